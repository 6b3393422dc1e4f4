/*
 * Turns a home screen response into Part objects for one section, one Part per home part in the
 * same order, each tagged with the given section id.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.Part;

import java.util.ArrayList;
import java.util.List;

public class ResponseToDataObjectMapping {
    public static ArrayList<Part> getSectionPartsDataFromMainNewsScreenResponseMapping(MainNewsScreenResponse mainNewsScreenResponse, int sectionId) {
        List<MainNewsPartResponse> mainNewsPartResponseList = mainNewsScreenResponse.getHomePart();
        ArrayList<Part> partArrayList = new ArrayList<>();

        // A null response or home part list throws NullPointerException here; an empty list gives
        // an empty result.
        int length = mainNewsPartResponseList.size();
        for (int i = 0; i < length; i++) {
            // An entry with null items fails on the first getter below.
            PartItemsResponse partItemsResponse = mainNewsPartResponseList.get(i).getItems();
            Part part = new Part();
            part.setPart_name(mainNewsPartResponseList.get(i).getPart_name());
            part.setPart_type(mainNewsPartResponseList.get(i).getPart_type());
            part.setPartNews(partItemsResponse.getPart_news());
            part.setPartVideos(partItemsResponse.getPart_videos());
            part.setPartAlbums(partItemsResponse.getPart_albums());
            part.setPolls(partItemsResponse.getPart_polls());
            // The id comes from the caller, not the response, so sectionId 5 with three parts
            // gives three Parts all marked 5.
            part.setSection_id(sectionId);
            partArrayList.add(part);
        }
        return partArrayList;
    }
}
