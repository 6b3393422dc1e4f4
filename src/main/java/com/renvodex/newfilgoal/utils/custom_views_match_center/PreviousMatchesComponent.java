/*
 * Shows a titled list of earlier matches, one PreviousMatchesItem per entry. Every item is bound
 * with the same championship statistics object alongside its own match data.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.data.model.match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.PreviousMatchItemModel;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;

import java.util.ArrayList;

public class PreviousMatchesComponent extends LinearLayout {
    private LinearLayout previousMatchesContainer;
    private AlmaraiBoldTextView previousMatchesContainerTitle;

    public PreviousMatchesComponent(Context context) {
        this(context, null);
    }

    public PreviousMatchesComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviousMatchesComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.component_previous_matches, this);
        previousMatchesContainer = (LinearLayout) findViewById(R.id.previous_matches_container);
        previousMatchesContainerTitle = (AlmaraiBoldTextView) findViewById(R.id.title);

        TitleUnderlineDrawer.getInstance().drawUnderline(this);

    }

    /**
     * The title is always set. Existing items are cleared first, so binding again replaces them.
     */
    public void bindData(ArrayList<PreviousMatchItemModel> dataList, ChampionshipStatistics championshipStatistics,String title) {
        previousMatchesContainerTitle.setText(title);
        previousMatchesContainer.removeAllViews();
        // A null or empty list leaves the container empty, but the title is still shown and the
        // component's visibility is not changed.
        if(dataList != null && dataList.size() > 0) {
            for (PreviousMatchItemModel matchItemModel : dataList) {
                PreviousMatchesItem view = new PreviousMatchesItem(getContext());
                view.bindData(championshipStatistics, matchItemModel);
                // With exactly one match, the separator is removed from its item so a lone row has
                // no divider. With two or more matches, every item keeps its separator, including
                // the last.
                if(dataList.size() == 1){
                    view.removeSeparetor();
                }
                previousMatchesContainer.addView(view);
            }


        }
    }
}
