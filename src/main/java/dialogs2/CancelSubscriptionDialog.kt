/*
 * Shows a non-cancelable two-checkbox dialog for cancelling a subscription pack, labelled from the
 * selected pack's verbiage. Create it with newInstance, which sets the view model and pack before
 * onActivityCreated reads them. The action button is enabled while either box is checked, and
 * pressing it posts both states to the view model and dismisses. Tapping the title instead
 * dismisses without posting and logs a skip.
 */
package dialogs2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.common.BaseDismissDialogFragment
import com.torlalin.binge.data.networking.models.response.PelteRel
import app.databinding.SelectionDialogBinding
import app.subscription.viewmodel.SubscriptionViewModel

class CancelSubscriptionDialog : BaseDismissDialogFragment() {
    lateinit var mSubscriptionViewModel: SubscriptionViewModel
    private lateinit var binding: SelectionDialogBinding
    lateinit var mCurrentPack: PelteRel

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = SelectionDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Back press and outside taps cannot close it, so the only exits are the action button and
        // the title.
        isCancelable = false
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If the dialog was not built through newInstance, these fields are unset, so it closes
        // instead of throwing on first access.
        if (!::mSubscriptionViewModel.isInitialized || !::mCurrentPack.isInitialized) {
            dismiss()
            return
        }

        // Each label below uses the verbiage text only when it is not blank, so a chkbox1 of " "
        // falls back to packNameWithPrice.
        binding.setSelectionDialogBox(mCurrentPack.verbiage?.cancelSubs?.selectionDialogBox)

        // Set Text
        binding.firstPackItem.labelText.text =
            mCurrentPack.verbiage?.cancelSubs?.selectionDialogBox?.chkbox1
                ?.takeIf { it.isNotBlank() }
                ?: mCurrentPack.packNameWithPrice
        binding.secondPackItem.labelText.text =
            mCurrentPack.verbiage?.cancelSubs?.selectionDialogBox?.chkbox2
                ?.takeIf { it.isNotBlank() }
                ?: "Amazon Prime"

        // Each listener reads the other box, so the button stays enabled while at least one box is
        // checked.
        binding.secondPackItem.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.actionButton.isEnabled =
                isChecked || binding.firstPackItem.checkBox.isChecked
        }

        binding.firstPackItem.checkBox.setOnCheckedChangeListener { _, isChecked ->

            if (mCurrentPack.primeAutoSelect == true) {
                // With primeAutoSelect, checking the first box checks and locks the second, and
                // unchecking it unchecks and unlocks the second.
                binding.secondPackItem.checkBox.isChecked = isChecked
                binding.secondPackItem.checkBox.isClickable = !isChecked
            }

            binding.actionButton.isEnabled =
                isChecked || binding.secondPackItem.checkBox.isChecked
        }

        binding.actionButton.setOnClickListener {
            // Arguments are the first box's state, then the second's.
            mSubscriptionViewModel.postRechargeStatus(
                binding.firstPackItem.checkBox.isChecked,
                binding.secondPackItem.checkBox.isChecked
            )
            dismiss()
        }

        binding.titleText.setOnClickListener {
            dismiss()
            mSubscriptionViewModel.subscriptionAnalytics.skipPackCancel()
        }
    }
    
    companion object {
        fun newInstance(subscriptionViewModel: SubscriptionViewModel) =
            CancelSubscriptionDialog().apply {
                this.mSubscriptionViewModel = subscriptionViewModel
                // Throws if no pack is selected.
                this.mCurrentPack = mSubscriptionViewModel.getSelectedPack()!!
            }
    }
}
