/*
 * Shows a PelteRel's extra information in footerView and hides the footer when there is none. On a
 * pass whose dirty bits meet the 0x5 mask, executeBindings reads the extra text, sets it on the
 * footer and sets the footer's visibility to match. The card and recycler view are only looked up
 * by id and passed to PelteRelBinding10.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public class PelteRelBinding11 extends PelteRelBinding10 {


static private final ViewDataBinding.IncludedLayouts includes = null;
    static private final SparseIntArray viewIndexes = new SparseIntArray();
    
    static {
        
        // Views found by id fill slots 2 and 3; slot 1 is the tagged footer text view and slot 0
        // is the root.
        viewIndexes.put(2131362264, 2);
        viewIndexes.put(2131363780, 3);
    }
    
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public PelteRelBinding11(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  4, includes, viewIndexes));
    }
    
    private PelteRelBinding11(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, view,  0, (MaterialCardView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-rebind bit; it is included in the 0x5 mask, so the first pass
                // always sets the footer.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean extraPresent = false;
        int visibility = 0;
        String info = null;
        synchronized (this) {
            // Take and clear the bits under the lock so a later change produces another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PelteRel p = this.pelteRel;

    // Visibility Logic
    if ((dirtyFlags & 0x5L) != 0) {
        if (p != null) {
            info = p.getExtraInfo();
        }
        // True when info is null or empty, which includes a null pelteRel. The footer is then
        // GONE, otherwise VISIBLE.
        extraPresent = TextUtils.isEmpty(info);
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= extraPresent ? 0x8L : 0x10L;
        }
        // Example: an info of "" makes isEmpty true, so the footer is set to "" and GONE; "x"
        // gives VISIBLE.
        visibility = extraPresent ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // Text and visibility are applied together, so a hidden footer never holds stale text.
        TextViewBindingAdapter.setText(this.footerView, info);
        this.footerView.setVisibility(visibility);
    }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected, so this binding takes no variables through setVariable.
        return false;
    }
}
