/*
 * Holds direct references to four views of one layout, a button, an image and two text views, so
 * callers reach them without findViewById. It declares no variables or setters; only a subclass
 * can construct it, and the base ViewDataBinding handles rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , ImageView icon
        , TextView titleText
        , TextView subtitleText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.actionButton = actionButton;
            this.icon = icon;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
    }
}
