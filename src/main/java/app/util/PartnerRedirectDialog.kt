/*
 * Builds and shows a dialog that sends the user to a partner app's Play Store page. The texts are
 * layered: defaults from string resources, then the Jio verbiage for that package, then the
 * generic verbiage, with each later layer overwriting the earlier one. Confirm opens the store
 * URL, and every action dismisses the dialog. A null fragment does nothing.
 */
package app.util

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import app.ui.base.BaseFragment
import dialog.DialogActionListener
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.GenericPartnerRedirectionPopupVerbiage
import com.torlalin.binge.ui.features.dialog.DialogModel

object PartnerRedirectDialog {

    fun showPartnerRedirectDialog(
        fragment: BaseFragment<*, *>?,
        verbiage: GenericPartnerRedirectionPopupVerbiage? = null,
        jioPopUpVerbiage: ConfigResponse.JioCinemaVerbiage?,
        partnerName: String,
        packageName: String,
        @StringRes fallbackTitle: Int? = null,
    ) {
        fragment?.let {
            var title = it.getString(R.string.partner_only_subscription_available, partnerName)
            var bodyText: String? = null
            var primaryBtnText = fragment.getString(R.string.open_partner)
            var secondaryBtnText = fragment.getString(R.string.cancel)
            // fallbackTitle is formatted into the body, not the title, with partnerName as its
            // argument.
            fallbackTitle?.let { title ->
                bodyText = fragment.getString(title, partnerName)
            }
            // Reached only without fallbackTitle. The body then uses the watch_on_ott string with
            // the lowercased language code.
            if (bodyText == null) {
                bodyText = fragment.getString(
                    R.string.watch_on_ott,
                    fragment.preferences.getLanguageCode().lowercase()
                )
            }

            if (packageName.startsWith("com.jio.media.ondemand")) {
                // Missing Jio fields become empty strings rather than keeping the defaults.
                jioPopUpVerbiage?.let {
                    title = jioPopUpVerbiage.header ?: ""
                    bodyText = jioPopUpVerbiage.body ?: ""
                    primaryBtnText = jioPopUpVerbiage.cta1 ?: ""
                    secondaryBtnText = jioPopUpVerbiage.cta2 ?: ""
                }
            }
            // This is applied last, so it wins over the Jio texts. secondaryBtnText is not
            // replaced here and keeps the cancel or Jio cta2 text.
            verbiage?.let {
                title = verbiage.title ?: ""
                bodyText = verbiage.subTitle ?: ""
                primaryBtnText = verbiage.primaryCTA ?: ""
            }

            fragment.showDialog(
                DialogModel(
                    false,
                    null,
                    title,
                    primaryBtnText,
                    secondaryBtnText,
                    bodyText
                ),
                object : DialogActionListener {
                    override fun onConfirm() {
                        // Any exception from building the URI or starting the activity, such as no
                        // app handling the view intent, is logged. The dialog is still dismissed
                        // in finally.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data =
                                    Uri.parse(fragment.getString(R.string.play_store_package_url_format, packageName))
                            }
                            fragment.startActivity(intent)
                        } catch (e: Exception) {
                            logDebug("BaseFragmentExtension", e.message)
                        } finally {
                            fragment.dismissDialog()
                        }
                    }

                    override fun onCancel() {
                        fragment.dismissDialog()
                    }

                    override fun onDismiss() {
                        fragment.dismissDialog()
                    }
                }
            )
        }
    }
}
