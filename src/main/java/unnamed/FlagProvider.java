/*
 * Returns the static FlagValuesImpl.ENABLED flag as a boolean, after casting the holder's supplier
 * result to FlagValuesImpl.
 */
package unnamed;

public final class FlagProvider implements ValueSupplier {
    public static final FlagProvider INSTANCE = new FlagProvider();

    @Override
    public final Object getEnabled() {
        ((FlagValuesImpl) FlagSourceHolder.INSTANCE.supplier.get()).getClass();
        return ((Boolean) FlagValuesImpl.ENABLED.get()).booleanValue();
    }
}
