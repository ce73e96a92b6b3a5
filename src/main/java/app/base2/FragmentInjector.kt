package app.base2

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.util.Collections
import java.util.WeakHashMap

/**
 * Injects a fragment's members from the application's injector. Callers run it before
 * super.onAttach so the injected members are set before the base class handles the attach.
 * Each fragment instance is injected once: the base classes inject in onAttach too, after a
 * screen that injects itself.
 */
object FragmentInjector {

    private val injected: MutableSet<Fragment> = Collections.newSetFromMap(WeakHashMap())

    fun inject(fragment: Fragment) {
        if (injected.add(fragment)) AndroidSupportInjection.inject(fragment)
    }

    /**
     * Injects the fragment when the DI component registers its class; the base classes call it
     * from onAttach.
     */
    fun injectIfRegistered(fragment: Fragment, context: Context) {
        if (fragment in injected) return
        val injector = (context.applicationContext as? HasAndroidInjector)?.androidInjector()
        if (injector is DispatchingAndroidInjector<Any> && injector.maybeInject(fragment)) injected.add(fragment)
    }
}
