/*
 * Binds an enabled flag and a text string onto a layout that has three text views and an included
 * form binding, held in the field button. setEnabled sets bit 0x4 and setText sets bit 0x2.
 * invalidateAll sets 0x8, and the included binding is observed as local field 0 with bit 0x1.
 * executeBindings sets the bottom margins of the three text views from one dimension resource,
 * puts the text into bodyText, then runs the included binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.BindingAdapters;

public class OtpBinding2 extends TextGroupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // There are six slots. The root in slot 0 includes one layout, whose binding is placed in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_otp_view_without_hint"}, new int[]{4}, new int[]{2131558780});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364524, 5);
    }

    public OtpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OtpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The local field count is 1 because the included binding in slot 4 is observed as local
        // field 0 and handled in onFieldChange.
        super(bindingComponent, root, 1,(EditFormBinding) views[4], (TextView) views[1],(TextView) views[2],(TextView) views[3], (TextView) views[5]);
        mDirtyFlags = -1;
        // Marks the included binding as contained, so it takes part in this binding's rebinds.
        setContainedBinding(button);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. It is part of both the 0xc and the 0xa masks, so a full
            // pass rewrites the margins and the text.
            mDirtyFlags = 0x8L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one watched, and every other id returns false.
                return onChangeOtpView((EditFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOtpView(EditFormBinding otpView, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells ViewDataBinding to schedule a rebind,
        // and other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner as this one.
        button.setLifecycleOwner(owner);
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            // 0x4 is the enabled bit, and notifyPropertyChanged uses id 40, the same id
            // setVariable handles.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            // 0x2 is the text bit, paired with id 85.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float emailTextSize = 0;
        float emailLoginTextSize = 0;
        float subTextSize = 0;
        Boolean enabled;
        String text;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        text = this.mText;
        enabled = this.mEnabled;
        boolean enabled2 = false;
        // 0xc covers the enabled bit 0x4 and the full-rebind bit 0x8. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0xc) != 0) {
            enabled2 = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xc) != 0) {
                dirtyFlags |= enabled2 ? 0x2a0 : 0x150;
            }
            // All three values come from the same dimension resource, read through the resources
            // of each view.
            emailLoginTextSize = subtitleText.getResources().getDimension(2131166393);
            subTextSize = titleText.getResources().getDimension(2131166393);
            emailTextSize = bodyText.getResources().getDimension(2131166393);
        }
        if ((dirtyFlags & 0xc) != 0) {
            // Margins are applied only when enabled changed or a full rebind is pending.
            BindingAdapters.bindBottomMargin(titleText, subTextSize);
            BindingAdapters.bindBottomMargin(subtitleText, emailLoginTextSize);
            BindingAdapters.bindBottomMargin(bodyText, emailTextSize);
        }
        // 0xa covers the text bit 0x2 and the full-rebind bit 0x8. A null text is passed straight
        // to the adapter.
        if ((dirtyFlags & 0xa) != 0) {
            TextViewBindingAdapter.setText(bodyText, text);
        }
        // The included binding is executed on every pass, whatever this binding's bits.
        androidx.databinding.ViewDataBinding.executeBindingsOn(button);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 40 and 85 match the ids the setters notify, and any other id returns false.
        if (40 == variableId) {
            setEnabled((Boolean) variable);
        } else if (85 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
