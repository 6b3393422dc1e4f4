/*
 * Builds ListView rows from the row_home_event layout, one per match event, each with an event
 * icon and a text label. A row is inflated only when no recycled view is passed in. Its two child
 * views are cached in a Holder set as the view's tag, and the Holder is read back when the row is
 * reused. The label and the icon URL come from the event's type id, and type 5 additionally checks
 * whether the stored personId equals player A or player B of the event.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center.adapters;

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

public class HomeMatchEventsArrayAdapter extends BaseAdapter {

    private int personId;
    Context context;
    ArrayList items;

    /**
     * Holds the caller's list itself, not a copy, so edits to it show after notifyDataSetChanged.
     * Null is replaced by an empty list, so getCount returns 0. context must be an Activity, since
     * getView casts it to one for the inflater.
     */
    public HomeMatchEventsArrayAdapter(Context context, ArrayList<MatchEventItem> items, int personId) {
        this.context = context;
        if (items != null)
            this.items = items;
        else
            this.items = new ArrayList<>();

        this.personId = personId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id means ids are not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        Holder holder;
        MatchEventItem data = (MatchEventItem) items.get(position);


        if (convertView == null) {

            holder = new Holder();
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.row_home_event, parent, false);


            holder.icon = ((ImageView) convertView.findViewById(R.id.event_icon));
            holder.name = (TextView) convertView.findViewById(R.id.event_name);


            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }


        // If the entry is null, or is a type-5 event naming neither player as personId, no view is
        // set and a recycled row shows its old text and icon.
        if (data != null) {


            // substitution: player A comes in, player B goes out
            if (data.getMatchEventTypeId() == 5) {
                if (personId == data.getPlayerAId()) {

                    holder.name.setText("دخول");
                    // The icon URL is MEDIA_EVENT + type id + suffix. Player A gets "5-0.png",
                    // player B gets "5-1.png", and other types take "<id>.png", e.g. "2.png" for
                    // type 2. fit() resizes the image to the ImageView.
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT + data.getMatchEventTypeId() + "-0.png").fit()
                            .into(holder.icon);
                } else if (personId == data.getPlayerBId()) {
                    holder.name.setText("خروج");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT + data.getMatchEventTypeId() + "-1.png").fit()
                            .into(holder.icon);
                }
            } else {
                holder.name.setText(data.getMatchEventTypeName());
                Picasso.get().load(AppConstantUrls.MEDIA_EVENT + data.getMatchEventTypeId() + ".png").fit()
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
