/*
 * Binds a flat list of match-center entries to a RecyclerView, where each entry's type picks one
 * of four row kinds: a championship header (3), two "more" rows (5 and 6) and a match row (7).
 * onCreateViewHolder inflates a holder for the type, and onBindViewHolder fills it from the entry
 * at that position. Match rows also look at the next entry to decide whether to show their
 * divider. Click handlers open other screens through UIManager, using the activity and
 * championship id given to the constructor.
 */
package com.renvodex.filgoal.ui.activities.championships.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.championships.ChampionShipProfileActivity;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.matches.MatchHelper;
import com.renvodex.filgoal.ui.activities.matches.viewHolders.ViewHolderMatch;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.PinnedHeaderItemDecoration;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PinnedHeaderItemDecoration.PinnedHeaderAdapter {
	/**
	 * The adapter keeps the caller's list itself, not a copy, and reads it for the count, type
	 * lookup, binding and click handling, so changes made to that list show up here.
	 */
	private ArrayList<MatchesFromMatchCenterWithChamps> fullItems;
	private  static final String TEAM_LOGO_BASE_URL="https://media.football-news.example/Photos/Team/Medium/";
	private Activity mActivity;
	private boolean isPinnedHeaderAllow;
	/**
	 * mChampId is passed to the "more" screens; only the five-argument constructor sets it, and it
	 * stays 0 with the other two.
	 */
	private int mChampId,mChampType;

	public MatchesAdapter(Activity act, ArrayList<MatchesFromMatchCenterWithChamps> fullItems) {
		this.fullItems = fullItems;
		mActivity = act;
	}

	@Override
	public int getItemCount() {
		return fullItems.size();
	}


	@Override
	public int getItemViewType(int position) {
		// The entry's own type number becomes the view type, so it must be one of the numbers
		// handled in onCreateViewHolder and onBindViewHolder for the row to be filled.
		return fullItems.get(position).getType();
	}

	@Override
	public boolean isPinnedViewType(int viewType) {
		// Returning false means no view type is treated as a pinned header, whatever the
		// isPinnedHeaderAllow flag holds.
		return false;
	}

	public boolean isPinnedHeaderAllow() {
		return isPinnedHeaderAllow;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder mholder, int position) {
		switch (mholder.getItemViewType()) {
			case 3: // championship header
				ViewHolderChamp holderChamp = (ViewHolderChamp) mholder;
				holderChamp.champName.setText(fullItems.get(position).getHeaderName());
				// getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
				// avoid scaling it a second time.
				holderChamp.champName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.matches_title_font_size));
				holderChamp.champName.setTextColor(ContextCompat.getColor(mActivity,R.color.black_bg));
				break;
			case 5: // "more" row opening list 1
				ViewHolderMore holderMoreEnd = (ViewHolderMore) mholder;
				// The listener is set again on every bind, replacing the one from the holder's
				// earlier use; the screen opens only when the host is ChampionShipProfileActivity,
				// and it passes list number 1.
				holderMoreEnd.moreTextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mActivity instanceof ChampionShipProfileActivity) {
							UIManager.startChampionShipMoreMatchesActivity(mActivity, mChampId, 1);
						}
					}
				});
				break;
			case 6: // "more" row opening list 2
				ViewHolderMore holderMoreUpcoming = (ViewHolderMore) mholder;
				// Works like the type 5 row but opens list number 2.
				holderMoreUpcoming.moreTextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mActivity instanceof ChampionShipProfileActivity) {
							UIManager.startChampionShipMoreMatchesActivity(mActivity, mChampId, 2);
						}
					}
				});
				break;
			case 7: // match row
				ViewHolderMatch holder = (ViewHolderMatch) mholder;
				// position2 keeps the bind-time position for the row click, while matchItem keeps
				// the match object for the team clicks.
				final int position2 = position;
				MatchItemOfMatchCenter match = fullItems.get(position).getMatch();
				final MatchItemOfMatchCenter matchItem = match;

				//..hide divider on the last row and before a header
				if (position == fullItems.size() - 1){
					holder.dividerView.setVisibility(View.GONE);
				}else {
					if (fullItems.get(position + 1).getType() == 3) {
						holder.dividerView.setVisibility(View.GONE);
					} else{
						holder.dividerView.setVisibility(View.VISIBLE);
					}
				}

				//..highlight the main match
				if (fullItems.get(position).isMainMatch()) {
					holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.today_match_bg));
					holder.logoShadow1View.setBackgroundResource(R.drawable.circle_orange);
					holder.logoShadow2View.setBackgroundResource(R.drawable.circle_orange);
				} else {
					holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.white_bg));
					holder.logoShadow1View.setBackgroundResource(R.drawable.circle_gray);
					holder.logoShadow2View.setBackgroundResource(R.drawable.circle_gray);
				}

				// team names
				holder.fClubName.setText(match.getHomeTeamName());
				holder.sClubName.setText(match.getAwayTeamName());

				// The match date is turned into a UTC epoch value, made into a string, then
				// converted to local date text; the time is formatted separately as "HH:mm" from
				// the raw date.
				String matchDate = DateManipulationHelper.getCountryDateTimeFromUTC(mActivity, "" + DateManipulationHelper.getEpochTimeUTC(match.getDate()),false);

				holder.matchDate.setText(matchDate);
				holder.matchDate.setVisibility(View.VISIBLE);
				holder.matchTime.setText(DateManipulationHelper.getDate(match.getDate() , "HH:mm"));


				// Only the first channel in the coverage list is shown, after the localized label;
				// with a null or empty list the text is cleared and the view is removed from the
				// layout.
				if (match.getTvCoverage() != null && match.getTvCoverage().size() > 0) {
					holder.channels.setVisibility(View.VISIBLE);
					holder.channels.setText(mActivity.getResources().getString(R.string.the_channel) + " " + match.getTvCoverage().get(0).getTvChannelName());
					holder.channels.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.font_size_matches_formated_date));
				} else {

					holder.channels.setText("");
					holder.channels.setVisibility(View.GONE);
				}

				//set match status; with no status history the row shows "-" for the score and no
				// status, penalties or prediction buttons, so a recycled row keeps none of the
				// earlier match's
				if(match.getMatchStatusHistory()!=null &&match.getMatchStatusHistory().size()>0){
					MatchHelper.setMatchStatus(mActivity, holder, match);
				} else {
					MatchHelper.clearMatchStatus(holder);
				}

        /*load match logos */
				int[] champImageSizes= UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mActivity);
				// Logo addresses are built from team ids, so home team 42 gives the base path
				// followed by "42.png"; the placeholder and the sizes are shared by both logos.
				String fClubLogoPath=TEAM_LOGO_BASE_URL+match.getHomeTeamId()+ ".png";
                ImageLoader.loadImageView(mActivity, fClubLogoPath, R.drawable.match_holder, champImageSizes, holder.fClubLogo);

				String sClubLogoPath=TEAM_LOGO_BASE_URL+match.getAwayTeamId()+ ".png";
                ImageLoader.loadImageView(mActivity, sClubLogoPath, R.drawable.match_holder, champImageSizes, holder.sClubLogo);

				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The entry is looked up again at click time by the captured position, so
						// the click reads whatever the list holds at that index then.
						UIManager.startMatchesDetailsActivity(mActivity, fullItems.get(position2).getMatch().getId(), false,false);
					}
				});

				// Tapping either the logo or the name of a team opens that team's profile; all
				// four listeners are set again on each bind.
				holder.fClubLogo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UIManager.startTeamProfileActivity(mActivity, matchItem.getHomeTeamId());
					}
				});
				holder.fClubName.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UIManager.startTeamProfileActivity(mActivity, matchItem.getHomeTeamId());
					}
				});
				holder.sClubLogo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UIManager.startTeamProfileActivity(mActivity, matchItem.getAwayTeamId());
					}
				});
				holder.sClubName.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UIManager.startTeamProfileActivity(mActivity, matchItem.getAwayTeamId());
					}
				});

				break;

		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
		RecyclerView.ViewHolder holder;
		// Types 5 and 6 share one layout and holder class, and only their click targets differ
		// during binding. Any other type gets a match-row holder, which onBindViewHolder leaves
		// unfilled because its switch has no case for that type.
		switch (viewType) {
			case 3:
				View viewChamp= LayoutInflater.from(parent.getContext()).inflate(R.layout.header_matches_title, parent, false);
				holder=new ViewHolderChamp(viewChamp);
				break;
			case 5:
				View viewMore= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_matches, parent, false);
				holder=new ViewHolderMore(viewMore);
				break;
			case 6:
				View viewMore2= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_matches, parent, false);
				holder=new ViewHolderMore(viewMore2);
				break;
			case 7:
				View viewMatch = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_championship, parent, false);
				holder = new ViewHolderMatch(viewMatch);
				break;
			default:
				View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_championship, parent, false);
				holder = new ViewHolderMatch(rootView);
				break;
		}
		return holder;
	}

	/**
	 * Holds the header title view, which is looked up once when the holder is created.
	 */
	public class ViewHolderChamp extends RecyclerView.ViewHolder {
		public TextView champName;

		public ViewHolderChamp(View itemView) {
			super(itemView);
			champName = (TextView) itemView.findViewById(R.id.champ_name);
		}
	}

	/**
	 * Holds the tappable "more" text that both type 5 and type 6 rows use.
	 */
	public class ViewHolderMore extends RecyclerView.ViewHolder {
		public TextView moreTextView;

		public ViewHolderMore(View itemView) {
			super(itemView);
			moreTextView = (TextView) itemView.findViewById(R.id.more);
		}

	}

	public void setPinnedHeaderAllow(boolean pinnedHeaderAllow) {
		isPinnedHeaderAllow = pinnedHeaderAllow;
	}

	/**
	 * Works like the two-argument constructor but also stores the pinned-header flag through its
	 * setter.
	 */
	public MatchesAdapter(Activity act, ArrayList<MatchesFromMatchCenterWithChamps> fullItems, boolean isPinnedHeaderAllow) {
		this.fullItems = fullItems;
		mActivity = act;
		setPinnedHeaderAllow(isPinnedHeaderAllow);
	}

	/**
	 * Only this constructor sets the championship id that the "more" rows pass on, along with the
	 * championship type.
	 */
	public MatchesAdapter(Activity act, ArrayList<MatchesFromMatchCenterWithChamps> fullItems, int champId, int totalMatches, int type) {
		this.fullItems = fullItems;
		mActivity = act;
		mChampId = champId;
		mChampType = type;
	}

}
