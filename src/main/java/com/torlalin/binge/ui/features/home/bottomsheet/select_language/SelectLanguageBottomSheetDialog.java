/*
 * Bottom sheet where the user picks content languages. onAttach injects dependencies, and
 * onCreateView inflates the binding and gets the activity-scoped view model. onViewCreated blocks
 * overlay touches, tracks the screen, binds clicks and observes errors, and onActivityCreated
 * fills verbiage defaults and observes loading. Confirm saves through the view model with
 * LanguageSavedAction as the callback. On dismiss, the app-launch flag is cleared and languages
 * reload.
 */
package com.torlalin.binge.ui.features.home.bottomsheet.select_language;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.Verbiages;

import javax.inject.Inject;

import unnamed.AllAnalyticsTracker;
import unnamed.BaseBottomSheetDialogFragment;
import unnamed.ContextUtils;
import unnamed.FragmentInjector;
import unnamed.GridSpacingDecoration;
import unnamed.HomeBottomSheetViewModel;
import unnamed.LanguageSheetBinding;
import unnamed.Resource;
import unnamed.SessionStore;
import unnamed.ViewExtensions;

public final class SelectLanguageBottomSheetDialog extends BaseBottomSheetDialogFragment {

    /**
     * Uses a main-looper handler, so the delayed progress runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as a no-op, so removeCallbacks in onPause is valid even before onActivityCreated
     * assigns the real runnable.
     */
    private Runnable progressRunnable = SelectLanguageBottomSheetDialog::doNothing;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SessionStore sharedPrefs;
    @Inject
    public AllAnalyticsTracker homeAnalytics;

    public LanguageSheetBinding binding;
    private HomeBottomSheetViewModel homeBottomSheetViewModel;

    /**
     * Makes the initial hideProgressBar run only on the first onActivityCreated of this fragment
     * instance.
     */
    private boolean progressShown;
    private long progressDelayMillis;

    /**
     * Always returns false, so every loading start shows the overlay and hides the keyboard.
     */
    private boolean isDialogHidden() {
        return false;
    }

    private void hideProgressBar() {
        ViewExtensions.setVisible(getBinding().progressBar, false);
        View overlay = getBinding().overlay;
        if (overlay != null) overlay.setVisibility(View.GONE);
    }

    private static void showProgressAfterDelay(SelectLanguageBottomSheetDialog dialog) {
        dialog.showProgressBar();
    }

    /**
     * Returning true consumes every event, so touches do not pass through the overlay.
     */
    private static boolean consumeTouch(View v, MotionEvent event) {
        return true; // consume all touch events
    }

    private void bindClickListeners() {
        getBinding().confirmButton.setOnClickListener(v -> {
            HomeBottomSheetViewModel.saveLanguage$default(homeBottomSheetViewModel, false, null, new LanguageSavedAction(this), 3, null);
        });

        getBinding().closeButton.setOnClickListener(v -> {
            // Dismissing here also runs onDismiss, which records its own dismiss event.
            getHomeAnalytics().trackClose();
            dismiss();
        });
    }

    private void observeLanguageError() {
        homeBottomSheetViewModel.getErrorLiveData()
                .observe(getViewLifecycleOwner(), (Resource<String> resource) -> {
                    String error = resource.getData();
                    // Updates are skipped when there is no dialog.
                    if (error != null && getDialog() != null) {
                        LanguageSheetBinding binding = getBinding();
                        binding.errorText.setText(error);
                        ViewExtensions.show(binding.errorCard);
                        // The card hides itself 3000 ms after being shown, posted through the
                        // card's own view queue.
                        binding.errorCard.postDelayed(() -> ViewExtensions.hide(binding.errorCard), 3000);
                    }
                });
    }

    private void showProgressBar() {
        ViewExtensions.setVisible(getBinding().progressBar, true);
    }

    private static void doNothing() {
        // intentional no-op
    }

    public AllAnalyticsTracker getHomeAnalytics() {
        return homeAnalytics;
    }

    public LanguageSheetBinding getBinding() {
        return binding;
    }

    public void setBinding(LanguageSheetBinding binding) {
        this.binding = binding;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public SessionStore getSharedPrefs() {
        return sharedPrefs;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ConfigResponse configResponse = getSharedPrefs().getConfig();
        Verbiages verbiages =
                configResponse != null
                        && configResponse.getData() != null
                        && configResponse.getData().getConfig() != null
                        ? configResponse.getData().getConfig().getLanguageVerbiage("language-drawer")
                        : null;

        if (verbiages != null && verbiages.getData() != null) {
            // An empty or null button title is replaced with the proceed string, but only when the
            // others block exists.
            if (verbiages.getData().getOthers() != null
                    && (verbiages.getData().getOthers().getButtonTitle() == null || verbiages.getData().getOthers().getButtonTitle().isEmpty()))
                verbiages.getData().getOthers().setButtonTitle(getString(R.string.proceed));
            if (verbiages.getData().getHeader() == null || verbiages.getData().getHeader().isEmpty())
                verbiages.getData().setHeader(getString(R.string.select_content_language));
        }
        // Defaults are written into the verbiage object before binding, and a missing config binds
        // null.
        getBinding().setVerbiage(verbiages);

        if (!progressShown) {
            hideProgressBar();
            progressShown = true;
        }

        // The delay comes from the session store each time the view's activity is created.
        progressDelayMillis = getSharedPrefs().getProgressDelayMillis();
        // Replaces the no-op with a runnable that captures this fragment.
        progressRunnable = () -> SelectLanguageBottomSheetDialog.showProgressAfterDelay(this);

        homeBottomSheetViewModel.getLoadingState()
                .observe(getViewLifecycleOwner(), visible -> {
                    if (visible) {
                        if (!isDialogHidden()) {
                            View overlay = getBinding().overlay;
                            if (overlay != null) overlay.setVisibility(View.VISIBLE);
                            ViewExtensions.hideKeyboard(getBinding().getRoot());
                        }
                        // Show the progress bar only after the configured delay
                        handler.postDelayed(progressRunnable, progressDelayMillis);
                    } else {
                        handler.removeCallbacks(progressRunnable);
                        // Also hides the overlay, so touches work again after loading.
                        hideProgressBar();
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // Uses a plain Dialog with this fragment's theme when a context exists, and otherwise the
        // base dialog.
        return context != null ? new Dialog(context, getTheme()) : super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(LanguageSheetBinding.inflate(inflater, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // Activity scope means this is the same view model instance the activity and its other
        // activity-scoped users receive.
        homeBottomSheetViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(HomeBottomSheetViewModel.class);
        getBinding().setViewModel(homeBottomSheetViewModel);

        // Item spacing is 40 on phones and 20 on tablets.
        int spacing = !ContextUtils.isTablet(requireContext()) ? 40 : 20;
        getBinding().languageList.addItemDecoration(new GridSpacingDecoration(2, spacing, false));

        return getBinding().getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismiss, whether from close, confirm or an outside cancel.
        homeBottomSheetViewModel.getLanguageTracker().trackDismiss();
        if (homeBottomSheetViewModel.getSessionStore().isAppLaunch()) {
            // Clearing the flag makes later shows report NUDGE instead of APP-LAUNCH, and
            // languages reload only after the first-launch sheet.
            homeBottomSheetViewModel.getSessionStore().setAppLaunch(false);
            homeBottomSheetViewModel.reloadLanguages();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending progress reveal so it cannot fire while the fragment is paused.
        handler.removeCallbacks(progressRunnable);
        View rootView = getView();
        if (rootView != null) {
            ViewExtensions.hideKeyboard(rootView);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getBinding().overlay != null) {
            getBinding().overlay.setOnTouchListener(SelectLanguageBottomSheetDialog::consumeTouch);
        }
        getHomeAnalytics().trackScreen(getSharedPrefs().isAppLaunch() ? "APP-LAUNCH" : "NUDGE");
        bindClickListeners();
        observeLanguageError();
    }
}
