/*
 * Clears both the view model's adapter and the fragment's search adapter, then notifies each of
 * them, but only when the event data is exactly true; false or null leaves both untouched.
 */
package com.torlalin.binge.ui.features.search

import unnamed.Event

internal class ListRefresher(private val fragment: SearchFragment) {
    suspend fun runSuspend(event: Event<Boolean>) {
        if (event.data == true) {
            fragment.viewModel.adapter.clear()
            fragment.viewModel.adapter.notifyDataSetChanged()
            fragment.searchAdapter?.clear()
            fragment.searchAdapter?.notifyDataSetChanged()
        }
    }
}
