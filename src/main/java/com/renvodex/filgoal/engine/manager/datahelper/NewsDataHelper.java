/*
 * Both public methods build the share link by appending the item's id to its share base URL, then
 * pass the link and the title to one helper that opens the chooser.
 */
package com.renvodex.filgoal.engine.manager.datahelper;

import android.content.Context;
import android.content.Intent;

import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.NewsItem;

/**
 * Shares a news item or an album: its title and its web link, through the system's share sheet.
 */
public class NewsDataHelper {

    public static void shareNews(Context context, NewsItem news) {
        share(context, news.getNews_title(), AppConstantUrls.NEWS_SHARE_LINK + news.getNews_id());
    }

    public static void shareAlbums(Context context, AlbumItem album) {
        share(context, album.getAlbumTitle(), AppConstantUrls.ALBUM_SHARE_LINK + album.getAlbumId());
    }

    /**
     * The text is the title, a line break, then the link, or the link alone when the title is
     * null; FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the chooser.
     */
    private static void share(Context context, String title, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, (title != null ? title + "\n" : "") + link);
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
