// The standard library's Result check as the decompiled suspend bodies call it (internal to Kotlin source, public to Java): hands on to kotlin.ResultKt.
package unnamed;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
