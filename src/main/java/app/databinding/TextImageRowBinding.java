/*
 * Abstract data-binding base for a row with a title, an icon, a subtitle and a divider. It
 * declares no variables or setters. It only keeps the four views, handed in by a subclass
 * constructor, as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageRowBinding extends ViewDataBinding
{
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public final View divider;

    protected TextImageRowBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView title, final ImageView icon, final TextView subtitle, final View divider) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.divider = divider;
    }
}
