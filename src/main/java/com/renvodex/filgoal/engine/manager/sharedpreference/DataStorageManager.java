/*
 * Wraps one private preferences file, "filgoalPref", in a process-wide singleton.
 * setUpDataStorageManager must run before getInstance is used. Generic add and get methods skip
 * null or empty keys, and named methods use fixed keys. The font size is stored as one index that
 * both font getters map through UIManager's arrays. Generic adds write with apply (asynchronous);
 * most named setters write with commit (synchronous).
 */
package com.renvodex.filgoal.engine.manager.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvodex.filgoal.ui.UIManager;

public class DataStorageManager {

    private static final String SHARED_PREFERENCE_NAME = "filgoalPref";

    private final SharedPreferences mSharedPreferences;
    /**
     * Created only by the first setUpDataStorageManager call; later calls keep that instance and
     * its context.
     */
    private static DataStorageManager mStorageManger;


    /**
     * Returns null until setUpDataStorageManager has been called.
     */
    public static DataStorageManager getInstance() {
        return mStorageManger;
    }

    public static void setUpDataStorageManager(Context context) {
        if (mStorageManger == null) {
            mStorageManger = new DataStorageManager(context);
        }
    }

    private DataStorageManager(Context context) {
        mSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null or empty key is silently ignored. apply queues the write to disk without blocking and
     * without reporting failure.
     */
    public void addBoolean(@Nullable String key, boolean value) {
        if (mSharedPreferences != null && !TextUtils.isEmpty(key)) {
            mSharedPreferences.edit().putBoolean(key, value).apply();
        }
    }

    public void addInt(@Nullable String key, int value) {
        if (mSharedPreferences != null && !TextUtils.isEmpty(key)) {
            mSharedPreferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * Under the SharedPreferences contract, a null value removes the key instead of storing it.
     */
    public void addString(@Nullable String key, @Nullable String value) {
        if (mSharedPreferences != null && !TextUtils.isEmpty(key)) {
            mSharedPreferences.edit().putString(key, value).apply();
        }
    }


    public void clearCurrentLocale() {
        if (mSharedPreferences != null) {
            // commit writes synchronously, so the removal is on disk before this method returns.
            mSharedPreferences.edit().remove("current-Locale").commit();
        }
    }

    public boolean getBooleanValue(String key, boolean defaultVal) {
        if (mSharedPreferences != null && !TextUtils.isEmpty(key)) {
            return mSharedPreferences.getBoolean(key, defaultVal);
        }
        return defaultVal;
    }

    /**
     * The stored "fontSizePref" index selects an entry of DETAILS_TEXT_FONT_SIZES. An index
     * outside the array, such as -1 or the array's length, falls back to entry 0, as does a
     * missing preferences object.
     */
    public int getDetailsFontSize() {
        if (mSharedPreferences != null) {
            int index = 0;
            index = mSharedPreferences.getInt("fontSizePref", 0);
            if (index >= 0 && index < UIManager.DETAILS_TEXT_FONT_SIZES.length)
                return UIManager.DETAILS_TEXT_FONT_SIZES[index];
        }
        return UIManager.DETAILS_TEXT_FONT_SIZES[0];
    }

    public int getIntValue(@Nullable String key ,int defaultVal) {
        if (mSharedPreferences != null && !TextUtils.isEmpty(key)) {
            return mSharedPreferences.getInt(key, defaultVal);
        }
        return defaultVal;
    }

    public boolean getReadLaterTutorialVal() {
        if (mSharedPreferences != null) {
            return mSharedPreferences.getBoolean("readlater_tutorial_key", false);
        }
        return false;

    }

    public boolean getReadingMode() {
        if (mSharedPreferences != null) {
            return mSharedPreferences.getBoolean("readingMoodPref", false);
        }
        return false;
    }

    public String getStringValue(@Nullable String key ,String defaultVal) {
        if (mSharedPreferences != null && !TextUtils.isEmpty(key)) {
            return mSharedPreferences.getString(key, defaultVal);
        }
        return defaultVal;
    }

    /**
     * Reads the same "fontSizePref" index as getDetailsFontSize, so one saveFontSizeId call
     * changes both sizes together.
     */
    public int getTitleFontSize() {
        if (mSharedPreferences != null) {
            int index = mSharedPreferences.getInt("fontSizePref", 0);
            if (index >= 0 && index < UIManager.TITLE_TEXT_FONT_SIZES.length)
                return UIManager.TITLE_TEXT_FONT_SIZES[index];
        }
        return UIManager.TITLE_TEXT_FONT_SIZES[0];
    }

    public int getVideoPosition() {
        if (mSharedPreferences != null) {
            return mSharedPreferences.getInt("posVideo", 0);
        }
        return 0;
    }

    /**
     * Returns commit's result: true when the value was written, false when the write failed or
     * there are no preferences.
     */
    public boolean saveCurrentLocale(String localeCode) {
        if (mSharedPreferences != null) {
            return mSharedPreferences.edit().putString("current-Locale", localeCode).commit();
        }
        return false;
    }

    /**
     * Stores an index, not a size. The two font getters map it and fall back to entry 0 when it is
     * out of range.
     */
    public void saveFontSizeId(int id) {
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().putInt("fontSizePref", id).commit();
        }
    }

    public void saveReadingMode(boolean isDay) {
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().putBoolean("readingMoodPref", isDay).commit();
        }
    }

    public void saveVideoPosition(int val) {
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().putInt("posVideo", val).commit();
        }
    }

    /**
     * Goes through addString, so a null argument removes the "appInfo" entry.
     */
    public void setAppInfo(String key) {
        addString("appInfo", key);
    }

    public void setReadLaterTutorialRead() {
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().putBoolean("readlater_tutorial_key", true).commit();
        }
    }
}
