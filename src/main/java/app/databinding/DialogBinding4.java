/*
 * Binds a dialog layout to the DialogModel kept in the superclass field. The model's title, text
 * and two button labels are copied into two text views and two buttons. invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings then reads the model once, uses null strings when the
 * model is null, and writes all four texts. setVariable accepts no id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;

/**
 * Binds views for the dialog layout.
 */
public class DialogBinding4 extends DialogButtonsBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 are filled by id lookup; slots 0 to 4 are the five views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363091, 5);
        sViewsWithIds.put(2131362193, 6);
    }

    /**
     * Held here because no superclass constructor parameter takes the slot-0 root layout.
     */
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    // Binds the dialog layout.
    public DialogBinding4(DataBindingComponent bindingComponent, View rootView) {
        // Seven slots: five tagged views plus the two found by id.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        String title = null;
        String message = null;
        String secondaryLabel = null;
        String primaryLabel = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogModel model = this.dialogModel;

        // invalidateAll sets bit 0x2, which lies inside the 0x3 mask. For example, flags of 0x2
        // make this pass re-read all four strings from the model.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null, all four strings stay null and each of the four views is
            // given null text.
            if (model != null) {
                title = model.getTitle();
                message = model.getText();
                secondaryLabel = model.getSecondaryButtonText();
                primaryLabel = model.getPrimaryButtonText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryButton, primaryLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, secondaryLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private DialogBinding4(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (MaterialButton) bindings[6],
            (MaterialButton) bindings[4], (MaterialButton) bindings[3], (ImageView) bindings[5],
            (TextView) bindings[1], (TextView) bindings[2]);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        // Assigned after the super call because the superclass has no field for it; its tag is
        // cleared next with the others.
        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);
        this.tertiaryButton.setTag(null);
        this.secondaryButton.setTag(null);

        setRootTag(rootView);
        // Leaves the flags at 0x2, so the first binding pass fills the texts from whatever model
        // is present then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
