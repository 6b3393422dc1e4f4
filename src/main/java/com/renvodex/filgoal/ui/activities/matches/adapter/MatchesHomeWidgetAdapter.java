/*
 * Binds a list of matches into a home widget RecyclerView, using one match layout and holder for
 * every row whatever its view type. Each bind reads the item at its position, skips items without
 * a match, and fills team names, date, time, logos and status from that match. The championship
 * label opens championship details through the championship data helper. The row, team logos and
 * team names open match details or team profiles, and the home flag alone decides whether TV
 * channels are written.
 */
package com.renvodex.filgoal.ui.activities.matches.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matches.MatchHelper;
import com.renvodex.filgoal.ui.activities.matches.viewHolders.ViewHolderMatch;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MatchesHomeWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mActivity;
    /**
     * The list is stored by reference, not copied, so the caller's changes are what the adapter
     * counts and binds.
     */
    private ArrayList<MatchesFromMatchCenterWithChamps> fullItems;
    private boolean mIsFromHome;

    public MatchesHomeWidgetAdapter(Activity activity, ArrayList<MatchesFromMatchCenterWithChamps> items, boolean isFromHome) {
        this.fullItems = items;
        this.mActivity = activity;
        this.mIsFromHome = isFromHome;
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }


    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored: every row inflates the home widget match layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_home_widget, parent, false);
        return new ViewHolderMatch(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {

        // Positions past the end, null items and items without a match are skipped. A
        // NullPointerException thrown later ends the bind quietly, leaving the holder partly
        // filled.
        if (fullItems.size() == 0)
            return;
        ViewHolderMatch viewHolder = (ViewHolderMatch) holder;
        try {
            if (fullItems.size() <= position || fullItems.get(position) == null || fullItems.get(position).getMatch() == null)
                return;

            final MatchItemOfMatchCenter match = fullItems.get(position).getMatch();
            // With no championship name the label turns INVISIBLE rather than GONE, so it still
            // keeps its space in the row.
            if (!TextUtils.isEmpty(match.championshipName)) {
                viewHolder.championNameTextView.setText(match.championshipName);
                viewHolder.championNameTextView.setVisibility(View.VISIBLE);
                viewHolder.championNameTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click looks the championship up by id through ChampsDataHelper, and
                        // only a non-zero id that resolves to a championship opens the details
                        // screen.
                        if (mActivity != null)
                            if (fullItems.get(position).getMatch() != null && fullItems.get(position).getMatch().championshipId != 0 && ChampsDataHelper.getChampByChampId(match.championshipId) != null)
                                UIManager.startChampionshipDetailsTabsActivity(mActivity, Objects.requireNonNull(ChampsDataHelper.getChampByChampId(fullItems.get(position).getMatch().championshipId)));


                    }
                });
            } else {
                viewHolder.championNameTextView.setVisibility(View.INVISIBLE);
            }

            viewHolder.fClubName.setText(match.homeTeamName);
            viewHolder.sClubName.setText(match.awayTeamName);
            viewHolder.matchDate.setText(DateManipulationHelper.getCountryDateTimeFromUTC(mActivity, DateManipulationHelper.getEpochTimeUTC(match.date) + "", false));
            // The time is formatted as 24-hour "HH:mm" from the same date string used for the date
            // text.
            viewHolder.matchTime.setText(DateManipulationHelper.getDate(match.date, "HH:mm"));
            //channels list
            if (mIsFromHome) {
                if (match.tvCoverage != null && match.tvCoverage.size() > 0) {
                    StringBuilder channelsString = new StringBuilder();
                    for (int i = 0; i < match.tvCoverage.size(); i++) {

                        channelsString.append(match.tvCoverage.get(i).tvChannelName);
                        if (i < match.tvCoverage.size() - 1)
                            channelsString.append(" - ");
                    }
                    viewHolder.channels.setVisibility(View.VISIBLE);
                    viewHolder.channels.setText(mActivity.getResources().getString(R.string.the_channel) + " " + channelsString);
                    viewHolder.channels.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.font_size_matches_formated_date));
                    viewHolder.dividerView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.channels.setText("");
                    viewHolder.channels.setVisibility(View.GONE);
                }
            }
            // A match with no status history shows "-" for the score and no status, penalties or
            // prediction buttons, so a recycled row keeps none of the earlier match's.
            if (match.matchStatusHistory != null && match.matchStatusHistory.size() > 0) {
                MatchHelper.setMatchStatus(mActivity, viewHolder, match);
            } else {
                MatchHelper.clearMatchStatus(viewHolder);
            }

            // Logo URLs are the team media base plus the team id and ".png", loaded with
            // match_holder as the placeholder and the themed defaults.
            int[] defaultResource = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mActivity);
            String leftLogoUrl = AppConstantUrls.MEDIA_TEAM + match.homeTeamId + ".png";
            ImageLoader.loadImageView(mActivity, leftLogoUrl, R.drawable.match_holder, defaultResource,
                    viewHolder.fClubLogo);

            String rightLogoUrl = AppConstantUrls.MEDIA_TEAM + match.awayTeamId + ".png";
            ImageLoader.loadImageView(mActivity, rightLogoUrl, R.drawable.match_holder, defaultResource,
                    viewHolder.sClubLogo);

            // The row and team taps all use the match captured during this bind rather than
            // reading the list again at click time.
            viewHolder.itemView.setOnClickListener(v -> UIManager.startMatchesDetailsActivity(mActivity, match.id, false, false));
            viewHolder.fClubLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, match.homeTeamId));
            viewHolder.fClubName.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, match.homeTeamId));
            viewHolder.sClubLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, match.awayTeamId));
            viewHolder.sClubName.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, match.awayTeamId));
        } catch (NullPointerException npe) {

        }

    }


}
