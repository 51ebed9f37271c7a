// Stand-in for the Compose runtime/ui/foundation internals ComposeLambda3, ComposeWrapper and ComposeLambda name: items, slots, effects, popups, pointer input, spans.
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.navigation.NavHostController
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private fun packFloats(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

@Suppress("UNCHECKED_CAST")
private fun Any?.asComposable() = this as Function2<Any?, Any?, Any?>

/** A remembered value for [key]: [create] runs on the first composition and whenever the key changes. */
private fun keyed(c: ComposerState, key: Any?, onChange: (Any?) -> Unit = {}, create: () -> Any?) {
    val last = c.rememberedValue() as? Pair<*, *>
    if (last != null && last.first == key) return
    onChange(last?.second)
    c.updateRememberedValue(Pair(key, create()))
}

/** LaunchedEffect(keys): the block runs in the composition's effect scope, restarted when a key changes. */
@Suppress("UNCHECKED_CAST")
fun launchedEffect(keys: List<Any?>, block: Any?, composer: Any?) {
    // The job is cancelled only when the keys change; Compose's LaunchedEffect also cancels it
    // when the effect leaves the composition, but the Pair stored here is not a RememberObserver,
    // so nothing cancels it on leaving.
    val c = composer as ComposerState
    keyed(c, keys, { (it as? Job)?.cancel() }) {
        CoroutineScope(c.parentContext.effectCoroutineContext()).launch { (block as suspend CoroutineScope.() -> Unit)(this) }
    }
}

/** DisposableEffect(key): the effect runs when the key is new; the previous result is disposed. */
@Suppress("UNCHECKED_CAST")
fun disposableEffect(key: Any?, effect: Any?, composer: Any?) =
    keyed(composer as ComposerState, key, { (it as? DisposableEffectResult)?.dispose() }) { (effect as Function1<Any?, Any?>)(null) }

// Lazy list items (ComposeLambda3 2, 3)
interface ItemProvider {
    fun itemCount(): Int
    fun keyAt(index: Int): Any?
    fun keyIndexMap(): Map<Any?, Int>
    fun Item(index: Int, composer: Any?, changed: Int)
}

/** The saveable state of each item, by key; nothing makes an item factory, so it is a declaration. */
interface SaveableStates {
    fun provideSaveableState(key: Any?, content: Any?, composer: Any?, changed: Int)
}

class ItemContentFactory(@JvmField val stateHolder: SaveableStates, @JvmField val itemProvider: () -> Any?)

/** Nothing makes one, so the item's disposable effect below has no content to drop. */
class CachedItemContent(@JvmField val key: Any?, @JvmField val lastKnownIndex: MutableValue)

class ItemContentLambda(private val index: Int, kind: Int, private val provider: ItemProvider) : Lambda<Any?>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? = provider.Item(index, composer, 0)
}

class CachedContentEffect(item: CachedItemContent, kind: Int) : Lambda<Any?>(1), OneArgFunction, EffectResult {
    override fun invoke(scope: Any?): Any? = this
    override fun dispose() {}
}

class ItemMeasureScope(factory: ItemContentFactory, scope: SubcomposeMeasureScope)
class ConstraintsValue(@JvmField val packed: Long)

// Runtime helpers
object ComposeRuntimeHelpers {
    /**
     * The effect gets null in place of a DisposableEffectScope, and its result is disposed only
     * when the key changes; Compose's DisposableEffect also disposes it when the effect leaves the
     * composition.
     */
    @JvmStatic fun disposableEffect(key: Any?, effect: Any?, composer: Any?) = unnamed.disposableEffect(key, effect, composer)
    @JvmStatic fun dataAnchor(groups: IntArray, address: Int) = groups[address * 5 + 4]
    @JvmStatic fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    /** Updater.set: the stand-in composer emits no nodes, so there is no node to set. */
    @JvmStatic fun setNodeProperty(composer: Any?, value: Any?, setter: Any?) {}

    /** CompositionLocalProvider: the content sees the provided values. */
    @JvmStatic fun provideValues(values: Array<out LocalBinding>, content: Any?, composer: Any?, changed: Int) {
        val c = composer as ComposerState
        c.startProviders(values)
        content.asComposable()(c, changed shr 3 and 14)
        c.endProviders()
    }
}

object GroupHelpers {
    @JvmStatic fun throwUnsupported(value: Any?): Nothing = throw IllegalStateException(value.toString())

    /** Ends one group per flag, in order; true ends a node. */
    @JvmStatic fun endGroups(composer: ComposerState, vararg isNode: Boolean) = isNode.forEach { composer.end(it) }
}

object RuntimeChecks {
    @JvmStatic fun runtimeError(message: String): Nothing = throw IllegalStateException("Compose runtime internal error: $message")

    /** Drops the pending invalidations of [start, end); the stand-in composer records none. */
    @JvmStatic fun removeRange(start: Int, end: Int, invalidations: MutableList<Any?>) {}
}

interface ComposableContent {
    fun invokeContent(viewportWidth: Any?, viewportHeight: Any?, composer: Any?, changed: Int): Any?
}

class ContentState(@JvmField val config: Viewport) {
    class Viewport(@JvmField val primary: Float, @JvmField val secondary: Float)
}

class ScreenModelImpl

object ScreenSupport {
    /** RenderVectorGroup: the stand-in runtime draws no vectors. */
    @JvmStatic fun renderScreen(group: ScreenModelImpl, configs: Map<*, *>, composer: Any?, changed: Int, defaults: Int) {}

    /**
     * The controller here is remembered but not saved, and no Compose or dialog navigator is added
     * to it; Compose's rememberNavController keeps its state through rememberSaveable and adds
     * both navigators.
     */
    @JvmStatic fun rememberNavController(composer: Any?): NavHostController {
        val c = composer as ComposerState
        return c.rememberedValue() as? NavHostController
            ?: NavHostController(c.consume(AndroidLocals.context) as Context).also { c.updateRememberedValue(it) }
    }
}

class ContentHostState(@JvmField val active: MutableValue)

/** The recorded change that deactivates a reusable node. */
class NodeDeactivation(private val node: Any?, kind: Int) : Lambda<Any?>(3), TriFunction {
    override fun invoke(applier: Any?, slots: Any?, rememberManager: Any?): Any? = (node as ComposeNodeLifecycleCallback).onDeactivate()
}

/** Releases the slot data of a deactivated group: remembered objects are forgotten. */
class DataReleaseVisitor(composer: ComposerState, group: Int) : (Int, Any?) -> Unit {
    override fun invoke(slot: Int, data: Any?) { if (data is RememberObserver) data.onForgotten() }
}

// Composition locals map (ComposeLambda3 5)
typealias LocalValueMap = Map<Any?, Any?>

/**
 * build hands back the builder's own map, so a later put shows through it; a persistent map built
 * by the persistent collections' builder stays as it was.
 */
class PersistentMapBuilder(map: Map<Any?, Any?>) {
    private val entries = LinkedHashMap(map)
    fun put(key: Any?, value: Any?) = entries.put(key, value)
    fun build(): Map<Any?, Any?> = entries
}

object ComposeBuilders {
    /**
     * The modifier comes back unchanged and properties never runs; Compose's semantics appends an
     * element that holds those properties.
     */
    @JvmStatic fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: Any?) = modifier
    @JvmStatic fun persistentMapOf(): Map<Any?, Any?> = emptyMap()
}

// Popup (ComposeLambda3 9)
class PopupHostView {
    @JvmField var canCalculatePosition = false
    @JvmField var contentSize = 0L
}

class PopupPositionCallback(private val view: PopupHostView, kind: Int) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(size: Any?): Any? { view.contentSize = (size as PackedValue).value; return Unit }
}

class PositionedModifier(onPositioned: OneArgFunction) : Modifier

class PopupContentLambda(private val state: ObservableValue, kind: Int) : Lambda<Any?>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? = state.value.asComposable()(composer, 0)
}

interface MeasurePolicy : LayoutMeasurePolicy

/** The stand-in runtime measures nothing: every layout takes this one policy. */
class SimpleMeasurePolicy private constructor() : MeasurePolicy, LayoutPolicy {
    companion object {
        @JvmField val INSTANCE = SimpleMeasurePolicy()
    }
}

object ColumnLayouts {
    @JvmStatic fun columnMeasurePolicy(vertical: Any?, horizontal: Any?, composer: Any?): MeasurePolicy = SimpleMeasurePolicy.INSTANCE
}

object NodeUpdaters {
    /**
     * Every node made here is a plain Any, and the setters ignore both arguments, so no policy,
     * density, direction or view configuration reaches a node as it would in Compose.
     */
    @JvmField val nodeFactory: () -> Any = { Any() }
    @JvmField val setMeasurePolicy: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val setDensity = setMeasurePolicy
    @JvmField val setLayoutDirection = setMeasurePolicy
    @JvmField val setViewConfiguration = setMeasurePolicy
}

class SkippableUpdaterValue(composer: Any?)

// Pointer input and scrolling (ComposeLambda3 0, 1; ComposeWrapper 1, 8)
typealias OffsetValue = Offset

class LongBox(@JvmField var value: Long)
class FloatBox(@JvmField var value: Float)

fun interface DeltaAdjuster {
    fun adjust(delta: Float): Float
}

class Offset(@JvmField val packedValue: Long)

interface InteractionHolder

object PointerInput {
    /** Modifier.pointerInput: the stand-in runtime sends no pointer events, so the chain stays as it is. */
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: Any?) = modifier
}

class PointerInputBlock(scope: CoroutineScope, pressed: MutableState, interactions: InteractionHolder, onTap: MutableState, completion: Any?)

open class SuspendingPointerInputFilter(viewConfiguration: Any, density: Any) : Modifier {
    @JvmField var coroutineScope: CoroutineScope? = null
}

/** The pointer input effect: the filter takes the effect's scope, then runs the block on itself. */
open class PointerInputLaunchBlock(private val filter: SuspendingPointerInputFilter, private val block: Any?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        filter.coroutineScope = scope
        (block as suspend SuspendingPointerInputFilter.() -> Unit)(filter)
    }
}

class SpreadBuilder(marker: Any?) {
    @JvmField val list = ArrayList<Any?>()
}

class NestedScrollDispatcher {
    @JvmField var coroutineScope: CoroutineScope? = null
}

interface NestedScrollConnection

class NestedScrollModifier(dispatcher: NestedScrollDispatcher, connection: NestedScrollConnection?) : Modifier

// Indication (ComposeWrapper 0)
interface IndicationInstance

interface Indication {
    fun rememberUpdatedInstance(interactionSource: InteractionSource, composer: ComposerImpl): IndicationInstance
}

object NoIndication : Indication, IndicationInstance {
    override fun rememberUpdatedInstance(interactionSource: InteractionSource, composer: ComposerImpl) = this
}

class IndicationModifier(instance: IndicationInstance) : Modifier

// States, scopes and animation (ComposeWrapper 1, 2, 7)
interface State {
    val value: Any?
}

interface MutableState : State, MutableValue {
    override var value: Any?
}

/** The state ComposeWrapper's helpers make: the one stand-in state, under State and MutableState too. */
open class WrapperState(initial: Any?) : RuntimeState(initial), MutableState

class ContextScope(override val coroutineContext: CoroutineContext) : CoroutineScope

class ScopeCanceller(@JvmField val coroutineScope: CoroutineScope)

object OffsetAnimationDefaults {
    @JvmField val VISIBILITY_THRESHOLD = packFloats(0.01f, 0.01f)
    @JvmField val SPRING_SPEC = SpringSpec<Any?>(visibilityThreshold = Offset(VISIBILITY_THRESHOLD))
    @JvmField val OFFSET_CONVERTER = TwoWayConverter<Any?, AnimationVector2D>(
        { (it as Offset).packedValue.let { p -> AnimationVector2D(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt())) } },
        { Offset(packFloats(it.v1, it.v2)) })
}

/** Follows the target offset; the stand-in runtime does not animate, so the animatable takes each target at once. */
class OffsetAnimationBlock(private val target: State, private val animatable: Animatable, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = snapshotFlow { target.value }.collect { animatable.internalState.valueState.value = it }
}

class StateReaderLambda(private val state: AnimationState, kind: Int) : Lambda<Any?>(0), NoArgFunction {
    override fun invoke(): Any? = state.valueState.value
}

object ComposeHelpers {
    @JvmStatic fun startGroupsAndGetRemembered(composer: ComposerState, key1: Int, key2: Int) = ComposeSupport.startGroupsAndRemember(composer, key1, key2)
    @JvmStatic fun checkNotNullParameters(a: Any?, aName: String, b: Any?, bName: String, c: Any?, cName: String) =
        ComposeSupport.checkParameters(a, aName, b, bName, c, cName)
    @JvmStatic fun checkNotNull(value: Any?) = requireNotNull(value)
}

// Slot table (ComposeWrapper 3-5): the stand-in composer keeps its slots by group path, so these tables hold no groups.
interface RememberManager

class Anchor(@JvmField var location: Int)

class SlotTable {
    fun openWriter() = SlotWriter()
    fun anchorIndex(anchor: Anchor) = anchor.location
}

class SlotWriter {
    @JvmField var currentGroup = 0
    @JvmField var parentGroup = -1
    @JvmField var currentGroupEnd = 0
    @JvmField val groups = IntArray(0)

    fun anchorIndex(anchor: Anchor) = anchor.location
    fun isNode(group: Int) = false
    fun parentOf(group: Int) = -1
    fun indexInGroup(index: Int, group: Int) = false
    fun groupIndexToAddress(index: Int) = index
    fun groupSize(group: Int) = 1
    fun node(group: Int): Any? = null
    fun startGroup() { parentGroup = currentGroup++ }
    fun skipGroup(): Int { currentGroup++; return 0 }
    fun beginInsert() {}
    fun endInsert() {}
    fun moveFrom(table: SlotTable, index: Int) {}
    fun close() {}
}

// Span styles (ComposeWrapper 9): nothing makes a span; FontWeight is the name the branch gives the weight (Java sees no alias of the real one)
class FontWeight private constructor() {
    companion object {
        @JvmField val DEFAULT = FontWeight()
    }
}

class FontStyle(@JvmField val value: Int)
class FontSynthesis(@JvmField val value: Int)
class SpanStyle(@JvmField val fontWeight: FontWeight?, @JvmField val fontStyle: FontStyle?, @JvmField val fontSynthesis: FontSynthesis?, @JvmField val fontFamily: Any?)

class ComposeTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) { paint.typeface = typeface }
    override fun updateMeasureState(paint: TextPaint) { paint.typeface = typeface }
}

// Lazy pinning, subcomposition and hosted views (ComposeLambda)
class PinnedItemList : ArrayList<Any?>()
class SubcomposeState

interface ThreeArgFunction : Function3<Any?, Any?, Any?, Any?>
interface FunctionMarker : Function<Any?>

object PinnableItems {
    /**
     * The content is composed directly and pinned, key and index are ignored; Compose's
     * LazyLayoutPinnableItem also provides a pinnable container for the item.
     */
    @JvmStatic fun pinnableItem(key: Any?, index: Int, pinned: PinnedItemList, content: Any?, composer: Any?, changed: Int) =
        content.asComposable()(composer, 0)
}

/** A hosted view: made once by the factory (remembered), then updated on every composition. */
@Suppress("UNCHECKED_CAST")
private fun hostedView(composer: Any?, update: Any?, factory: (Context) -> Any?) {
    val c = composer as ComposerState
    var view = c.rememberedValue()
    // update runs on every composition here; Compose's AndroidView runs it once after the view is
    // made and then only when a state read inside it changes.
    if (view === EmptySlot.INSTANCE) view = factory(c.consume(AndroidLocals.context) as Context).also { c.updateRememberedValue(it) }
    (update as Function1<Any?, Any?>)(view)
}

object InteropViews {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun hostedView(factory: Any?, modifier: UiModifier?, update: Any?, composer: Any?, changed: Int, defaults: Int) =
        hostedView(composer, update) { (factory as Function3<Any?, Any?, Any?, Any?>)(LayoutInflater.from(it), null, false) }
}

// Widgets: texts and click handlers go to the recorder
interface RowScope : AppBarScope {
    companion object {
        @JvmField val INSTANCE: RowScope = object : RowScope {}
    }
}

/** An image or icon records its content description, linked to the click of its modifier. */
fun recordImage(description: String?, modifier: UiModifier, composer: Any?) {
    val c = composer as ComposerState
    c.clickable(modifier.onClick) { c.recordText(description) }
}

object ButtonComponents {
    /** Button: the texts of its content are linked to onClick while it is enabled (mask bit 2 defaults it to enabled). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(onClick: Any?, modifier: UiModifier?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
                          border: Any?, colors: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        val c = composer as ComposerState
        c.clickable((onClick as Function0<*>).takeIf { enabled || defaults and 4 != 0 }) {
            (content as Function3<Any?, Any?, Any?, Any?>)(RowScope.INSTANCE, c, 0)
        }
    }
}

object ViewComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun androidView(factory: Any?, modifier: UiModifier?, update: Any?, composer: Any?, changed: Int, defaults: Int) =
        hostedView(composer, update) { (factory as Function1<Any?, Any?>)(it) }

    @JvmStatic fun clickableButton(onClick: Any?, modifier: UiModifier?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
                                   border: Any?, colors: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        ButtonComponents.button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content, composer, changed, defaults)
}

interface Painter
interface ImageVector

object IconComposables {
    @JvmStatic fun Icon(image: ImageVector, description: String?, modifier: UiModifier, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        recordImage(description, modifier, composer)
}

object ColorLocals {
    @JvmField val LOCAL_COLORS = ThemeLocals.localColors
}

// Constraint layout (ComposeWrapper 12, 17)
class Measurer
class ConstraintLayoutScope : ConstraintScope()

object LayoutHelpers {
    /** The layout's measure policy and the callback that asks for a new measure when its helpers change. */
    @JvmStatic fun rememberConstraintLayoutMeasurePolicy(scope: ConstraintScope, remeasure: ObservableValue, measurer: Any, composer: Any?) =
        androidx.core.util.Pair<Any?, Any?>(SimpleMeasurePolicy.INSTANCE, object : Lambda<Any?>(0), NoArgFunction {
            override fun invoke(): Any? { remeasure.value = remeasure.value != true; return Unit }
        })

    @JvmStatic fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: Any?) = modifier
    @JvmStatic fun painterResource(id: Int, composer: Any?): Painter = ComposeWidgets.painterResource(id, composer)
    @JvmStatic fun infoIcon(): ImageVector = ComposeWidgets.infoIcon()

    /** materializerOf(modifier). */
    @JvmStatic fun materializerOf(modifier: UiModifier): ComposableBlock = RuntimeMaterializer(modifier)

    /** MultiMeasureLayout: one node whose content is composed inside it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun multiMeasureLayout(modifier: UiModifier, content: Any?, measurePolicy: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c = composer as ComposerState
        c.startReusableNode()
        c.setClick(modifier.onClick)
        (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
        c.end(true)
    }

    /** SubcomposeLayout: its content is composed while measuring, which the stand-in never does. */
    @JvmStatic fun subcomposeLayout(state: Any?, modifier: UiModifier, measure: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c = composer as ComposerState
        c.startReusableNode()
        c.setClick(modifier.onClick)
        c.end(true)
    }
}

interface BoxWithConstraintsScope {
    companion object {
        @JvmField val INSTANCE: BoxWithConstraintsScope = object : BoxWithConstraintsScope {}
    }
}

interface PaddingValues {
    fun calculateTopPadding(): Float
    fun calculateBottomPadding(): Float
}
