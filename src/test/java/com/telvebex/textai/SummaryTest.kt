/*
 * Drives the summary flow against a MockWebServer that each test starts and names in openai.url
 * before MainActivity is launched with the text to summarise. The tests check the request the app
 * sends, the text it shows and the error held by the SummaryViewModel found in Voyager's
 * ScreenModelStore. They also check the flow that the repository emits.
 */
package com.telvebex.textai

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.ScreenModelStore
import com.google.gson.JsonParser
import com.telvebex.textai.core.di.AppModule
import com.telvebex.textai.core.preference.PreferenceRepositoryImpl
import com.telvebex.textai.core.util.Resource
import com.telvebex.textai.feature.summary.presentation.SummaryViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SummaryTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @Before
    fun pointAppAtServer() {
        server.start()
        // Set before launch, since AppModule reads the property only while it builds the client.
        System.setProperty("openai.url", server.url("/").toString())
    }

    @After
    fun stopServer() {
        // Cleared so that later tests in this JVM build a client without the redirect.
        System.clearProperty("openai.url")
        server.shutdown()
    }

    private fun launch(text: String) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_PROCESS_TEXT).setClass(context, MainActivity::class.java)
            .setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text)
    )

    @OptIn(InternalVoyagerApi::class)
    private fun screenModel() = ScreenModelStore.screenModels.values.filterIsInstance<SummaryViewModel>().single()

    private fun waitForError(): String {
        // Waits for the model's error, then expects the loading text to still be on screen.
        rule.waitUntil(10_000) { screenModel().state.value.error.isNotEmpty() }
        rule.onNodeWithText("Generating summary...").assertIsDisplayed()
        return screenModel().state.value.error
    }

    @Test
    fun summarizesTextInSavedLanguageAndWordLimit() {
        runBlocking {
            // Seeded before launch, so the model starts from 12 words and German.
            PreferenceRepositoryImpl(context).setInt("max_words", 12)
            PreferenceRepositoryImpl(context).setString("language", "German")
        }
        server.enqueue(
            MockResponse().setHeadersDelay(500, TimeUnit.MILLISECONDS).setBody(
                """{"id":"1","created":1,"model":"gpt-3.5-turbo","choices":[{"index":0,"message":{"role":"assistant","content":"Kurz."}}]}"""
            )
        )
        launch("A long text.").use {
            rule.onNodeWithText("Generating summary...").assertIsDisplayed()
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Kurz.").fetchSemanticsNodes().isNotEmpty() }
        }
        val request = server.takeRequest()
        assertEquals("POST /v1/chat/completions HTTP/1.1", request.requestLine)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("gpt-3.5-turbo", body["model"].asString)
        assertEquals(0.7, body["temperature"].asDouble, 0.0)
        val message = body["messages"].asJsonArray.single().asJsonObject
        assertEquals("user", message["role"].asString)
        // 12 and German from the saved settings go into the prompt ahead of the selected text.
        assertEquals("summarize this in 12 words or less in German language: A long text.", message["content"].asString)
    }

    @Test
    fun errorAnswerKeepsStatusAndPlaceholder() {
        server.enqueue(MockResponse().setResponseCode(500))
        // MockWebServer gives a 500 the reason phrase Server Error, which reaches the model's
        // error unchanged.
        launch("A text.").use { assertEquals("Server Error", waitForError()) }

        // An empty reason phrase makes ResponseHandler pass a null message. The repository is
        // built straight from AppModule's functions and still routed here by openai.url. It is
        // expected to put Something went wrong! with 503 between the two Loading values.
        server.enqueue(MockResponse().setStatus("HTTP/1.1 503 "))
        val repository = AppModule.provideSummaryRepository(AppModule.provideOpenAIApi(AppModule.provideOkHttpClient()))
        assertEquals(
            listOf<Resource<*>>(Resource.Loading<Any>(true), Resource.Error<Any>("Something went wrong!", 503), Resource.Loading<Any>(false)),
            runBlocking { repository.getSummary("A text.", 30, "English").toList() }
        )
    }

    @Test
    fun refusedConnectionSetsError() {
        server.shutdown()
        // The server is shut down before launch, so the connection is refused and the exception's
        // message becomes the model's error.
        launch("A text.").use { assertTrue(waitForError().contains("Failed to connect")) }
    }
}
