/*
 * Shows each used mobile number as a radio button and keeps at most one checked, the one at
 * selectedPosition. A click stores the row's position, rebinds every row so the previously checked
 * one clears, and passes that row's number to onSelected.
 */
package app.usednumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber

/**
 * Lists the mobile numbers used before on this device; the checked row is the picked number,
 * which is handed to onSelected.
 */
class UsedMobileNumberAdapter(
    private var items: List<UsedMobileNumber>,
    private val onSelected: (UsedMobileNumber) -> Unit
) : RecyclerView.Adapter<UsedMobileNumberAdapter.ViewHolder>() {
    /**
     * NO_POSITION means nothing is checked, because no row index equals it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton: RadioButton = view.findViewById(R.id.titleText_7f6)
    }

    fun setItems(numbers: List<UsedMobileNumber>) {
        items = numbers
        // The old index would point at a different number in the new list, so the choice is
        // cleared.
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_previously_used_mobile_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.radioButton.text = item.mobileNumber
        holder.radioButton.isChecked = position == selectedPosition
        holder.radioButton.setOnClickListener {
            // The holder's current position is read at click time, since the bound position can be
            // stale after changes.
            selectedPosition = holder.bindingAdapterPosition
            // Rebinding all rows is what unchecks the row that was checked before.
            notifyDataSetChanged()
            onSelected(item)
        }
    }
}
