/*
 * Shows a cancelable bottom sheet that fills its header from the partner pack's fibre details and
 * lists up to ten partner apps ordered by fibrePosition. The view is inflated in createContent and
 * filled in onViewCreated, and the action button's listener is attached in onResume. Closing
 * clears the host LandingActivity's awaiting-purchase flag and shows its payment confirmation when
 * a purchase is in progress.
 */
package app.pelterel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.SessionStore
import app.account2.GlideImageHelper
import app.databinding.PelteRelBinding12
import app.home.apps.PartnerAppsAdapter
import app.ui.common.BaseDismissDialogFragment
import app.util.AppUtils
import app.util.PartnerPackLoader
import com.torlalin.binge.ui.features.home.LandingActivity
import javax.inject.Inject

class PelteRelBottomSheet : BaseDismissDialogFragment() {

    private lateinit var binding: PelteRelBinding12

    private fun loadPelteRel() {
        val response = PartnerPackLoader.instance.getPelteRel()
        if (response != null) {
            val source = response.getSelectedComponentAppList
            val real = source?.size ?: 0
            // Width is the screen width in pixels, or 0 when there are no apps, and it is handed
            // to the adapter.
            val width = if (real == 0) {
                0
            } else {
                val metrics = AppUtils.getDisplayMetrics()
                metrics.widthPixels
            }

            binding.setPelteRel(response)
            val fibre = response.fibreDetails
            if (fibre != null) {
                binding.offerText.text = fibre.fiberMoreAppsVerbiage
                binding.validityText.text = fibre.fiberPackValidity
                val logoUrl = fibre.logo
                if (logoUrl != null) {
                    GlideImageHelper.loadTransparentImage(binding.logoImage, logoUrl)
                }
            }

            // Only apps with a non-empty fibrePosition are kept because the sort parses that value
            // with toInt. As a result, "3" sorts before "12" numerically rather than as text.
            val filtered = source.orEmpty().filter { !it.fibrePosition.isNullOrEmpty() }
            val sortedList = filtered.sortedWith { item1, item2 ->
                val pos1 = item1.fibrePosition?.toInt()
                val pos2 = item2.fibrePosition?.toInt()
                val result = compareValues(pos1, pos2)
                result
            }
            // The cap is applied after sorting, so the ten lowest positions are shown.
            val limited = sortedList.take(10)
            val signedIn = sharedPrefs.isSignedIn()
            val partnerAdapter = PartnerAppsAdapter(limited, width, false, true, signedIn)
            binding.itemsRecycler.adapter = partnerAdapter
        }
    }
    private fun onCloseClicked(view: View) {
        val context = activity
        val host = context as? LandingActivity
        if (host != null) {
            host.setAwaitingPurchase(false)
            val purchasing = host.isPurchaseInProgress()
            if (purchasing) {
                host.showPaymentConfirmationDialog()
            }
        }
        dismiss()
    }


    @Inject
    lateinit var sharedPrefs: SessionStore

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PelteRelBinding12.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setCancelable(true)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val saved = savedInstanceState
        // A recreated sheet is dismissed, yet loadPelteRel still runs once on the new view.
        if (saved != null) {
            dismiss()
        }
        loadPelteRel()
    }

    override fun onResume() {
        super.onResume()
        val actionButton = binding.actionButton
        // The listener is set on every resume, and each call replaces the previous one.
        actionButton.setOnClickListener { view -> onCloseClicked(view) }
    }

}
