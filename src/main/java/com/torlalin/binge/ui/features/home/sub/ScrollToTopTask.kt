/*
 * Waits 400 ms in the calling coroutine, then jumps the fragment's RecyclerView straight to its
 * first position.
 */
package com.torlalin.binge.ui.features.home.sub

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ScrollToTopTask(private val fragment: SubFragment) {

    suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
