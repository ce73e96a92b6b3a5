package dialogs

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * A dialog that takes the view-model factory from the component.
 */
class InjectableDialog : DialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
}
