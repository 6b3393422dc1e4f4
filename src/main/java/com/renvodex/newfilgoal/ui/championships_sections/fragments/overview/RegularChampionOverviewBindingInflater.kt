/*
 * Exposes the overview fragment's binding inflation as a three-argument function of inflater,
 * optional parent and attach flag, so code that expects such a function can create the binding.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvodex.filgoal.databinding.FragmentRegularChampionshipOverviewBinding
import kotlin.jvm.functions.Function3

internal object RegularChampionOverviewBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRegularChampionshipOverviewBinding> {

    /**
     * Passes all three arguments unchanged to the binding's inflate.
     */
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, setAttach: Boolean) =
        FragmentRegularChampionshipOverviewBinding.inflate(inflater, viewGroup, setAttach)
}
