/*
 * Shows the recharge page in a WebView and returns the outcome to the caller. initViews loads the
 * intent's data URI and installs a client that inspects each navigation. The first address with a
 * rechargeStatus query parameter ends the activity with RESULT_OK and that status as an int extra.
 */
package com.torlalin.binge.ui.features.recharge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torlalin.binge.R
import app.databinding.WebViewBinding12
import app.ui.base.BaseActivity
import dagger.android.AndroidInjection
import app.binge.viewmodel.SubscriptionViewModel

/**
 * Recharges the account on the recharge page of the intent's address. The page ends on an address
 * that carries its rechargeStatus (1 when paid), which goes back to the caller.
 */
class RechargeActivity : BaseActivity<WebViewBinding12, SubscriptionViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_recharge

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    override fun getRootContainer(): View = window.decorView

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Addresses without the parameter return false, so the WebView loads them itself.
                val status = request.url.getQueryParameter("rechargeStatus") ?: return false
                // A status that is not a number, such as "paid", is sent back as 0.
                setResult(Activity.RESULT_OK, Intent().putExtra("rechargeStatus", status.toIntOrNull() ?: 0))
                finish()
                return true
            }
        }
        // With no data URI nothing is loaded, and the page stays blank.
        intent.dataString?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        /**
         * The request code the caller matches when the result comes back.
         */
        const val requestCode = 1202
    }
}
