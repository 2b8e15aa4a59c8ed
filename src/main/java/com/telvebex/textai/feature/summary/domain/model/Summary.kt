/*
 * Holds the summarized text the repository takes from the model reply.
 */
package com.telvebex.textai.feature.summary.domain.model

data class Summary(
    val summarizedText: String?
)
