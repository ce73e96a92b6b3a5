/*
 * Shows subclass-built content in a card dialog. onCreateDialog applies the card theme.
 * onCreateView inflates the card shell and puts the view from createContent into its contentHost.
 * show adds the fragment with a commit that tolerates state loss.
 */
package app.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.FragmentManager
import app.R
import app.base2.BaseSupportFragment
import com.google.android.material.card.MaterialCardView

abstract class BaseCardDialogFragment : BaseSupportFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme
        // overlay would not reach that dialog.
        setStyle(
            STYLE_NORMAL,
            R.style.Base_AlertDialog_ThemeOverlay
        )
        val d = super.onCreateDialog(savedInstanceState)
        return d
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.layout_card_dialog_fragment, container, false)
        // Any views the layout declares inside the host are dropped, so only the subclass content
        // remains.
        root.findViewById<MaterialCardView>(R.id.contentHost).removeAllViews()
        root.findViewById<MaterialCardView>(R.id.contentHost).addView(
            createContent(
                inflater,
                root.findViewById(R.id.contentHost)
            )
        )
        return root
    }

    abstract fun createContent(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): View

    override fun show(manager: FragmentManager, tag: String?) {
        (manager.beginTransaction().add(this, tag)).commitAllowingStateLoss()
    }
}
