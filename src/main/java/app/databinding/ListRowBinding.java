/*
 * Abstract binding for a list row with title and subtitle texts, an icon, a divider and a
 * highlight view; the constructor only stores the views the subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final View highlight;
    public final ImageView icon;

    /**
     * Positional order: titleText, divider, highlight, icon, subtitleText; the two TextViews share
     * a type, so swapping them would still compile.
     */
    protected ListRowBinding(Object obj, View view, int i,
                             TextView titleText,
                             View divider,
                             View highlight,
                             ImageView icon,
                             TextView subtitleText){
        super(obj, view, i);
        this.titleText = titleText;
        this.divider = divider;
        this.highlight = highlight;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }
}
