package dialogs

import androidx.fragment.app.DialogFragment

/**
 * A message dialog.
 */
class MessageDialogFragment : DialogFragment()
