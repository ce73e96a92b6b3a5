package app.base2

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Injects a fragment's members from the application's injector. Callers run it before
 * super.onAttach so the injected members are set before the base class handles the attach.
 */
object FragmentInjector {

    fun inject(fragment: Fragment) {
        AndroidSupportInjection.inject(fragment)
    }
}
