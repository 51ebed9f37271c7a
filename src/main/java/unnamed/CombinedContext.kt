package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context made of a [left] context and one [element].
 */
class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Returns a context containing elements of this context minus an element with the given [key].
     * If this context contains an element with the given key, it is removed from the resulting context.
     * Otherwise, this context is returned unchanged.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Only this element is removed when it holds key, and left is not searched further.
        element[key]?.let {
            return@minusKey left
        }
        val newLeft = left.minusKey(key)
        return@minusKey when {
            // Returning this when nothing changed keeps identity, so callers can detect a no-op
            // with ===.
            newLeft === left -> this
            // When left reduces to EmptyCoroutineContext, the element alone is the result, so no
            // wrapper holds an empty left.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // A loop rather than recursion, so long chains do not deepen the stack.
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { mb ->
                return@get mb
            }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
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

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation.invoke(left.fold(initial, operation), element)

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
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Returns `true` if this context contains the given [element].
     */
    private operator fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

    /**
     * Delegates to the default [CoroutineContext.plus].
     */
    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)
}
