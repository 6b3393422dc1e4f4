/*
 * Shows a titled section that lists matches, one MatchItem row per entry, inside an inflated
 * container, optionally with a dismiss icon that hides the rows. Callers pass the list to
 * bindData, which runs UIUtilities.checkPredictions on the whole list before building and
 * appending each row.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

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

public class MatchComponent extends LinearLayout{

    private LinearLayout previousMatchesContainer;
    private AlmaraiBoldTextView previousMatchesContainerTitle;

    private ImageView dismissViewImageView;

    public MatchComponent(Context context) {
        this(context, null);
    }

    public MatchComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Inflates into this view and underlines the title through the TitleUnderlineDrawer singleton,
     * once per instance.
     */
    private void init() {
        inflate(getContext(), R.layout.component_previous_matches, this);
        previousMatchesContainer = (LinearLayout) findViewById(R.id.previous_matches_container);
        previousMatchesContainerTitle = (AlmaraiBoldTextView) findViewById(R.id.title);
        dismissViewImageView = (ImageView) findViewById(R.id.iv_dismiss);
        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    public void bindData(ArrayList<MatchItemOfMatchCenter> matches, String title) {

        previousMatchesContainerTitle.setText(title);

        // Rows are appended without removing existing children, so a second call adds to the rows
        // already there; a null or empty list shows only the title.
        if (matches != null && matches.size() > 0) {
            UIUtilities.checkPredictions(matches);
            for (MatchItemOfMatchCenter matchItem : matches) {
                MatchItem match = new MatchItem(getContext());
                match.bindData(matchItem);
                previousMatchesContainer.addView(match);
            }
        }
    }

    /**
     * Same binding as the two-argument form, plus the dismiss option; passing false leaves the
     * icon's visibility as the layout defines it.
     */
    public void bindData(ArrayList<MatchItemOfMatchCenter> matches, String title, boolean showDismissView) {

        previousMatchesContainerTitle.setText(title);

        if (matches != null && matches.size() > 0) {
            UIUtilities.checkPredictions(matches);
            for (MatchItemOfMatchCenter matchItem : matches) {
                MatchItem match = new MatchItem(getContext());
                match.bindData(matchItem);
                previousMatchesContainer.addView(match);
            }
        }

        if(showDismissView) {
            dismissViewImageView.setVisibility(VISIBLE);

            dismissViewImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismiss hides only the row container; the title and the icon stay visible.
                    previousMatchesContainer.setVisibility(View.GONE);
                }
            });
        }
    }
}
