/*
 * Base activity for the app's screens: it wraps the base context with ViewPump, forces English on
 * each creation, counts screen opens, and styles the platform action bar title on every resume.
 * Subclasses supply whether they are active and the context used for navigation.
 * handleNotification turns a notification's type and id strings into a UIManager screen launch and
 * then marks notifications as read in shared storage. A cancelled result for request code 9876
 * from the terms screen ends the whole process.
 */
package com.renvodex.filgoal.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager;
import com.renvodex.filgoal.ui.utilities.DeepLinkHandler;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.base.BaseEdgeToEdgeActivity;
import com.renvodex.newfilgoal.ui.in_app_browser.InAppBrowserActivity;
import com.renvodex.newfilgoal.ui.terms.TermsAndConditionsActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class CustomFragmentActivity extends BaseEdgeToEdgeActivity {

    public abstract boolean isActive();

    public abstract Context getCurrentContext();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here lets ViewPump intercept view inflation for every activity
        // that extends this class.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Opens the screen a notification points to, using getCurrentContext() from the subclass. For
     * example, type "3" with id "120" opens match details for 120. A type other than 1 to 6 opens
     * nothing but still sets the read flag. A null or empty type does nothing. A non-numeric type
     * or id throws inside Integer.valueOf; the catch below logs it and the read flag is not set.
     */
    public void handleNotification(String notificationType, String notificationTypeId, String notificationURL, boolean isForeGround) {
        try {
            if (!TextUtils.isEmpty(notificationType)) {
                switch (Integer.valueOf(notificationType)) {
                    case 1:
                        UIManager.startNewsDetailsActivity(getCurrentContext(), Integer.valueOf(notificationTypeId), isForeGround, false, false);
                        break;
                    case 2:
                        UIManager.startPagerReelDetailsActivity(getCurrentContext(), Integer.valueOf(notificationTypeId), isForeGround, false);
                        break;
                    case 3:
                        UIManager.startMatchesDetailsActivity(getCurrentContext(), Integer.valueOf(notificationTypeId), isForeGround, false);
                        break;
                    case 4:
                        UIManager.startSectionScreen(getCurrentContext(), Integer.valueOf(notificationTypeId), isForeGround, false);
                        break;
                    case 5:
                        // Type 5 uses the URL and ignores notificationTypeId, so the id may be
                        // empty for this case only.
                        UIManager.startInAppBrowserScreenActivity(false, getCurrentContext(), notificationURL, isForeGround, false);
                        break;
                    case 6:
                        UIManager.startAlbumsDetailsActivity(getCurrentContext(), Integer.valueOf(notificationTypeId), isForeGround, false);
                        break;
                }
                // Set only after a non-empty type has been parsed without an exception.
                DataStorageManager.getInstance().addBoolean(getString(R.string.notification_is_read_pref), true);
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public AssetManager getAssets() {
        // Asset lookups go through this activity's Resources instead of the default context path.
        return getResources().getAssets();
    }

    //helper Methods
    protected void applyDefaultActionBarStyle() {
        // Default title style: the white_bg color at size 18, which TextView treats as sp.
        applyActionBarTitleStyle(R.color.white_bg, 18);
    }
    protected void applyActionBarTitleStyle(int colorId, int titleSize) {
        // The platform's own action bar title view is looked up by name. If no such view is found,
        // the result is null and the styling is skipped.
        final TextView mActionBarTitle = findViewById(getResources().getIdentifier("action_bar_title","id","android"));
        if(mActionBarTitle != null) {
            mActionBarTitle.setTextColor(ContextCompat.getColor(this, colorId));
            mActionBarTitle.setTextSize(titleSize);
            UIUtilities.FontHelper.setMediumTextFont(mActionBarTitle,this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Terms screen cancelled: close the app
        if (requestCode == 9876 && resultCode == RESULT_CANCELED) {
            // The activity is finished before the process is ended, so the cancelled terms screen
            // leaves nothing behind.
            finish();
            System.exit(0);
        }
    }

    private void displayAlertForTerms() {
        Intent intent = new Intent(this, TermsAndConditionsActivity.class);
        // Uses the same request code 9876 that onActivityResult checks for a cancelled terms
        // screen.
        startActivityForResult(intent, 9876);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is reset to English on every creation, before any subclass inflates its
        // layout.
        UIUtilities.updateLanguage(this, "en");
        try {
            if (!(this instanceof DeepLinkHandler) && !(this instanceof InAppBrowserActivity)) {// avoid counting deep linking direction
                // Screens reached by deep link or shown in the in-app browser are left out of the
                // click count.
                GApplication.countNumbersOfClicks(this, getLocalClassName());
            }
            Logger.Log_E(getClass().getSimpleName());
        } catch (Throwable e)
        {
            Logger.Log_E(e);
        }
    }

    @Override
    protected void onResume() {
        try {
            // An exception from the base resume or from the title styling is caught and dropped,
            // so the screen still resumes.
            super.onResume();
            applyDefaultActionBarStyle();
        } catch (Exception ex) { }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
