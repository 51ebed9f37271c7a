/*
 * Returns a new insertion-ordered set with the first set's elements followed by new ones from the
 * second, presized via mapCapacity from both sizes; duplicates keep their first position.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends SharedHelpers {
    public static final LinkedHashSet plus(Set set, Set elements) {
        NullSafety.checkParameterNotNull(elements, "elements");
        Integer size = elements.size();
        int n = size != null ? size.intValue() + set.size() : set.size() * 2;
        final Collection<Object> target = new LinkedHashSet(CommonHelpers.mapCapacity(n));
        final LinkedHashSet<Object> linkedHashSet = (LinkedHashSet<Object>) target;
        linkedHashSet.addAll(set);
        CollectionOps.addAllTo(elements, target);
        return linkedHashSet;
    }
}
