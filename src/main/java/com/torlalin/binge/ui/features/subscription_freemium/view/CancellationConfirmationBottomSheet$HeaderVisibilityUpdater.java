/*
 * Packages a deferred check that hides the confirmation sheet's content title when the pack has
 * neither add-on nor regular cancellation header text. It holds the pack and the sheet and does
 * nothing until invoke is called. It reaches the views through the sheet's static binding
 * accessor, so the binding must already exist when it runs.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view;

import android.widget.TextView;

import com.torlalin.binge.data.networking.models.response.PelteRel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.LogKtKt;
import kotlin.Unit;
import app.ui.util.ViewVisibilityKtKt;

final class CancellationConfirmationBottomSheet$HeaderVisibilityUpdater extends Lambda implements Function0 {
    final PelteRel $packs;
    final CancellationConfirmationBottomSheet this$0;

    CancellationConfirmationBottomSheet$HeaderVisibilityUpdater(PelteRel pelteRel, CancellationConfirmationBottomSheet cancellationConfirmationBottomSheet) {
        super(0);
        this.$packs = pelteRel;
        this.this$0 = cancellationConfirmationBottomSheet;
    }

    @Override
    public Object invoke() {
        hideEmptyHeader();
        return Unit.INSTANCE;
    }

    // Hides the content title when neither header text is set
    public final void hideEmptyHeader() {
        // Any null along plan CTA details, then cancellation options, then header text counts as
        // having no text.
        PelteRel.PlanOptions planCTADetails = this.$packs.getPlanCTADetails();
        PelteRel.CancellationPlanOptions cancellationOptions;
        CharSequence addOnCancelHeaderText = (planCTADetails == null || (cancellationOptions = planCTADetails.getCancellationOptions()) == null) ? null : cancellationOptions.getAddOnCancelHeaderText();
        if (addOnCancelHeaderText == null || addOnCancelHeaderText.length() == 0) {
            PelteRel.PlanOptions planCTADetails2 = this.$packs.getPlanCTADetails();
            PelteRel.CancellationPlanOptions cancellationOptions2;
            CharSequence cancelHeaderText = (planCTADetails2 == null || (cancellationOptions2 = planCTADetails2.getCancellationOptions()) == null) ? null : cancellationOptions2.getCancelHeaderText();
            // For example, an empty add-on header and a null regular header hide the title. A
            // non-empty add-on header skips the second check, and the title stays visible.
            if (cancelHeaderText == null || cancelHeaderText.length() == 0) {
                LogKtKt.logDebug("TAG", "toBeCalledOnce: PlanCTADETIAL is empty");
                TextView tvContentTitle = CancellationConfirmationBottomSheet.access$getBinding(this.this$0).title;
                Intrinsics.checkNotNullExpressionValue(tvContentTitle, "tvContentTitle");
                ViewVisibilityKtKt.gone(tvContentTitle);
            }
        }
    }
}
