/*
 * Abstract binding for a card that lists items. It holds final references to the card, its header,
 * dividers, price and discount texts, a RecyclerView and the footer. The static inflate methods
 * are the entry point: they inflate a fixed layout id through ViewDataBinding.inflateInternal and
 * cast the result, so the data-binding machinery picks the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final ImageView arrowIcon;
    public final ConstraintLayout headerLayout;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView discountText;
    public final RecyclerView itemsList;
    public final TextView footerText;
    public final TextView actionText;
    public final LinearLayout footerLayout;

    /**
     * Each view reference is set once from what the subclass resolved. This class declares no
     * bound variables of its own.
     */
    protected CardListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, MaterialCardView cardView, View dividerTop, View dividerMiddle, View dividerBottom, ImageView arrowIcon, ConstraintLayout headerLayout, TextView headerText, TextView subtitleText, TextView priceText, TextView discountText, RecyclerView itemsList, TextView footerText, TextView actionText, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.arrowIcon = arrowIcon;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.itemsList = itemsList;
        this.footerText = footerText;
        this.actionText = actionText;
        this.footerLayout = footerLayout;
    }

    /**
     * Convenience overload that uses the app's default DataBindingComponent, which is null when
     * none has been set.
     */
    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast holds only if the layout under this id is bound to a CardListBinding subclass.
        // attachToRoot decides whether the inflated view is added to root.
        return (CardListBinding)ViewDataBinding.inflateInternal(inflater, 2131558667, root, attachToRoot, component);
    }
}
