/*
 * Models one news article as Gson fills it from JSON: scalar fields for id, title, text, dates,
 * counts and status, plus lists of sections, images, quotes, authors, related news, videos, albums
 * and recommendations. Fields take their JSON key from their own name unless a SerializedName
 * annotation maps a different key. The related_news and authorRelatedOpinions lists nest further
 * NewsItem objects, so one response can form a tree of articles. Setters store references as
 * given, getters return them unchanged, and toString walks nested items too.
 */
package com.renvodex.filgoal.engine.entities;

import com.google.gson.annotations.SerializedName;
import com.renvodex.filgoal.engine.servicefactory.response.NewsImageResponse;
import com.renvodex.filgoal.engine.servicefactory.response.SectionResponse;
import com.renvodex.newfilgoal.data.model.RecommendedItem;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class NewsItem {

    /**
     * Counts and ids are boxed Integers, so a key missing from the JSON stays null instead of 0;
     * unboxing one, as in int id = getNews_id(), throws NullPointerException when it is null.
     */
    private Integer news_id;
    private String news_title;
    private String news_description;
    private String news_date;
    private Integer news_likes;
    private Integer news_dislikes;
    private Integer news_type_id;
    /**
     * The JSON key status lands in the field type, so getType and setType work on the status
     * string; in the same way status_id fills statusId.
     */
    @SerializedName("status")
    private String type;
    @SerializedName("status_id")
    private Integer statusId;
    private Integer part_id;
    /**
     * This is a primitive boolean, so an absent IsRedirect key and an explicit false both read as
     * false; redirectUrl comes from the key RedirectUrl.
     */
    @SerializedName("IsRedirect")
    private boolean isRedirect;
    @SerializedName("RedirectUrl")
    private String redirectUrl;
    private Integer comments_no;
    /**
     * Holds a list of SectionResponse objects read from the news_section_id key.
     */
    private ArrayList<SectionResponse> news_section_id;
    private ArrayList<NewsImageResponse> images;
    private ArrayList<String> quotes;
    /**
     * Both lists hold full NewsItem objects, each of which may carry its own related lists, so
     * deserializing and printing recurse through every level present in the JSON.
     */
    private ArrayList<NewsItem> related_news;
    private ArrayList<NewsItem> authorRelatedOpinions;
    private ArrayList<VideoItem> related_videos;
    private ArrayList<AlbumItem> related_albums;
    /**
     * Gson reads this list from the key spelled recomendations; renaming the Java field leaves
     * that key unchanged, while editing the annotation changes which key is read.
     */
    @SerializedName("recomendations")
    @Nullable
    private ArrayList<RecommendedItem> recommendations;
    /**
     * This field has no annotation, so it reads the key recommendedPosts, a separate list from
     * recomendations above.
     */
    private ArrayList<PostRecommendation> recommendedPosts;
    private String source_date;
    /**
     * The field name, not the getRelatedData accessor name, decides the JSON key, so this reads
     * related_data.
     */
    private RelatedFeedsData related_data;
    private String news_brief;

    private ArrayList<Author> authors;
    private ArrayList<FeaturedOpinionWriters> featuredOpinionWritersList;

    /**
     * Gson can build instances through this no-argument constructor, and any field with no
     * matching key stays null, or false for isRedirect.
     */
    public NewsItem() {

    }

    /**
     * Sets only news_id; every other field stays null, and isRedirect false, until a setter runs.
     */
    public NewsItem(Integer news_id) {
        this.news_id = news_id;
    }

    public ArrayList<NewsItem> getAuthorRelatedOpinions() {
        return authorRelatedOpinions;
    }

    public ArrayList<Author> getAuthors() {
        return authors;
    }

    public Integer getComments_no() {
        return comments_no;
    }

    public ArrayList<FeaturedOpinionWriters> getFeaturedOpinionWritersList() {
        return featuredOpinionWritersList;
    }

    public ArrayList<NewsImageResponse> getImages() {
        return images;
    }

    public String getNews_brief() {
        return news_brief;
    }

    public String getNews_date() {
        return news_date;
    }

    public String getNews_description() {
        return news_description;
    }

    public Integer getNews_dislikes() {
        return news_dislikes;
    }

    public Integer getNews_id() {
        return news_id;
    }

    public Integer getNews_likes() {
        return news_likes;
    }

    public ArrayList<SectionResponse> getNews_section_id() {
        return news_section_id;
    }

    public String getNews_title() {
        return news_title;
    }

    public Integer getNews_type_id() {
        return news_type_id;
    }

    public Integer getPart_id() {
        return part_id;
    }

    public ArrayList<String> getQuotes() {
        return quotes;
    }

    /**
     * The javax Nullable annotation only marks the contract and checks nothing at runtime; this
     * returns null when the key was absent or set to null, so test it before iterating.
     */
    @Nullable
    public ArrayList<RecommendedItem> getRecommendations() {
        return recommendations;
    }

    public ArrayList<PostRecommendation> getRecommendedPosts() {
        return recommendedPosts;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public RelatedFeedsData getRelatedData() {
        return related_data;
    }

    public ArrayList<AlbumItem> getRelated_albums() {
        return related_albums;
    }

    public ArrayList<NewsItem> getRelated_news() {
        return related_news;
    }

    public ArrayList<VideoItem> getRelated_videos() {
        return related_videos;
    }

    public String getSource_date() {
        return source_date;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public String getType() {
        return type;
    }

    public boolean isRedirect() {
        return isRedirect;
    }

    public void setAuthorRelatedOpinions(ArrayList<NewsItem> authorRelatedOpinions) {
        this.authorRelatedOpinions = authorRelatedOpinions;
    }

    public void setAuthors(ArrayList<Author> authors) {
        this.authors = authors;
    }

    public void setComments_no(Integer comments_no) {
        this.comments_no = comments_no;
    }

    public void setFeaturedOpinionWritersList(ArrayList<FeaturedOpinionWriters> featuredOpinionWritersList) {
        this.featuredOpinionWritersList = featuredOpinionWritersList;
    }

    public void setImages(ArrayList<NewsImageResponse> images) {
        this.images = images;
    }

    public void setNews_brief(String news_brief) {
        this.news_brief = news_brief;
    }

    public void setNews_date(String news_date) {
        this.news_date = news_date;
    }

    public void setNews_description(String news_description) {
        this.news_description = news_description;
    }

    public void setNews_dislikes(Integer news_dislikes) {
        this.news_dislikes = news_dislikes;
    }

    public void setNews_id(Integer news_id) {
        this.news_id = news_id;
    }

    public void setNews_likes(Integer news_likes) {
        this.news_likes = news_likes;
    }

    public void setNews_section_id(ArrayList<SectionResponse> news_section_id) {
        this.news_section_id = news_section_id;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public void setNews_type_id(Integer news_type_id) {
        this.news_type_id = news_type_id;
    }

    public void setPart_id(Integer part_id) {
        this.part_id = part_id;
    }

    public void setQuotes(ArrayList<String> quotes) {
        this.quotes = quotes;
    }

    public void setRecommendations(@Nullable ArrayList<RecommendedItem> recommendations) {
        this.recommendations = recommendations;
    }

    public void setRecommendedPosts(ArrayList<PostRecommendation> recommendedPosts) {
        this.recommendedPosts = recommendedPosts;
    }

    public void setRedirect(boolean redirect) {
        isRedirect = redirect;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRelatedData(RelatedFeedsData related_data) {
        this.related_data = related_data;
    }

    public void setRelated_albums(ArrayList<AlbumItem> related_albums) {
        this.related_albums = related_albums;
    }

    public void setRelated_news(ArrayList<NewsItem> related_news) {
        this.related_news = related_news;
    }

    public void setRelated_videos(ArrayList<VideoItem> related_videos) {
        this.related_videos = related_videos;
    }

    public void setSource_date(String source_date) {
        this.source_date = source_date;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Joins the fields into one NewsItem{...} string: String fields are wrapped in single quotes,
     * a null prints as the text null, and list fields use ArrayList.toString, which calls toString
     * on every element, so nested NewsItem lists expand in full.
     */
    @Override
    public String toString() {
        return "NewsItem{" +
                "news_id=" + news_id +
                ", news_title='" + news_title + '\'' +
                ", news_description='" + news_description + '\'' +
                ", news_date='" + news_date + '\'' +
                ", news_likes=" + news_likes +
                ", news_dislikes=" + news_dislikes +
                ", news_type_id=" + news_type_id +
                ", type='" + type + '\'' +
                ", statusId=" + statusId +
                ", part_id=" + part_id +
                ", isRedirect=" + isRedirect +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", comments_no=" + comments_no +
                ", news_section_id=" + news_section_id +
                ", images=" + images +
                ", quotes=" + quotes +
                ", related_news=" + related_news +
                ", authorRelatedOpinions=" + authorRelatedOpinions +
                ", related_videos=" + related_videos +
                ", related_albums=" + related_albums +
                ", recommendations=" + recommendations +
                ", recommendedPosts=" + recommendedPosts +
                ", source_date='" + source_date + '\'' +
                ", related_data=" + related_data +
                ", authors=" + authors +
                ", featuredOpinionWritersList=" + featuredOpinionWritersList +
                '}';
    }
}
