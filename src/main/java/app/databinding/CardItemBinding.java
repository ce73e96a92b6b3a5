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

/**
 * Abstract card binding. The static inflate methods create the concrete subclass registered for
 * the card layout.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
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

    /**
     * This uses the process-wide default binding component.
     */
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here. The cast throws ClassCastException if that layout's binding
        // class is not a CardItemBinding.
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558672, root, attachToRoot, bindingComponent);
    }

    public abstract void setContentItem(@Nullable ContentItem contentItem);

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 3, the views passed to the superclass. Slot 0 is the root.
        sViewsWithIds.put(2131364604, 1);
        sViewsWithIds.put(2131362992, 2);
        sViewsWithIds.put(2131364116, 3);

    }

    private long mDirtyFlags = -1;
    /**
     * The root is held here because the superclass constructor takes no root layout.
     */
    private final ConstraintLayout mboundView0;


    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so resetting the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
