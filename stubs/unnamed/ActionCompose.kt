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
    /**
     * Returns the modifier unchanged, so no padding is applied, unlike Compose's Modifier.padding.
     */
    @JvmStatic fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float) = modifier
    @JvmStatic fun paddingAxes(modifier: UiModifier, horizontal: Float, vertical: Float) = modifier
    @JvmStatic fun clickable(modifier: UiModifier, onClick: Any?) = modifier.then(RuntimeClickable(onClick as Function0<*>))
}

/** The one painter and icon image stand-ins, under ComposeWrapper's Painter and ImageVector too. */
class ImagePainter : Painter
class VectorImage : ImageVector
class LayoutMeasurer

object ComposeWidgets {
    /** DropdownMenuItem: the texts of its text slot are linked to onClick while it is enabled (mask bit 5 defaults it to enabled). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dropdownMenuItem(text: Any?, onClick: Any?, modifier: Any?, leading: Any?, trailing: Any?, enabled: Boolean, colors: Any?,
                         padding: Any?, interactions: Any?, composer: UiComposer, changed: Int, defaults: Int) {
        val c = composer as ComposerState
        c.clickable((onClick as Function0<*>).takeIf { enabled || defaults and 0x20 != 0 }) { (text as Function2<Any?, Any?, Any?>)(c, 0) }
    }

    /**
     * Adds nothing, whereas Compose's Modifier.semantics attaches the given properties.
     */
    @JvmStatic fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: Any?) = modifier

    @JvmStatic
    fun rememberConstraintMeasurePolicy(scope: ConstraintScope, remeasure: MutableStateValue, measurer: LayoutMeasurer, composer: UiComposerImpl) =
        LayoutHelpers.rememberConstraintLayoutMeasurePolicy(scope, remeasure as ObservableValue, measurer, composer).let { ValuePair(it.first, it.second) }

    /**
     * Gives a blank painter for any id, whereas Compose's painterResource loads the resource with
     * that id.
     */
    @JvmStatic fun painterResource(id: Int, composer: Any?) = ImagePainter()
    @JvmStatic fun infoIcon() = VectorImage()
}

object IconWidgets {
    @JvmStatic fun iconFromPainter(painter: ImagePainter, description: String?, modifier: UiModifier, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
        recordImage(description, modifier, composer)

    @JvmStatic fun iconFromVector(image: VectorImage, description: String?, modifier: UiModifier, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
        recordImage(description, modifier, composer)
}

object ResourceHelpers {
    @JvmStatic fun stringResource(id: Int, composer: UiComposer) = UiHelpers.stringResource(id, composer)
}

/** The receivers of a DropdownMenu's content (ColumnScopeHolder) and of a TopAppBar's actions. */
interface ColumnLayoutScope
interface AppBarScope

/** Modifier.pointerInput's composed state and its effect, under MenuCategoryLambda's names: the one pointer-input filter. */
class ComposedModifierState(viewConfiguration: PlatformInfo, density: DensityInfo) : SuspendingPointerInputFilter(viewConfiguration, density)

class ComposedStateEffect(state: ComposedModifierState, block: TwoArgFunction, completion: Continuation<*>?) : PointerInputLaunchBlock(state, block, completion)

/** LaunchedEffect: the effect starts when the launcher is made (as it is remembered). */
class EffectLauncher(context: CoroutineContext, effect: ComposedStateEffect) {
    /**
     * The launched job is never cancelled, whereas Compose cancels a LaunchedEffect's coroutine
     * when the effect leaves the composition.
     */
    init { CoroutineScope(context).launch { effect(this) } }
}

// Slot-table insert of the composer (MenuCategoryLambda 0): nothing makes these, so they are declarations only.
interface SlotAnchor
interface RememberTracker
interface SlotTableData {
    fun openWriter(): SlotTableWriter
    fun anchorIndex(anchor: SlotAnchor): Int
}
interface SlotTableWriter {
    fun beginInsert()
    fun endInsert()
    fun close()
    fun moveFrom(from: SlotTableData, index: Int)
}

/** A text field's selection manager (LambdaTask 4): nothing makes one, so it holds only the fields read. */
class SelectionManager(val fieldValue: TextInputValue, @JvmField val offsetMapping: Mapping, @JvmField val state: FieldState?,
                       @JvmField val draggingHandle: MutableStateHolder, @JvmField val currentDragPosition: MutableStateHolder) {
    interface Mapping { fun toTransformed(offset: Int): Int }
}

/** FocusRequester (LambdaTask 1 and 17): handle asks for focus in a direction; nothing makes one. */
interface ActionHandler {
    fun handle(direction: Any?): Boolean
}
object HandlerActions { @JvmField val PRIMARY = 1 }
