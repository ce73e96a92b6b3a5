/*
 * Base binding for a settings row with an icon view, a container and a switch. It declares
 * abstract setters for an icon, an enabled flag and a title, matching the protected fields that a
 * subclass fills for its bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsToggleBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final RelativeLayout container;
    public final SwitchMaterial toggle;
    protected Drawable icon;
    protected Boolean enabled;
    protected String title;

    protected SettingsToggleBinding(Object component, View root, int fieldCount, ImageView icon, RelativeLayout container, SwitchMaterial toggle) {
        super(component, root, fieldCount);

        // The ImageView parameter named icon goes to iconView; the protected Drawable field icon
        // is a separate variable.
        this.iconView = icon;
        this.container = container;
        this.toggle = toggle;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setTitle(@Nullable String title);
}
