/*
 * Shows one top news item (its title, an optional status badge and its first large image) and
 * opens its details or redirect link when the image or title is tapped. onCreateView only inflates
 * the row. onActivityCreated then finds the child views, reads the position and the JSON-encoded
 * news list from the arguments, decodes the list with Gson and calls fillViewData.
 * openNewsDetailsActivity reads the same list and position, so it depends on onActivityCreated
 * having run first.
 */
package com.renvodex.filgoal.ui.activities.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.servicefactory.response.AllNewsResponse;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.utilities.HandleDeepLinkAction;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TopNewsFragment extends Fragment implements View.OnClickListener {

	
	private Context mContext;
	private View topNewsItemView;
	private ImageView topNewsType;
	private SimpleDraweeView topNewsImage;
	private TextView topNewsTitle;
    private ArrayList<NewsItem> topNewsList;
    /**
     * Index into topNewsList of the item this page shows, taken from the "selectedNewsPos"
     * argument; it must be below the list size or get() throws.
     */
    private int selectedPos;
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	       
		  topNewsItemView = inflater.inflate(R.layout.row_top_news, container, false);
		  return topNewsItemView;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mContext = getActivity();
		topNewsImage = (SimpleDraweeView) topNewsItemView.findViewById(R.id.top_news_image);
		topNewsType = (ImageView) topNewsItemView.findViewById(R.id.top_news_type);
		topNewsTitle = (TextView) topNewsItemView.findViewById(R.id.top_news_title);

		topNewsImage.setOnClickListener(this);
		topNewsTitle.setOnClickListener(this);

		// Both arguments must be set, as TopNewsAdapter.getItem does; a fragment created without
		// arguments fails here because getArguments() is null.
		selectedPos = getArguments().getInt("selectedNewsPos");
		String newsListJsonString = getArguments().getString("newsList");
	    // The list arrives as a JSON string and is rebuilt here, so this fragment works on its own
	    // decoded copy of the items.
	    AllNewsResponse newsObject = new Gson().fromJson(newsListJsonString, AllNewsResponse.class);
	    topNewsList = newsObject.getNews();
        
		fillViewData();		
	}
	
	
	private void fillViewData()
	{		
		// Any failure while binding, including an out-of-range selectedPos, is only logged and
		// leaves the views as inflated.
		try {
			if(topNewsList != null && topNewsList.size() > 0)
			{
				final NewsItem newsItem = topNewsList.get(selectedPos);		
				UIUtilities.FontHelper.setMediumTextFont(topNewsTitle, mContext);
				
				topNewsTitle.setText(newsItem.getNews_title());
				newsItem.getType();
				// The badge URL is the status-area prefix plus the status id plus ".png", so
				// status id 3 gives prefix + "3.png"; a null id hides the badge.
				if(newsItem.getStatusId() == null)
				{
					topNewsType.setVisibility(View.GONE);
				}
				else
				{
					topNewsType.setVisibility(View.VISIBLE);
					// Drops Picasso's cached copy for that URL first, so the following load
					// fetches the badge again instead of reusing the cached image.
					Picasso.get().invalidate(AppConstantUrls.MEDIA_FEATURE_AREA_STATUS +  newsItem.getStatusId() + ".png");
					Picasso.get().load(AppConstantUrls.MEDIA_FEATURE_AREA_STATUS +  newsItem.getStatusId() + ".png").into(topNewsType);
				}
				
				if(newsItem.getImages() != null && newsItem.getImages().size() > 0){
					// Only the first piece that getSplittedString returns from the first image's
					// large field is shown.
					FrescoImageLoader.loadImageViewTopNews(mContext, UIUtilities.getSplittedString(newsItem.getImages().get(0).getLarge()).get(0),R.drawable.place_holder_main_article_img, topNewsImage,false);
				}
			}
		} catch (Throwable e) {
			Logger.Log_E(e);
		}
	}
	
	
	private void openNewsDetailsActivity()
	{
		if(mContext!=null) {
			if(topNewsList != null && topNewsList.size() > 0) {
				// A redirect item with a non-empty URL goes through the deep-link handler and
				// skips the details screen. Otherwise the whole list and the position are passed
				// on, so the details screen receives every item and not just this one.
				if(topNewsList.get(selectedPos).isRedirect() && topNewsList.get(selectedPos).getRedirectUrl() != null && !TextUtils.isEmpty(topNewsList.get(selectedPos).getRedirectUrl())) {
						HandleDeepLinkAction.handleDeepLinkAction(mContext,	topNewsList.get(selectedPos).getRedirectUrl(),false ,false ,true);
						return;
				}

				NewsDetailsActivity.Companion.startFeaturedDetails(mContext,topNewsList, selectedPos, false);
			}
		}
	}
	@Override
	public void onClick(View view) {
		openNewsDetailsActivity();
	}

}
