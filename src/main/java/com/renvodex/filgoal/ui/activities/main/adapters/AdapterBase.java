/*
 * Empty abstract base type; declares no members for subclasses to inherit.
 */
package com.renvodex.filgoal.ui.activities.main.adapters;

public abstract class AdapterBase {
}
