/*
 * Shared two-argument lambda: it null-checks its scope receiver and its string argument, then
 * calls commit on the scope and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PropertySetLambda extends Lambda<Object> implements Func2 {
    public static final PropertySetLambda INSTANCE = new PropertySetLambda();

    public PropertySetLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // The receiver must be a PropertyScopeImpl; any other PropertyScope fails the cast.
        PropertyScope set = (PropertyScopeImpl) receiver;
        String it = (String) value;
        Checks.checkParam(set, "$this$set");
        Checks.checkParam(it, "it");
        set.commit();
        return Unit.INSTANCE;
    }
}
