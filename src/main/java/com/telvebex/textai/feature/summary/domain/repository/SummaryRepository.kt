/*
 * Declares the summary data source as a suspend call that returns a flow of Resource-wrapped
 * Summary results for a text, word limit and language.
 */
package com.telvebex.textai.feature.summary.domain.repository

import com.telvebex.textai.core.util.Resource
import com.telvebex.textai.feature.summary.domain.model.Summary
import kotlinx.coroutines.flow.Flow

interface SummaryRepository {

    suspend fun getSummary(text: String?, maxWords: Int, language: String?): Flow<Resource<Summary>>
}
