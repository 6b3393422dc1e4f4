/*
 * Caches the child views of one match row so a RecyclerView adapter can fill them in without
 * searching the view tree again on each bind. The constructor looks up every view once by its
 * layout id and stores it in a public field, which binding code then reads and writes directly.
 */
package com.renvodex.filgoal.ui.activities.matches.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;

public class ViewHolderMatch extends RecyclerView.ViewHolder{
    /**
     * Fields prefixed f and s pair with ids ending in 1 and 2, and the same pairing holds for the
     * scores, penalty scores, logos and logo shadows.
     */
    public TextView fClubName;
    public TextView sClubName;
    public TextView fClubScore;
    public TextView sClubScore;
    public TextView fPenScore;
    public TextView sPenScore;
    public TextView matchStatusNow;
    public TextView matchStatus;
    public TextView matchTime;
    public TextView matchDate;
    public ImageView fClubLogo;
    public ImageView sClubLogo;
    public View logoShadow1View;
    public View logoShadow2View;
    public FrameLayout layStatusNow;
    public FrameLayout layStatus;
    public TextView tvPen;
    public TextView channels;
    public TextView championNameTextView;
    public View dividerView;
    public ImageView predictionsStatistics;
    public Button predictResult;

    /**
     * findViewById returns null for an id missing from the inflated layout, so a row layout
     * without one of these views leaves that field null instead of failing here.
     */
    public ViewHolderMatch(View v) {

        super(v);

        fClubName = v.findViewById(R.id.tv_team1);
        sClubName = v.findViewById(R.id.tv_team2);

        fClubScore = v.findViewById(R.id.tv_result1);
        sClubScore = v.findViewById(R.id.tv_result2);
        fPenScore = v.findViewById(R.id.tv_pen_score1);
        sPenScore = v.findViewById(R.id.tv_pen_score2);

        matchStatusNow = v.findViewById(R.id.tv_match_status_now);
        matchStatus = v.findViewById(R.id.tv_match_status);
        matchTime = v.findViewById(R.id.tv_time);
        matchDate = v.findViewById(R.id.tv_date);

        fClubLogo = v.findViewById(R.id.logo_team1);
        sClubLogo = v.findViewById(R.id.logo_team2);

        logoShadow1View = v.findViewById(R.id.v_logo_shadow1);
        logoShadow2View = v.findViewById(R.id.v_logo_shadow2);

        layStatusNow = v.findViewById(R.id.lay_status_now);
        // This field is bound to the lay_status_current id, not to an id named after the field.
        layStatus = v.findViewById(R.id.lay_status_current);

        tvPen = v.findViewById(R.id.tv_pen);
        channels = v.findViewById(R.id.tv_channels);
        championNameTextView = v.findViewById(R.id.tv_champion_name);
        dividerView = v.findViewById(R.id.v_divider) ;
        predictionsStatistics =  v.findViewById(R.id.iv_prediction_statistics);
        // The generic findViewById result is cast on assignment, so a layout view of another type
        // throws ClassCastException while the holder is being built.
        predictResult = v.findViewById(R.id.btn_predict);

    }
}
