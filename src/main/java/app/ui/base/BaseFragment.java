package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.torlalin.binge.data.networking.models.ErrorModel;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import listener.DialogActionListener;

/**
 * Base of the data-binding screens: inflates {@link #getLayoutId()} into a binding of type B and
 * takes the view model of type VM from {@link #getViewModelStoreOwner()} through the injected
 * {@link #viewModelFactory}, which the injector sets in {@link #onAttach}.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    /**
     * Set by the injector; without it the view model comes from the owner's default factory.
     */
    protected ViewModelProvider.Factory viewModelFactory;

    protected app.account.SessionStore sessionStore;

    protected appsflyer.AppsFlyerHelper appsFlyerHelper;

    protected app.analytics3.AnalyticsTracker analyticsTracker;

    protected app.account.UserLocalStore userLocalStore;

    protected com.torlalin.binge.pubnub.LocalBroadcastHelper localBroadcastHelper;

    private B binding;

    private VM viewModel;

    /**
     * The message dialog on screen, if any; one at a time.
     */
    private DialogFragment messageDialog;

    /**
     * The screen's layout; a subclass names it here or in {@link #getLayoutResId()}.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    /**
     * The screen's layout, for subclasses that do not override {@link #getLayoutId()}.
     */
    public int getLayoutResId() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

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

    /**
     * The host activity when it is one of the app's activities; null otherwise.
     */
    @Nullable
    public BaseActivity<?, ?> getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity<?, ?>) getActivity() : null;
    }

    /**
     * Injects the screen when the DI component registers its class, so that its factory and
     * fields are set before the view is created.
     */
    @Override
    public void onAttach(@NonNull android.content.Context context) {
        app.base2.FragmentInjector.INSTANCE.injectIfRegistered(this, context);
        super.onAttach(context);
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
        observeErrors();
        onFragmentReady();
    }

    public void onFragmentReady() {
    }

    /**
     * Hands each error the view model posts to {@link #handleError} once, after the screen's own
     * observers of it, so that handleError, which screens override, has the last word.
     */
    private void observeErrors() {
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).getErrorEvent().observe(getViewLifecycleOwner(), event -> {
                ErrorModel error = event.getContentIfNotHandled();
                if (error != null) handleError(error);
            });
        }
    }

    public boolean isTopBarEnabled() {
        return true;
    }

    public boolean shouldShowAppBar() {
        return isTopBarEnabled();
    }

    public void hideLoader() {
        showProgress(false);
    }

    public app.account.UserLocalStore userLocalStore() {
        return userLocalStore;
    }

    @Nullable
    public android.net.ConnectivityManager.NetworkCallback getNetworkCallback() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getNetworkCallback() != null)
            requireContext().getSystemService(android.net.ConnectivityManager.class).registerDefaultNetworkCallback(getNetworkCallback());
    }

    @Override
    public void onStop() {
        if (getNetworkCallback() != null)
            requireContext().getSystemService(android.net.ConnectivityManager.class).unregisterNetworkCallback(getNetworkCallback());
        super.onStop();
    }

    public void lockOrientation() {
        lockOrientation(true);
    }

    public void lockOrientation(boolean locked) {
        if (getBaseActivity() != null) getBaseActivity().setPortraitLocked(locked);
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

    /** Tells the user the account may not play content; an empty message shows the generic one. */
    public void showAccountRestrictedDialog(String message) {
        showError(message, true);
    }

    /** Called before the screen navigates back; screens that act then override this. */
    public void onBackNavigation() {
    }

    /** Whether the screen waits before laying out its content. */
    public boolean shouldDeferLayout() {
        return false;
    }

    public boolean isLanguageSelectionEnabled() {
        return false;
    }

    public app.account.SessionStore getPreferences() {
        return sessionStore;
    }

    public app.account.SessionStore getAppPreferences() {
        return sessionStore;
    }

    public app.account.SessionStore appPreferences() {
        return sessionStore;
    }

    /**
     * Runs onBack instead of the default back action while the view is alive.
     */
    public void registerCallback(kotlin.jvm.functions.Function0<kotlin.Unit> onBack) {
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new androidx.activity.OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBack.invoke();
                    }
                });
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

    public B requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The view of " + this + " is not created");
        }
        return binding;
    }

    public VM requireViewModel() {
        return getViewModel();
    }

    /** Shows or hides the host activity's loading indicator. */
    public void showProgress(boolean show) {
        if (getActivity() instanceof BaseActivity) {
            if (show) ((BaseActivity<?, ?>) getActivity()).showLoader();
            else ((BaseActivity<?, ?>) getActivity()).hideLoader();
        }
    }

    /** Shows the error; screens that treat some errors otherwise override this. */
    public void handleError(ErrorModel errorModel) {
        showError(errorModel);
    }

    /** Hides the status bar while full screen; shows it otherwise. */
    public void setFullScreen(boolean fullScreen) {
        android.view.Window window = requireActivity().getWindow();
        if (fullScreen) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Shows the menu item's title in the given font. */
    public void setMenuItemFont(android.view.MenuItem item, int fontRes) {
        android.text.SpannableString title = new android.text.SpannableString(item.getTitle());
        title.setSpan(TypefaceSpans.createTypefaceSpan(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), fontRes)),
                0, title.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(title);
    }

    /**
     * Shows a message dialog built from the model, replacing the one on screen. The buttons call
     * the listener; the dialog closes itself after each click.
     */
    public void showDialog(DialogModel model, DialogActionListener listener) {
        dismissDialog();
        if (!isAdded()) {
            return;
        }
        messageDialog = MessageDialogs.create(model, listener);
        messageDialog.show(getChildFragmentManager(), MessageDialogs.TAG);
    }

    public void showDialog(String title, String message, DialogActionListener listener, String positive, String negative, boolean cancelable) {
        showDialog(new DialogModel(cancelable, null, title, positive, negative, message), listener != null ? listener : MessageDialogs.closing(() -> { }));
    }

    public void showDialog(DialogModel model, dialog.DialogActionListener listener) {
        showDialog(model, MessageDialogs.adapt(listener));
    }

    public void showDialog(DialogModel model, listeners.DialogActionListener listener) {
        showDialog(model, MessageDialogs.adapt(listener));
    }

    public void showDialog(DialogModel model, app.dialog.DialogActionListener listener) {
        showDialog(model, MessageDialogs.adapt(listener));
    }

    /**
     * Closes the message dialog on screen; nothing when none is showing.
     */
    public void dismissDialog() {
        if (messageDialog != null) {
            DialogFragment dialog = messageDialog;
            messageDialog = null;
            MessageDialogs.dismiss(dialog);
        }
    }

    /**
     * The same as {@link #dismissDialog()}.
     */
    public void hideDialog() {
        dismissDialog();
    }

    /**
     * Shows or hides the host activity's loader.
     */
    public void showLoadingState(boolean show) {
        if (getActivity() instanceof BaseActivity) {
            if (show) ((BaseActivity<?, ?>) getActivity()).showLoader();
            else ((BaseActivity<?, ?>) getActivity()).hideLoader();
        }
    }

    /**
     * Shows the error in a message dialog with its title.
     */
    public void showError(ErrorModel errorModel) {
        showError(errorModel, true);
    }

    /**
     * Shows the error in a message dialog whose one button closes it; the title only when
     * showTitle is set.
     */
    public void showError(ErrorModel errorModel, boolean showTitle) {
        if (!isAdded()) {
            return;
        }
        showDialog(MessageDialogs.errorModel(requireContext(), errorModel, showTitle),
                MessageDialogs.closing(this::dismissDialog));
    }

    /**
     * Shows the message as an error; an empty message shows the generic one.
     */
    public void showError(String message, boolean showTitle) {
        showError(MessageDialogs.error(message), showTitle);
    }
}
