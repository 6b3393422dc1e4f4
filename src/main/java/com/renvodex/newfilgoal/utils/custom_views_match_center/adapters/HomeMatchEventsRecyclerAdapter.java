/*
 * Drives a RecyclerView of row_home_event rows, one per match event, each with an icon and a
 * label. onCreateViewHolder inflates the row, and the holder resolves its two views once.
 * onBindViewHolder sets them from the event at the given position. The type id picks the label and
 * the Picasso image URL, and for type 5 the choice also depends on whether personId equals the
 * event's player A id or its player B id.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeMatchEventsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList items;
    private int personId;

    /**
     * The caller's list is kept by reference, so changes to it appear after a notify call. null is
     * swapped for an empty list, so getItemCount returns 0.
     */
    public HomeMatchEventsRecyclerAdapter(Context context, ArrayList<MatchEventItem> items, int personId) {
        this.context = context;
        if (items != null)
            this.items = items;
        else
            this.items = new ArrayList<>();

        this.personId = personId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchEventItem data = (MatchEventItem) items.get(position);
        // Safe to cast because onCreateViewHolder creates nothing but TeamFormationViewHolder.
        TeamFormationViewHolder viewHolderChild = (TeamFormationViewHolder) holder;

        // When the entry is null, or a type-5 event matches neither player id, nothing is set and
        // a reused holder keeps its earlier label and icon.
        if (data != null) {
            // substitution: player A comes in, player B goes out
            if (data.getMatchEventTypeId() == 5) {
                if (personId == data.getPlayerAId()) {
                    viewHolderChild.name.setText("دخول");
                    // Builds MEDIA_EVENT + "5-0.png" for player A and "5-1.png" for player B.
                    // Other types use "<id>.png", e.g. "4.png" for type 4.
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT + data.getMatchEventTypeId() + "-0.png").fit()
                            .into(viewHolderChild.icon);
                } else if (personId == data.getPlayerBId()) {
                    viewHolderChild.name.setText("خروج");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT + data.getMatchEventTypeId() + "-1.png").fit()
                            .into(viewHolderChild.icon);
                }
            } else {
                viewHolderChild.name.setText(data.getMatchEventTypeName());
                Picasso.get().load(AppConstantUrls.MEDIA_EVENT + data.getMatchEventTypeId() + ".png").fit()
                        .into(viewHolderChild.icon);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_event, parent, false);
        return new TeamFormationViewHolder(v);
    }

    public class TeamFormationViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        /**
         * Resolves the icon and label once per inflated row so binding avoids repeated lookups.
         */
        public TeamFormationViewHolder(View itemView) {
            super(itemView);
            icon = ((ImageView) itemView.findViewById(R.id.event_icon));
            name = (TextView) itemView.findViewById(R.id.event_name);
        }
    }
}
