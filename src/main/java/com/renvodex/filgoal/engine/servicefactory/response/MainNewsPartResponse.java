/*
 * One home part as received: its name, an int type code and a PartItemsResponse with the content
 * lists, which ResponseToDataObjectMapping copies into a Part.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

public class MainNewsPartResponse {
    private String part_name;
    private int part_type;
    /**
     * Must be non-null for mapping, because ResponseToDataObjectMapping calls its getters without
     * a check.
     */
    private PartItemsResponse items;

    public PartItemsResponse getItems() {
        return items;
    }

    public String getPart_name() {
        return part_name;
    }

    public int getPart_type() {
        return part_type;
    }

    public void setItems(PartItemsResponse items) {
        this.items = items;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public void setPart_type(int part_type) {
        this.part_type = part_type;
    }
}
