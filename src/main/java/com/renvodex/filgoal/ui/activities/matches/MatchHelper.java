/*
 * Fills one match row with the match's state: a status badge, an optional phase label, home and
 * away scores sized by digit count, bracketed penalty scores, and two buttons that open
 * predictions or prediction statistics. Each of the four setMatchStatus overloads targets a
 * different row type, a view holder or one of three generated bindings, and runs the same steps in
 * the same order: prediction button, statistics button, a switch on the status id for the badge,
 * then a second switch on that id for the scores. In score and penalty fields, -1 marks a value to
 * leave out.
 */
package com.renvodex.filgoal.ui.activities.matches;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.core.content.ContextCompat;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.databinding.RowMatchDarkBinding;
import com.renvodex.filgoal.databinding.RowMatchLightBinding;
import com.renvodex.filgoal.databinding.RowMatchTeamProfileBinding;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matches.viewHolders.ViewHolderMatch;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

/**
 * Holds no state; every method writes straight into the views it is given, so the same row can be
 * rebound many times and each call fully sets the views it touches.
 */
public class MatchHelper {
	/**
	 * Binds a match onto a ViewHolderMatch row; holder.fClubScore and holder.fPenScore take the
	 * home values, and holder.sClubScore and holder.sPenScore take the away values. The item's
	 * matchStatusHistory must hold at least one entry, because both switches read entry 0 and
	 * get(0) on an empty list throws.
	 */
	public static void setMatchStatus(final Activity context, ViewHolderMatch holder, final MatchItemOfMatchCenter item){

		// The button is shown and given a fresh listener on every bind, so a recycled row never
		// keeps the listener of the match it showed before.
		if(item.isPredictionActive){
			holder.predictResult.setVisibility(View.VISIBLE);
			// The anonymous listener captures the final context and item of this call, so a later
			// tap acts on the match bound at that moment, not on whatever the row shows
			// afterwards.
			holder.predictResult.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The interaction is logged before the predictions app opens, so the event is
					// still recorded if the navigation fails or leaves the activity.
					GoogleAnalyticsUtilities.setTrackerAppInterActions(context, "Match-Cell Prediction Button", "Match-Cell Prediction Button");
					UIUtilities.openPredictionsApp(context, item.id, item.championshipId);

				}
			});
		}else{
			// GONE rather than INVISIBLE, so the button takes no room in the row; a GONE view gets
			// no clicks, so any old listener on it can't fire.
			holder.predictResult.setVisibility(View.GONE);
		}

		// Handled apart from the prediction flag, so a row can show either button, both or
		// neither.
		if(item.isStatisticsActive){
			holder.predictionsStatistics.setVisibility(View.VISIBLE);
			holder.predictionsStatistics.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					GoogleAnalyticsUtilities.setTrackerAppInterActions(context, "Match-Cell Statistics dialog", "Match-Cell Statistics dialog");
					// The whole item goes to the statistics screen, unlike the prediction tap,
					// which passes only the match id and championship id.
					UIManager.startShowMatchPredictionsStatisticsActivity(context, item);
				}
			});
		}else
			holder.predictionsStatistics.setVisibility(View.GONE);

		// The first history entry drives both this badge switch and the score switch further down,
		// so both always agree on the match's state.
		switch (item.matchStatusHistory.get(0).matchStatusId) {

		// Not-started style: black_bg text on the not-started background, with the penalty views
		// and the phase layout hidden, because a recycled row may still show them from a live or
		// ended match.
		case 1:// before match
			holder.matchStatusNow.setText(R.string.status_1_not_started);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_not_started);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			holder.fPenScore.setVisibility(View.GONE);
			holder.sPenScore.setVisibility(View.GONE);
			holder.tvPen.setVisibility(View.GONE);
			holder.layStatus.setVisibility(View.GONE);
			break;
		// Identical to case 1 except for the badge text, so the two pre-match states look the same
		// apart from the wording.
		case 2:// before match
			holder.matchStatusNow.setText(R.string.status_2_soon);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_not_started);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			holder.fPenScore.setVisibility(View.GONE);
			holder.sPenScore.setVisibility(View.GONE);
			holder.tvPen.setVisibility(View.GONE);
			holder.layStatus.setVisibility(View.GONE);
			break;
		// Ids 3 to 7 share the live badge (white_bg text on the live background) and differ only
		// in the phase text put into matchStatus; only this group shows layStatus.
		case 3:
			holder.matchStatusNow.setText(R.string.status_live);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			holder.fPenScore.setVisibility(View.GONE);
			holder.sPenScore.setVisibility(View.GONE);
			holder.tvPen.setVisibility(View.GONE);
			// The phase line sits below the badge; it is filled before layStatus is made visible
			// so it never shows stale text.
			holder.matchStatus.setText(R.string.status_3_first_half);
			holder.layStatus.setVisibility(View.VISIBLE);
			break;
		// Same live badge as case 3; only the phase label changes.
		case 4:
			holder.matchStatusNow.setText(R.string.status_live);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			holder.fPenScore.setVisibility(View.GONE);
			holder.sPenScore.setVisibility(View.GONE);
			holder.tvPen.setVisibility(View.GONE);
			holder.matchStatus.setText(R.string.status_4_break);
			holder.layStatus.setVisibility(View.VISIBLE);
			break;
		// Same live badge; the phase label shows the second half.
		case 5:
			holder.matchStatusNow.setText(R.string.status_live);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			holder.fPenScore.setVisibility(View.GONE);
			holder.sPenScore.setVisibility(View.GONE);
			holder.tvPen.setVisibility(View.GONE);
			holder.matchStatus.setText(R.string.status_5_second_half);
			holder.layStatus.setVisibility(View.VISIBLE);
			break;

		// Extra-time phases keep the live badge; only the label text differs from the regular
		// halves.
		case 6:
			holder.matchStatusNow.setText(R.string.status_live);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			holder.fPenScore.setVisibility(View.GONE);
			holder.sPenScore.setVisibility(View.GONE);
			holder.tvPen.setVisibility(View.GONE);
			holder.matchStatus.setText(R.string.status_6_first_extra_half);
			holder.layStatus.setVisibility(View.VISIBLE);
			break;
		// Last live phase with a label; from case 8 on, layStatus is hidden.
		case 7:
			holder.matchStatusNow.setText(R.string.status_live);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			holder.fPenScore.setVisibility(View.GONE);
			holder.sPenScore.setVisibility(View.GONE);
			holder.tvPen.setVisibility(View.GONE);
			holder.matchStatus.setText(R.string.status_7_second_extra_half);
			holder.layStatus.setVisibility(View.VISIBLE);
			break;
		// Live badge with no phase label; this is the only live case that may show penalty scores,
		// each side on its own when its value is not -1.
		case 8:
			holder.matchStatusNow.setText(R.string.status_live);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			// has penalties
			if (item.homePenaltyScore != -1) {
				holder.fPenScore.setVisibility(View.VISIBLE);
				holder.tvPen.setVisibility(View.VISIBLE);
				holder.fPenScore.setText("(" + item.homePenaltyScore + ")");
			}
			// tvPen is shared by both sides, so it appears if either penalty is present. Example:
			// home 4, away -1 shows "(4)" and tvPen, while the away view keeps whatever visibility
			// it already had.
			if (item.awayPenaltyScore != -1) {
				holder.sPenScore.setVisibility(View.VISIBLE);
				holder.tvPen.setVisibility(View.VISIBLE);
				holder.sPenScore.setText("(" + item.awayPenaltyScore + ")");
			}

			// The phase label is hidden here, so during this state only the badge and any penalty
			// scores describe the match.
			holder.layStatus.setVisibility(View.GONE);
			break;
		// Ended style: yellow_sea text on the ended background; penalties are shown only when at
		// least one side has a value other than 0.
		case 9:// ended match
			holder.matchStatusNow.setText(R.string.status_9_end);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			// A 0 to 0 penalty pair is read as no shoot-out and hides all three penalty views.
			// Example: home 0, away 0 hides them; home 0, away 2 goes to the else branch.
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				holder.tvPen.setVisibility(View.GONE);
				holder.fPenScore.setVisibility(View.GONE);
				holder.sPenScore.setVisibility(View.GONE);
			} else {
				// All three views are hidden first, so only the sides passing the -1 check below
				// end up visible. Example: home -1, away -1 leaves everything hidden.
				holder.tvPen.setVisibility(View.GONE);
				holder.fPenScore.setVisibility(View.GONE);
				holder.sPenScore.setVisibility(View.GONE);
				// A 0 is still shown here when the other side is not 0. Example: home 0, away 2
				// shows "(0)" and "(2)" with tvPen.
				if (item.homePenaltyScore != -1) {
					holder.fPenScore.setVisibility(View.VISIBLE);
					holder.tvPen.setVisibility(View.VISIBLE);
					holder.fPenScore.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					holder.sPenScore.setVisibility(View.VISIBLE);
					holder.tvPen.setVisibility(View.VISIBLE);
					holder.sPenScore.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			holder.layStatus.setVisibility(View.GONE);
			break;
		// Uses the ended badge style with the stopped text, and the same 0 to 0 test for penalties
		// as an ended match.
		case 10:// stopped match
			holder.matchStatusNow.setText(R.string.status_10_stopped);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			// Both 0 hides the penalty views; otherwise each side other than -1 is shown below.
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				holder.tvPen.setVisibility(View.GONE);
				holder.fPenScore.setVisibility(View.GONE);
				holder.sPenScore.setVisibility(View.GONE);
			} else {
				// This branch only turns views on; a side equal to -1 keeps whatever visibility
				// its view already had.
				if (item.homePenaltyScore != -1) {
					holder.fPenScore.setVisibility(View.VISIBLE);
					holder.tvPen.setVisibility(View.VISIBLE);
					holder.fPenScore.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					holder.sPenScore.setVisibility(View.VISIBLE);
					holder.tvPen.setVisibility(View.VISIBLE);
					holder.sPenScore.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			holder.layStatus.setVisibility(View.GONE);
			break;
		// A postponed match never shows penalties, so they are hidden without looking at the
		// penalty fields.
		case 11:// postponed match
			holder.matchStatusNow.setText(R.string.status_11_postpond);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			holder.layStatusNow.setVisibility(View.VISIBLE);

			holder.fPenScore.setVisibility(View.GONE);
			holder.sPenScore.setVisibility(View.GONE);
			holder.tvPen.setVisibility(View.GONE);

			holder.layStatus.setVisibility(View.GONE);
			break;
		// Cancelled uses the same ended style and the same penalty rules as stopped.
		case 12:// cancelled match
			holder.matchStatusNow.setText(R.string.status_12_cancelled);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			holder.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			holder.layStatusNow.setVisibility(View.VISIBLE);
			// A 0 to 0 pair hides penalties; the score switch below uses the same fields to choose
			// between dashes and numbers.
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				holder.tvPen.setVisibility(View.GONE);
				holder.fPenScore.setVisibility(View.GONE);
				holder.sPenScore.setVisibility(View.GONE);
			} else {
				if (item.homePenaltyScore != -1) {
					holder.fPenScore.setVisibility(View.VISIBLE);
					holder.tvPen.setVisibility(View.VISIBLE);
					holder.fPenScore.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					holder.sPenScore.setVisibility(View.VISIBLE);
					holder.tvPen.setVisibility(View.VISIBLE);
					holder.sPenScore.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			holder.layStatus.setVisibility(View.GONE);
			break;
		// Any id outside 1 to 12 shows the matchStatusName text from the history entry in
		// white_bg. The badge background and penalty views are not set here, so they keep what the
		// row held before.
		default:
			holder.matchStatusNow.setText(item.matchStatusHistory.get(0).matchStatusName);
			holder.matchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			holder.layStatusNow.setVisibility(View.VISIBLE);
			holder.layStatus.setVisibility(View.GONE);
			break;
		}

		// Reads the same first history entry again; ids outside the listed cases fall to default
		// and leave the score text as it was.
		switch (item.matchStatusHistory.get(0).matchStatusId) {
		// Not started, soon and postponed show "-" for both sides whatever the score fields hold,
		// so a 0 from the data is never shown as a real score.
		case 1:
		case 2:
		case 11:
			holder.fClubScore.setText("-");
			holder.sClubScore.setText("-");
			break;
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			// The raw ints are written first; a -1 is replaced below, after the text size has been
			// chosen.
			holder.fClubScore.setText(String.valueOf(item.homeScore));
			holder.sClubScore.setText(String.valueOf(item.awayScore));
			// The string round trip gives back the same int, so this tests score > 99. Example:
			// 120 gives 16sp, 15 gives 20sp, and 7, 0 or -1 give 25sp.
			if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 99) {
				holder.fClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 9) {
				holder.fClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				holder.fClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			// Sized on its own, so a 12 to 3 score shows 20sp for home and 25sp for away.
			if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 99) {
				holder.sClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 9) {
				holder.sClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				holder.sClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			// Live states show "-" for a missing score, at the 25sp size chosen above for -1.
			if (item.homeScore == -1) {
				holder.fClubScore.setText("-");
			}
			if (item.awayScore == -1) {
				holder.sClubScore.setText("-");
			}
			break;
		case 9:
		case 10:
		case 12:
			// Ended, stopped and cancelled get the same font sizing as the live states but handle
			// a missing score in a different way below.
			holder.fClubScore.setText(String.valueOf(item.homeScore));
			holder.sClubScore.setText(String.valueOf(item.awayScore));
			if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 99) {
				holder.fClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 9) {
				holder.fClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				holder.fClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 99) {
				holder.sClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 9) {
				holder.sClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				holder.sClubScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			// Once a match is over, a -1 score shows as "0" rather than "-". Example: home -1,
			// away 2 shows "0" and "2".
			if (item.homeScore == -1) {
				holder.fClubScore.setText("0");
			}
			if (item.awayScore == -1) {
				holder.sClubScore.setText("0");
			}
			// A cancelled match with every field 0 shows dashes instead of "0" and "0". A -1 score
			// fails the == 0 test, so a cancelled match with -1 scores still shows "0".
			if (item.matchStatusHistory.get(0).matchStatusId == 12) {
				if (item.homeScore == 0 && item.awayScore == 0 && item.awayPenaltyScore == 0
						&& item.homePenaltyScore == 0) {
					holder.fClubScore.setText("-");
					holder.sClubScore.setText("-");
				}
			}
			break;
		// Unknown ids keep the score text and size already in the views, matching the default
		// badge case above.
		default:
			break;
		}
	}

	/**
	 * For a match with no status history: the row shows "-" for the score and no status,
	 * penalties or prediction buttons, so a recycled row keeps none of the earlier match's.
	 */
	public static void clearMatchStatus(ViewHolderMatch holder){
		// Text is emptied as well as hidden, so making the views visible again later can't bring
		// back an old status.
		holder.matchStatusNow.setText("");
		holder.layStatusNow.setVisibility(View.GONE);
		holder.matchStatus.setText("");
		holder.layStatus.setVisibility(View.GONE);
		holder.tvPen.setVisibility(View.GONE);
		holder.fPenScore.setVisibility(View.GONE);
		holder.sPenScore.setVisibility(View.GONE);
		// The same dash the pre-match states use, so a row with no status looks like a match that
		// has not started.
		holder.fClubScore.setText("-");
		holder.sClubScore.setText("-");
		// Both buttons are only hidden; their listeners stay set but can't fire while the views
		// are GONE.
		holder.predictResult.setVisibility(View.GONE);
		holder.predictionsStatistics.setVisibility(View.GONE);
	}

	/**
	 * Team-profile row version of the same binding: btnPredict and ivPredictionStatistics are the
	 * two buttons, tvResult1 and tvResult2 the home and away scores, tvPenScore1 and tvPenScore2
	 * the penalties, and layStatusCurrent the phase layout.
	 */
	public static void setMatchStatus(final Activity context, RowMatchTeamProfileBinding binding, final MatchItemOfMatchCenter item){

		// A new listener is set on each bind, so a reused binding always opens predictions for the
		// current item's id and championship.
		if(item.isPredictionActive){
			binding.btnPredict.setVisibility(View.VISIBLE);
			binding.btnPredict.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					GoogleAnalyticsUtilities.setTrackerAppInterActions(context, "Match-Cell Prediction Button", "Match-Cell Prediction Button");
					UIUtilities.openPredictionsApp(context, item.id, item.championshipId);

				}
			});
		}else{
			binding.btnPredict.setVisibility(View.GONE);
		}

		// Shown and wired only when statistics are active, apart from the prediction flag.
		if(item.isStatisticsActive){
			binding.ivPredictionStatistics.setVisibility(View.VISIBLE);
			binding.ivPredictionStatistics.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					GoogleAnalyticsUtilities.setTrackerAppInterActions(context, "Match-Cell Statistics dialog", "Match-Cell Statistics dialog");
					UIManager.startShowMatchPredictionsStatisticsActivity(context, item);
				}
			});
		}else
			binding.ivPredictionStatistics.setVisibility(View.GONE);

		// The same status mapping as the view-holder version, so a given id looks the same in both
		// row types.
		switch (item.matchStatusHistory.get(0).matchStatusId) {

		// Pre-match: dark text on the not-started background, no penalties and no phase line.
		case 1:// before match
			binding.tvMatchStatusNow.setText(R.string.status_1_not_started);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_not_started);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		case 2:// before match
			binding.tvMatchStatusNow.setText(R.string.status_2_soon);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_not_started);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Live phases 3 to 7 show tvMatchStatus inside layStatusCurrent; the text is set before
		// the layout is made visible.
		case 3:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_3_first_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		case 4:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_4_break);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		case 5:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_5_second_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;

		case 6:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_6_first_extra_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		case 7:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_7_second_extra_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		// Live with no phase line; each penalty view is shown only when its value is not -1, and
		// tvPen shows if either is.
		case 8:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			// has penalties
			if (item.homePenaltyScore != -1) {
				binding.tvPenScore1.setVisibility(View.VISIBLE);
				binding.tvPen.setVisibility(View.VISIBLE);
				binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
			}
			if (item.awayPenaltyScore != -1) {
				binding.tvPenScore2.setVisibility(View.VISIBLE);
				binding.tvPen.setVisibility(View.VISIBLE);
				binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
			}

			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Ended: a 0 to 0 penalty pair means no shoot-out; otherwise the views are reset and then
		// each side other than -1 is shown.
		case 9:// ended match
			binding.tvMatchStatusNow.setText(R.string.status_9_end);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
			} else {
				// Resetting first means a side equal to -1 ends up hidden. Example: home 5, away
				// -1 shows only "(5)" and tvPen.
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
				if (item.homePenaltyScore != -1) {
					binding.tvPenScore1.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					binding.tvPenScore2.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Stopped uses the ended colours; its else branch sets visibility only for sides whose
		// value is not -1.
		case 10:// stopped match
			binding.tvMatchStatusNow.setText(R.string.status_10_stopped);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
			} else {
				if (item.homePenaltyScore != -1) {
					binding.tvPenScore1.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					binding.tvPenScore2.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Postponed hides penalties whatever the data, as the score switch below shows dashes for
		// this id.
		case 11:// postponed match
			binding.tvMatchStatusNow.setText(R.string.status_11_postpond);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);

			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);

			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Cancelled keeps the ended colours; penalty handling matches the stopped case.
		case 12:// cancelled match
			binding.tvMatchStatusNow.setText(R.string.status_12_cancelled);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
			} else {
				if (item.homePenaltyScore != -1) {
					binding.tvPenScore1.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					binding.tvPenScore2.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Ids outside 1 to 12 show the name text carried in the history entry; the background is
		// not set here.
		default:
			binding.tvMatchStatusNow.setText(item.matchStatusHistory.get(0).matchStatusName);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		}

		// Score switch; ids 1, 2 and 11 always show dashes, and ids not listed leave tvResult1 and
		// tvResult2 untouched.
		switch (item.matchStatusHistory.get(0).matchStatusId) {
		case 1:
		case 2:
		case 11:
			binding.tvResult1.setText("-");
			binding.tvResult2.setText("-");
			break;
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			binding.tvResult1.setText(String.valueOf(item.homeScore));
			binding.tvResult2.setText(String.valueOf(item.awayScore));
			// Three font steps by value: above 99 gives 16sp, 10 to 99 gives 20sp, and anything
			// else, including 0 and -1, gives 25sp.
			if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 99) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 9) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 99) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 9) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			// A -1 during live play shows "-" after the size is set, so the dash uses the 25sp
			// size.
			if (item.homeScore == -1) {
				binding.tvResult1.setText("-");
			}
			if (item.awayScore == -1) {
				binding.tvResult2.setText("-");
			}
			break;
		case 9:
		case 10:
		case 12:
			binding.tvResult1.setText(String.valueOf(item.homeScore));
			binding.tvResult2.setText(String.valueOf(item.awayScore));
			if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 99) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 9) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 99) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 9) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			// After the match, a missing score shows "0".
			if (item.homeScore == -1) {
				binding.tvResult1.setText("0");
			}
			if (item.awayScore == -1) {
				binding.tvResult2.setText("0");
			}
			// All four fields 0 on a cancelled match means no result, so dashes replace the zeros.
			// Example: 0 to 0 with penalties 0 and 1 keeps "0" and "0".
			if (item.matchStatusHistory.get(0).matchStatusId == 12) {
				if (item.homeScore == 0 && item.awayScore == 0 && item.awayPenaltyScore == 0
						&& item.homePenaltyScore == 0) {
					binding.tvResult1.setText("-");
					binding.tvResult2.setText("-");
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Light row version of the same flow; its binding uses the same field names as the
	 * team-profile binding, so the logic matches line for line.
	 */
	public static void setMatchStatus(final Activity context, RowMatchLightBinding binding, final MatchItemOfMatchCenter item){

		// The button and its listener are set together on each bind, so the listener always
		// targets this item.
		if(item.isPredictionActive){
			binding.btnPredict.setVisibility(View.VISIBLE);
			binding.btnPredict.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					GoogleAnalyticsUtilities.setTrackerAppInterActions(context, "Match-Cell Prediction Button", "Match-Cell Prediction Button");
					UIUtilities.openPredictionsApp(context, item.id, item.championshipId);

				}
			});
		}else{
			binding.btnPredict.setVisibility(View.GONE);
		}

		// The statistics icon opens the predictions statistics screen with the whole item.
		if(item.isStatisticsActive){
			binding.ivPredictionStatistics.setVisibility(View.VISIBLE);
			binding.ivPredictionStatistics.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					GoogleAnalyticsUtilities.setTrackerAppInterActions(context, "Match-Cell Statistics dialog", "Match-Cell Statistics dialog");
					UIManager.startShowMatchPredictionsStatisticsActivity(context, item);
				}
			});
		}else
			binding.ivPredictionStatistics.setVisibility(View.GONE);

		// Badge switch on the newest status id, shared with the score switch below.
		switch (item.matchStatusHistory.get(0).matchStatusId) {

		// Not started: no penalties and no phase line.
		case 1:// before match
			binding.tvMatchStatusNow.setText(R.string.status_1_not_started);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_not_started);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		case 2:// before match
			binding.tvMatchStatusNow.setText(R.string.status_2_soon);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_not_started);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Live phase: the badge switches to the live background with white_bg text, and
		// layStatusCurrent is shown with the phase label.
		case 3:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_3_first_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		case 4:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_4_break);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		case 5:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_5_second_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;

		case 6:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_6_first_extra_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		case 7:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_7_second_extra_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		// Penalties can appear during live play: each side's view is shown only when its value is
		// not -1.
		case 8:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			// has penalties
			if (item.homePenaltyScore != -1) {
				binding.tvPenScore1.setVisibility(View.VISIBLE);
				binding.tvPen.setVisibility(View.VISIBLE);
				binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
			}
			if (item.awayPenaltyScore != -1) {
				binding.tvPenScore2.setVisibility(View.VISIBLE);
				binding.tvPen.setVisibility(View.VISIBLE);
				binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
			}

			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Ended: penalty views are hidden for a 0 to 0 pair, and otherwise are reset and shown for
		// sides other than -1.
		case 9:// ended match
			binding.tvMatchStatusNow.setText(R.string.status_9_end);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			// Example: home 3, away 3 shows "(3)" and "(3)" with tvPen; home 0, away 0 shows none.
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
			} else {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
				if (item.homePenaltyScore != -1) {
					binding.tvPenScore1.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					binding.tvPenScore2.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Stopped shares the ended badge background; only the badge text differs.
		case 10:// stopped match
			binding.tvMatchStatusNow.setText(R.string.status_10_stopped);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
			} else {
				if (item.homePenaltyScore != -1) {
					binding.tvPenScore1.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					binding.tvPenScore2.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Postponed: no penalties and no phase line, with the yellow_sea badge.
		case 11:// postponed match
			binding.tvMatchStatusNow.setText(R.string.status_11_postpond);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);

			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);

			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Cancelled: ended colours, with penalties shown unless both are 0.
		case 12:// cancelled match
			binding.tvMatchStatusNow.setText(R.string.status_12_cancelled);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
			} else {
				if (item.homePenaltyScore != -1) {
					binding.tvPenScore1.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					binding.tvPenScore2.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// The server-provided name is shown as the badge text for unknown ids.
		default:
			binding.tvMatchStatusNow.setText(item.matchStatusHistory.get(0).matchStatusName);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		}

		// Score switch for the light row; ids 1, 2 and 11 get dashes.
		switch (item.matchStatusHistory.get(0).matchStatusId) {
		case 1:
		case 2:
		case 11:
			binding.tvResult1.setText("-");
			binding.tvResult2.setText("-");
			break;
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			binding.tvResult1.setText(String.valueOf(item.homeScore));
			binding.tvResult2.setText(String.valueOf(item.awayScore));
			// Example: home 101 gives 16sp, home 10 gives 20sp, home 9 gives 25sp.
			if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 99) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 9) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 99) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 9) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			// A live -1 becomes "-", replacing the "-1" written just above.
			if (item.homeScore == -1) {
				binding.tvResult1.setText("-");
			}
			if (item.awayScore == -1) {
				binding.tvResult2.setText("-");
			}
			break;
		case 9:
		case 10:
		case 12:
			binding.tvResult1.setText(String.valueOf(item.homeScore));
			binding.tvResult2.setText(String.valueOf(item.awayScore));
			if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 99) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 9) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 99) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 9) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			// A finished match with a -1 score shows "0".
			if (item.homeScore == -1) {
				binding.tvResult1.setText("0");
			}
			if (item.awayScore == -1) {
				binding.tvResult2.setText("0");
			}
			// Cancelled with all four values 0 reverts to dashes, like a match that never started.
			if (item.matchStatusHistory.get(0).matchStatusId == 12) {
				if (item.homeScore == 0 && item.awayScore == 0 && item.awayPenaltyScore == 0
						&& item.homePenaltyScore == 0) {
					binding.tvResult1.setText("-");
					binding.tvResult2.setText("-");
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Dark row version of the same flow, using the same binding field names as the light and
	 * team-profile rows.
	 */
	public static void setMatchStatus(final Activity context, RowMatchDarkBinding binding, final MatchItemOfMatchCenter item){

		// The prediction button is shown and wired only while predictions are active for this
		// item.
		if(item.isPredictionActive){
			binding.btnPredict.setVisibility(View.VISIBLE);
			binding.btnPredict.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					GoogleAnalyticsUtilities.setTrackerAppInterActions(context, "Match-Cell Prediction Button", "Match-Cell Prediction Button");
					UIUtilities.openPredictionsApp(context, item.id, item.championshipId);

				}
			});
		}else{
			binding.btnPredict.setVisibility(View.GONE);
		}

		// The statistics icon is shown and wired only while statistics are active.
		if(item.isStatisticsActive){
			binding.ivPredictionStatistics.setVisibility(View.VISIBLE);
			binding.ivPredictionStatistics.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					GoogleAnalyticsUtilities.setTrackerAppInterActions(context, "Match-Cell Statistics dialog", "Match-Cell Statistics dialog");
					UIManager.startShowMatchPredictionsStatisticsActivity(context, item);
				}
			});
		}else
			binding.ivPredictionStatistics.setVisibility(View.GONE);

		// Badge switch for the dark row, reading the first history entry as the other overloads
		// do.
		switch (item.matchStatusHistory.get(0).matchStatusId) {

		// Pre-match style: black_bg text on the not-started background.
		case 1:// before match
			binding.tvMatchStatusNow.setText(R.string.status_1_not_started);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_not_started);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		case 2:// before match
			binding.tvMatchStatusNow.setText(R.string.status_2_soon);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_not_started);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Live phase: white_bg on the live background, with the phase text in tvMatchStatus.
		case 3:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_3_first_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		case 4:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_4_break);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		case 5:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_5_second_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;

		case 6:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_6_first_extra_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		case 7:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);
			binding.tvMatchStatus.setText(R.string.status_7_second_extra_half);
			binding.layStatusCurrent.setVisibility(View.VISIBLE);
			break;
		// Live with penalties: the phase line is hidden and each penalty side shows only when its
		// value is not -1.
		case 8:
			binding.tvMatchStatusNow.setText(R.string.status_live);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_live);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			// has penalties
			if (item.homePenaltyScore != -1) {
				binding.tvPenScore1.setVisibility(View.VISIBLE);
				binding.tvPen.setVisibility(View.VISIBLE);
				binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
			}
			if (item.awayPenaltyScore != -1) {
				binding.tvPenScore2.setVisibility(View.VISIBLE);
				binding.tvPen.setVisibility(View.VISIBLE);
				binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
			}

			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Ended: yellow_sea badge; penalty views are reset before the sides other than -1 are
		// shown again.
		case 9:// ended match
			binding.tvMatchStatusNow.setText(R.string.status_9_end);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			// 0 to 0 is read as no shoot-out, so no penalty view is shown.
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
			} else {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
				if (item.homePenaltyScore != -1) {
					binding.tvPenScore1.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					binding.tvPenScore2.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Stopped: ended style with the stopped text.
		case 10:// stopped match
			binding.tvMatchStatusNow.setText(R.string.status_10_stopped);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			// When not both 0, each side other than -1 is shown. Example: home 2, away 4 gives
			// "(2)" and "(4)".
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
			} else {
				if (item.homePenaltyScore != -1) {
					binding.tvPenScore1.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					binding.tvPenScore2.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Postponed hides all penalty views without reading the penalty fields.
		case 11:// postponed match
			binding.tvMatchStatusNow.setText(R.string.status_11_postpond);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);

			binding.tvPenScore1.setVisibility(View.GONE);
			binding.tvPenScore2.setVisibility(View.GONE);
			binding.tvPen.setVisibility(View.GONE);

			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Cancelled: ended style, penalties unless both are 0.
		case 12:// cancelled match
			binding.tvMatchStatusNow.setText(R.string.status_12_cancelled);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.yellow_sea));
			binding.layStatusNow.setBackgroundResource(R.drawable.round_match_ended);
			binding.layStatusNow.setVisibility(View.VISIBLE);
			if (item.homePenaltyScore == 0 && item.awayPenaltyScore == 0) {
				binding.tvPen.setVisibility(View.GONE);
				binding.tvPenScore1.setVisibility(View.GONE);
				binding.tvPenScore2.setVisibility(View.GONE);
			} else {
				if (item.homePenaltyScore != -1) {
					binding.tvPenScore1.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore1.setText("(" + item.homePenaltyScore + ")");
				}
				if (item.awayPenaltyScore != -1) {
					binding.tvPenScore2.setVisibility(View.VISIBLE);
					binding.tvPen.setVisibility(View.VISIBLE);
					binding.tvPenScore2.setText("(" + item.awayPenaltyScore + ")");
				}
			}
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		// Fallback for unknown ids: the history entry's name in white_bg, with the phase layout
		// hidden.
		default:
			binding.tvMatchStatusNow.setText(item.matchStatusHistory.get(0).matchStatusName);
			binding.tvMatchStatusNow.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
			binding.layStatusNow.setVisibility(View.VISIBLE);
			binding.layStatusCurrent.setVisibility(View.GONE);
			break;
		}

		// Score switch for the dark row, using the same three groups as the other overloads.
		switch (item.matchStatusHistory.get(0).matchStatusId) {
		case 1:
		case 2:
		case 11:
			binding.tvResult1.setText("-");
			binding.tvResult2.setText("-");
			break;
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			binding.tvResult1.setText(String.valueOf(item.homeScore));
			binding.tvResult2.setText(String.valueOf(item.awayScore));
			// Example: away 0 and home 0 both give 25sp, since a score of 0 fails the > 0 test.
			if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 99) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 9) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 99) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 9) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			// Live -1 scores show "-".
			if (item.homeScore == -1) {
				binding.tvResult1.setText("-");
			}
			if (item.awayScore == -1) {
				binding.tvResult2.setText("-");
			}
			break;
		case 9:
		case 10:
		case 12:
			binding.tvResult1.setText(String.valueOf(item.homeScore));
			binding.tvResult2.setText(String.valueOf(item.awayScore));
			if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 99) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.homeScore > 0) && Integer.valueOf(Integer.toString(item.homeScore)).intValue() > 9) {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 99) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			} else if ((item.awayScore > 0) && Integer.valueOf(Integer.toString(item.awayScore)).intValue() > 9) {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else {
				binding.tvResult2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			}
			// Finished -1 scores show "0".
			if (item.homeScore == -1) {
				binding.tvResult1.setText("0");
			}
			if (item.awayScore == -1) {
				binding.tvResult2.setText("0");
			}
			// For cancelled matches only, with all four values 0, "0" and "0" is replaced by
			// dashes.
			if (item.matchStatusHistory.get(0).matchStatusId == 12) {
				if (item.homeScore == 0 && item.awayScore == 0 && item.awayPenaltyScore == 0
						&& item.homePenaltyScore == 0) {
					binding.tvResult1.setText("-");
					binding.tvResult2.setText("-");
				}
			}
			// Cancelled, ended and stopped all end here; ids outside the listed groups keep the
			// previous text.
			break;
		default:
			break;
		}
	}
}
