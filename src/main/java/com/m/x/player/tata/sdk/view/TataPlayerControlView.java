/*
 * Builds the on-screen playback controls for a TataPlayer: it inflates a layout, wires its
 * buttons, time bar and toolbar menu, and reflects player events in those views. Player callbacks,
 * scrub gestures and clicks all arrive through one ComponentListener, which updates play/pause,
 * position and duration, or forwards user intent to a PlayerControlListener. Visibility is driven
 * by a timer: show() and setShowTimeout() post a delayed hide, and hideAtMs keeps the deadline so
 * onAttachedToWindow can honour it after the view is re-attached. A lock mode swaps this view for
 * an external lock view. setPlayer and setPlayerControlListener must be called before user input
 * is delivered, because several click and menu paths call the listener directly.
 */
package com.m.x.player.tata.sdk.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;
import com.m.x.player.tata.sdk.PlayerResources;
import com.media.player.tata.sdk.internal.BasePlayer2;
import com.media.player.tata.sdk.internal.GestureController;
import com.media.player.tata.sdk.internal.Releasable;
import com.media.player.tata.sdk.internal.TataPlayer;
import com.media.player.tata.sdk.internal.TimeFormatter;

import java.util.Formatter;
import java.util.Locale;

public class TataPlayerControlView extends FrameLayout {


  /**
   * Notified from showWithAnimation with VISIBLE and from hide with GONE; in both places the
   * animated argument is false when it is delivered.
   */
  public interface VisibilityListener {
    void onVisibilityChanged(int visibility, boolean animated);
  }

  /**
   * Receives user intent from the controls; onPlayRequested and onPauseRequested return true to
   * take over the action, which stops the view from calling play or pause on the player itself.
   */
  public interface PlayerControlListener {

    boolean onPlayRequested();

    boolean onPauseRequested();

    boolean onNavigationClick();

    boolean onMoreClick();

    default void onPlayingSpeedClick() {
    }

    default void onAudioClick() {
    }

    default void onSubtitleClick() {
    }

    default void onLockChanged(boolean isLocked) {
    }

    default void onFastBackward() {
    }

    default void onFastForward() {
    }

    void onNext();

    void onPrevious();
  }

  static {
    // Records the UI module name in ExoPlayer's library info once, when the class is loaded.
    ExoPlayerLibraryInfo.registerModule("goog.exo.ui");
  }

  private final Runnable emptyRunnable = () -> {

  };

  /**
   * Both timer actions end in hide(); posting one or the other is how restartHideTimeout passes
   * its stay flag through the delay.
   */
  private final Runnable hideAction = () -> hide(false);
  private final Runnable showAction = () -> hide(true);

  /**
   * Counters behind the fast-seek labels; each showFast...View call ticks one and shows its
   * seconds.
   */
  public GestureController.SeekCounter backwardSeeker;
  public GestureController.SeekCounter forwardSeeker;

  /**
   * One builder is shared by formatter, timeFormatter and the scrub preview in onScrubMove, so all
   * time strings are formatted into the same buffer on the UI thread.
   */
  private final StringBuilder formatBuilder;
  private final Formatter formatter;

  protected TimeFormatter timeFormatter;

  private final ComponentListener componentListener;
  private final TextView durationView;
  private final TextView positionView;
  private final TimeBar timeBar;
  protected final View playView;
  protected final View pauseView;
  protected final View prevView;
  private final View middleControlView;
  protected final View nextView;
  private final View shuffleView;
  private final ImageView repeatToggleView;
  private NonTouchableToolbar controller;

  protected ImageView fullscreenView;
  private FrameLayout controlTopLayout;

  private int statusBarHeight;

  private MenuItem playingSpeedItem;
  private MenuItem audioItem;
  private MenuItem subtitleItem;

  private boolean playPauseHidden;

  private boolean attachedToWindow;
  private int showTimeoutMs;
  private int repeatToggleModes;
  private boolean showShuffleButton;
  /**
   * Uptime deadline for the pending auto-hide, or C.TIME_UNSET when none is pending; it outlives
   * detachment so onAttachedToWindow can resume the countdown.
   */
  private long hideAtMs;
  private TataPlayer player;
  private VisibilityListener visibilityListener;
  private PlayerControlListener playerControlListener;

  private int rewindIncrementMs;
  private int fastForwardIncrementMs;

  private View lockView;
  private View lockContainer;

  /**
   * Set only by lock() and unlock(); showLock and hideLock change views without touching it.
   */
  private boolean locked;

  protected final View fastForwardButton;
  protected final View fastBackwardButton;

  protected final LottieAnimationView fastForwardAnimation;
  protected final LottieAnimationView fastBackwardAnimation;

  protected final LinearLayout fastForwardLayout;
  protected final LinearLayout fastBackwardLayout;
  protected final TextView fastForwardTimeView;
  protected final TextView fastBackTimeView;
  protected final View spaceView;
  private ViewGroup controllerBottom;
  private Releasable fullscreenAnswerer;
  private TextView ratingView;

  public TataPlayerControlView(Context context) {
    this(context, null);
  }

  public TataPlayerControlView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TataPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, attrs);
  }

  /**
   * playerAttrs is separate from attrs so the control attributes can be read from another
   * attribute set; when it is null every value keeps the default set below, such as a 5000 ms
   * rewind, a 15000 ms fast forward and a 5000 ms show timeout.
   */
  public TataPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr,
                               AttributeSet playerAttrs) {
    super(context, attrs, defStyleAttr);
    int controllerLayoutId = PlayerResources.layout.control_view_mx_tata;
    rewindIncrementMs = 5000;
    fastForwardIncrementMs = 15000;
    showTimeoutMs = 5000;
    repeatToggleModes = 0;
    hideAtMs = C.TIME_UNSET;
    showShuffleButton = false;

    if (playerAttrs != null) {
      TypedArray a =
          context.getTheme().obtainStyledAttributes(playerAttrs,
              PlayerResources.styleable.PlayerControlViewMxTata, 0, 0);
      // The finally block recycles the TypedArray even if reading an attribute throws.
      try {
        rewindIncrementMs =
            a.getInt(
                PlayerResources.styleable
                    .PlayerControlViewMxTata_rewind_increment_mx_tata,
                rewindIncrementMs);
        fastForwardIncrementMs =
            a.getInt(
                PlayerResources.styleable
                    .PlayerControlViewMxTata_fastforward_increment_mx_tata,
                fastForwardIncrementMs);
        showTimeoutMs =
            a.getInt(
                PlayerResources.styleable.PlayerControlViewMxTata_show_timeout_mx_tata,
                showTimeoutMs);
        controllerLayoutId =
            a.getResourceId(
                PlayerResources.styleable
                    .PlayerControlViewMxTata_controller_layout_id_mx_tata,
                controllerLayoutId);
        repeatToggleModes = getRepeatToggleModesAttr(a, repeatToggleModes);
        showShuffleButton =
            a.getBoolean(
                PlayerResources.styleable
                    .PlayerControlViewMxTata_show_shuffle_button_mx_tata,
                showShuffleButton);
      } finally {
        a.recycle();
      }
    }

    new Timeline.Period();
    new Timeline.Window();
    formatBuilder = new StringBuilder();
    // The formatter writes into formatBuilder using the device's default locale.
    formatter = new Formatter(formatBuilder, Locale.getDefault());
    timeFormatter = new TimeFormatter(context, formatBuilder, formatter);
    componentListener = new ComponentListener();
    new DefaultControlDispatcher();

    // The layout is inflated directly into this FrameLayout, so every findViewById below searches
    // that layout; a custom controller_layout_id may leave views out, hence the null checks.
    LayoutInflater.from(context).inflate(controllerLayoutId, this);
    setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

    // Relating to position of the seek bar.
    durationView = findViewById(PlayerResources.id.exo_duration_mx_tata);
    positionView = findViewById(PlayerResources.id.exo_position_mx_tata);
    timeBar = findViewById(PlayerResources.id.exo_progress_mx_tata);
    if (timeBar != null) {
      // Scrub events go to componentListener, which pauses auto-hide while dragging and seeks on
      // release.
      timeBar.addListener(componentListener);
    }

    // Play and pause buttons.
    playView = findViewById(PlayerResources.id.exo_play_mx_tata);
    if (playView != null) {
      playView.setOnClickListener(componentListener);
    }
    pauseView = findViewById(PlayerResources.id.exo_pause_mx_tata);
    if (pauseView != null) {
      pauseView.setOnClickListener(componentListener);
    }

    // Previous, next, rewind and fast forward buttons.
    prevView = findViewById(PlayerResources.id.exo_prev_mx_tata);
    if (prevView != null) {
      prevView.setOnClickListener(componentListener);
    }
    middleControlView = findViewById(PlayerResources.id.exo_middle_control_mx_tata);
    if (middleControlView != null) {
      middleControlView.setOnClickListener(componentListener);
    }
    nextView = findViewById(PlayerResources.id.exo_next_mx_tata);
    if (nextView != null) {
      nextView.setOnClickListener(componentListener);
    }
    View rewView = findViewById(PlayerResources.id.exo_rew_mx_tata);
    if (rewView != null) {
      rewView.setOnClickListener(componentListener);
    }
    View fwdView = findViewById(PlayerResources.id.exo_ffwd_mx_tata);
    if (fwdView != null) {
      fwdView.setOnClickListener(componentListener);
    }

    // Repeat toggle and shuffle buttons.
    repeatToggleView = findViewById(PlayerResources.id.exo_repeat_toggle_mx_tata);
    if (repeatToggleView != null) {
      repeatToggleView.setOnClickListener(componentListener);
    }
    shuffleView = findViewById(PlayerResources.id.exo_shuffle_mx_tata);
    if (shuffleView != null) {
      shuffleView.setOnClickListener(componentListener);
    }

    Resources resources = context.getResources();
    resources.getDrawable(PlayerResources.drawable.exo_controls_repeat_off_mx_tata);
    resources.getDrawable(PlayerResources.drawable.exo_controls_repeat_one_mx_tata);
    resources.getDrawable(PlayerResources.drawable.exo_controls_repeat_all_mx_tata);
    resources
        .getString(PlayerResources.string.exo_controls_repeat_off_description_mx_tata);
    resources
        .getString(PlayerResources.string.exo_controls_repeat_one_description_mx_tata);
    resources
        .getString(PlayerResources.string.exo_controls_repeat_all_description_mx_tata);

    fullscreenView = findViewById(PlayerResources.id.exo_fullscreen);
    if (fullscreenView != null) {
      fullscreenView.setOnClickListener(componentListener);
    }

    // The bottom bar gets the shared click listener too, so a tap on it counts as a click and,
    // when a player is set, restarts the hide timer in onClick.
    View bottomLayout = findViewById(PlayerResources.id.controller_bottom);
    if (bottomLayout != null) {
      bottomLayout.setOnClickListener(componentListener);
    }

    fastForwardButton = findViewById(PlayerResources.id.fast_forward_btn);
    fastBackwardButton = findViewById(PlayerResources.id.fast_backward_btn);
    if (fastForwardButton != null) {
      fastForwardButton.setOnClickListener(componentListener);
    }
    if (fastBackwardButton != null) {
      fastBackwardButton.setOnClickListener(componentListener);
    }
    fastForwardAnimation = findViewById(PlayerResources.id.fast_forward_animation_view);
    fastBackwardAnimation = findViewById(PlayerResources.id.fast_backward_animation_view);
    fastForwardLayout = findViewById(PlayerResources.id.fast_forward_layout);
    fastBackwardLayout = findViewById(PlayerResources.id.fast_backward_layout);
    if (fastForwardLayout != null) {
      fastForwardLayout.setOnClickListener(componentListener);
    }
    if (fastBackwardLayout != null) {
      fastBackwardLayout.setOnClickListener(componentListener);
    }
    fastForwardTimeView = findViewById(PlayerResources.id.fast_forward_time_tv);
    fastBackTimeView = findViewById(PlayerResources.id.fast_back_time_tv);
    spaceView = findViewById(PlayerResources.id.space_view);
    // The counters take the fast-seek layouts, which may be null if the layout does not contain
    // them.
    forwardSeeker = new GestureController.SeekCounter(fastForwardLayout);
    backwardSeeker = new GestureController.SeekCounter(fastBackwardLayout);
    // Runs last because it looks up toolbar and lock views in the inflated layout and uses several
    // of them without null checks.
    initToolbar();
  }

  /**
   * Taps on the lock view's unlock control call unlock(); the empty click listener on the lock
   * view itself consumes other taps so they do not reach the views beneath it.
   */
  public void setLockView(View lockView) {
    this.lockView = lockView;
    this.lockView.findViewById(PlayerResources.id.unlock).setOnClickListener(v -> unlock());
    this.lockView.findViewById(PlayerResources.id.locked_container);
    lockView.setOnClickListener(v -> {// Intentionally does nothing
    });
  }

  /**
   * A null player or the one already set is ignored; otherwise the listener is registered on the
   * new player and all controls are refreshed from its state.
   */
  public void setPlayer(TataPlayer player) {
    if (this.player != player && player != null) {
      this.player = player;
      ((BasePlayer2) player).addListener(componentListener);
      updateAll();
    }
  }

  public void setRewindIncrementMs(int rewindMs) {
    rewindIncrementMs = rewindMs;
    isControllerVisible();
  }

  public void setFastForwardIncrementMs(int fastForwardMs) {
    fastForwardIncrementMs = fastForwardMs;
    isControllerVisible();
  }

  public int getShowTimeoutMs() {
    return showTimeoutMs;
  }

  public int getRepeatToggleModes() {
    return repeatToggleModes;
  }

  public boolean getShowShuffleButton() {
    return showShuffleButton;
  }

  public void setShowShuffleButton(boolean showShuffleButton) {
    this.showShuffleButton = showShuffleButton;
    updateShuffleButton();
  }

  /**
   * Does nothing when the toolbar is absent; otherwise sets the toolbar title.
   */
  public void setToolbarTitle(String title) {
    if (controller == null) {
      return;
    }
    controller.setTitle(title);
  }

  /**
   * An empty or null text hides the rating view entirely instead of showing a blank label.
   */
  public void setRatingText(String text) {
    if (ratingView == null) {
      return;
    }
    if (TextUtils.isEmpty(text)) {
      ratingView.setVisibility(GONE);
    } else {
      ratingView.setVisibility(VISIBLE);
      ratingView.setText(text);
    }
  }

  /**
   * Plays the backward animation, makes the button invisible while keeping its space, and shows
   * the seek layout; tick() runs before getSeconds(), so the label includes this press.
   */
  public void showFastBackwardView() {
    if (null != fastBackwardAnimation) {
      fastBackwardAnimation.setVisibility(VISIBLE);
      fastBackwardAnimation.playAnimation();
    }
    if (null != fastBackwardButton) {
      fastBackwardButton.setVisibility(INVISIBLE);
    }
    if (null != fastBackwardLayout) {
      fastBackwardLayout.setVisibility(VISIBLE);
    }


    if (null != fastBackTimeView) {
      backwardSeeker.tick();
      int seek = backwardSeeker.getSeconds();
      fastBackTimeView.setText(seek + " "
          + getContext().getString(PlayerResources.string.seconds_mx_tata));
    }
  }

  /**
   * Reports false when the layout has no backward button, so callers can treat a missing button as
   * disabled.
   */
  public boolean getFastBackwardButtonEnable() {
    if (null != fastBackwardButton) {
      return fastBackwardButton.isEnabled();
    }
    return false;
  }

  /**
   * The layout and the button are kept opposite: VISIBLE shows the layout and removes the button,
   * while INVISIBLE or GONE applies to the layout and shows the button again.
   */
  public void setFastForwardVisibility(int visibility) {
    if (null != fastForwardLayout) {
      fastForwardLayout.setVisibility(visibility);
    }
    if (null != fastForwardButton) {
      fastForwardButton.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
    }
  }

  public void setFastBackwardVisibility(int visibility) {
    if (null != fastBackwardLayout) {
      fastBackwardLayout.setVisibility(visibility);
    }
    if (null != fastBackwardButton) {
      fastBackwardButton.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
    }
  }

  /**
   * Acts only when the enabled state actually changes, swapping the background drawable and the
   * text colour; the cast requires the backward view to be a Button.
   */
  public void setFastBackwardEnable(boolean enable) {
    if (fastBackwardButton != null && fastBackwardButton.isEnabled() != enable) {
      fastBackwardButton.setEnabled(enable);
      if (enable) {
        fastBackwardButton.setBackgroundResource(PlayerResources.drawable.icon_backward_mx_tata);
        ((Button) fastBackwardButton).setTextColor(Color.parseColor("#ffffff"));
      } else {
        fastBackwardButton
            .setBackgroundResource(PlayerResources.drawable.icon_backward_unable_mx_tata);
        ((Button) fastBackwardButton).setTextColor(Color.parseColor("#50ffffff"));
      }
    }
  }

  /**
   * Forward counterpart of showFastBackwardView: animation, invisible button, visible layout, then
   * a tick and the updated seconds label.
   */
  public void showFastForwardView() {
    if (null != fastForwardAnimation) {
      fastForwardAnimation.setVisibility(VISIBLE);
      fastForwardAnimation.playAnimation();
    }
    if (null != fastForwardButton) {
      fastForwardButton.setVisibility(INVISIBLE);
    }
    if (null != fastForwardLayout) {
      fastForwardLayout.setVisibility(VISIBLE);
    }
    if (null != fastForwardTimeView) {
      forwardSeeker.tick();
      int seek = forwardSeeker.getSeconds();
      fastForwardTimeView
          .setText(seek + " " + getContext().getString(PlayerResources.string.seconds_mx_tata));
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    attachedToWindow = true;
    if (hideAtMs != C.TIME_UNSET) {
      long delayMs = hideAtMs - SystemClock.uptimeMillis();
      if (delayMs <= 0) {
        hide(false);
      } else {
        postDelayed(hideAction, delayMs);
      }
    } else if (isControllerVisible()) {
      restartHideTimeout(false);
    }
    updateAll();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attachedToWindow = false;
    removeCallbacks(emptyRunnable);
    removeCallbacks(showAction);
    removeCallbacks(hideAction);
  }

  public void setShowMultiWindowTimeBar(boolean showMultiWindowTimeBar) {
  }

  /**
   * The controller counts as shown only when this view's own visibility is VISIBLE; INVISIBLE
   * counts as hidden.
   */
  public boolean isControllerVisible() {
    return getVisibility() == VISIBLE;
  }

  public void setUseProgressView(boolean useProgressView) {
    this.useProgressView = useProgressView;
  }

  /**
   * When false, scrub and progress callbacks return early, so the time bar and time texts stop
   * following the player.
   */
  private boolean useProgressView = true;

  /**
   * Restarts the hide countdown with stay false; it does not change visibility itself.
   */
  public void show() {
    boolean animate = false;
    restartHideTimeout(animate);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
  }

  /**
   * When hidden, the view is made visible, refreshed and given play/pause focus before the
   * listener hears of it; immediately is cleared in that path, so the countdown restarts with
   * false, while an already visible controller restarts it with the caller's value.
   */
  public void showWithAnimation(boolean immediately) {
    if (!isControllerVisible()) {
      if (immediately) {
        setVisibility(VISIBLE);
        immediately = false;
      } else {
        setVisibility(VISIBLE);
      }
      updateAll();
      requestPlayPauseFocus();
      if (visibilityListener != null) {
        visibilityListener.onVisibilityChanged(VISIBLE, immediately);
      }
    }
    restartHideTimeout(immediately);
  }

  /**
   * Landscape uses 40 dp button margins, 100 dp fast-seek margins and a 400 dp spacer, portrait
   * 20, 50 and 210 dp; buttons are 36 dp in both. With density 2.0, 40 dp becomes 80 px.
   */
  public void applyOrientationLayout(boolean isLandscape) {
    int buttonMargin = 0;
    int btmMargin = 0;
    int timeViewWidth = 0;
    if (isLandscape) {
      buttonMargin = dpToPx(getContext(), 40);
      btmMargin = dpToPx(getContext(), 100);
      timeViewWidth = dpToPx(getContext(), 400);
    } else {
      buttonMargin = dpToPx(getContext(), 20);
      btmMargin = dpToPx(getContext(), 50);
      timeViewWidth = dpToPx(getContext(), 210);
    }
    int buttonSize = dpToPx(getContext(), 36);
    applyLinearLayoutSize(prevView, buttonSize, buttonSize, buttonMargin);
    applyLinearLayoutSize(nextView, buttonSize, buttonSize, buttonMargin);
    applyLinearLayoutSize(playView, buttonSize, buttonSize, buttonMargin);
    applyLinearLayoutSize(pauseView, buttonSize, buttonSize, buttonMargin);
    applyLinearLayoutSize(fastForwardButton, buttonSize, buttonSize, btmMargin);
    applyLinearLayoutSize(fastBackwardButton, buttonSize, buttonSize, btmMargin);
    applyLinearLayoutSize(spaceView, timeViewWidth, buttonSize, 0);
    // Only portrait pads the top layout by the status bar height, keeping the toolbar below the
    // status bar; landscape sets top padding to zero.
    if (isLandscape) {
      controlTopLayout
          .setPadding(getPaddingLeft(), 0, getPaddingRight(), getPaddingBottom());
    } else {
      controlTopLayout.setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(),
          getPaddingBottom());
    }
    fullscreenView.setImageResource(PlayerResources.drawable.ic_mx_screen_rotation_mx_tata);
  }

  /**
   * Sizes are applied only to views whose params are LinearLayout params; a negative size,
   * including the -1 that dpToPx returns for a null context, skips the view.
   */
  private void applyLinearLayoutSize(View view, int width, int height, int marginHorizon) {
    if (width < 0 || height < 0 || view == null) {
      return;
    }
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) params).width = width;
      ((LinearLayout.LayoutParams) params).height = height;
      ((LinearLayout.LayoutParams) params)
          .setMargins(marginHorizon, 0, marginHorizon, 0);
    }
  }

  /**
   * Rounds half up by adding 0.5 before truncating: 36 dp at density 1.5 gives 54.5, which becomes
   * 54 px.
   */
  public static int dpToPx(Context context, int dp) {
    if (context == null) {
      return -1;
    }
    float densityDpi = context.getResources().getDisplayMetrics().density;
    return (int) (dp * densityDpi + 0.5);
  }

  private static int getRepeatToggleModesAttr(TypedArray a, int defaultValue) {
    return a.getInt(
        PlayerResources.styleable.PlayerControlViewMxTata_repeat_toggle_modes_mx_tata,
        defaultValue);
  }

  /**
   * Play/pause is first set from playWhenReady; the visible, attached case then recomputes it with
   * ads counted as not playing, and moves focus to the remaining button when the focused one was
   * just hidden.
   */
  public void updateAll() {
    if (player != null) {
      updatePlayPause(player.getPlayWhenReady());
    }
    if (isControllerVisible() && attachedToWindow && !playPauseHidden) {
      boolean playing = isPlayingNow();
      boolean requestFocus = false;
      if (playView != null) {
        requestFocus = playing && playView.isFocused();
        playView.setVisibility(playing ? GONE : VISIBLE);
      }
      if (pauseView != null) {
        requestFocus |= !playing && pauseView.isFocused();
        pauseView.setVisibility(!playing ? GONE : VISIBLE);
      }
      if (requestFocus) {
        requestPlayPauseFocus();
      }
    }
    isControllerVisible();
    updateRepeatModeButton();
    updateShuffleButton();
  }

  /**
   * Skipped while play/pause is hidden by hidePlayPause, so player events do not bring the buttons
   * back until resetPlayPauseState.
   */
  private void updatePlayPause(boolean playing) {
    if (playView != null && !playPauseHidden) {
      if (playing) {
        playView.setVisibility(GONE);
        pauseView.setVisibility(VISIBLE);
      } else {
        playView.setVisibility(VISIBLE);
        pauseView.setVisibility(GONE);
      }
    }
  }

  /**
   * Treats ad playback as not playing, so the play button is shown during an ad even when
   * playWhenReady is true.
   */
  private boolean isPlayingNow() {
    return player != null && player.getPlayWhenReady()
        && !player.isPlayingAd();
  }

  /**
   * Focuses play when not playing and pause when playing, matching the button left visible by
   * updateAll.
   */
  private void requestPlayPauseFocus() {
    if (playView != null) {
      boolean playing = isPlayingNow();
      if (!playing) {
        playView.requestFocus();
      } else if (playing && pauseView != null) {
        pauseView.requestFocus();
      }
    }
  }

  /**
   * Leaves the button untouched while hidden or detached; otherwise it is removed when disabled by
   * setting, dimmed without a player, and enabled and shown with one.
   */
  private void updateShuffleButton() {
    if (!isControllerVisible() || !attachedToWindow || shuffleView == null) {
      return;
    }
    if (!showShuffleButton) {
      shuffleView.setVisibility(GONE);
    } else if (player == null) {
      setEnabledWithAlpha(false, shuffleView);
    } else {
      shuffleView.setEnabled(true);
      shuffleView.setVisibility(VISIBLE);
    }
  }

  /**
   * Disabled views stay visible at 30 percent opacity instead of being hidden, so the control
   * keeps its place in the layout.
   */
  protected void setEnabledWithAlpha(boolean enable, View view) {
    if (view == null) {
      return;
    }
    view.setEnabled(enable);
    view.setAlpha(enable ? 1f : 0.3f);
    view.setVisibility(VISIBLE);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Keys claimed by handleKeyEvent are not dispatched to child views.
    return handleKeyEvent(event) || super.dispatchKeyEvent(event);
  }

  /**
   * With a player set, the seven media keys shown here are reported as handled; any other key, or
   * any key when no player is set, returns false and continues to the children.
   */
  public boolean handleKeyEvent(KeyEvent event) {
    int keyCode = event.getKeyCode();
    if (player == null
        || !(keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
            || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
            || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
            || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
            || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
            || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS)) {
      return false;
    }
    event.getAction();
    return true;
  }

  /**
   * With a positive timeout the deadline is recorded even when detached, and the matching action
   * is posted only when attached; a timeout of zero or less clears the deadline so the controls
   * stay until hidden explicitly.
   */
  private void restartHideTimeout(boolean stay) {
    removeCallbacks(hideAction);
    removeCallbacks(showAction);
    if (showTimeoutMs > 0) {
      hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs;
      if (attachedToWindow) {
        if (stay) {
          postDelayed(showAction, showTimeoutMs);
          return;
        }
        postDelayed(hideAction, showTimeoutMs);
      }
      return;
    }
    hideAtMs = C.TIME_UNSET;
  }

  /**
   * One object serves as player listener, time bar scrub listener and click listener for every
   * wired view, so each callback compares against the view fields to decide what happened.
   */
  private final class ComponentListener implements
      BasePlayer2.PlayerListener,
      TimeBar.OnScrubListener,
      OnClickListener {

    @Override
    public void onScrubStart(TimeBar tataSeekBar, long position) {
      if (!useProgressView) {
        return;
      }
      removeCallbacks(showAction);
      removeCallbacks(hideAction);
    }

    @Override
    public void onScrubMove(TimeBar tataSeekBar, long position) {
      // Shows the dragged position while scrubbing, before any seek happens.
      if (useProgressView && positionView != null) {
        positionView
            .setText(Util.getStringForTime(formatBuilder, formatter, position));
      }
    }

    @Override
    public void onScrubStop(TimeBar tataSeekBar, long position, boolean canceled) {
      if (!useProgressView) {
        return;
      }
      // A canceled scrub does not seek, but show() still restarts the hide timer.
      if (!canceled && player != null) {
        ((BasePlayer2) player).seekTo(position);
      }
      show();
    }

    @Override
    public void onPositionChanged(BasePlayer2 basePlayer, long currentReadPos, long lastGotPos) {
      updatePlayPause(true);
    }

    @Override
    public void onVideoSizeChanged(BasePlayer2 basePlayer, int width, int height,
        int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onError(BasePlayer2 basePlayer, Throwable thr) {
      setMiddleControl(GONE);
    }

    @Override
    public void onPlay(BasePlayer2 basePlayer) {
      updatePlayPause(true);
    }

    @Override
    public void onReset(BasePlayer2 basePlayer) {

    }

    @Override
    public void onMuteChanged(BasePlayer2 basePlayer, boolean willMute) {
      if (!useProgressView) {
        return;
      }
      setMiddleControl(willMute ? GONE : VISIBLE);
    }

    @Override
    public void onBufferingStarted(BasePlayer2 basePlayer) {
      if (!useProgressView) {
        return;
      }
      setMiddleControl(VISIBLE);
    }

    /**
     * The read position drives the bar's position, the last fetched position its buffered part,
     * and the duration is passed both to the bar and as the second argument of updateTimeViews.
     */
    @Override
    public void onProgressUpdated(BasePlayer2 basePlayer, long duration, long currentReadPos,
        long lastGotPos) {
      if (!useProgressView) {
        return;
      }
      if (timeBar != null) {
        timeBar.setPosition(currentReadPos);
        timeBar.setBufferedPosition(lastGotPos);
        timeBar.setDuration(duration);
      }
      updateTimeViews(currentReadPos, duration);

    }

    @Override
    public void onAdsHostChanged(BasePlayer2 p) {

    }

    @Override
    public void onClick(View view) {
      // Without a player only the fast-seek views react below; play, pause, next, previous and
      // fullscreen clicks are ignored.
      if (player != null) {
        if (nextView == view) {
          if (playerControlListener != null) {
            playerControlListener.onNext();
          }
        } else if (prevView == view) {
          if (playerControlListener != null) {
            playerControlListener.onPrevious();
          }
        }
        // A listener that returns true from onPlayRequested takes over and the view does nothing
        // more; otherwise a pending seek or a position at or past the end restarts from 0, so a
        // 60000 ms clip at 60000 ms replays from the start.
        if (playView == view) {
          if (playerControlListener != null && playerControlListener.onPlayRequested()) {
            return;
          }
          if (((BasePlayer2) player).isPendingSeek()) {
            ((BasePlayer2) player).seekTo(0);
          }
          if (((BasePlayer2) player).getPosition() >= ((BasePlayer2) player).getDuration()) {
            ((BasePlayer2) player).seekTo(0);
          }
          player.play();
          updatePlayPause(true);
        } else if (pauseView == view) {
          if (playerControlListener != null && playerControlListener.onPauseRequested()) {
            return;
          }
          ((BasePlayer2) player).pause();
          updatePlayPause(false);
        } else if (fullscreenView == view) {
          notifyFullscreenClicked(TataPlayerControlView.this);
        }
        // Every handled click with a player restarts the auto-hide countdown.
        show();
      }
      // The fast-seek button and its layout lead to the same listener call.
      if (fastBackwardButton == view || fastBackwardLayout == view) {
        playerControlListener.onFastBackward();
      }
      if (fastForwardLayout == view || fastForwardButton == view) {
        playerControlListener.onFastForward();
      }
    }

  }

  /**
   * Menu clicks and the navigation icon are forwarded to playerControlListener, which must be set
   * before the user taps them; returning false leaves the click marked as not consumed.
   */
  private void initToolbar() {
    controlTopLayout = findViewById(PlayerResources.id.exo_control_top_layout);
    controller = findViewById(PlayerResources.id.toolbar);
    controller.inflateMenu(PlayerResources.menu.menu_simple_player_mx_tata);
    controller.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        int action = item.getItemId();
        if (action == PlayerResources.id.action_more) {
          playerControlListener.onMoreClick();
        } else if (action == PlayerResources.id.action_playing_speed) {
          playerControlListener.onPlayingSpeedClick();
        } else if (action == PlayerResources.id.action_audio) {
          playerControlListener.onAudioClick();
        } else if (action == PlayerResources.id.action_subtitle) {
          playerControlListener.onSubtitleClick();
        }
        return false;
      }
    });
    controller.setNavigationOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        playerControlListener.onNavigationClick();
      }
    });
    controller.setNavigationIcon(PlayerResources.drawable.ic_back_mx_tata);

    ratingView = controller.findViewById(PlayerResources.id.tv_rating);

    Context context = getContext();
    // Reads the platform status bar height; if the resource is missing or resolves to zero, the
    // library's dp25 dimension is used so portrait padding is never zero.
    int resourceId = context.getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
    }
    if (statusBarHeight == 0) {
      statusBarHeight = context.getResources().getDimensionPixelSize(PlayerResources.dimen.dp25);
    }

    controllerBottom = findViewById(PlayerResources.id.controller_bottom);

    View lock = findViewById(PlayerResources.id.lock);
    lock.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        lock();
      }
    });
    lockContainer = findViewById(PlayerResources.id.lock_container);

    // The menu items are cached so setMenuItemsVisible can toggle them later without looking them
    // up again.
    Menu menu = controller.getMenu();
    if (menu != null) {
      playingSpeedItem = menu.findItem(PlayerResources.id.action_playing_speed);
      audioItem = menu.findItem(PlayerResources.id.action_audio);
      subtitleItem = menu.findItem(PlayerResources.id.action_subtitle);
    }
  }

  public void setVisibilityListener(VisibilityListener listener) {
    this.visibilityListener = listener;
  }

  /**
   * Both branches set GONE; stay is cleared in the first one, so the listener always receives
   * false. All pending timer actions are removed and the deadline is cleared so nothing fires
   * after an explicit hide.
   */
  public void hide(boolean stay) {
    if (!isControllerVisible()) {
      return;
    }
    if (stay) {
      setVisibility(GONE);
      stay = false;
    } else {
      setVisibility(GONE);
    }
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(GONE, stay);
    }
    removeCallbacks(emptyRunnable);
    removeCallbacks(showAction);
    removeCallbacks(hideAction);
    hideAtMs = C.TIME_UNSET;
  }

  /**
   * Stops the pending auto-hide without changing visibility; hideAtMs keeps its value, so
   * re-attaching can still reschedule it.
   */
  public void removeHideCallbacks() {
    removeCallbacks(hideAction);
    removeCallbacks(showAction);
  }

  /**
   * Returns -1 when the layout has no middle control, a value distinct from VISIBLE, INVISIBLE and
   * GONE.
   */
  public int getMiddleControlVisibility() {
    if (middleControlView == null) {
      return -1;
    }
    return middleControlView.getVisibility();
  }

  public void setMiddleControl(int visibility) {

  }

  public void setControlDispatcher(ControlDispatcher controlDispatcher) {
    if (controlDispatcher == null) {
      new DefaultControlDispatcher();
    }
  }


  /**
   * A timeout of zero or less, passed through restartHideTimeout, disables auto-hide; a hidden
   * controller only stores the value.
   */
  public void setShowTimeout(int showTimeoutMillis, boolean stay) {
    showTimeoutMs = showTimeoutMillis;
    if (isControllerVisible()) {
      restartHideTimeout(stay);
    }
  }

  public void setPlayerControlListener(PlayerControlListener playerControlListener) {

    this.playerControlListener = playerControlListener;
  }

  public TataPlayer getPlayer() {

    return player;
  }

  /**
   * Clears the hidden flag and shows play or pause from playWhenReady; without a player the flag
   * stays set.
   */
  public void resetPlayPauseState() {
    if (player == null) {
      return;
    }
    playPauseHidden = false;
    updatePlayPause(player.getPlayWhenReady());
  }

  /**
   * Play is made INVISIBLE so it keeps its space while pause is removed; the flag then makes
   * updatePlayPause and updateAll leave both buttons alone.
   */
  public void hidePlayPause() {
    if (playView == null) {
      return;
    }
    playView.setVisibility(View.INVISIBLE);
    pauseView.setVisibility(View.GONE);
    playPauseHidden = true;
  }

  /**
   * Items missing from the inflated menu are skipped.
   */
  public void setMenuItemsVisible(boolean showPlayingSpeed, boolean showAudio,
      boolean showSubtitle) {
    if (playingSpeedItem != null) {
      playingSpeedItem.setVisible(showPlayingSpeed);
    }
    if (audioItem != null) {
      audioItem.setVisible(showAudio);
    }
    if (subtitleItem != null) {
      subtitleItem.setVisible(showSubtitle);
    }
  }

  /**
   * Repeat mode 0 removes the button; otherwise it is dimmed without a player and fully enabled
   * with one, and it is left alone while hidden or detached.
   */
  private void updateRepeatModeButton() {
    if (!isControllerVisible() || !attachedToWindow || repeatToggleView == null) {
      return;
    }
    if (repeatToggleModes == 0) {
      repeatToggleView.setVisibility(GONE);
      return;
    }
    if (player == null) {
      setEnabledWithAlpha(false, repeatToggleView);
      return;
    }
    setEnabledWithAlpha(true, repeatToggleView);
    repeatToggleView.setVisibility(VISIBLE);
  }


  /**
   * Only swaps visibility between the lock view and the controls; the locked flag and the listener
   * are not changed.
   */
  public void showLock() {
    if (lockView == null) {
      return;
    }
    lockView.setVisibility(View.VISIBLE);
    setVisibility(GONE);
  }

  public void hideLock() {
    if (lockView == null) {
      return;
    }
    lockView.setVisibility(View.GONE);
    setVisibility(VISIBLE);

  }

  /**
   * Sets the flag and notifies the listener even when no lock view is set, in which case the
   * controls stay visible.
   */
  public void lock() {
    if (lockView != null) {
      lockView.setVisibility(View.VISIBLE);
      setVisibility(GONE);
    }
    locked = true;
    playerControlListener.onLockChanged(true);

  }

  /**
   * Mirror of lock(): clears the flag, brings the controls back when a lock view exists, and
   * notifies the listener.
   */
  public void unlock() {
    locked = false;
    if (lockView != null) {
      lockView.setVisibility(View.GONE);
      setVisibility(VISIBLE);
    }
    playerControlListener.onLockChanged(false);
  }

  public boolean isLockedState() {
    return locked;
  }

  /**
   * Nothing is written when the duration view is absent; the second value goes through
   * formatTimeCached and the position through formatTime.
   */
  protected void updateTimeViews(long position, long bufferedPosition) {
    if (durationView == null) {
      return;
    }
    durationView.setText(timeFormatter.formatTimeCached(bufferedPosition));
    positionView.setText(timeFormatter.formatTime(position));
  }

  /**
   * Only horizontal padding changes; top and bottom padding of each view is kept. The lock view is
   * padded only when the lock container exists.
   */
  public void setPaddings(int start, int end) {
    controllerBottom
        .setPadding(start, controllerBottom.getPaddingTop(), end,
            controllerBottom.getPaddingBottom());
    controller
        .setPadding(start, controller.getPaddingTop(), end, controller.getPaddingBottom());
    if (lockContainer != null) {
      lockContainer.setPadding(start, lockContainer.getPaddingTop(), end,
          lockContainer.getPaddingBottom());
      lockView.setPadding(start, lockView.getPaddingTop(), end, lockView.getPaddingBottom());
    }
  }

  /**
   * Sets the bar and time texts directly, without touching the buffered position, for callers that
   * hold values outside the player callbacks.
   */
  public void setPositionAndDuration(long position, long duration) {
    if (timeBar != null) {
      timeBar.setPosition(position);
      timeBar.setDuration(duration);
    }
    updateTimeViews(position, duration);
  }

  public void setFullscreenAnswerer(Releasable answerer) {
    fullscreenAnswerer = answerer;
  }

  /**
   * A fullscreen click is delegated to the answerer's release2(); with no answerer set the click
   * has no effect here.
   */
  static void notifyFullscreenClicked(TataPlayerControlView view) {
    if (view.fullscreenAnswerer != null) {
      view.fullscreenAnswerer.release2();
    }
  }
}
