/*
 * Declares an equivalence test on two values and a reset call.
 */
package unnamed;

public interface PairMatcher {
    boolean areEquivalent(Object v, Object v2);

    void reset();
}
