/*
 * Binds a text and an enabled flag to a layout of three TextViews plus an included view, kept in
 * the button field. setText marks bit 0x2, setEnabled marks bit 0x4, invalidateAll sets bit 0x8,
 * and a whole-object change in the include marks bit 0x1. executeBindings applies the bottom
 * margins when bit 0x4 or 0x8 is set, and writes bodyText when bit 0x2 or 0x8 is set. It then runs
 * the include's bindings. Child invalidation and lifecycle owner are forwarded to the include.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.BindingAdapters;

public class OtpBinding extends TextGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The include sits under the root at slot 0, and its binding lands in slot 4 of a six-slot
        // array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"layout_otp_view_without_hint"},
                new int[]{4},
                new int[]{2131558780});
        viewIdMap = new SparseIntArray();
        // Slot 5 is the last TextView passed to the super constructor.
        viewIdMap.put(2131364524, 5);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public OtpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private OtpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                       @NonNull Object[] bindings) {
        // A localFieldCount of 1 matches the single observed field, index 0, which onFieldChange
        // sends to onOtpChanged.
        super(bindingComponent, root, 1 , (EditFormBinding) bindings[4], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        // setContainedBinding routes the include's rebind requests through this binding.
        setContainedBinding(this.button);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only fieldId 0 counts. Bit 0x1 lies outside the masks 0xc and 0xa, so the pass it triggers
     * leaves this layout's views alone and only runs the include's bindings.
     */
    private boolean onOtpChanged(EditFormBinding otpView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces pending bits, and 0x8 falls inside both masks used by
            // executeBindings, so a full pass applies margins and text.
            this.dirtyFlags = 0x8L;
        }
        this.button.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOtpChanged((EditFormBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // 40 and 85 are the ids setVariable maps to setEnabled and setText.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a setter call made during the pass
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        java.lang.Boolean enabled = this.mEnabled;
        float subtitleMargin;
        float titleMargin;
        float bodyMargin;
        // Mask 0xc covers enabled and full rebind. For example, setText alone leaves 0x2, and 0x2
        // & 0xc is 0, so margins are skipped and only the text is written.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xcL) != 0) {
                if (enabledBoolean) {
                    dirtyFlags |= 0x2a0L;
                }else {
                    dirtyFlags |= 0x150L;
                }
            }
            // getDimension returns the resource value in pixels as a float. All three views read
            // the same resource, so they get the same margin whatever the enabled value is.
            subtitleMargin = this.subtitleText.getResources().getDimension(2131166393);
            titleMargin = this.titleText.getResources().getDimension(2131166393);
            bodyMargin = this.bodyText.getResources().getDimension(2131166393);
        } else {
            // These placeholders are not applied, because the margin block below tests the same
            // mask 0xc.
            subtitleMargin = 0.0F;
            bodyMargin = 0.0F;
            titleMargin = 0.0F;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindBottomMargin(this.titleText, titleMargin);

            BindingAdapters.bindBottomMargin(this.subtitleText, subtitleMargin);

            BindingAdapters.bindBottomMargin(this.bodyText, bodyMargin);
        }
        // Mask 0xa covers a text change or a full rebind, so setEnabled alone does not rewrite
        // bodyText.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, text);
        }
        // The include's pending bindings run on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.button);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here too.
        if (this.button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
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
