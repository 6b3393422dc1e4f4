/*
 * Binds the same paired home-and-away squad rows through a RecyclerView adapter. getItemCount
 * takes the longer squad's size, and onCreateViewHolder inflates a single row type into a
 * TeamFormationViewHolder. onBindViewHolder fills the home and away halves from the entries at
 * that index and hides a side whose list has ended. Each bind clears both nested events lists,
 * then attaches a fresh events adapter and layout manager only for a player who has events.
 * Tapping a player's name opens the profile through UIManager.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads;
import com.renvodex.filgoal.ui.UIManager;

import java.util.ArrayList;

public class TeamFormationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for the events adapters, their layout managers and the profile launcher; row inflation
     * uses the parent's context instead.
     */
    private Context context;
    /**
     * Both lists are read on each bind and tap, and neither may be null because getItemCount calls
     * size on each.
     */
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;

    public TeamFormationRecyclerAdapter(Context context, ArrayList<MatchTeamsSquads> homeTeamMatchSquads,
                                        ArrayList<MatchTeamsSquads> awayTeamMatchSquads) {
        this.context = context;
        this.homeTeamMatchSquads = homeTeamMatchSquads;
        this.awayTeamMatchSquads = awayTeamMatchSquads;
    }

    @Override
    public int getItemCount() {
        // The row count is the larger size: 9 home and 11 away entries give 11 rows, with the home
        // side hidden in rows 9 and 10.
        int maxListSize = 0;
        if (homeTeamMatchSquads.size() > awayTeamMatchSquads.size()) {
            maxListSize = homeTeamMatchSquads.size();
        } else {
            maxListSize = awayTeamMatchSquads.size();
        }
        return maxListSize;
    }

    /**
     * The lint suppression covers capturing position in the click listeners, which look the player
     * up again by that index when tapped.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever creates TeamFormationViewHolder.
        final TeamFormationViewHolder viewHolder = (TeamFormationViewHolder) holder;
        // Holders are reused across positions, so both nested events lists are cleared before
        // anything is bound.
        viewHolder.homePlayerEvents.setAdapter(null);
        viewHolder.awayPlayerEvents.setAdapter(null);
        MatchTeamsSquads homeTeamSquads = null;
        MatchTeamsSquads awayTeamSquads = null;
        // A side whose list is no longer than position stays null, and an exception during lookup
        // is swallowed and also leaves it null.
        try {
            if (position < homeTeamMatchSquads.size()) {
                homeTeamSquads = homeTeamMatchSquads.get(position);
            }

            if (position < awayTeamMatchSquads.size()) {
                awayTeamSquads = awayTeamMatchSquads.get(position);
            }
        } catch (Throwable e) {
        }

        if (homeTeamSquads != null) {
            // Visibility is restored first, because a reused holder may still have these views
            // GONE from a position where this side was empty.
            viewHolder.homePlayerNumber.setVisibility(View.VISIBLE);
            viewHolder.homePlayerName.setVisibility(View.VISIBLE);
            viewHolder.homePlayerPosition.setVisibility(View.VISIBLE);

            if (homeTeamSquads.shirtNumber != null) {
                viewHolder.homePlayerNumber.setText(String.valueOf(homeTeamSquads.shirtNumber));
                viewHolder.homePlayerNumber.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the number's space, so the name and position do not move when a
                // shirt number is missing.
                viewHolder.homePlayerNumber.setVisibility(View.INVISIBLE);
            }
            viewHolder.homePlayerName.setText(homeTeamSquads.personName);
            viewHolder.homePlayerPosition.setText(homeTeamSquads.playerPositionName);
            // Without events the inner list stays cleared from the start of binding.
            if ((homeTeamSquads.matchEvents != null) && (homeTeamSquads.matchEvents.size() > 0)) {

                viewHolder.homePlayerEvents.setAdapter(new HomeMatchEventsRecyclerAdapter(context, homeTeamSquads.matchEvents, homeTeamSquads.personId));
                RecyclerView.Adapter adapter = new HomeMatchEventsRecyclerAdapter(context, homeTeamSquads.matchEvents, homeTeamSquads.personId);
                // The holder constructor sets no layout manager, so one is attached here on each
                // bind with events; without it the inner list lays out nothing.
                viewHolder.homePlayerEvents.setLayoutManager(new LinearLayoutManager(context));
                viewHolder.homePlayerEvents.setItemAnimator(new DefaultItemAnimator());
                viewHolder.homePlayerEvents.setAdapter(adapter);
                // Keeps the inner events list out of nested scrolling with the outer list.
                viewHolder.homePlayerEvents.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
            }

            viewHolder.homePlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startPlayerProfileActivity(context, homeTeamMatchSquads.get(position).personId);
                }
            });
        } else {
            // An empty side is GONE, which also removes it from touch handling, so a listener left
            // from an earlier bind cannot fire.
            viewHolder.homePlayerNumber.setVisibility(View.GONE);
            viewHolder.homePlayerName.setVisibility(View.GONE);
            viewHolder.homePlayerPosition.setVisibility(View.GONE);
        }

        // The away half repeats the home steps with AwayMatchEventsRecyclerAdapter, including its
        // own layout manager and nested-scrolling setting.
        if (awayTeamSquads != null) {
            viewHolder.awayPlayerNumber.setVisibility(View.VISIBLE);
            viewHolder.awayPlayerName.setVisibility(View.VISIBLE);
            viewHolder.awayPlayerPosition.setVisibility(View.VISIBLE);

            if (awayTeamSquads.shirtNumber != null) {
                viewHolder.awayPlayerNumber.setText(String.valueOf(awayTeamSquads.shirtNumber));
                viewHolder.awayPlayerNumber.setVisibility(View.VISIBLE);
            } else {
                viewHolder.awayPlayerNumber.setVisibility(View.INVISIBLE);
            }
            viewHolder.awayPlayerName.setText(awayTeamSquads.personName);
            viewHolder.awayPlayerPosition.setText(awayTeamSquads.playerPositionName);
            if ((awayTeamSquads.matchEvents != null) && (awayTeamSquads.matchEvents.size() > 0)) {

                RecyclerView.Adapter adapter = new AwayMatchEventsRecyclerAdapter(context, awayTeamSquads.matchEvents, awayTeamSquads.personId);
                viewHolder.awayPlayerEvents.setLayoutManager(new LinearLayoutManager(context));
                viewHolder.awayPlayerEvents.setItemAnimator(new DefaultItemAnimator());
                viewHolder.awayPlayerEvents.setAdapter(adapter);
                viewHolder.awayPlayerEvents.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
            }

            viewHolder.awayPlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UIManager.startPlayerProfileActivity(context, awayTeamMatchSquads.get(position).personId);
                }
            });
        } else {

            viewHolder.awayPlayerNumber.setVisibility(View.GONE);
            viewHolder.awayPlayerName.setVisibility(View.GONE);
            viewHolder.awayPlayerPosition.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowLayout;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        // viewType is ignored and every row uses row_team_formation; attachToRoot is false because
        // RecyclerView attaches the row itself.
        rowLayout = inflater.inflate(R.layout.row_team_formation, parent, false);
        viewHolder = new TeamFormationViewHolder(rowLayout);

        return (viewHolder);
    }

    /**
     * Looks up the eight child views of one row once, when the holder is created; the events lists
     * get their layout managers during binding, not here.
     */
    public class TeamFormationViewHolder extends RecyclerView.ViewHolder {

        public TextView homePlayerNumber;
        public TextView homePlayerName;
        public TextView homePlayerPosition;
        public RecyclerView homePlayerEvents;
        public TextView awayPlayerNumber;
        public TextView awayPlayerName;
        public TextView awayPlayerPosition;
        public RecyclerView awayPlayerEvents;

        public TeamFormationViewHolder(View v) {
            super(v);

            homePlayerNumber = (TextView) v.findViewById(R.id.home_player_number);
            homePlayerName = (TextView) v.findViewById(R.id.home_player_name);
            homePlayerPosition = (TextView) v.findViewById(R.id.home_player_position);
            homePlayerEvents = (RecyclerView) v.findViewById(R.id.home_player_events);
            awayPlayerNumber = (TextView) v.findViewById(R.id.away_player_number);
            awayPlayerName = (TextView) v.findViewById(R.id.away_player_name);
            awayPlayerPosition = (TextView) v.findViewById(R.id.away_player_position);
            awayPlayerEvents = (RecyclerView) v.findViewById(R.id.away_player_events);
        }
    }

}
