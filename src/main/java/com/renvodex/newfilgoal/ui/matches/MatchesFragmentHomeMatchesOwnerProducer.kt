/*
 * Returns, as the owner, the same fragment it was built with.
 */
package com.renvodex.newfilgoal.ui.matches

import androidx.fragment.app.Fragment

private class MatchesFragmentHomeMatchesOwnerProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
