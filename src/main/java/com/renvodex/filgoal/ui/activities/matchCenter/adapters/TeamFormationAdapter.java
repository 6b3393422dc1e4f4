/*
 * Builds a two-column line-up for an AdapterView such as a ListView, pairing the home and away
 * squads by index so that row i shows home player i and away player i. The row count is the size
 * of the longer squad, and a side with no player at that index has its views hidden. Each player
 * who is present gets a shirt number, name and position. Each also gets a nested RecyclerView of
 * match events backed by a side-specific adapter, and a name tap that opens the profile through
 * UIManager. Rows are reused through a Holder stored in each view's tag.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchTeamsSquads;

import java.util.ArrayList;

public class TeamFormationAdapter extends BaseAdapter {

    /**
     * Must be an Activity, because getView casts it to get a layout inflater.
     */
    private Context context;
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;

    public TeamFormationAdapter(Context context,
                                ArrayList<MatchTeamsSquads> homeTeamMatchSquads, ArrayList<MatchTeamsSquads> awayTeamMatchSquads) {
        super();
        this.context = context;
        this.homeTeamMatchSquads = homeTeamMatchSquads;
        this.awayTeamMatchSquads = awayTeamMatchSquads;
    }

    @Override
    public int getCount() {
        // When the sizes are equal the away list is picked, which gives the same count. For
        // example, 18 home and 16 away players give 18 rows.
        ArrayList<MatchTeamsSquads> list = homeTeamMatchSquads.size() > awayTeamMatchSquads.size() ? homeTeamMatchSquads : awayTeamMatchSquads;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // No row object is exposed; every position returns null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final Holder holder;
        MatchTeamsSquads homePlayer = null;
        MatchTeamsSquads awayPlayer = null;
        try {
            // Each bounds check leaves that player null when its squad is shorter than the
            // position.
            if (position < homeTeamMatchSquads.size()) homePlayer = homeTeamMatchSquads.get(position);
            if (position < awayTeamMatchSquads.size())
                awayPlayer = awayTeamMatchSquads.get(position);
        } catch (Throwable throwable) {
            // A player that could not be read stays null and its side is hidden.
        }

        // Inflate layout on first use.
        if (view == null) {
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            view = layoutInflater.inflate(R.layout.row_team_formation, parent, false);
            holder = new Holder();

            holder.homePlayerNumber = (TextView) view.findViewById(R.id.home_player_number);
            holder.homePlayerName = (TextView) view.findViewById(R.id.home_player_name);
            holder.homePlayerPosition = (TextView) view.findViewById(R.id.home_player_position);
            holder.homePlayerEvents = (RecyclerView) view.findViewById(R.id.home_player_events);
            // The nested event lists are RecyclerViews, which lay out nothing without a layout
            // manager.
            holder.homePlayerEvents.setLayoutManager(new LinearLayoutManager(context));

            holder.awayPlayerNumber = (TextView) view.findViewById(R.id.away_player_number);
            holder.awayPlayerName = (TextView) view.findViewById(R.id.away_player_name);
            holder.awayPlayerPosition = (TextView) view.findViewById(R.id.away_player_position);
            holder.awayPlayerEvents = (RecyclerView) view.findViewById(R.id.away_player_events);
            holder.awayPlayerEvents.setLayoutManager(new LinearLayoutManager(context));

            // Storing the holder in the tag lets a reused view skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Views hidden for a missing player are made visible again here, so a recycled row
        // shows a later player in full.
        if (homePlayer != null) {
            holder.homePlayerName.setVisibility(View.VISIBLE);
            holder.homePlayerPosition.setVisibility(View.VISIBLE);

            // A missing shirt number makes the field INVISIBLE, so it keeps its space in the row.
            if (homePlayer.getShirtNumber() != null) {
                holder.homePlayerNumber.setText(String.valueOf(homePlayer.getShirtNumber()));
                holder.homePlayerNumber.setVisibility(View.VISIBLE);
            } else {
                holder.homePlayerNumber.setVisibility(View.INVISIBLE);
            }
            holder.homePlayerName.setText(homePlayer.getPersonName());
            holder.homePlayerPosition.setText(homePlayer.getPlayerPositionName());
            // An empty or null event list clears whatever adapter the recycled view last had.
            if (homePlayer.getMatchEvents() != null && homePlayer.getMatchEvents().size() > 0) {

                // The nested list sits inside a scrolling row and wraps its height to fit all
                // entries.
                holder.homePlayerEvents.setAdapter(new HomeMatchEventsRecyclerAdapter(context, homePlayer.getMatchEvents(), homePlayer.getPersonId()));
            } else {
                holder.homePlayerEvents.setAdapter(null);
            }

            // The click reads the home squad again at this row's position to get the person id.
            holder.homePlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIManager.startPlayerProfileActivity(context,
                            homeTeamMatchSquads.get(position).getPersonId());
                }
            });
        } else {
            // With no home player at this index, the number is made GONE rather than INVISIBLE,
            // and the event list loses its adapter.
            holder.homePlayerNumber.setVisibility(View.GONE);
            holder.homePlayerName.setVisibility(View.GONE);
            holder.homePlayerPosition.setVisibility(View.GONE);
            holder.homePlayerEvents.setAdapter(null);
        }

        // The away side follows the same steps as the home side but uses its own event adapter
        // class.
        if (awayPlayer != null) {
            holder.awayPlayerName.setVisibility(View.VISIBLE);
            holder.awayPlayerPosition.setVisibility(View.VISIBLE);

            if (awayPlayer.getShirtNumber() != null) {
                holder.awayPlayerNumber.setText(String.valueOf(awayPlayer.getShirtNumber()));
                holder.awayPlayerNumber.setVisibility(View.VISIBLE);
            } else {
                holder.awayPlayerNumber.setVisibility(View.INVISIBLE);
            }
            holder.awayPlayerName.setText(awayPlayer.getPersonName());
            holder.awayPlayerPosition.setText(awayPlayer.getPlayerPositionName());
            if (awayPlayer.getMatchEvents() != null && awayPlayer.getMatchEvents().size() > 0) {

                holder.awayPlayerEvents.setAdapter(new AwayMatchEventsRecyclerAdapter(context, awayPlayer.getMatchEvents(), awayPlayer.getPersonId()));
            } else {
                holder.awayPlayerEvents.setAdapter(null);
            }
            holder.awayPlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIManager.startPlayerProfileActivity(context,
                            awayTeamMatchSquads.get(position).getPersonId());
                }
            });
        } else {
            holder.awayPlayerNumber.setVisibility(View.GONE);
            holder.awayPlayerName.setVisibility(View.GONE);
            holder.awayPlayerPosition.setVisibility(View.GONE);
            holder.awayPlayerEvents.setAdapter(null);
        }

        return view;
    }

    /**
     * Caches a row's views, so that each inflated row looks them up only once.
     */
    private class Holder {
        TextView homePlayerNumber;
        TextView homePlayerName;
        TextView homePlayerPosition;

        TextView awayPlayerNumber;
        TextView awayPlayerName;
        TextView awayPlayerPosition;

        RecyclerView homePlayerEvents;
        RecyclerView awayPlayerEvents;
    }
}
