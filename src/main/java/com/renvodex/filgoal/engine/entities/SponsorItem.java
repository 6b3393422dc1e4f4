package com.renvodex.filgoal.engine.entities;

/**
 * The sponsorship of the user's country; sponsorPath is the base of the sponsor pictures.
 */
public class SponsorItem {

    public String sponsorPath;
    public MainSponsor mainSponsor;
    /**
     * Both are SponsorTargets, each naming the championships and sections where that sponsor
     * shows, with a link for each.
     */
    public SponsorTargets coSponsor;
    public SponsorTargets predictSponsor;

    public String getSponsorPath() {
        return sponsorPath;
    }

    public MainSponsor getMainSponsor() {
        return mainSponsor;
    }

    public SponsorTargets getCoSponsor() {
        return coSponsor;
    }

    public SponsorTargets getPredictSponsor() {
        return predictSponsor;
    }

}
