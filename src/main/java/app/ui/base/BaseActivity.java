package app.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torlalin.binge.data.networking.models.ErrorModel;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import java.util.UUID;

import dagger.android.AndroidInjection;
import listener.DialogActionListener;

/**
 * Base of the activities: injects the activity, sets {@link #getLayoutId()} as a data-binding
 * content view of type B, takes the view model of type VM through the injected factory and then
 * lets the subclass set up its navigation.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {

    /**
     * The view model factory, set by the injector.
     */
    protected ViewModelProvider.Factory processLifecycle;

    public app.account.SessionStore sessionStore;

    public app.account.UserLocalStore userLocalStore;

    public com.torlalin.binge.pubnub.PubnubHelper pubnubHelper;

    public appsflyer.AppsFlyerHelper authManager;

    public com.torlalin.binge.pubnub.LocalBroadcastHelper localBroadcastHelper;

    public app.analytics13.LoginEventTracker loginEventTracker;

    public app.analytics3.AnalyticsTracker analyticsTracker;

    public analytics.subscription.SubscriptionAnalytics subscriptionAnalytics;

    private B binding;

    private VM viewModel;

    /**
     * One token for each activity instance; analytics events sent from its screens carry it.
     */
    private final String sessionToken = UUID.randomUUID().toString();

    private boolean paymentInProgress;

    /**
     * The message dialog on screen, if any; one at a time.
     */
    private DialogFragment messageDialog;

    /**
     * The activity's layout; a subclass names it here or in {@link #getLayoutResId()}.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    /**
     * The activity's layout, for subclasses that do not override {@link #getLayoutId()}.
     */
    public int getLayoutResId() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    /**
     * The class of the activity's view model; it must be VM.
     */
    public abstract Class<?> getViewModelClass();

    /**
     * The view that holds the screen's content.
     */
    public abstract View getRootContainer();

    /**
     * Runs once the content view and the view model are set.
     */
    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Starts the payment services; activities that take payments override it.
     */
    public void initHyperServices(boolean goToLanding) {
    }

    /**
     * Styles the status bar; the theme's own bar stays unless a subclass overrides this.
     */
    public void setupStatusBar() {
    }

    /**
     * Show and hide the activity's loading indicator; activities that have one override these.
     */
    public void showLoader() {
    }

    public void hideLoader() {
    }

    /**
     * Whether the activity's observers are currently active.
     */
    public boolean isObserverActive() {
        return false;
    }

    /**
     * Whether the activity is showing restricted content.
     */
    public boolean isRestricted() {
        return false;
    }

    /** Offers a subscription before playback; screens that can do so override this. */
    public void showSubscriptionNudge(String source) {
    }

    /** Logs the user in again without asking; screens that can do so override this. */
    public void handleSilentLogin() {
    }

    /** Logs the user out; screens that can do so override this. */
    public void handleLogout() {
    }

    /** Handles an action the React Native screens send that no other method takes. */
    public interface ActionHandler {
        void handleDefaultAction();
    }

    /** The handler of the other actions; screens that have one override this. */
    public ActionHandler getActionHandler() {
        return () -> { };
    }

    /** The preferences store, under the name the React Native bridge reads. */
    public app.account.SessionStore getPrefsRepo() {
        return sessionStore;
    }

    /** Tells the user that every session was logged out; the button logs out here too. */
    public void showLogoutAllDialog(String title, String text, String buttonText) {
        showDialog(new DialogModel(false, null, title, buttonText, null, text, null, null, null, false, null, null, null, false,
                false, false, null, false, null), MessageDialogs.closing(this::handleLogout));
    }

    public void showLogoutAllDialog() {
        showDeviceLogoutDialog(getString(com.torlalin.binge.R.string.you_have_been_logged_out), null);
    }

    public void showDeviceLogoutDialog(String title, String text) {
        showLogoutAllDialog(title, text, getString(com.torlalin.binge.R.string.btn_ok));
    }

    /** Tells the user that streaming on this device stopped; the button only closes it. */
    public void showAtvCancelledDialog(String text) {
        showDialog(new DialogModel(false, null, null, getString(com.torlalin.binge.R.string.btn_ok), null, text, null, null, null, false,
                null, null, null, false, false, false, null, false, null), MessageDialogs.closing(() -> { }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that restored fragments find their activity's
        // members set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        @SuppressWarnings("unchecked")
        Class<VM> viewModelClass = (Class<VM>) getViewModelClass();
        viewModel = processLifecycle != null
                ? new ViewModelProvider(this, processLifecycle).get(viewModelClass)
                : new ViewModelProvider(this).get(viewModelClass);
        initViews(savedInstanceState);
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return processLifecycle;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public boolean isPaymentInProgress() {
        return paymentInProgress;
    }

    public void setPaymentInProgress(boolean paymentInProgress) {
        this.paymentInProgress = paymentInProgress;
    }

    /**
     * Locks the screen to portrait, or lets it follow the sensor again.
     */
    public void setPortraitLocked(boolean locked) {
        setRequestedOrientation(locked
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public String getActivityName() {
        return getClass().getSimpleName();
    }

    public String getScreenName() {
        return getActivityName();
    }

    /**
     * The source the activity was opened from, as passed in the "Source" extra; null when none
     * was passed.
     */
    @Nullable
    public String getSourceTag() {
        return getIntent() != null ? getIntent().getStringExtra("Source") : null;
    }

    /**
     * The source passed on for attribution in the "sourceForAppsFlyer" extra; null when none was
     * passed.
     */
    @Nullable
    public String getSourceForAppsFlyer() {
        return getIntent() != null ? getIntent().getStringExtra("sourceForAppsFlyer") : null;
    }

    /**
     * Shows a message dialog built from the model, replacing the one on screen. The buttons call
     * the listener; the dialog closes itself after each click.
     */
    public void showDialog(DialogModel model, DialogActionListener listener) {
        dismissDialog();
        if (isFinishing() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        messageDialog = MessageDialogs.create(model, listener);
        messageDialog.show(getSupportFragmentManager(), MessageDialogs.TAG);
    }

    public void showDialog(DialogModel model, dialog.DialogActionListener listener) {
        showDialog(model, MessageDialogs.adapt(listener));
    }

    public void showDialog(DialogModel model, listeners.DialogActionListener listener) {
        showDialog(model, MessageDialogs.adapt(listener));
    }

    public void showDialog(DialogModel model, app.dialog.DialogActionListener listener) {
        showDialog(model, MessageDialogs.adapt(listener));
    }

    /**
     * Closes the message dialog on screen; nothing when none is showing.
     */
    public void dismissDialog() {
        if (messageDialog != null) {
            DialogFragment dialog = messageDialog;
            messageDialog = null;
            MessageDialogs.dismiss(dialog);
        }
    }

    /**
     * Shows the error in a message dialog with its title.
     */
    public void showError(ErrorModel errorModel) {
        showError(errorModel, true);
    }

    /**
     * Shows the error in a message dialog whose one button closes it; the title only when
     * showTitle is set.
     */
    public void showError(ErrorModel errorModel, boolean showTitle) {
        showDialog(MessageDialogs.errorModel(this, errorModel, showTitle),
                MessageDialogs.closing(this::dismissDialog));
    }
}
