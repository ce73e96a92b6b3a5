/*
 * Abstract binding exposing a layout's two guidelines, logo, background image, RecyclerView, label
 * and two ConstraintLayouts. It has no variables, and the constructor passes the root View and
 * field count to ViewDataBinding before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final Guideline topGuideline;
    public final ImageView logo;
    public final ImageView backgroundImage;
    public final RecyclerView recyclerView;
    public final Guideline bottomGuideline;
    public final TextView labelText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * A subclass must pass the views in this parameter order, which matches the field
     * declarations. Two Guideline and two ConstraintLayout parameters share a type, so swapping
     * them compiles but fills the wrong fields.
     */
    protected RecyclerLayoutBinding(Object dataBindingComponent, View root, int localFieldCount
            , Guideline topGuideline, ImageView logo, ImageView backgroundImage
            , RecyclerView recyclerView, Guideline bottomGuideline, TextView labelText
            , ConstraintLayout contentLayout, ConstraintLayout footerLayout
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.logo = logo;
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
        this.bottomGuideline = bottomGuideline;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
}
