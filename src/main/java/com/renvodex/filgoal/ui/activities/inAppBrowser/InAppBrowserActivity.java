/*
 * Hosts an embedded web page. It reads a link and a flag from the launching intent and counts the
 * open in the app's click statistics, unless the link is one of two fixed site pages. It then
 * places an InAppBrowserFragment that receives both values as arguments. System back and the Up
 * button either finish the screen or send the user to the main screen, depending on what the
 * intent carries.
 */
package com.renvodex.filgoal.ui.activities.inAppBrowser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class InAppBrowserActivity extends CustomFragmentActivity {

    public static final String IN_APP_BROWSER_INTENT_KEY = "inapp_browser_link";
    private InAppBrowserFragment mInAppBrowserFragment;
    private String linkUrl;

    private boolean isFromDisqus = false;

    /**
     * A missing intent or missing extras leave linkUrl null and the flag false. Any error is
     * logged rather than thrown, so onCreate still goes on to build the fragment.
     */
    private void getDataFromIntent(Intent intent) {
        try {
            if (intent != null && intent.getExtras() != null) {
                linkUrl = intent.getExtras().getString(IN_APP_BROWSER_INTENT_KEY);
                isFromDisqus = intent.getBooleanExtra("isFromDisqus", false);
                if (linkUrl != null) {
                    Logger.Log_D(IN_APP_BROWSER_INTENT_KEY + " : " + linkUrl);
                }
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * The argument keys must match the ones the fragment reads in getDataFromBundle. Because this
     * uses replace, a second call swaps in a fresh fragment instead of stacking one.
     */
    private void initComponents() {
        try {
            mInAppBrowserFragment = new InAppBrowserFragment();
            Bundle mBundle = new Bundle();
            mBundle.putString(IN_APP_BROWSER_INTENT_KEY, linkUrl);
            mBundle.putBoolean("isFromDisqus", isFromDisqus);
            mInAppBrowserFragment.setArguments(mBundle);
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.flInAppBrowserContainer, mInAppBrowserFragment,
                    "mInAppBrowserFragment");
            mFragmentTransaction.commit();
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public void onBackPressed() {
        // When the intent asks to return to the main screen, that screen is started before this
        // one is left.
        if (UIManager.isReturnMainActivity(getIntent())) {
            UIManager.startGoingToMainActivity(this);
        } else {
            finish();
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_browser);

        UIUtilities.updateLanguage(this, "en");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        SponsorShipManager.mangeDefaultMainSponsorToolBar(this,
                (ImageView) findViewById(R.id.iv_main_sponsor),
                null);

        // All three toolbar back controls close the screen directly, skipping the main-screen
        // routing that onBackPressed applies.
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        findViewById(R.id.iv_back_arrow).setOnClickListener(view -> finish());
        findViewById(R.id.iv_back_logo).setOnClickListener(view -> finish());

        try {
            getDataFromIntent(getIntent());
            // Click counting only runs for a non-null link, but the fragment is still created when
            // the link is null.
            if (linkUrl != null && !linkUrl.equals("https://www.news-portal.example/terms.html")
                    && !linkUrl.equals("https://www.news-portal.example/privacy.html")) {
                GApplication.countNumbersOfClicks(this, "InAppBrowserActivity");
            }
            initComponents();
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The Up button takes the same path as system back, including the main-screen
                // routing.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public Context getCurrentContext() {
        return InAppBrowserActivity.this;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
