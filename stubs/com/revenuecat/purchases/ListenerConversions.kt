// Stand-in for RevenueCat's callback helpers: the stand-in answers at once from its product list and its (unpaid) customer info.
package com.revenuecat.purchases

/** onSuccess may return anything, so the app's Function1 lambda groups (DispatchLambda) fit it from Java. */
fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Any?) { onSuccess(offerings) }

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo)

/** The stand-in sells nothing: every purchase is refused (not as a user's cancel), so the customer stays unpaid. */
fun Purchases.purchasePackageWith(activity: android.app.Activity, packageToPurchase: Package,
                                  onError: (PurchasesError, Boolean) -> Unit = { _, _ -> }, onSuccess: (StoreTransaction, CustomerInfo) -> Unit) =
    onError(PurchasesError("The purchase of ${packageToPurchase.product.id} is not available"), false)

class StoreTransaction
