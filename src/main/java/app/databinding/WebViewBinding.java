/*
 * Abstract binding holding a WebView and an overlay view, both set once by the constructor. It
 * also has a public, mutable container field that the constructor does not set.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

public abstract class WebViewBinding extends ViewDataBinding {
    public final View overlay;
    public final WebView webView;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, View overlay, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.webView = webView;
    }

  @NonNull
  public View container;
}
