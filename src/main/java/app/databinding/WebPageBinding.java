/*
 * Abstract binding holding a WebView and a separate overlay view, each assigned once by a subclass
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    public final View overlay;
    public final WebView webView;

    protected WebPageBinding(Object bindingComponent, View root, int localFieldCount, View overlay, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.webView = webView;
    }

}
