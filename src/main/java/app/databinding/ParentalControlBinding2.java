/*
 * Binds a parental-control PIN screen that embeds a pin-input layout as an included binding. Text
 * comes from the model's parental config and is pushed into three text views when the model is set
 * or the whole binding is invalidated. The included binding, buttonRow, is tied in at every stage:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it. Mask bits are 0x1 for the included binding, 0x2 for the model and 0x4 for a full refresh.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.parental.ParentalControlViewModel;

public class ParentalControlBinding2 extends DetailsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 slots in all; slot 1, the content layout, includes layout_pin_view, whose binding
        // fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_pin_view"}
            , new int[] {5}
            , new int[] {R.layout.layout_pin_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.logo_image, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.banner_image, 10);
        sViewsWithIds.put(R.id.place_holder_image, 11);
        sViewsWithIds.put(R.id.description_text, 12);
        sViewsWithIds.put(R.id.barrier2, 13);
        sViewsWithIds.put(R.id.parental_cta, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ParentalControlBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ParentalControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included pin binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (Barrier) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[10]
            , (OtpInputBinding) bindings[5]
            , (Group) bindings[13]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            );
        this.priceText.setTag(null);
        // Registers this binding as buttonRow's container, so a rebind requested by buttonRow is
        // routed here and run by executeBindingsOn.
        setContainedBinding(buttonRow);
        // The root and content layouts are held here because the parent constructor has no
        // parameters for slots 0 and 1.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.ctaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views refresh on the same pass.
        buttonRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this mask is
        // zero.
        if (buttonRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ParentalControlViewModel Model) {
        // 105 is the id that setVariable also routes to this setter.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        buttonRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPinChanged((OtpInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPinChanged(OtpInputBinding ButtonRow, int fieldId) {
        // field id 0 means every property of the included pin view changed
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true tells the base class the change was handled, which leads
                        // to a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setter called during binding leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelParentalConfigForgot = null;
        ParentalControlViewModel model = this.mModel;
        java.lang.String modelParentalConfigEnter = null;
        java.lang.String modelParentalConfigEnterDigit = null;

        // Example: setModel gives mask 0x2, and 0x2 & 0x6 is nonzero, so the three texts are
        // reread. A pin change alone gives 0x1, and since 0x1 & 0x6 is zero, only buttonRow is
        // refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            ConfigResponse.Parental modelParentalConfig = null;
                if (model != null) {
                    // read model.parentalConfig
                    modelParentalConfig = model.getParentalConfig();
                }

                // A null model or a null parental config leaves all three strings null, which
                // clears the texts.
                if (modelParentalConfig != null) {
                    // read parentalConfig.enter
                    modelParentalConfigEnter = modelParentalConfig.getEnter();
                    // read parentalConfig.forgot
                    modelParentalConfigForgot = modelParentalConfig.getForgot();
                    // read parentalConfig.enterDigit
                    modelParentalConfigEnterDigit = modelParentalConfig.getEnterDigit();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // As coded: forgot goes to priceText, enter to subtitleText and enterDigit to ctaText.
            TextViewBindingAdapter.setText(this.priceText, modelParentalConfigForgot);
            TextViewBindingAdapter.setText(this.subtitleText, modelParentalConfigEnter);
            TextViewBindingAdapter.setText(this.ctaText, modelParentalConfigEnterDigit);
        }
        // Runs outside the mask checks, so the included pin view's bindings execute on every pass.
        executeBindingsOn(buttonRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value of another type fails in the cast.
        if (105 == variableId) {
            setModel((ParentalControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
