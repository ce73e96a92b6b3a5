/*
 * Shows a dialog-styled fragment that fills a title, subtitle, button and image from a dialogModel
 * carried in its navigation arguments. The button sends the user through ActivityNavigator. The
 * arguments are parsed lazily from the fragment Bundle, while the SubscriptionViewModel from the
 * base class supplies the image base URL. Animation URLs play in the Lottie view, which hides
 * itself if loading fails. Other images are loaded into the same view through Glide.
 */
package com.torlalin.binge.ui.features.dialog

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.torlalin.binge.R
import app.databinding.AnimatedDialogBinding
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import confetti.dialog.CancellationRevokeDialogArgs
import app.ui.util.gone
import app.ui.util.show
import app.account2.GlideImageHelper
import app.base2.FragmentInjector
import app.ui.base.BaseBindingFragment
import app.util.ActivityNavigator
import app.util.AppUtils
import app.binge.userflow.SubscriptionViewModel

class CancellationRevokeDialog : BaseBindingFragment<AnimatedDialogBinding, SubscriptionViewModel>(isDialog = true) {

    /**
     * NavArgsLazy under an alias. It parses the args on first access and fails with an error if
     * the fragment has no arguments Bundle.
     */
    private val viewModelDelegate = ViewModelDelegate(CancellationRevokeDialogArgs::class) {
        arguments ?: error("Fragment $this has null arguments")
    }

    /**
     * Holds the parsed CancellationRevokeDialogArgs, and the first read in bindPopupContent
     * triggers that parsing.
     */
    private val viewModel: CancellationRevokeDialogArgs by viewModelDelegate

    override fun getLayoutId(): Int = R.layout.layout_revoke_success_dialog

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // Prefers the activity's store. Without an activity, it uses the rootContainerHome
        // back-stack entry, and getBackStackEntry throws if that destination is not on the back
        // stack.
        return activity ?: findNavController().getBackStackEntry(R.id.rootContainerHome)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before the base attach
        // logic runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun getTheme(): Int {
        return R.style.CompactPromotionalPopup
    }

    override fun onInitViews() {
    }

    override fun bindPopupContent() {
        // If dialogModel is null, nothing is bound, not even the button listener, so the button
        // then does nothing.
        viewModel.dialogModel?.let { response ->
            getBinding().apply {
                titleText.text = response.title
                subtitleText.text = response.subTitle
                actionButton.text = response.primaryButtonText
                val image = response.image
                // A null image leaves the view untouched.
                if (image != null && AppUtils.isAnimationUrl(image)) {
                    animationView.apply {
                        // Registered before the URL is set, so a failed animation load hides the
                        // view.
                        setFailureListener {
                            hideImageOnError(this, it)
                        }
                        setAnimationFromUrl(response.image)
                        show()
                        playAnimation()
                    }
                } else if (image != null) {
                    // Non-animation images are treated as paths, joined to the stored base URL and
                    // shown in the same view.
                    GlideImageHelper.loadTransparentImage(
                        animationView,
                        AppUtils.buildImageUrl(getViewModel().sharedPrefs.getImageBaseUrl(),
                            response.image.toString()))
                }

                actionButton.setOnClickListener { onCloseClicked() }

            }
        }
    }

    private fun hideImageOnError(lottieAnimationView: LottieAnimationView, throwable: Throwable) {
        lottieAnimationView.gone()
    }

    private fun onCloseClicked() {
        ActivityNavigator.navigate(activity)
    }
}
