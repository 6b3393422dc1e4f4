/*
 * Shows the predicted percentages for one match: home win, draw and away win, each as text and as
 * a progress bar. onCreate decodes the match from the JSON "DATA" intent extra. It then finds the
 * views, sets analytics tracking, the sponsor image and the team labels, and asks ServiceFactory
 * for service 70. The factory talks back through RequestListener: getUiData supplies the matchId
 * for the request, sendDataTobeShown binds the result, and handleException shows a reload view
 * that repeats the request. Every callback reads mMatchItemSports, so it must be set before the
 * request starts.
 */
package com.renvodex.filgoal.ui.activities.predict;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.PredictionMatchStatistics;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.Hashtable;

public class MatchStatisticsActivity extends CustomFragmentActivity implements View.OnClickListener, RequestListener {

    public TextView mHomeTeamTextView;
    public TextView mAwayTeamTextView;
    public TextView mHomeTeamWinPercentageTextView;
    public TextView mAwayTeamWinPercentageTextView;
    public TextView mDrawPercentageTextView;
    public ImageView mCloseImageView;
    private MatchItemOfMatchCenter mMatchItemSports;
    private ServiceFactory mServiceFactory;
    public ImageView mPredictionSponsorImageView;
    ProgressBar drawProgressBar, homeProgressBar, awayProgressBar, loadingProgressBar;
    TextView toolbarTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_statistics);
        // Below API level 26 the screen is locked to portrait; newer levels keep the manifest's
        // orientation.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Without the extra the activity finishes and returns at once, so none of the steps below
        // run against a null match.
        if (getIntent().hasExtra("DATA")) {
            mMatchItemSports = new Gson().fromJson(getIntent().getStringExtra("DATA"), MatchItemOfMatchCenter.class);
        } else {
            finish();
            return;
        }
        // Must run before the sponsor, click-listener and label steps, which use the views it
        // looks up.
        initView();
        GoogleAnalyticsUtilities.setTracker(this, "Android-Match Prediction Statistics with ID"
                , mMatchItemSports.getId(), false,
                UIUtilities.AdsHelper.getMatchMRKeywords(mMatchItemSports.getHomeTeamName(),
                        mMatchItemSports.getAwayTeamName(), mMatchItemSports.getChampionshipName()));
        SponsorShipManager.mangePredictionsUsingChampID(MatchStatisticsActivity.this, mPredictionSponsorImageView, mMatchItemSports.getChampionshipId(), "matchStatistics");
        mCloseImageView.setOnClickListener(MatchStatisticsActivity.this);
        mHomeTeamTextView.setText(getString(R.string.win) + " " + mMatchItemSports.getHomeTeamName());
        mAwayTeamTextView.setText(getString(R.string.win) + " " + mMatchItemSports.getAwayTeamName());
        // Created before getMatchStatistics, which calls it.
        mServiceFactory = new ServiceFactory();
        getMatchStatistics();
    }

    private void getMatchStatistics() {
        // The spinner stays visible until a non-null result or an error hides it.
        loadingProgressBar.setVisibility(View.VISIBLE);
        // The id 70 ties this request to the matching checks in sendDataTobeShown and getUiData.
        mServiceFactory.callServiceWithPredictAuthToken(70, MatchStatisticsActivity.this);
    }

    private void initView() {
        mPredictionSponsorImageView = (ImageView) findViewById(R.id.iv_prediction_sponsor);
        toolbarTitleTextView = (TextView) findViewById(R.id.tv_toolbar_title);
        mHomeTeamTextView = (TextView) findViewById(R.id.tv_home_win);
        mAwayTeamTextView = (TextView) findViewById(R.id.tv_away_win);
        mHomeTeamWinPercentageTextView = (TextView) findViewById(R.id.tv_home_win_percentage);
        mAwayTeamWinPercentageTextView = (TextView) findViewById(R.id.tv_away_win_percentage);
        mDrawPercentageTextView = (TextView) findViewById(R.id.tv_draw_percentage);
        mCloseImageView = (ImageView) findViewById(R.id.iv_close);
        homeProgressBar = (ProgressBar) findViewById(R.id.pb_home);
        awayProgressBar = (ProgressBar) findViewById(R.id.pb_away);
        drawProgressBar = (ProgressBar) findViewById(R.id.pb_draw);
        loadingProgressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    public void sendDataTobeShown(Object entity, int serviceTID) {
        if (serviceTID == 70) {
            PredictionMatchStatistics mPredictionMatchStatistics = (PredictionMatchStatistics) entity;
            // A null result leaves the spinner showing and the screen unbound.
            if (mPredictionMatchStatistics != null) {
                loadingProgressBar.setVisibility(View.GONE);
                bindData(mPredictionMatchStatistics);
            }
        }
    }

    private void bindData(PredictionMatchStatistics matchStatistics) {
        // Each value is shown with a percent sign and also set as its bar's progress; for example,
        // a home figure of 45 shows "45%" and sets the home bar to 45.
        mHomeTeamWinPercentageTextView.setText(String.valueOf(matchStatistics.getHomeTeamWinPercentage()) + "%");
        mAwayTeamWinPercentageTextView.setText(String.valueOf(matchStatistics.getAwayTeamWinPercentage()) + "%");
        mDrawPercentageTextView.setText(String.valueOf(matchStatistics.getMatchDrawPercentage()) + "%");
        homeProgressBar.setProgress(matchStatistics.getHomeTeamWinPercentage());
        awayProgressBar.setProgress(matchStatistics.getAwayTeamWinPercentage());
        drawProgressBar.setProgress(matchStatistics.getMatchDrawPercentage());
    }

    @Override
    public void handleException(int errorCode, int ServiceTID) {
        loadingProgressBar.setVisibility(View.GONE);
        // The reload listener is set again on each failure. A tap hides the reload view, shows the
        // spinner and repeats the same request.
        findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
                MatchStatisticsActivity.this.loadingProgressBar.setVisibility(View.VISIBLE);
                getMatchStatistics();
            }
        });
        // Shown only after its listener is in place, so the first tap already retries.
        findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is handled; clicks from other views are ignored.
        if (view.getId() == R.id.iv_close) {
            finish();
        }
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceTID) {
        Hashtable<String, String> uiData = new Hashtable<String, String>();
        // Any other service id gets an empty table.
        switch (serviceTID) {
            case 70:
                // The match id goes into the request as text under the key "matchId".
                uiData.put("matchId", mMatchItemSports.getId() + "");
                break;

        }
        return uiData;
    }
}
