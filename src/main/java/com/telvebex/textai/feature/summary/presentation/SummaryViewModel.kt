/*
 * Holds the summary screen's state and fills it from the summary repository. On construction it
 * reads the language and max-word preferences into the state. getSummary then passes those values
 * to the repository and turns each Resource it emits into a state update, which the UI reads
 * through the read-only state flow.
 */
package com.telvebex.textai.feature.summary.presentation

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.coroutineScope
import com.telvebex.textai.core.preference.PreferenceRepository
import com.telvebex.textai.core.util.Resource
import com.telvebex.textai.feature.summary.domain.repository.SummaryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SummaryViewModel @Inject constructor(
    private val repository: SummaryRepository,
    private val prefRepository: PreferenceRepository,
) : ScreenModel {
    private val _state = MutableStateFlow(SummaryState())
    val state: StateFlow<SummaryState> = _state.asStateFlow()

    init {
        getLanguage()
        getMaxWords()
    }

    override fun onDispose() {
        super.onDispose()
    }

    fun getSummary(text: String) {
        coroutineScope.launch(Dispatchers.IO) {
            // maxWords and language are read once, when the call is made, so later state changes
            // don't alter a request that is already running.
            val result = repository.getSummary(
                text,
                state.value.maxWords,
                state.value.language,
            )
            result.collect { summary ->
                when (summary) {
                    is Resource.Success -> _state.update {
                        it.copy(
                            error = "",
                            summary = summary.data
                        )
                    }
                    is Resource.Error -> _state.update {
                        // Only error changes, so any earlier summary stays in the state.
                        it.copy(
                            error = summary.message.toString()
                        )
                    }
                    is Resource.Loading -> _state.update { it.copy(isLoading = summary.isLoading) }
                }
            }
        }
    }

    /**
     * runBlocking waits for the preference read, so the state holds the value before init returns.
     */
    private fun getLanguage() = runBlocking {
        _state.update { it.copy(language = prefRepository.getString("language") ?: "English") }
    }

    private fun getMaxWords() = runBlocking {
        // A missing value falls back to 30, as language falls back to English.
        _state.update { it.copy(maxWords = prefRepository.getInt("max_words") ?: 30) }
    }
}
