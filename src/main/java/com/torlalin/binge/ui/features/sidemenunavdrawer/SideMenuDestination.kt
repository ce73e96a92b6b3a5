/*
 * Lists, as a closed set of singleton objects, the places the side menu can lead to, with None for
 * no destination; because the class is sealed, a when over these objects can cover every case
 * without an else branch.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer

sealed class SideMenuDestination {
    object SignIn : SideMenuDestination()

    object Profile : SideMenuDestination()

    object Recharge : SideMenuDestination()

    object Subscribe : SideMenuDestination()

    object Packs : SideMenuDestination()

    object PlanDetails : SideMenuDestination()

    object BingeList : SideMenuDestination()

    object Notifications : SideMenuDestination()

    object Settings : SideMenuDestination()

    object Plan : SideMenuDestination()

    object Help : SideMenuDestination()

    object Feedback : SideMenuDestination()

    object AppleTv : SideMenuDestination()

    object AppleMusic : SideMenuDestination()

    object Prime : SideMenuDestination()

    object None : SideMenuDestination()
}
