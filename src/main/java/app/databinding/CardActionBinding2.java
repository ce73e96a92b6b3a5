/*
 * Abstract data-binding base that keeps six views of a card layout (icon, title, subtitle, action
 * button, footer and divider) as final fields, which a concrete subclass fills once through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardActionBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView footer;
    @NonNull
    public final View divider;

    /**
     * Stores each view as passed, while the base ViewDataBinding keeps the binding component, the
     * root and the count of observed local fields.
     */
    protected CardActionBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView subtitle, MaterialButton actionButton, TextView footer, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
        this.footer = footer;
        this.divider = divider;
    }
}
