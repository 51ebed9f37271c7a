/*
 * A two-argument suspend lambda that runs source.collect(sink) once and then completes with Unit.
 * invoke copies the lambda through create and starts the copy at label 0, and a suspended collect
 * later resumes it at label 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body that collects [source] into [sink] once.
 */
class CollectorJob(
    @JvmField val source: Flow<Any?>,
    @JvmField val sink: FlowCollector<Any?>,
    q: Continuation<Any?>?
) : SuspendLambda(2, q), (Any?, Any?) -> Any? {
    @JvmField var label = 0

    /**
     * The scope argument is ignored because the body never uses a scope, so each copy carries only
     * source and sink.
     */
    override fun create(value: Any?,
                        completion: Continuation<Any?>): Continuation<Any?> = CollectorJob(
        source, sink, completion
    )

    /**
     * Each call builds a new instance, so label starts at 0 and one lambda object can be invoked
     * more than once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CollectorJob).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                // Set before the call so a resume after suspension finishes in branch 1 instead of
                // collecting again.
                label = 1
                if (source.collect(sink, this) === suspended) {
                    return suspended
                }
            }
            // Resume point after collect suspended; a failed collect is rethrown here instead of
            // finishing with Unit.
            1 -> ResultKt.throwOnFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
