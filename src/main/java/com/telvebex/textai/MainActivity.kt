/*
 * Starts the app from the system text-selection menu or from the launcher. onCreate first makes
 * the window undimmed and lets outside touches pass through, then reads any selected text.
 * Non-empty text opens a Voyager navigator rooted at SummaryScreen; otherwise IntroductionScreen
 * is shown.
 */
package com.telvebex.textai

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.Navigator
import com.telvebex.textai.feature.intro.presentation.IntroductionScreen
import com.telvebex.textai.feature.summary.presentation.SummaryScreen
import com.telvebex.textai.ui.theme.TextAITheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowParams()

        // Any other action gives null, and a missing extra gives an empty string; both lead to
        // IntroductionScreen.
        val text: String? = when (intent.action) {
            Intent.ACTION_PROCESS_TEXT -> intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT) ?: ""
            else -> null
        }

        setContent {
            TextAITheme {
                Surface(modifier = Modifier.wrapContentSize()) {
                    when {
                        // The isNullOrEmpty check smart-casts text, so the other branch passes a
                        // non-null String.
                        text.isNullOrEmpty() -> Navigator(IntroductionScreen())
                        else -> Navigator(SummaryScreen(text))
                    }
                }
            }
        }
    }

    private fun setWindowParams() {
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.dimAmount = 0f
        // Plain assignment replaces all earlier flags; NOT_TOUCH_MODAL sends touches outside the
        // window to windows behind it.
        attributes.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        window.attributes = attributes
    }
}
