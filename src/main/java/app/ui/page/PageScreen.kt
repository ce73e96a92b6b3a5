package app.ui.page

import androidx.fragment.app.Fragment

/**
 * A page screen the component injects.
 */
class PageScreen : Fragment()
