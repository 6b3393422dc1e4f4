/*
 * Wraps one Play Billing client per process: the lifecycle ON_CREATE callback builds the client
 * and starts its connection, and a successful setup runs both the subscription product-details
 * query and the owned-subscriptions query. Product details arrive in onProductDetailsResponse and
 * are posted to skusWithSkuDetails as a map keyed by product id. Purchases come either from the
 * owned-subscriptions query or from onPurchasesUpdated after a billing flow, and both go through
 * processPurchases. That method clears the app's premium flag when no purchases are present and
 * posts the list to the events and LiveData. User cancels and generic errors post one failure
 * event per create, gated by isCancelCalled, while network errors post one every time.
 */
package com.renvodex.filgoal.billing

import android.app.Activity
import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.ui.utilities.Logger

/**
 * This is a lifecycle-aware singleton class for in-app billing that simplifies the setup and
 * inventory query for BillingClient. There are a few things that it does:
 * 1. Set up BillingClient and connect to Play Store.
 * 2. Query for product details and subscription status for available in-app products.
 * 3. Post product details and purchases to LiveData for the UI.
 */
class BillingClientLifecycle private constructor(private val app: Application) : LifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {

    /**
     * Null until create runs. queryPurchases and launchBillingFlow dereference it with !! and
     * throw if called before create, while acknowledgePurchase and querySkuDetails use ?. and do
     * nothing.
     */
    private var billingClient: BillingClient? = null
    /**
     * Set from outside the class; processPurchases checks isInitialized before posting, so leaving
     * it unset only skips this event.
     */
    lateinit var purchaseUpdateEventForJava: SingleLiveEvent<List<Purchase>>
    /**
     * Receives every non-null list that processPurchases sees, including an empty one.
     */
    var purchaseUpdateEvent: SingleLiveEvent<List<Purchase>> = SingleLiveEvent()
    /**
     * Posted true on a user cancel or a generic error (at most once until create resets
     * isCancelCalled), and on every network error.
     */
    var purchaseFailureEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * One-shot guard shared by the cancel and ERROR branches of onPurchasesUpdated; only create
     * sets it back to false.
     */
    var isCancelCalled = false

    /** Kotlin callers hand in the event by this setter; Java sets the field itself. */
    @JvmName("replacePurchaseUpdateEventForJava")
    fun setPurchaseUpdateEventForJava(event: SingleLiveEvent<List<Purchase>>) {
        // Replaces any earlier event, so later purchase lists go only to the last event handed in.
        purchaseUpdateEventForJava = event
    }

    /**
     * Sends the acknowledge request for the token three times in a row without waiting for any
     * result; nothing is sent if create has not run.
     */
    fun acknowledgePurchase(purchaseToken: String) {
        Logger.Log_D("acknowledgePurchase")
        // Concatenates null rather than false when the client has not been built yet.
        Logger.Log_D("acknowledgePurchase" + billingClient?.isReady())
        // The same params object is reused for every request in the loop below.
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        for (i in 1..3) {
            billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
            }
        }
    }

    companion object {
        /**
         * Volatile so that the unsynchronized first null check in getInstance sees an instance
         * published by another thread.
         */
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null
        /**
         * Uses double-checked locking: the outer check skips the lock once an instance exists, and
         * the inner check stops two threads that both saw null from each building one. Only the
         * first caller's Application is used; later calls get that same instance whatever they
         * pass.
         */
        fun getInstance(app: Application): BillingClientLifecycle? {
            if (INSTANCE == null) {
                synchronized(BillingClientLifecycle::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = BillingClientLifecycle(app)
                    }
                }
            }
            return INSTANCE
        }
    }

    /*
     * Create and initialize BillingClient.
     *
     * BillingClient setup will start after BillingClient is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // Resets the one-shot failure guard so that a new lifecycle can report a cancel or error
        // again.
        isCancelCalled = false
        Logger.Log_D("ON_CREATE")
        // Each ON_CREATE builds a fresh client and replaces the field, with this object as
        // purchase listener; pending purchases are enabled for one-time products.
        billingClient = BillingClient.newBuilder(app)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams
                .newBuilder()
                .enableOneTimeProducts()
                .build())
            .build()
        // A newly built client is not connected yet, so this starts the connection, and
        // onBillingSetupFinished receives the outcome.
        if (!billingClient!!.isReady) {
            Logger.Log_D("BillingClient: Start connection...")
            billingClient!!.startConnection(this)
        }
    }

    /*
     * Initiate a flow to purchase an in-app product
     *
     * @param activity an activity to use to start the billing flow
     * @param params billing flow parameters of the product to purchase
     */
    fun launchBillingFlow(activity: Activity?, params: BillingFlowParams): Int {
        if (billingClient!!.isReady) {
        }
        // Throws if activity is null or create has not run. The returned code only says whether
        // the flow launched; the purchase outcome arrives later in onPurchasesUpdated.
        val billingResult: BillingResult = billingClient!!.launchBillingFlow(activity!!, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.Log_D("launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /* BillingClientStateListener */
    override fun onBillingServiceDisconnected() {
        // Only logs; no reconnect is started here, so queryPurchases keeps returning early until a
        // later create connects again.
        Logger.Log_D("onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.Log_D("onBillingSetupFinished: $responseCode $debugMessage")
        // OK starts both queries, billing unavailable clears the premium flag, and any other setup
        // code is only logged above.
        when (responseCode) {
            BillingResponseCode.OK ->              // The billing client is ready: query product details and purchases
                {
                    querySkuDetails()
                    queryPurchases()
                }
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                GApplication.clearPremiumUser()
            }
            else -> {
            }
        }
    }

    /* ProductDetailsResponseListener */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // Only OK changes state; every other code is logged the same way.
        when (responseCode) {
            BillingResponseCode.OK -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
                val productDetailsList: List<ProductDetails> =
                    queryProductDetailsResult.productDetailsList
                // Keyed by productId, so a repeated id keeps the last entry. For example, if all
                // four requested subscriptions come back, the map has four entries.
                val skuDetails: MutableMap<String, ProductDetails> = HashMap()
                for (productDetails in productDetailsList) {
                    skuDetails[productDetails.productId] = productDetails
                }
                // postValue can be called from the billing callback thread; observers receive the
                // map on the main thread.
                skusWithSkuDetails.postValue(skuDetails)
                Logger.Log_D("onSkuDetailsResponse: count ${skuDetails.size}")
            }

            BillingResponseCode.USER_CANCELED -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            BillingResponseCode.SERVICE_DISCONNECTED -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            BillingResponseCode.SERVICE_TIMEOUT -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            BillingResponseCode.BILLING_UNAVAILABLE -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            BillingResponseCode.ITEM_UNAVAILABLE -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            BillingResponseCode.DEVELOPER_ERROR -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            BillingResponseCode.ERROR -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            BillingResponseCode.ITEM_NOT_OWNED -> {
                Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            else -> Logger.Log_D("onSkuDetailsResponse: $responseCode $debugMessage")
        }
    }

    /* PurchasesUpdatedListener */

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>? 
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage

        when (responseCode) {
            // Both branches pass the list through unchanged, so a null list on OK reaches
            // processPurchases and clears the premium flag.
            BillingResponseCode.OK -> if (purchases == null) {
                processPurchases(null)
            } else {
                processPurchases(purchases)
            }

            // For example, two cancels in a row post only one failure; the second is swallowed
            // until create resets the flag.
            BillingResponseCode.USER_CANCELED -> {
                if(!isCancelCalled) {
                    isCancelCalled = true
                    purchaseFailureEvent.postValue(true)
                }
            }

            // Shares the guard with the cancel branch, so a cancel followed by an error reports a
            // single failure.
            BillingResponseCode.ERROR -> {
                if(!isCancelCalled) {
                    isCancelCalled = true
                    purchaseFailureEvent.postValue(true)
                }
            }

            // Only logged; no failure event is posted for this code, nor for ITEM_ALREADY_OWNED or
            // codes not listed.
            BillingResponseCode.DEVELOPER_ERROR -> Logger.Log_D(
                ("onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                        ))

            BillingResponseCode.ITEM_ALREADY_OWNED ->
                Logger.Log_D("onPurchasesUpdated: The user already owns this item")

            // Not gated by isCancelCalled, so each network error posts a failure.
            BillingResponseCode.NETWORK_ERROR ->
                {
                    Logger.Log_D("onPurchasesUpdated: NETWORK ERROR")
                    purchaseFailureEvent.postValue(true)
                }
            else -> {}
        }
    }

    /*
     * Query Google Play Billing for existing subscription purchases.
     */
    fun queryPurchases() {
        // Returns without querying when the client is not connected, and throws if create has not
        // run.
        if (!billingClient!!.isReady) {
            Logger.Log_D("queryPurchases: BillingClient is not ready")
            return
        }
        Logger.Log_D("queryPurchases: SUBS")
        val queryPurchasesParams =
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        // Asks only for subscriptions, so one-time purchases never reach processPurchases from
        // here. The callback's result code is not checked, and the list is processed as given.
        billingClient?.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchaseList ->
            Logger.Log_D("queryPurchases: have purchase list");
            // Any exception from processing is logged and dropped, so it does not escape the
            // billing callback.
            try {
                processPurchases(purchaseList)
            } catch (e: Exception) {
                Logger.Log_D("queryPurchases: Exception : " + e.message)
            }
        }
    }

    /*
     * Query Google Play Billing for SKU details.
     */
    fun querySkuDetails() {
        // Requests the four subscription ids from BillingConstants; the answer is handed to
        // onProductDetailsResponse.
        val productList: MutableList<QueryProductDetailsParams.Product> = java.util.ArrayList()
        productList.add(
            Product.newBuilder()
                .setProductId(BillingConstants.ONE_MONTH_SKU)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        productList.add(
            Product.newBuilder()
                .setProductId(BillingConstants.THREE_MONTH_SKU)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        productList.add(
            Product.newBuilder()
                .setProductId(BillingConstants.SIX_MONTH_SKU)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        productList.add(
            Product.newBuilder()
                .setProductId(BillingConstants.ONE_YEAR_SKU)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList);
        // Skipped silently if create has not run.
        billingClient?.queryProductDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                onProductDetailsResponse(billingResult, skuDetailsList)
            }
    }

    /**
     * Take action on/with [Purchase]s
     * @param purchasesList purchase list that has been from:
     *
     *  * [BillingClient.queryPurchasesAsync] (from [queryPurchases])
     *  * or [PurchasesUpdatedListener.onPurchasesUpdated]
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        // Only NullPointerException is caught here; other exceptions propagate to the caller, and
        // the queryPurchases callback catches them.
        try {
            Logger.Log_D("qprocessPurchases")
            // Null and empty lists both clear the premium flag, while a non-empty list leaves it
            // as it was. For example, an owned-subscriptions query with zero results clears it,
            // and one with a single purchase does not.
            if (purchasesList != null) {
                Logger.Log_D("processPurchases: ${purchasesList.size} purchase(s)")
                if(purchasesList.isEmpty())
                {
                    GApplication.clearPremiumUser()
                }
            } else {
                Logger.Log_D("processPurchases: with no purchases")
                GApplication.clearPremiumUser()
            }
            // Null is never posted to the two events, but the purchases LiveData below does
            // receive null.
            if (::purchaseUpdateEventForJava.isInitialized && purchasesList!=null) {
                purchaseUpdateEventForJava.postValue(purchasesList)
            }
            if (purchasesList != null) {
                purchaseUpdateEvent.postValue(purchasesList)
            }
            // May post null, so observers of purchases must handle a null list.
            purchases.postValue(purchasesList)
            if (purchasesList != null) {
                logAcknowledgementStatus(purchasesList)
            }
        } catch (e: NullPointerException) {
            Logger.Log_D("processPurchases: Exception : " + e.message)
        }
    }

    /**
     * Counts the purchases that are acknowledged and not acknowledged.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var acknowledgedCounter = 0
        var unacknowledgedCounter = 0
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                acknowledgedCounter++
            } else {
                unacknowledgedCounter++
            }
        }
    }


    /**
     * [LiveData] holding the [ProductDetails] from [BillingClient.queryProductDetailsAsync],
     * keyed by `productId`.
     */
    val skusWithSkuDetails = MutableLiveData<Map<String, ProductDetails>>()

    /**
     * Holds the last list from processPurchases, which is null when the billing call supplied
     * none.
     */
    var purchases  = MutableLiveData<List<Purchase>>()

    /** Groups billing response codes by how they should be handled. */
    @JvmInline
    private value class BillingResponse(val code: Int) {
        // Each code falls in at most one group; codes that are in no group, such as NETWORK_ERROR
        // or SERVICE_TIMEOUT, make every property false.
        val isOk: Boolean
            get() = code == BillingResponseCode.OK
        val canFailGracefully: Boolean
            get() = code == BillingResponseCode.ITEM_ALREADY_OWNED
        // Each of these getters builds a new set on every read.
        val isRecoverableError: Boolean
            get() = code in setOf(
                BillingResponseCode.ERROR,
                BillingResponseCode.SERVICE_DISCONNECTED
            )
        val isNonrecoverableError: Boolean
            get() = code in setOf(
                BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingResponseCode.BILLING_UNAVAILABLE,
                BillingResponseCode.DEVELOPER_ERROR
            )
        val isTerribleFailure: Boolean
            get() = code in setOf(
                BillingResponseCode.ITEM_UNAVAILABLE,
                BillingResponseCode.FEATURE_NOT_SUPPORTED,
                BillingResponseCode.ITEM_NOT_OWNED,
                BillingResponseCode.USER_CANCELED
            )
    }

}
