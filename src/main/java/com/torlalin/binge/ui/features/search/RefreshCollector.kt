/*
 * Suspending handler for a refresh signal. When the Resource content is exactly `true`, the search
 * adapter and the fragment's optional content adapter reload their items and fully redraw.
 */
package com.torlalin.binge.ui.features.search

import common.Resource

class RefreshCollector (
    private val fragment: SearchFragment
) {
    suspend operator fun invoke(value: Resource<Boolean>) {
        // Content that is `false` or null leaves both adapters untouched.
        if (value.getContent() == true) {
            fragment.searchViewModel.getSearchAdapter().refreshItems()
            fragment.searchViewModel.getSearchAdapter().notifyDataSetChanged()
            fragment.contentAdapter?.refreshItems()
            fragment.contentAdapter?.notifyDataSetChanged()
        }
    }
}
