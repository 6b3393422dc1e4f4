/*
 * Holds one opinion writer's id, name and image string plus the id and title of that writer's
 * latest opinion, as a plain mutable bean; NewsItem keeps a list of these, and each getter returns
 * what its setter last stored.
 */
package com.renvodex.filgoal.engine.entities;

public class FeaturedOpinionWriters {

    /**
     * Field names start with capitals, and a field-name based mapper such as Gson expects JSON
     * keys spelled the same way, so renaming a field changes the key it reads.
     */
    private int Id;
    private String Image;
    private int LatestOpinionId;
    private String LatestOpinionTitle;
    private String Name;

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public int getLatestOpinionId() {
        return LatestOpinionId;
    }

    public String getLatestOpinionTitle() {
        return LatestOpinionTitle;
    }

    public String getName() {
        return Name;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setLatestOpinionId(int latestOpinionId) {
        LatestOpinionId = latestOpinionId;
    }

    public void setLatestOpinionTitle(String latestOpinionTitle) {
        LatestOpinionTitle = latestOpinionTitle;
    }

    public void setName(String name) {
        Name = name;
    }
}
