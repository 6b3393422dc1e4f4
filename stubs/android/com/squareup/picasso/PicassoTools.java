// Stand-in for the PicassoTools helper that no published Picasso artifact holds: it sits in
// Picasso's own package to reach the instance's memory cache, and empties it.
package com.squareup.picasso;

public final class PicassoTools {

    private PicassoTools() {
    }

    public static void clearCache(Picasso picasso) {
        picasso.cache.clear();
    }
}
