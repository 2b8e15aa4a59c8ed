/*
 * Launches MainActivity under Robolectric and drives its settings screen through Compose
 * semantics. A plain launch must show the defaults and set the window flags, and a text-process
 * intent without text must show the same screen. Saving must finish the activity and seed the next
 * launch, and the word-limit and language inputs must behave as the last test expects. Each launch
 * is closed by use before the next one.
 */
package com.telvebex.textai

import android.content.Context
import android.content.Intent
import android.view.WindowManager.LayoutParams
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telvebex.textai.core.preference.PreferenceRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class IntroductionTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * setClass sends the intent straight to MainActivity, so no intent filter needs to match; the
     * default looks like a launcher start.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) =
        ActivityScenario.launch<MainActivity>(intent.setClass(context, MainActivity::class.java))

    /**
     * Finds an editable field by its current text, so field("30") only matches while the word
     * limit shows 30.
     */
    private fun field(text: String) = rule.onNode(hasSetTextAction() and hasText(text))

    @Test
    fun launchWithoutTextShowsIntroductionWithDefaults() {
        launch().use { scenario ->
            rule.onNodeWithText("Please use from the highlighted text options menu").assertIsDisplayed()
            rule.onNodeWithContentDescription("avatar").assertIsDisplayed()
            rule.onNodeWithText("Max words").assertIsDisplayed()
            field("30").assertIsDisplayed()
            rule.onNodeWithText("Language").assertIsDisplayed()
            field("English").assertIsDisplayed()
            rule.onNodeWithText("Save").assertIsDisplayed()
            scenario.onActivity {
                // FLAG_DIM_BEHIND is in the mask so that its presence would fail the check. The
                // window must lay out past the screen's limits, let touches outside it pass
                // through and not dim what lies behind.
                val flags = LayoutParams.FLAG_LAYOUT_NO_LIMITS or LayoutParams.FLAG_NOT_TOUCH_MODAL
                assertEquals(0f, it.window.attributes.dimAmount)
                assertEquals(flags, it.window.attributes.flags and (flags or LayoutParams.FLAG_DIM_BEHIND))
            }
        }
        val processText = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        // A text-process intent with no EXTRA_PROCESS_TEXT and one with an empty string both show
        // the settings, not a summary.
        for (intent in listOf(processText, Intent(processText).putExtra(Intent.EXTRA_PROCESS_TEXT, ""))) {
            launch(intent).use { field("English").assertIsDisplayed() }
        }
    }

    @Test
    fun saveStoresSettingsFinishesAndSeedsNextLaunch() {
        launch().use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            field("30").performTextReplacement("50")
            field("English").performClick()
            rule.onNodeWithText("French").performScrollTo().performClick()
            rule.onNodeWithText("Save").performClick()
            rule.waitForIdle()
            assertTrue(activity.isFinishing)
        }
        // A new instance reads the same SharedPreferences file, so storage is checked directly.
        val preferences = PreferenceRepositoryImpl(context)
        assertEquals(50, runBlocking { preferences.getInt("max_words") })
        assertEquals("French", runBlocking { preferences.getString("language") })
        launch().use {
            field("50").assertIsDisplayed()
            field("French").assertIsDisplayed()
        }
    }

    @Test
    fun wordLimitInputAndLanguageChoices() {
        launch().use {
            // Expects non-digit text to leave 0 and a four-digit limit to be refused, so the field
            // still shows 0 afterwards.
            field("30").performTextReplacement("abc")
            field("0").performTextReplacement("1234")
            field("0").assertIsDisplayed()
            field("English").performClick()
            rule.onAllNodesWithText("Bengali").assertCountEquals(1)
            rule.onAllNodesWithText("Urdu").assertCountEquals(1)
        }
    }
}
