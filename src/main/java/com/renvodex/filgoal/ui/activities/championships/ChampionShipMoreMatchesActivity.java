/*
 * Shows a championship's match results or match times in fl_content through a MoreMatchesFragment
 * built from the intent's champ_id and matches_type extras. onCreate sets the layout, sponsor
 * images and fragment, then a header title chosen by the same matches_type value. The back views
 * finish the activity through onBackPressed.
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
import com.renvodex.filgoal.ui.activities.championships.fragments.MoreMatchesFragment;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class ChampionShipMoreMatchesActivity extends CustomFragmentActivity {

	/**
	 * Returns false, as ChampionShipFiltersMatchesActivity does.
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
			int champID = getIntent().getIntExtra("champ_id", 0);
			
			SponsorShipManager.mangeMainSponsorUsingChampID(ChampionShipMoreMatchesActivity.this, null, (ImageView) findViewById(R.id.iv_main_sponsor), champID, "Matches");
			SponsorShipManager.mangeCoSponsorUsingChampID(ChampionShipMoreMatchesActivity.this, (ImageView) findViewById(R.id.iv_co_sponsor), champID, "matches", "stripBanner");
			// The fragment and its arguments are built on every onCreate but committed only when
			// there is no saved state, so a recreated activity keeps its restored fragment instead
			// of stacking a second one.
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			Fragment fragment = new MoreMatchesFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("champ_id", champID);
			bundle.putInt("matches_type", getIntent().getIntExtra("matches_type", 1));
			
			fragment.setArguments(bundle);
			if (savedInstanceState == null) {
				transaction.add(R.id.fl_content, fragment);
				transaction.commit();
			}
			TextView tvTitle = (TextView) findViewById(R.id.tv_header_title);
			// The title re-reads matches_type with the same default of 1 as the fragment argument,
			// so a missing extra gives the results title and fragment type 1 together; any value
			// other than 1 gives the times title.
			if (getIntent().getIntExtra("matches_type", 1) == 1) {
				tvTitle.setText(R.string.matches_results); 
			} else {
				tvTitle.setText(R.string.matches_time);
			}
		} else {
			// No arguments, so finish this activity and return to the caller.
			finish();
		}

		findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
		findViewById(R.id.iv_back_arrow).setOnClickListener(v -> onBackPressed());
		findViewById(R.id.iv_back_logo).setOnClickListener(v -> onBackPressed());
	}
}
