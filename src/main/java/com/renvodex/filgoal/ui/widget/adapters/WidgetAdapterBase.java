/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.renvodex.filgoal.ui.widget.adapters;

public abstract class WidgetAdapterBase {
}
