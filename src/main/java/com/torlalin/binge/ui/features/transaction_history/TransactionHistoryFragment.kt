/*
 * Shows the user's transaction history as a list and lets each row download its invoice.
 * setupViews starts the history fetch and observes invoice data, while setupObservers either binds
 * the list or shows the empty view. A download click checks the API level and storage permission,
 * then asks the view model for the invoice. The invoice is saved through InvoiceFileHelper, and a
 * snackbar offers to open the PDF. On API 33 and above, a create-document picker also lets the
 * user copy the file, with pendingInvoiceUri carrying the source into onActivityResult.
 */
package com.torlalin.binge.ui.features.transaction_history

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.InvoiceDownloadResponse
import com.torlalin.binge.data.networking.models.response.TransactionHistoryList
import com.torlalin.binge.data.networking.models.response.TransactionHistoryResponse
import androidx.core.content.ContextCompat as ColorLoader
import app.databinding.StringsRecyclerBindingBase
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import app.ui.util.gone
import app.ui.util.show
import billing.history.TransactionHistoryFragmentArgs
import billing.history.TransactionHistoryViewModel
import javax.inject.Inject
import app.common.Resource
import analytics.bridge.ProfileSyncRouter
import transactions.TransactionAdapter
import app.util.AppUtils
import util.InvoiceFileHelper
import app.util.ScreenState
import app.util.SnackbarHelper
import app.util.ToastUtils
import app.util.logInfo

class TransactionHistoryFragment :
    BaseFragment<StringsRecyclerBindingBase, TransactionHistoryViewModel>(),
    TransactionAdapter.OnDownloadClickListener {

    @Inject
    lateinit var config: ProfileSyncRouter

    /**
     * The arguments are parsed lazily from FragmentArguments, so the first read of navArgs throws
     * if the fragment was created without arguments.
     */
    private val argsDelegate = ViewModelDelegate(
        TransactionHistoryFragmentArgs::class,
        FragmentArguments(this)
    )

    private var transactionAdapter: TransactionAdapter? = null
    /**
     * Keeps the id from the last download click so the permission callback can retry that
     * download; it stays empty until a row is clicked.
     */
    private var selectedInvoiceId = ""

    private val dialogManager = SnackbarHelper()

    /**
     * Lets onActivityResult recognise the result of the create-document picker.
     */
    private val createDocumentRequestCode = 1

    /**
     * Holds the source of the copy between launchSaveDocument and onActivityResult; it is never
     * cleared, so it always points at the most recently saved invoice.
     */
    private var pendingInvoiceUri: Uri? = null

    /**
     * Opens the system picker for a PDF named invoice.pdf, starting at the saved file's location,
     * and records that file as the copy source.
     */
    private fun launchSaveDocument(invoiceFileUri: Uri) {
        pendingInvoiceUri = invoiceFileUri
        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, "invoice.pdf")
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, invoiceFileUri)
        }.also { intent ->
            startActivityForResult(intent, createDocumentRequestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val target = data?.data
        val source = pendingInvoiceUri
        // The copy runs only when the request code matches, the user confirmed, the picker
        // returned a target and a source is pending; in every other case the result is ignored.
        if (requestCode == createDocumentRequestCode && resultCode == Activity.RESULT_OK && target != null && source != null) {
            val resolver = requireContext().contentResolver
            // If either stream cannot be opened, the resolver returns null and the copy is skipped
            // without any message.
            resolver.openInputStream(source)?.use { input ->
                resolver.openOutputStream(target)?.use { output -> input.copyTo(output) }
            }
        }
    }

    private val navArgs
        get() = argsDelegate.value

    private fun bindTransactions(items: List<TransactionHistoryList>) {
        // The user type is compared case-insensitively against a fixed label to choose the
        // adapter's display mode.
        val isNonDth = viewModel.sharedPrefs.userType.equals("Non DTH User", ignoreCase = true)
        // A new adapter is built each time history arrives; it is kept so that onDestroyView can
        // release it.
        val adapter = TransactionAdapter(
            items = items,
            isNonDTHUser = isNonDth
        ).also { transactionAdapter = it }

        adapter.setListener(this)

        with(binding.itemsList) {
            this.adapter = adapter
            show()
        }

        // Hides the empty-state view once there are rows to show.
        binding.actionView.gone()
    }

    private fun handleHistoryResponse(fragment: TransactionHistoryFragment, resource: Resource<TransactionHistoryResponse>) {
        // A resource with no data leaves the views unchanged.
        val history = resource.data ?: return
        // takeIf turns an empty list into null, so a null list and an empty list both show the
        // empty view.
        val transactions = history.data?.takeIf { it.isNotEmpty() }
        if (transactions != null) {
            fragment.bindTransactions(transactions)
        } else {
            fragment.binding.actionView.show()
        }
    }

    private fun navigateUpOnResult(fragment: TransactionHistoryFragment, resource: Resource<Unit>) {
        // Navigates back only when the success event carries non-null data.
        if (resource.data != null) {
            fragment.findNavController().navigateUp()
        }
    }

    private fun onInvoiceDownloaded(fragment: TransactionHistoryFragment, resource: Resource<InvoiceDownloadResponse>) {
        // A missing response or body means nothing is saved or shown.
        val invoice = resource.data?.data ?: return
        // Null invoice content or a null file name is passed to the helper as an empty string.
        val invoiceFileUri = InvoiceFileHelper.saveInvoice(
            invoice.paymentInvoice ?: "",
            fragment.requireContext(),
            invoice.fileName ?: ""
        )
        // A null URI from the helper means no snackbar and no picker.
        if (invoiceFileUri != null) {
            fragment.dialogManager.show(
                fragment.requireContext(),
                ScreenState.ErrorState,
                fragment.getString(R.string.invoice_saved_message),
                "",
                R.drawable.ic_download,
                R.drawable.ic_download,
                null,
                fragment.getString(R.string.open_on_phone),
                0,
                0,
                {
                    fragment.openInvoicePdf(invoiceFileUri, fragment)
                },
                null
            )
            // On API 33 and above, the picker is launched in addition to the snackbar, so the user
            // can also copy the file to a place of their choice.
            if (Build.VERSION.SDK_INT >= 33) {
                fragment.launchSaveDocument(invoiceFileUri)
            }
        }
    }

    private fun openInvoicePdf(invoiceFileUri: Uri, fragment: TransactionHistoryFragment) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(invoiceFileUri, "application/pdf")
            // Grants the viewer app read access to the file URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        fragment.startActivity(intent)
        // Closes the snackbar once the viewer has been launched.
        fragment.dialogManager.dismiss()
    }

    private fun updateMarginsForOrientation() {
        val layoutParams = binding.rootLayout?.layoutParams as LinearLayout.LayoutParams
        activity?.let { activity ->
            binding.rootLayout?.apply {
                layoutParams.marginStart =
                    activity.resources.getDimensionPixelSize(R.dimen._27sdp)
                layoutParams.marginEnd = activity.resources.getDimensionPixelSize(2131169741)
                this.layoutParams = layoutParams

            }
        }
    }

    override fun setupViews() {
        // These views are adjusted only when a context exists and the network is reachable;
        // otherwise they keep their layout defaults.
        context?.let {
            if (AppUtils.isNetworkAvailable(it)) {
                showLoadingState(false)
                binding.bottomDivider.visibility = View.INVISIBLE
                binding.titleView?.visibility = View.VISIBLE
            }
        }
        binding.setFooterText(getString(R.string.str_copy_right, sessionStore.userName))
        binding.setHeaderText(navArgs.aliasName)
        // Results of this fetch arrive through transactionHistory, which setupObservers observes.
        viewModel.fetchTransactionHistory()
        // Invoice results are tied to the view lifecycle, so no updates arrive after the view is
        // destroyed.
        viewModel.invoiceData.observe(viewLifecycleOwner, FunctionObserver {
            onInvoiceDownloaded(this, it)
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 is the request code passed to requestPermissions in onDownloadClicked.
        if (requestCode == 100) {
            // An empty grantResults array, as when the request is cancelled, is treated as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.downloadInvoice(selectedInvoiceId)
                logInfo("Permission", "Download_Permission_Granted")
            } else {
                ToastUtils.showSnackbarWithCallback(context, getString(R.string.allow_permissions))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_transaction_history

    override fun getViewModelClass(): Class<TransactionHistoryViewModel> =
        TransactionHistoryViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun setupObservers() {
        viewModel.transactionHistory.observe(viewLifecycleOwner) {
            handleHistoryResponse(this, it)
        }
        viewModel.successEvent.observe(viewLifecycleOwner) {
            navigateUpOnResult(this, it)
        }
    }

    override fun onDownloadClicked(invoiceId: String) {
        selectedInvoiceId = invoiceId
        // API 33 and above needs no storage permission here, so the download starts right away.
        if (Build.VERSION.SDK_INT >= 33) {
            viewModel.downloadInvoice(invoiceId)
        } else {
            val activity = requireActivity()
            // ColorLoader is an alias of ContextCompat, so this is the standard permission check.
            if (ColorLoader.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                logInfo("Permission", "Download_Permission_Granted_Already")
                viewModel.downloadInvoice(selectedInvoiceId)
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    100
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateMarginsForOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transitions below share a 250 ms duration along the X axis.
        val duration = 250L
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
            this.duration = duration
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
            this.duration = duration
        }
        // Reenter reuses the backward transition and exit reuses the forward one, so each
        // direction slides the same way.
        reenterTransition = returnTransition
        exitTransition = enterTransition
    }

    override fun onDestroyView() {
        // Releases the adapter and closes any open snackbar before the view is torn down.
        transactionAdapter?.release()
        dialogManager.dismiss()
        super.onDestroyView()
    }
}
