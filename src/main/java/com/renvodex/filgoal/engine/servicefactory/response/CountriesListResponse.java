package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.Country;
import java.util.ArrayList;

/**
 * The countries the user can pick from.
 */
public class CountriesListResponse {

    /**
     * Filled only by Gson from "countries". It is null when that key is missing.
     */
    public ArrayList<Country> countries;

    public ArrayList<Country> getCountries() {
        return countries;
    }

}
