/*
 * Concrete binding that fills three text views from a PelteRel's cancellation options and shows or
 * hides two of them by the selected flag. setPelteRel and setSelected each store their value, set
 * their own dirty bit and request a rebind. executeBindings then picks the plain or add-on variant
 * of the expiry, header and footer texts, and it fetches only the variant it needs. With selected
 * true, title and subtitle are GONE, so only the add-on expiry in titleText stays visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import app.util.BindingAdapters;

/**
 * Shows a PelteRel cancellation header, expiry text and footer. selected chooses between the
 * add-on variants and the plain ones.
 */
public class PelteRelBindingImpl extends PelteRelBinding20 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Slots 4 to 7 come from these ids. Slots 1 to 3 are the views the constructor untags, and
        // slot 0 is the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362904, 4);
        VIEW_ID_MAP.put(2131362897, 5);
        VIEW_ID_MAP.put(2131362206, 6);
        VIEW_ID_MAP.put(2131362219, 7);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Shows the expiry text. It is views[3], separate from the base class's title and subtitle.
     */
    @NonNull
    private final TextView titleText;

    public PelteRelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private PelteRelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The last view argument is null. Each cast must match the layout's view type at its slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton)views[6], (MaterialButton)views[7], (Guideline)views[5], (Guideline)views[4], (TextView)views[1], (TextView)views[2], null);
        this.rootLayout = (ConstraintLayout)views[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView)views[3];
        this.titleText.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means pelteRel changed, bit 2 means selected changed, and bit 4 means full
            // rebind. Mask 7 covers all three.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 2 marks a change to selected. 44 is the id setVariable maps back to this setter.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPelteRel(@Nullable PelteRel pelteRel) {
        this.pelteRel = pelteRel;
        synchronized(this) {
            // Bit 1 marks a new PelteRel. 74 is the id setVariable maps back to this setter.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during the pass keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PelteRel pelteRel2 = this.pelteRel;
        boolean selected2 = this.selected;
        long dirtyFlagsOrSelected = 7L & dirtyFlags;
        boolean titleVisibility = false;
        String cancelFooterMessage = null;
        String addOnCancelFooterMessage = null;
        int titleVisibility2 = 0;
        String cancelHeaderText = null;
        String cancelExpiryVerbiage = null;
        PelteRel.PlanOptions planCTADetails2 = null;
        PelteRel.CancellationPlanOptions cancellationOptions = null;
        String addOnCancelExpiryVerbiage = null;
        String addOnCancelHeaderText = null;
        if (dirtyFlagsOrSelected != 0L) {
            if (dirtyFlagsOrSelected != 0L) {
                // selected adds 1296 = 1024 + 256 + 16, the add-on header, footer and expiry bits.
                // Otherwise it adds 648 = 512 + 128 + 8, the plain header, footer and expiry bits.
                // The 1944 test below is the union of both sets.
                if (selected2) {
                    dirtyFlags |= 1296L;
                } else {
                    dirtyFlags |= 648L;
                }
            }

            titleVisibility = (6L & dirtyFlags) != 0L;
            if (titleVisibility) {
                if (selected2) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 6L) != 0L) {
                // selected true gives GONE (8) and false gives VISIBLE (0). The value is applied
                // to title and subtitle at the end.
                titleVisibility2 = selected2 ? 8 : 0;
            }
        }

        // any of the flags selecting a cancellation text
        if ((1944L & dirtyFlags) != 0L) {
            // A null pelteRel, plan details or cancellation options leaves every text null.
            // The views are then cleared instead of keeping old text.
            if (pelteRel2 != null) {
                planCTADetails2 = pelteRel2.getPlanCTADetails();
            }

            if (planCTADetails2 != null) {
                cancellationOptions = planCTADetails2.getCancellationOptions();
            }

            // Each getter runs only when its variant bit was set above. With selected false the
            // three add-on texts stay null, and with true the three plain ones do.
            if ((128L & dirtyFlags) != 0L && cancellationOptions != null) {
                cancelFooterMessage = cancellationOptions.getCancelFooterMessage();
            }

            if ((8L & dirtyFlags) != 0L && cancellationOptions != null) {
                cancelExpiryVerbiage = cancellationOptions.getCancelExpiryVerbiage();
            }

            if ((256L & dirtyFlags) != 0L && cancellationOptions != null) {
                addOnCancelFooterMessage = cancellationOptions.getAddOnCancelFooterMessage();
            }

            if ((dirtyFlags & 512L) != 0L && cancellationOptions != null) {
                cancelHeaderText = cancellationOptions.getCancelHeaderText();
            }

            if ((dirtyFlags & 16L) != 0L && cancellationOptions != null) {
                addOnCancelExpiryVerbiage = cancellationOptions.getAddOnCancelExpiryVerbiage();
            }

            if ((dirtyFlags & 1024L) != 0L && cancellationOptions != null) {
                addOnCancelHeaderText = cancellationOptions.getAddOnCancelHeaderText();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Collapses to one set of texts. selected true moves the add-on expiry and header into
            // the plain names and keeps the add-on footer, while false copies the plain footer
            // into the add-on name. Example: selected false with header "H", expiry "E" and footer
            // "F" sends E to titleText, H to title and F to subtitle, all visible.
            if (selected2) {
                cancelExpiryVerbiage = addOnCancelExpiryVerbiage;
            }

            if (!selected2) {
                addOnCancelFooterMessage = cancelFooterMessage;
            }

            if (selected2) {
                cancelHeaderText = addOnCancelHeaderText;
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cancelExpiryVerbiage);
            // The header goes through BindingAdapters.bindHtmlTextPlain, while the expiry and
            // footer go through androidx.databinding.adapters.TextViewBindingAdapter.e.
            BindingAdapters.bindHtmlTextPlain(this.title, cancelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, addOnCancelFooterMessage);
        }

        // Visibility is recomputed only when selected changes or on a full rebind, not when only
        // pelteRel changes.
        if ((dirtyFlags & 6L) != 0L) {
            // Both views share one visibility value. With selected true they are GONE, though the
            // add-on header and footer were still written into them.
            this.title.setVisibility(titleVisibility2);
            this.subtitle.setVisibility(titleVisibility2);
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            // Unboxing throws NullPointerException for a null value, and a wrong type throws
            // ClassCastException. Unknown ids return false.
            setSelected((Boolean) variable);
        } else if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
