/*
 * Activity on ProfileViewModel that places SwitchAccountFragment on screen once. Its companion
 * offers a fixed request code of 1202.
 */
package com.torlalin.binge.ui.features.switchaccount

import android.os.Bundle
import android.view.View
import app.databinding.FragmentContainerBinding
import app.injection2.ProfileViewModel
import app.ui.base.BaseActivity
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.myaccount.profiles.SwitchAccountFragment

/** Hosts the account picker when a number has several subscriber accounts. */
class SwitchAccountActivity : BaseActivity<FragmentContainerBinding, ProfileViewModel>() {

    override fun getLayoutId() = R.layout.activity_switch_account

    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun getRootContainer(): View = binding.splashContainer

    override fun initViews(savedInstanceState: Bundle?) {
        // Only on a fresh start: after re-creation the fragment manager restores the existing
        // fragment, and replacing again would build a new one.
        if (savedInstanceState == null) {
            // The fragment goes into android.R.id.content, the window's content frame, not into
            // splashContainer.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SwitchAccountFragment()).commit()
        }
    }

    companion object {
        @JvmStatic
        fun requestCode() = 1202
    }
}
