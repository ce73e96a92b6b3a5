/*
 * A dialog whose factory must be assigned before it is read, because reading a lateinit property
 * first throws.
 */
package subscription

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

class PlanDetailDialog : DialogFragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
