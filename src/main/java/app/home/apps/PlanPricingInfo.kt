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

    fun setPacks(items: ArrayList<PelteRel>) {
        packs.clear()
        packs.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = packs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(PelteRelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setPelteRel(packs[position])
        holder.binding.executePendingBindings()
    }
}
