/*
 * Holds final references to two material buttons, an image view and two text views of one layout,
 * so that a concrete binding subclass can find them once and hand them in. The constructor passes
 * the binding component, root view and observed-field count to ViewDataBinding, then stores each
 * view exactly as given.
 */
package app.databinding;

import android.view.View;

public abstract class ButtonPairBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton primaryButton
            , com.google.android.material.button.MaterialButton secondaryButton
            , android.widget.ImageView iconImage
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
