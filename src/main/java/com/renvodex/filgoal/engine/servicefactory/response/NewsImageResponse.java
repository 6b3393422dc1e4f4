/*
 * Image entry with a caption and three size variants, small, large and xlarge. It implements
 * Parcelable for Android, where writeToParcel writes the four strings and the Parcel constructor
 * reads them back in the same order.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsImageResponse implements Parcelable {
    private String caption;
    private String small;
    private String large;
    private String xlarge;

    public NewsImageResponse() {
    }

    public String getCaption() {
        return caption;
    }

    public String getLarge() {
        return large;
    }

    public String getSmall() {
        return small;
    }

    public String getXlarge() {
        return xlarge;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public void setXlarge(String xlarge) {
        this.xlarge = xlarge;
    }
    ///////////////// parcelable methods
    @Override
    public int describeContents() {
        // Zero because only strings are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as small, large, xlarge, caption, which is not the declaration order; the
        // reading constructor must use this exact order or values land in the wrong fields.
        dest.writeString(this.small);
        dest.writeString(this.large);
        dest.writeString(this.xlarge);
        dest.writeString(this.caption);
    }

    protected NewsImageResponse(Parcel in) {
        this.small = in.readString();
        this.large = in.readString();
        this.xlarge = in.readString();
        this.caption = in.readString();
    }

    /**
     * Android finds this static CREATOR field to rebuild instances; newArray only allocates an
     * array of the given size full of nulls.
     */
    public static final Parcelable.Creator<NewsImageResponse> CREATOR = new Parcelable.Creator<NewsImageResponse>() {
        @Override
        public NewsImageResponse createFromParcel(Parcel source) {
            return new NewsImageResponse(source);
        }

        @Override
        public NewsImageResponse[] newArray(int size) {
            return new NewsImageResponse[size];
        }
    };
}
