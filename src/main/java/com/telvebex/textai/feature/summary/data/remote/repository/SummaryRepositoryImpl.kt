/*
 * Builds one chat request that asks the model to summarize text within a word limit and in a given
 * language, sends it through the inherited safeApiCall, and re-emits each Resource it yields as a
 * Resource of Summary, in arrival order.
 */
package com.telvebex.textai.feature.summary.data.remote.repository

import com.telvebex.textai.core.util.Resource
import com.telvebex.textai.core.util.ResponseHandler
import com.telvebex.textai.feature.summary.data.remote.api.OpenAIApi
import com.telvebex.textai.feature.summary.data.remote.dto.Message
import com.telvebex.textai.feature.summary.data.remote.dto.OpenAIRequestDTO
import com.telvebex.textai.feature.summary.domain.model.Summary
import com.telvebex.textai.feature.summary.domain.repository.SummaryRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class SummaryRepositoryImpl @Inject constructor(
    private val openAIApi: OpenAIApi
) : SummaryRepository, ResponseHandler() {

    override suspend fun getSummary(
        text: String?,
        maxWords: Int,
        language: String?
    ): Flow<Resource<Summary>> = flow {
        // A null text or language is written into the prompt as the word null; for example,
        // maxWords 50 with French gives "summarize this in 50 words or less in French language:
        // ...".
        val openAIRequest = OpenAIRequestDTO(
            messages = listOf(
                Message(
                    content = "summarize this in $maxWords words or less " +
                            "in $language language: $text",
                    role = "user"
                )
            ),
            model = "gpt-3.5-turbo",
            temperature = 0.7
        )

        // The flow is cold, so the request is sent only when collection starts, and again on each
        // new collection.
        safeApiCall { openAIApi.getSummary(openAIRequest) }.collect { result ->
            when (result) {
                is Resource.Success -> {
                    // Only the first choice is read; an empty choices list or any null along the
                    // path yields an empty summary rather than an error.
                    emit(
                        Resource.Success(
                            Summary(
                                result.data?.choices?.getOrNull(0)?.message?.content ?: ""
                            )
                        )
                    )
                }

                is Resource.Error -> {
                    // A null message falls back to a generic text, while the status code passes
                    // through unchanged.
                    emit(
                        Resource.Error(
                            message = result.message ?: "Something went wrong!",
                            statusCode = result.statusCode,
                        )
                    )
                }

                is Resource.Loading -> {
                    emit(Resource.Loading(result.isLoading))
                }
            }
        }
    }
}
