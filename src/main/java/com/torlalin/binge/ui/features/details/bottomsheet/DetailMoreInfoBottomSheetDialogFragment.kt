/*
 * Shows meta details in an expanded bottom-sheet dialog. Navigation arguments supply the meta
 * object, and bindData passes it to the binding layout and makes a tap on the separator close the
 * dialog. Injection runs in onAttach before the base class attaches, and dialog styling waits for
 * onActivityCreated.
 */
package com.torlalin.binge.ui.features.details.bottomsheet

import analytics.events.PlayerViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import app.base2.FragmentInjector
import app.databinding.MetaDetailsBinding2
import app.detail.args.MoreInfoBottomSheetArgs
import app.ui.base.BaseBindingFragment
import app.util.AppUtils
import com.torlalin.binge.R

class DetailMoreInfoBottomSheetDialogFragment : BaseBindingFragment<MetaDetailsBinding2, PlayerViewModel>(isExpanded = true) {
    /**
     * Holds the navigation arguments, not a view model; navArgs reads them from the fragment
     * arguments on first access, here in bindData.
     */
    private val viewModel: MoreInfoBottomSheetArgs by navArgs()

    override fun getViewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getLayoutId(): Int = R.layout.fragment_detail_more_info_bottom_sheet_dialog

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called after super so the dialog exists before the style is applied to it.
        AppUtils.applyDialogStyle(dialog)
    }

    override fun onPrepareViews() {
    }

    override fun bindData() {
        binding.setMetaDetails(viewModel.meta)

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.separator.setOnClickListener { v -> dismissDialog(v) }
    }

    private fun dismissDialog(v: View?) {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }
}
