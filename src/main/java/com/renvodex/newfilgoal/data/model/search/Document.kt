package com.renvodex.newfilgoal.data.model.search

import com.google.gson.annotations.SerializedName
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team

/**
 * A search hit; the JSON keys are capitalised. id is the only var; the rest are fixed once built.
 * country and team default to empty, yet may still be null.
 */
data class Document(
    @SerializedName("ClickCount") val clickCount: Int,
    @SerializedName("Id") var id: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("Source") val source: String,
    @SerializedName("FileName") val fileName: String,
    @SerializedName("PublishDate") val publishDate: String,
    @SerializedName("Country") val country: String? = "",
    @SerializedName("Team") val team: String? = ""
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
        val id = document.id
        val name = document.title
        // A document with no country gets an empty location rather than null.
        val location = document.country ?: ""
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
        val id = document.id
        val name = document.title
        // Team is passed through as given, with no empty-string default unlike country in the
        // other mappers.
        val team = document.team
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
        val id = document.id
        val name = document.title
        // Same empty-location default as championships when country is missing.
        val location = document.country ?: ""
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
