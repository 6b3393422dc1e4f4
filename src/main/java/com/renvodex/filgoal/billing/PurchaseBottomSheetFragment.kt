/*
 * Shows a sticker purchase offer as a bottom sheet, using the ad held by GApplication.
 * onViewCreated takes that ad and records its impression; only then does it wire the buttons, so
 * the ad's "ID" text can label the trackers. The dismiss flag decides whether closing counts as a
 * cancellation: the purchase button clears it before dismissing, and onDismiss reports tracker
 * call 78 only while it is still true. onDestroy clears the stored ad so it is not left behind
 * once the sheet is gone.
 */
package com.renvodex.filgoal.billing

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.BottomPurchaseSheetBinding
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities

class PurchaseBottomSheetFragment : BottomSheetDialogFragment() {
    var nativeCustomTemplateAd : NativeCustomFormatAd? = null
    /**
     * Stays true until the purchase button is tapped, so onDismiss reports every other way of
     * closing the sheet as a cancellation.
     */
    var dismiss = true
    lateinit var binding: BottomPurchaseSheetBinding


    companion object {
        @JvmStatic
        fun newInstance(bundle:Bundle): PurchaseBottomSheetFragment {
            val fragment = PurchaseBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    private fun setUpViews() {

        binding.icSheetClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnPurchaseNow.setOnClickListener {
            dismiss = false
            dismissAllowingStateLoss()
            // The label uses the ad's "ID" text. With no ad, the ?. call yields null, which
            // toString turns into the word "null".
            UIManager.startInAppPurchaseScreen(context,"Sticker Ad with template ID = ",nativeCustomTemplateAd?.getText("ID").toString())
        }

        ServiceFactory().callGetDoubleClickTracker(82)
        GoogleAnalyticsUtilities.setTrackerForInAppPurchase(context,"Ad Appeared","Sticker Ad with template ID = " + nativeCustomTemplateAd?.getText("ID").toString())

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the custom bottom sheet theme
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomPurchaseSheetBinding.inflate(layoutInflater,container,false)
        return binding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared ad so a later sticker request starts from an empty slot.
        GApplication.setNativeCustomStickerTemplateAdNewFormat(null)
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismiss){
            ServiceFactory().callGetDoubleClickTracker(78)
            try{
                // Any exception from the analytics call is swallowed so the dismissal is not
                // interrupted.
                GoogleAnalyticsUtilities.setTrackerForInAppPurchase(context,"Purchase Cancelled First Step", "Sticker Ad with template ID = " + nativeCustomTemplateAd?.getText("ID").toString())
            }catch (e:Exception){

            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nativeCustomTemplateAd = GApplication.getNativeCustomStickerTemplateAdNewFormat()
        UIUtilities.FontHelper.setMediumTextFont(binding.btnPurchaseNow,activity)
        // With no stored ad there is nothing to show, so the sheet closes at once and setUpViews
        // is never reached.
        if (nativeCustomTemplateAd == null){
            dismissAllowingStateLoss()
            return
        }else{
            nativeCustomTemplateAd?.recordImpression()
        }
        setUpViews()
    }
}
