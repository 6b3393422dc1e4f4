/*
 * Binds a list of RelatedStories into a RecyclerView with two row kinds: a header row for type 0
 * and a story row for every other type, with only type 7 filled in. getItemViewType hands each
 * item's type to onCreateViewHolder, which picks the layout, and onBindViewHolder casts the holder
 * back and fills it. Story rows decode the title, load the media image and attach click listeners
 * that capture the position, so on click handleAdsAction or handleContentAction re-read fullItems
 * at that position. Content clicks send article, video and album URLs to native screens when a
 * numeric ID can be pulled from them, and use the in-app browser when the ID cannot be cut out or
 * the URL matches none of the three.
 */
package com.renvodex.filgoal.ui.activities.mainAdapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.RelatedStories;
import com.renvodex.filgoal.engine.entities.speakol.SpeakolItem;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.utilities.PostQuareUtils;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class SpeakolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the caller, not copied; every position RecyclerView passes in, and
     * every position captured by a click listener, indexes straight into it, so changes must be
     * reported to the adapter.
     */
    private ArrayList<RelatedStories> fullItems;
    /**
     * Context for fonts, dimensions and image loading, and the activity that launches detail
     * screens, the in-app browser and Custom Tabs.
     */
    private Activity mActivity;

    public SpeakolAdapter(Activity activity, ArrayList<RelatedStories> relatedStories) {
        fullItems = relatedStories;
        mActivity = activity;
    }

    /**
     * Decodes URL-encoded text while keeping literal '%' and '+' intact. Example: "100%+win"
     * becomes "100%25+win", then "100%25%2Bwin", and decodes back to "100%+win".
     */
    public static String replacer(String srt2) {
        String s = srt2;
        try {
            // Escapes any '%' not followed by two hex digits, so URLDecoder does not throw on a
            // bare percent sign.
            s = s.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // Escapes '+' so decoding keeps it instead of turning it into a space.
            s = s.replaceAll("\\+", "%2B");
            s = URLDecoder.decode(s, "utf-8");
        } catch (Exception e) {
            // On any failure the string comes back with the escaping applied so far, still
            // undecoded.
            e.printStackTrace();
        }
        return s;

    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type number doubles as the view type, so onCreateViewHolder and
        // onBindViewHolder must recognise the same values.
        return fullItems.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Switching on the holder's type keeps the casts below valid, because each holder was
        // created for that type; a story row for any type other than 0 or 7 is left unfilled here.
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolderTitle viewHolderTitle = (ViewHolderTitle) holder;
                RelatedStories relatedStories = fullItems.get(position);
                viewHolderTitle.relatedTitle.setText(relatedStories.getRelatedTitle());
                UIUtilities.FontHelper.setMediumTextFont(viewHolderTitle.relatedTitle, mActivity);
                // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                viewHolderTitle.relatedTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.matches_title_font_size));
                viewHolderTitle.speakolIcon.setVisibility(View.VISIBLE);

                // fit() resizes the image to the ImageView's measured bounds, so the load waits
                // until the view has been laid out.
                Picasso.get()
                        .load("https://cdn.speakol.com/widget/images/rec-speakol.png")
                        .fit()
                        .into(viewHolderTitle.speakolIcon);
                break;
            case 7:
                ViewHolderStory viewHolderStory = (ViewHolderStory) holder;
                @SuppressLint("RecyclerView") SpeakolItem speakolItem = fullItems.get(position).getSpeakolItem();
                String url;

                // Story rows from this adapter never show the logo or the display name.
                viewHolderStory.logoLayout.setVisibility(View.GONE);
                // Title
                if (!TextUtils.isEmpty(speakolItem.getTitle())) {
                    String title = speakolItem.getTitle();

                    try {

                        // The title goes through replacer, which already decodes once, and is then
                        // decoded again; if this second pass throws, the raw title is used. The
                        // result is rendered as HTML, so entities and tags in it are interpreted.
                        title = URLDecoder.decode(replacer(speakolItem.getTitle()), "UTF-8");


                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        title = speakolItem.getTitle();
                    }

                    viewHolderStory.titleView.setText(Html.fromHtml(title));
                }

                // Display name
                viewHolderStory.displayNameView.setVisibility(View.GONE);

                // Image
                if (speakolItem.getMedia() != null && !TextUtils.isEmpty(speakolItem.getMedia().getUrl())) {
                    url = "" + speakolItem.getMedia().getUrl();

                    if (!url.contains("https")) {
                        url = "https:" + url;
                    }


                    FrescoImageLoader.loadImageView(mActivity, url, R.drawable.place_holder, viewHolderStory.imageView, false);

                }


                // An ad opens its click-event URL in a Custom Tab; its badge is hidden and only
                // the image and the whole row get listeners.
                if (speakolItem.getType().equals("image-ad")) {

                    viewHolderStory.playImageView.setVisibility(View.GONE);
                    viewHolderStory.imageView.setOnClickListener(v -> handleAdsAction(speakolItem, position));
                    viewHolderStory.itemView.setOnClickListener(v -> handleAdsAction(speakolItem, position));
                } else if (speakolItem.getUrl() != null && !TextUtils.isEmpty(speakolItem.getUrl())) {
                    // The badge follows the URL path: album icon for album URLs, play icon for
                    // video URLs, none otherwise.
                    if (speakolItem.getUrl().contains("/albums/")) {
                        viewHolderStory.playImageView.setImageResource(R.drawable.ic_album);
                        viewHolderStory.playImageView.setVisibility(View.VISIBLE);
                    } else if (speakolItem.getUrl().contains("/videos/")) {
                        viewHolderStory.playImageView.setImageResource(R.drawable.play_s);
                        viewHolderStory.playImageView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderStory.playImageView.setVisibility(View.GONE);

                    }
                    // Each listener captures the bound position and looks the item up again only
                    // when clicked.
                    viewHolderStory.playImageView.setOnClickListener(v -> handleContentAction(position));
                    viewHolderStory.imageView.setOnClickListener(v -> handleContentAction(position));
                    viewHolderStory.itemView.setOnClickListener(v -> handleContentAction(position));
                } else {
                    // An item that is neither an ad nor has a URL gets no badge and no new click
                    // listeners.
                    viewHolderStory.playImageView.setVisibility(View.GONE);
                }
                break;


            default:
                break;
        }
    }

    /**
     * Opens the first click event's URL in a Custom Tab, and does nothing when the events, the
     * click list or its first value is missing or the URL is blank. The checks run on clickedItem,
     * but the link is read again from fullItems at position, which is the same object while the
     * list is unchanged since binding.
     */
    private void handleAdsAction(SpeakolItem clickedItem, int position) {
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        final CustomTabsIntent customTabsIntent = builder.build();
        if (clickedItem.getEvents() != null && clickedItem.getEvents().getClick() != null &&
                clickedItem.getEvents().getClick().size() > 0 && clickedItem.getEvents().getClick().get(0).getValue() != null &&
                clickedItem.getEvents().getClick().get(0).getValue().getUrl() != null && !TextUtils.isEmpty(clickedItem.getEvents().getClick().get(0).getValue().getUrl())) {
            String link = "" + fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl();
            if (!link.startsWith("http:") && !link.startsWith("https:")) {
                link = "https:" + link;
            }

            customTabsIntent.launchUrl(mActivity, Uri.parse(link));
        }
    }

    /**
     * Routes a content click by the URL path, tested in the order articles, videos, albums. Each
     * of these three branches first strips a fixed site prefix and parses the rest as an ID, then
     * tries to cut the ID out of the path segment after the keyword. Afterwards each branch passes
     * the first click-event URL, when present and non-empty, to PostQuareUtils.setPostQuare,
     * whether or not a screen was opened.
     */
    private void handleContentAction(int position) {


        if (fullItems.get(position).getSpeakolItem().getUrl().contains("/articles/")) {
            // Each "https" becomes "http", so a secure URL still matches the http prefix stripped
            // on the next line.
            String link = "" + fullItems.get(position).getSpeakolItem().getUrl().replaceAll("https", "http");
            String itemId = link.replace("http://www.filgoal.com/articles/", "");
            String article = "articles/";

            // Numeric only when the URL was exactly the prefix followed by an ID.
            if (UIUtilities.isNumeric(itemId))
                UIManager.startNewsDetailsActivity(mActivity, Integer.parseInt(itemId),
                        false, false, false);
            else if (link.contains(article)) {
                try {
                    int length = link.length();
                    // Example: a link ending in "articles/123/some-title" leaves itemId
                    // non-numeric; the text after "articles/" is "123/some-title", its first '/'
                    // is at index 3, so extractedID2 is "123" and the article screen opens with
                    // 123.
                    int startIndex = link.indexOf(article) + article.length();
                    String extractedID1 = link.substring(startIndex, length);
                    int start = 0;
                    int lastIndex = extractedID1.indexOf("/");

                    // With no '/' after the ID, indexOf gives -1 and substring throws, and the
                    // catch below then opens the original, unrewritten URL in the in-app browser.
                    String extractedID2 = extractedID1.substring(start, lastIndex);

                    // A segment with non-digit characters opens nothing.
                    if (TextUtils.isDigitsOnly(extractedID2))
                        UIManager.startNewsDetailsActivity(mActivity, Integer.valueOf(extractedID2),
                                false, false, false);
                } catch (StringIndexOutOfBoundsException e) {
                    UIManager.startInAppBrowserScreenActivity(false, mActivity,
                            fullItems.get(position).getSpeakolItem().getUrl(), false, false);
                }
            }

            if (fullItems.get(position).getSpeakolItem().getEvents() != null && fullItems.get(position).getSpeakolItem().getEvents().getClick() != null &&
                    fullItems.get(position).getSpeakolItem().getEvents().getClick().size() > 0 && fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue() != null &&
                    fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl() != null && !TextUtils.isEmpty(fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl())) {
                PostQuareUtils.setPostQuare(mActivity, fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl());
            }
        } else if (fullItems.get(position).getSpeakolItem().getUrl().contains("/videos/")) {
            // Same steps as the article branch, but a video ID opens the pager reel screen.
            String link = "" + fullItems.get(position).getSpeakolItem().getUrl().replaceAll("https", "http");
            String itemId = link.replace("http://www.filgoal.com/videos/", "");
            String video = "videos/";
            if (UIUtilities.isNumeric(itemId))
                UIManager.startPagerReelDetailsActivity(mActivity, Integer.parseInt(itemId),
                        false, false);
            else if (link.contains(video)) {
                try {
                    int length = link.length();
                    int startIndex = link.indexOf(video) + video.length();
                    String extractedID1 = link.substring(startIndex, length);
                    int start = 0;
                    int lastIndex = extractedID1.indexOf("/");
                    String extractedID2 = extractedID1.substring(start, lastIndex);

                    if (TextUtils.isDigitsOnly(extractedID2))
                        UIManager.startPagerReelDetailsActivity(mActivity, Integer.valueOf(extractedID2),
                                false, false);
                } catch (StringIndexOutOfBoundsException e) {
                    UIManager.startInAppBrowserScreenActivity(false, mActivity,
                            fullItems.get(position).getSpeakolItem().getUrl(), false, false);
                }
            }

            if (fullItems.get(position).getSpeakolItem().getEvents() != null && fullItems.get(position).getSpeakolItem().getEvents().getClick() != null &&
                    fullItems.get(position).getSpeakolItem().getEvents().getClick().size() > 0 && fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue() != null &&
                    fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl() != null && !TextUtils.isEmpty(fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl())) {
                PostQuareUtils.setPostQuare(mActivity, fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl());
            }
        } else if (fullItems.get(position).getSpeakolItem().getUrl().contains("/albums/")) {
            // Same steps again, with an album ID opening the album details screen.
            String link = "" + fullItems.get(position).getSpeakolItem().getUrl().replaceAll("https", "http");
            String itemId = link.replace("http://www.filgoal.com/albums/", "");
            String album = "albums/";

            if (UIUtilities.isNumeric(itemId))
                UIManager.startAlbumsDetailsActivity(mActivity, Integer.parseInt(itemId), false, false);
            else if (link.contains(album)) {
                try {
                    int length = link.length();
                    int startIndex = link.indexOf(album) + album.length();
                    String extractedID1 = link.substring(startIndex, length);
                    int start = 0;
                    int lastIndex = extractedID1.indexOf("/");
                    String extractedID2 = extractedID1.substring(start, lastIndex);

                    if (TextUtils.isDigitsOnly(extractedID2))
                        UIManager.startAlbumsDetailsActivity(mActivity, Integer.valueOf(extractedID2), false, false);
                } catch (StringIndexOutOfBoundsException e) {
                    UIManager.startInAppBrowserScreenActivity(false, mActivity,
                            fullItems.get(position).getSpeakolItem().getUrl(), false, false);
                }
            }

            if (fullItems.get(position).getSpeakolItem().getEvents() != null && fullItems.get(position).getSpeakolItem().getEvents().getClick() != null &&
                    fullItems.get(position).getSpeakolItem().getEvents().getClick().size() > 0 && fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue() != null &&
                    fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl() != null && !TextUtils.isEmpty(fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl())) {
                PostQuareUtils.setPostQuare(mActivity, fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl());
            }
        } else {
            // Any other URL opens in the in-app browser; a URL without a scheme gets "http:" here,
            // unlike the "https:" used in handleAdsAction.
            String url = "" + fullItems.get(position).getSpeakolItem().getUrl();
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                url = "http:" + url;
            }
            UIManager.startInAppBrowserScreenActivity(false, mActivity, url, false, false);

            if (fullItems.get(position).getSpeakolItem().getEvents() != null && fullItems.get(position).getSpeakolItem().getEvents().getClick() != null &&
                    fullItems.get(position).getSpeakolItem().getEvents().getClick().size() > 0 && fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue() != null &&
                    fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl() != null && !TextUtils.isEmpty(fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl())) {
                PostQuareUtils.setPostQuare(mActivity, fullItems.get(position).getSpeakolItem().getEvents().getClick().get(0).getValue().getUrl());
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 7 and every unknown type share the story layout, so any type still gets a valid
        // holder and the case 7 cast in onBindViewHolder holds.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_list_header_related, parent, false);
                return new ViewHolderTitle(view);
            case 7:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_related, parent, false);
                return new ViewHolderStory(view);
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_related, parent, false);
                return new ViewHolderStory(view);
        }
    }

    /**
     * Header row views: the section title and the small icon that onBindViewHolder makes visible
     * and loads.
     */
    public class ViewHolderTitle extends RecyclerView.ViewHolder {
        public TextView relatedTitle;
        public ImageView speakolIcon;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            relatedTitle = itemView.findViewById(R.id.list_header_text);
            speakolIcon = itemView.findViewById(R.id.iv_speakol_icon);
        }

    }

    /**
     * Inner rather than static, so its constructor can read mActivity; font and text size are set
     * once when the row is created, not on each bind.
     */
    public class ViewHolderStory extends RecyclerView.ViewHolder {
        ImageView playImageView;
        SimpleDraweeView imageView;
        TextView titleView, displayNameView;
        RelativeLayout logoLayout;

        public ViewHolderStory(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.related_title);
            displayNameView = itemView.findViewById(R.id.tv_display_name);
            imageView = itemView.findViewById(R.id.related_image);
            playImageView = itemView.findViewById(R.id.play_image);

            UIUtilities.FontHelper.setMediumTextFont(titleView, mActivity);
            UIUtilities.FontHelper.setMediumTextFont(displayNameView, mActivity);
            logoLayout = itemView.findViewById(R.id.rl_logo);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.news_title_font_size));
        }
    }
}
