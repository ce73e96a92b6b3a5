/*
 * Binds a scrolling phone-number form. A NestedScrollView root holds a LinearLayout, then a
 * ConstraintLayout, which contains an included layout_amazon_pack layout whose binding is kept in
 * countryPicker. A full invalidation (bit 0x2) sets the submit button text and a required hint
 * from string resources through BindingAdapters, enables the included binding and makes the phone
 * input numeric. Every pass also runs the included binding's pending bindings. A whole-object
 * change of the included binding only sets bit 0x1, which leads to that child pass and no other
 * writes.
 */
package app.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomTextInputLayout;
import com.torlalin.binge.customviews.FixedPrefixTextInputEditText;

public class PaymentFormBinding extends BaseLoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // The include sits inside slot 2, the ConstraintLayout, and is placed at slot 7. The size
        // 15 matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, new String[]
        {
            "layout_amazon_pack"
        }, new int[]
        {
            7
        }, new int[]
        {
            R.layout.layout_amazon_pack
        });
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slot 6 and slots 8 to 14, around the include slot 7.
        sViewsWithIds.put(2131364164, 6);
        sViewsWithIds.put(2131363355, 8);
        sViewsWithIds.put(2131364508, 9);
        sViewsWithIds.put(2131364392, 10);
        sViewsWithIds.put(2131362348, 11);
        sViewsWithIds.put(2131364131, 12);
        sViewsWithIds.put(2131363118, 13);
        sViewsWithIds.put(2131362228, 14);
    }


    private long mDirtyFlags = 0xffffffffffffffffL;

    private final NestedScrollView mScrollRoot;
    private final LinearLayout mboundView1;
    private final ConstraintLayout mRootLayout;

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root)
    {
        // 15 slots: 0 scroll root, 1 LinearLayout, 2 ConstraintLayout, 3 to 5 tagged views, 6 and
        // 8 to 14 id-mapped views, 7 the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }


    private
    PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // One local field is reserved for the included binding, handled in onFieldChange as field
        // 0.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[5], (MaterialButton) bindings[14], (ConstraintLayout) bindings[11],
                (TextView) bindings[3], (FixedPrefixTextInputEditText) bindings[4], (ImageView) bindings[13],
                (TitleCardBinding) bindings[7], (ImageView) bindings[8], (CustomTextInputLayout) bindings[12],
                (View) bindings[6], (TextView) bindings[10], (TextView) bindings[9]);
        // The tagged views have their tags reset after mapping. The phone input's tag is replaced
        // by the string " ₹ " rather than cleared.
        this.submitButton.setTag(null);
        this.titleView.setTag(null);
        this.phoneInput.setTag(" ₹ ");
        // Registers the included binding as a child, so its rebind requests go through this form.
        this.setContainedBinding(this.countryPicker);
        // The three layout containers are kept only so their tags can be cleared; nothing else
        // reads them in this class.
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[2];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x2 is the full-refresh bit, and 0x1 is left for changes of the included binding.
            this.mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh also reaches the included layout.
        this.countryPicker.invalidateAll();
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
        // The form counts as pending while the included binding still has work.
        if (this.countryPicker.hasPendingBindings())
        {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Only local field 0 exists here; any other id returns false.
        switch (localFieldId)
        {
            case 0:
                return this.onChangeAmazonPack((TitleCardBinding) object, fieldId);
        }
        return false;
    }


    private boolean onChangeAmazonPack(TitleCardBinding AmazonPack, int fieldId)
    {
        // Reacts only to fieldId 0, the all-properties id. Other property changes do not set the
        // flag.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x1 alone does not rewrite the form's own views, because those writes need
                // 0x2.
                this.mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind, so the child gets its pass.
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.countryPicker.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only a full refresh rewrites the button text, the hint, the enabled state and the input
        // type.
        if ((dirtyFlags & 0x2L) != 0)
        {
            BindingAdapters.bindButtonText(this.submitButton, true, this.submitButton.getResources().getString(2132017340));
            BindingAdapters.bindRequiredHint(this.titleView, true, this.titleView.getResources().getString(2132018404));
            this.countryPicker.setEnabled(Boolean.TRUE);
            if (ViewDataBinding.getBuildSdkInt() >= 3)
            {
                // TYPE_CLASS_NUMBER limits the keyboard to numeric entry.
                this.phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
        // Runs outside the flag check, so the included binding is brought up to date on every
        // pass.
        ViewDataBinding.executeBindingsOn(this.countryPicker);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are accepted through the generic setter.
        return false;
    }
}
