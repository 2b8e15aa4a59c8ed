/*
 * Runs the app from a terminal with no device. main publishes the local server's address and the
 * joined arguments as system properties. StartHost can read them because JUnitCore runs it in the
 * same JVM, and main then exits with 0 or 1 from the result. StartHost waits for the summary,
 * prints every text on screen and writes target/screen.png.
 */
package com.telvebex.textai

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlin.system.exitProcess
import openai.startOpenAIStandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the OpenAI stand-in, points the app at it, and has Robolectric
 * start MainActivity as Android would, with the arguments as the selected text (none: a plain launch).
 */
fun main(args: Array<String>) {
    val standIn = startOpenAIStandIn(0)
    // Port 0 lets the system choose; the chosen port is read back before the app builds its
    // client.
    System.setProperty("openai.url", "http://127.0.0.1:${standIn.address.port}")
    // Arguments a b become "a b"; with none, trim gives an empty string and StartHost makes a
    // plain launch.
    System.setProperty("start.text", args.joinToString(" ").trim())
    val result = JUnitCore.runClasses(StartHost::class.java)
    standIn.stop(0)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** Robolectric's part of the start; no test, so surefire runs no class by this name. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHost {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val text = System.getProperty("start.text").orEmpty()
        val intent = if (text.isEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text)
        }
        intent.setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            runCatching {
                // runCatching swallows the timeout, so if the loading text still shows after 10
                // seconds the screen is printed as it is.
                rule.waitUntil(10_000) { rule.onAllNodesWithText("Generating summary...").fetchSemanticsNodes().isEmpty() }
            }
            printTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // Native graphics mode makes draw paint real pixels into this bitmap, which is the
                // size of the decor view.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val png = File("target/screen.png")
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("PNG of the window: ${png.absolutePath}")
            }
        }
    }

    private fun printTexts(node: SemanticsNode) {
        // Text holds a list of strings and EditableText one value, so field contents print too, in
        // depth-first order.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println(it) }
        node.children.forEach(::printTexts)
    }
}
