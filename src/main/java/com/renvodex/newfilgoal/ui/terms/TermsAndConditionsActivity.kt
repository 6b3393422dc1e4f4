/*
 * Shows the bundled terms page in a WebView and records acceptance in shared preferences. The
 * screen closes itself whenever it finds a saved TermsAndConditions with isAccept set to true; it
 * checks once during setup and again on every resume. Ticking the checkbox reveals the accept
 * button. Accepting saves the flag and returns RESULT_OK.
 */
package com.renvodex.newfilgoal.ui.terms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.AssetManager
import android.os.Build
import android.view.View
import android.webkit.WebView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityTermsConditionsBinding
import com.renvodex.filgoal.engine.entities.TermsAndConditions
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs
import com.renvodex.filgoal.ui.utilities.UIUtilities

import dagger.hilt.android.AndroidEntryPoint

import io.github.inflationx.viewpump.ViewPumpContextWrapper

@AndroidEntryPoint
class TermsAndConditionsActivity : Hilt_TermsAndConditionsActivity<ActivityTermsConditionsBinding>() {

    override fun getViewBinding(): ActivityTermsConditionsBinding {
        return ActivityTermsConditionsBinding.inflate(layoutInflater)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setupView() {
        // Portrait is forced only below API 26 (O); on O and above no orientation is requested
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // An EXIT extra of true calls finish, but finish does not return early, so the rest of
        // setup still runs.
        if (intent.getBooleanExtra("EXIT", false)) finish()
        checkIfAcceptTerms()
        val webView = findViewById<WebView>(R.id.wv_terms)
        webView.loadUrl("file:///android_asset/filgoal.html")

        binding.btnAccept.setOnClickListener {
            // Only a ticked checkbox saves the flag. Otherwise a toast asks the user to accept the
            // terms, and nothing is stored.
            if (binding.cbAcceptTerms.isChecked) {
                SavePrefs<TermsAndConditions>(this, TermsAndConditions::class.java).save(
                    TermsAndConditions().apply { isAccept = true }
                )
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                UIUtilities.showToast(this, R.string.please_accept_terms)
            }
        }
        binding.cbAcceptTerms.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                binding.btnAccept.visibility = View.VISIBLE
            else binding.btnAccept.visibility = View.GONE
        }
    }


    private fun checkIfAcceptTerms() {
        // A null load means nothing has been saved yet, so the screen stays open.
        val acceptTerm = SavePrefs<TermsAndConditions>(this, TermsAndConditions::class.java).load() as TermsAndConditions?
        acceptTerm?.let {
            if (it.isAccept) finish()
        }
    }


    override fun onResume() {
        super.onResume()
        checkIfAcceptTerms()
    }

    override fun setupViewModelObservers() {
        //no-op
    }

    override fun setupSponsorShip() {
        // No-op
    }

    override fun setupAnalytics() {
        // No-op
    }

    private fun closeApp() {
        // Only an isFromSplash extra set to true leads to RESULT_CANCELED and finish. Any other
        // intent leaves back handling to super.onBackPressed alone.
        if (intent.hasExtra("isFromSplash")) {
            if (intent.getBooleanExtra("isFromSplash", false)) {
                val intent = Intent()
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeApp()
    }
}
