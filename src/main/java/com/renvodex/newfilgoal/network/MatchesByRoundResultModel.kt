package com.renvodex.newfilgoal.network

/**
 * Result of a matches-by-round request, which can be in the loading, success or failure state.
 *
 * @param T type of the data attached to the success state
 * @param U type of the round type attached to the success state
 */
sealed class MatchesByRoundResultModel<out T, out U> {
    data class SuccessMatchesByRound<out R, out U>(val data: R, val roundType: U) :
            MatchesByRoundResultModel<R, U>()
    /**
     * Code and round type share the one type parameter C, and the data side is Nothing, so a
     * failure fits a result of any data type.
     */
    data class Failure<out C>(val code: C, val roundType: C) : MatchesByRoundResultModel<Nothing, C>()
    /**
     * Defaults to false, and null is also accepted as a value.
     */
    data class Loading(val isLoading: Boolean? = false) : MatchesByRoundResultModel<Nothing, Nothing>()
}
