/*
 * Shows the license agreement page in a WebView when a network is available, and otherwise shows a
 * message instead of loading anything. setupViews reads the agreement address from the view
 * model's app preferences and loads it. It then installs a WebViewClient that toggles the view
 * model's loading flag and decides, for each link, whether the WebView loads it or it goes out to
 * another app through a VIEW intent. observeViewModel listens to the view model's navigate-back
 * event and acts on the fragment's nav controller only when that event carries data.
 */
package com.torlalin.binge.ui.features.onboarding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;

import unnamed.ContentModel;
import unnamed.ContextCompat;
import unnamed.ContextUtils;
import unnamed.BaseFragment;
import unnamed.Intrinsics;
import unnamed.LicenseAgreementBinding;
import unnamed.Logger2;
import unnamed.NavDirections3;
import unnamed.ReflectionHelper;
import unnamed.Resource;
import unnamed.StringUtils2;
import unnamed.Unit;

public final class LicenseAgreementFragment extends BaseFragment<LicenseAgreementBinding, ContentModel> {

    private final String tag = Logger2.tagOf(ReflectionHelper.kotlinClassOf(LicenseAgreementFragment.class));


    /**
     * Static accessor that lets the anonymous WebViewClient below reach the typed view model of
     * its enclosing fragment.
     */
    private static final ContentModel viewModelOf(LicenseAgreementFragment fragment) {
        return (ContentModel) fragment.getViewModel();
    }

    @Override
    public Class getViewModelClass() {
        return ContentModel.class;
    }

    @Override
    public NavDirections3 getViewModelStoreOwner() {
        // Returns this fragment as the store owner, unlike GuestBAIDListingFragment, which returns
        // its grandparent fragment.
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_license_agreement;
    }

    /**
     * Only a Resource whose data is non-null triggers the call on the nav controller; a Resource
     * carrying null data is ignored.
     */
    private static final void navigateBackOnResult(LicenseAgreementFragment this$0, Resource resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Unit data = (Unit) resource.getData();
        if (data != null) {
            FragmentKt.findNavController(this$0).Z();
        }
    }

    /**
     * Observing with the view lifecycle owner ties the observer to the fragment's view, so it is
     * removed when the view is destroyed rather than when the fragment is.
     */
    @Override
    public void observeViewModel() {
        ((ContentModel) getViewModel()).getNavigateBackEvent().observe(getViewLifecycleOwner(), (event) -> {
            navigateBackOnResult(this, (Resource) event);
        });
    }

    @Override
    public void setupViews() {

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Without a network, none of the WebView setup runs: no settings change, no page load and
        // no client; showMessage gets an empty string and false instead.
        if (ContextUtils.isNetworkAvailable(context)) {
            ((LicenseAgreementBinding) this.getViewDataBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((LicenseAgreementBinding) this.getViewDataBinding()).webView.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.darkBackground));
        WebView webView = ((LicenseAgreementBinding) this.getViewDataBinding()).webView;
        String licenseUrl = ((ContentModel) this.getViewModel()).getAppPreferences().getLicenseAgreementUrl();
        // A null preference becomes an empty string so loadUrl always receives a non-null
        // argument.
        webView.loadUrl(licenseUrl != null ? licenseUrl : "");
        ((LicenseAgreementBinding) this.getViewDataBinding()).webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Both commit-visible and finished clear the loading flag, so whichever callback
                // arrives first hides the loading state, and onPageStarted sets it again for each
                // new navigation.
                viewModelOf(LicenseAgreementFragment.this).setLoading(false);
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewModelOf(LicenseAgreementFragment.this).setLoading(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                viewModelOf(LicenseAgreementFragment.this).setLoading(true);
                super.onPageStarted(view, url, favicon);
            }

            // tel:, mailto: and geo: links and pages outside the agreement's address open in another app
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request or URL is treated as an empty string, which matches none of the
                // prefixes below.
                Uri it = request != null ? request.getUrl() : null;
                String string = it != null ? it.toString() : null;
                if (string == null) string = "";
                try {
                    String licenseUrl = viewModelOf(LicenseAgreementFragment.this).getAppPreferences().getLicenseAgreementUrl();
                    Uri parse = Uri.parse(licenseUrl == null ? "" : licenseUrl);
                    String encodedAuthority = parse.getEncodedAuthority();
                    String encodedPath = parse.getEncodedPath();
                    String str = encodedAuthority + encodedPath;
                    if (str == null) {
                        str = "";
                    }
                    // These prefixes are tested before the address match, so such links are never
                    // loaded in place even if they contain the key.
                    if (StringUtils2.startsWith(string, "tel:", false, 2, null)
                            || StringUtils2.startsWith(string, "mailto:", false, 2, null)
                            || StringUtils2.startsWith(string, "geo:0,0?q=", false, 2, null)) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(string));
                        startActivity(intent);
                        return true;
                    }
                    // Default handling returns false and lets the WebView load the link itself;
                    // any other link is handed to another app, and returning true stops the
                    // WebView from loading it.
                    if (StringUtils2.contains(string, str, true)) {
                        return super.shouldOverrideUrlLoading(view, request);
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(string));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // Any exception, including startActivity finding no app for the intent, falls
                    // back to default handling so the WebView loads the URL itself.
                    return super.shouldOverrideUrlLoading(view, request);
                }

            }
        });
        }else{
            showMessage("",false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
