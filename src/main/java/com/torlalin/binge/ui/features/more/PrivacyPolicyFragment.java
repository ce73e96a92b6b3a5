/*
 * Shows the privacy policy in a WebView, loading the URL from the view model's app config when the
 * network is available and calling showError otherwise. A WebViewClient mirrors page progress into
 * the view model's loading flag. For each link it decides whether to let the WebView load it or
 * hand it to another app through an ACTION_VIEW intent. A back event from the view model, observed
 * with the view lifecycle owner, triggers Z() on the fragment's navigation lookup.
 */
package com.torlalin.binge.ui.features.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlalin.binge.R;

import unnamed.AppsFlyerMixpanelBridge;
import unnamed.BaseFragment;
import unnamed.ContentModel;
import unnamed.ContextUtils;
import unnamed.FragmentPrivacypolicyBinding;
import unnamed.Resource;
import unnamed.bq4;
import unnamed.c12;
import unnamed.l65;
import unnamed.w30;
import unnamed.zc5;

public final class PrivacyPolicyFragment extends BaseFragment<FragmentPrivacypolicyBinding, ContentModel> {
    /**
     * Public and assigned from outside; setupViews reads it before anything else, so it must be
     * set before views are set up.
     */
    public AppsFlyerMixpanelBridge sideMenuDrawerAnalytics;

    @Override // unnamed.BaseFragment
    public Class getViewModelClass() {
        return ContentModel.class;
    }

    @Override // unnamed.BaseFragment
    public zc5 getViewModelStoreOwner() {
        // Scopes ContentModel to this fragment itself rather than to a navigation entry, unlike
        // ContactUsFragment.
        return this;
    }

    @Override // unnamed.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_privacypolicy;
    }

    private static final void onBackEvent(PrivacyPolicyFragment this$0, Resource resource) {
        c12.h(this$0, "this$0");
        // Acts only when getContentIfNotHandled returns non-null content; a null result leaves
        // navigation untouched.
        if (((l65) resource.getContentIfNotHandled()) != null) {
            androidx.navigation.fragment.a.a(this$0).Z();
        }
    }

    /**
     * Passes the view lifecycle owner and a lambda that casts each event to Resource and forwards
     * it to onBackEvent.
     */
    @Override // unnamed.BaseFragment
    public void setupObservers() {
        ((ContentModel) getViewModel()).getBackEvent().i(getViewLifecycleOwner(), event -> onBackEvent(this, (Resource) event));
    }

    public final AppsFlyerMixpanelBridge getSideMenuDrawerAnalytics() {
        AppsFlyerMixpanelBridge appsFlyerMixpanelBridge = this.sideMenuDrawerAnalytics;
        if (appsFlyerMixpanelBridge != null) {
            return appsFlyerMixpanelBridge;
        }
        c12.z("sideMenuDrawerAnalytics");
        return null;
    }

    /**
     * Static accessor that lets the anonymous WebViewClient reach this fragment's view model.
     */
    public static final ContentModel requireViewModel(PrivacyPolicyFragment fragment) {
        return (ContentModel) fragment.getViewModel();
    }

    @Override // unnamed.BaseFragment
    public void setupViews() {
        // Tracking happens before the network check, so the view is reported even when the error
        // path runs.
        getSideMenuDrawerAnalytics().trackPrivacyPolicyView();
        Context requireContext = requireContext();
        c12.g(requireContext, "requireContext(...)");
        if (ContextUtils.isNetworkAvailable(requireContext)) {
            ((FragmentPrivacypolicyBinding) getBinding()).webView.setBackgroundColor(w30.getColor(requireContext(), R.color.darkBackground));
            WebView webView = ((FragmentPrivacypolicyBinding) getBinding()).webView;
            String privacyPolicyUrl = ((ContentModel) getViewModel()).getAppConfig().getPrivacyPolicyUrl();
            if (privacyPolicyUrl == null) {
                privacyPolicyUrl = "";
            }
            webView.loadUrl(privacyPolicyUrl);
            ((FragmentPrivacypolicyBinding) getBinding()).webView.setWebViewClient(new WebViewClient() {
                // onPageStarted sets loading to true, and both onPageCommitVisible and
                // onPageFinished set it to false. The flag therefore clears at whichever of the
                // two comes first, and the second call repeats the same value.
                @Override // android.webkit.WebViewClient
                public void onPageCommitVisible(WebView view, String url) {
                    PrivacyPolicyFragment.requireViewModel(PrivacyPolicyFragment.this).setLoading(false);
                    super.onPageCommitVisible(view, url);
                }

                @Override // android.webkit.WebViewClient
                public void onPageFinished(WebView view, String url) {
                    PrivacyPolicyFragment.requireViewModel(PrivacyPolicyFragment.this).setLoading(false);
                    super.onPageFinished(view, url);
                }

                @Override // android.webkit.WebViewClient
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    PrivacyPolicyFragment.requireViewModel(PrivacyPolicyFragment.this).setLoading(true);
                    super.onPageStarted(view, url, favicon);
                }

                @Override // android.webkit.WebViewClient
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String urlSlug;
                    Uri url;
                    // A null request or a null URL both become an empty string, so the checks
                    // below never see null.
                    String uri = (request == null || (url = request.getUrl()) == null) ? null : url.toString();
                    if (uri == null) {
                        uri = "";
                    }
                    try {
                        String pageUrl = PrivacyPolicyFragment.requireViewModel(PrivacyPolicyFragment.this).getAppConfig().getPrivacyPolicyUrl();
                        Uri pageUri = Uri.parse(pageUrl == null ? "" : pageUrl);
                        // urlSlug is the encoded authority followed by the encoded path of the
                        // configured URL. Scheme, query and fragment are dropped, so links compare
                        // against host and path only.
                        urlSlug = pageUri.getEncodedAuthority() + pageUri.getEncodedPath();
                        // When any of the three bq4.J tests on tel:, mailto: or geo:0,0?q= holds,
                        // the slug test is skipped. The link goes straight to an ACTION_VIEW
                        // intent, and returning true stops the WebView from loading it.
                        if (!bq4.J(uri, "tel:", false, 2, null) && !bq4.J(uri, "mailto:", false, 2, null) && !bq4.J(uri, "geo:0,0?q=", false, 2, null)) {
                            // Links that bq4.M accepts against urlSlug stay in the WebView through
                            // the default handling. Any other link is opened by another app, and
                            // true is returned.
                            if (!bq4.M(uri, urlSlug, true)) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(uri));
                                PrivacyPolicyFragment.this.startActivity(intent);
                                return true;
                            }
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(uri));
                        PrivacyPolicyFragment.this.startActivity(intent2);
                        return true;
                    } catch (Exception e) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }
            });
            return;
        }
        // Reached only when the network check fails; in that case no URL is loaded and no
        // WebViewClient is set.
        showError("", false);
    }
}
