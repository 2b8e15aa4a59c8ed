/*
 * Wraps a Retrofit call in a cold flow: nothing runs until the flow is collected, and each
 * collection calls apiCall again.
 */
package com.telvebex.textai.core.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

open class ResponseHandler {

    /**
     * Emits Loading(true), then Success with the body, or Error with the HTTP message (null when
     * empty) and status, or with the exception's message when the call fails; then Loading(false).
     */
    fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Flow<Resource<T>> = flow {
        emit(Resource.Loading(true))
        val result: Resource<T> = try {
            val response = apiCall()
            if (response.isSuccessful) {
                Resource.Success(response.body())
            } else {
                // A status line with no reason phrase, such as HTTP/1.1 503, gives a null message
                // instead of an empty one.
                Resource.Error(response.message().ifEmpty { null }, response.code())
            }
        } catch (e: Exception) {
            Resource.Error(e.message)
        }
        emit(result)
        emit(Resource.Loading(false))
    }
}
