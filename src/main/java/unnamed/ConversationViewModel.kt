/*
 * Extends the shared chat so that a prompt's questions come before any reply. sendMessage pairs
 * the user's text with the pending question and polls the next queued question. It lets the base
 * class fetch only when poll returned null. askQuestion then shows the next question and marks it
 * pending.
 */
package unnamed

import com.vellatia.compose.chat.data.Msg
import com.vellatia.compose.chat.data.Prompt
import java.util.ArrayDeque
import java.util.Queue

/**
 * The conversation screen's chat, seeded by ConversationFragment from a prompt: the prompt's
 * questions are asked one at a time, each message answers the question before it (both go into
 * the history), and once no question is left a message is sent for a reply.
 */
class ConversationViewModel : ChatViewModel() {
    @JvmField
    var prompt: Prompt? = null

    @JvmField
    val answers = ArrayList<String>()

    @JvmField
    val questions: Queue<String> = ArrayDeque()

    /** Text the input field starts with (the "edit" argument). */
    @JvmField
    var editText = ""

    private var pendingQuestion: ChatMessage? = null

    /** Shows the question in the chat, in the voice of the chat's role. */
    fun askQuestion(question: String) {
        pendingQuestion = roleLine(question).also { config.items.add(it) }
    }

    override fun sendMessage(message: ChatMessage, fetch: Boolean) {
        // The question is answered only while it is still the chat's last line: the fragment's
        // reset for a new prompt clears the lines.
        pendingQuestion?.takeIf { it === config.items.lastOrNull() }?.let {
            answers.add(message.content)
            // The question enters the history as an assistant entry before the base call adds the
            // user's message, so the history reads question, then answer.
            messages.add(Msg("assistant", it.content))
        }
        pendingQuestion = null
        // poll gives null on an empty queue. With two questions queued, the first two sends only
        // bring up the next question, and the third send fetches.
        val next = questions.poll()
        super.sendMessage(message, fetch && next == null)
        if (next != null) {
            // The question is asked after the base call, so its line follows the user's line on
            // screen.
            askQuestion(next)
        }
    }
}
