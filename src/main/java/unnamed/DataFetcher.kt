/*
 * Forwards the feed's interactions to the consumer; the source must be a MutableInteractionFeed or
 * the cast throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DataFetcher(
    private val source: InteractionFeed,
    private val repository: EventConsumer
) {
    suspend fun fetch(coroutineScope: CoroutineScope) {
        (source as MutableInteractionFeed).interactions.collect(
            InteractionForwarder(repository, 1, coroutineScope)
        )
    }
}
