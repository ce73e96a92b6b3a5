/*
 * Concrete binding for a language-choice card with two variables. A ContentLanguageViewModel
 * supplies the list adapter, and Verbiages supply the button title and the sub-header. Each setter
 * stores its value, sets its own dirty bit (0x1 for the UI state, 0x2 for verbiages), notifies the
 * change and requests a rebind. executeBindings masks the snapshot per variable, so a change to
 * one variable touches only its own views, while the full-invalidation bit 0x4 falls under both
 * masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class VerbiageCardBinding extends VerbiagesBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public VerbiageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131364164, 4);
        VerbiageCardBinding.sViewsWithIds.put(2131364110, 5);
        VerbiageCardBinding.sViewsWithIds.put(2131362462, 6);
        VerbiageCardBinding.sViewsWithIds.put(2131363103, 7);
        VerbiageCardBinding.sViewsWithIds.put(2131364329, 8);
    }

    private VerbiageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null arguments leave those superclass view fields null in this binding.
        super(bindingComponent, root, 0, ((MaterialButton)bindings[3]), null, ((MaterialCardView)bindings[6]), ((ImageView)bindings[7]), null, ((CustomRecyclerView)bindings[2]), ((TextView)bindings[5]), ((View)bindings[4]), ((TextView)bindings[8]), ((TextView)bindings[1]), null, null);
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.secondText.setTag(null);
        this.setRootTag(root);
        // invalidateAll at once replaces -1 with 4. Since 4 & 0x5 = 4 and 4 & 0x6 = 4, the first
        // pass binds the texts and the adapter together.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setVerbiages(final Verbiages verbiages) {
        this.mVerbiages = verbiages;
        synchronized (this) {
            // OR keeps bits already set by the other setter or by invalidateAll until
            // executeBindings runs.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setUiState(final ContentLanguageViewModel uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContentLanguageViewModel uiState = this.mUiState;
        final Verbiages verbiages = this.mVerbiages;
        // bit 1: ui state changed, bit 2: verbiages changed
        final long dirtyFlags2 = dirtyFlags & 0x5L;
        LanguageSelectionAdapter languageSelectionAdapter = null;
        // The adapter is read only when the UI-state mask matches. Otherwise the null is never
        // used, because the binding step below checks the same mask.
        if (dirtyFlags2 != 0L && uiState != null) {
            languageSelectionAdapter = uiState.getLanguageSelectionAdapter();
        }
        final long dirtyFlags3 = dirtyFlags & 0x6L;
        String buttonTitle = null;
        String subHeader = null;
        if (dirtyFlags3 != 0L) {
            VerbiageData data = null;
            // Any of verbiages, data or others may be null, and a null leaves the dependent text
            // null, which clears that view. Example: data present but others null sets the
            // sub-header and clears the button text.
            if (verbiages != null) {
                data = verbiages.getData();
            }
            if (data != null) {
                final String subHeader2 = data.getSubHeader();
                final Others others = data.getOthers();
                subHeader = subHeader2;
                if (others != null) {
                    buttonTitle = others.getButtonTitle();
                }
            }
        }
        if (dirtyFlags3 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, buttonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, subHeader);
        }
        // Example: after setUiState alone the flags are 1. 1 & 0x5 = 1 rebinds the list, while 1 &
        // 0x6 = 0 leaves both texts untouched.
        if (dirtyFlags2 != 0L) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, languageSelectionAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 101 routes to verbiages and 105 to the UI state, the same ids the setters notify. Any
        // other id returns false.
        if (101 == variableId) {
            setVerbiages((Verbiages) variable);
        } else if (105 == variableId) {
            setUiState((ContentLanguageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
