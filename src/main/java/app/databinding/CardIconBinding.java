/*
 * Abstract data-binding base for a card made of a divider, an image, a badge and a label. A
 * subclass constructor hands over the four views, which then stay fixed as public final fields.
 * Icon, title, selected and expanded are protected values left to subclasses, which must implement
 * the four abstract setters that supply them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardIconBinding extends ViewDataBinding
{
    public final View divider;
    public final ImageView image;
    public final ImageView badge;
    public final TextView label;
    protected Drawable icon;
    protected String title;
    protected Boolean selected;
    protected Boolean expanded;

    protected CardIconBinding(final Object bindingComponent, final View view, final int localFieldCount, final View divider, final ImageView image, final ImageView badge, final TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.image = image;
        this.badge = badge;
        this.label = label;
    }

    public abstract void setIcon(final Drawable icon);

    public abstract void setTitle(final String title);

    public abstract void setSelected(final Boolean selected);

    public abstract void setExpanded(final Boolean expanded);
}
