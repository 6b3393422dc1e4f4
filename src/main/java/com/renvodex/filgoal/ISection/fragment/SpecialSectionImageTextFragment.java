/*
 * Shows the details of one image-with-text item: a large image, a title and a full description.
 * The item arrives as a Parcelable in the arguments, is read in onCreate and is bound to the views
 * in onViewCreated. When a description exists, it is rendered twice. It appears as styled text in
 * a TextView and as HTML in a WebView, whose client shows a progress bar while the page loads.
 */
package com.renvodex.filgoal.ISection.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvodex.newfilgoal.utils.AspectRatioImageView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionImageWithTextModel;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class SpecialSectionImageTextFragment extends Fragment {

    private AspectRatioImageView componentImage;
    private TextView text_title;
    private TextView full_description;
    private WebView webView;
    private ProgressBar progressBar;
    private SpecialSectionImageWithTextModel model;

    public SpecialSectionImageTextFragment() {

    }

    /**
     * Stores the model as a Parcelable, so the framework can restore it when it recreates the
     * fragment.
     */
    public static SpecialSectionImageTextFragment newInstance(SpecialSectionImageWithTextModel imageTextModel) {
        SpecialSectionImageTextFragment fragment = new SpecialSectionImageTextFragment();
        Bundle args = new Bundle();
        args.putParcelable("model", imageTextModel);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Same WebView setup as the section page. The background is also made transparent, so the
     * layout behind the WebView shows through the HTML.
     */
    private void setWebViewSettings(@NonNull WebView webView) {
        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);


            webSettings.setAllowFileAccess(true);

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setPadding(0, 0, 0, 0);
            webView.setInitialScale(100);
            webView.setWebViewClient(new myWebClient(progressBar));
            webView.setWebChromeClient(new WebChromeClient());
            webView.setBackgroundColor(Color.TRANSPARENT);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * Shows the given progress bar when a page starts loading and hides it when loading finishes;
     * a null bar is ignored.
     */
    private static class myWebClient extends WebViewClient {
        private final ProgressBar mProgress;

        public myWebClient(ProgressBar progressBar) {
            super();
            mProgress = progressBar;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mProgress != null) {
                mProgress.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mProgress != null) {
                mProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null without arguments, and onViewCreated then leaves every view as inflated.
            model = getArguments().getParcelable("model");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_section_image_with_text_details, container, false);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        componentImage = (AspectRatioImageView) view.findViewById(R.id.component_image);
        text_title = (TextView) view.findViewById(R.id.text_title);
        full_description = (TextView) view.findViewById(R.id.full_description);

        UIUtilities.FontHelper.setMediumTextFont(text_title, getContext());
        UIUtilities.FontHelper.setMediumTextFont(full_description, getContext());

        webView = (WebView) view.findViewById(R.id.web_view);
        // Bound before setWebViewSettings runs below, so the web client receives this bar rather
        // than null.
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        if (model != null) {
            // Each part is filled only when its value is non-empty, so a missing part keeps its
            // inflated state.
            if (!TextUtils.isEmpty(model.getLargeImageURL())) {
                ImageLoader.loadImageView(getContext(), model.getLargeImageURL(), componentImage, R.drawable.place_holder_main_article_img);
            }
            if (!TextUtils.isEmpty(model.getTitle())) {
                text_title.setText(Html.fromHtml(model.getTitle()));
            }

            if (!TextUtils.isEmpty(model.getFullDescription())) {
                full_description.setText(Html.fromHtml(model.getFullDescription()));

                webView.setVisibility(View.VISIBLE);
                setWebViewSettings(webView);
                String mimeType = "text/html";
                // A null base URL with the text/html type renders the description string directly
                // as UTF-8 HTML instead of fetching a page.
                webView.loadDataWithBaseURL(null, model.getFullDescription(), mimeType, "UTF-8", null);
            }
        }
    }
}
