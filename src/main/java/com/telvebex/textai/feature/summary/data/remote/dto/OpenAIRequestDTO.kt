/*
 * Request body; without SerializedName, Gson writes the property names as JSON keys.
 */
package com.telvebex.textai.feature.summary.data.remote.dto

data class OpenAIRequestDTO(
    val messages: List<Message>,
    val model: String,
    val temperature: Double
)
