/*
 * Turns one player's match events into ListView rows from the away-side event layout, each with a
 * label and an icon that Picasso loads from a path under AppConstantUrls.MEDIA_EVENT. getView
 * inflates a row only when no recycled view is given, caches its views in a Holder tag, and picks
 * label and image from the event type id and from whether the stored person id matches player A or
 * player B.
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

public class AwayMatchEventsArrayAdapter extends BaseAdapter{
    ArrayList matchEvents;
    Context context;
    private int personId;
    public AwayMatchEventsArrayAdapter(Context context, ArrayList<MatchEventItem> matchEvents, int personId) {

        this.context = context;
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MatchEventItem matchEvent = (MatchEventItem)matchEvents.get(position);
        Holder holder;
        if (convertView==null) {
            // The context must be an Activity; otherwise this cast throws on the first inflated
            // row.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.row_away_event, parent, false);
            holder = new Holder();
            holder.eventIcon = (ImageView) convertView.findViewById(R.id.event_icon);
            holder.eventName = (TextView) convertView.findViewById(R.id.event_name);

            convertView.setTag(holder);
        } else {
            holder = (Holder)convertView.getTag();
        }


        if (matchEvent != null) {
            // Type 5 picks an icon variant by player: MEDIA_EVENT + "5-0.png" for player A,
            // "5-1.png" for player B; any other type, say 3, loads "3.png" and shows the event's
            // own type name.
            if(matchEvent.getMatchEventTypeId() == 5){
                // Player A is tested first, so if both ids equal personId, the player A label and
                // icon are used.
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
