/*
 * Wraps the generated binding's inflate call as a three-argument function, passing the inflater,
 * the optional parent and the attach flag through unchanged.
 */
package com.renvodex.newfilgoal.ui.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvodex.filgoal.databinding.FragmentMatchesBinding

private object MatchesFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMatchesBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentMatchesBinding = FragmentMatchesBinding.inflate(p1, p2, p3)
}
