/*
 * Binds a row with a divider, image, badge and label from four variables: expanded, selected, icon
 * and title. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 expanded, 0x2
 * icon, 0x4 selected, 0x8 title), notifies its property id and requests a rebind. invalidateAll
 * sets 0x10, which matches every test. executeBindings copies and clears the mask, then updates
 * only the views whose bits are present.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;

public class VisibilityStateBinding extends CardIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null: no layout is included and no view needs an id lookup.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public VisibilityStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VisibilityStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.image.setTag(null);
        this.badge.setTag(null);
        // The root layout is slot 0 and has no parameter in the parent constructor, so it is held
        // here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x10 alone satisfies all four tests in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Stored before the bit is set so the next pass reads the new value; 58 is also the id
        // setVariable routes here.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals. A setter running during this pass sets a new bit and
        // is picked up on the next pass.
        java.lang.Boolean expanded = this.expanded;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.Boolean selected = this.selected;
        java.lang.String title = this.title;
        int expandedViewVISIBLEViewGONE = 0;
        int selectedViewVISIBLEViewGONE = 0;

        // 0x11 means expanded changed or a full refresh. safeUnbox turns null into false, so an
        // unset expanded hides the divider.
        if ((dirtyFlags & 0x11L) != 0) {

                // read ViewDataBinding.safeUnbox(expanded)
                boolean expandedBoolean = safeUnbox(expanded);
            if((dirtyFlags & 0x11L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = expandedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setSelected(true) gives mask 0x4, and 0x4 & 0x14 is nonzero, so image becomes
        // VISIBLE. The 0x11, 0x12 and 0x18 tests all miss, leaving divider, badge and label
        // untouched. setSelected(null) instead unboxes to false and sets image to GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(selected)
                boolean selectedBoolean = safeUnbox(selected);
            if((dirtyFlags & 0x14L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = selectedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.divider.setVisibility(expandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.image.setVisibility(selectedViewVISIBLEViewGONE);
        }
        // The badge drawable rebinds on an icon change or a full refresh; a null icon clears the
        // image.
        if ((dirtyFlags & 0x12L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.badge, icon);
        }
        // The label text rebinds on a title change or a full refresh; a null title clears it.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.label, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps ids 58, 59, 61 and 63 to their setters. A value of the wrong type fails in the
        // cast, and any other id returns false.
        boolean variableSet = true;
        if (58 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (59 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else if (61 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else if (63 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
