/*
 * Shows a two-row standings table for the first two entries of a standings list, with rank, name,
 * logo, matches played, goals for and against, and points. The constructors chain into init, which
 * inflates the layout and caches each cell view. bindData must come after init because it writes
 * into those cached views. It fills row one from index 0 and row two from index 1, and titles the
 * section with the first entry's group name. Tapping either team's logo or name opens that team's
 * profile through UIManager.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.Standing;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChampionshipTeamsStandingsComponent extends RelativeLayout {

    /**
     * Fields named team1 are the first row's cells and team2 the second row's; bindData writes
     * goals conceded into the On fields and goals scored into the For fields.
     */
    private ImageView team1Logo, team2Logo;
    private AlmaraiBoldTextView team1Points, team2Points;
    private AlmaraiBoldTextView team1On, team2On;
    private AlmaraiBoldTextView team1For, team2For;
    private AlmaraiBoldTextView team1Played, team2Played;
    private AlmaraiBoldTextView team1Name, team2Name;
    private AlmaraiBoldTextView team1Order, team2Order;
    /**
     * Section title; it keeps its layout text unless the first standing has a non-empty group
     * name.
     */
    private AlmaraiBoldTextView matchGroupTitle;


    /**
     * The one- and two-argument constructors pass null attributes and a zero default style down to
     * the three-argument one, so init runs once whichever constructor is used.
     */
    public ChampionshipTeamsStandingsComponent(Context context) {
        this(context, null);
    }

    public ChampionshipTeamsStandingsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChampionshipTeamsStandingsComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // With no context nothing is inflated and every cell field stays null; bindData makes the
        // same context check before touching them.
        if (getContext() == null) {
            return;
        }
        // Inflating with this as root attaches the layout's children under this RelativeLayout, so
        // the findViewById calls below find them.
        inflate(getContext(), R.layout.component_championship_teams_standings, this);

        team1Points = (AlmaraiBoldTextView) findViewById(R.id.points_team_1);
        team1On = (AlmaraiBoldTextView) findViewById(R.id.on_team_1);
        team1For = (AlmaraiBoldTextView) findViewById(R.id.for_team_1);
        team1Played = (AlmaraiBoldTextView) findViewById(R.id.played_team_1);
        team1Name = (AlmaraiBoldTextView) findViewById(R.id.name_team_1);
        team1Logo = (ImageView) findViewById(R.id.logo_team_1);
        team1Order = (AlmaraiBoldTextView) findViewById(R.id.order_team_1);

        team2Points = (AlmaraiBoldTextView) findViewById(R.id.points_team_2);
        team2On = (AlmaraiBoldTextView) findViewById(R.id.on_team_2);
        team2For = (AlmaraiBoldTextView) findViewById(R.id.for_team_2);
        team2Played = (AlmaraiBoldTextView) findViewById(R.id.played_team_2);
        team2Name = (AlmaraiBoldTextView) findViewById(R.id.name_team_2);
        team2Logo = (ImageView) findViewById(R.id.logo_team_2);
        team2Order = (AlmaraiBoldTextView) findViewById(R.id.order_team_2);

        TitleUnderlineDrawer.getInstance().drawUnderline(this);
        matchGroupTitle = (AlmaraiBoldTextView) findViewById(R.id.title);

    }

    public void bindData(final ArrayList<Standing> standings) {
        // A null or empty list leaves the view as it was; a list with one entry fills only row
        // one.
        if (getContext() == null || standings == null || standings.size() <= 0) {
            return;
        }

        // Only the first entry's group name is used, and the 16sp size is applied only on this
        // path, so an empty name keeps both the text and the size from the layout.
        if (!TextUtils.isEmpty(standings.get(0).getGroupName())) {
            matchGroupTitle.setText("ترتيب الفريقين فى " + standings.get(0).getGroupName());
            matchGroupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        }

        // Entries past index 1 match neither branch, so only the first two are shown.
        for (int i = 0; i < standings.size(); i++) {
            if (i == 0) {
                // Played is wins plus losses plus draws, e.g. 5 + 2 + 3 shows 10; if any of the
                // three is null the cell keeps its existing text instead of showing a partial sum.
                if (standings.get(i).getWins() != null && standings.get(i).getLoses() != null && standings.get(i).getDraws() != null){
                    team1Played.setText(Integer.toString(standings.get(i).getWins() + standings.get(i).getLoses() + standings.get(i).getDraws()));
                }
                // Each stat is written only when non-null, so a null leaves the cell's current
                // text in place, including text from an earlier bind.
                if (standings.get(i).getGoalsScored() != null){
                    team1For.setText(Integer.toString(standings.get(i).getGoalsScored()));
                }
                if (standings.get(i).getGoalsConceded() != null){
                    team1On.setText(Integer.toString(standings.get(i).getGoalsConceded()));
                }
                if (standings.get(i).getPoints() != null){
                    team1Points.setText(Integer.toString(standings.get(i).getPoints()));
                }
                if (standings.get(i).getTeamName() != null){
                    team1Name.setText(standings.get(i).getTeamName());
                }
                if (standings.get(i).getRank() != null){
                    team1Order.setText(Integer.toString(standings.get(i).getRank()));
                }
                // The logo URL is the team media base, then the team id, then .png, e.g. id 42
                // gives MEDIA_TEAM followed by 42.png; no placeholder is set for this load.
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + standings.get(i).getTeamId() + ".png")
                        .into(team1Logo);
                // The listener reads index 0 of the passed list when tapped, not when bound, so it
                // follows whatever that list holds at click time.
                team1Logo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(getContext(), standings.get((0)).getTeamId());
                    }
                });

                team1Name.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(getContext(), standings.get((0)).getTeamId());
                    }
                });

            } else if (i == 1) {
                // Same rules as row one, applied to the second entry and the team2 cells.
                if (standings.get(i).getWins() != null && standings.get(i).getLoses() != null && standings.get(i).getDraws() != null){
                    team2Played.setText(Integer.toString(standings.get(i).getWins() + standings.get(i).getLoses() + standings.get(i).getDraws()));
                }
                if (standings.get(i).getGoalsScored() != null){
                    team2For.setText(Integer.toString(standings.get(i).getGoalsScored()));
                }
                if (standings.get(i).getGoalsConceded() != null){
                    team2On.setText(Integer.toString(standings.get(i).getGoalsConceded()));
                }
                if (standings.get(i).getPoints() != null){
                    team2Points.setText(Integer.toString(standings.get(i).getPoints()));
                }
                if (standings.get(i).getTeamName() != null){
                    team2Name.setText(standings.get(i).getTeamName());
                }
                if (standings.get(i).getRank() != null){
                    team2Order.setText(Integer.toString(standings.get(i).getRank()));
                }
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + standings.get(i).getTeamId() + ".png")
                        .into(team2Logo);

                // Both the logo and the name of row two open the profile of the team at index 1.
                team2Logo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(getContext(), standings.get(1).getTeamId());
                    }
                });

                team2Name.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(getContext(), standings.get(1).getTeamId());
                    }
                });

            }
        }

    }


}
