/*
 * Pushes five strings from a PelteRel into an action button and four text views: four come from
 * its fibre details and one from its pack validity. setPelteRel stores the object, raises its
 * dirty bit and requests a rebind. executeBindings then copies and clears the flags under the
 * lock, reads the strings outside it and writes them. The remaining views are only passed to the
 * base class.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Binds a PelteRel' fibre details and pack validity to five text views; the other views are
 * only referenced.
 */
public class FibrePackBinding extends PelteRelBinding12 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public FibrePackBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 6 to 11 come from the ids in sViewsWithIds. Slots 0 to 5 are the views whose tags
        // the constructor clears below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FibrePackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[10]
        );
        // Clears each bound view's tag after mapBindings has used it to place the view in the
        // array.
        this.actionButton.setTag(null);
        this.detailLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.validityText.setTag(null);
        // Stores this binding as the root's tag so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a new pelteRel; executeBindings tests 0x3, so
            // either bit rebinds all five texts.
            mDirtyFlags = 2;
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
    public void setPelteRel(PelteRel pelteRel) {
        // The value is stored before the bit is raised, so the pass triggered below reads the new
        // object.
        this.mpartnerPacks = pelteRel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable matches, then schedules a rebind.
        // Several calls before the pass still yield one pass, and that pass reads the latest
        // object.
        notifyPropertyChanged(86);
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
            // The flags are copied and cleared under the lock. A setter call that lands after this
            // point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pelteRelFibreDetailsMessage2 = null;
        java.lang.String pelteRelFibreDetailsMessage1 = null;
        java.lang.String pelteRelFibreDetailsHeader = null;
        com.torlalin.binge.data.networking.models.response.PelteRel pelteRel = this.mpartnerPacks;
        java.lang.String pelteRelPackValidity = null;
        java.lang.String pelteRelFibreDetailsButton = null;
        com.torlalin.binge.data.networking.models.response.PelteRel.FiberDetails pelteRelFibreDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null pelteRel leaves all five texts null.
            if (pelteRel != null) {
                // read pelteRel.fibreDetails
                pelteRelFibreDetails = pelteRel.getFibreDetails();
                // read pelteRel.packValidity
                pelteRelPackValidity = pelteRel.getPackValidity();
            }


            // This block is skipped when pelteRel has no fibre details; the four fibre strings
            // then stay null while packValidity may still be set. Example: details null and
            // validity "30 days" give the button and three texts null, and validityText gets "30
            // days".
            if (pelteRelFibreDetails != null) {
                // read pelteRel.fibreDetails.message2
                pelteRelFibreDetailsMessage2 = pelteRelFibreDetails.getMessage2();
                // read pelteRel.fibreDetails.message1
                pelteRelFibreDetailsMessage1 = pelteRelFibreDetails.getMessage1();
                // read pelteRel.fibreDetails.header
                pelteRelFibreDetailsHeader = pelteRelFibreDetails.getHeader();
                // read pelteRel.fibreDetails.button
                pelteRelFibreDetailsButton = pelteRelFibreDetails.getButton();
            }
        }
        // Reads are grouped before writes, and the views are touched only when bit 0x1 or 0x2 was
        // set. A pass without those bits leaves the texts as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping follows the code, not the names: message1 goes to titleText, message2 to
            // subtitleText, the header to priceText and the button label to actionButton.
            TextViewBindingAdapter.setText(this.actionButton, pelteRelFibreDetailsButton);
            TextViewBindingAdapter.setText(this.titleText, pelteRelFibreDetailsMessage1);
            TextViewBindingAdapter.setText(this.subtitleText, pelteRelFibreDetailsMessage2);
            TextViewBindingAdapter.setText(this.priceText, pelteRelFibreDetailsHeader);
            TextViewBindingAdapter.setText(this.validityText, pelteRelPackValidity);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362888, 6);
        sViewsWithIds.put(2131362887, 7);
        sViewsWithIds.put(2131363105, 8);
        sViewsWithIds.put(2131362264, 9);
        sViewsWithIds.put(2131363855, 10);
        sViewsWithIds.put(2131362742, 11);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // This matches the id sent by setPelteRel's notifyPropertyChanged. The cast throws
        // ClassCastException for a non-PelteRel value, while null is accepted.
        if (86 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
