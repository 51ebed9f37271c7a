// Stand-ins for the renamed static holders shared by many files (Kotlin stdlib, coroutines, Compose units) and small shared types.
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/** launch(scope, context, CoroutineStart.DEFAULT, block); the decompiled callers pass 0 for the start and a default mask. */
@Suppress("UNCHECKED_CAST")
private fun launchBlock(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>): Job =
    scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

private fun packFloats(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

object Checks {
    @JvmStatic fun checkParam(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkExpression(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
    @JvmStatic fun areEqual(a: Float, b: Float) = a.compareTo(b) == 0
}

object NullSafety {
    @JvmStatic fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkExpressionNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
}

object ParamChecks {
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
}

object KtUtils {
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
    /**
     * start and mask are ignored, so every block starts as CoroutineStart.DEFAULT;
     * kotlinx.coroutines honours a given start, for example a lazy start waits until the job is
     * started.
     */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int) =
        launchBlock(scope, context, block)
}

object RuntimeHelpers {
    @JvmStatic fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkValueNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkExpression(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
    @JvmStatic fun prefixWith(value: String, prefix: String) = prefix + value
    @JvmStatic fun lazy(initializer: Function0<*>): LazyValue = RuntimeLazy(initializer)
    /**
     * As in KtUtils.launch, start and mask are ignored.
     */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int) =
        launchBlock(scope, context, block)
}

/**
 * mapCapacity here returns the size unchanged; Kotlin's own mapCapacity enlarges it for the 0.75
 * load factor (6 becomes 9), so only the starting capacity differs, not the set's contents.
 */
object CommonHelpers {
    @JvmStatic fun stringResource(id: Int, composer: Composer) = UiHelpers.stringResource(id, composer)

    /** The initial capacity of a hash set (SetOperations.plus, which nothing calls): the size itself. */
    @JvmStatic fun mapCapacity(expectedSize: Int) = expectedSize
}

abstract class SharedHelpers {
    companion object {
        @JvmField val defaultShape = RectangleShape

        @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    }
}

object CoreHelpers {
    /** The centre of a packed IntSize, as a packed IntOffset. */
    @JvmStatic fun center(size: Long) = ((size shr 32).toInt() / 2).toLong() shl 32 or ((size.toInt() / 2).toLong() and 0xFFFFFFFFL)

    /** The collect loop of a copied suspend frame that nothing starts: no body. */
    @JvmStatic fun collectInternal(collector: ValueCollector?, owner: CollectorOwner?, consume: Boolean, continuation: SuspendContinuation): Any? = null
}

object Helpers {
    @JvmStatic fun acceptValue(value: Any?) {}
    @JvmStatic fun interpolate(a: Float, b: Float, fraction: Float, start: Float) = (a - b) * fraction + start
}

@Suppress("UNCHECKED_CAST")
abstract class InspectorInfoBase(inspectorInfo: OneArgFunction) :
    InspectorValueInfo(inspectorInfo as (InspectorInfo) -> Unit) {
    companion object {
        /** A packed Offset plus a packed IntOffset, as a packed Offset. */
        @JvmStatic fun offsetPlus(offset: Long, intOffset: Long) = packFloats(
            Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt(),
            Float.fromBits(offset.toInt()) + intOffset.toInt()
        )

        @JvmStatic fun packOffset(x: Float, y: Float) = packFloats(x, y)
    }
}

/** A ResourcesCompat.FontCallback, plus the renamed Size/Dialog statics. */
abstract class FontCallbackSupport : ResourcesCompat.FontCallback() {
    /**
     * dialog ignores onDismiss and options, so nothing ever dismisses it; Compose's Dialog opens
     * its own window and calls onDismissRequest on a back press or an outside tap.
     */
    companion object {
        /** A packed Size of the two dimensions. */
        @JvmStatic fun sizeOf(width: Int, height: Int) = packFloats(width.toFloat(), height.toFloat())

        /** A dialog: the stand-in composes its content in place. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun dialog(onDismiss: Any?, options: DialogOptions?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}

open class Event
open class DialogOptions
class FinalState(finalException: Throwable)
interface LayoutMeasurePolicy
interface TaskScope : CoroutineScope
interface ValueCollector : FlowCollector<Any?>

open class ContentPadding(@JvmField val top: Float, @JvmField val bottom: Float) {
    open fun topPadding() = top
    open fun bottomPadding() = bottom
}

interface ScrollScope {
    fun isValid(): Boolean
    fun scrollBy(delta: Float): Float
}

interface FontResolver {
    fun resolve(family: Any?, weight: Any?, style: Any?, synthesis: Any?): Any?
    fun resolve(request: Any?): ObservableValue
}

interface CancellableTask

/** A copied event loop's task that nothing creates: no body. */
class CancellableTaskImpl : CancellableTask {
    fun cancel(cause: Throwable?) {}
    fun resumeOn(dispatcher: CoroutineDispatcher) {}
}

interface EffectResult : DisposableEffectResult

/** Disposable-effect lambdas of unidentified library bodies: the factory gives itself as the result. */
class DisposeLambda(target: Any?, extra: Any?, kind: Int) : Lambda<Any?>(1), OneArgFunction, EffectResult {
    constructor(target: Any?, kind: Int) : this(target, null, kind)

    override fun invoke(p1: Any?): Any? = this
    override fun dispose() {}
}

/** The semantics lambda of a constraint layout; the stand-in runtime keeps no semantics. */
class MeasurerSemanticsLambda(measurer: Any?, id: Int) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(p1: Any?): Any? = Unit
}

class SemanticsConfig : Lambda<Any?>(1), OneArgFunction {
    @JvmField var mergeDescendants = false
    @JvmField var clearSemantics = false

    override fun invoke(p1: Any?): Any? = Unit

    companion object {
        @JvmField val INSTANCE = SemanticsConfig()
    }
}

class LayoutReference

/** A constraint layout scope: hands out a new reference each time. */
open class ConstraintScope {
    fun reset() {}
    fun createReference() = LayoutReference()
}

class AnimationState(initial: Any?) {
    @JvmField val valueState: MutableValue = RuntimeState(initial)
}

/** An unbounded animatable: its value stays in [internalState]. */
class Animatable(initial: Any?, converter: Any?, visibilityThreshold: Any?) {
    @JvmField val internalState = AnimationState(initial)

    fun getValue() = internalState.valueState.value

    companion object {
        @JvmStatic fun clampToBounds(animatable: Animatable, value: Any?) = value
    }
}

object AnimationSupport {
    @JvmStatic fun updateState(scope: ObservableValue, state: AnimationState) { state.valueState.value = scope.value }

    /** The animation loop of a copied suspend frame that nothing starts: no body. */
    @JvmStatic fun animate(state: AnimationState?, animation: Animation<*, *>?, startTimeNanos: Long, block: Function1<*, *>?, continuation: Continuation<*>): Any? = Unit
}
