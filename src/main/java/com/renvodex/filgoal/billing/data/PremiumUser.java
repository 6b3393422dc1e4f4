/*
 * Mutable holder pairing a product id with a premium flag; until the setters run, the id is null
 * and the flag is false.
 */
package com.renvodex.filgoal.billing.data;

public class PremiumUser  {
    private String productId;

    private boolean isPremiumUser;

    public String getProductId() {
        return productId;
    }


    public boolean isPremiumUser() {
        return isPremiumUser;
    }

    public void setPremiumUser(boolean isSubscription) {
        this.isPremiumUser = isSubscription;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
