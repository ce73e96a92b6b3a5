package app.di2

/** Leaves a logged-in session of [number] in the preferences, as login does; answers its token. */
fun StandInGraph.logIn(number: String = "9876543210", subscriberId: String = "1100000001", baId: String = "2100000001"): String =
    backend.logIn(number).also {
        prefs.setLoggedIn(true)
        prefs.setAuthToken(it)
        prefs.setProfileId("P$subscriberId")
        prefs.setSubscriberId(subscriberId)
        prefs.setBaId(baId)
        prefs.setRmn(number)
    }
