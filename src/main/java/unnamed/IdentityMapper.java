/*
 * Mapper that returns its input unchanged.
 */
package unnamed;

public final class IdentityMapper implements ValueMapper {
    @Override
    public final MappedValue map(MappedValue value) {
        return value;
    }
}
