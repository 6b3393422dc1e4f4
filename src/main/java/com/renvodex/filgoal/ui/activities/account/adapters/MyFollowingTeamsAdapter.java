/*
 * Binds each followed team to a row showing its name, its logo loaded through Picasso, a watch
 * icon and a divider. Tapping the name or logo opens the team profile. The edit icon opens a
 * bottom sheet of four notification checkboxes. The remove icon deletes the item from the list
 * shared with the hosting activity and then refreshes every row. After a removal, a
 * MyFollowingsActivity host is asked to recheck whether its list is empty.
 */
package com.renvodex.filgoal.ui.activities.account.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.TeamPreferences;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.account.MyFollowingsActivity;
import com.renvodex.filgoal.ui.utilities.HuaweiWatchUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyFollowingTeamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //  ========================================================== Variables =================================================================
    private ArrayList<TeamPreferences> fullItems;
    private Activity mActivity;


    //  ========================================================== Constructor =================================================================

    public MyFollowingTeamsAdapter(Activity activity, ArrayList<TeamPreferences> list) {
        // The list is stored by reference, so this adapter and the activity that passed it see the
        // same contents.
        this.fullItems = list;
        this.mActivity = activity;
    }


    //  ========================================================== Override Methods =================================================================

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_follow, parent, false);

        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;

        TeamPreferences item = fullItems.get(pos);

        viewHolder.teamNameTextView.setText(item.getTeamName());
        // The logo URL is MEDIA_TEAM plus the team id plus ".png", so team id 42 ends in "42.png".
        // fit() scales the image to the view, and place_holder is shown both while loading and on
        // failure.
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + item.getTeamId() +".png").fit().error(R.drawable.place_holder).placeholder(R.drawable.place_holder).into(viewHolder.teamImageView);
        // The watch icon shows only when the team's event ids include 5, compared by Integer
        // equality.
        if (item.getEventsIds().contains(5))
            viewHolder.huaweiWatchImageView.setVisibility(View.VISIBLE);
        else
            viewHolder.huaweiWatchImageView.setVisibility(View.GONE);

        // The team is read again from fullItems when the user taps, using the position captured at
        // bind time.
        viewHolder.teamNameTextView.setOnClickListener(view -> {
            UIManager.startTeamProfileActivity(mActivity, fullItems.get(pos).getTeamId());
        });

        viewHolder.teamImageView.setOnClickListener(view -> {
            UIManager.startTeamProfileActivity(mActivity, fullItems.get(pos).getTeamId());
        });

        viewHolder.editImageView.setOnClickListener(view -> {
            setupFollowSheet(fullItems.get(pos), pos);
        });

        viewHolder.removeImageView.setOnClickListener(view -> {
            // notifyDataSetChanged rebinds every row, so the other rows' captured positions and
            // the last-row divider are recomputed after the list shrinks.
            fullItems.remove(pos);
            notifyDataSetChanged();

            // The watch check runs after the removal, so it sees the shortened list.
            HuaweiWatchUtils.checkHuaweiWatchFavTeamsWithoutMatches(mActivity);
            if (mActivity instanceof MyFollowingsActivity)
                ((MyFollowingsActivity) mActivity).checkList();
        });

        // The last row has no divider. For example, with 3 items only position 2 hides it.
        if (pos == fullItems.size()-1)
            viewHolder.divider.setVisibility(View.GONE);
        else
            viewHolder.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    // ==================================================== View holder ======================================================================
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView teamImageView, editImageView, huaweiWatchImageView, removeImageView;
        public TextView teamNameTextView;
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused each time the row is rebound.
            teamImageView = itemView.findViewById(R.id.iv_team);
            editImageView = itemView.findViewById(R.id.iv_edit);
            huaweiWatchImageView = itemView.findViewById(R.id.iv_watch);
            removeImageView = itemView.findViewById(R.id.iv_remove);
            teamNameTextView = itemView.findViewById(R.id.tv_name);
            divider = itemView.findViewById(R.id.v_divider);
        }
    }

    //  ========================================================== Helper Methods =================================================================

    private void setupFollowSheet(TeamPreferences item, int position) {
        // A new sheet is built on every edit tap. The layout is inflated with no parent because
        // the dialog becomes its container.
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);

        View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_follow_sheet, null);
        dialog.setContentView(layout);

        layout.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        CheckBox cbLineups = layout.findViewById(R.id.cb_lineup);
        CheckBox cbStatus = layout.findViewById(R.id.cb_status);
        CheckBox cbEvent = layout.findViewById(R.id.cb_events);
        CheckBox cbResults = layout.findViewById(R.id.cb_result);

        layout.findViewById(R.id.btn_save_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each checked box maps to an event id: lineups 4, status 1, events 2, results 3.
                // Ids are added in that order, so checking lineups and results gives [4, 3].
                dialog.dismiss();
                ArrayList<Integer> eventIds = new ArrayList<>();
                if (cbLineups.isChecked())
                    eventIds.add(4);
                if (cbStatus.isChecked())
                    eventIds.add(1);
                if (cbEvent.isChecked())
                    eventIds.add(2);
                if (cbResults.isChecked())
                    eventIds.add(3);
            }
        });

        dialog.show();
    }
}
