/*
 * Adapts a java.util.Random to RandomSource; nextBits keeps the top bitCount bits of one nextInt,
 * and the sign mask makes bitCount 0 yield 0.
 */
package unnamed;

import java.util.Random;

public abstract class PlatformRandomBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }
}
