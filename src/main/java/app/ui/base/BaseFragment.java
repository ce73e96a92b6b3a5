package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Base of the data-binding screens: inflates {@link #getLayoutId()} into a binding of type B and
 * takes the view model of type VM from {@link #getViewModelStoreOwner()} through the injected
 * {@link #viewModelFactory}. Subclasses inject themselves before {@code super.onAttach}.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    /**
     * Set by the injector; without it the view model comes from the owner's default factory.
     */
    protected ViewModelProvider.Factory viewModelFactory;

    private B binding;

    private VM viewModel;

    public abstract int getLayoutId();

    /**
     * The class of the screen's view model; it must be VM.
     */
    public abstract Class<?> getViewModelClass();

    /**
     * The owner the view model is scoped to; the fragment itself unless a subclass shares the
     * activity's or a parent's view model.
     */
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    public ViewModelStoreOwner getNavBackStackEntry() {
        return this;
    }

    public ViewModelStoreOwner getLifecycleOwner() {
        return this;
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is taken once the owner (activity or parent fragment) can be reached.
        viewModel = createViewModel();
        initViews();
        setupViews();
        setupListeners();
        setupObservers();
        observeViewModel();
    }

    private VM createViewModel() {
        ViewModelStoreOwner owner = getViewModelStoreOwner();
        ViewModelProvider provider = viewModelFactory != null
                ? new ViewModelProvider(owner, viewModelFactory)
                : new ViewModelProvider(owner);
        @SuppressWarnings("unchecked")
        Class<VM> viewModelClass = (Class<VM>) getViewModelClass();
        return provider.get(viewModelClass);
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void setupListeners() {
    }

    public void setupObservers() {
    }

    public void observeViewModel() {
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }
}
