// Kotlin runtime, kotlinx-coroutines and DataStore pieces as the decompiled code calls them, handed on to the real libraries.
package unnamed

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The suspend-lambda base (the standard library's SuspendLambda, which is internal to it): each resume runs
 * invokeSuspend with the resumed value and hands a finished outcome on to the completion. A failed resume finishes
 * with that failure (the bodies rethrow it first).
 */
abstract class SuspendLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrElse { return completion!!.resumeWith(result) })
        } catch (e: Throwable) {
            return completion!!.resumeWith(Result.failure(e))
        }
        // Each finished lambda resumes its completion by a nested call, so a chain of nested
        // lambdas grows the stack one frame per level. The standard library's BaseContinuationImpl
        // unrolls such a chain in a loop instead.
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}

/** Flow.first, called with the caller's continuation as a suspend lambda's body calls it. */
fun <T> Flow<T>.first(continuation: Continuation<Any?>): Any? =
    suspend { first() }.startCoroutineUninterceptedOrReturn(continuation)

/** DataStore's edit, called with the caller's continuation as a suspend lambda's body calls it. */
fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit, continuation: Continuation<Any?>): Any? =
    suspend { edit(transform) }.startCoroutineUninterceptedOrReturn(continuation)

object Util {
    @JvmStatic fun checkExpression(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
    /** launch with the default start (0) and job (mask 2). */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context, block = block)
}

object Threads {
    @JvmField val background: CoroutineDispatcher = Dispatchers.IO
}

object AppScopes {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField val scope: CoroutineScope = GlobalScope
}

class AppHolder {
    @JvmField var app: Application? = null
}

object ComposeHelper {
    @JvmField val appHolder = AppHolder()

    @JvmStatic fun composableLambda(lambda: Any?, tracked: Boolean, key: Int): @androidx.compose.runtime.Composable () -> Unit =
        ComposeSupport.composableLambda(lambda, tracked, key)
}
