/*
 * Binds a ParentalControlViewModel onto a recycler section. setViewModel marks bit 1 and requests
 * a rebind, and invalidateAll marks bit 2. executeBindings, gated on mask 3, pushes the model's
 * rating adapter into the recycler view and a configured string into the title. The string comes
 * from a chain of nullable lookups through the model's session store and its stored config
 * response.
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
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.account.SessionStore;
import app.agerating.AgeRatingAdapter;
import app.parental.ParentalControlViewModel;
import app.util.BindingAdapters;

public class ParentalSettingsBinding2 extends RecyclerSectionBinding3 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;
    /**
     * The root ConstraintLayout is kept here because the superclass constructor is not given it.
     */
    private final ConstraintLayout rootLayout;

    static {
        // Ids mapped to slots 4 to 9 of the 10-slot array; the root and slots 1 to 3 are found
        // through binding tags.
        VIEWS_WITH_IDS.put(R.id.img_section, 4);
        VIEWS_WITH_IDS.put(R.id.childImg, 5);
        VIEWS_WITH_IDS.put(R.id.bottom_guideline, 6);
        VIEWS_WITH_IDS.put(R.id.top_guideline, 7);
        VIEWS_WITH_IDS.put(R.id.description, 8);
        VIEWS_WITH_IDS.put(R.id.content_guideline, 9);
    }

    public ParentalSettingsBinding2(DataBindingComponent varBindingComponent, View root) {
        this(varBindingComponent, root, mapBindings(varBindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setViewModel or invalidateAll can schedule a rebind.
        return false;
    }

    @Override
    public void setViewModel(ParentalControlViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 104 is the property id for the view model, matching setVariable.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        AgeRatingAdapter ratingsAdapter;
        synchronized (this) {
            // Reads and clears the dirty bits under the lock, so updates that race with this pass
            // set bits for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ParentalControlViewModel parentalControlViewModel = this.viewModel;
        long j2 = j & 3;
        if (j2 != 0) {
            SessionStore sessionStore;
            if (parentalControlViewModel != null) {
                ratingsAdapter = parentalControlViewModel.getRatingsAdapterItems();
                sessionStore = parentalControlViewModel.getSharedPrefs();
            } else {
                // Without a view model, both the adapter and the title end up null.
                sessionStore = null;
                ratingsAdapter = null;
            }
            // Each step yields null if the previous one did. A missing store, response, data,
            // config or parental block leaves the title null rather than throwing.
            ConfigResponse configResponse = sessionStore != null ? sessionStore.getConfigResponse() : null;
            ConfigResponse.Data data = configResponse != null ? configResponse.getData() : null;
            ConfigResponse.Config config = data != null ? data.getConfig() : null;
            ConfigResponse.Parental parental = config != null ? config.getParental() : null;
            str = parental != null ? parental.getSetView() : null;
        } else {
            str = null;
            ratingsAdapter = null;
        }
        if (j2 != 0) {
            // The adapter and the title are written together whenever the model or a full rebind
            // is pending, null values included.
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, ratingsAdapter);
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    private ParentalSettingsBinding2(DataBindingComponent varBindingComponent, View root, Object[] objects) {
        super(varBindingComponent, root, 0, (FrameLayout) objects[5], (View) objects[8], (MaterialButton) objects[9], (ConstraintLayout) objects[1], (Guideline) objects[7], (Guideline) objects[6], (RecyclerView) objects[3], (View) objects[4], (TextView) objects[2]);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used on the views this binding writes to.
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the initial full bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 104 is rejected.
        if (104 == variableId) {
            setViewModel((ParentalControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
