/*
 * Pages the onboarding images in a ViewPager2 whose buttons follow the current page: both the
 * page-change callback and the first call in onViewCreated go through updateButtons. The binding
 * lives only from onCreateView to onDestroyView, so every use reads it through a null check.
 */
package com.renvodex.newfilgoal.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.OnBoardingBinding

/**
 * The full-screen introduction shown once on the matches tab: a few pictures paged with next and
 * previous, skipped at any time, and closed on the last page with start. A start is reported to
 * the caller as the fragment result "onboarding_result" with "start_clicked" = true.
 */
class OnboardingDialog : DialogFragment() {

    private var _binding: OnBoardingBinding? = null

    private val images = listOf(
        R.drawable.onboarding_1,
        R.drawable.onboarding_2,
        R.drawable.onboarding_3
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        // Back presses and outside taps do nothing; only skip or start closes the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnBoardingBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.viewPager.adapter = ImagePagerAdapter(images)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateButtons(position)
            }
        })
        binding.btnNext.setOnClickListener {
            val next = binding.viewPager.currentItem + 1
            // For example, with three images and the pager on index 2, next is 3, which is not
            // below 3, so the pager stays put.
            if (next < images.size) binding.viewPager.currentItem = next
        }
        binding.btnPrev.setOnClickListener {
            val previous = binding.viewPager.currentItem - 1
            if (previous >= 0) binding.viewPager.currentItem = previous
        }
        // Closes without setting a result, so the caller never receives start_clicked.
        binding.tvSkip.setOnClickListener { dismiss() }
        binding.btStart.setOnClickListener {
            // The result goes to the parent fragment manager, where the caller listens for
            // onboarding_result.
            parentFragmentManager.setFragmentResult("onboarding_result", bundleOf("start_clicked" to true))
            dismiss()
        }
        // Sets the buttons for the first page right away instead of waiting for a page-change
        // event.
        updateButtons(0)
    }

    private fun updateButtons(position: Int) {
        val binding = _binding ?: return
        // With three images, index 2 is the last page.
        val isLast = position == images.size - 1
        // Prev and next use INVISIBLE and keep their space; start and skip use GONE and give their
        // space up.
        binding.btnPrev.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        binding.btnNext.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
        binding.btStart.visibility = if (isLast) View.VISIBLE else View.GONE
        binding.tvSkip.visibility = if (isLast) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
