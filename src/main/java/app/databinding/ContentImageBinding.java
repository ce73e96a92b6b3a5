/*
 * Binds a layout made of a root ConstraintLayout holding a single shaped image, with one
 * ContentItem variable. The inflate methods build the concrete binding from the layout resource,
 * and setContentItem, implemented by a subclass, supplies the item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView contentImage;
    protected ContentItem mContentItem;

    protected ContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ShapeableImageView contentImage
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.contentImage = contentImage;
    }

    /**
     * Delegates with the binding component from DataBindingUtil.getDefaultComponent(), which is
     * null when no default has been set.
     */
    @NonNull
    public static ContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the resource id names a layout whose binding is a
     * ContentImageBinding; inflateInternal returns the binding created for that layout.
     */
    @NonNull
    public static ContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558850, root, attachToRoot, bindingComponent);
    }
    public abstract void setContentItem(@Nullable ContentItem contentItem);

}
