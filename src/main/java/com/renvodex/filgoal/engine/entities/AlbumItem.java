/*
 * Holds a photo album built by Gson, mostly from @SerializedName keys, and passes it between
 * Android components as a Parcelable. writeToParcel and the protected Parcel constructor are a
 * matched pair that write and read the same fields in one fixed order. CREATOR sends unparceling
 * into that constructor. Nested AlbumPicture, SectionResponse and AlbumItem lists and a
 * RelatedFeedsData object each parcel themselves through their own CREATOR, so a related album
 * carries its own pictures and related albums down the tree.
 */
package com.renvodex.filgoal.engine.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.renvodex.filgoal.engine.servicefactory.response.SectionResponse;

import java.util.ArrayList;

public class AlbumItem implements Parcelable {

    /**
     * Related feeds
     */
    private RelatedFeedsData related_data;
    /**
     * Related albums
     */
    private ArrayList<AlbumItem> relatedAlbums;
    /**
     * Album pictures list
     */
    @SerializedName("pictures")
    private ArrayList<AlbumPicture> picturesList;
    /**
     * Album Id
     */
    @SerializedName("album_id")
    private Integer albumId;
    /**
     * Album pictures count
     */
    @SerializedName("PicsCount")
    private int picsCount;
    /**
     * Number of views
     */
    @SerializedName("Views")
    private int views;
    /**
     * Editor id
     */
    @SerializedName("editor_id")
    private int editorId;
    /**
     * Picture name
     */
    @SerializedName("PicName")
    private String picName;
    /**
     * Photographer Names
     */
    @SerializedName("PhotographerNames")
    private String photographerNames;
    /**
     * Byline
     */
    @SerializedName("byline")
    private String byLine;
    /**
     * Date of album
     */
    @SerializedName("album_date")
    private String albumDate;
    /**
     * source date of album
     */
    @SerializedName("album_sourcedate")
    private String albumSourceDate;
    /**
     * album sub title
     */
    @SerializedName("album_subtitle")
    private String albumSubTitle;
    /**
     * album title
     */
    @SerializedName("album_title")
    private String albumTitle;
    /**
     * Holds a list of SectionResponse objects and, with no annotation, binds to the key
     * album_section_id under Gson's default naming.
     */
    private ArrayList<SectionResponse> album_section_id;
    /**
     * Story
     */
    private String story;

    public AlbumItem() {

    }

    public String getAlbumDate() {
        return albumDate;
    }

    public Integer getAlbumId() {
        return albumId;
    }

    public String getAlbumSourceDate() {
        return albumSourceDate;
    }

    public String getAlbumSubTitle() {
        return albumSubTitle;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public ArrayList<SectionResponse> getAlbum_section_id() {
        return album_section_id;
    }

    public String getByLine() {
        return byLine;
    }

    public int getEditorId() {
        return editorId;
    }

    public String getPhotographerNames() {
        return photographerNames;
    }

    public String getPicName() {
        return picName;
    }

    public int getPicsCount() {
        return picsCount;
    }

    /**
     * Returns the stored list itself, so any change the caller makes shows up in this album and in
     * any later parcel.
     */
    public ArrayList<AlbumPicture> getPicturesList() {
        return picturesList;
    }

    public ArrayList<AlbumItem> getRelatedAlbums() {
        return relatedAlbums;
    }

    public RelatedFeedsData getRelatedData() {
        return related_data;
    }

    public String getStory() {
        return story;
    }

    public int getViews() {
        return views;
    }

    public void setAlbumDate(String albumDate) {
        this.albumDate = albumDate;
    }

    public void setAlbumId(Integer album_id) {
        this.albumId = album_id;
    }

    public void setAlbumSourceDate(String albumSourceDate) {
        this.albumSourceDate = albumSourceDate;
    }

    public void setAlbumSubTitle(String album_subtitle) {
        this.albumSubTitle = album_subtitle;
    }

    public void setAlbumTitle(String album_title) {
        this.albumTitle = album_title;
    }

    public void setAlbum_section_id(ArrayList<SectionResponse> album_section_id) {
        this.album_section_id = album_section_id;
    }

    public void setByLine(String byLine) {
        this.byLine = byLine;
    }

    public void setEditorId(int editor_id) {
        this.editorId = editor_id;
    }

    public void setPhotographerNames(String photographerNames) {
        this.photographerNames = photographerNames;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPicsCount(int picsCount) {
        this.picsCount = picsCount;
    }

    public void setPicturesList(ArrayList<AlbumPicture> picturesList) {
        this.picturesList = picturesList;
    }

    public void setRelatedAlbums(ArrayList<AlbumItem> relatedAlbums) {
        this.relatedAlbums = relatedAlbums;
    }

    public void setRelatedData(RelatedFeedsData related_data) {
        this.related_data = related_data;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public void setViews(int views) {
        this.views = views;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores no field names, so this order must match the Parcel constructor exactly;
        // moving or adding a write without the matching read shifts every later value.
        dest.writeInt(picsCount);
        dest.writeInt(views);
        dest.writeInt(editorId);
        // A null id writes only byte 0; an id of 42, for example, writes byte 1 followed by int
        // 42.
        if (albumId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(albumId);
        }
        // A null list is written as length -1, which createTypedArrayList reads back as null, so
        // null and empty lists stay distinct after a round trip.
        dest.writeTypedList(picturesList);
        dest.writeString(picName);
        dest.writeString(photographerNames);
        dest.writeString(byLine);
        dest.writeString(albumDate);
        dest.writeString(albumSourceDate);
        dest.writeString(albumSubTitle);
        dest.writeString(albumTitle);
        dest.writeString(story);
        // Stores the class name before the contents, or a null marker if the value is null, so
        // readParcelable can find the matching CREATOR.
        dest.writeParcelable(related_data, flags);
        dest.writeTypedList(album_section_id);
        dest.writeTypedList(relatedAlbums);
    }

    /**
     * Sets only the id; every other field keeps its default, and the lists stay null.
     */
    public AlbumItem(Integer id) {
        this.albumId = id;
    }

    protected AlbumItem(Parcel in) {
        picsCount = in.readInt();
        views = in.readInt();
        editorId = in.readInt();
        // Mirrors the presence byte: when it is 0, no int follows, and reading one anyway would
        // consume the start of picturesList.
        if (in.readByte() == 0) {
            albumId = null;
        } else {
            albumId = in.readInt();
        }
        picturesList = in.createTypedArrayList(AlbumPicture.CREATOR);
        picName = in.readString();
        photographerNames = in.readString();
        byLine = in.readString();
        albumDate = in.readString();
        albumSourceDate = in.readString();
        albumSubTitle = in.readString();
        albumTitle = in.readString();
        story = in.readString();
        related_data = in.readParcelable(RelatedFeedsData.class.getClassLoader());
        album_section_id = in.createTypedArrayList(SectionResponse.CREATOR);
        // Rebuilds each related album through this same constructor, so nesting depth in the
        // parcel equals nesting depth of relatedAlbums.
        relatedAlbums = in.createTypedArrayList(AlbumItem.CREATOR);
    }

    public static final Creator<AlbumItem> CREATOR = new Creator<AlbumItem>() {
        @Override
        public AlbumItem createFromParcel(Parcel in) {
            return new AlbumItem(in);
        }

        @Override
        public AlbumItem[] newArray(int size) {
            return new AlbumItem[size];
        }
    };
}
