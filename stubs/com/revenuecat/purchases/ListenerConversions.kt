// Stand-in for RevenueCat's callback helpers: the stand-in answers at once from its product list and its (unpaid) customer info.
package com.revenuecat.purchases

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Unit) = onSuccess(offerings)

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo)
