package com.renvodex.filgoal.engine.entities;

/**
 * A country the user can pick; ip is sent to the time zone look-up.
 */
public class Country {

    public String name;
    public String flag;
    /**
     * ip has no getter, so it is read from the field itself.
     */
    public String ip;

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

}
