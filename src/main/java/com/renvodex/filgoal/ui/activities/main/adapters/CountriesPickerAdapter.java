/*
 * Binds a list of Country objects into RecyclerView rows for a picker activity, with each row
 * showing the country name and, when its flag string is non-empty, a flag image loaded through
 * ImageLoader. Tapping the row or the flag turns the tapped Country into JSON with Gson and puts
 * it in a result Intent under "selected_country". It then sets RESULT_OK and finishes the hosting
 * activity, which delivers the choice to whatever started it for a result.
 */
package com.renvodex.filgoal.ui.activities.main.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Country;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

/**
 * adapter to populate Country Objects in Recycler view
 */

public class CountriesPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity mActivity;
    private final ArrayList<Country> fullItems;
    private final int[] largePlaceHolder;

    public CountriesPickerAdapter(Activity mActivity, ArrayList<Country> fullItems) {
        this.fullItems = fullItems;
        this.mActivity = mActivity;
        // Computed once here and reused for every row bound later.
        largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(mActivity);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty picker instead of throwing.
        return fullItems == null ? 0 : fullItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        Country currentItem = fullItems.get(position);
        holder2.nameText.setText(currentItem.getName());
        // TextUtils.isEmpty also covers null, so rows with no flag start no image load.
        if (!TextUtils.isEmpty(currentItem.getFlag()))
            ImageLoader.loadImageView(mActivity, currentItem.getFlag(),
                    R.drawable.place_holder_main_article_img,
                    largePlaceHolder, holder2.flagImage);
        // The flag gets the same selection handler as the whole row; both read the country at the
        // position captured when the row was bound.
        holder2.flagImage.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("selected_country",
                    new Gson().toJson(fullItems.get(position)));
            // The result must be set before finish() so it reaches the calling activity.
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        });
        holder2.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("selected_country",
                    new Gson().toJson(fullItems.get(position)));
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country,
                parent, false);
        return new ViewHolder(layoutView);
    }

    /**
     * View Holder to hold Country Objects
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView flagImage;

        private ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            flagImage = itemView.findViewById(R.id.iv_flag);
        }
    }
}
