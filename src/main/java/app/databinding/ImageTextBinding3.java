/*
 * Abstract data binding base pairing one ImageView with one TextView. A generated subclass
 * supplies both views through the protected constructor, which stores them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
