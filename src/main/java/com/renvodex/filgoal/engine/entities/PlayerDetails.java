/*
 * Holds one player's profile, with names, bio, country, date of birth, the facebook, twitter,
 * instagram and snapChat strings and a slug, together with a list of PlayerCareerData entries. As
 * a Parcelable, it writes its scalar fields in a fixed order and then the career list through
 * writeTypedList. The Parcel constructor reads the same sequence back and rebuilds the list with
 * PlayerCareerData.CREATOR.
 */
package com.renvodex.filgoal.engine.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class PlayerDetails implements Parcelable {

    private int id;
    private String name;
    private String shortName;
    private String nickName;
    private String bio;
    private int countryId;
    private String countryName;
    private String dateOfBirth;
    private String facebook;
    private String twitter;
    private String instagram;
    private String snapChat;
    private String slug;
    private ArrayList<PlayerCareerData> careerData;

    /**
     * Leaves careerData null, not an empty list, until setCareerData runs.
     */
    public PlayerDetails() {
    }

    public String getBio() {
        return bio;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public ArrayList<PlayerCareerData> getCareerData() {
        return careerData;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFacebook() {
        return facebook;
    }

    public int getId() {
        return id;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSlug() {
        return slug;
    }

    public String getSnapChat() {
        return snapChat;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCareerData(ArrayList<PlayerCareerData> careerData) {
        this.careerData = careerData;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSnapChat(String snapChat) {
        this.snapChat = snapChat;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: the constructor reads id, name, shortName and the rest in
     * this same sequence, and careerData stays last so createTypedArrayList matches it.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(shortName);
        parcel.writeString(nickName);
        parcel.writeString(bio);
        parcel.writeInt(countryId);
        parcel.writeString(countryName);
        parcel.writeString(dateOfBirth);
        parcel.writeString(facebook);
        parcel.writeString(twitter);
        parcel.writeString(instagram);
        parcel.writeString(snapChat);
        parcel.writeString(slug);
        // writeTypedList writes the list size and then each element through its own writeToParcel,
        // or -1 for a null list, so a null careerData comes back as null.
        parcel.writeTypedList(careerData);
    }

    /**
     * Android finds this static CREATOR by name whenever it unparcels a PlayerDetails.
     */
    public static final Creator<PlayerDetails> CREATOR = new Creator<PlayerDetails>() {
        public PlayerDetails createFromParcel(Parcel source) {
            return new PlayerDetails(source);
        }
        public PlayerDetails[] newArray(int size) {
            return new PlayerDetails[size];
        }
    };

    protected PlayerDetails (Parcel in) {
        id = in.readInt();
        name = in.readString();
        shortName = in.readString();
        nickName = in.readString();
        bio = in.readString();
        countryId = in.readInt();
        countryName = in.readString();
        dateOfBirth = in.readString();
        facebook = in.readString();
        twitter = in.readString();
        instagram = in.readString();
        snapChat = in.readString();
        slug = in.readString();
        // createTypedArrayList reads the size written above and returns null for -1; otherwise it
        // calls PlayerCareerData.CREATOR once per element, so each element comes back as a new
        // object.
        careerData = in.createTypedArrayList(PlayerCareerData.CREATOR);
    }
}
