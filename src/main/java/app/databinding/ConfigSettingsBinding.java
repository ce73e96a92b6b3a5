/*
 * Concrete data binding for a parental settings layout. It maps the inflated view tree into the
 * views declared by ParentalSettingsBaseBinding and binds one variable, a
 * ParentalControlViewModel. setViewModel, called directly or through setVariable with id 104, sets
 * a dirty bit and requests a rebind. executeBindings later snapshots and clears the dirty bits
 * under the object lock. It then walks a null-guarded chain from the view model's session store
 * down to a parental config string, and pushes that string and the view model's ratings adapter
 * into views. mDirtyFlags is the only mutable state, and it is shared between the setter and the
 * binding pass through synchronized blocks.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.account.SessionStore;
import app.agerating.AgeRatingAdapter;
import app.parental.ParentalControlViewModel;
import app.util.BindingAdapters;

public class ConfigSettingsBinding extends ParentalSettingsBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 0x1 means the view model changed, and 0x2 means everything must
     * be rebound. The starting value of -1 is replaced by invalidateAll inside the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ConfigSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 10-slot array. Slot 0 is the root, slots 1 to
        // 3 are views located by binding tag, and slots 4 to 9 come from the resource ids listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfigSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots are passed in the base constructor's parameter order, not in slot order, so each
        // index must match the view type expected at that position.
        super(bindingComponent, root, 0, (FrameLayout) objArr[5], (View) objArr[8], (MaterialButton) objArr[9], (ConstraintLayout) objArr[1], (Guideline) objArr[7], (Guideline) objArr[6], (RecyclerView) objArr[3], (View) objArr[4], (TextView) objArr[2]);

        // The binding tags only served to locate views during mapBindings, so they are cleared
        // afterwards. setRootTag then ties the root view to this binding so the binding can be
        // found from the view.
        this.contentLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x2 already covers every binding. The
                // first executeBindings after construction sees 2 & 3 = 2 and binds everything.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ParentalControlViewModel viewModelJavaLangObjectNull) {
        this.mViewModel = viewModelJavaLangObjectNull;
        synchronized(this) {
                // Only the view model bit is set: from a clean state the flags become 0x1, and 0x1
                // & 3 is nonzero, so the next pass rebinds. notifyPropertyChanged(104) reports the
                // change using the same id that setVariable accepts.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized block means a setViewModel call
        // racing with this pass leaves a fresh bit behind, which triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParentalControlViewModel viewModel = this.mViewModel;
        AgeRatingAdapter viewModelRatingsAdapter = null;
        String viewModelSharedPrefsConfigResponseDataConfigParentalSetView = null;
        long viewModelJavaLangObjectNull = dirtyFlags & 3;
        if (viewModelJavaLangObjectNull != 0) {
            SessionStore viewModelSharedPrefs = null;
            // Each link is null-checked: view model, session store, config response, data, config,
            // parental settings and finally the set-view text. Any missing link leaves the text
            // null instead of throwing.
            if (viewModel != null) {
                viewModelRatingsAdapter = viewModel.getRatingsAdapterItems();
                viewModelSharedPrefs = viewModel.getSharedPrefs();
            }
            ConfigResponse viewModelSharedPrefsConfigResponse = null;
            ConfigResponse.Data viewModelSharedPrefsConfigResponseData = null;
            ConfigResponse.Config viewModelSharedPrefsConfigResponseDataConfig = null;
            ConfigResponse.Parental viewModelSharedPrefsConfigResponseDataConfigParental = null;
            if (viewModelSharedPrefs != null) {
                viewModelSharedPrefsConfigResponse = viewModelSharedPrefs.getConfigResponse();
            }
            if (viewModelSharedPrefsConfigResponse != null) {
                viewModelSharedPrefsConfigResponseData = viewModelSharedPrefsConfigResponse.getData();
            }
            if (viewModelSharedPrefsConfigResponseData != null) {
                viewModelSharedPrefsConfigResponseDataConfig = viewModelSharedPrefsConfigResponseData.getConfig();
            }
            if (viewModelSharedPrefsConfigResponseDataConfig != null) {
                viewModelSharedPrefsConfigResponseDataConfigParental = viewModelSharedPrefsConfigResponseDataConfig.getParental();
            }
            if (viewModelSharedPrefsConfigResponseDataConfigParental != null) {
                viewModelSharedPrefsConfigResponseDataConfigParentalSetView = viewModelSharedPrefsConfigResponseDataConfigParental.getSetView();
            }
        }
        // Views are only touched when bit 0x1 or 0x2 was set; a null view model still reaches
        // here, and its null values are passed on as they are.
        if (viewModelJavaLangObjectNull != 0) {
            BindingAdapters.bindRecyclerAdapter(this.titleText, viewModelRatingsAdapter);
            TextViewBindingAdapter.setText(this.recyclerView, viewModelSharedPrefsConfigResponseDataConfigParentalSetView);
        }
    }

    static {
        // There are no included layouts. sViewsWithIds assigns slots 4 to 9 by resource id to
        // views that carry no binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364164, 4);
        sViewsWithIds.put(2131361823, 5);
        sViewsWithIds.put(2131362903, 6);
        sViewsWithIds.put(2131362902, 7);
        sViewsWithIds.put(2131362117, 8);
        sViewsWithIds.put(2131362221, 9);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 104 is recognised, and a value of another type throws ClassCastException at the
        // cast. Any other id returns false and changes nothing.
        if (104 == variableId) {
            setViewModel((ParentalControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
