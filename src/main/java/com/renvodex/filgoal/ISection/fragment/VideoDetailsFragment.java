/*
 * Shows one video item as a preview image with a title and a description, and opens a full-screen
 * player when the preview area is tapped. The model comes from the Parcelable arguments in
 * onCreate. Views are bound in onViewCreated and filled in onActivityCreated, so the model must be
 * present by then. On a tap, a VideoItem is built from the model, and for a YouTube address its
 * URL is cut down to the part after embed/ before it is handed to UIManager.
 */
package com.renvodex.filgoal.ISection.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvodex.newfilgoal.utils.AspectRatioImageView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionVideoModel;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class VideoDetailsFragment extends Fragment implements View.OnClickListener {

    private SpecialSectionVideoModel model;
    private AspectRatioImageView componentVideoImage;
    private TextView textTitle;
    private TextView fullDescription;
    private RelativeLayout videoContainer;

    public VideoDetailsFragment() {

    }


    public static VideoDetailsFragment newInstance(SpecialSectionVideoModel sectionModel) {
        VideoDetailsFragment fragment = new VideoDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("model", sectionModel);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = getArguments().getParcelable("model");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_section_video_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        componentVideoImage = (AspectRatioImageView) view.findViewById(R.id.component_video_image);
        textTitle = (TextView) view.findViewById(R.id.text_title);
        fullDescription = (TextView) view.findViewById(R.id.full_description);
        UIUtilities.FontHelper.setMediumTextFont(textTitle, getContext());
        UIUtilities.FontHelper.setMediumTextFont(fullDescription, getContext());
        videoContainer = (RelativeLayout) view.findViewById(R.id.video_container);
        // The fragment is its own click listener, and onClick acts only on this container's id.
        videoContainer.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the views were bound in onViewCreated; the title and description are set only
        // when they are non-empty.
        ImageLoader.loadImageView(getContext(),
                model.getLargeImageURL(), componentVideoImage,
                (R.drawable.place_holder_main_article_img));
        if (!TextUtils.isEmpty(model.getTitle())) {
            textTitle.setText(Html.fromHtml(model.getTitle()));
        }
        if (!TextUtils.isEmpty(model.getFullDescription())) {
            fullDescription.setText(Html.fromHtml(model.getFullDescription()));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.video_container) {
            VideoItem videoItem = new VideoItem();
            videoItem.setVideo_url(model.getVideoURL());
            videoItem.setVideo_title(model.getTitle());
            videoItem.setVideo_preview_image(model.getLargeImageURL());
            // Runs before the activity starts, so the item it receives already carries the trimmed
            // id and the YouTube flag.
            checkYouTubeVideo(videoItem, videoItem.getVideo_url());
            UIManager.startVideoFullScreenActivity(getContext(), -1, videoItem);
        }
    }

    private void checkYouTubeVideo(VideoItem videoItem, String video_url) {
        try {
            if (!TextUtils.isEmpty(video_url) && video_url.contains("www.youtube.com")) {
                // Skips the six characters of embed/: if that text starts at index 24, start is 30
                // and the rest of the string becomes the video URL. The YouTube flag is set only
                // when that rest is non-empty, and any exception is logged.
                int start = 6 + video_url.indexOf("embed/");
                videoItem.setVideo_url(video_url.substring(start, video_url.length()));
                videoItem.setYouTube(!TextUtils.isEmpty(video_url.substring(start, video_url.length())));
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }

    }
}
