/*
 * Fills a two-row standings card, one row per team, from a list of Standing objects. Construction
 * inflates the layout and caches each row's views. bindData then writes the first two list entries
 * into row 1 and row 2 and sets the group caption. It also loads each team's logo with Picasso and
 * wires each row's logo and name to open that team's profile. A null statistic leaves its view
 * showing whatever the layout or an earlier bind put there.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Standing;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.TitleUnderlineDrawer;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChampionshipTeamsStandingsComponent extends RelativeLayout {
    private DinNexMediumTextView team1Order;
    private ImageView team1Logo;
    private DinNexMediumTextView team1Name;
    private DinNexMediumTextView team1Played;
    private DinNexMediumTextView team1For;
    private DinNexMediumTextView team1On;
    private DinNexMediumTextView team1Points;
    private DinNexMediumTextView team2Order;
    private ImageView team2Logo;
    private DinNexMediumTextView team2Name;
    private DinNexMediumTextView team2Played;
    private DinNexMediumTextView team2For;
    private DinNexMediumTextView team2On;
    private DinNexMediumTextView team2Points;
    private DinNexMediumTextView matchGroupTitle;

    /**
     * Code-only constructor; it delegates so that every construction path reaches init through the
     * three-argument constructor.
     */
    public ChampionshipTeamsStandingsComponent(Context context) {
        this(context, null);
    }

    public ChampionshipTeamsStandingsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the child views are inflated and looked up once per instance.
     */
    public ChampionshipTeamsStandingsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getContext() == null) return;
        // Inflates the layout with this view as parent, so the findViewById calls below search the
        // inflated children.
        RelativeLayout.inflate(getContext(), R.layout.component_championship_teams_standings, this);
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

        // Hands this component to the shared underline drawer once the layout's children are in
        // place.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);
        matchGroupTitle = findViewById(R.id.title);
    }

    /**
     * Binds at most two teams: index 0 fills the team 1 row and index 1 the team 2 row. The loop
     * visits any further entries, but they match neither branch and are ignored. A null or empty
     * list changes nothing on screen.
     */
    public void bindData(final ArrayList<Standing> standings) {
        if (getContext() == null) return;
        if (standings != null && standings.size() > 0) {
            // The caption comes only from the first entry's group name; if that is null or empty,
            // the title keeps its previous text and size.
            if (!TextUtils.isEmpty(standings.get(0).getGroupName())) {
                // Prefixes the group name with a fixed Arabic caption, then forces a 16sp size, so
                // the layout's size is overridden only when a group name exists.
                matchGroupTitle.setText("ترتيب الفريقين فى " + standings.get(0).getGroupName());
                matchGroupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            for (int i = 0; i < standings.size(); i++) {
                if (i == 0) {
                    // Matches played is derived as wins plus losses plus draws, e.g. 5 wins, 2
                    // losses and 3 draws show 10. All three must be non-null, because unboxing a
                    // null Integer would throw.
                    if (standings.get(i).getWins() != null && standings.get(i).getLoses() != null && standings.get(i).getDraws() != null) {
                        int wins = standings.get(i).getWins();
                        int loses = standings.get(i).getLoses();
                        int draws = standings.get(i).getDraws();
                        team1Played.setText(Integer.toString(wins + loses + draws));
                    }
                    if (standings.get(i).getGoalsScored() != null) {
                        team1For.setText(Integer.toString(standings.get(i).getGoalsScored()));
                    }
                    if (standings.get(i).getGoalsConceded() != null) {
                        team1On.setText(Integer.toString(standings.get(i).getGoalsConceded()));
                    }
                    if (standings.get(i).getPoints() != null) {
                        team1Points.setText(Integer.toString(standings.get(i).getPoints()));
                    }
                    if (standings.get(i).getTeamName() != null) {
                        team1Name.setText(standings.get(i).getTeamName());
                    }
                    if (standings.get(i).getRank() != null) {
                        team1Order.setText(Integer.toString(standings.get(i).getRank()));
                    }
                    // The logo address is a fixed remote path with the team id and ".png"
                    // appended. Picasso loads it asynchronously into the row's image view.
                    Picasso.get().load("https://media.sports.example/Photos/Team/Medium/" + standings.get(i).getTeamId() + ".png").into(team1Logo);
                    // The listener reads index 0 of the captured list when clicked, not when
                    // bound, so the list must still hold that entry at click time.
                    team1Logo.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
                    // Same derivation as the first row, e.g. 3 wins, 1 loss and 1 draw give 5
                    // played.
                    if (standings.get(i).getWins() != null && standings.get(i).getLoses() != null && standings.get(i).getDraws() != null) {
                        int wins = standings.get(i).getWins();
                        int loses = standings.get(i).getLoses();
                        int draws = standings.get(i).getDraws();
                        team2Played.setText(Integer.toString(wins + loses + draws));
                    }
                    if (standings.get(i).getGoalsScored() != null) {
                        team2For.setText(Integer.toString(standings.get(i).getGoalsScored()));
                    }
                    if (standings.get(i).getGoalsConceded() != null) {
                        team2On.setText(Integer.toString(standings.get(i).getGoalsConceded()));
                    }
                    if (standings.get(i).getPoints() != null) {
                        team2Points.setText(Integer.toString(standings.get(i).getPoints()));
                    }
                    if (standings.get(i).getTeamName() != null) {
                        team2Name.setText(standings.get(i).getTeamName());
                    }
                    if (standings.get(i).getRank() != null) {
                        team2Order.setText(Integer.toString(standings.get(i).getRank()));
                    }
                    Picasso.get().load("https://media.sports.example/Photos/Team/Medium/" + standings.get(i).getTeamId() + ".png").into(team2Logo);
                    team2Logo.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads index 1 of the captured list at click time, so the second
                            // entry must still exist then.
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
}
