/*
 * Stores one push-inbox entry as a SugarRecord row. An entry is built either from a notification
 * Bundle, with defaults for missing or malformed extras, or from explicit values.
 * markNotificationAsRead sets the read flag and persists the change in the same call.
 */
package com.renvodex.filgoal.ui.activities.pushinbox.module;

import android.os.Bundle;
import android.text.TextUtils;

import com.orm.SugarRecord;

public class PushInboxModel extends SugarRecord {

    /**
     * SugarRecord needs a no-argument constructor so it can build instances when it loads rows
     * from the database.
     */
    public PushInboxModel() {
    }

    private int item_id;
    private int item_type;
    private String image_url;
    private String item_text;
    private boolean isRead;
    private String date;

    /**
     * Returns true only for a non-empty string that parses as an int: "12" passes, while "12a" and
     * "99999999999" (int overflow) fail. Catching every Throwable turns any parse failure into
     * false.
     */
    private boolean isValidNum(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                return false;
            }
            Integer.parseInt(id);
        } catch (Throwable ex) {
            return false;
        }
        return true;
    }

    public void setIsSelected(boolean isSelected) {
        // Selection is not tracked for inbox items
    }

    public String getDate() {
        return date;
    }

    public String getImage_url() {
        return image_url;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public int getItem_id() {
        return item_id;
    }

    public String getItem_text() {

        // The Bundle constructor's empty-string default for item_text is shown here as the
        // placeholder, as is a null value.
        if (TextUtils.isEmpty(item_text)) {
            return "No Title.";
        }
        return item_text;
    }

    public int getItem_type() {
        return item_type;
    }

    public boolean markNotificationAsRead() {
        isRead = true;
        // The in-memory flag is set before save() so the stored row holds the read state; a
        // positive return value counts as success, and the flag stays true even if saving fails.
        return save() > 0;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public void setItem_text(String item_text) {
        this.item_text = item_text;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public PushInboxModel(Bundle extras) {

        // With null extras every field keeps its Java default (0, null, false), not the -1 and
        // placeholder fallbacks below.
        if (extras == null) {
            return;
        }

        // A missing id, a non-string id (getString gives null) or a non-numeric id such as "abc"
        // all become -1.
        item_id = (extras.containsKey("id")
                && isValidNum(extras.getString("id")))
                ? Integer.parseInt(extras.getString("id"))
                : -1;

        item_type = (extras.containsKey("type")
                && isValidNum(extras.getString("type")))
                ? Integer.parseInt(extras.getString("type"))
                : -1;

        // A missing or empty image falls back to a fixed placeholder URL, so image_url is never
        // null on this path.
        image_url = (extras.containsKey("image")
                && !TextUtils.isEmpty(extras.getString("image"))) ? extras
                .getString("image") : "http://invalidImage";

        item_text = (extras.containsKey("obsalio_push_data")
                && !TextUtils.isEmpty(extras.getString("obsalio_push_data"))) ? extras
                .getString("obsalio_push_data") : "";

        isRead = false;
        // This is wall-clock time in milliseconds, so it orders entries by arrival and reads as
        // a date.
        date = String.valueOf(System.currentTimeMillis());
    }

    public PushInboxModel(final int item_id, final int item_type, final String image_url,
                          final String item_text, final boolean isRead, final String date) {

        // Values are stored exactly as given, with none of the Bundle constructor's fallbacks.
        this.item_id = item_id;
        this.item_type = item_type;
        this.image_url = image_url;
        this.item_text = item_text;
        this.isRead = isRead;
        this.date = date;
    }
}
