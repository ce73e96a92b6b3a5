/*
 * Concrete binding for a screen with a title view and two included loading layouts, driven by a
 * title string and a RailsModel. dirtyFlags uses 0x1 and 0x2 for changes in the first and second
 * included binding, 0x4 for the RailsModel, 0x8 for the title, and 0x20 for a full invalidation.
 * executeBindings sets the title text, using a string resource when the title is empty. It then
 * pushes the RailsModel into the first included layout's loader state and runs both included
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to both included
 * layouts.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.livechannel.LiveChannelViewModel;
import app.models2.RailsModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.customviews.TimeBarCustom;

public class HomeScreenBindingImpl extends PlayerControlsBinding {

    /**
     * Sized 27 to match the bindings array; only slot 1 declares includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows the
     * flags to 0x20.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        // The LinearLayoutCompat at slot 1 includes the same layout resource twice, and
        // mapBindings places the two bindings at slots 3 and 4.
        sIncludes.setIncludes(1, new String[]{"home_recyclerview", "home_recyclerview"}, new int[]{3, 4},
                new int[]{2131558631, 2131558631});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363161, 5);
        sViewsWithIds.put(2131363163, 6);
        sViewsWithIds.put(2131363429, 7);
        sViewsWithIds.put(2131363641, 8);
        sViewsWithIds.put(2131362110, 9);
        sViewsWithIds.put(2131363881, 10);
        sViewsWithIds.put(2131362327, 11);
        sViewsWithIds.put(2131362877, 12);
        sViewsWithIds.put(2131362876, 13);
        sViewsWithIds.put(2131362878, 14);
        sViewsWithIds.put(2131362306, 15);
        sViewsWithIds.put(2131362419, 16);
        sViewsWithIds.put(2131362421, 17);
        sViewsWithIds.put(2131363086, 18);
        sViewsWithIds.put(2131364292, 19);
        sViewsWithIds.put(2131364464, 20);
        sViewsWithIds.put(2131363165, 21);
        sViewsWithIds.put(2131362415, 22);
        sViewsWithIds.put(2131362430, 23);
        sViewsWithIds.put(2131362416, 24);
        sViewsWithIds.put(2131362417, 25);
        sViewsWithIds.put(2131362995, 26);
    }

    public HomeScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 27 slots: 0 and 1 are the root and inner container, 2 is a text
        // view, 3 and 4 are the included bindings, and 5 to 26 are views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: the two included LoadingBinding instances, which arrive as
        // localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (Barrier) bindings[9]
                , (ShapeableImageView) bindings[15]
                , (ConstraintLayout) bindings[11]
                , (MaterialCardView) bindings[22]
                , (MaterialButton) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[23]
                , (Guideline) bindings[13]
                , (Guideline) bindings[12]
                , (Guideline) bindings[14]
                , (ImageButton) bindings[26]
                , (ImageView) bindings[18]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[21]
                , (TextView) bindings[2]
                , (TimeBarCustom) bindings[7]
                , (LoadingBinding) bindings[3]
                , (FrameLayout) bindings[8]
                , (NestedScrollView) bindings[10]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (LoadingBinding) bindings[4]
        );
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.loadingLayout);
        setContainedBinding(this.errorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. The title check (0x28) and the RailsModel check (0x24)
            // in executeBindings both include it, so an invalidation rewrites both.
            dirtyFlags = 0x20L;
        }
        // Both included layouts are invalidated as well, so they rebind all of their expressions.
        loadingLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout makes this binding report pending.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the first included layout and field 1 the second; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChildOneChanged((LoadingBinding) object, fieldId);
            case 1:
                return onChildTwoChanged((LoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChildOneChanged(LoadingBinding childBinding, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChildTwoChanged(LoadingBinding childBinding, int fieldId) {
        // Only fieldId 0 marks 0x2 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included layouts get the same owner as this binding.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // 0x8 makes the next pass recompute the title text. Id 6 is the one setVariable maps
            // to this setter.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPaymentItem(@Nullable RailsModel PaymentItem) {
        this.payment = PaymentItem;
        synchronized (this) {
            // 0x4 makes the next pass push the model into the loader state. Id 82 is the one
            // setVariable maps to this setter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setWalletItem(@Nullable LiveChannelViewModel WalletItem) {
        this.wallet = WalletItem;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during the pass wait
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass uses one consistent pair of values.
        RailsModel androidxDatabindingViewDataBindingSafeUnboxPayment = payment;
        String paymentTitle = title;

        boolean androidxDatabindingViewDataBindingSafeUnboxTitleEmpty = false;
        String paymentTitleView = null;

        if ((dirtyFlags & 0x28L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either one takes the resource
            // fallback.
            androidxDatabindingViewDataBindingSafeUnboxTitleEmpty = TextUtils.isEmpty(paymentTitle);
            if ((dirtyFlags & 0x28L) != 0) {
                // Sets 0x40 when the title is empty or 0x80 when it is not. These bits go only
                // into the local copy, because the field was already cleared.
                if (androidxDatabindingViewDataBindingSafeUnboxTitleEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: a null title shows the resource string, and "Movies" is shown as given.
        if ((dirtyFlags & 0x28L) != 0) {

            // an empty title falls back to the default string resource
            if (androidxDatabindingViewDataBindingSafeUnboxTitleEmpty) {
                paymentTitleView = titleView.getResources().getString(2132017995);
            } else {
                paymentTitleView = paymentTitle;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs on a new title (0x8) or a full refresh (0x20). A RailsModel change alone leaves
            // the text untouched.
            TextViewBindingAdapter.setText(this.titleView, paymentTitleView);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs for a new RailsModel (0x4) or a full refresh, and passes null when none was
            // set. Only the first included layout receives it.
            loadingLayout.setLoaderState(androidxDatabindingViewDataBindingSafeUnboxPayment);
        }
        // Both included bindings run after this one regardless of flags, so their own pending
        // changes apply in the same pass.
        ViewDataBinding.executeBindingsOn(loadingLayout);
        ViewDataBinding.executeBindingsOn(errorLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 6 and 82 are accepted; any other id returns false.
        if (6 == variableId) {
            setTitle((String) variable);
        } else if (82 == variableId) {
            setPaymentItem((RailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
