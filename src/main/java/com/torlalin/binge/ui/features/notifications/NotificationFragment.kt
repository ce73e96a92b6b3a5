package com.torlalin.binge.ui.features.notifications

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.injection2.ProfileViewModel
import app.notifications.NotificationPreferences
import javax.inject.Inject

/**
 * Lists the notifications.
 */
class NotificationFragment : BaseFragment<ViewDataBinding, ProfileViewModel>() {

    @Inject
    lateinit var notificationPreferences: NotificationPreferences

    override fun getLayoutId(): Int = R.layout.fragment_notification

    override fun getViewModelClass(): Class<*> = ProfileViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
