/*
 * Shows a titled list of earlier matches, with one PreviousMatchesItem row per model, each bound
 * with the shared championship statistics. The views are inflated and the title underline drawn
 * once in init, and bindData then fills the rows.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.PreviousMatchItemModel;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;

import java.util.ArrayList;

public class PreviousMatchesComponent extends LinearLayout {


    private AlmaraiBoldTextView previousMatchesContainerTitle;
    private LinearLayout previousMatchesContainer;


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
        previousMatchesContainerTitle = (AlmaraiBoldTextView) findViewById(R.id.title);
        TitleUnderlineDrawer.getInstance().drawUnderline(PreviousMatchesComponent.this);


	}


    /**
     * The title is always set, even if the list is null or empty, in which case no rows are added.
     * Existing rows are cleared first, so binding again replaces them.
     */
    public void bindData(ArrayList<PreviousMatchItemModel> previousItems,ChampionshipStatistics championshipStatistics,String title) {

        previousMatchesContainerTitle.setText(title);
        previousMatchesContainer.removeAllViews();
        if (previousItems != null && previousItems.size() > 0) {
            for (PreviousMatchItemModel item : previousItems) {
                // A new row view is created for each entry on every binding; none are reused.
                PreviousMatchesItem successfulRatesItem = new PreviousMatchesItem(PreviousMatchesComponent.this.getContext());
                successfulRatesItem.bindData(championshipStatistics, item);
                // removeSeparetor is called only when the list has exactly one entry. With more
                // entries every row is left as built.
                if (previousItems.size() == 1){
                    successfulRatesItem.removeSeparetor();
                }
                previousMatchesContainer.addView(successfulRatesItem);
            }

        }
    }
}
