/*
 * Holds final references to a container, a divider, an image and a WebView for a concrete
 * subclass, with no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding12 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final ImageView image;
    public final WebView webView;

    /**
     * Parameters arrive as image, container, divider, webView. Callers must keep this order.
     */
    protected WebViewBinding12(Object bindingComponent, View root, int localFieldCount, ImageView image, ConstraintLayout container, View divider, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.divider = divider;
        this.webView = webView;
    }
}
