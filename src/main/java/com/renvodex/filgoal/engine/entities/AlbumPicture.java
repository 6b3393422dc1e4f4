/*
 * Holds one album picture, with every field bound to a PascalCase JSON key, and passes it between
 * Android components as a Parcelable. writeToParcel and the protected Parcel constructor handle
 * the nine fields in one fixed order, and CREATOR routes unparceling to that constructor.
 * AlbumItem rebuilds its picture list through that CREATOR.
 */
package com.renvodex.filgoal.engine.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.renvodex.filgoal.engine.servicefactory.response.NewsImageResponse;

public class AlbumPicture implements Parcelable {
    /**
     * PicOrder
     */
    @SerializedName("PicOrder")
    private int picOrder;
    /**
     * Picture Id
     */
    @SerializedName("PicId")
    private int picId;
    /**
     * album id
     */
    @SerializedName("AlbumId")
    private int albumId;
    /**
     * Added Date
     */
    @SerializedName("AddedDate")
    private String addedDate;
    /**
     * Picture Caption
     */
    @SerializedName("PicCaption")
    private String picCaption;
    /**
     * Pic Name
     */
    @SerializedName("PicName")
    private String picName;
    /**
     * Pic Description
     */
    @SerializedName("PicDesc")
    private String picDesc;
    /**
     * Urls
     */
    @SerializedName("Urls")
    private NewsImageResponse urls;
    /**
     * Photographer Name
     */
    @SerializedName("PhotographerName")
    private String photographerName;

    public AlbumPicture() {

    }

    public String getAddedDate() {
        return addedDate;
    }

    public int getAlbumId() {
        return albumId;
    }


    public String getPhotographerName() {
        return photographerName;
    }

    public String getPicCaption() {
        return picCaption;
    }

    public String getPicDesc() {
        return picDesc;
    }

    public int getPicId() {
        return picId;
    }

    public String getPicName() {
        return picName;
    }

    public int getPicOrder() {
        return picOrder;
    }

    public NewsImageResponse getUrls() {
        return urls;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setPhotographerName(String photographerName) {
        this.photographerName = photographerName;
    }

    public void setPicCaption(String picCaption) {
        this.picCaption = picCaption;
    }

    public void setPicDesc(String picDesc) {
        this.picDesc = picDesc;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPicOrder(int picOrder) {
        this.picOrder = picOrder;
    }

    public void setUrls(NewsImageResponse urls) {
        this.urls = urls;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Three ints, then five strings, then the nested urls object; the Parcel constructor must
        // read them in exactly this order.
        dest.writeInt(picOrder);
        dest.writeInt(picId);
        dest.writeInt(albumId);
        dest.writeString(addedDate);
        dest.writeString(picCaption);
        dest.writeString(picName);
        dest.writeString(picDesc);
        // Reads the field through its getter, and the constructor restores it through
        // setPhotographerName, so any logic added to either accessor also runs while parcelling.
        dest.writeString(getPhotographerName());
        // A null urls is written as a null marker and comes back as null.
        dest.writeParcelable(urls, flags);

    }

    protected AlbumPicture(Parcel in) {

        picOrder = in.readInt();
        picId = in.readInt();
        albumId = in.readInt();
        addedDate = in.readString();
        picCaption = in.readString();
        picName = in.readString();
        picDesc = in.readString();
        setPhotographerName(in.readString());
        // The NewsImageResponse class loader resolves the class name that writeParcelable stored.
        urls = in.readParcelable(NewsImageResponse.class.getClassLoader());
    }

    /**
     * AlbumItem's createTypedArrayList call invokes createFromParcel once per picture in the list.
     */
    public static final Creator<AlbumPicture> CREATOR = new Creator<AlbumPicture>() {
        @Override
        public AlbumPicture createFromParcel(Parcel in) {
            return new AlbumPicture(in);
        }

        @Override
        public AlbumPicture[] newArray(int size) {
            return new AlbumPicture[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
