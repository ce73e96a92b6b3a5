/*
 * Shows a parental-control bottom sheet, or a plain Dialog on tablets, whose view model is seeded
 * from navigation arguments. It reports the outcome to a back-stack entry's SavedStateHandle under
 * the key parentalControlBottomDialogResult. onAttach injects dependencies, onCreateView inflates
 * the binding and onViewCreated builds the view model, so onActivityCreated, which runs later and
 * observes loading, relies on viewModel being set. While loading, the content layout shows at once
 * but the progress bar only after the session timeout from SessionPrefs. A config event closes the
 * dialog and writes the result to the start destination or to the previous entry.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet;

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
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;
import unnamed.ContextUtils;
import unnamed.FragmentInjector;
import unnamed.FragmentParentalControlBottomBinding;
import unnamed.ParentalControlBottomDialogFragmentArgs;
import unnamed.ParentalControlViewModel;
import unnamed.SessionPrefs;
import unnamed.SingleEvent;
import unnamed.ViewExtensions;

public final class ParentalControlBottomDialogFragment extends BottomSheetDialogFragment {
   @Inject
   public SessionPrefs sharedPrefs;
   @Inject
   public ViewModelProvider.Factory viewModelFactory;
   private FragmentParentalControlBottomBinding binding;
   private ParentalControlViewModel viewModel;
   /**
    * Makes the initial hideLoading run only on the first onActivityCreated for this instance, not
    * on later ones.
    */
   private boolean initialized;
   /**
    * Delay before the progress bar appears; it is read from SessionPrefs in onActivityCreated and
    * is zero until then.
    */
   private long timeoutMillis;
   private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
   /**
    * Navigation args are parsed lazily on the first getValue; ArgumentsProvider throws if the
    * fragment has no arguments Bundle.
    */
   private final NavArgsLazy<ParentalControlBottomDialogFragmentArgs> contentViewModelLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ParentalControlBottomDialogFragmentArgs.class), new ArgumentsProvider(this));
   /**
    * Bound to the main looper so the delayed progress-bar update runs on the UI thread.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());
   // Replaced in onActivityCreated by a runnable that shows the progress bar
   private Runnable showLoadingRunnable = () -> doNothing();

   private final ParentalControlBottomDialogFragmentArgs getContentViewModel() {
      return this.contentViewModelLazy.getValue();
   }

   /**
    * Always false, so a true loading value always shows the content layout and hides the keyboard.
    */
   private final boolean shouldSuppressLoading() {
      return false;
   }

   /**
    * Hides both the progress bar and the content layout; the same call sets the starting state in
    * onActivityCreated.
    */
   private final void hideLoading() {
      ImageView progressBar = this.binding.progressBar;
      ViewExtensions.setVisible(progressBar, false);
      this.binding.contentLayout.setVisibility(View.GONE);
   }

   private static final void doNothing() {
   }

   /**
    * Body of the delayed runnable; it only fires if loading is still on after timeoutMillis,
    * because a false loading value removes it first.
    */
   private static final void showLoadingAfterTimeout(ParentalControlBottomDialogFragment fragment) {
      fragment.showLoading();
   }

   // Swallows every touch on the content layout
   private static final boolean consumeTouch(View v, MotionEvent motionEvent) {
      return true;
   }

   public final long getTimeoutMillis() {
      return this.timeoutMillis;
   }

   public final ViewModelProvider.Factory getViewModelFactory() {
      return this.viewModelFactory;
   }

   public final SessionPrefs getSharedPrefs() {
      return this.sharedPrefs;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      ComponentActivity activity = this.getActivity();
      if (activity != null) {
         OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
         if (dispatcher != null) {
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            // Tied to the view lifecycle owner, so the callback is dropped when the view is
            // destroyed.
            dispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
               @Override
               public void handleOnBackPressed() {
                  NavBackStackEntry previousEntry = NavHostFragment.findNavController(ParentalControlBottomDialogFragment.this).getPreviousBackStackEntry();
                  if (previousEntry != null) {
                     SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                     if (savedStateHandle != null) {
                        // Mask 24 (8 + 16) nulls fromNudge and contentItem, and status and PIN are
                        // passed as null, so a back press reports only the action.
                        savedStateHandle.set("parentalControlBottomDialogResult", new ParentalControlBottomSheetResult(null, null, ParentalControlBottomDialogFragment.this.getContentViewModel().getActionBeforeOpeningBottomSheet(), null, null, 24, null));
                     }
                  }

                  // Disabling before calling onBackPressed lets the press reach the next handler
                  // instead of re-entering this callback.
                  this.setEnabled(false);
                  ComponentActivity hostActivity = ParentalControlBottomDialogFragment.this.getActivity();
                  if (hostActivity != null) {
                     hostActivity.onBackPressed();
                  }
               }
            });
         }
      }

      if (!this.initialized) {
         this.hideLoading();
         this.initialized = true;
      }

      this.timeoutMillis = this.getSharedPrefs().getSessionTimeoutMillis();
      ParentalControlBottomDialogFragment fragment = this;
      // The same runnable instance is both posted and removed, which removeCallbacks needs in
      // order to cancel it.
      this.showLoadingRunnable = () -> showLoadingAfterTimeout(fragment);
      LiveData loadingLive = this.viewModel.getLoadingLive();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      loadingLive.observe(viewLifecycleOwner, (Observer<Boolean>) isLoading -> {
         if (isLoading) {
            if (!this.shouldSuppressLoading()) {
               this.binding.contentLayout.setVisibility(View.VISIBLE);
               View root = this.binding.getRoot();
               ViewExtensions.hideKeyboard(root);
            }

            // The progress bar only appears if loading lasts longer than the timeout
            this.handler.postDelayed(this.showLoadingRunnable, this.getTimeoutMillis());
         } else {
            // Example: with a 2000 ms timeout and a load that ends after 500 ms, the runnable is
            // removed before it fires and the progress bar never shows.
            this.handler.removeCallbacks(this.showLoadingRunnable);
            this.hideLoading();
         }
      });
   }

   @Override
   public void onAttach(Context context) {
      // Injection comes before super.onAttach so sharedPrefs and viewModelFactory are set before
      // any later lifecycle step reads them.
      FragmentInjector.inject(this);
      super.onAttach(context);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Context context = this.getContext();
      // On tablets a plain Dialog with the same theme is returned, so the BottomSheetDialog check
      // in onViewCreated yields no behavior and no expansion happens.
      if (context != null && ContextUtils.isTablet(context)) {
         return new Dialog(context, this.getTheme());
      }

      Dialog dialog = super.onCreateDialog(savedInstanceState);
      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentParentalControlBottomBinding inflated = FragmentParentalControlBottomBinding.inflate(inflater, container, false);
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // Turning loading off lets the loading observer, while still active, cancel the pending
      // progress runnable and hide the loading views.
      this.viewModel.setLoading(false);
      super.onDismiss(dialog);
   }

   @Override
   public void onPause() {
      super.onPause();
      // Cancels a pending progress-bar update so it does not fire while the fragment is paused.
      this.handler.removeCallbacks(this.showLoadingRunnable);
      View view = this.getView();
      if (view != null) {
         ViewExtensions.hideKeyboard(view);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The view model is created here, before onActivityCreated observes it; handleResult later
      // reads title and pinEnabled back from these seeded values.
      this.viewModel = (ParentalControlViewModel) new ViewModelProvider(this, this.getViewModelFactory()).get(ParentalControlViewModel.class);
      this.viewModel.setTitle(this.getContentViewModel().getActionBeforeOpeningBottomSheet());
      this.viewModel.setSubtitle(this.getContentViewModel().getAgeRatingValue());
      this.viewModel.setPinEnabled(this.getContentViewModel().getFromNudge());
      this.viewModel.setRatingLabel(this.getContentViewModel().getSource());
      this.binding.contentLayout.setOnTouchListener((v, motionEvent) -> consumeTouch(v, motionEvent));
      Dialog dialog = this.getDialog();
      BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
      BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog != null ? bottomSheetDialog.getBehavior() : null;
      this.bottomSheetBehavior = behavior;
      if (behavior != null) {
         // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of at
         // its peek height.
         behavior.setState(3);
      }

      LiveData configLive = this.viewModel.getConfigLive();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // A null event, or one whose content getContentIfNotHandled returns as null, is ignored;
      // only a non-null status reaches handleResult.
      configLive.observe(viewLifecycleOwner, (Observer<SingleEvent>) event -> {
         if (event != null) {
            String status = (String) event.getContentIfNotHandled();
            if (status != null) {
               this.handleResult(status);
            }
         }
      });
   }

   /**
    * Dismisses the dialog, then builds a five-field result. pinValue is the view model's age
    * rating only when status is exactly "pin verified", and null otherwise. When pinEnabled
    * (seeded from the fromNudge argument) is true, the result goes to the graph's start
    * destination entry. Otherwise it goes to the previous entry, if there is one.
    */
   private final void handleResult(String status) {
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.dismiss();
      }

      String pinValue;
      if ("pin verified".equals(status)) {
         pinValue = this.viewModel.getAgeRating();
      } else {
         pinValue = null;
      }

      // Boolean.TRUE.equals treats a null pinEnabled as false, sending the result to the previous
      // entry.
      if (Boolean.TRUE.equals(this.viewModel.getPinEnabled())) {
         // NavController.getBackStackEntry throws IllegalArgumentException if the start
         // destination is not on the back stack.
         SavedStateHandle savedStateHandle = NavHostFragment.findNavController(this).getBackStackEntry(NavHostFragment.findNavController(this).getGraph().getStartDestinationId()).getSavedStateHandle();
         String action = this.viewModel.getTitle();
         Boolean fromNudge = this.viewModel.getPinEnabled();
         ContentItem contentItem = this.getContentViewModel().getContentItem();
         savedStateHandle.set("parentalControlBottomDialogResult", new ParentalControlBottomSheetResult(status, pinValue, action, fromNudge, contentItem));
      } else {
         NavBackStackEntry previousEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
         if (previousEntry != null) {
            SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
               String action = this.viewModel.getTitle();
               Boolean fromNudge = this.viewModel.getPinEnabled();
               ContentItem contentItem = this.getContentViewModel().getContentItem();
               savedStateHandle.set("parentalControlBottomDialogResult", new ParentalControlBottomSheetResult(status, pinValue, action, fromNudge, contentItem));
            }
         }
      }
   }

   /**
    * Only the progress bar is shown here; contentLayout was already made visible when loading
    * began.
    */
   private final void showLoading() {
      ImageView progressBar = this.binding.progressBar;
      ViewExtensions.setVisible(progressBar, true);
   }

   @Override
   public int getTheme() {
      // The tablet Dialog in onCreateDialog also uses this style, so both dialog kinds share it.
      return R.style.GuestLoginBottomSheetDialogTheme;
   }
}
