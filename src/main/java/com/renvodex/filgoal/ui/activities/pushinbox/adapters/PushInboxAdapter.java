/*
 * RecyclerView adapter that renders push notifications as rows with a title, an image, a
 * background for read state and a selection indicator. Selection is a SparseBooleanArray keyed by
 * adapter position and handed out directly to the activity, which reads it and deletes entries
 * from it during bulk actions. reload swaps the backing list without touching that array, so keys
 * keep referring to positions, not to particular notifications. Each bind sets the background from
 * the read flag and animates between the normal and selected images.
 */
package com.renvodex.filgoal.ui.activities.pushinbox.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.pushinbox.module.PushInboxModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PushInboxAdapter extends RecyclerView.Adapter<PushInboxAdapter.NotificationViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;

    private List<PushInboxModel> pushInboxModelList;
    /**
     * Holds only true entries, because selectView deletes a key instead of storing false, so
     * size() equals the number of selected rows.
     */
    private final SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();

    /**
     * A null list is replaced by an empty one, so getItemCount never dereferences null.
     */
    public PushInboxAdapter(List<PushInboxModel> pushInboxModelList, Context context) {
        if (pushInboxModelList != null)
            this.pushInboxModelList = pushInboxModelList;
        else
            this.pushInboxModelList = new ArrayList<>();

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Skips blank URLs and swallows loader errors, leaving whatever the image view already showed.
     */
    private void loadNotificationImage(String image_uri, ImageView imageView) {
        if (context != null && !TextUtils.isEmpty(image_uri) && imageView != null)
            try {
                Picasso.get().load(image_uri).into(imageView);
            } catch (Throwable e) {
            }
    }

    @Override
    public int getItemCount() {
        return this.pushInboxModelList.size();
    }

    /**
     * Returns the live array, not a copy, so the activity's deletions from it change this
     * adapter's selection.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    public boolean isItemsSelected() {
        return mSelectedItemsIds != null && mSelectedItemsIds.size() > 0;
    }

    /**
     * Replaces the backing list and redraws every row; the selection array is kept as is.
     */
    public void reload(List<PushInboxModel> pushInboxModelList) {
        if (pushInboxModelList == null)
            this.pushInboxModelList = new ArrayList<>();
        else
            this.pushInboxModelList = pushInboxModelList;

        notifyDataSetChanged();
    }

    public void selectView(int position, boolean value) {
        if (value) mSelectedItemsIds.put(position, value);
        else mSelectedItemsIds.delete(position);

        notifyItemChanged(position);
    }

    /**
     * get returns false for absent keys, so an unselected position becomes selected and a selected
     * one is cleared.
     */
    public void toggleSelection(int position) {
        selectView(position, !mSelectedItemsIds.get(position));
    }


    /**
     * Redraws all rows only when something was selected, avoiding a full refresh when the
     * selection is already empty.
     */
    public void unSelectAllItems() {
        if (mSelectedItemsIds != null && mSelectedItemsIds.size() > 0) {
            mSelectedItemsIds.clear();
            notifyDataSetChanged();
        }

    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, int position) {
        PushInboxModel pushInboxModel = pushInboxModelList.get(position);
        if (pushInboxModel != null) {
            holder.titleView.setText(pushInboxModel.getItem_text());
            loadNotificationImage(pushInboxModel.getImage_url(), holder.photoView);
            holder.setSetReading(pushInboxModel.getIsRead());
            // Runs on every bind, so each rebind of a row replays the image switch animation.
            holder.setSetSelected(mSelectedItemsIds != null && mSelectedItemsIds.get(position));
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.push_inbox_activtiy_list_item, viewGroup, false);
        return new NotificationViewHolder(view);
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final ImageView photoView;
        final ImageView selectedPhotoView;
        private final RelativeLayout pushInboxView;
        Animation fadeOutAnimation;
        Animation fadeInAnimation;

        NotificationViewHolder(View itemView) {
            super(itemView);

            pushInboxView = (RelativeLayout) itemView.findViewById(R.id.pushInboxView);
            titleView = (TextView) itemView.findViewById(R.id.notification_title);
            photoView = (ImageView) itemView.findViewById(R.id.notification_photo);
            selectedPhotoView = (ImageView) itemView.findViewById(R.id.notification_photo_selected);
        }

        /**
         * Shows toView at once and fades it out; when that fade ends, fromView is made visible and
         * fades in, so fromView is the one left showing. clearAnimation first stops anything still
         * running on either view, and both animation fields are reloaded on each call.
         */
        private void switchViews(final View fromView, final View toView) {
            fromView.clearAnimation();
            toView.clearAnimation();
            fromView.setVisibility(View.INVISIBLE);
            toView.setVisibility(View.VISIBLE);
            fadeOutAnimation = AnimationUtils.loadAnimation(toView.getContext(), R.anim.fade_out);
            fadeInAnimation = AnimationUtils.loadAnimation(fromView.getContext(), R.anim.fade_in);
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    fromView.setVisibility(View.VISIBLE);
                    toView.setVisibility(View.INVISIBLE);
                    fromView.startAnimation(fadeInAnimation);
                }
            });
            toView.startAnimation(fadeOutAnimation);
        }

        /**
         * The activity redraws a row after marking it read, which is what brings this background
         * up to date.
         */
        public void setSetReading(boolean isRead) {
            pushInboxView.setBackgroundResource(isRead ? R.color.PIM_read_row_bg : R.color.PIM_unread_row_bg);
        }


        /**
         * Following switchViews' end state, selected rows finish with selectedPhotoView visible
         * and unselected rows with photoView visible.
         */
        public void setSetSelected(boolean isSelected) {
            if (isSelected) {
                switchViews(selectedPhotoView, photoView);
            } else {
                switchViews(photoView, selectedPhotoView);
            }
        }

    }
}
