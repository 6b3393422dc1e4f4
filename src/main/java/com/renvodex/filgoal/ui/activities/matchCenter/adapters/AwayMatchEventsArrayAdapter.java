/*
 * Backs a ListView with match events, each row showing an icon and a label, and recycles rows
 * through a Holder kept in the view tag. A substitution event (type 5) is labeled by whether
 * personId is the incoming or the outgoing player. Every other event shows its type name, and each
 * icon URL is built from the event type id.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AwayMatchEventsArrayAdapter extends BaseAdapter {

    Context context;
    ArrayList<MatchEventItem> events;
    private int personId;


    public AwayMatchEventsArrayAdapter(Context context, ArrayList<MatchEventItem> data,
                                       int personId) {
        this.context = context;

        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.events = data != null? data: new ArrayList<MatchEventItem>();
        this.personId = personId;

    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        MatchEventItem item = events.get(position);

        if (convertView == null) {
            // context must be an Activity, because its inflater is used here.
            convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.row_away_event, parent, false);
            holder = new Holder();
            holder.icon = (ImageView) convertView.findViewById(R.id.event_icon);
            holder.name = (TextView) convertView.findViewById(R.id.event_name);

            // The tag stores the Holder, so recycled rows skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();

        }

        if(item != null) {
            // type 5 is a substitution: player A comes in, player B goes out
            if (item.getMatchEventTypeId() == 5) {
                // When personId matches neither player, or the item is null, nothing is set on the
                // row in this call.
                if (personId == item.getPlayerAId()) {
                    holder.name.setText("دخول");

                    // The file name adds -0 for the incoming player and -1 for the outgoing one,
                    // so type 5 gives Event/5-0.png or Event/5-1.png. fit() scales the image to
                    // the ImageView's size.
                    Picasso.get()
                            .load("https://media.sportsportal.example/Photos/Event/" + item.getMatchEventTypeId() + "-0.png")
                            .fit()
                            .into(holder.icon);
                } else if (personId == item.getPlayerBId()) {
                    holder.name.setText("خروج");

                    Picasso.get()
                            .load("https://media.sportsportal.example/Photos/Event/" + item.getMatchEventTypeId() + "-1.png")
                            .fit()
                            .into(holder.icon);
                }
            } else {
                // Other types use the type id alone, so type 3 loads Event/3.png.
                holder.name.setText(item.getMatchEventTypeName());

                Picasso.get()
                        .load("https://media.sportsportal.example/Photos/Event/" + item.getMatchEventTypeId() + ".png")
                        .fit()
                        .into(holder.icon);
            }
        }

        return convertView;
    }

    private static class Holder {
        ImageView icon;
        TextView name;
    }
}
