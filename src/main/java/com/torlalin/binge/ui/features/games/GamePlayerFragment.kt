/*
 * Builds the game from the activity's intent extras, wires the favourite button and loads the
 * game's page in a web view. The favourite flag is set by the checkFavourite answer, by each tap
 * and by the add or remove result, always through showFavourite, so the field and the button's
 * selected state change together. Page events show and hide the animation, and a load error sends
 * a play-fail event to the tracker.
 */
package com.torlalin.binge.ui.features.games

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import app.base2.FragmentInjector
import app.databinding.WebAnimationBinding
import app.ui.base.BaseFragment
import app.ui.util.gone
import app.ui.util.show
import app.util.PartnerPackLoader
import com.torlalin.binge.R
import com.torlalin.binge.data.database.model.GamesMixpanelInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.IsFavouriteResponse
import games.GameAnalyticsTracker
import games.GameFavouriteViewModel
import javax.inject.Inject

/**
 * Plays a game: the game the activity was started for ("contentId", "provider"), with its favourite
 * button, which adds it to or removes it from the user's favourites. The game's page (the partner
 * link of the rail's "contentItem") loads in the web view, the animation showing until it has
 * loaded; a page that fails is reported with the rail's "gamesInfo".
 */
class GamePlayerFragment : BaseFragment<ViewDataBinding, GameFavouriteViewModel>() {

    @Inject
    lateinit var gameAnalyticsTracker: GameAnalyticsTracker

    /**
     * Filled from the intent in initViews. It is the item that is added or removed, and the item
     * loadGame gets when the intent has no "contentItem".
     */
    private val game = ContentItem()
    /**
     * Mirrors the button's selected state, and each tap reads it to choose between adding and
     * removing.
     */
    private var favourite = false

    override fun getViewModelClass(): Class<*> = GameFavouriteViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_games_player

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun initViews() {
        game.id = requireActivity().intent.getStringExtra("contentId")
        game.provider = requireActivity().intent.getStringExtra("provider")
        game.contentType = "GAMES"
        (binding as WebAnimationBinding).imageView.setOnClickListener {
            // The shown state flips at once, before any answer comes back. A later favouriteUpdate
            // then sets it from its own result.
            if (favourite) viewModel.removeFromFavourites(game) else viewModel.addToFavourites(game)
            showFavourite(!favourite)
        }
        // Without a content id nothing is checked, and the button stays unselected until it is
        // tapped.
        game.id?.let { viewModel.checkFavourite(it, "GAMES") }
        loadGame(requireActivity().intent.getParcelableExtra<ContentItem>("contentItem") ?: game,
            requireActivity().intent.getSerializableExtra("gamesInfo") as GamesMixpanelInfoModel?)
    }

    private fun loadGame(item: ContentItem, info: GamesMixpanelInfoModel?) {
        val b = binding as WebAnimationBinding
        b.webView.settings.javaScriptEnabled = true
        b.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = b.animationView.show()

            override fun onPageFinished(view: WebView?, url: String?) = b.animationView.gone()

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                // Without rail info the event still goes out, carrying the fields of an empty
                // GamesMixpanelInfoModel.
                val i = info ?: GamesMixpanelInfoModel()
                val pack = PartnerPackLoader.pelteRel
                // With no pack, the flag reads "YES" and both the amount and the product read
                // "FREEMIUM". A pack whose isInactive is false gives "NO" along with its own
                // amount and name.
                gameAnalyticsTracker.trackGamePlayFail(i.pageName, i.railTitle, i.railPosition, item.contentType.orEmpty(), i.railType,
                    i.railCategory, i.gameGenre, i.gamePartner, i.gamePosition, item.title.orEmpty(), if (pack?.isInactive == false) "NO" else "YES",
                    i.releaseYear, sessionStore.getDeviceType().orEmpty(), i.source, pack?.amountValue ?: "FREEMIUM", pack?.productName ?: "FREEMIUM",
                    description.orEmpty())
            }
        }
        // Shown before loadUrl so the animation is up before onPageStarted fires; onPageFinished
        // hides it.
        b.animationView.show()
        b.webView.loadUrl(item.partnerDeepLinkUrl.orEmpty())
    }

    override fun observeViewModel() {
        // Any response other than one whose favourite is true shows the game as not a favourite,
        // including one with no data.
        viewModel.favouriteStatus.observe(viewLifecycleOwner) { showFavourite((it.data as? IsFavouriteResponse)?.data?.favourite == true) }
        viewModel.favouriteUpdate.observe(viewLifecycleOwner) { showFavourite(it.data == true) }
    }

    private fun showFavourite(value: Boolean) {
        favourite = value
        (binding as WebAnimationBinding).imageView.isSelected = value
    }
}
