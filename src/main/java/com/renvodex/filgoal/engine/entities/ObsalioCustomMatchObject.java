/*
 * Wraps a type string and one MatchTarget; both start null, and the getters return exactly what
 * the setters last stored.
 */
package com.renvodex.filgoal.engine.entities;

public class ObsalioCustomMatchObject {

    private String type;
    private MatchTarget target;


    public MatchTarget getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }


    public void setTarget(MatchTarget target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }


}
