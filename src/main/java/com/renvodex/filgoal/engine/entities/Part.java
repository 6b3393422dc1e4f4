/*
 * Groups one part's content: an id, a name, a section id and an int part_type, with separate lists
 * for news items, videos, albums and polls. Nothing in the class links part_type to which list is
 * filled. Every list starts null, not empty, so callers need to check each one before looping over
 * it.
 */
package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

public class Part {

    /**
     * Primitive ints default to 0 when unset, so an absent part_id or section_id reads as 0 rather
     * than null, unlike the boxed part_id in NewsItem.
     */
    private int part_id;
    private String part_name;
    private int section_id;
    private int part_type;
    private ArrayList<NewsItem> partNews;
    private ArrayList<VideoItem> partVideos;
    private ArrayList<AlbumItem> partAlbums;
    private ArrayList<PollItem> polls;

    public ArrayList<AlbumItem> getPartAlbums() {
        return partAlbums;
    }

    public ArrayList<NewsItem> getPartNews() {
        return partNews;
    }

    public ArrayList<VideoItem> getPartVideos() {
        return partVideos;
    }

    public int getPart_id() {
        return part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public int getPart_type() {
        return part_type;
    }

    public ArrayList<PollItem> getPolls() {
        return polls;
    }

    public int getSection_id() {
        return section_id;
    }

    public void setPartAlbums(ArrayList<AlbumItem> partAlbums) {
        this.partAlbums = partAlbums;
    }

    public void setPartNews(ArrayList<NewsItem> partNews) {
        this.partNews = partNews;
    }

    public void setPartVideos(ArrayList<VideoItem> partVideos) {
        this.partVideos = partVideos;
    }

    public void setPart_id(int part_id) {
        this.part_id = part_id;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public void setPart_type(int part_type) {
        this.part_type = part_type;
    }

    public void setPolls(ArrayList<PollItem> polls) {
        this.polls = polls;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }
}
