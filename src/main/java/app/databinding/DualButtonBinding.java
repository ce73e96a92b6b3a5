/*
 * Abstract data-binding base that holds a title, a subtitle, two MaterialButtons and two nested
 * RadioOptionBinding layouts, all fixed at construction by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {

    // ---------- Title & Subtitle ----------
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    // ---------- Buttons ----------
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;

    // ---------- Footer ----------
    public final RadioOptionBinding footerLayout;

    // ---------- Support ----------
    public final RadioOptionBinding supportLayout;

    protected DualButtonBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            RadioOptionBinding footerLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            RadioOptionBinding supportLayout
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.supportLayout = supportLayout;
    }
}
