/*
 * ResponseHandler.safeApiCall emits these; Success may hold a null body, and Error has no
 * statusCode when no HTTP answer came.
 */
package com.telvebex.textai.core.util

/**
 * One step of a request: Loading while it runs, then Success with its data or Error.
 */
sealed class Resource<T> {
    data class Success<T>(val data: T?) : Resource<T>()
    data class Error<T>(val message: String?, val statusCode: Int? = null) : Resource<T>()
    data class Loading<T>(val isLoading: Boolean) : Resource<T>()
}
