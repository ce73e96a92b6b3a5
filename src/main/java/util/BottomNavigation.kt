package util

import android.content.Intent
import androidx.core.view.forEach
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.AccountViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlalin.binge.R

/**
 * One navigation host per bottom tab, each with its own back stack and made when its tab is
 * first shown; the first tab is shown first.
 * The category tab opens its sheet through sourceChanged instead of a tab. Returns the controller
 * of the selected tab and the start destinations of all tabs.
 */
fun setupNavigation(
    bottomNavigationView: BottomNavigationView, topLevelDestinations: List<Int>, fragmentManager: FragmentManager,
    hostId: Int, intent: Intent, onPrimarySelect: () -> Unit, onSecondarySelect: () -> Unit,
    accountViewModel: AccountViewModel, sourceChanged: (String, Int) -> Unit
): Pair<LiveData<NavController>, LiveData<Set<Int>>> {
    val selected = MutableLiveData<NavController>()
    val hosts = arrayOfNulls<NavHostFragment>(topLevelDestinations.size)
    fun host(i: Int) = hosts[i] ?: (fragmentManager.findFragmentByTag("bottomNavigation#$i") as NavHostFragment?
        ?: NavHostFragment.create(topLevelDestinations[i]).also { fragmentManager.beginTransaction().add(hostId, it, "bottomNavigation#$i").commitNow() }).also { hosts[i] = it }
    fun select(index: Int) {
        val shown = host(index)
        fragmentManager.beginTransaction().apply {
            hosts.forEach { if (it === shown) attach(it) else if (it != null) detach(it) }
        }.setPrimaryNavigationFragment(shown).commitNow()
        selected.value = shown.navController
    }
    val items = mutableListOf<Int>().apply { bottomNavigationView.menu.forEach { add(it.itemId) } }
    bottomNavigationView.setOnItemSelectedListener { item ->
        val index = items.indexOf(item.itemId).coerceIn(0, hosts.size - 1)
        if (topLevelDestinations[index] == R.navigation.category) {
            sourceChanged("SOURCE_CATEGORIES", index)
            false
        } else {
            select(index)
            true
        }
    }
    bottomNavigationView.setOnItemReselectedListener { item ->
        val controller = host(items.indexOf(item.itemId).coerceIn(0, hosts.size - 1)).navController
        controller.popBackStack(controller.graph.findStartDestination().id, false)
    }
    select(0)
    host(0).navController.handleDeepLink(intent)
    return selected to MutableLiveData(topLevelDestinations.map { host(0).navController.navInflater.inflate(it).findStartDestination().id }.toSet())
}
