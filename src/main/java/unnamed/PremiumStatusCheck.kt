/*
 * Derives premium status from the customer's "premium" entitlement, stores it in PremiumStatus and
 * persists it under the "is_premium" preference key.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.vellatia.compose.chat.App
import com.revenuecat.purchases.CustomerInfo

class PremiumStatusCheck(private val customerInfo: CustomerInfo) {
    suspend fun run() {
        // 检查是否为Premium用户
        val isPremium =
            customerInfo.entitlements["premium"]?.isActive == true
        PremiumStatus.isPremium = isPremium
        // 缓存到本地
        App.instance!!.dataStore.edit { prefs ->
            prefs[booleanPreferencesKey("is_premium")] = isPremium
        }
    }
}
