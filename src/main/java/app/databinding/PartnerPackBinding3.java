/*
 * Binds a layout from three variables (a PelteRel, its regional app info and a featured flag) and
 * feeds the same data into three included bindings. Each setter stores its value, sets its dirty
 * bit, notifies its property id and requests a rebind, and setVariable maps ids 78, 83 and 86 to
 * those setters. executeBindings takes and clears the flags, derives texts and visibilities for
 * each mask that is set, and writes them to its own views. It then passes pelteRel and regional
 * info down and runs the included bindings' pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach all three included bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import app.util.BindingAdapters;

/**
 * Binds the partner pack layout with three included bindings. Dirty bits: 1, 2 and 4 mean an
 * included binding changed, 8 regionalAppInfo, 16 pelteRel, 64 isFeatured, 128 full refresh.
 * executeBindings tests 144 (16|128), 192 (64|128), 136 (8|128) and 128 alone.
 */
public class PartnerPackBinding3 extends PelteRelBinding19 {

    /**
     * 37 slots in all. Each entry puts one included layout, by name and layout resource, into slot
     * 17, 15 or 16 inside the view held in slot 2, 3 or 6, so mapBindings returns a binding object
     * rather than a view in that slot.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(37);
    static {
        includes.setIncludes(2, new String[]{"layout_amazon_pack_new"}, new int[]{17}, new int[]{2131558685});
        includes.setIncludes(3, new String[]{"layout_freemium_combo_pack_card"}, new int[]{15}, new int[]{2131558731});
        includes.setIncludes(6, new String[]{"layout_freemium_current_pack_card"}, new int[]{16}, new int[]{2131558732});
    }

    /**
     * Views found by id fill slots 18 to 36; slots 15 to 17 hold the included bindings, and the
     * lower slots hold the remaining views.
     */
    private static final SparseIntArray views = new SparseIntArray();
    static {
        views.put(2131363066, 18);
        views.put(2131363196, 19);
        views.put(2131364284, 20);
        views.put(2131362899, 21);
        views.put(2131362909, 22);
        views.put(2131362910, 23);
        views.put(2131364508, 24);
        views.put(2131364341, 25);
        views.put(2131362268, 26);
        views.put(2131363005, 27);
        views.put(2131364266, 28);
        views.put(2131363003, 29);
        views.put(2131362269, 30);
        views.put(2131363006, 31);
        views.put(2131364268, 32);
        views.put(2131364453, 33);
        views.put(2131363004, 34);
        views.put(2131362109, 35);
        views.put(2131362890, 36);
    }

    /**
     * packLayout is the root from slot 0; comboLayout is slot 2, the view that holds the layout
     * included into slot 17.
     */
    private final ConstraintLayout packLayout;
    private final ConstraintLayout comboLayout;

    private long dirtyFlags;

    public PartnerPackBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, views));
    }

    private PartnerPackBinding3(DataBindingComponent bindingComponent, View root, Object[] bindingLayouts) {
        // The 3 is the local field count: the three included bindings are tracked as local fields
        // 0, 1 and 2, which onFieldChange dispatches on.
        super(bindingComponent, root, 3, (CardDetailBinding) bindingLayouts[17],
                (Barrier) bindingLayouts[35],
                (TextView) bindingLayouts[1],
                (MaterialCardView) bindingLayouts[26],
                (MaterialCardView) bindingLayouts[30],
                (ConstraintLayout) bindingLayouts[3],
                (ConstraintLayout) bindingLayouts[6],
                (PartnerPackDetailBinding) bindingLayouts[15],
                (View) bindingLayouts[13],
                (View) bindingLayouts[11],
                (Guideline) bindingLayouts[21],
                (Guideline) bindingLayouts[36],
                (Guideline) bindingLayouts[22],
                (Guideline) bindingLayouts[23],
                (ImageView) bindingLayouts[29],
                (ImageView) bindingLayouts[34],
                (ImageView) bindingLayouts[27],
                (ImageView) bindingLayouts[31],
                (ImageButton) bindingLayouts[18],
                (ImageView) bindingLayouts[19],
                (PelteRelBinding7) bindingLayouts[16],
                (TextView) bindingLayouts[12],
                (TextView) bindingLayouts[7],
                (TextView) bindingLayouts[28],
                (TextView) bindingLayouts[8],
                (TextView) bindingLayouts[32],
                (TextView) bindingLayouts[4],
                (TextView) bindingLayouts[5],
                (TextView) bindingLayouts[20],
                (TextView) bindingLayouts[25],
                (TextView) bindingLayouts[14],
                (TextView) bindingLayouts[33],
                (TextView) bindingLayouts[24],
                (TextView) bindingLayouts[10],
                (TextView) bindingLayouts[9]
        );

        dirtyFlags = -1L;

        // Marks each included binding as contained in this one, so its rebind requests are handled
        // through this binding's pass instead of being scheduled on their own.
        setContainedBinding(toolbar);
        titleText.setTag(null);
        featuredLayout.setTag(null);
        partnerLayout.setTag(null);
        setContainedBinding(partnerDetail);
        topDivider.setTag(null);
        bottomDivider.setTag(null);

        packLayout = (ConstraintLayout) bindingLayouts[0];
        packLayout.setTag(null);

        comboLayout = (ConstraintLayout) bindingLayouts[2];
        comboLayout.setTag(null);

        setContainedBinding(pelteRelLayout);
        titleText.setTag(null);
        subtitleText.setTag(null);
        durationText.setTag(null);
        offerText.setTag(null);
        ctaText.setTag(null);
        noteText.setTag(null);
        tertiaryText.setTag(null);
        extraText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 is in every mask executeBindings tests, so a full refresh runs each branch once.
            dirtyFlags = 128L;
        }
        // The included bindings are invalidated too, so their own full pass runs when
        // executeBindingsOn reaches them at the end of this pass.
        partnerDetail.invalidateAll();
        pelteRelLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock. The included bindings are asked afterwards,
            // outside it, and any one with pending work makes the answer true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (partnerDetail.hasPendingBindings()) {
            return true;
        }
        if (pelteRelLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id is ignored and returns false, meaning no rebind.
        switch (localFieldId) {
            case 0: {
                return onAmazonPackChanged((CardDetailBinding) object, fieldId);
            }
            case 1: {
                return onComboPackChanged((PartnerPackDetailBinding) object, fieldId);
            }
            case 2: {
                return onCurrentPackChanged((PelteRelBinding7) object, fieldId);
            }
        }
        return false;
    }

    private boolean onAmazonPackChanged(CardDetailBinding Abinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id for any change of the observed object; only that id
            // sets bit 1 and returns true to ask for a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onComboPackChanged(PartnerPackDetailBinding Abinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCurrentPackChanged(PelteRelBinding7 Abinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding, so their observations follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        partnerDetail.setLifecycleOwner(lifecycleOwner);
        pelteRelLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFeatured(Boolean featured) {
        this.mIsFeatured = featured;
        synchronized (this) {
            // Bit 64 feeds mask 192: the visibility of the dividers and title, and the toolbar
            // premium state.
            dirtyFlags |= 64L;
        }
        // 78 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setRegionalAppInfo(PelteRel.RegionalAppInfo regionalAppInfo) {
        this.mRegionalAppInfo = regionalAppInfo;
        synchronized (this) {
            // Bit 8 feeds mask 136 only, so new regional info is handed to pelteRelLayout without
            // recomputing any text.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setPelteRel(PelteRel pelteRel) {
        this.mPelteRel = pelteRel;
        synchronized (this) {
            // Feeds mask 144: every text derived from pelteRel and both included pack
            // bindings.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Formatted into firstText and secondText only on a full refresh (bit 128). Setting
        // pelteRel does not rewrite them.
        Integer amount = 1699;
        long _dirtyFlags;
        // Snapshot and clear under the lock; a setter called during this pass sets bits for the
        // next one.
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Fields are read once into locals, so every branch of this pass works on the same values.
        final PelteRel.RegionalAppInfo regionalAppInfo = this.mRegionalAppInfo;
        final PelteRel pelteRel = this.mPelteRel;
        final Boolean isFeatured = this.mIsFeatured;

        int isPremiumVisibility = 0;
        String verbiageMyPlan = null;
        boolean webPaymentFlow;
        boolean hasChangeTenureText;
        boolean hasChangePlanText;
        boolean hasCancelPlanText;
        String changeTenureText;
        String cancelPlanText;
        String changePlanText;
        String footerVerbiageFirst;
        String footerVerbiageSecond;

        if ((_dirtyFlags & 144L) != 0) {
            PelteRel.PlanOptions planOptions;
            PelteRel.ComboChannelsInfo comboPackChannelsInfo;
            // A null pelteRel gives no plan options, no combo info and webPaymentFlow false.
            // Plan texts then fall back to resources and the footer and verbiage texts clear.
            if (pelteRel != null) {
                planOptions = pelteRel.getPlanCTADetails();
                webPaymentFlow = pelteRel.getWebPaymentFlow();
                comboPackChannelsInfo = pelteRel.getComboPackChannelsInfo();
            } else {
                webPaymentFlow = false;
                planOptions = null;
                comboPackChannelsInfo = null;
            }

            // Bit 131072 records that webPaymentFlow is true; further down it decides whether
            // verbiageMyPlan is read from pelteRel.
            if ((_dirtyFlags & 144L) != 0) {
                if (webPaymentFlow) {
                    _dirtyFlags |= 131072L;
                } else {
                    _dirtyFlags |= 65536L;
                }
            }

            PelteRel.CancellationPlanOptions cancelPlanOptions;
            // A non-null pelteRel without plan options still leaves all three plan texts null,
            // which the fallbacks further down replace with resource strings.
            if (planOptions != null) {
                changeTenureText = planOptions.getChangeTenureText();
                cancelPlanOptions = planOptions.getCancellationOptions();
                changePlanText = planOptions.getChangePlanText();
            } else {
                changeTenureText = null;
                changePlanText = null;
                cancelPlanOptions = null;
            }

            if (comboPackChannelsInfo != null) {
                footerVerbiageSecond = comboPackChannelsInfo.getFooterVerbiageSecond();
                footerVerbiageFirst = comboPackChannelsInfo.getFooterVerbiageFirst();
            } else {
                footerVerbiageFirst = null;
                footerVerbiageSecond = null;
            }

            // TextUtils.isEmpty treats null and an empty string alike, so an empty text also gets
            // the fallback. For example, a changePlanText of "" leaves hasChangePlanText false,
            // and subtitleText shows the resource string.
            boolean changeTenureTextEmpty = TextUtils.isEmpty(changeTenureText);
            boolean changePlanTextEmpty = TextUtils.isEmpty(changePlanText);

            // The cancel text sits one level deeper, inside the cancellation options; a null at
            // either level leaves it null.
            if (cancelPlanOptions != null) {
                cancelPlanText = cancelPlanOptions.getCancelPlanText();
            } else {
                cancelPlanText = null;
            }

            hasChangeTenureText = !changeTenureTextEmpty;
            hasChangePlanText = !changePlanTextEmpty;
            boolean cancelPlanTextEmpty = TextUtils.isEmpty(cancelPlanText);

            if ((_dirtyFlags & 144L) != 0) {
                if (hasChangeTenureText) {
                    _dirtyFlags |= 8192L;
                } else {
                    _dirtyFlags |= 4096L;
                }
            }
            if ((_dirtyFlags & 144L) != 0) {
                if (hasChangePlanText) {
                    _dirtyFlags |= 512L;
                } else {
                    _dirtyFlags |= 256L;
                }
            }
            hasCancelPlanText = !cancelPlanTextEmpty;
            if ((_dirtyFlags & 144L) != 0) {
                if (hasCancelPlanText) {
                    _dirtyFlags |= 2048L;
                } else {
                    _dirtyFlags |= 1024L;
                }
            }
        } else {
            // These defaults satisfy Java's definite-assignment rule; every view write of these
            // values below is guarded by mask 144, so none uses them.
            hasCancelPlanText = false;
            webPaymentFlow = false;
            hasChangeTenureText = false;
            hasChangePlanText = false;
            footerVerbiageFirst = null;
            cancelPlanText = null;
            footerVerbiageSecond = null;
            changeTenureText = null;
            changePlanText = null;
        }

        if ((_dirtyFlags & 192L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the dividers and
            // title just as false does; true leaves isPremiumVisibility at 0, which is visible.
            boolean isPremium = ViewDataBinding.safeUnbox(isFeatured);
            if ((_dirtyFlags & 192L) != 0) {
                if (isPremium) {
                    _dirtyFlags |= 32768L;
                } else {
                    _dirtyFlags |= 16384L;
                }
            }
            if (!isPremium) {
                isPremiumVisibility = 8;
            }
        }

        // Fall back to the default texts when the plan does not provide them
        if ((_dirtyFlags & 144L) != 0) {
            if (!hasChangePlanText) {
                changePlanText = subtitleText.getResources().getString(2132017385);
            }
            if (!hasCancelPlanText) {
                cancelPlanText = titleText.getResources().getString(2132017344);
            }
            if (!hasChangeTenureText) {
                changeTenureText = durationText.getResources().getString(2132017386);
            }
        } else {
            cancelPlanText = null;
            changePlanText = null;
            changeTenureText = null;
        }

        // Reads verbiageMyPlan only when bit 131072 was set this pass, meaning webPaymentFlow is
        // true; with webPaymentFlow false, verbiageMyPlan stays null and noteText is cleared by
        // the write below.
        String myPlanText = (_dirtyFlags & 131072L) != 0 && pelteRel != null ? pelteRel.getVerbiageMyPlan() : null;
        if ((_dirtyFlags & 144L) != 0 && webPaymentFlow) {
            verbiageMyPlan = myPlanText;
        }

        if ((_dirtyFlags & 192L) != 0) {
            // Passes the Boolean as it is, null included, to the toolbar binding.
            this.toolbar.setPremium(isFeatured);

            this.topDivider.setVisibility(isPremiumVisibility);
            this.bottomDivider.setVisibility(isPremiumVisibility);
            this.titleText.setVisibility(isPremiumVisibility);
        }

        if ((_dirtyFlags & 144L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, cancelPlanText);
            // Both included bindings receive pelteRel here and bind it when executeBindingsOn runs
            // them below.
            this.partnerDetail.setPelteRel(pelteRel);
            this.pelteRelLayout.setPelteRel(pelteRel);
            TextViewBindingAdapter.setText(this.subtitleText, changePlanText);
            TextViewBindingAdapter.setText(this.durationText, changeTenureText);
            TextViewBindingAdapter.setText(this.offerText, footerVerbiageFirst);
            TextViewBindingAdapter.setText(this.ctaText, footerVerbiageSecond);
            TextViewBindingAdapter.setText(this.noteText, verbiageMyPlan);
        }

        if ((_dirtyFlags & 136L) != 0) {
            // Runs on a regional info change or a full refresh, not on a pelteRel change.
            this.pelteRelLayout.setRegionalAppInfo(regionalAppInfo);
        }

        if ((_dirtyFlags & 128L) != 0) {
            TextView firstText = this.tertiaryText;
            // Both texts get the same format string and amount; only extraText is struck through.
            TextViewBindingAdapter.setText(tertiaryText, String.format(tertiaryText.getResources().getString(2132018450), amount));
            TextView secondText = this.extraText;
            TextViewBindingAdapter.setText(extraText, String.format(extraText.getResources().getString(2132018450), amount));
            BindingAdapters.bindStrikeThrough(this.extraText, true);
        }

        // Runs after this binding has pushed its new values, so the included bindings see them in
        // the same pass; these calls happen on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.partnerDetail);
        ViewDataBinding.executeBindingsOn(this.pelteRelLayout);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; the ids match the ones each setter notifies.
        if (78 == variableId) {
            setFeatured((Boolean) variable);
        } else if (83 == variableId) {
            setRegionalAppInfo((PelteRel.RegionalAppInfo) variable);
        } else if (86 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
