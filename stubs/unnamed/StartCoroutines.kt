// Renamed Kotlin runtime, kotlinx-coroutines and DataStore pieces (R8 names and static holders) handed on to the real libraries.
package unnamed

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

typealias f90 = Continuation<Any?>
typealias t41 = (Any?, Any?) -> Any?
typealias vb0 = CoroutineScope

/**
 * The suspend-lambda base: each resume runs invokeSuspend with the resumed value and hands a finished
 * outcome on to the completion. A failed resume finishes with that failure (the bodies rethrow it first).
 */
abstract class la3(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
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
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}

object sn3 {
    @JvmField val a: Unit = Unit
}

object wb0 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object hg2 {
    @JvmStatic fun s(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun r(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    /** launch$default: start 0 is the default start, mask 2 the default job. */
    @JvmStatic fun Y(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context, block = block)
    @JvmStatic fun M(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
    @JvmStatic fun V(scope: CoroutineScope): Boolean = scope.isActive
}

object y10 {
    @JvmStatic fun B(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit, continuation: Continuation<Any?>): Any? =
        suspend { store.edit(transform) }.startCoroutineUninterceptedOrReturn(continuation)
    @JvmStatic fun R(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun i0(context: android.content.Context, code: Int, extra: Any?) = ContextUtils.applyFlags(context, code, extra)
}

/** DataStore.data under its R8 name. */
fun <T> DataStore<T>.b(): Flow<T> = data

object Util {
    @JvmStatic fun checkExpression(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        hg2.Y(scope, context, start, block, mask)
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
