/*
 * Lists match events for the away side, one row each, with an event label and an icon that Picasso
 * loads from a URL built on AppConstantUrls.MEDIA_EVENT. The constructor fixes the event list and
 * a person id. getView inflates row_away_event only when it gets no view to reuse and keeps the
 * row's two child views in a Holder stored as the view's tag. For events of type 5, the person id
 * picks one of two fixed labels and an icon suffix; other types show their own name and the plain
 * icon.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters;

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

public class AwayMatchEventsArrayAdapter extends BaseAdapter {
    Context context;
    ArrayList matchEvents;
    private int personId;

    /**
     * Stored as the row's tag so a reused row gets its icon and label back without calling
     * findViewById again.
     */
    private static class Holder {
        ImageView eventIcon;
        TextView eventName;
    }


    public AwayMatchEventsArrayAdapter(Context context, ArrayList<MatchEventItem> matchEvents, int personId) {
        this.context = context;
        // A null list becomes an empty one, so getCount, getItem and getView never dereference
        // null.
        if (matchEvents != null)
            this.matchEvents = matchEvents;
        else
            this.matchEvents = new ArrayList<>();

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
        // Ids are plain positions, so an event gets a different id if it moves in the list.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Holder viewHolder = null;
        MatchEventItem item = (MatchEventItem) matchEvents.get(position);
        if (view == null) {
            // This cast requires the adapter's context to be an Activity; any other Context throws
            // ClassCastException here.
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            view = inflater.inflate(R.layout.row_away_event, parent, false);
            viewHolder = new Holder();
            viewHolder.eventIcon = (ImageView) view.findViewById(R.id.event_icon);
            viewHolder.eventName = (TextView) view.findViewById(R.id.event_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (Holder) view.getTag();
        }
        if (item != null) {
            if (item.matchEventTypeId == 5) {
                // A match on playerAId loads MEDIA_EVENT + "5-0.png" and a match on playerBId
                // loads "5-1.png". If neither id matches, the row's views are left as they were,
                // so a reused row keeps its previous label and icon.
                if (personId == item.playerAId) {
                    viewHolder.eventName.setText("دخول");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT + item.matchEventTypeId+"-0.png").fit().into(viewHolder.eventIcon);
                } else if (personId == item.playerBId) {
                    viewHolder.eventName.setText("خروج");
                    Picasso.get().load(AppConstantUrls.MEDIA_EVENT + item.matchEventTypeId+"-1.png").fit().into(viewHolder.eventIcon);
                }
            } else {
                viewHolder.eventName.setText(item.matchEventTypeName);
                // The icon name is the type id plus ".png"; for example, type 3 loads MEDIA_EVENT
                // + "3.png".
                Picasso.get().load(AppConstantUrls.MEDIA_EVENT + item.matchEventTypeId+".png").fit().into(viewHolder.eventIcon);
            }
        }
        return view;
    }
}
