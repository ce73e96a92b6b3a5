/*
 * Holds the views of a square content tile, a SquareLayout and two images, and inflates it through
 * the data binding library. Subclasses must implement setContentItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.SquareLayout;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class SquareContentBinding extends ViewDataBinding {
    /**
     * Not assigned here, so it stays null until a subclass's setContentItem sets it.
     */
    protected ContentItem contentItem;
    public final SquareLayout squareLayout;
    public final ImageView posterImage;
    public final ImageView backgroundImage;
    protected SquareContentBinding(Object bindingComponent, View view, int localFieldCount, SquareLayout squareLayout, ImageView imageView, ImageView imageView2) {
        super(bindingComponent, view, localFieldCount);
        this.squareLayout = squareLayout;
        this.posterImage = imageView;
        // The first ImageView becomes posterImage and the second backgroundImage.
        this.backgroundImage = imageView2;
    }

    public static SquareContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SquareContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The attachToParent flag decides whether the inflated root is added to viewGroup. The
        // result is cast to this type.
        return (SquareContentBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558804, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Abstract, so the concrete binding decides how the item reaches the views.
     */
    public abstract void setContentItem(ContentItem contentItem);
}
