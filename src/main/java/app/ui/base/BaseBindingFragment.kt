package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.ui.features.dialog.DialogModel
import listener.DialogActionListener

/**
 * Base of the popups and bottom sheets bound to a layout of type B and a view model of type VM.
 *
 * The first three in the order the sheets pass them by position (CategoriesSheet, FreeTrialPopup, BingeOfferFragment,
 * LargeScreenQRLoginFragment, CancellationConfirmationBottomSheet):
 * @param handleBackPress a back press closes the sheet, as a sheet dialog does by itself.
 * @param isExpanded opens the bottom sheet fully expanded, skipping the collapsed state.
 * @param isFullWidth stretches the window to the full screen width.
 * @param isDialog shows the content in a plain centred dialog instead of a bottom sheet.
 * @param isShareViewModelWithFragment takes the view model from the parent fragment's store.
 * @param isFullScreen stretches the window over the whole screen.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel>(
    handleBackPress: Boolean = false,
    private val isExpanded: Boolean = false,
    private val isFullWidth: Boolean = false,
    private val isDialog: Boolean = false,
    private val isShareViewModelWithFragment: Boolean = false,
    private val isFullScreen: Boolean = false
) : BottomSheetDialogFragment() {

    /**
     * The view model factory, set by the injector.
     */
    @JvmField
    var processLifecycle: ViewModelProvider.Factory? = null

    @JvmField
    var localBroadcastHelper: com.torlalin.binge.pubnub.LocalBroadcastHelper? = null

    @JvmField
    var sessionStore: app.account.SessionStore? = null

    private var viewBinding: B? = null

    private var boundViewModel: VM? = null

    /**
     * The message dialog on screen, if any; one at a time.
     */
    private var messageDialog: DialogFragment? = null

    val binding: B
        @JvmName("binding") get() = viewBinding!!

    /**
     * The behaviour of the bottom sheet; null while no sheet dialog is showing or when the content
     * is shown in a plain dialog.
     */
    val bottomSheet: BottomSheetBehavior<*>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    /**
     * The owner the view model is scoped to; the fragment itself when null.
     */
    open fun getViewModelStoreOwner(): ViewModelStoreOwner? =
        if (isShareViewModelWithFragment) parentFragment ?: this else this

    fun getBinding(): B = binding

    val viewModelFactory: ViewModelProvider.Factory
        get() = processLifecycle!!

    fun getViewModel(): VM {
        return boundViewModel ?: run {
            val owner = getViewModelStoreOwner() ?: this
            val factory = processLifecycle
            val provider = if (factory != null) ViewModelProvider(owner, factory) else ViewModelProvider(owner)
            provider[getViewModelClass()].also { boundViewModel = it }
        }
    }

    /**
     * Injects the popup when the DI component registers its class.
     */
    override fun onAttach(context: android.content.Context) {
        app.base2.FragmentInjector.injectIfRegistered(this, context)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (isDialog) {
            return AppCompatDialog(requireContext(), theme)
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        if (isExpanded && dialog is BottomSheetDialog) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewDataBinding: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding = viewDataBinding
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        onInitViews()
        onPrepareViews()
        setupViews()
        bindData()
        bindPopupContent()
        setupObservers()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen) {
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        } else if (isFullWidth) {
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    open fun onInitViews() {}

    open fun onPrepareViews() {}

    open fun setupViews() {}

    open fun bindData() {}

    open fun bindPopupContent() {}

    open fun setupObservers() {}

    open fun observeViewModel() {}

    /**
     * Shows a message dialog built from the model, replacing the one on screen. The buttons call
     * the listener; the dialog closes itself after each click.
     */
    fun showDialog(model: DialogModel?, listener: DialogActionListener) {
        dismissDialog()
        if (!isAdded) {
            return
        }
        messageDialog = MessageDialogs.create(model, listener).also {
            it.show(childFragmentManager, MessageDialogs.TAG)
        }
    }

    /**
     * Closes the message dialog on screen; nothing when none is showing.
     */
    fun dismissDialog() {
        messageDialog?.let {
            messageDialog = null
            MessageDialogs.dismiss(it)
        }
    }

    /**
     * Shows the error in a message dialog whose one button closes it; the title only when
     * showTitle is set.
     */
    @JvmOverloads
    fun showError(errorModel: ErrorModel, showTitle: Boolean = true) {
        if (!isAdded) {
            return
        }
        showDialog(
            MessageDialogs.errorModel(requireContext(), errorModel, showTitle),
            MessageDialogs.closing { dismissDialog() }
        )
    }

    fun showMessage(message: String, showTitle: Boolean = true) =
        showError(if (message.isEmpty()) ErrorModel() else ErrorModel(message = message), showTitle)
}
