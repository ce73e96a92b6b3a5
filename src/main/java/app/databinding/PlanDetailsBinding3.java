/*
 * Holds an icon, a root ConstraintLayout and two text views of one layout, plus four protected
 * variable fields: title, subtitle, footer and a highlighted flag. No setter is declared here, so
 * those fields are written only by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class PlanDetailsBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    /**
     * Three strings and a Boolean flag, each null until a subclass assigns it.
     */
    protected String mTitle;
    protected String mSubtitle;
    protected String mFooter;
    protected Boolean mHighlighted;

    protected PlanDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView primaryText
        , TextView secondaryText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.icon = icon;
            this.rootLayout = rootLayout;
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
    }
}
