/*
 * Abstract binding base for fragment_prime_tnc that holds two views, a plain View and a WebView,
 * handed up by a subclass constructor. Where the caller omits them, the static inflate overloads
 * supply the default binding component and a null, non-attached parent, and all of them end in
 * inflateInternal. bind wraps an existing root of the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of WebViewBinding3: the views the subclasses pass up, in the order they pass them.
 */
public abstract class WebViewBinding2 extends ViewDataBinding {

    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.webkit.WebView webView1;

    /**
     * The views are stored in the order given. The first parameter accepts any View, so only the
     * argument order decides which field gets which view.
     */
    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.view.View view1, android.webkit.WebView webView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.webView1 = webView1;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebViewBinding2>inflateInternal(inflater, R.layout.fragment_prime_tnc, root, attachToRoot, component);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding2 bind(@NonNull View view) {
        // Uses the default component, as the short inflate overloads do; only the four-argument
        // inflate takes a custom component.
        return (WebViewBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_prime_tnc);
    }
}
