/*
 * Lists championships as rows of logo and name, and opens the championship details screen when a
 * row or its logo is tapped. The logo size is computed once in the constructor and reused for
 * every image load. Each row's name font and text size are set once when its holder is created,
 * not on every bind.
 */
package com.renvodex.filgoal.ui.activities.championships.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.List;

public class ChampionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Logo dimensions from the placeholder helper, passed to ImageLoader on every bind so that all
     * rows request the same size.
     */
    private final int[] imageDim;
    private Activity mActivity;
    private List<Championship> fullItems;

    public ChampionsListAdapter(Activity activity, List<Championship> fullItems) {
        this.fullItems = fullItems;
        mActivity = activity;
        imageDim = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(activity);
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ChampViewHolder viewHolder = (ChampViewHolder) holder;
        Championship champ = fullItems.get(position);
        viewHolder.champName.setText(champ.getChamp_name());
        // The holder drawable is passed as the fallback image for this row's logo load.
        ImageLoader.loadImageView(mActivity, champ.getChamp_logo(), R.drawable.champion_list_holder, imageDim, viewHolder.champLogo);
        // Both the logo and the whole row open the details for the championship at the bound
        // position, which is read from the list at tap time.
        viewHolder.champLogo.setOnClickListener(v -> {
                    UIManager.startChampionshipDetailsTabsActivity(mActivity, fullItems.get(position));
                }
        );

        viewHolder.itemView.setOnClickListener(v -> {
                    UIManager.startChampionshipDetailsTabsActivity(mActivity, fullItems.get(position));
                }
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_champs, parent, false);
        return new ChampViewHolder(itemView);
    }

    public class ChampViewHolder extends RecyclerView.ViewHolder {

        public ImageView champLogo;
        public TextView champName;


        /**
         * Font and size are set here, so recycled holders keep them across binds; mActivity is
         * reachable because this is an inner class of the adapter.
         */
        public ChampViewHolder(View itemView) {

            super(itemView);
            champLogo = (ImageView) itemView.findViewById(R.id.champ_logo);
            champName = (TextView) itemView.findViewById(R.id.champ_name);
            UIUtilities.FontHelper.setMediumTextFont(champName, mActivity);
            // getDimension returns pixels, so the size is applied in pixel units and is not
            // scaled again by the font scale.
            champName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.champ_name_font_size));


        }
    }

}
