package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call; it is never copied.
 */
internal class ViewModelsFragmentProvider6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
