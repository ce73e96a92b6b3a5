/*
 * Assigns the view-model factory to InjectableFragment's lateinit field, which must happen before
 * the fragment reads it.
 */
package widgets;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the members of {@link InjectableFragment}.
 */
public abstract class InjectableFragmentFields {

    public static void setViewModelFactory(InjectableFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
