/*
 * Draws a football line-up as two pitch halves of shirt-number markers, one half per team, each
 * split into five rows: a goalkeeper row plus up to four rows taken from a formation string such
 * as "4-4-2". setMatchObject splits a match's non-spare squad members by team id, sorts them by
 * their order value and passes them to bindData. bindData draws a team only when it has a
 * formation and exactly eleven players. Both draw methods share the viewIndex counter and the
 * popupWindow field. Tapping a marker shows the player's name in a popup that closes itself after
 * 700 ms.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.data.model.match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The row containers are looked up once in init, and every later bind empties and refills them
 * rather than creating new rows.
 */
public class NewMatchFormationComponent extends LinearLayout {

    private boolean hasData = false;
    private LinearLayout mTeamHomeLinear1, mTeamHomeLinear2, mTeamHomeLinear3, mTeamHomeLinear4, mTeamHomeLinear5,
            mTeamAwayLinear1, mTeamAwayLinear2, mTeamAwayLinear3, mTeamAwayLinear4, mTeamAwayLinear5;

    public NewMatchFormationComponent(Context context) {
        this(context, null);
    }

    public NewMatchFormationComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMatchFormationComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.component_match_formation_view, this);

        // The inflated layout must define all ten row ids; a missing one leaves its field null,
        // and the first removeAllViews on it throws.
        mTeamHomeLinear1 = (LinearLayout) findViewById(R.id.lv_team_home_1);
        mTeamHomeLinear2 = (LinearLayout) findViewById(R.id.lv_team_home_2);
        mTeamHomeLinear3 = (LinearLayout) findViewById(R.id.lv_team_home_3);
        mTeamHomeLinear4 = (LinearLayout) findViewById(R.id.lv_team_home_4);
        mTeamHomeLinear5 = (LinearLayout) findViewById(R.id.lv_team_home_5);
        mTeamAwayLinear1 = (LinearLayout) findViewById(R.id.lv_team_away_1);
        mTeamAwayLinear2 = (LinearLayout) findViewById(R.id.lv_team_away_2);
        mTeamAwayLinear3 = (LinearLayout) findViewById(R.id.lv_team_away_3);
        mTeamAwayLinear4 = (LinearLayout) findViewById(R.id.lv_team_away_4);
        mTeamAwayLinear5 = (LinearLayout) findViewById(R.id.lv_team_away_5);

    }

    /**
     * Running marker index shared by both draw methods. Each method resets it to 1 before laying
     * out outfield players, so its value only has meaning during one draw.
     */
    int viewIndex = 1;

    /**
     * Squad index 0 is the goalkeeper. Each formation line takes the next block of players but
     * draws them in reverse, mirroring the order within a row compared with the away side.
     * homeTeamSquadsInDrawSeq records the players in drawn order so that marker k maps back to the
     * right player when tapped.
     */
    private void initHomeTeamView(String formation, ArrayList<MatchTeamsSquads> homeTeamSquad) {
        // Spaces are stripped before splitting, so "4 - 4 - 2" gives ["4","4","2"]; a non-numeric
        // part later makes Integer.parseInt throw NumberFormatException.
        String[] home_formation = formation.replaceAll(" ", "").trim().split("-");
        // A null squad becomes an empty copy, so the rows below are still cleared but nothing is
        // drawn.
        ArrayList<MatchTeamsSquads> homeTeamSquads = new ArrayList<MatchTeamsSquads>();
        if (homeTeamSquad != null)
            homeTeamSquads.addAll(homeTeamSquad);
        mTeamHomeLinear1.removeAllViews();
        mTeamHomeLinear2.removeAllViews();
        mTeamHomeLinear3.removeAllViews();
        mTeamHomeLinear4.removeAllViews();
        mTeamHomeLinear5.removeAllViews();

        // Eleven slots: index 0 is the goalkeeper and 1 to 10 are the outfield players in drawn
        // order.
        final TextView[] players = new TextView[11];

        if (homeTeamSquads.size() > 0) {
            players[0] = new TextView(getContext());
            // Concatenating with "" turns a null shirt number into the text "null", which replace
            // then blanks, so a missing number gives an empty marker.
            players[0].setText(("" + homeTeamSquads.get(0).getShirtNumber()).replace("null", ""));
            players[0].setBackgroundResource(R.drawable.pointer_grey);
            players[0].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            players[0].setPadding(0, 2, 0, 2);
            players[0].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            mTeamHomeLinear1.addView(players[0]);
            ArrayList<MatchTeamsSquads> homeTeamSquadsInDrawSeq = new ArrayList<>();
            homeTeamSquadsInDrawSeq.add(homeTeamSquads.get(0));
            viewIndex = 1;
            for (int i = 0; i < home_formation.length; i++) {
                String s = home_formation[i];
                // fromPos is the squad index just before this line's first player, since viewIndex
                // already counts the goalkeeper and every earlier line.
                int fromPos = viewIndex - 1;
                // players of each line are taken in reverse order
                for (int j = (Integer.parseInt(s.trim()) - 1); j >= 0; j--) {
                    // The check is on the marker count, so no more than size minus one outfield
                    // markers are created.
                    if (viewIndex < homeTeamSquads.size()) {
                        players[viewIndex] = new TextView(getContext());

                        // Worked example for "4-4-2": the first line has fromPos 0 and j from 3
                        // down to 0, so it reads squad indices 4, 3, 2, 1. The second has fromPos
                        // 4 and reads 8, 7, 6, 5. The third has fromPos 8 and reads 10, 9.
                        homeTeamSquadsInDrawSeq.add(homeTeamSquads.get(j + 1 + fromPos));
                        players[viewIndex].setText(("" + homeTeamSquads.get(j + 1 + fromPos).getShirtNumber()).replace("null", ""));
                        players[viewIndex].setBackgroundResource(R.drawable.pointer_grey);
                        players[viewIndex].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        players[viewIndex].setPadding(0, 5, 0, 5);
                        players[viewIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);

                        // Line i goes to row i + 2. A fifth or later line also lands in the last
                        // row, sharing it with the fourth line.
                        switch (i) {
                            case 0:
                                mTeamHomeLinear2.addView(players[viewIndex]);
                                break;
                            case 1:
                                mTeamHomeLinear3.addView(players[viewIndex]);
                                break;
                            case 2:
                                mTeamHomeLinear4.addView(players[viewIndex]);
                                break;
                            case 3:
                                mTeamHomeLinear5.addView(players[viewIndex]);
                                break;
                            default:
                                mTeamHomeLinear5.addView(players[viewIndex]);
                        }
                    }
                    // viewIndex advances even when no marker was made, which keeps the next line's
                    // fromPos in step with the formation counts.
                    viewIndex += 1;
                }
            }

            // Slot i is paired with entry i of homeTeamSquadsInDrawSeq, so the popup names the
            // player actually drawn in that marker rather than squad entry i.
            for (int i = 0; i < 11; i++) {
                final TextView textView = players[i];
                final MatchTeamsSquads player = homeTeamSquadsInDrawSeq.get(i);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.row_popup_box, null);
                        ((TextView) popupView.findViewById(R.id.tv_popup)).setText(player.getPersonName());
                        // One popup field is shared by every marker of both teams, so a tap first
                        // closes any popup still showing.
                        if (popupWindow != null) {
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                        // The final true makes the popup focusable while it is shown.
                        popupWindow = new PopupWindow(
                                popupView, LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT, true);

                        // Screen coordinates: the popup's left edge is 50 dp left of the marker
                        // and its top is at the marker's bottom, so it appears just below the
                        // tapped number.
                        popupWindow.showAtLocation(textView, Gravity.TOP | Gravity.LEFT,
                                locateView(textView).left - dpToPx(50),
                                locateView(textView).bottom);
                        // The Handler is bound to the UI thread delivering the click. After 700 ms
                        // it closes whichever popup the shared field holds at that moment.
                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        if (popupWindow != null) {
                                            if (popupWindow.isShowing()) {
                                                popupWindow.dismiss();
                                            }
                                        }
                                    }

                                },
                                700);
                    }
                });
            }
        }
    }

    /**
     * Away markers follow the formation in plain squad order: marker k shows squad index k, so
     * rows read in sorted-squad order, unlike the mirrored home rows. The tap handlers therefore
     * read the squad list directly by slot index.
     */
    private void initAwayTeamView(String formation, ArrayList<MatchTeamsSquads> awayTeamSquad) {
        String[] away_formation = formation.replaceAll(" ", "").trim().split("-");
        ArrayList<MatchTeamsSquads> awayTeamSquads = new ArrayList<MatchTeamsSquads>();

        if (awayTeamSquad != null)
            awayTeamSquads.addAll(awayTeamSquad);
        mTeamAwayLinear1.removeAllViews();
        mTeamAwayLinear2.removeAllViews();
        mTeamAwayLinear3.removeAllViews();
        mTeamAwayLinear4.removeAllViews();
        mTeamAwayLinear5.removeAllViews();


        final TextView[] players = new TextView[11];

        if (awayTeamSquads.size() > 0) {
            players[0] = new TextView(getContext());
            players[0].setText(("" + awayTeamSquads.get(0).getShirtNumber()).replace("null", ""));
            // Away markers differ from home ones only in using the orange pointer background
            // instead of grey.
            players[0].setBackgroundResource(R.drawable.pointer_orange);
            players[0].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            players[0].setPadding(0, 2, 0, 2);
            players[0].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            mTeamAwayLinear1.addView(players[0]);
            viewIndex = 1;
            for (int i = 0; i < away_formation.length; i++) {
                String s = away_formation[i];
                // Worked example for "4-3-3": row 2 gets squad indices 1 to 4, row 3 gets 5 to 7
                // and row 4 gets 8 to 10.
                for (int j = 0; j < Integer.parseInt(s.trim()); j++) {
                    if (viewIndex < awayTeamSquads.size()) {
                        players[viewIndex] = new TextView(getContext());
                        players[viewIndex].setText(("" + awayTeamSquads.get(viewIndex).getShirtNumber()).replace("null", ""));
                        players[viewIndex].setBackgroundResource(R.drawable.pointer_orange);
                        players[viewIndex].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        players[viewIndex].setPadding(0, 5, 0, 5);
                        players[viewIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                        switch (i) {
                            case 0:

                                mTeamAwayLinear2.addView(players[viewIndex]);
                                break;
                            case 1:
                                mTeamAwayLinear3.addView(players[viewIndex]);
                                break;
                            case 2:
                                mTeamAwayLinear4.addView(players[viewIndex]);
                                break;
                            case 3:
                                mTeamAwayLinear5.addView(players[viewIndex]);
                                break;
                            default:
                                mTeamAwayLinear5.addView(players[viewIndex]);
                                break;
                        }
                    }
                    viewIndex += 1;
                }
            }


            // Slot i is paired with awayTeamSquads entry i, which matches the drawn marker because
            // away rows are filled in squad order.
            for (int i = 0; i < 11; i++) {
                final TextView textView = players[i];
                final MatchTeamsSquads player = awayTeamSquads.get(i);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.row_popup_box, null);
                        ((TextView) popupView.findViewById(R.id.tv_popup)).setText(player.getPersonName());
                        if (popupWindow != null) {
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                        popupWindow = new PopupWindow(
                                popupView, LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT, true);

                        popupWindow.showAtLocation(textView, Gravity.TOP | Gravity.LEFT,
                                locateView(textView).left - dpToPx(50),
                                locateView(textView).bottom);
                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        if (popupWindow != null) {
                                            if (popupWindow.isShowing()) {
                                                popupWindow.dismiss();
                                            }
                                        }
                                    }

                                },
                                700);
                    }
                });
            }


        }

    }

    /**
     * The popup most recently opened from any marker. Both the next tap and the delayed dismiss
     * task read it.
     */
    PopupWindow popupWindow;


    /**
     * Builds the view's bounds in screen pixels from getLocationOnScreen plus its current width
     * and height, and returns null for a null view. Before layout, width and height are 0, giving
     * a zero-size rectangle at the view's origin.
     */
    public static Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) return null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * Each team is drawn only when its formation is non-empty and its squad has exactly eleven
     * players. Otherwise that team's rows keep whatever an earlier call drew.
     */
    public void bindData(String home_team_formation, String away_team_formation, ArrayList<MatchTeamsSquads> homeTeamSquads, ArrayList<MatchTeamsSquads> awayTeamSquads) {
        if (!TextUtils.isEmpty(home_team_formation) && homeTeamSquads.size() == 11) {
            initHomeTeamView(home_team_formation, homeTeamSquads);

        }

        if (!TextUtils.isEmpty(away_team_formation) && awayTeamSquads.size() == 11) {
            initAwayTeamView(away_team_formation, awayTeamSquads);
        }
    }

    /**
     * Scales by the horizontal physical dpi over the 160 dpi baseline and rounds. For example,
     * with xdpi 320, 50 dp gives Math.round(50 * 2.0) = 100 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Builds each side's starting list from the match's full squad, dropping players marked spare
     * and anyone whose team id matches neither side. It then sorts both lists before binding.
     */
    public void setMatchObject(Match match) {

        String awayFormation = match.getAwayTeamFormationName();
        String homeFormation = match.getHomeTeamFormationName();

        int awayTeamId = match.getAwayTeamId();
        int homeTeamId = match.getHomeTeamId();

        ArrayList<MatchTeamsSquads> awayTeamSquad = new ArrayList<>();
        ArrayList<MatchTeamsSquads> homeTeamSquad = new ArrayList<>();

        for (MatchTeamsSquads fullSquad : match.getMatchTeamsSquads()) {
            // The branches are exclusive, so a player whose id matches the away team is never also
            // added to the home list.
            if (fullSquad.getTeamId() == awayTeamId && !fullSquad.isSpare()) {
                awayTeamSquad.add(fullSquad);
            }else if(fullSquad.getTeamId() == homeTeamId && !fullSquad.isSpare()){
                homeTeamSquad.add(fullSquad);
            }
        }

        // Ascending by order value; a pair in which either order is null compares as equal.
        Collections.sort(awayTeamSquad, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads lhs, MatchTeamsSquads rhs) {
                if(lhs.getOrder() != null && rhs.getOrder() != null)
                return lhs.getOrder() - rhs.getOrder();
                else
                    return 0;
            }
        });

        Collections.sort(homeTeamSquad, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads lhs, MatchTeamsSquads rhs) {
                if(lhs.getOrder() != null && rhs.getOrder() != null)
                return lhs.getOrder() - rhs.getOrder();
                else
                    return 0;
            }
        });

        // The lists passed here are already filtered and sorted, and bindData still requires
        // eleven entries on a side before drawing it.
        bindData(awayFormation,homeFormation,awayTeamSquad,homeTeamSquad);

    }
}
