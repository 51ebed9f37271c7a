// Stand-in for the renamed R8 holder Brush: IntSize packing, Result failure check, and the base of the draw styles.
package unnamed;

import kotlin.ResultKt;

public abstract class Brush {
    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
