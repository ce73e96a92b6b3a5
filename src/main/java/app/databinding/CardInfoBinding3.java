/*
 * Abstract data-binding base for an info card made of a constraint-layout container, a material
 * card, an icon and a label, all fixed at construction as public final fields. Title and expanded
 * are protected values left to subclasses, which must implement the two abstract setters; nothing
 * in this class reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardInfoBinding3 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final MaterialCardView card;
    public final ImageView icon;
    public final TextView label;
    protected String title;
    protected Boolean expanded;

    protected CardInfoBinding3(final Object bindingComponent, final View view, final int localFieldCount, final ConstraintLayout container, final MaterialCardView card, final ImageView icon, final TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.card = card;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setTitle(final String title);

    public abstract void setExpanded(final Boolean expanded);
}
