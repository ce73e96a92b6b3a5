/*
 * Abstract binding that exposes two image views and their container as public final fields. The
 * drawable, text and enabled values are protected and have no getters, so only subclasses read
 * them, and each is updated through a subclass setter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with two images inside a container and three bindable values, each with a setter.
 */
public abstract class ImageTextBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final RelativeLayout container;

    /**
     * Each of the three fields is null until its setter is called, including the Boolean, which
     * has no default value.
     */
    @Bindable
    protected Drawable mDrawable;

    @Bindable
    protected String mText;

    @Bindable
    protected Boolean mEnabled;

    /**
     * The three views are stored exactly as passed.
     */
    protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageLeft, ImageView imageRight, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft=imageLeft;
        this.imageRight=imageRight;
        this.container=container;
    }

    public abstract void setDrawable(@Nullable Drawable drawable);

    public abstract void setText(@Nullable String text);

    public abstract void setEnabled(@Nullable Boolean enabled);
}
