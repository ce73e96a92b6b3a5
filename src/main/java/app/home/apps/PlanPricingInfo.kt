/*
 * Shows one card per PelteRel pack, binding the pack along with its product name and amount text.
 * Tapping a card starts adding that pack through the SubscriptionViewModel. The packs list is the
 * caller's ArrayList and setPacks changes it in place, so the caller sees those changes too.
 */
package app.home.apps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binge.viewmodel.SubscriptionViewModel
import app.databinding.PelteRelItemBinding
import com.torlalin.binge.data.networking.models.response.PelteRel

/**
 * Lists the packs the user can move to, one card per pack.
 */
open class PlanPricingInfo(
    private val packs: ArrayList<PelteRel>,
    private val viewModel: SubscriptionViewModel,
    private val accountId: String?
) : RecyclerView.Adapter<PlanPricingInfo.Holder>() {

    class Holder(val binding: PelteRelItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is cleared before refilling, so passing this adapter's own list would leave it
     * empty.
     */
    fun setPacks(items: ArrayList<PelteRel>) {
        packs.clear()
        packs.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = packs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(PelteRelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val pack = packs[position]
        holder.binding.setPelteRel(pack)
        holder.binding.titleText.text = pack.productName
        holder.binding.priceText.text = pack.amountValue
        // Applies the bindings at once so a recycled card shows this pack, not the previous one,
        // before the next frame.
        holder.binding.executePendingBindings()
        // Choosing a pack opens its cart at the listed price.
        holder.binding.root.setOnClickListener {
            viewModel.startAddPack(null, pack.productId, pack.amount.toString(), null, isAmazonReLinked = null)
        }
    }
}
