/*
 * Builds the landscape panel where the viewer picks an audio language and a subtitle language for
 * the player control passed to the constructor. onCreateView inflates the layout. loadSubtitles
 * and loadAudioTracks then turn the player's tracks, or for audio the multi-language entries of
 * PlayerData, into Language lists. Those lists can be narrowed to the languages SdkConfigManager
 * allows, and are bound to two horizontal RecyclerViews through LanguageAdapter. The fragment is
 * handed to each adapter as its LanguageSelectionListener, and onAudioSelected and
 * onSubtitleSelected forward a list position to the player. The subtitle switch rebuilds the
 * subtitle list through populateSubtitles, and the close button calls release on the player
 * control.
 */
package player.selection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LanguageSelectionListener;

import app.settings.ui.LanguageAdapter;
import app.config2.SdkConfigManager;
import app.playback.Constants;
import app.playback.LocalizedStrings;
import app.playback.LogUtils;
import app.playback.PlayerUtility;
import app.playback.StringKeys;
import playback.PlaybackController;
import playback.VideoControllerView;

import com.rennolin.logixsdk.model.AudioTrack;
import com.rennolin.logixsdk.model.Subtitle;
import com.zennezo.R;
import com.zennezo.PlayerData;
import com.zennezo.model.collection.Metadata;
import com.zennezo.player.model.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All views and lists are public fields filled by onCreateView and the two load methods. They stay
 * null until onCreateView has run with a non-null listener.
 */
public class AudioSubtitleFragment extends Fragment implements LanguageSelectionListener {

    /**
     * The context taken by the constructor. String lookups, preference writes and both adapters
     * use this one rather than the one given to onAttach.
     */
    public Context context;
    /**
     * Language entries in audio-list order. onAudioSelected indexes into it with the position it
     * receives, so it must stay aligned with the audio adapter.
     */
    public List audioLanguages;
    /**
     * Supplies the track lists and receives every selection. It is null only for a panel
     * re-created through the no-argument constructor.
     */
    public VideoControllerView.MediaPlayerControl listener;
    public List subtitleLanguages;
    /**
     * Requested subtitle label, compared case-insensitively with "Auto", "None" and "Unknown".
     * populateSubtitles may overwrite it, but loadSubtitles never does.
     */
    public String subtitleSelection;
    /**
     * Requested audio code. In the track branch of loadAudioTracks it is matched
     * case-insensitively against each listed code.
     */
    public String audioSelection;
    public RecyclerView subtitleList;
    public RelativeLayout subtitleAndAudioLayout;
    public LanguageAdapter subtitleAdapter;
    public LanguageAdapter audioAdapter;
    public RecyclerView audioList;
    public View rootView;
    public SwitchCompat subtitleSwitch;
    public TextView subtitleTitle;
    public LinearLayout subtitleListLayout;
    public TextView audioTitle;
    public LinearLayout audioListLayout;
    public ImageButton closeButton;
    /**
     * subtitleSelected becomes true when loadSubtitles marks an entry and decides the switch
     * state. subtitlesEnabled is passed to the subtitle adapter and is only ever cleared in this
     * class.
     */
    public boolean subtitleSelected = false,subtitlesEnabled=true;
    /**
     * Filled in step with subtitleLanguages, so an entry and its locale value share an index. For
     * the lone None entry it holds that entry's getLanguage value.
     */
    public List subtitleLocaleValues;
    /**
     * Allowed codes last read from SdkConfigManager; each load overwrites its own list.
     */
    public ArrayList<String> audioLanguageCodes,subtitleLanguageCodes;
    public Metadata metadata;
    public PlayerData playerData;


    /**
     * For the fragment manager, which re-creates the panel with this constructor after the
     * activity is re-created; such a panel has no player control and removes itself.
     */
    public AudioSubtitleFragment() {
    }

    public AudioSubtitleFragment(Context context, VideoControllerView.MediaPlayerControl listener, String audioSelection, String subtitleSelection, Metadata metadata, PlayerData playerData) {
        this.context = context;
        this.listener = listener;
        this.subtitleSelection = subtitleSelection;
        this.audioSelection = audioSelection;
        this.metadata = metadata;
        this.playerData = playerData;
    }

    /**
     * Lets the anonymous listeners in onCreateView reach the player control. The field is read at
     * call time, so the current value is used.
     */
    public static VideoControllerView.MediaPlayerControl getListener(AudioSubtitleFragment fragment) {
        return fragment.listener;
    }

    /**
     * Rebuilds both subtitle lists for a switch change without replacing the adapter; every
     * matching entry takes the switch state. It needs subtitleSwitch, so it may run only after
     * onCreateView.
     */
    public final void populateSubtitles(boolean subSelected) {
        subtitleLanguages = new ArrayList<>();
        subtitleLocaleValues = new ArrayList<>();
        Language noneLanguage = new Language(false, "None", "nn");
        // The Subtitle list for this panel comes from getAudioTracks on the player control.
        ArrayList<Subtitle> subTypesList = listener.getAudioTracks();

        if (subTypesList != null && subTypesList.size() > 0) {
            // Unlike loadSubtitles, this writes the resolved value back to the field. "Auto"
            // becomes the first track's label, and "None" becomes "null", which fails the None
            // test below. For example, "None" with two tracks gives "null", clears
            // subtitlesEnabled, and builds both entries with neither matched.
            if (subtitleSelection.equalsIgnoreCase("Auto")) {
                subtitleSelection = subTypesList.get(0).getLabel();

            } else if (subtitleSelection.equalsIgnoreCase("None")) {
                subtitleSelection = "null";
                subtitlesEnabled = false;
            }
        }


        // The else branch runs for "Unknown", or for "None" when the track list is null or empty,
        // because otherwise "None" was already rewritten.
        if (!subtitleSelection.equalsIgnoreCase("Unknown") && !subtitleSelection.equalsIgnoreCase("None")) {

            if (subTypesList != null && !subTypesList.isEmpty()) {
                for (int i = 0; i < subTypesList.size(); i++) {
                    // Both string arguments are the track label, so the value compared with the
                    // selection is the raw label.
                    Language language = new Language(false, subTypesList.get(i).getLabel(), subTypesList.get(i).getLabel());

                    try {
                        language.setLanguage(PlayerUtility.getLanguageTitle((subTypesList.get(i).getLabel())));

                    } catch (Exception e) {
                        // A label whose title lookup throws never reaches the list: continue drops
                        // the entry prepared in this catch.
                        if (subTypesList.get(i).getLabel().contains("IN")) {
                            language.setLanguage(PlayerUtility.getLanguageTitle(subTypesList.get(i).getLabel().replace("IN", "").replace(" ", "")));
                            language.setLocaleValue(subTypesList.get(i).getLabel());
                    }
                        e.printStackTrace();
                        continue;
                    }
                    try {
                        if (language.getLocaleValue() != null) {
                            if (language.getLocaleValue().equalsIgnoreCase(subtitleSelection)) {
                                // No one-selection guard here, so duplicate labels mark several
                                // rows. Entries that do not match keep whatever the constructor
                                // gave them.
                                if (subSelected) {
                                    language.setIsSelected(true);

                                } else{
                                    language.setIsSelected(false);

                                }

                            }
                        }
                        // Appended together to keep the two lists index-aligned.
                        subtitleLanguages.add(language);
                        subtitleLocaleValues.add(language.getLocaleValue());


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        } else {
            // Shows a single None entry and locks the switch in the state of subtitleSelected,
            // which is the value loadSubtitles last left.
            subtitlesEnabled = false;
            subtitleLanguages.add(noneLanguage);
            subtitleLocaleValues.add(noneLanguage.getLanguage());
            subtitleSwitch.setChecked(subtitleSelected);
            subtitleSwitch.setClickable(false);

        }
    }


    /**
     * Only calls through to Fragment; the panel keeps using the context from the six-argument
     * constructor.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A panel re-created by the fragment manager has lost the player control it lists and
        // switches tracks of, so it shows nothing and is removed.
        if (listener == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return null;
        }
        // Inflated without attaching; the fragment manager adds the returned view to container.
        rootView = inflater.inflate(R.layout.lg_audio_subs_landscape_view, container, false);
        subtitleAndAudioLayout = rootView.findViewById(R.id.ldrl_subtitleandaudiolayout);
        subtitleList = rootView.findViewById(R.id.subtitle_list);
        audioList = rootView.findViewById(R.id.audio_list);
        subtitleSwitch = rootView.findViewById(R.id.ldenableSubtitles);
        subtitleTitle = rootView.findViewById(R.id.ldsubtitle_text_title);
        subtitleListLayout = rootView.findViewById(R.id.ldsubtitle_list_layout);
        audioTitle = rootView.findViewById(R.id.audio_text_title);
        audioListLayout = rootView.findViewById(R.id.audio_lang_list);
        closeButton = rootView.findViewById(R.id.ldclose_button_subtitle);

        // When no localized string is found, the layout's own title text is kept.
        String strSubtitleTitle = LocalizedStrings.getLocalizedString(context, StringKeys.SUBTITLE_TITLE);
        if (strSubtitleTitle != null) {
            subtitleTitle.setText(strSubtitleTitle);
        }

        String strAudioTitle = LocalizedStrings.getLocalizedString(context, StringKeys.AUDIO_TITLE);
        if (strAudioTitle != null) {
            audioTitle.setText(strAudioTitle);
        }


        PlayerUtility.getScreenWidth(context);
        PlayerUtility.getScreenHeight(context);

        // Both loaders catch and print their own exceptions, so a failure in the subtitle list
        // still lets the audio list and the listeners below be set up.
        loadSubtitles(subtitleSelection);
        loadAudioTracks(audioSelection);

        // loadSubtitles works on a copy, so the field here still holds the value given to the
        // constructor.
        if (subtitleSelection.equalsIgnoreCase("None")) {
            subtitleSwitch.setChecked(false);
        }


        subtitleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new checked state goes to setMuted on the player control before the list is
                // rebuilt.
                getListener(AudioSubtitleFragment.this).setMuted(isChecked);
                // populateSubtitles refills the lists but does not replace the adapter. The fresh
                // list is therefore handed to the existing adapter, and rows are clickable only
                // while the switch is on.
                populateSubtitles(isChecked);
                subtitleAdapter.setLanguages(subtitleLanguages);
                subtitleAdapter.setClickable(isChecked);
                subtitleAdapter.notifyDataSetChanged();
                subtitleAdapter.notifyItemRangeChanged(0, subtitleLanguages.size());
                // Static flag raised on every toggle in either direction; nothing in this class
                // clears it.
                Constants.subtitleToggled = true;
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioSubtitleFragment.getListener(AudioSubtitleFragment.this).release();
            }
        });
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Resolves the request into tempSubSelection and builds the subtitle entries, marking at most
     * one of them. It then binds a new horizontal adapter. Any exception, such as a null selection
     * or unset views, is printed and leaves the RecyclerView with whatever adapter it had.
     */
    public final void loadSubtitles(final String subtitleSelection) {

        try {
            // Reset on each call so the at-most-one selection rule below starts fresh.
            subtitleSelected = false;
            subtitleLanguages = new ArrayList<>();
            subtitleLocaleValues = new ArrayList<>();
            Language noneLanguage = new Language(false, "None", "nn");
            ArrayList<Subtitle> subTypesList = listener.getAudioTracks();
            String tempSubSelection = subtitleSelection;

            if (subTypesList != null && subTypesList.size() > 0) {
                if (subtitleSelection.equalsIgnoreCase("Auto")) {
                    tempSubSelection = subTypesList.get(0).getLabel();

                } else if (subtitleSelection.equalsIgnoreCase("None")) {
                    tempSubSelection = "null";
                    subtitlesEnabled = false;
                }
            }
            // A lone track labelled "Unknown" overrides the "null" that "None" resolved to, so
            // such a stream always ends in the None entry.
            if (subTypesList != null && subTypesList.size() > 0 && subTypesList.size() == 1) {

                if (subTypesList.get(0).getLabel().equalsIgnoreCase("Unknown")) {
                    tempSubSelection = subTypesList.get(0).getLabel();
                }
            }



            // With a null or empty track list, "Auto" skips this branch and yields an empty list
            // with the switch off.
            if (tempSubSelection.equalsIgnoreCase("Unknown") || tempSubSelection.equalsIgnoreCase("None")) {
                subtitlesEnabled = false;
                subtitleLanguages.add(noneLanguage);
                subtitleLocaleValues.add(noneLanguage.getLanguage());
                subtitleSwitch.setChecked(subtitleSelected);
                subtitleSwitch.setClickable(false);

            } else {

                if (subTypesList != null && !subTypesList.isEmpty()) {

                    //use Allowed subtitle codes
                    if (SdkConfigManager.getSharedInstance().getAllowedSubtitleLanguages() != null) {
                        PlaybackController.logDebug("Subtitle Language Evaluation Started " + System.currentTimeMillis());
                        subtitleLanguageCodes = SdkConfigManager.getSharedInstance().getAllowedSubtitleLanguages();
                        List<String> serverSubTypes = new ArrayList<String>();

                        ArrayList<String> playerReceivedLanguages = new ArrayList<>();
                        // Keyed by title: two tracks with the same title leave only the later
                        // track in the map, and both of their entries below resolve to it.
                        HashMap<String, Subtitle> playerreceivedMap = new HashMap<>();

                        for (int codeIndex = 0; codeIndex < subtitleLanguageCodes.size(); codeIndex++) {
                            String languageTitle;
                            try {
                                languageTitle = PlayerUtility.getLanguageTitle(subtitleLanguageCodes.get(codeIndex));
                            } catch (Exception e) {
                                LogUtils.error("Language Received", subtitleLanguageCodes.get(codeIndex));
                                if (subtitleLanguageCodes.get(codeIndex).contains("IN")) {
                                    Language language = new Language();
                                    language.setLanguage(PlayerUtility.getLanguageTitle(subtitleLanguageCodes.get(codeIndex).replace("IN", "").replace(" ", "")));
                                    language.setLocaleValue(subtitleLanguageCodes.get(codeIndex));
                                }
                                e.printStackTrace();
                                continue;
                            }
                            serverSubTypes.add(languageTitle);
                            LogUtils.d("LangListServer", String.valueOf(serverSubTypes));
                        }

                        for (int n = 0; n < subTypesList.size(); n++) {
                            String languageTitle;
                            try {
                                languageTitle = PlayerUtility.getLanguageTitle(subTypesList.get(n).getLabel());
                            } catch (Exception e) {
                                LogUtils.error("Language Received", subTypesList.get(n).getLabel());
                                if (subTypesList.get(n).getLabel().contains("IN")) {
                                    Language language = new Language();
                                    language.setLanguage(PlayerUtility.getLanguageTitle(subTypesList.get(n).getLabel().replace("IN", "").replace(" ", "")));
                                    language.setLocaleValue(subTypesList.get(n).getLabel());
                                }
                                e.printStackTrace();
                                continue;
                            }
                            playerReceivedLanguages.add(languageTitle);
                            playerreceivedMap.put(PlayerUtility.getLanguageTitle(subTypesList.get(n).getLabel()), subTypesList.get(n));
                            LogUtils.d("LangListPlayer", String.valueOf(playerReceivedLanguages));
                        }
                        // The list returned by getAudioTracks is emptied and refilled in place
                        // with the matching tracks, in player order.
                        subTypesList.clear();

                        // For example, track titles [T1, T2] against allowed titles [T2, T3] leave
                        // only the T2 track. If two allowed codes both give T2, that track is
                        // added twice.
                        for (int i = 0; i < playerReceivedLanguages.size(); i++) {
                            for (int j = 0; j < serverSubTypes.size(); j++) {
                                if (playerReceivedLanguages.get(i).equalsIgnoreCase(serverSubTypes.get(j))) {

                                    Subtitle sub = playerreceivedMap.get(playerReceivedLanguages.get(i));

                                    subTypesList.add(sub);
                                }
                            }
                        }
                    }

                    for (int i = 0; i < subTypesList.size(); i++) {
                        Language language = new Language(false, subTypesList.get(i).getLabel(), subTypesList.get(i).getLabel());

                        try {
                            language.setLanguage(PlayerUtility.getLanguageTitle((subTypesList.get(i).getLabel())));

                        } catch (Exception e) {
                            if (subTypesList.get(i).getLabel().contains("IN")) {
                                language.setLanguage(PlayerUtility.getLanguageTitle(subTypesList.get(i).getLabel().replace("IN", "").replace(" ", "")));
                                language.setLocaleValue(subTypesList.get(i).getLabel());
                            }
                            e.printStackTrace();
                            continue;
                        }

                        PlaybackController.logDebug("Subtitle Language Evaluation Ended " + System.currentTimeMillis());

                        try {

                            // Only the first entry whose value equals tempSubSelection is marked,
                            // so duplicates still give one selected row.
                            if (!subtitleSelected) {
                                if (language.getLocaleValue() != null) {

                                    if (language.getLocaleValue().equalsIgnoreCase(tempSubSelection)) {

                                        subtitleSelected = true;
                                        language.setIsSelected(true);
                                    }
                                }
                            }
                            subtitleLanguages.add(language);
                            subtitleLocaleValues.add(language.getLocaleValue());

                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }


                    }
                }
                // The switch is on only when some entry matched the resolved selection.
                subtitleSwitch.setChecked(subtitleSelected);
            }

            subtitleList.setVisibility(View.VISIBLE);
            // subtitlesEnabled, once cleared for None or Unknown, is passed here still false
            // because nothing in this class sets it back.
            subtitleAdapter = new LanguageAdapter(context, subtitleLanguages, this, false, subtitlesEnabled);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            subtitleList.setLayoutManager(linearLayoutManager);
            subtitleList.setItemAnimator(new DefaultItemAnimator());
            subtitleList.setAdapter(subtitleAdapter);


        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onAudioSelected(int audioSelected) {

        SharedPreferences MyPrefs;

        // Stored in the private "AudioLang" preferences under the content id, so each title keeps
        // its own choice. apply() writes to disk asynchronously. The position must be a valid
        // index into audioLanguages or this throws.
        MyPrefs = context.getSharedPreferences("AudioLang", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = MyPrefs.edit();
        editor.putString(metadata.getContentId(), ((Language) audioLanguages.get(audioSelected)).getLocaleValue()).apply();
        // The same position is then passed to selectAudio.
        listener.selectAudio(audioSelected);
    }

    /**
     * Unlike audio, nothing is stored for a subtitle choice.
     */
    @Override
    public void onSubtitleSelected(int subtitleSelected) {
        // The subtitle position is passed to selectSubtitle.
        listener.selectSubtitle(subtitleSelected);
    }


    /**
     * Builds the audio entries either from PlayerData's multi-language URLs or from the player's
     * audio tracks, then binds a new horizontal adapter. Any exception is printed and leaves the
     * audio RecyclerView with whatever adapter it had.
     */
    public final void loadAudioTracks(final String selectedAudioTrack) {

        try {
            audioLanguages = new ArrayList<>();
            String audioSelection = selectedAudioTrack;
            // When multi-language URLs exist, they alone make up the list. In this branch the
            // allowed-language filter and the selectedAudioTrack argument are not used.
            if (playerData != null && playerData.getMultiLanguageVideoURL() != null && playerData.getMultiLanguageVideoURL().size() != 0) {
                ArrayList<String> audiolanguageslist = new ArrayList<>();
                String userSelectedLanguage = playerData.getUserSelectedLanguage();
                for (int i = 0; i < playerData.getMultiLanguageVideoURL().size(); i++) {
                    String metadataLanguage = playerData.getMultiLanguageVideoURL().get(i).getMetadataLanguage();
                    audiolanguageslist.add(metadataLanguage);
                    Language language = new Language();
                    language.setLanguage(metadataLanguage);
                    audioLanguages.add(language);
                    // Matched with equals, so case counts here. A null user-selected language
                    // throws, and the outer catch then skips binding the adapter.
                    if (userSelectedLanguage.equals(metadataLanguage)) {
                        language.setIsSelected(true);
                    } else language.setIsSelected(false);
                }

            } else {

                // Otherwise the codes come from the AudioTrack list returned by getVideoQualities.
                ArrayList<AudioTrack> audioTracks = listener.getVideoQualities();

                ArrayList<String> stringArrayList = new ArrayList<>();

                int count = audioTracks.size();
                audioTitle.setVisibility(View.VISIBLE);

                for (int i = 0; i < count; i++) {
                    // Tracks with no language, or tagged "UNKNOWN" or "und" in any case, add
                    // nothing.
                    if (audioTracks.get(i).getLanguage() != null && !audioTracks.get(i).getLanguage().equalsIgnoreCase("UNKNOWN")
                            && !audioTracks.get(i).getLanguage().equalsIgnoreCase("und")) {
                        stringArrayList.add(audioTracks.get(i).getLanguage());
                    }

                }

                // With no usable track, the metadata language becomes the only code and also the
                // selection. That entry then shows as chosen, unless the filter below removes it.
                if (stringArrayList.size() == 0 && metadata != null) {
                    stringArrayList.add(metadata.getLanguage());
                    audioSelection = metadata.getLanguage();
                }
                //use Allowed audio codes
                if (SdkConfigManager.getSharedInstance().getAllowedAudioLanguages() != null) {
                    PlaybackController.logDebug("Audio Language Evaluation Started " + System.currentTimeMillis());
                    audioLanguageCodes = SdkConfigManager.getSharedInstance().getAllowedAudioLanguages();
                    List<String> serverAudios = new ArrayList<String>();
                    ArrayList<String> playerReceived = new ArrayList<>();
                    // Maps title to the original code. Two codes with one title keep only the
                    // later code.
                    HashMap<String, String> playerreceivedMap = new HashMap<>();

                    for (int codeIndex = 0; codeIndex < audioLanguageCodes.size(); codeIndex++) {
                        String languageTitle;
                        try {
                            languageTitle = PlayerUtility.getLanguageTitle(audioLanguageCodes.get(codeIndex));
                        } catch (Exception e) {
                            LogUtils.error("Language Received", audioLanguageCodes.get(codeIndex));
                            if (audioLanguageCodes.get(codeIndex).contains("IN")) {
                                Language language = new Language();
                                language.setLanguage(PlayerUtility.getLanguageTitle(audioLanguageCodes.get(codeIndex).replace("IN", "").replace(" ", "")));
                                language.setLocaleValue(audioLanguageCodes.get(codeIndex));
                            }
                            e.printStackTrace();
                            continue;
                        }
                        serverAudios.add(languageTitle);
                        LogUtils.d("LangListServer", String.valueOf(serverAudios));
                    }

                    for (int n = 0; n < stringArrayList.size(); n++) {
                        String languageTitle;
                        try {
                            languageTitle = PlayerUtility.getLanguageTitle(stringArrayList.get(n));
                        } catch (Exception e) {
                            LogUtils.error("Language Received", stringArrayList.get(n));
                            if (stringArrayList.get(n).contains("IN")) {
                                Language language = new Language();
                                language.setLanguage(PlayerUtility.getLanguageTitle(stringArrayList.get(n).replace("IN", "").replace(" ", "")));
                                language.setLocaleValue(stringArrayList.get(n));
                            }
                            e.printStackTrace();
                            continue;
                        }
                        playerReceived.add(languageTitle);
                        playerreceivedMap.put(PlayerUtility.getLanguageTitle(stringArrayList.get(n)), stringArrayList.get(n));
                        LogUtils.d("LangListPlayer", String.valueOf(playerReceived));
                    }
                    // The code list is refilled in place with the surviving codes, in track order.
                    stringArrayList.clear();

                    for (int i = 0; i < playerReceived.size(); i++) {
                        for (int j = 0; j < serverAudios.size(); j++) {
                            if (playerReceived.get(i).equalsIgnoreCase(serverAudios.get(j))) {

                                // A code whose title matches two allowed codes is added twice.
                                String audios = playerreceivedMap.get(playerReceived.get(i));

                                stringArrayList.add(audios);
                            }
                        }
                    }
                }

                for (int i = 0; i < stringArrayList.size(); i++) {

                    Language language = new Language();
                    // A literal "None" keeps its text and gets the locale value "None". Other
                    // codes get a title from getLanguageTitle and are dropped if the lookup
                    // throws.
                    if(stringArrayList.get(i).equals("None")){
                        language.setLanguage(stringArrayList.get(i));
                        language.setLocaleValue("None");
                    }else {
                        if(stringArrayList.size()!=0){
                            try {
                                language.setLanguage(PlayerUtility.getLanguageTitle(stringArrayList.get(i)));
                            } catch (Exception e) {
                                LogUtils.error("Language Received", stringArrayList.get(i));
                                if (stringArrayList.get(i).contains("IN")) {
                                    language.setLanguage(PlayerUtility.getLanguageTitle(stringArrayList.get(i).replace("IN", "").replace(" ", "")));
                                    language.setLocaleValue(stringArrayList.get(i));
                                }
                                e.printStackTrace();
                                continue;
                            }
                        }
                    }

                    PlaybackController.logDebug("Audio Language Evaluation Ended " + System.currentTimeMillis());

                    // Every entry whose code equals the selection, ignoring case, is marked, so
                    // repeated codes mark several rows. A null or empty selection explicitly
                    // unmarks each entry.
                    if (audioSelection != null && !TextUtils.isEmpty(audioSelection)) {
                        if (stringArrayList.get(i).equalsIgnoreCase(audioSelection))
                            language.setIsSelected(true);
                    } else {
                        language.setIsSelected(false);
                    }
                    audioLanguages.add(language);
                }
            }
            // Built without the enabled flag that the subtitle adapter receives.
            audioAdapter = new LanguageAdapter(context, audioLanguages, this, true);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            audioList.setLayoutManager(linearLayoutManager1);
            audioList.setItemAnimator(new DefaultItemAnimator());
            audioList.setAdapter(audioAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
