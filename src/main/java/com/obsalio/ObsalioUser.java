/*
 * A write-only holder: it has setters and no getters, and its values leave only through Gson when
 * Obsalio.updateUser serialises it with nulls kept. Every field therefore goes out under its
 * SerializedName on each call. A field the app never set is also null, so it is sent and clears
 * that attribute; set every attribute that should keep its value.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * The user's profile as the app sends it with {@link Obsalio#updateUser(ObsalioUser)}: the id and
 * the standard attributes; apps extend it with their own attributes. A null attribute is sent as
 * null, which clears it.
 */
public class ObsalioUser {

    @SerializedName("userId")
    private String userId;

    @SerializedName("email")
    private String email;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("name")
    private String name;

    @SerializedName("surname")
    private String surname;

    /**
     * An empty list is sent as [], unlike null, which clears the segments.
     */
    @SerializedName("externalSegments")
    private List<String> externalSegments;

    /**
     * Gson writes the enum by its constant's name unless the constant carries its own
     * SerializedName.
     */
    @SerializedName("gender")
    private Gender gender;

    /**
     * No date pattern is set on the Gson that updateUser builds, so the date goes out in Gson's
     * default text form, not as a number.
     */
    @SerializedName("dateOfBirth")
    private Date dateOfBirth;

    @SerializedName("maritalStatus")
    private MaritalStatus maritalStatus;

    /**
     * A boxed Integer, so null clears the count while 0 is sent as 0.
     */
    @SerializedName("childCount")
    private Integer childCount;

    @SerializedName("country")
    private String country;

    @SerializedName("state")
    private String state;

    @SerializedName("city")
    private String city;

    @SerializedName("district")
    private String district;

    @SerializedName("occupation")
    private String occupation;

    @SerializedName("industry")
    private String industry;

    @SerializedName("favoriteTeam")
    private String favoriteTeam;

    @SerializedName("language")
    private String language;

    /**
     * Setters only store; nothing is sent until the object is passed to Obsalio.updateUser.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setExternalSegments(List<String> externalSegments) {
        this.externalSegments = externalSegments;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setMaritalStatus(MaritalStatus maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setFavoriteTeam(String favoriteTeam) {
        this.favoriteTeam = favoriteTeam;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
