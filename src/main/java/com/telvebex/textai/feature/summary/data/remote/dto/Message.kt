/*
 * Chat message of a role plus text, sent in requests and returned in choices.
 */
package com.telvebex.textai.feature.summary.data.remote.dto

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("content")
    val content: String,
    @SerializedName("role")
    val role: String
)
