/*
 * Lets the user switch six notification flags held in the view model's session store, and seeds
 * each control from the store when the activity is created. The transactional and watch switches
 * make a round trip: touching one asks the view model to update a setting key, settingLiveData
 * emits that key back, and the observer then flips both the stored flag and the switch and reports
 * the new state to analytics. The title switch and the three checkboxes skip the view model and
 * write their checked state straight to the store from onClick.
 */
package com.torlalin.binge.ui.features.more

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import app.databinding.PlanCardsBinding
import app.form.NotificationSettingsAnalytics
import app.form.SettingsViewModel
import java.util.Locale
import javax.inject.Inject
import app.notifications.NotificationPreferences

class NotificationSettingsFragment : BaseFragment<PlanCardsBinding, SettingsViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var notificationPrefs:NotificationPreferences

    @Inject
    lateinit var moreAnalytics:NotificationSettingsAnalytics

    override fun observeViewModel() {
        // A null content matches neither key, so nothing changes.
        viewModel.settingLiveData.observe(viewLifecycleOwner) { result ->
            val value = result.getContentIfNotHandled() as String?
            if (value == "TRANSACTIONAL_NOTIFICATION") {
                // The stored value is the inverse of the current switch state and is written
                // before the switch flips, so both end up equal. For example, a checked switch
                // stores false and is then unchecked, and the analytics call reads false and sends
                // NO.
                viewModel.getSessionStore().setTransactionalNotificationEnabled(!binding.subtitleEntry.toggleSwitch.isChecked)
                binding.subtitleEntry.toggleSwitch.isChecked = !binding.subtitleEntry.toggleSwitch.isChecked
                moreAnalytics.onNotificationSettingChanged("TRANSACTION-NOTIFICATIONS",if(binding.subtitleEntry.toggleSwitch.isChecked) "YES" else "NO")
            } else if (value == "WATCH_NOTIFICATION") {
                viewModel.getSessionStore().setWatchNotificationEnabled(!binding.actionEntry.toggleSwitch.isChecked)
                binding.actionEntry.toggleSwitch.isChecked = !binding.actionEntry.toggleSwitch.isChecked
                moreAnalytics.onNotificationSettingChanged("WATCH-NOTIFICATIONS",if(binding.actionEntry.toggleSwitch.isChecked) "YES" else "NO")
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_notification_settings

    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Initial state comes only from the session store, one flag per entry.
        binding.subtitleEntry.setChecked(viewModel.getSessionStore().isTransactionalNotificationEnabled())
        binding.actionEntry.setChecked(viewModel.getSessionStore().isWatchNotificationEnabled())
        binding.titleEntry.setChecked(viewModel.getSessionStore().isTitleNotificationEnabled())
        binding.sideCard.setChecked(viewModel.getSessionStore().isSideNotificationEnabled())
        binding.headerCard.setChecked(viewModel.getSessionStore().isHeaderNotificationEnabled())
        binding.footerCard.setChecked(viewModel.getSessionStore().isFooterNotificationEnabled())
    }

    public override fun getNavBackStackEntry() = this

    /**
     * Only the enter and return transitions are set, both 500 ms slides along X.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        enterTransition.duration = 500L

        this.enterTransition = enterTransition

        val returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition.duration = 500L

        this.returnTransition = returnTransition
    }

    override fun setupListeners() {
        binding.sideCard.checkBox.setOnClickListener(this)
        binding.headerCard.checkBox.setOnClickListener(this)
        binding.footerCard.checkBox.setOnClickListener(this)
        // Making the switch non-clickable stops its own click from toggling it, so its visible
        // state changes only in the observer. Returning false leaves the touch unconsumed.
        binding.subtitleEntry.toggleSwitch.setOnTouchListener { _, _ ->
            binding.subtitleEntry.toggleSwitch.isClickable = false
            viewModel.updateSetting("TRANSACTIONAL_NOTIFICATION")
            false
        }
        binding.actionEntry.toggleSwitch.setOnTouchListener { _, _ ->
            binding.actionEntry.toggleSwitch.isClickable = false
            viewModel.updateSetting("WATCH_NOTIFICATION")
            false
        }
        binding.titleEntry.toggleSwitch.setOnClickListener(this)
        // A missing subscription passes an empty emailId into the format.
        binding.titleView.text = String.format(
            Locale.getDefault(),
            getString(R.string.notification_unsubscribe_text),
            viewModel.getSessionStore().getBingeSubscription()?.emailId ?: ""
        )
    }

    /**
     * A CompoundButton toggles itself before its click listener runs, so isChecked here is already
     * the new value that gets stored.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.sideCard.checkBox -> {
                viewModel.getSessionStore().setSideNotificationEnabled(binding.sideCard.checkBox.isChecked)
            }

            binding.headerCard.checkBox -> {
                viewModel.getSessionStore().setHeaderNotificationEnabled(binding.headerCard.checkBox.isChecked)
            }

            binding.footerCard.checkBox -> {
                viewModel.getSessionStore().setFooterNotificationEnabled(binding.footerCard.checkBox.isChecked)
            }

            binding.titleEntry.toggleSwitch -> {
                viewModel.getSessionStore().setTitleNotificationEnabled(binding.titleEntry.toggleSwitch.isChecked)
            }
        }
    }
}
