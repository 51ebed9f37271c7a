/*
 * Keeps saved state per key for composable content. provideState remembers one RegistryEntry per
 * key inside a reusable keyed group. It exposes that entry's registry to the content through a
 * composition local and registers a disposable effect for the key. removeState either marks a live
 * entry as not to be saved or, when the key has no entry in registry, drops its saved state
 * directly. A static saver pairs the save-all and restore-all functions.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class KeyedStateHolder implements StateHolderApi {
    public static final CompanionStub COMPANION = new CompanionStub(22, 0);
    public static final StateSaver saver;
    /**
     * Optional key check; when null, every key is accepted.
     */
    public StateRegistry valueValidator;
    public final Map savedStates;
    /**
     * Maps keys to their live RegistryEntry objects, kept in insertion order.
     */
    public final LinkedHashMap registry;

    @Override
    public final void removeState(Object key) {
        Checks.checkParam(key, "key");
        RegistryEntry registryEntry = (RegistryEntry) this.registry.get(key);
        // A live entry stays and is only flagged not to save. Only keys without a live entry lose
        // their saved state at once.
        if (registryEntry != null) {
            registryEntry.shouldSave = false;
        } else {
            this.savedStates.remove(key);
        }
    }

    @Override
    public final void provideState(Object key, Func2 content, ComposerApi composerIn, int i) {
        Checks.checkParam(key, "key");
        Checks.checkParam(content, "content");
        SlotComposer composer = (SlotComposer) composerIn;
        // These four opening calls are matched by the three end calls and endRestartGroup below,
        // in reverse order. Adding or removing a call on one side without the other leaves the
        // composer's groups unbalanced.
        composer.startRestartGroup(-1198538093);
        composer.startReplaceableGroup(444418301);
        composer.startReusableKey(key);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The entry is created only when nothing is remembered for this slot yet; later
        // recompositions reuse it. A key the validator rejects throws IllegalArgumentException at
        // that point.
        if (remembered == ComposerMarkers.EMPTY) {
            StateRegistry validator = this.valueValidator;
            boolean b = validator != null ? validator.canBeSaved(key) : true;
            if (!b) {
                throw new IllegalArgumentException(("Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle.").toString());
            }
            remembered = new RegistryEntry(this, key);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        RegistryEntry entry = (RegistryEntry) remembered;
        EffectHelpers.provideLocals(new LocalBinding[]{RegistryLocals.LOCAL.provides(entry.registry)}, content, composer, (i & 112) | 8);
        EffectHelpers.disposableEffect(Unit.INSTANCE, new RegistryDisposer(this, key, entry), composer);
        // leave the reusable group opened for the key
        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
            composer.reusingGroup = -1;
            composer.reusing = false;
        }
        composer.end(false);
        composer.end(false);
        RestartScope scope = composer.endRestartGroup();
        // When a restart scope exists, its update block becomes a RestartLambda holding the flags,
        // this holder, the key and the content.
        if (scope != null) {
            scope.updateBlock = new RestartLambda(i, 5, this, key, content);
        }
    }

    static {
        SaveFunctions saveFunction = SaveFunctions.SAVE_ALL;
        RestoreFunctions restoreFunction = RestoreFunctions.RESTORE_ALL;
        saver = new StateSaver(saveFunction, restoreFunction);
    }

    /**
     * The given map is stored by reference as the saved-state store, and the registry starts
     * empty.
     */
    public KeyedStateHolder(Map savedStates) {
        Checks.checkParam(savedStates, "savedStates");
        this.savedStates = savedStates;
        this.registry = new LinkedHashMap();
    }
}
