/*
 * Shows the terms and conditions in a WebView, loading the URL from the view model's app config
 * when the network is available and calling showError otherwise. This screen hides the binding's
 * toolbar layout once the activity is created. It also enables JavaScript and sets an explicit
 * layer type before loading. A WebViewClient mirrors page progress into the view model's loading
 * flag and routes each link either to the WebView or to another app through ACTION_VIEW. A back
 * event from the view model triggers Z() on the fragment's navigation lookup.
 */
package com.torlalin.binge.ui.features.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlalin.binge.R;

import unnamed.AppsFlyerMixpanelBridge;
import unnamed.BaseFragment;
import unnamed.ContentModel;
import unnamed.ContextUtils;
import unnamed.FragmentTncBinding;
import unnamed.Logger2;
import unnamed.Resource;
import unnamed.ViewExtensions;
import unnamed.bq4;
import unnamed.c12;
import unnamed.f74;
import unnamed.l65;
import unnamed.w30;
import unnamed.zc5;

public final class TermsConditionFragment extends BaseFragment<FragmentTncBinding, ContentModel> {
    /**
     * Public and assigned from outside; setupViews reads it first, so it must be set before views
     * are set up.
     */
    public AppsFlyerMixpanelBridge sideMenuDrawerAnalytics;
    private final String logTag = Logger2.getTag(f74.b(TermsConditionFragment.class));

    @Override // unnamed.BaseFragment
    public Class getViewModelClass() {
        return ContentModel.class;
    }

    @Override // unnamed.BaseFragment
    public zc5 getViewModelStoreOwner() {
        // Scopes ContentModel to this fragment itself, so its loading flag and back event belong
        // to this screen alone.
        return this;
    }

    @Override // unnamed.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_tnc;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after super.onActivityCreated, when the binding is in place, and hides the toolbar
        // layout so this screen shows none.
        View toolbarLayout = ((FragmentTncBinding) getBinding()).toolbarLayout;
        c12.g(toolbarLayout, "toolbarLayout");
        ViewExtensions.hide(toolbarLayout);
    }

    private static final void onBackEvent(TermsConditionFragment this$0, Resource resource) {
        c12.h(this$0, "this$0");
        // Acts only when getContentIfNotHandled returns non-null content; otherwise nothing
        // happens.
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
    public static final ContentModel requireViewModel(TermsConditionFragment fragment) {
        return (ContentModel) fragment.getViewModel();
    }

    @Override // unnamed.BaseFragment
    public void setupViews() {
        // Tracking happens before the network check, so the view is reported even when the error
        // path runs.
        getSideMenuDrawerAnalytics().trackTermsConditionView();
        Context requireContext = requireContext();
        c12.g(requireContext, "requireContext(...)");
        // Unlike PrivacyPolicyFragment, this screen turns on JavaScript and sets layer type 2 on
        // the WebView before loading the page.
        if (ContextUtils.isNetworkAvailable(requireContext)) {
            ((FragmentTncBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
            ((FragmentTncBinding) getBinding()).webView.setBackgroundColor(w30.getColor(requireContext(), R.color.darkBackground));
            ((FragmentTncBinding) getBinding()).webView.setLayerType(2, null);
            WebView webView = ((FragmentTncBinding) getBinding()).webView;
            String termsConditionUrl = ((ContentModel) getViewModel()).getAppConfig().getTermsConditionUrl();
            if (termsConditionUrl == null) {
                termsConditionUrl = "";
            }
            webView.loadUrl(termsConditionUrl);
            ((FragmentTncBinding) getBinding()).webView.setWebViewClient(new WebViewClient() {
                // onPageStarted sets loading to true, and both onPageCommitVisible and
                // onPageFinished set it to false. The flag clears at whichever of the two comes
                // first, and the later call repeats the same value.
                @Override // android.webkit.WebViewClient
                public void onPageCommitVisible(WebView view, String url) {
                    TermsConditionFragment.requireViewModel(TermsConditionFragment.this).setLoading(false);
                    super.onPageCommitVisible(view, url);
                }

                @Override // android.webkit.WebViewClient
                public void onPageFinished(WebView view, String url) {
                    TermsConditionFragment.requireViewModel(TermsConditionFragment.this).setLoading(false);
                    super.onPageFinished(view, url);
                }

                @Override // android.webkit.WebViewClient
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    TermsConditionFragment.requireViewModel(TermsConditionFragment.this).setLoading(true);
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
                        String pageUrl = TermsConditionFragment.requireViewModel(TermsConditionFragment.this).getAppConfig().getTermsConditionUrl();
                        Uri pageUri = Uri.parse(pageUrl == null ? "" : pageUrl);
                        // The slug is the encoded authority plus the encoded path of the
                        // configured terms URL. It leaves out scheme, query and fragment, so only
                        // host and path take part in the comparison.
                        urlSlug = pageUri.getEncodedAuthority() + pageUri.getEncodedPath();
                        // When any of the three bq4.J tests on tel:, mailto: or geo:0,0?q= holds,
                        // the slug test is skipped. The link goes straight to an ACTION_VIEW
                        // intent, and returning true keeps the WebView from loading it.
                        if (!bq4.J(uri, "tel:", false, 2, null) && !bq4.J(uri, "mailto:", false, 2, null) && !bq4.J(uri, "geo:0,0?q=", false, 2, null)) {
                            // Links that bq4.M accepts against urlSlug load inside the WebView
                            // through the default handling. Any other link is opened by another
                            // app, and true is returned.
                            if (!bq4.M(uri, urlSlug, true)) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(uri));
                                TermsConditionFragment.this.startActivity(intent);
                                return true;
                            }
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(uri));
                        TermsConditionFragment.this.startActivity(intent2);
                        return true;
                    } catch (Exception e) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }
            });
            return;
        }
        // Reached only when the network check fails; in that case JavaScript stays off, no URL is
        // loaded and no WebViewClient is set.
        showError("", false);
    }
}
