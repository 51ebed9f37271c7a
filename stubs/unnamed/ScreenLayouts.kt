// Stand-ins for the renamed Compose layout, state, scroll and widget pieces of the prompt and form screens: layouts are node groups of the stand-in composer, texts and clicks go to its recorder.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.unit.dp
import java.util.IdentityHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

interface BinaryFunction : Function2<Any?, Any?, Any?>
/** A () -> Unit callback (a constraint layout's onHelpersChanged, a drop-down's dismiss); NoArgFunction is one. */
interface UnaryFunction : Function0<Any?>
interface ValueChangeHandler : Function1<Any?, Any?>

/** A state read by a composable body: collectAsState and derivedStateOf give one. */
interface ObservedState {
    val value: Any?
}

/** The latest value of a flow, in the one stand-in state (real snapshot state, so a new value recomposes the hosting view), kept up by a collector in the composition's effect scope. */
private class FlowState(flow: StateFlow<*>, context: CoroutineContext) : RuntimeState(flow.value), ObservedState {
    init {
        CoroutineScope(context).launch { flow.collect { value = it } }
    }
}

private class DerivedState(calculation: Function0<*>) : ObservedState {
    private val state = derivedStateOf { calculation.invoke() }
    override val value get() = state.value
}

object ComposeRuntime {
    /** One state per flow and composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Any?): ObservedState {
        val composition = (composer as ComposerState).composition
        val states = composition.slots.getOrPut("collectAsState") { IdentityHashMap<Any, ObservedState>() } as MutableMap<Any, ObservedState>
        // States are kept in one map per composition, keyed by the flow's identity, and are never
        // removed. So two call sites that collect the same flow share one state and one collector,
        // and that collector keeps running. Compose's collectAsState instead remembers a state at
        // each call site and cancels its collector when the call leaves the composition.
        return states.getOrPut(flow) { FlowState(flow, composition.effectContext) }
    }

    @JvmStatic fun derivedStateOf(calculation: Function0<*>): Any = DerivedState(calculation)
    @JvmStatic fun mutableStateOf(value: Any?): Any = RuntimeState(value)
    @JvmStatic fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun updateChangedFlags(flags: Int) = flags

    /** Updater.set: the stand-in composer emits no nodes, so there is no node property to set. */
    @JvmStatic fun setNodeValue(composer: Any?, value: Any?, setter: NodeSetter) {}
    /**
     * This is empty like setNodeValue, so no setter ever runs. Compose's Updater.update calls the
     * setter on the node when the value has changed.
     */
    @JvmStatic fun update(composer: Any?, value: Any?, setter: NodeSetter) {}
}

/** The outlined ends after a layout's content: false ends a group, true a node. */
object ComposeGroups {
    @JvmStatic fun endGroups(composer: ComposerState, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.end(a); composer.end(b); composer.end(c); composer.end(d)
    }
}

object GroupHelper {
    @JvmStatic fun endGroups(composer: ComposerState, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = ComposeGroups.endGroups(composer, a, b, c, d)
}

// layout nodes
interface HorizontalAlignment
interface VerticalAlignment
interface BoxAlignment

enum class RuntimeAlignment : HorizontalAlignment, VerticalAlignment, BoxAlignment {
    Start, CenterHorizontally, Top, CenterVertically, TopStart, Center, BottomCenter
}

object LayoutConstants {
    @JvmField val columnAlignment: HorizontalAlignment = RuntimeAlignment.Start
    @JvmField val contentColumnAlignment: HorizontalAlignment = RuntimeAlignment.CenterHorizontally
    @JvmField val rowAlignment: VerticalAlignment = RuntimeAlignment.Top
    @JvmField val boxAlignment: BoxAlignment = RuntimeAlignment.TopStart
    @JvmField val cardAlignment: BoxAlignment = RuntimeAlignment.Center
    @JvmField val overlayAlignment: BoxAlignment = RuntimeAlignment.BottomCenter
    @JvmField val emptySlot: Any = EmptySlot.INSTANCE
}

object UiConstants {
    @JvmField val EMPTY: EmptyMarker = EmptyMarker.INSTANCE
    @JvmField val START: HorizontalAlignment = RuntimeAlignment.Start
    @JvmField val CENTER_VERTICALLY: VerticalAlignment = RuntimeAlignment.CenterVertically
    @JvmField val TOP: VerticalAlignment = RuntimeAlignment.Top
}

/** A measure policy: the stand-in runtime does not measure, so every layout takes SimpleMeasurePolicy. */
interface LayoutPolicy

object BoxLayout {
    @JvmStatic fun rememberPolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean, composer: Any?): LayoutPolicy = SimpleMeasurePolicy.INSTANCE
}

object ColumnLayout {
    @JvmStatic fun rememberPolicy(arrangement: Any?, alignment: HorizontalAlignment, composer: Any?): LayoutPolicy = SimpleMeasurePolicy.INSTANCE
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: HorizontalAlignment, composer: Any?) = rememberPolicy(arrangement, alignment, composer)
}

object RowLayout {
    @JvmStatic fun rememberPolicy(arrangement: Any?, alignment: VerticalAlignment, composer: Any?): LayoutPolicy = SimpleMeasurePolicy.INSTANCE
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: VerticalAlignment, composer: Any?) = rememberPolicy(arrangement, alignment, composer)
}

interface NodeFactory
interface NodeConstructor
interface NodeSetter

/** ComposeUiNode.Constructor and the node property setters: the stand-in composer sets no node property, so one object is all of them. */
object UiNodeSetters : NodeFactory, NodeConstructor, NodeSetter {
    @JvmField val nodeFactory: NodeFactory = this
    @JvmField val CONSTRUCTOR: NodeConstructor = this
    @JvmField val setMeasurePolicy: NodeSetter = this
    @JvmField val SET_MEASURE_POLICY = setMeasurePolicy
    @JvmField val setDensity: NodeSetter = this
    @JvmField val SET_DENSITY = setDensity
    @JvmField val setLayoutDirection: NodeSetter = this
    @JvmField val SET_LAYOUT_DIRECTION = setLayoutDirection
    @JvmField val setViewConfiguration: NodeSetter = this
    @JvmField val SET_VIEW_CONFIGURATION = setViewConfiguration
}

object UiNode {
    @JvmField val companion: Any = UiNodeSetters
    @JvmField val COMPANION: Any = UiNodeSetters
}

class NodeUpdater(composer: ComposerState)
class UpdaterScope(composer: ComposerState)

object Locals {
    @JvmField val DENSITY = UiLocals.density
    @JvmField val LAYOUT_DIRECTION = UiLocals.layoutDirection
    @JvmField val VIEW_CONFIGURATION = UiLocals.viewConfiguration
}

// modifiers: layout and drawing leave the chain as it is; a clickable appends its handler
object Sizing {
    @JvmStatic fun fillMaxSize(modifier: UiModifier) = modifier
    @JvmStatic fun fillMaxWidth(modifier: UiModifier) = modifier
    @JvmStatic fun fillMaxHeight(modifier: UiModifier) = modifier
    @JvmStatic fun fillWidth(modifier: UiModifier, fraction: Float) = modifier
    @JvmStatic fun width(modifier: UiModifier, width: Float) = modifier
    @JvmStatic fun height(modifier: UiModifier, height: Float) = modifier
}

object ModifierUtils {
    @JvmStatic fun paddingSides(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier
    @JvmStatic fun paddingAll(modifier: UiModifier, padding: Float) = modifier
    @JvmStatic fun background(modifier: UiModifier, color: Long, shape: Any?) = modifier
    @JvmStatic fun clickable(modifier: UiModifier, onClick: Function0<*>) = modifier.then(RuntimeClickable(onClick))

    /** The stand-in runtime does not track lambdas: the body is its own composable lambda. */
    @JvmStatic fun composableLambda(composer: Any?, key: Int, lambda: Any?) = lambda
}

/** RowScopeInstance. */
object RowScopeHolder

/** ColumnScopeInstance: the scope a drop-down's content gets. */
object ColumnScopeHolder : ColumnLayoutScope

object WeightModifiers {
    @JvmStatic fun weight(scope: RowScopeHolder, modifier: UiModifier, weight: Float) = modifier
}

/** A modifier that places its node in a constraint layout by ref; the stand-in layout does not measure, so it keeps neither ref nor constrain. */
class ConstrainedModifier(ref: LayoutReference, constrain: Function1<*, *>) : Modifier

object Shapes {
    @JvmStatic fun rounded(radius: Float): Any = RoundedCornerShape(radius.dp)
}

class SolidBrush(color: Long)

/** A text style: the stand-in runtime draws no text, so a style keeps nothing that copy(color = color) sets. */
class TextStyleSpec {
    companion object {
        @JvmStatic fun copy(style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, mask: Int) = TextStyleSpec()
    }
}

// scrolling and motion: the stand-in runtime neither scrolls nor animates
class ScrollPosition {
    @JvmField var isScrollInProgress = false
}

/** A fling that settles on one of pages equal pages of state (the stand-in runtime does not fling). */
class PagedFling(state: ScrollPosition, pages: Int)

/** Where an entering overlay grows from. */
class AlignedEntry(alignment: BoxAlignment)

object ScrollSupport {
    @JvmStatic fun rememberScrollState(composer: ComposerState): ScrollPosition {
        val held = composer.rememberedValue()
        return held as? ScrollPosition ?: ScrollPosition().also { composer.updateRememberedValue(it) }
    }

    @JvmStatic fun verticalScroll(modifier: UiModifier, state: ScrollPosition) = modifier

    /** Modifier.horizontalScroll(state, flingBehavior = fling). */
    @JvmStatic fun scrollableRow(state: ScrollPosition, fling: Any?, mask: Int): UiModifier = EmptyModifier.INSTANCE
}

object MotionHelpers {
    @JvmStatic fun rowScrollBehavior(state: ScrollPosition, count: Int, composer: Any?): Any = PagedFling(state, count)

    /** An enter transition from the entry's alignment. */
    @JvmStatic fun enterTransition(entry: AlignedEntry, mask: Int): Any = entry
}

// widgets
object SpacerWidget {
    /**
     * This composes nothing, where Compose's Spacer emits an empty layout node sized by its
     * modifier.
     */
    @JvmStatic fun spacer(modifier: UiModifier, composer: Any?, changed: Int) {}
}

object Widgets {
    @JvmStatic fun spacer(modifier: UiModifier, composer: Any?, changed: Int) {}

    /** A button: the texts of its content are linked to onClick while it is enabled (mask bit 4: enabled by default). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: UiModifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Function3<*, *, *, *>, composer: Any?, changed: Int, default: Int
    ) {
        val c = composer as ComposerState
        c.clickable(if (enabled || default and 4 != 0) onClick else null) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(RowScopeHolder, c, 0)
        }
    }
}

object TextWidgets {
    @JvmField val LOCAL_STYLE = LocalKey { TextStyleSpec() }

    @JvmStatic fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, default: Int
    ) = (composer as ComposerState).recordText(text)
}

object InputWidgets {
    /** BasicTextField: the stand-in runtime draws no input, so the field is its decoration box around an empty inner field. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun textField(
        value: Any?, onValueChange: ValueChangeHandler, modifier: UiModifier, enabled: Boolean, readOnly: Boolean,
        style: TextStyleSpec, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: SolidBrush, decorationBox: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int
    ) {
        (composer as ComposerState).recordField { text: String -> onValueChange.invoke(TextInputValue(text)) }
        val innerTextField: (Any?, Any?) -> Any? = { _, _ -> Unit }
        (decorationBox as Function3<Any?, Any?, Any?, Any?>).invoke(innerTextField, composer, 0)
    }

    /** DropdownMenu: its content is composed while it is expanded. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun dropdownBox(
        expanded: Boolean, onDismissRequest: UnaryFunction, modifier: Any?, offset: Long, properties: Any?, content: Any?,
        composer: Any?, changed: Int, default: Int
    ) {
        // onDismissRequest is never called here. Compose's DropdownMenu calls it on a tap outside
        // the menu or a back press, and it animates the content out on collapse, where this stub
        // drops the content at once.
        if (expanded) (content as Function3<Any?, Any?, Any?, Any?>).invoke(ColumnScopeHolder, composer, 0)
    }
}

object Checkboxes {
    /** A checkbox draws nothing and records no text: the row around it carries the click. */
    @JvmStatic fun checkbox(
        checked: Boolean, onCheckedChange: Function1<Any?, *>, modifier: Any?, enabled: Boolean, colors: Any?,
        interactionSource: Any?, composer: Any?, changed: Int, default: Int
    ) {}
}
