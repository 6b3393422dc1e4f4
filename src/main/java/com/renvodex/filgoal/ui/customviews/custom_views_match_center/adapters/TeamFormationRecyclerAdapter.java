/*
 * Shows a match's home and away squads side by side, one row per squad index, with the home player
 * on one side and the away player on the other. The row count follows the larger squad, so on the
 * shorter side the missing player's views are hidden. Each bind fills the shirt number, name and
 * position, attaches a nested list of that player's match events when there are any, and makes the
 * name open that player's profile.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center.adapters;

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

public class TeamFormationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	private Context context;
	/**
	 * Both lists are stored by reference and read again on every count and bind, so changes made
	 * to them later show up only once the adapter is notified.
	 */
	private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
	private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;
	public TeamFormationRecyclerAdapter(Context context, ArrayList<MatchTeamsSquads> homeTeamMatchSquads, ArrayList<MatchTeamsSquads> awayTeamMatchSquads) {
		super();
		this.context = context;
		this.homeTeamMatchSquads = homeTeamMatchSquads;
		this.awayTeamMatchSquads = awayTeamMatchSquads;


	}
    @Override
    public int getItemCount() {
		ArrayList<MatchTeamsSquads> teamSquads;
		// Uses the longer squad so that every player on both sides gets a row. For example, 11
		// home and 14 away players give 14 rows, and two empty lists give 0. On equal sizes the
		// away list is chosen, which gives the same count.
		if(homeTeamMatchSquads.size() > awayTeamMatchSquads.size())/*get larger team squad*/
			teamSquads = homeTeamMatchSquads;
		else
			teamSquads = awayTeamMatchSquads;
        return teamSquads.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TeamFormationViewHolder teamFormationViewHolder = (TeamFormationViewHolder) holder;
        // Holders are recycled, so the nested lists are cleared first. Otherwise a row could keep
        // showing the events of the player it was last bound to.
        teamFormationViewHolder.homePlayerEvents.setAdapter(null);
        teamFormationViewHolder.awayPlayerEvents.setAdapter(null);
		MatchTeamsSquads homeMatchTeamsSquads = null, awayMatchTeamsSquads = null;
		try{
			// Each side is looked up only when the position is inside that squad. With 11 home and
			// 14 away players, position 12 leaves the home side null and fills the away side. Any
			// exception thrown here is swallowed, which also leaves that side null, so it is
			// treated as having no player.
			if(position < homeTeamMatchSquads.size())
				homeMatchTeamsSquads = homeTeamMatchSquads.get(position);
			if(position < awayTeamMatchSquads.size())
				awayMatchTeamsSquads = awayTeamMatchSquads.get(position);
		}catch (Throwable t){}

		if(homeMatchTeamsSquads != null)
		{
			// These views are made visible again because a recycled row may have had them set to
			// GONE when it last showed an empty side.
			teamFormationViewHolder.homePlayerNumber.setVisibility(View.VISIBLE);
			teamFormationViewHolder.homePlayerName.setVisibility(View.VISIBLE);
			teamFormationViewHolder.homePlayerPosition.setVisibility(View.VISIBLE);

			if(homeMatchTeamsSquads.getShirtNumber()!=null) {
				teamFormationViewHolder.homePlayerNumber.setText(String.valueOf(homeMatchTeamsSquads.getShirtNumber()));
				teamFormationViewHolder.homePlayerNumber.setVisibility(View.VISIBLE);
			}else{
				// INVISIBLE hides a missing shirt number but keeps its space in the layout, unlike
				// the GONE used when there is no player at all.
				teamFormationViewHolder.homePlayerNumber.setVisibility(View.INVISIBLE);
			}
			teamFormationViewHolder.homePlayerName.setText(homeMatchTeamsSquads.getPersonName());
			teamFormationViewHolder.homePlayerPosition.setText(homeMatchTeamsSquads.getPlayerPositionName());

			// The events list is only rebound when the player has events. Otherwise it stays
			// cleared from the start of binding.
			if(homeMatchTeamsSquads.getMatchEvents() != null && homeMatchTeamsSquads.getMatchEvents().size() > 0){
				HomeMatchEventsRecyclerAdapter homePlayerMatchEventsRecyclerAdapter = new HomeMatchEventsRecyclerAdapter(context, homeMatchTeamsSquads.getMatchEvents(), homeMatchTeamsSquads.getPersonId());
				teamFormationViewHolder.homePlayerEvents.setAdapter(homePlayerMatchEventsRecyclerAdapter);
				HomeMatchEventsRecyclerAdapter adapter = new HomeMatchEventsRecyclerAdapter(context, homeMatchTeamsSquads.getMatchEvents(), homeMatchTeamsSquads.getPersonId());
				// The layout manager, animator and adapter are set again on every bind, because
				// the nested list was cleared above and may belong to a recycled row.
				teamFormationViewHolder.homePlayerEvents.setLayoutManager(new LinearLayoutManager(context));
				teamFormationViewHolder.homePlayerEvents.setItemAnimator(new DefaultItemAnimator());
				teamFormationViewHolder.homePlayerEvents.setAdapter(adapter);
				teamFormationViewHolder.homePlayerEvents.setNestedScrollingEnabled(false);
				adapter.notifyDataSetChanged();
			}

			teamFormationViewHolder.homePlayerName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The click reads the player from the list at the position captured during
					// this bind, not from the local variable, so the profile that opens depends on
					// the list's contents at click time.
					UIManager.startPlayerProfileActivity(context, homeTeamMatchSquads.get(position).getPersonId());
				}
			});
		}else{
			// There is no home player at this index because the home squad is the shorter one, so
			// the views collapse entirely.
			teamFormationViewHolder.homePlayerNumber.setVisibility(View.GONE);
			teamFormationViewHolder.homePlayerName.setVisibility(View.GONE);
			teamFormationViewHolder.homePlayerPosition.setVisibility(View.GONE);
		}
		if(awayMatchTeamsSquads != null)
		{
			teamFormationViewHolder.awayPlayerNumber.setVisibility(View.VISIBLE);
			teamFormationViewHolder.awayPlayerName.setVisibility(View.VISIBLE);
			teamFormationViewHolder.awayPlayerPosition.setVisibility(View.VISIBLE);

			if(awayMatchTeamsSquads.getShirtNumber()!=null) {
				teamFormationViewHolder.awayPlayerNumber.setText(String.valueOf(awayMatchTeamsSquads.getShirtNumber()));
				teamFormationViewHolder.awayPlayerNumber.setVisibility(View.VISIBLE);
			}else{
				teamFormationViewHolder.awayPlayerNumber.setVisibility(View.INVISIBLE);
			}
			teamFormationViewHolder.awayPlayerName.setText(awayMatchTeamsSquads.getPersonName());
			teamFormationViewHolder.awayPlayerPosition.setText(awayMatchTeamsSquads.getPlayerPositionName());

			// The events list is only rebound when the player has events. Otherwise it stays
			// cleared from the start of binding.
			if(awayMatchTeamsSquads.getMatchEvents() != null && awayMatchTeamsSquads.getMatchEvents().size() > 0){
				AwayMatchEventsRecyclerAdapter awayPlayerMatchEventsRecyclerAdapter = new AwayMatchEventsRecyclerAdapter(context, awayMatchTeamsSquads.getMatchEvents(), awayMatchTeamsSquads.getPersonId());
				teamFormationViewHolder.awayPlayerEvents.setLayoutManager(new LinearLayoutManager(context));
				teamFormationViewHolder.awayPlayerEvents.setItemAnimator(new DefaultItemAnimator());
				teamFormationViewHolder.awayPlayerEvents.setAdapter(awayPlayerMatchEventsRecyclerAdapter);
				teamFormationViewHolder.awayPlayerEvents.setNestedScrollingEnabled(false);
				// The nested list is not scrollable on its own, so its events scroll together with
				// the outer formation list.
				awayPlayerMatchEventsRecyclerAdapter.notifyDataSetChanged();
			}

			teamFormationViewHolder.awayPlayerName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIManager.startPlayerProfileActivity(context, awayTeamMatchSquads.get(position).getPersonId());
				}
			});
		}else{
			// Collapses the away side for indexes past the end of the away squad, mirroring the
			// home branch.
			teamFormationViewHolder.awayPlayerNumber.setVisibility(View.GONE);
			teamFormationViewHolder.awayPlayerName.setVisibility(View.GONE);
			teamFormationViewHolder.awayPlayerPosition.setVisibility(View.GONE);
		}
	}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_formation, parent, false);
        return new TeamFormationViewHolder(itemView);
    }

    /**
     * Looks up the eight row views once when the row is inflated, so that each later bind can
     * reach the home and away views without searching the view tree.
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
