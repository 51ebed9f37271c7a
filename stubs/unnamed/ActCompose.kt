// Stand-ins for the Compose pieces the action lambdas call (states, menu items, icons, resources, constraint layout, pointer input, focus) on the stand-in runtime: called members only.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** State and MutableState under the names of the action lambdas: supertypes of the one stand-in state, RuntimeState. */
interface ReadableState { val value: Any? }
interface MutableStateValue : ReadableState { override var value: Any? }
interface MutableStateHolder : ReadableState { override var value: Any? }

object StateHelpers {
    @JvmStatic
    fun collectAsState(flow: Any?, composer: UiComposer) = ComposeRuntime.collectAsState(flow as StateFlow<*>, composer) as ReadableState

    @JvmStatic fun mutableStateOf(value: Any?): MutableStateValue = RuntimeState(value)
    @JvmStatic fun evaluate(state: MutableStateHolder) = state.value as Boolean
}

object ComposeFunctions {
    /** The stand-in runtime invokes content lambdas as they are. */
    @JvmStatic fun composableLambda(composer: UiComposer, key: Int, lambda: Any?) = lambda
    @JvmStatic fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float) = modifier
    @JvmStatic fun paddingAxes(modifier: UiModifier, horizontal: Float, vertical: Float) = modifier
    @JvmStatic fun clickable(modifier: UiModifier, onClick: Any?) = modifier.then(RuntimeClickable(onClick as Function0<*>))
}

class ImagePainter(@JvmField val resId: Int)
class VectorImage(@JvmField val name: String)
class LayoutMeasurer

private class ConstraintPolicy(@JvmField val scope: ConstraintScope, @JvmField val measurer: LayoutMeasurer) : LayoutMeasurePolicy

object ComposeWidgets {
    /** DropdownMenuItem: the texts of its text slot are linked to onClick while it is enabled (mask bit 5 defaults it to enabled). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dropdownMenuItem(text: Any?, onClick: Any?, modifier: Any?, leading: Any?, trailing: Any?, enabled: Boolean, colors: Any?,
                         padding: Any?, interactions: Any?, composer: UiComposer, changed: Int, defaults: Int) {
        val c = composer as ComposerState
        c.clickable((onClick as Function0<*>).takeIf { enabled || defaults and 0x20 != 0 }) { (text as Function2<Any?, Any?, Any?>)(c, 0) }
    }

    @JvmStatic fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: Any?) = modifier

    /** The constraint layout's measure policy and the callback that asks for a new measure when its helpers change. */
    @JvmStatic
    fun rememberConstraintMeasurePolicy(scope: ConstraintScope, remeasure: MutableStateValue, measurer: LayoutMeasurer, composer: UiComposerImpl) =
        ValuePair(ConstraintPolicy(scope, measurer), object : NoArgFunction {
            override fun invoke(): Any? { remeasure.value = remeasure.value != true; return Unit }
        })

    @JvmStatic fun painterResource(id: Int, composer: UiComposer) = ImagePainter(id)
    @JvmStatic fun infoIcon() = VectorImage("Filled.Info")
}

object IconWidgets {
    /** An icon records its content description, linked to the click of its modifier. */
    private fun icon(description: String?, modifier: UiModifier, composer: UiComposer) {
        val c = composer as ComposerState
        c.clickable(modifier.onClick) { c.recordText(description) }
    }

    @JvmStatic fun iconFromPainter(painter: ImagePainter, description: String?, modifier: UiModifier, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
        icon(description, modifier, composer)

    @JvmStatic fun iconFromVector(image: VectorImage, description: String?, modifier: UiModifier, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
        icon(description, modifier, composer)
}

object ResourceHelpers {
    @JvmStatic fun stringResource(id: Int, composer: UiComposer) = UiHelpers.stringResource(id, composer)
}

/** The receivers of a DropdownMenu's content (ColumnScopeHolder) and of a TopAppBar's actions. */
interface ColumnLayoutScope
interface AppBarScope

/** Modifier.pointerInput's composed state: the block runs on it in the effect's scope. */
class ComposedModifierState(@JvmField val viewConfiguration: PlatformInfo, @JvmField val density: DensityInfo) : Modifier {
    @JvmField var coroutineScope: CoroutineScope? = null
}

class ComposedStateEffect(private val state: ComposedModifierState, private val block: TwoArgFunction, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        state.coroutineScope = scope
        (block as suspend (ComposedModifierState) -> Unit)(state)
    }
}

/** LaunchedEffect: the effect starts when the launcher is made (as it is remembered). */
class EffectLauncher(context: CoroutineContext, effect: ComposedStateEffect) {
    @JvmField val job = CoroutineScope(context).launch { effect(this) }
}

// Slot-table insert of the composer (MenuCategoryLambda 0)
class SlotAnchor(@JvmField val location: Int)
interface RememberTracker
class SlotTableData {
    @JvmField val slots = ArrayList<Any?>()
    fun openWriter() = SlotTableWriter(this)
    fun anchorIndex(anchor: SlotAnchor) = anchor.location
}
class SlotTableWriter(@JvmField val table: SlotTableData) {
    @JvmField var inserting = false
    fun beginInsert() { inserting = true }
    fun endInsert() { inserting = false }
    fun close() {}
    fun moveFrom(from: SlotTableData, index: Int) {
        val moved = from.slots.subList(index, from.slots.size)
        table.slots.addAll(moved)
        moved.clear()
    }
}

/** A text field's selection manager (LambdaTask 4). */
class SelectionManager(var fieldValue: TextInputValue, @JvmField val offsetMapping: Mapping) {
    fun interface Mapping { fun toTransformed(offset: Int): Int }
    @JvmField var state: FieldState? = null
    @JvmField val draggingHandle: MutableStateHolder = RuntimeState(null)
    @JvmField val currentDragPosition: MutableStateHolder = RuntimeState(null)
}

/** FocusRequester (LambdaTask 1 and 17): handle asks for focus in a direction. */
class ActionHandler {
    @JvmField var requested: Any? = null
    fun handle(direction: Any?): Boolean { requested = direction; return true }
}
object HandlerActions { @JvmField val PRIMARY = 1 }

// Pairs, maps and bundles
class KeyValuePair(first: String, second: Any?) : ValuePair(first, second)
object MapUtils {
    @JvmStatic fun mapOf(vararg pairs: ValuePair): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}
object BundleHelpers {
    @JvmStatic fun bundleOf(vararg pairs: KeyValuePair) = InspectorInfoBase.bundleOf(*pairs)
}
