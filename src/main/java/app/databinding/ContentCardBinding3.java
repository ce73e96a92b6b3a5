/*
 * Abstract binding for a content card. It holds ten view references and two variables, a
 * ContentItem and an ItemClickHandler, which subclasses take in through their setters. The static
 * inflate methods inflate the card's layout resource through ViewDataBinding.inflateInternal and
 * cast the result. If the binding registered for that layout is not a ContentCardBinding3, the
 * cast fails with a ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickHandler;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentCardBinding3 extends ViewDataBinding {

    /**
     * The item whose data subclasses write into the card's views. It is supplied through
     * setContentItem.
     */
    protected ContentItem mContentItem;

    /**
     * The click handler for the card. It is supplied through setViewModel and stored under this
     * name.
     */
    protected ItemClickHandler mViewModel;


    protected ContentCardBinding3(Object _bindingComponent, View _root, int _localFieldCount, Group group, ImageView imageView,
                                  MaterialCardView cardView, ImageView thumbnailView, ConstraintLayout rootLayout, TextView titleView,
                                  TextView subtitleView, TextView priceView, TextView footerView, TextView actionView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.imageView = imageView;
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.footerView = footerView;
        this.actionView = actionView;
    }

    public static ContentCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component)
    {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies the layout parameters.
        return (ContentCardBinding3) ViewDataBinding.inflateInternal(inflater, 2131558827, root, attachToRoot, component);
    }


    public abstract void setContentItem(ContentItem contentItem);


    public abstract void setViewModel(ItemClickHandler viewModel);

    public final Group group;
    public final ImageView imageView;
    public final MaterialCardView cardView;
    public final ImageView thumbnailView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView footerView;
    public final TextView actionView;
}
