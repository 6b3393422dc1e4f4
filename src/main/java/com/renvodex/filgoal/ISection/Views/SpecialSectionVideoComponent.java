/*
 * Shows a video special-section card from a SpecialSectionVideoModel, with a title icon, a preview
 * image, a component title, an item title and a brief. The constructor inflates the video layout,
 * applies the medium font to the text views and makes the card its own click listener. bindData
 * stores the model and fills the views. A tap opens SpecialSectionDetailsActivity with that model,
 * first sending an analytics event when a tracking phrase is set. bindData must run before any
 * tap, since onClick reads the stored model.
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
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionVideoModel;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class SpecialSectionVideoComponent extends RelativeLayout implements OnClickListener {

    private ImageView componentTitleIcon;

    private final AspectRatioImageView componentVideoImage;

    private TextView componentTitle, textTitle, componentBrief;

    /**
     * This field is package-private, unlike the others, so code in this package can read the bound
     * model directly.
     */
    SpecialSectionVideoModel videoModel;
    private String trackingPrase;
    private Activity activity;

    public SpecialSectionVideoComponent(final Activity activity) {
        this(activity, null);
    }

    public SpecialSectionVideoComponent(final Activity activity,
                                        final AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public SpecialSectionVideoComponent(final Activity activity,
                                        final AttributeSet attrs, final int defStyle) {
        super(activity, attrs, defStyle);
        RelativeLayout.inflate(getContext(),
                R.layout.component_special_section_video, this);
        this.componentTitleIcon = (ImageView) findViewById(R.id.component_title_icon);
        this.componentVideoImage = (AspectRatioImageView) findViewById(R.id.component_video_image);
        this.componentTitle = (TextView) findViewById(R.id.component_title);
        this.textTitle = (TextView) findViewById(R.id.text_title);
        this.componentBrief = (TextView) findViewById(R.id.component_brief);
        UIUtilities.FontHelper.setMediumTextFont(componentTitle, activity);
        UIUtilities.FontHelper.setMediumTextFont(textTitle, activity);
        UIUtilities.FontHelper.setMediumTextFont(componentBrief, activity);
        this.activity = activity;
        setOnClickListener(this);
    }

    /**
     * There is no null check here, unlike the other cards. The model is stored and read at once,
     * so callers must pass a non-null model.
     */
    public void bindData(SpecialSectionVideoModel model) {

        this.videoModel = model;

        // The icon URL passes through UIUtilities.appendDenistyToURL before loading.
        ImageLoader.loadImageView(getContext(),
                UIUtilities.appendDenistyToURL(getContext(), this.videoModel.getComponentIconURL()),
                this.componentTitleIcon);
        // This is the only image load in these cards that passes a placeholder drawable as an
        // extra argument.
        ImageLoader.loadImageView(getContext(),
                this.videoModel.getSmallImageURL(), this.componentVideoImage,R.drawable.place_holder_main_article_img);

        // Each text is set only when non-empty, so empty fields keep the view's previous text.
        // HTML markup is rendered.
        if (!TextUtils.isEmpty(this.videoModel.getComponentTitle())) {
            this.componentTitle.setText(Html.fromHtml(this.videoModel
                    .getComponentTitle()));
        }

        if (!TextUtils.isEmpty(this.videoModel.getTitle())) {
            this.textTitle.setText(Html.fromHtml(this.videoModel.getTitle()));
        }

        if (!TextUtils.isEmpty(this.videoModel.getBrief())) {
            this.componentBrief.setText(Html.fromHtml(this.videoModel
                    .getBrief()));
        }
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(this.trackingPrase) && activity!=null) {
            // The label is the phrase, the model type, a dash and the component title. For
            // example, "sec-" with type 4 and title "Highlights" gives "sec-4-Highlights".
            GoogleAnalyticsUtilities.setTracker(
                    activity, trackingPrase
                            + String.valueOf(this.videoModel.getType()) + "-"
                            + this.videoModel.getComponentTitle(), 0,false,null);
        }
        Intent specialSectionDetailsIntent = new Intent(getContext(),
                SpecialSectionDetailsActivity.class);
        // The bound model goes to the details screen under the "model" extra, the same key the
        // text and image-with-text cards use. The slide_up animation then replaces the default
        // transition.
        specialSectionDetailsIntent.putExtra("model", videoModel);
        getContext().startActivity(specialSectionDetailsIntent);
        ((Activity) getContext()).overridePendingTransition(R.anim.slide_up, 0);
    }

    public void setTrackingPrase(String trackingPrase) {
        this.trackingPrase = trackingPrase;
    }

}
