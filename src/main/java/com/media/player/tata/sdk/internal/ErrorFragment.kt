/*
 * Shows the error layout and wires its retry image to reload the detail in the hosting player
 * activity. It then reports the error code passed in its arguments under KEY_ERROR. A code with a
 * known message goes first to the SDK-wide error listener, and a toast appears only when no
 * listener is set or the listener returns false.
 */
package com.media.player.tata.sdk.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.m.x.player.tata.sdk.MxSDK
import com.m.x.player.tata.sdk.PlayerResources
import com.m.x.player.tata.sdk.playback.MxTataPlayerActivity

internal class ErrorFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(PlayerResources.layout.fragment_error_mx_tata, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(PlayerResources.id.retry).setOnClickListener { v -> onRetryClicked(v) }
        val arguments = arguments
        if (arguments != null) {
            val playErrorCode = arguments.getInt(KEY_ERROR)
            // Codes 300, 301 and 302 each get their own string, while 100 to 102 share one. Any
            // other code maps to -1 and shows nothing, including the 0 that getInt returns when
            // the key is missing.
            val errorCode = when (playErrorCode) {
                300 -> PlayerResources.string.error_content_not_available_mx_tata
                301 -> PlayerResources.string.error_network_mx_tata
                302 -> PlayerResources.string.error_server_mx_tata
                100, 101, 102 -> PlayerResources.string.error_token_expired_mx_tata
                else -> -1
            }
            if (errorCode != -1) {
                val errorListener = MxSDK.errorListener
                if (errorListener == null || !errorListener.onMxSDKError(playErrorCode)) {
                    Toast.makeText(requireContext(), errorCode, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun onRetryClicked(v: View?) {
        // The cast throws if the fragment is hosted by any other activity.
        val mxActivity = requireActivity() as MxTataPlayerActivity
        mxActivity.reloadDetail()
    }

    companion object {
        const val KEY_ERROR = "error"
    }
}
