package app.injection3;

import app.account.BingeApi;
import app.account.SessionStore;
import app.account.UserLocalStore;
import analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModelProvider;
import appevents.AppEventTracker;
import apple.AppleAnalyticsTracker;
import apple.ApplePrimeActivationPopupFieldInjector;
import analytics.AppsActivationTracker;
import appletv.AppleTvHelpFieldInjector;
import app.base2.BaseAppComponent;
import base.DialogFieldInjector;
import base.FragmentFieldInjector;
import catalog.CatalogHelper;
import app.ui.categories.CategoriesSheet;
import com.google.common.collect.ImmutableMap;
import com.torlalin.binge.data.database.AppDatabase;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.appleTv.view.ApplePrimeActivationPopup;
import com.torlalin.binge.ui.features.applemusic.view.AppleMusicInterstitialFragment;
import com.torlalin.binge.ui.features.details.appleTvHelp.AppleTvHelpFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.dialog.BingePlansDialog;
import com.torlalin.binge.ui.features.games.GamePlayerFragment;
import com.torlalin.binge.ui.features.home.liveplayback.LivePlayerFullscreenFragment;
import com.torlalin.binge.ui.features.live_channel.LiveChannelDetailsFragment;
import com.torlalin.binge.ui.features.live_channel.LiveChannelPlayerFragment;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.ManagedAppFragment;
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionBottomContainerFragment;
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionStarterFragment;
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionTypeSelectorFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.AddOnCancellationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment;
import config.NetworkConfig;
import analytics.events.ContentAnalyticsTracker;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.devices.DeviceAnalytics;
import app.di3.AddOnCancellationSheetSubcomponent;
import di.AlternateBillingInjector;
import app.di3.AppSplashInjector;
import di.AppleMusicInterstitialSubcomponent;
import di.BaseBottomSheetSubcomponent;
import di.BingePlansDialogSubcomponent;
import app.di3.CancellationSheetInjector;
import di.CategoriesSheetInjector;
import app.di3.DeviceListInjector;
import di.GamePlayerInjector;
import di.LivePlayerFullscreenSubcomponent;
import di.ManagedAppInjector;
import di.MyPlanTikTikInjector;
import di.PlayerSheetSubcomponent;
import app.di3.ProfileAddress;
import app.di3.ProfileDetail;
import app.di3.ProfileStatus;
import app.di3.ProfileSummary;
import di.SubscriptionBottomContainerInjector;
import di.SubscriptionNavInjector;
import di.SubscriptionStarterInjector;
import di.SubscriptionTypeSelectorInjector;
import app.di3.UseCaseModule;
import di.UseCaseModuleProviders;
import dialog.BingePlansDialogFieldInjector;
import events.EventTracker;
import games.GameAnalyticsTracker;
import games.GamePlayerFieldInjector;
import injector.AndroidInjector;
import injector.DependencyProvider;
import injector.DependencyProviders;
import app.livechannel.LiveChannelDetailsInjector;
import app.navigation.AlternateBillingFragmentInjector;
import app.navigation.ManagedAppFragmentInjector;
import app.navigation.SubscriptionNavFragment;
import app.navigation.SubscriptionStarterFragmentInjector;
import app.navigation.SubscriptionTypeSelectorFragmentInjector;
import plans.MyPlanTikTikFieldInjector;
import player.PlayerSheet;
import player.PlayerSheetFieldInjector;
import app.remote.CommonRemoteDataSource;
import sheets.BaseBottomSheet;
import sheets.BaseBottomSheetFieldInjector;
import analytics.subscription.SubscriptionAnalytics;
import app.ui.base.ActivityFieldInjector;
import app.ui.base.ServiceFieldInjector;
import app.ui.base.ViewFieldInjector;
import app.binge.viewmodel.SubscriptionViewModel;
import viewmodel.SubscriptionViewModelFactory;

/**
 * Holds the nested factories and per-screen injectors that wire a screen's fields from one shared
 * AppComponentImpl. Each injector keeps only a reference to that component and reads its bindings
 * on every injection.
 */
public abstract class DaggerAppComponent {

    /**
     * Builds the injector for AddOnCancellationBottomSheet. Every injector it creates shares this
     * one component, so bindings scoped there are common to all sheets.
     */
    private static final class AddOnCancellationSubcomponentFactory implements AddOnCancellationSheetSubcomponent.Factory {
        private final AppComponentImpl component;

        private AddOnCancellationSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The generic entry point receives an untyped instance. Passing anything other than an
         * AddOnCancellationBottomSheet fails here with ClassCastException before any injector is
         * built.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((AddOnCancellationBottomSheet) instance);
        }

        /**
         * Rejects a null sheet with NullPointerException so that no injector is ever made for a
         * missing target.
         */
        public AddOnCancellationSheetSubcomponent createSubcomponent(AddOnCancellationBottomSheet sheet) {
            Preconditions.checkNotNull(sheet);
            return new AddOnCancellationSheetInjector(this.component, sheet);
        }
    }

    /**
     * Creates AlternateBillingSubcomponent instances tied to the shared component. The fragment is
     * checked for null here because the subcomponent constructor does not check it.
     */
    private static final class AlternateBillingSubcomponentFactory implements AlternateBillingInjector.Factory {
        private final AppComponentImpl component;

        private AlternateBillingSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The cast is the only type check. A wrong instance type throws ClassCastException instead
         * of returning an injector.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((AlternateBillingFragment) instance);
        }

        public AlternateBillingInjector createSubcomponent(AlternateBillingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AlternateBillingSubcomponent(this.component, fragment);
        }
    }

    /**
     * Injector for AlternateBillingFragment. The constructor takes the fragment but does not store
     * it, so one subcomponent can inject any AlternateBillingFragment passed to inject.
     */
    private static final class AlternateBillingSubcomponent implements AlternateBillingInjector {
        private final AppComponentImpl appComponent;

        private final AlternateBillingSubcomponent alternateBillingSubcomponent;

        AlternateBillingSubcomponent(AppComponentImpl component, AlternateBillingFragment fragment) {
            // The self-reference is assigned before the component, so it is already set by the
            // time the constructor returns.
            this.alternateBillingSubcomponent = this;
            this.appComponent = component;
        }

        /**
         * Sets the fields every full-screen fragment shares first, then the one field specific to
         * this fragment. Each get() goes back to the component's provider, so whether a field gets
         * a fresh or a shared object depends on how that provider is bound.
         */
        private AlternateBillingFragment injectFields(AlternateBillingFragment fragment) {
            // A new DependencyProvider is built for each injection rather than reused across
            // fragments.
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (CatalogHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            // This subscription-analytics field is the only one that differs from the shared base
            // set, so dropping it leaves the fragment with just the common fields.
            AlternateBillingFragmentInjector.injectViewModelFactory(fragment, (SubscriptionAnalytics) this.appComponent.subscriptionAnalytics.get());
            return fragment;
        }

        /**
         * Untyped entry used by the generic injection path. It casts and then delegates, so a
         * mismatched instance throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            injectMembers((AlternateBillingFragment) instance);
        }

        /**
         * The fragment returned by injectFields is ignored. Injection only mutates the instance
         * passed in.
         */
        public void injectMembers(AlternateBillingFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Root component that owns the Provider fields the nested injectors read. The fields are raw
     * Providers, so every consumer casts the result of get(). A provider bound to a different type
     * surfaces as ClassCastException only at the moment it is used.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider networkConfig;

        Provider appSplashFragment;

        Provider catalogHelper;

        Provider detailsFragment;

        Provider appDatabase;

        Provider tokenProvider;

        Provider marketingActivity;

        Provider licenseAgreementActivity;

        Provider freemiumSubscriptionActivity;

        Provider apiService;

        Provider analyticsProvider;

        Provider remoteConfigProvider;

        Provider bingeOfferFragment;

        Provider analyticsSessionTracker;

        /**
         * Module instance passed to the use-case provider methods. It is final, so it is fixed for
         * the lifetime of this component.
         */
        private final UseCaseModule appModule;

        /**
         * Member injection for the application-level object. It delegates to
         * injectBaseAppComponent and does nothing else.
         */
        public void inject(BaseAppComponent d_) {
            injectBaseAppComponent(d_);
        }

        /**
         * Builds a SubscriptionViewModel and then runs member injection on it. Constructor
         * arguments come first, so fields set by injectSubscriptionViewModel can override nothing
         * the constructor relies on.
         */
        SubscriptionViewModel provideWorkerDependencies() {
            // A new CommonRemoteDataSource is created for every view model, because
            // provideSessionRepository is called inline here rather than read from a provider.
            return injectSubscriptionViewModel(SubscriptionViewModelFactory.newInstance((SessionStore) this.analyticsProvider.get(), provideSessionRepository(), (CatalogHelper) this.catalogHelper.get(), (UserLocalStore) this.networkConfig.get(), (AppDatabase) this.appDatabase.get()));
        }

        /**
         * Not cached. Each call asks the module for a new data source built around the current
         * BingeApi from tokenProvider.
         */
        CommonRemoteDataSource provideSessionRepository() {
            return UseCaseModuleProviders.provideCommonRemoteDataSource(this.appModule, (BingeApi) this.tokenProvider.get());
        }

        /**
         * The value comes from remoteConfigProvider, not from the networkConfig field. That field
         * is read as UserLocalStore elsewhere in this class, so the two are not interchangeable.
         */
        @Override
        public NetworkConfig getNetworkConfig() {
            return (NetworkConfig) this.remoteConfigProvider.get();
        }

        /**
         * Builds a DependencyProvider from the injector factory map and an empty second map. With
         * ImmutableMap.of() the second lookup has no entries, so only types that have a factory in
         * injectorFactoryMap() can be resolved.
         */
        DependencyProvider provideViewModelFactory() {
            // A fresh DependencyProvider is created on every call, and each screen injection calls
            // this once, so screens never share the same instance.
            return DependencyProviders.create(injectorFactoryMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for LivePlayerFullscreenFragment. It sets the common full-screen fragment fields
     * plus a DeviceAnalytics value through ViewFieldInjector.
     */
    private static final class LivePlayerInjector implements LivePlayerFullscreenSubcomponent {
        private final AppComponentImpl appComponent;

        private final LivePlayerInjector livePlayerInjector;

        LivePlayerInjector(AppComponentImpl component, LivePlayerFullscreenFragment fragment) {
            this.livePlayerInjector = this;
            this.appComponent = component;
        }

        /**
         * Keep the shared FragmentFieldInjector and ActivityFieldInjector calls matching the other
         * full-screen injectors. Only the final call is specific to this fragment.
         */
        private LivePlayerFullscreenFragment injectFields(LivePlayerFullscreenFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (CatalogHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            ViewFieldInjector.setViewModelFactory(fragment, (DeviceAnalytics) this.appComponent.deviceAnalytics.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((LivePlayerFullscreenFragment) instance);
        }

        public void injectMembers(LivePlayerFullscreenFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Injector for LiveChannelDetailsFragment. Besides the common fields it sets the view-level
     * DeviceAnalytics value and three LiveChannelDetailsInjector fields.
     */
    private static final class LiveChannelDetailsSubcomponent implements ProfileDetail {
        private final AppComponentImpl appComponent;

        private final LiveChannelDetailsSubcomponent liveChannelDetailsSubcomponent;

        LiveChannelDetailsSubcomponent(AppComponentImpl component, LiveChannelDetailsFragment fragment) {
            this.liveChannelDetailsSubcomponent = this;
            this.appComponent = component;
        }

        private LiveChannelDetailsFragment injectFields(LiveChannelDetailsFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (CatalogHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            ViewFieldInjector.setViewModelFactory(fragment, (DeviceAnalytics) this.appComponent.deviceAnalytics.get());
            // These three setters run after the common fields. The same three are repeated for
            // LiveChannelPlayerFragment, so a change here usually needs the same change in
            // LiveChannelPlayerSubcomponent.
            LiveChannelDetailsInjector.setChannelPresenter(fragment, (ContentAnalyticsTracker) this.appComponent.contentAnalyticsTracker.get());
            LiveChannelDetailsInjector.setPlaybackPresenter(fragment, (AppEventTracker) this.appComponent.appEventTracker.get());
            LiveChannelDetailsInjector.setCastController(fragment, (EventTracker) this.appComponent.eventTracker.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((LiveChannelDetailsFragment) instance);
        }

        public void injectMembers(LiveChannelDetailsFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Injector for LiveChannelPlayerFragment. It performs exactly the same steps as
     * LiveChannelDetailsSubcomponent, applied to a different fragment type.
     */
    private static final class LiveChannelPlayerSubcomponent implements ProfileAddress {
        private final AppComponentImpl appComponent;

        private final LiveChannelPlayerSubcomponent liveChannelPlayerSubcomponent;

        LiveChannelPlayerSubcomponent(AppComponentImpl component, LiveChannelPlayerFragment fragment) {
            this.liveChannelPlayerSubcomponent = this;
            this.appComponent = component;
        }

        /**
         * The LiveChannelDetailsInjector setters are called with a LiveChannelPlayerFragment, so
         * that fragment must be accepted by those setters' parameter type.
         */
        private LiveChannelPlayerFragment injectFields(LiveChannelPlayerFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (CatalogHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            ViewFieldInjector.setViewModelFactory(fragment, (DeviceAnalytics) this.appComponent.deviceAnalytics.get());
            LiveChannelDetailsInjector.setChannelPresenter(fragment, (ContentAnalyticsTracker) this.appComponent.contentAnalyticsTracker.get());
            LiveChannelDetailsInjector.setPlaybackPresenter(fragment, (AppEventTracker) this.appComponent.appEventTracker.get());
            LiveChannelDetailsInjector.setCastController(fragment, (EventTracker) this.appComponent.eventTracker.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((LiveChannelPlayerFragment) instance);
        }

        public void injectMembers(LiveChannelPlayerFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Builds DeviceListFragmentLoginSubcomponent for DeviceListFragmentLogin. A null fragment
     * fails in createSubcomponent, and a wrong type fails in create.
     */
    private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceListInjector.Factory {
        private final AppComponentImpl component;

        private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((DeviceListFragmentLogin) instance);
        }

        public DeviceListInjector createSubcomponent(DeviceListFragmentLogin login) {
            Preconditions.checkNotNull(login);
            return new DeviceListFragmentLoginSubcomponent(this.component, login);
        }
    }

    /**
     * Factory for the splash activity's injector. It follows the same cast-then-null-check order
     * as the fragment factories.
     */
    private static final class AppSplashSubcomponentFactory implements AppSplashInjector.Factory {
        private final AppComponentImpl component;

        private AppSplashSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((AppSplashActivity) instance);
        }

        /**
         * Rejects a null activity with NullPointerException before the subcomponent is
         * constructed.
         */
        public AppSplashInjector createSubcomponent(AppSplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AppSplashSubcomponent(this.component, activity);
        }
    }

    /**
     * Injector for GamePlayerFragment. It sets the common full-screen fields and then the
     * game-specific analytics tracker.
     */
    private static final class GamePlayerSubcomponent implements GamePlayerInjector {
        private final AppComponentImpl appComponent;

        private final GamePlayerSubcomponent gamePlayerSubcomponent;

        GamePlayerSubcomponent(AppComponentImpl component, GamePlayerFragment fragment) {
            this.gamePlayerSubcomponent = this;
            this.appComponent = component;
        }

        private GamePlayerFragment injectFields(GamePlayerFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (CatalogHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            // The only game-specific field. It is set last, after all the base-class fields are in
            // place.
            GamePlayerFieldInjector.setGameAnalyticsTracker(fragment, (GameAnalyticsTracker) this.appComponent.gameAnalyticsTracker.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((GamePlayerFragment) instance);
        }

        public void injectMembers(GamePlayerFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Factory for the AppleMusicInterstitialFragment injector. It uses the same cast and null
     * check as the other factories.
     */
    private static final class AppleMusicInterstitialBuilder implements AppleMusicInterstitialSubcomponent.Factory {
        private final AppComponentImpl component;

        private AppleMusicInterstitialBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((AppleMusicInterstitialFragment) instance);
        }

        public AppleMusicInterstitialSubcomponent createSubcomponent(AppleMusicInterstitialFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppleMusicInterstitialInjector(this.component, fragment);
        }
    }

    /**
     * Injector for SubscriptionNavFragment. It sets only the common full-screen fragment fields
     * and adds nothing of its own.
     */
    private static final class SheetInjector2 implements SubscriptionNavInjector {
        private final AppComponentImpl appComponent;

        private final SheetInjector2 sheetInjector2;

        SheetInjector2(AppComponentImpl component, SubscriptionNavFragment e_) {
            this.sheetInjector2 = this;
            this.appComponent = component;
        }

        /**
         * Same seven base setters as the other full-screen injectors, with no subclass-specific
         * step afterwards.
         */
        private SubscriptionNavFragment injectFields(SubscriptionNavFragment e_) {
            FragmentFieldInjector.setDependencyProvider(e_, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(e_, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(e_, (CatalogHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(e_, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(e_, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(e_, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(e_, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            return e_;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((SubscriptionNavFragment) instance);
        }

        public void injectMembers(SubscriptionNavFragment e_) {
            injectFields(e_);
        }
    }

    /**
     * Injector for PlayerSheet. Dialog-style targets receive their DependencyProvider through
     * DialogFieldInjector instead of FragmentFieldInjector, and none of the ActivityFieldInjector
     * fields.
     */
    private static final class PlayerSheetInjector implements PlayerSheetSubcomponent {
        private final AppComponentImpl appComponent;

        private final PlayerSheetInjector playerSheetInjector;

        PlayerSheetInjector(AppComponentImpl component, PlayerSheet b_) {
            this.playerSheetInjector = this;
            this.appComponent = component;
        }

        private PlayerSheet injectFields(PlayerSheet b_) {
            // As with fragments, a new DependencyProvider is built for each sheet that is
            // injected.
            DialogFieldInjector.setDependencyProvider(b_, this.appComponent.provideViewModelFactory());
            // The session store is read from analyticsProvider, the same provider that supplies
            // the SessionStore casts used by the other injectors.
            PlayerSheetFieldInjector.setSessionStore(b_, (SessionStore) this.appComponent.analyticsProvider.get());
            return b_;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((PlayerSheet) instance);
        }

        public void injectMembers(PlayerSheet b_) {
            injectFields(b_);
        }
    }

    /**
     * Injector for BaseBottomSheet. It sets the dialog DependencyProvider and a
     * ViewModelProvider.Factory, and nothing else.
     */
    private static final class BottomSheetInjector implements BaseBottomSheetSubcomponent {
        private final AppComponentImpl appComponent;

        private final BottomSheetInjector bottomSheetInjector;

        BottomSheetInjector(AppComponentImpl component, BaseBottomSheet b_) {
            this.bottomSheetInjector = this;
            this.appComponent = component;
        }

        /**
         * The factory is taken from the component's viewModelFactory provider. It is a separate
         * object from the DependencyProvider set on the line above.
         */
        private BaseBottomSheet injectFields(BaseBottomSheet b_) {
            DialogFieldInjector.setDependencyProvider(b_, this.appComponent.provideViewModelFactory());
            BaseBottomSheetFieldInjector.setViewModelFactory(b_, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            return b_;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((BaseBottomSheet) instance);
        }

        public void injectMembers(BaseBottomSheet b_) {
            injectFields(b_);
        }
    }

    /**
     * Injector for CancellationConfirmationBottomSheet. It uses only the ServiceFieldInjector
     * setters, so no DependencyProvider is set on this sheet.
     */
    private static final class CancellationConfirmationBottomSheetInjector implements CancellationSheetInjector {
        private final AppComponentImpl appComponent;

        private final CancellationConfirmationBottomSheetInjector cancellationConfirmationBottomSheetInjector;

        CancellationConfirmationBottomSheetInjector(AppComponentImpl component, CancellationConfirmationBottomSheet sheet) {
            this.cancellationConfirmationBottomSheetInjector = this;
            this.appComponent = component;
        }

        /**
         * The three ServiceFieldInjector fields are the whole injection. The same three calls
         * start every service-style injector in this class.
         */
        private CancellationConfirmationBottomSheet injectFields(CancellationConfirmationBottomSheet sheet) {
            ServiceFieldInjector.setServiceLifecycle(sheet, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ServiceFieldInjector.setServiceNetworkMonitor(sheet, (SessionStore) this.appComponent.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(sheet, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            return sheet;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((CancellationConfirmationBottomSheet) instance);
        }

        public void injectMembers(CancellationConfirmationBottomSheet sheet) {
            injectFields(sheet);
        }
    }

    /**
     * Injector for CategoriesSheet. It sets the same three ServiceFieldInjector fields as
     * CancellationConfirmationBottomSheetInjector and nothing more.
     */
    private static final class BottomSheetMembersInjector implements CategoriesSheetInjector {
        private final AppComponentImpl appComponent;

        private final BottomSheetMembersInjector bottomSheetMembersInjector;

        BottomSheetMembersInjector(AppComponentImpl component, CategoriesSheet b_) {
            this.bottomSheetMembersInjector = this;
            this.appComponent = component;
        }

        private CategoriesSheet injectFields(CategoriesSheet b_) {
            ServiceFieldInjector.setServiceLifecycle(b_, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ServiceFieldInjector.setServiceNetworkMonitor(b_, (SessionStore) this.appComponent.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(b_, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            return b_;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((CategoriesSheet) instance);
        }

        public void injectMembers(CategoriesSheet b_) {
            injectFields(b_);
        }
    }

    /**
     * Injector for SubscriptionTypeSelectorFragment. It sets the service-style fields plus
     * subscription analytics.
     */
    private static final class SubscriptionTypeSelectorSubcomponent implements SubscriptionTypeSelectorInjector {
        private final AppComponentImpl appComponent;

        private final SubscriptionTypeSelectorSubcomponent subscriptionTypeSelectorSubcomponent;

        SubscriptionTypeSelectorSubcomponent(AppComponentImpl component, SubscriptionTypeSelectorFragment fragment) {
            this.subscriptionTypeSelectorSubcomponent = this;
            this.appComponent = component;
        }

        private SubscriptionTypeSelectorFragment injectFields(SubscriptionTypeSelectorFragment fragment) {
            ServiceFieldInjector.setServiceLifecycle(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ServiceFieldInjector.setServiceNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            // Runs after the three service fields. It is the only step that distinguishes this
            // injector from SubscriptionBottomContainerSubcomponent.
            SubscriptionTypeSelectorFragmentInjector.injectSubscriptionAnalytics(fragment, (SubscriptionAnalytics) this.appComponent.subscriptionAnalytics.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((SubscriptionTypeSelectorFragment) instance);
        }

        public void injectMembers(SubscriptionTypeSelectorFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Injector for ApplePrimeActivationPopup. It sets the service-style fields and then two
     * popup-specific trackers.
     */
    private static final class ApplePrimeActivationPopupInjector implements ProfileSummary {
        private final AppComponentImpl appComponent;

        private final ApplePrimeActivationPopupInjector applePrimeActivationPopupInjector;

        ApplePrimeActivationPopupInjector(AppComponentImpl component, ApplePrimeActivationPopup popup) {
            this.applePrimeActivationPopupInjector = this;
            this.appComponent = component;
        }

        private ApplePrimeActivationPopup injectFields(ApplePrimeActivationPopup popup) {
            ServiceFieldInjector.setServiceLifecycle(popup, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ServiceFieldInjector.setServiceNetworkMonitor(popup, (SessionStore) this.appComponent.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(popup, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            // Both popup-specific trackers are set after the common service fields, each from its
            // own provider on the component.
            ApplePrimeActivationPopupFieldInjector.setActivationTracker(popup, (AppsActivationTracker) this.appComponent.appsActivationTracker.get());
            ApplePrimeActivationPopupFieldInjector.setAppleAnalyticsTracker(popup, (AppleAnalyticsTracker) this.appComponent.appleAnalyticsTracker.get());
            return popup;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((ApplePrimeActivationPopup) instance);
        }

        public void injectMembers(ApplePrimeActivationPopup popup) {
            injectFields(popup);
        }
    }

    /**
     * Injector for MyPlanTikTikFragment. It sets the common full-screen fields and then
     * subscription analytics through MyPlanTikTikFieldInjector.
     */
    private static final class MyPlanTikTikSubcomponent implements MyPlanTikTikInjector {
        private final AppComponentImpl appComponent;

        private final MyPlanTikTikSubcomponent myPlanTikTikSubcomponent;

        MyPlanTikTikSubcomponent(AppComponentImpl component, MyPlanTikTikFragment fragment) {
            this.myPlanTikTikSubcomponent = this;
            this.appComponent = component;
        }

        private MyPlanTikTikFragment injectFields(MyPlanTikTikFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (CatalogHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            MyPlanTikTikFieldInjector.setSubscriptionAnalytics(fragment, (SubscriptionAnalytics) this.appComponent.subscriptionAnalytics.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((MyPlanTikTikFragment) instance);
        }

        public void injectMembers(MyPlanTikTikFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Injector for BingePlansDialog. It follows the same two-step dialog pattern as
     * BaseBottomSheet, using the dialog's own field injector for the second step.
     */
    private static final class BingePlansDialogInjector implements BingePlansDialogSubcomponent {
        private final AppComponentImpl appComponent;

        private final BingePlansDialogInjector bingePlansDialogInjector;

        BingePlansDialogInjector(AppComponentImpl component, BingePlansDialog dialog) {
            this.bingePlansDialogInjector = this;
            this.appComponent = component;
        }

        /**
         * The DependencyProvider is set before the ViewModelProvider.Factory. Both are read on
         * each injection, so a reopened dialog receives a new DependencyProvider.
         */
        private BingePlansDialog injectFields(BingePlansDialog dialog) {
            DialogFieldInjector.setDependencyProvider(dialog, this.appComponent.provideViewModelFactory());
            BingePlansDialogFieldInjector.setViewModelFactory(dialog, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            return dialog;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((BingePlansDialog) instance);
        }

        public void injectMembers(BingePlansDialog dialog) {
            injectFields(dialog);
        }
    }

    /**
     * Injector for SubscriptionStarterFragment. It sets the common full-screen fields and then
     * subscription analytics through SubscriptionStarterFragmentInjector.
     */
    private static final class SubscriptionStarterSubcomponent implements SubscriptionStarterInjector {
        private final AppComponentImpl appComponent;

        private final SubscriptionStarterSubcomponent subscriptionStarterSubcomponent;

        SubscriptionStarterSubcomponent(AppComponentImpl component, SubscriptionStarterFragment fragment) {
            this.subscriptionStarterSubcomponent = this;
            this.appComponent = component;
        }

        private SubscriptionStarterFragment injectFields(SubscriptionStarterFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (CatalogHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            SubscriptionStarterFragmentInjector.injectViewModelFactory(fragment, (SubscriptionAnalytics) this.appComponent.subscriptionAnalytics.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((SubscriptionStarterFragment) instance);
        }

        public void injectMembers(SubscriptionStarterFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Injector for AppleTvHelpFragment. It sets the service-style fields and then an EventTracker
     * from the component's eventTracker provider.
     */
    private static final class AppleTvHelpFragmentMembersInjector implements ProfileStatus {
        private final AppComponentImpl appComponent;

        private final AppleTvHelpFragmentMembersInjector appleTvHelpFragmentMembersInjector;

        AppleTvHelpFragmentMembersInjector(AppComponentImpl component, AppleTvHelpFragment fragment) {
            this.appleTvHelpFragmentMembersInjector = this;
            this.appComponent = component;
        }

        private AppleTvHelpFragment injectFields(AppleTvHelpFragment fragment) {
            ServiceFieldInjector.setServiceLifecycle(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ServiceFieldInjector.setServiceNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            AppleTvHelpFieldInjector.setEventTracker(fragment, (EventTracker) this.appComponent.eventTracker.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((AppleTvHelpFragment) instance);
        }

        public void injectMembers(AppleTvHelpFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Injector for ManagedAppFragment. It has two fragment-specific steps after the common fields,
     * which is the most of any full-screen injector here.
     */
    private static final class ManagedAppSubcomponent implements ManagedAppInjector {
        private final AppComponentImpl appComponent;

        private final ManagedAppSubcomponent managedAppSubcomponent;

        ManagedAppSubcomponent(AppComponentImpl component, ManagedAppFragment fragment) {
            this.managedAppSubcomponent = this;
            this.appComponent = component;
        }

        private ManagedAppFragment injectFields(ManagedAppFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (CatalogHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            ManagedAppFragmentInjector.injectViewModelFactory(fragment, (SubscriptionAnalytics) this.appComponent.subscriptionAnalytics.get());
            // Set last, after subscription analytics, from the component's pubnubHelper provider.
            // It is the only injector in this class that receives PubnubHelper.
            ManagedAppFragmentInjector.injectPubnubHelper(fragment, (PubnubHelper) this.appComponent.pubnubHelper.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((ManagedAppFragment) instance);
        }

        public void injectMembers(ManagedAppFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Injector for SubscriptionBottomContainerFragment. It sets only the three service-style
     * fields and has no subscription-specific step.
     */
    private static final class SubscriptionBottomContainerSubcomponent implements SubscriptionBottomContainerInjector {
        private final AppComponentImpl appComponent;

        private final SubscriptionBottomContainerSubcomponent subscriptionBottomContainerSubcomponent;

        SubscriptionBottomContainerSubcomponent(AppComponentImpl component, SubscriptionBottomContainerFragment fragment) {
            this.subscriptionBottomContainerSubcomponent = this;
            this.appComponent = component;
        }

        private SubscriptionBottomContainerFragment injectFields(SubscriptionBottomContainerFragment fragment) {
            ServiceFieldInjector.setServiceLifecycle(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get());
            ServiceFieldInjector.setServiceNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((SubscriptionBottomContainerFragment) instance);
        }

        public void injectMembers(SubscriptionBottomContainerFragment fragment) {
            injectFields(fragment);
        }
    }

}
