/*
 * Adapter for the packs of the subscription screen: each pack in packs is one row, bound by data
 * binding. The selection, pricing and prepaid fields are stored here for other readers but are not
 * used in binding. updatePackState replaces all of this state at once and then rebinds every row.
 */
package app.ui.providers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PelteRelItemBinding
import app.home.apps.PlanPricingInfo
import app.subscription.viewmodel.SubscriptionViewModel
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.Providers

/** Lists the packs the subscription screen shows, as the view model last published them. */
class PackStateManager(
    var packs: List<PelteRel>,
    var additionalApps: List<Providers>,
    var commonProviderIds: Set<String>,
    val viewModel: SubscriptionViewModel
) : RecyclerView.Adapter<PlanPricingInfo.Holder>() {
    /**
     * These fields start empty (lowestPricedIndex at -1) until updatePackState sets them.
     */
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
        // docontainPack defaults to false, so a call that leaves it out clears containsPack.
        this.containsPack = docontainPack
        // Every field may have changed, so all rows are rebound rather than diffed.
        notifyDataSetChanged()
    }

    /**
     * Only packs sets the row count; additionalApps adds no rows.
     */
    override fun getItemCount() = packs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlanPricingInfo.Holder(PelteRelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PlanPricingInfo.Holder, position: Int) {
        holder.binding.setPelteRel(packs[position])
        // Bindings are run at once so the row shows the new pack before it is measured.
        holder.binding.executePendingBindings()
    }
}
