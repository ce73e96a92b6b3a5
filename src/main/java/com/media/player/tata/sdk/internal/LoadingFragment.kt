/*
 * Inflates the loading layout and shows its progress bar once the view exists.
 * ContentLoadingProgressBar waits a short delay before becoming visible, so a load that finishes
 * quickly may never show the spinner.
 */
package com.media.player.tata.sdk.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.m.x.player.tata.sdk.PlayerResources

internal class LoadingFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(PlayerResources.layout.fragment_loading_mx_tata, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ContentLoadingProgressBar>(PlayerResources.id.buffering).show()
    }

    companion object
}
