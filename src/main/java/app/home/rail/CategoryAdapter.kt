/*
 * Shows left-menu categories as full-width rows, each with a label and an optional icon. A tap
 * writes the row's page name and page type into the LiveData passed in by the caller.
 * setCategoryItems replaces the whole list and rebinds every row. Each bind recomputes the row
 * size from the screen and requests the icon at exactly that size.
 */
package app.home.rail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.account2.GlideImageHelper
import app.common.Resource
import app.databinding.ListItemBinding
import app.util.AppUtils

import com.torlalin.binge.data.networking.models.response.LeftMenuItem

class CategoryAdapter(
    private val mSelectedCategory: MutableLiveData<Resource<Pair<String,String>?>?>,
    private val imageBaseUrl: String?
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Copy owned by the adapter. setCategoryItems clears and refills it, so later changes to the
     * caller's list do not show until it is called again.
     */
    private var categoryItems: MutableList<LeftMenuItem> = mutableListOf()

    fun setCategoryItems(categoryItemList: List<LeftMenuItem>) {
        categoryItems.clear()
        categoryItems.addAll(categoryItemList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryItems.size
    }

    inner class CategoryViewHolder(private val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, imageBaseUrl: String?) {
            val screenSize = AppUtils.getScreenSize(binding.root.context)

            val width = screenSize.x
            // Row width is the full screen width in pixels and height is 90dp converted to pixels.
            // The same two values size the requested icon image.
            val height = AppUtils.dpToPx(binding.root.context,90)

            // Screen-wide item with a fixed height and margins
            val params = ConstraintLayout.LayoutParams(width, height).apply {
                // Margins are 4dp on the left, top and right, and 8dp below.
                setMargins(   AppUtils.dpToPx(binding.root.context,4),
                    AppUtils.dpToPx(binding.root.context,4),
                    AppUtils.dpToPx(binding.root.context,4),
                    AppUtils.dpToPx(binding.root.context,8))
            }
            binding.root.layoutParams = params
            binding.label.text = categoryItems[position].pageName

            categoryItems[position].subPageImage?.let {
                // The icon is requested only for items with a subPageImage, at the same pixel size
                // as the row.
                val url = AppUtils.buildImageUrlForSize(imageBaseUrl,width,height,categoryItems[position].subPageImage?:"")
                GlideImageHelper.loadTransparentImage(
                    binding.leftIcon,
                    url
                )
            }


            binding.root.setOnClickListener {
                // A tap on an item missing either pageName or pageType posts nothing. Otherwise
                // the pair (pageName, pageType) replaces the LiveData value through setValue,
                // which is allowed here because click listeners run on the main thread.
                if (categoryItems[position].pageName != null && categoryItems[position].pageType != null) {
                    mSelectedCategory.setValue(Resource(Pair(categoryItems[position].pageName?:"", categoryItems[position].pageType?:"")))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(categoriesItemViewHolder: CategoryViewHolder, position: Int) {
        categoriesItemViewHolder.bind(position, imageBaseUrl)
    }
}
