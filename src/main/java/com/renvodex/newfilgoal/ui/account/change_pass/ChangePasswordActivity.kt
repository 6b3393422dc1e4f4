/*
 * Lets a user change their password. The save button and the done action on the confirm field both
 * run attemptChangePassword, which checks the fields in a fixed order. On the first failure it
 * marks and focuses that field; otherwise callChangePassword shows the progress bar and hands a
 * ChangePasswordRequest to AccountViewModel. The result comes back through the changePassword
 * LiveData observed in setupViewModelObservers, which hides the progress bar, shows a toast and
 * closes the screen on success. The remaining overrides supply the binding, toolbar and analytics
 * for the base activity.
 */
package com.renvodex.newfilgoal.ui.account.change_pass

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.util.Log
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityChangePasswordBinding
import com.renvodex.filgoal.engine.servicefactory.requests.ChangePasswordRequest
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity<ActivityChangePasswordBinding>(), View.OnClickListener {

    /**
     * Used as the log tag for failure codes.
     */
    val TAG = ChangePasswordActivity::class.java.simpleName

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Because the checks form one else-if chain, only the first problem is flagged. For example,
     * an empty old field reports "required" even if the other two fields differ.
     */
    private fun attemptChangePassword() {
        // Errors left from an earlier attempt are cleared so that a corrected field loses its
        // message.
        binding.etOldPassword.error = null
        binding.etNewPassword.error = null
        binding.etPasswordConfirm.error = null

        val oldPasswordStr = binding.etOldPassword.getText().toString()
        val passwordStr = binding.etNewPassword.getText().toString()
        val confirmPasswordStr = binding.etPasswordConfirm.getText().toString()

        var cancel = false
        var focusView: View? = null

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(oldPasswordStr)) {
            binding.etOldPassword.error = getString(R.string.error_field_required)
            focusView = binding.etOldPassword
            cancel = true
        } else if (TextUtils.isEmpty(passwordStr)) {
            binding.etNewPassword.error = getString(R.string.error_field_required)
            focusView = binding.etNewPassword
            cancel = true
        } else if (TextUtils.isEmpty(confirmPasswordStr)) {
            binding.etPasswordConfirm.error = getString(R.string.error_field_required)
            focusView = binding.etPasswordConfirm
            cancel = true
        } else if (!TextUtils.isEmpty(oldPasswordStr) && !UIUtilities.isPasswordValid(oldPasswordStr)) {
            binding.etOldPassword.error = getString(R.string.error_invalid_password)
            focusView = binding.etOldPassword
            cancel = true
        } else if (!TextUtils.isEmpty(passwordStr) && !UIUtilities.isPasswordValid(passwordStr)) {
            binding.etNewPassword.error = getString(R.string.error_invalid_password)
            focusView = binding.etNewPassword
            cancel = true
        } else if (!TextUtils.isEmpty(confirmPasswordStr) && !UIUtilities.isPasswordValid(confirmPasswordStr)) {
            binding.etPasswordConfirm.error = getString(R.string.error_invalid_password)
            focusView = binding.etPasswordConfirm
            cancel = true
        } else if (passwordStr != confirmPasswordStr) {
            binding.etPasswordConfirm.error = getString(R.string.password_not_match)
            focusView = binding.etPasswordConfirm
            cancel = true
        }
        if (cancel) {
            // Every branch that sets cancel also sets focusView, so it is non-null here.
            focusView!!.requestFocus()
        } else {
            callChangePassword()
        }
    }

    private fun callChangePassword() {
        // The progress bar stays visible until the observer gets Success or Failure.
        UIUtilities.hideKeyboard(this)
        binding.progressBar.visibility = View.VISIBLE
        // Built from the field text as it stands at this moment.
        val request = ChangePasswordRequest(
            binding.etOldPassword.getText().toString(),
            binding.etNewPassword.getText().toString(),
            binding.etNewPassword.getText().toString()
        )
        viewModel.changePassword(request)
    }

    private fun initView() {
        // Returning true consumes the action; any other action id returns false and keeps its
        // default handling.
        binding.etPasswordConfirm.setOnEditorActionListener(TextView.OnEditorActionListener { _, id, _ ->
            if (id == R.id.login || id == EditorInfo.IME_ACTION_DONE) {
                attemptChangePassword()
                return@OnEditorActionListener true
            }
            false
        })

        binding.btnChangePassword.setOnClickListener(this)
    }

    /**
     * Left empty; this screen shows no sponsorship.
     */
    override fun setupSponsorShip() {
    }

    /**
     * Hides the progress bar and maps a 400 to the incorrect-password message and any other code
     * to the internet error.
     */
    private fun onFail(errorStatusCode: Int, resType: Int) {
        binding.progressBar.visibility = View.GONE
        when (errorStatusCode) {
            400 -> showSnackBar(R.string.error_incorrect_password)
            else -> showSnackBar(R.string.internet_error)
        }
    }

    /**
     * Slides the rvCustomReload bar up into view over 500 ms, then after 2000 ms slides it down
     * over 200 ms and hides it.
     */
    private fun showSnackBar(messageId: Int) {
        val tvRVError = findViewById<TextView>(R.id.tv_snackbar)
        tvRVError.setText(messageId)

        // Starting one view height below its place means a 120 px tall bar starts 120 px down and
        // rises to 0.
        val animate = TranslateAnimation( // move snackbar from bottom
            0f,                         // fromXDelta
            0f,                         // toXDelta
            binding.rvCustomReload.height.toFloat(),  // fromYDelta
            0f                          // toYDelta
        )
        animate.duration = 500
        // fillAfter keeps the bar at its final position once the animation ends.
        animate.fillAfter = true
        binding.rvCustomReload.startAnimation(animate)
        binding.rvCustomReload.visibility = View.VISIBLE
        // Posted to the current thread's looper, so the hide runs on the same thread two seconds
        // later.
        Handler().postDelayed({
            val animate = TranslateAnimation( // remove snackbar from visible screen
                0f,                         // fromXDelta
                0f,                         // toXDelta
                0f,                         // fromYDelta
                binding.rvCustomReload.height.toFloat()             // toYDelta
            )
            animate.duration = 200
            animate.fillAfter = false
            binding.rvCustomReload.startAnimation(animate)
            // GONE is set right after the slide-out starts.
            binding.rvCustomReload.visibility = View.GONE
        }, 2000)
    }

    /**
     * Any other view id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_change_password -> attemptChangePassword()
        }
    }

    override fun getViewBinding(): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    override fun setupAnalytics() {
        // The same screen name is sent to both analytics tools.
        GoogleAnalyticsUtilities.setTracker(this, "Android-Change Password Screen", -1, false, null)
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Change Password Screen")
    }

    override fun setupView() {
        // The toolbar's back icon closes the screen.
        binding.inToolbar.idNewCustomToolbar.visibility = View.VISIBLE
        binding.inToolbar.ivBackLogo.visibility = View.VISIBLE
        binding.inToolbar.ivBackLogo.setOnClickListener {
            finish()
        }

        initView()
    }

    override fun setupViewModelObservers() {
        // Observing with the activity as owner stops delivery once it is destroyed.
        viewModel.changePassword.observe(this) {
            lifecycleScope.launch {
                when (it) {
                    is ResultModel.Loading -> {
                    }

                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        UIUtilities.showToast(this@ChangePasswordActivity, R.string.account_password_changed_success)
                        // The toast is shown before finish.
                        finish()
                    }

                    is ResultModel.Failure -> {
                        Log.e(TAG, "Code: ${it.code}")
                        binding.progressBar.visibility = View.GONE
                        // A 400 gets the change_password_issue message, and every other code gets
                        // the internet error.
                        if (it.code == 400) {
                            UIUtilities.showToast(this@ChangePasswordActivity, R.string.change_password_issue)
                        } else {
                            UIUtilities.showToast(this@ChangePasswordActivity, R.string.internet_error)
                        }
                    }
                }
            }
        }
    }
}
