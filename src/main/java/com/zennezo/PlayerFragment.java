/*
 * Drives a content screen that fetches details, a resume position and a playback URL, then starts
 * playback in a PlayerView2 it creates and owns. onViewCreated parses metadata from the host
 * intent, reads the content ID argument and, when online, fires the details, continue-watching and
 * hash-value requests at once. A successful details response builds the player view through
 * loadDetailsAndPlayer and then requests the playback URL, whose callback stores the player data.
 * loadPlayer starts playback only once both the resume lookup and the player data have arrived, so
 * whichever response lands second triggers it. Failures either schedule one-second retries or end
 * in an error dialog that releases the player and finishes the activity on dismissal.
 */
package com.zennezo;

import task.ApiCallback;
import task.ApiTask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callbacks.PlayerListener;

import com.google.gson.Gson;
import com.zennezo.model.AnalyticsData;
import com.zennezo.model.Container;
import com.zennezo.model.GetHashValueRequestModel;
import com.zennezo.model.HashValueResponse;
import com.zennezo.model.ResponseData;
import com.zennezo.model.UserContactMessageModel;
import com.zennezo.model.UserProfileResultObject;
import com.zennezo.model.collection.Action;
import com.zennezo.model.collection.Categories;
import com.zennezo.model.collection.Metadata;
import com.zennezo.model.continuewatching.Content;
import com.zennezo.model.continuewatching.ContinueWatchingResponse;
import com.zennezo.model.player.PlaybackURLResponse;
import com.zennezo.player.drm.api.UnifiedVideoLAUrlRequest;
import com.zennezo.player.model.UserPlaybackPreviewResponse;
import com.zennezo.player.tdhints.TargetedDeliveryKUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeoutException;

import app.analytics12.PlayerAnalytics2;
import network.api.ApiEndpoints;
import app.network.RetrofitClient;
import app.config3.AdsUtils;
import app.config3.AppUtils;
import app.config3.DeviceType;
import app.config3.ErrorCodes;
import app.config3.PrefsStore;
import app.config3.SharedState;
import app.config3.UserProfileHelper;
import app.session.ErrorLogger;
import app.session.ErrorMessageBuilder;
import network.NetworkUtils;
import playback.PlaybackController;
import app.config2.SdkConfigManager;
import text.StringBuilders;
import analytics2.AnalyticsTracker;
import player.selection.PlayerView2;
import app.playback.Constants;
import app.playback.LocalizedStrings;
import app.playback.LogUtils;
import app.playback.PlayerUtility;
import app.playback.StringKeys;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * PlayerFragment is the details and player screen of the SDK.
 *
 * <p>It loads the content metadata, the continue-watching position and the playback URL,
 * then hands the playback data to {@code PlayerView2} to start playback.</p>
 *
 * <p>The fragment implements {@link PlayerListener} to receive callbacks
 * from {@code PlayerView2}.</p>
 */
public class PlayerFragment extends Fragment implements PlayerListener {

    // ─── Constants ───────────────────────────────────────────────────────────

    public static final String LOG_TAG = "a";

    public static int requestCode = 5469;

    // ─── Network ─────────────────────────────────────────────────────────────

    /** Retrofit API interface for all network calls. */
    public ApiEndpoints apiEndpoints;

    /**
     * Holds the most recent details request built by fetchDetails; each call to fetchDetails
     * replaces it.
     */
    public Call metadataCall;
    /**
     * Holds the most recent playback URL request; every retry through fetchPlaybackUrl overwrites
     * it with the new call.
     */
    public Call playbackUrlCall;
    /**
     * Holds the continue-watching request issued by fetchContinueWatching.
     */
    public Call continueWatchCall;
    public Call pendingCall;

    // ─── Content state ───────────────────────────────────────────────────────

    public Metadata metadata;
    /**
     * When non-null, loadDetailsAndPlayer hands it to the player view each time that method
     * reaches the player setup branch.
     */
    public UserPlaybackPreviewResponse playbackPreview;
    /**
     * Combined with the content ID by AppUtils.buildDetailPath to form the relative path of the
     * details request.
     */
    public String detailBasePath;
    /**
     * Read from the fragment arguments in onViewCreated and compared, ignoring case, with each
     * continue-watching entry to find the resume position.
     */
    public String contentId;
    public String nextPageId;
    public String seasonId;
    public String episodeId;
    public String showId;
    public String assetTitle;

    // ─── Player ──────────────────────────────────────────────────────────────

    public PlayerView2 PlayerView2;
    /**
     * Passed unchanged to bindOverlayControls when the player view is first created.
     */
    public Action action;
    /**
     * Starts true; fetchPlaybackUrl overwrites it with its force argument and loadPlayer passes it
     * to initializePlayer and then restores true, so a false value affects only the one
     * initialisation that follows that fetch.
     */
    public boolean forceLoad = true;

    // ─── Analytics / source-tracking ─────────────────────────────────────────

    public String analyticsPage = "";
    public String analyticsSection = "";
    public String analyticsPageName = "";
    /**
     * Passed with referrerName to bindOverlayControls when the player view is created.
     */
    public String sourceName;
    /**
     * Set with subscriptionPage only when the shared source page equals subscription_plans;
     * loadDetailsAndPlayer never resets either field.
     */
    public String subscriptionPlan = "";
    public String subscriptionPage = "";
    public String referrerName;

    // ─── Continue-watching ───────────────────────────────────────────────────

    public ContinueWatchingResponse continueWatchingResponse;
    /**
     * Resume position copied into both metadata and player data; stays 0 when no continue-watching
     * entry matches the content or the request fails.
     */
    public Integer continueWatchStartTime = 0;
    /**
     * Gate for loadPlayer: false while the continue-watching request is in flight, true once it
     * has succeeded or failed.
     */
    public boolean continueWatchingLoaded;


    // ─── Lifecycle ────────────────────────────────────────────────────────────

    public AlertDialog errorDialog;
    public boolean canShowPlayer = true;
    /**
     * Bundle key written by newInstance and read back in onViewCreated.
     */
    private static final String EXTRA_CONTENT_ID = "CONTENT_ID";

    //retry delay
    public Handler retryHandler;
    /**
     * Only the most recently scheduled retry is kept here, so clearRetryHandler removes that one
     * from the handler.
     */
    public Runnable retryRunnable = null;

    /**
     * Tracks spinner visibility so repeated showLoading calls with the same argument do nothing.
     */
    public boolean isLoadingShown = false;
    public ProgressBar loadingSpinner;

    /**
     * Set by handlePlaybackResponse and stays null until a playback response with player data
     * arrives; the continue-watching callbacks pass it to loadPlayer, which ignores null.
     */
    public PlayerData pendingPlayerData;   // holds playerData until CW resolves

    // ─── state ──────────────────────────────────────────────────────
    public boolean detailsLocked;
    /**
     * Cleared in onViewCreated; while true, buildAnalyticsData returns null and the player gets no
     * analytics data.
     */
    public boolean viewPending;
    public boolean isDetailsLoaded;
    /**
     * Chooses the branch in loadDetailsAndPlayer: true creates and configures the player view,
     * false disables the player and forces portrait on devices where DeviceType.flag is false.
     */
    public boolean playerAllowed = true;
    public boolean isPreviewShown;
    public boolean isFullScreen;

    /** Time at which the screen was created; back presses shortly after it are ignored. */
    public long screenLoadTime;

    /**
     * Taken from getContext in onViewCreated; popBackStack casts it to FragmentActivity, so it
     * must be an activity context for that to succeed.
     */
    public Context appContext;
    public View rootView;
    public boolean isFirstLoad;
    public List<Categories> categories;
    public String lastError;

    /** Handles the playback URL response and its failures. */
    public ApiCallback playbackUrlCallback = new ApiCallback() {
        @Override
        public void onTaskSuccess(Response response, String errorString) {
            // Any exception thrown in the branches below, such as a null result code, lands in the
            // outer catch, which reports the HTTP status code as the error.
            try {
                if (response.isSuccessful() && response.body() != null && response.body() instanceof PlaybackURLResponse) {
                    PlaybackURLResponse playbackURLResponse = (PlaybackURLResponse) response.body();
                    // Success needs both non-null player data and an OK result code; a KO or
                    // missing result code falls through to the checks that follow.
                    if (playbackURLResponse.getPlayerData() != null
                            && playbackURLResponse.getResultCode().equalsIgnoreCase("OK")) {
                        // Playback data is handed on first, then the encryption flag of the same
                        // player data is recorded for analytics.
                        handlePlaybackResponse(playbackURLResponse);
                        PlayerAnalytics2.getInstance().setEncrypted(playbackURLResponse.getPlayerData().getIsEncrypted());
                        return;
                    }
                    // The three dialog keys go to onError and its dialog; any other KO description
                    // is shown by the player view. For example, a KO with ERROR_KEY_BLOCKING calls
                    // onError with that key and an empty code.
                    if (playbackURLResponse.getResultCode().equalsIgnoreCase("KO")) {
                        String errorDescription = playbackURLResponse.getErrorDescription();
                        if (!errorDescription.equalsIgnoreCase(StringKeys.ERROR_KEY_CLOSABLE)
                                && !errorDescription.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING)
                                && !errorDescription.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING_SECONDARY)) {
                            onPlaybackApiFailed(errorDescription);
                            return;
                        }
                        onError(errorDescription, "");
                        return;
                    }
                    // A body that is neither OK with player data nor KO reports the status code as
                    // text, for example "200".
                    onPlaybackApiFailed(String.valueOf(response.code()));
                } else {
                    // For unsuccessful responses a fixed code is used when the error body is
                    // missing (ACN02), has an empty description (ACN03) or cannot be read or
                    // parsed (ACN01).
                    if (response.errorBody() == null) {
                        onPlaybackApiFailed("ACN02");
                        return;
                    }
                    try {
                        // The error body can be read only once, so its text is parsed here and not
                        // read again.
                        JSONObject jb = new JSONObject(response.errorBody().string());
                        if (jb.has("errorDescription")) {
                            String errorDescription = (String) jb.get("errorDescription");
                            onPlaybackApiFailed(TextUtils.isEmpty(errorDescription) ? "ACN03" : errorDescription);
                            return;
                        }
                        // A JSON error body without errorDescription falls back to the HTTP
                        // status, for example "500".
                        onPlaybackApiFailed(String.valueOf(response.code()));
                    } catch (Exception ex) {
                        onPlaybackApiFailed("ACN01");
                    }
                }
            } catch (Exception ex) {
                onPlaybackApiFailed(String.valueOf(response.code()));
            }
        }

        @Override
        public void onTaskError(Call call, Throwable t, String errorString) {
            // Canceled calls are dropped with no error shown.
            if (!call.isCanceled()) {
                try {
                    // The order of these checks matters. The message checks come first, so a
                    // SocketTimeoutException whose message contains "connect timed out" maps to
                    // SL0 and is not retried; only the NW0 branch leads to a retry. A throwable
                    // with a null message is matched by its type only.
                    String message = t.getMessage() != null ? t.getMessage() : "";
                    String errorCode = message.contains("security_token") ? ErrorCodes.securityTokenCode
                            : message.contains("connect timed out") ? "SL0"
                            : t instanceof SocketTimeoutException ? "NW0"
                            : t instanceof TimeoutException ? "NW1" : t.getMessage();
                    // A TimeoutException maps to NW1; any other throwable passes its own message,
                    // which may be null, and that reaches the player error as the code.
                    onPlaybackApiFailed(errorCode);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };

    // ─── Factory ──────────────────────────────────────────────────────────────

    /**
     * Creates a new {@code PlayerFragment} for the given content ID.
     *
     * <p>The content ID is stored as a Bundle argument.</p>
     */
    public static PlayerFragment newInstance(String contentId) {
        // Pass the content ID through arguments so onViewCreated can read it with getArguments.
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenLoadTime = System.currentTimeMillis();
        // The API interface is created here and must exist before onViewCreated issues the first
        // requests.
        apiEndpoints = RetrofitClient.getClient("https://api.streamco.example").create(ApiEndpoints.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlayerUtility.logMessage(LOG_TAG, "DetailsFragment onViewCreated enter");
        // Clearing this lets buildAnalyticsData produce data once the player is set up.
        viewPending = false;
        this.rootView = view;
        this.appContext = getContext();

        loadingSpinner = rootView.findViewById(R.id.ldSpinnerProgressBar);
        // The custom indeterminate drawable is applied only on API levels above 24.
        if (Build.VERSION.SDK_INT > 24) {
            loadingSpinner.setIndeterminateDrawable(ContextCompat.getDrawable(appContext, R.drawable.custom_seek_bar));
        }

        SdkConfigManager.getSharedInstance().updatePendingRequests(true);
        screenLoadTime = System.currentTimeMillis();
        // The host intent's metadata extra is parsed from JSON; Gson returns null when the extra
        // is absent, and a successful details response later replaces this value.
        metadata = new Gson().fromJson(getActivity().getIntent().getStringExtra("metadata"), Metadata.class);
        String contentId = "";
        if (getArguments() != null) {
            // The chained assignment stores the ID in both the field and the local; without
            // arguments the local stays an empty string and the field is left untouched.
            contentId = this.contentId = getArguments().getString(EXTRA_CONTENT_ID);
        }
        // Must run before the requests below because it stores the primary contact ID that the
        // continue-watching and playback calls send.
        extractPrimaryContact();
        String networkStatus = PlayerUtility.getConnectivityStatus(getContext());
        // Only a status equal to Online, ignoring case, starts the requests; a null or any other
        // status shows the no-network dialog and nothing is fetched.
        if (networkStatus != null &&
                networkStatus.equalsIgnoreCase("Online")) {
            // The three requests run concurrently and may finish in any order; the
            // continueWatchingLoaded gate in loadPlayer makes the start order safe.
            fetchDetails(contentId);
            fetchContinueWatching();
            fetchLivId();
        } else {
            onError(StringKeys.NO_NETWORK_KEY, ErrorCodes.sl0Code);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        if (rootView != null) {

            // In landscape the player fills the whole parent; in portrait it keeps full width but
            // wraps its height.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rootView.findViewById(R.id.logix_player)
                        .setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                rootView.findViewById(R.id.logix_player)
                        .setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        // Push the new orientation into PlayerView2.
        if (PlayerView2 != null) {
            boolean isLandscape =
                    newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            // Forwarded only when a player view exists, which is after details load and before an
            // error dialog releases it.
            PlayerView2.applyOrientation(isLandscape, false);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (PlayerView2 != null) {
            // PlayerView2 is null before details load and after an error dialog, so these
            // lifecycle forwards then do nothing.
            PlayerView2.startOrientationListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PlayerView2 != null) {
            PlayerView2.resumePlayer();
        }
    }

    @Override
    public void onPause() {
        if (PlayerView2 != null) {
            // The player is paused before the superclass pause runs.
            PlayerView2.onPlayerPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (PlayerView2 != null) {
            PlayerView2.clearKeepScreenOn();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Removes a pending retry so it cannot fire fetchPlaybackUrl or touch the player after
            // the view is destroyed.
            clearRetryHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        if (errorDialog != null) {
            // Dismissing the dialog also runs its dismiss listener, which finishes the host
            // activity.
            errorDialog.dismiss();
        }
        if (PlayerView2 != null) {
            // The player is released before the reference is dropped so its resources are freed
            // exactly through this path.
            PlayerView2.releasePlayer();
            PlayerView2 = null;
        }
        super.onDestroy();
    }

    // ─── Public API ──────────────────────────────────────────────────────────

    /** Sets the Context used for string localisation and disk access. */
    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }


    /** Returns {@code true} if the player may be shown. */
    public boolean isPlayerAllowed() {
        return playerAllowed;
    }

    @Override
    public void onSubscribe() {
    }

    @Override
    public void onDeleteXdr(Metadata metadata, String previousScreenStartTime, Action action) {
    }

    @Override
    public void onLandscape() {
        if (rootView != null) {
            rootView.findViewById(R.id.logix_player).setLayoutParams(
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (PlayerView2 != null) {
            PlayerView2.applyOrientation(true, false);
        }
    }

    @Override
    public void onClose() {
        // The back stack is popped through the activity context and then the host activity is
        // finished.
        popBackStack();
        getActivity().finish();
    }

    @Override
    public void onDeleteContinueWatching(String notes) {
    }

    @Override
    public void onAuxiliaryAction() {
    }


    @Override
    public void onAddContinueWatching(Metadata metadata, long startPosMs,
                              Integer resumeFlag, Action action,
                              String sourceName, String referrerName) {
    }

    @Override
    public void onReloadRequested(boolean allowMultipleAttempts) {
        // The flag becomes the force argument of fetchPlaybackUrl and so decides the forceLoad
        // value for the next initialisation.
        firePlaybackUrlForRetry(allowMultipleAttempts);
    }

    public void onPlayerVisibilityChanged(boolean visible) {
    }

    // ─── Back-press handling ─────────────────────────────────────────────────

    /**
     * Handles a back-press from the host Activity.
     *
     * <p>Returns {@code true} when the event was consumed here, {@code false} when the
     * host activity should handle it.</p>
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public boolean handleBackPress() {
        try {
            // Ignore back presses that arrive within two seconds of the screen being created.
            if (System.currentTimeMillis() - screenLoadTime < 2000) {
                // Returning true keeps the host from navigating; for example, a press 1500 ms
                // after view creation is swallowed.
                return true;
            }
            // Every back press past the two-second window clears the shared licence key, whether
            // or not it is consumed.
            SdkConfigManager.getSharedInstance().setLicenseKey("");
            if (!DeviceType.flag) {
                if (getActivity() != null) {
                    if (PlayerView2 != null) {
                        // Progress is saved and playback paused before the orientation check, so
                        // this happens even when the event is not consumed.
                        PlayerView2.saveProgressAndPause();
                    }

                    int orientation = getActivity().getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int width = displayMetrics.widthPixels;
                        int height = displayMetrics.heightPixels;

                        //横着的时候
                        if (width > height) {
                            if (PlayerView2 != null) {
                                // With a player only the skip-credits control is hidden; the
                                // forced switch to portrait happens only when there is no player
                                // view.
                                PlayerView2.setSkipCreditsVisible(false);
                            } else {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                            return true; // consume event — orientation changed, not navigating
                        }
                    }
                }
            } else if (!detailsLocked && playerAllowed) {
                return true;
            }

        } catch (Exception e) {
        }

        // Every path that does not consume the event, including one that threw, returns false so
        // the host handles it.
        return false;
    }

    // ─── Internal helpers ─────────────────────────────────────────────────────

    /**
     * Returns {@code true} if the fragment is attached and not detached.
     */
    public boolean isFragmentReady() {

        return isAdded() && !isDetached();
    }

    /**
     * Checks if the subscribed packages contain one of the packages
     * required by the current content.
     */
    public final boolean hasMatchingPackage() {
        try {
            String packageId;
            // Without EMF attributes there is no package ID, and the method returns false.
            if (metadata.getEmfAttributes() != null) {
                packageId = metadata.getEmfAttributes().getPackageId();
            } else {
                packageId = null;
            }

            List subscribedPackages = SdkConfigManager.getSharedInstance().getSupportedFeatures();

            if (subscribedPackages != null && packageId != null && subscribedPackages.size() > 0) {
                // The content's package IDs are split on commas with no trimming and compared
                // case-sensitively; for example "A,B" matches a feature "B", but "A, B" yields "
                // B", which does not.
                List<String> contentPackages = Arrays.asList(packageId.split(","));
                for (String featureId : (List<String>) subscribedPackages) {
                    if (contentPackages.contains(featureId)) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * Re-renders the detail screen with the current metadata.
     */
    public void reloadDetails() {
        // Re-runs the full setup with the current metadata; the player view is only created when
        // it does not already exist.
        loadDetailsAndPlayer(metadata);
    }


    public final void dismissErrorDialog() {
        if (errorDialog != null) {
            errorDialog.dismiss();
            // Nulling the field after dismissal lets the details callback proceed on a later run
            // and prevents a second dismiss.
            errorDialog = null;
        }
    }

    public final void popBackStack() {
        Context context = appContext;
        if (context != null) {
            try {
                ((FragmentActivity) context).getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Shows or hides the loading spinner. */
    public void showLoading(boolean show) {
        View spinner = loadingSpinner;
        if (spinner != null) {
            // Showing also brings the spinner to the front and gives it focus so it sits over the
            // player.
            if (show && !isLoadingShown) {
                isLoadingShown = true;
                spinner.setVisibility(View.VISIBLE);
                loadingSpinner.requestFocus();
                loadingSpinner.bringToFront();
                return;
            }
            if (!show && isLoadingShown) {
                isLoadingShown = false;
                spinner.setVisibility(View.GONE);
            }
        }
    }

    public void lockToLandscape(boolean lock) {
        try {
            if (getActivity() != null && !getActivity().isFinishing() && !DeviceType.flag) {
                int orientation = getActivity().getResources().getConfiguration().orientation;
                LogUtils.info(LOG_TAG, "lockToLandscape:orientation:" + orientation);
                // Only a portrait screen is switched: landscape is requested and then the
                // orientation is locked; lock set to false, or an already landscape screen,
                // changes nothing.
                if (lock && orientation == Configuration.ORIENTATION_PORTRAIT) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the analytics data for the player, or returns {@code null} when the
     * view is not ready or no arguments are set.
     */
    public final AnalyticsData buildAnalyticsData() {
        UserProfileResultObject userProfile = null;
        AnalyticsData analyticsData = null;
        try {
            // Null is returned before any data is built when the view is still pending or no
            // arguments exist.
            if (viewPending || getArguments() == null) {
                return null;
            }
            analyticsData = new AnalyticsData();
            // When the fragment is not attached, an empty AnalyticsData is returned instead of
            // null.
            if (isFragmentReady()) {
                if (SdkConfigManager.getInstance().getUserProfile() != null) {
                    userProfile = SdkConfigManager.getInstance().getUserProfile().getResultObj();
                }
                analyticsData.setApp_name("StreamCo Android Mobile");
                analyticsData.setAdvertising_id("");
                analyticsData.setGeo_location("");
                try {
                    // The user ID comes from the player preferences and defaults to NA; a failure
                    // here is printed and the remaining fields are still filled.
                    analyticsData.setUser_id(requireContext().getSharedPreferences("PlayerUserData", Context.MODE_PRIVATE)
                            .getString("unique_id", "NA"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                analyticsData.setConnectionSpeed(NetworkUtils.getConnectionSpeed(appContext));
                analyticsData.setCp_customer_id(UserProfileHelper.getCustomerId(userProfile));
                analyticsData.setPartner_id("StreamCo");
                analyticsData.setSubscription_status(UserProfileHelper.getSubscriptionStatus2(userProfile));
                analyticsData.setEntry_page_id("player");
                analyticsData.setEntry_page_name("Details");
                // As a side effect the shared analytics instance gets a fixed entry source and an
                // empty entry detail.
                PlayerAnalytics2.getInstance().setEntrySource("direct_search");
                PlayerAnalytics2.getInstance().setEntryDetail("");
            }
            return analyticsData;
        } catch (Exception e) {
            // On an unexpected exception the partly filled object is still returned, so callers
            // may receive incomplete data.
            ErrorLogger.log(e, ErrorMessageBuilder.append(e, StringBuilders.of("*** Handled exception "), " , "), LOG_TAG);
            return analyticsData;
        }
    }

    // ─── API call methods ─────────────────────────────────────────────────────

    /**
     * Fetches the continue-watching position for the current content ID.
     * When it completes, {@code loadPlayer()} is called with the pending playback data.
     */
    public void fetchContinueWatching() {
        // Reset before the request so loadPlayer waits for this lookup even if it is fetched
        // again.
        continueWatchingLoaded = false;
        ApiTask task = new ApiTask(new ApiCallback() {
            @Override
            public void onTaskSuccess(Response response, String errorString) {
                try {
                    // A null body makes the next line throw; the catch prints it and the code
                    // below still marks the lookup done.
                    continueWatchingResponse = (ContinueWatchingResponse) response.body();
                    if (continueWatchingResponse.getResultObj() != null &&
                            continueWatchingResponse.getResultObj().getContents() != null) {
                        ListIterator<Content> listIterator =
                                continueWatchingResponse.getResultObj().getContents().listIterator();
                        // Every entry is scanned and a later match overwrites an earlier one; for
                        // example, with entries for "x" and "y" and contentId "Y", the position of
                        // "y" is used, truncated to whole units by intValue.
                        while (listIterator.hasNext()) {
                            Content continueWatchContent = listIterator.next();
                            if (String.valueOf(continueWatchContent.getContentId())
                                    .equalsIgnoreCase(contentId)) {
                                continueWatchStartTime = continueWatchContent.getPosition().intValue();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Set after success and after a caught exception, so playback is never held back
                // by a bad response.
                continueWatchingLoaded = true;
                loadPlayer(pendingPlayerData);
            }

            @Override
            public void onTaskError(Call call, Throwable t, String errorString) {
                // A failed lookup also unblocks playback, keeping the previous start time, which
                // is 0 on first load.
                continueWatchingLoaded = true;
                loadPlayer(pendingPlayerData);
            }
        }, null);

        continueWatchCall = apiEndpoints.getContinueWatchingByContact(
                SdkConfigManager.getInstance().getVideoTitle(),
                SdkConfigManager.getInstance().getStreamKey(),
                "ENG",
                "ACME_PLAY_SDK_ANDROID",
                SdkConfigManager.getInstance().getPreviousUrl(),
                SharedState.getInstance().getValue(),
                13,
                "2.2",
                AppUtils.getAndroidId(appContext),
                AppUtils.createUniqueId(),
                SdkConfigManager.getInstance().getNextEpisodeId());
        // The call is kept in continueWatchCall before it is executed.
        task.execute(continueWatchCall);
    }

    /**
     * Extracts the primary contact ID from the user profile and stores it in
     * {@link SdkConfigManager}.
     */
    public void extractPrimaryContact() {
        try {
            // A missing profile, result object or contact list throws here; the catch prints it
            // and no contact ID is stored.
            for (UserContactMessageModel contact :
                    SdkConfigManager.getInstance().getUserProfile().getResultObj().getContactMessage()) {
                if (contact != null) {
                    // The first primary contact with an ID wins; its type is stored only when
                    // non-empty, and the loop stops there.
                    if (contact.getContactID() != null && contact.getIsPrimaryContact()) {
                        SdkConfigManager.getSharedInstance().setNextEpisodeId(contact.getContactID());
                        if (contact.getContactType() != null && !contact.getContactType().isEmpty()) {
                            SdkConfigManager.getSharedInstance().setAudienceType(contact.getContactType());
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the liv_id and caches it.
     * Only executes when {@code AppUtils.isIndianCountry()} is set and the liv_id is not cached yet.
     */
    public final void fetchLivId() {
        ApiTask task = new ApiTask(new ApiCallback() {
            @Override
            public void onTaskSuccess(Response response, String errorString) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        HashValueResponse hashValueResponse = (HashValueResponse) response.body();
                        // The returned ID is stored in three places: the config manager's device
                        // ID, the liv_id preference and AppUtils.savePpId.
                        if (hashValueResponse.getResultObj() != null) {
                            String livId = hashValueResponse.getResultObj().getPpId();
                            SdkConfigManager.getInstance().setDeviceId(livId);
                            LogUtils.debug(" PPID:", livId);
                            PrefsStore.getInstance(appContext).storeString("liv_id", livId);
                            AppUtils.savePpId(appContext, livId);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onTaskError(Call call, Throwable t, String errorString) {
                LogUtils.debug(getLogTag(), StringBuilders.of("onTaskError: ").append(t.getMessage()).toString());
            }
        }, null);

        // The request runs only when AppUtils.isIndianCountry is true and no liv_id is stored;
        // TextUtils.isEmpty treats both null and "" as missing, so after one successful save later
        // screens skip it.
        if (AppUtils.isIndianCountry() &&
                TextUtils.isEmpty(PrefsStore.getInstance(appContext).getString("liv_id"))) {
            GetHashValueRequestModel requestModel = new GetHashValueRequestModel();
            requestModel.setBaseID(SdkConfigManager.getSharedInstance().getContentId());
            task.execute(apiEndpoints.getHashValue(
                    SdkConfigManager.getInstance().getStreamKey(),
                    "ENG",
                    DeviceType.deviceType,
                    SdkConfigManager.getSharedInstance().getPreviousUrl(),
                    SdkConfigManager.getSharedInstance().getDeviceType(),
                    SharedState.getInstance().getValue(),
                    SdkConfigManager.getInstance().getVideoTitle(),
                    SdkConfigManager.getSharedInstance().getContentId(),
                    requestModel));
        }
    }

    /**
     * Fetches the detail page metadata for the given content.
     * When the response arrives, {@code loadDetailsAndPlayer()} is called to populate the UI.
     */
    public void fetchDetails(String contentId) {
        ApiTask task = new ApiTask(new ApiCallback() {
            @Override
            public void onTaskSuccess(Response response, String errorString) {
                try {
                    // The metadata is taken from the first collection container; an empty list
                    // throws, and the outer catch shows the details error.
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        if (((ResponseData) response.body()).getResultObject() != null) {
                            metadata = ((Container) ((ResponseData) response.body()).getResultObject()
                                    .getCollectionContainers().get(0)).getMetadata();
                            SdkConfigManager.getInstance().setMetadata(metadata);
                            SdkConfigManager.getInstance().setProfileName(metadata.getLanguage());
                            // The ad flag is updated from the new subtype and content type before
                            // the player is set up.
                            PlayerUtility.updateAdFlagFor(metadata.getObjectSubType(),
                                    metadata.getContentType());
                        }
                    } else if (response != null && response.errorBody() != null) {
                        try {
                            JSONObject jb = new JSONObject(response.errorBody().string());

                            if (jb.has("errorDescription")) {
                                String errorDescription = (String) jb.get("errorDescription");
                                if (errorDescription != null) {
                                    // A direct-error description keeps its own key for the dialog;
                                    // any other description uses the generic details key, with the
                                    // description shown as the code.
                                    if (errorDescription.equalsIgnoreCase(StringKeys.ERROR_KEY_DIRECT)) {
                                        onError(StringKeys.ERROR_KEY_DIRECT, errorDescription);
                                    } else {
                                        onError(StringKeys.DETAILS_ERROR_KEY, errorDescription);
                                    }
                                }
                            }

                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // A null response or a failure with no error body shows the details error
                        // without a code.
                        onError(StringKeys.DETAILS_ERROR_KEY, "");
                    }
                } catch (Exception ex) {
                    onError(StringKeys.DETAILS_ERROR_KEY, "");
                    ex.printStackTrace();
                }
                // Continues only with metadata in hand and no error dialog; an onError above
                // creates the dialog, so a failed details load does not go on to request playback.
                if (metadata != null && errorDialog == null) {
                    // Single-content subscription check
                    if (AppUtils.getPlanType(metadata.getEmfAttributes()) == 1) {
                        if (hasMatchingPackage()) {
                            reloadDetails();
                            // The player view is built by reloadDetails before the playback
                            // request, because both loadPlayer and retries require it to exist.
                            fetchPlaybackUrl(contentId, true);
                        } else {
                            onError(StringKeys.SUBSCRIPTION_ERROR_KEY, "");
                        }
                    } else {
                        reloadDetails();
                        fetchPlaybackUrl(contentId, true);
                    }
                }
            }

            @Override
            public void onTaskError(Call call, Throwable t, String errorString) {
                // Network failures of the details request always show the details error without a
                // code.
                onError(StringKeys.DETAILS_ERROR_KEY, "");
            }
        }, null);

        String basepath = AppUtils.buildDetailPath(detailBasePath, contentId);
        String streamKey = SdkConfigManager.getInstance().getStreamKey();
        // The device type falls back to ALL when unset, and the boolean argument is true when the
        // audience type equals Kid, ignoring case.
        metadataCall = apiEndpoints.getRelativeDetails(basepath, "ACME_PLAY_SDK_ANDROID",
                PlayerUtility.getCountryCode(getContext()),
                SdkConfigManager.getInstance().getDeviceType() != null
                        ? SdkConfigManager.getInstance().getDeviceType() : "ALL",
                "ENG",
                streamKey,
                SharedState.getInstance().getValue(),
                13,
                "2.2",
                SdkConfigManager.getSharedInstance().getContentId(),
                SdkConfigManager.getSharedInstance().getPlaybackUrl(), 0,
                9,
                SdkConfigManager.getSharedInstance().getAudienceType()
                        .equalsIgnoreCase("Kid"),
                "metadata");
        // The call is stored in metadataCall before it is executed.
        task.execute(metadataCall);
    }

    /**
     * Fetches the playback URL and DRM licence request data.
     * When the response arrives, {@code loadPlayer()} is called with valid playerData.
     */
    public void fetchPlaybackUrl(String contentId, boolean force) {
        // Remembered so loadPlayer can pass it to initializePlayer once the response arrives.
        this.forceLoad = force;
        PlayerAnalytics2.getInstance().onPauseTime();
        String requestHints = TargetedDeliveryKUtils.getHeaderClientHints();

        String customRequestHeaders = AdsUtils.getAdvertisingId(SonyLIVSDKManager.getInstance().getContext());

        // The stream key defaults to SR when the shared config has none.
        String streamKey = SdkConfigManager.getSharedInstance().getStreamKey() != null ?
                SdkConfigManager.getSharedInstance().getStreamKey() : "SR";

        // Without metadata the licence request is built as unencrypted.
        boolean isEncrypted = metadata != null && metadata.isEncrypted();
        UnifiedVideoLAUrlRequest laUrlParams = AdsUtils.buildLaUrlRequest(
                "play", contentId, isEncrypted);

        // A new task is created per request, but each uses the shared playbackUrlCallback.
        ApiTask task = new ApiTask(playbackUrlCallback, null);
        playbackUrlCall = apiEndpoints.getVideoUrl(
                contentId,
                "3.8",
                "ACME_PLAY_SDK_ANDROID",
                PlayerUtility.getCountryCode(getContext()),
                SdkConfigManager.getInstance().getDeviceType(),
                "ENG",
                streamKey,
                SdkConfigManager.getInstance().getNextEpisodeId(),
                SharedState.getInstance().getValue(),
                13,
                "2.2",
                SdkConfigManager.getSharedInstance().getContentId(),
                SdkConfigManager.getSharedInstance().getVideoTitle(),
                SdkConfigManager.getSharedInstance().getPlaybackUrl(),
                requestHints,
                customRequestHeaders,
                laUrlParams);
        task.execute(playbackUrlCall);
    }

    // ─── Player ───────────────────────────────────────────────────────────────

    /**
     * Sets up the details screen for the given metadata and creates the player view
     * when the player is allowed.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void loadDetailsAndPlayer(Metadata metadata) {
        // The field is replaced first so later steps and callbacks see the same metadata.
        this.metadata = metadata;
        PlayerUtility.logMessage(LOG_TAG, "DetailsFragment loadDetailsAndPlayer enter");
        System.currentTimeMillis();
        // Show, episodic show, tournament, tournament bundle and match-type subtypes are tagged as
        // a details page; all others, including a null subtype, as the player page.
        if (metadata.getObjectSubType() != null && (metadata.getObjectSubType().equalsIgnoreCase("SHOW")
                || metadata.getObjectSubType().equalsIgnoreCase("EPISODIC_SHOW")
                || metadata.getObjectSubType().equalsIgnoreCase("TOURNAMENT")
                || metadata.getObjectSubType().equalsIgnoreCase("TOURNAMENT_BUNDLE")
                || metadata.getObjectSubType().equalsIgnoreCase("MATCH_TYPE"))) {
            analyticsPage = "details_page";
            analyticsSection = "details_page";
            analyticsPageName = "details_page";
        } else {
            analyticsPage = "player_page";
            analyticsSection = "player_page";
            analyticsPageName = "player";
        }
        if (SdkConfigManager.getSharedInstance().getSourcePage().equalsIgnoreCase("subscription_plans")) {
            subscriptionPlan = "subscription_plans";
            subscriptionPage = "subscription_page";
        }
        SdkConfigManager.getSharedInstance().setPageId("");
        SdkConfigManager.getSharedInstance().setPageId("details_page");
        SdkConfigManager.getSharedInstance().setPageName("details_page");
        // Analytics and page IDs are updated even when locked; only the player setup is skipped.
        if (detailsLocked) {
            return;
        }
        LogUtils.debug(LOG_TAG, "called loadDetailsAndPlayer");
        if (playerAllowed) {
            SdkConfigManager.getSharedInstance().setPlayerEnabled(true);
            if (getContext() != null) {
                // Each player setup stores REPEAT_USER as false in the preferences.
                PrefsStore.getInstance(appContext).saveBoolean("REPEAT_USER", false);
                LogUtils.debug(LOG_TAG, "called loadDetailsAndPlayer creating logix_player component");
                // The player view is created once and reused on later calls; after an error dialog
                // nulls it, a later call would build a fresh one.
                if (PlayerView2 == null) {
                    PlayerView2 = new PlayerView2(appContext, this);
                    PlayerView2.bindOverlayControls(rootView, getActivity(), metadata, null, action, sourceName, referrerName);
                }
                // The resume time may still be 0 here if the continue-watching lookup has not
                // returned; loadPlayer sets it again on the player data.
                metadata.setContinueWatchingStartTime(continueWatchStartTime);
                if (playbackPreview != null && PlayerView2 != null) {
                    PlayerView2.setPlaybackPreviewResponse(playbackPreview);
                }
                if (PlayerView2 != null) {
                    // The API interface, analytics data and preloaded metadata and profile are
                    // given to the player before any playback data arrives.
                    PlayerView2.setPlayerEventListener(apiEndpoints);
                    AnalyticsData analyticsData = buildAnalyticsData();
                    if (analyticsData != null) {
                        PlayerView2.setAnalyticsData(analyticsData);
                    }
                    PlayerView2.preloadPlayerData(metadata, SdkConfigManager.getSharedInstance().getUserProfile());
                }
            }
        } else {
            // Marks the player as disabled in the shared config for this content.
            SdkConfigManager.getSharedInstance().setPlayerEnabled(false);
            if (!DeviceType.flag && getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        setHasOptionsMenu(true);
        PlayerUtility.logMessage(LOG_TAG, "DetailsFragment loadDetailsAndPlayer exit");
    }

    /**
     * Initialises and starts the player.
     *
     * <p>Waits until both continue-watching data and player data arrive before
     * proceeding.</p>
     */
    public void loadPlayer(PlayerData playerData) {
        PlayerUtility.logMessage(LOG_TAG, "DetailsFragment loadPlayer enter");
        // Both conditions are needed: the call from the continue-watching callback passes null
        // until playback data exists, and the call from the playback response does nothing until
        // the lookup is done.
        if (continueWatchingLoaded && playerData != null) {

            if (metadata != null) {
                playerData.setTitle(metadata.getTitle());
            }
            // The device's Android ID and the resume position are written into the player data
            // before initialisation.
            playerData.setDeviceId(AppUtils.getAndroidId(appContext));
            playerData.setVideoUrl(playerData.getVideoUrl());
            playerData.setContinueWatchingStartTime(continueWatchStartTime);

            // Initialise the player view and start playback.
            if (PlayerView2 != null && getActivity() != null) {
                // An empty or missing video URL only shows a toast; initialisation still proceeds
                // with that data.
                if (playerData.getVideoUrl() == null || playerData.getVideoUrl().length() <= 0) {
                    Toast toast = Toast.makeText(appContext,
                            "No Video url received**\n Playback can't proceed**", Toast.LENGTH_LONG);
                    toast.show();
                }
                AnalyticsTracker.getInstance().sendScreenView("video player screen");
                // Uses the force flag from the fetch that produced this data, then restores the
                // default for the next one.
                PlayerView2.initializePlayer(getActivity(), playerData, forceLoad);
                forceLoad = true;
            }
        }
    }

    // ─── OnFragmentListener ───────────────────────────────────────────────────

    public void onFragmentResult(int requestCode) {
    }

    public final void handlePlaybackResponse(PlaybackURLResponse playbackURLResponse) {
        if (playbackURLResponse != null && playbackURLResponse.getPlayerData() != null) {
            // Stored before loadPlayer so the continue-watching callback can retry with it if the
            // lookup is still pending.
            pendingPlayerData = playbackURLResponse.getPlayerData();
            loadPlayer(pendingPlayerData);
        }
    }

    public final void clearRetryHandler() {

        if (retryHandler != null) {
            // Removes the queued retry and drops the handler; scheduleRetry will create a new one
            // if needed.
            retryHandler.removeCallbacks(retryRunnable);
            retryHandler = null;
        }
    }

    /**
     * Retries the playback URL fetch after one second while the retry count allows it;
     * afterwards the player error is shown.
     */
    public final void scheduleRetry(String errorCode, boolean allowMultipleAttempts) {
        // A shared static flag is set for every retry attempt.
        Constants.sPlaybackFlag = true;
        if (retryHandler == null) {
            // The no-argument Handler binds to the looper of the calling thread, so the retry runs
            // on that thread.
            retryHandler = new Handler();
        }
        retryRunnable = new Runnable() {
            @Override
            public void run() {
                // Constants.sCurrentLevel is a static counter shared by every retry. Starting from 1,
                // NW0 failures retry at counts 1, 2 and 3, one second apart. The fourth failure
                // sees 4, resets the counter to 1 and shows the player error.
                if (Constants.sCurrentLevel <= 3) {
                    LogUtils.debug(getLogTag(),
                            StringBuilders.of("*** playbackAPIFailed : NW0 Retry count : ").append(Constants.sCurrentLevel).toString());
                    // The fetch is fired before the counter is incremented, so the logged count
                    // matches the attempt.
                    firePlaybackUrlForRetry(allowMultipleAttempts);
                    Constants.sCurrentLevel++;
                } else {
                    Constants.sCurrentLevel = 1;
                    String networkStatus = PlayerUtility.getConnectivityStatus(getContext());
                    if (networkStatus != null &&
                            networkStatus.equalsIgnoreCase("Online")) {
                        // Here errorCode is the code that triggered the retries, which
                        // onPlaybackApiFailed only passes as NW0.
                        PlayerView2.handlePlayerError(errorCode, StringKeys.PLAYBACK_ERROR_KEY, false);
                    } else {
                        PlayerView2.handlePlayerError(ErrorCodes.sl0Code, StringKeys.NO_NETWORK_KEY, false);
                    }
                }

            }
        };
        // Each retry waits one second before running.
        retryHandler.postDelayed(retryRunnable, 1000);
    }

    /**
     * Re-triggers the playback URL fetch when the player view and a content ID are available.
     *
     * @param allowMultipleAttempts passed on as the force flag of {@link #fetchPlaybackUrl}.
     */
    public final void firePlaybackUrlForRetry(boolean allowMultipleAttempts) {
        try {
            // Retries need the player view; once an error dialog has released it, they do nothing.
            if (PlayerView2 != null && metadata != null && metadata.getContentId() != null) {
                // The retry uses the content ID from the current metadata, not the contentId field
                // read from the arguments.
                fetchPlaybackUrl(metadata.getContentId(), allowMultipleAttempts);
            }
        } catch (Exception ex) {
            LogUtils.error(LOG_TAG, ErrorMessageBuilder.append(ex,
                    StringBuilders.of("*** Handled exception firePlaybackURLAPIForRetry() "), " , ")
                    .append(ex.getCause()).toString());
        }
    }

    // ─── PlayerListener implementations ──────────────────────────────────────────

    public void onMetadataChanged(Metadata metadata) {
    }

    public void onPlaybackProgress(PlaybackController playbackController, int progress, int duration) {

    }

    /**
     * Called when the playback API fails. Schedules a retry
     * for network errors (NW0) or shows the player error for other failures.
     */
    public void onPlaybackApiFailed(String error) {
        LogUtils.info(LOG_TAG, "*** Handled exception playbackAPIFailed ");
        // A new Throwable is logged so the stack trace shows the path that reported the failure.
        Log.e(LOG_TAG, error, new Throwable());
        try {
            // Without a player view no error is shown at all for playback failures.
            if (PlayerView2 != null) {
                // Only NW0 is retried; every other code is shown right away.
                if (error != null && error.equalsIgnoreCase("NW0")) {
                    scheduleRetry(error, true);
                } else {
                    String networkStatus = PlayerUtility.getConnectivityStatus(getContext());
                    if (networkStatus != null &&
                            networkStatus.equalsIgnoreCase("Online")) {
                        // A direct-error code keeps its own message key; any other code, including
                        // a null one, uses the generic playback error key.
                        if (!TextUtils.isEmpty(error) && error.equalsIgnoreCase(StringKeys.ERROR_KEY_DIRECT)) {
                            PlayerView2.handlePlayerError(error, StringKeys.ERROR_KEY_DIRECT, false);

                        } else {
                            PlayerView2.handlePlayerError(error, StringKeys.PLAYBACK_ERROR_KEY, false);
                        }
                    } else {
                        // When offline, the offline code and no-network message replace the
                        // reported error.
                        PlayerView2.handlePlayerError(ErrorCodes.sl0Code, StringKeys.NO_NETWORK_KEY, false);
                    }

                }
            }
        } catch (Exception ex) {
            LogUtils.error(LOG_TAG, ErrorMessageBuilder.append(ex,
                    StringBuilders.of("*** Handled exception playbackAPIFailed "), " , ")
                    .append(ex.getCause()).toString());
        }

    }

    @Override
    public void onError(String errorMessage, String errorCode) {
        LogUtils.info(LOG_TAG, "onFailureBeforePlayback " + errorCode);
        Log.e(LOG_TAG, "onFailureBeforePlayback", new Throwable());
        if (PlayerView2 != null) {
            // Playback suspension is cleared before the error dialog is built.
            PlayerView2.setPlaybackSuspended(false);
        }

        AnalyticsTracker.getInstance().sendScreenView("Error Screen");

        resolveErrorMessage(errorMessage, errorCode);
    }

    /**
     * Resolves a localised title, description and button text for the given
     * error key, then calls {@link #showErrorDialog}.
     */
    public final void resolveErrorMessage(String errorMessage, String errorCode) {
        String title, message;
        String buttonText = "";
        // The no-network key uses the offline title and description parsers; other keys also parse
        // button text. A localised string is treated as structured only when it contains "{";
        // otherwise it is used as the title with an empty description and button text.
        if (errorMessage.equalsIgnoreCase(StringKeys.NO_NETWORK_KEY)) {
            title = LocalizedStrings.getString(appContext, errorMessage);
            if (title != null && title.contains("{")) {
                message = LocalizedStrings.getOfflineDescription(title);
                title = LocalizedStrings.getOfflineTitle(title);
            } else {
                message = "";
                buttonText = "";
            }
        } else {
            title = LocalizedStrings.getString(getContext(), errorMessage);
            if (title != null && title.contains("{")) {
                buttonText = LocalizedStrings.getButtonText(title);
                message = LocalizedStrings.getDescription(title);
                title = LocalizedStrings.getTitle(title);
            } else {
                message = "";
                buttonText = "";
            }
        }
        // Title, description and button text may be empty here; showErrorDialog falls back to
        // default title and button strings.
        showErrorDialog(errorMessage, title, message, buttonText, errorCode);
    }

    /**
     * Shows the error dialog with a localised message and action button.
     *
     * <p>The dialog scales its dimensions based on screen width.
     * Closing the dialog finishes the activity.</p>
     */
    public void showErrorDialog(final String errorMessage, String title, String description, String buttonText, String errorCode) {
        try {
            // Sizes scale with screen width; for a width of 1080 px the failure image is 105 px
            // square, the title margin 12 px, the description margin 15 px, the button 265 by 62
            // px and its top margin 37 px.
            double fontSizeFactor1 = 0.0973d;
            double fontSizeFactor2 = 0.0112d;
            double fontSizeFactor3 = 0.0139d;
            double fontSizeFactor4 = 0.2459d;
            double fontSizeFactor5 = 0.2373d;
            double fontSizeFactor6 = 0.0348d;
            // An earlier dialog is dismissed first, and its dismiss listener also runs.
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
                errorDialog = null;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.app_update_dialog_style_tab);
            // getContext must be an Activity for the layout inflater cast to succeed.
            View errorDialogView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.lg_failure_message_dialog_layout, null);
            int srcWidth = PlayerUtility.getScreenWidth(appContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
            lp.gravity = Gravity.CENTER;
            errorDialogView.setLayoutParams(lp);
            builder.setView(errorDialogView);
            errorDialog = builder.create();
            errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside touches do not close the dialog, but the back key cancels it, which
            // dismisses it and so finishes the activity.
            errorDialog.setCanceledOnTouchOutside(false);
            errorDialog.setCancelable(true);
            // Views are looked up after show because the dialog's content view is installed only
            // when it is first shown.
            errorDialog.show();
            // Any dismissal, by button, close icon or back key, finishes the host activity and
            // clears the dialog field.
            errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    dismissErrorDialog();
                }
            });

            Button button = errorDialog.findViewById(R.id.try_again_button);
            TextView errorTitle = errorDialog.findViewById(R.id.text_title);
            TextView errorDescription = errorDialog.findViewById(R.id.text_description);
            ImageView closeButton = errorDialog.findViewById(R.id.btn_close);
            ImageView imgFailure = errorDialog.findViewById(R.id.imageview_failure);

            int locktop70dp = (int) ((fontSizeFactor1) * srcWidth);
            LinearLayout.LayoutParams imgFailureLayoutParams =
                    new LinearLayout.LayoutParams(locktop70dp, locktop70dp);
            imgFailure.setLayoutParams(imgFailureLayoutParams);

            int locktop18dp = (int) ((fontSizeFactor2) * srcWidth);
            LinearLayout.LayoutParams lockTitlePrlayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lockTitlePrlayoutParams.setMargins(0, locktop18dp, 0, 0);
            errorTitle.setLayoutParams(lockTitlePrlayoutParams);

            LinearLayout.LayoutParams lockDescPrlayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            int locktop25dp = (int) ((fontSizeFactor3) * srcWidth);
            lockDescPrlayoutParams.setMargins(0, locktop25dp, 0, 0);
            errorDescription.setLayoutParams(lockDescPrlayoutParams);

            int locktop128dp = (int) ((fontSizeFactor4) * srcWidth);
            int locktop41dp = (int) ((fontSizeFactor5) * locktop128dp);
            LinearLayout.LayoutParams buttonLayoutParams =
                    new LinearLayout.LayoutParams(locktop128dp, locktop41dp);

            int locktop29dp = (int) ((fontSizeFactor6) * srcWidth);
            buttonLayoutParams.setMargins(0, locktop29dp, 0, 0);
            button.setLayoutParams(buttonLayoutParams);

            // For the three dialog keys the analytics tracker is paused, but only when metadata
            // exists.
            if ((errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_CLOSABLE)
                    || errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING)
                    || errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING_SECONDARY))
                    && PlayerAnalytics2.getInstance() != null) {
                if (metadata != null) {
                    PlayerAnalytics2.getInstance().pauseTracker();
                }
            }
            // An empty title or button text falls back to the localised error title and try-again
            // strings.
            errorTitle.setText(!TextUtils.isEmpty(title)
                    ? title : LocalizedStrings.getString(getContext(), StringKeys.ERROR_TITLE_KEY));
            button.setText(!TextUtils.isEmpty(buttonText)
                    ? buttonText : LocalizedStrings.getString(getContext(), StringKeys.TRY_AGAIN_KEY));

            // A code is appended in parentheses; for example, description "Try later" with code
            // "NW0" shows "Try later ( NW0 ) ", and with no description just " ( NW0 ) ".
            if (!TextUtils.isEmpty(errorCode)) {
                if (!TextUtils.isEmpty(description))
                    errorDescription.setText(description + " ( " + errorCode + " ) ");
                else
                    errorDescription.setText(" ( " + errorCode + " ) ");
            } else {
                if (!TextUtils.isEmpty(description))
                    errorDescription.setText(description);
            }

            // The close icon is made visible only for the closable key; for other keys it keeps
            // the visibility set by the layout.
            if (!TextUtils.isEmpty(errorMessage) && errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_CLOSABLE)) {
                closeButton.setVisibility(View.VISIBLE);
            }

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_CLOSABLE)
                            || errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING)
                            || errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING_SECONDARY)) {
                        if (PlayerAnalytics2.getInstance() != null && metadata != null) {
                            //Stop the Ad tracker
                            PlayerAnalytics2.getInstance().stopAdTracker();
                        }
                    }
                    // Finishing the activity and dismissing the dialog both happen whatever the
                    // key.
                    getActivity().finish();
                    dismissErrorDialog();
                }
            });

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_CLOSABLE)
                            || errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING)
                            || errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING_SECONDARY)) {
                        if (PlayerAnalytics2.getInstance() != null && metadata != null) {
                            //Stop the Ad tracker
                            PlayerAnalytics2.getInstance().stopAdTracker();
                        }
                    }

                    // Only the closable key calls onSubscribe instead of finishing the
                    // activity.
                    if (!TextUtils.isEmpty(errorMessage) && errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_CLOSABLE)) {
                        // For the closable key the dialog is left open and the activity keeps
                        // running.
                        onSubscribe();
                    } else {
                        getActivity().finish();
                        dismissErrorDialog();
                    }
                }
            });

            // General errors record the title with the error code; the three dialog keys record
            // the title with the key itself.
            if (PlayerAnalytics2.getInstance() != null) {
                if (!errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_CLOSABLE)
                        && !errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING)
                        && !errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING_SECONDARY)) {
                    PlayerAnalytics2.getInstance().updateAdId(title, errorCode);
                } else
                    PlayerAnalytics2.getInstance().updateAdId(title, errorMessage);
            }

           // Any error dialog releases the player and drops the reference, so later callbacks such
           // as loadPlayer and onPlaybackApiFailed skip it. reservedFlag is set before the
           // reference is cleared.
           if(PlayerView2 != null){
              PlayerView2.releasePlayer();

              if (errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_CLOSABLE)
                      || errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING)
                      || errorMessage.equalsIgnoreCase(StringKeys.ERROR_KEY_BLOCKING_SECONDARY)) {
                  PlayerView2.reservedFlag = Boolean.TRUE;
              }
              PlayerView2 = null;
           }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLogTag() {
        // Exposed statically so the anonymous callbacks and retry runnables log under the same
        // tag.
        return LOG_TAG;
    }

}
