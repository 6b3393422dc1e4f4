/*
 * Draws a football line-up as numbered markers: one row for the first player of each side and up
 * to four more rows whose sizes come from a dash-separated formation string such as 4-4-2.
 * setMatchObject splits a match's squad list by team id, drops spares, sorts each side by its
 * order value and passes both sides to bindData. bindData draws a side only when it has a
 * formation and exactly 11 players. The two init methods fill an 11-slot TextView array row by
 * row, both using the shared viewIndex counter. Each marker then gets a tap listener that shows
 * the player's name in one shared popup, which closes itself after 700 ms.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchTeamsSquads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NewMatchFormationComponent extends LinearLayout {

    private boolean hasData = false;
    /**
     * Slot rows from the inflated layout: Linear1 holds the first player of a side, and Linear2 to
     * Linear5 hold formation rows in order; a fifth or later formation row is also added to
     * Linear5.
     */
    private LinearLayout mTeamHomeLinear1, mTeamHomeLinear2, mTeamHomeLinear3, mTeamHomeLinear4,
            mTeamHomeLinear5, mTeamAwayLinear1, mTeamAwayLinear2, mTeamAwayLinear3,
            mTeamAwayLinear4, mTeamAwayLinear5;
    /**
     * Running slot index used by both init methods; each resets it to 1 before placing row
     * markers, since it keeps its value from the previous pass.
     */
    int viewIndex = 1;

    /**
     * Most recent popup, shared by every marker of both sides, so a new tap can close the previous
     * popup before opening its own.
     */
    PopupWindow popupWindow;

    public NewMatchFormationComponent(Context context) {
        this(context, null);
    }

    public NewMatchFormationComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMatchFormationComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates the pitch layout into this view and caches the ten row containers; the constructors
     * end here, so the rows exist before any bind call.
     */
    private void init() {
        inflate(getContext(), R.layout.component_match_formation_view, this);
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
     * Places a side in list order: the player at list index n goes into slot n, so with formation
     * 4-3-3 indices 1-4 fill Linear2, 5-7 fill Linear3 and 8-10 fill Linear4.
     */
    private void initAwayTeamView(String awayFormation, ArrayList<MatchTeamsSquads> awayPlayersList) {
        // Spaces are removed and each dash-separated part is read with Integer.parseInt, so a part
        // that is not a number throws NumberFormatException.
        String formationString = awayFormation.replaceAll(" ", "").trim();
        String[] rows = formationString.split("-");
        // Works on a copy of the list; a null list leaves the copy empty and nothing is drawn.
        ArrayList<MatchTeamsSquads> sortedPlayers = new ArrayList<>();
        if (awayPlayersList != null) {
            sortedPlayers.addAll(awayPlayersList);
        }
        if (sortedPlayers.size() > 0) {
            TextView[] views = new TextView[11];
            views[0] = new TextView(getContext());
            // A null shirt number concatenates to the text null, which replace strips, leaving an
            // empty marker label.
            String str = sortedPlayers.get(0).getShirtNumber() + "";
            views[0].setText(str.replace("null", ""));
            views[0].setBackgroundResource(R.drawable.pointer_orange);
            views[0].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            views[0].setPadding(0, 2, 0, 2);
            views[0].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            mTeamAwayLinear1.addView(views[0]);

            viewIndex = 1;
            for (int rowNumber = 0; rowNumber < rows.length; rowNumber++) {
                int numberOfIteration = Integer.parseInt(rows[rowNumber].trim());
                for (int i = 0; i < numberOfIteration; i++) {
                    // Slots past the end of the list are skipped, but viewIndex still advances so
                    // later rows stay aligned with their formation positions.
                    if (viewIndex < sortedPlayers.size()) {
                        views[viewIndex] = new TextView(getContext());
                        String shirtNumber = sortedPlayers.get(viewIndex).getShirtNumber() + "";
                        views[viewIndex].setText(shirtNumber.replace("null", ""));
                        views[viewIndex].setBackgroundResource(R.drawable.pointer_orange);
                        views[viewIndex].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        views[viewIndex].setPadding(0, 5, 0, 5);
                        views[viewIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                        // Formation row 0 goes to Linear2 because Linear1 already holds the player
                        // at index 0.
                        if (rowNumber == 0) {
                            mTeamAwayLinear2.addView(views[viewIndex]);
                        } else if (rowNumber == 1) {
                            mTeamAwayLinear3.addView(views[viewIndex]);
                        } else if (rowNumber == 2) {
                            mTeamAwayLinear4.addView(views[viewIndex]);
                        } else if (rowNumber == 3) {
                            mTeamAwayLinear5.addView(views[viewIndex]);
                        } else {
                            mTeamAwayLinear5.addView(views[viewIndex]);
                        }
                    }
                    viewIndex++;

                }
            }
            // Listeners go on all 11 slots, pairing view i with player i from the same list that
            // filled it.
            for (int i = 0; i < views.length; i++) {
                TextView v = views[i];
                MatchTeamsSquads s = sortedPlayers.get(i);
                v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater layoutInflater = (LayoutInflater)
                                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.row_popup_box, null);
                        ((TextView) popupView.findViewById(R.id.tv_popup)).setText(s.getPersonName());

                        // Closing the earlier popup first keeps at most one name popup open at a
                        // time.
                        if (popupWindow != null && popupWindow.isShowing())
                            popupWindow.dismiss();
                        popupWindow = new PopupWindow(
                                popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
                        // Positioned in screen coordinates: 50 dp left of the marker's left edge
                        // and level with its bottom edge, both taken from locateView.
                        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT,
                                locateView(v).left - dpToPx(50), locateView(v).bottom);
                        // The Handler posts to the thread that handled the click; after 700 ms it
                        // closes whatever popup the field then holds, which may be a newer one
                        // from a later tap.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (popupWindow != null && popupWindow.isShowing())
                                    popupWindow.dismiss();
                            }
                        }, 700);
                    }
                });
            }
        }
    }

    /**
     * Same layout as the list-order method, but each formation row is filled from its last player
     * back to its first, with grey markers, into the Linear rows on the other side of the pitch.
     */
    private void initHomeTeamView(String formation, ArrayList<MatchTeamsSquads> homePlayersList) {
        String formationString = formation.replaceAll(" ", "").trim();
        String[] rows = formationString.split("-");
        ArrayList<MatchTeamsSquads> sortedPlayers = new ArrayList<>();
        if (homePlayersList != null) {
            sortedPlayers.addAll(homePlayersList);
        }
        if (sortedPlayers.size() > 0) {
            TextView[] views = new TextView[11];
            views[0] = new TextView(getContext());
            String str = sortedPlayers.get(0).getShirtNumber() + "";
            views[0].setText(str.replace("null", ""));
            views[0].setBackgroundResource(R.drawable.pointer_grey);
            views[0].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            views[0].setPadding(0, 2, 0, 2);
            views[0].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            mTeamHomeLinear1.addView(views[0]);

            // Records the player placed in each slot, in slot order, so the listeners below can
            // match views to players after the reversal.
            ArrayList<MatchTeamsSquads> orderedPlayers = new ArrayList<>();
            orderedPlayers.add(sortedPlayers.get(0));

            viewIndex = 1;
            for (int rowNum = 0; rowNum < rows.length; rowNum++) {
                int numberOfIteration = Integer.parseInt(rows[rowNum].trim());
                // duplicate is the list index just before this row's block. For 4-4-2, row 0 has
                // duplicate 0 and takes indices 4,3,2,1; row 1 has duplicate 4 and takes 8,7,6,5;
                // row 2 has duplicate 8 and takes 10,9.
                int duplicate = viewIndex - 1;
                // players of each row are placed in reverse order
                for (int i = numberOfIteration - 1; i >= 0; i--) {
                    if (viewIndex < sortedPlayers.size()) {
                        views[viewIndex] = new TextView(getContext());
                        orderedPlayers.add(sortedPlayers.get(i + 1 + duplicate));
                        String shirtNumber = sortedPlayers.get((i + 1 + duplicate)).getShirtNumber() + "";
                        views[viewIndex].setText(shirtNumber.replace("null", ""));
                        views[viewIndex].setBackgroundResource(R.drawable.pointer_grey);
                        views[viewIndex].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        views[viewIndex].setPadding(0, 5, 0, 5);
                        views[viewIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                        if (rowNum == 0) {
                            mTeamHomeLinear2.addView(views[viewIndex]);
                        } else if (rowNum == 1) {
                            mTeamHomeLinear3.addView(views[viewIndex]);
                        } else if (rowNum == 2) {
                            mTeamHomeLinear4.addView(views[viewIndex]);
                        } else if (rowNum == 3) {
                            mTeamHomeLinear5.addView(views[viewIndex]);
                        } else {
                            mTeamHomeLinear5.addView(views[viewIndex]);
                        }
                    }
                    viewIndex++;
                }
            }
            // Uses orderedPlayers rather than sortedPlayers, because slot i no longer holds list
            // entry i once rows are reversed.
            for (int i = 0; i < views.length; i++) {
                TextView v = views[i];
                MatchTeamsSquads s = orderedPlayers.get(i);
                v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater layoutInflater = (LayoutInflater)
                                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.row_popup_box, null);
                        ((TextView) popupView.findViewById(R.id.tv_popup)).setText(s.getPersonName());

                        if (popupWindow != null && popupWindow.isShowing())
                            popupWindow.dismiss();
                        popupWindow = new PopupWindow(
                                popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
                        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT,
                                locateView(v).left - dpToPx(50), locateView(v).bottom);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (popupWindow != null && popupWindow.isShowing())
                                    popupWindow.dismiss();
                            }
                        }, 700);
                    }
                });
            }
        }
    }

    /**
     * Builds the view's on-screen bounds from getLocationOnScreen plus its current width and
     * height; for example, a 40x30 view at (100, 400) gives right 140 and bottom 430. Returns null
     * for a null view or if that call throws NullPointerException.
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
     * Each side is drawn only when its formation text is non-empty and its list has exactly 11
     * entries, matching the 11-slot view arrays. Rows are not cleared here, so each call adds
     * markers to those already present.
     */
    public void bindData(String homeFormation, String awayFormation,
                         ArrayList<MatchTeamsSquads> homePlayersList, ArrayList<MatchTeamsSquads> awayPlayersList) {

        if (!TextUtils.isEmpty(homeFormation) && homePlayersList.size() == 11)
            initHomeTeamView(homeFormation, homePlayersList);
        if (!TextUtils.isEmpty(awayFormation) && awayPlayersList.size() == 11)
            initAwayTeamView(awayFormation, awayPlayersList);
    }

    /**
     * Uses horizontal dots per inch divided by 160 as the scale: xdpi 320 gives 2, so 50 dp
     * becomes 100 px, rounded to the nearest pixel.
     */
    public int dpToPx(int dp) {
        // Get the screen's density scale
        final float scale = getContext().getResources().getDisplayMetrics().xdpi / 160f;
        // Convert the dps to pixels, based on density scale
        return (int) Math.round(dp * scale);
    }

    public void setMatchObject(Match matchObject) {
        String awayTeamFormationName = matchObject.getAwayTeamFormationName();
        String homeTeamFormationName = matchObject.getHomeTeamFormationName();
        ArrayList<MatchTeamsSquads> homeSquads = matchObject.getMatchTeamsSquads();
        int awayTeamId = matchObject.getAwayTeamId();
        int homeTeamId = matchObject.getHomeTeamId();
        ArrayList<MatchTeamsSquads> awayTeamsList = new ArrayList<>();
        ArrayList<MatchTeamsSquads> homeTeamsList = new ArrayList<>();
        // Keeps only non-spare entries of the two match teams; entries with any other team id are
        // dropped.
        for (MatchTeamsSquads matchTeamsSquads : homeSquads) {
            if (matchTeamsSquads.getTeamId() == awayTeamId && !matchTeamsSquads.isSpare()) {
                awayTeamsList.add(matchTeamsSquads);
            } else if (matchTeamsSquads.getTeamId() == homeTeamId && !matchTeamsSquads.isSpare()) {
                homeTeamsList.add(matchTeamsSquads);
            }
        }
        // Sorts by ascending order value. Collections.sort is stable, and a pair where either
        // order is null compares as equal. Index 0 after sorting becomes the lone first-row
        // marker.
        Collections.sort(awayTeamsList, new Comparator<MatchTeamsSquads>() {
            public int compare(MatchTeamsSquads obj1, MatchTeamsSquads obj2) {
                if (obj1.getOrder() != null && obj2.getOrder() != null)
                    return obj1.getOrder() - obj2.getOrder();
                return 0;
            }
        });
        Collections.sort(homeTeamsList, new Comparator<MatchTeamsSquads>() {
            public int compare(MatchTeamsSquads obj1, MatchTeamsSquads obj2) {
                if (obj1.getOrder() != null && obj2.getOrder() != null)
                    return obj1.getOrder() - obj2.getOrder();
                return 0;
            }
        });
        // Arguments go in the order away formation, home formation, away list, home list, so the
        // away side fills the parameters bindData names home, and the home side fills those named
        // away.
        bindData(awayTeamFormationName, homeTeamFormationName, awayTeamsList, homeTeamsList);
    }
}
