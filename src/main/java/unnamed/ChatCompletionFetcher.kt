/*
 * Sends the view model's messages to a chat endpoint and writes each returned choice into the chat
 * state's reply. It clears the loading flag after success or any caught exception.
 */
package unnamed

import com.vellatia.compose.chat.data.ChoiceChat
import com.vellatia.compose.chat.data.OpenResult
import com.vellatia.compose.chat.respository.remote.OpenApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class ChatCompletionFetcher(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form launched as a coroutine block. */
    constructor(viewModel: ChatViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        try {
            val body = mapOf("model" to "gpt-3.5-turbo", "messages" to viewModel.messages)
            val result: OpenResult<ChoiceChat> = OpenApi.INSTANCE.chat(body)
            // Each choice overwrites reply, so with several choices only the last one's content
            // remains.
            result.choices.forEach { choice ->
                var content = choice.message.content
                // Trimming happens only when the text has a blank line; e.g. "\n\nHi" becomes
                // "Hi", while " Hi" keeps its space.
                if (content.contains("\n\n")) {
                    content = content.trim()
                }
                viewModel.chatState().reply.update { content }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed request leaves no reply, so no earlier one is shown as its result.
            viewModel.chatState().reply.value = ""
        }
        viewModel.chatState().loading.value = false
    }
}
