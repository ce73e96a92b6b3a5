/*
 * Hosts subclass-built content in a dialog whose shell depends on AppUtils.isFullScreenLayout: a
 * ConstraintLayout host when it reports true, a card otherwise. Either path can dismiss the dialog
 * on a touch. onCreateDialog applies the full-screen theme, and onCreateView fills the host
 * through createContent. show adds the fragment with commitAllowingStateLoss.
 */
package app.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.R
import app.base2.BaseSupportFragment
import app.util.AppUtils
import com.google.android.material.card.MaterialCardView

/**
 * dismissOnTouch defaults to false; when true, a touch that reaches the root view closes the
 * dialog in either layout branch.
 */
abstract class BaseDismissDialogFragment(private val dismissOnTouch: Boolean = false) :
    BaseSupportFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(
            STYLE_NORMAL,
            R.style.FullScreen_AlertDialog_ThemeOverlay
        )
        val d = super.onCreateDialog(savedInstanceState)
        return d
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.layout_screen_dialog_fragment, container, false)
        val context = root?.getContext()
        if (context != null) {
            // The contentHost view in the inflated layout must match the type this branch expects,
            // ConstraintLayout here and MaterialCardView below, or findViewById's cast throws.
            if (AppUtils.isFullScreenLayout(context)) {
                root.findViewById<ConstraintLayout>(R.id.contentHost).removeAllViews()
                root.findViewById<ConstraintLayout>(R.id.contentHost).addView(
                    createContent(
                        inflater,
                        root.findViewById(R.id.contentHost)
                    )
                )
                if (dismissOnTouch) {
                    // The root listener receives only touches that no child view consumed. It
                    // dismisses on the first such event, even ACTION_DOWN, and returns true to
                    // consume it.
                    root.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent? ->
                        dismiss()
                        true
                    })
                }
            } else {
                root.findViewById<MaterialCardView>(R.id.contentHost).removeAllViews()
                root.findViewById<MaterialCardView>(R.id.contentHost).addView(
                    createContent(
                        inflater,
                        root.findViewById(R.id.contentHost)
                    )
                )
                if (dismissOnTouch) {
                    root.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent? ->
                        dismiss()
                        true
                    })
                }
            }
        }
        return root
    }

    /**
     * Builds the dialog's content; root is the content host it is added to.
     */
    abstract fun createContent(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): View

    /**
     * commitAllowingStateLoss lets show run after the host's state is saved without throwing, at
     * the cost that the added dialog may be lost if that state is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        (manager.beginTransaction().add(this, tag)).commitAllowingStateLoss()
    }
}
