package com.renvodex.filgoal.engine.entities;

/**
 * A content type of the metadata; the app reads none of its fields.
 */
public class Type {


}
