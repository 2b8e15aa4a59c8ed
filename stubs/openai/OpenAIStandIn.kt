// Stand-in for the OpenAI chat-completions server, which can't be reached here. It answers
// POST /v1/chat/completions in the shape that OpenAIResponseDTO reads, with a summary that it computes
// from the prompt: the first N words of the text after "summarize this in N words or less in L language: ".
// Start it alone, on port 8089, with: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=openai.OpenAIStandInKt
package openai

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

private val prompt = Regex("summarize this in (\\d+) words or less in (.*?) language: (.*)", RegexOption.DOT_MATCHES_ALL)

fun main() {
    val server = startOpenAIStandIn(8089)
    println("OpenAI stand-in on http://127.0.0.1:${server.address.port}")
}

/** Starts the stand-in on this machine's loopback address; port 0 takes a free one. */
fun startOpenAIStandIn(port: Int): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/v1/chat/completions") { exchange ->
        val (status, body) = try {
            // No API key is checked here, whereas OpenAI's service refuses a request without a
            // valid one with status 401.
            require(exchange.requestMethod == "POST") { "Use POST" }
            200 to answer(JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject)
        } catch (e: Exception) {
            400 to JsonObject().apply {
                add("error", JsonObject().apply { addProperty("message", "Can't read the request: ${e.message}") })
            }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return server
}

private fun answer(request: JsonObject): JsonObject {
    val content = request.getAsJsonArray("messages").last().asJsonObject.get("content").asString
    // A prompt that doesn't match gives status 400 here, whereas OpenAI's service answers any
    // well-formed chat prompt.
    val match = requireNotNull(prompt.matchEntire(content)) { "the prompt asks for no summary" }
    val (maxWords, _, text) = match.destructured
    val summary = text.split(Regex("\\s+")).filter { it.isNotEmpty() }.take(maxWords.toInt()).joinToString(" ")
    val message = JsonObject().apply {
        addProperty("role", "assistant")
        addProperty("content", summary)
    }
    val choice = JsonObject().apply {
        addProperty("index", 0)
        add("message", message)
        addProperty("finish_reason", "stop")
    }
    return JsonObject().apply {
        addProperty("id", "chatcmpl-${System.nanoTime()}")
        addProperty("object", "chat.completion")
        addProperty("created", System.currentTimeMillis() / 1000)
        addProperty("model", request.get("model").asString)
        add("choices", JsonArray().apply { add(choice) })
    }
}
