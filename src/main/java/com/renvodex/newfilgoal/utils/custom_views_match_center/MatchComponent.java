/*
 * Lists matches as a titled vertical block, with one MatchItem view per match inside a container
 * from an inflated layout. Construction inflates the layout and caches the container, the title
 * and a dismiss icon. Either bindData overload sets the title and appends one row per match. The
 * three-argument form can also show the dismiss icon, which hides the list.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.MatchItem;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;

import java.util.ArrayList;

public class MatchComponent extends LinearLayout {
    private LinearLayout previousMatchesContainer;
    private AlmaraiBoldTextView previousMatchesContainerTitle;
    private ImageView dismissViewImageView;

    public MatchComponent(Context context) {
        this(context, null);
    }

    public MatchComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchComponent(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init();
    }

    private void init() {

        inflate(getContext(), R.layout.component_previous_matches, this);

        previousMatchesContainer = findViewById(R.id.previous_matches_container);

        previousMatchesContainerTitle = findViewById(R.id.title);

        dismissViewImageView = findViewById(R.id.iv_dismiss);

        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    /**
     * The title is set even when matches is null or empty, so the block can show a heading with no
     * rows. New rows are added after any rows the container already holds.
     */
    public void bindData(ArrayList<MatchItemOfMatchCenter> matches, String previousMatchesContainerTitleText) {
        previousMatchesContainerTitle.setText(previousMatchesContainerTitleText);
        if(matches!=null && matches.size()>0) {
            // The whole list is passed to UIUtilities.checkPredictions before any MatchItem is
            // built from it.
            UIUtilities.checkPredictions(matches);
            for (MatchItemOfMatchCenter match : matches) {
                MatchItem matchItem = new MatchItem(getContext());
                matchItem.bindData(match);
                previousMatchesContainer.addView(matchItem);
            }
        }
    }

    /**
     * This overload behaves like the two-argument form and adds the dismiss option.
     */
    public void bindData(ArrayList<MatchItemOfMatchCenter> matches, String previousMatchesContainerTitleText, boolean isVisible) {
        previousMatchesContainerTitle.setText(previousMatchesContainerTitleText);
        if(matches!=null && matches.size()>0) {
            UIUtilities.checkPredictions(matches);
            for (MatchItemOfMatchCenter match : matches) {
                MatchItem matchItem = new MatchItem(getContext());
                matchItem.bindData(match);
                previousMatchesContainer.addView(matchItem);
            }
        }

        // When isVisible is false, the icon keeps its layout visibility and gets no listener.
        if (isVisible) {
            dismissViewImageView.setVisibility(VISIBLE);
            dismissViewImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the rows container is hidden; the title and the icon stay on screen,
                    // and nothing in this class shows the container again.
                    previousMatchesContainer.setVisibility(GONE);
                }
            });
        }

    }
}
