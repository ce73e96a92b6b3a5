/*
 * Abstract binding that holds two ImageViews, a ConstraintLayout and a TextView as public final
 * fields, set once by the constructor after it passes the component, root view and revision to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PackItemBaseBinding extends ViewDataBinding {

    public final ImageView changeAppIcon;

    public final ConstraintLayout planOptionLayout;

    public final ImageView chooseAppIcon;

    public final TextView getPlanText;

    protected PackItemBaseBinding(Object bindingComponent, View rootView, int revision, ImageView changeAppIcon, ConstraintLayout planOptionLayout, ImageView chooseAppIcon, TextView getPlanText) {
        // revision goes to ViewDataBinding as its third argument unchanged.
        super(bindingComponent, rootView, revision);
        this.changeAppIcon = changeAppIcon;
        this.planOptionLayout = planOptionLayout;
        this.chooseAppIcon = chooseAppIcon;
        this.getPlanText = getPlanText;
    }
}
