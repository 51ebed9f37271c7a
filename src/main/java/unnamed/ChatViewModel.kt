package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellatia.compose.chat.data.Msg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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

    fun uiState() = state

    fun chatState() = state

    /**
     * Shows the user's message and adds it to the history; with fetch set, the reply is
     * requested (loading until it arrives in the chat state).
     */
    open fun sendMessage(message: ChatMessage, fetch: Boolean) {
        config.items.add(message)
        messages.add(Msg("user", message.content))
        if (fetch) {
            state.loading.value = true
            viewModelScope.launch(Dispatchers.IO, block = ChatCompletionFetcher(this))
        }
    }
}
