/*
 * Pages through special-section banners. instantiateItem inflates one card per banner, loads its
 * image with Picasso and adds it to the container. destroyItem removes it again, and
 * isViewFromObject matches by identity because the page object is the view itself. A tap on a type
 * 1 banner opens a section screen using pageUrl as a numeric id. A type 2 banner logs an analytics
 * interaction and opens pageUrl in an external browser, and any other type does nothing.
 */
package com.renvodex.newfilgoal.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.squareup.picasso.Picasso
import com.viewpagerindicator.IconPagerAdapter

import java.util.ArrayList

class SpecialBannerAdapter(
    val context: Context,
    val specialSectionBanners: ArrayList<SpecialSectionBanner>
) : PagerAdapter(), IconPagerAdapter {
    private var mLayoutInflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires the banner layout's root to be a CardView; any other root throws
        // ClassCastException here and in isViewFromObject.
        container.removeView(`object` as CardView)
    }

    override fun getCount(): Int {
        return specialSectionBanners.size
    }

    override fun getIconResId(index: Int): Int {
        return R.drawable.indicator_selector
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.row_special_section_banner, container, false)
        val activityBanner = specialSectionBanners[position]
        val mImageView = itemView.findViewById<ImageView>(R.id.top_news_image)
        itemView.setOnClickListener {
            when (specialSectionBanners[position].type) {
                // pageUrl must hold an integer for type 1; toInt() throws NumberFormatException
                // otherwise.
                1 -> UIManager.startSectionScreen(context, specialSectionBanners[position].pageUrl.toInt(), false, false)
                2 -> {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(
                        context,
                        "Banner-",
                        "Banner-$activityBanner"
                    )
                    UIManager.startExternalBrowser(context, specialSectionBanners[position].pageUrl)
                }
            }
        }
        // Only the first piece returned by getSplittedString is used as the image address.
        var imgUrl = UIUtilities.getSplittedString(activityBanner.imgUrl)[0]
        if (GApplication.isSaudiArabiaCountryTimeZone())
            // Swaps the host prefix only when the address starts with exactly that text; other
            // addresses pass through unchanged.
            imgUrl = imgUrl.replace("https://api.filgoal.com/", "https://fgapi.sportsengine.live/")
        Picasso.get().load(imgUrl).placeholder(R.drawable.place_holder_main_article_img).into(mImageView)
        // The view must be added to the container before it is returned, or the pager has nothing
        // to show for this position.
        container.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as CardView
    }
}
