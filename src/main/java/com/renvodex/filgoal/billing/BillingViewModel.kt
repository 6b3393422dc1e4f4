/*
 * Turns subscription purchase requests into billing flow parameters for the UI, using the purchase
 * list and product details held by the application's billingClientLifecycle. A request enters
 * through buyOneMonthSub, buyThreeMonthsSub or buyUpgrade and reaches buy. buy refuses a product
 * that is already owned and picks the owned subscription to replace by a fixed priority: one
 * month, then three months, then six months, then one year. It then builds the parameters from the
 * first offer of the requested product and posts them to buyEvent. openPlayStoreSubscriptionsEvent
 * instead carries a product ID when the user should manage an existing subscription, and the two
 * getters report the owned subscription using the same priority.
 */
package com.renvodex.filgoal.billing

import android.app.Application
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R

class BillingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is the same LiveData object that billingClientLifecycle holds, so every check below
     * reads the list it last published; its value is null until that first happens, and
     * deviceHasGooglePlaySubscription receives that null as it is.
     */
    private val purchases: MutableLiveData<List<Purchase>> =
        (application as GApplication).billingClientLifecycle.purchases
    /**
     * Product details keyed by product ID; buy looks the requested ID up here, so an ID missing
     * from this map produces no buyEvent at all.
     */
    private val skusWithSkuDetails: MutableLiveData<Map<String, ProductDetails>> =
        (application as GApplication).billingClientLifecycle.skusWithSkuDetails
    
    /**
     * Receives the finished BillingFlowParams from buy through postValue, so the value can be set
     * from any thread.
     */
    var buyEvent = SingleLiveEvent<BillingFlowParams>()
    /**
     * Receives the three-month product ID when buyThreeMonthsSub finds it already owned, in place
     * of starting a purchase.
     */
    var openPlayStoreSubscriptionsEvent = SingleLiveEvent<String>()

    /**
     * Starts the billing flow for the requested SKU, replacing the currently owned
     * subscription when there is one.
     */
    private fun buy(skuRequested: String, oldSku: String?) {

        // Determine if user already owns this SKU
        val isSkuOnDevice = deviceHasGooglePlaySubscription(purchases.value, skuRequested)
        Log.d(TAG, "$skuRequested, isSkuOnDevice: $isSkuOnDevice")
        // Buying an owned product stops here with a toast, before any parameters are built, so
        // buyEvent is left untouched.
        if (isSkuOnDevice) {
            Log.e(
                TAG, "You cannot buy a SKU that is already owned: $skuRequested"
                        + "This is an error in the application trying to use Google Play Billing."
            )
            Toast.makeText(GApplication.getAppContext(), R.string.package_already_active, Toast.LENGTH_LONG).show()
            return
        }
        val hasOneMonthSub = deviceHasGooglePlaySubscription(purchases.value, "one_month_subscription")
        val hasThreeMonthsSub = deviceHasGooglePlaySubscription(purchases.value, "three_months_subscription")
        val hasSixMonthsSub = deviceHasGooglePlaySubscription(purchases.value, "six_months_subscription")
        val hasOneYearSub = deviceHasGooglePlaySubscription(purchases.value, "one_year_subscription")
        // The order matters when several subscriptions are owned: with both one_month and one_year
        // active, one_month becomes the one to replace. The empty string marks that none of the
        // four is owned.
        val mLocalSubscriptionPackageOldSKU = if (hasOneMonthSub) {
            "one_month_subscription"
        } else if (hasThreeMonthsSub) {
            "three_months_subscription"
        } else if (hasSixMonthsSub) {
            "six_months_subscription"
        } else if (hasOneYearSub) {
            "one_year_subscription"
        } else {
            ""
        }

        // Determine if user already owns an entitlement for this SKU
        val oldSubscriptionSku = if (isOldSkuReplaceable(purchases.value, mLocalSubscriptionPackageOldSKU)) {
            // Only a SKU that isOldSkuReplaceable confirms as owned is kept; otherwise the
            // purchase is built as a new one with no replacement.
            mLocalSubscriptionPackageOldSKU
        } else {
            // There's no valid old sku to replace
            null
        }
        when {
            // These branches only log; the parameters built below are the same whichever branch
            // matched.
            skuRequested == oldSubscriptionSku -> Log.i(TAG, "Re-subscribe.")
            "three_months_subscription" == skuRequested && "one_month_subscription" == oldSubscriptionSku -> Log.i(TAG, "Upgrade!")
            "one_month_subscription" == skuRequested && "three_months_subscription" == oldSubscriptionSku -> Log.i(TAG, "Downgrade...")
            else -> Log.i(TAG, "Regular purchase.")
        }

        // Only the first subscription offer of the product is used. A product missing from the
        // map, a null offer list or an offer without a token gives null, and then no flow is
        // started.
        val productDetails = skusWithSkuDetails.value?.get(skuRequested)?.let {
            val subscriptionDetails = it.subscriptionOfferDetails
            if (subscriptionDetails != null) {
                val offerDetails = subscriptionDetails.firstOrNull()
                val offerToken = offerDetails?.offerToken
                if (offerToken != null) {
                    BillingFlowParams.ProductDetailsParams.newBuilder().run {
                        setProductDetails(it)
                        setOfferToken(offerToken)
                        build()
                    }
                } else {
                        return@let null
                }
            } else {
                    return@let null
            }
        }
        val billingParams = productDetails?.let {
            listOf(it)
        }?.let { productDetailsList ->
            if(oldSubscriptionSku == null || oldSubscriptionSku.isEmpty() ){
                BillingFlowParams.newBuilder().run {
                    setProductDetailsParamsList(productDetailsList)
                    build()
                }
            }else {
                val purchaseForCurrentSku = getPurchaseForCurrentSku(purchases.value, oldSubscriptionSku)
                // If the owned SKU has no matching Purchase, this falls back to a plain purchase
                // instead of stopping.
                if (purchaseForCurrentSku == null) {
                    BillingFlowParams.newBuilder().run {
                        setProductDetailsParamsList(productDetailsList)
                        build()
                    }
                } else {
                    // The old purchase token ties the new purchase to the current one, and
                    // DEFERRED mode makes the change take effect when the current subscription
                    // renews instead of at once.
                    BillingFlowParams.newBuilder().run {
                        setProductDetailsParamsList(productDetailsList)
                        setSubscriptionUpdateParams(
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(purchaseForCurrentSku.purchaseToken)
                                .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED)
                                .build()
                        )
                        build()
                    }
                }
            }
        }
        // When any step above produced null, nothing is posted and the caller gets no signal
        // beyond the log lines.
        billingParams?.let { buyEvent.postValue(it) }
    }

    /**
     * Returns true if the oldSKU represents an active subscription, returns false otherwise.
     */
    private fun isOldSkuReplaceable(purchases: List<Purchase>?, oldSku: String?): Boolean {
        // Null means there is no candidate; a non-null SKU the device does not own is logged as an
        // error and also yields false.
        return when {
            oldSku == null -> false
            deviceHasGooglePlaySubscription(purchases, oldSku) -> true
            else -> {
                Log.e(
                    TAG, "You cannot replace a SKU that is NOT already owned: $oldSku"
                            + "This is an error in the application trying to use Google Play Billing."
                )
                false
            }
        }
    }

    /**
     * Buy the subscription with the given product ID
     */
    fun buyOneMonthSub(packageType: String) {
        // Passes the given product ID straight to buy, whatever its period; DialogChoosePackage
        // sends the selected list entry here.
        buy(packageType, null)
    }

    /**
     * Buy a three month subscription by subscribing to the subscription with the product ID
     */
    fun buyThreeMonthsSub() {
        val has1Month = deviceHasGooglePlaySubscription(purchases.value, "one_month_subscription")
        val has3Months = deviceHasGooglePlaySubscription(purchases.value, "three_months_subscription")

        Log.d(TAG, "hasOneMonthSub: $has1Month, hasThreeMonthsSub: $has3Months")

        // Whenever the three-month subscription is owned, the user is sent to manage it. Owning
        // only one month makes this an upgrade, and otherwise it is a new purchase.
        when {
            has1Month && has3Months -> openPlayStoreSubscriptionsEvent.postValue("three_months_subscription")
            !has1Month && has3Months -> openPlayStoreSubscriptionsEvent.postValue("three_months_subscription")
            has1Month && !has3Months -> buy("three_months_subscription", "one_month_subscription")
            else -> buy("three_months_subscription", null)
        }
    }

    /**
     * Same as the one-month branch of buyThreeMonthsSub, but with no check for an owned
     * three-month subscription; buy still rejects that case with its toast.
     */
    fun buyUpgrade() {
        // Buy a three month subscription
        buy("three_months_subscription", "one_month_subscription")
    }

    /**
     * Returns the Purchase of the first owned subscription in the same priority buy uses, or null
     * when none of the four is owned.
     */
    fun getCurrentSubscriptionPackage(): Purchase? {
        val hasOneMonthSub = deviceHasGooglePlaySubscription(purchases.value, "one_month_subscription")
        val hasThreeMonthsSub = deviceHasGooglePlaySubscription(purchases.value, "three_months_subscription")
        val hasSixMonthsSub = deviceHasGooglePlaySubscription(purchases.value, "six_months_subscription")
        val hasOneYearSub = deviceHasGooglePlaySubscription(purchases.value, "one_year_subscription")
        return if (hasOneMonthSub) {
            getPurchaseForCurrentSku(purchases.value, "one_month_subscription")
        } else if (hasThreeMonthsSub) {
            getPurchaseForCurrentSku(purchases.value, "three_months_subscription")
        } else if (hasSixMonthsSub) {
            getPurchaseForCurrentSku(purchases.value, "six_months_subscription")
        } else if (hasOneYearSub) {
            getPurchaseForCurrentSku(purchases.value, "one_year_subscription")
        } else {
            null
        }
    }

    /**
     * Same priority as getCurrentSubscriptionPackage but returns the ID; the dialog passes the
     * empty result for no subscription to the adapter as the active package.
     */
    fun getCurrentSubscriptionPackageSKUID(): String {
        val hasOneMonthSub = deviceHasGooglePlaySubscription(purchases.value, "one_month_subscription")
        val hasThreeMonthsSub = deviceHasGooglePlaySubscription(purchases.value, "three_months_subscription")
        val hasSixMonthsSub = deviceHasGooglePlaySubscription(purchases.value, "six_months_subscription")
        val hasOneYearSub = deviceHasGooglePlaySubscription(purchases.value, "one_year_subscription")
        return if (hasOneMonthSub) {
            "one_month_subscription"
        } else if (hasThreeMonthsSub) {
            "three_months_subscription"
        } else if (hasSixMonthsSub) {
            "six_months_subscription"
        } else if (hasOneYearSub) {
            "one_year_subscription"
        } else {
            ""
        }
    }

    companion object {
        private const val TAG = "Billing"
    }
}
