package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

/**
 * The camera cut-out feature's model: its version, the images base URL and names, and a demo video.
 */
public class MLItem {

    public String version;
    /**
     * Nothing here joins img_base_url with the image names in images.
     */
    public String img_base_url;
    public ArrayList<CampaignImage> images;
    public String demo_video_url;
}
