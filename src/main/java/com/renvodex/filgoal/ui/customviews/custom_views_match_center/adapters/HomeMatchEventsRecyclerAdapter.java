/*
 * Fills RecyclerView items, one per match event of one home player, from the home-side event row;
 * TeamFormationAdapter creates one of these for each home player that has events.
 * onCreateViewHolder inflates the row and TeamFormationViewHolder looks up its icon and label
 * once, so onBindViewHolder only sets text and starts a Picasso load for the event at that
 * position.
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

public class HomeMatchEventsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList matchEvents;
    Context context;
    private int personId;
    public HomeMatchEventsRecyclerAdapter(Context context, ArrayList<MatchEventItem> matchEvents, int personId) {

        this.context = context;
        // Null input is replaced by an empty list, giving zero items.
        if(matchEvents!=null)
            this.matchEvents = matchEvents;
        else
            this.matchEvents = new ArrayList<MatchEventItem>();

        // Compared against player A and player B of type-5 events to choose the label and icon.
        this.personId = personId;
    }

    @Override
    public int getItemCount() {
        return matchEvents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchEventItem matchEvent = (MatchEventItem)matchEvents.get(position);
        // Every holder comes from onCreateViewHolder, which only makes TeamFormationViewHolder, so
        // this cast holds.
        TeamFormationViewHolder vholder = (TeamFormationViewHolder) holder;

        if (matchEvent != null) {
            // Type 5 example: personId matching player A loads MEDIA_EVENT + "5-0.png", matching
            // player B loads "5-1.png"; player A is checked first.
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
                // fit() sizes the image to the ImageView, so Picasso waits until that view has
                // been measured.
                Picasso.get().load(AppConstantUrls.MEDIA_EVENT+matchEvent.getMatchEventTypeId()+".png").fit()
                        .into(vholder.eventIcon);
            }

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_event, parent, false);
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
