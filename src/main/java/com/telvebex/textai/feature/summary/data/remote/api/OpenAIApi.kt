/*
 * Retrofit interface that posts a chat-completions request to the OpenAI API.
 */
package com.telvebex.textai.feature.summary.data.remote.api

import com.telvebex.textai.feature.summary.data.remote.dto.OpenAIRequestDTO
import com.telvebex.textai.feature.summary.data.remote.dto.OpenAIResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OpenAIApi {

    companion object {
        const val OPEN_AI_URL = "https://api.openai.com"
    }

    @POST("$OPEN_AI_URL/v1/chat/completions")
    @Headers(
        "Authorization: Bearer YOUR_OPENAI_API_KEY"
    )
    /**
     * Because the result is wrapped in Response, HTTP error codes do not throw, so callers check
     * isSuccessful and the body themselves.
     */
    suspend fun getSummary(@Body openAIRequestDTO: OpenAIRequestDTO): Response<OpenAIResponseDTO>
}
