/*
 * Lists subscribers as rows with a checkbox, a status badge, a title and a value line. Tapping a
 * row reports that subscriber to sidSelector, records the row as selectedPosition and redraws
 * every row. A second mark, selectedBaId, is set from outside; the row whose baId matches it,
 * ignoring case, is dimmed and made unclickable in bind. updateSubscribers clears the tapped row
 * but keeps selectedBaId. bind never undoes the dimming, so bindSubscriber keeps holders out of
 * recycling to stop that state from reaching another row.
 */
package app.common.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CheckBoxRowBinding2
import app.ui.util.disableWithDim
import app.ui.util.gone
import app.ui.util.setVisible
import app.ui.util.show
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse
import app.subscriber.SubscriberSidSelector

/**
 * Adapter for displaying a list of subscribers in a RecyclerView.
 * Handles binding subscriber data to the corresponding views.
 */
class SubscriberAdapter(
    dataList: List<SubscriberIdListResponse.SubscriberDetail>,
    private val sidSelector: SubscriberSidSelector,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var subscribers: List<SubscriberIdListResponse.SubscriberDetail> = dataList

    private var selectedPosition = -1
    /**
     * Not cleared by updateSubscribers, so the matching row stays dimmed across list updates.
     */
    private var selectedBaId: String? = null

    inner class SubscriberViewHolder(
        val binding: CheckBoxRowBinding2,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds subscriber data to the view holder.
         * Updates the checkbox, status label, title, and value text based on subscriber status.
         * @param subscriberDetail The subscriber data to display
         */
        fun bind(subscriberDetail: SubscriberIdListResponse.SubscriberDetail) {
            // Only the tapped row is checked here; the matching-baId case below may override this.
            binding.checkBox.isChecked = selectedPosition == absoluteAdapterPosition
            // The null check is needed because Kotlin's null-safe equals returns true for null
            // against null, which would otherwise dim every row without a baId.
            if (selectedBaId.equals(subscriberDetail.baId, true) && selectedBaId != null) {
                // The dimmed row shows as checked only while nothing is tapped; for example, after
                // updateSubscribers resets selectedPosition to -1 it is checked, and once another
                // row is tapped it unchecks.
                binding.checkBox.isChecked = selectedPosition == -1
                binding.root.isClickable = false
                binding.checkBox.isClickable = false
                binding.root.disableWithDim()
            }
            // Status is matched ignoring case: ACTIVE gets a green badge with black text, INACTIVE
            // a red badge with white text, any other non-empty status is shown as-is on green, and
            // a null or empty status hides the badge.
            if (subscriberDetail.statusType?.equals("ACTIVE", true) == true) {
                binding.subtitleText.background = androidx.core.content.ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.round_rect_green,
                )
                binding.subtitleText.text = binding.root.context.getString(R.string.active_subscriber)
                binding.subtitleText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        binding.root.context,
                        R.color.black,
                    ),
                )
                binding.subtitleText.show()
            } else if (subscriberDetail.statusType?.equals("INACTIVE", true) == true) {
                binding.subtitleText.background = androidx.core.content.ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.round_rect_red,
                )
                binding.subtitleText.text = binding.root.context.getString(R.string.inactive_txt)
                binding.subtitleText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        binding.root.context,
                        R.color.white,
                    ),
                )
                binding.subtitleText.show()
            } else if (!subscriberDetail.statusType.isNullOrEmpty()) {
                binding.subtitleText.background = androidx.core.content.ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.round_rect_green,
                )
                binding.subtitleText.text = subscriberDetail.statusType
                binding.subtitleText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        binding.root.context,
                        R.color.black,
                    ),
                )
                binding.subtitleText.show()
            } else {
                binding.subtitleText.gone()
            }
            // A null profile name leaves valueText as it was; a blank one hides it.
            subscriberDetail.subscriptionProfileName?.let {
                binding.valueText.text = it
                binding.valueText.setVisible(!it.isBlank())
            }
            // With a null alias, titleText keeps its earlier text and visibility.
            subscriberDetail.aliasName?.let {
                binding.titleText.text = it
                binding.titleText.show()
            }
        }
    }

    /**
     * Called when a user clicks an item.
     * @param holder The ViewHolder of the clicked item.
     */
    private fun handleItemClick(
        holder: SubscriberViewHolder,
        view: View,
    ) {
        // The position is negative while the holder is no longer tied to an adapter position, so
        // such taps are ignored.
        if (holder.absoluteAdapterPosition >= 0) {
            // The selector is told before the redraw, using the position as it was at tap time.
            sidSelector.onSubscriberSelected(subscribers.get(holder.absoluteAdapterPosition))
            setSelectedPosition(holder.absoluteAdapterPosition)
        }
    }

    /**
     * Binds the subscriber data to the ViewHolder and sets the click listener.
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */
    fun bindSubscriber(
        holder: SubscriberViewHolder,
        position: Int,
    ) {
        val subscriberDetail = subscribers.get(position)
        // The holder is kept out of the recycling pool, so the dimmed, unclickable state from bind
        // cannot move to another subscriber's row.
        holder.setIsRecyclable(false)
        holder.bind(subscriberDetail)

        holder.binding.root.setOnClickListener {
            handleItemClick(holder, it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SubscriberViewHolder {
        val binding =
            CheckBoxRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubscriberViewHolder(binding)
    }

    /**
     * Triggers no redraw; the new value only affects rows bound afterwards.
     */
    fun setSelectedBaId(baId: String?) {
        selectedBaId = baId
    }

    /**
     * Every row is rebound, because the previously checked row has to be redrawn unchecked.
     */
    private fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged() // Notify the adapter about the selection change
    }

    override fun getItemCount(): Int = subscribers.size

    fun updateSubscribers(dataList: List<SubscriberIdListResponse.SubscriberDetail>) {
        subscribers = dataList
        // Any earlier tap is forgotten, so no row is checked except the selectedBaId row.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Assumes the holder came from onCreateViewHolder; a holder of any other type throws
        // ClassCastException.
        bindSubscriber(holder as SubscriberViewHolder, position)
    }
}
