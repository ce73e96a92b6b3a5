package app.ui.sheet

import androidx.fragment.app.Fragment

/**
 * A sheet screen the component injects.
 */
class SheetScreen : Fragment()
