/*
 * Keeps the premium flags in one object whose @JvmField fields Java code reads and writes
 * directly, with no getters.
 */
package unnamed

/**
 * The premium state the free-use gate reads: isPremium is the cached entitlement, read from the
 * stored "is_premium" at the start and set by a purchase's customer info; a free user may make
 * freeLimit - 1 requests, counted in usageCount.
 */
object PremiumStatus {
    @JvmField
    var isPremium = false

    @JvmField
    var usageCount = 0

    @JvmField
    var freeLimit = 5
}
