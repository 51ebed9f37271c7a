/*
 * Holds a single object, passed as activity, entirely through the ValueHolder base class.
 */
package unnamed;

public final class WrappedObject extends ValueHolder {
    public WrappedObject(Object activity) {
        super(activity);
    }
}
