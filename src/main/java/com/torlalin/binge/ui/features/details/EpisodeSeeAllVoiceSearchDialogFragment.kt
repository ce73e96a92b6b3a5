/*
 * Runs one speech recognition session per view. When the views are set up, it creates a
 * SpeechRecognizer with itself as listener and starts listening with the web-search language
 * model. Results, errors and the dialog's own views meet only in the RecognitionListener
 * callbacks. The recognizer is destroyed with the view.
 */
package com.torlalin.binge.ui.features.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.ViewModelStoreOwner
import app.actiontext.ActionTextViewModel
import app.base2.FragmentInjector
import app.common.Resource
import app.databinding.VoiceBinding
import app.ui.base.BaseBindingFragment
import com.torlalin.binge.R

/**
 * Voice search over the episodes of the see-all page. The top recognition result is posted to
 * the activity's search view model and the dialog closes.
 */
class EpisodeSeeAllVoiceSearchDialogFragment :
    BaseBindingFragment<VoiceBinding, ActionTextViewModel>(isDialog = true, isFullWidth = true),
    RecognitionListener {
    private var speechRecognizer: SpeechRecognizer? = null

    override fun getLayoutId(): Int = R.layout.layout_voice_search_dialog

    override fun getViewModelClass(): Class<ActionTextViewModel> = ActionTextViewModel::class.java

    /**
     * The activity scope makes this the same ActionTextViewModel whose getVoiceResult the see-all
     * page observes.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Dependencies are injected before the base class attaches.
     */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        binding.icon.setOnClickListener { dismiss() }
        // A new recognizer is made each time the views are set up, and onDestroyView destroys it,
        // so each view has its own.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        speechRecognizer?.setRecognitionListener(this)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
        // Listening begins as soon as the dialog opens, with no tap needed.
        speechRecognizer?.startListening(intent)
        binding.captionText.setText(R.string.listening)
        binding.titleText.setText(R.string.start_speaking)
    }

    override fun onDestroyView() {
        speechRecognizer?.destroy()
        // Cleared so later calls through the field do nothing.
        speechRecognizer = null
        super.onDestroyView()
    }

    override fun onResults(results: Bundle) {
        // A missing or empty result list gives "", which is still posted, so the see-all subtitle
        // is set to empty text.
        val text = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull() ?: ""
        getViewModel().getVoiceResult().setValue(Resource(text))
        dismiss()
    }

    /**
     * Every error code is handled alike. The dialog stays open without listening again, and a null
     * search config leaves the title empty.
     */
    override fun onError(error: Int) {
        binding.captionText.setText(R.string.start_speaking)
        binding.titleText.text = getViewModel().getSearchConfig()?.tapMicrophone
    }

    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    override fun onPartialResults(partialResults: Bundle?) {}

    override fun onEvent(eventType: Int, params: Bundle?) {}
}
