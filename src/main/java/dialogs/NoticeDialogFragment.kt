package dialogs

import androidx.fragment.app.DialogFragment

/**
 * A notice dialog.
 */
class NoticeDialogFragment : DialogFragment()
