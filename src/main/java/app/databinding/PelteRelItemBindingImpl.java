/*
 * Concrete binding for an item layout that keeps view references and a PelteRel value but has no
 * binding expressions. It maps 21 views, passes them to the base constructor by slot, and uses its
 * dirty flag only to record whether the empty executeBindings pass has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public class PelteRelItemBindingImpl extends PelteRelItemBinding {
    private long mDirtyFlags = -1;

    public PelteRelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No include table and no id map are passed, and the array has 21 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, null));
    }

    private PelteRelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (MaterialCardView) b[0], (ConstraintLayout) b[1], (Group) b[2], (Guideline) b[3],
            (Guideline) b[4], (ImageView) b[5], (ImageView) b[6], (LinearLayout) b[7], (MaterialRadioButton) b[8],
            (RecyclerView) b[9], (TextView) b[10], (TextView) b[11], (TextView) b[12], (TextView) b[13], (TextView) b[14],
            (TextView) b[15], (TextView) b[16], (TextView) b[17], (TextView) b[18], (TextView) b[19], (TextView) b[20]);
        // Every slot is cast to View and has its tag cleared, so all 21 slots must hold a view; a
        // null slot would throw NullPointerException.
        for (Object v : b) ((View) v).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPelteRel(PelteRel pelteRel) {
        // Stores the value only; no dirty bit or rebind follows, and executeBindings does not read
        // it.
        this.mPelteRel = pelteRel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and binds nothing, so hasPendingBindings turns false after the first
        // pass.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
