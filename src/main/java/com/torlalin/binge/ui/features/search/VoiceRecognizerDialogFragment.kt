/*
 * Runs a speech-recognition session for voice search and passes the recognized text back through a
 * view model shared on the home graph. `initViews` creates the recognizer, registers this fragment
 * as its listener, builds the intent and starts listening. Partial results update the caption as
 * they arrive. A final result posts the first candidate to `getVoiceResult` and leaves the screen.
 * Any error stops the animation and shows a tap-microphone prompt, and a tap on the mic view
 * starts listening again. `onStop` cancels listening, and `onDestroy` releases the recognizer.
 */
package com.torlalin.binge.ui.features.search

import app.analytics.search.SearchAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.customviews.VoiceView
import common.Resource
import app.databinding.VoiceBinding
import app.util.logDebug
import app.actiontext.ActionTextViewModel

class VoiceRecognizerDialogFragment : BaseFragment<VoiceBinding, ActionTextViewModel>(),
    VoiceView.VoiceListener,
    RecognitionListener {
    /**
     * This is null before `initViews` and after `onDestroy`, and the `?.` calls do nothing in
     * those states.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built once in `initViews` and reused each time listening restarts.
     */
    private var recognizerIntent: Intent? = null
    /**
     * Must be assigned before `initViews` runs, because `startVoiceRecognition` reads it there.
     */
    lateinit var searchAnalytics: SearchAnalyticsTracker


    /**
     * Runs both for the first session and after each mic tap, so the reactivate-mic event is
     * recorded for the first session too.
     */
    private fun startVoiceRecognition() {
        searchAnalytics.trackReactivateMic()
        speechRecognizer?.startListening(recognizerIntent)
        binding.voiceView.startRecording()
        binding.captionText.setText(R.string.listening)
        binding.titleText.setText(R.string.start_speaking)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_voice_search_dialog
    }

    override fun initViews() {
        binding.icon.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.voiceView.setListener(this)
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)
        speechRecognizer?.setRecognitionListener(this)
        // The intent must exist before `startVoiceRecognition`, or `startListening` would receive
        // a null intent.
        initRecognizerIntent()
        startVoiceRecognition()
    }

    override fun getViewModelClass(): Class<ActionTextViewModel>? {
        return ActionTextViewModel::class.java
    }

    override fun observeViewModel() {
        // Do nothing
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // Throws if the home graph is not on the back stack. The view model is shared through
        // that graph's store.
        return findNavController().getViewModelStoreOwner(R.id.home_nav_graph)
    }

    override fun onRecordRequested() {
        startVoiceRecognition()
    }

    override fun onBeginningOfSpeech() {
        logDebug("VoiceRecognizerFragment", "inside onBeginningOfSpeech")
    }

    /**
     * Cancels any session and then destroys the recognizer. An exception from either call is
     * swallowed so that teardown continues. Clearing the field turns later `?.` calls into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            speechRecognizer?.cancel()
            speechRecognizer?.destroy()
            speechRecognizer = null
        } catch (e: Exception) {
        }
    }

    override fun onEndOfSpeech() {
        logDebug("VoiceRecognizerFragment", "inside onBeginningOfSpeech")
    }

    /**
     * Every error code leads to the same prompt. The code is only logged.
     */
    override fun onError(errorCode: Int) {
        logDebug("VoiceRecognizerFragment", "inside onError $errorCode")
        showTapMicrophonePrompt(errorCode)
    }

    override fun onPartialResults(partialResults: Bundle) {
        logDebug("VoiceRecognizerFragment", "inside onPartialResults : $partialResults")
        // A bundle without a result list returns early and leaves the UI unchanged.
        val resources = partialResults.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION) ?: return
        var tempString = ""
        var idx = 0
        // Keeps only the first candidate. For `["play movies", "play moves"]` the caption becomes
        // "play movies", and an empty list leaves it blank.
        for (result in resources) {
            if (idx == 0) tempString = result
            idx++
        }
        binding.captionText.text = tempString
        // Hides the title while live text is shown. `showTapMicrophonePrompt` makes it visible
        // again.
        binding.titleText.visibility = View.GONE
    }

    override fun onBufferReceived(buffer: ByteArray) {
        //do nothing
    }

    override fun onReadyForSpeech(params: Bundle) {
        logDebug("VoiceRecognizerFragment", "inside onRecordStart")
    }

    override fun onResults(results: Bundle) {
        logDebug("VoiceRecognizerFragment", "inside onResults : $results")
        var tempString: String? = ""
        var idx = 0
        // Without a result list, this returns before anything is posted and the screen stays open.
        val resources = results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION) ?: return
        for (result in resources) {
            if (idx == 0) tempString = result
            idx++
        }

        // Posts the first candidate, or an empty string if that entry is null, to the view model
        // that the home graph shares.
        viewModel.getVoiceResult().setValue(
            Resource(tempString ?: "")
        )
        // Leaves only after posting, so the screen below finds the result already set.
        requireActivity().onBackPressed()
    }

    override fun onRmsChanged(rmsdB: Float) {
        //do nothing
    }

    /**
     * Asks for the web-search language model in en-IN and turns on partial results, which is what
     * makes `onPartialResults` fire. It also supplies the calling package.
     */
    private fun initRecognizerIntent() {
        recognizerIntent = Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent?.putExtra(
            android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            android.speech.RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
        )
        // Recognition is requested in en-IN, both as the language and as the language
        // preference.
        recognizerIntent?.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE, "en-IN")
        recognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
            "en-IN"
        )
        recognizerIntent?.putExtra(
            android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS,
            true
        )
        recognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_CALLING_PACKAGE,
            activity?.packageName
        )
    }

    /**
     * The error code is not used here. The title shows the configured tap-microphone text, which
     * may be null.
     */
    private fun showTapMicrophonePrompt(error: Int) {
        binding.voiceView.stopRecording()
        binding.captionText.setText(R.string.start_speaking)
        binding.titleText.setText(viewModel.getSearchConfig()?.tapMicrophone)
        binding.titleText.visibility = View.VISIBLE
    }

    override fun onEvent(eventType: Int, params: Bundle) {
        //do nothing
    }

    /**
     * Leaving the screen cancels listening. The recognizer is kept, so a later
     * `startVoiceRecognition` can reuse it.
     */
    override fun onStop() {
        super.onStop()
        stopVoiceRecognition()
    }

    /**
     * Cancels the current session without destroying the recognizer, and stops the recording
     * animation.
     */
    fun stopVoiceRecognition() {
        logDebug("VoiceRecognizerFragment","inside onCancel")
        speechRecognizer?.cancel()
        binding.voiceView.stopRecording()
    }

}
