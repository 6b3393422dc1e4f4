/*
 * Plain holder for one after-match news article: title, description, writer, editor, images,
 * sections and like, dislike and comment counts. No field has @SerializedName, so a reflective
 * mapper such as Gson matches each field by its snake_case name exactly as written. Every value
 * comes in through a setter and goes out unchanged through its getter, with no checks or
 * conversion.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import com.renvodex.filgoal.engine.entities.Section;
import com.renvodex.filgoal.engine.servicefactory.response.NewsImageResponse;

import java.util.ArrayList;

public class AfterMatchNewsItem {

    /**
     * The int counters start at 0 when never set, so a missing value reads the same as a real 0.
     * For example, an article whose comment count was never provided returns 0 from
     * getComments_no.
     */
    private int comments_no;
    private int editor_id;
    private String editor_name;
    private String editor_picture;
    /**
     * The images list is returned by reference, so adding to or removing from what getImages
     * returns changes this item too.
     */
    private ArrayList<NewsImageResponse> images;
    /**
     * Dates are kept as raw strings with no parsing or format check, so any formatting must happen
     * where they are displayed.
     */
    private String news_date;
    private String news_description;
    private int news_dislikes;
    private int news_id;
    private int news_likes;
    /**
     * Despite its name, this field holds a list of Section objects, not numeric ids.
     */
    private ArrayList<Section> news_section_id;
    private String news_title;
    private int news_type_id;
    private String news_writer;
    private String source_date;
    /**
     * This type is a String and is separate from the int type in AfterMatchContentFullItem.
     */
    private String type;

    public int getComments_no() {
        return comments_no;
    }

    public int getEditor_id() {
        return editor_id;
    }

    public String getEditor_name() {
        return editor_name;
    }

    public String getEditor_picture() {
        return editor_picture;
    }

    public ArrayList<NewsImageResponse> getImages() {
        return images;
    }

    public String getNews_date() {
        return news_date;
    }

    public String getNews_description() {
        return news_description;
    }

    public int getNews_dislikes() {
        return news_dislikes;
    }

    public int getNews_id() {
        return news_id;
    }

    public int getNews_likes() {
        return news_likes;
    }

    public ArrayList<Section> getNews_section_id() {
        return news_section_id;
    }

    public String getNews_title() {
        return news_title;
    }

    public int getNews_type_id() {
        return news_type_id;
    }

    public String getNews_writer() {
        return news_writer;
    }

    public String getSource_date() {
        return source_date;
    }

    public String getType() {
        return type;
    }

    public void setComments_no(int comments_no) {
        this.comments_no = comments_no;
    }

    public void setEditor_id(int editor_id) {
        this.editor_id = editor_id;
    }

    public void setEditor_name(String editor_name) {
        this.editor_name = editor_name;
    }

    public void setEditor_picture(String editor_picture) {
        this.editor_picture = editor_picture;
    }

    public void setImages(ArrayList<NewsImageResponse> images) {
        this.images = images;
    }

    public void setNews_date(String news_date) {
        this.news_date = news_date;
    }

    public void setNews_description(String news_description) {
        this.news_description = news_description;
    }

    public void setNews_dislikes(int news_dislikes) {
        this.news_dislikes = news_dislikes;
    }

    public void setNews_id(int news_id) {
        this.news_id = news_id;
    }

    public void setNews_likes(int news_likes) {
        this.news_likes = news_likes;
    }

    public void setNews_section_id(ArrayList<Section> news_section_id) {
        this.news_section_id = news_section_id;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public void setNews_type_id(int news_type_id) {
        this.news_type_id = news_type_id;
    }

    public void setNews_writer(String news_writer) {
        this.news_writer = news_writer;
    }

    public void setSource_date(String source_date) {
        this.source_date = source_date;
    }

    public void setType(String type) {
        this.type = type;
    }
}
