// Stand-in for Compose's collectAsState on the stand-in runtime, for the screens' content lambdas of the fragments.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object FragmentStates {
    /** collectAsState: a remembered state that takes each value of the flow while the composition lives. */
    @JvmStatic
    fun collect(flow: StateFlow<*>, composer: ComposerState): ObservableValue {
        val remembered = composer.rememberedValue()
        if (remembered !== EmptySlot.INSTANCE) return remembered as ObservableValue
        val state = RuntimeState(flow.value)
        composer.updateRememberedValue(state)
        CoroutineScope(composer.parentContext.effectCoroutineContext()).launch { flow.collect { state.value = it } }
        return state
    }
}
