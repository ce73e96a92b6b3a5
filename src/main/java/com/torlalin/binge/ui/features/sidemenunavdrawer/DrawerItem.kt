package com.torlalin.binge.ui.features.sidemenunavdrawer

/**
 * Side-menu entries that wait for the parental PIN before they open.
 */
sealed class DrawerItem {
    object SubscriptionDetails : DrawerItem()
    object RenewPack : DrawerItem()
    object ChoosePlan : DrawerItem()
    object BrowsePlans : DrawerItem()
    object SubscriptionDrawer : DrawerItem()
    object AppleActivate : DrawerItem()
    object AppleMusicActivate : DrawerItem()
}
