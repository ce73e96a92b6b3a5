package app.base2

import android.content.Context
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the plain dialogs: each subclass builds its own dialog and content view. A dialog the
 * DI component registers is injected on attach.
 */
abstract class BaseSupportFragment : AppCompatDialogFragment() {

    override fun onAttach(context: Context) {
        FragmentInjector.injectIfRegistered(this, context)
        super.onAttach(context)
    }
}
