package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters;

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

/**
 * RecyclerView adapter for one person's events in the home-team row layout; null input becomes an
 * empty list.
 */
public class HomeMatchEventsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList matchEvents;
    private int personId;

    public HomeMatchEventsRecyclerAdapter(Context context, ArrayList<MatchEventItem> matchEvents, int personId) {
        this.context = context;
        if (matchEvents != null)
            this.matchEvents = matchEvents;
        else
            this.matchEvents = new ArrayList<>();

        this.personId = personId;
    }

    @Override
    public int getItemCount() {
        return matchEvents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        MatchEventItem item = (MatchEventItem) matchEvents.get(position);
        // Cast holds because onCreateViewHolder only ever builds TeamFormationViewHolder.
        TeamFormationViewHolder holder = (TeamFormationViewHolder) mHolder;
        if (item != null) {
            // Type 5 picks text and icon by whether personId is playerA ("-0" icon) or playerB
            // ("-1" icon).
            if (item.matchEventTypeId == 5) {
                // With no match on either player, the bound holder keeps its previous content.
                if (personId == item.playerAId) {
                    holder.eventName.setText("دخول");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT + item.matchEventTypeId+"-0.png").fit().into(holder.eventIcon);
                } else if (personId == item.playerBId) {
                    holder.eventName.setText("خروج");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT + item.matchEventTypeId+"-1.png").fit().into(holder.eventIcon);
                }
            } else {
                holder.eventName.setText(item.matchEventTypeName);
                // Icon name comes from the type id, e.g. type 3 loads "3.png".
                Picasso.get().load(AppConstantUrls.MEDIA_EVENT + item.matchEventTypeId+".png").fit().into(holder.eventIcon);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_event, parent, false);
        return new TeamFormationViewHolder(view);
    }

    public class TeamFormationViewHolder extends RecyclerView.ViewHolder {
        ImageView eventIcon;
        TextView eventName;

        public TeamFormationViewHolder(View view) {
            super(view);
            eventIcon = (ImageView) view.findViewById(R.id.event_icon);
            eventName = (TextView) view.findViewById(R.id.event_name);
        }
    }
}
