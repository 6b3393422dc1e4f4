/*
 * Thanks the user after a subscription and sends them back to the splash screen. Fonts are set on
 * the start button and the text views. The back press, the start button and the close icon all
 * lead to UIManager.startSplashScreen.
 */
package com.renvodex.filgoal.billing

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.DialogSubscriptionDoneBinding
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseEdgeToEdgeActivity

class ThankYouDialogActivity : BaseEdgeToEdgeActivity() {

    lateinit var binding: DialogSubscriptionDoneBinding

    /**
     * super is not called, so back does not close this screen by default; it only starts the
     * splash screen.
     */
    override fun onBackPressed() {
        UIManager.startSplashScreen(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSubscriptionDoneBinding.inflate(layoutInflater)
        UIUtilities.updateLanguage(this, "en")
        val startNowButton = findViewById<Button>(R.id.bt_start_now)
        val closeIcon = findViewById<ImageView>(R.id.bt_close)
        UIUtilities.FontHelper.setMediumTextFont(startNowButton, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.txtSubscriptionDone, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.txtChooseFavChampsAndTeams, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.tvSupport, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.tvSupportEmail, this)


        // Like the close icon below, this only starts the splash screen and never calls finish
        // here.
        startNowButton.setOnClickListener {
            UIManager.startSplashScreen(this)
        }
        closeIcon.setOnClickListener {
            UIManager.startSplashScreen(this)
        }
    }
}
