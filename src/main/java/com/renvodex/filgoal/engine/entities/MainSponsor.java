package com.renvodex.filgoal.engine.entities;

/**
 * The main sponsor's spots: the app bar and splash, the home screen, content types and special championships or sections.
 */
public class MainSponsor {

    public AppSponsor appSponsor;
    /**
     * Three spots share the AppSponsor type. Each getter returns a separate spot of the same
     * shape, so the wrong getter still compiles.
     */
    public AppSponsor appHomeSponsor;
    public AppSponsor appHomeSecondAdSpotSponsor;
    public PerContentTypeSponsor perContentTypeSponsor;
    public SponsorTargets specialSponsor;

    public AppSponsor getAppSponsor() {
        return appSponsor;
    }

    public AppSponsor getAppHomeSponsor() {
        return appHomeSponsor;
    }

    public AppSponsor getAppHomeSecondAdSpotSponsor() {
        return appHomeSecondAdSpotSponsor;
    }

    public PerContentTypeSponsor getPerContentTypeSponsor() {
        return perContentTypeSponsor;
    }

    public SponsorTargets getSpecialSponsor() {
        return specialSponsor;
    }

}
