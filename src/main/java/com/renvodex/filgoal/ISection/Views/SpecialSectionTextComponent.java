/*
 * Shows a text-only special-section card with a title icon, a component title, an item title and a
 * brief, all from a SpecialSectionTextModel. The constructor inflates the layout, sets the medium
 * font on the three text views and registers the card as its own click listener. bindData fills
 * the views. A tap always opens SpecialSectionDetailsActivity with the bound model, first sending
 * an analytics event when a tracking phrase has been set.
 */
package com.renvodex.filgoal.ISection.Views;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvodex.filgoal.ISection.activities.SpecialSectionDetailsActivity;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionTextModel;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class SpecialSectionTextComponent extends RelativeLayout implements OnClickListener {

    private ImageView componentTitleIcon;

    private final TextView componentTitle;

    private final TextView textTitle;

    private final TextView componentBrief;

    private SpecialSectionTextModel model;

    /**
     * Starts empty rather than null, which TextUtils.isEmpty treats the same way. No tracking
     * happens until setTrackingPrase supplies a non-empty phrase.
     */
    private String trackingPrase = "";
    private Activity activity;

    public SpecialSectionTextComponent(final Activity activity) {
        this(activity, null);
    }

    public SpecialSectionTextComponent(final Activity activity,
                                       final AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public SpecialSectionTextComponent(final Activity activity,
                                       final AttributeSet attrs, final int defStyle) {
        super(activity, attrs, defStyle);
        RelativeLayout.inflate(getContext(),
                R.layout.component_special_section_text, this);
        this.componentTitleIcon = (ImageView) findViewById(R.id.component_title_icon);
        this.componentTitle = (TextView) findViewById(R.id.component_title);
        this.textTitle = (TextView) findViewById(R.id.text_title);
        this.componentBrief = (TextView) findViewById(R.id.component_brief);
        UIUtilities.FontHelper.setMediumTextFont(componentTitle, activity);
        UIUtilities.FontHelper.setMediumTextFont(textTitle, activity);
        UIUtilities.FontHelper.setMediumTextFont(componentBrief, activity);
        this.activity = activity;
        setOnClickListener(this);
    }

    public void bindData(SpecialSectionTextModel model) {


        // A null model is ignored, keeping any earlier bound model and view contents.
        if (model != null) {
            this.model = model;

            // The icon URL passes through UIUtilities.appendDenistyToURL before it is loaded into
            // the title icon view.
            ImageLoader.loadImageView(getContext(),
                    UIUtilities.appendDenistyToURL(getContext(), this.model.getComponentIconURL()),
                    this.componentTitleIcon);

            // Each text field is set only when non-empty, so an empty field leaves the view's
            // earlier text in place. HTML in the fields is rendered.
            if (!TextUtils.isEmpty(this.model.getComponentTitle())) {
                this.componentTitle.setText(Html.fromHtml(this.model
                        .getComponentTitle()));
            }

            if (!TextUtils.isEmpty(this.model.getTitle())) {
                this.textTitle.setText(Html.fromHtml(this.model.getTitle()));
            }

            if (!TextUtils.isEmpty(model.getBrief())) {
                this.componentBrief.setText(Html.fromHtml(model.getBrief()));
            }
        }
    }

    @Override
    public void onClick(View i) {
        // The label joins the phrase, the model type, a dash and the component title. For example,
        // "sec-" with type 1 and title "News" gives "sec-1-News".
        if (!TextUtils.isEmpty(this.trackingPrase)&& activity!=null) {
            GoogleAnalyticsUtilities.setTracker(
                    activity, trackingPrase
                            + String.valueOf(this.model.getType()) + "-"
                            + this.model.getComponentTitle(), 0,false,null);
        }
        // Unlike the image cards, there is no full-screen branch: every tap leads to the details
        // screen.
        Intent specialSectionDetailsIntent = new Intent(getContext(),
                SpecialSectionDetailsActivity.class);
        // The bound model is passed as the "model" extra, and the slide_up animation then replaces
        // the default entry transition.
        specialSectionDetailsIntent.putExtra("model", model);
        getContext().startActivity(specialSectionDetailsIntent);
        ((Activity) getContext()).overridePendingTransition(R.anim.slide_up, 0);
    }

    public void setTrackingPrase(String trackingPrase) {
        this.trackingPrase = trackingPrase;
    }

}
