// Stand-in for the renamed R8 holder Brush: IntSize packing, and the base of the draw styles.
package unnamed;

public abstract class Brush {
    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
