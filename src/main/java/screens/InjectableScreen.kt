package screens

import androidx.fragment.app.Fragment

/**
 * A screen the component injects.
 */
class InjectableScreen : Fragment()
