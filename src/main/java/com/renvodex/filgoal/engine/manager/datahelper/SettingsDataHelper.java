package com.renvodex.filgoal.engine.manager.datahelper;

import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager;

/**
 * Keeps the settings screen's state in the app's preferences.
 */
public class SettingsDataHelper {

    public static final String ALL_TAGS_REGISTERED = "all_tags_registered";

    /**
     * Records whether the push vendor holds every notification tag the user chose (false while
     * some tag is left unregistered).
     */
    public static void setAllTagsRegistered(boolean registered) {
        // Overwrites any earlier value under this key; the key must stay the same for stored
        // values to be read back.
        DataStorageManager.getInstance().addBoolean(ALL_TAGS_REGISTERED, registered);
    }
}
