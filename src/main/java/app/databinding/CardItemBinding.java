/*
 * Exposes a card, its image and its root layout as fields, and inflates the matching layout
 * through the data binding library, returning a typed binding. The optional content item is the
 * only bindable variable; a concrete subclass stores it and applies it to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class CardItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    /**
     * Starts null.
     */
    @Nullable
    protected ContentItem contentItem;

    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialCardView cardView
            , ImageView imageView
            , ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the generic result of inflateInternal; attachToRoot decides whether the new view
        // is added to root.
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558672, root, attachToRoot, bindingComponent);
    }

    public abstract void setContentItem(@Nullable ContentItem contentItem);
}
