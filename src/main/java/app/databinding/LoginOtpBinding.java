/*
 * Binds a guest login OTP screen with two included layouts, a header from
 * layout_header_guest_login and an OTP view from layout_otp_view. Each included binding is
 * registered with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to both, so the parent reports pending and rebinds
 * whenever a child needs to. In mDirtyFlags, bit 0x4 means full invalidation, and bits 0x1 and 0x2
 * record whole-object changes of the two included bindings through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlalin.binge.R;

public class LoginOtpBinding extends BaseBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // The includes belong to slot 0, the root. They are placed at slots 1 and 2 with the given
        // layout names and resource ids. The size 9 matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]
        {
            "layout_header_guest_login", "layout_otp_view"
        }, new int[]
        {
            1, 2
        }, new int[]
        {
            R.layout.layout_header_guest_login, R.layout.layout_otp_view
        });
        sViewsWithIds = new SparseIntArray();
        // Six views found by id fill slots 3 to 8, after the two include slots.
        sViewsWithIds.put(2131362903, 3);
        sViewsWithIds.put(2131362902, 4);
        sViewsWithIds.put(2131364524, 5);
        sViewsWithIds.put(2131364274, 6);
        sViewsWithIds.put(2131364332, 7);
        sViewsWithIds.put(2131364489, 8);
    }


    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mRootLayout;

    public LoginOtpBinding(DataBindingComponent bindingComponent, View root)
    {
        // 9 = root + 2 includes + 6 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private
    LoginOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Reserves two local-field slots, which onFieldChange maps to the two included binding
        // types. Slot 2 (SixInputFieldsBinding) is passed first and slot 1 (ContentDetailBinding7)
        // fourth.
        super(bindingComponent, root, 2,
                (SixInputFieldsBinding) bindings[2], (Guideline) bindings[4], (Guideline) bindings[3],
                (ContentDetailBinding7) bindings[1], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[5]);
        // Marks this binding as the children's container, so their rebind requests go through this
        // binding.
        this.setContainedBinding(this.headerBanner);
        this.setContainedBinding(this.footerButtons);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x4 sits above the two per-include bits.
            this.mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so a full refresh also reaches the included layouts.
        this.footerButtons.invalidateAll();
        this.headerBanner.invalidateAll();
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        // Own flags are checked first; a pending child then makes the whole screen count as
        // pending.
        if (this.footerButtons.hasPendingBindings())
        {
            return true;
        }
        if (this.headerBanner.hasPendingBindings())
        {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field 0 carries a ContentDetailBinding7 and field 1 a SixInputFieldsBinding. Any
        // other id returns false.
        switch (localFieldId)
        {
            case 0:
                return this.onChangeOtpLayout((ContentDetailBinding7) object, fieldId);
            case 1:
                return this.onChangeHeaderLayout((SixInputFieldsBinding) object, fieldId);
        }
        return false;
    }


    private boolean onChangeHeaderLayout(SixInputFieldsBinding HeaderLayout, int fieldId)
    {
        // fieldId 0 is the data binding "all properties" id. Only a whole-object change sets the
        // flag; specific property ids are ignored.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x2L;
            }
            // Returning true tells ViewDataBinding to request a rebind.
            return true;
        }
        return false;
    }


    private boolean onChangeOtpLayout(ContentDetailBinding7 OtpLayout, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Local field 0 records its change in bit 0x1, while the other include uses 0x2.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        // Both children get the same owner, so anything lifecycle-aware inside them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerButtons.setLifecycleOwner(lifecycleOwner);
        this.headerBanner.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // The screen binds nothing itself, so it only clears its flags before driving the
            // children.
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings in this same pass instead of
        // waiting for a separate frame.
        ViewDataBinding.executeBindingsOn(this.footerButtons);
        ViewDataBinding.executeBindingsOn(this.headerBanner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
