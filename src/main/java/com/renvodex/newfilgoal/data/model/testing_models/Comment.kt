/*
 * Models one user comment with display strings and a like flag.
 */
package com.renvodex.newfilgoal.data.model.testing_models

/**
 * isLiked is the only mutable field, and likeCount is a read-only String.
 */
data class Comment(
    val userImage: String,
    val userTitle: String,
    val commentTime: String,
    val comment: String,
    val likeCount: String,
    var isLiked: Boolean
)
