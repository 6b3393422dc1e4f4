/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.renvodex.filgoal.ui.activities.mainAdapters;

public abstract class AdapterBase {
}
