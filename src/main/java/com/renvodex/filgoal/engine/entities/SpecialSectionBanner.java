package com.renvodex.filgoal.engine.entities;

/**
 * A banner of a special section: type 1 opens a section (pageUrl holds its id), 2 a web page, 3 the camera cut-out.
 */
public class SpecialSectionBanner {

    public int type;
    public String name;
    public String imgUrl;
    /**
     * For type 1 the section id comes as text and needs parsing before use as a number.
     */
    public String pageUrl;

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

}
