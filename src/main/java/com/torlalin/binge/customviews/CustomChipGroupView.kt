/*
 * A horizontally scrolling row of chips built from a RailChip list. setChips rebuilds the views
 * only when the chip ids change, and otherwise just moves the selection. Each selection change
 * updates the views and the model flags, gives haptic feedback, centres the chip and notifies the
 * listener. selectedChipIndex is the shared state that decides whether a selection counts as a
 * change.
 */
package com.torlalin.binge.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.torlalin.binge.data.networking.models.response.RailChip

class CustomChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {

    private val chipContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    private var chips: List<RailChip> = emptyList()
    /**
     * A value of -1 means no chip is selected, so after a rebuild any valid index counts as a
     * change.
     */
    private var selectedChipIndex = -1
    private var onChipSelectedListener: ((Int , RailChip) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(chipContainer, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))
    }

    fun setChips(newChips: List<RailChip>?, selectedIndex: Int) {
        // When the chip ids match in order, the existing views are kept and only the selection
        // changes.
        if (chips.isNotEmpty() && chipsMatch(chips, newChips)) {
            // Just update selection without re-inflating
            selectChip(selectedIndex)
            return
        }

        // First-time initialization or data changed
        chipContainer.removeAllViews()
        selectedChipIndex = -1
        // Chips with empty text are dropped, so every index used below refers to this filtered
        // list.
        chips = newChips?.filter { it.displayText.isNotEmpty() } ?: emptyList()
        if (chips.isEmpty()) return

        chips.forEachIndexed { index, chip ->
            val chipView = CustomMediaChipView(context).apply {
                // Each view starts from the model's own flag until selectChip calls
                // updateChipStates.
                isSelected = chip.isSelected
                setText(chip.displayText)
                // A missing icon is passed on as an empty string.
                bindUrl(chip.chipIcon ?: "")
                setOnClickListener { handleChipClick(index, it) }
            }
            chipContainer.addView(chipView)
        }

        selectChip(selectedIndex)
    }

    private fun chipsMatch(a: List<RailChip>, b: List<RailChip>?): Boolean {
        if (b == null || a.size != b.size) return false
        // Only chipId is compared, so changes to text or icon with the same ids do not trigger a
        // rebuild.
        return a.indices.all { a[it].chipId == b[it].chipId }
    }

    private fun selectChip(index: Int) {
        // Choosing the current chip again returns without haptics, a scroll or a listener call.
        if (index == selectedChipIndex) {
            // When the first chip is selected again, still mark it as selected
            if (index == 0 ) {
                (chipContainer.getChildAt(0) as? CustomMediaChipView)?.setSelectedState(true)
            }
            return
        }

        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        selectedChipIndex = index
        updateChipStates()
        scrollToChild(index)
        // The listener also fires for the selection made inside setChips, because the rebuild
        // resets the index to -1.
        onChipSelectedListener?.invoke(index, chips[index])
    }

    private fun updateChipStates() {
        for (i in 0 until chipContainer.childCount) {
            (chipContainer.getChildAt(i) as? CustomMediaChipView)?.setSelectedState(i == selectedChipIndex)
            // This updates the shared RailChip objects so their isSelected flag matches the views.
            chips[i].isSelected = i == selectedChipIndex
        }
    }

    private fun scrollToChild(index: Int) {
        val child = chipContainer.getChildAt(index) ?: return
        // Posting waits for layout, so the child's left and width are measured before centring.
        post { centerChild(this@CustomChipGroupView, child) }
    }

    private fun centerChild(parent: CustomChipGroupView, child: View) {
        val screenCenter = parent.width / 2
        val childCenter = child.left + child.width / 2
        // For example, with a width of 1000 and a child at left 1200 that is 200 wide, the scroll
        // target is 1300 - 500 = 800. Chips near the start clamp to 0.
        val scrollX = (childCenter - screenCenter).coerceAtLeast(0)
        parent.smoothScrollTo(scrollX, 0)
    }

    private fun handleChipClick(index: Int, view: View) {
        selectChip(index)
    }

    fun getSelectedChipIndex(): Int = selectedChipIndex

    fun setOnChipSelectedListener(listener: (index: Int, chip: RailChip) -> Unit) {
        onChipSelectedListener = listener
    }
}
