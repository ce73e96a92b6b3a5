/*
 * Shows a web page, given by navigation argument, in a WebView and drives the PrimeViewModel's
 * loading flag from page events. The view model comes from the activity's store, so its state and
 * navigateBackEvent are shared with anything else using that activity scope. System back and the
 * toolbar close icon both go through closeWithResult, which either returns an activity result and
 * finishes the host or pops this destination; a navigateBackEvent carrying data pops it directly.
 * Without a network connection nothing is loaded and an error is shown instead.
 */
package com.torlalin.binge.ui.features.prime.phase2.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import app.databinding.WebViewBinding
import navargs.ConcurrencyErrors
import androidx.core.content.ContextCompat as ColorLoader
import app.util.AppUtils
import app.ui.prime.PrimeViewModel

class PrimeActivationFragment : BaseFragment<WebViewBinding, PrimeViewModel>() {

    // Use Safe Args from Navigation Component
    private val navArgs: ConcurrencyErrors by navArgs<ConcurrencyErrors>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_prime_activation
    }

    override fun observeViewModel() {
        // Observed with the view's lifecycle, so observation stops when the view is destroyed;
        // events whose data is null are ignored.
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            if (it.data != null) {
                findNavController().navigateUp()
            }
        }
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // Activity scope means this fragment shares one PrimeViewModel instance with other
        // fragments of the same activity.
        return requireActivity()
    }

    override fun getViewModelClass(): Class<PrimeViewModel> {
        return PrimeViewModel::class.java
    }

    /**
     * Starts enabled and disables itself on the first back press before closing, so back presses
     * run closeWithResult once and later presses fall through to the next dispatcher handler.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    isEnabled = false
                    closeWithResult()
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the dispatcher only delivers to this callback
        // while the fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar lives inside the overlay view; when it is absent the setup below is skipped,
        // and it is reapplied on every resume.
        val toolbar: Toolbar? = binding.overlay.findViewById(R.id.toolbar)
        toolbar?.run {
            setNavigationIcon(
                ColorLoader.getDrawable(
                    requireContext(),
                    R.drawable.ic_close_black_24dp
                )
            )
            title = ""
            setNavigationOnClickListener { closeWithResult() }
        }
    }


    fun closeWithResult() {
        // When opened from an activity, report the result back to it;
        // otherwise just navigate up
        if (navArgs.isFromActivity) {
            // reopenDialog echoes the navigation argument; needRecheck is true only when the host
            // is a PrimeActivity with a non-null applePrimeStatus, and false for any other host.
            val data = Intent()
            data.putExtra(
                "reopenDialog",
                navArgs.reopenDialog
            )
            data.putExtra(
                "needRecheck",
                (activity as? PrimeActivity)?.applePrimeStatus != null
            )
            // The result is set before finishing so the caller receives RESULT_OK with these
            // extras; both calls are skipped when the fragment has no activity.
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun setupViews() {
        // Offline, the WebView is never configured or loaded, and showError is called instead.
        if (AppUtils.isNetworkConnected(requireContext())) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            binding.webView.loadUrl(navArgs.url)
            // The loading flag follows page events: shown on start, hidden when content first
            // becomes visible or when loading finishes, so showLoading(false) may run twice per
            // page and each redirect shows it again.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    viewModel.showLoading(false)
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    viewModel.showLoading(true)
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    viewModel.showLoading(false)
                    super.onPageCommitVisible(view, url)
                }
            }
        } else
            showError("", false)
    }
}
