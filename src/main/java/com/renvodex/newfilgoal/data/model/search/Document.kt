package com.renvodex.newfilgoal.data.model.search

import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team

/**
 * Id is the only var; the rest are fixed once built. Country and Team default to empty, yet may
 * still be null.
 */
data class Document(
    val ClickCount: Int,
    var Id: Int,
    val Title: String,
    val Source: String,
    val FileName: String,
    val PublishDate: String,
    val Country: String? = "",
    val Team: String? = ""
)

/**
 * Converts search documents to championships, asking the callback for each favourite state
 */
suspend fun mapDocumentsToChampionships(
    documents: List<Document>,
    isFavouriteCallback: suspend (Document) -> Boolean
): List<Championship> {
    // Output keeps the input order and size, one item per document, and an empty list gives an
    // empty list.
    return documents.map { document ->
        val id = document.Id
        val name = document.Title
        // A document with no country gets an empty location rather than null.
        val location = document.Country ?: ""
        val type = "Championship"
        // The callback runs once per document, one after another, so a slow lookup delays the
        // whole list.
        val isFavourite = isFavouriteCallback(document)

        Championship(
            id,
            name,
            location,
            type,
            isFavourite
        )
    }
}

/**
 * Converts search documents to players, asking the callback for each favourite state
 */
suspend fun mapDocumentsToPlayers(
    documents: List<Document>,
    isFavouriteCallback: suspend (Document) -> Boolean
): List<Player> {
    return documents.map { document ->
        val id = document.Id
        val name = document.Title
        // Team is passed through as given, with no empty-string default unlike country in the
        // other mappers.
        val team = document.Team
        val type = "Player"
        val isFavourite = isFavouriteCallback(document)

        Player(
            id,
            name,
            team,
            type,
            isFavourite
        )
    }
}

/**
 * Converts search documents to teams, asking the callback for each favourite state
 */
suspend fun mapDocumentsToTeams(
    documents: List<Document>,
    isFavouriteCallback: suspend (Document) -> Boolean
): List<Team> {
    return documents.map { document ->
        val id = document.Id
        val name = document.Title
        // Same empty-location default as championships when country is missing.
        val location = document.Country ?: ""
        val type = "Team"
        val isFavourite = isFavouriteCallback(document)

        Team(
            id,
            name,
            location,
            type,
            isFavourite
        )
    }
}
