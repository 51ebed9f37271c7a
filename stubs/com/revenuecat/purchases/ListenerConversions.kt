// Stand-in for RevenueCat's callback helpers: the stand-in answers at once from its product list and its (unpaid) customer info.
package com.revenuecat.purchases

/** onSuccess may return anything, so the app's Function1 lambda groups (DispatchLambda) fit it from Java. */
fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Any?) { onSuccess(offerings) }

/**
 * Always calls onSuccess at once and never calls onError; RevenueCat restores asynchronously
 * through the store.
 */
fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo)

/** The stand-in sells nothing: a purchase is refused (not as a user's cancel) unless a test has set an entitlement, then it succeeds with that customer. */
fun Purchases.purchasePackageWith(activity: android.app.Activity, packageToPurchase: Package,
                                  onError: (PurchasesError, Boolean) -> Unit = { _, _ -> }, onSuccess: (StoreTransaction, CustomerInfo) -> Unit) =
    if (paid) onSuccess(StoreTransaction(), customerInfo)
    else onError(PurchasesError("The purchase of ${packageToPurchase.product.id} is not available"), false)

class StoreTransaction
