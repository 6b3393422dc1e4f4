/*
 * Renders a titled list of earlier matches. bindData sets the title, clears old items and adds one
 * PreviousMatchesItem per model, binding each item with the shared championship statistics.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.models.ChampionshipStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.models.PreviousMatchItemModel;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.TitleUnderlineDrawer;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;

import java.util.ArrayList;

public class PreviousMatchesComponent extends LinearLayout {

    private LinearLayout previousMatchesContainer;
    private DinNexMediumTextView previousMatchesContainerTitle;

    public PreviousMatchesComponent(Context context) {
        this(context, null);
    }

    public PreviousMatchesComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviousMatchesComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.component_previous_matches, this);
        previousMatchesContainer = (LinearLayout) findViewById(R.id.previous_matches_container);
        previousMatchesContainerTitle = (DinNexMediumTextView) findViewById(R.id.title);
        // Draws the title underline once, when the view is built.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    /**
     * The title is set on every call, even when the list is null or empty.
     */
    public void bindData(ArrayList<PreviousMatchItemModel> previousMatchItemModelList, ChampionshipStatistics championshipStatistics, String title) {
        previousMatchesContainerTitle.setText(title);
        // Items from an earlier bind are cleared first, so binding again replaces them.
        previousMatchesContainer.removeAllViews();
        // With a null or empty list, the container stays empty after the clear above.
        if (previousMatchItemModelList != null && previousMatchItemModelList.size() > 0) {
            for (PreviousMatchItemModel previousMatchItemModel : previousMatchItemModelList) {
                PreviousMatchesItem previousMatchesItem = new PreviousMatchesItem(getContext());
                previousMatchesItem.bindData(championshipStatistics, previousMatchItemModel);
                // removeSeparetor is called only when the list has exactly one entry; with two or
                // more entries, no item gets that call.
                if (previousMatchItemModelList.size() == 1) {
                    previousMatchesItem.removeSeparetor();
                }
                previousMatchesContainer.addView(previousMatchesItem);
            }
        }
    }
}
