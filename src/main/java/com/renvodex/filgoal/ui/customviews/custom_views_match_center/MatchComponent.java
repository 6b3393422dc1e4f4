/*
 * Shows a titled list of matches by adding one MatchItem row per entry to a vertical container.
 * init inflates the layout and caches the container, the title and a dismiss icon. Either bindData
 * overload then sets the title and appends rows. The three-argument form can also show a dismiss
 * icon that hides the rows.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;

import java.util.ArrayList;

public class MatchComponent extends LinearLayout {

    public MatchComponent(Context context) {
        this(context, null);
    }

    public MatchComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Cached by init, which every constructor path runs, and written by both bindData overloads.
     */
    private LinearLayout previousMatchesContainer;
    private AlmaraiBoldTextView previousMatchesContainerTitle;
    private ImageView dismissViewImageView;

    private void init() {
        inflate(getContext(), R.layout.component_previous_matches, this);

        previousMatchesContainer = (LinearLayout) findViewById(R.id.previous_matches_container);
        previousMatchesContainerTitle = (AlmaraiBoldTextView) findViewById(R.id.title);
        dismissViewImageView = (ImageView) findViewById(R.id.iv_dismiss);
        TitleUnderlineDrawer.getInstance().drawUnderline(this);

    }

    /**
     * The title is set even when the list is null or empty. Rows are added after any already in
     * the container, and nothing here removes earlier rows, so binding twice shows both sets.
     */
    public void bindData(ArrayList<MatchItemOfMatchCenter> matchesList, String title) {

        previousMatchesContainerTitle.setText(title);
        if (matchesList != null && matchesList.size() > 0) {
            // Runs over the whole list before any row is built, so every MatchItem binds an item
            // after this pass.
            UIUtilities.checkPredictions(matchesList);
            for (MatchItemOfMatchCenter item : matchesList) {
                MatchItem matchItem = new MatchItem(getContext());
                matchItem.bindData(item);
                previousMatchesContainer.addView(matchItem);
            }
        }

    }

    /**
     * Same as the two-argument form, plus the dismiss option.
     */
    public void bindData(ArrayList<MatchItemOfMatchCenter> matchesList, String title, boolean isDismissable) {

        previousMatchesContainerTitle.setText(title);
        if (matchesList != null && matchesList.size() > 0) {
            UIUtilities.checkPredictions(matchesList);
            for (MatchItemOfMatchCenter item : matchesList) {
                MatchItem matchItem = new MatchItem(getContext());
                matchItem.bindData(item);
                previousMatchesContainer.addView(matchItem);
            }
        }

        // When false, the icon keeps its layout visibility and gets no listener.
        if (isDismissable) {
            dismissViewImageView.setVisibility(View.VISIBLE);
            dismissViewImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the rows container is set to GONE; the title and the icon are not
                    // changed here.
                    previousMatchesContainer.setVisibility(GONE);
                }
            });
        }

    }
}
