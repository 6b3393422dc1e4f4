/*
 * Shows the table standings of two teams side by side under a group title, built from a list of
 * Standing entries. Construction inflates a fixed layout and caches each cell in a field. bindData
 * then fills those cells, using index 0 of the list for the first row and index 1 for the second.
 * Team logos load through Picasso from a URL built from the team id, and a tap on a team's logo or
 * name opens that team's profile.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.data.model.match_center.Standing;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChampionshipTeamsStandingsComponent extends RelativeLayout {
    /**
     * There are two parallel sets of cells, one per team row; as bindData fills them, the "On"
     * cells show goals conceded and the "For" cells show goals scored.
     */
    private AlmaraiBoldTextView team1Points, team1On, team1For, team1Played, team1Name, team1Order, team2Points, team2On, team2For, team2Played, team2Name, team2Order, matchGroupTitle;
    private ImageView team1Logo, team2Logo;

    public ChampionshipTeamsStandingsComponent(Context context) {
        this(context, null);
    }

    public ChampionshipTeamsStandingsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain to this one, so init runs once per instance whether the
     * view is built in code or inflated from XML.
     */
    public ChampionshipTeamsStandingsComponent(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init();
    }

    private void init() {
        // Without a context nothing is inflated and every cell field stays null; bindData makes
        // the same check, so it never touches those null fields.
        if (getContext() == null)
            return;

        inflate(getContext(), R.layout.component_championship_teams_standings, this);
        team1Points = findViewById(R.id.points_team_1);
        team1On = findViewById(R.id.on_team_1);
        team1For = findViewById(R.id.for_team_1);
        team1Played = findViewById(R.id.played_team_1);
        team1Name = findViewById(R.id.name_team_1);
        team1Logo = findViewById(R.id.logo_team_1);
        team1Order = findViewById(R.id.order_team_1);

        team2Points = findViewById(R.id.points_team_2);
        team2On = findViewById(R.id.on_team_2);
        team2For = findViewById(R.id.for_team_2);
        team2Played = findViewById(R.id.played_team_2);
        team2Name = findViewById(R.id.name_team_2);
        team2Logo = findViewById(R.id.logo_team_2);
        team2Order = findViewById(R.id.order_team_2);
        // This is called after inflate, so the layout's children are already attached to this view
        // when it is handed over.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);
        matchGroupTitle = findViewById(R.id.title);
    }

    /**
     * Expects the two teams in display order: entries after index 1 are ignored, and a single
     * entry fills only the first row. A null stat leaves its cell with whatever text it already
     * had, whether from the layout or an earlier bind.
     */
    public void bindData(ArrayList<Standing> standings) {
        if (getContext() == null || standings == null || standings.size() <= 0)
            return;

        // The title uses only the first entry's group name. TextUtils.isEmpty covers both null and
        // "", and in either case the title keeps its layout text and size.
        if (!TextUtils.isEmpty(standings.get(0).getGroupName())) {
            matchGroupTitle.setText("ترتيب الفريقين فى " + standings.get(0).getGroupName());
            matchGroupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        // The index branches route each entry to a row: i == 0 fills row one and i == 1 fills row
        // two.
        for (int i = 0; i < standings.size(); i++) {
            if (i == 0) {
                // Each Integer is checked before the addition because unboxing a null would throw.
                // Played is the sum; for example, 5 wins, 2 losses and 3 draws show as "10". If
                // any of the three is null, the cell is left unchanged.
                if (standings.get(i).getWins() != null && standings.get(i).getLoses() != null && standings.get(i).getDraws() != null)
                    team1Played.setText(Integer.toString(standings.get(i).getWins() + standings.get(i).getLoses() + standings.get(i).getDraws()));
                if (standings.get(i).getGoalsScored() != null) team1For.setText(Integer.toString(standings.get(i).getGoalsScored()));
                if (standings.get(i).getGoalsConceded() != null) team1On.setText(Integer.toString(standings.get(i).getGoalsConceded()));
                if (standings.get(i).getPoints() != null) team1Points.setText(Integer.toString(standings.get(i).getPoints()));
                if (standings.get(i).getTeamName() != null) team1Name.setText(standings.get(i).getTeamName());
                if (standings.get(i).getRank() != null) team1Order.setText(Integer.toString(standings.get(i).getRank()));
                // The logo URL is MEDIA_TEAM followed by the team id and ".png", so id 42 ends in
                // "42.png". No placeholder is set here, so the view shows its previous drawable
                // until the load completes.
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + standings.get(i).getTeamId() + ".png").into(team1Logo);
                team1Logo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener reads standings.get(0) from the captured list when the tap
                        // happens, so it opens whichever team the list holds at index 0 at that
                        // moment.
                        UIManager.startTeamProfileActivity(getContext(), standings.get(0).getTeamId());
                    }
                });
                team1Name.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), standings.get(0).getTeamId());
                    }
                });
            } else if (i == 1) {
                if (standings.get(i).getWins() != null && standings.get(i).getLoses() != null && standings.get(i).getDraws() != null)
                    team2Played.setText(Integer.toString(standings.get(i).getWins() + standings.get(i).getLoses() + standings.get(i).getDraws()));
                if (standings.get(i).getGoalsScored() != null) team2For.setText(Integer.toString(standings.get(i).getGoalsScored()));
                if (standings.get(i).getGoalsConceded() != null) team2On.setText(Integer.toString(standings.get(i).getGoalsConceded()));
                if (standings.get(i).getPoints() != null) team2Points.setText(Integer.toString(standings.get(i).getPoints()));
                if (standings.get(i).getTeamName() != null) team2Name.setText(standings.get(i).getTeamName());
                if (standings.get(i).getRank() != null) team2Order.setText(Integer.toString(standings.get(i).getRank()));
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + standings.get(i).getTeamId() + ".png").into(team2Logo);
                team2Logo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This mirrors the first row's listener but is fixed to index 1 of the
                        // captured list.
                        UIManager.startTeamProfileActivity(getContext(), standings.get(1).getTeamId());
                    }
                });
                team2Name.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), standings.get(1).getTeamId());
                    }
                });
            }
        }
    }
}
