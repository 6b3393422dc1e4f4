package com.renvodex.filgoal.engine.entities;

/**
 * The in-app message of the app info; is_repeated = 1 shows it again after it was seen.
 */
public class MessageInfo {

    public int msg_id;
    public String msg;
    public String msg_url;
    /**
     * is_active and is_repeated are int flags, not booleans.
     */
    public int is_active;
    public int is_repeated;
}
