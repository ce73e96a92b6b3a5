/*
 * Abstract binding for a dialog layout with three buttons, an icon, a message and a title, plus a
 * protected DialogModel for a subclass to bind. The constructor passes the root to ViewDataBinding
 * and stores each view in its public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final ImageView icon;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * No setter is declared here; the field starts null and is left for a subclass.
     */
    protected DialogModel dialogModel;

    protected DialogButtonsBinding(Object dataBindingComponent, View root, int localFieldCount
            , MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton
            , ImageView icon, TextView messageText, TextView titleText
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.icon = icon;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
