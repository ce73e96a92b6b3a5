/*
 * Helpers that build intents for partner subscription and game screens, open the managed apps
 * screen for partner content, load provider logos and pass labels and page names through.
 * buildPlayerIntent starts from AppUtils.createIntent and adds the banner and pack extras;
 * openPartnerContent navigates inside the activity's fragmentContainer host.
 */
package utils

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import app.account.SessionStore
import app.navigation.args.BingeNavDirections
import app.util.AppUtils
import app.util.loadImage
import com.torlalin.binge.R
import com.torlalin.binge.data.database.model.GamesMixpanelInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.ui.features.games.GamePlayerActivity

object ConfigProvider {
    /** The partner label that page titles show for the partner. */
    fun getHotstarName(): String = "JioHotstar"
}

/**
 * Null becomes an empty string; any other value passes through unchanged.
 */
fun toDisplayString(value: String?): String = value.orEmpty()

/** Page names from LandingActivity.getSelectedTabName are already in analytics form. */
fun toAnalyticsPageName(pageName: String): String = pageName

/** The subscription screen for a partner, with the launch details as extras. */
fun buildPlayerIntent(
    context: Context?, isFromDeeplink: Boolean = false, partnerId: String? = null, source: String? = null,
    isFromBanner: Boolean = false, isFromPlayer: Boolean = false, isSubscribe: Boolean = false, packName: String? = null,
): Intent = AppUtils.createIntent(context!!, isFromDeeplink, partnerId, source, isFromPlayer = isFromPlayer, isSubscribe = isSubscribe)
    .putExtra("isFromBanner", isFromBanner).putExtra("packName", packName)

/**
 * Sends both the id and the whole item; putExtra accepts ContentItem and GamesMixpanelInfoModel
 * only as Parcelable or Serializable types.
 */
fun buildGameIntent(context: Context, contentItem: ContentItem, gamesInfo: GamesMixpanelInfoModel?, provider: String): Intent? =
    Intent(context, GamePlayerActivity::class.java).putExtra("contentId", contentItem.id).putExtra("provider", provider)
        .putExtra("contentItem", contentItem).putExtra("gamesInfo", gamesInfo)

/** Opens the partner's content through the managed apps screen. */
fun openPartnerContent(
    sessionStore: SessionStore, activity: FragmentActivity?, partnerId: String, context: Context?, openInPartnerApp: Boolean,
    source: String, contentName: String, provider: String, marketingAsset: Boolean,
) {
    // Without an activity there is no host to look up, so the call does nothing.
    activity ?: return
    Navigation.findNavController(activity, R.id.fragmentContainer).navigate(
        BingeNavDirections.managedAppsAction(source, contentName = contentName, providerName = provider, marketingFlag = marketingAsset)
    )
}

/**
 * A non-null resizerUrl is used as the base instead of baseUrl.
 */
fun loadProviderLogo(imageView: ImageView, providerName: String, baseUrl: String?, placeHolder: Int, resizerUrl: String?) =
    imageView.loadImage(AppUtils.buildImageUrl(resizerUrl ?: baseUrl, providerName), placeHolder)
