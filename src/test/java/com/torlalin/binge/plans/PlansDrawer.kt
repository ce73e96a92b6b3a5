package com.torlalin.binge.plans

import com.torlalin.binge.AppDriver

/** My Plan's "Valid till" with the date [days] from today. */
fun validTill(days: Long) = "Valid till " + java.time.LocalDate.now().plusDays(days).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))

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

/** A renewal of [productId] for [baId] (opened with no cart): the journey made one cart for it through the pack validation, and its wallet page shows [amount]; answers that page. */
fun AppDriver.renewalWallet(baId: String, productId: String, amount: String): app.databinding.BaseDetailBinding {
    val wallet = { (screen() as? com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment)?.binding }
    await("wallet page showing $amount") { wallet()?.footerView?.text?.toString() == amount }
    org.junit.Assert.assertEquals(1, backend.requests("/binge-mobile-services/api/v1/pack/validation/$baId/$productId"))
    val carts = listOf("modify", "add").flatMap { backend.bodies("/binge-mobile-services/api/v1/subscription/$it/pack") }.filter { it.get("baId")?.asString == baId }
    org.junit.Assert.assertEquals(listOf(productId), carts.map { it.get("productId").asString })
    return wallet()!!
}

/** After the gateway's charge: the status screen ends on the success tile with its texts and Continue, and My Plan then shows [plan]. */
fun AppDriver.paidPlanShown(plan: String) {
    val tiles = (screen() as com.torlalin.binge.ui.features.subscription_freemium.PaymentProcessFragment).binding as app.databinding.ServiceTilesBinding
    await("success tile", 60) { tiles.thirdTile.root.isShown && tiles.thirdTile.footerText.text.isNotEmpty() }
    org.junit.Assert.assertEquals("Payment received", tiles.thirdTile.footerText.text.toString())
    org.junit.Assert.assertEquals("Your new plan is active", tiles.thirdTile.ctaText.text.toString())
    org.junit.Assert.assertEquals("Continue", tiles.thirdTile.retryButton.text.toString())
    tap(tiles.thirdTile.retryButton)
    await("home") { activity.javaClass.simpleName == "LandingActivity" && screen() != null }
    openDrawer()
    tap("drawerMyPlan")
    await("My Plan shows $plan") { (screen() is com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumCurrentSubscriptionFragment || screen() is com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment) && shows(plan) }
}
