package popup

import androidx.fragment.app.DialogFragment

/** A popup shown over the landing screen. */
open class PopupDialog : DialogFragment()
