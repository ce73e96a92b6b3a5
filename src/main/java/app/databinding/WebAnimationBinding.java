/*
 * Abstract binding that holds six views of a layout showing an animation and web content, each in
 * a public final field. A subclass passes the views in the constructor's parameter order, and each
 * is stored once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Web animation databinding for displaying animation and web content.
 */
public abstract class WebAnimationBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final ImageView logoImage;
    public final ImageView imageView;
    public final WebView webView;

    /**
     * The two ConstraintLayouts and the two ImageViews can be swapped without a compile error, so
     * a subclass must follow this order exactly.
     */
    protected WebAnimationBinding(Object bindingComponent, View root, int numBindings,
                                  ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                                  ImageView imageView, ImageView logoImage,
                                  LottieAnimationView animationView, WebView webView) {
        super(bindingComponent, root, numBindings);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.logoImage = logoImage;
        this.animationView = animationView;
        this.webView = webView;
    }

}
