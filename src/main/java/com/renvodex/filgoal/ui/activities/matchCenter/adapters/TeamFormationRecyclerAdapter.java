/*
 * Turns a home squad list and an away squad list into a list of rows, where each row pairs the
 * home and away entries at the same index. The row count is the size of the longer list, and a
 * side whose list has run out is hidden. Each player with match events gets a nested list, built
 * by HomeMatchEventsRecyclerAdapter or AwayMatchEventsRecyclerAdapter. Tapping a name opens the
 * player profile through UIManager. onCreateViewHolder inflates row_team_formation and caches its
 * views in TeamFormationViewHolder, and onBindViewHolder fills those views again for every row it
 * is given.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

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
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchTeamsSquads;

import java.util.ArrayList;

public class TeamFormationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;

    /**
     * The two lists are stored by reference, not copied, so later changes to them appear after the
     * adapter is notified. Neither list may be null, because getItemCount calls size() on both.
     */
    public TeamFormationRecyclerAdapter(Context context, ArrayList<MatchTeamsSquads> homeTeamMatchSquads, ArrayList<MatchTeamsSquads> awayTeamMatchSquads) {
        this.context = context;
        this.homeTeamMatchSquads = homeTeamMatchSquads;
        this.awayTeamMatchSquads = awayTeamMatchSquads;
    }

    @Override
    public int getItemCount() {

        // one row per player of the larger squad
        ArrayList<MatchTeamsSquads> data = homeTeamMatchSquads.size() > awayTeamMatchSquads.size() ? homeTeamMatchSquads : awayTeamMatchSquads;

        // For example, with 11 home and 13 away players this returns 13, and rows 11 and 12 show
        // only the away side. When the sizes are equal the away list is picked, which gives the
        // same count.
        return data.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder builds only TeamFormationViewHolder instances.
        final TeamFormationViewHolder teamHolder = (TeamFormationViewHolder) holder;

        MatchTeamsSquads homeSquad = null;
        MatchTeamsSquads awaySquad = null;

        try {
            // An index past the end of the shorter list gives null instead of reading out of
            // range. For example, position 12 with 11 home players leaves homeSquad null, and the
            // home side is then hidden below.
            homeSquad = position < homeTeamMatchSquads.size() ? homeTeamMatchSquads.get(position) : null;
            awaySquad = position < awayTeamMatchSquads.size() ? awayTeamMatchSquads.get(position) : null;
        } catch (Throwable t) {

        }

        // Holders are recycled, so the nested list may still hold the events of the player this
        // holder showed before.
        teamHolder.homePlayerEvents.setAdapter(null);
        if (homeSquad != null) {

            // An earlier bind of this holder may have set these views to GONE for a row with no
            // home player, so they are shown again first.
            teamHolder.homePlayerNumber.setVisibility(View.VISIBLE);
            teamHolder.homePlayerName.setVisibility(View.VISIBLE);
            teamHolder.homePlayerPosition.setVisibility(View.VISIBLE);

            if (homeSquad.getShirtNumber() != null){
                teamHolder.homePlayerNumber.setText(String.valueOf(homeSquad.getShirtNumber()));
                teamHolder.homePlayerNumber.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the number's space in the layout. GONE is used only when the
                // whole side is empty.
                teamHolder.homePlayerNumber.setVisibility(View.INVISIBLE);
            }
            teamHolder.homePlayerName.setText(homeSquad.getPersonName());
            teamHolder.homePlayerPosition.setText(homeSquad.getPlayerPositionName());

            // When there are no events the nested list stays empty, since its adapter was cleared
            // above.
            if (homeSquad.getMatchEvents() != null && homeSquad.getMatchEvents().size() > 0) {
                teamHolder.homePlayerEvents.setAdapter(new HomeMatchEventsRecyclerAdapter(context, homeSquad.getMatchEvents(), homeSquad.getPersonId()));

                RecyclerView.Adapter adapter = new HomeMatchEventsRecyclerAdapter(context, homeSquad.getMatchEvents(), homeSquad.getPersonId());
                // A new layout manager and animator are set on each bind that has events, because
                // the inner RecyclerView displays nothing without a layout manager.
                teamHolder.homePlayerEvents.setLayoutManager(new LinearLayoutManager(context));
                teamHolder.homePlayerEvents.setItemAnimator(new DefaultItemAnimator());
                teamHolder.homePlayerEvents.setAdapter(adapter);
                // Nested scrolling is turned off so the events list does not scroll on its own
                // inside the outer list.
                teamHolder.homePlayerEvents.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();

            }

            teamHolder.homePlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The person id is read from homeTeamMatchSquads at the bound position when
                    // the name is tapped, not from homeSquad.
                    UIManager.startPlayerProfileActivity(context, homeTeamMatchSquads.get(position).getPersonId());
                }
            });

        } else {
            // GONE removes the home views from the layout for rows that exist only because the
            // away list is longer.
            teamHolder.homePlayerNumber.setVisibility(View.GONE);
            teamHolder.homePlayerName.setVisibility(View.GONE);
            teamHolder.homePlayerPosition.setVisibility(View.GONE);
        }

        // The away side gets the same reset for the same reason: a recycled holder may still show
        // the previous away player's events.
        teamHolder.awayPlayerEvents.setAdapter(null);
        if (awaySquad != null) {

            teamHolder.awayPlayerNumber.setVisibility(View.VISIBLE);
            teamHolder.awayPlayerName.setVisibility(View.VISIBLE);
            teamHolder.awayPlayerPosition.setVisibility(View.VISIBLE);

            if (awaySquad.getShirtNumber() != null){
                teamHolder.awayPlayerNumber.setText(String.valueOf(awaySquad.getShirtNumber()));
                teamHolder.awayPlayerNumber.setVisibility(View.VISIBLE);
            }else{
                teamHolder.awayPlayerNumber.setVisibility(View.INVISIBLE);
            }
            teamHolder.awayPlayerName.setText(awaySquad.getPersonName());
            teamHolder.awayPlayerPosition.setText(awaySquad.getPlayerPositionName());

            // Same rule as the home side: with no events, the nested list stays empty.
            if (awaySquad.getMatchEvents() != null && awaySquad.getMatchEvents().size() > 0) {

                // The away side builds its nested list the same way, with
                // AwayMatchEventsRecyclerAdapter and the away player's events and person id.
                RecyclerView.Adapter adapter = new AwayMatchEventsRecyclerAdapter(context, awaySquad.getMatchEvents(), awaySquad.getPersonId());
                teamHolder.awayPlayerEvents.setLayoutManager(new LinearLayoutManager(context));
                teamHolder.awayPlayerEvents.setItemAnimator(new DefaultItemAnimator());
                teamHolder.awayPlayerEvents.setAdapter(adapter);
                teamHolder.awayPlayerEvents.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
            }

            teamHolder.awayPlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startPlayerProfileActivity(context, awayTeamMatchSquads.get(position).getPersonId());
                }
            });

        } else {
            // Used when the home list is the longer one, so this row has no away player.
            teamHolder.awayPlayerNumber.setVisibility(View.GONE);
            teamHolder.awayPlayerName.setVisibility(View.GONE);
            teamHolder.awayPlayerPosition.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_formation, parent, false);
        TeamFormationViewHolder holder = new TeamFormationViewHolder(view);
        return holder;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class TeamFormationViewHolder extends RecyclerView.ViewHolder {
        public TextView homePlayerNumber, homePlayerName, homePlayerPosition;
        public RecyclerView homePlayerEvents;
        public TextView awayPlayerNumber, awayPlayerName, awayPlayerPosition;
        public RecyclerView awayPlayerEvents;

        public TeamFormationViewHolder(View itemView) {
            super(itemView);

            // Each view is looked up by id once, when the holder is created, and reused on every
            // later bind.
            homePlayerNumber = itemView.findViewById(R.id.home_player_number);
            homePlayerName = itemView.findViewById(R.id.home_player_name);
            homePlayerPosition = itemView.findViewById(R.id.home_player_position);
            homePlayerEvents = itemView.findViewById(R.id.home_player_events);

            awayPlayerNumber = itemView.findViewById(R.id.away_player_number);
            awayPlayerName = itemView.findViewById(R.id.away_player_name);
            awayPlayerPosition = itemView.findViewById(R.id.away_player_position);
            awayPlayerEvents = itemView.findViewById(R.id.away_player_events);

        }
    }

}
