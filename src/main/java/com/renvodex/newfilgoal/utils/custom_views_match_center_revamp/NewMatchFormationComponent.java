/*
 * Draws both teams' starting line-ups as rows of shirt-number markers laid out by formation
 * strings such as "4-4-2". setMatchObject splits the match's non-spare squad entries by team id,
 * sorts each side by order and passes them to bindData. bindData draws a side only when its
 * formation is non-empty and it has exactly eleven players. The away data is drawn by
 * initHomeTeamView into the lv_team_home rows with grey markers, and the home data by
 * initAwayTeamView into the lv_team_away rows with orange markers. Tapping a marker shows the
 * player's name in a shared popup that closes itself after 700 ms.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NewMatchFormationComponent extends LinearLayout {

	private LinearLayout mTeamHomeLinear1 , mTeamHomeLinear2 ,
			mTeamAwayLinear1, mTeamAwayLinear2, mTeamAwayLinear3, mTeamAwayLinear4, mTeamAwayLinear5;

    private LinearLayout mTeamHomeLinear3, mTeamHomeLinear4, mTeamHomeLinear5;

    /**
     * One popup is shared by every marker of both teams, so opening a name closes the one already
     * showing.
     */
    PopupWindow popupWindow;

    private boolean hasData = false;

	public NewMatchFormationComponent(Context context) {
		this(context, null);
	}

	public NewMatchFormationComponent(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NewMatchFormationComponent(Context context, AttributeSet attrs,
                                      int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.component_match_formation_view, this);
		mTeamHomeLinear1  = (LinearLayout) findViewById(R.id.lv_team_home_1 );
		mTeamHomeLinear2  = (LinearLayout) findViewById(R.id.lv_team_home_2 );
		mTeamHomeLinear3  = (LinearLayout) findViewById(R.id.lv_team_home_3 );
		mTeamHomeLinear4  = (LinearLayout) findViewById(R.id.lv_team_home_4 );
		mTeamHomeLinear5  = (LinearLayout) findViewById(R.id.lv_team_home_5 );

        mTeamAwayLinear1  = (LinearLayout) findViewById(R.id.lv_team_away_1 );
        mTeamAwayLinear2  = (LinearLayout) findViewById(R.id.lv_team_away_2 );
        mTeamAwayLinear3  = (LinearLayout) findViewById(R.id.lv_team_away_3 );
        mTeamAwayLinear4  = (LinearLayout) findViewById(R.id.lv_team_away_4 );
        mTeamAwayLinear5  = (LinearLayout) findViewById(R.id.lv_team_away_5 );
	}

	/**
	 * Running player index shared by both init methods. Each resets it to 1 because index 0 is
	 * always the player placed alone in the first row.
	 */
	int i = 1;
	private void initAwayTeamView(final String awayTeamFormationStr,ArrayList<MatchTeamsSquads> awayTeamsSquads) {
		// Spaces are stripped before splitting on dashes, so " 4 - 3 - 3 " yields the segments 4,
		// 3 and 3. Each segment must parse as an integer in the loop below.
		String awayTeamFormationSegements[] = awayTeamFormationStr
				.replaceAll(" ", "").trim().split("-");

		ArrayList<MatchTeamsSquads> awayTeamPlayers= new ArrayList<MatchTeamsSquads>();
		if (awayTeamsSquads != null)
			awayTeamPlayers.addAll(awayTeamsSquads);

		if(awayTeamPlayers.size() > 0){
			// The array index matches the squad index: slot 0 is the first sorted player and slots
			// 1 to 10 follow the formation.
			final TextView[] tvTeamHomes = new TextView[11];
			tvTeamHomes[0] = new TextView(getContext());
			String shirtNum = awayTeamPlayers.get(0).shirtNumber+"";
			// A null shirt number concatenates to the text "null", which this replace turns into
			// an empty label.
			tvTeamHomes[0].setText(shirtNum.replace("null", ""));
			tvTeamHomes[0].setBackgroundResource(R.drawable.pointer_orange);
			tvTeamHomes[0].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			tvTeamHomes[0].setPadding(0, 2, 0, 2);
    		tvTeamHomes[0].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
			// Rows are cleared only when there are players to draw, so rebinding replaces the old
			// markers instead of stacking them.
			mTeamAwayLinear1.removeAllViews();
			mTeamAwayLinear2.removeAllViews();
			mTeamAwayLinear3.removeAllViews();
			mTeamAwayLinear4.removeAllViews();
			mTeamAwayLinear5.removeAllViews();
    		mTeamAwayLinear1.addView(tvTeamHomes[0]);

			i = 1;
			// Segment j fills row j+2 in squad order. With "4-4-2", players 1-4 go to row 2, 5-8
			// to row 3 and 9-10 to row 4. Any fifth or later segment also goes to row 5.
			for (int j = 0; j < awayTeamFormationSegements.length; j++) {
				for (int k = 0; k < Integer
						.parseInt(awayTeamFormationSegements[j].trim()); k++) {
					// i still advances past the squad size so later segments keep counting, but no
					// marker is created for those indices.
					if(i<awayTeamPlayers.size()){
						tvTeamHomes[i] = new TextView(getContext());
						String shirt = awayTeamPlayers.get(i).shirtNumber+"";
						tvTeamHomes[i].setText(shirt.replace("null", ""));
						tvTeamHomes[i].setBackgroundResource(R.drawable.pointer_orange);
						tvTeamHomes[i].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
						tvTeamHomes[i].setPadding(0, 5, 0, 5);
			    		tvTeamHomes[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
						 if (j == 0) {
						        mTeamAwayLinear2.addView(tvTeamHomes[i]);
						      } else if (j == 1) {
						        mTeamAwayLinear3.addView(tvTeamHomes[i]);
						      } else if (j == 2) {
						        mTeamAwayLinear4.addView(tvTeamHomes[i]);
						      } else if (j == 3) {
						        mTeamAwayLinear5.addView(tvTeamHomes[i]);
						      } else {
						    	  mTeamAwayLinear5.addView(tvTeamHomes[i]);
						     }
					}
					i++;
				}
			}

			// Every slot from 0 to 10 must have been created above, so the formation segments have
			// to total at least ten.
			for (int j = 0; j < 11; j++) {
				final TextView playerView = tvTeamHomes[j];
				// Marker j shows player j here, because this side places its players in plain
				// squad order.
				final MatchTeamsSquads player = awayTeamPlayers.get(j);
				playerView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						LayoutInflater inflater = (LayoutInflater) getContext()
								.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View layout = inflater.inflate(R.layout.row_popup_box,
                                (ViewGroup) null);

                        TextView popupText = (TextView) layout.findViewById(R.id.tv_popup);
                        popupText.setText(player.personName);
                        // Closing the previous popup first keeps a single name visible at a time.
                        if(popupWindow!=null&&popupWindow.isShowing())
                        popupWindow.dismiss();
                        popupWindow = new PopupWindow(layout,
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                                true);
                        // The popup is anchored on screen at the marker's bottom edge, starting
                        // dpToPx(50) pixels left of the marker's left edge.
                        popupWindow.showAtLocation(playerView,
                                Gravity.TOP | Gravity.LEFT, locateView(playerView).left - dpToPx(50),
                                locateView(playerView).bottom);
						// The Handler is created inside the click on the UI thread, so the 700 ms
						// dismissal runs there. It dismisses whichever popup is current at that
						// moment, which may be a newer one opened in the meantime.
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
						    public void run() {
						    	if(popupWindow!=null&&popupWindow.isShowing())
						        popupWindow.dismiss();
						    }
						}, 700);
					}
				});
			}
		}
	}

	private void initHomeTeamView(final String homeTeamFormationStr,ArrayList<MatchTeamsSquads> homeTeamsSquads) {
		String homeTeamFormationSegements[] = homeTeamFormationStr
				.replaceAll(" ", "").trim().split("-");

		ArrayList<MatchTeamsSquads> homeTeamPlayers= new ArrayList<MatchTeamsSquads>();
		if (homeTeamsSquads != null)
			homeTeamPlayers.addAll(homeTeamsSquads);

		if(homeTeamPlayers.size() > 0){
			final TextView[] tvTeamHomes = new TextView[11];
			tvTeamHomes[0] = new TextView(getContext());
			String shirtNum = homeTeamPlayers.get(0).shirtNumber+"";
			tvTeamHomes[0].setText(shirtNum.replace("null", ""));
			tvTeamHomes[0].setBackgroundResource(R.drawable.pointer_grey);
			tvTeamHomes[0].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			tvTeamHomes[0].setPadding(0, 2, 0, 2);
    		tvTeamHomes[0].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
			mTeamHomeLinear1.removeAllViews();
			mTeamHomeLinear2.removeAllViews();
			mTeamHomeLinear3.removeAllViews();
			mTeamHomeLinear4.removeAllViews();
			mTeamHomeLinear5.removeAllViews();
			mTeamHomeLinear1.addView(tvTeamHomes[0]);
			// Records the players in the order their markers are created, because the reversal
			// below makes the marker index differ from the squad index.
			ArrayList<MatchTeamsSquads> teamsSquads = new ArrayList<MatchTeamsSquads>();
			teamsSquads.add(homeTeamPlayers.get(0));
			i = 1;
			for (int j = 0; j < homeTeamFormationSegements.length; j++) {
					// temp is the squad index just before this line's first player. k runs from
					// the line size minus one down to 0, so with i = 1 and a line of 4 the markers
					// show players 4, 3, 2, 1.
					int temp = i-1;
				// players of each line are taken in reverse order
				for (int k = Integer.parseInt(homeTeamFormationSegements[j]
						.trim()) - 1; k >=0; k--) {
					if(i<homeTeamPlayers.size()){
						tvTeamHomes[i] = new TextView(getContext());
						 String shirt = homeTeamPlayers.get(temp+ k+1).shirtNumber+"";
						teamsSquads.add(homeTeamPlayers.get(temp+ k+1));
						tvTeamHomes[i].setText(shirt.replace("null", ""));
						tvTeamHomes[i].setBackgroundResource(R.drawable.pointer_grey);
						tvTeamHomes[i].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
						tvTeamHomes[i].setPadding(0, 5, 0, 5);
			    		tvTeamHomes[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
						 if (j == 0) {
						        mTeamHomeLinear2.addView(tvTeamHomes[i]);
						      } 
						 else if (j == 1) {
						        mTeamHomeLinear3.addView(tvTeamHomes[i]);
						      }
						 else if (j == 2) {
						        mTeamHomeLinear4.addView(tvTeamHomes[i]);
						      }else if (j == 3) {
						        mTeamHomeLinear5.addView(tvTeamHomes[i]);
						      } else {
						    	  mTeamHomeLinear5.addView(tvTeamHomes[i]);
						     }
					}
					i++;
				}
			}
			
			for (int j = 0; j < 11; j++) {
				final TextView playerView = tvTeamHomes[j];
				// teamsSquads is used instead of homeTeamPlayers so that tapping marker j names
				// the player it actually shows.
				final MatchTeamsSquads player = teamsSquads.get(j);
				playerView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						LayoutInflater inflater = (LayoutInflater) getContext()
								.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View layout = inflater.inflate(R.layout.row_popup_box,
                                (ViewGroup) null);

                        TextView popupText = (TextView) layout.findViewById(R.id.tv_popup);
                        popupText.setText(player.personName);
                        if(popupWindow!=null&&popupWindow.isShowing())
                        popupWindow.dismiss();
                        popupWindow = new PopupWindow(layout,
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                                true);
                        popupWindow.showAtLocation(playerView,
                                Gravity.TOP | Gravity.LEFT, locateView(playerView).left - dpToPx(50),
                                locateView(playerView).bottom);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
						    public void run() {
						    	if(popupWindow!=null&&popupWindow.isShowing())
						        popupWindow.dismiss();
						    }
						}, 700);
					}
				});
			}
		}
	}

    /**
     * Returns the view's bounds in screen coordinates, or null when the view is null or
     * getLocationOnScreen throws a NullPointerException. A 40x30 view at (100, 200) gives left
     * 100, top 200, right 140, bottom 230.
     */
    public static Rect locateView(View v)
    {
        int[] loc_int = new int[2];
        if (v == null) return null;
        try
        {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe)
        {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

	public void bindData(final String awayTeamFormationStr, final String homeTeamFormationStr,
                         ArrayList<MatchTeamsSquads> awayTeamPojo, ArrayList<MatchTeamsSquads> homeTeamPojo) {
		// Each side is checked separately, so one team can be drawn while the other is left as it
		// was.
		if (!TextUtils.isEmpty(awayTeamFormationStr)&&awayTeamPojo.size()==11){
		initHomeTeamView(awayTeamFormationStr, awayTeamPojo);
         }

        if (!TextUtils.isEmpty(homeTeamFormationStr)&&homeTeamPojo.size()==11){
            initAwayTeamView(homeTeamFormationStr, homeTeamPojo);
        }
	}

	/**
	 * Scales by the physical horizontal dpi rather than the density bucket. With an xdpi of 320,
	 * 50 dp becomes Math.round(50 * 2.0) = 100 px.
	 */
	public int dpToPx(int dp) {
		DisplayMetrics displaymetrics = getContext().getResources().getDisplayMetrics();
		return Math.round(dp * (displaymetrics.xdpi / 160f));
	}
    public void setMatchObject(Match match){
        String awayTeamFormation = match.getAwayTeamFormationName();
        String homeTeamFormation = match.getHomeTeamFormationName();
		int awayTeamID = match.getAwayTeamId();
		int homeTeamID =match.getHomeTeamId();
        ArrayList<MatchTeamsSquads> awayTeamSquad = new ArrayList<>();
        ArrayList<MatchTeamsSquads> homeTeamSquad = new ArrayList<>();

			// Entries flagged isSpare are left out, as are entries whose teamId matches neither
			// side.
			for(MatchTeamsSquads matchTeamsSquads:match.getMatchTeamsSquads()){
				if(matchTeamsSquads.teamId==awayTeamID&&!matchTeamsSquads.isSpare)
					awayTeamSquad.add(matchTeamsSquads);
				else if(matchTeamsSquads.teamId==homeTeamID&&!matchTeamsSquads.isSpare)
					homeTeamSquad.add(matchTeamsSquads);
			}
			// Sorts by ascending order, and a pair where either order is null compares as equal.
			// The first element after sorting is the one placed alone in the first row.
			Collections.sort(awayTeamSquad, new Comparator<MatchTeamsSquads>() {
				@Override
				public int compare(MatchTeamsSquads p1, MatchTeamsSquads p2) {
					if(p1.order!=null&&p2.order!=null)
						return p1.order - p2.order;
					else return 0;
				}
			});
			Collections.sort(homeTeamSquad, new Comparator<MatchTeamsSquads>() {
				@Override
				public int compare(MatchTeamsSquads p1, MatchTeamsSquads p2) {
					if(p1.order!=null&&p2.order!=null)
						return p1.order - p2.order;
					else return 0;
				}
			});
		bindData(awayTeamFormation,homeTeamFormation, awayTeamSquad, homeTeamSquad);
	}
}
