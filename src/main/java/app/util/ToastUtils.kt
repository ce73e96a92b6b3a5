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

/**
 * The message layout is inflated without a parent and always uses full-width bottom placement.
 */
fun showCustomToast(context: Context, message: String, isSuccess: Boolean, withBottomNav: Boolean) {
    val binding = DataBindingUtil.inflate<ImageTextBinding2>(
        LayoutInflater.from(context), R.layout.image_text, null, false
    )
    binding.messageText.text = message
    if (isSuccess) {
        binding.icon.setImageResource(R.drawable.rounded_done_24)
        binding.container.setBackgroundResource(R.drawable.toast_bg_success)
    } else {
        binding.icon.setImageResource(R.drawable.rounded_error_24)
        binding.container.setBackgroundResource(R.drawable.toast_bg_error)
    }
    makeToast(context, binding.root, Gravity.FILL_HORIZONTAL, withBottomNav)
}

/**
 * FILL_HORIZONTAL gives full width at the bottom with 20dp side and bottom offsets, plus 44dp more
 * when a bottom navigation bar is present. Other gravities apply with no offset. NO_GRAVITY places
 * the toast at the bottom, 64dp up.
 */
fun makeToast(context: Context?, view: View?, gravity: Int = Gravity.NO_GRAVITY, withBottomNav: Boolean = true): Toast {
    return Toast(context).apply {
        duration = Toast.LENGTH_SHORT
        when {
            gravity == Gravity.FILL_HORIZONTAL -> if (!withBottomNav) {
                // With a null context no gravity is set, so the system default placement applies.
                context?.let { ctx ->
                    setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, AppUtils.dp(ctx, 20), AppUtils.dp(ctx, 20))
                }
            } else {
                context?.let { ctx ->
                    setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, AppUtils.dp(ctx, 20), AppUtils.dp(ctx, 20 + 44))
                }
            }

            gravity != Gravity.NO_GRAVITY -> setGravity(gravity, 0, 0)
            else -> context?.let { ctx ->
                setGravity(Gravity.BOTTOM, 0, AppUtils.dp(ctx, 20 + 44))
            }
        }
        setView(view)
        show()
    }
}

/**
 * The context must be a BaseActivity or the cast throws. A missing content view shows nothing.
 */
fun showSnackbar(context: Context?, title: String, subtitle: String) {
    context ?: return
    (context as BaseActivity).window.decorView.findViewById<View>(
        android.R.id.content
    )?.let { view ->
        UpgradeSnackbar.create(view as ViewGroup, title, subtitle).show()
    }
}

fun showSnackbarWithCallback(
    context: Context?,
    msz: String,
    iconRes: Int? = null,
    params: ConstraintLayout.LayoutParams? = null,
    viewGroup: ViewGroup? = null,
    onDismiss: (() -> Unit)? = null

    ) {

    context ?: return
    // With a host group, the snackbar lives inside it, and the group is visible only until
    // dismissal. The tablet flag is passed only on this path.
    if (viewGroup != null) {
        viewGroup.show()
        CustomSnackbar.create(viewGroup, msz, iconRes, params, isTablet(context))
            .addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
                    // The group is hidden before onDismiss runs, so the callback sees it already
                    // gone.
                    viewGroup.gone()
                    onDismiss?.invoke()
                    super.onDismissed(transientBottomBar, event)
                }
            }).show()
        return
    }
    (context as BaseActivity).window.decorView.findViewById<View>(
        android.R.id.content
    )?.let { view ->
        CustomSnackbar.create(view as ViewGroup, msz, iconRes, params).addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
            override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
                onDismiss?.invoke()
                super.onDismissed(transientBottomBar, event)
            }
        }).show()
    }

}
