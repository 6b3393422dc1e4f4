/*
 * Fills a list widget with one row per Section, showing the section's name. The first time a row
 * view is inflated, a view holder is created for it and stored on the view under a resource-keyed
 * tag. When the widget hands that view back as convertView, the holder is reused and only the name
 * is rebound. A null list is treated as empty, so the count is zero.
 */
package com.renvodex.filgoal.ui.activities.sections.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Section;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.Collections;
import java.util.List;

public class SectionsAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so later changes to it show up here once the widget
     * asks again.
     */
    private final List<Section> sections;
    private final LayoutInflater inflater;
    private final Context activity;

    public SectionsAdapter(Context context, List<Section> thumbItems) {
        activity = context;
        inflater = LayoutInflater.from(context);
        if (thumbItems == null) {
            this.sections = Collections.emptyList();
        } else {
            this.sections = thumbItems;
        }
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the section's own id, so two sections with the same id report the same row
        // id.
        return sections.get(position).getSection_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChampViewHolder viewHolder;
        if (convertView == null) {
            // The view is inflated without a parent; because of that, the root layout params from
            // the row layout are not applied.
            convertView = inflater.inflate(R.layout.row_sections, null, true);
            viewHolder = new ChampViewHolder(convertView, activity);
            // Keyed tags take resource ids as keys so that the holder and the position tag can sit
            // on the same view without overwriting each other.
            convertView.setTag(R.string.view_holder_tag, viewHolder);
        } else {
            viewHolder = (ChampViewHolder) convertView.getTag(R.string.view_holder_tag);
        }
        // Refreshed on every bind, recycled rows included, so the tag always holds the position
        // the row shows now.
        convertView.setTag(R.string.current_pos_tag, position);
        viewHolder.champName.setText(sections.get(position).getSection_name());

        return convertView;
    }

    private static class ChampViewHolder {
        private final TextView champName;

        /**
         * The font and the size are set once, when the holder is made, so recycled rows keep the
         * styling without being restyled on each bind.
         */
        public ChampViewHolder(View rowView, Context context) {
            champName = (TextView) rowView.findViewById(R.id.champ_name);
            UIUtilities.FontHelper.setMediumTextFont(champName, context);
            // getDimension returns pixels, so the size is applied in pixel units.
            champName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.champ_name_font_size));

        }
    }
}
