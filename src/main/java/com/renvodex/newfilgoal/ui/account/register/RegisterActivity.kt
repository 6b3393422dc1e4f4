/*
 * Runs the account registration screen, which reads the name, email, phone and password fields,
 * checks them and sends a RegisterAccountRequest through AccountViewModel. Control goes from the
 * register button to onClick, then attemptRegister, then callRegister, then
 * viewModel.callRegister. The outcome returns through the observed register stream in
 * setupViewModelObservers. Success shows a toast and closes the screen, and failure goes to
 * onFail, which shows a sliding message bar. The progress bar is shown in callRegister and hidden
 * again only by the Success or Failure branch.
 */
package com.renvodex.newfilgoal.ui.account.register

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityRegisterBinding
import com.renvodex.filgoal.engine.servicefactory.requests.RegisterAccountRequest
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>(), View.OnClickListener {
    val TAG = "RegisterActivity"
    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes. The register observer is therefore re-attached to the same instance.
     */
    private val viewModel: AccountViewModel by viewModels()

    /**
     * Checks the fields one at a time in a fixed else-if order and stops at the first failure, so
     * only one field shows an error at a time. For example, if the first name is empty and the
     * email is malformed, only etFirstName gets an error. The phone is only checked for emptiness.
     */
    private fun attemptRegister() {

        // Reset errors.
        binding.etFirstName.error = null
        binding.etLastName.error = null
        binding.etFullName.error = null
        binding.atEmail.error = null
        binding.etPhone.error = null
        binding.etPassword.error = null
        // Store values at the time of the register attempt.
        val resFirstName = binding.etFirstName.text.toString()
        val resLastName = binding.etLastName.text.toString()
        val resFullName = binding.etFullName.text.toString()
        val resEmail = binding.atEmail.text.toString()
        val resPhone = binding.etPhone.text.toString()
        val resPass = binding.etPassword.text.toString()
        var cancel = false
        var focusView: View? = null
        if (TextUtils.isEmpty(resFirstName)) {
            binding.etFirstName.error = getString(R.string.error_field_required)
            focusView = binding.etFirstName
            cancel = true
        } else if (TextUtils.isEmpty(resLastName)) {
            binding.etLastName.error = getString(R.string.error_field_required)
            focusView = binding.etLastName
            cancel = true
        } else if (TextUtils.isEmpty(resFullName)) {
            binding.etFullName.error = getString(R.string.error_field_required)
            focusView = binding.etFullName
            cancel = true
        } else if (TextUtils.isEmpty(resEmail)) {
            binding.atEmail.error = getString(R.string.error_field_required)
            focusView = binding.atEmail
            cancel = true
        } else if (!UIUtilities.isEmailValid(resEmail)) {
            binding.atEmail.error = getString(R.string.error_invalid_email)
            focusView = binding.atEmail
            cancel = true
        } else if (TextUtils.isEmpty(resPhone)) {
            binding.etPhone.error = getString(R.string.error_field_required)
            focusView = binding.etPhone
            cancel = true
        } else if (!UIUtilities.isPasswordValid(resPass)) {
            binding.etPassword.error = getString(R.string.error_invalid_password)
            focusView = binding.etPassword
            cancel = true
        }
        // Every branch that sets cancel also sets focusView, so the non-null assertion below
        // holds.
        if (cancel) {
            // There was an error; don't attempt registration and focus the first
            // form field with an error.
            focusView!!.requestFocus()
        } else {
            callRegister()
        }
    }

    private fun callRegister() {
        UIUtilities.hideKeyboard(this)

        binding.progressBar.visibility = View.VISIBLE

        // The values are read from the fields again here, not from the checked copies in
        // attemptRegister. The password text goes into two argument positions.
        val registerAccountRequest = RegisterAccountRequest(
            binding.etFirstName.text.toString(),
            binding.etLastName.text.toString(),
            binding.atEmail.text.toString(),
            binding.etPassword.text.toString(),
            binding.etPassword.text.toString(),
            1,
            binding.etFullName.text.toString(),
            binding.etPhone.text.toString()
        )

        // Nothing is returned here. The outcome arrives through the register observer.
        viewModel.callRegister(registerAccountRequest)
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            this,
            "Android-Register Screen",
            -1,
            false,
            null
        )
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Register Screen")
    }

    override fun setupView() {
        Log.e(TAG, "setupView: RegisterKotlin")
        binding.registerToolbar.idNewCustomToolbar.visibility = View.VISIBLE
        binding.registerToolbar.ivBackLogo.visibility = View.VISIBLE
        // The toolbar back arrow closes the screen directly.
        binding.registerToolbar.ivBackLogo.setOnClickListener { finish() }
        initView()
    }

    override fun setupSponsorShip() {
    }

    override fun setupViewModelObservers() {
        // The observer is tied to this activity's lifecycle, and each emission launches a
        // coroutine on lifecycleScope. Loading does nothing, so the progress bar stays as
        // callRegister left it.
        viewModel.register.observe(this) {
            lifecycleScope.launch {
                when (it) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        UIUtilities.showToast(this@RegisterActivity, R.string.account_registered_success)
                        finish()
                    }
                    is ResultModel.Failure -> {
                        Log.e(TAG, "Register Code: ${it.code}")
                        // onFail does not read its serviceId parameter, so only the status code
                        // affects what the user sees.
                        onFail(it.code, 59)
                    }
                }
            }
        }
    }

    override fun getViewBinding() = ActivityRegisterBinding.inflate(layoutInflater)

    private fun initView() {
        // The done or login action on the password field only hides the keyboard and does not
        // submit. Returning true consumes that action, and other actions return false so the
        // default handling runs.
        binding.etPassword.setOnEditorActionListener { _: TextView?, id: Int, _: KeyEvent? ->
            if (id == R.id.login || id == EditorInfo.IME_ACTION_DONE) {
                UIUtilities.hideKeyboard(this@RegisterActivity)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.btnRegister.setOnClickListener(this)
        // Opens the login screen and finishes this one, so register is not left behind it.
        binding.tvLogin.setOnClickListener {
            UIManager.startLoginActivity(this@RegisterActivity, false)
            finish()
        }
    }

    /**
     * Status codes 409 and 500 both show the email-already-registered message, and any other code
     * shows the internet error. For example, a 404 shows internet_error.
     */
    fun onFail(statusCode: Int, serviceId: Int) {
        binding.progressBar.visibility = View.GONE
        when (statusCode) {
            409 -> {
                showSnackBar(R.string.email_already_registered)
            }
            500 -> {
                showSnackBar(R.string.email_already_registered)
            }
            else -> {
                showSnackBar(R.string.internet_error)
            }
        }
    }

    /**
     * Slides rvCustomReload up from one view-height below its place over 500 ms, and fillAfter
     * keeps it in place. After 2000 ms it slides back down over 200 ms and is hidden. Its height
     * is read at each call.
     */
    private fun showSnackBar(resId: Int) {
        val tv = findViewById<TextView>(R.id.tv_snackbar)
        tv.setText(resId)
        val animate = TranslateAnimation(0f, 0f, binding.rvCustomReload.height.toFloat(), 0f)
        animate.duration = 500
        animate.fillAfter = true
        binding.rvCustomReload.startAnimation(animate)
        binding.rvCustomReload.visibility = View.VISIBLE
        // Handler() with no arguments uses the calling thread's looper, which is the main thread
        // here.
        val handler = Handler()
        handler.postDelayed({
            val animate2 =
                TranslateAnimation(0f, 0f, 0f, binding.rvCustomReload.height.toFloat())
            animate2.duration = 200
            animate2.fillAfter = false
            binding.rvCustomReload.startAnimation(animate2)
            binding.rvCustomReload.visibility = View.GONE
        }, 2000)
    }

    /**
     * Only btn_register is handled. initView registers this activity as that button's click
     * listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_register -> {
                attemptRegister()
            }
        }
    }
}
