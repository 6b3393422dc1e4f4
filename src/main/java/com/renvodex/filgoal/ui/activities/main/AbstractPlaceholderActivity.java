/*
 * Declares an empty abstract class with no members and no superclass other than Object.
 */
package com.renvodex.filgoal.ui.activities.main;

public abstract class AbstractPlaceholderActivity {
}
