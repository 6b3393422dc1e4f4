/*
 * Models a request outcome as success with data, failure with an integer code, or loading.
 */
package com.renvodex.newfilgoal.network

sealed class ResultModel<out T> {
    data class Success<out T>(val data: T,val isLoading:Boolean=false) : ResultModel<T>()
    data class Failure<out T>(val code: Int,val isLoading:Boolean=false) : ResultModel<T>()
    data class Loading<out T>(val isLoading: Boolean) : ResultModel<T>()
}
