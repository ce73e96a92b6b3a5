/*
 * Tracks media players per owning context and decides which player holds playback focus. The
 * contexts are activities, registered fragments, the manager itself and its class. Activity
 * lifecycle callbacks, screen and headset broadcasts and audio-focus changes flip a context's
 * resumed flag, then pause, reload or resume the players bound to it. Bound players move between
 * two ordered lists: the tail of the foreground list is the current player, and players reporting
 * isEnded are kept in the background list. init must run before getInstance or Builder.build, and
 * a context must be in contextStates before bindPlayer accepts it.
 */
package com.media.player.tata.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PlayerManager implements MarkerInterface2, AudioManager.OnAudioFocusChangeListener {

    private static PlayerManager instance;
    /**
     * Each bound player points at the same ContextState object that contextStates holds for its
     * context. Flipping that one flag is therefore seen through every binding at once.
     */
    private final Map<BasePlayer2, ContextState> playerBindings = new HashMap<>();
    private final Map<Object, ContextState> contextStates = new HashMap<>();
    /**
     * Ordered by focus request. The last element is the current player for findActivePlayer and
     * requestFocus.
     */
    private final LinkedList<BasePlayer2> foregroundPlayers = new LinkedList<>();
    /**
     * Holds players that were ended when they asked for focus. They are muted, and they can be
     * reloaded or released when other players take focus.
     */
    private final LinkedList<BasePlayer2> backgroundPlayers = new LinkedList<>();

    private Application application;
    /**
     * Incremented on every activity resume and decremented on every pause, so zero means no
     * activity is currently resumed.
     */
    private int activityCount;

    private boolean screenOn = true; //屏幕状态

    private final List<WeakReference<Object>> weakContexts = new LinkedList<>();

    /**
     * When true, releaseContext calls release() on each player it unbinds from a destroyed or
     * unregistered context.
     */
    private boolean releaseOnLeak = true;

    private final AudioFocusRelay audioFocusHelper;

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a transient loss that allows ducking is ignored, and a gain changes nothing here.
        // Every other value, including permanent and transient losses, pauses the active player if
        // it is playing.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                findActivePlayer();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                break;
            default:
                // 暂停当前播放
                BasePlayer2 focusedPlayer = findActivePlayer();
                if (focusedPlayer != null && focusedPlayer.isPlaying()) {
                    focusedPlayer.pause();
                }
                break;
        }
    }

    /**
     * The resumed flag of one context, changed in place by onContextPause and onContextResume.
     * Players are matched to their context by reference (==), not by equals.
     */
    public static class ContextState {
        private Object context;
        private boolean resumed;

        public ContextState(Object context, boolean resumed) {
            this.context = context;
            this.resumed = resumed;
        }
    }

    /**
     * The manager and its class are seeded as resumed contexts, so players can be bound to them
     * without any activity or fragment. Each construction registers a new broadcast receiver and
     * new lifecycle callbacks on the application.
     */
    public PlayerManager(Application application) {
        this.application = application;
        this.audioFocusHelper = new AudioFocusRelay(this);

        // PlayerManager 自身及其类作为上下文，初始为"已恢复"状态
        contextStates.put(this, new ContextState(this, true));
        contextStates.put(PlayerManager.class, new ContextState(PlayerManager.class, true));

        // 注册内部广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);

        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action)) {
                    SdkLog.logger.debug("PlayerManager", "onReceive action: " + action);
                    // 耳机拔出
                    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                        BasePlayer2 pausePlayer = findActivePlayer();
                        if (pausePlayer != null) {
                            pausePlayer.reloadState(false);
                        }
                    } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                        // Only state 1 leads to a resume. Any other state value does nothing here.
                        if (intent.getIntExtra("state", 0) == 1) {
                            // 插入耳机
                            BasePlayer2 resumePlayer = findActivePlayer();
                            if (resumePlayer == null) return;
                            resumePlayer.resumeIfPending();
                        }
                    } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                        // 熄灭屏幕
                        PlayerManager.setScreenState(PlayerManager.this, false);
                    } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                        // 点亮屏幕
                    } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                        // 解锁屏幕
                        PlayerManager.setScreenState(PlayerManager.this, true);
                    }
                }
            }
        }, intentFilter);

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities start unresumed, and onActivityResumed flips them. They must be
                // registered here before a resume or pause reaches onContextResume or
                // onContextPause, because both read the state directly.
                contextStates.put(activity, new ContextState(activity, false));
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                PlayerManager.this.activityCount += 1;
                PlayerManager.this.resumeContext(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                PlayerManager.this.activityCount -= 1;
                PlayerManager.this.onContextPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // When no activity is resumed, every bound player whose context is paused gets
                // reloadState(false). Players bound to the manager or its class are skipped as
                // long as those contexts stay resumed.
                if (PlayerManager.this.activityCount == 0) {
                    for (Map.Entry<BasePlayer2, ContextState> entry : PlayerManager.this.playerBindings.entrySet()) {
                        ContextState state = entry.getValue();
                        if (state == null || state.resumed) continue;
                        entry.getKey().reloadState(false);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                PlayerManager.this.releaseContext(activity);
            }
        });
    }

    /**
     * Replaces the singleton. Each call builds a new manager with its own receiver and callbacks,
     * and getInstance then returns the newest one.
     */
    public static void init(Application application) {
        instance = new PlayerManager(application);
    }

    private void onContextPause(Object context) {
        // 修改状态
        SdkLog.logger.debug("PlayerManager", "onContextPause");

        // Weak references to the paused context are dropped even when the context is already
        // paused.
        for (Iterator<WeakReference<Object>> it = weakContexts.iterator(); it.hasNext(); ) {
            WeakReference<Object> item = it.next();
            if (item.get() == context) {
                it.remove();
            }
        }

        ContextState contextState = this.contextStates.get(context);
        // A second pause is a no-op from here on, so players are reloaded only on the transition
        // from resumed to paused.
        if (!contextState.resumed) return;
        contextState.resumed = false;

        // 前台的播放器
        for (BasePlayer2 player : foregroundPlayers) {
            ContextState state = this.playerBindings.get(player);
            if (state == null) continue;
            if (state.context != context) continue;
            player.reloadState(false);
        }

        // 后台的播放器
        for (BasePlayer2 player : backgroundPlayers) {
            ContextState state = this.playerBindings.get(player);
            if (state == null) continue;
            if (state.context != context) continue;
            player.reloadState(false);
        }
    }

    private void resumeContext(Object context) {
        onContextResume(context);
    }

    private void onContextResume(Object context) {
        SdkLog.logger.debug("PlayerManager", "onContextResume");
        ContextState contextState = this.contextStates.get(context);
        // A second resume is a no-op, so the resume calls below run only on the transition from
        // paused to resumed.
        if (contextState.resumed) return;
        contextState.resumed = true;

        // 找到 context 对应的一个前台播放器进行恢复
        BasePlayer2 resumePlayer = null;
        // Walks from the tail, so the most recently focused foreground player of this context is
        // resumed. Earlier foreground players of the same context get no resume call.
        for (Iterator<BasePlayer2> it = foregroundPlayers.descendingIterator(); it.hasNext(); ) {
            BasePlayer2 player = it.next();
            contextState = this.playerBindings.get(player);
            if (contextState != null && contextState.context == context) {
                resumePlayer = player;
                break;
            }
        }
        if (resumePlayer != null) {
            resumePlayer.resumeIfPending();
        }

        // Matching background players are copied into a separate list first, so the
        // resumeIfPending calls iterate that copy rather than the live list.
        LinkedList<BasePlayer2> backgroundPlayers = new LinkedList<>();
        for (BasePlayer2 player : this.backgroundPlayers) {
            contextState = this.playerBindings.get(player);
            if (contextState == null) continue;
            if (contextState.context == context) backgroundPlayers.add(player);
        }
        for (BasePlayer2 backgroundPlayer : backgroundPlayers) {
            backgroundPlayer.resumeIfPending();
        }
    }

    /**
     * 获取 PlayerManager 单例
     */
    public static PlayerManager getInstance() {
        // Returns null until init has been called.
        return instance;
    }

    public static class Builder {

        private Context context;
        private BasePlayer2.AdsHost options;
        private Fragment fragment;
        private ContentRef config;
        private List<MediaSourceInfo> listeners;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setOptions(BasePlayer2.AdsHost options) {
            this.options = options;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder setConfig(ContentRef config) {
            this.config = config;
            return this;
        }
        public Builder setListeners(List<MediaSourceInfo> listeners) {
            this.listeners = listeners;
            return this;
        }

        /**
         * Requires init to have run. If a fragment is set, it must already be registered through
         * registerFragment, or bindPlayer throws IllegalArgumentException. Without a fragment the
         * player stays unbound, so requestFocus returns false for it until bindPlayer is called.
         * The unchecked cast fails at the caller if T is not a supertype of TataPlayer.
         */
        public <T extends BasePlayer2> T build() {
            PlayerManager playerManager = PlayerManager.getInstance();
            TaggedResult taggedResult = new TaggedResult(config, null);
            TataPlayer player = new TataPlayer(playerManager, this.context, taggedResult);
            if (fragment != null) playerManager.bindPlayer(player, fragment);
            player.setAdsHost(options);
            player.setPlayInfoList(listeners);
            return (T) player;
        }
    }

    /**
     * 注册 Fragment 实例
     */
    public void registerFragment(Fragment fragment) {
        // Fragments start unresumed and need setFragmentActive(fragment, true) before their
        // players can take focus. Registering the same fragment again stores a new state object,
        // and players bound earlier keep the old one.
        contextStates.put(fragment, new ContextState(fragment, false));
    }

    /**
     * 注销 Fragment 实例，使其下的视频可以被释放
     */
    public void unregisterFragment(Fragment fragment) {
        this.releaseContext(fragment);
    }

    /**
     * 把 fragment 标记为 Active 状态或 Hidden 状态
     */
    public void setFragmentActive(Fragment fragment, boolean active) {
        // Goes through the same resume and pause paths as activities, so repeated calls with the
        // same value have no further effect.
        if (active) {
            this.resumeContext(fragment);
        } else {
            this.onContextPause(fragment);
        }
    }

    /**
     * 把 player 和已注册的 context 进行绑定
     */
    public void bindPlayer(BasePlayer2 player, Object context) {
        // Throws IllegalArgumentException for a null context and for one that was never registered
        // or has already been released. Binding a player again replaces its previous state.
        if (context == null) {
            throw new IllegalArgumentException("context is null.");
        }
        ContextState state = this.contextStates.get(context);
        if (state == null) {
            throw new IllegalArgumentException("context bind is null.");
        }
        playerBindings.put(player, state);
    }

    /**
     * 取消 player 与当前上下文的关联
     */
    public void unbindPlayer(BasePlayer2 player) {
        // Removes the player from both lists and from the bindings. A player that was never bound
        // is ignored.
        this.backgroundPlayers.remove(player);
        this.foregroundPlayers.remove(player);
        this.playerBindings.remove(player);
    }

    /**
     * 请求焦点
     */
    public boolean requestFocus(final BasePlayer2 player) {
        // Returns false for an unbound player. It also returns false when the player's context is
        // paused; the player is then moved to the tail of its list so onContextResume can find it.
        // In every other case it returns true.
        ContextState state = this.playerBindings.get(player);
        if (state == null) return false;

        if (!state.resumed) {
            // 先登记要播放的视频
            if (!player.isEnded()) {
                foregroundPlayers.remove(player);
                foregroundPlayers.add(player);
            } else {
                backgroundPlayers.remove(player);
                backgroundPlayers.add(player);
            }
            return false;
        }

        // Ended players take the background path. They never enter the foreground list and are
        // muted before being appended.
        if (player.isEnded()) {
            this.backgroundPlayers.remove(player);

            ContextState fullScreenState = null;
            // For a fullscreen player, fullScreenState is the same object as state. Other
            // background players of the same context are then stopped and paused instead of
            // reloaded.
            if (player.isFullscreen()) {
                fullScreenState = this.playerBindings.get(player);
            }

            // 停止其它页面的视频播放
            for (BasePlayer2 otherInBackground : this.backgroundPlayers) {
                if (fullScreenState != null) {
                    ContextState commonState = this.playerBindings.get(otherInBackground);
                    if (fullScreenState == commonState) {
                        otherInBackground.stopBuffering();
                        otherInBackground.pause();
                        continue;
                    }
                }
                // Other background players that are not playing are reloaded with
                // reloadState(true). Playing ones outside the fullscreen context keep running.
                if (!otherInBackground.isPlaying()) {
                    otherInBackground.reloadState(true);
                }
            }

            player.setMuted(true);

            LinkedList<BasePlayer2> loadingPlayers = new LinkedList<BasePlayer2>();

            for (BasePlayer2 otherLoadingPlayer : this.backgroundPlayers) {
                if (otherLoadingPlayer.isLoading()) {
                    loadingPlayers.add(otherLoadingPlayer);
                }
            }

            // With three or more other background players loading, the list is sorted by score in
            // descending order, and the last player is reloaded. The score is the repeat mode plus
            // 0xFFFF when the player's context is resumed. For example, A (resumed, repeat 0)
            // scores 65535, B (paused, repeat 2) scores 2 and C (paused, repeat 0) scores 0. The
            // order is then A, B, C, and C is reloaded.
            if (loadingPlayers.size() >= 3) {
                Collections.sort(loadingPlayers, new Comparator<BasePlayer2>() {
                    @Override
                    public int compare(BasePlayer2 o1, BasePlayer2 o2) {
                        // 已恢复上下文的播放器排在前面，最后一个会被释放
                        ContextState s1 = PlayerManager.this.playerBindings.get(o1);
                        ContextState s2 = PlayerManager.this.playerBindings.get(o2);
                        int score1 = o1.getRepeatMode();
                        int score2 = o2.getRepeatMode();
                        if (s1.resumed) score1 += 0xFFFF;
                        if (s2.resumed) score2 += 0xFFFF;
                        return score2 - score1;
                    }
                });
                // 释放其中的某个播放器
                BasePlayer2 releasePlayer = loadingPlayers.getLast();
                SdkLog.logger.debug("PlayerManager", "release :player.");
                releasePlayer.reloadState(true);
            }

            // The player is added after both loops, so it is never counted among the loading
            // players or reloaded by its own request.
            this.backgroundPlayers.add(player);

            return true;
        }

        BasePlayer2 currentPlayer = null;

        if (!this.foregroundPlayers.isEmpty()) {
            currentPlayer = this.foregroundPlayers.getLast();
        }

        // The current player asking again only makes sure audio focus is held, and nothing else is
        // paused.
        if (currentPlayer == player) {
            if (!AudioFocusManager.getInstance().hasFocus()) {
                AudioFocusManager.getInstance().requestFocus();
            }
            return true;
        }

        // While this player shows an ad, the other foreground players are paused but keep
        // buffering.
        boolean adPlaying = player.isAdPlaying();

        this.foregroundPlayers.remove(player);

        for (BasePlayer2 foregroundPlayer : this.foregroundPlayers) {
            if (!adPlaying) foregroundPlayer.stopBuffering();
            foregroundPlayer.pause();
        }

        // Appending to the tail makes this player the one findActivePlayer returns while its
        // context is resumed.
        this.foregroundPlayers.add(player);

        // Background players that are not playing are reloaded. Playing ones get checkAutoResume
        // instead.
        for (BasePlayer2 backgroundPlayer : this.backgroundPlayers) {
            if (!backgroundPlayer.isPlaying()) {
                backgroundPlayer.reloadState(true);
            } else {
                backgroundPlayer.checkAutoResume();
            }
        }
        if (!AudioFocusManager.getInstance().hasFocus()) {
            AudioFocusManager.getInstance().requestFocus();
        }
        return true;
    }

    /**
     * 获取焦点的播放器
     */
    private BasePlayer2 findActivePlayer() {
        // Returns the newest foreground player whose context is resumed, skipping players of
        // paused contexts. Returns null if there is none.
        if (this.foregroundPlayers.isEmpty()) return null;
        for (Iterator<BasePlayer2> it = this.foregroundPlayers.descendingIterator(); it.hasNext(); ) {
            BasePlayer2 player = it.next();
            ContextState state = this.playerBindings.get(player);

            if (state != null && state.resumed) {
                return player;
            }
        }
        return null;
    }

    /**
     * 设置屏幕状态的函数
     */
    static void setScreenState(PlayerManager manager, boolean screenOn) {
        // Drives the manager's own context, so screen changes pause or resume only players bound
        // to the manager. Players bound to activities or fragments are not affected.
        boolean before = manager.screenOn;
        manager.screenOn = screenOn;
        if (screenOn) {
            manager.onContextResume(manager);
        } else {
            manager.onContextPause(manager);
        }
    }


    /**
     * Unlinks every player of the context from both lists and from the bindings. Players are
     * released in a second loop, so release() never runs during the list iteration. Bound players
     * that are in neither list stay in playerBindings. Since the context is removed last, later
     * bindPlayer calls with it throw.
     */
    private void releaseContext(Object context) {
        LinkedList<BasePlayer2> leakPlayers = new LinkedList<>();
        for (Iterator<BasePlayer2> it = this.foregroundPlayers.iterator(); it.hasNext(); ) {
            BasePlayer2 foregroundPlayer = it.next();
            ContextState state = this.playerBindings.get(foregroundPlayer);
            if (state != null && state.context == context) {
                SdkLog.warn("PlayerManager", "player may leak. %s", foregroundPlayer);
                this.playerBindings.remove(foregroundPlayer);
                it.remove();
                if (this.releaseOnLeak) leakPlayers.add(foregroundPlayer);
            }
        }
        for (Iterator<BasePlayer2> it = this.backgroundPlayers.iterator(); it.hasNext(); ) {
            BasePlayer2 backgroundPlayer = it.next();
            ContextState state = this.playerBindings.get(backgroundPlayer);
            if (state != null && state.context == context) {
                this.playerBindings.remove(backgroundPlayer);
                SdkLog.warn("PlayerManager", "player may leak. %s", backgroundPlayer);
                it.remove();
                if (this.releaseOnLeak) leakPlayers.add(backgroundPlayer);
            }
        }

        for (BasePlayer2 leakPlayer : leakPlayers) {
            leakPlayer.release();
        }
        contextStates.remove(context);
    }

}
