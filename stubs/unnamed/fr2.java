// Static holder for a renamed Kotlin runtime helper (R8 name fr2): o0 = kotlin.ResultKt.throwOnFailure.
package unnamed;

public final class fr2 {
    public static void o0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** c0 = CoroutineContext.plus for the renamed contexts (ob0). */
    public static ob0 c0(ob0 context, ob0 other) {
        return LibKContextKt.plusContext(context, other);
    }
}
