/*
 * Binds the exit dialog. A content-language view model supplies the adapter for the language list,
 * and a verbiages object supplies three strings. Each setter stores its value, marks its dirty
 * bit, notifies its property id and requests a rebind. executeBindings() then snapshots and clears
 * the flags under the lock, and uses masks 5 and 6 to refresh only the views that are affected.
 * setVariable() routes ids 101 and 105 to those same setters.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.customviews.CustomRecyclerView;
import com.torlalin.binge.data.networking.models.response.Others;
import com.torlalin.binge.data.networking.models.response.VerbiageData;
import com.torlalin.binge.data.networking.models.response.Verbiages;

import app.di.ContentLanguageViewModel;
import app.home.rail.LanguageSelectionAdapter;
import app.util.BindingAdapters;

/**
 * Two variables: viewModel sets bit 1 and verbiages sets bit 2, while invalidateAll() sets bit 4. Mask 5
 * drives the recycler adapter and mask 6 drives the three texts.
 */
public class ExitDialogBinding extends VerbiageScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Current dirty bits. They are set only inside synchronized blocks and are cleared at the
     * start of each pass.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root layout at 0, slots 1 to 4 found through binding tags, and slots 5
        // to 8 through the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ExitDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two null arguments leave those base-class views unset in this layout.
        super(bindingComponent, view, 0, (MaterialButton) bindings[3], (MaterialCardView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[8], null, (CustomRecyclerView) bindings[2], null, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[1]);
        // Starts as all ones. invalidateAll() below replaces it with 4 before the first pass.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362462, 5);
        sViewsWithIds.put(2131363103, 6);
        sViewsWithIds.put(2131364329, 7);
        sViewsWithIds.put(2131363696, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation covers both update blocks in executeBindings(), since 4 falls in both mask 5 and
            // mask 6.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    public void setVerbiages(@Nullable Verbiages verbiages) {
        this.verbiages = verbiages;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property id 101 matches the case that setVariable() routes to this setter.
        notifyPropertyChanged(101);
        // Bits from several setter calls made before a pass are combined with |=, so one pass
        // covers all of them.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContentLanguageViewModel contentLanguageViewModel) {
        this.viewModel = contentLanguageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Setting only bit 1 refreshes the adapter without touching the texts, because mask 6 does
        // not include it.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LanguageSelectionAdapter languageSelectionAdapter;
        Others others;
        String subHeader;
        String exitButtonTitle;
        long dirtyFlags;
        // The flags are read and cleared in one locked step. A setter that runs during the pass
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentLanguageViewModel contentLanguageViewModel = this.viewModel;
        Verbiages verbiages = this.verbiages;
        String buttonTitle = null;
        // A null viewModel yields a null adapter, which is still passed to bindRecyclerAdapter when
        // bit 1 or 4 is set.
        if ((5 & dirtyFlags) == 0 || contentLanguageViewModel == null) {
            languageSelectionAdapter = null;
        } else {
            languageSelectionAdapter = contentLanguageViewModel.getLanguageAdapter();
        }
        if ((dirtyFlags & 6) != 0) {
            // Each step of the chain verbiages, then data, then others allows null. For example,
            // verbiages with null data leaves all three strings null, and the three views are then
            // given null text.
            VerbiageData data = verbiages != null ? verbiages.getData() : null;
            if (data != null) {
                subHeader = data.getSubHeader();
                others = data.getOthers();
            } else {
                others = null;
                subHeader = null;
            }
            if (others != null) {
                // buttonTitle keeps its null start value when others is null, so it needs no else
                // branch.
                buttonTitle = others.getButtonTitle();
                exitButtonTitle = others.getExitButtonTitle();
            } else {
                exitButtonTitle = null;
            }
        } else {
            exitButtonTitle = null;
            subHeader = null;
        }
        // Example: calling setVerbiages() alone gives flags 2, so the texts update and the adapter
        // block is skipped, because 2 is not in mask 5.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonTitle);
            TextViewBindingAdapter.setText(this.subtitleText, exitButtonTitle);
            TextViewBindingAdapter.setText(this.bodyText, subHeader);
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, languageSelectionAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown ids return false, which tells the caller that the variable does not belong to
        // this binding.
        boolean variableSet = true;
        if (101 == variableId) {
            setVerbiages((Verbiages) variable);
        } else if (105 == variableId) {
            setViewModel((ContentLanguageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
