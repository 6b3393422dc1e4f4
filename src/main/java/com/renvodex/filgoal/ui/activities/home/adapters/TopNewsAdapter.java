/*
 * Supplies one TopNewsFragment per news item to a looping ViewPager, giving each fragment its
 * position and the full list serialized to JSON in its arguments. FragmentStatePagerAdapter
 * creates and destroys these fragments as pages move, and each TopNewsFragment decodes its
 * arguments itself.
 */
package com.renvodex.filgoal.ui.activities.home.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.servicefactory.response.AllNewsResponse;
import com.renvodex.filgoal.ui.activities.home.TopNewsFragment;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

public class TopNewsAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
	
	private ArrayList<NewsItem> topNews;

	public TopNewsAdapter(FragmentManager fm,ArrayList<NewsItem> topNews) {
		super(fm);
		this.topNews = topNews;
	}

	@Override
	public Fragment getItem(int position) {
		// The pager position is mapped to a real list index with LoopViewPager.toRealPosition;
		// with an empty list the index stays 0.
		int newPosition = 0;
		if (getCount() > 0)
			newPosition = LoopViewPager.toRealPosition(position, getCount());
		
		Fragment fragment = new TopNewsFragment();
		
        Bundle args = new Bundle();
        args.putInt("selectedNewsPos", newPosition);
        
        AllNewsResponse newsObject = new AllNewsResponse();
        newsObject.setNews(topNews);
        
        Gson gson = new Gson();
	    // The whole list is encoded again for every page, so each fragment decodes its own copy.
	    String newsListJsonString = gson.toJson(newsObject);
        args.putString("newsList", newsListJsonString);
        
        fragment.setArguments(args);
        return fragment;
		
	}

	@Override
	public int getCount() {
		return topNews.size();
	}

	@Override
	public int getIconResId(int index) {
		return R.drawable.indicator_selector;
	}

	 
	 
}
