/*
 * Binds a selection dialog layout in which one dialog-box model supplies the subtitle text. Two
 * included copies of the same item layout are held as child bindings, and they follow this
 * binding's lifecycle owner, invalidation and pending state. Setting the model or calling
 * invalidateAll marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits, recomputes the subtitle only when the model or a full invalidation is involved, and then
 * runs both child bindings. Changes reported by the children only mark their own bits and never
 * cause the title to be reread.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public class CancellationDialogBindingImpl extends SelectionDialogBinding {

    /**
     * Describes the included layouts: the view at index 0 holds two instances of the same layout,
     * stored at binding indexes 2 and 3.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, for views found by id rather than by a
     * bound expression.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a change from the second item, 0x2 from the first item, 0x4 a new dialog-box
     * model and 0x8 a full invalidation. It starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"layout_cancellation_selection_item", "layout_cancellation_selection_item"}
            , new int[] {2, 3}
            , new int[] {2131558700, 2131558700});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362876, 4);
        sViewsWithIds.put(2131362877, 5);
        sViewsWithIds.put(2131362878, 6);
        sViewsWithIds.put(2131362874, 7);
        sViewsWithIds.put(2131362196, 8);
        sViewsWithIds.put(2131362197, 9);
    }

    public CancellationDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings walks the root and fills a 10-slot array with the root layout at index 0, so
        // every index cast in the next constructor must stay below 10.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private CancellationDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two ids, 0 and 1, that
        // onFieldChange handles.
        super(component, root, 2
        , (MaterialButton) bindings[8]
        , (TextView) bindings[9]
        , (Guideline) bindings[7]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (CheckBoxItemBinding4) bindings[2]
        , (CheckBoxItemBinding4) bindings[3]
        , (TextView) bindings[1]
        );
        // Links each included item to this binding as its container, so rebind requests from
        // either item go through this binding.
        setContainedBinding(this.firstPackItem);
        setContainedBinding(this.secondPackItem);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the subtitle is set even if no model is ever given; in that
        // case the default string is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced by the single
            // full-invalidation bit, which still matches the 0xc mask in executeBindings.
            mDirtyFlags = 8L;
        }
        // The children are invalidated separately because their state is not covered by this
        // binding's flags.
        this.firstPackItem.invalidateAll();
        this.secondPackItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here or either child has work pending; the lock is
            // released before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstPackItem.hasPendingBindings()) {
            return true;
        }
        if (secondPackItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstPackItem.setLifecycleOwner(lifecycleOwner);
        this.secondPackItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelectionDialogBox(PelteRel.Verbiage.SelectionDialogBox SelectionDialogBox) {
        this.selectionDialogBox = SelectionDialogBox;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so the next pass rereads the title: 0x4 & 0xc = 0x4.
            mDirtyFlags |= 4L;
        }
        // Tells property listeners that variable id 87 changed; this is the same id that
        // setVariable accepts.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the second item and 1 is the first; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeSecondItem((CheckBoxItemBinding4) object, fieldId);
            }
            case 1: {
                return onChangeFirstItem((CheckBoxItemBinding4) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSecondItem(CheckBoxItemBinding4 SecondItem, int fieldId) {
        // Only field id 0 from a child marks this binding dirty and returns true; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstItem(CheckBoxItemBinding4 FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made while this pass runs set
            // new bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PelteRel.Verbiage.SelectionDialogBox selectionDialogBox = this.selectionDialogBox;
        String selectionDialogBoxGetTitle = null;
        boolean selectionDialogBoxGetTitleIsEmpty = false;
        String selectionDialogBoxGetTitleIsEmpty_1 = null;

        // Runs only for the model bit 0x4 or the full bit 0x8. A change from the items alone skips
        // it: 0x2 & 0xc = 0.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves the title null, which TextUtils.isEmpty treats as empty, so
                // the fallback string is used.
                if (selectionDialogBox != null) {
                    // read selectionDialogBox.getTitle()
                    selectionDialogBoxGetTitle = selectionDialogBox.getTitle();
                }


                // read TextUtils.isEmpty(selectionDialogBox.getTitle())
                selectionDialogBoxGetTitleIsEmpty = TextUtils.isEmpty(selectionDialogBoxGetTitle);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectionDialogBoxGetTitleIsEmpty){
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // an empty title falls back to the default string resource
            selectionDialogBoxGetTitleIsEmpty_1 = (selectionDialogBoxGetTitleIsEmpty) ? (subtitleText.getResources().getString(2132017348)) : (selectionDialogBoxGetTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, selectionDialogBoxGetTitleIsEmpty_1);
        }
        // The children run after the subtitle on every pass, whatever bits were set.
        executeBindingsOn(this.firstPackItem);
        executeBindingsOn(this.secondPackItem);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 87 is accepted; any other id returns false and leaves the binding untouched.
        if (87 == variableId) {
            setSelectionDialogBox((PelteRel.Verbiage.SelectionDialogBox) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
