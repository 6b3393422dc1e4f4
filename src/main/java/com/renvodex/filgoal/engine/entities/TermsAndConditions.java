package com.renvodex.filgoal.engine.entities;

/**
 * Whether the user accepted the terms; stored in the preferences.
 */
public class TermsAndConditions {

    /**
     * False until the user accepts, as on a newly built object.
     */
    public boolean isAccept;
}
