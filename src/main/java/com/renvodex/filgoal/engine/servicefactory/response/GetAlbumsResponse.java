/*
 * Gson model for a page of albums: the album list plus totalCount, an int that stays 0 when its
 * key is missing.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.google.gson.annotations.SerializedName;
import com.renvodex.filgoal.engine.entities.AlbumItem;

import java.util.ArrayList;

public class GetAlbumsResponse {

    /**
     * Not annotated, so it binds to the JSON key albums by field name.
     */
    private ArrayList<AlbumItem> albums;
    @SerializedName("totalCount")
    private int totalCount;


    public ArrayList<AlbumItem> getAlbums() {
        return albums;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setAlbums(ArrayList<AlbumItem> albums) {
        this.albums = albums;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
