/*
 * Shows one section page either as a web page or as a stack of native components fetched from a
 * service. The dataType argument decides the mode. Value 2 inflates the WebView layout and loads
 * the src URL; any other value inflates a list layout and requests service 38 with this fragment
 * as listener. The listener callbacks either append one view per returned model to the container,
 * or show an error text and a retry button that repeats the request. onCreate must read the
 * arguments before onCreateView and onViewCreated run, since both branch on dataType through
 * isWebSrc.
 */
package com.renvodex.filgoal.ISection.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvodex.filgoal.ISection.Utils;
import com.renvodex.filgoal.ISection.Views.SpecialSectionImageComponent;
import com.renvodex.filgoal.ISection.Views.SpecialSectionImageWithTextComponent;
import com.renvodex.filgoal.ISection.Views.SpecialSectionTextComponent;
import com.renvodex.filgoal.ISection.Views.SpecialSectionVideoComponent;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionImageModel;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionImageWithTextModel;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionTextModel;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionVideoModel;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

import org.joda.time.DateTime;

/**
 * Receives service results through RequestListener: getUiData supplies the request input,
 * sendDataTobeShown the returned models and handleException the failures.
 */
public class SpecialSectionFragment extends Fragment implements RequestListener {

    private String srcString;
    private int dataType;
    private WebView mWebView;
    private LinearLayout specialSectionView;
    /**
     * Parsed from the currentDate argument with Utils.formatter; stays null when that argument is
     * empty or absent.
     */
    private DateTime currentTabDate;
    private String title;
    private String sectionName;
    private boolean isAfter;
    private ServiceFactory mServiceFactory;
    private ProgressBar loadingBar;
    private TextView errorText;
    private Button tryAgainButton;


    /**
     * Packs the values under the same keys that onCreate reads back, so they are restored when the
     * framework recreates the fragment.
     */
    public static SpecialSectionFragment newInstance(String src, int dataType, String currentDate, String title, String sectionName, boolean isAfter) {
        SpecialSectionFragment fragment = new SpecialSectionFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putString("src", src);
        args.putString("currentDate", currentDate);
        args.putString("title", title);
        args.putString("sectionName", sectionName);
        args.putBoolean("isAfter", isAfter);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Created before the null check, so a fragment built with no arguments still has a factory
        // when onActivityCreated requests data.
        mServiceFactory = new ServiceFactory();
        if (args != null) {
            srcString = args.getString("src");
            String dateTimeString = args.getString("currentDate");
            if (!TextUtils.isEmpty(dateTimeString)) {
                currentTabDate = Utils.formatter.parseDateTime(dateTimeString);
            }

            // A missing dataType gives -1, which isWebSrc treats as native mode. Title and
            // sectionName default to empty strings when absent, which keeps the tracking phrase
            // free of null.
            dataType = args.getInt("dataType", -1);
            title = args.getString("title", "");
            sectionName = args.getString("sectionName", "");
            isAfter = args.getBoolean("isAfter", false);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (isWebSrc()) {
            return inflater.inflate(R.layout.fragment_special_section_webview, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_special_section, container, false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up in both modes; in native mode every component from the service is appended to
        // this container.
        specialSectionView = (LinearLayout) view.findViewById(R.id.container);
        if (isWebSrc()) {
            mWebView = (WebView) view.findViewById(R.id.main_browser);
            setWebViewSettings(mWebView);
        } else {
            loadingBar = (ProgressBar) view.findViewById(R.id.loading_progress);
            errorText = (TextView) view.findViewById(R.id.error_text);
            UIUtilities.FontHelper.setBoldTextFont(errorText, getActivity());
            tryAgainButton = (Button) view.findViewById(R.id.try_again_button);
            // Retry repeats the same request and puts the screen back into the loading state until
            // the next callback arrives.
            tryAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isWebSrc()) {
                        mServiceFactory.callServiceWithAuthNone(38, SpecialSectionFragment.this);
                        if (loadingBar != null) {
                            loadingBar.setVisibility(View.VISIBLE);
                        }
                        if (errorText != null) {
                            errorText.setVisibility(View.GONE);
                        }
                        if (tryAgainButton != null) {
                            tryAgainButton.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the views that the callbacks touch are already bound before
        // the request starts.
        if (isWebSrc()) {
            loadWebViewContent();
        } else {
            mServiceFactory.callServiceWithAuthNone(38, this);
        }

    }

    private void loadWebViewContent() {
        // An empty source loads nothing and leaves the WebView with the visibility it was inflated
        // with.
        if (!TextUtils.isEmpty(srcString)) {
            mWebView.setVisibility(View.VISIBLE);
            mWebView.loadUrl(srcString);
        }
    }

    /**
     * Turns on JavaScript, a wide viewport with overview mode and file access, hides the scroll
     * bars and starts at 100 percent scale. Any failure while configuring is logged, and whatever
     * was already applied stays in place.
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
            webView.setWebViewClient(new myWebClient());
            webView.setWebChromeClient(new WebChromeClient());
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }


    /**
     * Returning false from shouldOverrideUrlLoading lets the WebView load each navigation itself;
     * the other two overrides only defer to the base class.
     */
    private static class myWebClient extends WebViewClient {
        public myWebClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public Hashtable<String, String> getUiData(int service) {
        Hashtable<String, String> outPuts = new Hashtable<>();
        // The src argument is sent to the service under the key date.
        outPuts.put("date", srcString);
        return outPuts;
    }

    @Override
    public void handleException(int reason, int service) {
        // Web mode has none of these views, so a failure there changes nothing on screen.
        if (!isWebSrc()) {
            if (loadingBar != null) {
                loadingBar.setVisibility(View.GONE);
            }
            if (errorText != null) {
                errorText.setVisibility(View.VISIBLE);
            }
            if (tryAgainButton != null) {
                tryAgainButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void sendDataTobeShown(Object returnedData, int serviceId) {
        // Elements are matched by model type in list order, and each match becomes a component
        // appended below the previous one; elements of other types are skipped.
        ArrayList<Object> data = (ArrayList<Object>) returnedData;
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof SpecialSectionImageModel) {
                    addImageComponent((SpecialSectionImageModel) data.get(i));
                } else if (data.get(i) instanceof SpecialSectionTextModel) {
                    addTextComponent((SpecialSectionTextModel) data.get(i));
                } else if (data.get(i) instanceof SpecialSectionVideoModel) {
                    addVideoComponent((SpecialSectionVideoModel) data.get(i));
                } else if (data.get(i) instanceof SpecialSectionImageWithTextModel) {
                    addImageWithTextComponent((SpecialSectionImageWithTextModel) data.get(i));
                }
            }
        } else {
            // An empty result is shown the same way as a failed request, with the error text and
            // the retry button.
            if (loadingBar != null) {
                loadingBar.setVisibility(View.GONE);
            }
            if (errorText != null) {
                errorText.setVisibility(View.VISIBLE);
            }
            if (tryAgainButton != null) {
                tryAgainButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void addImageComponent(final SpecialSectionImageModel data) {
        try {
            // A component needs an Activity context, so nothing is added while the fragment has no
            // context. Any error while building or binding is logged, and the loop in
            // sendDataTobeShown goes on with the next model.
            if (data != null && getContext() != null && getContext() instanceof Activity) {
                final SpecialSectionImageComponent component = new SpecialSectionImageComponent(getActivity());
                component.bindData(data);
                // For sectionName Cup and title Final, the phrase is
                // Android-SpecialSection(Cup)-Final-.
                component.setTrackingPrase("Android-SpecialSection(" + sectionName + ")-" + title + "-");
                // Called for every component, so the loading and error views are already hidden
                // once the first one is added.
                hideOtherViews();
                specialSectionView.addView(component);
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    private void addTextComponent(final SpecialSectionTextModel data) {
        try {
            if (data != null && getContext() != null && getContext() instanceof Activity) {
                final SpecialSectionTextComponent component = new SpecialSectionTextComponent(getActivity());
                component.bindData(data);
                component.setTrackingPrase("Android-SpecialSection(" + sectionName + ")-" + title + "-");
                hideOtherViews();
                specialSectionView.addView(component);
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    private void addVideoComponent(final SpecialSectionVideoModel data) {
        try {
            if (data != null && getContext() != null && getContext() instanceof Activity) {
                final SpecialSectionVideoComponent component = new SpecialSectionVideoComponent(getActivity());
                component.bindData(data);
                component.setTrackingPrase("Android-SpecialSection(" + sectionName + ")-" + title + "-");
                hideOtherViews();
                specialSectionView.addView(component);
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    private void addImageWithTextComponent(final SpecialSectionImageWithTextModel data) {
        try {
            if (data != null && getContext() != null && getContext() instanceof Activity) {
                final SpecialSectionImageWithTextComponent component = new SpecialSectionImageWithTextComponent(getActivity());
                component.bindData(data);
                component.setTrackingPrase("Android-SpecialSection(" + sectionName + ")-" + title + "-");
                hideOtherViews();
                specialSectionView.addView(component);
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    private void hideOtherViews() {
        if (!isWebSrc()) {
            if (loadingBar != null) {
                loadingBar.setVisibility(View.GONE);
            }
            if (errorText != null) {
                errorText.setVisibility(View.GONE);
            }
            if (tryAgainButton != null) {
                tryAgainButton.setVisibility(View.GONE);
            }
        }
    }

    private boolean isWebSrc() {
        // Only dataType 2 selects web mode. The -1 default and the 0 left when there are no
        // arguments both select native mode.
        if (dataType == 2) {
            return true;
        }
        return false;
    }

    private boolean isSameDate(DateTime dateTime1, DateTime dateTime2) {
        // Compares by calendar day only: both values are moved to the start of their day in their
        // own zone before comparison, so 10:00 and 22:00 on the same day count as equal.
        return dateTime1.withTimeAtStartOfDay().isEqual(dateTime2.withTimeAtStartOfDay());
    }
}
