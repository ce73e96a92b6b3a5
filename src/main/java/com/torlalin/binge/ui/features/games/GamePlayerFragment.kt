package com.torlalin.binge.ui.features.games

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import games.GameAnalyticsTracker
import games.GameFavouriteViewModel
import javax.inject.Inject

/**
 * Plays a game.
 */
class GamePlayerFragment : BaseFragment<ViewDataBinding, GameFavouriteViewModel>() {

    @Inject
    lateinit var gameAnalyticsTracker: GameAnalyticsTracker

    override fun getViewModelClass(): Class<*> = GameFavouriteViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
