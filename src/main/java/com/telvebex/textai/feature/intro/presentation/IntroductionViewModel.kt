package com.telvebex.textai.feature.intro.presentation

import cafe.adriel.voyager.core.model.ScreenModel
import com.telvebex.textai.core.preference.PreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

data class IntroductionState(
    val maxWords: Int = 30,
    val language: String = "English"
)

class IntroductionViewModel @Inject constructor(
    private val repository: PreferenceRepository
) : ScreenModel {
    private val _state = MutableStateFlow(IntroductionState())
    val state: StateFlow<IntroductionState> = _state.asStateFlow()

    /**
     * Loads the saved settings before the screen reads state, with the defaults SummaryViewModel uses.
     */
    init {
        runBlocking {
            _state.value = IntroductionState(
                maxWords = repository.getInt("max_words") ?: 30,
                language = repository.getString("language") ?: "English"
            )
        }
    }

    fun saveLanguage(language: String) = runBlocking { repository.setString("language", language) }

    fun saveMaxWords(maxWords: Int) = runBlocking { repository.setInt("max_words", maxWords) }
}
