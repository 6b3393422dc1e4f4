/*
 * Holds string constants for billing: the four subscription product ids that are queried for
 * details, Play Store subscription page addresses, and labels for purchase and ad events.
 */
package com.renvodex.filgoal.billing

object BillingConstants {
    /**
     * These four ids are exactly what querySkuDetails requests, so they must match the store's
     * product setup.
     */
    const val ONE_MONTH_SKU = "one_month_subscription"
    const val THREE_MONTH_SKU = "three_months_subscription"
    const val SIX_MONTH_SKU = "six_months_subscription"
    const val ONE_YEAR_SKU = "one_year_subscription"
    const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
    /**
     * A format string with two %s slots, filled in order by the subscription id and the package
     * name.
     */
    const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"

    /**
     * Both ad labels end with a separator, ready for a template id to be appended.
     */
    const val PURCHASE_TYPE_STICKER = "Sticker Ad with template ID = "
    const val PURCHASE_TYPE_POPUP = "Popup Ad with template ID = "
    const val PURCHASE_AD_APPEARED = "Ad Appeared"
    const val PURCHASE_CANCELLED_FIRST = "Purchase Cancelled First Step"
    const val PURCHASE_CANCELLED_SECOND = "Purchase Cancelled Second Step"
    const val PURCHASE_FAILED = "Purchase Failed"
    const val PURCHASE_SUCCESS = "Purchase Succeed"
}
