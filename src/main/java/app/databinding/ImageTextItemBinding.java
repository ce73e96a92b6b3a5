/*
 * Abstract binding for an image-and-text item that exposes an icon, a title, a divider and four
 * nested ImageTextBinding4 bindings as public final fields, set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * These four fields are binding objects, not views, so callers reach their views through each
     * nested binding's own fields.
     */
    @NonNull
    public final app.databinding.ImageTextBinding4 firstItem;
    @NonNull
    public final app.databinding.ImageTextBinding4 secondItem;
    @NonNull
    public final app.databinding.ImageTextBinding4 thirdItem;
    @NonNull
    public final app.databinding.ImageTextBinding4 fourthItem;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final TextView title;

    /**
     * All seven references are assigned in parameter order, with no null checks.
     */
    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , app.databinding.ImageTextBinding4 firstItem
        , app.databinding.ImageTextBinding4 secondItem
        , app.databinding.ImageTextBinding4 thirdItem
        , app.databinding.ImageTextBinding4 fourthItem
        , android.view.View divider
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.divider = divider;
        this.title = title;
    }

}
