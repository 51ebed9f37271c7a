/*
 * Runs a recomposition session for the controller: it registers its job, adds an apply observer,
 * records the controller as running, invalidates every composition, then runs the block with the
 * frame clock until it ends. The finally block disposes the observer, clears the runner job if it
 * is still this session's, refreshes state and removes the controller from the running set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job

class SessionCollector(
    private val owner: RecompositionController,
    private val flow: suspend CoroutineScope.(FrameClock) -> Unit,
    private val listener: FrameClock,
) {
    suspend fun run(scope: CoroutineScope) {
        val session = scope.coroutineContext.job
        owner.registerRunnerJob(session)
        val resource = addApplyObserver(ControllerCallback(owner, 0))
        RecompositionController.runningControllers.update { current ->
            val set = current as OrderedImmutableSet
            val s = owner.info
            // Appends only if absent: e.g. set [a] plus b relinks a to point at b and makes b the
            // last entry.
            if (!set.map.containsKey(s)) {
                if (set.isEmpty()) {
                    val end = chainEnd
                    OrderedImmutableSet(s, s, set.map.put(s, Links(end, end)))
                } else {
                    val last = set.last
                    val lastLinks = set.map.get(last)!! as Links
                    val newMap = set.map.put(last, Links(lastLinks.previous, s)).put(s, Links(last, chainEnd))
                    OrderedImmutableSet(set.first, s, newMap)
                }
            } else set
        }
        try {
            synchronized(owner.stateLock) {
                for (composition in owner.compositions) {
                    (composition as ManagedComposition).invalidateAll()
                }
            }
            coroutineScope { flow(this, listener) }
        } finally {
            resource.dispose()
            synchronized(owner.stateLock) {
                if (owner.runnerJob === session) {
                    owner.runnerJob = null
                }
                owner.refreshState()
            }
            removeRunning(owner.info)
        }
    }
}
