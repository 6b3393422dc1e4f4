/*
 * Carries one boolean selection flag as the body for saving a selection.
 */
package com.renvodex.newfilgoal.data.model

data class SaveSelectionRequest(
    val isSelected: Boolean
)
