package app.common.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxItemBinding6
import app.util.AppConfig
import bingeselection.BingeSidSelector
import com.torlalin.binge.data.networking.models.response.LoginResponse

/**
 * Adapter for displaying binge subscriptions in a RecyclerView.
 * Handles binding subscription data to item views.
 */
class BingeSubscriptionAdapter(
    dataList: List<LoginResponse.BingeSubscription>,
    private val sidSelector: BingeSidSelector,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var subscriptions: List<LoginResponse.BingeSubscription> = dataList

    /**
     * -1 means no selection. No row position equals it, so every checkbox shows unchecked.
     */
    private var selectedPosition = -1

    inner class BingeSubscriptionViewHolder(
        val binding: CheckBoxItemBinding6,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds subscription data to the view holder.
         * Sets the checkbox, icon, and label based on the subscription type.
         * @param subscription The subscription data to display
         */
        fun bind(subscription: LoginResponse.BingeSubscription) {
            // The checked state is recomputed on every bind so that a recycled holder does not
            // keep another row's state.
            binding.checkBox.isChecked = selectedPosition == adapterPosition
            // Both highlighted types, compared ignoring case, share an icon with subscriptions
            // that have a non-blank complementary-plan message. A null type falls through to the
            // next check.
            if (subscription.subscriptionType?.equals(AppConfig.highlightedSubscriptionType(), true) == true ||
                subscription.subscriptionType?.equals(AppConfig.otherHighlightedSubscriptionType(), true) == true
            ) {
                binding.icon.setImageDrawable(
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.root.context, 2131231986),
                )
            } else if (subscription.subscriptionDetailInfo?.complementaryPlanLinkedMessage.isNullOrBlank() == false) {
                binding.icon.setImageDrawable(
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.root.context, 2131231986),
                )
            } else {
                binding.icon.setImageDrawable(
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.root.context, 2131231607),
                )
            }
            // The label falls back from alias to baId, then to empty text, so a recycled row never
            // shows a stale label.
            binding.label.text = subscription.aliasName ?: subscription.baId ?: ""
        }
    }

    /**
     * Called when a user clicks an item.
     * @param holder The ViewHolder of the clicked item.
     */
    private fun handleItemClick(
        holder: BingeSubscriptionViewHolder,
        view: View,
    ) {
        // The position is unknown while a data change is still pending layout
        if (holder.adapterPosition >= 0) {
            selectPosition(holder.adapterPosition)
        }
    }

    /**
     * Binds the subscription data to the ViewHolder and sets the click listener.
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */
    fun bindSubscription(
        holder: BingeSubscriptionViewHolder,
        position: Int,
    ) {
        holder.bind(subscriptions[position])

        // The listener reads the holder's position when clicked, not the bound one, so rows that
        // have since moved select correctly.
        holder.binding.root.setOnClickListener {
            handleItemClick(holder, it)
        }
    }

    /**
     * Creates a new ViewHolder when needed.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BingeSubscriptionViewHolder {
        val binding = CheckBoxItemBinding6.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BingeSubscriptionViewHolder(binding)
    }

    /**
     * Selects the item at the given position.
     * Updates the selectedPosition, reports the selected subscription and notifies the adapter of changes.
     * @param position The position to select.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        // The listener is told before the redraw. get throws if the position is out of range.
        sidSelector.onSubscriptionSelected(subscriptions.get(position))
        // The whole list is refreshed so the previously checked row gets unchecked too.
        notifyDataSetChanged()
    }

    /**
     * Updates the subscription list and selects the item whose BA id matches.
     * @param dataList The new list of subscriptions.
     * @param selectedBaId The BA id to select, or null for no selection.
     */
    fun updateSubscriptions(dataList: List<LoginResponse.BingeSubscription>, selectedBaId:String?) {
        subscriptions = dataList
        // This selects the first row whose baId matches. A null id or no match clears the
        // selection. The listener is not notified here.
        selectedPosition =
            if (selectedBaId != null && subscriptions.any { it.baId == selectedBaId }) {
                subscriptions.indexOfFirst { it.baId == selectedBaId }
            } else -1
        notifyDataSetChanged()
    }

    /**
     * Gets the total number of items in the list.
     * @return The number of subscriptions.
     */
    override fun getItemCount(): Int = subscriptions.size

    /**
     * Binds data to an existing ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BingeSubscriptionViewHolder is ever created, so this cast holds.
        bindSubscription(holder as BingeSubscriptionViewHolder, position)
    }
}
