/*
 * Shows and edits the signed-in user's profile: first name, last name, display name, phone and
 * picture. initView, run from setupView, wires the input listeners, asks AccountViewModel for the
 * account details and fills the fields when they arrive. The register button runs attemptRegister,
 * which validates the fields and then calls callRegister to build an EditAccountRequest for the
 * stored SSO account. The editProfile observer either updates the cached SSO account and closes
 * the screen, or passes the error code to onFail for an animated snackbar. mPictureBase64 is the
 * state shared between image_attachment, callRegister and the success handler.
 */
package com.renvodex.newfilgoal.ui.account.user_profile

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityEditProfileBinding
import com.renvodex.filgoal.engine.servicefactory.requests.EditAccountRequest
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.account.AccountViewModel
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditProfileActivity: Hilt_EditProfileActivity<ActivityEditProfileBinding>() , View.OnClickListener, ImageUtils.ImageAttachmentListener {
    val TAG = "RegisterActivity"

    /**
     * Stays null until initView creates it, so the picture click handler checks it first and
     * image_attachment falls back to an empty string.
     */
    private var mImageUtils: ImageUtils? = null

    private val viewModel: AccountViewModel by viewModels()
    /**
     * Empty means no new picture was picked. When it is not empty, callRegister sends it as a data
     * URI and the success handler rewrites the cached picture URL.
     */
    internal var mPictureBase64: String = ""

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            this,
            "Android-Edit Profile Screen",
            -1,
            false,
            null
        )
    }

    override fun setupSponsorShip() {

    }

    override fun setupView() {
        Log.e(TAG, "setupView: RegisterKotlin")
        // The back icon on the custom toolbar is the only way this screen offers to leave without
        // saving, and it just finishes the activity.
        binding.editToolbar.idNewCustomToolbar.visibility = View.VISIBLE
        binding.editToolbar.ivBackLogo.visibility = View.VISIBLE

        binding.editToolbar.ivBackLogo.setOnClickListener { _ ->
            finish()
        }

        initView()

    }

    override fun setupViewModelObservers() {

        // Loading is ignored because callRegister already shows the spinner. Failure passes the
        // status code and the service id 59 to onFail, which hides the spinner.
        viewModel.editProfile.observe(this){
            lifecycleScope.launch {
                when(it){
                    is ResultModel.Failure -> {
                        Log.e(TAG, "Register Code: " + it.code)
                        onFail(it.code, 59)
                    }
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // If no SSO account is stored, the cache is not updated, but the success
                        // toast still shows and the screen still closes.
                        val account = Utils.getSsoAccount(this@EditProfileActivity)
                        if (account != null) {
                            account.nickName = binding.etFullName.text.toString()
                            if (mPictureBase64 != "") {
                                // The server URL is rebuilt instead of being read from a response.
                                // For example, userId 42 gives the SSO base URL followed by
                                // "profile/42.png".
                                account.picture = GApplication.getSSOBaseUrl() + "profile/" + account.userId + ".png"
                            }
                            Utils.setSsoAccount(this@EditProfileActivity, account)
                        }

                        UIUtilities.showToast(this@EditProfileActivity, R.string.account_edited_success)

                        finish()
                    }
                }
            }
        }

    }

    override fun getViewBinding(): ActivityEditProfileBinding {
        return ActivityEditProfileBinding.inflate(layoutInflater)
    }

    /**
     * check requirements and call the Register call.
     */
    private fun attemptRegister() {

        // Errors from an earlier attempt are cleared so that only the field failing now shows one.
        binding.etFirstName.error = null
        binding.etLastName.error = null
        binding.etPhone.error = null
        binding.etFullName.error = null

        val firstName = binding.etFirstName!!.text.toString()
        val lastName = binding.etLastName!!.text.toString()
        val displayName = binding.etFullName!!.text.toString()
        val phone = binding.etPhone!!.text.toString()

        // The else-if chain flags only the first empty field, in the order first, last, display
        // name, phone. If first name and phone are both empty, only first name gets an error.
        var hasError = false
        var focusView: View? = null

        // check first name field.
        if (TextUtils.isEmpty(firstName)) {
            binding.etFirstName.error = getString(R.string.error_field_required)
            focusView = binding.etFirstName
            hasError = true
        }


        // check last name field.
        else if (TextUtils.isEmpty(lastName)) {
            binding.etLastName.error = getString(R.string.error_field_required)
            focusView = binding.etLastName
            hasError = true
        }

        // check display name field.
        else if (TextUtils.isEmpty(displayName)) {
            binding.etFullName.error = getString(R.string.error_field_required)
            focusView = binding.etFullName
            hasError = true
        }

        // check phone field.
        else if (TextUtils.isEmpty(phone)) {
            binding.etPhone.error = getString(R.string.error_field_required)
            focusView = binding.etPhone
            hasError = true
        }

        // Every branch that sets hasError also sets focusView, so the non-null assertion holds
        // here.
        if (hasError) {
            focusView!!.requestFocus()
        } else {
            callRegister()
        }
    }

    private fun callRegister() {
        UIUtilities.hideKeyboard(this)
        binding.progressBar.visibility = View.VISIBLE
        /**
         * request edit account.
         */

        var profilePic = mPictureBase64
        // A base64 string "abc" becomes "data:image/png;base64,abc". An empty string is sent as it
        // is, meaning no picture change.
        if (mPictureBase64.length > 0) {
            profilePic = "data:image/png;base64,$mPictureBase64"
        }
        val account = Utils.getSsoAccount(this)
        // Without a stored account no request is sent.
        if(account!=null) {
            val request = EditAccountRequest(
                account.userId,
                binding.etFirstName!!.text.toString(),
                binding.etLastName!!.text.toString(),
                binding.etFullName!!.text.toString(),
                binding.etPhone!!.text.toString(),
                profilePic
            )
            viewModel.callEditProfile(request)
        }
    }

    private fun initView() {

        // Done, or the R.id.login action, on the phone field only hides the keyboard and returns
        // true to consume the event. Any other action returns false so the default handling runs.
        // Saving still needs the button.
        binding.etPhone.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(
                textView: TextView,
                id: Int,
                keyEvent: KeyEvent?
            ): Boolean {
                if (id == R.id.login || id == EditorInfo.IME_ACTION_DONE) {
                    UIUtilities.hideKeyboard(this@EditProfileActivity)
                    return true
                }

                return false
            }
        })

        binding.btnRegister.setOnClickListener(this)

        // This activity is the attachment listener, so a picked image comes back through
        // image_attachment.
        mImageUtils = ImageUtils(this, this)
        mImageUtils!!.registerLaunchers(this)


        binding.ivEdit.setOnClickListener { v ->
            if (mImageUtils != null)
                mImageUtils!!.showImageDialog(
                    this,
                    1
                )
        }

        // The spinner is shown before the details request. Every result branch below except
        // Loading hides it again.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getAccountDetails()
        viewModel.getAccountDetails.observe(this){
            it ->
            lifecycleScope.launch {
                when (it) {
                    is ResultModel.Loading -> {

                    }

                    is ResultModel.Success -> {

                        binding.progressBar.visibility = View.GONE
                        it.data.let { it2 ->
                            if (it2.isDeleted) {
                                if (Utils.isLoggedInUser(this@EditProfileActivity))
                                    UIUtilities.clearLoggedInUser(this@EditProfileActivity)
                                Toast.makeText(
                                    this@EditProfileActivity,
                                    R.string.session_expired,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // Each field is set only when the server value is not empty, so
                                // blank values leave whatever text the field already has.
                                if (!TextUtils.isEmpty(it2.firstName)) {
                                    binding.etFirstName.setText(it2.firstName)
                                }
                                if (!TextUtils.isEmpty(it2.lastName)) {
                                    binding.etLastName.setText(it2.lastName)
                                }
                                if (it2.nickName != null && it2.nickName!!.length > 0) {
                                    binding.etFullName.setText(it2.nickName)
                                }

                                if (!TextUtils.isEmpty(it2.mobile)) {
                                    binding.etPhone.setText(it2.mobile)
                                }

                                if (!TextUtils.isEmpty(it2.picture) && !TextUtils.isEmpty(it2.picture)) {
                                    // The cached copy is dropped and the image is loaded with
                                    // NO_CACHE, so a picture uploaded just before is not shown
                                    // stale. The placeholder shows while the image loads, and fit
                                    // plus centerCrop scale it to ivUser.
                                    Picasso.get().invalidate(it2.picture)
                                    Picasso.get().load(it2.picture)
                                        .networkPolicy(NetworkPolicy.NO_CACHE)
                                        .placeholder(R.drawable.ic_thumb_player).fit().centerCrop()
                                        .into(binding.ivUser)
                                }
                            }
                        }

                    }

                    is ResultModel.Failure -> {
                        // The reload view reruns getAccountDetails. Its result comes back through
                        // this same observer, so Success or Failure is handled again here.
                        binding.progressBar.visibility = View.GONE
                        binding.vReload.root.visibility = View.VISIBLE

                        binding.vReload.rlReload.setOnClickListener { v ->
                            binding.progressBar.visibility = View.VISIBLE
                            binding.vReload.root.visibility = View.GONE
                            viewModel.getAccountDetails()

                        }

                    }
                }
            }

        }

    }

    /**
     * Both 409 and 500 show the email-already-registered message. Any other code, such as 404,
     * shows the internet error message.
     */
    internal fun onFail(statusCode: Int, serviceId: Int) {
        binding.progressBar.visibility = View.GONE

        when (statusCode) {
            409 -> showSnackBar(R.string.email_already_registered)
            500 -> showSnackBar(R.string.email_already_registered)
            else -> {
                showSnackBar(R.string.internet_error)
            }
        }
    }

    /**
     * Puts the message into tv_snackbar and slides rvCustomReload up from one view-height below
     * into place over 500 ms. After 2000 ms it slides the view back down over 200 ms and hides it.
     */
    private fun showSnackBar(resId: Int) {
        findViewById<TextView>(R.id.tv_snackbar).setText(resId)

        val animate = TranslateAnimation(
            0f, 0f, binding.rvCustomReload.height.toFloat(), 0f
        )
        animate.duration = 500
        // fillAfter keeps the view at the end position of the entry slide. The exit slide turns it
        // off because the view is set to GONE anyway.
        animate.fillAfter = true
        binding.rvCustomReload.startAnimation(animate)
        binding.rvCustomReload.visibility = View.VISIBLE

        // The no-argument Handler posts to the looper of the calling thread, which is the UI
        // thread here, so the views can be touched in the delayed block.
        val handler = Handler()
        handler.postDelayed({
            val animate = TranslateAnimation(
                0f, 0f, 0f, binding.rvCustomReload.height.toFloat()
            )
            animate.duration = 200
            animate.fillAfter = false
            binding.rvCustomReload.startAnimation(animate)
            binding.rvCustomReload.visibility = View.GONE
        }, 2000)
    }

    /**
     * Shows the picked bitmap at once and keeps its base64 for the next save. The picture is
     * uploaded only when the form is submitted.
     */
    override fun image_attachment(from: Int, filename: String, file: Bitmap, uri: Uri) {
        binding.ivUser.setImageBitmap(file)
        mPictureBase64 = mImageUtils?.bitmapToBase64(file) ?: ""
    }

    /**
     * Only btn_register is handled. Clicks from any other view id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_register -> attemptRegister()
        }
    }


}
