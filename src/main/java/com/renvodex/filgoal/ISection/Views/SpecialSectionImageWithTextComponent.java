/*
 * Shows a special-section card with a title icon, a small image, a component title, an item title
 * and a brief, all from a SpecialSectionImageWithTextModel. The constructor inflates the layout,
 * applies the medium font to the three text views and makes the card its own click listener.
 * bindData then fills the views. A tap picks one of two screens: with no full description but a
 * large image URL, it opens ImageFullScreenActivity with that URL; otherwise it opens
 * SpecialSectionDetailsActivity with the whole model. Either branch first sends an analytics event
 * when a non-empty tracking phrase has been set.
 */
package com.renvodex.filgoal.ISection.Views;

import com.renvodex.newfilgoal.utils.AspectRatioImageView;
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
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionImageWithTextModel;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.newfilgoal.ui.news.details.ImageFullScreenActivity;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class SpecialSectionImageWithTextComponent extends RelativeLayout
        implements OnClickListener {

    private final ImageView componentTitleIcon;

    private final AspectRatioImageView componentVideoImage;

    private final TextView componentTitle;

    private final TextView textTitle;

    private final TextView componentBrief;

    private SpecialSectionImageWithTextModel model;

    private String trackingPrase;
    private Activity activity;

    public SpecialSectionImageWithTextComponent(final Activity activity) {
        this(activity, null);
    }

    public SpecialSectionImageWithTextComponent(final Activity activity,
                                                final AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public SpecialSectionImageWithTextComponent(final Activity activity,
                                                final AttributeSet attrs, final int defStyle) {
        super(activity, attrs, defStyle);
        RelativeLayout.inflate(getContext(),
                R.layout.component_special_section_image_with_text, this);
        this.componentTitleIcon = (ImageView) findViewById(R.id.component_title_icon);
        // The card shows the model's small image, and the large image URL is kept for the
        // full-screen viewer on tap.
        this.componentVideoImage = (AspectRatioImageView) findViewById(R.id.component_image);
        this.componentTitle = (TextView) findViewById(R.id.component_title);
        this.textTitle = (TextView) findViewById(R.id.text_title);
        this.componentBrief = (TextView) findViewById(R.id.component_brief);
        UIUtilities.FontHelper.setMediumTextFont(componentTitle, activity);
        UIUtilities.FontHelper.setMediumTextFont(textTitle, activity);
        UIUtilities.FontHelper.setMediumTextFont(componentBrief, activity);
        this.activity = activity;
        setOnClickListener(this);
    }

    public void bindData(SpecialSectionImageWithTextModel model) {
        // A null model is ignored, leaving the earlier bound model and view contents in place.
        if (model != null) {
            this.model = model;

            ImageLoader.loadImageView(getContext(), UIUtilities.appendDenistyToURL(getContext(),
                    this.model.getComponentIconURL()), this.componentTitleIcon);
            ImageLoader.loadImageView(getContext(), this.model.getSmallImageURL(),
                    this.componentVideoImage);

            // Each text is set only when it is non-empty, so an empty field keeps what the view
            // held before. HTML markup in the fields is rendered through Html.fromHtml.
            if (!TextUtils.isEmpty(this.model.getComponentTitle())) {
                this.componentTitle.setText(Html.fromHtml(this.model
                        .getComponentTitle()));
            }

            if (!TextUtils.isEmpty(this.model.getTitle())) {
                this.textTitle.setText(Html.fromHtml(this.model.getTitle()));
            }

            if (!TextUtils.isEmpty(this.model.getBrief())) {
                this.componentBrief.setText(Html.fromHtml(this.model.getBrief()));
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Full-screen viewing is chosen only when the full description is empty and a large image
        // URL exists. For example, an empty description with an image URL goes full screen, while
        // any non-empty description goes to the details screen even if there is no image.
        if (this.model.getFullDescription().isEmpty() && !this.model.getLargeImageURL().isEmpty()) {

            if (!TextUtils.isEmpty(this.trackingPrase) && activity!=null) {
                // The label is the phrase, the model type, a dash and the component title. For
                // example, "sec-" with type 3 and title "Gallery" gives "sec-3-Gallery".
                GoogleAnalyticsUtilities.setTracker(
                        activity, trackingPrase
                                + String.valueOf(this.model.getType()) + "-"
                                + this.model.getComponentTitle(), 0,false,null);
            }

            // The image URL travels under the "imgUrl" extra, the same key the plain image card
            // uses.
            Intent fullscreenImageIntent = new Intent(getContext(),
                    ImageFullScreenActivity.class);
            fullscreenImageIntent
                    .putExtra("imgUrl", this.model.getLargeImageURL());
            getContext().startActivity(fullscreenImageIntent);
        } else {
            if (!TextUtils.isEmpty(this.trackingPrase) && activity!=null) {
                GoogleAnalyticsUtilities.setTracker(
                        activity, trackingPrase
                                + String.valueOf(this.model.getType()) + "-"
                                + this.model.getComponentTitle(), 0,false,null);
            }
            Intent specialSectionDetailsIntent = new Intent(getContext(),
                    SpecialSectionDetailsActivity.class);
            // The whole model travels as the "model" extra for the details screen to read.
            specialSectionDetailsIntent.putExtra("model", model);
            // Right after the details screen starts, the slide_up animation replaces the default
            // entry transition. The cast requires the component's context to be an Activity.
            getContext().startActivity(specialSectionDetailsIntent);
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_up, 0);
        }
    }

    public void setTrackingPrase(String trackingPrase) {
        this.trackingPrase = trackingPrase;
    }

}
