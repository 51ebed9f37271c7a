// Stand-ins for the library internals inlined into SettingsActionHandler kinds 0-4 (animation frame, decay fling, text input restart, rememberSaveable, view binding), and its thin holders: called members only.
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.fragment.app.FragmentContainerView

// kind 0/1: one frame of a running animation
class VectorConverter(@JvmField val convertFromVector: Function1<Any?, Any?>)

/** Nothing makes one: it holds only what the frame step reads. */
class AnimationScope(
    override var value: Any?, @JvmField val typeConverter: VectorConverter, @JvmField val velocityVector: Any?, @JvmField val onCancel: Function0<Unit>,
    @JvmField val runningState: MutableState<Boolean>
) : ObservableValue

class DecayFlingBehavior

// kind 2: restart of text input when the IME options change
/** Nothing makes one: it declares only what the restart reads and sets. */
abstract class TextFieldState(
    @JvmField val processor: EditProcessor,
    @JvmField val onValueChange: Function1<TextFieldValue, Unit>,
    @JvmField val onImeActionPerformed: Function1<Any?, Unit>
) {
    @JvmField var inputSession: TextInputSession? = null
    abstract fun hasFocus(): Boolean
}

object TextFieldDelegate {
    @JvmStatic
    fun restartInput(
        service: TextInputService, value: TextFieldValue, processor: EditProcessor, imeOptions: ImeOptions,
        onValueChange: Function1<TextFieldValue, Unit>, onImeAction: Function1<Any?, Unit>
    ): TextInputSession = service.startInput(value, imeOptions, { onValueChange(processor.apply(it)) }, { onImeAction(it) })
}

class SimpleDisposableResult(kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

// kind 3: rememberSaveable's registration
interface ValueState : State<Any?>

class SaveableValueProvider(
    private val saverHolder: ValueState, private val valueHolder: ValueState, private val registry: SaveableStateRegistry
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        with(saverHolder.value as Saver<Any?, Any>) { SaverScope { registry.canBeSaved(it) }.save(valueHolder.value) }
}

class EntryDisposableResult(private val entry: SaveableStateRegistry.Entry, kind: Int) : DisposableEffectResult {
    override fun dispose() = entry.unregister()
}

object StructuralEqualityPolicy {
    @JvmField val INSTANCE: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object ReferentialEqualityPolicy {
    @JvmField val INSTANCE: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}

object NeverEqualPolicy {
    @JvmField val INSTANCE: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

// kind 4: inflating a view binding that holds fragment containers
open class FrameBinding(@JvmField val root: FrameLayout)

class ContainerList : ArrayList<FragmentContainerView>()

object ViewTrees {
    @JvmStatic
    fun collectContainers(group: ViewGroup, list: ContainerList) {
        if (group is FragmentContainerView) list.add(group)
        else for (i in 0 until group.childCount) (group.getChildAt(i) as? ViewGroup)?.let { collectContainers(it, list) }
    }
}
