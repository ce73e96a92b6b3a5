/*
 * Lets a fragment that postponed its enter transition wait for its image, whichever way the load
 * ends.
 */
package com.torlalin.binge.ui.features.details

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Starts the screen's postponed enter transition once its poster has loaded or failed to. */
class GlideImageListener(private val hideTrailer: Boolean, private val fragment: Fragment) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide handle the failure as usual; starting here keeps a failed load
     * from holding the screen postponed.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        fragment.startPostponedEnterTransition()
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // Returning false means Glide still puts the drawable on its target.
        fragment.startPostponedEnterTransition()
        return false
    }
}
