/*
 * Hands the default parent to the base class and only then checks it for null.
 */
package unnamed;

public final class DefaultParentHolder extends ParentedBase {
    public DefaultParentHolder(ParentNode defaultParent) {
        super(defaultParent);
        Checks.checkParam(defaultParent, "defaultParent");
    }
}
