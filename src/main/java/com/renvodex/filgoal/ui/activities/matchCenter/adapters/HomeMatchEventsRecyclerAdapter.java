/*
 * Shows a player's match events in a RecyclerView under the same rules as the list-based event
 * adapter. Each row gets a label and an icon that Picasso loads from a path built on the event
 * type id. One layout serves every row, so the view type is ignored.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeMatchEventsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<MatchEventItem> events;

    Context context;

    private int personId;

    /**
     * A null list becomes an empty one, so the adapter reports zero items instead of failing.
     */
    public HomeMatchEventsRecyclerAdapter(Context context, ArrayList<MatchEventItem> data, int playerId) {
        this.context = context;
        if (data != null) {
            this.events = data;
        } else {
            events = new ArrayList<>();
        }
        this.personId = playerId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_event, parent, false);
        return new TeamFormationViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MatchEventItem event = events.get(position);
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        TeamFormationViewHolder teamFormationViewHolder = (TeamFormationViewHolder) holder;
        if (event != null) {
            // For type 5, the player id is checked against player A before player B. A match on A
            // picks the first fixed label and 5-0.png, and a match on B picks the second label and
            // 5-1.png. With no match, the row is left as it was last bound, including any recycled
            // content.
            if (event.getMatchEventTypeId() == 5) {
                if (personId == event.getPlayerAId()) {
                    teamFormationViewHolder.name.setText("دخول");
                    Picasso.get().load("https://images.example/Photos/Event/" + event.getMatchEventTypeId() + "" + "-0.png").fit().into(teamFormationViewHolder.icon);
                } else if (personId == event.getPlayerBId()) {
                    teamFormationViewHolder.name.setText("خروج");
                    Picasso.get().load("https://images.example/Photos/Event/" + event.getMatchEventTypeId() + "" + "-1.png").fit().into(teamFormationViewHolder.icon);
                }
            } else {
                // For any other type the type name is shown and the icon file is the id alone, for
                // example 12.png for type 12.
                teamFormationViewHolder.name.setText(event.getMatchEventTypeName());
                Picasso.get().load("https://images.example/Photos/Event/" + event.getMatchEventTypeId() + ".png").fit().into(teamFormationViewHolder.icon);
            }
        }

    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public class TeamFormationViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public TeamFormationViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.event_icon);
            name = itemView.findViewById(R.id.event_name);
        }
    }
}
