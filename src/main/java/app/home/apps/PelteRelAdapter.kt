/*
 * Extends PlanPricingInfo with updatePacks, which swaps in a new list of packs.
 */
package app.home.apps

import app.binge.viewmodel.SubscriptionViewModel
import com.torlalin.binge.data.networking.models.response.PelteRel

class PelteRelAdapter(packs: ArrayList<PelteRel>, viewModel: SubscriptionViewModel, accountId: String?) :
    PlanPricingInfo(packs, viewModel, accountId) {

    /**
     * The copy keeps setPacks from emptying its source when the adapter's own backing list is
     * passed in.
     */
    fun updatePacks(items: List<PelteRel>) = setPacks(ArrayList(items))
}
