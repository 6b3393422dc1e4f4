/*
 * Lets a user ask for a password reset by email. setupView wires the toolbar back button and calls
 * initView, which sends both the keyboard action and the button click to attemptForgotPassword.
 * That method checks the field locally and only then calls callForgotPassword, which shows the
 * progress bar and asks AccountViewModel for the reset. The observer set in
 * setupViewModelObservers handles the result. Success shows a toast and closes the screen, while
 * failure goes to onFail, which hides the progress bar and shows a sliding message banner for
 * about two seconds.
 */
package com.renvodex.newfilgoal.ui.account.forget_pass

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityForgotPasswordBinding
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgotPasswordActivity: Hilt_ForgotPasswordActivity<ActivityForgotPasswordBinding>(), View.OnClickListener {
    private val viewModel: AccountViewModel by viewModels()

    val TAG="ForgotPasswordActivity"

    private fun initView(){
        binding.atEmail.setOnEditorActionListener { textView, id, keyEvent ->
            if (id == R.id.login || id == EditorInfo.IME_ACTION_DONE) {
                attemptForgotPassword()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.btnForgotPassword.setOnClickListener(this)
    }

    /**
     * Validates the email entered in the form and requests a password reset for it.
     * If the email is missing or invalid, the error is presented and no
     * request is made.
     */
    private fun attemptForgotPassword() {

        // Reset errors.
        binding.atEmail.error = null

        // Store the value at the time of the attempt.
        val email = binding.atEmail.text.toString()

        // Both branches that set cancel also set focusView, so focusView is never null when cancel
        // is true, and the non-null assertion below holds.
        var cancel = false
        var focusView: View? = null
        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            binding.atEmail.error = getString(R.string.error_field_required)
            focusView = binding.atEmail
            cancel = true
        } else if (!UIUtilities.isEmailValid(email)) {
            binding.atEmail.error = getString(R.string.error_invalid_email)
            focusView = binding.atEmail
            cancel = true
        }
        if (cancel) {
            // There was an error; don't send the request and focus the
            // form field with the error.
            focusView!!.requestFocus()
        } else {
            // Show a progress spinner and request the password reset.
            callForgotPassword()
        }
    }

    private fun callForgotPassword() {
        UIUtilities.hideKeyboard(this)
        binding.progressBar.visibility=View.VISIBLE
        // The reply does not come back from this call; it arrives later through the forgetPassword
        // observer registered in setupViewModelObservers.
        viewModel.forgetPassword(
            binding.atEmail.text.toString()
        )
    }


    fun onFail(statusCode: Int, serviceId: Int) {
        binding.progressBar.visibility=View.GONE
        // Only status 400 is shown as an unknown email. Any other code, for example 500, gets the
        // generic internet error message.
        if (statusCode == 400) {
            showSnackBar(R.string.error_not_found_email)
        } else {
            showSnackBar(R.string.internet_error)
        }
    }


    private fun showSnackBar(messageResId: Int) {
        val snackbarText = findViewById<TextView>(R.id.tv_snackbar)
        snackbarText.setText(messageResId)
        // Starts the banner one full height below its resting place and slides it up to rest over
        // 500 ms. fillAfter keeps it at the end position.
        val animate: Animation = TranslateAnimation(
            0f,
            0f,
            binding.rvCustomReload.height.toFloat(),  // fromYDelta
            0f
        ) // toYDelta
        animate.duration = 500
        animate.fillAfter = true
        binding.rvCustomReload.startAnimation(animate)
        binding.rvCustomReload.visibility = View.VISIBLE


        // After 2000 ms the banner slides down by its own height over 200 ms and is set to GONE.
        // Each call posts its own hide, so quick repeated failures can overlap.
        Handler().postDelayed({
            val animate: Animation = TranslateAnimation(
                0F,
                0F,
                0F,
                binding.rvCustomReload.height.toFloat()
            )
            animate.duration = 200
            animate.fillAfter = false
            binding.rvCustomReload.startAnimation(animate)
            binding.rvCustomReload.visibility = View.GONE
        }, 2000)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_forgot_password) {
            attemptForgotPassword()
        }
    }

    override fun getViewBinding(): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun setupSponsorShip() {
    }

    /**
     * Both analytics services receive the same screen name.
     */
    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(this, "Android-Forgot Password Screen", -1, false, null)
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Forgot Password Screen")
    }

    override fun setupView() {
        binding.forgetToolbar.idNewCustomToolbar.visibility = View.VISIBLE
        binding.forgetToolbar.ivBackLogo.visibility = View.VISIBLE
        binding.forgetToolbar.ivBackLogo.setOnClickListener {
            this.finish()
        }
        initView()
    }

    override fun setupViewModelObservers() {
        viewModel.forgetPassword.observe(this) {
            lifecycleScope.launch {
                when (it) {
                    is ResultModel.Loading -> {

                    }
                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        UIUtilities.showToast(this@ForgotPasswordActivity,R.string.please_check_your_email)
                        // Closing right after the toast returns the user to the previous screen;
                        // the toast stays visible after the activity finishes.
                        this@ForgotPasswordActivity.finish()

                    }
                    is ResultModel.Failure -> {
                        Log.e(TAG, "Login Code: ${it.code}")
                        onFail(it.code, 60)
                    }
                }
            }
        }
    }

}
