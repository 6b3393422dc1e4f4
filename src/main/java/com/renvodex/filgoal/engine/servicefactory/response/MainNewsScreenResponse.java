/*
 * Holds the home part list in HomeParts, exposed as getHomePart and setHomePart and iterated by
 * the mapping code.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import java.util.List;

public class MainNewsScreenResponse {


    private List<MainNewsPartResponse> HomeParts;

    public List<MainNewsPartResponse> getHomePart() {
        return HomeParts;
    }

    public void setHomePart(List<MainNewsPartResponse> homePart) {
        this.HomeParts = homePart;
    }


}
