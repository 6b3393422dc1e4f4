/*
 * Shows a titled list of match rows. Construction inflates the component layout, looks up its
 * views and asks the TitleUnderlineDrawer singleton to draw on this view. bindData sets the title
 * and, for a non-empty list, passes the list to UIUtilities.checkPredictions before creating one
 * NextMatchesItem per entry.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.Match;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;

import java.util.ArrayList;

public class NextMatchesComponent extends LinearLayout {

	/**
	 * Holds the NextMatchesItem rows added by bindData.
	 */
	private LinearLayout previousMatchesContainer;
	private AlmaraiBoldTextView previousMatchesContainerTitle;
	private AlmaraiBoldTextView latestMatchesText;
	private AlmaraiBoldTextView home_wins_num,away_wins_num,drawsNum;
	private ImageView  homeTeamLogo, awayTeamLogo;

	public NextMatchesComponent(Context context) {
		this(context, null);
	}

	public NextMatchesComponent(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NextMatchesComponent(Context context, AttributeSet attrs,
                                int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.component_next_matches, this);
		previousMatchesContainer = (LinearLayout) findViewById(R.id.previous_matches_container);
		previousMatchesContainerTitle = (AlmaraiBoldTextView) findViewById(R.id.title);
		latestMatchesText =  (AlmaraiBoldTextView) findViewById(R.id.latestMatchesText);
		home_wins_num=(AlmaraiBoldTextView) findViewById(R.id.home_wins_num);
		away_wins_num=(AlmaraiBoldTextView) findViewById(R.id.away_wins_num);
		drawsNum=(AlmaraiBoldTextView) findViewById(R.id.draws_num);
		homeTeamLogo = (ImageView) findViewById(R.id.home_team_logo);
		awayTeamLogo = (ImageView) findViewById(R.id.away_team_logo);
		TitleUnderlineDrawer.getInstance().drawUnderline(this);
	}

	@SuppressLint("SetTextI18n")
	public void bindData(ArrayList<MatchItemOfMatchCenter> previousMatches,
                         ChampionshipStatistics championshipStatistics, String title, Match match) {
		previousMatchesContainerTitle.setText(title);
		// A null or empty list leaves the container untouched, and only the title changes.
		if (previousMatches != null && previousMatches.size() > 0) {
					// checkPredictions runs on the whole list before any row is bound.
					UIUtilities.checkPredictions(previousMatches);
					// Rows are appended in list order after whatever the container already holds.
					for (final MatchItemOfMatchCenter item : previousMatches) {
						NextMatchesItem view = new NextMatchesItem(getContext());
						view.bindData(item);
						// A lone row has its separator removed. With two or more rows every row
						// keeps it, including the last.
						if (previousMatches.size() == 1) {
							view.removeSeparetor();
						}
						previousMatchesContainer.addView(view);
					}
		}

	}
}
