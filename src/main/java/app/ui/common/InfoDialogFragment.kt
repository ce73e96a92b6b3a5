/*
 * Shows a non-cancelable card dialog with a confetti burst. Its content and button handling come
 * from an activity-scoped ConfettiDialogStateViewModel. createContent inflates the data-bound
 * layout. onActivityCreated then starts the confetti, binds dialogModel and wires the button to
 * the model's eventListener.
 */
package app.ui.common

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.KonfettiButtonBinding
import confetti.dialog.ConfettiDialogStateViewModel

class InfoDialogFragment : BaseCardDialogFragment() {

    lateinit var viewModel: ConfettiDialogStateViewModel
    lateinit var binding: KonfettiButtonBinding
    /**
     * Must be assigned before onActivityCreated runs, because the ViewModel lookup reads it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createContent(inflater: LayoutInflater, root: ViewGroup?): View {
        binding = KonfettiButtonBinding.inflate(inflater, root, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Back presses and outside touches no longer close the dialog, so closing depends on
        // explicit dismiss calls.
        setCancelable(false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val displayMetrics = DisplayMetrics()

        binding.konfetti.build()
            .addColors(Color.parseColor("#FFA800"), Color.parseColor("#FFA800"))
            .setDirection(90.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(1000L)
            .addShapes(
                nl.dionsegijn.konfetti.models.Shape.Rectangle(0.5f),
                nl.dionsegijn.konfetti.models.Shape.Circle
            )
            .addSizes(nl.dionsegijn.konfetti.models.Size(8))
            .setPosition(-50f, 2000f, -50f, -50f)
            .streamFor(250, 1500L)
        // The ViewModel is scoped to the activity, so whoever shows this dialog must first set
        // dialogModel and eventListener on that same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ConfettiDialogStateViewModel::class.java)
        val dialogModel = viewModel.dialogModel
        if (dialogModel == null) {
            dialog?.dismiss()
        }
        binding.setState(dialogModel)
        viewModel.dialogModel?.let { model ->
            if (!model.showSubtitle1) {
                binding.title.visibility = View.GONE
            }
        }
        binding.button.setOnClickListener(View.OnClickListener {
            // If the handler throws, the error is logged and the dialog closes. If it succeeds,
            // the dialog stays open unless the listener closes it.
            try {
                viewModel.eventListener?.onButtonClick()
            } catch (e: Exception) {
                Log.e("InfoDialogFragment", "Button click handler failed", e)
                dismiss()
            }
        })
    }

    companion object {
        fun newInstance(): InfoDialogFragment {
            return InfoDialogFragment()
        }
    }
}
