package app.icon

/**
 * The launcher icons the app can switch between. Each name is also the name of its launcher
 * alias (package name without suffix + "." + name); eventName is the config value that selects it.
 */
enum class AppIcon(val eventName: String) {
    AppSplashActivityDefault("default"),
    AppSplashActivityChristmas("christmas"),
    AppSplashActivityWorldCup("worldcup"),
    AppSplashActivityHoli("holi"),
    AppSplashActivityDiwali("diwali"),
    AppSplashActivityIpl("ipl"),
    AppSplashActivityMothersDay("mothersday"),
    AppSplashActivityFathersDay("fathersday"),
    AppSplashActivityIndependenceDay("independenceday"),
    AppSplashActivityRakshaBandhanDay("rakshabandhan"),
    AppSplashActivityFriendshipDay("friendshipday")
}
