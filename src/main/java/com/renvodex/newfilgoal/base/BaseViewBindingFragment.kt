package com.renvodex.newfilgoal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base for fragments with a view binding: `inflate` (usually Binding::inflate) makes the view, and
 * the setup hooks run once the view is created, in order. The binding is null outside the view's
 * life.
 */
abstract class BaseViewBindingFragment<Binding : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding
) : Fragment() {

    private var _binding: Binding? = null

    val binding: Binding? get() = _binding

    abstract fun setupView()

    abstract fun setupViewModelObservers()

    abstract fun setupSponsorShip()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModelObservers()
        setupSponsorShip()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
