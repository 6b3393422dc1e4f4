/*
 * Shows a championship's matches in fl_content by picking a round-based or week-based fragment
 * from the intent's champ_type extra and passing it the championship ID plus round or week numbers
 * as arguments. onCreate sets the layout, sponsor images and header title before adding the
 * fragment. All three back views route to onBackPressed, which finishes the activity.
 */
package com.renvodex.filgoal.ui.activities.championships;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.activities.championships.fragments.MatchesByRoundFragment;
import com.renvodex.filgoal.ui.activities.championships.fragments.MatchesByWeekFragment;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class ChampionShipFiltersMatchesActivity extends CustomFragmentActivity {

	/**
	 * Always returns false; getCurrentContext below returns the activity itself.
	 */
	@Override
	public boolean isActive() {
		return false;
	}

	@Override
	public Context getCurrentContext() {
		return this;
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_championship_matches);

		UIUtilities.updateLanguage(this, "en");

		if (getIntent() != null) {
			// A missing champ_type defaults to 3, so an intent carrying only champ_id opens the
			// round view; a missing champ_id becomes 0.
			int champType = getIntent().getIntExtra("champ_type", 3);
			int champID = getIntent().getIntExtra("champ_id", 0);

			
			SponsorShipManager.mangeMainSponsorUsingChampID(ChampionShipFiltersMatchesActivity.this, null, (ImageView) findViewById(R.id.iv_main_sponsor), champID, "Matches");
			SponsorShipManager.mangeCoSponsorUsingChampID(ChampionShipFiltersMatchesActivity.this, (ImageView) findViewById(R.id.iv_co_sponsor), champID, "matches", "stripBanner");
			
			((TextView) findViewById(R.id.tv_header_title)).setText(R.string.matches_tab);

			// Only types 3 and 1 add a fragment; any other champ_type, for example 2, leaves
			// fl_content empty while the header and sponsor images are still set.
			if (savedInstanceState == null && champType == 3) {
				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				Fragment fragment = new MatchesByRoundFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("champ_id", champID);
				// Without a round extra the fragment opens on round 1.
				bundle.putInt("round", getIntent().getIntExtra("round", 1));
				
				fragment.setArguments(bundle);
				// The fragment is added only on the first onCreate; after a recreation the
				// restored fragment stays in fl_content.
				transaction.add(R.id.fl_content, fragment);
				transaction.commit();
			} else if (savedInstanceState == null && champType == 1) {
				// Week and champ_weeks both default to 1, so a bare type-1 intent passes week 1
				// and champ_weeks 1.
				int week = getIntent().getIntExtra("week", 1);
				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				Fragment fragment = new MatchesByWeekFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("champ_id", champID);
				bundle.putInt("week", week);
				bundle.putInt("champ_weeks", getIntent().getIntExtra("champ_weeks", 1));
				
				fragment.setArguments(bundle);
				transaction.add(R.id.fl_content, fragment);
				transaction.commit();
			}
		} else {
			// No arguments, so finish this activity and return to the caller.
			finish();
		}

		// Three separate header views all trigger the same back handling, which finishes the
		// activity.
		findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
		findViewById(R.id.iv_back_arrow).setOnClickListener(v -> onBackPressed());
		findViewById(R.id.iv_back_logo).setOnClickListener(v -> onBackPressed());
	}
}
