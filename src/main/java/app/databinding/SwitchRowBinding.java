/*
 * Declares the toggle and subtitle views of a switch row layout, plus two values (a description
 * and a checked state) whose setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchRowBinding extends ViewDataBinding {
    @Nullable
    protected String mDescription;
    /**
     * A boxed Boolean, so it can be null as well as true or false; it starts null.
     */
    @Nullable
    protected Boolean mChecked;
    @NonNull
    public final SwitchMaterial toggleSwitch;
    @NonNull
    public final TextView subtitleView;

    protected SwitchRowBinding(Object component, View root, int index, SwitchMaterial toggleSwitch, TextView subtitleView) {
        super(component, root, index);
        this.toggleSwitch = toggleSwitch;
        this.subtitleView = subtitleView;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setDescription(@Nullable String description);
}
