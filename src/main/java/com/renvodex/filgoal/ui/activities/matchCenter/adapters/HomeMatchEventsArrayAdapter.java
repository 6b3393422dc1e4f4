/*
 * Feeds a ListView with one row per match event for a single player. Each row pairs a label with
 * an icon that Picasso loads from an image path built from the event type id. Rows are recycled
 * through a holder stored as the view's tag.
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

public class HomeMatchEventsArrayAdapter extends BaseAdapter {
    ArrayList<MatchEventItem> events;

    Context context;
    private int personId;

    /**
     * A null list is replaced by an empty one, so getCount returns 0 rather than throwing. The
     * player id is compared with both players of a type-5 event to choose its label and icon.
     */
    public HomeMatchEventsArrayAdapter(Context context, ArrayList<MatchEventItem> data, int playerId) {
        this.context = context;
        if (data != null) {
            this.events = data;
        } else {
            events = new ArrayList<>();
        }
        this.personId = playerId;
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
        MatchEventItem event = events.get(position);
        if (convertView == null) {
            // The context must be an Activity, because its layout inflater is used here.
            convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.row_home_event, parent, false);
            holder = new Holder();
            holder.icon = convertView.findViewById(R.id.event_icon);
            holder.name = convertView.findViewById(R.id.event_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (event != null) {
            // For type 5, player A is checked first, then player B. Player A gets the first fixed
            // label and the 5-0.png icon, and player B gets the second label and 5-1.png. If
            // neither matches, nothing is set and a recycled row keeps its previous label and
            // icon.
            if (event.getMatchEventTypeId() == 5) {
                if (personId == event.getPlayerAId()) {
                    holder.name.setText("دخول");
                    Picasso.get().load("https://images.example/Photos/Event/" + event.getMatchEventTypeId() + "" + "-0.png").fit().into(holder.icon);
                } else if (personId == event.getPlayerBId()) {
                    holder.name.setText("خروج");
                    Picasso.get().load("https://images.example/Photos/Event/" + event.getMatchEventTypeId() + "" + "-1.png").fit().into(holder.icon);
                }
            } else {
                // Other types show their own name and an icon named by the bare id, so type 3
                // loads 3.png.
                holder.name.setText(event.getMatchEventTypeName());
                Picasso.get().load("https://images.example/Photos/Event/" + event.getMatchEventTypeId() + ".png").fit().into(holder.icon);
            }
        }
        return convertView;
    }

    private static class Holder {
        ImageView icon;
        TextView name;
    }
}
