/*
 * Shows the stored sign-in account's profile: its name, picture and read-later count, and the
 * actions edit, change password, delete account and logout, plus the shared bottom tab bar. The
 * view model's LiveData drive the read-later badge and the result of account deletion. Account
 * data is read in onResume through checkUserAccountStatus, so changes made on the edit or password
 * screens show once the user comes back. Deletion takes two steps: showDeleteDialog asks for
 * confirmation and calls the view model, and the deleteUser observer then acts on the result it
 * gets.
 */
package com.renvodex.newfilgoal.ui.account.user_profile

import android.app.ActivityManager
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityUserProfileBinding
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity<ActivityUserProfileBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the same instance and its LiveData last across
     * configuration changes.
     */
    private val viewModel : UserProfileViewModel by viewModels()

    /** Setup Ads */
    override fun setupSponsorShip() {}

    /** inflate activity layout for view binding */
    override fun getViewBinding(): ActivityUserProfileBinding {
        return ActivityUserProfileBinding.inflate(layoutInflater)
    }

    /** sending screen info to google analytics */
    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            this,
            "Android-User Profile Screen",
            -1,
            false,
            UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }

    /** Initiate View Elements and setting click listeners */
    override fun setupView() {
        // set up main navigation bar
        setupNavigation()
        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }

        // handel selection activity
        binding.tvAccount.setOnClickListener {
            UIManager.startSelectionActivity(this)
        }

        binding.tvSeeLater.setOnClickListener {
            UIManager.startReadLaterNewsListActivity(this)
        }

        //  go to edit page
        binding.ivEdit.setOnClickListener {
            UIManager.startEditProfileActivity(this@UserProfileActivity)
        }
    }

    /** setup viewModel Observers */
    override fun setupViewModelObservers() {
        // observe for read later list
        viewModel.allReadLaterNews.observe(this) {
            // Badge rule: an empty list hides the counter with INVISIBLE, which keeps its layout
            // space; 1 to 9 items show the exact count; 10 or more show "+9", so 12 saved items
            // display "+9".
            if (it.isNotEmpty()) {
                binding.tvCounter.visibility = View.VISIBLE
                if (it.size > 9) {
                    binding.tvCounter.text = "+9"
                } else {
                    binding.tvCounter.text = it.size.toString()
                }
            } else {
                binding.tvCounter.visibility = View.INVISIBLE
            }
        }

        //  observe for user deletion
        viewModel.deleteUser.observe(this) { result ->
            lifecycleScope.launch {
                // Loading is ignored. Success clears the stored login, shows a toast and closes
                // the screen. Any Failure shows the time-out message, whatever the cause, and the
                // screen stays open.
                when (result) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        // The guard means the login is cleared only when a user is still recorded
                        // as logged in.
                        if (Utils.isLoggedInUser(this@UserProfileActivity)) {
                            UIUtilities.clearLoggedInUser(this@UserProfileActivity)
                        }
                        Toast.makeText(
                            this@UserProfileActivity,
                            R.string.account_deleted,
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }

                    is ResultModel.Failure -> {
                        Toast.makeText(
                            this@UserProfileActivity,
                            R.string.time_out_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }


    /**
     * When getSsoAccount gives null, the whole block is skipped: no name or picture is bound, and
     * the change-data, delete and logout views get no listeners.
     */
    private fun checkUserAccountStatus() {
        Utils.getSsoAccount(this@UserProfileActivity)?.let { ssoAccount ->
            val userName =
                if (ssoAccount.nickName.isNullOrEmpty())
                    // The nickname is preferred; userName is used when the nickname is null or
                    // empty.
                    ssoAccount.userName else ssoAccount.nickName
            binding.tvUser.text = userName
            if (!TextUtils.isEmpty(ssoAccount.picture)) {
                // Removing the URL from Picasso's memory cache and loading with NO_CACHE forces a
                // fresh download, so a new picture stored at the same URL still appears.
                Picasso.get().invalidate(ssoAccount.picture)
                Picasso.get()
                    .load(ssoAccount.picture)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_thumb_player)
                    .fit()
                    .centerCrop()
                    .into(binding.ivUser)
            }
            // A loginType of 1 dims the change-password row to 0.4 and removes its listener; any
            // other value restores full opacity and the listener. Both branches are needed because
            // this runs on every resume and the account can change.
            if (ssoAccount.loginType == 1) {
                binding.tvChangePassword.alpha = 0.4f
                binding.tvChangePassword.setOnClickListener(null)
            } else {
                binding.tvChangePassword.alpha = 1.0f
                binding.tvChangePassword.setOnClickListener {
                    //  go to change password activity
                    UIManager.startChangePasswordActivity(this@UserProfileActivity)
                }
            }

            //  handle change user personal data action
            binding.tvChangeData.setOnClickListener {
                UIManager.startEditProfileActivity(this)
            }

            //  ask for confirmation before deleting the account
            binding.deleteAccountContainer.setOnClickListener {
                showDeleteDialog()
            }
            // For a logged-in user, the stored login is cleared first, then the coroutine waits
            // for viewModel.clearData() before finish(), so the screen closes only after that work
            // ends. With no logged-in user, this opens the login screen instead.
            binding.ivLogout.setOnClickListener {
                if (Utils.isLoggedInUser(this)) {
                    UIUtilities.clearLoggedInUser(this)
                    lifecycleScope.launch {
                        val clearDataJob = async { viewModel.clearData() }
                        clearDataJob.await()
                        finish()
                    }
                } else {
                    UIManager.startLoginActivity(this, false)
                }
            }
        }
    }

    private fun setupNavigation() {
        // Preselects the tab that the application records as currently selected in the main
        // screen.
        binding.navigationLayout.bubbleTabBar.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(GApplication.getMainActivityCurrentSelectedTab()))
        binding.navigationLayout.bubbleTabBar.addBubbleListener { id ->
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Looks through the running tasks for one whose base activity is MainActivity. If one
            // is found, it is brought forward with the tapped tab id in "selectedTab" and
            // REORDER_TO_FRONT, rather than starting a new MainActivity.
            val tasks = manager.getRunningTasks(Int.MAX_VALUE)
            for (i in tasks) {
                val baseActivity = i.baseActivity
                if (baseActivity?.className == MainActivity::class.java.name) {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("selectedTab", id)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    // Stops at the first matching task, so the fallback below runs only when no
                    // task has MainActivity as its base.
                    return@addBubbleListener
                }
            }
            //  go to the required main activity tag according to the required position
            UIManager.startGoingToMainActivityByTab(this, id)
        }
    }


    private fun showDeleteDialog() {

        // The dialog is cancelable, so Back or a tap outside it dismisses it without deleting
        // anything. Confirm only sends the request; the result comes back through the deleteUser
        // observer.
        val builder =
            AlertDialog.Builder(this@UserProfileActivity, R.style.AlertDialogTheme)
        builder.setTitle(R.string.action_delete_acc)
        builder.setMessage(R.string.delete_acc_msg)
        builder.setCancelable(true)

        builder.setPositiveButton(
            R.string.confirm
        ) { _, _ ->
            viewModel.deleteUser()
        }

        builder.setNegativeButton(
            R.string.cancel
        ) { dialogInterface, _ -> dialogInterface.dismiss() }

        val alertDialog: AlertDialog = builder.create()
        // The button colours are set after show(), because the dialog's buttons are available only
        // once it has been shown.
        alertDialog.show()

        //  customizing dialog buttons to suit theming
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(
                    this@UserProfileActivity,
                    R.color.yellow_bg
                )
            )
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(
                ContextCompat.getColor(
                    this@UserProfileActivity,
                    R.color.yellow_bg
                )
            )
    }

    /**
     * Binds the account again on each resume, so changes made on the screens this one starts are
     * shown on return.
     */
    override fun onResume() {
        super.onResume()
        checkUserAccountStatus()
    }



}
