package com.torlalin.binge.ui.features.games

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base2.FragmentInjector
import app.databinding.WebAnimationBinding
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.IsFavouriteResponse
import games.GameAnalyticsTracker
import games.GameFavouriteViewModel
import javax.inject.Inject

/**
 * Plays a game: the game the activity was started for ("contentId", "provider"), with its favourite
 * button, which adds it to or removes it from the user's favourites.
 */
class GamePlayerFragment : BaseFragment<ViewDataBinding, GameFavouriteViewModel>() {

    @Inject
    lateinit var gameAnalyticsTracker: GameAnalyticsTracker

    private val game = ContentItem()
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
            if (favourite) viewModel.removeFromFavourites(game) else viewModel.addToFavourites(game)
            showFavourite(!favourite)
        }
        game.id?.let { viewModel.checkFavourite(it, "GAMES") }
    }

    override fun observeViewModel() {
        viewModel.favouriteStatus.observe(viewLifecycleOwner) { showFavourite((it.data as? IsFavouriteResponse)?.data?.favourite == true) }
        viewModel.favouriteUpdate.observe(viewLifecycleOwner) { showFavourite(it.data == true) }
    }

    private fun showFavourite(value: Boolean) {
        favourite = value
        (binding as WebAnimationBinding).imageView.isSelected = value
    }
}
