/*
 * One entry of the response's choices list, read by Gson.
 */
package com.telvebex.textai.feature.summary.data.remote.dto

import com.google.gson.annotations.SerializedName

data class Choice(
    @SerializedName("index")
    val index: Int,
    @SerializedName("message")
    val message: Message
)
