/*
 * Holds one semantics configuration that is built and filled once, during construction. The
 * constructor creates a SemanticsConfig, sets the two flags, lets the properties callback fill it,
 * and then stores it in state. Equality and hash code look only at that stored config, so two
 * instances with equal configs compare equal whatever inspector info they carry. Chaining and
 * predicate checks go to ModifierDefaults, and folding applies the operation to this single
 * element.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class InspectableModifier extends InspectorInfoBase implements SemanticsElement {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public final SemanticsConfig state;

    public InspectableModifier(boolean mergeDescendants, boolean clearSemantics, OneArgFunction properties, OneArgFunction inspectorInfo) {
        super(inspectorInfo);
        RuntimeHelpers.checkParameter(properties, "properties");
        RuntimeHelpers.checkParameter(inspectorInfo, "inspectorInfo");
        SemanticsConfig config = new SemanticsConfig();
        config.mergeDescendants = mergeDescendants;
        config.clearSemantics = clearSemantics;
        // The flags are set before the callback runs, so the callback can read them or overwrite
        // them.
        properties.invoke(config);
        this.state = config;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof InspectableModifier)) {
            return false;
        }
        return RuntimeHelpers.areEqual(this.state, ((InspectableModifier)other).state);
    }

    @Override  // unnamed.UiModifier
    public final boolean all(OneArgFunction predicate) {
        return ModifierDefaults.all(this, predicate);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override  // unnamed.UiModifier
    public final UiModifier then(UiModifier other) {
        return ModifierDefaults.then(this, other);
    }

    @Override  // unnamed.UiModifier
    public final Object foldIn(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }
}
