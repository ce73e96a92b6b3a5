/*
 * Shows a selected tab name in a title above a radio group and hides parts of the layout depending
 * on that name. setSelectedTab sets bit 0x1 and invalidateAll sets bit 0x2, and each schedules a
 * rebind. executeBindings copies and clears the flags under the lock, then sets the title text and
 * two visibilities from the one string. The whole root is hidden when the name is null, and only
 * the title is hidden when the name is empty.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public class PlanFilterBinding extends TabBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The radio group and the view with id text take slots 3 and 2; slot 0 is the root and slot 1
     * is the title.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.text, 2);
    }

    private long mDirtyFlags = -1L;

    public PlanFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlanFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is handed to the superclass like the other views and used through its
        // rootLayout field.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RadioGroup) bindings[3]
                , (TextView) bindings[1]
                , (HorizontalScrollView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectedTab(@Nullable String SelectedTab) {
        // Written before the flag is set because executeBindings reads the field, not a value
        // passed in.
        this.selectedTab = SelectedTab;
        synchronized (this) {

            mDirtyFlags |= 0x1;
        }
        // Variable id 98 is the id that setVariable routes here.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedTab = this.selectedTab;
        boolean selectedTabIsEmpty = false;
        boolean selectedTabNull = false;
        int selectedTabNullViewGONEViewVISIBLE = 0;
        int selectedTabIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // isEmpty is only called on a non-null name, so a null name leaves selectedTabIsEmpty
            // false.
            if (selectedTab != null) {
                // read selectedTab.isEmpty()
                selectedTabIsEmpty = selectedTab.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedTabIsEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read selectedTab.isEmpty() ? View.GONE : View.VISIBLE
            selectedTabIsEmptyViewGONEViewVISIBLE = ((selectedTabIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read selectedTab == null
            selectedTabNull = (selectedTab) == (null);
            // Records the branch taken in the local copy: 0x8 for a null name, 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedTabNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (selectedTab == null) ? View.GONE : View.VISIBLE
            selectedTabNullViewGONEViewVISIBLE = ((selectedTabNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked cases: null gives a GONE root with a VISIBLE title inside it. An empty string
        // gives a VISIBLE root with a GONE title. "A" leaves both VISIBLE, with the text A.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(selectedTabNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, selectedTab);
            this.titleText.setVisibility(selectedTabIsEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves selectedTab unchanged.
        if (98 == variableId) {
            setSelectedTab((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
