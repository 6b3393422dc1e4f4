// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: a
// catalogue video. The Catalog stand-in never finds one, since no Brightcove service is reached.
package com.brightcove.player.model;

public class Video {
}
