/*
 * Shows a team's matches in a RecyclerView that loads more on demand. A null entry in the list is
 * drawn as a loading footer with a spinner. Every other entry becomes a match row with teams,
 * logos, date, time, channel and score, whose taps open the match or either team's profile. The
 * constructor adds a scroll listener that asks the OnLoadMoreListener for more once the last row
 * is visible, then sets isLoading so the request fires once. setLoaded() must be called after
 * items are added to allow the next request.
 */
package com.renvodex.filgoal.ui.activities.teamProfile.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.championships.ChampionShipMoreMatchesActivity;
import com.renvodex.filgoal.ui.activities.matchCenter.models.TVCoverage;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.matches.MatchHelper;
import com.renvodex.filgoal.ui.activities.matches.viewHolders.ViewHolderMatch;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

/**
 * RecyclerView Adapter for matches
 */
public class TeamMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int visibleThreshold = 3;
    /**
     * Refreshed from the layout manager on every scroll; firstVisibleItem is only logged.
     */
    private int lastVisibleItem, totalItemCount, firstVisibleItem;
    /**
     * True from the moment a load-more request fires until setLoaded() or setLoading(false) clears
     * it; while true, scrolling triggers no further request.
     */
    private boolean isLoading;

    private OnLoadMoreListener mOnLoadMoreListener;
    private Activity mActivity;
    private ArrayList<MatchItemOfMatchCenter> fullItems;
    private final int VIEW_TYPE_MATCH = 0, VIEW_TYPE_LOADING = 1;


    public TeamMatchesAdapter(final Activity activity, final ArrayList<MatchItemOfMatchCenter> items, RecyclerView recyclerView) {
        super();

        this.fullItems = items;
        this.mActivity = activity;

        // Captured once here, so the RecyclerView must already have a LinearLayoutManager set
        // before this adapter is built; the scroll listener uses this reference.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                Logger.Log_D("firstVisibleItem=" + firstVisibleItem);
                Logger.Log_D("lastVisibleItem=" + lastVisibleItem);
                Logger.Log_D("totalItemCount=" + totalItemCount);

                // Fires when the last visible position reaches the end: with 10 items and last
                // visible position 9, 10 <= 10, so onLoadMore runs. Loading is set true even with
                // no listener, so nothing more is requested until setLoaded().
                if (!isLoading() && totalItemCount <= (lastVisibleItem + 1)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    setLoading(true);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return fullItems == null ? 0 : fullItems.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry is drawn as the loading footer, and any non-null entry as a match row.
        return fullItems.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_MATCH;
    }

    public boolean isLoading() {
        return isLoading;
    }


    // ------------------- ( RecyclerView Adapter Methods ) --------------


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflates the row layout from xml when needed
        View view;
        switch (viewType) {
            case VIEW_TYPE_MATCH:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_team_profile, parent, false);
                return new ViewHolderMatch(view);

            case VIEW_TYPE_LOADING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, parent, false);
                return new LoadingViewHolder(view);
            // Any unknown view type falls back to a match row.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_team_profile, parent, false);
                return new ViewHolderMatch(view);
        }


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MATCH:
                final ViewHolderMatch h = (ViewHolderMatch) holder;
                final MatchItemOfMatchCenter dataItem = fullItems.get(position);

                // Only the first row can be highlighted: it gets the today background and orange
                // logo rings when its match is today and the host is not
                // ChampionShipMoreMatchesActivity. Every other case resets to white with gray
                // rings, which a recycled row needs to drop an earlier highlight.
                if (position == 0) {
                    if (UIUtilities.isMatchToday(dataItem) && !(mActivity instanceof ChampionShipMoreMatchesActivity)) {
                        h.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.today_match_bg));
                        h.logoShadow1View.setBackgroundResource(R.drawable.circle_orange);
                        h.logoShadow2View.setBackgroundResource(R.drawable.circle_orange);
                    } else {
                        h.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white_bg));
                        h.logoShadow1View.setBackgroundResource(R.drawable.circle_gray);
                        h.logoShadow2View.setBackgroundResource(R.drawable.circle_gray);
                    }
                } else {
                    h.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white_bg));
                    h.logoShadow1View.setBackgroundResource(R.drawable.circle_gray);
                    h.logoShadow2View.setBackgroundResource(R.drawable.circle_gray);
                }

                // The championship line is hidden when the name is null or empty, so rows without
                // one take no space.
                if (dataItem.getChampionshipName() != null && !TextUtils.isEmpty(dataItem.getChampionshipName())) {

                    h.championNameTextView.setText(dataItem.getChampionshipName());
                    h.championNameTextView.setVisibility(View.VISIBLE);
                } else {
                    h.championNameTextView.setVisibility(View.GONE);
                }
                h.fClubName.setText(dataItem.getHomeTeamName());
                h.sClubName.setText(dataItem.getAwayTeamName());


                // set formated date
                long epochTime = DateManipulationHelper.getEpochTimeUTC(dataItem.getDate());

                // The match date is converted to UTC epoch time, then passed as a string to get
                // the displayed date. The time label is formatted separately from the raw date as
                // 24-hour hours and minutes.
                String countryTime = DateManipulationHelper.getCountryDateTimeFromUTC(mActivity, epochTime + "", false);
                h.matchDate.setText(countryTime);
                h.matchDate.setVisibility(View.VISIBLE);

                h.matchTime.setText(DateManipulationHelper.getDate(dataItem.getDate(), "HH:mm"));


                // Handle channels rendering
                if (dataItem.getTvCoverage() != null && dataItem.getTvCoverage().size() > 0) {
                    // Only the first TV coverage entry is shown, as the channel label followed by
                    // its channel name. The text size is set in pixels from a dimension resource.
                    // With no coverage the text is cleared and the view removed from layout.
                    h.channels.setVisibility(View.VISIBLE);
                    h.channels.setText(mActivity.getResources().getString(R.string.the_channel) + " "
                            + ((TVCoverage) dataItem.getTvCoverage().get(0)).getTvChannelName());
                    h.channels.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.font_size_matches_formated_date));
                } else {
                    h.channels.setText("");
                    h.channels.setVisibility(View.GONE);

                }

                // Handle match score; a match with no status history shows "-" for the score and
                // no status or prediction buttons, so a recycled row keeps none of the earlier
                // match's.
                if (dataItem.getMatchStatusHistory() != null && dataItem.getMatchStatusHistory().size() > 0) {
                    MatchHelper.setMatchStatus(mActivity, h, dataItem);
                } else {
                    MatchHelper.clearMatchStatus(h);
                }

                // The placeholder size for both logos is computed once per bind and shared by the
                // two loads.
                int[] imagePlaceHolderSizeClub3 = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mActivity);

                /* Fill clubs logo and names */
                // load firstClub logo and set it to its corresponding view
                String firstClubLogoUrl = "https://images.example/Photos/Team/Medium/" + dataItem.getHomeTeamId() + ".png";
                // The logo address ends in the home team id plus ".png", and match_holder is
                // passed as the placeholder; the away logo below follows the same pattern with the
                // away team id.
                ImageLoader.loadImageView(mActivity, firstClubLogoUrl, R.drawable.match_holder, imagePlaceHolderSizeClub3, h.fClubLogo);

                // load secClub logo and set it to its corresponding view
                String secondClubLogoUrl = "https://images.example/Photos/Team/Medium/" + dataItem.getAwayTeamId() + ".png";
                ImageLoader.loadImageView(mActivity, secondClubLogoUrl, R.drawable.match_holder, imagePlaceHolderSizeClub3, h.sClubLogo);

                // Tapping anywhere on the row opens match details for the id of the item at this
                // position.
                h.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startMatchesDetailsActivity(mActivity,
                                fullItems.get(position).getId(), false, false);
                    }
                });


                // The logo and name of each side both open that team's profile: the home team for
                // the first pair, the away team for the second.
                h.fClubLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        UIManager.startTeamProfileActivity(mActivity, dataItem.getHomeTeamId());

                    }
                });

                h.fClubName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(mActivity, dataItem.getHomeTeamId());
                    }
                });

                h.sClubLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(mActivity, dataItem.getAwayTeamId());
                    }
                });

                h.sClubName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(mActivity, dataItem.getAwayTeamId());
                    }
                });

                break;

            case VIEW_TYPE_LOADING:
                // The footer has no data to bind; only its progress bar is set to indeterminate.
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
                break;
        }


    }

    /**
     * The listener gets onLoadMore from the scroll listener. It may be null, in which case
     * reaching the end only sets the loading flag.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {

        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }


    /**
     * Must be called once newly loaded items are in place; otherwise the loading flag stays set
     * and no further loads are requested.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }


    /**
     * Holds the progress bar of the footer layout shown in the loading row.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

}
