package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

/**
 * Update rules of the app info: which version codes need an update (is_core marks the forced ones) and the store page to send the user to.
 */
public class AppInfo {

    public int is_active;
    public int is_core;
    public ArrayList<Integer> versions_need_update;
    public ArrayList<Integer> versions_need_core_update;
    public int version_code;
    public String msg;
    public String store_url;
    public int update_message_repeat_per_days;

    /**
     * Named like the field rather than getIsCore. It returns the raw int, not a boolean.
     */
    public int is_core() {
        return is_core;
    }

}
