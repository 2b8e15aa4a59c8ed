/*
 * Gson model of a chat-completions reply, with the generated text inside each choice's message.
 */
package com.telvebex.textai.feature.summary.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON field "object" is read into respObj.
 */
data class OpenAIResponseDTO(
    @SerializedName("choices")
    val choices: List<Choice>,
    @SerializedName("created")
    val created: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("object")
    val respObj: String
)
