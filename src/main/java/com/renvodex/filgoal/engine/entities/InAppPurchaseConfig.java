package com.renvodex.filgoal.engine.entities;

/**
 * The app info's settings of the in-app purchase offer shown on a sticker ad.
 */
public class InAppPurchaseConfig {

    public boolean isActive;
    public boolean isStickerActive;
    /**
     * An int count, not a switch, even though its name ends in Active.
     */
    public int stickerAppearanceOnNewsDetailsPerDayActive;

    public boolean isActive() {
        return isActive;
    }

    public boolean isStickerActive() {
        return isStickerActive;
    }

    public int getStickerAppearanceOnNewsDetailsPerDayActive() {
        return stickerAppearanceOnNewsDetailsPerDayActive;
    }

}
