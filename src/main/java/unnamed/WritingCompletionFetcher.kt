/*
 * Adapts the writing view model to a suspend function of a CoroutineScope. Invoking it runs
 * ChatCompletionFetcher's fetch on that view model, and the scope is not read.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The writing form's generate request, launched by its button once the filled-in prompt is the
 * last message: the writing chat is sent to the chat API, and the reply and the end of loading go
 * into the writing view model's state.
 */
class WritingCompletionFetcher(private val viewModel: WritingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChatCompletionFetcher(viewModel).fetch()
}
