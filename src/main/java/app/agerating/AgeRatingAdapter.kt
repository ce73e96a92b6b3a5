/*
 * Shows age ratings as checkbox rows in which at most one row is checked, tracked by
 * selectedPosition. Tapping a row, or preselecting one through replaceItems, reports that rating
 * to the AgeRatingsCallback and rebinds every row.
 */
package app.agerating

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlalin.binge.data.networking.models.response.AgeRatingsResponse.AgeRatings

import app.databinding.CheckboxItemBinding2

class AgeRatingAdapter(
    private var mList: MutableList<AgeRatings>,
    private val mRatingSelector: AgeRatingsCallback
) :
    RecyclerView.Adapter<AgeRatingAdapter.AgeRatingViewHolder>() {
    // -1 while no rating is selected
    private var selectedPosition = -1

    inner class AgeRatingViewHolder(val binding: CheckboxItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: AgeRatings) {
            // The box is checked only when this holder's position equals selectedPosition, so
            // rebinding after a change also clears the previously checked row.
            binding.checkBox.isChecked = selectedPosition == adapterPosition
            binding.labelText.text = itemData.ageRatingName
        }
    }

    private fun onItemClick(holder: AgeRatingViewHolder) {
        // adapterPosition is negative while the holder is not tied to an item, and clicks in that
        // state are ignored.
        if (holder.adapterPosition >= 0) {
            mRatingSelector.onAgeRatingsReceived(mList[holder.adapterPosition])
            updateSelectedPosition(holder.adapterPosition)
        }
    }

    private fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row, so moving the selection from 0 to 2 unchecks row 0 and checks row 2
        // in one pass.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeRatingViewHolder {
        val binding =
            CheckboxItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgeRatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgeRatingViewHolder, position: Int) {
        holder.bind(mList[position])
        holder.binding.root.setOnClickListener {
            onItemClick(holder)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun replaceItems(updatedList: List<AgeRatings>, position: Int?) {
        mList.clear()
        mList.addAll(updatedList)
        // A null or negative position keeps the current selectedPosition; a value above -1 selects
        // that row and reports its rating before the rebind.
        position?.let {
                pos ->
            if (pos > -1) {
                selectedPosition = pos
                mRatingSelector.onAgeRatingsReceived(mList[pos])
            }
        }
        notifyDataSetChanged()
    }

}
