package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

/**
 * A region with the championships listed under it.
 */
public class ChampionshipRegion {

    public int regionId;
    public String regionName;
    /**
     * There are no accessors here. Callers read the public fields directly.
     */
    public ArrayList<Championship> champions;
}
