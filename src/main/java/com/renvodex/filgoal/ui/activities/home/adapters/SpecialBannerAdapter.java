/*
 * Feeds a ViewPager with one banner page per SpecialSectionBanner, each page showing the banner
 * image and reacting to taps by the banner's type. instantiateItem inflates a page, attaches its
 * click listener, loads the image with Picasso and adds the page to the container; destroyItem
 * removes it again. isViewFromObject matches pages by identity, because the page view itself
 * serves as the key object. getIconResId gives the pager indicator the same drawable for every
 * page.
 */
package com.renvodex.filgoal.ui.activities.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

public class SpecialBannerAdapter extends PagerAdapter implements IconPagerAdapter{
	
	/*
	 * =================================================================================
	 * Special SectionAdapter Private Member Variables
	 * =================================================================================
	 */
	private Context context;
	/**
	 * Obtained once in the constructor from the context's system service and reused for every
	 * page.
	 */
	LayoutInflater inflater;
	/**
	 * Backing list for the pages; getCount reads its size on each call, so it must not be null.
	 */
	private ArrayList<SpecialSectionBanner> specialSectionBanners;
	
	/*
	 * =================================================================================
	 * Special SectionAdapter Constructor
	 * =================================================================================
	 */
	public SpecialBannerAdapter(Context context,ArrayList<SpecialSectionBanner> specialSectionBanners) {
		this.specialSectionBanners = specialSectionBanners;
		this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	/*
	 * =================================================================================
	 * PagerAdapter Override Methods
	 * =================================================================================
	 */
	@Override
	public int getCount() {
		return specialSectionBanners.size();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the inflated view as the key, so key and page are the same
		// object; the cast requires the row layout's root to be a CardView.
		return view == ((CardView) object);
	}

	@Override
	public void destroyItem(ViewGroup container, final int position, Object object) {
		container.removeView((CardView)object);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.row_special_section_banner, container,
                false);

        final SpecialSectionBanner specialSectionBanner = specialSectionBanners.get(position);
        ImageView special_section_item_image = (ImageView) itemView.findViewById(R.id.top_news_image);
        itemView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The banner is fetched again at click time using the position captured when the
				// page was built.
				SpecialSectionBanner specialSectionBannerInterior = specialSectionBanners.get(position);
				// Type 1 opens an in-app section whose id is parsed from the page URL with
				// Integer.valueOf, which throws NumberFormatException on a non-numeric value. Type
				// 2 records an analytics event and opens the page URL in an external browser.
				// Every other type does nothing.
				switch (specialSectionBannerInterior.getType()) {
				case 1:
					UIManager.startSectionScreen(context, Integer.valueOf(specialSectionBannerInterior.getPageUrl()), false, false);
					break;
				case 2:
					GoogleAnalyticsUtilities.setTrackerAppInterActions(context, "Banner-", "" +"Banner-"+ specialSectionBanner);
					UIManager.startExternalBrowser(context, specialSectionBanners.get(position).getPageUrl());
					break;
				default:
					break;
				}
				
			}
		});
        // Only the first piece that getSplittedString returns from the image URL is used.
        String bannerBigImageUrl = UIUtilities.getSplittedString(specialSectionBanner.getImgUrl()).get(0);
        // Users in the Saudi Arabia time zone are served images from the alternate host
        String bannerImageUrl = GApplication.isSaudiArabiaCountryTimeZone()
                ? bannerBigImageUrl.replace("https://api.newsapp.example/", "https://mirror.newsapp.example/")
                : bannerBigImageUrl;

        // fit() scales the image to the ImageView's measured size, so the load waits for layout;
        // the placeholder shows until the image arrives.
        Picasso.get().load(bannerImageUrl)
                .placeholder(R.drawable.place_holder_main_article_img)
                .fit()
                .into(special_section_item_image);
		
		// ViewPager expects instantiateItem to add the page to the container itself; destroyItem
		// undoes this.
		container.addView(itemView);
		
		return itemView;
	}
		
	@Override
	public int getIconResId(int index) {
		return R.drawable.indicator_selector;
	}

}
