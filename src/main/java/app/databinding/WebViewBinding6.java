/*
 * Abstract binding that exposes a WebView and an overlay view as public fields and passes its
 * other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding6 extends ViewDataBinding {

    public final View overlay;

    public final WebView webView;

    protected WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , View overlay, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.webView = webView;
    }

}
