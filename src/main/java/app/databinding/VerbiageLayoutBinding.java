/*
 * Binds screen text from a Verbiages response and a list adapter from a ContentLanguageViewModel.
 * Each input has its own dirty bit, 0x1 for viewModel and 0x2 for verbiages, and invalidateAll
 * sets 0x4. executeBindings tests mask 0x6 for the text views and 0x5 for the recycler, so
 * changing one input redoes only its own bindings. Nested getters are guarded one level at a time,
 * so a null anywhere along verbiages.data.others blanks only the texts that depend on it.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlalin.binge.data.networking.models.response.Others;
import com.torlalin.binge.data.networking.models.response.VerbiageData;
import com.torlalin.binge.data.networking.models.response.Verbiages;

import app.home.rail.LanguageSelectionAdapter;
import app.util.BindingAdapters;
import app.di.ContentLanguageViewModel;

public class VerbiageLayoutBinding extends VerbiageScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 5 to 10 of the eleven-slot bindings array; slots 0 to 4 are not listed
        // here.
        sViewsWithIds.put(2131363879, 5);
        sViewsWithIds.put(2131362462, 6);
        sViewsWithIds.put(2131363103, 7);
        sViewsWithIds.put(2131364329, 8);
        sViewsWithIds.put(2131363699, 9);
        sViewsWithIds.put(2131363696, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public VerbiageLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private VerbiageLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[9]
                , (com.torlalin.binge.customviews.CustomRecyclerView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // initialize
        this.actionButton.setTag(null);
        // Slot 0 is kept in this class's own field; the superclass gets the other views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(view);
        // With no inputs set, the first pass clears the three texts and passes a null adapter to
        // bindRecyclerAdapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both 0x5 and 0x6, so invalidateAll reruns both groups of bindings.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101 selects verbiages and 105 the view model, the same ids their setters pass to
        // notifyPropertyChanged; a value of the wrong type fails its cast.
        if (101 == variableId) {
            setVerbiages((Verbiages) variable);
        } else if (105 == variableId) {
            setViewModel((ContentLanguageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVerbiages(@Nullable Verbiages verbiages) {
        this.verbiages = verbiages;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContentLanguageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock; a setter that runs mid-pass keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String verbiagesTvContinue = null;
        String verbiagesFromData = null;
        LanguageSelectionAdapter viewModelGetContentLanguage = null;
        String verbiagesDataSubHeader = null;
        ContentLanguageViewModel viewModel = this.viewModel;
        Verbiages verbiages = this.verbiages;
        Others verbiagesData = null;
        VerbiageData verbiagesDataFromVerbiages = null;

        // For example, after setViewModel alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the
        // adapter is read and rebound, while 0x1 & 0x6 is zero, so the texts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel.languageSelectionAdapter
            if (viewModel != null) {
                viewModelGetContentLanguage = viewModel.getLanguageSelectionAdapter();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (verbiages != null) {
                // read verbiages.data
                verbiagesDataFromVerbiages = verbiages.getData();
            }
            // If data is present but others is null, bodyText still gets subHeader, while
            // actionButton and subtitleText are cleared.
            if (verbiagesDataFromVerbiages != null) {
                // read verbiages.data.subHeader
                verbiagesDataSubHeader = verbiagesDataFromVerbiages.getSubHeader();
                // read verbiages.data.others
                verbiagesData = verbiagesDataFromVerbiages.getOthers();
            }

            if (verbiagesData != null) {
                // read verbiages.data.others.buttonTitle
                verbiagesFromData = verbiagesData.getButtonTitle();
                // read verbiages.data.others.exitButtonTitle
                verbiagesTvContinue = verbiagesData.getExitButtonTitle();
            }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // actionButton shows others.buttonTitle, subtitleText shows others.exitButtonTitle and
            // bodyText shows data.subHeader.
            TextViewBindingAdapter.setText(this.actionButton, verbiagesFromData);
            TextViewBindingAdapter.setText(this.subtitleText, verbiagesTvContinue);
            TextViewBindingAdapter.setText(this.bodyText, verbiagesDataSubHeader);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model hands null to bindRecyclerAdapter on any pass that matches 0x5.
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelGetContentLanguage);
        }
    }
}
