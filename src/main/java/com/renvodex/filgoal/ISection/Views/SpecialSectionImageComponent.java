/*
 * Shows one special-section image card built from a SpecialSectionImageModel. The constructor
 * inflates the layout, looks up its child views and registers the card as its own click listener.
 * bindData then loads the large image, the title icon and the HTML-rendered title. A tap opens
 * ImageFullScreenActivity with the large image URL under the "imgUrl" extra. Before that it sends
 * an analytics event if setTrackingPrase has supplied a non-empty phrase. bindData must run before
 * a tap can do anything, because onClick acts only once a model with a large image URL is stored.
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

import androidx.annotation.NonNull;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionImageModel;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.newfilgoal.ui.news.details.ImageFullScreenActivity;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class SpecialSectionImageComponent extends RelativeLayout implements OnClickListener {

    private final AspectRatioImageView componentImage;

    private final ImageView componentTitleIcon;

    private TextView componentTitle;

    private SpecialSectionImageModel model;

    /**
     * Prefix for the analytics label. It stays null unless setTrackingPrase is called, and while
     * it is null or empty, taps send no tracking event.
     */
    private String trackingPrase;
    private Activity activity;

    public SpecialSectionImageComponent(@NonNull final Activity activity) {
        this(activity, null);
    }

    public SpecialSectionImageComponent(final Activity activity,
                                        final AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public SpecialSectionImageComponent(final Activity activity,
                                        final AttributeSet attrs, final int defStyle) {
        super(activity, attrs, defStyle);
        // Inflating into this card makes the layout's views its children, so the findViewById
        // calls below resolve against it.
        RelativeLayout.inflate(getContext(),
                R.layout.component_special_section_image, this);
        this.componentTitleIcon = (ImageView) findViewById(R.id.component_title_icon);
        this.componentImage = (AspectRatioImageView) findViewById(R.id.component_image);
        this.componentTitle = (TextView) findViewById(R.id.component_title);
        UIUtilities.FontHelper.setMediumTextFont(componentTitle, activity);
        this.activity = activity;
        // The whole card is the click target, not only the image.
        setOnClickListener(this);
    }

    public void bindData(SpecialSectionImageModel model) {
        // A null model is ignored, so whatever was bound before stays shown and stored.
        if (model != null) {
            this.model = model;

            ImageLoader.loadImageView(getContext(), this.model.getLargeImageURL(),
                    this.componentImage);
            // The icon URL goes through UIUtilities.appendDenistyToURL before loading, while the
            // large image URL is loaded as given.
            ImageLoader.loadImageView(getContext(),
                    UIUtilities.appendDenistyToURL(getContext(), this.model.getComponentIconURL()),
                    this.componentTitleIcon);

            // An empty title leaves the text view's previous content in place rather than clearing
            // it.
            if (!TextUtils.isEmpty(this.model.getComponentTitle())) {
                this.componentTitle.setText(Html.fromHtml(this.model
                        .getComponentTitle()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps before bindData, or on a model with an empty large image URL, do nothing.
        if (this.model != null
                && !TextUtils.isEmpty(this.model.getLargeImageURL())) {
            if (!TextUtils.isEmpty(this.trackingPrase) && activity!=null) {
                // The label joins the phrase, the model type, a dash and the component title. For
                // example, phrase "sec-", type 2 and title "Goals" give "sec-2-Goals".
                GoogleAnalyticsUtilities.setTracker(
                        activity, trackingPrase
                                + String.valueOf(model.getType()) + "-"
                                + this.model.getComponentTitle(), 0,false,null);
            }
            Intent fullscreenImageIntent = new Intent(getContext(),
                    ImageFullScreenActivity.class);
            fullscreenImageIntent
                    .putExtra("imgUrl", this.model.getLargeImageURL());
            getContext().startActivity(fullscreenImageIntent);
        }
    }

    public void setTrackingPrase(String trackingPrase) {
        this.trackingPrase = trackingPrase;
    }

}
