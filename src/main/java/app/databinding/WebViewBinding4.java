/*
 * Abstract base binding that holds a layout's content view and its WebView as public final fields,
 * assigned once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding4 extends ViewDataBinding {

    @NonNull
    public final View contentView;
    @NonNull
    public final WebView webView;

    protected WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , View contentView
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.webView = webView;
    }
}
