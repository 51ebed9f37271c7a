// Kotlin stdlib pieces used by the action lambdas: checkNotNull, which is inline-only and so has no Java entry, and the
// contains of the price list's trial test.
package unnamed

object ObjectChecks {
    @JvmStatic fun requireValue(value: Any?) { checkNotNull(value) }
}

object StringHelpers {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = text.contains(other, ignoreCase)
}
