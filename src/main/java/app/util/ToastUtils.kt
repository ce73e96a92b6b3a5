/*
 * Shows toasts and snackbars in the app's styles. The message toasts inflate the shared
 * success/failure layout and hand its root to makeToast, which applies the placement rules and
 * shows the toast at once. The snackbar helpers attach to a given container or to the BaseActivity
 * content root and pass dismissal on to an optional callback.
 */
package app.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.ImageTextBinding2
import app.ui.base.BaseActivity
import app.ui.common.CustomSnackbar
import app.ui.common.UpgradeSnackbar
import app.ui.util.gone
import app.ui.util.show
import com.google.android.material.snackbar.BaseTransientBottomBar

object ToastUtils {

    @JvmStatic
    @JvmOverloads
    fun showCustomToast(context: Context?, message: String, isSuccess: Boolean = false, withBottomNav: Boolean = true) {
        context ?: return
        val binding = DataBindingUtil.inflate<ImageTextBinding2>(
            LayoutInflater.from(context), R.layout.layout_toast_success_failure, null, false
        )
        binding.label.text = message
        // Success and failure differ only in icon and background drawable.
        if (isSuccess) {
            binding.icon.setImageResource(R.drawable.rounded_done_24)
            binding.root.setBackgroundResource(R.drawable.toast_bg_success)
        } else {
            binding.icon.setImageResource(R.drawable.rounded_error_24)
            binding.root.setBackgroundResource(R.drawable.toast_bg_error)
        }
        // FILL_HORIZONTAL selects the full-width placement in makeToast, lifted above the bottom
        // navigation when withBottomNav is true.
        makeToast(context, binding.root, Gravity.FILL_HORIZONTAL, withBottomNav)
    }

    /**
     * Placement rules. FILL_HORIZONTAL spans the width at the bottom with a 20 dp x offset and a
     * 20 dp y offset, or 64 dp (20 + 44) with bottom navigation. Any other non-NO_GRAVITY value is
     * used as is, with no offset. NO_GRAVITY means bottom with a 64 dp offset. With a null
     * context, the offset cases leave gravity unset. The toast is already shown when it is
     * returned.
     */
    @JvmStatic
    @JvmOverloads
    fun makeToast(context: Context?, view: View?, gravity: Int = Gravity.NO_GRAVITY, withBottomNav: Boolean = true): Toast {
        return Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            when {
                gravity == Gravity.FILL_HORIZONTAL -> if (!withBottomNav) {
                    context?.let { ctx ->
                        setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, AppUtils.dpToPx(ctx, 20), AppUtils.dpToPx(ctx, 20))
                    }
                } else {
                    context?.let { ctx ->
                        setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, AppUtils.dpToPx(ctx, 20), AppUtils.dpToPx(ctx, 20 + 44))
                    }
                }

                gravity != Gravity.NO_GRAVITY -> setGravity(gravity, 0, 0)
                else -> context?.let { ctx ->
                    setGravity(Gravity.BOTTOM, 0, AppUtils.dpToPx(ctx, 20 + 44))
                }
            }
            setView(view)
            show()
        }
    }

    @JvmStatic
    fun showSnackbar(context: Context?, title: String, subtitle: String) {
        // The context must be a BaseActivity; nothing is shown if the content view is not found.
        context ?: return
        (context as BaseActivity<*, *>).window.decorView.findViewById<View>(
            android.R.id.content
        )?.let { view ->
            UpgradeSnackbar.create(view as ViewGroup, title, subtitle).show()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showSnackbarWithCallback(
        context: Context?,
        msz: String,
        iconRes: Int? = null,
        layoutParams: ConstraintLayout.LayoutParams? = null,
        viewGroup: ViewGroup? = null,
        onDismiss: (() -> Unit)? = null

        ) {

        context ?: return
        // With a container, the snackbar goes inside it and receives the tablet flag. The
        // container is made visible for the bar's lifetime and hidden again before onDismiss runs.
        // Without a container, the bar attaches to the activity content root, with no tablet flag
        // and no visibility handling.
        if (viewGroup != null) {
            viewGroup.show()
            CustomSnackbar.create(viewGroup, msz, iconRes, layoutParams, AppUtils.isTablet(context))
                .addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                    override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
                        viewGroup.gone()
                        onDismiss?.invoke()
                        super.onDismissed(transientBottomBar, event)
                    }
                }).show()
            return
        }
        (context as BaseActivity<*, *>).window.decorView.findViewById<View>(
            android.R.id.content
        )?.let { view ->
            CustomSnackbar.create(view as ViewGroup, msz, iconRes, layoutParams).addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
                    onDismiss?.invoke()
                    super.onDismissed(transientBottomBar, event)
                }
            }).show()
        }

    }

    /**
     * Shows [view] as a toast placed by [gravity]; the same placement rules as [makeToast].
     */
    @JvmStatic
    fun showCustomToast(context: Context?, view: View?, gravity: Int) {
        // withBottomNav stays true, which only matters when gravity is FILL_HORIZONTAL.
        context ?: return
        makeToast(context, view, gravity)
    }

    /**
     * Shows [message] styled as an error.
     */
    @JvmStatic
    fun showErrorToast(context: Context?, message: String) {
        showCustomToast(context, message, isSuccess = false, withBottomNav = true)
    }

    /**
     * Shows [message] with the icon [iconRes] in front of it.
     */
    @JvmStatic
    fun showIconToast(context: Context, message: String, iconRes: Int) {
        val binding = DataBindingUtil.inflate<ImageTextBinding2>(
            LayoutInflater.from(context), R.layout.layout_toast_success_failure, null, false
        )
        binding.label.text = message
        // No background is set here, so the layout's own background stays, unlike the success and
        // error toasts.
        binding.icon.setImageResource(iconRes)
        makeToast(context, binding.root, Gravity.FILL_HORIZONTAL, true)
    }

    /**
     * Shows [message]; with [iconRes] the icon toast is used, otherwise a plain short toast.
     */
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context?, message: String?, iconRes: Int? = null) {
        context ?: return
        // A null message becomes empty for the icon toast; the plain branch passes it to
        // Toast.makeText unchanged.
        if (iconRes != null) {
            showIconToast(context, message.orEmpty(), iconRes)
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
