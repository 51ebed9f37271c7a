// Stand-ins for the saveable-state-holder pieces of KeyedStateHolder (a copy of the library's SaveableStateHolderImpl) on the stand-in runtime; registries and Saver are the real runtime-saveable ones.
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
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

class CompanionStub(@JvmField val id: Int, @JvmField val extra: Int)

object RegistryLocals {
    /** The saveable-state registry the content saves into. */
    @JvmField val LOCAL = LocalKey()
}

@Suppress("UNCHECKED_CAST")
private fun KeyedStateHolder.saved() = savedStates as MutableMap<Any?, Any?>

@Suppress("UNCHECKED_CAST")
private fun KeyedStateHolder.entries() = registry as MutableMap<Any?, Any?>

/** One key's registry, restored from the holder's saved state and checked by the holder's parent registry. */
class RegistryEntry(holder: KeyedStateHolder, @JvmField val key: Any) {
    @JvmField var shouldSave = true
    @Suppress("UNCHECKED_CAST")
    @JvmField val registry: SaveableStateRegistry = SaveableStateRegistry(holder.saved()[key] as Map<String, List<Any?>>?) {
        holder.valueValidator?.canBeSaved(it) ?: true
    }

    /** Puts this key's saved values into [map], or takes the key out when nothing is saved. */
    fun saveTo(map: MutableMap<Any?, Any?>) {
        if (!shouldSave) return
        val values = registry.performSave()
        if (values.isEmpty()) map.remove(key) else map[key] = values
    }
}

/** The effect of one provided key: while composed the key's entry is live; on dispose its state is saved back. */
class RegistryDisposer(private val holder: KeyedStateHolder, private val key: Any, private val entry: RegistryEntry) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        require(key !in holder.entries()) { "Key $key was used multiple times " }
        holder.saved().remove(key)
        holder.entries()[key] = entry
        return scope.onDispose {
            entry.saveTo(holder.saved())
            holder.entries().remove(key)
        }
    }
}

/** R8-merged restart lambdas; id 5 provides a KeyedStateHolder key's content again. */
class RestartLambda(
    @JvmField val changed: Int, @JvmField val id: Int, @JvmField val target: Any?, @JvmField val key: Any?, @JvmField val content: Any?,
) : LambdaBase(2), TwoArgFunction {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (id == 5) (target as KeyedStateHolder).provideState(key!!, content as Func2, composer as ComposerApi, RuntimeSupport.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Saves a KeyedStateHolder: its saved states with every live key's values, or null when empty. */
class SaveFunctions private constructor() : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        val holder = value as KeyedStateHolder
        val map = LinkedHashMap(holder.saved())
        holder.entries().values.forEach { (it as RegistryEntry).saveTo(map) }
        return map.ifEmpty { null }
    }

    companion object { @JvmField val SAVE_ALL = SaveFunctions() }
}

/** Restores a KeyedStateHolder from its saved map. */
class RestoreFunctions private constructor() : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = KeyedStateHolder(value as MutableMap<*, *>)

    companion object { @JvmField val RESTORE_ALL = RestoreFunctions() }
}

class StateSaver(private val save: SaveFunctions, private val restore: RestoreFunctions) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)
    override fun restore(value: Any): Any? = restore.invoke(value)
}

object EffectHelpers {
    /** Composes [content] with [values] provided. */
    @JvmStatic fun provideLocals(values: Array<LocalBinding>, content: Func2, composer: SlotComposer, changed: Int) {
        composer.startProviders(values)
        content.invoke(composer, changed)
        composer.endProviders()
    }

    /** Runs [effect] once for [key] in this slot, disposing the result of the key it replaces. */
    @JvmStatic fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: SlotComposer) {
        composer.startReplaceableGroup(-1371986847)
        val last = composer.rememberedValue() as? ValuePair
        if (last == null || last.first != key) {
            (last?.second as? DisposableEffectResult)?.dispose()
            composer.updateRememberedValue(ValuePair(key, effect(DisposableEffectScope())))
        }
        composer.end(false)
    }
}
