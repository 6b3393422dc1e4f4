/*
 * Empty abstract class that declares no fields, constructors or methods.
 */
package com.renvodex.filgoal.ui.activities.matches.adapter;

public abstract class MatchesAdapterBase {
}
