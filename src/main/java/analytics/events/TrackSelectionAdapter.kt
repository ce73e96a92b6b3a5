/*
 * Shows media track formats as checkable rows, optionally preceded by a "None" row, and checks the
 * row whose format equals the current selection. A click stores the chosen format, or null for
 * "None", both in the adapter and as the clicked view's tag, refreshes rows so the check moves,
 * then hands the view to the shared click listener, which can read that tag.
 */
package analytics.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Format
import androidx.media3.ui.DefaultTrackNameProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckedTextItemBinding

class TrackSelectionAdapter(
    private val showNoneOption: Boolean,
    private var selectedFormat: Format?,
    private val formats: List<Format>,
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<TrackSelectionAdapter.TrackViewHolder>() {


    private fun onNoneClick(it: View) {
        with(it) {
            tag = null
            selectedFormat = null
            notifyDataSetChanged()
            clickListener.onClick(it)
        }
    }

    private fun onFormatClick(trackFormat: Format, it: View) {
        with(it) {
            tag = trackFormat
            selectedFormat = trackFormat
            // Refreshing positions 0 until formats.size covers every row only when no "None" row
            // is present, so the "None" case needs a full refresh.
            when (showNoneOption) {
                true -> notifyDataSetChanged()

                else -> notifyItemRangeChanged(0, formats.size)
            }
            clickListener.onClick(it)

        }
    }

    class TrackViewHolder(private val binding: CheckedTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAppPack(appPack: String, checked: Boolean) = with(binding) {
            setLabel(appPack)
            checkedTextView.isChecked = checked
        }

        fun getBinding(): CheckedTextItemBinding {
            return binding
        }

    }


    fun bindItem(holder: TrackViewHolder, position: Int) = with(holder) {
        if (showNoneOption && position == 0) {
            holder.bindAppPack(
                "None", selectedFormat == null
            )
            getBinding().root.setOnClickListener { onNoneClick(it) }
        } else {
            // The first row is the "None" option when it is shown
            val trackPosition = if (showNoneOption) position - 1 else position
            val trackFormat: Format = formats[trackPosition]

            val trackName = DefaultTrackNameProvider(itemView.resources).getTrackName(trackFormat)
            // Only the text before the first comma is kept, so "English, Stereo" shows as
            // "English".
            holder.bindAppPack(trackName.split(",")[0].trim(), selectedFormat == trackFormat)

            getBinding().root.setOnClickListener { onFormatClick(trackFormat, it) }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TrackViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = CheckedTextItemBinding.inflate(from, parent, false)
        return TrackViewHolder(binding)
    }

    /**
     * The "None" row adds one item to the format count.
     */
    override fun getItemCount(): Int =
        if (showNoneOption) formats.size + 1 else formats.size

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        bindItem(holder, position)
    }

}
