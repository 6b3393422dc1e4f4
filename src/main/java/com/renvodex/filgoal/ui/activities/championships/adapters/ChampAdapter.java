/*
 * List adapter that shows one row per championship, with its name and a logo. A row's view is
 * reused through a holder stored in the view's tag, and the logo is loaded at a fixed placeholder
 * size.
 */
package com.renvodex.filgoal.ui.activities.championships.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.Collections;
import java.util.List;

public class ChampAdapter extends BaseAdapter {

    private final Context activity;
    private final LayoutInflater inflater;
    private final int[] imageDim;
    private final List<Championship> championships;

    public ChampAdapter(Context activity, List<Championship> championships) {
        // A null list becomes an empty one, so getCount returns 0 and the list shows nothing
        // instead of failing.
        if (championships == null) {
            this.championships = Collections.emptyList();
        } else {
            this.championships = championships;
        }
        this.activity = activity;
        // The logo size is worked out once here and reused for every row's image load.
        this.imageDim = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(activity);
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return championships.size();
    }

    @Override
    public Object getItem(int position) {
        return championships.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The championship id is the row id, so two rows with the same id report the same item id.
        return championships.get(position).getChamp_id();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChampViewHolder holder;
        // A new row is inflated only when there is no recycled view. Its holder is stored under a
        // resource-id tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_champs, null, true);
            holder = new ChampViewHolder(convertView, activity);
            convertView.setTag(R.string.view_holder_tag, holder);
        } else {
            holder = (ChampViewHolder) convertView.getTag(R.string.view_holder_tag);
        }

        // The current position is stored on the row's view and read back below before the logo is
        // loaded.
        convertView.setTag(R.string.current_pos_tag, position);

        Championship champ = championships.get(position);

        holder.champName.setText(champ.getChamp_name());

        int posTag = (Integer) convertView.getTag(R.string.current_pos_tag);

        if (posTag == position) {

            // Loads the championship logo at the precomputed size, showing the list placeholder
            // drawable until the image arrives.
            ImageLoader.loadImageView(activity, champ.getChamp_logo(), R.drawable.champion_list_holder, imageDim, holder.champLogo);

            holder.champLogo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

        }
        return convertView;
    }

    /**
     * Caches the logo and name views of one row and applies the medium font and name size once,
     * when the row is inflated.
     */
    private static class ChampViewHolder {
        private final ImageView champLogo;
        private final TextView champName;

        public ChampViewHolder(View convertView, Context activity) {
            champLogo = (ImageView) convertView.findViewById(R.id.champ_logo);
            champName = (TextView) convertView.findViewById(R.id.champ_name);
            UIUtilities.FontHelper.setMediumTextFont(champName, activity);
            // getDimension returns pixels, so the size is passed to setTextSize in pixel units.
            champName.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.champ_name_font_size));
        }
    }
}
