/*
 * Shows a match's stadium, date, TV channels, commentators and referee in a dialog-styled
 * activity. The match arrives as a Gson JSON string in the "DATA" extra. Each row is hidden when
 * its value is missing, and the close icon finishes the activity.
 */
package com.renvodex.filgoal.ui.activities.matchCenter;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.TVCoverage;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class MatchInfoDialogActivity extends CustomFragmentActivity implements View.OnClickListener {

    public TextView mStadiumTextView;
    public TextView mChannelsTextView;
    public TextView mDateTextView;
    public TextView mRefereeTextView;
    public TextView mPresenterTextView;
    public ImageView mCloseImageView;
    private Match mMatch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_info_dialog);

        // Locks portrait orientation only below Android O; on newer versions the orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Without the extra there is no match to show; the return stops the rest of onCreate from
        // using a null mMatch.
        if (getIntent().hasExtra("DATA")) {
            mMatch = new Gson().fromJson(getIntent().getStringExtra("DATA"), Match.class);
        } else {
            finish();
            return;
        }


        initView();
        GoogleAnalyticsUtilities.setTracker(this,
                "Android-Match center-Info Dialog with ID", mMatch.getId(), false,
                UIUtilities.AdsHelper.getMatchMRKeywords(mMatch.getHomeTeamName(), mMatch.getAwayTeamName(), mMatch.getChampionshipName()));

        mCloseImageView.setOnClickListener(this);
        if (mMatch.getStadiumName() != null)
            mStadiumTextView.setText(mMatch.getStadiumName());
        else
            findViewById(R.id.rl_stadium).setVisibility(View.GONE);

        if (mMatch.getDate() != null)
            mDateTextView.setText(DateManipulationHelper.getDate(mMatch.getDate(), this));
        else
            findViewById(R.id.rl_date).setVisibility(View.GONE);

        // With no coverage entries, the channels and presenter rows are both hidden; with entries,
        // each helper may still hide its own row if every name is null.
        if (mMatch.getTvCoverage()!= null && mMatch.getTvCoverage().size() > 0)
        {
            setChannels(mMatch.getTvCoverage());
            setCommenters(mMatch.getTvCoverage());
        }
        else
        {
            findViewById(R.id.rl_channels).setVisibility(View.GONE);
            findViewById(R.id.rl_presenter).setVisibility(View.GONE);
        }

        if (mMatch.getRefereeName() != null)
            mRefereeTextView.setText(mMatch.getRefereeName());
        else
            findViewById(R.id.rl_referee).setVisibility(View.GONE);


    }

    /**
     * Supplies the activity itself wherever CustomFragmentActivity asks for a context.
     */
    @Override
    public Context getCurrentContext() {
        return this;
    }


    private void initView()
    {
        mStadiumTextView = findViewById(R.id.tv_stadium);
        mChannelsTextView = findViewById(R.id.tv_channels);
        mDateTextView = findViewById(R.id.tv_date);
        mRefereeTextView = findViewById(R.id.tv_referee);
        mPresenterTextView = findViewById(R.id.tv_presenter);
        mCloseImageView = findViewById(R.id.iv_close);
    }

    /**
     * Joins the non-null channel names with newlines, so coverage names [A, null, B] become
     * "A\nB". If every name is null, the string stays empty and the channels row is hidden.
     */
    private void setChannels(ArrayList<TVCoverage> tvCoverageList)
    {
        String channels = "";
        for (int i = 0; i < tvCoverageList.size() ; i++) {
            if (tvCoverageList.get(i).getTvChannelName() != null)
            {
                channels += tvCoverageList.get(i).getTvChannelName();
                if (i < tvCoverageList.size() - 1)
                    channels += "\n";
            }
        }
        if (channels.equals(""))
            findViewById(R.id.rl_channels).setVisibility(View.GONE);
        else
            mChannelsTextView.setText(channels);
    }

    /**
     * Same joining as setChannels, applied to commenter names, writing to the presenter row or
     * hiding it.
     */
    private void setCommenters(ArrayList<TVCoverage> tvCoverageList)
    {
        String Commenters = "";
        for (int i = 0; i < tvCoverageList.size() ; i++) {
            if (tvCoverageList.get(i).getCommenterName() != null)
            {
                Commenters += tvCoverageList.get(i).getCommenterName();
                if (i < tvCoverageList.size() - 1)
                    Commenters += "\n";
            }
        }
        if (Commenters.equals(""))
            findViewById(R.id.rl_presenter).setVisibility(View.GONE);
        else
            mPresenterTextView.setText(Commenters);
    }


    @Override
    public void onClick(View v) {
        // The close icon is the only view registered with this listener.
        switch (v.getId())
        {
            case R.id.iv_close:
                finish();
                break;

        }
    }


    /**
     * Reports false in every case, whatever the activity's lifecycle state.
     */
    @Override
    public boolean isActive() {
        return false;
    }
}
