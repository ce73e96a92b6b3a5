/*
 * Shows and drives on-screen playback controls over a video. One inflated layout holds a landscape
 * and a portrait view tree, and landscapeMode picks the tree that each show, hide, layout and
 * visibility method acts on. setAnchorView builds and wires the views through makeControllerView,
 * initControllerView and findViews, so setContext and the viewport sizes must be set first, since
 * those steps read them directly. showControls attaches the view to the anchor, arms a fade-out
 * message and starts MSG_SHOW_PROGRESS, which PlaybackHandler repeats about once a second while
 * playing. Drags, batched seek taps, settings, keys and gestures become calls on
 * MediaPlayerControl, and isLive, isDvr and isFreePreviewStarted decide which controls appear.
 */
package playback;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zennezo.R;
import com.zennezo.PlayerData;
import com.zennezo.model.collection.Metadata;
import com.zennezo.player.customviews.CustomLogixSeekbar;
import com.zennezo.player.model.Language;

import app.analytics12.PlayerAnalytics2;
import app.config2.SdkConfigManager;
import app.callbacks.PlaybackEventSink;
import gestures.TapGestureListener;
import gestures.ZoomGestureListener;
import app.config3.AdsUtils;
import player.selection.AudioSubtitleFragment;
import selection.VideoQualityFragment;
import app.settings.ui.LanguageListAdapter;
import app.settings.ui.VideoQualityListAdapter;
import app.playback.LocalizedStrings;
import app.playback.LogUtils;
import app.playback.PlayerUtility;
import app.playback.StringKeys;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class VideoControllerView extends FrameLayout {

  public static final String LOG_TAG = "VideoControllerView";

  // Default auto-hide timeout (ms)
  public static final int DEFAULT_TIMEOUT_MS = 3000;

  // Messages handled by PlaybackHandler
  public static final int MSG_FADE_OUT = 1;
  /**
   * Sent instead of MSG_FADE_OUT when showControls gets a 5000 ms timeout. Its handler calls
   * fadeOutAndHide, which fades and slides the view out without first checking isControlsVisible.
   */
  public static final int MSG_FADE_OUT_LONG = 3;
  /**
   * The handler re-sends this message to itself, so a single send starts a repeating progress
   * refresh that lasts as long as the player plays, the view is attached and no drag is in
   * progress.
   */
  public static final int MSG_SHOW_PROGRESS = 2;
  /**
   * PlaybackHandler.handleMessage has no branch for this value, so a message carrying it is
   * dropped without effect.
   */
  public static final int MSG_EXTRA = 4;

  public RelativeLayout landscapeSeekBackLayout;
  public View portraitAudioLangView;
  public RelativeLayout portraitSeekBackLayout;
  /**
   * Shared by both language setters. setAudioLanguages fills it with freshly built Language rows,
   * while setSubtitleLanguages replaces it with the caller's own list object.
   */
  public List languageList;
  public RelativeLayout landscapeSeekForwardLayout;
  public LanguageListAdapter portraitListAdapter;
  public RelativeLayout portraitSeekForwardLayout;
  public LanguageListAdapter audioListAdapter;
  public TextView landscapeSeekBackText;
  public VideoQualityListAdapter qualityAdapter;
  public TextView portraitSeekBackText;
  public TextView portraitSettingsLabel;
  public TextView landscapeDurationText;
  public TextView landscapeAudioText;
  public TextView portraitDurationText;
  public TextView landscapeVideoText;
  public TextView landscapeSeekForwardText;
  public TextView landscapeSubtitleText;
  public TextView portraitSeekForwardText;
  public RelativeLayout landscapeView;
  public TextView landscapePreviewText;
  public RelativeLayout portraitView;
  public TextView portraitPreviewText;
  public ImageView landscapeBackButton;
  public TextView portraitSubtitleNoneText;
  public ImageView portraitBackButton;
  public TextView portraitSubtitleTextView;
  public RelativeLayout landscapeTopControls;
  public TextView portraitAudioLanguageTextView;
  public RelativeLayout landscapeTitleLayout;
  public TextView portraitSettingsTextView;
  public ImageView landscapeQualityIcon;
  public ImageView landscapePreviewImage;
  public ImageView landscapeSubtitleIcon;
  public ImageView portraitPreviewImage;
  public LinearLayout landscapeQualityButton;
  public RelativeLayout landscapePreviewLayout;
  public LinearLayout landscapeSubtitleButton;
  public RelativeLayout portraitPreviewLayout;
  public TextView landscapeQualityText;
  public TextView landscapeSubtitleLabel;
  public RelativeLayout mainLayout;
  /**
   * Cleared by showRemainingTime. While it is true, updateProgress hides the portrait
   * remaining-time text instead of updating it.
   */
  public boolean isDurationHidden;
  public ScaleGestureDetector scaleGestureDetector;
  public LinearLayout portraitButtonControls;
  public GestureDetector gestureDetector;
  public LinearLayout portraitSettingsLayout;
  /**
   * Set in layoutPortrait from the portrait seek bar height. For a width of 1080 px the height is
   * (int)(0.0784 * 1080) = 84, which gives 84 / 2.3 ≈ 36.5 here and 84 / 3.4 ≈ 24.7 for
   * previewTextFactor.
   */
  public double previewTextSize;
  public ImageButton portraitSettingsButton;
  public double previewTextFactor;
  public TextView landscapeTitleText;
  /**
   * A new dialog is created on every tap of the portrait settings layout. Only the most recent one
   * is held here, so dismissSettingsDialog reaches only that one.
   */
  public BottomSheetDialog settingsDialog;
  public RelativeLayout portraitSettingsDialogLayout;
  public RelativeLayout portraitControlsLayout;
  public AppCompatButton closeSettingsButton;
  public RelativeLayout bottomControlsLayout;

  // Active player controlled by this controller
  public MediaPlayerControl mediaPlayer;

  // Container view for layout placement
  public ViewGroup anchorView;

  public TextView landscapeEpisodeTitleText;
  /**
   * Set when showControls adds this view to anchorView and cleared by removeFromAnchor.
   * PlaybackHandler stops rescheduling progress updates while it is false.
   */
  public boolean isAttached;
  /**
   * Separate from appContext and null until setContext runs. It is cast to FragmentActivity for
   * fragment transactions and runOnUiThread, so it must be an activity of that type.
   */
  public Context context;

  // Tracks whether user is currently touching seekbar
  public boolean isTouching;

  public Button landscapeGoLiveButton;
  public View landscapeEmptyFrame;
  public Button portraitGoLiveButton;
  public View portraitEmptyFrame;
  /**
   * Non-null only while a rewind burst is collecting taps. The task's UI-thread block sets it back
   * to null, and the next tap then starts a new worker.
   */
  public RewindSeekTask rewindTask;
  public CustomLogixSeekbar landscapeSeekBar;
  /**
   * Same life cycle as rewindTask, for forward taps.
   */
  public ForwardSeekTask forwardTask;
  public CustomLogixSeekbar portraitSeekBar;
  public ImageView portraitOrientationButton;

  // Minimum allowed seek position (ms)
  public int minimumSeekPosition;

  public ImageView landscapeMuteIcon;
  public ImageButton landscapePlayButton;
  public ImageButton portraitPlayButton;
  public ListView portraitListView;
  public ImageButton landscapeSeekBackButton;
  public ListView videoQualityListView;

  // Seek direction: "forward" or "rewind"
  public String seekDirection;

  public ImageButton portraitSeekBackButton;
  public ListView audioListView;
  public ImageButton landscapeSeekForwardButton;
  public RelativeLayout portraitAudioListLayout;
  public ImageButton portraitSeekForwardButton;
  public RelativeLayout portraitVideoQualityLayout;
  public ArrayList availableAudioLanguages;
  public boolean isAdPlaying = false;

  // Time without further taps after which repeated seek taps are applied (ms)
  public final long seekRepeatMs = 600L;

  public final int NORMAL_MODE = 1;
  public final int DVR_MODE = 2;

  /**
   * Both counts start at 1, so the first tap of a burst shows "-10" or "+10". Each further tap in
   * the burst adds one through registerClick, and the applied jump is count × 10,000 ms.
   */
  public int rewindCount = 1;
  public int forwardCount = 1;
  /**
   * Holds the previous user-driven progress value. onProgressChanged compares the new value
   * against it to set seekDirection, and an equal value leaves the earlier direction in place.
   */
  public int lastProgress = 0;

  // Handles delayed show/hide and progress updates
  public Handler uiHandler = new PlaybackHandler(this);

  public Boolean seekedByTouch = Boolean.FALSE;
  /**
   * Starts as true. findViews overwrites it from the current configuration as its last step, and
   * switchToLandscape sets it to true again.
   */
  public boolean landscapeMode = true;
  public Timer hideTimer = null;
  /**
   * The base layer of the landscape controls. hideControlsForSettings and restoreControls replace
   * its layout params to add or drop the side tray end margin, and a click on it can hide the
   * controls.
   */
  public RelativeLayout nonSlidingView = null;
  public boolean isOffline = false;
  /**
   * The animation helpers compare a request against this flag and only animate on a change.
   * Callers therefore update it after calling them: showControlsLayout sets it last, and
   * hideWithAnimation clears it last.
   */
  public boolean isControlsVisible = false;
  public boolean isShowingLastFrame = false;

  // Current metadata of the content
  public Metadata metadata = null;

  public boolean isLive = false;
  public boolean isDvr = false;
  /**
   * Set after a DVR drag that does not reach the end, and cleared by the Go Live buttons. While it
   * or isDvrRewinding is set, updateProgress draws the real position instead of pinning the thumb
   * at the live edge.
   */
  public boolean isDvrSeekPending = false;
  /**
   * Set by a rewind tap on DVR content and cleared only by the Go Live buttons.
   */
  public boolean isDvrRewinding = false;
  public boolean isGoLiveShown = false;
  /**
   * While true, updateControlsVisibility uses applyFreePreviewVisibility, setSeekBarEnabled keeps
   * the seek bars hidden, and the top-control animations leave the back buttons alone.
   */
  public boolean isFreePreviewStarted = false;
  /**
   * While true, a single tap does not show or hide the controls. It only hides the overlays.
   */
  public boolean isPremiumFreePreviewEnabled = false;
  /**
   * 0 after a zoom in and 1 after a zoom out. A double tap in landscape reads it to choose the
   * opposite action.
   */
  public int zoomState = 0;
  public LinearLayout landscapeButtonControls = null;
  /**
   * Set when a landscape quality or subtitle fragment is added and cleared by
   * closeQualitySettings. While it is set, a click on nonSlidingView does not hide the controls.
   */
  public boolean isSettingsOpen = false;

  // Tracks whether user was playing video before seek or settings
  public boolean wasPlayingBeforeSeek = false;

  /**
   * The same listener object is attached to both seek bars, so every field it writes
   * (lastProgress, seekDirection, isTouching) is shared between orientations.
   */
  public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Calls to setProgress from updateProgress arrive with fromUser false and stop here.
      // Programmatic redraws therefore never change seekDirection or move the preview.
      if (mediaPlayer == null || !fromUser) return;

      // For example, a drag from 400 to 430 sets "forward", and a later move from 430 to 410 sets
      // "rewind". The value is passed on to seekWithDirection when the drag ends.
      if (progress > lastProgress) {
        seekDirection = "forward";
      }
      else if (progress < lastProgress) {
        seekDirection = "rewind";
      }
      lastProgress = progress;

      // mutate() gives this thumb its own drawable state, so setting it fully opaque does not
      // change other drawables built from the same resource.
      if (!landscapeMode) {
        seekBar.getThumb().mutate().setAlpha(255);
      }

      // On DVR content, onStartTrackingTouch has set the bar's max to the duration in ms, so
      // progress is already a time. The method returns here before the remaining-time text and the
      // preview are updated.
      if (isDvr()) {
        int segmentLengthMs = mediaPlayer.getDuration();
        int hours = (progress / 1000) / 3600;

        int minutes = ((progress / 1000) % 3600) / 60;

        int seconds = (progress / 1000) % 60;

        String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        return;
      }

      // On non-DVR content the 0–1000 bar maps linearly onto [minimumSeekPosition, duration]. With
      // duration 600,000, minimum 0 and progress 250, this gives 150,000 ms, leaving 450,000 ms,
      // which is shown as "- 00:07:30". The int × long product is computed in long.
      long timeRemaining = mediaPlayer.getDuration() - minimumSeekPosition;
      long newProgressMs = (progress * timeRemaining) / 1000L;
      long updatedCurrentValue = newProgressMs + minimumSeekPosition;

      int remainingTime = (int) (mediaPlayer.getDuration() - updatedCurrentValue);

      // formatTime returns null only when formatting throws, so these checks skip the update in
      // that case instead of showing "- null".
      if (portraitDurationText != null && formatTime(remainingTime) != null) {
        portraitDurationText.setText("- " + formatTime(remainingTime));
      }
      if (landscapeDurationText != null && formatTime(remainingTime) != null) {
        landscapeDurationText.setText("- " + formatTime(remainingTime));
      }
      // Thumbnail previews are positioned and filled only when the player reports live content.
      // Otherwise only the remaining-time text follows the drag.
      if (mediaPlayer.isLive()) {
        if (landscapeMode) {
          if (!isDvr) {
            landscapePreviewText.setText(PlayerUtility.formatDuration(updatedCurrentValue));
          }
          // The preview starts 5 px right of the thumb's left edge and is then pulled left if it
          // would run past the screen.
          int x = landscapeSeekBar.getThumb().getBounds().left + 5;
          // Keep the preview inside the screen, left of the side tray
          if (PlayerUtility.isTablet(getContext())) {
            float previewEnd = PlayerUtility.dpToPx(context, 300.0F) + x;
            if (PlayerUtility.dpToPx(context, appContext.getResources().getDimension(R.dimen.side_tray_margin)) + previewEnd > PlayerUtility.getDisplaySize(context)[0]) {
              float maxStart = PlayerUtility.getDisplaySize(context)[0] - (int) PlayerUtility.dpToPx(context, 300.0F) - 5;
              float trayMargin = PlayerUtility.dpToPx(context, appContext.getResources().getDimension(R.dimen.side_tray_margin));
              x = (int) (maxStart - trayMargin);
            }
          } else {
            // The same clamp on phones, using the 160 dp landscape preview width set in findViews.
            float previewEnd = PlayerUtility.dpToPx(context, 160.0F) + x;
            if (PlayerUtility.dpToPx(context, appContext.getResources().getDimension(R.dimen.side_tray_margin)) + previewEnd > PlayerUtility.getDisplaySize(context)[0]) {
              float maxStart = PlayerUtility.getDisplaySize(context)[0] - (int) PlayerUtility.dpToPx(context, 160.0F) - 5;
              float trayMargin = PlayerUtility.dpToPx(context, appContext.getResources().getDimension(R.dimen.side_tray_margin));
              x = (int) (maxStart - trayMargin);
            }
          }
          landscapePreviewLayout.setX(x);
          // The player fills the thumbnail for this progress out of the bar's max, which is 1000
          // for non-DVR content.
          mediaPlayer.showPreview(landscapePreviewImage, landscapeSeekBar.getMax(), progress);

        } else {
          if (!isDvr) {
            portraitPreviewText.setText(PlayerUtility.formatDuration(updatedCurrentValue));
          }
          // Portrait clamps only against the display width, using the 120 dp portrait preview
          // width, and does not subtract a side tray margin.
          int x = portraitSeekBar.getThumb().getBounds().left + 5;
          int previewX = PlayerUtility.dpToPx(context, 120.0F) + x > PlayerUtility.getDisplaySize(context)[0]
              ? PlayerUtility.getDisplaySize(context)[0] - (int) PlayerUtility.dpToPx(context, 120.0F) - 5 : x;
          portraitPreviewLayout.setX(previewX);
          mediaPlayer.showPreview(portraitPreviewImage, portraitSeekBar.getMax(), progress);
        }
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      if (mediaPlayer != null) {
        // Saved before pausing, so onStopTrackingTouch resumes playback only when playback was
        // running when the drag began.
        wasPlayingBeforeSeek = mediaPlayer.isPlaying();
        mediaPlayer.pause();
        updatePlayPauseIcons();
        // pause() comes before beginSeek(), so the player is already halted when it enters its
        // seek state.
        mediaPlayer.beginSeek();
      }
      // Hides the surrounding buttons while the finger is down. showViews brings them back in
      // onStopTrackingTouch.
      hideControlsForSeek();

      // For DVR the bar switches from the 0–1000 scale to raw milliseconds, so the progress value
      // a drag produces is already a position in ms.
      if (isDvr()) {
        landscapeSeekBar.setMax(mediaPlayer.getDuration());
        portraitSeekBar.setMax(mediaPlayer.getDuration());
      }

      if (!landscapeMode) {
        seekBar.getThumb().mutate().setAlpha(255);
      }
      isTouching = true;
      // The preview label starts at the current playback time. The DVR preview label is not
      // written here.
      if (!isDvr) {
        if (landscapeMode) {
          landscapePreviewText.setText(PlayerUtility.formatDuration(mediaPlayer.getCurrentPosition()));

        } else {
          portraitPreviewText.setText(PlayerUtility.formatDuration(mediaPlayer.getCurrentPosition()));
        }
      }
      // Only the preview of the current orientation is shown, and only for live content. In every
      // other case both previews are hidden.
      if (mediaPlayer.isLive()) {
        if (landscapeMode) {
          landscapePreviewLayout.setVisibility(View.VISIBLE);
          landscapePreviewImage.setVisibility(View.VISIBLE);

          portraitPreviewLayout.setVisibility(View.GONE);
          portraitPreviewImage.setVisibility(View.GONE);
        } else {
          portraitPreviewLayout.setVisibility(View.VISIBLE);
          portraitPreviewImage.setVisibility(View.VISIBLE);

          landscapePreviewLayout.setVisibility(View.GONE);
          landscapePreviewImage.setVisibility(View.GONE);
        }
      } else {
        landscapePreviewLayout.setVisibility(View.GONE);
        landscapePreviewImage.setVisibility(View.GONE);

        portraitPreviewLayout.setVisibility(View.GONE);
        portraitPreviewImage.setVisibility(View.GONE);
      }
      // Stops the progress loop and pending fade-outs, so updateProgress cannot move the thumb
      // under the finger and the controls cannot hide mid-drag. onStopTrackingTouch restarts both.
      uiHandler.removeMessages(MSG_SHOW_PROGRESS);
      uiHandler.removeMessages(MSG_FADE_OUT);
      uiHandler.removeMessages(MSG_FADE_OUT_LONG);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

      // The jump distance is computed on the 0–1000 scale. With duration 600,000, bar 500 and
      // current position 120,000, progress is 300,000 ms, the gap is 180,000 ms, and offset is 180
      // seconds, which goes to seekWithDirection.
      int size = mediaPlayer.getDuration();
      int progress = (int) (((long) seekBar.getProgress() * size) / 1000L);
      int currentPosition = mediaPlayer.getCurrentPosition();
      int timePos;
      if (progress > currentPosition)
        timePos = progress - currentPosition;
      else {
        timePos = currentPosition - progress;
      }

      int offset = (int) TimeUnit.MILLISECONDS.toSeconds(timePos);


      // Undoes hideControlsForSeek by making every element of the current orientation visible.
      showViews();


      if (!landscapeMode) {
        seekBar.setSplitTrack(false);
      }
      isTouching = false;

      // Both bars get the same progress, so a later orientation change shows the same point.
      // isDvrSeekPending keeps updateProgress drawing this position instead of jumping back to the
      // live edge.
      if (isDvr()) {
        landscapeSeekBar.setProgress(seekBar.getProgress());
        portraitSeekBar.setProgress(seekBar.getProgress());
        isDvrSeekPending = true;

        int position = mediaPlayer.getPosition();
        int duration = mediaPlayer.getDuration();
        LogUtils.logInfo("VideoControllerView", " dvr seeked Duration : "+seekBar.getMax() + " -- position  : "+seekBar.getProgress());
        // Releasing the thumb at the very end returns to the live edge through goLive instead of
        // seeking, and start() is not called on that path.
        if (seekBar.getProgress() == seekBar.getMax()) {
          mediaPlayer.goLive();
        } else {
          mediaPlayer.seekWithDirection(seekBar.getProgress(),seekDirection,offset);
          if (wasPlayingBeforeSeek) {
            mediaPlayer.start();
          }
        }
        updateLiveButton();
        Log.e("VideoControllerView", "onStopTrackingTouch: " + seekBar.getProgress());
      } else {
        mediaPlayer.getCurrentPosition();

        // The same [minimumSeekPosition, duration] mapping as in onProgressChanged, turning the
        // released bar value back into a position in ms.
        long timeRemaining = (mediaPlayer.getDuration() - minimumSeekPosition);
        long newProgressMs = (seekBar.getProgress() * timeRemaining) / 1000L;
        long newSeekPositionMs = newProgressMs + minimumSeekPosition;

        // clearSeekState has an empty default in MediaPlayerControl, so this does nothing unless
        // the player overrides it.
        mediaPlayer.clearSeekState();
        mediaPlayer.seekWithDirection((int) newSeekPositionMs, seekDirection, offset);
        // isTouching was cleared above, so updateProgress redraws the bar immediately instead of
        // returning 0.
        updateProgress();
        if (wasPlayingBeforeSeek) {
          mediaPlayer.start();
        }
      }

      // Both previews are hidden after any drag, whichever orientation showed them.
      if (landscapePreviewLayout != null && landscapePreviewLayout.getVisibility() == View.VISIBLE) {
        landscapePreviewLayout.setVisibility(GONE);
      }
      if (portraitPreviewLayout != null && portraitPreviewLayout.getVisibility() == View.VISIBLE) {
        portraitPreviewLayout.setVisibility(GONE);
      }
      setSeekedByTouch(true);
      updatePlayPauseIcons();
      // Re-arms the normal auto-hide timer that onStartTrackingTouch cancelled and refreshes the
      // play/pause icon, which by now reflects any restart.
      showControls(DEFAULT_TIMEOUT_MS);
      uiHandler.sendEmptyMessage(MSG_SHOW_PROGRESS);
    }
  };

  /**
   * The row position is passed on unchanged, so it must match the index order the player uses for
   * its subtitle tracks.
   */
  public AdapterView.OnItemClickListener subtitleItemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      onSubtitleSelected(position);
    }
  };

  /**
   * As with subtitles, the list position goes straight to the player as an audio track index.
   */
  public AdapterView.OnItemClickListener audioItemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      onAudioSelected(position);
    }
  };

  public View.OnClickListener subtitleButtonClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      mediaPlayer.onSubtitleSettingsOpened();
    }
  };

  /**
   * Forwards the tapped row index as the player's video quality index.
   */
  public AdapterView.OnItemClickListener videoQualityItemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      onVideoQualitySelected(position);
    }
  };

  public View controllerView;
  public Context appContext;
  public int viewportWidth;
  public int viewportHeight;
  public PlayerData playerData;
  public RelativeLayout landscapeOverlayLayout;
  public RelativeLayout portraitOverlayLayout;

  /**
   * Constructor used for XML inflation. controllerView stays null, so onFinishInflate does no
   * setup, and context stays null until setContext is called.
   */
  public VideoControllerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    controllerView = null;
    appContext = context;
  }

  /**
   * The boolean only selects this overload. Its value is not read.
   */
  public VideoControllerView(Context context, boolean programmatic) {
    super(context);
    appContext = context;
  }

  /**
   * Stores the viewport sizes that findViews passes to the layout methods, and the overlay layouts
   * that hideOverlays hides on taps.
   */
  public VideoControllerView(Context context, PlayerData playerData, int viewportHeight, int viewportWidth,
      RelativeLayout landscapeOverlayLayout, RelativeLayout portraitOverlayLayout) {
    this(context, true);
    this.viewportWidth = viewportWidth;
    this.viewportHeight = viewportHeight;
    this.playerData = playerData;
    this.landscapeOverlayLayout = landscapeOverlayLayout;
    this.portraitOverlayLayout = portraitOverlayLayout;
  }

  /**
   * The first tap of a burst creates a ForwardSeekTask and starts it on a new thread. Later taps
   * only call registerClick, which raises forwardCount and pushes the deadline back. The caller's
   * listener still runs on every tap, and the back layout stays disabled until the task re-enables
   * it.
   */
  private void onSeekForwardLandscape(View.OnClickListener listener, View view) {
    if (listener != null) {
      landscapeSeekBackLayout.setEnabled(false);
      showControls();
      listener.onClick(view);
      updateProgress();
      ForwardSeekTask task = forwardTask;
      if (task == null) {
        forwardTask = new ForwardSeekTask();
        // setSeeking is posted to the main looper rather than called directly. It is skipped when
        // setContext has not run.
        if (context != null) {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              mediaPlayer.setSeeking(true);
            }
          });
        }
        new Thread(forwardTask).start();
      } else {
        task.registerClick();
      }
      // Shows the running count for the burst. On the third tap forwardCount is 3, so the label
      // reads "+30".
      landscapeSeekForwardText.setText("+" + forwardCount + "0");
      animateSeekForwardLandscape();
    }
  }

  /**
   * Portrait twin of onSeekForwardLandscape, sharing the same forwardTask and forwardCount. A
   * burst can therefore mix taps from both orientations.
   */
  private void onSeekForwardPortrait(View.OnClickListener listener, View view) {
    if (listener != null) {
      portraitSeekBackLayout.setEnabled(false);
      showControls();
      listener.onClick(view);
      updateProgress();
      ForwardSeekTask task = forwardTask;
      if (task == null) {
        forwardTask = new ForwardSeekTask();
        if (context != null) {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              mediaPlayer.setSeeking(true);
            }
          });
        }
        new Thread(forwardTask).start();
      } else {
        task.registerClick();
      }
      portraitSeekForwardText.setText("+" + forwardCount + "0");
      animateSeekForwardPortrait();
    }
  }

  /**
   * Fades the play and both seek buttons in or out, but only when the request differs from
   * isControlsVisible. A single Animation instance is shared by the three buttons. Any exception
   * is swallowed, leaving visibility unchanged.
   */
  private void setAnimationMiddleControls(boolean show) {
    try {
      if (show) {
        if (!isControlsVisible) {
          Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.fade_in_button);
          if (landscapeMode) {
            if (landscapePlayButton != null) {
              landscapePlayButton.startAnimation(animation);
            }
            if (landscapeSeekBackButton != null) {
              landscapeSeekBackButton.startAnimation(animation);
            }
            if (landscapeSeekForwardButton != null) {
              landscapeSeekForwardButton.startAnimation(animation);
            }
          } else {
            if (portraitPlayButton != null) {
              portraitPlayButton.startAnimation(animation);
            }
            if (portraitSeekBackButton != null) {
              portraitSeekBackButton.startAnimation(animation);
            }
            if (portraitSeekForwardButton != null) {
              portraitSeekForwardButton.startAnimation(animation);
            }
          }
        }
      } else if (isControlsVisible) {
        // On fade-out, the end listener makes the whole orientation container invisible, not just
        // the three buttons.
        Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.fade_out_button);
        if (landscapeMode) {
          if (landscapePlayButton != null) {
            landscapePlayButton.startAnimation(animation);
          }
          if (landscapeSeekBackButton != null) {
            landscapeSeekBackButton.startAnimation(animation);
          }
          if (landscapeSeekForwardButton != null) {
            landscapeSeekForwardButton.startAnimation(animation);
          }
        } else {
          if (portraitPlayButton != null) {
            portraitPlayButton.startAnimation(animation);
          }
          if (portraitSeekBackButton != null) {
            portraitSeekBackButton.startAnimation(animation);
          }
          if (portraitSeekForwardButton != null) {
            portraitSeekForwardButton.startAnimation(animation);
          }
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationEnd(Animation animation) {
            if (landscapeMode) {
              if (landscapeView != null) {
                landscapeView.setVisibility(View.INVISIBLE);
              }
            } else {
              if (portraitControlsLayout != null) {
                portraitControlsLayout.setVisibility(View.INVISIBLE);
              }
            }
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}

          @Override
          public void onAnimationStart(Animation animation) {}
        });
      }
    } catch (Exception ignored) {}
  }

  /**
   * Slides the bottom bar (landscape) or the settings layout (portrait) in or out. Each end
   * listener sets the final visibility, so during a slide-in the view keeps whatever visibility it
   * had when the slide started.
   */
  private void setAnimationToBottomControls(boolean show) {
    try {
      if (show) {
        if (!isControlsVisible) {
          Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.slide_in_up_bottom_controls);
          if (landscapeMode) {
            if (bottomControlsLayout != null) {
              bottomControlsLayout.startAnimation(animation);
            }
          } else {
            if (portraitSettingsLayout != null) {
              portraitSettingsLayout.startAnimation(animation);
            }
          }
          animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
              if (landscapeMode) {
                if (bottomControlsLayout != null) {
                  bottomControlsLayout.setVisibility(View.VISIBLE);
                }
              } else {
                if (portraitSettingsLayout != null) {
                  portraitSettingsLayout.setVisibility(View.VISIBLE);
                }
              }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
          });
        }
      } else if (isControlsVisible) {
        Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.slide_out_down_bottom_controls);
        if (landscapeMode) {
          if (bottomControlsLayout != null) {
            bottomControlsLayout.startAnimation(animation);
          }
        } else {
          if (portraitSettingsLayout != null) {
            portraitSettingsLayout.startAnimation(animation);
          }
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationEnd(Animation animation) {
            if (landscapeMode) {
              if (bottomControlsLayout != null) {
                bottomControlsLayout.setVisibility(View.GONE);
              }
            } else {
              if (portraitSettingsLayout != null) {
                portraitSettingsLayout.setVisibility(View.GONE);
              }
            }
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}

          @Override
          public void onAnimationStart(Animation animation) {}
        });
      }
    } catch (Exception ignored) {}
  }

  /**
   * The back buttons are left out whenever a free preview has started, so showing or hiding the
   * top controls never reveals them during a preview.
   */
  private void setAnimationToTopControls(boolean show) {
    try {
      if (show) {
        if (!isControlsVisible) {
          Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.slide_down_top_controls);
          if (landscapeMode) {
            if (landscapeBackButton != null && !isFreePreviewStarted) {
              landscapeBackButton.startAnimation(animation);
            }
            if (landscapeTitleLayout != null) {
              landscapeTitleLayout.startAnimation(animation);
            }
          } else {
            if (portraitBackButton != null && !isFreePreviewStarted) {
              portraitBackButton.startAnimation(animation);
            }
            if (portraitOrientationButton != null) {
              portraitOrientationButton.startAnimation(animation);
            }
          }
          animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
              if (landscapeMode) {
                if (landscapeBackButton != null && !isFreePreviewStarted) {
                  landscapeBackButton.setVisibility(View.VISIBLE);
                }
                if (landscapeTitleLayout != null) {
                  landscapeTitleLayout.setVisibility(View.VISIBLE);
                }
              } else {
                if (portraitBackButton != null && !isFreePreviewStarted) {
                  portraitBackButton.setVisibility(View.VISIBLE);
                }
                if (portraitOrientationButton != null) {
                  portraitOrientationButton.setVisibility(View.VISIBLE);
                }
              }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
          });
        }
      } else if (isControlsVisible) {
        Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.slide_up_top_controls);
        if (landscapeMode) {
          if (landscapeBackButton != null && !isFreePreviewStarted) {
            landscapeBackButton.startAnimation(animation);
          }
          if (landscapeTitleLayout != null) {
            landscapeTitleLayout.startAnimation(animation);
          }
        } else {
          if (portraitBackButton != null && !isFreePreviewStarted) {
            portraitBackButton.startAnimation(animation);
          }
          if (portraitOrientationButton != null) {
            portraitOrientationButton.startAnimation(animation);
          }
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationEnd(Animation animation) {
            if (landscapeMode) {
              if (landscapeBackButton != null && !isFreePreviewStarted) {
                landscapeBackButton.setVisibility(View.GONE);
              }
              if (landscapeTitleLayout != null) {
                landscapeTitleLayout.setVisibility(View.GONE);
              }
            } else {
              if (portraitBackButton != null && !isFreePreviewStarted) {
                portraitBackButton.setVisibility(View.GONE);
              }
              if (portraitOrientationButton != null) {
                portraitOrientationButton.setVisibility(View.GONE);
              }
            }
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}

          @Override
          public void onAnimationStart(Animation animation) {}
        });
      }
    } catch (Exception ignored) {}
  }

  /**
   * Measures every row unconstrained (a measure spec of 0 is UNSPECIFIED) and sets the list height
   * to the sum plus one divider between each pair of rows. Four 120 px rows with 2 px dividers
   * give 480 + 3 × 2 = 486 px. A list with no adapter keeps its height.
   */
  public static void setListViewHeightBasedOnChildren(ListView listView) {
    Adapter adapter = listView.getAdapter();
    if (adapter == null) {
      return;
    }
    int totalHeight = 0;
    for (int index = 0; index < adapter.getCount(); index++) {
      View item = adapter.getView(index, null, listView);
      item.measure(0, 0);
      totalHeight += item.getMeasuredHeight();
    }
    ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
    int dividerHeight = listView.getDividerHeight();
    layoutParams.height = (adapter.getCount() - 1) * dividerHeight + totalHeight;
    listView.setLayoutParams(layoutParams);
  }

  /**
   * Returns the position it read, so PlaybackHandler can time the next tick. It returns 0 without
   * touching the views while a drag is in progress, when no player is set, when the player asks to
   * skip, or when the player throws IllegalStateException.
   */
  public int updateProgress() {
    int position = 0;
    if (mediaPlayer != null && !isTouching) {
      try {
        if (!mediaPlayer.shouldSkipProgressUpdate()) {
          position = mediaPlayer.getCurrentPosition();
          int duration = mediaPlayer.getDuration();
          if (landscapeSeekBar != null) {
            // For DVR the bar max is the duration in ms. A pending drag or a rewind shows the
            // actual position, and otherwise the thumb is pinned at the end, the live edge.
            // Nothing is drawn until the duration is positive.
            if (isDvr()) {
              LogUtils.logInfo("VideoControllerView", " dvr Duration : " + duration + " -- position  : " + position);
              if (duration > 0) {
                if (isDvrSeekPending) {
                  long relative = position * 1000L / duration;
                  landscapeSeekBar.setMax(duration);
                  landscapeSeekBar.setProgress(position);
                  setSeekBarEnabled(true);
                } else if (isDvrRewinding) {
                  long relative = position * 1000L / duration;
                  landscapeSeekBar.setMax(duration);
                  landscapeSeekBar.setProgress(position);
                  setSeekBarEnabled(true);
                } else {
                  long relative = position * 1000L / duration;
                  landscapeSeekBar.setMax(duration);
                  landscapeSeekBar.setProgress(duration);
                  setSeekBarEnabled(true);
                }
              }
              updateLiveButton();
            } else {
              // For non-DVR content the position is scaled to 0–1000. 90,000 ms of 600,000 gives
              // 150. The secondary progress is always drawn full.
              if (duration > 0) {
                long relative = position * 1000L / duration;
                landscapeSeekBar.setProgress((int) relative);
                setSeekBarEnabled(true);
              }
              mediaPlayer.getBufferPercentage();
              landscapeSeekBar.setSecondaryProgress(1000);
              if (landscapeDurationText != null) {
                // A negative remaining time, possible when the position passes the reported
                // duration, leaves the previous text in place.
                int remaining = duration - position;
                if (remaining >= 0 && formatTime(remaining) != null) {
                  landscapeDurationText.setText("- " + formatTime(remaining));
                }
              }
            }
          }
          // The portrait bar follows the same DVR rules and then returns early, so the portrait
          // remaining-time text is neither shown nor hidden for DVR content.
          if (portraitSeekBar != null) {
            if (isDvr()) {
              if (duration > 0) {
                if (isDvrSeekPending) {
                  long relative = position * 1000L / duration;
                  portraitSeekBar.setMax(duration);
                  portraitSeekBar.setProgress(position);
                  setSeekBarEnabled(true);
                } else if (isDvrRewinding) {
                  long relative = position * 1000L / duration;
                  portraitSeekBar.setMax(duration);
                  portraitSeekBar.setProgress(position);
                  setSeekBarEnabled(true);
                } else {
                  long relative = position * 1000L / duration;
                  portraitSeekBar.setMax(duration);
                  portraitSeekBar.setProgress(duration);
                  setSeekBarEnabled(true);
                }
              }
              updateLiveButton();
              return position;
            }
            if (duration > 0) {
              long relative = position * 1000L / duration;
              portraitSeekBar.setProgress((int) relative);
              setSeekBarEnabled(true);
            }
            mediaPlayer.getBufferPercentage();
            portraitSeekBar.setSecondaryProgress(1000);
            // The portrait remaining time is shown only for non-live, non-free-preview content
            // that is not on its last frame, is not hidden by flag, and whose attributes mark it
            // explicitly as non-DVR. If the outer test fails the text is hidden. If only the DVR
            // attribute test fails, the text keeps its current state.
            if (!isShowingLastFrame && !isDurationHidden && !metadata.isLive() && !isFreePreviewStarted) {
              if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIsDVR() != null
                  && !metadata.getEmfAttributes().getIsDVR() && portraitDurationText != null) {
                int remaining = duration - position;
                if (remaining >= 0 && formatTime(remaining) != null) {
                  portraitDurationText.setVisibility(View.VISIBLE);
                  portraitDurationText.setText("- " + formatTime(remaining));
                  return position;
                }
              }
            } else {
              if (portraitDurationText != null) {
                portraitDurationText.setVisibility(View.GONE);
              }
            }
          }
          return position;
        }
      } catch (IllegalStateException ignored) {}
    }
    return position;
  }

  /**
   * The -10 path of showControls. In landscape the controls stay invisible, and in portrait the
   * container is shown while its control layout is removed. isControlsVisible is not changed.
   */
  public final void showWithoutControls() {
    if (landscapeMode) {
      if (landscapeView != null) {
        landscapeView.setVisibility(View.INVISIBLE);
      }
      updateControlsVisibility();
      return;
    }
    if (mainLayout != null) {
      mainLayout.setVisibility(View.VISIBLE);
    }
    if (portraitView != null) {
      portraitView.setVisibility(View.VISIBLE);
    }
    if (portraitControlsLayout != null) {
      portraitControlsLayout.setVisibility(View.GONE);
    }
    updateControlsVisibility();
  }

  /**
   * Hides at once, with no animation, and detaches the view from the anchor, which also stops the
   * progress loop.
   */
  public void hideImmediately() {
    isControlsVisible = false;
    if (mediaPlayer != null) {
      mediaPlayer.onControlsVisibilityChanged(false);
    }
    if (!landscapeMode) {
      portraitControlsLayout.setVisibility(View.INVISIBLE);
    } else {
      landscapeView.setVisibility(View.INVISIBLE);
    }
    if (anchorView != null) {
      removeFromAnchor();
    }
  }

  /**
   * Cancels the progress loop and both fade-out timers without changing visibility.
   */
  public void clearPendingMessages() {
    if (uiHandler != null) {
      uiHandler.removeMessages(MSG_SHOW_PROGRESS);
      uiHandler.removeMessages(MSG_FADE_OUT);
      uiHandler.removeMessages(MSG_FADE_OUT_LONG);
    }
  }

  public boolean isShowing() {
    return isControlsVisible;
  }

  /**
   * For DVR both bars get max and progress equal to duration / 1000. 3,600,000 ms gives 3600 for
   * both, which puts the thumb at the end. For other content the duration text shows the full
   * length. A missing view or player is swallowed as a NullPointerException.
   */
  public void resetProgressToEnd() {
    try {
      if (isDvr()) {
        landscapeSeekBar.setMax(mediaPlayer.getDuration() / 1000);
        landscapeSeekBar.setProgress(mediaPlayer.getDuration() / 1000);
        portraitSeekBar.setMax(mediaPlayer.getDuration() / 1000);
        portraitSeekBar.setProgress(mediaPlayer.getDuration() / 1000);
        return;
      }
      landscapeDurationText.setText(PlayerUtility.formatDuration(mediaPlayer.getDuration()));
      portraitDurationText.setText(PlayerUtility.formatDuration(mediaPlayer.getDuration()));
    } catch (NullPointerException ignored) {}
  }

  public final void onSubtitleSelected(int position) {
    if (mediaPlayer == null) {
      return;
    }
    mediaPlayer.selectSubtitle(position);
  }

  /**
   * Every size is a fraction of the height. At 1080 px the back button is 36 px with a 45 px start
   * margin, and the play button is 112 px. Two different title params are applied in turn, and the
   * later setLayoutParams call is the one that remains.
   */
  public final void layoutLandscapePhoneVod(int width, int height) {
    double base = height;
    ViewGroup.MarginLayoutParams titleParams = new LinearLayout.LayoutParams(height, (int) (0.0556 * base));
    titleParams.setMargins(0, (int) (0.0292 * base), 0, 0);
    landscapeTitleLayout.setLayoutParams(titleParams);
    int backSize = (int) (0.0334 * base);
    int backMargin = (int) (0.0417 * base);
    RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backSize, backSize);
    backParams.setMargins(backMargin, (int) (0.0403 * base), 0, 0);
    backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
    landscapeBackButton.setLayoutParams(backParams);
    ViewGroup.MarginLayoutParams titleBoxParams = new RelativeLayout.LayoutParams((int) (0.3695 * base), (int) (0.1504 * base));
    titleBoxParams.setMargins((int) (0.3153 * base), (int) (0.0445 * base), (int) (0.2473 * base), 0);
    landscapeTitleLayout.setLayoutParams(titleBoxParams);
    RelativeLayout.LayoutParams seekParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    seekParams.setMargins((int) (0.0293 * base), 0, (int) (0.0117 * base), (int) (0.09 * base));
    // VOD places the seek bar left of the duration text, and live or DVR content places it left of
    // the Go Live button.
    if (!isLive() && !isDvr()) {
      seekParams.addRule(RelativeLayout.LEFT_OF, R.id.ld_exo_durations);
    } else {
      seekParams.addRule(RelativeLayout.LEFT_OF, R.id.ld_btnLive);
    }
    seekParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeSeekBar.setLayoutParams(seekParams);
    int trayMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
    RelativeLayout.LayoutParams durationParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    durationParams.setMargins(0, 0, trayMargin, (int) (0.1 * base));
    durationParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    durationParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeDurationText.setLayoutParams(durationParams);
    // The bottom bar height reuses backMargin, which is 45 px for a height of 1080.
    bottomControlsLayout.getLayoutParams().height = backMargin;
    int controlsMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
    RelativeLayout.LayoutParams controlsParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    controlsParams.setMargins(controlsMargin, 0, 0, 0);
    controlsParams.addRule(RelativeLayout.CENTER_VERTICAL);
    landscapeButtonControls.setLayoutParams(controlsParams);
    landscapeButtonControls.setGravity(Gravity.CENTER);
    int playSize = (int) (base * 0.1042);
    LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(playSize, playSize);
    landscapePlayButton.setLayoutParams(playParams);
    updateControlsVisibility();
  }

  public boolean isDvr() {
    return isDvr;
  }

  public void showControls() {
    showControls(DEFAULT_TIMEOUT_MS);
  }

  /**
   * true selects 5000 ms, which showControls turns into a MSG_FADE_OUT_LONG message. false uses
   * the default 3000 ms and MSG_FADE_OUT.
   */
  public void showControls(boolean longTimeout) {
    if (longTimeout) {
      showControls(5000);
      return;
    }
    showControls(DEFAULT_TIMEOUT_MS);
  }

  public void showAudioListLayout() {
    portraitAudioListLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Resumes or keeps the pause according to the state saved when settings opened. Live DVR content
   * gets a full-size nonSlidingView and other content gets the side tray end margin on both phones
   * and tablets. It then shows everything hideControlsForSettings hid and calls
   * showControls(true).
   */
  public final void restoreControls() {
    if (mediaPlayer == null) {
      return;
    }
    // Runs before showControls, so showControls sees the restored playing state and keeps its
    // fade-out timer only if playback resumed.
    if (wasPlayingBeforeSeek) {
      mediaPlayer.restorePlaying();
    } else {
      mediaPlayer.restorePaused();
    }
    if (!PlayerUtility.isTablet(context)) {
      if (isLive() && isDvr()) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nonSlidingView.setLayoutParams(params);
      } else {
        int trayMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
        ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMarginEnd(trayMargin);
        nonSlidingView.setLayoutParams(params);
      }
    } else if (isLive() && isDvr()) {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      nonSlidingView.setLayoutParams(params);
    } else {
      int trayMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
      ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      params.setMarginEnd(trayMargin);
      nonSlidingView.setLayoutParams(params);
    }
    landscapeBackButton.setVisibility(View.VISIBLE);
    landscapeTitleLayout.setVisibility(View.VISIBLE);
    landscapeSeekBar.setVisibility(View.VISIBLE);
    landscapePlayButton.setVisibility(View.VISIBLE);
    landscapeSeekForwardButton.setVisibility(View.VISIBLE);
    landscapeSeekBackButton.setVisibility(View.VISIBLE);
    landscapeSeekForwardText.setVisibility(View.VISIBLE);
    landscapeSeekBackText.setVisibility(View.VISIBLE);
    bottomControlsLayout.setVisibility(View.VISIBLE);
    landscapeDurationText.setVisibility(View.VISIBLE);
    landscapeGoLiveButton.setVisibility(View.VISIBLE);
    showControls(true);
  }

  /**
   * Each animation is chained to an end animation through its listener. clearAnimation first
   * cancels any run in progress, so a quick second tap restarts the effect instead of stacking on
   * it.
   */
  public final void animateSeekBackwardPortrait() {
    Animation rotate = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.rotate_anti);
    Animation rotateEnd = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.rotate_anti_end);
    Animation slide = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_left);
    Animation slideEnd = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_left_end);
    portraitSeekBackButton.clearAnimation();
    portraitSeekBackText.clearAnimation();
    portraitSeekBackButton.startAnimation(rotate);
    rotate.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        portraitSeekBackButton.startAnimation(rotateEnd);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationStart(Animation animation) {}
    });
    portraitSeekBackText.startAnimation(slide);
    slide.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        portraitSeekBackText.startAnimation(slideEnd);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationStart(Animation animation) {}
    });
  }

  public boolean isLive() {
    return isLive;
  }

  /**
   * During a free preview the seek bar, duration text and back button are removed. The seek
   * layouts are INVISIBLE, so they keep their layout space. The bottom or settings bar stays
   * visible. The landscape Go Live button appears only for live content without DVR, and the
   * portrait one is always removed.
   */
  public final void applyFreePreviewVisibility() {
    if (landscapeMode) {
      if (isLive()) {
        if (isDvr()) {
          landscapeBackButton.setVisibility(View.GONE);
          bottomControlsLayout.setVisibility(View.VISIBLE);
          landscapeSeekBar.setVisibility(View.GONE);
          landscapeDurationText.setVisibility(View.GONE);
          landscapeSeekBackLayout.setVisibility(View.INVISIBLE);
          landscapeSeekForwardLayout.setVisibility(View.INVISIBLE);
          landscapeGoLiveButton.setVisibility(View.GONE);
          return;
        }
        landscapeSeekBar.setVisibility(View.GONE);
        landscapeBackButton.setVisibility(View.GONE);
        bottomControlsLayout.setVisibility(View.VISIBLE);
        landscapeSeekBackLayout.setVisibility(View.INVISIBLE);
        landscapeSeekForwardLayout.setVisibility(View.INVISIBLE);
        landscapeDurationText.setVisibility(View.GONE);
        landscapeGoLiveButton.setVisibility(View.VISIBLE);
        return;
      }
      if (isDvr()) {
        landscapeBackButton.setVisibility(View.GONE);
        bottomControlsLayout.setVisibility(View.VISIBLE);
        landscapeSeekBar.setVisibility(View.GONE);
        landscapeDurationText.setVisibility(View.GONE);
        landscapeSeekBackLayout.setVisibility(View.INVISIBLE);
        landscapeSeekForwardLayout.setVisibility(View.INVISIBLE);
        landscapeGoLiveButton.setVisibility(View.GONE);
        return;
      }
      landscapeBackButton.setVisibility(View.GONE);
      bottomControlsLayout.setVisibility(View.VISIBLE);
      landscapeSeekBar.setVisibility(View.GONE);
      landscapeDurationText.setVisibility(View.GONE);
      landscapeSeekBackLayout.setVisibility(View.INVISIBLE);
      landscapeSeekForwardLayout.setVisibility(View.INVISIBLE);
      landscapeGoLiveButton.setVisibility(View.GONE);
      return;
    }
    if (isLive()) {
      if (isDvr()) {
        portraitSeekBar.setVisibility(View.GONE);
        portraitSeekBackLayout.setVisibility(View.INVISIBLE);
        portraitSeekForwardLayout.setVisibility(View.INVISIBLE);
        portraitBackButton.setVisibility(View.GONE);
        portraitSettingsLayout.setVisibility(View.VISIBLE);
        portraitDurationText.setVisibility(View.GONE);
        portraitGoLiveButton.setVisibility(View.GONE);
        return;
      }
      portraitSeekBar.setVisibility(View.GONE);
      portraitSeekBackLayout.setVisibility(View.INVISIBLE);
      portraitSeekForwardLayout.setVisibility(View.INVISIBLE);
      portraitDurationText.setVisibility(View.GONE);
      portraitGoLiveButton.setVisibility(View.GONE);
      portraitBackButton.setVisibility(View.GONE);
      portraitSettingsLayout.setVisibility(View.VISIBLE);
      return;
    }
    if (isDvr()) {
      portraitSeekBar.setVisibility(View.GONE);
      portraitSeekBackLayout.setVisibility(View.INVISIBLE);
      portraitSeekForwardLayout.setVisibility(View.INVISIBLE);
      portraitBackButton.setVisibility(View.GONE);
      portraitSettingsLayout.setVisibility(View.VISIBLE);
      portraitDurationText.setVisibility(View.GONE);
      portraitGoLiveButton.setVisibility(View.GONE);
      return;
    }
    portraitSeekBar.setVisibility(View.GONE);
    portraitSeekBackLayout.setVisibility(View.INVISIBLE);
    portraitSeekForwardLayout.setVisibility(View.INVISIBLE);
    portraitBackButton.setVisibility(View.GONE);
    portraitSettingsLayout.setVisibility(View.VISIBLE);
    portraitDurationText.setVisibility(View.GONE);
    portraitGoLiveButton.setVisibility(View.GONE);
  }

  /**
   * The single place that picks between the free-preview and the default visibility sets. Each
   * layout pass and each show ends by calling it.
   */
  public final void updateControlsVisibility() {
    if (isFreePreviewStarted) {
      applyFreePreviewVisibility();
      return;
    }
    applyDefaultVisibility();
  }

  public void dismissSettingsDialog() {
    BottomSheetDialog dialog = settingsDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * Sets every element of the current orientation to VISIBLE without consulting isLive, isDvr or
   * isFreePreviewStarted.
   */
  public final void showViews() {
    if (landscapeMode) {
      landscapeTitleLayout.setVisibility(View.VISIBLE);
      landscapePlayButton.setVisibility(View.VISIBLE);
      landscapeBackButton.setVisibility(View.VISIBLE);
      bottomControlsLayout.setVisibility(View.VISIBLE);
      landscapeSeekBackLayout.setVisibility(View.VISIBLE);
      landscapeSeekForwardLayout.setVisibility(View.VISIBLE);
      landscapeDurationText.setVisibility(View.VISIBLE);
      landscapeGoLiveButton.setVisibility(View.VISIBLE);
      return;
    }
    portraitOrientationButton.setVisibility(View.VISIBLE);
    portraitPlayButton.setVisibility(View.VISIBLE);
    portraitBackButton.setVisibility(View.VISIBLE);
    portraitSettingsLayout.setVisibility(View.VISIBLE);
    portraitSeekBackLayout.setVisibility(View.VISIBLE);
    portraitSeekForwardLayout.setVisibility(View.VISIBLE);
    portraitDurationText.setVisibility(View.VISIBLE);
    portraitGoLiveButton.setVisibility(View.VISIBLE);
  }

  public final void onVideoQualitySelected(int position) {
    if (mediaPlayer == null) {
      return;
    }
    mediaPlayer.selectVideoQuality(position);
  }

  /**
   * Clears the flag that makes updateProgress hide the portrait duration, and shows it at once.
   */
  public void showRemainingTime() {
    isDurationHidden = false;
    if (portraitDurationText != null) {
      portraitDurationText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Portrait sizes scale from the width. At 1080 px the back and orientation buttons are 72 px,
   * the top margin is 30 px, the play button is 159 px, the end margin is 49 px, and the Go Live
   * button is 158 × 71 px.
   */
  public final void layoutPortrait(int width, int height) {
    double base = width;
    int backSize = (int) (0.0667 * base);
    int topMargin = (int) (0.0278 * base);
    RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backSize, backSize);
    backParams.setMargins((int) (0.0362 * base), topMargin, 0, 0);
    backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
    portraitBackButton.setLayoutParams(backParams);
    RelativeLayout.LayoutParams controlsParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    controlsParams.setMargins(0, (int) (0.2084 * base), 0, 0);
    controlsParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    portraitButtonControls.setLayoutParams(controlsParams);
    int playSize = (int) (0.1473 * base);
    LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(playSize, playSize);
    portraitPlayButton.setLayoutParams(playParams);
    int endMargin = (int) (0.0462 * base);
    RelativeLayout.LayoutParams orientationParams = new RelativeLayout.LayoutParams(backSize, backSize);
    orientationParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    // The orientation button's 55 px bottom margin is a fixed pixel value and does not scale with
    // the width.
    orientationParams.setMargins(0, topMargin, endMargin, 55);
    portraitOrientationButton.setLayoutParams(orientationParams);
    RelativeLayout.LayoutParams durationParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    durationParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    durationParams.addRule(RelativeLayout.ABOVE, R.id.pt_exo_progresss);
    durationParams.setMargins(0, 0, endMargin, 0);
    portraitDurationText.setLayoutParams(durationParams);
    double seekBarHeight = (int) (0.0784 * base);
    previewTextSize = seekBarHeight / 2.3;
    previewTextFactor = seekBarHeight / 3.4;
    portraitSeekBar.setPadding(0, 0, 0, 0);
    if (portraitSeekBar != null) {
      portraitSeekBar.setSplitTrack(false);
    }
    int liveWidth = (int) (0.147 * base);
    int liveBottomMargin = (int) (0.05 * base);
    int liveEndMargin = (int) (base * 0.0305);
    RelativeLayout.LayoutParams liveParams = new RelativeLayout.LayoutParams(liveWidth, (int) (liveWidth * 0.45));
    liveParams.setMargins(0, 0, liveEndMargin, liveBottomMargin);
    liveParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    liveParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    portraitGoLiveButton.setLayoutParams(liveParams);
    updateControlsVisibility();
  }

  /**
   * Showing the back button also hides the one in the other orientation. Hiding touches only the
   * current orientation. Any exception is printed and ignored.
   */
  public void setBackButtonVisible(boolean visible) {
    try {
      if (visible) {
        if (landscapeMode) {
          landscapeBackButton.setVisibility(View.VISIBLE);
          portraitBackButton.setVisibility(View.GONE);
          return;
        }
        portraitBackButton.setVisibility(View.VISIBLE);
        landscapeBackButton.setVisibility(View.GONE);
        return;
      }
      if (landscapeMode) {
        landscapeBackButton.setVisibility(View.GONE);
        return;
      }
      portraitBackButton.setVisibility(View.GONE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Landscape forward variant of the chained rotate and slide effect used by the other seek
   * animations.
   */
  public final void animateSeekForwardLandscape() {
    Animation rotate = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.rotate_land);
    Animation rotateEnd = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.rotate_end_land);
    Animation slide = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_right_land);
    Animation slideEnd = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_right_end_land);
    landscapeSeekForwardButton.clearAnimation();
    landscapeSeekForwardText.clearAnimation();
    landscapeSeekForwardButton.startAnimation(rotate);
    rotate.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        landscapeSeekForwardButton.startAnimation(rotateEnd);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationStart(Animation animation) {}
    });
    landscapeSeekForwardText.startAnimation(slide);
    slide.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        landscapeSeekForwardText.startAnimation(slideEnd);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationStart(Animation animation) {}
    });
  }

  /**
   * Closing any settings view goes through restoreControls, which resumes playback if it was
   * running and shows the landscape controls again.
   */
  public void onSettingsClosed() {
    restoreControls();
  }

  // A timeout of -10 shows the controller without its animated control layers
  public void showControls(int timeout) {
    // Every value other than -10 takes the full path, which makes the controls visible with their
    // slide and fade animations and sets isControlsVisible.
    if (timeout != -10) {
      showControlsLayout();
    } else {
      showWithoutControls();
    }
    if (mediaPlayer != null) {
      mediaPlayer.onControlsVisibilityChanged(isControlsVisible);
    }
    // Only the first show after a detach re-adds the view at the bottom of the anchor. removeView
    // comes first because addView throws for a view that still has a parent.
    if (!isAttached && anchorView != null) {
      if (landscapePlayButton != null) {
        landscapePlayButton.requestFocus();
      }
      if (portraitPlayButton != null) {
        portraitPlayButton.requestFocus();
      }
      refreshButtons();
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
      if (anchorView != null) {
        anchorView.removeView(this);
        anchorView.addView(this, params);
      }
      isAttached = true;
    }
    updatePlayPauseIcons();
    uiHandler.sendEmptyMessage(MSG_SHOW_PROGRESS);
    Message message;
    // 5000 ms arms MSG_FADE_OUT_LONG and any other value except -10 arms MSG_FADE_OUT. Both old
    // fade messages are removed first, so only the newest timer remains. Calling
    // showControls(3000) and then showControls(5000) leaves just the long message.
    if (timeout == 5000) {
      LogUtils.logDebug("VideoControllerView", "$$$ show: 5000");
      message = uiHandler.obtainMessage(MSG_FADE_OUT_LONG);
      uiHandler.removeMessages(MSG_FADE_OUT);
      uiHandler.removeMessages(MSG_FADE_OUT_LONG);
    } else if (timeout != -10) {
      message = uiHandler.obtainMessage(MSG_FADE_OUT);
      uiHandler.removeMessages(MSG_FADE_OUT);
      uiHandler.removeMessages(MSG_FADE_OUT_LONG);
    } else {
      message = null;
    }
    // A timeout of 0 or -10 arms no timer, so the controls stay up until something else hides
    // them. With -10 the message is null and is never sent.
    if (timeout > 0) {
      uiHandler.sendMessageDelayed(message, timeout);
    }
    // While paused the fade-out timers are cancelled, so paused controls stay on screen.
    // mediaPlayer is read here without a null check, so a player must be set before any call that
    // reaches this line.
    if (!mediaPlayer.isPlaying()) {
      uiHandler.removeMessages(MSG_FADE_OUT);
      uiHandler.removeMessages(MSG_FADE_OUT_LONG);
    }
  }

  /**
   * Tablet VOD sizes scale from the height argument. At 1600 the back button is 46 px and the play
   * button is 133 px. The bottom bar height changes only for device category strings "10" and "7",
   * and otherwise keeps its inflated value.
   */
  public final void layoutLandscapeTabletVod(int width, int height) {
    double base = height;
    int backSize = (int) (0.0293 * base);
    RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backSize, backSize);
    backParams.setMargins(backSize, (int) (0.0286 * base), 0, 0);
    backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
    landscapeBackButton.setLayoutParams(backParams);
    RelativeLayout.LayoutParams seekParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    seekParams.setMargins(backSize, 0, (int) (0.0117 * base), (int) (0.0786 * base));
    if (!isLive() && !isDvr()) {
      seekParams.addRule(RelativeLayout.LEFT_OF, R.id.ld_exo_durations);
    } else {
      seekParams.addRule(RelativeLayout.LEFT_OF, R.id.ld_btnLive);
    }
    seekParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeSeekBar.setLayoutParams(seekParams);
    int trayMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
    RelativeLayout.LayoutParams durationParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    durationParams.setMargins(0, 0, trayMargin, (int) (0.0832 * base));
    durationParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    durationParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeDurationText.setLayoutParams(durationParams);
    if (PlayerUtility.getDeviceCategory(context).equalsIgnoreCase("10")) {
      bottomControlsLayout.getLayoutParams().height = (int) (0.03 * base);
    } else if (PlayerUtility.getDeviceCategory(context).equalsIgnoreCase("7")) {
      bottomControlsLayout.getLayoutParams().height = (int) (0.03 * base);
    }
    int playSize = (int) (base * 0.0833);
    LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(playSize, playSize);
    landscapePlayButton.setLayoutParams(playParams);
  }

  /**
   * Does nothing unless both play buttons exist. true runs fade mode 1 and false runs fade mode 2,
   * and a NullPointerException from missing containers is ignored.
   */
  public void setControlsFade(boolean fadeIn) {
    try {
      if (landscapePlayButton != null && portraitPlayButton != null) {
        if (fadeIn) {
          setFadeAnimation(1);
          return;
        }
        setFadeAnimation(2);
      }
    } catch (NullPointerException ignored) {}
  }

  /**
   * Only DVR content is handled. A bar short of the duration means playback is behind the live
   * edge, so the Go Live label is shown, and a bar at the end shows the Live label. The portrait
   * comparison runs last, so its outcome is what remains on the button.
   */
  public void updateLiveButton() {
    long duration = mediaPlayer.getDuration();
    if (isDvr()) {
      if (landscapeSeekBar.getProgress() < duration) {
        showGoLive();
      } else {
        showLive();
      }
      if (portraitSeekBar.getProgress() < duration) {
        showGoLive();
        return;
      }
      showLive();
    }
  }

  /**
   * VOD content is handed to layoutLandscapePhoneVod. For live or DVR content nonSlidingView fills
   * the parent without a tray margin. At a height of 1080 the seek bar is (int)(795 × 0.0557) = 44
   * px tall and the Go Live button is (int)(120 × 0.45) = 54 px tall.
   */
  public final void layoutLandscapePhone(int width, int height) {
    if (!isLive() && !isDvr()) {
      layoutLandscapePhoneVod(width, height);
      return;
    }
    RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    nonSlidingView.setLayoutParams(rootParams);
    RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    landscapeTopControls.setLayoutParams(topParams);
    double base = height;
    int backSize = (int) (0.0334 * base);
    int backMargin = (int) (0.0417 * base);
    RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backSize, backSize);
    backParams.setMargins(backMargin, (int) (0.0403 * base), 0, 0);
    backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
    landscapeBackButton.setLayoutParams(backParams);
    int titleMargin = (int) (0.3153 * base);
    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    titleParams.setMargins(titleMargin, (int) (0.0445 * base), titleMargin, 0);
    titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    landscapeTitleLayout.setLayoutParams(titleParams);
    RelativeLayout.LayoutParams seekParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((int) (0.7362 * base) * 0.0557));
    seekParams.setMargins(backMargin, 0, (int) (0.0028 * base), (int) (0.0931 * base));
    if (!isLive() && !isDvr()) {
      seekParams.addRule(RelativeLayout.LEFT_OF, R.id.ld_exo_durations);
    } else {
      seekParams.addRule(RelativeLayout.LEFT_OF, R.id.ld_btnLive);
    }
    seekParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeSeekBar.setLayoutParams(seekParams);
    int trayMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
    RelativeLayout.LayoutParams durationParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    durationParams.setMargins(0, 0, trayMargin, (int) (0.107 * base));
    durationParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    durationParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeDurationText.setLayoutParams(durationParams);
    bottomControlsLayout.getLayoutParams().height = backMargin;
    int playSize = (int) (0.1042 * base);
    LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(playSize, playSize);
    landscapePlayButton.setLayoutParams(playParams);
    int liveMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
    RelativeLayout.LayoutParams liveParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) ((int) (0.1112 * base) * 0.45));
    liveParams.setMargins(0, 0, liveMargin, (int) (base * 0.092));
    liveParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    liveParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeGoLiveButton.setLayoutParams(liveParams);
    int controlsMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
    RelativeLayout.LayoutParams controlsParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    controlsParams.setMargins(controlsMargin, 0, 0, 0);
    controlsParams.addRule(RelativeLayout.CENTER_VERTICAL);
    landscapeButtonControls.setLayoutParams(controlsParams);
    landscapeButtonControls.setGravity(Gravity.CENTER);
    updateControlsVisibility();
  }

  /**
   * Portrait forward variant, using the non-landscape animation resources.
   */
  public final void animateSeekForwardPortrait() {
    Animation rotate = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.rotate);
    Animation rotateEnd = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.rotate_end);
    Animation slide = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_right);
    Animation slideEnd = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_right_end);
    portraitSeekForwardButton.clearAnimation();
    portraitSeekForwardText.clearAnimation();
    portraitSeekForwardButton.startAnimation(rotate);
    rotate.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        portraitSeekForwardButton.startAnimation(rotateEnd);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationStart(Animation animation) {}
    });
    portraitSeekForwardText.startAnimation(slide);
    slide.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        portraitSeekForwardText.startAnimation(slideEnd);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationStart(Animation animation) {}
    });
  }

  /**
   * Removes whatever fragment sits in the quality frame, then restores playback and the controls.
   * The cast needs a FragmentActivity context. Any exception is printed, and the restore steps
   * after the failing line are skipped.
   */
  public void closeQualitySettings(Context context) {
    try {
      Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.qualityframe);
      FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
      transaction.remove(fragment);
      transaction.commit();
      onSettingsClosed();
      isSettingsOpen = false;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Splits milliseconds into hours, minutes and seconds. 3,725,000 ms is 3725 s, which gives
   * "01:02:05". Hours are not capped at 24. The default locale's Formatter produces the digits,
   * and null is returned only if formatting throws.
   */
  public final String formatTime(int timeMs) {
    StringBuilder builder = new StringBuilder();
    try {
      try (Formatter formatter = new Formatter(builder, Locale.getDefault())) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        builder.setLength(0);
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
      }
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Builds the audio language rows. When the SDK config has an allow-list, the caller's list is
   * rewritten in place to keep only codes whose title matches an allowed title, ignoring case.
   * Each remaining code then becomes a Language row, marked selected when it equals
   * selectedLanguage.
   */
  public void setAudioLanguages(Context context, List languages, String selectedLanguage) {
    languageList = new ArrayList<>();
    if (SdkConfigManager.getInstance().getAllowedAudioLanguages() != null) {
      availableAudioLanguages = SdkConfigManager.getInstance().getAllowedAudioLanguages();
    }
    if (SdkConfigManager.getInstance().getAllowedAudioLanguages() != null) {
      PlaybackLogger.log("Audio Language Evaluation Started " + System.currentTimeMillis());
      availableAudioLanguages = SdkConfigManager.getInstance().getAllowedAudioLanguages();
      ArrayList serverLanguages = new ArrayList<>();
      ArrayList playerLanguages = new ArrayList<>();
      HashMap languageCodes = new HashMap<>();
      // Codes whose title lookup throws are logged and skipped, so they can never match in the
      // filter below.
      for (int index = 0; index < availableAudioLanguages.size(); index++) {
        String name;
        try {
          name = PlayerUtility.getLanguageTitle((String) availableAudioLanguages.get(index));
        } catch (Exception e) {
          LogUtils.logDebug("Language Received", (String) availableAudioLanguages.get(index));
          if (((String) availableAudioLanguages.get(index)).contains("IN")) {
            Language language = new Language();
            language.setLanguage(PlayerUtility.getLanguageTitle(((String) availableAudioLanguages.get(index)).replace("IN", "").replace(" ", "")));
            language.setLocaleValue((String) availableAudioLanguages.get(index));
          }
          e.printStackTrace();
          continue;
        }
        serverLanguages.add(name);
        LogUtils.logVerbose("LangListServer", String.valueOf(serverLanguages));
      }
      for (int index = 0; index < languages.size(); index++) {
        String name;
        try {
          name = PlayerUtility.getLanguageTitle((String) languages.get(index));
        } catch (Exception e) {
          LogUtils.logDebug("Language Received", (String) languages.get(index));
          if (((String) languages.get(index)).contains("IN")) {
            Language language = new Language();
            language.setLanguage(PlayerUtility.getLanguageTitle(((String) languages.get(index)).replace("IN", "").replace(" ", "")));
            language.setLocaleValue((String) languages.get(index));
          }
          e.printStackTrace();
          continue;
        }
        playerLanguages.add(name);
        // Maps each title back to its code. If two codes share a title, the later one wins, and
        // both later resolve to that code.
        languageCodes.put(PlayerUtility.getLanguageTitle((String) languages.get(index)), (String) languages.get(index));
        LogUtils.logVerbose("LangListPlayer", String.valueOf(playerLanguages));
      }
      // Keep only the player languages that the server also offers
      languages.clear();
      // The output follows the player's order. A title listed twice in the allow-list adds its
      // code twice. For player codes A and B and an allow-list holding only A's title, the list
      // becomes [A].
      for (int playerIndex = 0; playerIndex < playerLanguages.size(); playerIndex++) {
        for (int serverIndex = 0; serverIndex < serverLanguages.size(); serverIndex++) {
          if (((String) playerLanguages.get(playerIndex)).equalsIgnoreCase((String) serverLanguages.get(serverIndex))) {
            languages.add((String) languageCodes.get(playerLanguages.get(playerIndex)));
          }
        }
      }
    }
    for (int index = 0; index < languages.size(); index++) {
      Language language = new Language();
      // "None" is kept as both label and locale value, without a title lookup.
      if (((String) languages.get(index)).equals("None")) {
        language.setLanguage((String) languages.get(index));
        language.setLocaleValue("None");
      } else if (languages.size() != 0) {
        try {
          language.setLanguage(PlayerUtility.getLanguageTitle((String) languages.get(index)));
          language.setLocaleValue((String) languages.get(index));
        } catch (Exception e) {
          LogUtils.logDebug("Language Received", (String) languages.get(index));
          if (((String) languages.get(index)).contains("IN")) {
            language.setLanguage(PlayerUtility.getLanguageTitle(((String) languages.get(index)).replace("IN", "").replace(" ", "")));
            language.setLocaleValue((String) languages.get(index));
          }
          e.printStackTrace();
          continue;
        }
      }
      PlaybackLogger.log("Audio Language Evaluation Ended " + System.currentTimeMillis());
      // Matching ignores case and compares against the code, not the title. With a null or empty
      // selectedLanguage, every row is explicitly unselected.
      if (selectedLanguage != null && !TextUtils.isEmpty(selectedLanguage)) {
        if (((String) languages.get(index)).equalsIgnoreCase(selectedLanguage)) {
          language.setIsSelected(true);
        }
      } else {
        language.setIsSelected(false);
      }
      languageList.add(language);
    }
    // The rows are shown only when at least one exists. audioListView is found inside the portrait
    // settings dialog, so this must run after that dialog has been built.
    if (languageList.size() > 0) {
      audioListView.setVisibility(View.VISIBLE);
      audioListAdapter = new LanguageListAdapter(context, languageList, Boolean.FALSE);
      audioListView.setAdapter(audioListAdapter);
      setListViewHeightBasedOnChildren(audioListView);
    }
  }

  public final void refreshButtons() {}

  /**
   * videoQualityListView also comes from the portrait settings dialog and is used without a null
   * check, so the dialog must already exist.
   */
  public void setVideoQualities(Context context, List qualities, String selectedQuality, PlaybackEventSink listener) {
    videoQualityListView.setVisibility(View.VISIBLE);
    qualityAdapter = new VideoQualityListAdapter(context, qualities, selectedQuality, Boolean.FALSE, listener);
    videoQualityListView.setAdapter(qualityAdapter);
    setListViewHeightBasedOnChildren(videoQualityListView);
  }

  public final void togglePlayPause() {
    if (mediaPlayer == null) {
      return;
    }
    mediaPlayer.togglePlayPause();
  }

  public View makeControllerView() {
    // "layout_inflater" is the system service name behind Context.LAYOUT_INFLATER_SERVICE. The
    // layout is inflated without a parent, and setAnchorView adds it afterwards.
    controllerView = ((LayoutInflater) appContext.getSystemService("layout_inflater")).inflate(R.layout.playback_controls, null);
    initControllerView(controllerView);
    return controllerView;
  }

  /**
   * Wires every listener once per inflation. The seek bars start on the 0–1000 scale used for
   * non-DVR content, with the secondary progress drawn full.
   */
  public final void initControllerView(View view) {
    mainLayout = (RelativeLayout) view.findViewById(R.id.layout_main);
    findViews(view);
    if (landscapeSeekBar != null) {
      landscapeSeekBar.setOnSeekBarChangeListener(seekBarListener);
      landscapeSeekBar.setMax(1000);
      landscapeSeekBar.setSecondaryProgress(1000);
      setSeekBarEnabled(true);
    }
    if (portraitSeekBar != null) {
      portraitSeekBar.setOnSeekBarChangeListener(seekBarListener);
      portraitSeekBar.setMax(1000);
      portraitSeekBar.setSecondaryProgress(1000);
      setSeekBarEnabled(true);
    }
    // The playing state is saved before prepareForSettings pauses the player, so closing the
    // fragment can resume. Any exception, including a context that is not a FragmentActivity, is
    // printed, and isSettingsOpen then stays false.
    landscapeQualityButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {
          if (mediaPlayer != null) {
            wasPlayingBeforeSeek = mediaPlayer.isPlaying();
            mediaPlayer.onQualitySettingsOpened();
          }
          prepareForSettings();
          VideoQualityFragment fragment = new VideoQualityFragment(context, mediaPlayer);
          ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.qualityframe, fragment, null).commit();
          isSettingsOpen = true;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    // Same flow as the quality button, but it adds the combined audio and subtitle fragment.
    // onSubtitleSettingsShown runs even when adding the fragment failed.
    landscapeSubtitleButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {
          if (mediaPlayer != null) {
            wasPlayingBeforeSeek = mediaPlayer.isPlaying();
            mediaPlayer.onSubtitleSettingsOpened();
          }
          prepareForSettings();
          AudioSubtitleFragment fragment = new AudioSubtitleFragment(context, mediaPlayer, mediaPlayer.getSubtitleSelection(),
              mediaPlayer.getAudioSelection(), metadata, playerData);
          ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.qualityframe, fragment, null).commit();
          isSettingsOpen = true;
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (mediaPlayer != null) {
          mediaPlayer.onSubtitleSettingsShown();
        }
      }
    });
    // setStreamingAndNonStreamingText reads isPlaying before the toggle. Tapping while a live item
    // plays therefore shows the Go Live label, and tapping while paused shows the Live label.
    if (landscapePlayButton != null) {
      landscapePlayButton.requestFocus();
      landscapePlayButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          setStreamingAndNonStreamingText(metadata);
          onPlayPauseClicked();
        }
      });
      setPlayButtonEnabled(true);
    }
    if (portraitPlayButton != null) {
      portraitPlayButton.requestFocus();
      portraitPlayButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          setStreamingAndNonStreamingText(metadata);
          onPlayPauseClicked();
        }
      });
      setPlayButtonEnabled(true);
    }
    // Each tap builds a new bottom sheet and looks up its views again, replacing the fields that
    // the audio, subtitle and quality setters use.
    if (portraitSettingsLayout != null) {
      portraitSettingsLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          settingsDialog = new BottomSheetDialog(context, R.style.player_dialog_style);
          settingsDialog.setContentView(R.layout.lg_portrait_settings_dialog);
          settingsDialog.show();
          // On dismissal the player resumes or stays paused according to the state saved at the
          // end of this handler.
          settingsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              if (wasPlayingBeforeSeek) {
                mediaPlayer.restorePlaying();
                return;
              }
              mediaPlayer.restorePaused();
            }
          });
          settingsDialog.setCanceledOnTouchOutside(true);
          // Disables dragging through the dialog's private "behavior" field. If the reflection
          // fails, the exception is ignored and the sheet stays draggable.
          try {
            Field behaviorField = settingsDialog.getClass().getDeclaredField("behavior");
            behaviorField.setAccessible(true);
            ((BottomSheetBehavior) behaviorField.get(settingsDialog)).setDraggable(false);
          } catch (Exception ignored) {}
          portraitSettingsDialogLayout = (RelativeLayout) settingsDialog.findViewById(R.id.rl_portrait_settings_layout);
          PlayerUtility.getScreenWidth(getContext());
          // The sheet is 63.81 % of the screen height, about 1531 px on a 2400 px screen.
          int dialogHeight = (int) (PlayerUtility.getScreenHeight(getContext()) * 0.6381);
          ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
          params.setMargins(0, 0, 0, 0);
          portraitSettingsDialogLayout.setLayoutParams(params);
          portraitSubtitleNoneText = (TextView) settingsDialog.findViewById(R.id.text_portrait_subtitle_none);
          portraitSubtitleTextView = (TextView) settingsDialog.findViewById(R.id.portraitSubtitleTextView);
          portraitSettingsTextView = (TextView) settingsDialog.findViewById(R.id.portraitSettingsTextView);
          portraitAudioLanguageTextView = (TextView) settingsDialog.findViewById(R.id.portraitAudioLanguageTextView);
          closeSettingsButton = (AppCompatButton) settingsDialog.findViewById(R.id.closePortraitSettingsPopup);
          applyPortraitSettingsTexts(portraitSettingsTextView, portraitSubtitleTextView, portraitAudioLanguageTextView,
              portraitSubtitleNoneText, closeSettingsButton);
          portraitListView = (ListView) settingsDialog.findViewById(R.id.list_portrait);
          if (portraitListView != null) {
            portraitListView.requestFocus();
            portraitListView.setOnItemClickListener(subtitleItemClickListener);
            // Returns true only for ACTION_SCROLL. Every other action returns false, so the
            // ListView still handles it, including item clicks.
            portraitListView.setOnTouchListener(new View.OnTouchListener() {
              @Override
              public boolean onTouch(View view, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_SCROLL;
              }
            });
          }
          portraitAudioListLayout = (RelativeLayout) settingsDialog.findViewById(R.id.portrait_audio_list_layout);
          audioListView = (ListView) settingsDialog.findViewById(R.id.list_audio_portrait);
          if (audioListView != null) {
            audioListView.requestFocus();
            audioListView.setOnItemClickListener(audioItemClickListener);
            audioListView.setOnTouchListener(new View.OnTouchListener() {
              @Override
              public boolean onTouch(View view, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_SCROLL;
              }
            });
          }
          portraitVideoQualityLayout = (RelativeLayout) settingsDialog.findViewById(R.id.portrait_video_quality_list_layout);
          portraitAudioLangView = settingsDialog.findViewById(R.id.portrait_audio_lang_view);
          videoQualityListView = (ListView) settingsDialog.findViewById(R.id.list_video_portrait);
          if (videoQualityListView != null) {
            videoQualityListView.requestFocus();
            videoQualityListView.setOnItemClickListener(videoQualityItemClickListener);
            videoQualityListView.setOnTouchListener(new View.OnTouchListener() {
              @Override
              public boolean onTouch(View view, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_SCROLL;
              }
            });
          }
          if (closeSettingsButton != null) {
            closeSettingsButton.requestFocus();
            closeSettingsButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                dismissSettingsDialog();
              }
            });
          }
          // Read after the dialog is shown and before onSettingsOpened, so the dismiss listener
          // restores the state from just before settings opened.
          wasPlayingBeforeSeek = mediaPlayer.isPlaying();
          mediaPlayer.onSettingsOpened();
        }
      });
    }
    // Sets the analytics fullscreen flag before handing off to the player, then stops any running
    // control animation.
    if (portraitOrientationButton != null) {
      portraitOrientationButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (mediaPlayer != null) {
            if (PlayerAnalytics2.getInstance() != null) {
              PlayerAnalytics2.getInstance().setFullscreen(true);
            }
            mediaPlayer.onFullscreenClicked();
            clearControlsAnimation();
          }
        }
      });
    }
    // On phones the controls animation is cleared before the player handles back, and on tablets
    // it is not. The analytics tracker is closed in both cases, even when no player is set.
    if (landscapeBackButton != null) {
      landscapeBackButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (PlayerUtility.isTablet(context)) {
            if (mediaPlayer != null) {
              mediaPlayer.onBackClicked();
            }
          } else {
            if (mediaPlayer != null) {
              clearControlsAnimation();
              mediaPlayer.onBackClicked();
            }
          }
          if (PlayerAnalytics2.getInstance() != null) {
            PlayerAnalytics2.getInstance().closeTracker();
          }
        }
      });
    }
    if (portraitBackButton != null) {
      portraitBackButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (mediaPlayer != null) {
            mediaPlayer.onBackClicked();
          }
        }
      });
    }
    updateControlsVisibility();
  }

  /**
   * Restarts the progress loop only when the caller says it is not paused and the player is
   * actually playing.
   */
  public void refreshProgress(boolean paused) {
    if (!paused && mediaPlayer.isPlaying()) {
      if (uiHandler != null) {
        uiHandler.sendEmptyMessage(MSG_SHOW_PROGRESS);
      }
    }
  }

  /**
   * With no player every key is consumed. Otherwise only the first ACTION_DOWN of a press acts,
   * and repeats and key-ups are ignored. Play and pause keys act only when they change the state,
   * volume keys pass through without showing controls, back and menu hide and then pass through,
   * and any other key shows the controls.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (mediaPlayer == null) {
      return true;
    }
    int keyCode = event.getKeyCode();
    boolean uniqueDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
    if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
        || keyCode == KeyEvent.KEYCODE_SPACE) {
      if (uniqueDown) {
        togglePlayPause();
        showControls(DEFAULT_TIMEOUT_MS);
        if (landscapePlayButton != null) {
          landscapePlayButton.requestFocus();
        }
        if (portraitPlayButton != null) {
          portraitPlayButton.requestFocus();
        }
      }
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
      if (uniqueDown && !mediaPlayer.isPlaying()) {
        mediaPlayer.start();
        updatePlayPauseIcons();
        showControls(DEFAULT_TIMEOUT_MS);
      }
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
      if (uniqueDown && mediaPlayer.isPlaying()) {
        mediaPlayer.pause();
        updatePlayPauseIcons();
        showControls(DEFAULT_TIMEOUT_MS);
      }
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP
        || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
      return super.dispatchKeyEvent(event);
    } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
      if (uniqueDown) {
        LogUtils.logDebug("VideoControllerView", "$$$ dispatchKeyEvent: ");
        hide();
      }
      return super.dispatchKeyEvent(event);
    }
    showControls(DEFAULT_TIMEOUT_MS);
    return super.dispatchKeyEvent(event);
  }

  /**
   * Mode 2 attaches an empty listener and mode 1 clears the listener, so neither changes
   * visibility when the animation ends. setFadeAnimation makes that change itself.
   */
  public final void startFadeAnimation(Animation animation, int mode) {
    if (!landscapeMode) {
      portraitControlsLayout.startAnimation(animation);
    } else {
      landscapeView.startAnimation(animation);
    }
    if (mode == 2) {
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {}

        @Override
        public void onAnimationRepeat(Animation animation) {}

        @Override
        public void onAnimationStart(Animation animation) {}
      });
      return;
    }
    animation.setAnimationListener(null);
  }

  /**
   * Does nothing until the layout is inflated and a player and both play buttons exist. Each
   * button's icon follows isPlaying at the moment of the call.
   */
  public void updatePlayPauseIcons() {
    if (controllerView != null && landscapePlayButton != null) {
      if (mediaPlayer != null && portraitPlayButton != null) {
        if (mediaPlayer.isPlaying()) {
          landscapePlayButton.setImageResource(R.drawable.ic_land_pause);
        } else {
          landscapePlayButton.setImageResource(R.drawable.ic_land_play);
        }
        if (mediaPlayer.isPlaying()) {
          portraitPlayButton.setImageResource(R.drawable.ic_portrait_pause);
          return;
        }
        portraitPlayButton.setImageResource(R.drawable.ic_portrait_play);
      }
    }
  }

  /**
   * Pauses the player and hides the landscape controls before a settings fragment covers them.
   */
  public final void prepareForSettings() {
    hideControlsForSettings();
  }

  /**
   * Each localized string is applied only when the lookup returns one. The duration placeholder
   * and the live label are written to their views without null checks on those views.
   */
  public final void applyLocalizedTexts(TextView settingsLabel, TextView landscapeDuration, TextView portraitDuration,
      Button portraitLiveButton, Button landscapeLiveButton, TextView qualityText, TextView subtitleAudioLabel,
      TextView audioText, TextView videoText, TextView subtitlesText) {
    String settings = LocalizedStrings.getString(context, StringKeys.SETTINGS_LABEL);
    if (settings != null && settingsLabel != null) {
      settingsLabel.setText(settings);
    }
    String duration = LocalizedStrings.getString(context, StringKeys.DURATION_PLACEHOLDER);
    if (duration != null) {
      landscapeDuration.setText(duration);
      portraitDuration.setText(duration);
    }
    String live = AdsUtils.getStreamingLabel(context, metadata);
    if (live != null) {
      portraitLiveButton.setText(live);
      landscapeLiveButton.setText(live);
    }
    String quality = LocalizedStrings.getString(getContext(), StringKeys.VIDEO_QUALITY_LABEL);
    if (quality != null && qualityText != null) {
      qualityText.setText(quality);
    }
    String subtitleAudio = LocalizedStrings.getString(getContext(), StringKeys.SUBTITLE_AUDIO_LABEL);
    if (subtitleAudio != null && subtitleAudioLabel != null) {
      subtitleAudioLabel.setText(subtitleAudio);
    }
    String audio = LocalizedStrings.getString(getContext(), StringKeys.AUDIO_LANGUAGE_LABEL);
    if (audio != null && audioText != null) {
      audioText.setText(audio);
    }
    String video = LocalizedStrings.getString(getContext(), StringKeys.VIDEO_LABEL);
    if (video != null && videoText != null) {
      videoText.setText(video);
    }
    String subtitles = LocalizedStrings.getString(getContext(), StringKeys.SUBTITLES_LABEL);
    if (subtitles != null && subtitlesText != null) {
      subtitlesText.setText(subtitles);
    }
  }

  /**
   * All five views come from the portrait settings dialog and are used without null checks, so the
   * dialog layout must contain them.
   */
  public final void applyPortraitSettingsTexts(TextView settingsTitle, TextView subtitlesText, TextView audioText,
      TextView noneText, AppCompatButton closeButton) {
    String title = LocalizedStrings.getString(context, StringKeys.SETTINGS_TITLE);
    if (title != null) {
      settingsTitle.setText(title);
    }
    String subtitles = LocalizedStrings.getString(context, StringKeys.SUBTITLES_LABEL);
    if (subtitles != null) {
      subtitlesText.setText(subtitles);
    }
    String audio = LocalizedStrings.getString(context, StringKeys.AUDIO_LANGUAGE_LABEL);
    if (audio != null) {
      audioText.setText(audio);
    }
    String none = LocalizedStrings.getString(context, StringKeys.NONE_LABEL);
    if (none != null) {
      noneText.setText(none);
    }
    String close = LocalizedStrings.getString(context, StringKeys.CLOSE_LABEL);
    if (close != null) {
      closeButton.setText(close);
    }
  }

  /**
   * Closes the portrait settings sheet before switching, so it cannot stay open over the landscape
   * controls. resetControls then hides the landscape tree and stops all messages. Any exception is
   * only logged.
   */
  public void switchToLandscape() {
    try {
      dismissSettingsDialog();
      landscapeMode = true;
      portraitView.setVisibility(View.GONE);
      resetControls();
    } catch (Exception e) {
      LogUtils.logDebug("Excep setting Landscape", e.toString());
    }
  }

  public int getMinimumSeekPosition() {
    return minimumSeekPosition;
  }

  /**
   * Marker positions are placed against the player's current duration, so they should be set after
   * the duration is known. Any exception is ignored.
   */
  public void setMarkers(List markers) {
    try {
      if (portraitSeekBar != null) {
        portraitSeekBar.insertAdMarkers2(markers, mediaPlayer.getDuration());
      }
      if (landscapeSeekBar != null) {
        landscapeSeekBar.insertAdMarkers2(markers, mediaPlayer.getDuration());
      }
    } catch (Exception ignored) {}
  }

  /**
   * Resets the preview to position 0 and then hides the image of the current orientation only.
   */
  public void resetPreview() {
    if (landscapeMode) {
      if (mediaPlayer != null && landscapePreviewImage != null) {
        mediaPlayer.showPreview(landscapePreviewImage, mediaPlayer.getDuration(), 0);
        landscapePreviewImage.setVisibility(View.GONE);
      }
    } else {
      if (mediaPlayer != null && portraitPreviewImage != null) {
        mediaPlayer.showPreview(portraitPreviewImage, mediaPlayer.getDuration(), 0);
        portraitPreviewImage.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Marks the controls hidden and notifies the player, then fades them out. animateOut slides the
   * whole view away and detaches it once the slide ends.
   */
  public void hide() {
    isControlsVisible = false;
    if (mediaPlayer != null) {
      mediaPlayer.onControlsVisibilityChanged(false);
    }
    LogUtils.logDebug("VideoControllerView", "$$$ hide: ");
    LogUtils.logDebug("VideoControllerView", "hide: if");
    setControlsFade(false);
    animateOut();
  }

  /**
   * A missing anchor child shows up as IllegalArgumentException and is only logged. isAttached is
   * cleared in every case, which also stops PlaybackHandler from rescheduling.
   */
  public final void removeFromAnchor() {
    try {
      anchorView.removeView(this);
      uiHandler.removeMessages(MSG_SHOW_PROGRESS);
    } catch (IllegalArgumentException e) {
      Log.w("MediaController", "already removed");
    }
    isAttached = false;
  }

  /**
   * Disabling both turns the buttons off and removes them from layout, and enabling makes them
   * visible again.
   */
  public void setPlayButtonEnabled(boolean enabled) {
    if (landscapePlayButton != null) {
      landscapePlayButton.setEnabled(enabled);
      if (enabled) {
        landscapePlayButton.setVisibility(View.VISIBLE);
      } else {
        landscapePlayButton.setVisibility(View.GONE);
      }
    }
    if (portraitPlayButton != null) {
      portraitPlayButton.setEnabled(enabled);
      if (enabled) {
        portraitPlayButton.setVisibility(View.VISIBLE);
        return;
      }
      portraitPlayButton.setVisibility(View.GONE);
    }
  }

  /**
   * Does nothing without a player. Only landscape views are hidden, and all timers stop, so the
   * controls cannot reappear or fade while settings are open.
   */
  public final void hideControlsForSettings() {
    if (mediaPlayer == null) {
      return;
    }
    mediaPlayer.pause();
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    nonSlidingView.setLayoutParams(params);
    landscapeBackButton.setVisibility(View.GONE);
    landscapeTitleLayout.setVisibility(View.GONE);
    landscapeSeekBar.setVisibility(View.GONE);
    landscapePlayButton.setVisibility(View.GONE);
    landscapeSeekForwardButton.setVisibility(View.GONE);
    landscapeSeekBackButton.setVisibility(View.GONE);
    landscapeSeekForwardText.setVisibility(View.GONE);
    landscapeSeekBackText.setVisibility(View.GONE);
    bottomControlsLayout.setVisibility(View.GONE);
    landscapeDurationText.setVisibility(View.GONE);
    landscapeGoLiveButton.setVisibility(View.GONE);
    uiHandler.removeMessages(MSG_SHOW_PROGRESS);
    uiHandler.removeMessages(MSG_FADE_OUT_LONG);
    uiHandler.removeMessages(MSG_FADE_OUT);
  }

  /**
   * When no network is connected, showControls(0) arms no fade-out, so the controls stay on
   * screen.
   */
  public void onPlayPauseClicked() {
    togglePlayPause();
    if (isNetworkAvailable(appContext)) {
      showControls(DEFAULT_TIMEOUT_MS);
      return;
    }
    showControls(0);
  }

  public void showVideoQualityLayout() {
    portraitVideoQualityLayout.setVisibility(View.VISIBLE);
    portraitAudioLangView.setVisibility(View.VISIBLE);
  }

  /**
   * The animation helpers run while isControlsVisible is still true, which is why the flag is
   * cleared only afterwards. The progress loop stops as well.
   */
  public final void hideWithAnimation() {
    setAnimationToTopControls(false);
    setAnimationToBottomControls(false);
    setAnimationMiddleControls(false);
    uiHandler.removeMessages(MSG_SHOW_PROGRESS);
    uiHandler.removeMessages(MSG_FADE_OUT_LONG);
    uiHandler.removeMessages(MSG_FADE_OUT);
    isControlsVisible = false;
    if (mediaPlayer != null) {
      mediaPlayer.onControlsVisibilityChanged(false);
    }
  }

  /**
   * Makes the container visible, then runs the animations. isControlsVisible is set last, so the
   * helpers still see the old value and animate only on a real change.
   */
  public final void showControlsLayout() {
    if (landscapeMode) {
      if (landscapeView != null) {
        landscapeView.setVisibility(View.VISIBLE);
      }
      updateControlsVisibility();
      nonSlidingView.setVisibility(View.VISIBLE);
      setAnimationToTopControls(true);
      setAnimationToBottomControls(true);
      setAnimationMiddleControls(true);
    } else {
      if (mainLayout != null) {
        mainLayout.setVisibility(View.VISIBLE);
      }
      if (portraitView != null) {
        portraitView.setVisibility(View.VISIBLE);
      }
      if (portraitControlsLayout != null) {
        portraitControlsLayout.setVisibility(View.VISIBLE);
      }
      setAnimationToTopControls(true);
      setAnimationToBottomControls(true);
      setAnimationMiddleControls(true);
      updateControlsVisibility();
    }
    isControlsVisible = true;
  }

  /**
   * Same as hideWithAnimation, except that MSG_SHOW_PROGRESS stays queued, so progress keeps
   * updating while the controls are hidden.
   */
  public final void hideWithAnimationKeepProgress() {
    setAnimationToTopControls(false);
    setAnimationToBottomControls(false);
    setAnimationMiddleControls(false);
    uiHandler.removeMessages(MSG_FADE_OUT_LONG);
    uiHandler.removeMessages(MSG_FADE_OUT);
    isControlsVisible = false;
    if (mediaPlayer != null) {
      mediaPlayer.onControlsVisibilityChanged(false);
    }
  }

  /**
   * Initializes only if controllerView has already been made. After the XML constructor it is
   * null, and setup then waits for setAnchorView.
   */
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    if (controllerView != null) {
      initControllerView(controllerView);
    }
  }

  @Override
  public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(event);
    event.setClassName(VideoControllerView.class.getName());
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setClassName(VideoControllerView.class.getName());
  }

  /**
   * Both detectors see every event, and returning true keeps the later events of the gesture
   * coming here. The detectors are created in findViews, so touches before that would fail.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    scaleGestureDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    return true;
  }

  /**
   * A trackball event shows the controls but returns false, so it is not consumed.
   */
  @Override
  public boolean onTrackballEvent(MotionEvent event) {
    showControls(DEFAULT_TIMEOUT_MS);
    return false;
  }

  public final void clearControlsAnimation() {
    try {
      if (!landscapeMode) {
        portraitControlsLayout.clearAnimation();
        return;
      }
      landscapeView.clearAnimation();
    } catch (NullPointerException e) {
      LogUtils.logDebug("NPE:", e.toString());
    }
  }

  /**
   * Landscape stops all messages. Portrait restarts the progress loop but cancels the fade timers,
   * so the portrait view keeps updating with its controls removed.
   */
  public void resetControls() {
    if (landscapeMode) {
      landscapeView.setVisibility(View.INVISIBLE);
      updateControlsVisibility();
      if (uiHandler != null) {
        uiHandler.removeMessages(MSG_SHOW_PROGRESS);
        uiHandler.removeMessages(MSG_FADE_OUT_LONG);
        uiHandler.removeMessages(MSG_FADE_OUT);
      }
    } else {
      portraitView.setVisibility(View.VISIBLE);
      portraitControlsLayout.setVisibility(View.GONE);
      updateControlsVisibility();
      if (uiHandler != null) {
        uiHandler.sendEmptyMessage(MSG_SHOW_PROGRESS);
        uiHandler.removeMessages(MSG_FADE_OUT_LONG);
        uiHandler.removeMessages(MSG_FADE_OUT);
      }
    }
    isControlsVisible = false;
  }

  public final void onAudioSelected(int position) {
    if (mediaPlayer == null) {
      return;
    }
    mediaPlayer.selectAudio(position);
  }

  /**
   * No effect unless the content is live or DVR. It switches the button to the black Go Live style
   * and makes the seek-forward layout visible, and showLive hides that layout again.
   */
  public void showGoLive() {
    if (!isDvr() && !isLive()) {
      return;
    }
    isGoLiveShown = true;
    if (landscapeMode) {
      landscapeGoLiveButton.setTextColor(Color.BLACK);
      landscapeGoLiveButton.setBackgroundResource(R.drawable.btn_golive_bg);
      String goLiveText = AdsUtils.getGoLiveLabel(context, metadata);
      if (goLiveText != null) {
        landscapeGoLiveButton.setText(goLiveText);
      }
      landscapeSeekForwardLayout.setVisibility(View.VISIBLE);
      return;
    }
    portraitGoLiveButton.setTextColor(Color.BLACK);
    portraitGoLiveButton.setBackgroundResource(R.drawable.btn_golive_bg);
    String goLiveText = AdsUtils.getGoLiveLabel(context, metadata);
    if (goLiveText != null) {
      portraitGoLiveButton.setText(goLiveText);
    }
    portraitSeekForwardLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Tablet live and DVR layout. At a height argument of 1600 the Go Live button is 177 × 79 px
   * with a bottom margin of 120 px, and the button row has no side margin.
   */
  public final void layoutLandscapeTablet(int width, int height) {
    if (!isLive() && !isDvr()) {
      layoutLandscapeTabletVod(width, height);
      return;
    }
    RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    nonSlidingView.setLayoutParams(rootParams);
    RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    landscapeTopControls.setLayoutParams(topParams);
    double base = height;
    int backSize = (int) (0.0293 * base);
    RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backSize, backSize);
    backParams.setMargins(backSize, (int) (0.0286 * base), 0, 0);
    backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
    landscapeBackButton.setLayoutParams(backParams);
    RelativeLayout.LayoutParams seekParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    seekParams.setMargins(backSize, 0, (int) (0.0117 * base), (int) (0.0786 * base));
    if (!isLive() && !isDvr()) {
      seekParams.addRule(RelativeLayout.LEFT_OF, R.id.ld_exo_durations);
    } else {
      seekParams.addRule(RelativeLayout.LEFT_OF, R.id.ld_btnLive);
    }
    seekParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeSeekBar.setLayoutParams(seekParams);
    int trayMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
    RelativeLayout.LayoutParams durationParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    durationParams.setMargins(0, 0, trayMargin, (int) (0.0832 * base));
    durationParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    durationParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeDurationText.setLayoutParams(durationParams);
    if (PlayerUtility.getDeviceCategory(context).equalsIgnoreCase("10")) {
      bottomControlsLayout.getLayoutParams().height = (int) (0.03 * base);
    } else if (PlayerUtility.getDeviceCategory(context).equalsIgnoreCase("7")) {
      bottomControlsLayout.getLayoutParams().height = (int) (0.03 * base);
    }
    int playSize = (int) (0.0833 * base);
    LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(playSize, playSize);
    landscapePlayButton.setLayoutParams(playParams);
    int liveWidth = (int) (0.1112 * base);
    int liveMargin = (int) context.getResources().getDimension(R.dimen.side_tray_margin);
    RelativeLayout.LayoutParams liveParams = new RelativeLayout.LayoutParams(liveWidth, (int) (liveWidth * 0.45));
    liveParams.setMargins(0, 0, liveMargin, (int) (base * 0.0755));
    liveParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    liveParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    landscapeGoLiveButton.setLayoutParams(liveParams);
    RelativeLayout.LayoutParams controlsParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    controlsParams.setMargins(0, 0, 0, 0);
    controlsParams.addRule(RelativeLayout.CENTER_VERTICAL);
    landscapeButtonControls.setLayoutParams(controlsParams);
    landscapeButtonControls.setGravity(Gravity.CENTER);
  }

  /**
   * Default visibility matrix. VOD shows everything except Go Live. DVR shows the seek bar, seek
   * back and Go Live but hides seek forward and the duration. Live without DVR hides the seek bar,
   * both seek layouts and the duration, and shows Go Live only in landscape.
   */
  public final void applyDefaultVisibility() {
    if (landscapeMode) {
      if (isLive()) {
        if (isDvr()) {
          landscapeBackButton.setVisibility(View.VISIBLE);
          bottomControlsLayout.setVisibility(View.VISIBLE);
          landscapeSeekBar.setVisibility(View.VISIBLE);
          landscapeDurationText.setVisibility(View.GONE);
          landscapeSeekBackLayout.setVisibility(View.VISIBLE);
          landscapeSeekForwardLayout.setVisibility(View.INVISIBLE);
          landscapeGoLiveButton.setVisibility(View.VISIBLE);
          return;
        }
        landscapeSeekBar.setVisibility(View.GONE);
        landscapeBackButton.setVisibility(View.VISIBLE);
        bottomControlsLayout.setVisibility(View.VISIBLE);
        landscapeSeekBackLayout.setVisibility(View.INVISIBLE);
        landscapeSeekForwardLayout.setVisibility(View.INVISIBLE);
        landscapeDurationText.setVisibility(View.GONE);
        landscapeGoLiveButton.setVisibility(View.VISIBLE);
        return;
      }
      if (isDvr()) {
        landscapeBackButton.setVisibility(View.VISIBLE);
        bottomControlsLayout.setVisibility(View.VISIBLE);
        landscapeSeekBar.setVisibility(View.VISIBLE);
        landscapeDurationText.setVisibility(View.GONE);
        landscapeSeekBackLayout.setVisibility(View.VISIBLE);
        landscapeSeekForwardLayout.setVisibility(View.INVISIBLE);
        landscapeGoLiveButton.setVisibility(View.VISIBLE);
        return;
      }
      landscapeBackButton.setVisibility(View.VISIBLE);
      bottomControlsLayout.setVisibility(View.VISIBLE);
      landscapeSeekBar.setVisibility(View.VISIBLE);
      landscapeDurationText.setVisibility(View.VISIBLE);
      landscapeSeekBackLayout.setVisibility(View.VISIBLE);
      landscapeSeekForwardLayout.setVisibility(View.VISIBLE);
      landscapeGoLiveButton.setVisibility(View.GONE);
      return;
    }
    if (isLive()) {
      if (isDvr()) {
        portraitSeekBar.setVisibility(View.VISIBLE);
        portraitSeekBackLayout.setVisibility(View.VISIBLE);
        portraitSeekForwardLayout.setVisibility(View.INVISIBLE);
        portraitBackButton.setVisibility(View.VISIBLE);
        portraitSettingsLayout.setVisibility(View.VISIBLE);
        portraitDurationText.setVisibility(View.GONE);
        portraitGoLiveButton.setVisibility(View.VISIBLE);
        return;
      }
      portraitSeekBar.setVisibility(View.GONE);
      portraitSeekBackLayout.setVisibility(View.INVISIBLE);
      portraitSeekForwardLayout.setVisibility(View.INVISIBLE);
      portraitDurationText.setVisibility(View.GONE);
      portraitGoLiveButton.setVisibility(View.GONE);
      portraitBackButton.setVisibility(View.VISIBLE);
      portraitSettingsLayout.setVisibility(View.VISIBLE);
      return;
    }
    if (isDvr()) {
      portraitSeekBar.setVisibility(View.VISIBLE);
      portraitSeekBackLayout.setVisibility(View.VISIBLE);
      portraitSeekForwardLayout.setVisibility(View.INVISIBLE);
      portraitBackButton.setVisibility(View.VISIBLE);
      portraitSettingsLayout.setVisibility(View.VISIBLE);
      portraitDurationText.setVisibility(View.GONE);
      portraitGoLiveButton.setVisibility(View.VISIBLE);
      return;
    }
    portraitSeekBar.setVisibility(View.VISIBLE);
    portraitSeekBackLayout.setVisibility(View.VISIBLE);
    portraitSeekForwardLayout.setVisibility(View.VISIBLE);
    portraitBackButton.setVisibility(View.VISIBLE);
    portraitSettingsLayout.setVisibility(View.VISIBLE);
    portraitDurationText.setVisibility(View.VISIBLE);
    portraitGoLiveButton.setVisibility(View.GONE);
  }

  /**
   * Uses the caller's list directly as languageList, and the adapter renders it. portraitListView
   * comes from the settings dialog and must already exist.
   */
  public void setSubtitleLanguages(Context context, List languages, String selectedLanguage) {
    languageList = languages;
    portraitListView.setVisibility(View.VISIBLE);
    portraitListAdapter = new LanguageListAdapter(context, languageList, Boolean.FALSE);
    portraitListView.setAdapter(portraitListAdapter);
    setListViewHeightBasedOnChildren(portraitListView);
  }

  /**
   * Clears any earlier children and inflates a fresh controller, so calling it again rebuilds
   * every view and listener.
   */
  public void setAnchorView(ViewGroup view) {
    anchorView = view;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    removeAllViews();
    addView(makeControllerView(), params);
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public void setDVR(boolean dvr) {
    this.isDvr = dvr;
  }

  /**
   * Enables or disables the play buttons and seek bars of both orientations before updating this
   * view's own flag.
   */
  @Override
  public void setEnabled(boolean enabled) {
    if (landscapePlayButton != null) {
      landscapePlayButton.setEnabled(enabled);
    }
    if (landscapeSeekBar != null) {
      landscapeSeekBar.setEnabled(enabled);
    }
    if (portraitPlayButton != null) {
      portraitPlayButton.setEnabled(enabled);
    }
    if (portraitSeekBar != null) {
      portraitSeekBar.setEnabled(enabled);
    }
    refreshButtons();
    super.setEnabled(enabled);
  }

  // Mode 1 fades the controls in, mode 2 fades them out
  public void setFadeAnimation(int mode) {
    Animation animation = mode == 1 ? AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.fade_in_button)
        : AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.fade_out_button);
    // Any running fade is cleared first, so the new animation starts from a clean state. Mode 2
    // also marks the controls hidden and makes the container invisible at once, without waiting
    // for the fade to end.
    clearControlsAnimation();
    startFadeAnimation(animation, mode);
    if (mode == 2) {
      isControlsVisible = false;
      if (!landscapeMode) {
        portraitControlsLayout.setVisibility(View.INVISIBLE);
      } else {
        landscapeView.setVisibility(View.INVISIBLE);
      }
      if (mediaPlayer != null) {
        mediaPlayer.onControlsVisibilityChanged(isControlsVisible);
      }
    }
  }

  public void setFreePreviewStarted(boolean started) {
    this.isFreePreviewStarted = started;
  }

  /**
   * Offline greys out the quality icon and text and makes the button unclickable. Going back
   * online restores them. The flag itself is stored last.
   */
  public void setIsOffline(boolean offline) {
    if (offline) {
      landscapeQualityIcon.setImageResource(R.drawable.ic_land_video__quality_disabled);
      landscapeQualityText.setTextColor(context.getResources().getColor(R.color.stats_pb_gray_color));
      landscapeQualityButton.setClickable(false);
    } else {
      landscapeQualityIcon.setImageResource(R.drawable.ic_land_video__quality);
      landscapeQualityText.setTextColor(context.getResources().getColor(R.color.white_color));
      landscapeQualityButton.setClickable(true);
    }
    isOffline = offline;
  }

  public void setLive(boolean live) {
    this.isLive = live;
  }

  /**
   * Refreshes the play/pause icons at once, so they match the new player's state.
   */
  public void setMediaPlayer(MediaPlayerControl player) {
    mediaPlayer = player;
    updatePlayPauseIcons();
  }

  public void setPremiumFreePreviewEnabled(boolean enabled) {
    this.isPremiumFreePreviewEnabled = enabled;
  }

  /**
   * The caller's listener runs on every tap. The seek itself is applied later by ForwardSeekTask,
   * once the burst ends.
   */
  public void setSeekNext(View.OnClickListener listener) {
    landscapeSeekForwardLayout.setOnClickListener(view -> onSeekForwardLandscape(listener, view));
    portraitSeekForwardLayout.setOnClickListener(view -> onSeekForwardPortrait(listener, view));
  }

  /**
   * Mirrors setSeekNext for rewinds. On DVR content it also sets isDvrRewinding, so updateProgress
   * stops pinning the bar to the live edge.
   */
  public void setSeekPrevious(View.OnClickListener listener) {
    landscapeSeekBackLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          landscapeSeekForwardLayout.setEnabled(false);
          showControls();
          listener.onClick(view);
          if (isDvr()) {
            isDvrRewinding = true;
          }
          updateProgress();
          RewindSeekTask task = rewindTask;
          if (task == null) {
            rewindTask = new RewindSeekTask();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                mediaPlayer.setSeeking(true);
              }
            });
            new Thread(rewindTask).start();
          } else {
            task.registerClick();
          }
          // Shows the running rewind total. A second tap in a burst reads "-20".
          landscapeSeekBackText.setText("-" + rewindCount + "0");
          animateSeekBackwardLandscape();
        }
      }
    });
    portraitSeekBackLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          portraitSeekForwardLayout.setEnabled(false);
          showControls();
          listener.onClick(view);
          if (isDvr()) {
            isDvrRewinding = true;
          }
          updateProgress();
          RewindSeekTask task = rewindTask;
          if (task == null) {
            rewindTask = new RewindSeekTask();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                mediaPlayer.setSeeking(true);
              }
            });
            new Thread(rewindTask).start();
          } else {
            task.registerClick();
          }
          portraitSeekBackText.setText("-" + rewindCount + "0");
          animateSeekBackwardPortrait();
        }
      }
    });
  }

  public void setSeekedByTouch(boolean seeked) {
    seekedByTouch = seeked;
  }

  /**
   * Only live metadata is handled. The portrait branch runs only when the landscape button is
   * missing, and a missing player changes nothing.
   */
  public void setStreamingAndNonStreamingText(Metadata metadata) {
    if (metadata.isLive()) {
      ImageButton landscapeButton = landscapePlayButton;
      ImageButton portraitButton = portraitPlayButton;
      if (landscapeButton != null && mediaPlayer != null) {
        if (mediaPlayer.isPlaying()) {
          showGoLive();
          return;
        }
        showLive();
        return;
      }
      if (portraitButton != null && mediaPlayer != null) {
        if (mediaPlayer.isPlaying()) {
          showGoLive();
          return;
        }
        showLive();
      }
    }
  }

  /**
   * Episodes show the title plus the episode title in quotes. When offline, metadata overrides
   * anything taken from data. Exceptions, such as null metadata while offline, are printed and
   * ignored.
   */
  public void setTitleTexts(PlayerData data) {
    try {
      if (data != null && data.getTitle() != null) {
        if (data.getObjectSubtype() != null && data.getObjectSubtype().equalsIgnoreCase("EPISODE")) {
          landscapeTitleText.setText(data.getTitle());
          landscapeEpisodeTitleText.setText("\"" + data.getEpisodeTitle() + "\"");
        } else {
          landscapeTitleText.setText(data.getTitle());
        }
      }
      if (isOffline) {
        if (metadata != null && metadata.getObjectSubType() != null
            && metadata.getObjectSubType().equalsIgnoreCase("EPISODE")) {
          landscapeTitleText.setText(metadata.getTitle());
          landscapeEpisodeTitleText.setText("\"" + metadata.getEpisodeTitle() + "\"");
          return;
        }
        landscapeTitleText.setText(metadata.getTitle());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setVideoDataModel(Metadata metadata) {
    this.metadata = metadata;
  }

  public void setmPlayerData(PlayerData playerData) {
    this.playerData = playerData;
  }

  /**
   * Does nothing without an anchor. The removal is posted to the main looper, so it runs after the
   * animation-end callback has returned.
   */
  public final void animateOut() {
    if (anchorView == null) {
      return;
    }
    Animation slideOut = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_out_down);
    slideOut.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationEnd(Animation animation) {
            LogUtils.logDebug("VideoControllerView", "$$$ onAnimationEnd: ");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                if (anchorView != null) {
                  removeFromAnchor();
                }
              }
            });
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}

          @Override
          public void onAnimationStart(Animation animation) {}
        });
    startAnimation(slideOut);
  }

  /**
   * Uses INVISIBLE for most views, so they keep their space and the seek bar does not move under
   * the finger. The landscape bottom bar is removed entirely.
   */
  public final void hideControlsForSeek() {
    if (landscapeMode) {
      landscapeTitleLayout.setVisibility(View.INVISIBLE);
      landscapePlayButton.setVisibility(View.INVISIBLE);
      landscapeBackButton.setVisibility(View.INVISIBLE);
      bottomControlsLayout.setVisibility(View.GONE);
      landscapeSeekBackLayout.setVisibility(View.INVISIBLE);
      landscapeSeekForwardLayout.setVisibility(View.INVISIBLE);
      landscapeDurationText.setVisibility(View.INVISIBLE);
      landscapeGoLiveButton.setVisibility(View.INVISIBLE);
      return;
    }
    portraitOrientationButton.setVisibility(View.INVISIBLE);
    portraitPlayButton.setVisibility(View.INVISIBLE);
    portraitBackButton.setVisibility(View.INVISIBLE);
    portraitSettingsLayout.setVisibility(View.INVISIBLE);
    portraitSeekBackLayout.setVisibility(View.INVISIBLE);
    portraitSeekForwardLayout.setVisibility(View.INVISIBLE);
    portraitDurationText.setVisibility(View.INVISIBLE);
    portraitGoLiveButton.setVisibility(View.INVISIBLE);
  }

  /**
   * Caches every view of both trees. Icons are loaded only when context is set, while the preview
   * sizes, the gesture detectors and the layout passes below read context without that check. The
   * portrait preview is resized only on phones.
   */
  public final void findViews(View view) {
    landscapeView = (RelativeLayout) view.findViewById(R.id.landscape_view);
    landscapeBackButton = (ImageView) view.findViewById(R.id.ld_btnBack);
    landscapeTitleLayout = (RelativeLayout) view.findViewById(R.id.ld_layout_title);
    landscapeTopControls = (RelativeLayout) view.findViewById(R.id.ld_top_button_controls);
    landscapeQualityIcon = (ImageView) view.findViewById(R.id.ld_ivVideoQuality);
    landscapeQualityButton = (LinearLayout) view.findViewById(R.id.lay_bottom_quality);
    landscapeQualityText = (TextView) view.findViewById(R.id.ld_tvVideoQuality);
    landscapeSubtitleIcon = (ImageView) view.findViewById(R.id.ld_ivSubtitle);
    landscapeSubtitleButton = (LinearLayout) view.findViewById(R.id.lay_bottom_subtittle);
    landscapeSubtitleLabel = (TextView) view.findViewById(R.id.ld_tvSubtitle);
    landscapeDurationText = (TextView) view.findViewById(R.id.ld_exo_durations);
    portraitSettingsLabel = (TextView) view.findViewById(R.id.portraitSettingsText);
    landscapePlayButton = (ImageButton) view.findViewById(R.id.ld_pause);
    landscapeSeekBar = (CustomLogixSeekbar) view.findViewById(R.id.ld_exo_progresss);
    landscapeMuteIcon = (ImageView) view.findViewById(R.id.ld_iViewMute);
    landscapeSeekBackButton = (ImageButton) view.findViewById(R.id.ld_seek_backward);
    landscapeSeekBackLayout = (RelativeLayout) view.findViewById(R.id.ld_layout_seek_backward);
    landscapeSeekBackText = (TextView) view.findViewById(R.id.ld_tv_seek_backward);
    landscapeSeekForwardButton = (ImageButton) view.findViewById(R.id.ld_seek_forward);
    landscapeSeekForwardLayout = (RelativeLayout) view.findViewById(R.id.ld_layout_seek_forward);
    landscapeSeekForwardText = (TextView) view.findViewById(R.id.ld_tv_seek_forward);
    landscapeEmptyFrame = view.findViewById(R.id.ld_vEmptyFrame);
    landscapeTitleText = (TextView) view.findViewById(R.id.ld_titleText);
    landscapeEpisodeTitleText = (TextView) view.findViewById(R.id.ld_subTitleText);
    landscapeGoLiveButton = (Button) view.findViewById(R.id.ld_btnLive);
    portraitView = (RelativeLayout) view.findViewById(R.id.portrait_view);
    portraitBackButton = (ImageView) view.findViewById(R.id.pt_btnBack);
    portraitDurationText = (TextView) view.findViewById(R.id.pt_exo_durations);
    portraitPlayButton = (ImageButton) view.findViewById(R.id.pt_pause);
    portraitSeekBar = (CustomLogixSeekbar) view.findViewById(R.id.pt_exo_progresss);
    portraitSeekBackButton = (ImageButton) view.findViewById(R.id.pt_seek_backward);
    portraitSeekBackLayout = (RelativeLayout) view.findViewById(R.id.pt_layout_seek_backward);
    portraitSeekBackText = (TextView) view.findViewById(R.id.pt_tv_seek_backward);
    portraitSeekForwardButton = (ImageButton) view.findViewById(R.id.pt_seek_forward);
    portraitSeekForwardLayout = (RelativeLayout) view.findViewById(R.id.pt_layout_seek_forward);
    portraitSeekForwardText = (TextView) view.findViewById(R.id.pt_tv_seek_forward);
    portraitEmptyFrame = view.findViewById(R.id.pt_vEmptyFrame);
    portraitOrientationButton = (ImageView) view.findViewById(R.id.pt_btnOrientation);
    portraitButtonControls = (LinearLayout) view.findViewById(R.id.pt_button_controls);
    portraitSettingsButton = (ImageButton) view.findViewById(R.id.portraitSettingsButton);
    portraitSettingsLayout = (LinearLayout) view.findViewById(R.id.pt_layout_settings_portrait);
    portraitControlsLayout = (RelativeLayout) view.findViewById(R.id.pt_controls);
    landscapePreviewText = (TextView) view.findViewById(R.id.preview_text);
    portraitPreviewText = (TextView) view.findViewById(R.id.pt_preview_text);
    portraitGoLiveButton = (Button) view.findViewById(R.id.pt_btnLive);
    landscapeButtonControls = (LinearLayout) view.findViewById(R.id.ld_button_controls);
    landscapeAudioText = (TextView) view.findViewById(R.id.ld_audiotext);
    landscapeVideoText = (TextView) view.findViewById(R.id.ld_videotext);
    landscapeSubtitleText = (TextView) view.findViewById(R.id.ld_substext);
    bottomControlsLayout = (RelativeLayout) view.findViewById(R.id.bottom_controls);
    if (context != null) {
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_back), landscapeBackButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_back), portraitBackButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_land_pause), landscapePlayButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_portrait_pause), portraitPlayButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_land_forward), landscapeSeekForwardButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_land_backward), landscapeSeekBackButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_seek_forward_10_portrait), portraitSeekForwardButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_seek_backward_10_portrait), portraitSeekBackButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_land_video__quality), landscapeQualityIcon);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_land_subtitle_audio), landscapeSubtitleIcon);
      PlayerUtility.loadBackground(context, context.getResources().getDrawable(R.drawable.btn_live_bg), landscapeGoLiveButton);
      PlayerUtility.loadBackground(context, context.getResources().getDrawable(R.drawable.btn_live_bg), portraitGoLiveButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_fullscreen_new), portraitOrientationButton);
      PlayerUtility.loadImage(context, context.getResources().getDrawable(R.drawable.ic_setting_portrait_new), portraitSettingsButton);
    }
    nonSlidingView = (RelativeLayout) view.findViewById(R.id.non_sliding_view);
    landscapePreviewLayout = (RelativeLayout) view.findViewById(R.id.preview_layout);
    landscapePreviewImage = (ImageView) view.findViewById(R.id.preview_imgvw);
    portraitPreviewLayout = (RelativeLayout) view.findViewById(R.id.pt_preview_layout);
    portraitPreviewImage = (ImageView) view.findViewById(R.id.pt_preview_imgvw);
    if (PlayerUtility.isTablet(getContext())) {
      landscapePreviewLayout.getLayoutParams().height = (int) PlayerUtility.dpToPx(context, 169.0F);
      landscapePreviewLayout.getLayoutParams().width = (int) PlayerUtility.dpToPx(context, 300.0F);
      landscapePreviewImage.getLayoutParams().height = (int) PlayerUtility.dpToPx(context, 167.0F);
      landscapePreviewImage.getLayoutParams().width = (int) PlayerUtility.dpToPx(context, 298.0F);
    } else {
      landscapePreviewLayout.getLayoutParams().height = (int) PlayerUtility.dpToPx(context, 90.0F);
      landscapePreviewLayout.getLayoutParams().width = (int) PlayerUtility.dpToPx(context, 160.0F);
      landscapePreviewImage.getLayoutParams().height = (int) PlayerUtility.dpToPx(context, 88.0F);
      landscapePreviewImage.getLayoutParams().width = (int) PlayerUtility.dpToPx(context, 158.0F);
      portraitPreviewLayout.getLayoutParams().height = (int) PlayerUtility.dpToPx(context, 80.0F);
      portraitPreviewLayout.getLayoutParams().width = (int) PlayerUtility.dpToPx(context, 120.0F);
      portraitPreviewImage.getLayoutParams().height = (int) PlayerUtility.dpToPx(context, 78.0F);
      portraitPreviewImage.getLayoutParams().width = (int) PlayerUtility.dpToPx(context, 118.0F);
    }
    // One localized label replaces the initial text of all four seek labels, so the burst labels
    // the tasks restore match the initial ones.
    String seekLabel = LocalizedStrings.getString(context, StringKeys.SEEK_LABEL);
    if (seekLabel != null) {
      landscapeSeekBackText.setText(seekLabel);
      portraitSeekBackText.setText(seekLabel);
    }
    if (seekLabel != null) {
      landscapeSeekForwardText.setText(seekLabel);
      portraitSeekForwardText.setText(seekLabel);
    }
    applyLocalizedTexts(portraitSettingsLabel, landscapeDurationText, portraitDurationText, portraitGoLiveButton,
        landscapeGoLiveButton, landscapeQualityText, landscapeSubtitleLabel, landscapeAudioText, landscapeVideoText,
        landscapeSubtitleText);
    // Pinch zoom acts only in landscape. It records the resulting state, so a later double tap
    // does the opposite.
    scaleGestureDetector = new ScaleGestureDetector(context, new ZoomGestureListener() {
      @Override
      public void onZoomIn() {
        Log.v("VideoControllerView", "Zooming in");
        if (landscapeMode) {
          mediaPlayer.zoomIn();
          zoomState = 0;
        }
      }

      @Override
      public void onZoomOut() {
        Log.v("VideoControllerView", "Zooming out");
        if (landscapeMode) {
          mediaPlayer.zoomOut();
          zoomState = 1;
        }
      }
    });
    // A click hides the controls only when they are shown, no settings fragment is open, the view
    // is in landscape and the player is playing. Overlays are hidden on every click.
    nonSlidingView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isControlsVisible) {
          if (!isSettingsOpen && landscapeMode && mediaPlayer.isPlaying()) {
            hideWithAnimation();
          }
        }
        hideOverlays();
      }
    });
    // A double tap in landscape flips zoomState: 1 zooms in to 0, and 0 zooms out to 1. A single
    // tap hides visible controls only while playing and keeps progress running, and it shows
    // hidden controls with the 5000 ms timeout.
    gestureDetector = new GestureDetector(context, new TapGestureListener() {
      @Override
      public void onDoubleTapped() {
        LogUtils.logDebug("VideoControllerView", "Double Tap");
        if (landscapeMode) {
          if (zoomState == 1) {
            mediaPlayer.zoomIn();
            zoomState = 0;
            return;
          }
          if (zoomState == 0) {
            mediaPlayer.zoomOut();
            zoomState = 1;
          }
        }
      }

      @Override
      public void onSingleTapped() {
        if (!isPremiumFreePreviewEnabled) {
          if (isControlsVisible) {
            if (mediaPlayer.isPlaying()) {
              hideWithAnimationKeepProgress();
            }
          } else {
            showControls(true);
          }
        }
        hideOverlays();
      }
    });
    // landscapeMode still holds its earlier value here (true on the first build), so the portrait
    // layout runs before the orientation is read below.
    if (landscapeMode) {
      layoutPortrait(viewportWidth, viewportHeight);
    }
    // The tablet call passes viewportHeight as width and viewportWidth as height, so tablet sizes
    // scale from viewportWidth while phone sizes scale from viewportHeight.
    if (PlayerUtility.isTablet(getContext())) {
      layoutLandscapeTablet(viewportHeight, viewportWidth);
    } else {
      layoutLandscapePhone(viewportWidth, viewportHeight);
    }
    setupGoLiveButtons();
    // Read last, so every method called after setup acts on the tree that matches the device
    // orientation.
    landscapeMode = appContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
  }

  /**
   * No effect unless the content is live or DVR. It restores the white Live style and hides the
   * seek-forward layout of the current orientation.
   */
  public void showLive() {
    if (!isDvr() && !isLive()) {
      return;
    }
    isGoLiveShown = false;
    if (landscapeMode) {
      landscapeGoLiveButton.setBackgroundResource(R.drawable.btn_live_bg);
      landscapeGoLiveButton.setTextColor(Color.WHITE);
      String liveText = AdsUtils.getStreamingLabel(context, metadata);
      if (liveText != null) {
        landscapeGoLiveButton.setText(liveText);
      }
      landscapeSeekForwardLayout.setVisibility(View.INVISIBLE);
      return;
    }
    portraitGoLiveButton.setBackgroundResource(R.drawable.btn_live_bg);
    portraitGoLiveButton.setTextColor(Color.WHITE);
    String liveText = AdsUtils.getStreamingLabel(context, metadata);
    if (liveText != null) {
      portraitGoLiveButton.setText(liveText);
    }
    portraitSeekForwardLayout.setVisibility(View.INVISIBLE);
  }

  /**
   * Live content leaves both bars untouched. For other content, enabling shows a bar unless a free
   * preview has started, and disabling removes it.
   */
  public void setSeekBarEnabled(boolean enabled) {
    if (landscapeSeekBar != null && !isLive()) {
      landscapeSeekBar.setEnabled(enabled);
      if (enabled) {
        if (isFreePreviewStarted) {
          landscapeSeekBar.setVisibility(View.GONE);
        } else {
          landscapeSeekBar.setVisibility(View.VISIBLE);
        }
      } else {
        landscapeSeekBar.setVisibility(View.GONE);
      }
    }
    if (portraitSeekBar != null && !isLive()) {
      portraitSeekBar.setEnabled(enabled);
      if (enabled) {
        if (isFreePreviewStarted) {
          portraitSeekBar.setVisibility(View.GONE);
          return;
        }
        portraitSeekBar.setVisibility(View.VISIBLE);
        return;
      }
      portraitSeekBar.setVisibility(View.GONE);
    }
  }

  /**
   * Hides only the overlay of the current orientation, and only if it is currently shown.
   */
  public void hideOverlays() {
    if (landscapeMode) {
      if (landscapeOverlayLayout != null && landscapeOverlayLayout.isShown()) {
        landscapeOverlayLayout.setVisibility(View.GONE);
      }
    } else {
      if (portraitOverlayLayout != null && portraitOverlayLayout.isShown()) {
        portraitOverlayLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * "connectivity" is the CONNECTIVITY_SERVICE name. A null network info throws here and is
   * reported as no network.
   */
  public boolean isNetworkAvailable(Context context) {
    try {
      return ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo()
          .isConnectedOrConnecting();
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Clears both DVR flags before updateProgress, so the bar is pinned to the live edge. If
   * playback is paused it is resumed through onPlayPauseClicked, which also shows the controls.
   */
  public void setupGoLiveButtons() {
    landscapeGoLiveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        isDvrSeekPending = false;
        isDvrRewinding = false;
        updateProgress();
        showLive();
        mediaPlayer.goLive();
        if (!mediaPlayer.isPlaying()) {
          onPlayPauseClicked();
        }
      }
    });
    portraitGoLiveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        isDvrSeekPending = false;
        isDvrRewinding = false;
        updateProgress();
        showLive();
        mediaPlayer.goLive();
        if (!mediaPlayer.isPlaying()) {
          onPlayPauseClicked();
        }
      }
    });
  }

  public void showSubtitleNoneText() {
    portraitSubtitleNoneText.setVisibility(View.VISIBLE);
  }

  /**
   * Handler target for MSG_FADE_OUT_LONG. It fades the container out and then slides and detaches
   * the whole view.
   */
  public void fadeOutAndHide() {
    setFadeAnimation(2);
    animateOut();
  }

  /**
   * Landscape rewind variant of the chained rotate and slide effect.
   */
  public final void animateSeekBackwardLandscape() {
    Animation rotate = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.rotate_anti_land);
    Animation rotateEnd = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.rotate_anti_end_land);
    Animation slide = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_left_land);
    Animation slideEnd = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_left_end_land);
    landscapeSeekBackButton.clearAnimation();
    landscapeSeekBackText.clearAnimation();
    landscapeSeekBackButton.startAnimation(rotate);
    rotate.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        landscapeSeekBackButton.startAnimation(rotateEnd);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationStart(Animation animation) {}
    });
    landscapeSeekBackText.startAnimation(slide);
    slide.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        landscapeSeekBackText.startAnimation(slideEnd);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationStart(Animation animation) {}
    });
  }

  // Collects repeated forward taps and applies them as one seek
  public class ForwardSeekTask implements Runnable {
    /**
     * Set when the task is built on the first tap, so a lone tap waits 600 ms from that moment.
     */
    public long lastClickTime = System.currentTimeMillis();

    /**
     * Called on the UI thread for each extra tap. It raises the shared count and moves the
     * deadline, which the worker thread polls.
     */
    public void registerClick() {
      forwardCount++;
      lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
      // Spins, yielding, until 600 ms pass with no new tap. Taps at 0, 400 and 900 ms end the wait
      // at about 1500 ms with a count of 3. The seek is then applied on the UI thread through the
      // FragmentActivity context.
      while (System.currentTimeMillis() - lastClickTime <= seekRepeatMs) {
        Thread.yield();
      }
      ((FragmentActivity) context).runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Reads the tap count once on the UI thread, so the block below works on a fixed value.
          // Three taps give clicks = 3, a 30,000 ms jump and the label "+30". Clears the task so
          // the next tap starts a new worker, and resets the count to 1, the value the first tap
          // of a burst displays.
          final int clicks = forwardCount;
          forwardTask = null;
          forwardCount = 1;
          try {
            // The full jump is used only if it fits in the remaining time. With duration 600,000,
            // position 580,000 and 3 clicks, 30,000 exceeds 20,000, so the player seeks to 594,000
            // instead.
            if (clicks * 10000 <= mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) {
              // The forward step is widened to the burst size just for onSeekForwardCompleted and
              // reset to 10,000 afterwards. The finally block resets it again if the callback
              // throws.
              mediaPlayer.setSeekIncrements(10000, clicks * 10000);
              if (PlayerAnalytics2.getInstance() != null) {
                PlayerAnalytics2.getInstance().reportStatus(clicks + "0", false);
              }
              LogUtils.logDebug("VideoControllerView", "AnalyticUtils: seek forward : scrubLength : " + clicks * 10000);
              LogUtils.logDebug("VideoControllerView", "AnalyticUtils: seek forward : resumeTime : " + mediaPlayer.getCurrentPosition());
              mediaPlayer.onSeekForwardCompleted();
              mediaPlayer.setSeekIncrements(10000, 10000);
            } else {
              mediaPlayer.seekTo(mediaPlayer.getDuration() - 6000);
            }
          } catch (Exception ignored) {
          } finally {
            mediaPlayer.setSeekIncrements(10000, 10000);
          }
        }
      });
      // Both posts go to the main looper's queue in order, so this runs after the seek block. It
      // re-enables all four seek layouts, including the one a tap disabled, and restores the idle
      // label.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          landscapeSeekForwardLayout.setEnabled(true);
          landscapeSeekBackLayout.setEnabled(true);
          portraitSeekForwardLayout.setEnabled(true);
          portraitSeekBackLayout.setEnabled(true);
          String seekLabel = LocalizedStrings.getString(context, StringKeys.SEEK_LABEL);
          if (seekLabel != null) {
            landscapeSeekForwardText.setText(seekLabel);
            portraitSeekForwardText.setText(seekLabel);
          }
        }
      });
    }
  }

  // Collects repeated rewind taps and applies them as one seek
  public class RewindSeekTask implements Runnable {
    /**
     * Stamped when the first rewind tap creates the task.
     */
    public long lastClickTime = System.currentTimeMillis();

    public void registerClick() {
      rewindCount++;
      lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
      // Same 600 ms quiet-period wait as the forward task, followed by a UI-thread block that
      // applies the rewind.
      while (System.currentTimeMillis() - lastClickTime <= seekRepeatMs) {
        Thread.yield();
      }
      ((FragmentActivity) context).runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Read and reset on the UI thread, as the forward task does, so a late tap is not lost.
          // Ready for a new burst. The first tap will show "-10" again.
          final int clicks = rewindCount;
          rewindTask = null;
          rewindCount = 1;
          try {
            // The rewind step becomes the burst size only while onSeekBackwardCompleted runs.
            // Three taps give 30,000 ms, and the step is then reset to 10,000.
            mediaPlayer.setSeekIncrements(clicks * 10000, 10000);
            if (PlayerAnalytics2.getInstance() != null) {
              PlayerAnalytics2.getInstance().reportPlayState(clicks + "0", false);
            }
            mediaPlayer.onSeekBackwardCompleted();
            mediaPlayer.setSeekIncrements(10000, 10000);
          } catch (Exception ignored) {
          } finally {
            mediaPlayer.setSeekIncrements(10000, 10000);
          }
        }
      });
      // Runs after the rewind block and restores all four seek layouts and the rewind labels.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          landscapeSeekForwardLayout.setEnabled(true);
          landscapeSeekBackLayout.setEnabled(true);
          portraitSeekForwardLayout.setEnabled(true);
          portraitSeekBackLayout.setEnabled(true);
          String seekLabel = LocalizedStrings.getString(context, StringKeys.SEEK_LABEL);
          if (seekLabel != null) {
            landscapeSeekBackText.setText(seekLabel);
            portraitSeekBackText.setText(seekLabel);
          }
        }
      });
    }
  }

  /**
   * The player operations the controller needs. Every call in this class goes through it, and most
   * call sites assume a non-null instance.
   */
  public interface MediaPlayerControl {
    void beginSeek();

    void setLocked(boolean locked);

    String getSubtitleSelection();

    /**
     * Both steps are in ms. The seek tasks widen one of them for a single completed-seek callback
     * and then set both back to 10,000.
     */
    void setSeekIncrements(int rewindMs, int forwardMs);

    void selectAudio(int position);

    void onControlsVisibilityChanged(boolean visible);

    void togglePlayPause();

    void onBackClicked();

    void selectVideoQuality(int position);

    void onSettingsOpened();

    void selectSubtitle(int position);

    void setSeeking(boolean seeking);

    /**
     * max is the bar's max (1000 for non-DVR content) and progress is the bar value, not a time.
     */
    void showPreview(ImageView imageView, long max, int progress);

    ArrayList getAudioTracks();

    void reportEvent(int code, String first, String second, int value);

    String getAudioSelection();

    int getBufferPercentage();

    int getCurrentPosition();

    int getDuration();

    int getPosition();

    boolean isLive();

    boolean isPlaying();

    void onFullscreenClicked();

    void restorePaused();

    void onSeekForwardCompleted();

    void onSubtitleSettingsOpened();

    void restorePlaying();

    void zoomIn();

    ArrayList getSubtitleTracks();

    void pause();

    /**
     * position is a DVR bar value or a mapped time in ms, direction is "forward" or "rewind", and
     * offsetSeconds is the drag distance in whole seconds.
     */
    void seekWithDirection(long position, String direction, int offsetSeconds);

    void goLive();

    /**
     * When true, updateProgress leaves the bars and texts as they are and returns 0.
     */
    boolean shouldSkipProgressUpdate();

    void seekTo(int position);

    void start();

    /**
     * A default no-op, so implementations need not provide it.
     */
    default void clearSeekState() {}

    void onQualitySettingsOpened();

    void zoomOut();

    void onSubtitleSettingsShown();

    void onSeekBackwardCompleted();

    void release();
    void setMuted(boolean muted);
    ArrayList getVideoQualities();
  }

  /**
   * Holds the view only through a WeakReference, so delayed messages do not keep it reachable.
   * Once the view is collected, or has no player, messages are dropped.
   */
  public static class PlaybackHandler extends Handler {
    public final WeakReference<VideoControllerView> controllerRef;

    public PlaybackHandler(VideoControllerView controller) {
      controllerRef = new WeakReference<>(controller);
    }

    @Override
    public void handleMessage(Message message) {
      VideoControllerView controller = controllerRef.get();
      if (controller != null && controller.mediaPlayer != null) {
        int what = message.what;
        // The plain fade-out hides only controls that are still shown, so a late timer after a
        // manual hide does nothing.
        if (what == MSG_FADE_OUT) {
          LogUtils.logDebug("VideoControllerView", "$$$ handleMessage: FADE_OUT");
          if (controller.isControlsVisible) {
            controller.hide();
          }
        } else if (what == MSG_SHOW_PROGRESS) {
          int position = controller.updateProgress();
          if (!controller.isTouching && controller.isAttached && controller.mediaPlayer.isPlaying()) {
            // Aligns each tick to the next whole second of playback. At 12,345 ms the delay is
            // 1000 − 345 = 655 ms. The loop ends when a drag starts, the view detaches or playback
            // stops.
            sendMessageDelayed(obtainMessage(MSG_SHOW_PROGRESS), 1000 - position % 1000);
          }
        } else if (what == MSG_FADE_OUT_LONG) {
          // The long fade-out runs whether or not isControlsVisible is still set.
          controller.fadeOutAndHide();
        }
      }
    }
  }
}
