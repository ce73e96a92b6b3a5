/*
 * Shows a slide-in side panel holding one list whose items switch between audio, quality, subtitle
 * and speed options read from the player. Each show method first runs the one-time setup. That
 * setup inflates the panel and wires the shared adapter with an option binder and a speed binder.
 * The show method then fills the list and starts the slide-in animation. Picking an item applies
 * it to the player, may save a subtitle language preference, and slides the panel out; tapping the
 * panel itself also hides it.
 */
package com.media.player.tata.sdk.internal

import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m.x.player.tata.sdk.R

class LandscapePanelController(
    private val player: TataPlayer,
    private val parentView: View
) {
    private val primaryMode = 1
    private val secondaryMode = 2

    /**
     * Decides what an option pick does. The subtitle panel sets 0, which makes picks also save a
     * preference. The audio and quality panels set 1 and 2, and the speed panel leaves the value
     * unchanged.
     */
    private var mode = secondaryMode
    private var panelView: View? = null
    private val adapter = MultiTypeAdapter()
    private lateinit var speedBinder: ResolutionAdapter
    private var initialized = false

    private var showAnimation: Animation? = null
    private var hideAnimation: Animation? = null

    fun showPanel() {
        // Both animations are cancelled first so a running show or hide does not keep playing over
        // the new one. Visibility is set both at once and when the animation starts.
        showAnimation?.cancel()
        hideAnimation?.cancel()
        showAnimation = AnimationUtils.loadAnimation(parentView.context, R.anim.slide_right_in_mx_tata)
        showAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                getPanelView().visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        getPanelView().startAnimation(showAnimation)
        getPanelView().visibility = View.VISIBLE
    }

    private fun getPanelView(): View {
        // The stub is inflated only the first time. If the stub is no longer in the tree, the
        // already inflated layout is looked up by id, and the non-null assertion throws if neither
        // exists.
        if (panelView == null) {
            val viewStub =
                parentView.findViewById<ViewStub>(R.id.landscape_panel_view_stub)
            panelView = viewStub?.inflate() ?: parentView.findViewById(R.id.landscape_panel_layout)
        }
        return panelView!!
    }

    private fun ensureInitialized() {
        // Setup runs once per controller, because it adds a click listener, binders and an item
        // decoration that would pile up if repeated.
        if (initialized) return

        val recyclerView = getPanelView().findViewById<RecyclerView>(R.id.panel_rv)
        getPanelView().setOnClickListener {
            hidePanel()
        }
        recyclerView.adapter = adapter

        adapter.registerBinder(AudioOption::class.java, AudioPanelAdapter({
            // Outside mode 0 the option is only selected. In mode 0 the choice is also saved, and
            // an option with null info saves an empty language.
            if (mode != 0) {
                if (it is AudioOption) {
                    it.track.selectOption(it)
                }
            } else {
                if (it is AudioOption) {
                    it.track.selectOption(it)
                    if (it.info == null) {
                        savePreference(null)
                    } else {
                        savePreference(it)
                    }
                }
            }
            hidePanel()
        }))

        speedBinder = ResolutionAdapter({
            if (it is String) {
                // Speed items are label strings, so each is turned back into a numeric speed
                // before being set on the player.
                val speed = PlaybackSpeeds.getSpeedValue(it)
                player.playbackSpeed = speed
            }
            hidePanel()
        })

        adapter.registerBinder(String::class.java, speedBinder)

        recyclerView.setLayoutManager(
            LinearLayoutManager(
                parentView.getContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        val res = parentView.context.resources
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                res.getDimensionPixelSize(R.dimen.dp2),
                0,
                res.getDimensionPixelSize(R.dimen.dp2),
                0,
                res.getDimensionPixelSize(R.dimen.dp9),
                0,
                res.getDimensionPixelSize(R.dimen.dp9)
            )
        )

        initialized = true
    }

    fun hidePanel() {
        showAnimation?.cancel()
        hideAnimation?.cancel()
        hideAnimation = AnimationUtils.loadAnimation(parentView.getContext(), R.anim.slide_right_out_mx_tata)
        hideAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                getPanelView().visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        getPanelView().startAnimation(hideAnimation)
    }

    fun showAudioPanel() {
        ensureInitialized()
        val audioTrack = player.audioTrack
        // With no track to list, the panel is hidden instead of showing the previous items.
        if (audioTrack == null) {
            dismiss()
            return
        }
        mode = primaryMode
        val options = audioTrack.options
        adapter.setItems(options)
        adapter.notifyDataSetChanged()
        showPanel()
    }

    fun showSpeedPanel() {
        ensureInitialized()
        val options = PlaybackSpeeds.getSpeedLabels()
        // The current speed is mapped to its label so the matching row can be marked as selected.
        val selected = PlaybackSpeeds.getLabel(player.playbackSpeed)
        speedBinder.setSelectedResolution(selected)
        adapter.setItems(options)
        adapter.notifyDataSetChanged()
        showPanel()
    }

    fun showQualityPanel() {
        ensureInitialized()
        val videoTrack = player.videoTrack
        if (videoTrack == null) {
            dismiss()
            return
        }
        mode = secondaryMode
        val options = videoTrack.options
        adapter.setItems(options)
        adapter.notifyDataSetChanged()
        showPanel()
    }

    fun showLanguagePanel() {
        ensureInitialized()
        val audioTrack = player.subtitleTrack
        if (audioTrack == null) {
            dismiss()
            return
        }
        mode = 0
        val options = audioTrack.options
        adapter.setItems(options)
        adapter.notifyDataSetChanged()
        showPanel()
    }

    fun dismiss() {
        // Returns early before setup so that dismissing does not inflate the panel just to hide
        // it. Unlike hidePanel, this hides without animation.
        if (!initialized) return
        /*Dismisses the panel*/
        getPanelView().visibility = View.GONE
    }

    private fun savePreference(it: AudioOption?) {
        val prefs = SharedPrefsHolder.preferences
        val editor = prefs.edit()
        // A null option stores an empty string under the same key; otherwise the option's format
        // language is stored.
        if (it == null) {
            editor.putString("preferred_subtitle_language", "")
                .apply()
        } else {
            editor.putString(
                "preferred_subtitle_language",
                it.info.format.language
            )
                .apply()
        }

    }
}
