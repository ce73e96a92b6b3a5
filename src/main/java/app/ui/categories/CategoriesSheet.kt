/*
 * Bottom sheet that lists categories through the activity-scoped subscription view model. The
 * categories go into the arguments as JSON, are parsed again when the view is set up, and are
 * handed to the view model, which drives the list through the binding. A one-shot event from the
 * view model closes the sheet and navigates. A touch listener makes the first touch expand the
 * sheet rather than reach the list.
 */
package app.ui.categories

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.base2.FragmentInjector
import app.binge.userflow.SubscriptionViewModel as CategoriesViewModel
import com.torlalin.binge.data.networking.models.response.LeftMenuItem as Category
import app.databinding.SearchResultsBinding
import app.ui.base.BaseBindingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections

class CategoriesSheet() :
    BaseBindingFragment<SearchResultsBinding, CategoriesViewModel>(true) {
    // The categories travel in the arguments, so a sheet the framework re-creates lists them too.
    constructor(categories: List<Category>) : this() {
        arguments = bundleOf("categories" to Gson().toJson(categories))
    }

    /**
     * Parsed again on each read; a missing argument gives an empty list.
     */
    private val categories: List<Category>
        get() = Gson().fromJson(arguments?.getString("categories"), Array<Category>::class.java)?.toList().orEmpty()

    override fun getLayoutId(): Int = R.layout.fragment_categories_bottom_sheet_dialog
    override fun setupViews() {
        // The binding gets the view model before the categories are pushed into it.
        binding.setAdapterState(getViewModel())
        binding.emptyText.setOnClickListener { view: View -> dismissSheet(view) }
        getViewModel().updateCategories(categories)
        binding.recyclerView.addOnItemTouchListener(touchListener)
        // A tapped category closes the sheet and opens that category's page in the shown tab.
        getViewModel().getCategoriesLiveData().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { (name, type) ->
                dismiss()
                // The controller comes from the activity's fragmentContainer host, not from the
                // sheet.
                Navigation.findNavController(requireActivity(), R.id.fragmentContainer)
                    .navigate(HomeLandingDirections.newSubHomeAction(pageType = type, browsePageName = name))
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_ModalSheet
    }

    override fun getViewModelClass(): Class<CategoriesViewModel> {
        return CategoriesViewModel::class.java
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields exist before the base class
        // attaches.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    /**
     * Scoping to the activity means the sheet shares one view model instance with the rest of that
     * activity, and the instance outlives the sheet.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    // Expands the sheet on the first touch; touches reach the list only once it is expanded.
    private val touchListener: RecyclerView.OnItemTouchListener =
        object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            // Returning true consumes the gesture. For example, on a collapsed sheet a tap expands
            // it and never reaches an item. The next tap, on the expanded sheet, passes through.
            // If bottomSheet is null, every touch is consumed.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (bottomSheet?.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    return false
                }
                bottomSheet?.setState(BottomSheetBehavior.STATE_EXPANDED)
                return true
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }

    private fun dismissSheet(view: View) {
        dismiss()
    }
}
