package com.torlalin.binge.ui.features.home

/** Handlers the landing screen keeps for its tabs, back presses, navigation, drawer and state. */
class TabSelectionHandler(private val activity: LandingActivity)

class BackPressHandler(private val activity: LandingActivity)

class NavigationCallback(private val activity: LandingActivity)

class DrawerCallback(private val activity: LandingActivity)

class StateCallback(private val activity: LandingActivity)
