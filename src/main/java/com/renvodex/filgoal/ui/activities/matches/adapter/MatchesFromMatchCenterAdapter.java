/*
 * Binds a flat list of mixed rows (championship headers, matches and ad slots) into a
 * RecyclerView, and each item supplies its own view type. onCreateViewHolder maps that type to a
 * layout and holder, and onBindViewHolder fills the holder from the same list, so the list's order
 * decides which header sits above which matches. The home flag picks the dark match layout and
 * alternating backgrounds; otherwise match rows use the light layout on a white background. Taps
 * open match details or team profiles. A header tap first copies section and group data from the
 * app metadata onto the item's championship, then opens championship details.
 */
package com.renvodex.filgoal.ui.activities.matches.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matches.MatchHelper;
import com.renvodex.filgoal.ui.activities.matches.viewHolders.ViewHolderMatch;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.PinnedHeaderItemDecoration;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import java.util.ArrayList;

public class MatchesFromMatchCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PinnedHeaderItemDecoration.PinnedHeaderAdapter {
    private Activity mActivity;
    /**
     * The list is stored by reference, not copied, so whatever the caller later puts in it is what
     * getItemCount counts and onBindViewHolder reads; the caller has to notify the adapter after
     * changing it.
     */
    private ArrayList<MatchesFromMatchCenterWithChamps> fullItems;
    /**
     * When true, match rows inflate the dark layout and take their background from each item's
     * dark flag instead of plain white.
     */
    private boolean mIsFromHome = false;
    private boolean mIsPinnedHeaderAllow = false;

    /**
     * This constructor leaves mIsFromHome false, so every match row uses the light layout and
     * white background.
     */
    public MatchesFromMatchCenterAdapter(Activity activity, ArrayList<MatchesFromMatchCenterWithChamps> items, boolean isPinnedHeaderAllow) {
        this.fullItems = items;
        this.mActivity = activity;
        mIsPinnedHeaderAllow = isPinnedHeaderAllow;
    }

    public MatchesFromMatchCenterAdapter(Activity activity, ArrayList<MatchesFromMatchCenterWithChamps> items, boolean isFromHome, boolean isPinnedHeaderAllow) {
        this.fullItems = items;
        this.mActivity = activity;
        this.mIsFromHome = isFromHome;
        mIsPinnedHeaderAllow = isPinnedHeaderAllow;
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }


    /**
     * Type 8 builds an ad row, 7 a match row whose layout depends on mIsFromHome, and 0 a
     * championship header; any other type falls back to a light match row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 8: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mpu_ad_view, parent, false);
                return new ViewHolderAds(view);
            }
            case 7: {
                if (mIsFromHome) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_dark, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_light, parent, false);
                }
                return new ViewHolderMatch(view);
            }
            case 0: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_matches, parent, false);
                return new ViewHolderChamp(view);
            }
            default: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_light, parent, false);
                return new ViewHolderMatch(view);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (fullItems.size() == 0) // it is empty data list ..
            return 0;
        // The stored type should be 0, 7 or 8: any other value still gets a light match holder,
        // but onBindViewHolder has no case for it, so that row is never filled.
        return fullItems.get(position).getType();

    }



    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Positions past the end and null items are skipped. A NullPointerException or
        // IndexOutOfBoundsException thrown later ends the bind quietly, and the holder keeps
        // whatever was set before the throw.
        if (fullItems.size() == 0)
            return;
        try {
            if (fullItems.size() <= position || fullItems.get(position) == null)
                return;
            switch (holder.getItemViewType()) {
                case 8: {
                    ViewHolderAds viewHolder = (ViewHolderAds) holder;
                    // The ad's keywords come from the item's own slot index, not the adapter
                    // position. Slot 0 goes to the custom provider together with the week-matches
                    // custom-ads setting, and any other slot goes to the plain MPU path; slot 2,
                    // for example, asks for the keywords of position 3.
                    int mPosition = fullItems.get(position).getPosition();
                    // Emptying the recycled container first keeps a reused holder from stacking a
                    // new ad on top of the previous one.
                    viewHolder.adsContainer.removeAllViews();
                    viewHolder.topDivider.setVisibility(View.VISIBLE);
                    if (mPosition == 0) {
                        UIUtilities.AdsHelper.addMPUFromCustomProvider(viewHolder.adsContainer, mActivity, UIUtilities.AdsHelper.getMatchMRByDayKeywords(), UIUtilities.AdsHelper.getPositionsMRKeywords(mPosition + 1), UIUtilities.AdsHelper.isCustomAdsEnabledForWeekMatches(mActivity), "https://www.sports-site.example/matches");
                    } else {

                        UIUtilities.AdsHelper.addMPU(viewHolder.adsContainer, mActivity, UIUtilities.AdsHelper.getMatchMRByDayKeywords(), UIUtilities.AdsHelper.getPositionsMRKeywords(mPosition + 1), "https://www.sports-site.example/matches");
                    }
                    break;
                }
                case 7: {
                    ViewHolderMatch viewHolder = (ViewHolderMatch) holder;
                    final MatchItemOfMatchCenter match = fullItems.get(position).getMatch();


                    // Home rows alternate between the title and plain match backgrounds by each
                    // item's dark flag; other rows are always white.
                    if (mIsFromHome) {
                        if (fullItems.get(position).isDarkItem()) {
                            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.matches_title_bg));
                        } else {
                            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.matches_bg));
                        }
                    } else {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white_bg));
                    }

                    // The divider shows only between two consecutive non-header rows. For items
                    // [header, match, match, header, match], position 1 shows it, position 2 hides
                    // it because a header follows, and position 4 hides it because it is last.
                    if (position == fullItems.size() - 1) {
                        viewHolder.dividerView.setVisibility(View.GONE);
                    } else {
                        if (fullItems.get(position + 1).getType() == 0) {
                            viewHolder.dividerView.setVisibility(View.GONE);
                        } else {
                            viewHolder.dividerView.setVisibility(View.VISIBLE);
                        }
                    }
                    viewHolder.fClubName.setText(match.homeTeamName);
                    viewHolder.sClubName.setText(match.awayTeamName);
                    // The match date is turned into an epoch value, then into a string, before
                    // being formatted as the localized date text.
                    viewHolder.matchDate.setText(DateManipulationHelper.getCountryDateTimeFromUTC(mActivity, DateManipulationHelper.getEpochTimeUTC(match.date) + "", false));
                    // Only non-home rows are forced to show the date; home rows keep whatever
                    // visibility the layout or an earlier bind left.
                    if (!mIsFromHome)
                        viewHolder.matchDate.setVisibility(View.VISIBLE);
                    if (match.date != null) {
                        // The time is set only when the date exists, so a row for a match without
                        // a date can keep the time from a recycled bind.
                        viewHolder.matchTime.setText(DateManipulationHelper.getDate(match.date, "HH:mm"));
                    }
                    //channels list
                    if (match.tvCoverage != null && match.tvCoverage.size() > 0) {
                        viewHolder.channels.setVisibility(View.VISIBLE);
                        viewHolder.channels.setText(mActivity.getResources().getString(R.string.the_channel) + " " + match.tvCoverage.get(0).tvChannelName);
                        viewHolder.channels.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.font_size_matches_formated_date));
                    } else {
                        viewHolder.channels.setText("");
                        viewHolder.channels.setVisibility(View.GONE);
                    }

                    // With no status history, the row shows "-" for the score and no status,
                    // penalties or prediction buttons, so it keeps none of the holder's earlier
                    // bind.
                    if (match.matchStatusHistory != null && match.matchStatusHistory.size() > 0) {
                        MatchHelper.setMatchStatus(mActivity, viewHolder, match);
                    } else {
                        MatchHelper.clearMatchStatus(viewHolder);
                    }

                    // Each logo URL is the team media base plus the team id and ".png", so team 42
                    // loads MEDIA_TEAM + "42.png". match_holder and the themed defaults cover
                    // loading and failure.
                    int[] defaultResource = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mActivity);
                    String leftLogoUrl = AppConstantUrls.MEDIA_TEAM + match.homeTeamId + ".png";
                    ImageLoader.loadImageView(mActivity, leftLogoUrl, R.drawable.match_holder, defaultResource,
                            viewHolder.fClubLogo);

                    String rightLogoUrl = AppConstantUrls.MEDIA_TEAM + match.awayTeamId + ".png";
                    ImageLoader.loadImageView(mActivity, rightLogoUrl, R.drawable.match_holder, defaultResource,
                            viewHolder.sClubLogo);

                    // The row tap reads the list again at click time using the bound position,
                    // while the logo and name taps use the match captured during this bind.
                    viewHolder.itemView.setOnClickListener(v -> UIManager.startMatchesDetailsActivity(mActivity, fullItems.get(position).getMatch().id, false, false));
                    viewHolder.fClubLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, match.homeTeamId));
                    viewHolder.fClubName.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, match.homeTeamId));
                    viewHolder.sClubLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, match.awayTeamId));
                    viewHolder.sClubName.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, match.awayTeamId));
                    break;
                }
                case 0: {
                    final ViewHolderChamp viewHolder = (ViewHolderChamp) holder;
                    final Championship item = fullItems.get(position).getChamp();
                    viewHolder.champName.setText(item.getChamp_name());
                    // Font, size and color are set again on every bind, so header styling does not
                    // depend on the inflated layout.
                    UIUtilities.FontHelper.setMediumTextFont(viewHolder.champName, mActivity);
                    viewHolder.champName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.matches_title_font_size));
                    viewHolder.champName.setTextColor(ContextCompat.getColor(mActivity, R.color.black_bg));
                    // The tap searches the app metadata for a championship with the same id and
                    // copies its section id and groups flag onto the list item's championship
                    // before opening details. If metadata is missing or empty, or no id matches,
                    // the tap does nothing.
                    viewHolder.itemView.setOnClickListener(v -> {
                        MetaDataResponse appMetaData = GApplication.getAppMetaData();
                        if (appMetaData != null && appMetaData.getChampions() != null && appMetaData.getChampions().size() > 0) {
                            for (int i = 0; i < appMetaData.getChampions().size(); i++) {
                                if (fullItems.get(position).getChamp().getChamp_id() == appMetaData.getChampions().get(i).getChamp_id()) {
                                    fullItems.get(position).getChamp().setSectionid(appMetaData.getChampions().get(i).getSectionid());
                                    fullItems.get(position).getChamp().setHasGroups(appMetaData.getChampions().get(i).isHasGroups());
                                    UIManager.startChampionshipDetailsTabsActivity(mActivity, fullItems.get(position).getChamp());
                                    return;
                                }
                            }
                        }
                    });

                    // The co-sponsor image is hidden on every header bind.
                    viewHolder.coSponsorImageView.setVisibility(View.GONE);
                    break;
                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {

        }
    }

    /**
     * Returns false for every view type, so this adapter reports no row as a pinned header.
     */
    @Override
    public boolean isPinnedViewType(int viewType) {
        return false;
    }

    /**
     * Holds the header's name text and co-sponsor image, found once when the holder is created.
     */
    public class ViewHolderChamp extends RecyclerView.ViewHolder {
        public TextView champName;
        public ImageView coSponsorImageView;

        public ViewHolderChamp(View view) {
            super(view);
            champName = view.findViewById(R.id.champ_name);
            coSponsorImageView = view.findViewById(R.id.iv_co_sponsor);
        }
    }


    /**
     * Holds the container that ads are added to and the divider shown above them, both looked up
     * once per holder.
     */
    private class ViewHolderAds extends RecyclerView.ViewHolder {
        LinearLayout adsContainer;
        View topDivider;

        private ViewHolderAds(View itemView) {
            super(itemView);
            adsContainer = itemView.findViewById(R.id.lv_ads);
            topDivider = itemView.findViewById(R.id.v_divider_top);
        }
    }
}
