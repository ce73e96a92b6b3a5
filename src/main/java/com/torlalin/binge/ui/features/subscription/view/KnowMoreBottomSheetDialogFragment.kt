/*
 * Shows a non-cancelable dialog describing a PelteRel.KnowMore entry: its image, loaded with
 * Glide, and its value text as a subtitle, with a button that only dismisses. The entry comes in
 * through Factory.newInstance and a private constructor and is kept in a field. createContent
 * binds it to the layout, and onViewCreated uses it again for the image and subtitle.
 */
package com.torlalin.binge.ui.features.subscription.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.common.BaseDismissDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torlalin.binge.data.networking.models.response.PelteRel
import app.databinding.KnowMoreBinding

class KnowMoreBottomSheetDialogFragment() : BaseDismissDialogFragment() {

    private lateinit var binding: KnowMoreBinding
    private var knowMoreDetails: PelteRel.KnowMore? = null

    private constructor(knowMoreDetails: PelteRel.KnowMore) : this() {
        this.knowMoreDetails = knowMoreDetails
    }

    companion object Factory {

        fun newInstance(knowMoreDetails: PelteRel.KnowMore): KnowMoreBottomSheetDialogFragment {
            return KnowMoreBottomSheetDialogFragment(knowMoreDetails)
        }
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = KnowMoreBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setKnowMore(knowMoreDetails)
        isCancelable = false

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The button only dismisses; no result is passed back to any caller.
        binding.button.setOnClickListener { onCloseClicked(this, it) }
    }

    private fun onCloseClicked(fragment: KnowMoreBottomSheetDialogFragment, view: View) {
        fragment.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Dismiss when restored from saved state
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        Glide.with(binding.icon.context)
            .load(knowMoreDetails?.imageUrl)
            .override(Int.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.icon)

        // Colon-separated values are shown as a bullet list
        var value =
            knowMoreDetails?.value?.split(":")
        // Fewer than two parts means there is no colon or the value is null, so the raw value is
        // shown unchanged.
        if ((value?.size ?: 0) <= 1)
            value = null

        (value?.joinToString(
            separator = "\n \n• ",
            prefix = "• "
        ) ?: run { knowMoreDetails?.value }).also {
            // Example: "A:B:C" becomes "• A", a blank line, "• B", a blank line, "• C"; a trailing
            // colon, as in "A:", yields an empty last bullet.
            binding.subtitle.text = it
        }
    }
}
