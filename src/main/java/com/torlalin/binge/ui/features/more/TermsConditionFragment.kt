/*
 * Displays the terms and conditions page in a WebView with JavaScript enabled, after logging the
 * view through the injected analytics object; the page's URL comes from the session store. An
 * overlay view is made visible once the activity is created. When a network is available, the page
 * loads and a WebViewClient toggles the view model's loading flag. It keeps only links containing
 * the terms page's own authority and path inside the WebView, and sends dial, mail, map and all
 * other links to external apps. Without a network the base error is shown, and a navigate-up event
 * pops the back stack.
 */
package com.torlalin.binge.ui.features.more

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import androidx.core.content.ContextCompat
import com.torlalin.binge.R
import app.databinding.WebPageBinding
import app.form.SettingsViewModel
import app.injection.HelpContent
import javax.inject.Inject
import app.ui.util.show
import app.util.getLogTag
import util.isNetworkAvailable

class TermsConditionFragment : BaseFragment<WebPageBinding, SettingsViewModel>() {

    @Inject
    lateinit var sideMenuDrawerAnalytics: HelpContent

    private val logTag = getLogTag()

    override fun observeViewModel() {
        viewModel.getNavigateUpEvent().observe(viewLifecycleOwner) { result ->
            if (result.getContentIfNotHandled() != null) {
                findNavController().popBackStack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_tnc

    override fun getViewModelClass() = SettingsViewModel::class.java

    public override fun getNavBackStackEntry() = this

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.overlay.show()
    }

    override fun setupListeners() {
        sideMenuDrawerAnalytics.onTermsConditionViewed()
        if (this.requireContext().isNetworkAvailable()) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_800))
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // A null stored URL is passed as an empty string.
            binding.webView.loadUrl(viewModel.getSessionStore().getTermsConditionUrl() ?: "")
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    viewModel.postLoading(false)
                    super.onPageCommitVisible(view, url)
                }

                // Clearing the loading flag here and in onPageCommitVisible hides the indicator at
                // whichever comes first.
                override fun onPageFinished(view: WebView?, url: String?) {
                    viewModel.postLoading(false)
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    viewModel.postLoading(true)
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {

                    val url = request?.url?.toString() ?: ""
                    var currentHost = ""
                    try {
                        val uri: Uri = Uri.parse(viewModel.getSessionStore().getTermsConditionUrl() ?: "")
                        // For authority a.b and path /p, the link must contain a.b/p, ignoring
                        // case, to stay in the WebView.
                        currentHost = uri.encodedAuthority + uri.encodedPath
                        // The geo prefix only matches the literal 0,0 query form; other geo links
                        // fall through to the host check.
                        if(url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("geo:0,0?q=")){
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                            return true
                        }
                        if (url.contains(currentHost, ignoreCase = true)) {
                            return super.shouldOverrideUrlLoading(view, request)
                        }

                        val intent = Intent(Intent.ACTION_VIEW)

                        intent.data = Uri.parse(url)
                        // If no app handles the link, startActivity throws
                        // ActivityNotFoundException and the catch hands the link back to the
                        // WebView's default handling.
                        startActivity(intent)
                        return true
                    } catch (exception: Exception) {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

        } else {
            showError("", false)
        }
    }
}
