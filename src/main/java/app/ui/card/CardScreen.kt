package app.ui.card

import androidx.fragment.app.Fragment

/**
 * A card screen the component injects.
 */
class CardScreen : Fragment()
