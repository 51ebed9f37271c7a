package unnamed

import java.io.Serializable

/**
 * Context made of a [left] context and one [element].
 */
class CombinedContext(
    @JvmField val element: mb0,
    @JvmField val left: ob0
) : ob0, Serializable {

    /**
     * Returns a context containing elements of this context minus an element with the given [key].
     * If this context contains an element with the given key, it is removed from the resulting context.
     * Otherwise, this context is returned unchanged.
     */
    override fun E(key: nb0): ob0 {
        // Only this element is removed when it holds key, and left is not searched further.
        element.c(key)?.let {
            return@E left
        }
        val newLeft = left.E(key)
        return@E when {
            // Returning this when nothing changed keeps identity, so callers can detect a no-op
            // with ===.
            newLeft === left -> this
            // When left reduces to jq0.y, the element alone is the result, so no wrapper holds an
            // empty left.
            newLeft === jq0.y -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun c(key: nb0): mb0? {
        // A loop rather than recursion, so long chains do not deepen the stack.
        var cur: CombinedContext = this
        while (true) {
            cur.element.c(key)?.let { mb ->
                return@c mb
            }
            val next = cur.left
            if (next !is CombinedContext) return next.c(key)
            cur = next
        }
    }

    /**
     * Returns the number of elements in this context.
     */
    private fun size(): Int {
        var cur = this
        // Starts at 2: this element plus the plain context at the end of the chain.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun l(initial: Any?, operation: t41): Any? =
        operation.invoke(left.l(initial, operation), element)

    override fun equals(other: Any?): Boolean {
        // Equal sizes are checked first, so containsAll only needs to run in one direction.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    /**
     * Returns `true` if this context contains all elements of the [context].
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain ends in a plain element, which is checked last.
                return contains(next as mb0)
            }
        }
    }

    /**
     * Returns `true` if this context contains the given [element].
     */
    private operator fun contains(element: mb0): Boolean =
        c(element.getKey()) == element

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + (l("", j30.Z) as String) + "]"

    /**
     * Delegates to [fr2.c0].
     */
    override fun p(ob: ob0): ob0 = fr2.c0(this, ob)
}
