/*
 * Abstract data binding for a content item layout, holding final references to its root, poster
 * image, divider, three spacers, title text and icon, along with the ContentItem being shown. The
 * two static inflate methods both end in ViewDataBinding.inflateInternal, which inflates the
 * layout and returns its generated binding. A concrete subclass implements setContentItem to feed
 * the item into these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding9 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView posterImage;
    public final View divider;
    public final Space leftSpace;
    public final Space centerSpace;
    public final Space rightSpace;
    public final TextView titleText;
    public final ImageView iconView;
    /**
     * This constructor never sets this field, so it stays null until something assigns it.
     */
    protected ContentItem contentItem;

    protected ContentItemBinding9(Object obj, View view, int i,
                               ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView,
                               View view2, Space space, Space space2,
                               Space space3, TextView textView, ImageView imageView) {
        // obj is the DataBindingComponent and i is the count of observable slots, both passed
        // straight to ViewDataBinding.
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.posterImage = shapeableImageView;
        this.divider = view2;
        this.leftSpace = space;
        this.centerSpace = space2;
        this.rightSpace = space3;
        this.titleText = textView;
        this.iconView = imageView;
    }


    /**
     * Delegates with the default component from DataBindingUtil; z is the attach-to-parent flag
     * that inflateInternal receives.
     */
    public static ContentItemBinding9 inflate(LayoutInflater layoutInflater,
                                           ViewGroup viewGroup,
                                           boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ContentItemBinding9 inflate(LayoutInflater layoutInflater,
                                           ViewGroup viewGroup, boolean z,
                                           Object obj) {
        // The cast succeeds only when the binding created for this layout id is a
        // ContentItemBinding9 subclass; any other type throws ClassCastException.
        return (ContentItemBinding9) ViewDataBinding.inflateInternal(layoutInflater, 2131558808, viewGroup, z, obj);
    }

    public abstract void setContentItem(ContentItem contentItem);
}
