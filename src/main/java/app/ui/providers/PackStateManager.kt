package app.ui.providers

import app.subscription.viewmodel.SubscriptionViewModel
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.Providers

/** Holds the pack list state the subscription screen shows, as the view model last published it. */
class PackStateManager(
    var packs: List<PelteRel>,
    var additionalApps: List<Providers>,
    var commonProviderIds: Set<String>,
    val viewModel: SubscriptionViewModel
) {
    var selectedPackId: String? = null
    var alternatePaidPackId: String? = null
    var isPrepaid: Boolean? = null
    var lowestPricedIndex = -1
    var defaultIndex: Int? = null
    var recommendedMessage: String? = null
    var containsPack = false

    fun updatePackState(
        packs: List<PelteRel>,
        additionalApps: List<Providers>,
        selectedPackId: String?,
        alternatePaidPackId: String?,
        commonProviderIds: Set<String>,
        isPrepaid: Boolean?,
        lowestPricedIndex: Int,
        defaultIndex: Int?,
        recommendedMessage: String?,
        docontainPack: Boolean = false
    ) {
        this.packs = packs
        this.additionalApps = additionalApps
        this.selectedPackId = selectedPackId
        this.alternatePaidPackId = alternatePaidPackId
        this.commonProviderIds = commonProviderIds
        this.isPrepaid = isPrepaid
        this.lowestPricedIndex = lowestPricedIndex
        this.defaultIndex = defaultIndex
        this.recommendedMessage = recommendedMessage
        this.containsPack = docontainPack
    }
}
