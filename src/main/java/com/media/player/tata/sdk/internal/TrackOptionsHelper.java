/*
 * Builds the list of choosable tracks for one renderer of an ExoPlayer DefaultTrackSelector and
 * applies a chosen entry back to that selector. The constructor captures the mapped track groups,
 * the renderer-disabled flag and any current selection override, then buildOptions turns the
 * supported formats into AudioOption entries. Video tracks are grouped by height, audio and text
 * tracks by language label, and video and text also get an automatic entry placed first.
 * selectOption writes or clears an override in the selector parameters, stores the chosen height
 * or language in shared preferences, and rebuilds the entries so their selected flags match.
 * findPreferredOption maps a stored or device language onto one of the built entries.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.util.Util;
import com.m.x.player.tata.sdk.MxSDK;
import com.m.x.player.tata.sdk.PlayerResources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * trackGroups and mappedTrackInfo are set only in the constructor, so every rebuild, including the
 * one inside selectOption, describes the tracks as they were mapped when this instance was
 * created.
 */
public class TrackOptionsHelper {

  /**
   * Read only by getContext, which uses MxSDK.app() whenever this is null or its referent has been
   * cleared.
   */
  private WeakReference<Context> contextRef;

  private int rendererIndex;
  private int trackType;
  private boolean rendererDisabled;
  /**
   * A null value means no override for this renderer; the video branch treats that as the
   * automatic choice.
   */
  private DefaultTrackSelector.SelectionOverride selectionOverride;
  /**
   * The selection currently in effect, used to tell which language is playing when there is no
   * override; selectOption nulls it for audio and text.
   */
  private TrackSelection trackSelection;
  private DefaultTrackSelector trackSelector;
  private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
  private TrackGroupArray trackGroups;

  private List<AudioOption> options;

  /**
   * Set while options are built to the entry marked selected; its label is what getSelectedId
   * returns.
   */
  private AudioOption selectedOption;

  public TrackOptionsHelper(int trackType, DefaultTrackSelector trackSelector, int rendererIndex,
      TrackSelection trackSelection) {
    this.trackSelector = trackSelector;
    this.rendererIndex = rendererIndex;
    // The selector must already have mapped tracks, because the mapped info is dereferenced on the
    // next line.
    this.mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
    this.trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
    this.trackType = trackType;
    this.rendererDisabled = trackSelector.getParameters().getRendererDisabled(rendererIndex);
    this.selectionOverride = trackSelector.getParameters()
        .getSelectionOverride(rendererIndex, trackGroups);
    this.trackSelection = trackSelection;
    // buildOptions reads rendererDisabled, selectionOverride and trackSelection, so it has to run
    // after all three are assigned.
    buildOptions();
  }

  private void buildOptions() {
    if (isVideo()) {
      List<VideoTrackInfo> trackInfos = new ArrayList<>();
      for (int i = 0; i < trackGroups.length; i++) {
        TrackGroup trackGroup = trackGroups.get(i);
        for (int j = 0; j < trackGroup.length; j++) {
          // Only tracks the renderer reports as FORMAT_HANDLED become options; any other track is
          // left out without notice.
          if (mappedTrackInfo.getTrackSupport(rendererIndex, i, j) ==
              RendererCapabilities.FORMAT_HANDLED) {
            VideoTrackInfo trackInfo = VideoTrackInfo.create(trackGroup.getFormat(j), i, j);
            trackInfos.add(trackInfo);
          }
        }
      }

      // The grouping below merges only consecutive entries whose height matches the group's first
      // entry, so one option per height depends on this sort putting equal heights next to each
      // other.
      Collections.sort(trackInfos);

      options = new ArrayList<>(1);
      List<VideoTrackInfo> infoGroup = new ArrayList<>();
      for (int i = 0; i < trackInfos.size(); i++) {
        VideoTrackInfo info = trackInfos.get(i);
        // Example: sorted heights 360, 360, 720 give the groups [360, 360] and [720], which become
        // two options.
        if (infoGroup.size() > 0 && !VideoTrackInfo.hasSameHeight(info, infoGroup.get(0))) {
          addVideoGroup(infoGroup, options);
          infoGroup.clear();
        }
        infoGroup.add(info);
      }
      if (infoGroup.size() > 0) {
        addVideoGroup(infoGroup, options);
      }

      if (isVideo()) {
        // The automatic entry counts as selected when the renderer is disabled or when no override
        // is set.
        boolean selected = rendererDisabled || selectionOverride == null;
        String label = getContext().getResources().
            getString(PlayerResources.string.selection_auto_mx_tata);
        AudioOption autoOption = new AudioOption(1, this,
            selected, null, label);
        if (selected) {
          this.selectedOption = autoOption;
        }
        // Inserted at index 0 so the automatic entry is listed before every height.
        options.add(0, autoOption);
      }
    } else {
      List<VideoTrackInfo> infos = new ArrayList<>();
      List<String> languages = new ArrayList<>(1);
      for (int i = 0; i < trackGroups.length; i++) {
        TrackGroup trackGroup = trackGroups.get(i);
        for (int j = 0; j < trackGroup.length; j++) {
          if (mappedTrackInfo.getTrackSupport(rendererIndex, i, j) ==
              RendererCapabilities.FORMAT_HANDLED) {
            VideoTrackInfo info = VideoTrackInfo.create(trackGroup.getFormat(j), i, j);
            // Tracks whose language label is empty are skipped, and the raw language codes of the
            // kept tracks are collected, duplicates included.
            if (!TextUtils.isEmpty(FormatDescriber.languageLabel(info.getFormat()))) {
              languages.add(info.getFormat().language);
              infos.add(info);
            }
          }
        }
      }
      Collections.sort(languages);
      for (VideoTrackInfo info : infos) {
        // Every kept info receives the same sorted language list before the infos themselves are
        // sorted.
        info.setLanguages(languages);
      }
      Collections.sort(infos);

      options = new ArrayList<>(1);
      List<VideoTrackInfo> infoGroup = new ArrayList<>();
      for (int i = 0; i < infos.size(); i++) {
        VideoTrackInfo info = infos.get(i);
        String infoLang = FormatDescriber.languageLabel(info.getFormat());
        if (TextUtils.isEmpty(infoLang)) {
          continue;
        }
        if (infoGroup.size() > 0) {
          String groupLang = FormatDescriber.languageLabel(infoGroup.get(0).getFormat());
          // A new group starts whenever the label differs from the group's first entry; for
          // example, the labels A, A, B give two options.
          if (!TextUtils.equals(infoLang, groupLang)) {
            addLanguageGroup(infoGroup, options);
            infoGroup.clear();
          }
        }
        infoGroup.add(info);
      }
      if (infoGroup.size() > 0) {
        addLanguageGroup(infoGroup, options);
      }

      if (trackType == C.TRACK_TYPE_TEXT && trackType == C.TRACK_TYPE_TEXT) {
        // For text, selectOption nulls selectedOption before rebuilding, so this entry is selected
        // only when none of the language groups just added was marked selected.
        boolean selected = selectedOption == null;
        String label = getContext().getResources().
            getString(PlayerResources.string.selection_subtitle_mx_tata);
        // This entry carries no track info, so choosing it makes selectOption clear the override
        // and disable the text renderer.
        AudioOption autoOption = new AudioOption(1, this,
            selected, null, label);
        if (selected) {
          this.selectedOption = autoOption;
        }
        options.add(0, autoOption);
      }
    }
  }

  public Context getContext() {
    Context context = contextRef == null ? null : contextRef.get();
    return context == null ? MxSDK.app() : context;
  }

  public List<AudioOption> getOptions() {
    return options;
  }

  /**
   * Returns an empty string when no entry was marked selected during the last build.
   */
  public String getSelectedId() {
    return selectedOption != null ? selectedOption.label : "";
  }

  /**
   * Reads the live selector parameters, not the rendererDisabled value captured when the options
   * were built.
   */
  public boolean isRendererDisabled() {
    return trackSelector.getParameters().getRendererDisabled(rendererIndex);
  }

  public boolean isVideo() {
    return trackType == C.TRACK_TYPE_VIDEO;
  }

  /**
   * Labels serve as option ids here; the first entry with a matching label is returned, or null if
   * none matches.
   */
  public AudioOption findOption(String id) {
    for (AudioOption option : options) {
      if (TextUtils.equals(id, option.label)) {
        return option;
      }
    }
    return null;
  }

  private void addVideoGroup(List<VideoTrackInfo> infoGroup, List<AudioOption> options) {
    // The middle entry represents the group: a group of 3 uses index 1, and a group of 2 also uses
    // index 1, the second entry.
    VideoTrackInfo info = infoGroup.get(infoGroup.size() / 2);
    // Selected only when the override names this group and contains this exact representative
    // track; other tracks of the same height in the group do not count.
    boolean selected = selectionOverride != null &&
        selectionOverride.groupIndex == info.getGroupIndex() &&
        selectionOverride.containsTrack(info.getTrackIndex());
    String label = FormatDescriber.describe(info.getFormat());
    AudioOption option = new AudioOption(2, this,
        selected, info, label);
    if (selected) {
      this.selectedOption = option;
    }
    options.add(option);
  }

  /**
   * Compares against the language label of the live selection when there is one, and otherwise
   * against the selected entry's label, but only if an override is set.
   */
  public boolean isSelected(@NonNull String optionId) {
    if (trackSelection != null) {
      return TextUtils.equals(optionId,
          FormatDescriber.languageLabel(((ExoTrackSelection) trackSelection).getSelectedFormat()));
    } else if (selectionOverride != null && selectedOption != null) {
      return TextUtils.equals(optionId, selectedOption.label);
    }
    return false;
  }

  private void addLanguageGroup(List<VideoTrackInfo> infoGroup, List<AudioOption> options) {
    VideoTrackInfo info = infoGroup.get(infoGroup.size() / 2);
    boolean selected = selectionOverride != null &&
        selectionOverride.groupIndex == info.getGroupIndex() &&
        selectionOverride.containsTrack(info.getTrackIndex());
    // Without an override, the language of the playing track decides, so a language the selector
    // picked by itself still shows as selected.
    if (selectionOverride == null && trackSelection != null) {
      String selectedLang = FormatDescriber.languageLabel(((ExoTrackSelection) trackSelection).getSelectedFormat());
      String infoLang = FormatDescriber.languageLabel(info.getFormat());
      selected = !TextUtils.isEmpty(selectedLang) && TextUtils.equals(selectedLang, infoLang);
    }
    String label = FormatDescriber.describe(info.getFormat());
    AudioOption option = new AudioOption(this,
        selected, info, label);
    if (selected) {
      this.selectedOption = option;
    }
    options.add(option);
  }

  /**
   * A null option, or one without track info, clears the override; otherwise the override holds
   * only the option's single representative track.
   */
  public void selectOption(AudioOption option) {
    if (option == null || option.info == null) {
      selectionOverride = null;
    } else {
      selectionOverride = new DefaultTrackSelector.SelectionOverride(
          option.info.getGroupIndex(), new int[]{option.info.getTrackIndex()});
    }
    if (isVideo()) {
      DefaultTrackSelector.ParametersBuilder builder = trackSelector.getParameters().buildUpon();
      if (selectionOverride != null) {
        TrackGroup trackGroup = trackGroups.get(selectionOverride.groupIndex);
        if (trackGroup != null) {
          Format format =
              trackGroup.getFormat(selectionOverride.tracks[0]);
          if (format != null) {
            savePreference(C.TRACK_TYPE_VIDEO, format);
          }
        }
      } else {
        // The automatic choice stores a height of -1 instead of a real resolution.
        savePreference(C.TRACK_TYPE_VIDEO, null);
      }
      if (selectionOverride != null) {
        builder.setSelectionOverride(rendererIndex, trackGroups, selectionOverride);
      } else {
        builder.clearSelectionOverride(rendererIndex, trackGroups);
      }
      // Handing the rebuilt parameters to the selector makes it select tracks again with the new
      // override.
      trackSelector.setParameters(builder);
    } else if (trackType == C.TRACK_TYPE_AUDIO) {
      // Both are cleared so that the rebuild at the end takes the selection from the new override
      // alone.
      trackSelection = null;
      selectedOption = null;
      DefaultTrackSelector.ParametersBuilder builder = trackSelector.getParameters().buildUpon();
      TrackGroup trackGroup =
          selectionOverride != null ? trackGroups.get(selectionOverride.groupIndex)
              : null;
      if (trackGroup != null) {
        Format format = trackGroup.getFormat(selectionOverride.tracks[0]);
        // Nothing is stored when the format has no language or when the override was cleared, so
        // the earlier saved audio language stays.
        if (format != null && format.language != null) {
          savePreference(C.TRACK_TYPE_AUDIO, format);
        }
      }
      if (selectionOverride != null) {
        builder.setSelectionOverride(rendererIndex, trackGroups, selectionOverride);
      } else {
        builder.clearSelectionOverride(rendererIndex, trackGroups);
      }
      trackSelector.setParameters(builder);
    } else {
      trackSelection = null;
      selectedOption = null;
      DefaultTrackSelector.ParametersBuilder builder = trackSelector.getParameters().buildUpon();
      // Clearing the override turns subtitles off by disabling the renderer, and any real choice
      // enables it again.
      rendererDisabled = selectionOverride == null;
      builder.setRendererDisabled(rendererIndex, rendererDisabled);
      TrackGroup trackGroup =
          selectionOverride != null ? trackGroups.get(selectionOverride.groupIndex)
              : null;
      if (trackGroup != null) {
        Format format = trackGroup.getFormat(selectionOverride.tracks[0]);
        if (format != null && format.language != null) {
          savePreference(C.TRACK_TYPE_TEXT, format);
        }
      }
      if (selectionOverride != null) {
        builder.setSelectionOverride(rendererIndex, trackGroups, selectionOverride);
      } else {
        builder.clearSelectionOverride(rendererIndex, trackGroups);
      }
      trackSelector.setParameters(builder);
      PlaybackSpeeds.setSelection(option);
    }
    // Rebuilding updates each option's selected flag and selectedOption to match the new override.
    buildOptions();
  }

  // Matches are tried in order: the forms of the given preference first, then the device language.
  public AudioOption findPreferredOption(String preference) {
    // The preference yields two candidates (normalized then mapped, and resolved then mapped), and
    // the device language yields two more (mapped, and resolved).
    String normalized = LanguageLabels.normalizeLabel(preference);
    String locale = LanguageLabels.resolveLabel(preference);
    preference = LanguageLabels.mapLabel(normalized);
    locale = LanguageLabels.mapLabel(locale);
    String defLocale = Locale.getDefault().getLanguage();
    String mappedDefLocale = LanguageLabels.mapLabel(defLocale);
    String resolvedDefLocale = LanguageLabels.resolveLabel(defLocale);

    AudioOption preferenceOption = null;
    AudioOption localeOption = null;
    AudioOption defaultLocaleOption = null;
    AudioOption resolvedDefLocaleOption = null;
    // When several options match one candidate, the later option in the list wins, since each
    // match overwrites the earlier one.
    for (AudioOption option : options) {
      if (TextUtils.equals(preference, option.label)) {
        preferenceOption = option;
      }
      if (TextUtils.equals(locale, option.label)) {
        localeOption = option;
      }
      if (TextUtils.equals(mappedDefLocale, option.label)) {
        defaultLocaleOption = option;
      }
      if (TextUtils.equals(resolvedDefLocale, option.label)) {
        resolvedDefLocaleOption = option;
      }
    }
    // The priority order is: mapped preference, resolved preference, mapped device language,
    // resolved device language; null means no candidate matched any label.
    if (preferenceOption != null) {
      return preferenceOption;
    }
    if (localeOption != null) {
      return localeOption;
    }
    if (defaultLocaleOption != null) {
      return defaultLocaleOption;
    }
    if (resolvedDefLocaleOption != null) {
      return resolvedDefLocaleOption;
    }
    return null;
  }

  /**
   * Changes go through apply(), so they are written in the background; video stores the height,
   * and audio and text store the language code normalized by ExoPlayer's Util.
   */
  private void savePreference(int type, Format format) {
    SharedPreferences.Editor editor = SharedPrefsHolder.getPreferences().edit();
    switch (type) {
      case C.TRACK_TYPE_VIDEO:
        editor.putInt("preferred_video_resolution",
            format != null ? format.height : -1);
        break;
      case C.TRACK_TYPE_AUDIO:
        editor.putString("preferred_audio_language",
            format != null ? Util.normalizeLanguageCode(format.language) : null);
        break;
      case C.TRACK_TYPE_TEXT:
        editor.putString("preferred_text_language",
            format != null ? Util.normalizeLanguageCode(format.language) : null);
        break;
      default:
        break;
    }
    editor.apply();
  }
}
