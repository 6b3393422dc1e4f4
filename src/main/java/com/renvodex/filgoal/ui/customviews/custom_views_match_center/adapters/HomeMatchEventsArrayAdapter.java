/*
 * Fills ListView rows, one per match event of a single player, from the home-side event layout;
 * each row shows a label and an icon that Picasso fetches from a path under
 * AppConstantUrls.MEDIA_EVENT. getView reuses a recycled row with its Holder tag when one is
 * given, and chooses text and image from the event type id and from which of the event's two
 * players matches the stored person id.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeMatchEventsArrayAdapter extends BaseAdapter{
    ArrayList matchEvents;
    Context context;
    private int personId;
    public HomeMatchEventsArrayAdapter(Context context, ArrayList<MatchEventItem> matchEvents, int personId) {

        this.context = context;
        // Falling back to an empty list keeps getCount and getItem working when null is passed.
        if(matchEvents!=null)
            this.matchEvents = matchEvents;
        else
            this.matchEvents = new ArrayList<MatchEventItem>();

        this.personId = personId;
    }

    @Override
    public int getCount() {
        return matchEvents.size();
    }

    @Override
    public Object getItem(int position) {
        return matchEvents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, and BaseAdapter's default hasStableIds is false.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MatchEventItem matchEvent = (MatchEventItem)matchEvents.get(position);
        Holder holder;
        if (convertView==null) {
            // Requires an Activity as context, as the cast would fail for any other kind.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.row_home_event, parent, false);
            holder = new Holder();
            holder.eventIcon = (ImageView) convertView.findViewById(R.id.event_icon);
            holder.eventName = (TextView) convertView.findViewById(R.id.event_name);

            convertView.setTag(holder);
        } else {
            holder = (Holder)convertView.getTag();
        }

        if (matchEvent != null) {
            // For type 5 the suffix depends on the player: personId equal to player A loads
            // MEDIA_EVENT + "5-0.png", equal to player B "5-1.png"; other types, e.g. 2, load
            // "2.png" with their type name.
            if(matchEvent.getMatchEventTypeId() == 5){
                if(personId == matchEvent.getPlayerAId()){
                    holder.eventName.setText("دخول");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT+matchEvent.getMatchEventTypeId()+"-0.png").fit()
                            .into(holder.eventIcon);
                }else if(personId == matchEvent.getPlayerBId()){
                    holder.eventName.setText("خروج");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT+matchEvent.getMatchEventTypeId()+"-1.png").fit()
                            .into(holder.eventIcon);
                }
            }else{
                holder.eventName.setText(matchEvent.getMatchEventTypeName());
                Picasso.get().load(AppConstantUrls.MEDIA_EVENT+matchEvent.getMatchEventTypeId()+".png").fit()
                        .into(holder.eventIcon);
            }

        }
        return convertView;
    }

    private static class Holder{
        TextView eventName;
        ImageView eventIcon;
    }

}
