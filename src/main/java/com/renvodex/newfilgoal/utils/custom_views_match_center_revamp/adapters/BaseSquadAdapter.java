/*
 * Declares an abstract class that holds no state and defines no behavior.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters;

public abstract class BaseSquadAdapter {
}
