/*
 * Shows a titled list of match rows as a vertical layout, building one MatchItem view per match
 * entry inside an inflated container. The constructors chain to the three-argument one, which
 * inflates the layout, looks up the container, title and dismiss icon, and draws a title
 * underline. Callers then call one of the two bindData overloads. Each overload sets the title
 * and, for a non-empty list, runs UIUtilities.checkPredictions on it before adding rows. The
 * three-argument overload can also show a dismiss icon that hides the rows.
 */
package com.renvodex.filgoal.ui.activities.teamProfile.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.TitleUnderlineDrawer;
import com.renvodex.filgoal.ui.activities.matchCenter.viewModels.MatchItem;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class TeamMatchComponent extends LinearLayout {

    private LinearLayout     previousMatchesContainer;
    private DinNexMediumTextView     previousMatchesContainerTitle;
    private ImageView dismissViewImageView;

    public TeamMatchComponent(Context context) {
        this(context, null);
    }

    public TeamMatchComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so init runs once per instance whichever constructor is
     * used.
     */
    public TeamMatchComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
        init();
    }

    /**
     * The layout must be inflated into this view before the findViewById lookups, since those
     * search its new children.
     */
    private void init() {
        inflate( getContext(), R.layout.component_team_match, this );
        previousMatchesContainer = (LinearLayout) findViewById(R.id.previous_matches_container);
        previousMatchesContainerTitle = (DinNexMediumTextView) findViewById(R.id.title);
        dismissViewImageView = (ImageView) findViewById(R.id.iv_dismiss);

        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    /**
     * The title is always set, while a null or empty list leaves the container untouched. Rows are
     * appended and not replaced, so a second call adds to rows already shown.
     */
    public void bindData(ArrayList<MatchItemOfMatchCenter> previousMatchItemModelList, String title) {

        previousMatchesContainerTitle.setText(title);

        if(previousMatchItemModelList != null && previousMatchItemModelList.size() > 0) {
            // UIUtilities.checkPredictions is called on the whole list before the first row is
            // built and bound.
            UIUtilities.checkPredictions(previousMatchItemModelList);
            for (MatchItemOfMatchCenter previousMatchItemModel : previousMatchItemModelList) {
                MatchItem matchItem = new MatchItem(getContext());
                matchItem.bindData(previousMatchItemModel);

                previousMatchesContainer.addView(matchItem);
            }
        }
    }

    /**
     * Binds title and rows like the two-argument overload. When isDismissAllowed is false, the
     * icon's visibility is not changed here.
     */
    public void bindData(ArrayList<MatchItemOfMatchCenter> previousMatchItemModelList, String title, boolean isDismissAllowed) {

        previousMatchesContainerTitle.setText(title);

        if(previousMatchItemModelList != null && previousMatchItemModelList.size() > 0) {
            UIUtilities.checkPredictions(previousMatchItemModelList);
            for (MatchItemOfMatchCenter previousMatchItemModel : previousMatchItemModelList) {
                MatchItem matchItem = new MatchItem(getContext());
                matchItem.bindData(previousMatchItemModel);

                previousMatchesContainer.addView(matchItem);
            }
        }

         // The click sets only the row container to GONE, so the title and icon stay visible while
         // the rows' space collapses.
         if (isDismissAllowed){
             dismissViewImageView.setVisibility(VISIBLE);
             dismissViewImageView.setOnClickListener(new OnClickListener() {
                 @Override
                 public void onClick(View v) {
                    previousMatchesContainer.setVisibility(GONE);
                 }
             });
         }
    }
}
