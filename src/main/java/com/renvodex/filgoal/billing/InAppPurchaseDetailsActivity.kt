/*
 * Shows the subscription screen: it explains the benefits to new users and, for premium users,
 * describes the current plan and offers a way to manage it. setupBilling ties the activity to the
 * application's shared BillingClientLifecycle and a BillingViewModel, both through LiveData
 * observers. Product details fill packageList and the current-plan text. Purchase updates go
 * through registerPurchases, which acknowledges them and marks the user premium. The back arrow,
 * system back, purchase success and purchase failure each send a tracker call whose label joins
 * adType and templateId.
 */
package com.renvodex.filgoal.billing

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityInAppPurchaseOptionsBinding
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseEdgeToEdgeActivity
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import java.util.Locale

class InAppPurchaseDetailsActivity: BaseEdgeToEdgeActivity() {

    /**
     * Set in onCreate before any other member reads views, so every later access relies on
     * onCreate having run first.
     */
    lateinit var binding : ActivityInAppPurchaseOptionsBinding

    private var billingClientLifecycle: BillingClientLifecycle? = null
    /**
     * Product id to ProductDetails, as last emitted non-empty by skusWithSkuDetails; it stays null
     * until then, and displayCurrentPackageDetails skips the one-year offer while it is null.
     */
    var packageList : Map<String, ProductDetails>? = null


    /**
     * Both defaults are overwritten in onCreate by getStringExtra, which gives null when the extra
     * is missing; concatenation then yields the text "null", e.g. "nullnull".
     */
    var templateId: String?  = ""
    var adType: String? = ""

    private var isAnalyticsTrackedBefore = false
    /**
     * Turns true only when the subscribe button is tapped, so an already-premium user gets the
     * toast and the screen closes only after acting here.
     */
    var isUpdatePurchaseAfterUserAction = false


    /**
     * Shared by the back arrow and onBackPressed, so both ways of leaving report a cancellation;
     * e.g. adType "banner" and templateId "12" give the label "banner12".
     */
    private fun cancelPurchaseTrackers(){

        val serviceFactory = ServiceFactory()
        serviceFactory.callGetDoubleClickTracker(79)

        GoogleAnalyticsUtilities.setTrackerForInAppPurchase(this@InAppPurchaseDetailsActivity ,"Purchase Cancelled Second Step", adType + templateId)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        cancelPurchaseTrackers()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26, where the requested orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivityInAppPurchaseOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtilities.updateLanguage(this, "en")



        UIUtilities.FontHelper.setMediumTextFont(binding.txtSubscribeIn, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.txtWithoutAds, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.txtExclusiveContent, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.txtChooseFavChampsAndTeams, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.btSubscribeNow, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.txtGet7DaysFree, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.tvPolicyConfirmation, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.tvPrivacyPolicy, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.tvTermsOfUse, this)
        UIUtilities.FontHelper.setMediumTextFont(binding.txtCurrentPackage, this)

        // Premium users see no sales copy or benefit rows, and the button reads as manage
        // subscription; its click listener is attached later, in setupBilling.
        if (GApplication.isPremiumUser()){
            binding.txtSubscribeIn.visibility  = View.INVISIBLE
            binding.txtGet7DaysFree.visibility = View.INVISIBLE
            binding.btSubscribeNow.text = getString(R.string.manage_subscription)
            binding.icWithoutAds.visibility = View.GONE
            binding.txtWithoutAds.visibility = View.GONE
            binding.icExclusiveContent.visibility = View.GONE
            binding.txtExclusiveContent.visibility = View.GONE
            binding.icChooseFavChampsAndTeams.visibility = View.GONE
            binding.txtChooseFavChampsAndTeams.visibility = View.GONE
        }

        // Read after the views are set up but before any listener can fire, so every tracker label
        // uses the intent values.
        templateId = intent.getStringExtra("template_id")
        adType = intent.getStringExtra("ad_type")


        findViewById<View>(R.id.iv_back_arrow).setOnClickListener {

            cancelPurchaseTrackers()

            finish()
        }

        findViewById<View>(R.id.tv_terms_of_use).setOnClickListener {
            // The same check picks the host for both the terms and privacy links, so the two
            // always open on the same site.
            if (GApplication.isSaudiArabiaCountryTimeZone()) {
                UIManager.startInAppBrowserScreenActivity(
                    this,
                    "https://www.pitchdesk.example/terms.html",
                    false,
                    false,
                    false
                )
            } else {
                UIManager.startInAppBrowserScreenActivity(
                    this,
                    "https://www.matchday.example/terms.html",
                    false,
                    false,
                    false
                )
            }
        }


        findViewById<View>(R.id.tv_privacy_policy).setOnClickListener {
            if (GApplication.isSaudiArabiaCountryTimeZone()) {
                UIManager.startInAppBrowserScreenActivity(
                    this,
                    "https://www.pitchdesk.example/privacy.html",
                    false,
                    false,
                    false
                )
            } else {
                UIManager.startInAppBrowserScreenActivity(
                    this,
                    "https://www.matchday.example/privacy.html",
                    false,
                    false,
                    false
                )
            }
        }


        // Called last, so packageList and the current-package text can only appear once product
        // details arrive asynchronously.
        setupBilling()


    }

    @SuppressLint("SetTextI18n")
    private fun displayCurrentPackageDetails(model: BillingViewModel){
        // Does nothing for non-premium users or when the view model finds no current subscription,
        // leaving txtCurrentPackage as the layout defines it.
        if (GApplication.isPremiumUser()){
            val existingPackage = model.getCurrentSubscriptionPackage()
            if (existingPackage != null){
                binding.txtCurrentPackage.visibility = View.VISIBLE

                /* should display one year package details*/
                var oneYearPackagePrice = 0.0
                var priceCurrencyCode: String? = ""
                var oneYearPackage = ""


                // The one-year upsell is built only when the current plan is not already
                // one_year_subscription; otherwise oneYearPackage stays empty.
                if (packageList != null && existingPackage.products[0] != "one_year_subscription"){

                    // The currency comes from the first pricing phase of the first offer; EGP is
                    // swapped for an Arabic label, and any other code is shown as it is, or as
                    // null if the chain breaks.
                    if (packageList!!["one_year_subscription"]?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode?.uppercase(Locale.ROOT) == "EGP") {
                        priceCurrencyCode = "جنية مصري"
                    }else{
                        priceCurrencyCode = packageList!!["one_year_subscription"]?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                            0
                        )?.priceCurrencyCode
                    }

                    // The safe-call chain yields null when the key is missing, so the comparison
                    // with false passes only for a non-null, non-empty offer list.
                    if (packageList!!["one_year_subscription"]?.subscriptionOfferDetails?.isNullOrEmpty() == false) {

                        packageList!!["one_year_subscription"]?.subscriptionOfferDetails?.get(0)?.pricingPhases?.let {

                            if (it.pricingPhaseList.isNotEmpty()) {

                                packageList!!["one_year_subscription"]?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.forEach { pricingPhase ->

                                    if (pricingPhase.billingPeriod.isNotEmpty() && pricingPhase.billingPeriod.lowercase(Locale.ROOT) == "p1y") {
                                        // Micros are millionths of the currency unit, e.g.
                                        // 599990000 becomes 599.99; if several phases have a P1Y
                                        // (ISO 8601 one-year) period, the last one wins, and with
                                        // none the price stays 0.0.
                                        oneYearPackagePrice = pricingPhase.priceAmountMicros / 1000000.0
                                    }
                                }

                            }

                        }
                    }

                    // Example: with price 599.99 and currency USD this appends a blank line, then
                    // the one-year label, "599.99 USD" and the discount text.
                    oneYearPackage = "\n\n " + getString(R.string.one_year_package) + " " + oneYearPackagePrice + " " + priceCurrencyCode + " " + getString(R.string.one_year_discount_with)

                }

                /* add package end date to current package */

                when (existingPackage.products[0]){
                    "one_month_subscription" -> {
                        // Monthly, six-month and three-month plans append the one-year offer; for
                        // the one-year case below it would be empty anyway. Any other product id
                        // leaves the text untouched, though the view is already visible.
                        binding.txtCurrentPackage.text = getString(R.string.current_package) + " ( " + getString(R.string.one_month) + " ) " + getString(R.string.from_date) + " " + DateManipulationHelper.getCountryDateTimeFromUTC(existingPackage.purchaseTime) + " \n\n " + getString(R.string.package_end_date) + " " + oneYearPackage
                    }

                    "one_year_subscription" -> {
                        binding.txtCurrentPackage.text = getString(R.string.current_package) + " ( " + getString(R.string.one_year) + " ) " + getString(R.string.from_date) + " " + DateManipulationHelper.getCountryDateTimeFromUTC(existingPackage.purchaseTime) + " \n\n " + getString(R.string.package_end_date) + " "
                    }

                    "six_months_subscription" -> {
                        binding.txtCurrentPackage.text = getString(R.string.current_package) + " ( " + getString(R.string.six_month) + " ) " + getString(R.string.from_date) + " " + DateManipulationHelper.getCountryDateTimeFromUTC(existingPackage.purchaseTime) + " \n\n " + getString(R.string.package_end_date) + " " + oneYearPackage
                    }

                    "three_months_subscription" -> {
                        binding.txtCurrentPackage.text = getString(R.string.current_package) + " ( " + getString(R.string.three_month) + " ) " + getString(R.string.from_date) + " " + DateManipulationHelper.getCountryDateTimeFromUTC(existingPackage.purchaseTime) + " \n\n " + getString(R.string.package_end_date) + " " + oneYearPackage
                    }

                }
            }
        }
    }


    private fun registerPurchases(purchaseList: List<Purchase>){
        for (purchase in purchaseList){
            // Only completed purchases go on; pending or unspecified ones are skipped without
            // being acknowledged or tracked.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                continue
            }
            val orderId = purchase.orderId
            val purchaseToken = purchase.purchaseToken
            // Every purchased token is acknowledged, whether or not the user was premium already.
            billingClientLifecycle?.acknowledgePurchase(purchaseToken)
            // A first-time buyer gets the success trackers and the thank-you dialog. An existing
            // premium user only has the order id stored again, so replayed purchases stay quiet.
            if (!GApplication.isPremiumUser()) {
                val serviceFactory = ServiceFactory()
                serviceFactory.callGetDoubleClickTracker(77)

                GoogleAnalyticsUtilities.setTrackerForInAppPurchase(this@InAppPurchaseDetailsActivity, "Purchase Succeed", "$adType$templateId")

                GApplication.setPremiumUser(true, orderId)
                UIManager.startThankYouDialog(this)
            }else {
                GApplication.setPremiumUser(true, orderId)
                if (isUpdatePurchaseAfterUserAction) {
                    Toast.makeText(this, R.string.package_changed_successfully, Toast.LENGTH_LONG).show()
                    finish()

                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setupBilling() {

        // Without Play services no observer is registered, so the subscribe button has no click
        // listener and the current package is never shown.
        if (!GApplication.isGooglePlayServicesAvailable())
            return

        billingClientLifecycle = (application as GApplication).billingClientLifecycle
        val billingModel = ViewModelProviders
            .of(this)
            .get(BillingViewModel::class.java)
        lifecycle.addObserver(billingClientLifecycle!!)

        // A fresh event holder is installed on the shared lifecycle object before
        // purchaseUpdateEvent is observed below.
        billingClientLifecycle!!.setPurchaseUpdateEventForJava(SingleLiveEvent())
        lifecycle.addObserver(billingClientLifecycle!!)

        // Each non-empty emission replaces packageList and redraws the current-plan text before
        // the button is rewired.
        billingClientLifecycle?.skusWithSkuDetails?.observe(this, Observer<Map<String, ProductDetails>> { packages ->
            if (packages != null && packages.isNotEmpty()) {
                this.packageList = packages
                displayCurrentPackageDetails(billingModel)

                for (entry in packages.entries) {
                    val sku = entry.key
                    val skuDetails = entry.value
                    // The subscribe button responds only when one_month_subscription is among the
                    // products; the dialog still receives the whole map and the view model.
                    if (sku == "one_month_subscription") {
                        findViewById<View>(R.id.bt_subscribe_now).setOnClickListener {
                            isUpdatePurchaseAfterUserAction = true
                            DialogChoosePackage.show(this, packages, billingModel)
                        }

                    }

                }
            }
        })

        /*Register purchases*/

        billingClientLifecycle?.purchaseUpdateEvent?.observe(this, Observer<List<Purchase>> {
            if (it != null) {
                registerPurchases(it)
            }
        })

        /*Purchase failure*/

        billingClientLifecycle?.purchaseFailureEvent?.observe(this, Observer<Boolean> {

            // Fires for each failure event, whatever the Boolean carries, and sends only trackers;
            // the screen stays open.
            val serviceFactory = ServiceFactory()
            serviceFactory.callGetDoubleClickTracker(80)

            GoogleAnalyticsUtilities.setTrackerForInAppPurchase(this@InAppPurchaseDetailsActivity, "Purchase Failed", "$adType$templateId")

        })

        // Billing flow parameters emitted by the view model are launched against this activity,
        // and the results come back through purchaseUpdateEvent or purchaseFailureEvent.
        billingModel.buyEvent.observe(this, Observer<BillingFlowParams> {
            billingClientLifecycle?.launchBillingFlow(this, it)
        })

        billingModel.openPlayStoreSubscriptionsEvent.observe(this, Observer<String> {
            // The emitted string fills the sku slot and the app's package name fills the second,
            // e.g. "one_month_subscription" gives
            // ...?sku=one_month_subscription&package=<applicationId>.
            val s = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"
            val url = String.format(s, it, applicationContext.packageName)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        })
    }


    override fun onResume() {
        super.onResume()

        // The flag lives only as long as this activity instance, so the screen view is sent once
        // per creation rather than on every return to the foreground.
        if (isAnalyticsTrackedBefore){
            return
        }

        isAnalyticsTrackedBefore =  true


        GoogleAnalyticsUtilities.setTracker(this@InAppPurchaseDetailsActivity, "Android-InAppPurchase Details screen", -1, false, ArrayList<String>())

    }
}
