/*
 * Feeds an AdapterView list in which each row shows one home player beside one away player, taken
 * from the two squad lists given to the constructor. getCount sizes the list to the longer squad.
 * getView pairs the entries at the same index and hides whichever side has run out. Rows are
 * inflated once and their views cached in a Holder stored as the row's tag, so every bind must
 * reset what an earlier bind changed. A player's match events go into a nested list with its own
 * adapter, and tapping a name opens that player's profile through UIManager.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads;
import com.renvodex.filgoal.ui.UIManager;

import java.util.ArrayList;

public class TeamFormationAdapter extends BaseAdapter {

    /**
     * Must be an Activity, since getView casts it to inflate rows; it is also passed to the events
     * adapters and the profile launcher.
     */
    private Context context;
    /**
     * Both lists are read on every bind and every tap, and neither may be null because getCount
     * calls size on each.
     */
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;

    public TeamFormationAdapter(Context context, ArrayList<MatchTeamsSquads> homeTeamMatchSquads,
                                ArrayList<MatchTeamsSquads> awayTeamMatchSquads) {
        this.context = context;
        this.homeTeamMatchSquads = homeTeamMatchSquads;
        this.awayTeamMatchSquads = awayTeamMatchSquads;
    }

    @Override
    public int getCount() {
        // Returns the larger of the two sizes: with 11 home and 9 away entries there are 11 rows,
        // and rows 9 and 10 hide the away side. On equal sizes the else branch returns the away
        // size, which is the same value.
        int maxListSize = 0;
        if (homeTeamMatchSquads.size() > awayTeamMatchSquads.size()) {
            maxListSize = homeTeamMatchSquads.size();
        } else {
            maxListSize = awayTeamMatchSquads.size();
        }
        return maxListSize;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers cannot fetch a row's entries through this
        // method.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder;
        MatchTeamsSquads homeTeamSquads = null;
        MatchTeamsSquads awayTeamSquads = null;
        // An index at or past a list's end leaves that side null, and any exception during lookup
        // is swallowed with the same result; a null side is hidden further down.
        try
        {
            if(position < homeTeamMatchSquads.size())
            {
                homeTeamSquads = homeTeamMatchSquads.get(position);
            }

            if(position < awayTeamMatchSquads.size())
            {
                awayTeamSquads = awayTeamMatchSquads.get(position);
            }
        }
        catch (Throwable e)
        {

        }

        if (convertView == null) {
            // A row is inflated only when there is no view to recycle; attachToRoot is false
            // because the list adds the row itself.
            convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.row_team_formation, parent, false);
            holder = new Holder();
            holder.homePlayerNumber = (TextView) convertView.findViewById(R.id.home_player_number);
            holder.homePlayerName = (TextView) convertView.findViewById(R.id.home_player_name);
            holder.homePlayerPosition = (TextView) convertView.findViewById(R.id.home_player_position);
            holder.homePlayerEvents = (RecyclerView) convertView.findViewById(R.id.home_player_events);
            // The events lists are RecyclerViews, which lay out nothing without a layout manager.
            holder.homePlayerEvents.setLayoutManager(new LinearLayoutManager(context));
            holder.awayPlayerNumber = (TextView) convertView.findViewById(R.id.away_player_number);
            holder.awayPlayerName = (TextView) convertView.findViewById(R.id.away_player_name);
            holder.awayPlayerPosition = (TextView) convertView.findViewById(R.id.away_player_position);
            holder.awayPlayerEvents = (RecyclerView) convertView.findViewById(R.id.away_player_events);
            holder.awayPlayerEvents.setLayoutManager(new LinearLayoutManager(context));
            // Storing the Holder as the tag lets a recycled row be rebound without repeating the
            // findViewById lookups.
            convertView.setTag(holder);

        } else {

            holder = (Holder) convertView.getTag();
        }

        // Both events lists start cleared; a player with events gets a new adapter below.
        holder.homePlayerEvents.setAdapter(null);
        holder.awayPlayerEvents.setAdapter(null);

        if (homeTeamSquads != null) {
            // Visibility is set back to VISIBLE first, since a recycled row may arrive with these
            // views hidden by an earlier bind.
            holder.homePlayerNumber.setVisibility(View.VISIBLE);
            holder.homePlayerName.setVisibility(View.VISIBLE);
            holder.homePlayerPosition.setVisibility(View.VISIBLE);

            if(homeTeamSquads.shirtNumber != null)
            {
                holder.homePlayerNumber.setText(String.valueOf(homeTeamSquads.shirtNumber));
            }
            else
            {
                // INVISIBLE rather than GONE keeps the number's space, so the name and position
                // stay in place when the shirt number is missing.
                holder.homePlayerNumber.setVisibility(View.INVISIBLE);
            }
            holder.homePlayerName.setText(homeTeamSquads.personName);
            holder.homePlayerPosition.setText(homeTeamSquads.playerPositionName);
            // With no events the events list's adapter is cleared.
            if ((homeTeamSquads.matchEvents != null) && (homeTeamSquads.matchEvents.size() > 0)) {

                // The inner list wraps its content's height, so it shows every event inside the
                // outer list row.
                holder.homePlayerEvents.setAdapter(new HomeMatchEventsRecyclerAdapter(context, homeTeamSquads.matchEvents, homeTeamSquads.personId));
            }

            // The listener is replaced on every bind and, when tapped, looks the player up again
            // by the captured position.
            holder.homePlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UIManager.startPlayerProfileActivity(context, homeTeamMatchSquads.get(position).personId);
                }
            });
        } else {

            // GONE removes this side from layout and from touch handling, so text and a listener
            // left from an earlier bind are neither shown nor clickable.
            holder.homePlayerNumber.setVisibility(View.GONE);
            holder.homePlayerName.setVisibility(View.GONE);
            holder.homePlayerPosition.setVisibility(View.GONE);
        }

        // The away half repeats the home steps, using AwayMatchEventsRecyclerAdapter for its
        // events.
        if (awayTeamSquads != null) {
            holder.awayPlayerNumber.setVisibility(View.VISIBLE);
            holder.awayPlayerName.setVisibility(View.VISIBLE);
            holder.awayPlayerPosition.setVisibility(View.VISIBLE);

            if(awayTeamSquads.shirtNumber != null)
            {
                holder.awayPlayerNumber.setText(String.valueOf(awayTeamSquads.shirtNumber));
            }
            else
            {
                holder.awayPlayerNumber.setVisibility(View.INVISIBLE);
            }
            holder.awayPlayerName.setText(awayTeamSquads.personName);
            holder.awayPlayerPosition.setText(awayTeamSquads.playerPositionName);
            if ((awayTeamSquads.matchEvents != null) && (awayTeamSquads.matchEvents.size() > 0)) {

                holder.awayPlayerEvents.setAdapter(new AwayMatchEventsRecyclerAdapter(context, awayTeamSquads.matchEvents, awayTeamSquads.personId));
            }

            holder.awayPlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UIManager.startPlayerProfileActivity(context, awayTeamMatchSquads.get(position).personId);
                }
            });
        } else {

            holder.awayPlayerNumber.setVisibility(View.GONE);
            holder.awayPlayerName.setVisibility(View.GONE);
            holder.awayPlayerPosition.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the eight child views of one inflated row so getView can rebind without searching the
     * view tree again.
     */
    private class Holder {

        private TextView homePlayerNumber;
        private TextView homePlayerName;
        private TextView homePlayerPosition;
        private RecyclerView homePlayerEvents;
        private TextView awayPlayerNumber;
        private TextView awayPlayerName;
        private TextView awayPlayerPosition;
        private RecyclerView awayPlayerEvents;
    }
}
