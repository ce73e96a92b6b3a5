/*
 * Declares the view references and the ContentItem variable for a content item layout, and leaves
 * setItem to a concrete subclass. The static inflate methods pass a layout id to
 * ViewDataBinding.inflateInternal. That call builds the view tree and returns the binding
 * instance, which is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding25 extends ViewDataBinding {
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final ImageView image;
    public final ShapeableImageView shapeImage;
    public final ImageView badge;
    public final ImageView thumbnail;
    public final TextView title;
    /**
     * Current value of the item variable. It is protected so a subclass setter can store it; this
     * class never assigns it, so it starts null.
     */
    protected ContentItem item;

    public abstract void setItem(ContentItem item);

    protected ContentItemBinding25(Object bindingComponent, View root, int localFieldCount, MaterialButton button, ConstraintLayout container, ImageView image, ShapeableImageView shapeImage, ImageView badge, ImageView thumbnail, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.image = image;
        this.shapeImage = shapeImage;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public static ContentItemBinding25 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which is null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentItemBinding25 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout is bound to a different
        // binding class.
        return (ContentItemBinding25) ViewDataBinding.inflateInternal(inflater, 2131558746, root, attachToRoot, component);
    }
}
