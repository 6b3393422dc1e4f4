/*
 * Shows special-section banners in a RecyclerView. Each row loads a banner image with Picasso,
 * using the first entry that UIUtilities.getSplittedString returns for the banner's image string.
 * A tap acts on the banner's type: type 2 logs an analytics interaction and opens the banner's
 * page URL in an external browser, type 3 opens the first AR step screen, and any other type does
 * nothing. The title view gets only its font; no text is bound to it.
 */
package com.renvodex.filgoal.ui.activities.sections.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SpecialSectionCoverRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<SpecialSectionBanner> fullItems;
    private Activity mActivity;

    @Override
    public int getItemCount() {
        // The list is not null-checked, so a null list passed to the constructor fails here.
        return fullItems.size();
    }

    public SpecialSectionCoverRecyclerAdapter(Activity activity, ArrayList<SpecialSectionBanner> newsFullItems) {
        this.fullItems = newsFullItems;
        this.mActivity = activity;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // This cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        UIUtilities.FontHelper.setMediumTextFont(viewHolder.titleTextView, mActivity);
        // Only the first entry of the split image string is loaded. The placeholder shows while
        // the image loads, and fit() resizes the image to the measured size of the view.
        Picasso.get().load(UIUtilities.getSplittedString
                (fullItems.get(position).getImgUrl()
                ).get(0)).placeholder(R.drawable.place_holder_main_article_img).fit().into(viewHolder.coverImageView);

        // A new listener is set on every bind, replacing the one left by the row's previous item.
        // It captures the position from bind time and reads the item at that index when tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (fullItems.get(position).getType()) {
                    case 2:
                        // Both the category and the action passed to the tracker are the same
                        // fixed label.
                        GoogleAnalyticsUtilities.setTrackerAppInterActions(mActivity, "Banner-"
                                , "Banner-");
                        UIManager.startExternalBrowser
                                (mActivity,
                                        fullItems.get(position).getPageUrl());
                        break;
                    case 3:
                        // Both flags passed to the AR screen launcher are false.
                        UIManager.startArStep1Screen(mActivity, false, false);
                        break;

                }
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row layout's params apply, while
        // RecyclerView still adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cover_banner, parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView coverImageView;
        private TextView titleTextView;

        public ViewHolder(View viewItem) {
            super(viewItem);
            coverImageView = (ImageView) viewItem.findViewById(R.id.iv_banner);
            titleTextView = (TextView) viewItem.findViewById(R.id.tv_title);
        }
    }

}
