/*
 * Abstract binding for a content item row that holds an icon and a label view, plus the
 * ContentItem and ItemClickHandler that a concrete subclass binds. The two inflate overloads
 * inflate a fixed layout through inflateInternal and cast the result. The shorter overload uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;

import listeners.ItemClickHandler;

public abstract class ContentItemBaseBinding extends ViewDataBinding {

    public final ImageView icon;

    protected ContentItem mContentItem;

    protected ItemClickHandler mViewModel;

    public final TextView label;

    protected ContentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setViewModel(ItemClickHandler ViewModel);

    public abstract void setContentItem(ContentItem ContentItem);

    public static ContentItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for that layout is not a
        // ContentItemBaseBinding.
        return (ContentItemBaseBinding)inflateInternal(inflater, 2131558829, root, attachToRoot, component);
    }
}
