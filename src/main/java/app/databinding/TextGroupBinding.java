/*
 * Abstract binding for a block of four text views plus a nested EditFormBinding, and two bindable
 * values, text and enabled. Subclasses supply the setters, and there are no getters here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {

    /**
     * A nested binding, not a view, despite the field name; its inner views are reached through
     * its own fields.
     */
    @NonNull
    public final EditFormBinding button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    /**
     * Both values start as null and have no getters, so only subclasses read them.
     */
    @Bindable
    protected String mText;

    @Bindable
    protected Boolean mEnabled;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    protected TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditFormBinding button, TextView titleText, TextView subtitleText, TextView bodyText,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button=button;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.bodyText=bodyText;
        this.footerText=footerText;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setEnabled(@Nullable Boolean enabled);
}
