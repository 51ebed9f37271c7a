package unnamed

/**
 * The premium state the free-use gate reads: isPremium is the cached entitlement, set from the
 * billing customer info (false until then); a free user may make freeLimit - 1 requests, counted
 * in usageCount.
 */
object PremiumStatus {
    @JvmField
    var isPremium = false

    @JvmField
    var usageCount = 0

    @JvmField
    var freeLimit = 5
}
