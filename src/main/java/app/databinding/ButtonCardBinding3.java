/*
 * Abstract binding for a button card layout that keeps five view references as public final
 * fields; a concrete subclass finds the views and hands them up once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding3 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.google.android.material.button.MaterialButton addCard;
    @NonNull
    public final android.widget.FrameLayout addNewIcon;
    @NonNull
    public final TextView cardText;
    @NonNull
    public final TextView addText;

    /**
     * Views are assigned by position, so a subclass must pass them in this exact order: icon,
     * addCard, addNewIcon, cardText, addText.
     */
    protected ButtonCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , com.google.android.material.button.MaterialButton addCard
        , android.widget.FrameLayout addNewIcon
        , TextView cardText
        , TextView addText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.addCard = addCard;
        this.addNewIcon = addNewIcon;
        this.cardText = cardText;
        this.addText = addText;
    }

}
