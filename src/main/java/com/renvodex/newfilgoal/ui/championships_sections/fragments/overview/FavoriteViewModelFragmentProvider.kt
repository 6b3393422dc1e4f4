/*
 * Hands back the same fragment it was built with on every invocation.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.fragment.app.Fragment

internal class FavoriteViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
