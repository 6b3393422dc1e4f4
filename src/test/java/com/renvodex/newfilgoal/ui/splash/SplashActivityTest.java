/*
 * Checks where the splash screen sends the app at start, against the stub server from
 * StubServerRule. When a test needs terms acceptance, it is written into preferences before the
 * splash is built, and each test polls the activity's shadow for the next started intent. Without
 * accepted terms the splash goes to the terms screen, and with them the country's landing sponsor
 * leads to the landing screen. A landing whose impression count is zero leads to main when
 * decideNavigation is called directly.
 */
package com.renvodex.newfilgoal.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.engine.entities.TermsAndConditions;
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.newfilgoal.data.model.sponsorship.SponsorObject;
import com.renvodex.newfilgoal.ui.landing.LandingScreenActivity;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.terms.TermsAndConditionsActivity;
import com.renvodex.start.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashActivityTest {
    @Rule public StubServerRule server = new StubServerRule();

    /**
     * Stores an accepted TermsAndConditions through SavePrefs before the splash is built, so the
     * splash does not ask for the terms.
     */
    private static void acceptTerms() {
        TermsAndConditions terms = new TermsAndConditions();
        terms.isAccept = true;
        Context context = ApplicationProvider.getApplicationContext();
        new SavePrefs<TermsAndConditions>(context, TermsAndConditions.class).save(terms);
    }

    private static Intent nextStarted(SplashActivity splash) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent it polled. Each call consumes
        // the intent it returns, so reading the shadow again would give the next start or null.
        StubServerRule.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstStartAsksForTheTerms() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(TermsAndConditionsActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void landingSponsorOfTheCountryLeadsToTheLandingScreen() throws Exception {
        acceptTerms();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LandingScreenActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void landingWhoseImpressionsAreUsedUpLeadsToMain() throws Exception {
        acceptTerms();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Consumes the splash's own first navigation, so the read below sees only the start caused
        // by decideNavigation.
        nextStarted(splash);
        // ViewModelProvider returns the view model the activity already holds for this owner, so
        // the call acts on the splash's own instance.
        SplashViewModel viewModel = new ViewModelProvider(splash).get(SplashViewModel.class);
        SponsorObject landing = new SponsorObject();
        // A count of zero stands for impressions used up, the case expected to skip the landing
        // screen.
        landing.setImpressionsCount(0);
        viewModel.decideNavigation(landing);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
