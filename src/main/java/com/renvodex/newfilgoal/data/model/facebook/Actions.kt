package com.renvodex.newfilgoal.data.model.facebook

/**
 * An action link of a page post; the app reads none of its fields.
 */
class Actions
