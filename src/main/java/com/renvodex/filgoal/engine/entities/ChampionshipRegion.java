package com.renvodex.filgoal.engine.entities;

/**
 * A region that championships are listed under.
 */
public class ChampionshipRegion {

    public int regionId;
    public String regionName;
}
