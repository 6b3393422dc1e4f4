/*
 * Displays a titled vertical list of match rows, with an optional dismiss button. Construction
 * inflates the layout and finds the title, the row container and the dismiss icon. Each bindData
 * call sets the title, passes the items to UIUtilities.checkPredictions and appends one MatchItem
 * per match to the container.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.TitleUnderlineDrawer;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class MatchComponent extends LinearLayout {
    private DinNexMediumTextView previousMatchesContainerTitle;
    private LinearLayout previousMatchesContainer;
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

    private void init() {
        LinearLayout.inflate(getContext(), R.layout.component_previous_matches, this);
        previousMatchesContainer = findViewById(R.id.previous_matches_container);
        previousMatchesContainerTitle = findViewById(R.id.title);
        dismissViewImageView = findViewById(R.id.iv_dismiss);
        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    /**
     * Rows are appended and never cleared, so two calls on one instance show both lists, e.g. 3
     * then 2 matches give 5 rows. The title is set even when the list is null or empty.
     */
    public void bindData(ArrayList<MatchItemOfMatchCenter> previousMatchItemModelList, String title, boolean isDismissAllowed) {
        previousMatchesContainerTitle.setText(title);
        if (previousMatchItemModelList != null && previousMatchItemModelList.size() > 0) {
            // The whole list goes through checkPredictions before any row is built, so every
            // MatchItem is bound after that call.
            UIUtilities.checkPredictions(previousMatchItemModelList);
            for (MatchItemOfMatchCenter match : previousMatchItemModelList) {
                MatchItem item = new MatchItem(getContext());
                item.bindData(match);
                previousMatchesContainer.addView(item);
            }
        }
        // When dismissal is not allowed, the icon is left as the layout defines it. Tapping the
        // icon hides only the row container; the title and the icon stay on screen.
        if(isDismissAllowed) {
            dismissViewImageView.setVisibility(VISIBLE);
            dismissViewImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    previousMatchesContainer.setVisibility(GONE);
                }
            });
        }
    }

    /**
     * Same row building as the three-argument form, but it never touches the dismiss icon.
     */
    public void bindData(ArrayList<MatchItemOfMatchCenter> previousMatchItemModelList, String title) {
        previousMatchesContainerTitle.setText(title);
        if (previousMatchItemModelList != null && previousMatchItemModelList.size() > 0) {
            UIUtilities.checkPredictions(previousMatchItemModelList);
            for (MatchItemOfMatchCenter match : previousMatchItemModelList) {
                MatchItem item = new MatchItem(getContext());
                item.bindData(match);
                previousMatchesContainer.addView(item);
            }
        }
    }
}
