/*
 * Abstract binding for a content list row: a ConstraintLayout root, a ShapeableImageView and two
 * TextViews, plus a ContentItem variable that subclasses apply through setContentItem. The static
 * inflate methods inflate the row's layout resource and cast the result, so they only work when
 * the binding registered for that layout extends this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding4 extends ViewDataBinding {

    /**
     * The item shown in the row. Subclasses receive it through setContentItem.
     */
    protected ContentItem mContentItem;


    protected ContentItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                  ShapeableImageView imageView, TextView titleView, TextView subtitleView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ContentItemBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentItemBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component)
    {
        // If root is null and attachToRoot is false, the row is inflated without parent layout
        // parameters.
        return (ContentItemBinding4) ViewDataBinding.inflateInternal(inflater, 2131558670, root, attachToRoot, component);
    }


    public abstract void setContentItem(ContentItem contentItem);

    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
}
