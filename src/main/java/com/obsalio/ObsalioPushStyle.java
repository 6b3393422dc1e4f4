/*
 * Gson fills these fields from the "ps" object of a push, and the getters return them unchanged;
 * there are no setters. A key missing from the JSON leaves Java's default (null, false, 0), so a
 * push without "st" gets style 0 and is shown as big text. showBadge keeps its initialiser and
 * stays true.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a push notification shows and how: its texts, pictures, style code, channel, sound,
 * vibration, lights and colours.
 */
public class ObsalioPushStyle {

    @SerializedName("ctitle")
    private String contentTitle;

    @SerializedName("ctext")
    private String contentText;

    @SerializedName("bctitle")
    private String bigContentTitle;

    @SerializedName("bctext")
    private String bigContentText;

    @SerializedName("stext")
    private String subText;

    @SerializedName("thumb")
    private String thumbnailPath;

    @SerializedName("licon")
    private String largeIconPath;

    @SerializedName("bpic")
    private String bigPicturePath;

    /** 1 big picture, 2 slider, 3 carousel, 4 product discovery, 5 banner, others big text. */
    @SerializedName("st")
    private int pushStyle;

    /**
     * Null, not an empty list, when the push has no "car" key, so callers must check before
     * iterating.
     */
    @SerializedName("car")
    private List<ObsalioCarouselObject> carouselObjects;

    /**
     * Passed to NotificationUtils.getSoundUri, "default" gives the phone's notification sound and
     * another name a raw resource; an unknown name or empty value gives null.
     */
    @SerializedName("snd")
    private String sound;

    @SerializedName("vbr")
    private boolean vibrate;

    @SerializedName("chid")
    private String channelId;

    /**
     * Passed to NotificationUtils.getSoundChannelId, a name such as "chime" becomes the channel id
     * "obsalio_chime".
     */
    @SerializedName("chname")
    private String channelName;

    /**
     * Passed to NotificationUtils.getSmallIconResId, an unknown or empty drawable name falls back
     * to the manifest's app icon.
     */
    @SerializedName("sicon")
    private String smallIconName;

    @SerializedName("dsicon")
    private String darkSmallIconName;

    @SerializedName("hp")
    private boolean highPriority;

    @SerializedName("lights")
    private boolean enableLights;

    /**
     * True unless the push sends "badge": false.
     */
    @SerializedName("badge")
    private boolean showBadge = true;

    @SerializedName("lcolor")
    private String lightColor;

    /**
     * Colour values are kept as raw text; nothing here parses or checks them.
     */
    @SerializedName("acolor")
    private String accentColor;

    @SerializedName("dacolor")
    private String darkAccentColor;

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public String getBigContentTitle() {
        return bigContentTitle;
    }

    public String getBigContentText() {
        return bigContentText;
    }

    public String getSubText() {
        return subText;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getLargeIconPath() {
        return largeIconPath;
    }

    public String getBigPicturePath() {
        return bigPicturePath;
    }

    public int getPushStyle() {
        return pushStyle;
    }

    public List<ObsalioCarouselObject> getCarouselObjects() {
        return carouselObjects;
    }

    public String getSound() {
        return sound;
    }

    public boolean shouldVibrate() {
        return vibrate;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getSmallIconName() {
        return smallIconName;
    }

    public String getDarkSmallIconName() {
        return darkSmallIconName;
    }

    public boolean isHighPriority() {
        return highPriority;
    }

    public boolean shouldEnableLights() {
        return enableLights;
    }

    public boolean shouldShowBadge() {
        return showBadge;
    }

    public String getLightColor() {
        return lightColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getDarkAccentColor() {
        return darkAccentColor;
    }
}
