/*
 * Binds a clickable card: the search text goes into the title TextView, and a tap on the card
 * passes that text to an ItemClickHandler. Each setter stores its value, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes a copy of the bits and clears them
 * under the lock, then updates only the views whose bits are set. The click path needs no dirty
 * bits, since onClick reads the fields at the moment of the tap.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.Nullable;


public class ActionCardBinding extends ActionButtonBinding3 implements callbacks.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362443, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    public ActionCardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array: slot 0 is the card, slot 1 a
        // TextView and slot 2 the ImageButton, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        callback = new callbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, replacing the all-ones start value, so the
                // next pass both attaches the listener and writes the title.
                mDirtyFlags = 0x4L;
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
    public void setSearchText(@Nullable java.lang.String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 95 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable listeners.ItemClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at tap time, so the latest search text and handler are used even if
        // no rebind has run since they changed.
        java.lang.String searchText = this.mSearchText;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        listeners.ItemClickHandler viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no handler set the tap does nothing; a null search text is still passed through.
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(searchText);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String searchText = this.mSearchText;

        // Mask 0x5 covers searchText or a full rebind. For example, after setSearchText dirtyFlags
        // is 0x1; 0x1 & 0x4 is zero and 0x1 & 0x5 is nonzero, so only the title text is rewritten.
        // A change of viewModel alone (0x2) matches neither mask and touches no view.
        long dirtyFlagsAndoperatorLong4 = dirtyFlags & 0x4L;
        long dirtyFlagsAndoperatorLong5 = dirtyFlags & 0x5L;

        if (dirtyFlagsAndoperatorLong4 != 0) {

            // The listener object was built in the constructor with this binding as its listener
            // and id 1. It is attached only when the full-rebind bit is set.
            this.cardView.setOnClickListener(callback);
        }
        if (dirtyFlagsAndoperatorLong5 != 0) {

            TextViewBindingAdapter.setText(this.title, searchText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setSearchText((java.lang.String) variable);
        } else if (105 == variableId) {
            setViewModel((listeners.ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
