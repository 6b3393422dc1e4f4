/*
 * Holds a preferences name and a key as string constants, visible only within this file.
 */
package com.renvodex.newfilgoal.ui.matches

private const val PREFS_NAME = "app_prefs_new"

private const val ONBOARDING_ONE_SHOWN = "onboarding_one_shown_new"
