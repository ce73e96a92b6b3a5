package widgets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment that takes the view-model factory from the component.
 */
class InjectableFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
}
