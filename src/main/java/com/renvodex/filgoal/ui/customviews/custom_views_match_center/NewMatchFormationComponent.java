/*
 * Draws both teams' lineups as shirt-number markers laid out in rows, and shows a player's name in
 * a short-lived popup when a marker is tapped. setMatchObject splits a match's non-spare players
 * by team id and sorts each side by its order value. It then hands both sides to bindData, which
 * draws a side only when it has a formation string and exactly eleven players. For each side the
 * first player goes alone into row one and the rest fill rows two to five, one row per
 * dash-separated formation number. Both sides share the viewIndex counter and the single
 * popupWindow field, so only one name popup is open at a time.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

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
import com.renvodex.filgoal.engine.entities.models_match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NewMatchFormationComponent extends LinearLayout {
    private boolean hasData = false;
    /**
     * Row containers for the home side: row 1 holds the first listed player and rows 2 to 5 hold
     * the formation lines. They are looked up once in init.
     */
    private LinearLayout mTeamHomeLinear1;
    private LinearLayout mTeamHomeLinear2;
    private LinearLayout mTeamHomeLinear3;
    private LinearLayout mTeamHomeLinear4;
    private LinearLayout mTeamHomeLinear5;
    /**
     * Row containers for the away side, in the same row order as the home rows.
     */
    private LinearLayout mTeamAwayLinear1;
    private LinearLayout mTeamAwayLinear2;
    private LinearLayout mTeamAwayLinear3;
    private LinearLayout mTeamAwayLinear4;
    private LinearLayout mTeamAwayLinear5;
    /**
     * Slot of the next marker in the eleven-slot view array. Each layout method resets it to 1
     * after placing the first player at slot 0, then raises it once per formation place, even for
     * places past the squad size.
     */
    int viewIndex =1;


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

    private void init(){
        // Inflating with this view as root adds the layout's views as its children, so the ten row
        // lookups below can find them. All later drawing relies on these fields being set here.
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
     * Lays out one side in the squad's given order: player 0 goes to row one, then players 1, 2
     * and so on fill the lines in turn. For "4-3-3", players 1 to 4 go to row two, 5 to 7 to row
     * three and 8 to 10 to row four. A formation part that is not a number makes parseInt throw.
     */
    private void initAwayTeamView(String formationName, ArrayList<MatchTeamsSquads> matchAwayTeamSquads)
    {
        // Removing every space lets inputs such as "4 - 4 - 2" split cleanly on the dash.
        formationName= formationName.replaceAll(" ","").trim();
        String[] arrayFormation = formationName.split("-");
        // The squad is copied into a new list, so a null list is treated as empty.
        final ArrayList<MatchTeamsSquads> array = new ArrayList<>();
        if(matchAwayTeamSquads != null)
            array.addAll(matchAwayTeamSquads);
        // All rows are cleared even when the squad turns out to be empty, which leaves that side
        // blank.
        mTeamAwayLinear1.removeAllViews();
        mTeamAwayLinear2.removeAllViews();
        mTeamAwayLinear3.removeAllViews();
        mTeamAwayLinear4.removeAllViews();
        mTeamAwayLinear5.removeAllViews();
        if(array.size() >0) {
            // Eleven slots match the eleven players bindData requires. The viewIndex < size check
            // keeps writes inside the array even if the formation adds up to more than ten.
            TextView[] textViews = new TextView[11];
            textViews[0] = new TextView(getContext());
            String text =array.get(0).getShirtNumber()+"";
            // A null shirt number concatenates to the text "null", which is blanked here so the
            // marker shows no number.
            textViews[0].setText(text.replace("null",""));
            textViews[0].setBackgroundResource(R.drawable.pointer_orange);
            textViews[0].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The first marker gets 2 px of vertical padding, while the formation markers get 5
            // px.
            textViews[0].setPadding(0,2,0,2);
            textViews[0].setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
            mTeamAwayLinear1.addView(textViews[0]);
            viewIndex=1;
            for (int i = 0;i < arrayFormation.length;i++)
            {
                for (int j=0; j< Integer.parseInt(arrayFormation[i].trim());j++){
                    // Places beyond the squad size are skipped but still counted, so viewIndex
                    // stays in step with the formation.
                    if(viewIndex < array.size()) {
                        textViews[viewIndex] = new TextView(getContext());
                        String txt = array.get(viewIndex).getShirtNumber() + "";
                        textViews[viewIndex].setText(txt.replace("null", ""));
                        textViews[viewIndex].setBackgroundResource(R.drawable.pointer_orange);
                        textViews[viewIndex].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        textViews[viewIndex].setPadding(0, 5, 0, 5);
                        textViews[viewIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
                        // Formation line i goes to row i + 2. A fifth or later line also lands in
                        // row five.
                        switch (i) {
                            case 0:
                                mTeamAwayLinear2.addView(textViews[viewIndex]);
                                break;
                            case 1:
                                mTeamAwayLinear3.addView(textViews[viewIndex]);
                                break;
                            case 2:
                                mTeamAwayLinear4.addView(textViews[viewIndex]);
                                break;
                            case 3:
                                mTeamAwayLinear5.addView(textViews[viewIndex]);
                                break;
                            default:
                                mTeamAwayLinear5.addView(textViews[viewIndex]);
                        }
                    }
                    viewIndex++;
                }
            }
            // Attaches a tap handler to each of the eleven slots, pairing textViews[i] with
            // array.get(i). Every slot must be filled for this, which holds when the formation
            // adds up to ten.
            for(int i=0;i<11;i++)
            {
                final TextView textView = textViews[i];
                final MatchTeamsSquads squad = array.get(i);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Inflate the custom layout/view
                        View customView = inflater.inflate(R.layout.row_popup_box,null);
                        ((TextView)customView.findViewById(R.id.tv_popup)).setText(squad.getPersonName());
                        // Closing any popup still open, from either side, keeps a single name
                        // popup on screen.
                        if(popupWindow != null && popupWindow.isShowing())
                            popupWindow.dismiss();
                        // The true argument makes the popup focusable.
                        popupWindow = new PopupWindow(
                                customView,
                                LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,true
                        );
                        // The position is in screen coordinates from locateView: 50 dp left of the
                        // marker's left edge and level with its bottom, so the name appears just
                        // under the marker.
                        popupWindow.showAtLocation(textView, Gravity.TOP|Gravity.LEFT,
                                locateView(textView).left-dpToPx(50), // x
                                locateView(textView).bottom ); // y
                        // Dismiss the popup automatically after a short delay
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // The field is read when the delay ends, so if a newer popup was
                                // opened within the 700 ms, that newer one is the one closed.
                                if(popupWindow != null && popupWindow.isShowing())
                                    popupWindow.dismiss();

                            }
                        }, 700);

                    }
                });
            }
        }
    }
    
    /**
     * The single popup shared by both sides' tap handlers, replaced on each tap.
     */
    PopupWindow popupWindow;
    /**
     * Uses the same rows as the away side, but draws each formation line in reverse player order.
     * orderHomeTeamSwaps records the players in drawn order so that each tap handler can use the
     * same index as its marker.
     */
    private void initHomeTeamView(String formationName, ArrayList<MatchTeamsSquads> matchHomeTeamSquads)
    {
        formationName= formationName.replaceAll(" ","").trim();
        String[] arrayFormation = formationName.split("-");
        final ArrayList<MatchTeamsSquads> array = new ArrayList<>();
        if(matchHomeTeamSquads != null)
            array.addAll(matchHomeTeamSquads);
        mTeamHomeLinear1.removeAllViews();
        mTeamHomeLinear2.removeAllViews();
        mTeamHomeLinear3.removeAllViews();
        mTeamHomeLinear4.removeAllViews();
        mTeamHomeLinear5.removeAllViews();
        if(array.size() >0) {
            TextView[] textViews = new TextView[11];
                textViews[0] = new TextView(getContext());
                String text =array.get(0).getShirtNumber()+"";
                textViews[0].setText(text.replace("null",""));
                textViews[0].setBackgroundResource(R.drawable.pointer_grey);
                textViews[0].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                textViews[0].setPadding(0,2,0,2);
                textViews[0].setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
                mTeamHomeLinear1.addView(textViews[0]);
                // The list starts with the first player so its positions line up with textViews
                // from slot 0.
                ArrayList<MatchTeamsSquads> orderHomeTeamSwaps = new ArrayList<>();
                orderHomeTeamSwaps.add(array.get(0));


            viewIndex=1;
            for (int i = 0;i < arrayFormation.length;i++)
            {
                int startFrom = viewIndex -1;
                // Each line is filled in reverse order
                for (int j= Integer.parseInt(arrayFormation[i].trim()) -1; j>=0; j--){
                    if(viewIndex < array.size()) {
                        textViews[viewIndex] = new TextView(getContext());
                        // For "4-3-3", line one has startFrom 0 and j runs from 3 down to 0, so
                        // index runs 4, 3, 2, 1. Line two starts at viewIndex 5 with startFrom 4
                        // and reads players 7, 6, 5.
                        int index = j + 1+startFrom;
                        // Appending here keeps orderHomeTeamSwaps.get(k) equal to the player shown
                        // on textViews[k].
                        orderHomeTeamSwaps.add(array.get(index));
                        String txt = array.get(index).getShirtNumber() + "";
                        textViews[viewIndex].setText(txt.replace("null", ""));
                        textViews[viewIndex].setBackgroundResource(R.drawable.pointer_grey);
                        textViews[viewIndex].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        textViews[viewIndex].setPadding(0, 5, 0, 5);
                        textViews[viewIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
                        switch (i) {
                            case 0:
                                mTeamHomeLinear2.addView(textViews[viewIndex]);
                                break;
                            case 1:
                                mTeamHomeLinear3.addView(textViews[viewIndex]);
                                break;
                            case 2:
                                mTeamHomeLinear4.addView(textViews[viewIndex]);
                                break;
                            case 3:
                                mTeamHomeLinear5.addView(textViews[viewIndex]);
                                break;
                            default:
                                mTeamHomeLinear5.addView(textViews[viewIndex]);
                        }
                    }
                    viewIndex++;

                }

            }
            for(int i=0;i<11;i++)
            {
                final TextView textView = textViews[i];
                // The reordered list is used instead of the squad because the markers on each line
                // are in reverse order.
                final MatchTeamsSquads squad = orderHomeTeamSwaps.get(i);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Inflate the custom layout/view
                        View customView = inflater.inflate(R.layout.row_popup_box,null);
                        ((TextView)customView.findViewById(R.id.tv_popup)).setText(squad.getPersonName());
                        if(popupWindow != null && popupWindow.isShowing())
                            popupWindow.dismiss();
                        popupWindow = new PopupWindow(
                                customView,
                                LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,true
                        );
                        popupWindow.showAtLocation(textView, Gravity.TOP|Gravity.LEFT,
                                locateView(textView).left-dpToPx(50), // x
                                locateView(textView).bottom ); // y
                        // Dismiss the popup automatically after a short delay
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if(popupWindow != null && popupWindow.isShowing())
                                    popupWindow.dismiss();

                            }
                        }, 700);

                    }
                });
            }
        }
    }
    /**
     * Ask view to resolve its absolute position
     * @param view Target to locate
     * @return null if some parents of this View are not yet attached
     */
    public static Rect locateView(View view)
    {
        int[] loc_int = new int[2];
        if (view == null) return null;
        try
        {
            // Fills the array with the view's top-left x and y on screen.
            view.getLocationOnScreen(loc_int);
        }
        catch (NullPointerException npe)
        {
            //Happens when the view doesn't have parent yet
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        // Width and height come from the last layout pass, so a view not yet measured gives a
        // zero-size rectangle at its origin.
        location.right = location.left + view.getWidth();
        location.bottom = location.top + view.getHeight();
        return location;
    }

    /**
     * Each side is drawn only with a non-empty formation and exactly 11 players; a null squad list
     * throws here. A side drawn again starts from empty rows.
     */
    public void bindData(String formationTeam1, String formationTeam2, ArrayList<MatchTeamsSquads> matchHomeTeamSquads, ArrayList<MatchTeamsSquads> matchAwayTeamSquads) {
        if(! TextUtils.isEmpty(formationTeam1) && matchHomeTeamSquads.size() == 11) {
            initHomeTeamView(formationTeam1,matchHomeTeamSquads);
        }
        if(! TextUtils.isEmpty(formationTeam2) && matchAwayTeamSquads.size() == 11) {
            initAwayTeamView(formationTeam2,matchAwayTeamSquads);
        }

    }
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Scales by the screen's horizontal physical dpi divided by 160, not by the logical
        // density. With xdpi 320, 50 dp gives 100 px.
        return Math.round(dp * (displayMetrics.xdpi/ DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Keeps only players not marked spare whose team id matches one of the two teams; a player
     * matching neither team is dropped. If both ids are equal, every player goes to the away list
     * because that team is tested first.
     */
    public void setMatchObject(Match matchObject) {
        String matchAwayTeamFormationName = matchObject.getAwayTeamFormationName();
        String matchHomeTeamFormationName = matchObject.getHomeTeamFormationName();

        int matchAwayTeamId = matchObject.getAwayTeamId();
        int matchHomeTeamId = matchObject.getHomeTeamId();

        ArrayList<MatchTeamsSquads> matchAwayTeamSquads = new ArrayList<>();
        ArrayList<MatchTeamsSquads> matchHomeTeamSquads = new ArrayList<>();

        for (MatchTeamsSquads squad : matchObject.getMatchTeamsSquads()) {
            if (squad.getTeamId() == matchAwayTeamId && !squad.isSpare()) {
                matchAwayTeamSquads.add(squad);
            } else if (squad.getTeamId() == matchHomeTeamId && !squad.isSpare()) {
                matchHomeTeamSquads.add(squad);
            }
        }

        // Sorts by ascending order value. When either value is null, the pair compares as equal.
        Collections.sort(matchAwayTeamSquads, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads  lhs, MatchTeamsSquads  rhs) {

                if (lhs.getOrder()!=null && rhs.getOrder()!=null ) {
                    return lhs.getOrder() - rhs.getOrder();
                }
                else {
                    return 0;
                }
            }
        });

        Collections.sort(matchHomeTeamSquads, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads  lhs, MatchTeamsSquads  rhs) {

                if (lhs.getOrder()!=null && rhs.getOrder()!=null ) {
                    return lhs.getOrder() - rhs.getOrder();
                }
                else {
                    return 0;
                }
            }
        });

        bindData(matchAwayTeamFormationName,matchHomeTeamFormationName,matchAwayTeamSquads,matchHomeTeamSquads);

    }
}
