/*
 * Binds one player's match events into RecyclerView items using the away-side event row, for the
 * nested events list that TeamFormationAdapter builds for each away player with events.
 * onCreateViewHolder inflates the row into a TeamFormationViewHolder, which finds the icon and
 * label once; onBindViewHolder fills them from the event at the position. The person id passed in
 * decides, for events of type 5, which label and which icon variant appear.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AwayMatchEventsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList matchEvents;
    Context context;
    private int personId;
    public AwayMatchEventsRecyclerAdapter(Context context, ArrayList<MatchEventItem> matchEvents, int personId) {

        this.context = context;
        // A null list becomes an empty one, so the item count is 0 rather than a
        // NullPointerException.
        if(matchEvents!=null)
            this.matchEvents = matchEvents;
        else
            this.matchEvents = new ArrayList<MatchEventItem>();

        this.personId = personId;
    }

    @Override
    public int getItemCount() {
        return matchEvents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MatchEventItem matchEvent = (MatchEventItem)matchEvents.get(position);
        // The cast holds because onCreateViewHolder creates only TeamFormationViewHolder
        // instances.
        TeamFormationViewHolder vholder = (TeamFormationViewHolder) holder;

        if (matchEvent != null) {
            // With type 5, a person id equal to player A gives the "-0" icon and equal to player B
            // the "-1" icon, both built on MEDIA_EVENT plus the type id; any other type, e.g. 7,
            // loads "7.png".
            if(matchEvent.getMatchEventTypeId() == 5){
                if(personId == matchEvent.getPlayerAId()){
                    vholder.eventName.setText("دخول");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT+matchEvent.getMatchEventTypeId()+"-0.png").fit()
                            .into(vholder.eventIcon);
                }else if(personId == matchEvent.getPlayerBId()){
                    vholder.eventName.setText("خروج");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT+matchEvent.getMatchEventTypeId()+"-1.png").fit()
                            .into(vholder.eventIcon);
                }
            }else{
                vholder.eventName.setText(matchEvent.getMatchEventTypeName());
                Picasso.get().load(AppConstantUrls.MEDIA_EVENT+matchEvent.getMatchEventTypeId()+".png").fit()
                        .into(vholder.eventIcon);
            }

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the item itself while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_away_event, parent, false);
        return new TeamFormationViewHolder(view);
    }
    public class TeamFormationViewHolder extends RecyclerView.ViewHolder {

        ImageView eventIcon;
        TextView eventName;

        public TeamFormationViewHolder(@NonNull View itemView) {

            // initializing our layout file items using
            // their id's.
            super(itemView);
            eventIcon = (ImageView) itemView.findViewById(R.id.event_icon);
            eventName = (TextView) itemView.findViewById(R.id.event_name);
        }
    }


}
