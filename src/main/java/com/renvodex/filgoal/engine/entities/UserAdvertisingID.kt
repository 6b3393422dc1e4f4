/*
 * Immutable pair of an Int isEnabled value and an iD string.
 */
package com.renvodex.filgoal.engine.entities

data class UserAdvertisingID(val isEnabled:Int,val iD: String)
