/*
 * Shows a player's statistics per championship as list rows: championship, team, matches played,
 * goals, yellow cards and red cards. onCreateViewHolder inflates one row layout, and the inner
 * ViewHolder looks up its six text views once per row. onBindViewHolder fills those views from the
 * item at the given position. It also makes the championship name tappable. A tap opens the
 * championship profile only when that championship's id appears in the app-wide metadata held by
 * GApplication.
 */
package com.renvodex.filgoal.ui.activities.playerProfile.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp;
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse;
import com.renvodex.filgoal.ui.UIManager;

import java.util.ArrayList;

public class PlayerStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept exactly as passed in; getItemCount and every bind read this same list.
     */
    private ArrayList<PlayerStatisticsInChamp> fullItems;
    private Activity mActivity;

    public PlayerStatisticsAdapter(Activity mActivity, ArrayList<PlayerStatisticsInChamp> fullItems) {
        this.fullItems = fullItems;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder only ever creates this adapter's own
        // ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.champName.setText(fullItems.get(position).getChampionshipName());
        viewHolder.teamName.setText(fullItems.get(position).getTeamName());
        // Concatenating with an empty string turns the count into text, so setText shows it as a
        // value.
        viewHolder.playerPlayedMatches.setText("" + fullItems.get(position).getPlayed());
        viewHolder.playerGoals.setText("" + fullItems.get(position).getGoals());
        viewHolder.playerYellowCards.setText("" + fullItems.get(position).getYellowCards());
        viewHolder.playerRedCards.setText("" + fullItems.get(position).getRedCards());
        // The listener keeps the position from this bind, so a tap looks up the item that was at
        // that position when the row was bound.
        viewHolder.champName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MetaDataResponse metaDataResponse = GApplication.getAppMetaData();
                // With no metadata, or an empty or missing championship list, the tap does
                // nothing.
                if (metaDataResponse == null || metaDataResponse.getChampions() == null || metaDataResponse.getChampions().size() <= 0)
                    return;
                // Open the championship profile only if the championship is known in the app metadata
                for (int i = 0; i < metaDataResponse.getChampions().size(); i++) {
                    // Each metadata entry is cast to Championship and its id compared with ==; for
                    // example item id 5 against metadata ids 3 then 5 matches at i = 1, and the
                    // break stops a second screen from starting on a duplicate id.
                    if (fullItems.get(position).getChampionshipId() == ((Championship) metaDataResponse.getChampions().get(i)).getChamp_id()) {

                        UIManager.startChampionShipProfileActivity(mActivity, fullItems.get(position).getChampionshipId(), false, false);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params while leaving
        // RecyclerView to attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_profile_statistics, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView teamName, playerPlayedMatches, playerGoals, playerYellowCards, playerRedCards, champName;

        public ViewHolder(View view) {
            super(view);
            champName = (TextView) view.findViewById(R.id.tv_champion);
            teamName = (TextView) view.findViewById(R.id.tv_team);
            playerPlayedMatches = (TextView) view.findViewById(R.id.tv_player_played_matches);
            playerGoals = (TextView) view.findViewById(R.id.tv_player_goals);
            playerYellowCards = (TextView) view.findViewById(R.id.tv_player_yellow_cards);
            playerRedCards = (TextView) view.findViewById(R.id.tv_player_red_cards);
        }
    }
}
