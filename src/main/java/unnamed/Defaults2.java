/*
 * Shared constants: a static local built from the default shape factory and two ripple alpha sets.
 * Each of the four values in largePadding is twice or more the matching value in smallPadding.
 */
package unnamed;

import androidx.compose.material.ripple.RippleAlpha;

public abstract class Defaults2 {
    public static final StaticLocal defaultShape = new StaticLocal(DefaultFactories.SHAPE);
    public static final RippleAlpha largePadding = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
    public static final RippleAlpha smallPadding = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
}
