/*
 * Holds the summary screen's UI state, which starts in English with a 30-word limit and no summary
 * or error.
 */
package com.telvebex.textai.feature.summary.presentation

import com.telvebex.textai.feature.summary.domain.model.Summary

data class SummaryState(
    val isLoading: Boolean = false,
    var error: String = "",
    val summary: Summary? = null,
    var language: String = "English",
    var maxWords: Int = 30
)
