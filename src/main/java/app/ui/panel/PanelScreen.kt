package app.ui.panel

import androidx.fragment.app.Fragment

/**
 * A panel screen the component injects.
 */
class PanelScreen : Fragment()
