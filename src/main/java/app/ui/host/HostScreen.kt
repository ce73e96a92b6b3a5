package app.ui.host

import dagger.android.support.DaggerFragment

/**
 * A screen that hosts injected child fragments.
 */
class HostScreen : DaggerFragment()
