package app.base2

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the plain dialogs: each subclass builds its own dialog and content view.
 */
abstract class BaseSupportFragment : AppCompatDialogFragment()
