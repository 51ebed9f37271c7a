/*
 * A two-argument suspend lambda that, given a CoroutineScope, turns reads of source into a
 * snapshotFlow through StateReader and collects that flow into a StateWriter built from collector
 * and the same scope. invoke makes a fresh instance through create, which stores the scope, and
 * then starts invokeSuspend at label 0. The coroutine completes with Unit when collect returns.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects the flow built from [source] into a collector made from [collector].
 */
class CollectFlowJob(
    @JvmField val source: State<Any?>,
    @JvmField val collector: MutableState<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Holds the CoroutineScope handed to create; state 0 casts it back, so the StateWriter gets
     * the scope this run was started with.
     */
    @JvmField var scope: Any? = null
    @JvmField var label = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<Any?>) as CollectFlowJob).invokeSuspend(Unit)

    /**
     * State machine: label 0 builds the flow and starts collecting, and label 1 is the resume
     * point after collect suspended. It returns COROUTINE_SUSPENDED while collect is pending and
     * Unit once it is done.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                val coroutineScope = scope as CoroutineScope
                val flow = snapshotFlow(StateReader(source, 5))
                val flowCollector = StateWriter(collector, 0, coroutineScope)
                // Set before collect so that a resume after suspension lands in branch 1 instead
                // of building and collecting a second flow.
                label = 1
                if (flow.collect(flowCollector, this) === suspended) {
                    return suspended
                }
            }
            // On resume, o carries collect's outcome; throwOnFailure rethrows it if collect
            // failed, otherwise the job ends with Unit.
            1 -> ResultKt.throwOnFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(o: Any?, f: Continuation<Any?>): Continuation<Any?> {
        val job = CollectFlowJob(source, collector, f)
        // The scope is stored so invokeSuspend can read it as CoroutineScope.
        job.scope = o
        return job
    }
}
