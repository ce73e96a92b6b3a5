/*
 * Binds a notification settings screen built from three included switch rows and three included
 * checkbox rows, each filled with a fixed string resource. The six included bindings are
 * registered as contained bindings, so invalidation, pending checks, the lifecycle owner and
 * rebinds all reach each of them. A change in any child comes in through onFieldChange and raises
 * that child's own bit, from 0x1 to 0x20, in mDirtyFlags. executeBindings acts only on bit 0x40:
 * it sets the labels and descriptions, then runs each child's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class NotificationSettingsBinding extends PlanCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has 12 slots. Slots 4 to 6 are three copies of the switch layout placed inside
        // slot 1, and slots 7 to 9 three copies of the checkbox layout inside slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{"layout_notification_switch", "layout_notification_switch", "layout_notification_switch"},
                new int[]{4, 5, 6},
                new int[]{2131558776, 2131558776, 2131558776});
        sIncludes.setIncludes(2,
                new String[]{"layout_notification_checkbox", "layout_notification_checkbox", "layout_notification_checkbox"},
                new int[]{7, 8, 9},
                new int[]{2131558774, 2131558774, 2131558774});
        // The remaining id-mapped views take slots 3, 10 and 11; the constructor passes these to
        // the superclass as a View, a TextView and an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364164, 3);
        sViewsWithIds.put(2131364287, 10);
        sViewsWithIds.put(2131363191, 11);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout containerRelative;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout firstContainer;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout secondContainer;

    public NotificationSettingsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, matching the field ids 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
                , (CheckboxTextBinding) bindings[8]
                , (CheckboxTextBinding) bindings[9]
                , (CheckboxTextBinding) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (SwitchRowBinding) bindings[6]
                , (SwitchRowBinding) bindings[4]
                , (SwitchRowBinding) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[10]
        );
        setContainedBinding(this.headerCard);
        setContainedBinding(this.footerCard);
        setContainedBinding(this.sideCard);
        // Slots 0 to 2 are the root RelativeLayout and the two LinearLayouts that hold the switch
        // and checkbox includes.
        this.containerRelative = (android.widget.RelativeLayout) bindings[0];
        this.containerRelative.setTag(null);
        this.firstContainer = (android.widget.LinearLayout) bindings[1];
        this.firstContainer.setTag(null);
        this.secondContainer = (android.widget.LinearLayout) bindings[2];
        this.secondContainer.setTag(null);
        setContainedBinding(this.actionEntry);
        setContainedBinding(this.subtitleEntry);
        setContainedBinding(this.titleEntry);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x40 is set, which is the one bit executeBindings reads;
            // the six children are invalidated separately.
            mDirtyFlags = 0x40L;
        }
        subtitleEntry.invalidateAll();
        titleEntry.invalidateAll();
        actionEntry.invalidateAll();
        sideCard.invalidateAll();
        headerCard.invalidateAll();
        footerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. Pending work in any child then makes this
        // binding pending, checked in the same order the children are invalidated.
        if (subtitleEntry.hasPendingBindings()) {
            return true;
        }
        if (titleEntry.hasPendingBindings()) {
            return true;
        }
        if (actionEntry.hasPendingBindings()) {
            return true;
        }
        if (sideCard.hasPendingBindings()) {
            return true;
        }
        if (headerCard.hasPendingBindings()) {
            return true;
        }
        if (footerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1, and other ids are left unhandled. The five helpers below
     * follow the same pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeCheckboxOne(SwitchRowBinding CheckboxOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSwitchOne(CheckboxTextBinding SwitchOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckboxTwo(SwitchRowBinding CheckboxTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSwitchThree(CheckboxTextBinding SwitchThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSwitchTwo(CheckboxTextBinding SwitchTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckboxThree(SwitchRowBinding CheckboxThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id picks the helper for one included row. Going by the casts, ids 0, 2
        // and 5 carry a SwitchRowBinding, and ids 1, 3 and 4 a CheckboxTextBinding.
        switch (localFieldId) {
            case 0:
                return onChangeCheckboxOne((SwitchRowBinding) object, fieldId);
            case 1:
                return onChangeSwitchOne((CheckboxTextBinding) object, fieldId);
            case 2:
                return onChangeCheckboxTwo((SwitchRowBinding) object, fieldId);
            case 3:
                return onChangeSwitchThree((CheckboxTextBinding) object, fieldId);
            case 4:
                return onChangeSwitchTwo((CheckboxTextBinding) object, fieldId);
            case 5:
                return onChangeCheckboxThree((SwitchRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding and then to all six included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        subtitleEntry.setLifecycleOwner(lifecycleOwner);
        titleEntry.setLifecycleOwner(lifecycleOwner);
        actionEntry.setLifecycleOwner(lifecycleOwner);
        sideCard.setLifecycleOwner(lifecycleOwner);
        headerCard.setLifecycleOwner(lifecycleOwner);
        footerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only 0x40 is tested, so the six texts are set once per full rebind. Bits 0x1 to 0x20
        // raised by child changes do not cause them to be set again.
        long dirtyFlagsAndoperatorLong6 = dirtyFlags & 0x40L;

        if (dirtyFlagsAndoperatorLong6 != 0) {

            // Each string is read from the root view's Resources at bind time. headerCard,
            // footerCard and sideCard get labels, and the three entries get descriptions.
            headerCard.setLabel(getRoot().getResources().getString(2132018605));
            footerCard.setLabel(getRoot().getResources().getString(2132018606));
            sideCard.setLabel(getRoot().getResources().getString(2132018607));
            actionEntry.setDescription(getRoot().getResources().getString(2132017249));
            subtitleEntry.setDescription(getRoot().getResources().getString(2132017250));
            titleEntry.setDescription(getRoot().getResources().getString(2132017251));
        }
        // The children run after their texts are set, so each child applies its new label or
        // description in this same pass.
        executeBindingsOn(this.subtitleEntry);
        executeBindingsOn(this.titleEntry);
        executeBindingsOn(this.actionEntry);
        executeBindingsOn(this.sideCard);
        executeBindingsOn(this.headerCard);
        executeBindingsOn(this.footerCard);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkboxOne
        flag 1 (0x2L): switchOne
        flag 2 (0x4L): checkboxTwo
        flag 3 (0x8L): switchThree
        flag 4 (0x10L): switchTwo
        flag 5 (0x20L): checkboxThree
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The screen has no variables, so every variable id is rejected.
        return false;
    }
}
