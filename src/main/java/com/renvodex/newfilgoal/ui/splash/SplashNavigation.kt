/*
 * Closed set of two splash targets, Main and Landing, allowing exhaustive when.
 */
package com.renvodex.newfilgoal.ui.splash

sealed class SplashNavigation {
    data object Main : SplashNavigation()
    data object Landing : SplashNavigation()
}
