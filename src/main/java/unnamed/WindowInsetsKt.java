/*
 * Creates a LocalKey from the default providers when the class loads. applyInsets appends an
 * InsetsElement, holding the given insets and the default callbacks, to the modifier chain.
 */
package unnamed;

public abstract class WindowInsetsKt {
    public static final LocalKey insetsModifier;

    static {
        DefaultProviders provider = DefaultProviders.DEFAULT;
        insetsModifier = new LocalKey(provider);
    }

    public static final UiModifier applyInsets(UiModifier modifier, InsetsValue insets) {
        RuntimeHelpers.checkParameter(modifier, "<this>");
        RuntimeHelpers.checkParameter(insets, "insets");
        InsetsCallbacks callback = InsetsCallbacks.DEFAULT;
        return modifier.then(new InsetsElement(insets, callback));
    }
}
