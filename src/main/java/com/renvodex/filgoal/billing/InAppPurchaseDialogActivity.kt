/*
 * Shows a purchase prompt built from intent extras and reports what the user does with it.
 * onCreate loads the image named by "template_image" into the header, wires the buttons, and
 * reports an appearance through tracker call 82 and an "Ad Appeared" analytics event. The close
 * button, the close icon and the back press all go through cancelPurchaseTrackers. The purchase
 * button instead passes the "template_id" extra to the purchase screen and finishes without
 * reporting a cancellation.
 */
package com.renvodex.filgoal.billing

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.DialogPurshaseBinding
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseEdgeToEdgeActivity
import com.squareup.picasso.Picasso

class InAppPurchaseDialogActivity : BaseEdgeToEdgeActivity() {

    lateinit var binding: DialogPurshaseBinding

    /**
     * Every cancel path uses this so a dismissal is reported the same way: tracker call 78 plus a
     * "Purchase Cancelled First Step" event labelled with the template ID. If the "template_id"
     * extra is missing, Kotlin string concatenation ends the label in "null".
     */
    private fun cancelPurchaseTrackers() {
        ServiceFactory().callGetDoubleClickTracker(78)
        GoogleAnalyticsUtilities.setTrackerForInAppPurchase(this,"Purchase Cancelled First Step", "Popup Ad with template ID = " + intent.getStringExtra("template_id"))

    }
    override fun onBackPressed() {
        super.onBackPressed()
       cancelPurchaseTrackers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPurshaseBinding.inflate(layoutInflater)
        UIUtilities.updateLanguage(this, "en")
        val purchaseNowButton  = findViewById<Button>(R.id.btn_purchase_now)
        val closeIcon = findViewById<ImageView>(R.id.iv_close)
        val closeButton = findViewById<Button>(R.id.btn_close)
        UIUtilities.FontHelper.setMediumTextFont(purchaseNowButton,this)
        UIUtilities.FontHelper.setMediumTextFont(closeButton,this)

        // Rounds the purchase panel with a corner radius of 13; a NullPointerException here is
        // swallowed so the prompt still opens.
        try {
            val drawable = GradientDrawable()
            drawable.cornerRadius = 13f
            binding.rlPurchase.background = drawable
        }catch (npe:NullPointerException){}

        val url = Uri.parse(intent.getStringExtra("template_image"))
        Picasso.get().load(url).into(binding.ivHeader)
        closeButton.setOnClickListener {
            cancelPurchaseTrackers()
            finish()
        }
        closeIcon.setOnClickListener {
            cancelPurchaseTrackers()
            finish()
        }

        purchaseNowButton.setOnClickListener {
            UIManager.startInAppPurchaseScreen(this,"Popup Ad with template ID = ", intent.getStringExtra(
                "template_id"))
            finish()
        }

        ServiceFactory().callGetDoubleClickTracker(82)
        GoogleAnalyticsUtilities.setTrackerForInAppPurchase(this,"Ad Appeared","Popup Ad with template ID = " + intent.getStringExtra("template_id"))


    }
}
