package actions

/** Actions the landing screen asks the login to continue with. */
enum class LandingAction(val value: String) {
    SUBSCRIBE("SUBSCRIBE")
}
