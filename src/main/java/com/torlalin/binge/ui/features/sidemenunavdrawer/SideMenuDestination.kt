package com.torlalin.binge.ui.features.sidemenunavdrawer

/**
 * Each option is a singleton object, so destinations compare by identity, and an exhaustive `when`
 * over this sealed class must handle all sixteen options or supply an else branch.
 */
sealed class SideMenuDestination {
    object SideMenuOptionOne : SideMenuDestination()

    object SideMenuOptionTwo : SideMenuDestination()

    object SideMenuOptionThree : SideMenuDestination()

    object SideMenuOptionFour : SideMenuDestination()

    object SideMenuOptionFive : SideMenuDestination()

    object SideMenuOptionSix : SideMenuDestination()

    object SideMenuOptionSeven : SideMenuDestination()

    object SideMenuOptionEight : SideMenuDestination()

    object SideMenuOptionNine : SideMenuDestination()

    object SideMenuOptionTen : SideMenuDestination()

    object SideMenuOptionEleven : SideMenuDestination()

    object SideMenuOptionTwelve : SideMenuDestination()

    object SideMenuOptionThirteen : SideMenuDestination()

    object SideMenuOptionFourteen : SideMenuDestination()

    object SideMenuOptionFifteen : SideMenuDestination()

    object SideMenuOptionSixteen : SideMenuDestination()
}
