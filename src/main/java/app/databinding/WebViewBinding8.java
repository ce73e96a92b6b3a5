/*
 * Abstract binding that holds a toolbar, an icon, a frame and a web view, each set once by the
 * constructor. It declares no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding8 extends ViewDataBinding {
    public final ImageView iconView;
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;
    /**
     * The binding only keeps the reference; loading and web settings are handled elsewhere.
     */
    public final WebView webView;

    protected WebViewBinding8(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, FrameLayout contentFrame, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
