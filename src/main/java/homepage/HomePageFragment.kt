package homepage

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.databinding.BlurredRecyclerBinding
import app.home.HomeViewModel
import app.ui.base.BaseFragment
import app.util.AppUtils
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections

/**
 * Start destination of the home tab. It opens the home feed (SubHomeFragment) and reloads it
 * when the landing screen reports a change in the subscription.
 */
class HomePageFragment : BaseFragment<BlurredRecyclerBinding, HomeViewModel>() {
    private var appleMusicVisible = false

    override fun getLayoutId(): Int = R.layout.fragment_sub_home_page

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Shared with the landing activity, which holds the home feed state.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun setupViews() {
        findNavController().navigate(HomeLandingDirections.newSubHomeAction(pageType = "HOME"))
    }

    /**
     * Reloads the home rails, which depend on the subscription.
     */
    fun refreshSubscription() {
        viewModel.loadHierarchy(true, AppUtils.isTablet(context))
    }

    fun showAppleMusic(show: Boolean) {
        if (appleMusicVisible != show) {
            appleMusicVisible = show
            refreshSubscription()
        }
    }

    /**
     * Packs bought through the ISP changed; the rails that show them are reloaded.
     */
    @Suppress("UNUSED_PARAMETER")
    fun bindPelteRel(data: PurchasePackResponse.Data) {
        refreshSubscription()
    }
}
