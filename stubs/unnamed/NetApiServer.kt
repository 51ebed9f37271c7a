// Stand-in for the OpenAI-style HTTP API: a server on 127.0.0.1 answering POST chat/completions and completions with a reply built from the request, 401 without a bearer token.
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.vellatia.compose.chat.respository.remote.api.base.BaseNetworkApi
import java.net.InetAddress
import java.net.InetSocketAddress

object NetApiServer {
    private var baseUrl: String? = null

    /** Starts the server once and points the app's base URL at it; returns that URL. */
    @JvmStatic
    @Synchronized
    fun start(): String = baseUrl ?: run {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/v1/") { exchange -> exchange.use { answer(it) } }
        server.start()
        "http://127.0.0.1:${server.address.port}/v1/".also {
            baseUrl = it
            System.setProperty(BaseNetworkApi.BASE_URL_PROPERTY, it)
        }
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/v1/")
        val token = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer").trim()
        val request = Gson().fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java) ?: JsonObject()
        val (status, body) = when {
            exchange.requestMethod != "POST" || path !in setOf("chat/completions", "completions") ->
                404 to error("Unknown request ${exchange.requestMethod} $path")
            // Any non-empty bearer token is accepted here, while the real API also answers 401 to
            // a key it does not recognise.
            token.isEmpty() -> 401 to error("You didn't provide an API key.")
            path == "completions" -> {
                val prompt = request.get("prompt")?.asString.orEmpty()
                200 to result("text_completion", request, prompt, JsonObject().apply { addProperty("text", reply(prompt)) })
            }
            else -> {
                val last = request.getAsJsonArray("messages")?.lastOrNull()?.asJsonObject?.get("content")?.asString.orEmpty()
                val message = JsonObject().apply { addProperty("role", "assistant"); addProperty("content", reply(last)) }
                200 to result("chat.completion", request, last, JsonObject().apply { add("message", message) })
            }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * A fixed echo of the input, not text from a model as the real API gives.
     */
    private fun reply(text: String) = "Reply to: $text"

    private fun result(kind: String, request: JsonObject, input: String, choice: JsonObject): JsonObject {
        choice.addProperty("index", 0)
        choice.addProperty("finish_reason", "stop")
        val promptTokens = words(input)
        val completionTokens = words(reply(input))
        return JsonObject().apply {
            addProperty("id", "$kind-${System.nanoTime()}")
            addProperty("object", kind)
            addProperty("created", System.currentTimeMillis() / 1000)
            addProperty("model", request.get("model")?.asString.orEmpty())
            add("choices", com.google.gson.JsonArray().apply { add(choice) })
            add("usage", JsonObject().apply {
                addProperty("prompt_tokens", promptTokens)
                addProperty("completion_tokens", completionTokens)
                addProperty("total_tokens", promptTokens + completionTokens)
            })
        }
    }

    /**
     * Usage is a count of whitespace-separated words, e.g. "Reply to: hi there" gives 4, where the
     * real API counts model tokens.
     */
    private fun words(text: String) = text.split(Regex("\\s+")).count { it.isNotEmpty() }

    private fun error(message: String) = JsonObject().apply {
        add("error", JsonObject().apply { addProperty("message", message); addProperty("type", "invalid_request_error") })
    }
}
