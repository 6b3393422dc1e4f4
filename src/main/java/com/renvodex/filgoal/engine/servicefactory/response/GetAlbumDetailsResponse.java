/*
 * Wraps one AlbumItem; the getter and setter read and write the public field directly, with no
 * copy made.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.AlbumItem;

/**
 * One album with its pictures.
 */
public class GetAlbumDetailsResponse {

    public AlbumItem albumItem;

    public AlbumItem getAlbumItem() {
        return albumItem;
    }

    public void setAlbumItem(AlbumItem albumItem) {
        this.albumItem = albumItem;
    }

}
