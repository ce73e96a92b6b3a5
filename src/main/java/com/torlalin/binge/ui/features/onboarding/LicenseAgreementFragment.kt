/*
 * Shows the license agreement page in a WebView when the network is available and an error screen
 * when it is not. The page URL comes from the view model's session store, and page start and
 * finish callbacks switch the view model's loading state. Tapped links are routed three ways:
 * phone, mail and map links open externally, links under the agreement's own host and path stay in
 * the WebView, and all other links also open externally. A navigate-up event carrying data pops
 * this fragment off the back stack.
 */
package com.torlalin.binge.ui.features.onboarding

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import app.databinding.WebViewBinding
import app.form.SettingsViewModel
import app.util.AppUtils
import app.util.getLogTag

class LicenseAgreementFragment : BaseFragment<WebViewBinding, SettingsViewModel>() {
    private val logTag = getLogTag()

    override fun getLayoutId(): Int {
        return R.layout.fragment_prime_activation
    }

    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun getLifecycleOwner() = this

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so dependencies are in place before the base class
        // attaches.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun observeViewModel() {
        // Only events with non-null data pop the back stack; events with null data are ignored.
        viewModel.getNavigateUpEvent().observe(viewLifecycleOwner) { response ->
            if (response.data != null) {
                NavHostFragment
                    .findNavController(this)
                    .popBackStack()
            }
        }
    }

    private var agreed: Boolean = false
    fun isAgreed(): Boolean = agreed

    override fun setupViews() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.home_bg_color,
                ),
            )
            // A null agreement URL falls back to an empty string.
            binding.webView.loadUrl(viewModel.getSessionStore().getLicenseAgreementUrl() ?: "")
            binding.webView.webViewClient =
                object : WebViewClient() {
                    // Both the visible-commit and finish callbacks clear loading, so whichever
                    // fires first hides the indicator.
                    override fun onPageCommitVisible(
                        view: WebView?,
                        url: String?,
                    ) {
                        viewModel.setLoading(false)
                        super.onPageCommitVisible(view, url)
                    }

                    override fun onPageFinished(
                        view: WebView?,
                        url: String?,
                    ) {
                        viewModel.setLoading(false)
                        super.onPageFinished(view, url)
                    }

                    // Each new page load, including in-WebView link navigation, turns loading back
                    // on.
                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?,
                    ) {
                        viewModel.setLoading(true)
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        // A null request gives an empty url, which matches no external scheme.
                        val url = request?.url?.toString() ?: ""
                        try {
                            val uri = Uri.parse(viewModel.getSessionStore().getLicenseAgreementUrl() ?: "")
                            val domain = "${uri.encodedAuthority}${uri.encodedPath}"
                            // These checks use contains, so the strings may appear anywhere in the
                            // URL and still send it to an external app.
                            if (url.contains("tel:") ||
                                url.contains("mailto:") ||
                                url.contains("geo:0,0?q=")
                            ) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(url)
                                startActivity(intent)
                            } else if (url.contains(domain, ignoreCase = true)) {
                                // Returning the default lets the WebView load the link itself.
                                return super.shouldOverrideUrlLoading(view, request)
                            } else {
                                // Links outside the agreement's host and path open in an external
                                // app.
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(url)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            // If parsing or starting an activity throws, for example when no app
                            // handles the intent, the WebView handles the link by default.
                            return super.shouldOverrideUrlLoading(view, request)
                        }
                        // Returning true tells the WebView the link was handled elsewhere, so it
                        // does not load it.
                        return true
                    }
                }
        } else {
            // When offline, nothing is loaded and an error with an empty message is shown.
            showError("", false)
        }
    }
}
