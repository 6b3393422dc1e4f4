/*
 * Checks the settings-related screens one at a time under Robolectric, with a stub server supplied
 * by StubServerRule for each test. Most tests build an activity, act on one view and read the
 * outcome from a Robolectric shadow: the next started activity, the web view's loaded URL or the
 * result code. The terms test also reads the stored acceptance flag. Only the country picker test
 * waits, polling until its list has items from the server. The update test idles the main looper
 * once, so that work posted during setup has run.
 */
package com.renvodex.newfilgoal.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.ui.settings.about.AboutActivity;
import com.renvodex.newfilgoal.ui.settings.country_picker.CountryPickerActivity;
import com.renvodex.newfilgoal.ui.settings.tutorial.TutorialActivity;
import com.renvodex.newfilgoal.ui.terms.TermsAndConditionsActivity;
import com.renvodex.newfilgoal.ui.update_app.UpdateMessageActivity;
import com.renvodex.start.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The settings screen and the screens it and the start lead to. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartScreensTest {
    /**
     * Provides the stub server for each test, and its static await is used below to poll a
     * condition.
     */
    @Rule public StubServerRule server = new StubServerRule();

    @Test
    public void settingsOpensTheCountryPicker() {
        SettingsMainActivity settings = Robolectric.buildActivity(SettingsMainActivity.class).setup().get();
        // The click only records the start; getNextStartedActivity returns that intent without
        // building the picker.
        settings.findViewById(R.id.ivCountry).performClick();
        assertEquals(CountryPickerActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countryPickerListsTheServersCountries() throws Exception {
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_countries);
        // The adapter can be null or empty until the countries arrive, so it is checked for null
        // before its count is read.
        StubServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aboutShowsTheAboutPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The page is loaded from the app's assets, not from the server.
        assertEquals("file:///android_asset/about.html",
                shadowOf((android.webkit.WebView) about.findViewById(R.id.about_view)).getLastLoadedUrl());
    }

    @Test
    public void acceptingTheTermsIsRemembered() {
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        ((android.widget.CheckBox) terms.findViewById(R.id.cb_accept_terms)).setChecked(true);
        terms.findViewById(R.id.btn_accept).performClick();
        // The test checks both the result handed back to whoever started the screen and the
        // acceptance read through GApplication from the application context, which outlives the
        // activity.
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        assertTrue(GApplication.isTermsAccepted(ApplicationProvider.getApplicationContext()));
    }

    @Test
    public void tutorialPagesThroughItsScreens() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.tutorial_pager);
        // Only the page count is checked; no page is swiped.
        assertTrue(pager.getAdapter().getCount() > 1);
    }

    @Test
    public void coreUpdateCannotBeSkipped() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UpdateMessageActivity.class)
                .putExtra(UpdateMessageActivity.EXTRA_MESSAGE, "Update now")
                .putExtra(UpdateMessageActivity.EXTRA_IS_CORE, true);
        UpdateMessageActivity update = Robolectric.buildActivity(UpdateMessageActivity.class, intent).setup().get();
        // Runs anything the screen posted during setup, so the message and visibility are final
        // before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Update now", ((android.widget.TextView) update.findViewById(R.id.update_desp)).getText().toString());
        // GONE rather than INVISIBLE means the cancel button takes no space and cannot be tapped.
        assertEquals(View.GONE, update.findViewById(R.id.cancel_btn).getVisibility());
    }
}
