/*
 * Lists a team's players, one row per TeamPlayerItem, showing photo, shirt number, name, position
 * and nationality. Tapping the name or the photo opens that player's profile.
 */
package com.renvodex.filgoal.ui.activities.teamProfile.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.TeamPlayerItem;
import com.renvodex.filgoal.ui.UIManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Team Players RecyclerView Adapter
 */


public class TeamPlayersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the five views of a row_team_players row, found once when the holder is created so
     * binds do not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView playerImageView;
        public TextView playerNumberTextView;
        public TextView playerNameTextView;
        public TextView playerPositionTextView;
        public TextView playerNationalityTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            playerImageView = itemView.findViewById(R.id.iv_player);
            playerNumberTextView = itemView.findViewById(R.id.tv_player_number);
            playerNameTextView = itemView.findViewById(R.id.tv_player_name);
            playerPositionTextView = itemView.findViewById(R.id.tv_player_position);
            playerNationalityTextView = itemView.findViewById(R.id.tv_player_nationality);
        }
    }

    // -------------------- members ----------------
    private ArrayList<TeamPlayerItem> fullItems;
    private Activity mActivity;

    // ------------------------ Constructors -------------
    public TeamPlayersAdapter(Activity activity, ArrayList<TeamPlayerItem> items) {
        super();
        this.fullItems = items;
        this.mActivity = activity;
    }

    // ------------------- ( RecyclerView Adapter Methods ) --------------

    @Override
    public int getItemCount() {

        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder h = (ViewHolder) holder;
        TeamPlayerItem listItem = fullItems.get(position);

        // player name
        h.playerNameTextView.setText(listItem.getPlayerName());
		//player number
		if (listItem.getShirtNumber() > 0) {
			// A shirt number of zero or less is treated as unknown and shown blank. Empty text is
			// set rather than skipped so a recycled row does not keep an earlier player's number.
			h.playerNumberTextView.setText(String.valueOf(listItem.getShirtNumber()));
		} else {
			h.playerNumberTextView.setText("");
		}

		//player nationality
		if (!TextUtils.isEmpty(listItem.getCountryName())) {
			// Nationality and position likewise fall back to empty text when null or empty,
			// clearing whatever a recycled row showed.
			h.playerNationalityTextView.setText(listItem.getCountryName());
		} else {
			h.playerNationalityTextView.setText("");
		}

		//player position
		if (!TextUtils.isEmpty(listItem.getPlayerPositionName())) {
			h.playerPositionTextView.setText(listItem.getPlayerPositionName());
		} else {
			h.playerPositionTextView.setText("");
		}

		//player image
		Picasso.get()
				.load("https://images.example/Photos/Person/Medium/" + listItem.getPlayerId() + ".png")
				.fit()
				.error(R.drawable.ic_thumb_player)
				.placeholder(R.drawable.ic_thumb_player)
				.into(h.playerImageView);

		// The photo above is fetched by player id plus ".png", scaled by fit() to the view, with
		// ic_thumb_player as both placeholder and error image. Name and photo both open the
		// profile of the player at this position.
		h.playerNameTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UIManager.startPlayerProfileActivity(mActivity,
						fullItems.get(position).getPlayerId()
				);
			}
		});

		h.playerImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UIManager.startPlayerProfileActivity(mActivity,
						fullItems.get(position).getPlayerId()
				);
			}
		});
	}


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Every row uses the same layout, so viewType is ignored.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_players, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


}
