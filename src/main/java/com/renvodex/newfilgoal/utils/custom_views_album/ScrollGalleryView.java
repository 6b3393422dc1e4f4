/*
 * Shows media as pages in a pager, with a strip of thumbnails kept in step with it. addMedia
 * appends each item to mListOfMedia and adds one thumbnail, so thumbnail index and page position
 * match. Selecting a page centres its thumbnail in the strip through scroll, and tapping a
 * thumbnail calls setCurrentItem. setFragmentManager builds the adapter from the zoom flag and
 * this same list object, so setZoom must come before it.
 */
package com.renvodex.newfilgoal.utils.custom_views_album;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvodex.filgoal.databinding.ViewScrollGalleryBinding;
import com.renvodex.filgoal.ui.activities.albums.views.MediaInfo;
import com.renvodex.filgoal.ui.activities.albums.views.ScreenSlidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery: one page per media item in a pager, and a strip of thumbnails that follows the page
 * shown; tapping a thumbnail shows its page. Set up with setThumbnailSize, setZoom and
 * setFragmentManager before addMedia.
 */
public class ScrollGalleryView extends LinearLayout {

    private final ViewScrollGalleryBinding binding;
    private final List<MediaInfo> mListOfMedia = new ArrayList<>();
    private FragmentManager fragmentManager;
    private ScreenSlidePagerAdapter pagerAdapter;
    /**
     * Width and height in pixels for each thumbnail; it is read only when addMedia builds
     * thumbnails, so a later change affects only thumbnails added after it.
     */
    private int thumbnailSize = 120;
    /**
     * Read only when setFragmentManager builds the adapter; changing it afterwards does not touch
     * the current adapter.
     */
    private boolean isZoomEnabled = false;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewScrollGalleryBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // getChildAt returns null for a position with no thumbnail, and scroll ignores
                // null.
                scroll(binding.thumbnailsContainer.getChildAt(position));
            }
        });
    }

    public ScrollGalleryView setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    public ScrollGalleryView setZoom(boolean isZoomEnabled) {
        this.isZoomEnabled = isZoomEnabled;
        return this;
    }

    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // Each call replaces the adapter with a new one built over the same mListOfMedia object.
        pagerAdapter = new ScreenSlidePagerAdapter(fragmentManager, mListOfMedia, isZoomEnabled);
        binding.viewPager.setAdapter(pagerAdapter);
        return this;
    }

    /**
     * Appends the items: a page each, and a thumbnail each that its loader fills.
     */
    public ScrollGalleryView addMedia(List<MediaInfo> infos) {
        for (MediaInfo info : infos) {
            // Taken before the add, so the first item of an empty gallery gets 0; the click
            // handler keeps this copy.
            final int position = mListOfMedia.size();
            mListOfMedia.add(info);
            ImageView thumbnail = new ImageView(getContext());
            thumbnail.setLayoutParams(new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setOnClickListener(v -> setCurrentItem(position));
            binding.thumbnailsContainer.addView(thumbnail);
            if (info.getLoader() != null) {
                info.getLoader().loadThumbnail(getContext(), thumbnail, () -> { });
            }
        }
        // Before setFragmentManager there is no adapter, so only the list and the thumbnails grow.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public void setCurrentItem(int position) {
        // False switches pages at once, without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    /**
     * Scrolls the thumbnail strip so that the given thumbnail stands in its middle.
     */
    public void scroll(View thumbnail) {
        if (thumbnail == null) {
            return;
        }
        // With a 600 px strip and a 120 px thumbnail at left 480, x = 480 - 240 = 240, which puts
        // the thumbnail's centre (540) at the strip's centre.
        int x = thumbnail.getLeft() - (binding.thumbnailsScrollView.getWidth() - thumbnail.getWidth()) / 2;
        binding.thumbnailsScrollView.smoothScrollTo(x, 0);
    }

    public LinearLayout getThumbnailsContainer() {
        return binding.thumbnailsContainer;
    }

    public ViewPager getViewPager() {
        return binding.viewPager;
    }

    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Returns the field itself, so adding through it adds no thumbnail.
     */
    public List<MediaInfo> getmListOfMedia() {
        return mListOfMedia;
    }
}
