/*
 * Binds a settings row that has a toggle, from visible, enabled and selected flags, an icon
 * drawable and a label. Each setter stores its value, sets its own bit in dirtyFlags and requests
 * a rebind, and setVariable maps ids 59, 62, 61, 38 and 63 to those setters. executeBindings takes
 * and clears the bits under the lock and updates only the views whose input changed; bit 0x20 from
 * invalidateAll forces all of them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public class SwitchRowBinding5 extends SwitchRowBinding4{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slots 5 and 6 of the 7-slot array; slots 0 to 4 hold the views that are bound or have
        // their tags cleared.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.divider_view, 5);
        viewIds.put(R.id.subtitle_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SwitchRowBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private SwitchRowBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.dividerView.setTag(null);
        this.iconView.setTag(null);
        // The root ConstraintLayout is kept here rather than in a superclass field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleSwitch.setTag(null);
        this.valueView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 visible, 0x2 enabled, 0x4 icon, 0x8 selected, 0x10 label, 0x20 full invalidation;
     * 0x40 and 0x80 only record a branch on the local copy. Starts at -1 until invalidateAll
     * narrows it.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask below (0x21, 0x22, 0x24, 0x28, 0x30), so a full
            // invalidation rewrites every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    // Common Methods -- start
    @Override
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSelectedFlag(@Nullable Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    // Common Methods -- end

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visibleFlag = this.visibleFlag;
        Boolean enabledFlag = this.enabledFlag;
        Drawable iconDrawable = this.iconDrawable;
        Boolean selectedFlag = this.selectedFlag;
        String label = this.label;

        int visibleFlagViewGONEViewVISIBLE = 0;
        boolean visibleFlagBoolean = false;
        boolean selectedFlagBoolean = false;
        boolean enabledFlagBoolean = false;

        // A null or false visibleFlag gives GONE and true gives VISIBLE; for example,
        // visibleFlag=null hides the divider.
        if ((dirtyFlags & 0x21L) != 0) {

                if (visibleFlag != null) {
                    // read visibleFlag
                    visibleFlagBoolean = ViewDataBinding.safeUnbox(visibleFlag);
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(visibleFlagBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read visibleFlag ? View.VISIBLE : View.GONE
                visibleFlagViewGONEViewVISIBLE = ((visibleFlagBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // A null enabledFlag stays false, which disables the switch.
                if (enabledFlag != null) {
                    // read enabledFlag
                    enabledFlagBoolean = ViewDataBinding.safeUnbox(enabledFlag);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // A null selectedFlag stays false, which leaves the switch unchecked.
                if (selectedFlag != null) {
                    // read selectedFlag
                    selectedFlagBoolean = ViewDataBinding.safeUnbox(selectedFlag);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The visible flag controls only dividerView, not the whole row.
            this.dividerView.setVisibility(visibleFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only an icon change or a full invalidation rewrites the drawable; a null drawable
            // clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.toggleSwitch.setEnabled(enabledFlagBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The adapter calls setChecked only when the state differs, so an unchanged value does
            // not fire the switch's change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, selectedFlagBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The label is shown in valueView; the adapter skips the write when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to its setter; an unmatched id returns false, and a value of the wrong
        // type fails its cast.
        if (59 == variableId) {
            setVisibleFlag((Boolean) variable);
        } else if (62 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (61 == variableId) {
            setIconDrawable((Drawable) variable);
        } else if (38 == variableId) {
            setSelectedFlag((Boolean) variable);
        } else if (63 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
