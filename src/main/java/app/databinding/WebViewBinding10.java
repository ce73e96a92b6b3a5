/*
 * Abstract base binding that keeps references to a close icon, a constraint-layout container and a
 * WebView; the constructor stores what a subclass passes in, and it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding10 extends ViewDataBinding {

    public final ImageView closeIcon;

    public final ConstraintLayout container;

    public final WebView webView;

    protected WebViewBinding10(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView closeIcon, ConstraintLayout container, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.container = container;
        this.webView = webView;
    }
}
