package unnamed

class FilteredFlow(
    @JvmField val guard: BooleanBox,
    @JvmField val downstream: ValueCollector,
    @JvmField val predicate: suspend (Any?) -> Boolean
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        // The guard is shared and never reset, so once true the predicate is not called again.
        if (guard.value) {
            downstream.emit(value)
            return
        }
        // Values are dropped while the predicate holds; from the first miss on, everything passes
        if (!predicate.invoke(value)) {
            guard.value = true
            downstream.emit(value)
        }
    }
}
