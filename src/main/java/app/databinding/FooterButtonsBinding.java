/*
 * Abstract base binding that holds the views of a footer layout: a primary button, an icon, a
 * divider, a text, one nested binding of one type and four nested bindings of another shared type.
 * The constructor only stores each reference a subclass passes in. The title and loading fields
 * are left for a subclass to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FooterButtonsBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final ImageView icon;

    /**
     * This is a nested binding, not a view; its own views are reached through it.
     */
    public final SettingsToggleBinding bottomBar;

    public final ImageTextBinding4 footerItem1;

    public final ImageTextBinding4 footerItem2;

    public final ImageTextBinding4 footerItem3;

    public final ImageTextBinding4 footerItem4;

    public final View divider;

    public final TextView footerText;

    protected String title;

    protected Boolean loading;

    protected FooterButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialButton primaryButton, ImageView icon, SettingsToggleBinding bottomBar,
                                   ImageTextBinding4 footerItem1, ImageTextBinding4 footerItem2,
                                   ImageTextBinding4 footerItem3, ImageTextBinding4 footerItem4,
                                   View divider, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.bottomBar = bottomBar;
        this.footerItem1 = footerItem1;
        this.footerItem2 = footerItem2;
        this.footerItem3 = footerItem3;
        this.footerItem4 = footerItem4;
        this.divider = divider;
        this.footerText = footerText;
    }
}
