/*
 * Waits the interval using the IntervalWaiter that the observable currently holds.
 */
package unnamed

class TimedPoller(
    private val stateFlow: ObservableValue,
    private val intervalMillis: Long
) {
    suspend fun poll() {
        (stateFlow.value as IntervalWaiter).waitFor(intervalMillis)
    }
}
