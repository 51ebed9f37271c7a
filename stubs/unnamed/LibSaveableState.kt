// Stand-ins for the saveable-state-holder pieces of KeyedStateHolder (a copy of the library's SaveableStateHolderImpl) on the stand-in runtime; registries and Saver are the real runtime-saveable ones.
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** A composable content lambda, invoked as (composer, changed). */
interface Func2 : TwoArgFunction

/** Keeps the saved state of each key's content. */
interface StateHolderApi {
    fun removeState(key: Any)
    fun provideState(key: Any, content: Func2, composer: ComposerApi, changed: Int)
}

/** The parent registry: whether a value can be saved. */
fun interface StateRegistry {
    fun canBeSaved(value: Any): Boolean
}

class CompanionStub(id: Int, extra: Int)

object RegistryLocals {
    /** The saveable-state registry the content saves into. */
    @JvmField val LOCAL = LocalKey()
}

/** One key's registry. */
class RegistryEntry(holder: KeyedStateHolder, key: Any) {
    @JvmField var shouldSave = true
    /**
     * Ignores holder and key: it restores nothing and accepts any value, while the library
     * restores the key's state and asks the parent registry.
     */
    @JvmField val registry = SaveableStateRegistry(null) { true }
}

/** The effect of one provided key. */
class RegistryDisposer(holder: KeyedStateHolder, key: Any, entry: RegistryEntry)

/** R8-merged restart lambdas; id 5 provides a KeyedStateHolder key's content again. */
class RestartLambda(changed: Int, id: Int, target: Any?, key: Any?, content: Any?)

class SaveFunctions private constructor() {
    companion object { @JvmField val SAVE_ALL = SaveFunctions() }
}

class RestoreFunctions private constructor() {
    companion object { @JvmField val RESTORE_ALL = RestoreFunctions() }
}

class StateSaver(save: SaveFunctions, restore: RestoreFunctions) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = null
    override fun restore(value: Any): Any? = null
}

object EffectHelpers {
    /**
     * Never runs content, unlike CompositionLocalProvider, which composes it with the values
     * bound.
     */
    @JvmStatic fun provideLocals(values: Array<LocalBinding>, content: Func2, composer: SlotComposer, changed: Int) {}
    @JvmStatic fun disposableEffect(key: Any?, effect: RegistryDisposer, composer: SlotComposer) {}
}
