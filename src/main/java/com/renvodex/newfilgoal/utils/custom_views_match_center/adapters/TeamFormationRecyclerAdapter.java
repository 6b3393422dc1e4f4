/*
 * Renders a match lineup as a two-column list in which each row pairs the home squad entry and the
 * away squad entry at the same index. The row count is the size of the longer list, so in trailing
 * rows the shorter side's cells are hidden. Binding fills each side's number, name and position.
 * When that player has match events, binding also builds a nested event list for the player.
 * Tapping a name opens that player's profile through UIManager, passing the entry's person id.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads;

import java.util.ArrayList;

public class TeamFormationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Both lists are read by row position and must not be null, since getItemCount calls size on
     * each of them.
     */
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;

    public TeamFormationRecyclerAdapter(Context context, ArrayList<MatchTeamsSquads> homeTeamMatchSquads, ArrayList<MatchTeamsSquads> awayTeamMatchSquads) {
        this.context = context;
        this.homeTeamMatchSquads = homeTeamMatchSquads;
        this.awayTeamMatchSquads = awayTeamMatchSquads;
    }


    @Override
    public int getItemCount() {
        // For example, a home list of 11 and an away list of 9 give 11 rows, and rows 9 and 10
        // show only the home side.
        if (homeTeamMatchSquads.size() > awayTeamMatchSquads.size()) {
            return homeTeamMatchSquads.size();
        } else
            return awayTeamMatchSquads.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_formation, parent, false);
        RecyclerView.ViewHolder recyclerViewHolder = new TeamFormationViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder creates only this holder type.
        TeamFormationViewHolder teamFormationHolder = (TeamFormationViewHolder) viewHolder;
        // Clearing both nested adapters first keeps a recycled row from showing the events of the
        // player it was last bound to.
        teamFormationHolder.homePlayerEvents.setAdapter(null);
        teamFormationHolder.awayPlayerEvents.setAdapter(null);
        MatchTeamsSquads homePlayerSquads = null;
        MatchTeamsSquads awayPlayerSquads = null;

        try {
            // An index past the end of the shorter list yields null, and null selects the hidden
            // branch below.
            homePlayerSquads = position < homeTeamMatchSquads.size() ? homeTeamMatchSquads.get(position) : null;
            awayPlayerSquads = position < awayTeamMatchSquads.size() ? awayTeamMatchSquads.get(position) : null;
        } catch (Throwable e) {
        }

        if (homePlayerSquads != null) {
            // These views are made visible again because a recycled row may still carry GONE from
            // an earlier bind on a shorter side.
            teamFormationHolder.homePlayerNumber.setVisibility(View.VISIBLE);
            teamFormationHolder.homePlayerName.setVisibility(View.VISIBLE);
            teamFormationHolder.homePlayerPosition.setVisibility(View.VISIBLE);

            if (homePlayerSquads.getShirtNumber() != null) {
                teamFormationHolder.homePlayerNumber.setText(String.valueOf(homePlayerSquads.getShirtNumber()));
                teamFormationHolder.homePlayerNumber.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the number's space, so the name and position stay aligned with
                // rows that do have a shirt number.
                teamFormationHolder.homePlayerNumber.setVisibility(View.INVISIBLE);
            }

            teamFormationHolder.homePlayerName.setText(homePlayerSquads.getPersonName());
            teamFormationHolder.homePlayerPosition.setText(homePlayerSquads.getPlayerPositionName());

            // The events list is only rebound when this player has events. Otherwise it stays
            // cleared from the start of binding.
            if (homePlayerSquads.getMatchEvents() != null && homePlayerSquads.getMatchEvents().size() > 0) {
                teamFormationHolder.homePlayerEvents.setAdapter(new HomeMatchEventsRecyclerAdapter(context, homePlayerSquads.getMatchEvents(), homePlayerSquads.getPersonId()));
                RecyclerView.Adapter matchEventsadapter = new HomeMatchEventsRecyclerAdapter(context, homePlayerSquads.getMatchEvents(), homePlayerSquads.getPersonId());
                // The nested list gets a fresh vertical layout manager and animator on each bind,
                // and nested scrolling is disabled so the outer list handles scrolling.
                teamFormationHolder.homePlayerEvents.setLayoutManager(new LinearLayoutManager(context));
                teamFormationHolder.homePlayerEvents.setItemAnimator(new DefaultItemAnimator());
                teamFormationHolder.homePlayerEvents.setAdapter(matchEventsadapter);
                teamFormationHolder.homePlayerEvents.setNestedScrollingEnabled(false);
                matchEventsadapter.notifyDataSetChanged();
            }
            teamFormationHolder.homePlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The person id is looked up again from the home list using the position
                    // captured when this row was bound.
                    UIManager.startPlayerProfileActivity(context, homeTeamMatchSquads.get(position).getPersonId());
                }
            });

        } else {
            // GONE collapses the home side's text views in rows beyond the end of the home list.
            teamFormationHolder.homePlayerNumber.setVisibility(View.GONE);
            teamFormationHolder.homePlayerName.setVisibility(View.GONE);
            teamFormationHolder.homePlayerPosition.setVisibility(View.GONE);
        }


        if (awayPlayerSquads != null) {
            teamFormationHolder.awayPlayerNumber.setVisibility(View.VISIBLE);
            teamFormationHolder.awayPlayerName.setVisibility(View.VISIBLE);
            teamFormationHolder.awayPlayerPosition.setVisibility(View.VISIBLE);

            if (awayPlayerSquads.getShirtNumber() != null) {
                teamFormationHolder.awayPlayerNumber.setText(String.valueOf(awayPlayerSquads.getShirtNumber()));
                teamFormationHolder.awayPlayerNumber.setVisibility(View.VISIBLE);
            } else {
                teamFormationHolder.awayPlayerNumber.setVisibility(View.INVISIBLE);
            }

            teamFormationHolder.awayPlayerName.setText(awayPlayerSquads.getPersonName());
            teamFormationHolder.awayPlayerPosition.setText(awayPlayerSquads.getPlayerPositionName());

            // The away list mirrors the home case: it is built only when this player has at least
            // one event, and otherwise it stays cleared from the start of binding.
            if (awayPlayerSquads.getMatchEvents() != null && awayPlayerSquads.getMatchEvents().size() > 0) {
                final RecyclerView.Adapter adapter = new AwayMatchEventsRecyclerAdapter(context, awayPlayerSquads.getMatchEvents(), awayPlayerSquads.getPersonId());
                teamFormationHolder.awayPlayerEvents.setLayoutManager(new LinearLayoutManager(context));
                teamFormationHolder.awayPlayerEvents.setItemAnimator(new DefaultItemAnimator());
                teamFormationHolder.awayPlayerEvents.setAdapter(adapter);
                teamFormationHolder.awayPlayerEvents.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
            }

            teamFormationHolder.awayPlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The person id is looked up again from the away list using the position
                    // captured when this row was bound.
                    UIManager.startPlayerProfileActivity(context, awayTeamMatchSquads.get(position).getPersonId());
                }
            });

        } else {
            // GONE frees the space taken by the away side's text views; the click listener set by
            // an earlier bind is not reset here.
            teamFormationHolder.awayPlayerNumber.setVisibility(View.GONE);
            teamFormationHolder.awayPlayerName.setVisibility(View.GONE);
            teamFormationHolder.awayPlayerPosition.setVisibility(View.GONE);
        }


    }

    /**
     * Holds the eight views of one row_team_formation row, looked up once when the holder is
     * created, so each bind sets them directly without searching the view tree.
     */
    public class TeamFormationViewHolder extends RecyclerView.ViewHolder {

        /**
         * Home column: shirt number, name, position, and the nested list of that player's events.
         */
        public TextView homePlayerNumber;
        public TextView homePlayerName;
        public TextView homePlayerPosition;
        public RecyclerView homePlayerEvents;

        /**
         * Away column, laid out with the same four views as the home column.
         */
        public TextView awayPlayerNumber;
        public TextView awayPlayerName;
        public TextView awayPlayerPosition;
        public RecyclerView awayPlayerEvents;

        public TeamFormationViewHolder(View itemView) {
            super(itemView);

            homePlayerNumber = (TextView) itemView.findViewById(R.id.home_player_number);
            homePlayerName = (TextView) itemView.findViewById(R.id.home_player_name);
            homePlayerPosition = (TextView) itemView.findViewById(R.id.home_player_position);
            homePlayerEvents = (RecyclerView) itemView.findViewById(R.id.home_player_events);


            awayPlayerNumber = (TextView) itemView.findViewById(R.id.away_player_number);
            awayPlayerName = (TextView) itemView.findViewById(R.id.away_player_name);
            awayPlayerPosition = (TextView) itemView.findViewById(R.id.away_player_position);
            awayPlayerEvents = (RecyclerView) itemView.findViewById(R.id.away_player_events);
        }
    }


}
