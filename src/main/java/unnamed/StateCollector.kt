/*
 * Handles store messages: a read calls readAndInit when the store is uninitialized or still holds
 * the same failed-read state the message carries, and an update goes to handleUpdate.
 */
package unnamed

class StateCollector<T>(private val store: StateStore<T>) {
    suspend fun collect(input: StoreMessage<T>) {
        if (input is ReadMessage) {
            val current = store.stateFlow.value
            when (current) {
                is DataState -> {
                    // Nothing to do.
                }
                is ReadErrorState -> {
                    if (current === input.lastState) {
                        store.readAndInit()
                    }
                }
                UninitializedState -> {
                    store.readAndInit()
                }
                is FinalState -> {
                    // A read in a final state throws IllegalStateException.
                    error("Can't read in final state.")
                }
            }
        } else if (input is UpdateMessage) {
            store.handleUpdate(input)
        }
    }
}
