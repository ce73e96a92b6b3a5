/*
 * Shows a PelteRel's product name and tenure message, and a header title, in a detail layout that
 * also holds an included balance-breakup binding, headerBinding. pelteRel drives priceText and
 * subtitleText, and subtitleText is shown only when the tenure message is non-empty. headerTitle
 * drives the text and visibility of validityText. headerBinding is registered as a contained
 * binding; invalidation, pending state and the lifecycle owner are passed down to it.
 * executeBindings ends every pass by running headerBinding's bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.view.View;

/**
 * Binds pelteRel and headerTitle and drives an included balance-breakup layout. Bits: 0x1 is a
 * change in the included binding, 0x2 is pelteRel, 0x4 is headerTitle and 0x10 is a full
 * invalidation.
 */
public class PelteRelDetailBinding2 extends PelteRelBinding21 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Twelve slots in all; the include entry says the layout included under the root, slot 0,
        // has its binding stored in slot 4.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"layout_balance_breakup"},
                new int[]{4}, new int[]{2131558692});
        viewsWithIds = new android.util.SparseIntArray();
        // Gives slots 5 to 11 by view id; slots 1 to 3 come from layout tags.
        viewsWithIds.put(2131363696, 5);
        viewsWithIds.put(2131362904, 6);
        viewsWithIds.put(2131362897, 7);
        viewsWithIds.put(2131364597, 8);
        viewsWithIds.put(2131363781, 9);
        viewsWithIds.put(2131362219, 10);
        viewsWithIds.put(2131364360, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PelteRelDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private PelteRelDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // The observed-field count is 1 because the included binding in slot 4 is the one tracked
        // field, local id 0, which onFieldChange expects.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (ProRatedBinding) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of headerBinding, so rebind requests from headerBinding
        // go through this binding.
        setContainedBinding(this.headerBinding);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.validityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, dropping pending bits, then invalidates headerBinding as well so both
            // rebind fully on the next pass.
            dirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the layout reports pending until
        // both are bound.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPelteRel(com.torlalin.binge.data.networking.models.response.PelteRel PelteRel) {
        this.pelteRel = PelteRel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 74 is the id setVariable routes to setPelteRel; 96 below belongs to setHeaderTitle.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setHeaderTitle(java.lang.String HeaderTitle) {
        this.headerTitle = HeaderTitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe with the same lifecycle as this
        // one.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onBreakupFieldChange((ProRatedBinding) object, fieldId);
        }
        return false;
    }

    private boolean onBreakupFieldChange(ProRatedBinding Breakup, int fieldId) {
        switch (fieldId) {
            // fieldId 0 counts as a change of the whole included binding; it marks 0x1 and returns
            // true, so the library requests a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean pelteRelIsTextNotNullAndNotAndBlank = false;
        com.torlalin.binge.data.networking.models.response.PelteRel pelteRel = this.pelteRel;
        java.lang.String pelteRelTenureFootageMessage = null;
        java.lang.String pelteRelProductName = null;
        java.lang.String headerTitle = this.headerTitle;
        int subtitleTextViewVISIBLEPelteRelTenureFootageMessage1VISIBLESubtitleTextViewGONE = 0;
        int headerTitleIsTextNotNullAndNotAndBlank = 0;
        boolean headerTitleIsTextNotNullAndNotAndBlankJavaLangString = false;

        // 0x12 covers pelteRel being set (0x2) or a full invalidation (0x10).
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null pelteRel both strings stay null, the subtitle is hidden, and both
                // texts are cleared.
                if (pelteRel != null) {
                    // read pelteRel.productName
                    pelteRelProductName = pelteRel.getProductName();
                    // read pelteRel.tenureFootageMessage
                    pelteRelTenureFootageMessage = pelteRel.getTenureFootageMessage();
                }


                // Example: a tenure message of "" gives false, so subtitleText becomes GONE; "3
                // months" gives true and VISIBLE.
                if (pelteRelTenureFootageMessage !=null) {
                    // read pelteRel.tenureFootageMessage != null && !pelteRel.tenureFootageMessage.isEmpty()
                    pelteRelIsTextNotNullAndNotAndBlank = !TextUtils.isEmpty(pelteRelTenureFootageMessage);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(pelteRelIsTextNotNullAndNotAndBlank) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read pelteRel.tenureFootageMessage != null && !pelteRel.tenureFootageMessage.isEmpty() ? View.VISIBLE : View.GONE
                subtitleTextViewVISIBLEPelteRelTenureFootageMessage1VISIBLESubtitleTextViewGONE = ((pelteRelIsTextNotNullAndNotAndBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 covers headerTitle being set (0x4) or a full invalidation (0x10), independently of
        // pelteRel.
        if ((dirtyFlags & 0x14L) != 0) {


                if (headerTitle != null) {
                    // read headerTitle != null && !headerTitle.isEmpty()
                    headerTitleIsTextNotNullAndNotAndBlankJavaLangString = !TextUtils.isEmpty(headerTitle);
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(headerTitleIsTextNotNullAndNotAndBlankJavaLangString) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read headerTitle != null && !headerTitle.isEmpty() ? View.VISIBLE : View.GONE
                headerTitleIsTextNotNullAndNotAndBlank = ((headerTitleIsTextNotNullAndNotAndBlankJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Setting pelteRel alone rewrites only subtitleText and priceText, never validityText.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, pelteRelTenureFootageMessage);
            this.subtitleText.setVisibility(subtitleTextViewVISIBLEPelteRelTenureFootageMessage1VISIBLESubtitleTextViewGONE);
            // priceText shows productName. A null pelteRel passes null here.
            TextViewBindingAdapter.setText(this.priceText, pelteRelProductName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null or empty headerTitle makes validityText GONE, while the title is still
            // written into it.
            this.validityText.setVisibility(headerTitleIsTextNotNullAndNotAndBlank);
            TextViewBindingAdapter.setText(this.validityText, headerTitle);
        }
        // Runs the included binding's pending bindings after this layout's own views, whether or
        // not any bit here was set.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 74 and 96 are the only ones handled; any other returns false.
        if (74 == variableId) {
            setPelteRel((com.torlalin.binge.data.networking.models.response.PelteRel) variable);
        } else if (96 == variableId) {
            setHeaderTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
