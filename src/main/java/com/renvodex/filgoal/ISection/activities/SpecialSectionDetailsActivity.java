/*
 * Reads a special-section model from the starting intent and chooses how to show it by the model's
 * runtime class. A video or image-with-text model gets a fragment placed in the container, while a
 * text model's layout is inflated straight into that container. Each branch also sets the screen
 * title from the model's component title.
 */
package com.renvodex.filgoal.ISection.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renvodex.filgoal.ISection.fragment.SpecialSectionImageTextFragment;
import com.renvodex.filgoal.ISection.fragment.VideoDetailsFragment;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.databinding.ActivitySpecialSectionDetailsBinding;
import com.renvodex.filgoal.databinding.FragmentSpecialSectionTextDetailsBinding;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionImageWithTextModel;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionTextModel;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionVideoModel;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

/**
 * Shows one component of a special section, passed as the "model" extra: a video or an image with
 * text in its own fragment, a text inline. The close button leaves it.
 */
public class SpecialSectionDetailsActivity extends AppCompatActivity {

    private ActivitySpecialSectionDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialSectionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UIUtilities.FontHelper.setMediumTextFont(binding.activityTitle, this);
        // The close button runs the same path as the system back button.
        binding.closeButton.setOnClickListener(v -> onBackPressed());

        // With no extra, or with a model of another class, no branch matches: the title stays as
        // laid out and the container stays empty.
        Parcelable model = getIntent().getParcelableExtra("model");
        Fragment fragment = null;
        if (model instanceof SpecialSectionVideoModel) {
            SpecialSectionVideoModel videoModel = (SpecialSectionVideoModel) model;
            binding.activityTitle.setText(videoModel.getComponentTitle());
            fragment = VideoDetailsFragment.newInstance(videoModel);
        } else if (model instanceof SpecialSectionImageWithTextModel) {
            SpecialSectionImageWithTextModel imageTextModel = (SpecialSectionImageWithTextModel) model;
            binding.activityTitle.setText(imageTextModel.getComponentTitle());
            fragment = SpecialSectionImageTextFragment.newInstance(imageTextModel);
        } else if (model instanceof SpecialSectionTextModel) {
            showText((SpecialSectionTextModel) model);
        }
        // On recreation the fragment manager restores the fragment it already holds, so a fragment
        // is added only on a fresh start. The text view is not a fragment, so it is inflated again
        // each time.
        if (fragment != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    private void showText(SpecialSectionTextModel model) {
        binding.activityTitle.setText(model.getComponentTitle());
        // Passing true attaches the text layout to the container right away.
        FragmentSpecialSectionTextDetailsBinding textBinding = FragmentSpecialSectionTextDetailsBinding
                .inflate(getLayoutInflater(), binding.fragmentContainer, true);
        UIUtilities.FontHelper.setMediumTextFont(textBinding.textTitle, this);
        UIUtilities.FontHelper.setMediumTextFont(textBinding.fullDescription, this);
        // An empty or null field leaves the layout's text as it is; otherwise its HTML is turned
        // into styled text.
        if (!TextUtils.isEmpty(model.getTitle())) {
            textBinding.textTitle.setText(Html.fromHtml(model.getTitle()));
        }
        if (!TextUtils.isEmpty(model.getFullDescription())) {
            textBinding.fullDescription.setText(Html.fromHtml(model.getFullDescription()));
        }
    }
}
