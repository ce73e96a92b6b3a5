/*
 * Binds a static toast layout's title text and visibility from two values. Each setter stores its
 * value, raises its own bit and asks for a rebind. executeBindings takes and clears the bits under
 * the lock, then updates only the views whose bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;

/**
 * Binding of layout/layout_custom_static_toast: the card's label shows the title, and the card
 * shows only while expanded.
 */
public class CardTitleBinding extends CardInfoBinding3 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.label, 3);
    }

    /**
     * Bit 1 marks the title and bit 2 the expanded state, so 3 means both.
     */
    private long dirtyFlags = -1L;

    public CardTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialCardView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        // Stored before the bit is raised, so the next pass reads the new title.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 sets both bits, so the next pass rewrites the label and the visibility.
            dirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0) label.setText(title);
        // Only an explicit TRUE shows the container, while false or null hides it with GONE, which
        // also frees its layout space. For example, setTitle("Saved") then setExpanded(null)
        // leaves the flags at 3, so the label reads Saved and the container is gone.
        if ((flags & 0x2L) != 0) container.setVisibility(Boolean.TRUE.equals(expanded) ? View.VISIBLE : View.GONE);
    }
}
