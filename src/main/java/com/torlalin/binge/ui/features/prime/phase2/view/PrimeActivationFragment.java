/*
 * Shows the activation page in a WebView and reports its loading state to the shared
 * EntitlementViewModel. The URL comes from the fragment's navigation arguments, read lazily
 * through FragmentArgumentsProvider on first use in setupWebView. onAttach registers a back
 * handler that sets an OK result on the host activity and then passes the back press on, while
 * observeViewModel reacts only to navigation events that carry data.
 */
package com.torlalin.binge.ui.features.prime.phase2.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;
import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;

import unnamed.ActivationUrlViewModel;
import unnamed.BackPressedCallback;
import unnamed.BaseFragment;
import unnamed.ContextUtils;
import unnamed.EntitlementViewModel;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.NavArgsLazy;
import unnamed.ObjectInvoker;
import unnamed.PrimeActivationBinding;
import unnamed.ReflectionHelper;
import unnamed.Resource;
import unnamed.Unit;
import unnamed.ViewModelStoreOwner;

/**
 * ============================================================================
 * PRIME ACTIVATION FRAGMENT
 * ============================================================================
 * 
 * Loads the Prime activation page in a WebView and hands a result back to the
 * host activity when the user presses back.
 */
public final class PrimeActivationFragment extends BaseFragment<PrimeActivationBinding, EntitlementViewModel> {

    // Activation URL, read lazily from the fragment arguments
    private final NavArgsLazy viewModelDelegate = new NavArgsLazy(ReflectionHelper.getKotlinClass(ActivationUrlViewModel.class),
            new FragmentArgumentsProvider(this));

    /**
     * Resolves the lazy argument holder on each call; the first call reads the Bundle and throws
     * when the fragment has no arguments.
     */
    private ActivationUrlViewModel getActivationViewModel() {
        return (ActivationUrlViewModel) viewModelDelegate.getValue();
    }

    // Sets an OK result on the host activity and forwards the back press to it
    private final BackPressedCallback onBackPressedCallback = new BackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Disabled first so the back press forwarded below is not handled by this same
            // callback again, which would loop.
            setEnabled(false);
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result_key", "hello");
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, returnIntent);
            }
            ComponentActivity activity2 = getActivity();
            if (activity2 != null) {
                activity2.onBackPressed();
            }
        }
    };

    /**
     * Static accessor the WebView client callbacks use to reach the view model through the outer
     * fragment.
     */
    public static final EntitlementViewModel requireViewModel(PrimeActivationFragment fragment) {
        return (EntitlementViewModel) fragment.getViewModel();
    }

    @Override
    public void setupWebView() {
        // Without a network the WebView is never configured or loaded and only the error message
        // path runs.
        if (ContextUtils.isNetworkAvailable(requireContext())) {
            getViewBinding().webView.getSettings().setJavaScriptEnabled(true);
            getViewBinding().webView.getSettings().setDomStorageEnabled(true);
            getViewBinding().webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            getViewBinding().webView.loadUrl(getActivationViewModel().getUrl());
            // The loading flag goes true when a page starts and false on either its first visible
            // commit or its finish, so whichever comes first clears it.
            getViewBinding().webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    requireViewModel(PrimeActivationFragment.this).setLoading(false);
                    super.onPageCommitVisible(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    requireViewModel(PrimeActivationFragment.this).setLoading(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    requireViewModel(PrimeActivationFragment.this).setLoading(true);
                    super.onPageStarted(view, url, favicon);
                }
            });
        } else {
            showErrorMessage("", false);
        }
    }

    /**
     * Navigates up when the view model emits a navigation event.
     */
    @Override
    public void observeViewModel() {
        EntitlementViewModel viewModel = (EntitlementViewModel) getViewModel();

        final class NavigationEventHandler extends Lambda implements ObjectInvoker {
            public final void onEvent(Resource event) {
                // Events whose data is null are ignored; only events carrying data trigger the nav
                // controller call.
                if (event.getData() != null) {
                    FragmentKt.findNavController(PrimeActivationFragment.this).Z();
                }
            }

            @Override
            public Object invoke(Object o) {
                onEvent((Resource) o);
                return Unit.INSTANCE;
            }

            NavigationEventHandler() {
                super(1);
            }
        }
        // The observer is bound to the view lifecycle owner rather than the fragment, and the
        // handler is wrapped in FunctionObserver to fit the Observer interface.
        viewModel.getNavigationEvent().observe(getViewLifecycleOwner(), new FunctionObserver(new NavigationEventHandler()));
    }

    @Override
    public ViewModelStoreOwner getHostActivity() {
        // Returns the hosting activity, whereas PrimeRedirectionPopup returns itself from its
        // owner method.
        return requireActivity();
    }

    @Override
    public Class<EntitlementViewModel> getViewModelClass() {
        return EntitlementViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_prime_activation;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the dispatcher calls the handler
        // only while the fragment is started and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }
}
