/*
 * Fills a plan card from a PelteRel value. nameText and durationText show the change-plan and
 * change-tenure texts from its planCTADetails, each falling back to a string resource when missing
 * or empty. offerText and statusText get one formatted resource string. The constructor maps
 * nineteen slots, passes the typed views to PartnerPackCardBinding in that class's parameter
 * order, and clears the tags of the four views it writes. setPelteRel and setVariable only store
 * the value and mark a bit; every read of the model and every view update happens in
 * executeBindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.view.View;

/**
 * Binds a PelteRel value into the plan card. Dirty bit 0x1 means pelteRel was set and 0x2
 * means a full invalidation. Every rebind reads the flags once and clears them under the lock.
 */
public class PartnerPackPlanBinding extends PartnerPackCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Gives slots 5 to 18 by view id; slots 1 to 4 come from the layout's binding tags and
        // slot 0 is the root ConstraintLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131362904, 5);
        viewsWithIds.put(2131362894, 6);
        viewsWithIds.put(2131362897, 7);
        viewsWithIds.put(2131364597, 8);
        viewsWithIds.put(2131364547, 9);
        viewsWithIds.put(2131362268, 10);
        viewsWithIds.put(2131363005, 11);
        viewsWithIds.put(2131364266, 12);
        viewsWithIds.put(2131363003, 13);
        viewsWithIds.put(2131362269, 14);
        viewsWithIds.put(2131363006, 15);
        viewsWithIds.put(2131364268, 16);
        viewsWithIds.put(2131364453, 17);
        viewsWithIds.put(2131363004, 18);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PartnerPackPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private PartnerPackPlanBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Slots are passed out of order, starting 10, 14, 6, 7, 5, to match
        // PartnerPackCardBinding's parameter list; a mismatch would put views in the wrong fields
        // or throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
        );
        // The root is kept in this class's own private field, since it is not one of the
        // superclass's views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.durationText.setTag(null);
        this.offerText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, including the texts that do
        // not depend on pelteRel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is folded into 0x2, which recomputes the
            // same two texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPelteRel(com.torlalin.binge.data.networking.models.response.PelteRel PelteRel) {
        this.pelteRel = PelteRel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 86 is the id that setVariable routes to this setter.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean pelteRelPlanCTADetailsIsTextNotNullAndNotAndBlank = false;
        java.lang.String pelteRelPlanCTADetailsTenureFootageMessage = null;
        com.torlalin.binge.data.networking.models.response.PelteRel.PlanOptions pelteRelPlanCTADetails = null;
        boolean pelteRelPlanCTADetailsIsTextNotNullAndNotAndBlankJavaLangString = false;
        java.lang.String pelteRelPlanCTADetailsChangePlanText = null;
        com.torlalin.binge.data.networking.models.response.PelteRel pelteRel = this.pelteRel;


        // Texts are recomputed when pelteRel was set (0x1) or on a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // A null pelteRel or a null planCTADetails leaves both texts null, so both
                // views get the default strings.
                if (pelteRel != null) {
                    // read pelteRel.planCTADetails
                    pelteRelPlanCTADetails = pelteRel.getPlanCTADetails();
                }


                // Both texts come only through planCTADetails, so each stays null when that object
                // is missing.
                if (pelteRelPlanCTADetails != null) {
                    // read pelteRel.planCTADetails.changePlanText
                    pelteRelPlanCTADetailsChangePlanText = pelteRelPlanCTADetails.getChangePlanText();
                    // read pelteRel.planCTADetails.changeTenureText
                    pelteRelPlanCTADetailsTenureFootageMessage = pelteRelPlanCTADetails.getChangeTenureText();
                }


                // TextUtils.isEmpty treats only null and zero-length strings as empty, so a text
                // of spaces counts as present and is shown as is.
                if (pelteRelPlanCTADetailsChangePlanText !=null) {
                    // read pelteRel.planCTADetails.changePlanText != null && !pelteRel.planCTADetails.changePlanText.isEmpty()
                    pelteRelPlanCTADetailsIsTextNotNullAndNotAndBlankJavaLangString = !TextUtils.isEmpty(pelteRelPlanCTADetailsChangePlanText);
                }
                if (pelteRelPlanCTADetailsTenureFootageMessage !=null) {
                    // read pelteRel.planCTADetails.changeTenureText != null && !pelteRel.planCTADetails.changeTenureText.isEmpty()
                    pelteRelPlanCTADetailsIsTextNotNullAndNotAndBlank = !TextUtils.isEmpty(pelteRelPlanCTADetailsTenureFootageMessage);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pelteRelPlanCTADetailsIsTextNotNullAndNotAndBlankJavaLangString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pelteRelPlanCTADetailsIsTextNotNullAndNotAndBlank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        java.lang.String textviewAndroidStringChangePlan1NameTextViewGetResourcesGetStringR2132017385RPelteRelPlanCTADetails = null;
        java.lang.String tenureTextviewAndroidStringChangeTenure2DurationTextViewGetResourcesGetStringR2132017386RPelteRelPlanCTADetailsTenureFootageMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // empty plan texts fall back to the default resource strings
                if(pelteRelPlanCTADetailsIsTextNotNullAndNotAndBlankJavaLangString) {
                    // Example: a changePlanText of "Upgrade" is shown directly, while null or ""
                    // makes nameText load resource 2132017385 from its own Resources.
                    textviewAndroidStringChangePlan1NameTextViewGetResourcesGetStringR2132017385RPelteRelPlanCTADetails = pelteRelPlanCTADetailsChangePlanText;
                }
                else {
                    textviewAndroidStringChangePlan1NameTextViewGetResourcesGetStringR2132017385RPelteRelPlanCTADetails = nameText.getResources().getString(2132017385);
                }
                // The tenure check is negated, so its branches mirror the plan check: the resource
                // string is chosen when the tenure text is null or empty.
                if(!pelteRelPlanCTADetailsIsTextNotNullAndNotAndBlank) {
                    tenureTextviewAndroidStringChangeTenure2DurationTextViewGetResourcesGetStringR2132017386RPelteRelPlanCTADetailsTenureFootageMessage = durationText.getResources().getString(2132017386);
                }
                else {
                    tenureTextviewAndroidStringChangeTenure2DurationTextViewGetResourcesGetStringR2132017386RPelteRelPlanCTADetailsTenureFootageMessage = pelteRelPlanCTADetailsTenureFootageMessage;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written on every pass with bit 0x1 or 0x2, even when only one of the
            // source strings changed.
            TextViewBindingAdapter.setText(this.nameText, textviewAndroidStringChangePlan1NameTextViewGetResourcesGetStringR2132017385RPelteRelPlanCTADetails);
            TextViewBindingAdapter.setText(this.durationText, tenureTextviewAndroidStringChangeTenure2DurationTextViewGetResourcesGetStringR2132017386RPelteRelPlanCTADetailsTenureFootageMessage);
        }
        // These run only on a full invalidation, because they do not read pelteRel, so setting
        // pelteRel never rewrites them. Both views get the same formatted string, and
        // statusText is also struck through.
        if ((dirtyFlags & 0x2L) != 0) {

            // String.format uses the default locale and fills the resource's format specifier with
            // the int 1699; a specifier that does not take an int, such as %f, would throw
            // IllegalFormatConversionException.
            TextViewBindingAdapter.setText(this.offerText, java.lang.String.format(this.offerText.getResources().getString(2132018450), 1699));
            TextViewBindingAdapter.setText(this.statusText, java.lang.String.format(this.statusText.getResources().getString(2132018450), 1699));
            app.util.BindingAdapters.bindStrikeThrough(this.statusText, (boolean) true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 86 is handled; any other id returns false.
        if (86 == variableId) {
            setPelteRel((com.torlalin.binge.data.networking.models.response.PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
