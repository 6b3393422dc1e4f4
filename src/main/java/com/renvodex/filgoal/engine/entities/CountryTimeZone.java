/*
 * Holds a user's country, city, code and timezone string, a last-update long and a flag saying
 * whether the app picked the default. countryName comes from the key country.
 */
package com.renvodex.filgoal.engine.entities;

import com.google.gson.annotations.SerializedName;

public class CountryTimeZone {
    @SerializedName("country")
    private String countryName;
    private String city;
    private String code;
    private String timezone;
    /**
     * A long with no unit conversion in this class; 0 until set.
     */
    private long lastUpdateTimeMillSec;
    private boolean isSetDefaultByApp;
    /**
     * Kept apart from countryName; no code here derives one from the other, so they can disagree.
     */
    private Country countryObject;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCountryName() {
        return countryName;
    }

    public Country getCountryObject() {
        return countryObject;
    }

    public long getLastUpdateTimeMillSec() {
        return lastUpdateTimeMillSec;
    }

    public String getTimezone() {
        return timezone;
    }

    public boolean isSetDefaultByApp() {
        return isSetDefaultByApp;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryObject(Country countryObject) {
        this.countryObject = countryObject;
    }

    public void setLastUpdateTimeMillSec(long lastUpdateTimeMillSec) {
        this.lastUpdateTimeMillSec = lastUpdateTimeMillSec;
    }

    public void setSetDefaultByApp(boolean setDefaultByApp) {
        isSetDefaultByApp = setDefaultByApp;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
