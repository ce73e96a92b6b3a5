/*
 * Binds an upgrade prompt card to an UpgradePromptVerbaiges value. Its title, subtitle, partner
 * list footer and call-to-action name fill three text views and a button. The card view is itself
 * the root, so no separate root field is kept. setUpgradePrompt stores the value, marks bit 0x1
 * and schedules a rebind. executeBindings writes all four views together on that bit or on the
 * full-rebind bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.UpgradePromptVerbaiges;

import app.util.BindingAdapters;

public class UpgradePromptBinding2 extends UpgradePromptBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots 5 to 7 are found by resource id and left unbound. Slots 0 to 4 are found by
        // binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364579, 5);
        viewsWithIds.put(2131364581, 6);
        viewsWithIds.put(2131363867, 7);
    }

    private long dirtyFlags = -1;

    public UpgradePromptBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private UpgradePromptBinding2(DataBindingComponent bindingComponent, View root, Object[] components) {
        // There are no observable local fields. The card in slot 0 is the root view given to
        // mapBindings.
        super(bindingComponent, root, 0
                , (MaterialButton) components[4]
                , (MaterialCardView) components[0]
                , (RecyclerView) components[7]
                , (TextView) components[3]
                , (TextView) components[1]
                , (TextView) components[2]
                , (ImageView) components[5]
                , (ConstraintLayout) components[6]
        );
        // Clears the binding tags on the five tag-found views, including the card.
        this.cardView.setTag(null);
        this.footerText.setTag(null);
        this.primaryButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object referenceView, int referenceId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpgradePromptVerbaiges upgradePrompt = this.upgradePrompt;
        long upgradePromptFlags = dirtyFlags & 0x3L;
        java.lang.String upgradePromptGetTitle;
        java.lang.String upgradePromptGetSubTitle;
        java.lang.String upgradePromptGetPartnerListFooter;
        java.lang.String upgradePromptGetCtaName;
        // With no prompt, all four strings stay null and are still written, which empties the
        // views.
        if (upgradePromptFlags != 0 && upgradePrompt != null) {
                    // read upgradePrompt.getTitle()
                    upgradePromptGetTitle = upgradePrompt.getTitle();
                    // read upgradePrompt.getSubTitle()
                    upgradePromptGetSubTitle = upgradePrompt.getSubTitle();
                    // read upgradePrompt.getPartnerListFooter()
                    upgradePromptGetPartnerListFooter = upgradePrompt.getPartnerListFooter();
                    // read upgradePrompt.getCtaName()
                    upgradePromptGetCtaName = upgradePrompt.getCtaName();
        } else {
            upgradePromptGetTitle = null;
            upgradePromptGetSubTitle = null;
            upgradePromptGetPartnerListFooter = null;
            upgradePromptGetCtaName = null;
        }
            if(upgradePromptFlags!=0)

            {
                TextViewBindingAdapter.setText(this.primaryButton, upgradePromptGetCtaName);
                TextViewBindingAdapter.setText(this.footerText, upgradePromptGetPartnerListFooter);
                TextViewBindingAdapter.setText(this.titleText, upgradePromptGetTitle);
                // The subtitle goes through bindHtmlText rather than through plain setText like
                // the other three views.
                BindingAdapters.bindHtmlText(this.subtitleText, upgradePromptGetSubTitle);
            }
    }

    @Override
    public void setUpgradePrompt(UpgradePromptVerbaiges upgradePrompt) {
        this.upgradePrompt = upgradePrompt;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies id 99, the same id setVariable accepts.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setUpgradePrompt((UpgradePromptVerbaiges) variable);
        } else {
            // Any other id returns false, so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }
}
