/*
 * Holds an author's id, name and image string; the fields are public and writable, and the getters
 * only read them.
 */
package com.renvodex.filgoal.engine.entities;

/**
 * A news or opinion author.
 */
public class Author {

    public int id;
    public String name;
    public String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

}
