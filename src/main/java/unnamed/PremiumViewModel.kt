/*
 * Holds the paywall's data in one PremiumState. features is a plain list, while the price rows and
 * the choice are state flows the paywall collects, so only changes to those two recompose it.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import com.revenuecat.purchases.Package
import kotlinx.coroutines.flow.MutableStateFlow

/** One paywall feature line: its icon and its label. */
data class FeatureItem(@DrawableRes val icon: Int, val text: String)

/**
 * One paywall price row built from a billing package: title, price line, annual saving in
 * percent, the package to buy, whether it starts with a trial, and the package type's name.
 */
data class PricingOption(val title: String, val subTitle: String, val save: Int, val pack: Package,
                         val isTrial: Boolean, val type: String)

/** The paywall's state: its features, the price rows from the offerings and the chosen row. */
class PremiumState {
    @JvmField
    var features: List<FeatureItem> = emptyList()

    @JvmField
    val options = MutableStateFlow<List<PricingOption>>(emptyList())

    @JvmField
    val selected = MutableStateFlow<PricingOption?>(null)
}

/** The paywall's view model. */
class PremiumViewModel : ViewModel() {
    @JvmField
    val tag = "PremiumViewModel"

    val state = PremiumState()

    fun getUiState() = state

    /** Chooses the price row to buy. */
    fun select(option: PricingOption) {
        // A StateFlow emits only when the new value differs, so tapping the row already chosen
        // (equal as a data class) recomposes nothing.
        state.selected.value = option
    }
}
