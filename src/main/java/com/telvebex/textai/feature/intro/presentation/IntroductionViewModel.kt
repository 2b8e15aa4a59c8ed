/*
 * Holds the settings that the introduction screen edits. state is read once, while the model is
 * constructed. The save functions write to PreferenceRepository without updating state, so new
 * values show only in a model created later. runBlocking makes every read and write wait on the
 * calling thread.
 */
package com.telvebex.textai.feature.intro.presentation

import cafe.adriel.voyager.core.model.ScreenModel
import com.telvebex.textai.core.preference.PreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

data class IntroductionState(
    val maxWords: Int,
    val language: String
)

class IntroductionViewModel @Inject constructor(
    private val repository: PreferenceRepository
) : ScreenModel {
    /**
     * Loaded from the saved settings before the screen reads it, with the defaults SummaryViewModel uses.
     */
    val state: StateFlow<IntroductionState> = MutableStateFlow(
        runBlocking {
            IntroductionState(
                maxWords = repository.getInt("max_words") ?: 30,
                language = repository.getString("language") ?: "English"
            )
        }
    ).asStateFlow()

    fun saveLanguage(language: String) = runBlocking { repository.setString("language", language) }

    fun saveMaxWords(maxWords: Int) = runBlocking { repository.setInt("max_words", maxWords) }
}
