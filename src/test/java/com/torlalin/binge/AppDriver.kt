package com.torlalin.binge

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.torlalin.binge.data.prefs.SharedPrefs
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app as a user does: starts it from the launcher (or another entry the system uses), starts each
 * activity the app starts, taps and types into views found by their id names, and waits on the main looper.
 */
class AppDriver(val backend: BackendStandIn) {
    val app: Application = ApplicationProvider.getApplicationContext()

    /** The activities started so far, by class name, oldest first. */
    val started = mutableListOf<String>()

    /** The intents the app started for other apps (a chooser, a browser), oldest first. */
    val outside = mutableListOf<Intent>()

    /** Every intent the app started (its own activities and other apps' pages), oldest first. */
    val intents = mutableListOf<Intent>()

    /** The activity on top. */
    lateinit var activity: Activity

    fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Starts [intent] as the system does, then follows the app until [done] holds. */
    fun start(intent: Intent = launcher(), done: () -> Boolean = { true }): Activity {
        open(intent)
        await("start", done = done)
        return activity
    }

    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        started += activityClass(intent)
        activity = Robolectric.buildActivity(Class.forName(activityClass(intent)) as Class<Activity>, intent).setup().also { controllers += it }.get()
    }

    /** The activity on top has finished: its result goes to [caller], which started it by [request], and [caller] is on top again. */
    fun returnTo(caller: Activity, request: Intent) {
        shadowOf(caller).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        activity = caller
        idleUntil(1) { false }
    }

    /** The user leaves the app (the home button): each activity started so far is paused and stopped. */
    fun background() {
        for (c in controllers) {
            val state = (c.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState ?: continue
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) c.pause()
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) c.stop()
        }
        idleUntil(1) { false }
    }

    /** The app's activities end while it is in the background (the system reclaims them): each one started so far is destroyed. */
    fun endActivities() {
        background()
        for (c in controllers) c.destroy()
        controllers.clear()
        idleUntil(1) { false }
    }

    /** The device turns to landscape: the activity on top is re-created with its saved state, as the system does for a change it doesn't handle. */
    fun rotate() {
        val c = controllers.last { it.get() === activity }
        activity = c.configurationChange(android.content.res.Configuration(app.resources.configuration).apply { orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE }).get()
        idleUntil(1) { false }
    }

    /** The activity class the intent starts: an activity-alias (the launcher's) starts its target. */
    private fun activityClass(intent: Intent): String =
        app.packageManager.getActivityInfo(intent.component!!, 0).let { it.targetActivity ?: it.name }

    /** Runs the main looper, starting each activity the app starts, until [done] holds or [seconds] pass. */
    fun idleUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // the host draws no frames, so a drawer's slide is stepped here, as drawing steps it on a device
            if (::activity.isInitialized) (find(activity.window.decorView) { it is DrawerLayout } as DrawerLayout?)?.computeScroll()
            shadowOf(app).nextStartedActivity?.let { intents += it; if (it.component?.packageName == app.packageName) open(it) else outside += it }
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** As [idleUntil], failing with the screen's view tree when [done] never holds. */
    fun await(what: String, seconds: Long = 10, done: () -> Boolean) {
        if (!idleUntil(seconds, done)) throw AssertionError("not reached: $what; started: $started; screen: ${screen()}\n${dump()}")
    }

    /** A new user's start: the launcher, the splash, the content-language screen (picks [language]), then the landing screen. */
    fun startAsNewUser(language: String = "English"): Activity {
        start { view("primaryButton") != null || activity.javaClass.simpleName == "LandingActivity" }
        if (activity.javaClass.simpleName != "LandingActivity") {
            await("language $language") { textView(language) != null }
            val row = textView(language)!!.parent as View // the language's row: its card is tapped unless the languages saved before already picked it
            if ((find(row) { it is android.widget.CompoundButton } as android.widget.CompoundButton?)?.isChecked != true) tap(find(row) { it.id == R.id.cardView_29f }!!)
            tap("primaryButton")
            await("landing") { activity.javaClass.simpleName == "LandingActivity" && screen() != null }
        }
        return activity
    }

    /**
     * From the landing screen, logs in as a user does: taps Subscribe (a guest is sent to the login sheet first), types
     * [number], reads the OTP the backend sent to it and types it, picks the first account if the number has several,
     * and waits until the app has stored the login and closed the sheet.
     */
    fun logIn(number: String = "9876543210") {
        openLogin()
        type("prefixInput", number)
        tap("planDeActivate")
        await("OTP sent to $number") { backend.otpSentTo(number) != null && view("editTextOne") != null }
        type("editTextOne", backend.otpSentTo(number))
        idleUntil { SharedPrefs(app).isLoggedIn() || (view("recyclerView") as? ViewGroup)?.childCount ?: 0 > 0 }
        if (!SharedPrefs(app).isLoggedIn()) {
            tap((view("recyclerView") as ViewGroup).getChildAt(0))
            tap("button")
        }
        await("logged in as $number") { SharedPrefs(app).isLoggedIn() && roots().size == 1 }
    }

    /** On the open login sheet that holds [number]: asks for the OTP, types the one the backend sent, and waits until the login is stored and the sheet closed. */
    fun logInOnSheet(number: String) {
        tap("planDeActivate")
        await("OTP sent to $number") { backend.otpSentTo(number) != null && view("editTextOne") != null }
        type("editTextOne", backend.otpSentTo(number))
        await("logged in as $number") { SharedPrefs(app).isLoggedIn() && roots().size == 1 }
    }

    /** Logs out as a user does (drawer Settings, Logout, Log out) and waits until the app has started again as a guest. */
    fun logOut() {
        val before = started.size
        openDrawer()
        tap("drawerSettings")
        await("Logout") { textView("Logout") != null }
        tap(textView("Logout")!!)
        await("logout dialog") { textView("Log out") != null }
        tap(textView("Log out")!!)
        await("started again as a guest") { !SharedPrefs(app).isLoggedIn() && started.drop(before).any { it.endsWith("LandingActivity") } && screen() != null }
    }

    /** Taps the landing screen's Subscribe header; a guest gets the login sheet. */
    fun openLogin() {
        await("Subscribe") { header() != null }
        tap(header()!!)
    }

    /** The landing screen's Subscribe header (the landing's, not a rail's), if shown. */
    fun header(): View? = find(activity.window.decorView) { it.id == R.id.headerLayout && it.isClickable && it.isShown }

    /** Starts the app again from the launcher as the same user: the language screen, if shown, keeps the languages picked before. */
    fun relaunch(): Activity {
        start { view("primaryButton") != null || activity.javaClass.simpleName == "LandingActivity" }
        if (activity.javaClass.simpleName != "LandingActivity") tap("primaryButton")
        await("landing") { activity.javaClass.simpleName == "LandingActivity" && screen() != null }
        return activity
    }

    /** Taps the landing header's menu icon and waits for the drawer to open. */
    fun openDrawer() {
        tap("closeIcon")
        val drawer = find(activity.window.decorView) { it is DrawerLayout } as DrawerLayout
        await("drawer open") { drawer.isDrawerOpen(GravityCompat.START) }
    }

    /** The roots a user sees: the activity's window and the windows of the dialogs it shows, topmost first. */
    fun roots(): List<View> = dialogs().mapNotNull { it.dialog!!.window?.decorView }.reversed() + activity.window.decorView

    /** The dialog fragments whose dialogs the activity shows. */
    private fun dialogs(): List<DialogFragment> {
        val dialogs = mutableListOf<DialogFragment>()
        fun walk(fm: FragmentManager) {
            for (f in fm.fragments) {
                if (f is DialogFragment && f.dialog?.isShowing == true) dialogs += f
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager) }
        return dialogs
    }

    /** The shown view with the id [name] (as in R.id), topmost window first. */
    fun view(name: String): View? = roots().firstNotNullOfOrNull { find(it) { v -> v.id != View.NO_ID && v.isShown && entry(v) == name } }

    /** The shown text view that reads [text]. */
    fun textView(text: String): TextView? = roots().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isShown && v.text.toString() == text } as TextView? }

    fun shows(text: String) = textView(text) != null

    /** The shown view described as [text] (a poster or icon without text). */
    fun described(text: String): View? = roots().firstNotNullOfOrNull { find(it) { v -> v.isShown && v.contentDescription?.toString() == text } }

    /** Waits for the view [name] to show and be enabled, then taps it. */
    /** Opens a title's link as the device does and taps Play once its details show. */
    fun playFromLink(link: String, title: String) {
        openLink(link, title)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user reads the page before tapping
        tap((screen() as com.torlalin.binge.ui.features.details.DetailsFragment).buttonBinding.primaryButton)
    }

    /** Opens a title's [link] as the system does and waits for its details page to show [title]. */
    fun openLink(link: String, title: String) {
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setClassName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        start(intent)
        await("details of $title", 60) { screen() is com.torlalin.binge.ui.features.details.DetailsFragment && shows(title) }
    }

    fun tap(name: String) {
        await("view $name") { view(name)?.isEnabled == true }
        tap(view(name)!!)
    }

    /**
     * Touches [v] at its centre as a finger does: the list or page that holds it scrolls it into sight first, and the
     * touch goes down and up through its window, so a view drawn over it takes the touch. A coach mark over the
     * screen is tapped away first, unless it is [v]. Fails when the topmost control at that point is not [v] or a view
     * around it, or when another window (a dialog, a sheet) over [v]'s window takes the touch.
     */
    fun tap(v: View) {
        textView(app.getString(R.string.coach_label))?.takeIf { it !== v }?.let { touch(it) }
        val top = controlAtCentre(v)
        if (!v.isShown || v.width == 0 || v.height == 0 || top == null || (!isWithin(v, top) && !isWithin(top, v)))
            throw AssertionError("can't be touched: ${describe(v)}, at its centre: ${top?.let { describe(it) }}; screen: ${screen()}\n${dump()}")
        windowOver(v)?.let { throw AssertionError("can't be touched: ${describe(v)}, under $it; screen: ${screen()}\n${dump()}") }
        touch(v)
    }

    /**
     * The shown window over [v]'s window (another one of the same activity, as the window manager stacks them) that takes
     * a touch at [v]'s centre, described; null when none. A window takes the touches in its rectangle on the screen, where
     * its gravity places it (a dialog centred, a sheet at the bottom), unless it lets them through (not touchable); a
     * touch-modal one (focusable, as a dialog's) takes every touch.
     */
    private fun windowOver(v: View): String? {
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        @Suppress("UNCHECKED_CAST")
        fun <T> field(name: String) = global.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(global) as List<T>
        val views = field<View>("mViews").toList()
        val params = field<WindowManager.LayoutParams>("mParams").toList()
        // a sub-window's (a popup's) token is its parent window's; an activity's windows carry the activity's token
        fun owner(i: Int): Any? = if (params[i].type !in 1000..1999) params[i].token
            else views.indexOfFirst { it.windowToken == params[i].token }.let { if (it < 0) null else owner(it) }
        fun frame(i: Int) = android.graphics.Rect().also {
            val screen = android.graphics.Rect(0, 0, v.resources.displayMetrics.widthPixels, v.resources.displayMetrics.heightPixels)
            android.view.Gravity.apply(params[i].gravity, views[i].width, views[i].height, screen, params[i].x, params[i].y, it, views[i].layoutDirection)
        }
        // an activity's own window lies under its other windows (a dialog shown as it starts is added before it), the others as added
        fun z(i: Int) = (if (params[i].type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else views.size) + i
        val mine = views.indexOf(v.rootView).takeIf { it >= 0 } ?: return null
        val (x, y) = centre(v).let { (x, y) -> frame(mine).left + x.toInt() to frame(mine).top + y.toInt() }
        for (i in views.indices.filter { z(it) > z(mine) }.sortedByDescending { z(it) }) {
            val flags = params[i].flags
            if (!views[i].isShown || owner(i) != owner(mine) || flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
            val modal = flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0
            if (!modal && !frame(i).contains(x, y)) continue
            val name = dialogs().firstOrNull { it.dialog?.window?.decorView === views[i] }?.javaClass?.simpleName ?: params[i].title
            val text = find(views[i]) { it is TextView && it.isShown && it.text.isNotEmpty() } as TextView?
            return "the window of $name ${frame(i).toShortString()}" + (text?.let { " showing \"${it.text}\"" } ?: "")
        }
        return null
    }

    /** Scrolls [v] into sight, as the list or page that holds it does for a finger, and answers the topmost control at its centre (null when none). */
    fun controlAtCentre(v: View): View? {
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        idleUntil(1) { false }
        val (x, y) = centre(v)
        return topmost(v.rootView, x, y, v)
    }

    /** [v] shows a word (its text, a text in it) or art (an image, a switch's thumb, a field's box, a plain or empty view's colour). */
    fun readable(v: View): Boolean = when {
        !v.isShown || v.alpha == 0f -> false
        v is TextView && (v.text.isNotBlank() || (v is EditText && v.background != null) || v.compoundDrawables.any { it != null }) -> true
        v is com.google.android.material.button.MaterialButton && v.icon != null -> true
        v is android.widget.ImageView -> v.drawable != null
        v is androidx.appcompat.widget.SwitchCompat -> v.thumbDrawable != null
        v is android.widget.Switch -> v.thumbDrawable != null
        v is ViewGroup && v.childCount > 0 -> (0 until v.childCount).any { readable(v.getChildAt(it)) }
        v.javaClass == View::class.java || v is ViewGroup -> v.background != null
        else -> false
    }

    /** [v]'s top edge in its window. */
    fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** Whether [v] lies whole inside its window, top to bottom. */
    fun inWindow(v: View) = top(v) >= 0 && top(v) + v.height <= v.rootView.height

    /** Whether [a] ends above [b]'s top, clear of it. */
    fun above(a: View, b: View) = top(a) + a.height <= top(b)

    /** Whether [child] is [v] or lies in it. */
    fun isWithin(child: View, v: View): Boolean {
        var p: View? = child
        while (p != null && p != v) p = p.parent as? View
        return p == v
    }

    /** [v]'s centre in its window's coordinates. */
    private fun centre(v: View): Pair<Float, Float> {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return at[0] + v.width / 2f to at[1] + v.height / 2f
    }

    /** Whether [v] has a touch listener, which gets the touches that reach it, clickable or not. */
    private fun listensToTouches(v: View): Boolean {
        val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(v) ?: return false
        return info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info) != null
    }

    /**
     * The topmost shown control (clickable, a text field, or [target] or a view in it with a touch listener) whose
     * rectangle holds ([x], [y]), in window coordinates; another view's touch listener doesn't stop the touch.
     */
    private fun topmost(v: View, x: Float, y: Float, target: View): View? {
        if (!v.isShown || v.width == 0 || v.height == 0) return null
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) for (child in touchOrder(v).asReversed()) topmost(child, x, y, target)?.let { return it }
        return if (v.isClickable || v.isLongClickable || v is EditText || (listensToTouches(v) && isWithin(v, target))) v else null
    }

    /**
     * [g]'s children in the order its window offers them a touch, last first: as ViewGroup.dispatchTouchEvent does, by
     * their Z (elevation, translationZ) and drawing order, so a raised button drawn after a panel still gets the touch.
     */
    private fun touchOrder(g: ViewGroup): List<View> {
        val build = ViewGroup::class.java.getDeclaredMethod("buildTouchDispatchChildList").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val sorted = build.invoke(g) as java.util.ArrayList<View>?
        val order = sorted?.toList() ?: (0 until g.childCount).map { g.getChildAt(it) }
        sorted?.clear()
        return order
    }

    /** Sends a finger's down and up at [v]'s centre to its window. */
    private fun touch(v: View) {
        val (x, y) = centre(v)
        val t = android.os.SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        idleUntil(1) { false }
    }

    private fun describe(v: View): String {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return "${v.javaClass.simpleName} #${entry(v)}${if (v is TextView) " \"${v.text}\"" else ""} [${at[0]},${at[1]} ${v.width}x${v.height}]"
    }

    /** The system's back: the press goes to the activity's back dispatcher. */
    fun back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idleUntil(1) { false }
    }

    /** Types [text] into the field [name]. */
    fun type(name: String, text: String) {
        await("field $name") { view(name) is EditText }
        (view(name) as EditText).setText(text)
        idleUntil(1) { false }
    }

    /** Swipes the list [list] up, half a screen at a time, until [done] holds. */
    fun scrollUntil(list: View, what: String, done: () -> Boolean) {
        repeat(24) {
            if (idleUntil(1, done)) return
            list.scrollBy(0, list.height / 2)
        }
        await(what, done = done)
    }

    /** Presses the keyboard's search key in the field [name]. */
    fun submit(name: String) {
        await("field $name") { view(name) is EditText }
        (view(name) as EditText).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        idleUntil(1) { false }
    }

    /** Opens search from the landing header's search icon and taps its field open. */
    fun openSearch() {
        tap((activity as com.torlalin.binge.ui.features.home.LandingActivity).binding.searchIcon)
        await("search") { screen() is com.torlalin.binge.ui.features.search.SearchFragment }
        tap("search_button")
    }

    /** Types [query] into the search field and presses the keyboard's search key. */
    fun search(query: String) {
        type("search_src_text", query)
        submit("search_src_text")
    }

    /** The screen shown in the activity's navigation host, or in a host nested in it. */
    fun screen(): Fragment? {
        var f = (activity as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment ?: return null
        while (true) f = f.childFragmentManager.primaryNavigationFragment ?: return f
    }

    fun find(v: View, match: (View) -> Boolean): View? = when {
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }

    private fun entry(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("0x" + Integer.toHexString(v.id))

    /** The shown view tree, one view a line, for a failure's message. */
    fun dump(): String = buildString {
        fun walk(v: View, depth: Int) {
            if (!v.isShown) return
            append("  ".repeat(depth)).append(v.javaClass.simpleName)
            if (v.id != View.NO_ID) append(" #").append(entry(v))
            if (v is TextView) append(" \"").append(v.text).append('"')
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            append(" [${at[0]},${at[1]} ${v.width}x${v.height}]")
            append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        roots().forEach { walk(it, 0) }
    }
}
