/*
 * Shows the position a seek jumped to as centred text over the player, and lets a tap on that text
 * report the position back. The constructor adds this object as a listener of the given player.
 * onPositionChanged is the only callback that makes the text appear, and each call restarts a
 * one-second hide timer posted on the text view itself. Errors and resets hide the text at once.
 */
package com.media.player.tata.sdk.internal

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.util.Formatter
import java.util.Locale

/**
 * A text in the middle of the player view that shows the position the player jumped to after a
 * seek, for one second. Tapping it while shown asks the callback to go to that position.
 */
class CenterTextOverlay(
    parent: ViewGroup,
    player: TataPlayer,
    private val callback: OverlayCallback
) : BasePlayer2.PlayerListener {

    interface OverlayCallback {
        fun onProgress(positionMs: Long)
    }

    private val textView = TextView(parent.context)
    private val formatBuilder = StringBuilder()
    private val timeFormatter = TimeFormatter(parent.context, formatBuilder, Formatter(formatBuilder, Locale.getDefault()))
    /**
     * The click listener reports this value, so a tap sends the position that is on screen, not
     * one read from the player later.
     */
    private var shownPosition = 0L
    private val hideTask = Runnable { textView.visibility = View.GONE }

    init {
        textView.visibility = View.GONE
        textView.setOnClickListener { callback.onProgress(shownPosition) }
        parent.addView(
            textView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        player.addListener(this)
    }

    override fun onPositionChanged(player: BasePlayer2, duration: Long, position: Long) {
        shownPosition = position
        textView.text = timeFormatter.formatTime(position)
        textView.visibility = View.VISIBLE
        // Removing the pending hide first keeps the text visible for a full second after the
        // latest change. For example, changes at 0 ms and 600 ms hide it at 1600 ms.
        textView.removeCallbacks(hideTask)
        textView.postDelayed(hideTask, 1000L)
    }

    override fun onProgressUpdated(player: BasePlayer2, duration: Long, position: Long, buffered: Long) {}

    override fun onError(player: BasePlayer2, cause: Throwable) {
        textView.visibility = View.GONE
    }

    override fun onPlay(player: BasePlayer2) {}

    override fun onReset(player: BasePlayer2) {
        textView.visibility = View.GONE
    }

    override fun onAdsHostChanged(player: BasePlayer2) {}

    override fun onMuteChanged(player: BasePlayer2, isMute: Boolean) {}
}
