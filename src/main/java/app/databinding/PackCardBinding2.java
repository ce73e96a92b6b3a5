/*
 * Abstract data binding base for a selectable pack card. It holds a CustomMaterialCardView, a
 * check box, a toggle button, an image, and price, subtitle and title texts. A generated subclass
 * passes the inflated views to the protected constructor, which stores each in a public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlalin.binge.customviews.CustomMaterialCardView;

public abstract class PackCardBinding2 extends ViewDataBinding {

    public final CustomMaterialCardView cardView;
    public final MaterialCheckBox checkBox;
    public final ImageView imageView;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ToggleButton toggleButton;

    /**
     * The argument order differs from the field order, and three TextViews share a type, so
     * swapping them would compile but mislabel views.
     */
    protected PackCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomMaterialCardView cardView, MaterialCheckBox checkBox, ToggleButton toggleButton, ImageView imageView, TextView priceText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.toggleButton = toggleButton;
        this.imageView = imageView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
