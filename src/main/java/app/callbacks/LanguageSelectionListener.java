package app.callbacks;

/**
 * Receives the row picked in a language list: the audio list is single-choice, the subtitle list
 * is not.
 */
public interface LanguageSelectionListener {

    void onAudioSelected(int audioSelected);

    void onSubtitleSelected(int subtitleSelected);
}
