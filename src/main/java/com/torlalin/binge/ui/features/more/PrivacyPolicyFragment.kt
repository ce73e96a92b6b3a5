/*
 * Displays the privacy policy page in a WebView after logging the view through the injected
 * analytics object; the page's URL comes from the session store. With a network available it loads
 * the page and installs a WebViewClient that drives the view model's loading flag and routes
 * links. Dial, mail and map links, and any link outside the policy's own host and path, open in an
 * external app, while links containing that host and path stay in the WebView. Without a network
 * it shows the base error instead, and a navigate-up event pops the back stack.
 */
package com.torlalin.binge.ui.features.more

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import androidx.core.content.ContextCompat
import com.torlalin.binge.R
import app.databinding.WebViewBinding4
import app.form.SettingsViewModel
import app.injection.HelpContent
import javax.inject.Inject
import util.isNetworkAvailable

class PrivacyPolicyFragment : BaseFragment<WebViewBinding4, SettingsViewModel>() {

    @Inject
    lateinit var sideMenuDrawerAnalytics: HelpContent
    override fun setupListeners() {
        sideMenuDrawerAnalytics.onPrivacyPolicyViewed()
        if (this.requireContext().isNetworkAvailable()) {
            binding.webView.setBackgroundColor(
                ContextCompat.getColor(
                    this.requireContext(),
                    R.color.grey_800
                )
            )
            // A null stored URL is passed as an empty string.
            binding.webView.loadUrl(viewModel.getSessionStore().getPrivacyPolicyUrl() ?: "")
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    // Both commit-visible and finished clear the loading flag, so the indicator
                    // goes away at whichever comes first.
                    viewModel.postLoading(false)
                    super.onPageCommitVisible(view, url)
                }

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
                        val uri: Uri = Uri.parse(viewModel.getSessionStore().getPrivacyPolicyUrl() ?: "")
                        // Matching uses authority plus path: for authority a.b and path /p, the
                        // string a.b/p must appear anywhere in the link, ignoring case.
                        currentHost = uri.encodedAuthority + uri.encodedPath
                        if(url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("geo:0,0?q=")){
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            // Returning true tells the WebView not to load the link itself.
                            startActivity(intent)
                            return true
                        }
                        if (url.contains(currentHost, ignoreCase = true)) {
                            return super.shouldOverrideUrlLoading(view, request)
                        }

                        val intent = Intent(Intent.ACTION_VIEW)

                        intent.data = Uri.parse(url)
                        // When no app can handle the link, startActivity throws
                        // ActivityNotFoundException and the catch falls back to the default
                        // WebView handling.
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

    override fun observeViewModel() {
        viewModel.getNavigateUpEvent().observe(viewLifecycleOwner) { result ->
            if (result.getContentIfNotHandled() != null) {
                findNavController().popBackStack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_privacypolicy

    override fun getViewModelClass() = SettingsViewModel::class.java

    public override fun getNavBackStackEntry() = this
}
