/*
 * Binds a ConfettiDialogModel to a dialog layout that contains a confetti view. setState stores
 * the model, marks bit 1 dirty, notifies observers under id 14 and schedules a rebind.
 * executeBindings then snapshots and clears the flags. When bit 1 or the full-rebind bit 2 is set,
 * it copies four strings from the model into the button and three text views. setVariable is the
 * generic entry point and forwards id 14 to setState.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import confetti.dialog.ConfettiDialogModel;
import nl.dionsegijn.konfetti.KonfettiView;

public class ConfettiBinding extends KonfettiButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray ids = new SparseIntArray();
        // Only indexes 5 to 7 come from ids. Indexes 0 to 4 are found through view tags, which the
        // constructor clears.
        sViewsWithIds = ids;
        ids.put(2131364599, 5);
        sViewsWithIds.put(2131363297, 6);
        sViewsWithIds.put(2131363135, 7);
    }

    private long dirtyFlags;

    public ConfettiBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConfettiBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Array indexes are reordered to the base constructor's parameter order; for example, the
        // button is slot 4 and the confetti view slot 5.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (ImageView) bindings[7], (LinearLayoutCompat) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (KonfettiView) bindings[5]);
        dirtyFlags = -1L;
        button.setTag(null);
        container.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        caption.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind and lies inside the mask 3 used by executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public void setState(ConfettiDialogModel model) {
        // The model is written before bit 1 is set under the lock, so any pass that sees the bit
        // also sees this model.
        mState = model;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        String secondaryText;
        String primaryButtonText;
        String titleText;
        String primaryText;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ConfettiDialogModel model = mState;
        // Mask 3 covers bit 1 from setState and bit 2 from invalidateAll. A snapshot of 1 or 2
        // gives a nonzero result and updates all four views; a snapshot of 0 touches none.
        long l1 = l & 3L;
        // A null model leaves all four strings null, so the views are cleared instead of keeping
        // old text.
        if (l1 != 0L && model != null) {
            secondaryText = model.getSecondaryText();
            primaryButtonText = model.getPrimaryButtonText();
            titleText = model.getTitle();
            primaryText = model.getPrimaryText();
        } else {
            secondaryText = null;
            primaryButtonText = null;
            titleText = null;
            primaryText = null;
        }

        if (l1 != 0L) {
            // The button gets the primary button text, title gets the primary text, subtitle gets
            // the secondary text, and caption gets the model's title.
            TextViewBindingAdapter.setText(button, primaryButtonText);
            TextViewBindingAdapter.setText(title, primaryText);
            TextViewBindingAdapter.setText(subtitle, secondaryText);
            TextViewBindingAdapter.setText(caption, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the same id setState notifies under. The argument is cast, so a value of another
        // type throws ClassCastException; any other id returns false.
        if (14 == variableId) {
            setState((ConfettiDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
