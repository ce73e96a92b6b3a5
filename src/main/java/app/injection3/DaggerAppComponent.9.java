package app.injection3;

import androidinjection.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import analytics.bridge.ProfileSyncRouter;
import analytics.events.ContentAnalyticsTracker;
import analytics.events2.TtnPlayerEventInjector;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.account2.AnalyticsTracker;
import app.analytics.search.SearchAnalyticsTracker;
import app.analytics.search.VoiceSearchInjector;
import app.analytics13.LoginEventTracker;
import app.analytics2.EventTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.base2.FragmentInjector2;
import app.base2.SupportFragmentInjector;
import app.binge.userflow.ConfirmDialogFragment;
import app.devices.DeviceAnalytics;
import app.devices.DeviceListFieldInjector;
import app.di3.AlternateBillingComponent;
import app.di3.AppSplashInjector;
import app.di3.AppleMusicInterstitialSubcomponent;
import app.di3.CancellationSheetInjector;
import app.di3.DetailEpisodeSheetInjector;
import app.di3.DeviceListInjector;
import app.di3.DeviceSettingsSubcomponent;
import app.di3.EditNotificationsSubcomponent;
import app.di3.FaqSubcomponent;
import app.di3.LicenseActivitySubcomponent;
import app.di3.LinkAccountsSubcomponent;
import app.di3.LinkOtpSubcomponent;
import app.di3.LinkSuccessSubcomponent;
import app.di3.NotificationSubcomponent;
import app.di3.ProfileContact;
import app.di3.ProfileSettings;
import app.di3.SwitchAccountSubcomponent;
import app.di3.TransactionHistorySubcomponent;
import app.di3.TtnPlayerSubcomponent;
import app.di3.UpdatePasswordSubcomponent;
import app.di3.UserStatusSubcomponent;
import app.di3.VoiceRecognizerSubcomponent;
import app.form.FaqFragmentInjector;
import app.injection.HelpContent;
import app.ui.base.ActivityFieldInjector;
import app.ui.base.ServiceFieldInjector;
import app.ui.base.ViewFieldInjector;
import app.watchlist.tracking.WatchlistTracker;
import attribution.AppsFlyerHelper;
import billing.history.TransactionHistoryFieldInjector;
import dagger.internal.Preconditions;
import dialogs2.RatingSheetHelper;
import dialogs2.SwitchAccountDialogFragment;
import notifications.EditNotificationsFieldInjector;
import notifications.NotificationFieldInjector;
import notifications.NotificationPreferences;
import password.ApiClient;
import password.UpdatePasswordFieldInjector;
import switchaccount.SwitchAccountFieldInjector;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.applemusic.view.AppleMusicInterstitialFragment;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailEpisodeBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentSettings;
import com.torlalin.binge.ui.features.home.subpage.AppSeeAllFragment;
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsFragment;
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsOTPFragment;
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsSuccessfulFragment;
import com.torlalin.binge.ui.features.more.FaqFragment;
import com.torlalin.binge.ui.features.myaccount.profiles.SwitchAccountFragment;
import com.torlalin.binge.ui.features.notifications.EditNotificationsDialog;
import com.torlalin.binge.ui.features.notifications.NotificationFragment;
import com.torlalin.binge.ui.features.onboarding.LicenseAgreementActivity;
import com.torlalin.binge.ui.features.search.VoiceRecognizerDialogFragment;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import com.torlalin.binge.ui.features.transaction_history.TransactionHistoryFragment;
import com.torlalin.binge.ui.features.ttnplayer.TTNPlayerFragment;
import com.torlalin.binge.ui.features.update_password.UpdatePasswordFragment;

// This part of the generated component holds member injectors and subcomponent factories
// for screens, dialogs and sheets. Each injector reads its dependencies from the component;
// the component's providers are declared in the other parts.
public abstract class DaggerAppComponent {

    /**
     * Fills a CancellationConfirmationBottomSheet through ServiceFieldInjector. Only three
     * service-level fields are set, and there is no presenter step.
     */
    private static final class CancellationConfirmationBottomSheetInjector implements CancellationSheetInjector {
        private final CancellationConfirmationBottomSheetInjector self = this;
        private final AppComponentImpl component;

        /**
         * Only the component is kept. The sheet passed here is not stored, so the instance to fill
         * must be passed again to inject.
         */
        CancellationConfirmationBottomSheetInjector(AppComponentImpl component, CancellationConfirmationBottomSheet instance) {
            this.component = component;
        }

        private CancellationConfirmationBottomSheet injectFields(CancellationConfirmationBottomSheet instance) {
            // Providers are read each time inject runs, not when this injector is constructed. A
            // screen injected twice asks the providers twice.
            ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            // The cast fixes the type handed over, not the provider's field name.
            // analyticsProvider must yield a SessionStore, or injection throws ClassCastException
            // here. The same rule ties networkConfig to UserLocalStore and catalogHelper to
            // AppsFlyerHelper in the injectors below.
            ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            return instance;
        }

        /**
         * AndroidInjector entry point. The untyped object is cast, so any other type throws
         * ClassCastException before a field is touched.
         */
        @Override
        public void inject(Object object) {
            inject((CancellationConfirmationBottomSheet) object);
        }

        public void inject(CancellationConfirmationBottomSheet instance) {
            injectFields(instance);
        }
    }

    /**
     * Injector for SwitchAccountDialogFragment, exposed as ProfileSettings. It sets only the
     * presenter and the rating helper's factory.
     */
    private static final class DialogInjector implements ProfileSettings {
        private final DialogInjector self = this;
        private final AppComponentImpl component;

        DialogInjector(AppComponentImpl component, SwitchAccountDialogFragment instance) {
            this.component = component;
        }

        private SwitchAccountDialogFragment injectFields(SwitchAccountDialogFragment instance) {
            // The presenter comes from the component's provideViewModelFactory(), while the rating
            // helper on the next line gets viewModelFactory.get(). These are separate calls and
            // need not return the same object.
            SupportFragmentInjector.injectPresenter(instance, this.component.provideViewModelFactory());
            RatingSheetHelper.injectHelper(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            return instance;
        }

        /**
         * The cast sends the call to the typed overload below. Passing a non-matching object
         * throws ClassCastException.
         */
        @Override
        public void inject(Object object) {
            inject((SwitchAccountDialogFragment) object);
        }

        public void inject(SwitchAccountDialogFragment instance) {
            injectFields(instance);
        }
    }

    /**
     * Injector for ConfirmDialogFragment, exposed as UserStatusSubcomponent. The presenter is the
     * only field it sets.
     */
    private static final class BaseMembersInjector implements UserStatusSubcomponent {
        private final BaseMembersInjector self = this;
        private final AppComponentImpl component;

        BaseMembersInjector(AppComponentImpl component, ConfirmDialogFragment instance) {
            this.component = component;
        }

        private ConfirmDialogFragment injectFields(ConfirmDialogFragment instance) {
            SupportFragmentInjector.injectPresenter(instance, this.component.provideViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((ConfirmDialogFragment) object);
        }

        public void inject(ConfirmDialogFragment instance) {
            injectFields(instance);
        }
    }

    /**
     * Builds the injector for an AlternateBillingFragment. The private constructor means only the
     * enclosing class creates this factory. Every create call returns a new subcomponent that
     * shares the one app component.
     */
    private static final class AlternateBillingSubcomponentFactory implements AlternateBillingComponent.Factory {
        private final AppComponentImpl component;

        /**
         * The seed arrives untyped and is cast. A wrong type throws ClassCastException. A null
         * seed passes the cast and is rejected by the null check in createSubcomponent.
         */
        @Override
        public AndroidInjector create(Object seedInstance) {
            return createSubcomponent((AlternateBillingFragment) seedInstance);
        }

        public AlternateBillingComponent createSubcomponent(AlternateBillingFragment fragment) {
            // A null fragment is rejected here with NullPointerException before any subcomponent
            // is built.
            Preconditions.checkNotNull(fragment);
            return new AlternateBillingSubcomponent(this.component, fragment);
        }

        private AlternateBillingSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Factory for the episode detail bottom sheet. As in the other factories, it checks for null
     * and casts before construction.
     */
    private static final class DetailEpisodeBottomSheetBuilder implements DetailEpisodeSheetInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createSubcomponent((DetailEpisodeBottomSheetDialogFragment) seedInstance);
        }

        public DetailEpisodeSheetInjector createSubcomponent(DetailEpisodeBottomSheetDialogFragment fragment) {
            // Null check happens before construction, so no injector ever exists for a null sheet.
            Preconditions.checkNotNull(fragment);
            return new DetailEpisodeBottomSheetInjector(this.component, fragment);
        }

        private DetailEpisodeBottomSheetBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Covers only the login variant of the device list. DeviceListFragmentSettings goes through
     * DeviceListSettingsInjector, which sets the same fields.
     */
    private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceListInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createSubcomponent((DeviceListFragmentLogin) seedInstance);
        }

        public DeviceListInjector createSubcomponent(DeviceListFragmentLogin login) {
            // A null login fragment throws NullPointerException here.
            Preconditions.checkNotNull(login);
            return new DeviceListLoginInjector(this.component, login);
        }

        private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * UserStatusSubcomponent is backed by BaseMembersInjector. A ConfirmDialogFragment built
     * through this factory therefore gets only its presenter.
     */
    private static final class UserStatusSubcomponentFactory implements UserStatusSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed that is not a ConfirmDialogFragment fails on this cast.
            return createSubcomponent((ConfirmDialogFragment) seedInstance);
        }

        public UserStatusSubcomponent createSubcomponent(ConfirmDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BaseMembersInjector(this.component, fragment);
        }

        private UserStatusSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Creates the injector for AppleMusicInterstitialFragment. The seed is cast and then
     * null-checked, the same as in the other factories.
     */
    private static final class AppleMusicInterstitialBuilder implements AppleMusicInterstitialSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createSubcomponent((AppleMusicInterstitialFragment) seedInstance);
        }

        public AppleMusicInterstitialSubcomponent createSubcomponent(AppleMusicInterstitialFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppleMusicInterstitialFragmentInjector(this.component, fragment);
        }

        private AppleMusicInterstitialBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Creates the injector for LicenseAgreementActivity. This factory seeds an activity, not a
     * fragment.
     */
    private static final class LicenseActivityFactory implements LicenseActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createSubcomponent((LicenseAgreementActivity) seedInstance);
        }

        public LicenseActivitySubcomponent createSubcomponent(LicenseAgreementActivity activity) {
            // A null activity is rejected before its injector is created.
            Preconditions.checkNotNull(activity);
            return new LicenseAgreementActivityInjector(this.component, activity);
        }

        private LicenseActivityFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Creates the injector for AppSplashActivity. Null seeds are rejected and wrong types fail on
     * the cast.
     */
    private static final class AppSplashSubcomponentFactory implements AppSplashInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createSubcomponent((AppSplashActivity) seedInstance);
        }

        public AppSplashInjector createSubcomponent(AppSplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AppSplashActivityInjector(this.component, activity);
        }

        private AppSplashSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Despite "Factory" in its name, this is the injector itself. It implements FaqSubcomponent
     * and fills a FaqFragment directly.
     */
    private static final class FaqFactory implements FaqSubcomponent {
        private final FaqFactory self = this;
        private final AppComponentImpl component;

        FaqFactory(AppComponentImpl component, FaqFragment instance) {
            this.component = component;
        }

        /**
         * Base setup first, then the two FAQ-specific fields, so the screen's own fields are set
         * last.
         */
        private FaqFragment injectFaqFragment(FaqFragment instance) {
            // Shared base setup runs in a fixed order: presenter first, then the six
            // ActivityFieldInjector fields, then the screen's own fields. The same block is
            // repeated in every injector below that uses FragmentInjector2. A new base field has
            // to be added to each of them.
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            FaqFragmentInjector.injectHelpContent(instance, (HelpContent) this.component.helpContent.get());
            // injectFaqContent is handed the LoginEventTracker from loginEventTracker. The method
            // name does not match the type, and the cast is what has to match the provider.
            FaqFragmentInjector.injectFaqContent(instance, (LoginEventTracker) this.component.loginEventTracker.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((FaqFragment) object);
        }

        public void inject(FaqFragment instance) {
            injectFaqFragment(instance);
        }
    }

    /**
     * Injector for VoiceRecognizerDialogFragment. It adds the search tracker after the shared base
     * fields.
     */
    private static final class VoiceRecognizerInjector implements VoiceRecognizerSubcomponent {
        private final VoiceRecognizerInjector self = this;
        private final AppComponentImpl component;

        VoiceRecognizerInjector(AppComponentImpl component, VoiceRecognizerDialogFragment instance) {
            this.component = component;
        }

        private VoiceRecognizerDialogFragment injectFields(VoiceRecognizerDialogFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            // Only step this screen adds to the shared setup. It reads from
            // searchAnalyticsTracker.
            VoiceSearchInjector.injectSearchTracker(instance, (SearchAnalyticsTracker) this.component.searchAnalyticsTracker.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((VoiceRecognizerDialogFragment) object);
        }

        public void inject(VoiceRecognizerDialogFragment instance) {
            injectFields(instance);
        }
    }

    /**
     * The player screen takes the most dependencies. It gets the shared base fields, then
     * DeviceAnalytics through ViewFieldInjector, then seven TtnPlayerEventInjector fields.
     */
    private static final class TtnPlayerInjector implements TtnPlayerSubcomponent {
        private final TtnPlayerInjector self = this;
        private final AppComponentImpl component;

        TtnPlayerInjector(AppComponentImpl component, TTNPlayerFragment instance) {
            this.component = component;
        }

        /**
         * Order is base fields, the view-level field, then the player's own trackers and helpers.
         * Keep new player fields after the base block.
         */
        private TTNPlayerFragment injectTTNPlayerFragment(TTNPlayerFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            // Despite the setter's name, this step receives the DeviceAnalytics instance from
            // deviceAnalytics. The device list screens read the same provider.
            ViewFieldInjector.setViewModelFactory(instance, (DeviceAnalytics) this.component.deviceAnalytics.get());
            TtnPlayerEventInjector.injectContentTracker(instance, (ContentAnalyticsTracker) this.component.contentAnalyticsTracker.get());
            // Two types here share the simple name AnalyticsTracker. This one is written in full
            // as analytics.AnalyticsTracker, while setPlaybackController above takes the imported
            // app.account2 type. Handing either setter the other's provider fails with
            // ClassCastException.
            TtnPlayerEventInjector.injectAnalyticsTracker(instance, (analytics.AnalyticsTracker) this.component.analyticsTracker.get());
            TtnPlayerEventInjector.injectPubnubHelper(instance, (PubnubHelper) this.component.pubnubHelper.get());
            TtnPlayerEventInjector.injectWatchlistTracker(instance, (WatchlistTracker) this.component.watchlistTracker.get());
            TtnPlayerEventInjector.injectHomeTracker(instance, (HomeAnalyticsTracker) this.component.homeAnalyticsTracker.get());
            TtnPlayerEventInjector.injectAppTracker(instance, (EventTracker) this.component.appEventTracker.get());
            // In the same way, analytics.events2.EventTracker is a different type from the
            // imported EventTracker that injectAppTracker receives on the line before. Each comes
            // from its own provider, appEventTracker or eventTracker.
            TtnPlayerEventInjector.injectEventTracker(instance, (analytics.events2.EventTracker) this.component.eventTracker.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((TTNPlayerFragment) object);
        }

        public void inject(TTNPlayerFragment instance) {
            injectTTNPlayerFragment(instance);
        }
    }

    /**
     * Injector for SwitchAccountFragment. It adds the profile router and the Pubnub helper to the
     * base fields.
     */
    private static final class SwitchAccountInjector implements SwitchAccountSubcomponent {
        private final SwitchAccountInjector self = this;
        private final AppComponentImpl component;

        SwitchAccountInjector(AppComponentImpl component, SwitchAccountFragment instance) {
            this.component = component;
        }

        private SwitchAccountFragment injectSwitchAccountFragment(SwitchAccountFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            // Same profileSyncRouter provider that TransactionHistoryInjector uses.
            SwitchAccountFieldInjector.injectProfileRouter(instance, (ProfileSyncRouter) this.component.profileSyncRouter.get());
            SwitchAccountFieldInjector.injectPubnubHelper(instance, (PubnubHelper) this.component.pubnubHelper.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((SwitchAccountFragment) object);
        }

        public void inject(SwitchAccountFragment instance) {
            injectSwitchAccountFragment(instance);
        }
    }

    /**
     * The notification edit dialog receives only a ViewModelProvider.Factory. It has no presenter
     * and no base fields.
     */
    private static final class EditNotificationsInjector implements EditNotificationsSubcomponent {
        private final EditNotificationsInjector self = this;
        private final AppComponentImpl component;

        EditNotificationsInjector(AppComponentImpl component, EditNotificationsDialog instance) {
            this.component = component;
        }

        private EditNotificationsDialog injectEditNotificationsDialog(EditNotificationsDialog instance) {
            // The factory comes from viewModelFactory.get(), not from provideViewModelFactory().
            EditNotificationsFieldInjector.injectFactory(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((EditNotificationsDialog) object);
        }

        public void inject(EditNotificationsDialog instance) {
            injectEditNotificationsDialog(instance);
        }
    }

    /**
     * Injector for NotificationFragment. It adds notification preferences after the shared base
     * fields.
     */
    private static final class NotificationFragmentInjector implements NotificationSubcomponent {
        private final NotificationFragmentInjector self = this;
        private final AppComponentImpl component;

        NotificationFragmentInjector(AppComponentImpl component, NotificationFragment instance) {
            this.component = component;
        }

        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            NotificationFieldInjector.injectPreferences(instance, (NotificationPreferences) this.component.notificationPreferences.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((NotificationFragment) object);
        }

        public void inject(NotificationFragment instance) {
            injectNotificationFragment(instance);
        }
    }

    /**
     * Base fields only. The success screen sets none of its own.
     */
    private static final class LinkAccountsSuccessInjector implements LinkSuccessSubcomponent {
        private final LinkAccountsSuccessInjector self = this;
        private final AppComponentImpl component;

        LinkAccountsSuccessInjector(AppComponentImpl component, LinkAccountsSuccessfulFragment instance) {
            this.component = component;
        }

        private LinkAccountsSuccessfulFragment injectLinkAccountsSuccessfulFragment(LinkAccountsSuccessfulFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((LinkAccountsSuccessfulFragment) object);
        }

        public void inject(LinkAccountsSuccessfulFragment instance) {
            injectLinkAccountsSuccessfulFragment(instance);
        }
    }

    /**
     * Base fields only, the same as the other two link-account screens.
     */
    private static final class LinkAccountsOtpInjector implements LinkOtpSubcomponent {
        private final LinkAccountsOtpInjector self = this;
        private final AppComponentImpl component;

        LinkAccountsOtpInjector(AppComponentImpl component, LinkAccountsOTPFragment instance) {
            this.component = component;
        }

        private LinkAccountsOTPFragment injectLinkAccountsOTPFragment(LinkAccountsOTPFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((LinkAccountsOTPFragment) object);
        }

        public void inject(LinkAccountsOTPFragment instance) {
            injectLinkAccountsOTPFragment(instance);
        }
    }

    /**
     * Base fields only. All three link-account injectors set identical fields and have to stay in
     * step.
     */
    private static final class LinkAccountsInjector implements LinkAccountsSubcomponent {
        private final LinkAccountsInjector self = this;
        private final AppComponentImpl component;

        LinkAccountsInjector(AppComponentImpl component, LinkAccountsFragment instance) {
            this.component = component;
        }

        private LinkAccountsFragment injectLinkAccountsFragment(LinkAccountsFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((LinkAccountsFragment) object);
        }

        public void inject(LinkAccountsFragment instance) {
            injectLinkAccountsFragment(instance);
        }
    }

    /**
     * Injector for TransactionHistoryFragment. It adds the profile router after the base fields.
     */
    private static final class TransactionHistoryInjector implements TransactionHistorySubcomponent {
        private final TransactionHistoryInjector self = this;
        private final AppComponentImpl component;

        TransactionHistoryInjector(AppComponentImpl component, TransactionHistoryFragment instance) {
            this.component = component;
        }

        private TransactionHistoryFragment injectTransactionHistoryFragment(TransactionHistoryFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            TransactionHistoryFieldInjector.injectProfileRouter(instance, (ProfileSyncRouter) this.component.profileSyncRouter.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((TransactionHistoryFragment) object);
        }

        public void inject(TransactionHistoryFragment instance) {
            injectTransactionHistoryFragment(instance);
        }
    }

    /**
     * Settings variant of the device list. It sets the same fields as DeviceListLoginInjector,
     * ending with DeviceAnalytics.
     */
    private static final class DeviceListSettingsInjector implements DeviceSettingsSubcomponent {
        private final DeviceListSettingsInjector self = this;
        private final AppComponentImpl component;

        DeviceListSettingsInjector(AppComponentImpl component, DeviceListFragmentSettings instance) {
            this.component = component;
        }

        private DeviceListFragmentSettings injectFields(DeviceListFragmentSettings instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            // DeviceAnalytics is set last, after the base fields it may rely on.
            DeviceListFieldInjector.injectDeviceAnalytics(instance, (DeviceAnalytics) this.component.deviceAnalytics.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((DeviceListFragmentSettings) object);
        }

        public void inject(DeviceListFragmentSettings instance) {
            injectFields(instance);
        }
    }

    /**
     * Login variant of the device list. Its field set matches DeviceListSettingsInjector, and the
     * two have to change together.
     */
    private static final class DeviceListLoginInjector implements DeviceListInjector {
        private final DeviceListLoginInjector self = this;
        private final AppComponentImpl component;

        DeviceListLoginInjector(AppComponentImpl component, DeviceListFragmentLogin instance) {
            this.component = component;
        }

        private DeviceListFragmentLogin injectFields(DeviceListFragmentLogin instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            DeviceListFieldInjector.injectDeviceAnalytics(instance, (DeviceAnalytics) this.component.deviceAnalytics.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((DeviceListFragmentLogin) object);
        }

        public void inject(DeviceListFragmentLogin instance) {
            injectFields(instance);
        }
    }

    /**
     * Injector for AppSeeAllFragment, exposed as ProfileContact. It sets base fields only.
     */
    private static final class AppSeeAllInjector implements ProfileContact {
        private final AppSeeAllInjector self = this;
        private final AppComponentImpl component;

        AppSeeAllInjector(AppComponentImpl component, AppSeeAllFragment instance) {
            this.component = component;
        }

        private AppSeeAllFragment injectFields(AppSeeAllFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((AppSeeAllFragment) object);
        }

        public void inject(AppSeeAllFragment instance) {
            injectFields(instance);
        }
    }

    /**
     * Injector for UpdatePasswordFragment. It adds the ApiClient after the shared base fields.
     */
    private static final class UpdatePasswordInjector implements UpdatePasswordSubcomponent {
        private final UpdatePasswordInjector self = this;
        private final AppComponentImpl component;

        UpdatePasswordInjector(AppComponentImpl component, UpdatePasswordFragment instance) {
            this.component = component;
        }

        private UpdatePasswordFragment injectUpdatePasswordFragment(UpdatePasswordFragment instance) {
            FragmentInjector2.injectPresenter(instance, this.component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) this.component.accountAnalyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) this.component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) this.component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) this.component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) this.component.localBroadcastHelper.get());
            // Only screen in this group that receives apiClient.
            UpdatePasswordFieldInjector.injectApiClient(instance, (ApiClient) this.component.apiClient.get());
            return instance;
        }

        @Override
        public void inject(Object object) {
            inject((UpdatePasswordFragment) object);
        }

        public void inject(UpdatePasswordFragment instance) {
            injectUpdatePasswordFragment(instance);
        }
    }
}
