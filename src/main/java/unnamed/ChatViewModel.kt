/*
 * Keeps the chat that several screens share. sendMessage puts the user's line on screen in
 * config.items and into the request history in messages. When a fetch is asked for, it clears the
 * reply, raises loading and runs ChatCompletionFetcher on the IO dispatcher. Once fetch returns on
 * the view model's scope, a non-empty value left in state.reply is appended twice: as the role's
 * line on screen and as an assistant entry in the history, so the two grow together.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellatia.compose.chat.data.Msg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One line of a chat as the chat list shows it: who wrote it, the text, when, and an optional
 * picture resource.
 */
data class ChatMessage(val author: String, val content: String, val timestamp: String, val image: Int? = null) {
    /** The chat input's call form: the int marks the trailing arguments left at their defaults. */
    constructor(author: String, content: String, timestamp: String, image: Int?, defaults: Int) :
        this(author, content, timestamp, image)
}

/**
 * A chat screen's state: loading while a request runs, and the latest reply, which the result
 * screens read as text.
 */
class ChatState {
    @JvmField
    val loading = MutableStateFlow(false)

    @JvmField
    val reply = MutableStateFlow("")

    /**
     * text is the same flow object as reply, so a write through either name is seen through both.
     */
    @JvmField
    val text = reply

    /** Whether the chat's top bar shows the favourite (heart) action. */
    @JvmField
    val favoriteVisible = MutableStateFlow(true)
}

/** The chat as it is on screen: the role the assistant speaks as, and the lines shown. */
class ChatConfig {
    @JvmField
    var role = "Vellatia"

    @JvmField
    val items = mutableStateListOf<ChatMessage>()
}

/**
 * The shared chat view model: the message history sent to the chat API (system prompt first),
 * the chat state and the chat on screen. The conversation, writing and translate view models
 * are chats too, so one fetcher serves them all.
 */
open class ChatViewModel : ViewModel() {
    @JvmField
    val messages = ArrayList<Msg>()

    val state = ChatState()

    val config = ChatConfig()

    /**
     * uiState and chatState both hand out the one state object, so callers of either see the same
     * loading and reply flows.
     */
    fun uiState() = state

    fun chatState() = state

    /** A line of the chat in the voice of the chat's role. */
    fun roleLine(text: String) = ChatMessage(config.role, text, SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()))

    /**
     * Shows the user's message and adds it to the history; with fetch set, the reply is
     * requested (loading until it arrives in the chat state). A reply that arrives stays in the
     * chat as the role's line and in the history; a failed request leaves the reply empty and
     * the chat as it was.
     */
    open fun sendMessage(message: ChatMessage, fetch: Boolean) {
        // Both additions happen before any fetch starts, so the history already holds this message
        // when the fetcher is given the view model.
        config.items.add(message)
        messages.add(Msg("user", message.content))
        if (fetch) {
            state.loading.value = true
            // The old reply is cleared before the launch, so the empty check below can only see a
            // value written during this request's fetch.
            state.reply.value = ""
            viewModelScope.launch {
                // The fetch runs off the main thread, and the coroutine then resumes on
                // viewModelScope's main dispatcher, so the list additions below happen there.
                withContext(Dispatchers.IO) { ChatCompletionFetcher(this@ChatViewModel).fetch() }
                val reply = state.reply.value
                // An empty value means nothing came back: no line is added, and the history ends
                // with the user's entry.
                if (reply.isNotEmpty()) {
                    config.items.add(roleLine(reply))
                    messages.add(Msg("assistant", reply))
                }
            }
        }
    }
}
