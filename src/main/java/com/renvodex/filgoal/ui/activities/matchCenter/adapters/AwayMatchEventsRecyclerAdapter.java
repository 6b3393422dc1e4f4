/*
 * Shows match events in a RecyclerView, binding each into row_away_event as an icon and a label. A
 * substitution (type 5) is labeled by whether personId is the incoming or the outgoing player, and
 * other types show their type name. Icons are loaded with Picasso from a URL built from the event
 * type id.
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

public class AwayMatchEventsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<MatchEventItem> events;
    private int personId;


    public AwayMatchEventsRecyclerAdapter(Context context, ArrayList<MatchEventItem> data,
                                          int personId) {
        this.context = context;

        // A null list is replaced with an empty one, so getItemCount returns 0.
        this.events = data != null? data: new ArrayList<MatchEventItem>();
        this.personId = personId;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_away_event, parent, false);
        // There is one view type, so every row uses the same layout and holder.
        return new TeamFormationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MatchEventItem item = events.get(position);

        // The cast holds because onCreateViewHolder creates only this holder type.
        TeamFormationViewHolder teamFormationHolder = (TeamFormationViewHolder) holder;

        if(item != null) {
            // type 5 is a substitution: player A comes in, player B goes out
            if (item.getMatchEventTypeId() == 5) {
                // If personId matches neither player, the row's text and icon are not set in this
                // bind.
                if (personId == item.getPlayerAId()) {
                    teamFormationHolder.name.setText("دخول");

                    // The suffix is -0 for the incoming player and -1 for the outgoing one, so
                    // type 5 loads Event/5-0.png or Event/5-1.png.
                    Picasso.get()
                            .load("https://media.sportsportal.example/Photos/Event/" + item.getMatchEventTypeId() + "-0.png")
                            .fit()
                            .into(teamFormationHolder.icon);
                } else if (personId == item.getPlayerBId()) {
                    teamFormationHolder.name.setText("خروج");

                    Picasso.get()
                            .load("https://media.sportsportal.example/Photos/Event/" + item.getMatchEventTypeId() + "-1.png")
                            .fit()
                            .into(teamFormationHolder.icon);
                }
            } else {
                teamFormationHolder.name.setText(item.getMatchEventTypeName());

                // Other types load Event/<type id>.png, for example Event/3.png for type 3.
                Picasso.get()
                        .load("https://media.sportsportal.example/Photos/Event/" + item.getMatchEventTypeId() + ".png")
                        .fit()
                        .into(teamFormationHolder.icon);
            }
        }
    }


    /**
     * Holds the row's icon and label, looked up once per holder and reused on every bind.
     */
    public class TeamFormationViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;

        public TeamFormationViewHolder(View v) {
            super(v);

            icon = (ImageView) v.findViewById(R.id.event_icon);
            name = (TextView) v.findViewById(R.id.event_name);

        }

    }
}
