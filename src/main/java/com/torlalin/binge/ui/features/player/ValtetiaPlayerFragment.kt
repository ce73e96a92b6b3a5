/*
 * Gives BaseFragment its layout and PlayerViewModel class and runs injection on attach; the base
 * class drives the rest of the screen.
 */
package com.torlalin.binge.ui.features.player

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import analytics.events.PlayerViewModel

/**
 * Plays partner content.
 */
class ValtetiaPlayerFragment : BaseFragment<ViewDataBinding, PlayerViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_valtetia_player

    override fun getViewModelClass(): Class<*> = PlayerViewModel::class.java

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before the base attach
        // logic runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
