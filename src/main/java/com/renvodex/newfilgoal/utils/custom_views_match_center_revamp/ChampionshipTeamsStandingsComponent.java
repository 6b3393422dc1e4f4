/*
 * Shows a compact two-team standings comparison inside a RelativeLayout. Every constructor
 * inflates the layout and caches its child views; bindData then fills them from a list where index
 * 0 feeds the first row and index 1 the second, and any later entries are ignored. The group
 * title, button label and championship link all come from the first entry. A null statistic leaves
 * its text view as it was. Logos load through Picasso by team id, and tapping a team's logo or
 * name opens that team's profile.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.Standing;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChampionshipTeamsStandingsComponent extends RelativeLayout {

    /**
     * The team1 views form the first row and the team2 views the second; each row shows rank,
     * name, played, wins, draws, losses, goals scored, goals conceded and points.
     */
    private AlmaraiBoldTextView team1Order, team1Name, team1Played, team1For, team1On, team1Points, team1Win, team1Draw,
            team1Lose, team2Order, team2Name, team2Played, team2For, team2On, team2Points, team2Win, team2Draw,
            team2Lose, matchGroupTitle;
    private ImageView team1Logo, team2Logo;
    private Button goToChampStandingButton;
    /**
     * Holds the statistic columns, which can be wider than the screen.
     */
    private HorizontalScrollView horizontalStandings;

    /**
     * The shorter constructors delegate to the three-argument one, so init runs exactly once
     * whichever constructor the layout inflater or code uses.
     */
    public ChampionshipTeamsStandingsComponent(Context context) {
        this(context, null);
    }

    public ChampionshipTeamsStandingsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChampionshipTeamsStandingsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must run before bindData, which dereferences every cached view; with a null context it
     * returns early and the fields stay null.
     */
    private void init() {
        if (getContext() == null) return;
        inflate(getContext(), R.layout.component_championship_teams_standings, this);

        team1Points = findViewById(R.id.points_team_1);
        team1On = findViewById(R.id.on_team_1);
        team1For = findViewById(R.id.for_team_1);
        team1Played = findViewById(R.id.played_team_1);
        team1Name = findViewById(R.id.name_team_1);
        team1Logo = findViewById(R.id.logo_team_1);
        team1Order = findViewById(R.id.order_team_1);
        team1Win = findViewById(R.id.points_win1);
        team1Draw = findViewById(R.id.points_draw1);
        team1Lose = findViewById(R.id.points_lose1);
        team2Points = findViewById(R.id.points_team_2);
        team2On = findViewById(R.id.on_team_2);
        team2For = findViewById(R.id.for_team_2);
        team2Played = findViewById(R.id.played_team_2);
        team2Name = findViewById(R.id.name_team_2);
        team2Logo = findViewById(R.id.logo_team_2);
        team2Order = findViewById(R.id.order_team_2);
        team2Win = findViewById(R.id.points_win2);
        team2Draw = findViewById(R.id.points_draw2);
        team2Lose = findViewById(R.id.points_lose2);

        horizontalStandings = findViewById(R.id.horizontal_standings);
        goToChampStandingButton = findViewById(R.id.btnDawry);
        matchGroupTitle = findViewById(R.id.title);

    }

    @SuppressLint("SetTextI18n")
    public void bindData(ArrayList<Standing> standingsList) {
        // With a null or empty list the method returns before touching any view, so the layout
        // keeps its default content.
        if (getContext() == null) return;
        if (standingsList == null || standingsList.isEmpty()) return;
        // The scroll is posted so it runs after layout, when the scroll view knows its content
        // width; FOCUS_RIGHT moves it to the right-hand end.
        horizontalStandings.post(() -> horizontalStandings.fullScroll(View.FOCUS_RIGHT));
        // Keeps the scrollbar visible, hinting that the row can be scrolled.
        horizontalStandings.setScrollbarFadingEnabled(false);

        // The title is replaced only when the first entry has a non-empty group name; otherwise
        // the layout's own title text remains.
        if (!TextUtils.isEmpty(standingsList.get(0).getGroupName())) {
            matchGroupTitle.setText("ترتيب الفريقين فى " + standingsList.get(0).getGroupName());
            matchGroupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        goToChampStandingButton.setText("الترتيب الكامل لـ  " + standingsList.get(0).getChampionshipName());
        // The listener reads the championship id from the first entry when tapped, not when bound.
        goToChampStandingButton.setOnClickListener(view -> UIManager.startChampionShipProfileActivity(getContext(), standingsList.get(0).getChampionshipId(), false, false));

        // The index alone picks the row, so list order decides which team appears first.
        for (int i = 0; i < standingsList.size(); i++) {
            if (i == 0) {
                // Played is derived as wins plus losses plus draws and is shown only when all
                // three are present. For example, 5 wins, 2 losses and 3 draws display 10.
                if (standingsList.get(i).getWins() != null && standingsList.get(i).getLoses() != null && standingsList.get(i).getDraws() != null)
                    team1Played.setText(Integer.toString((standingsList.get(i).getWins() + standingsList.get(i).getLoses() + standingsList.get(i).getDraws())));

                if (standingsList.get(i).getGoalsScored() != null)
                    team1For.setText(Integer.toString(standingsList.get(i).getGoalsScored()));

                if (standingsList.get(i).getGoalsConceded() != null)
                    team1On.setText(Integer.toString(standingsList.get(i).getGoalsConceded()));

                if (standingsList.get(i).getPoints() != null)
                    team1Points.setText(Integer.toString(standingsList.get(i).getPoints()));

                if (standingsList.get(i).getTeamName() != null)
                    team1Name.setText(standingsList.get(i).getTeamName());

                if (standingsList.get(i).getRank() != null)
                    team1Order.setText(Integer.toString(standingsList.get(i).getRank()));

                if (standingsList.get(i).getWins() != null)
                    team1Win.setText(Integer.toString(standingsList.get(i).getWins()));

                if (standingsList.get(i).getDraws() != null)
                    team1Draw.setText(Integer.toString(standingsList.get(i).getDraws()));

                if (standingsList.get(i).getLoses() != null)
                    team1Lose.setText(Integer.toString(standingsList.get(i).getLoses()));

                // The logo URL is MEDIA_TEAM followed by the team id and ".png", so a team id of
                // 42 loads MEDIA_TEAM + "42.png".
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + standingsList.get(i).getTeamId() + ".png").into(team1Logo);
                // Both listeners use the fixed index 0 of the captured list, so they open the
                // first team's profile.
                team1Logo.setOnClickListener(view -> UIManager.startTeamProfileActivity(getContext(), standingsList.get(0).getTeamId()));
                team1Name.setOnClickListener(view -> UIManager.startTeamProfileActivity(getContext(), standingsList.get(0).getTeamId()));

            } else if (i == 1) {
                // Mirrors the first row's rules for the second entry, including the all-present
                // check before summing played matches.
                if (standingsList.get(i).getWins() != null && standingsList.get(i).getLoses() != null && standingsList.get(i).getDraws() != null)
                    team2Played.setText(Integer.toString((standingsList.get(i).getWins() + standingsList.get(i).getLoses() + standingsList.get(i).getDraws())));

                if (standingsList.get(i).getGoalsScored() != null)
                    team2For.setText(Integer.toString(standingsList.get(i).getGoalsScored()));

                if (standingsList.get(i).getGoalsConceded() != null)
                    team2On.setText(Integer.toString(standingsList.get(i).getGoalsConceded()));

                if (standingsList.get(i).getPoints() != null)
                    team2Points.setText(Integer.toString(standingsList.get(i).getPoints()));

                if (standingsList.get(i).getTeamName() != null)
                    team2Name.setText(standingsList.get(i).getTeamName());

                if (standingsList.get(i).getRank() != null)
                    team2Order.setText(Integer.toString(standingsList.get(i).getRank()));

                if (standingsList.get(i).getWins() != null)
                    team2Win.setText(Integer.toString(standingsList.get(i).getWins()));

                if (standingsList.get(i).getDraws() != null)
                    team2Draw.setText(Integer.toString(standingsList.get(i).getDraws()));

                if (standingsList.get(i).getLoses() != null)
                    team2Lose.setText(Integer.toString(standingsList.get(i).getLoses()));

                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + standingsList.get(i).getTeamId() + ".png").into(team2Logo);
                // These listeners use the fixed index 1, so they open the second team's profile.
                team2Logo.setOnClickListener(view -> UIManager.startTeamProfileActivity(getContext(), standingsList.get(1).getTeamId()));
                team2Name.setOnClickListener(view -> UIManager.startTeamProfileActivity(getContext(), standingsList.get(1).getTeamId()));
            }

        }


    }
}
