/*
 * Signs a user in by email and password or through Facebook, stores the account the server
 * returns, loads that user's preferences and then leaves the screen. Email login runs
 * attemptLogin, then callLogin, then the viewModel.login observer, which stores the tokens and
 * calls getAllUserPreferences. Facebook login runs LoginManager, then the registered callback and
 * a Graph "me" request, then callLoginWithFacebook and the loginFacebook observer. Both paths end
 * in the allUserPreferences observer, which calls proceedToNext. The m-prefixed fields are filled
 * by the Graph response and read later when the request is built and when the Facebook result is
 * saved, and every failure goes through onFail and showSnackBar.
 */
package com.renvodex.newfilgoal.ui.account.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityLoginBinding
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs
import com.renvodex.filgoal.engine.servicefactory.modules.SSOAccount
import com.renvodex.filgoal.engine.servicefactory.requests.FacebookLoginRequest
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.HuaweiWatchUtils
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.account.AccountViewModel
import com.renvodex.newfilgoal.ui.favorite.revamp.FavouritesActivity
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity: Hilt_LoginActivity<ActivityLoginBinding>(), View.OnClickListener {

    /**
     * Read permissions asked of Facebook in initFacebookLogin.
     */
    companion object {
        private const val EMAIL = "email"
        private const val PUBLIC_PROFILE = "public_profile"
    }

    /**
     * Created only in initFacebookLogin; onActivityResult dereferences it with !!, so initView
     * must have run before any result arrives.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Set together in the Graph callback just before callLoginWithFacebook reads them to build the
     * request.
     */
    private var mFacebookToken: String? = null
    private var mUserId: String? = null
    /**
     * Also read by the loginFacebook observer when the server replies, so they must still hold the
     * Graph values from the same attempt.
     */
    var mUserName: String? = null
    var mUserPicture: String? = null

    private val TAG = "LoginActivity"
    private val viewModel: AccountViewModel by viewModels()

    override fun setupView() {
        Log.e(TAG, "setupView: LoginKotlin", )
        binding.loginToolbar.idNewCustomToolbar.visibility = View.VISIBLE
        binding.loginToolbar.ivBackLogo.visibility = View.VISIBLE

        binding.loginToolbar.ivBackLogo.setOnClickListener {
            finish()
        }
        initView()
    }

    override fun setupSponsorShip() {
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(this, "Android-Login Screen", -1, false, null)
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Login Screen")
    }

    override fun setupViewModelObservers() {
        // Each state is handled in a coroutine tied to the activity lifecycle; Loading changes
        // nothing because callLogin already showed the progress bar.
        viewModel.login.observe(this) {result->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {

                    }

                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // Converts the relative lifetime in seconds to an absolute epoch time,
                        // e.g. expiresIn 3600 gives now plus 3,600,000 ms.
                        result.data.expiredInTimeMillisecond =
                            result.data.expiresIn * 1000 + System.currentTimeMillis()
                        // With an account already stored, only the four token fields are copied
                        // into it, so its other stored fields are kept; otherwise the whole
                        // response is stored.
                        val ssoAccount = Utils.getSsoAccount(GApplication.getAppContext())
                        if (ssoAccount != null) {
                            ssoAccount.expiredInTimeMillisecond =
                                result.data.expiredInTimeMillisecond
                            ssoAccount.refreshToken = result.data.refreshToken
                            ssoAccount.tokenType = result.data.tokenType
                            ssoAccount.accessToken = result.data.accessToken
                            Utils.setSsoAccount(GApplication.getAppContext(), ssoAccount)
                        } else {
                            Utils.setSsoAccount(GApplication.getAppContext(), result.data)
                        }
                        // Does not leave the screen here; the allUserPreferences observer finishes
                        // the flow.
                        getAllUserPreferences()

                    }

                    is ResultModel.Failure -> {
                        Log.e(TAG, "Login Code: ${result.code}", )
                        onFail(result.code, 58)
                    }
                }

            }
        }
        viewModel.loginFacebook.observe(this) {result->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {

                    }

                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // A picture from the server is kept, and the address built from the Graph
                        // user id is used only when it is null or empty.
                        if (result.data.picture.isNullOrEmpty()) {
                            result.data.picture = mUserPicture
                        }
                        // Tags the account as a Facebook login and takes the display name from the
                        // Graph response, then saves it through SavePrefs rather than
                        // Utils.setSsoAccount.
                        result.data.loginType = 1
                        result.data.userName = mUserName
                        SavePrefs<SSOAccount>(this@LoginActivity, SSOAccount::class.java).save(result.data)
                        getAllUserPreferences()
                    }

                    is ResultModel.Failure -> {
                        Log.e(TAG, "Login Facebook Code: ${result.code}", )
                        onFail(result.code, 61)
                    }
                }

            }

        }

        viewModel.allUserPreferences.observe(this) { result ->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {

                    }

                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE

                        val data = result.data
                        // Preferences are saved before the Obsalio user is set up and its profile
                        // updated from the same data.
                        viewModel.saveAllUserPreferences(data)
                        ObsalioHelper().initObsalioUser(this@LoginActivity) // Init Obsalio
                        ObsalioHelper().updateObsalioUserProfile(data) // Update Obsalio

                        // first() suspends until the stored preferences flow emits once, so
                        // proceedToNext runs only after that read completes.
                        Log.d(TAG, "setupViewModelObservers: ${viewModel.getAllUserPreferencesDataStore().first()}")
                        proceedToNext()
                    }

                    is ResultModel.Failure -> {
                        Log.e(TAG, "Login Code: ${result.code}", )
                        onFail(result.code, 61)
                    }
                }

            }

        }
    }

    /**
     * Clears old errors, then checks in order whether the email is empty, whether its format is
     * valid, and whether a non-empty password is valid. Because of else-if, at most one error is
     * shown. An empty password is not rejected here.
     */
    private fun attemptLogin() {

        binding.atEmail.error = null
        binding.etPassword.error = null


        val email = binding.atEmail!!.text.toString()
        val password = binding.etPassword!!.text.toString()

        var cancel = false
        var focusView: View? = null

        if (TextUtils.isEmpty(email)) {
            binding.atEmail!!.error = getString(R.string.error_field_required)
            focusView = binding.atEmail
            cancel = true
        } else if (!UIUtilities.isEmailValid(email)) {
            binding.atEmail!!.error = getString(R.string.error_invalid_email)
            focusView = binding.atEmail
            cancel = true
        } else if (!TextUtils.isEmpty(password) && !UIUtilities.isPasswordValid(password)) {
            binding.etPassword!!.error = getString(R.string.error_invalid_password)
            focusView = binding.etPassword
            cancel = true
        }


        if (cancel) {
            // focusView is assigned in every branch that sets cancel, so the !! holds.
            focusView!!.requestFocus()
        } else {
            callLogin()
        }
    }

    /**
     * Re-reads both fields instead of reusing the values attemptLogin validated; the progress bar
     * stays visible until an observer hides it.
     */
    private fun callLogin() {
        UIUtilities.hideKeyboard(this@LoginActivity)
        binding.progressBar.visibility = View.VISIBLE
        viewModel.callLogin(
            binding.atEmail!!.text.toString(),
            binding.etPassword!!.text.toString()
        )
    }

    private fun callLoginWithFacebook() {
        // Uses the token, id and name captured from the Graph response; the observer later reads
        // mUserName and mUserPicture again.
        val request = FacebookLoginRequest()
        request.userName = mUserName
        request.loginProvider = "Facebook"
        request.externalAccessToken = mFacebookToken
        request.userId = mUserId
        Log.e(TAG, "callLoginWithFacebook: Calling", )
        viewModel.callLoginFacebook(request)
    }

    internal fun getAllUserPreferences() {
        viewModel.loadAllUserPreferences()
    }

    private fun initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        val facebookLoginButton = findViewById<View>(R.id.rl_facebook_login) as LinearLayout
        facebookLoginButton.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // The outcome reaches the callback registered below only because onActivityResult
            // forwards results to callbackManager.
            LoginManager.getInstance().logInWithReadPermissions (this@LoginActivity, listOf(PUBLIC_PROFILE, EMAIL))
        }

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                binding.progressBar.visibility = View.VISIBLE
                val token = loginResult.accessToken
                // The me request is limited to the id and name fields, set just before
                // executeAsync.
                val request = GraphRequest.newMeRequest(token) { `object`, response ->
                    Log.v("LoginActivity", response.toString())

                    // On a Graph error the spinner is hidden and a toast shown; otherwise a null
                    // object or a missing field throws and is handled by the catch below.
                    if (response?.error != null) {
                        binding.progressBar.visibility = View.GONE
                        UIUtilities.showToast(this@LoginActivity, R.string.reload_error)
                    } else {
                        try {
                            mFacebookToken = loginResult.accessToken.token
                            mUserId = `object`!!.getString("id")
                            mUserName = `object`.getString("name")
                            // Built from the user id, and used only when the server's account has
                            // no picture.
                            mUserPicture = "https://graph.facebook.com/$mUserId/picture?type=normal"
                            callLoginWithFacebook()

                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.progressBar.visibility = View.GONE
                            UIUtilities.showToast(this@LoginActivity, R.string.reload_error)
                        }

                    }
                }
                val parameters = Bundle()
                parameters.putString("fields", "id,name")
                request.parameters = parameters
                request.executeAsync()
            }

            // Cancel and error only hide the spinner, so the user stays on this screen and gets no
            // message.
            override fun onCancel() {
                binding.progressBar.setVisibility(View.GONE)
                Log.v("LoginActivity", "cancel")
            }

            override fun onError(exception: FacebookException) {
                binding.progressBar.setVisibility(View.GONE)
                Log.e("LoginActivity", "Facebook login error", exception)
            }
        })
    }

    /**
     * The keyboard's login or Done action runs the same validation as the sign-in button.
     */
    private fun initView() {
        binding.etPassword!!.setOnEditorActionListener { textView, id, keyEvent ->
            if (id == R.id.login || id == EditorInfo.IME_ACTION_DONE) {
                attemptLogin()
                return@setOnEditorActionListener true
            }
            false
        }

        val signInButton = findViewById<View>(R.id.btn_login) as Button
        signInButton.setOnClickListener(this)
        binding.tvNewAccount.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)

        initFacebookLogin()
    }

    /**
     * A 400 status shows the check-info message, and any other code, e.g. 500 or 0, shows the
     * internet error; both hide the spinner first.
     */
    internal fun onFail(statusCode: Int, serviceId: Int) {

        binding.progressBar.visibility = View.GONE

        if (statusCode == 400) {
            showSnackBar(R.string.check_info)
            return
        }
        showSnackBar(R.string.internet_error)
    }

    /**
     * When the intent carries isRedirectToFavorites=true, it opens favourites. Otherwise it runs
     * the Huawei watch check for premium users and returns to the main screen if the intent asks
     * for that. Both paths end in finish().
     */
    internal fun proceedToNext() {
        UIUtilities.showToast(this, R.string.welcome)
        if (intent != null && intent.hasExtra("isRedirectToFavorites")
            && intent.getBooleanExtra("isRedirectToFavorites", false)
        ) {
            FavouritesActivity.startFavsActivity(this@LoginActivity)
        } else {
            if (GApplication.isPremiumUser()) {
                HuaweiWatchUtils.checkHuaweiWatchFavTeamsWithoutMatches(
                    GApplication.getAppContext()
                )
            }
            if (UIManager.isReturnMainActivity(intent)) {
                UIManager.startGoingToMainActivity(this)
            }
        }
        finish()
    }

    /**
     * Slides the reload bar up from one bar height below to its place over 500 ms, keeping the
     * final position. After 2000 ms it slides down over 200 ms and is set to GONE.
     */
    private fun showSnackBar(resID: Int) {
        val tvSnackBar = findViewById<View>(R.id.tv_snackbar) as TextView
        tvSnackBar.setText(resID)

        val anim = TranslateAnimation(
            0f, 0f,
            binding.rvCustomReload.height.toFloat(), 0f
        )
        anim.duration = 500
        anim.fillAfter = true
        binding.rvCustomReload.startAnimation(anim)
        binding.rvCustomReload.visibility = View.VISIBLE

        Handler().postDelayed({
            val anim = TranslateAnimation(
                0f, 0f, 0f,
                binding.rvCustomReload.height.toFloat()
            )
            anim.duration = 200
            anim.fillAfter = false
            binding.rvCustomReload.startAnimation(anim)
            binding.rvCustomReload.visibility = View.GONE
        }, 2000)
    }

    /**
     * Passes activity results to the Facebook SDK so the login callback fires.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Starts the main screen only when the intent asks for it, then closes this screen.
     */
    public override fun onBackPressed() {
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        }
        finish()
        super.onBackPressed()
    }

    /**
     * Dispatches on view id; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_login -> attemptLogin()
            R.id.tv_new_account -> UIManager.startRegisterActivity(this)
            R.id.tv_forgot_password -> UIManager.startForgotPasswordActivity(
                this
            )
        }
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }



}
