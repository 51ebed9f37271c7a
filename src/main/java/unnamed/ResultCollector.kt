/*
 * Loops forever reading pointer events from the scope and calls the listener with null for each
 * event that is neither type 5 nor a type 2 outside the node's padded bounds.
 */
package unnamed

class ResultCollector(
    private val scope: EventScope,
    private val mainThread: Boolean,
    private val collector: ValueListener,
) {
    suspend fun run() {
        while (true) {
            val dispatch = if (mainThread) EventPass.Main else EventPass.Initial
            val event = scope.awaitEvent(dispatch) as InputEvent
            val releasedOutside = event.type == 2 &&
                isOutOfBounds(event.changes[0], scope.node.bounds, defaultTouchPadding)
            val exited = event.type == 5

            if (!exited && !releasedOutside) {
                collector.onValue(null)
            }
        }
    }
}
