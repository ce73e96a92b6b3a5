/*
 * Assigns the view-model factory to PlanDetailDialog's lateinit field; calling this before the
 * dialog reads the field avoids the uninitialized-property exception.
 */
package subscription;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the members of {@link PlanDetailDialog}.
 */
public abstract class PlanDetailDialog_MembersInjector {

    public static void injectViewModelFactory(PlanDetailDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
