/*
 * Finds a purchase by product id in a possibly null purchase list and tells whether it has
 * completed.
 */
package com.renvodex.filgoal.billing

import com.android.billingclient.api.Purchase

  /**
   * Returns false for a null list, for no match, or for a matched purchase that is still pending.
   */
  fun deviceHasGooglePlaySubscription(purchases: List<Purchase>?, sku: String): Boolean {
    return getPurchaseForSku(purchases, sku)?.purchaseState == Purchase.PurchaseState.PURCHASED
}
fun getPurchaseForCurrentSku(purchases: List<Purchase>?, sku: String): Purchase? {
    purchases?.forEach { purchase ->
        if (sku == purchase.products[0]) {
            return purchase
        }
    }
    return null
}
/**
 * Compares only the first product id of each purchase and returns the first match, or null.
 */
fun getPurchaseForSku(purchases: List<Purchase>?, sku: String): Purchase? {
    purchases?.forEach { purchase ->
        if (sku == purchase.products[0]) {
            return purchase
        }
    }
    return null
}
