/*
 * Builds a two-column squad list for a ListView, row n pairing the n-th home player with the n-th
 * away player. getCount follows the longer list and getView fills a side only when its list has an
 * entry at that position, otherwise hiding that side's text views. A player with events gets a
 * nested RecyclerView driven by HomeMatchEventsRecyclerAdapter or AwayMatchEventsRecyclerAdapter,
 * and tapping a name opens that player's profile through UIManager.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center.adapters;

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
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads;
import com.renvodex.filgoal.ui.UIManager;

import java.util.ArrayList;

public class TeamFormationAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;

    /**
     * Neither list may be null: getCount calls size() on both without a check.
     */
    public TeamFormationAdapter(Context context, ArrayList<MatchTeamsSquads> homeTeamMatchSquads, ArrayList<MatchTeamsSquads> awayTeamMatchSquads){
        this.context = context;
        this.homeTeamMatchSquads = homeTeamMatchSquads;
        this.awayTeamMatchSquads = awayTeamMatchSquads;
    }

    @Override
    public int getCount() {
        ArrayList<MatchTeamsSquads> items;
        // The longer list sets the row count: home 11 and away 14 give 14 rows, and rows 11 to 13
        // show only the away side. On a tie the away list is used, which has the same size.
        if(homeTeamMatchSquads.size()>awayTeamMatchSquads.size()){
            items = homeTeamMatchSquads;
        }else{
            items = awayTeamMatchSquads;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Each row joins two players, so no single item exists to return; callers get null for
        // every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MatchTeamsSquads home_squad = null;
        MatchTeamsSquads away_squad =null;
        // Positions past a list's end give null for that side. If a get still throws, the
        // throwable is dropped and any side not yet assigned stays null, so that side of the row
        // is hidden.
        try{
            home_squad = (position<homeTeamMatchSquads.size())?homeTeamMatchSquads.get(position):null;
            away_squad = (position<awayTeamMatchSquads.size())?awayTeamMatchSquads.get(position):null;
        }catch (Throwable throwable){
        }

        Holder holder;
        if (convertView==null) {
            // The context must be an Activity for this cast to succeed.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.row_team_formation, parent, false);
            holder = new Holder();
            holder.homePlayerNumber = (TextView) convertView.findViewById(R.id.home_player_number);
            holder.homePlayerName = (TextView) convertView.findViewById(R.id.home_player_name);
            holder.homePlayerPosition = (TextView) convertView.findViewById(R.id.home_player_position);
            holder.homePlayerEvents  = (RecyclerView)convertView.findViewById(R.id.home_player_events);
            // Each nested list gets its own LinearLayoutManager when the row is inflated, since a
            // layout manager can serve only one RecyclerView; recycled rows keep theirs.
            holder.homePlayerEvents.setLayoutManager(new LinearLayoutManager(context));
            holder.awayPlayerNumber = (TextView) convertView.findViewById(R.id.away_player_number);
            holder.awayPlayerName = (TextView) convertView.findViewById(R.id.away_player_name);
            holder.awayPlayerPosition = (TextView) convertView.findViewById(R.id.away_player_position);
            holder.awayPlayerEvents  = (RecyclerView)convertView.findViewById(R.id.away_player_events);
            holder.awayPlayerEvents.setLayoutManager(new LinearLayoutManager(context));
            convertView.setTag(holder);
        } else {
            holder = (Holder)convertView.getTag();
        }

        // Both events lists start cleared; a player with events gets a new adapter below.
        holder.homePlayerEvents.setAdapter(null);
        holder.awayPlayerEvents.setAdapter(null);
        if (home_squad != null) {
            // Resetting to VISIBLE first matters because the shirt number may have been left
            // INVISIBLE by an earlier player shown in this row.
            holder.homePlayerNumber.setVisibility(View.VISIBLE);
            holder.homePlayerName.setVisibility(View.VISIBLE);
            holder.homePlayerPosition.setVisibility(View.VISIBLE);

            // A missing shirt number hides the number but keeps its space. The previous text
            // stays set.
            if(home_squad.getShirtNumber()!= null)
                holder.homePlayerNumber.setText(String.valueOf(home_squad.getShirtNumber()));
            else
                holder.homePlayerNumber.setVisibility(View.INVISIBLE);
            holder.homePlayerName.setText(home_squad.getPersonName());
            holder.homePlayerPosition.setText(home_squad.getPlayerPositionName());
            // The nested list is only given an adapter when there are events; otherwise its
            // adapter is cleared.
            if(home_squad.getMatchEvents()!=null&&home_squad.getMatchEvents().size()>0){
                // The nested list wraps its content's height, so it shows every event inside the
                // ListView row.
                HomeMatchEventsRecyclerAdapter matchEventsAdapter = new HomeMatchEventsRecyclerAdapter(context,home_squad.getMatchEvents(),home_squad.getPersonId());
                // The person id travels with the events so the nested adapter can tell, for type-5
                // events, whether this player is player A or player B.
                holder.homePlayerEvents.setAdapter(matchEventsAdapter);
            }
            // Each bind sets a new listener, replacing the one a recycled row held.
            holder.homePlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is final so the anonymous listener can capture it; the home list is
                    // read at tap time, not at bind time.
                    UIManager.startPlayerProfileActivity(context,homeTeamMatchSquads.get(position).getPersonId());
                }
            });
        } else {
            // Hiding uses GONE, and the non-null branch above sets the views VISIBLE again.
            holder.homePlayerNumber.setVisibility(View.GONE);
            holder.homePlayerName.setVisibility(View.GONE);
            holder.homePlayerPosition.setVisibility(View.GONE);
        }
        // The away side repeats the home logic, using AwayMatchEventsRecyclerAdapter and the away
        // list.
        if (away_squad != null) {
            holder.awayPlayerNumber.setVisibility(View.VISIBLE);
            holder.awayPlayerName.setVisibility(View.VISIBLE);
            holder.awayPlayerPosition.setVisibility(View.VISIBLE);
            if(away_squad.getShirtNumber()!= null)
                holder.awayPlayerNumber.setText(String.valueOf(away_squad.getShirtNumber()));
            else
                holder.awayPlayerNumber.setVisibility(View.INVISIBLE);
            holder.awayPlayerName.setText(away_squad.getPersonName());
            holder.awayPlayerPosition.setText(away_squad.getPlayerPositionName());
            if(away_squad.getMatchEvents()!=null&&away_squad.getMatchEvents().size()>0){
                AwayMatchEventsRecyclerAdapter matchEventsAdapter = new AwayMatchEventsRecyclerAdapter(context,away_squad.getMatchEvents(),away_squad.getPersonId());
                holder.awayPlayerEvents.setAdapter(matchEventsAdapter);

            }
            holder.awayPlayerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the away list rather than away_squad, so the profile opened follows
                    // that list's entry at tap time.
                    UIManager.startPlayerProfileActivity(context,awayTeamMatchSquads.get(position).getPersonId());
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
     * Non-static inner class caching the eight views of one row; it is stored as the row's tag.
     */
    private class Holder{
        TextView homePlayerNumber;
        TextView homePlayerName;
        TextView homePlayerPosition;
        RecyclerView homePlayerEvents;
        TextView awayPlayerNumber;
        TextView awayPlayerName;
        TextView awayPlayerPosition;
        RecyclerView awayPlayerEvents;
    }
}
