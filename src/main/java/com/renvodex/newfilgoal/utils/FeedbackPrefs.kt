/*
 * Decides when to show a feedback dialog, builds it, and sends the rating, message and optional
 * email through MainViewModel. A private preferences file keeps an open counter and a submitted
 * flag. Each call raises the counter, and the dialog appears only from the third call on. Showing
 * the dialog resets the counter, and only a Success result sets the flag that stops all later
 * dialogs. While open, the dialog observes feedbackResult to drive its loading and thank-you
 * states.
 */
package com.renvodex.newfilgoal.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.DialogFeedbackBinding
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.main.MainViewModel

object FeedbackPrefs {
    private const val PREF_NAME = "feedback_prefs"
    private const val KEY_OPEN_COUNT = "open_count"
    private const val KEY_SUBMITTED = "submitted"
    /**
     * Last rating chosen in the dialog, from 1 to 5 as reported by setupRating; readable outside
     * but set only here, and put back to 5 before each dialog is built.
     */
    var selectedRating: Int = 5
        private set



    /** يزيد العداد ويرجّع القيمة الحالية */
    private fun increaseOpenCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val newCount = prefs.getInt(KEY_OPEN_COUNT, 0) + 1
        prefs.edit { putInt(KEY_OPEN_COUNT, newCount) }
        return newCount
    }

    /** هل اتبعتت الفيدباك ولو مرة؟ */
    private fun isSubmitted(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_SUBMITTED, false)
    }

    /** تعليم أن الفيدباك اتبعتت بنجاح */
    private fun markSubmitted(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit { putBoolean(KEY_SUBMITTED, true) }
    }

    /** إعادة تعيين العداد */
    private fun resetOpenCount(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit { putInt(KEY_OPEN_COUNT, 0) }
    }

    /**
     * Shows the send button as busy or idle: disabled and dimmed to 60% opacity with the spinner
     * shown, and the label hidden by isInvisible so it keeps its space and the button keeps its
     * size.
     */
    fun setSendLoading(isLoading: Boolean, binding : DialogFeedbackBinding) {
        binding.btnSend.isEnabled = !isLoading
        binding.progressSend.isVisible = isLoading
        binding.tvSend.isInvisible = isLoading
        binding.btnSend.alpha = if (isLoading) 0.6f else 1f
    }

    fun setupRating(
        binding: DialogFeedbackBinding,
        onRatingSelected: (Int) -> Unit
    ) {
        // The three arrays match by index, so views[i] uses inactiveRes[i] and activeRes[i];
        // adding or reordering a face means changing all three together.
        val views = arrayOf(binding.rate1, binding.rate2, binding.rate3, binding.rate4, binding.rate5)
        val inactiveRes = arrayOf(
            R.drawable.rate_1_inactive,
            R.drawable.rate_2_inactive,
            R.drawable.rate_3_inactive,
            R.drawable.rate_4_inactive,
            R.drawable.rate_5_inactive
        )
        val activeRes = arrayOf(
            R.drawable.rate_1_active,
            R.drawable.rate_2_active,
            R.drawable.rate_3_active,
            R.drawable.rate_4_active,
            R.drawable.rate_5_active
        )


        // default 5 active
        for (i in views.indices) {
            views[i].setImageResource(if (i == 4) activeRes[i] else inactiveRes[i])
        }
        // Reports the default at once so the caller's value matches the fifth face drawn as active
        // above.
        onRatingSelected(5)

        for (i in views.indices) {
            // Only the tapped face turns active and the rest inactive, and the rating is its index
            // plus one, for example tapping rate3 at index 2 reports 3.
            views[i].setOnClickListener {
                // تحديث الصور
                views.forEachIndexed { index, img ->
                    img.setImageResource(
                        if (index == i) activeRes[index] else inactiveRes[index]
                    )
                }
                onRatingSelected(i + 1)
            }
        }
    }

   fun showFeedbackDialog(activity: Activity, viewModel: MainViewModel) {
        // لو سبق الإرسال خلاص
        if (isSubmitted(activity)) return

        // زود العداد
        val count = increaseOpenCount(activity)
        // The first two calls store 1 and 2 and return here, and the third stores 3 and goes on.
        // Because showing resets the counter to 0, the next dialog needs three more calls. A
        // Failure leaves the flag unset, so the cycle repeats.
        if (count < 3) return

        val binding = DialogFeedbackBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val margin = activity.resources.getDimensionPixelSize(R.dimen.dialog_margin)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            // The dialog spans the screen width less one margin on each side, for example 1080 px
            // with a 16 px margin gives 1048 px.
            width = activity.resources.displayMetrics.widthPixels - 2 * margin
        }

        selectedRating = 5
        setupRating(binding) { selectedRating = it }

        binding.ivClose.setOnClickListener { dialog.dismiss() }

        val observer = Observer<ResultModel<Unit>> { result ->
            Logger.Log_D("Result : "+  result)
            when (result) {
                is ResultModel.Loading -> setSendLoading(true, binding)
                is ResultModel.Success -> {
                    Log.d("FeedbackPrefs", "Success: ")
                    setSendLoading(false, binding)
                    // عرض شاشة الشكر
                    markSubmitted(activity)
                    binding.successContainer.isVisible = true
                    binding.feedbackContainer.isVisible = false

                }
                is ResultModel.Failure -> {
                    setSendLoading(false, binding)

                    Log.d("FeedbackPrefs", "Failed: ")
                    dialog.dismiss()

                }
            }
        }

        // The cast requires the activity to be a LifecycleOwner, otherwise it throws
        // ClassCastException.
        viewModel.feedbackResult.observe(activity as LifecycleOwner, observer)

        binding.btnSend.setOnClickListener {
            val message = binding.etFeedback.text.toString().trim()
            if (selectedRating == 0) {
                Toast.makeText(activity, "من فضلك اختر تقيمك", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val email = binding.etEmail.text.toString().trim()
            if (!validateOptionalEmail(email, binding.etEmail, activity)) return@setOnClickListener

            viewModel.submitFeedback(selectedRating, message, email)
        }

        // لما يتفتح الديالوج فعلاً نعيد ضبط العداد
        dialog.setOnShowListener { resetOpenCount(activity) }

        dialog.setOnDismissListener {
            // Removes every observer this activity holds on feedbackResult, so results after the
            // dialog closes no longer touch its views; a Failure reaches here through dismiss.
            viewModel.feedbackResult.removeObservers(activity as LifecycleOwner)
        }

        dialog.show()
    }

   /**
    * A null or blank email is accepted, while any other value must match the platform email
    * pattern. A mismatch puts the invalid_email text on the field and returns false, so the send
    * click stops before submitting.
    */
   fun validateOptionalEmail(email: String?, input: EditText, context: Context): Boolean {
        if (email.isNullOrBlank()) {
            input.error = null
            return true // الإيميل فاضي → مفيش مشكلة
        }
        return if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            input.error = null
            true
        } else {
            val errorMsg = context.getString(
                R.string.invalid_email
            )
            input.error = errorMsg
            false
        }
    }


}
