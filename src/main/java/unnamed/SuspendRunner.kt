/*
 * Wraps a SuspendAction so that run suspends through its execute call.
 */
package unnamed

class SuspendRunner(private val action: SuspendAction) {
    suspend fun run() {
        action.execute()
    }
}
