/*
 * Wraps the generated binding's static inflate call as a three-argument function value, so the
 * overview layout can be inflated wherever an inflater function is expected.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvodex.filgoal.databinding.FragmentSectionChampionshipOverviewBinding

internal object SectionChampionOverviewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSectionChampionshipOverviewBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentSectionChampionshipOverviewBinding {
        return FragmentSectionChampionshipOverviewBinding.inflate(p1, p2, p3)
    }
}
