/*
 * Shows content languages as a multi-select list of radio rows. Each item's isSelected flag holds
 * the selection, and toggleItem mirrors it in the selectedIds and selectedTitles lists.
 * setLanguageItems preselects preferred languages through the same toggleItem path, so the
 * suppression flag and the source screen set before that call decide how the preselection is
 * reported. Each tap first passes the limit check in the row's click listener. toggleItem then
 * updates the lists, posts a new _selectionState and may call onLimitReached with false.
 */
package app.home.rail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.account2.GlideImageHelper
import app.common.Resource
import app.databinding.RadioItemBinding
import app.util.AppUtils

import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.ContentLanguageFragment

class LanguageSelectionAdapter(
    private val imageBaseUrl: String?,
    private val onLimitReached: ((Boolean) -> Unit)?
) : RecyclerView.Adapter<LanguageSelectionAdapter.LanguageItemViewHolder>() {

    private var languageItems: MutableList<ContentItem> = mutableListOf()
    private var selectedIds: MutableList<String> = mutableListOf()
    private var selectedTitles: MutableList<String> = mutableListOf()
    private var sourceScreen: String? = null
    /**
     * Starts true, so toggleItem sends no onLimitReached(false) until
     * setSuppressSelectionCallback(false) is called.
     */
    private var suppressSelectionCallback: Boolean = true
    /**
     * True when the selection counts as changed. On the content-language screen that means it
     * differs from preselectedIds; on other screens it means at least one language is selected.
     */
    private val _selectionState = MutableLiveData<Resource<Boolean>?>(Resource(false))
    private val preselectedIds = arrayListOf<String>()
    private var selectionLimit: Int? = null

    fun setLanguageItems(languageItemList: List<ContentItem>, preferredLanguages: HashSet<Int>, sourceScreen: String?) {
        this.sourceScreen = sourceScreen
        languageItems.clear()
        languageItems.addAll(languageItemList)

        if (preferredLanguages.isNotEmpty()) {
            languageItemList.forEachIndexed { index, item ->
                if (preferredLanguages.contains(item.id.toInt())) {
                    if (sourceScreen == ContentLanguageFragment::class.java.name) {
                        // Added before toggleItem runs, so the modification check inside it
                        // already counts this id as part of the baseline.
                        preselectedIds.add(item.id)
                    }
                    toggleItem(index, null)
                }
            }
        }

        notifyDataSetChanged()
    }

    fun getSelectedIds(): List<String> = selectedIds

    fun getSelectedTitles(): List<String> = selectedTitles

    fun isSelectionCallbackSuppressed(): Boolean = suppressSelectionCallback

    fun setSelectionLimit(limit: Int?) {
        selectionLimit = limit
    }

    fun setSuppressSelectionCallback(value: Boolean) {
        suppressSelectionCallback = value
    }

    override fun getItemCount(): Int {
        return languageItems.size
    }

    fun reset() {
        sourceScreen = null
        preselectedIds.clear()
        // New lists are assigned rather than cleared, so lists returned earlier by getSelectedIds
        // or getSelectedTitles keep their old contents.
        languageItems = mutableListOf()
        selectedIds = mutableListOf()
        selectedTitles = mutableListOf()
        _selectionState.postValue(Resource(false)) // Resetting the selection state
    }
    private fun toggleItem(position: Int, view: View?) {
        languageItems[position].isSelected = !languageItems[position].isSelected

        if (languageItems[position].isSelected) {
            selectedIds.add(languageItems[position].id)
            selectedTitles.add(languageItems[position].title)
        } else {
            selectedIds.remove(languageItems[position].id)
            selectedTitles.remove(languageItems[position].title)
        }
        if (sourceScreen == ContentLanguageFragment::class.java.name) {
            // The selection counts as modified unless it holds every preselected id and has the
            // same size. Example: preselected [1, 2] with selected [2, 1] is unmodified, while
            // selected [1, 2, 3] or [1] is modified.
            val isModified = !(selectedIds == preselectedIds || selectedIds.containsAll(preselectedIds)) || selectedIds.size != preselectedIds.size
            _selectionState.postValue(
                Resource(isModified)
            )
        } else {
            // Posts only on a transition: true when the first id is added and false when the last
            // one is removed.
            if (selectedIds.size > 0 && _selectionState.value?.peekContent() == false) {
                _selectionState.postValue(
                    Resource(true)
                )
            } else if (selectedIds.size == 0 && _selectionState.value?.peekContent() == true) {
                _selectionState.postValue(
                    Resource(false)
                )
            }
            // Notify the callback unless it is suppressed
            if (!suppressSelectionCallback) {
                // Called with false after each toggle on other screens. It is called with true
                // only when the limit refuses a tap.
                onLimitReached?.invoke(false)
            }
        }
    }

    inner class LanguageItemViewHolder(private val binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val screenSize = AppUtils.getScreenSize(binding.root.context)
            val width = screenSize.x
            val height = AppUtils.dpToPx(binding.root.context, 54)
            binding.label.text = languageItems[position].title
            binding.cardView.isSelected = languageItems[position].isSelected
            binding.radioButton.isChecked = languageItems[position].isSelected

            var bannerImageUrl = ""
            languageItems[position].vernacularLanguageImage?.let {
                // The leading icon is requested at a width of half the 54dp row height, and the
                // trailing icon at the full height.
                bannerImageUrl = AppUtils.buildImageUrlForWidth(imageBaseUrl, languageItems[position].vernacularLanguageImage?:"",height/2) ?: ""
            }
            GlideImageHelper.loadTransparentImageWithCrossFade(
                binding.leadingIcon,
                bannerImageUrl
            )

            languageItems[position].celebrityImage?.let {
                GlideImageHelper.loadTransparentImageWithCrossFade(
                    binding.trailingIcon,
                    AppUtils.buildImageUrlForWidth(imageBaseUrl, it, height)
                )
            }


            binding.cardView.setOnClickListener {
                val limit = selectionLimit
                // A null limit allows every tap. Otherwise an unselected row can be added only
                // while fewer than limit are selected, and a selected row can always be
                // deselected. Example: with limit 3 and 3 selected, tapping a new row calls
                // onLimitReached(true).
                val canProceed = if (limit == null) true else (selectedIds.size < limit || languageItems[position].isSelected)

                if (canProceed) {
                    // toggleItem runs before the views are set, so the row shows the flag it has
                    // just flipped. No notify call is made, so other rows are not rebound.
                    toggleItem(position, it)
                    // Update UI based on selection state
                    binding.cardView.isSelected = languageItems[position].isSelected
                    binding.radioButton?.isChecked = languageItems[position].isSelected
                } else {
                    onLimitReached?.invoke(true)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
        val binding = RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageItemViewHolder(binding)
    }

    override fun onBindViewHolder(languageItemViewHolder: LanguageItemViewHolder, position: Int) {
        languageItemViewHolder.bind(position)
    }
}
