/*
 * Shows a voice search panel that drives the platform SpeechRecognizer and hands the spoken query
 * to the shared SearchViewModel. setupViews creates the recognizer, registers this fragment as its
 * RecognitionListener, builds the recognizer intent and starts listening at once. The VoiceView
 * retry callback restarts listening through that same path. Partial results update the action text
 * as the user speaks. A final result is posted to the view model's voice search result and the
 * screen is closed with a back press, while an error switches the panel to a retry prompt. onStop
 * cancels listening, and onDestroy cancels and destroys the recognizer.
 */
package com.torlalin.binge.ui.features.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.d;

import com.torlalin.binge.R;
import com.torlalin.binge.customviews.VoiceView;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import java.util.ArrayList;

import unnamed.AnalyticsSdkCoordinator;
import unnamed.BaseFragment;
import unnamed.Intrinsics;
import unnamed.Logger2;
import unnamed.NavDirections3;
import unnamed.Resource;
import unnamed.SearchViewModel;
import unnamed.VoiceViewBinding;

public final class VoiceRecognizerDialogFragment extends BaseFragment<VoiceViewBinding, SearchViewModel> implements VoiceView.VoiceViewListener, RecognitionListener {
  /**
   * Null until setupViews creates it and again after onDestroy, so every use checks it for null
   * first.
   */
  private SpeechRecognizer speechRecognizer;
  /**
   * Built once by setupRecognizerIntent and reused for every startListening call, including
   * retries.
   */
  private Intent recognizerIntent;
  /**
   * Read through getSearchAnalytics, so it must be assigned before setupViews runs startListening.
   */
  public AnalyticsSdkCoordinator searchAnalytics;

  private final void setupRecognizerIntent() {
    Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    this.recognizerIntent = recognizerIntent;
    // The web search model is meant for short, query-like phrases rather than long dictation.
    recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
    Intent intent1 = this.recognizerIntent;
    if (intent1 != null) {
      // Language and language preference are both fixed to en-IN, whatever the device locale is.
      intent1.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-IN");
    }
    Intent intent2 = this.recognizerIntent;
    if (intent2 != null) {
      intent2.putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
        "en-IN");
    }
    Intent intent3 = this.recognizerIntent;
    if (intent3 != null) {
      // Without this extra, onPartialResults is not called and the panel would only change once
      // onResults arrives.
      intent3.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    }
    Intent intent4 = this.recognizerIntent;
    if (intent4 != null) {
      // getActivity is null once the fragment is detached, and then the calling package extra is
      // set to null.
      Context activity = getActivity();
      // Add the calling package.
      intent4.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity != null ? activity.getPackageName() : null);
    }
  }

  /**
   * Called from onStop. SpeechRecognizer.cancel ends the session without delivering results, so
   * the animation is stopped here as well.
   */
  public final void cancelListening() {
    Logger2.debug("VoiceRecognizerFragment", "inside onCancel");
    SpeechRecognizer speechRecognizer1 = this.speechRecognizer;
    if (speechRecognizer1 != null) {
      speechRecognizer1.cancel();
    }
    ((VoiceViewBinding) getBinding()).voiceView.stopListeningAnimation();
  }

  /**
   * The error code does not change what is shown, because onError has already logged it. The title
   * comes from the search config and is set to null when no config is loaded.
   */
  private final void showErrorState(int error) {
    ((VoiceViewBinding) getBinding()).voiceView.stopListeningAnimation();
    ((VoiceViewBinding) getBinding()).tvAction.setText(R.string.try_saying_text);
    TextView textView = ((VoiceViewBinding) getBinding()).tvTitle;
    ConfigResponse.Search search = ((SearchViewModel) getViewModel()).getSearchConfig();
    textView.setText(search != null ? search.getTapMicrophone() : null);
    ((VoiceViewBinding) getBinding()).tvTitle.setVisibility(View.VISIBLE);
  }

  private final void startListening() {
    // The start is tracked before the null check, so it is counted even when no recognizer exists.
    getSearchAnalytics().trackVoiceSearchStart();

    SpeechRecognizer speechRecognizer1 = this.speechRecognizer;
    if (speechRecognizer1 != null) {
      speechRecognizer1.startListening(this.recognizerIntent);

    }
    ((VoiceViewBinding) getBinding()).voiceView.startListeningAnimation();
    ((VoiceViewBinding) getBinding()).tvAction.setText(R.string.listening);
    ((VoiceViewBinding) getBinding()).tvTitle.setText(R.string.try_saying_text);
  }

  @Override
  public void onPauseCleanup() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // cancel comes before destroy, and any exception is swallowed so the remaining steps still run
    // and the field is still cleared.
    try {
      SpeechRecognizer speechRecognizer1 = this.speechRecognizer;
      if (speechRecognizer1 != null) {
        speechRecognizer1.cancel();
      }
      SpeechRecognizer speechRecognizer2 = this.speechRecognizer;
      if (speechRecognizer2 != null) {
        speechRecognizer2.destroy();
      }
      this.speechRecognizer = null;
    } catch (Exception unused) {
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    cancelListening();
  }

  @Override
  public void onRetryListening() {
    startListening();
  }

  @Override
  public void setupViews() {
    ((VoiceViewBinding) getBinding()).ivIcon.setOnClickListener(view -> onCloseClicked(this, view));
    ((VoiceViewBinding) getBinding()).voiceView.setListener(this);
    // A new recognizer is created on each setupViews call. The intent must be built before
    // startListening, which passes this.recognizerIntent to the recognizer.
    speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
    SpeechRecognizer speechRecognizer1 = this.speechRecognizer;
    if (speechRecognizer1 != null) {
      speechRecognizer1.setRecognitionListener(this);
    }
    setupRecognizerIntent();
    startListening();
  }

  /**
   * Static target of the close icon's click lambda, which passes the fragment itself as this$0.
   */
  private static final void onCloseClicked(VoiceRecognizerDialogFragment this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    androidx.navigation.fragment.a.a(this$0).b0();
  }

  @Override
  public Class<SearchViewModel> getViewModelClass() {
    return SearchViewModel.class;
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_voice_search_dialog;
  }

  public final AnalyticsSdkCoordinator getSearchAnalytics() {
    AnalyticsSdkCoordinator coordinator = this.searchAnalytics;
    if (coordinator != null) {
      return coordinator;
    }
    // The trailing return null is reached only if this call returns.
    Intrinsics.throwUninitializedPropertyAccessException("searchAnalytics");
    return null;
  }

  @Override
  public void onBeginningOfSpeech() {
    Logger2.debug("VoiceRecognizerFragment", "inside onBeginningOfSpeech");
  }

  @Override
  public void onRmsChanged(float rmsdB) {

  }

  @Override
  public void onPartialResults(Bundle partialResults) {
    Intrinsics.checkNotNullParameter(partialResults, "partialResults");
    Logger2.debug("VoiceRecognizerFragment", "inside onPartialResults : " + partialResults);
    ArrayList<String> stringArrayList = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
    if (stringArrayList == null) {
      return;
    }
    // Only the first recognition result is shown.
    String str = "";
    // Only index 0 is assigned before the loop breaks. For example, ["play songs", "pay songs"]
    // gives "play songs", and an empty list leaves str as "", which clears the action text.
    int i = 0;
    for (Object obj : stringArrayList) {
      if (i != 0) {
        break;
      }
      str = (String) obj;
      i++;
    }
    ((VoiceViewBinding) getBinding()).tvAction.setText(str);
    ((VoiceViewBinding) getBinding()).tvTitle.setVisibility(View.GONE);
  }

  @Override
  public void onResults(Bundle results) {
    Intrinsics.checkNotNullParameter(results, "results");
    Logger2.debug("VoiceRecognizerFragment", "inside onResults : " + results);
    ArrayList<String> stringArrayList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
    if (stringArrayList == null) {
      return;
    }
    // Only the first recognition result is used as the query.
    String str = "";
    int i = 0;
    for (Object obj : stringArrayList) {
      if (i != 0) {
        break;
      }
      str = (String) obj;
      i++;
    }
    ((SearchViewModel) getViewModel()).getVoiceSearchResult().m(new Resource(str != null ? str : ""));
    requireActivity().onBackPressed();
  }

  @Override
  public void onReadyForSpeech(Bundle params) {
    Intrinsics.checkNotNullParameter(params, "params");
    Logger2.debug("VoiceRecognizerFragment", "inside onRecordStart");
  }

  @Override
  public void onEvent(int eventType, Bundle params) {
    Intrinsics.checkNotNullParameter(params, "params");
  }

  @Override
  public NavDirections3 getNavController() {
    // Uses K(R.id.search) on the controller that was found. A missing controller or a null lookup
    // is handed to Intrinsics.checkNotNull rather than being returned as null.
    d navController = findNavController();
    NavDirections3 owner;
    if (navController != null) {
      owner = navController.K(R.id.search);
    } else {
      owner = null;
    }
    Intrinsics.checkNotNull(owner);
    return owner;
  }

  @Override
  public void onEndOfSpeech() {
    Logger2.debug("VoiceRecognizerFragment", "inside onBeginningOfSpeech");
  }

  @Override
  public void onError(int error) {
    Logger2.debug("VoiceRecognizerFragment", "inside onError " + error);
    // Listening has already ended at this point, and the VoiceView retry path calls startListening
    // again.
    showErrorState(error);
  }

  @Override
  public void onBufferReceived(byte[] buffer) {
    Intrinsics.checkNotNullParameter(buffer, "buffer");
  }
}
