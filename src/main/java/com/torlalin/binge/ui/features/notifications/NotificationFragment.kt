/*
 * Reads the CleverTap inbox once, when the view is set up, and hands the list to a private
 * adapter. The adapter binds one expandable card for each message. The same setup asks
 * ProfileViewModel to refresh the unread inbox count. The list is a snapshot: messages that arrive
 * later show only after the view is set up again.
 */
package com.torlalin.binge.ui.features.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.databinding.ExpandableCardItemBinding
import app.databinding.SectionBinding
import app.ui.base.BaseFragment
import app.injection2.ProfileViewModel
import app.notifications.NotificationPreferences
import models.ExpandableCardModel
import javax.inject.Inject

/**
 * Lists the notifications of the user's CleverTap inbox.
 */
class NotificationFragment : BaseFragment<SectionBinding, ProfileViewModel>() {

    @Inject
    lateinit var notificationPreferences: NotificationPreferences

    override fun getLayoutId(): Int = R.layout.fragment_notification

    override fun getViewModelClass(): Class<*> = ProfileViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        // When getDefaultInstance returns null, the safe call gives null and orEmpty turns it into
        // an empty list, so the screen shows no cards instead of failing.
        val messages = CleverTapAPI.getDefaultInstance(requireContext())?.allInboxMessages.orEmpty()
        // The binding's first pass sets the list's adapter from its (unset) section view model, so it runs first.
        binding.executePendingBindings()
        // The adapter is set only after the pending bindings have run, so the binding pass cannot
        // replace it.
        binding.recyclerView.adapter = InboxAdapter(messages)
        // The count refresh runs after the list is built from the same inbox.
        viewModel.refreshInboxUnreadCount(requireContext())
    }

    /** One card a message: its first content's title and text. */
    private class InboxAdapter(private val messages: List<CTInboxMessage>) : RecyclerView.Adapter<InboxAdapter.Holder>() {
        class Holder(val binding: ExpandableCardItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ExpandableCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * A message with no contents binds a card with null title and text.
             */
            val content = messages[position].inboxMessageContents.firstOrNull()
            holder.binding.setViewModel(ExpandableCardModel(content?.title, content?.message))
            /**
             * The card is bound at once, not on the next frame, so a recycled holder never shows
             * the previous message's text.
             */
            holder.binding.executePendingBindings()
        }

        /**
         * The count comes from the snapshot taken in setupViews.
         */
        override fun getItemCount() = messages.size
    }
}
