package com.torlalin.binge.plans

import com.torlalin.binge.AppDriver

/** Opens the landing screen's drawer and taps its entry [name]. */
fun AppDriver.tapDrawer(name: String) {
    openDrawer()
    tap(name)
}

/** Logs in as [AppDriver.logIn] does, choosing the number's account named [alias] from its list. */
fun AppDriver.logInAs(number: String, alias: String) {
    openLogin()
    type("prefixInput", number)
    tap("planDeActivate")
    await("OTP sent to $number") { backend.otpSentTo(number) != null && view("editTextOne") != null }
    type("editTextOne", backend.otpSentTo(number))
    await("accounts of $number") { textView(alias) != null }
    tap(textView(alias)!!)
    tap("button")
    await("logged in as $alias") { com.torlalin.binge.data.prefs.SharedPrefs(app).isLoggedIn() && roots().size == 1 }
}

/** Answers the recharge screen's web view once a page loaded in it. */
fun AppDriver.rechargePage(): android.webkit.WebView {
    val page = { (activity as? com.torlalin.binge.ui.features.recharge.RechargeActivity)?.let { find(it.window.decorView) { v -> v is android.webkit.WebView } as android.webkit.WebView? } }
    await("recharge page") { page()?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } != null }
    return page()!!
}

/** What the recharge [page] does at its end: it goes to the return address the page answers (a redirect the web view is asked about). */
fun endRechargePage(page: android.webkit.WebView) {
    val c = java.net.URL(org.robolectric.Shadows.shadowOf(page).lastLoadedUrl).openConnection() as java.net.HttpURLConnection
    c.instanceFollowRedirects = false
    val end = android.net.Uri.parse(c.getHeaderField("Location"))
    org.robolectric.Shadows.shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : android.webkit.WebResourceRequest {
        override fun getUrl() = end
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    })
}
