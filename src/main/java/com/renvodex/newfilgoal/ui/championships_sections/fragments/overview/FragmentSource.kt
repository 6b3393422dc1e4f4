/*
 * Function object that always returns the fragment it was built with.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.fragment.app.Fragment

class FragmentSource(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
