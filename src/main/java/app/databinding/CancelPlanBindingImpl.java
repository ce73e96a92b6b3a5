/*
 * Binds a PelteRel and a selected flag to three text views: an expiry text, a header title and a
 * footer subtitle. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the instance lock. It follows PelteRel to
 * its cancellation options, reads only the getters of the chosen variant and writes the picked
 * strings to the views. The constructor maps the inflated views by slot index and ends with
 * invalidateAll, so the first pass binds everything even before either variable is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.util.BindingAdapters;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Shows cancellation texts for a PelteRel entry. The selected flag chooses between the add-on
 * variant and the regular variant of each text.
 */
public class CancelPlanBindingImpl extends PelteRelBinding20 {

    /**
     * No included layouts, so mapBindings gets null for them; sViewsWithIds fills slots 4 to 8 of
     * the nine-slot array by view id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout kept only so its tag can be cleared in the constructor; no binding writes to it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the expiry text; it is taken from slot 3 of the mapped views.
     */
    private final TextView mboundView2;
    /**
     * Bits 0x1 pelteRel, 0x2 selected and 0x4 full rebind come from outside. Bits 0x8–0x100
     * are set inside executeBindings only to decide which getters to call.
     */
    private long mDirtyFlags = -1L;

    /**
     * Replaces the flags rather than ORing them. 0x4 alone falls inside the 0x7 mask of
     * executeBindings, so every text is recomputed whatever bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, since the field starts at -1 and
     * invalidateAll sets 4.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are tracked, and the constructor passes 0 as the local field count.
     * Changes made inside a PelteRel are therefore not shown until a setter or invalidateAll runs
     * again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Changing selection swaps all three texts without a new PelteRel, because the 0x7
            // mask includes this bit.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with id 44, the same id that setVariable routes to this setter.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1. A null PelteRel is accepted and ends up clearing all three texts.
     */
    @Override
    public void setPelteRel(PelteRel PelteRel) {
        this.pelteRel = PelteRel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setter called during this pass
        // therefore marks bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, and the rest of the pass works only with these
        // values.
        com.torlalin.binge.data.networking.models.response.PelteRel PelteRel = this.pelteRel;
        boolean selected = this.selected;
        String androidxDatabindingEmptyString1 = null;
        String addOnCancelHeaderText = null;
        String androidxDatabindingEmptyString2 = null;
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                // Turns the selection into getter bits. Selected gives 0x150 = 0x100 | 0x40 |
                // 0x10, the three add-on getters (expiry, header, footer). Not selected gives 0xa8
                // = 0x80 | 0x20 | 0x8, the three regular ones. Each pass therefore calls three of
                // the six getters.
                dirtyFlags |= selected ? 0x150L : 0xa8L;
            }

            String PlanCTADetailsCancellationOptionsAddOnCancelFooterMessage = null;
            String PlanCTADetailsCancellationOptionsCancelHeaderText = null;
            String PlanCTADetailsCancellationOptionsAddOnCancelExpiryVerbiage = null;
            String PlanCTADetailsCancellationOptionsAddOnCancelHeaderText = null;
            String PlanCTADetailsCancellationOptionsCancelFooterMessage = null;
            String PlanCTADetailsCancellationOptionsCancelExpiryVerbiage = null;
            // True whenever it is reached, since the step above has just set three of these bits;
            // it only gates the getter block.
            if (
                    ((dirtyFlags & 0x10L) != 0) ||
                    ((dirtyFlags & 0x20L) != 0) ||
                    ((dirtyFlags & 0x40L) != 0) ||
                    ((dirtyFlags & 0x8L) != 0) ||
                    ((dirtyFlags & 0x80L) != 0) ||
                    ((dirtyFlags & 0x100L) != 0)
                    ) {
                com.torlalin.binge.data.networking.models.response.PelteRel.PlanOptions
                    PlanCTADetails = null;
                // A null at any link of the chain PelteRel, plan CTA details, cancellation
                // options leaves all three texts null, which clears their views.
                if (PelteRel != null) {
                    PlanCTADetails = PelteRel.getPlanCTADetails();
                }
                com.torlalin.binge.data.networking.models.response.PelteRel.CancellationPlanOptions
                    PlanCTADetailsCancellationOptions = null;
                if (PlanCTADetails != null) {
                    PlanCTADetailsCancellationOptions = PlanCTADetails.getCancellationOptions();
                }

                // Each getter block below runs only if its bit was set above, and each still
                // guards against missing cancellation options.
                if ((dirtyFlags & 0x10L) != 0) {
                    if (PlanCTADetailsCancellationOptions != null) {
                        PlanCTADetailsCancellationOptionsAddOnCancelFooterMessage = PlanCTADetailsCancellationOptions.getAddOnCancelFooterMessage();
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (PlanCTADetailsCancellationOptions != null) {
                        PlanCTADetailsCancellationOptionsCancelHeaderText = PlanCTADetailsCancellationOptions.getCancelHeaderText();
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (PlanCTADetailsCancellationOptions != null) {
                        PlanCTADetailsCancellationOptionsAddOnCancelExpiryVerbiage = PlanCTADetailsCancellationOptions.getAddOnCancelExpiryVerbiage();
                    }
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (PlanCTADetailsCancellationOptions != null) {
                        PlanCTADetailsCancellationOptionsAddOnCancelHeaderText = PlanCTADetailsCancellationOptions.getAddOnCancelHeaderText();
                    }
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    if (PlanCTADetailsCancellationOptions != null) {
                        PlanCTADetailsCancellationOptionsCancelFooterMessage = PlanCTADetailsCancellationOptions.getCancelFooterMessage();
                    }
                }

                if ((dirtyFlags & 0x80L) != 0) {
                    if (PlanCTADetailsCancellationOptions != null) {
                        PlanCTADetailsCancellationOptionsCancelExpiryVerbiage = PlanCTADetailsCancellationOptions.getCancelExpiryVerbiage();
                    }
                }
            }


            // The ternaries pick the same variant that the bits selected, so each picked value is
            // one that was actually read; the three unread strings stay null.
            if ((dirtyFlags & 0x7L) != 0) {
                androidxDatabindingEmptyString1 = ((selected) ? (PlanCTADetailsCancellationOptionsAddOnCancelFooterMessage) : (PlanCTADetailsCancellationOptionsCancelFooterMessage));
                androidxDatabindingEmptyString2 = ((selected) ? (PlanCTADetailsCancellationOptionsAddOnCancelExpiryVerbiage) : (PlanCTADetailsCancellationOptionsCancelExpiryVerbiage));
                addOnCancelHeaderText = ((selected) ? (PlanCTADetailsCancellationOptionsAddOnCancelHeaderText) : (PlanCTADetailsCancellationOptionsCancelHeaderText));
            }
        }
        // Applied whenever any of 0x1, 0x2 or 0x4 is set; a null string leaves the view empty.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingEmptyString2);
            // The header goes through the app's bindHtmlTextPlain helper instead of the plain text
            // adapter used for the other two views.
            BindingAdapters.bindHtmlTextPlain(this.title, addOnCancelHeaderText);
            TextViewBindingAdapter.setText(this.subtitle, androidxDatabindingEmptyString1);
        }
    }

    static {
        // These ids map views to slots 4 to 8. Those views get no bound values here; they are
        // handed to the superclass as two buttons, two guidelines and an image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362904, 4);
        sViewsWithIds.put(2131362897, 5);
        sViewsWithIds.put(2131364597, 6);
        sViewsWithIds.put(2131362206, 7);
        sViewsWithIds.put(2131362219, 8);
    }

    public CancelPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 matches onFieldChange, which never tracks anything.
     */
    private CancelPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the views this class binds once mapBindings has used them to place
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind request, so the views are bound once even if no
        // variable is ever set; with no PelteRel all three texts come out null.
        invalidateAll();
    }

    /**
     * Returns false for ids other than 44 and 74, so the caller can tell the variable was not
     * handled. For 44 the value must be a non-null Boolean, because it is unboxed for setSelected.
     * A value of the wrong type for either id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setSelected((Boolean) variable);
        } else if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
