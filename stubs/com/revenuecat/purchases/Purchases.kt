// Stand-in for the RevenueCat billing SDK: configure and the shared instance, offerings from the product list below, customer info unpaid unless a test sets an entitlement; nothing is sent or charged.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration(@JvmField val apiKey: String) {
    class Builder(context: Context, private val apiKey: String) {
        /**
         * Ignores the context and keeps only the key, whereas RevenueCat's builder also uses the
         * context to set up the SDK.
         */
        fun build() = PurchasesConfiguration(apiKey)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    private val activeEntitlements = mutableSetOf<String>()

    internal val offerings get() = Offerings(Offering("default", products))
    internal val customerInfo get() = CustomerInfo(EntitlementInfos(activeEntitlements.associateWith { EntitlementInfo(true) }))
    internal val paid get() = activeEntitlements.isNotEmpty()

    /** Only a test calls this: it marks an entitlement as paid, and purchases then succeed. */
    fun setEntitlementActiveForTest(identifier: String) {
        activeEntitlements += identifier
    }

    companion object {
        private var shared: Purchases? = null
        /**
         * Ignores its flag; in RevenueCat this call turns debug logging on.
         */
        fun setDebugLogsEnabled(enabled: Boolean) {}

        val sharedInstance: Purchases
            get() = shared ?: throw UninitializedPropertyAccessException("Purchases is not configured: call Purchases.configure first")

        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases(configuration).also { shared = it }
    }
}

/** The shipped product list: one annual, one weekly with a three-day trial, one monthly. */
private val products = listOf(
    Package("\$rc_annual", PackageType.ANNUAL, StoreProduct("premium_annual", "\$39.99", 39_990_000L, null)),
    Package("\$rc_weekly", PackageType.WEEKLY, StoreProduct("premium_weekly", "\$4.99", 4_990_000L, "P3D")),
    Package("\$rc_monthly", PackageType.MONTHLY, StoreProduct("premium_monthly", "\$9.99", 9_990_000L, null)),
)

enum class PackageType { ANNUAL, MONTHLY, WEEKLY }

class StoreProduct(val id: String, val price: String, val priceAmountMicros: Long, val freeTrialPeriod: String?)

class Package(identifier: String, val packageType: PackageType, val product: StoreProduct)

class Offering(identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?)

class EntitlementInfo(val isActive: Boolean)

class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class CustomerInfo(val entitlements: EntitlementInfos)

class PurchasesError(val message: String)
