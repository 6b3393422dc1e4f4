/*
 * Shows a sponsored landing screen with two buttons: one opens MainActivity and then the target
 * screen named by the stored landing model, the other opens only MainActivity. onCreate builds the
 * view from GApplication.getLandingScreen() and then requests service 0, whose result updates the
 * stored app info and the sponsor model. When no landing model is stored, initView clicks the main
 * button itself, so the screen starts MainActivity and finishes at once. initView copies type, id
 * and pageUrl from the model, and goToScreen reads them later.
 */
package com.renvodex.filgoal.ui.activities.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.LandingScreen;
import com.renvodex.filgoal.engine.manager.ObsalioManager;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Hashtable;

public class LandingScreenActivity extends CustomFragmentActivity implements RequestListener, View.OnClickListener {
    private ServiceFactory mServiceFactory;
    private int type;
    private int id;
    private String pageUrl = "";

    /**
     * Returns the ISO country code reported by the SIM, read through TelephonyManager.
     */
    public static String getUserCountry(Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimCountryIso();
    }

    private void goToScreen() {
        // MainActivity is started first so the target screen is started above it; for an unknown
        // type only MainActivity opens.
        startMainActivity();
        switch (type) {
            case AppParametersConstants.LANDING_NEWS_DETAILS:
                UIManager.startNewsDetailsActivity(this, id, true, false);// articleID , comeFromLandingScreen,comeFelomTrendingCarousel
                break;
            case AppParametersConstants.LANDING_VIDEO_DETAILS:
                UIManager.startVideoDetailsActivity(this, id, true, false);// id, comeFromLandingScreen , isFromTrendingCarousel
                break;
            case AppParametersConstants.LANDING_MATCH_DETAILS:
                UIManager.startMatchesDetailsActivity(this, id, true, false);// matchId, true ,  isFromTrendingCarousel
                break;
            case AppParametersConstants.LANDING_SECTION:
                UIManager.startSectionScreen(this, id, true, false);
                break;
            case AppParametersConstants.LANDING_ISECTION:
                UIManager.startISectionScreen(this, true);
                break;
            case AppParametersConstants.LANDING_WEBVIEW:
                UIManager.startInAppBrowserScreenActivity(this, pageUrl, true, false);
                break;
            default:
                break;
        }
        // Every branch ends here, so the landing screen is always finished after navigating.
        finish();
    }

    private void initView() {
        final ImageView backgroungView = (ImageView) findViewById(R.id.iv_landing_bg);
        final ImageView goToButton = (ImageView) findViewById(R.id.btn_go_to);
        goToButton.setOnClickListener(this);
        final ImageView mainButton = (ImageView) findViewById(R.id.btn_main);
        mainButton.setOnClickListener(this);
        LandingScreen model = GApplication.getLandingScreen();

        if (GApplication.getLandingScreen() != null) {
            SponsorShipManager.mangeLandingScreenSponsor(this, backgroungView, "backgroundImg");
            SponsorShipManager.mangeLandingScreenSponsor(LandingScreenActivity.this, goToButton, "buttonSectionImg");
            SponsorShipManager.mangeLandingScreenSponsor(LandingScreenActivity.this, mainButton, "buttonHomeImg");
            // Press feedback: ACTION_DOWN darkens the button with a black filter of alpha 90 and
            // records its bounds in parent coordinates. ACTION_UP clears the filter, and
            // ACTION_MOVE clears it once the finger leaves those bounds. Returning false leaves
            // the click to onClick.
            goToButton.setOnTouchListener(new View.OnTouchListener() {
                private Rect rect;

                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        goToButton.setColorFilter(Color.argb(90, 0, 0, 0));
                        rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        goToButton.setColorFilter(Color.argb(0, 0, 0, 0));
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Event coordinates are relative to the view, so adding its left and top
                        // converts them to the parent coordinates the rect was built in; with left
                        // 40 and x 10, the point tested is 50.
                        if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                            goToButton.setColorFilter(Color.argb(0, 0, 0, 0));
                        }
                    }
                    return false;
                }
            });

            // Same press feedback as the go-to button.
            mainButton.setOnTouchListener(new View.OnTouchListener() {
                private Rect rect;

                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mainButton.setColorFilter(Color.argb(90, 0, 0, 0));
                        rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        mainButton.setColorFilter(Color.argb(0, 0, 0, 0));
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                            mainButton.setColorFilter(Color.argb(0, 0, 0, 0));
                        }
                    }
                    return false;
                }
            });

            type = model.getType();
            id = model.getId();
            pageUrl = model.getPageUrl();
            GoogleAnalyticsUtilities.setTracker(this, "Android Landing Screen with ID", this.id, false, null);
            EffectiveMeasureUtils.setEffectiveMeasure(this, "Android Landing Screen with ID - " + id);
        } else {
            // With no landing model, this click runs onClick's main branch, which starts
            // MainActivity and finishes this screen.
            mainButton.performClick();
        }
    }

    private void registerNotificationNewTags(ArrayList<String> tags) {
        ObsalioManager.getInstance(getApplication());
    }

    private void startMainActivity() {
        Intent intent = new Intent(LandingScreenActivity.this, MainActivity.class);
        // Forwards the home extras this screen received; hasHomeData defaults to false when
        // absent.
        intent.putExtra("hasHomeData", getIntent().getBooleanExtra("hasHomeData",false));
        intent.putExtra("HomePartsObject", getIntent().getStringExtra("HomePartsObject"));
        startActivity(intent);
    }

    public Hashtable<String, String> getUiData(int serviceId) {
        return new Hashtable<>();
    }

    /**
     * Failures of service 0 are only logged; navigation does not wait on that result.
     */
    public void handleException(int statusCode, int serviceId) {
        Logger.Log_D("Error" + statusCode);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_to:
                goToScreen();
                break;
            case R.id.btn_main:
                startMainActivity();
                finish();
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_screen);
        mServiceFactory = new ServiceFactory();
        UIUtilities.updateLanguage(this, "en");
        initView();
        // Service 0 is requested even when initView has already finished the activity; its result
        // arrives in sendDataTobeShown.
        mServiceFactory.callServiceWithAuthNone(0, this);
    }

    public void sendDataTobeShown(Object data, int serviceId) {
        if (serviceId == 0) {
            InAppNotification in = (InAppNotification) data;
            // A null response falls back to the stored app info; a real one is stamped with the
            // current version code and stored.
            if (in == null) {
                in = GApplication.getAppInfo();
            } else {
                in.setCurrentAppInfo(GApplication.getCurrentVersionCode());
                GApplication.setAppInfo(this, in);
            }
            // The sponsor model is rebuilt from the country time zone after every service 0
            // response, whether or not it was null.
            GApplication.setSponsorManagerModel(GApplication.getCountryTimeZone());
            if (in.getTags() != null) {
                registerNotificationNewTags(in.getTags());
            }
        }
    }

    public Context getCurrentContext() {
        return null;
    }

    public boolean isActive() {
        return false;
    }
}
