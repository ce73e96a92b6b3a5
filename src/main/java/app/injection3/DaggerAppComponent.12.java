package app.injection3;

import analytics.AppleAnalyticsTracker;
import analytics.subscription.SubscriptionAnalytics;
import androidx.lifecycle.ViewModelProvider;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics.search.SearchAnalyticsTracker;
import app.analytics13.LoginEventTracker;
import app.analytics2.EventTracker;
import app.analytics3.AnalyticsTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.analytics8.LandingActivityMembersInjector;
import app.base2.ActivityInjector;
import app.base2.SupportFragmentInjector;
import app.binge.userflow.ConfirmDialogFragment;
import app.di3.AddOnCancellationSheetSubcomponent;
import app.di3.AddOnCancellationSheetSubcomponent.AddOnCancellationSheetSubcomponentBuilder;
import app.injection3.AlternateBillingSubcomponent;
import app.injection3.AlternateBillingSubcomponent.AlternateBillingSubcomponentBuilder;
import app.di3.AppSplashFragmentSubcomponent;
import app.di3.AppSplashFragmentSubcomponent.AppSplashFragmentSubcomponentBuilder;
import app.di3.AppSplashInjector;
import app.di3.AppSplashInjector.AppSplashInjectorBuilder;
import app.di3.AppleInterstitialSubcomponent;
import app.di3.AppleInterstitialSubcomponent.AppleInterstitialSubcomponentBuilder;
import app.di3.DeviceListInjector;
import app.di3.DeviceListInjector.DeviceLoginSubcomponentBuilder;
import app.di3.DeviceListManagementActivitySubcomponent;
import app.di3.FSInstallationActivitySubcomponent;
import app.di3.FreemiumSubscriptionActivitySubcomponent;
import app.di3.InAppBrowserActivitySubcomponent;
import app.di3.InfoDialogSubcomponent;
import app.di3.InfoDialogSubcomponent.InfoDialogSubcomponentBuilder;
import app.di3.LandingActivitySubcomponent;
import app.di3.LicenseActivitySubcomponent;
import app.di3.MarketingActivitySubcomponent;
import app.di3.PaymentJourneyActivitySubcomponent;
import app.di3.PlayerActivitySubcomponent;
import app.di3.ProfileContact;
import app.di3.ProfileContact.ProfileContactItem;
import app.di3.RechargeActivitySubcomponent;
import app.di3.SubscriptionDetailSubcomponent;
import app.di3.SubscriptionDetailSubcomponent.SubscriptionDetailSubcomponentBuilder;
import app.di3.SwitchAccountActivitySubcomponent;
import app.di3.UserStatusSubcomponent;
import app.di3.UserStatusSubcomponent.UserStatusSubcomponentBuilder;
import app.navigation.FreemiumSubscriptionActivityMembersInjector;
import app.navigation.PaymentJourneyActivityMembersInjector;
import app.ui.base.ScreenFieldInjector;
import app.ui.common.InfoDialogFragment;
import coachmark.CoachMarkPresenter;
import com.google.common.collect.ImmutableMap;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.appleTv.view.AppleInterstitialFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity;
import com.torlalin.binge.ui.features.fsinstallation.FSInstallationActivity;
import com.torlalin.binge.ui.features.home.LandingActivity;
import com.torlalin.binge.ui.features.home.subpage.AppSeeAllFragment;
import com.torlalin.binge.ui.features.onboarding.LicenseAgreementActivity;
import com.torlalin.binge.ui.features.onboarding.marketing.MarketingActivity;
import com.torlalin.binge.ui.features.player.PlayerActivity;
import com.torlalin.binge.ui.features.recharge.RechargeActivity;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.splash.AppSplashFragment;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity;
import com.torlalin.binge.ui.features.subscription_freemium.PaymentJourneyActivity;
import com.torlalin.binge.ui.features.subscription_freemium.view.AddOnCancellationBottomSheet;
import com.torlalin.binge.ui.features.switchaccount.SwitchAccountActivity;
import com.torlalin.binge.ui.features.zee5.InAppBrowserActivity;
import confetti.dialog.BingeDialogFragment;
import dagger.internal.Preconditions;
import injection.AndroidInjector;
import injection.DependencyProvider;
import injection.DependencyProviderFactory;
import recharge.RechargeInjector;
import tracking.AppsFlyerHelper;

// Generated injector: nested factories and injectors that wire the app's activities,
// fragments and sheets to the component.
public abstract class DaggerAppComponent {

    /**
     * Injector for ConfirmDialogFragment, exposed as UserStatusSubcomponent and built by
     * GenericSheetBuilder. It keeps only the component; the fragment is passed again at inject
     * time.
     */
    private static final class BaseMembersInjector implements UserStatusSubcomponent {
        private final BaseMembersInjector self;
        private final AppComponentImpl component;

        /**
         * The fragment argument is only type-checked by the builder. Each injectMembers call
         * supplies the instance to fill.
         */
        BaseMembersInjector(AppComponentImpl component, ConfirmDialogFragment instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            // Casts before injecting. Passing anything but a ConfirmDialogFragment throws
            // ClassCastException.
            inject((ConfirmDialogFragment) instance);
        }

        public void inject(ConfirmDialogFragment instance) {
            injectBase(instance);
        }

        /**
         * Returns the same instance it was given, filled in. The caller ignores the return value.
         */
        private ConfirmDialogFragment injectBase(ConfirmDialogFragment instance) {
            // The only member set on this dialog is the view-model factory from
            // provideViewModelFactory(). None of the activity base-screen fields are set.
            SupportFragmentInjector.injectPresenter(instance, component.provideViewModelFactory());
            return instance;
        }
    }

    /**
     * Builder for AlternateBillingFragment injectors. The constructor is private, so only
     * DaggerAppComponent creates it, and it shares the component it was given.
     */
    private static final class AlternateBillingSubcomponentFactory implements AlternateBillingSubcomponentBuilder {
        private final AppComponentImpl component;

        private AlternateBillingSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // The cast throws ClassCastException for any other type. This factory serves only
            // AlternateBillingFragment.
            return build((AlternateBillingFragment) instance);
        }

        /**
         * The typed entry point. create(Object) funnels into this after casting.
         */
        public AlternateBillingSubcomponent build(AlternateBillingFragment instance) {
            // checkNotNull throws NullPointerException on a null fragment, so no injector is ever
            // built for null.
            Preconditions.checkNotNull(instance);
            return new AlternateBillingFragmentInjector(component, instance);
        }
    }

    /**
     * Builds AddOnCancellationBottomSheet injectors from the shared component.
     */
    private static final class AddOnCancellationSubcomponentFactory implements AddOnCancellationSheetSubcomponentBuilder {
        private final AppComponentImpl component;

        private AddOnCancellationSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((AddOnCancellationBottomSheet) instance);
        }

        /**
         * Rejects a null sheet with NullPointerException before an
         * AddOnCancellationBottomSheetInjector is made.
         */
        public AddOnCancellationSheetSubcomponent build(AddOnCancellationBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new AddOnCancellationBottomSheetInjector(component, instance);
        }
    }

    /**
     * Builder keyed to InfoDialogFragment.
     */
    private static final class InfoDialogSubcomponentFactory implements InfoDialogSubcomponentBuilder {
        private final AppComponentImpl component;

        private InfoDialogSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((InfoDialogFragment) instance);
        }

        /**
         * Throws NullPointerException on a null dialog.
         */
        public InfoDialogSubcomponent build(InfoDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            // The result is a BottomSheetInjector, returned under the InfoDialogSubcomponent type.
            return new BottomSheetInjector(component, instance);
        }
    }

    /**
     * Builds DeviceListFragmentLogin injectors, typed as DeviceListInjector.
     */
    private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceLoginSubcomponentBuilder {
        private final AppComponentImpl component;

        private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((DeviceListFragmentLogin) instance);
        }

        /**
         * A null fragment fails here. Otherwise a DeviceListLoginInjector bound to the component
         * is returned.
         */
        public DeviceListInjector build(DeviceListFragmentLogin instance) {
            Preconditions.checkNotNull(instance);
            return new DeviceListLoginInjector(component, instance);
        }
    }

    /**
     * Builds injectors for AppSeeAllFragment under the ProfileContactItem builder type. Results
     * are typed as ProfileContact.
     */
    private static final class AppSeeAllSubcomponentFactory implements ProfileContactItem {
        private final AppComponentImpl component;

        private AppSeeAllSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((AppSeeAllFragment) instance);
        }

        /**
         * Null fails with NullPointerException, as in every builder here.
         */
        public ProfileContact build(AppSeeAllFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AppSeeAllInjector(component, instance);
        }
    }

    /**
     * Builder for ConfirmDialogFragment injectors. It returns a BaseMembersInjector typed as
     * UserStatusSubcomponent.
     */
    private static final class GenericSheetBuilder implements UserStatusSubcomponentBuilder {
        private final AppComponentImpl component;

        private GenericSheetBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((ConfirmDialogFragment) instance);
        }

        /**
         * A null fragment fails here with NullPointerException before any injector exists.
         */
        public UserStatusSubcomponent build(ConfirmDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BaseMembersInjector(component, instance);
        }
    }

    /**
     * Builder for BingeDialogFragment injectors, exposed as SubscriptionDetailSubcomponentBuilder.
     */
    private static final class SubscriptionDetailSubcomponentFactory implements SubscriptionDetailSubcomponentBuilder {
        private final AppComponentImpl component;

        private SubscriptionDetailSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((BingeDialogFragment) instance);
        }

        /**
         * Accepts any BingeDialogFragment. The returned FeatureMembersInjector is typed as
         * SubscriptionDetailSubcomponent.
         */
        public SubscriptionDetailSubcomponent build(BingeDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new FeatureMembersInjector(component, instance);
        }
    }

    /**
     * Builds AppSplashFragment injectors.
     */
    private static final class AppSplashFragmentSubcomponentFactory implements AppSplashFragmentSubcomponentBuilder {
        private final AppComponentImpl component;

        private AppSplashFragmentSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((AppSplashFragment) instance);
        }

        public AppSplashFragmentSubcomponent build(AppSplashFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AppSplashFragmentInjector(component, instance);
        }
    }

    /**
     * Builds AppleInterstitialFragment injectors.
     */
    private static final class AppleInterstitialAppleInterstitialFragmentBuilder implements AppleInterstitialSubcomponentBuilder {
        private final AppComponentImpl component;

        private AppleInterstitialAppleInterstitialFragmentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((AppleInterstitialFragment) instance);
        }

        public AppleInterstitialSubcomponent build(AppleInterstitialFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AppleInterstitialFragmentInjector(component, instance);
        }
    }

    /**
     * Builder for the AppSplashActivity injector. It is the only activity builder in this class,
     * and its injector is created from the same component.
     */
    private static final class AppSplashAppSplashActivityBuilder implements AppSplashInjectorBuilder {
        private final AppComponentImpl component;

        private AppSplashAppSplashActivityBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((AppSplashActivity) instance);
        }

        public AppSplashInjector build(AppSplashActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AppSplashActivityInjector(component, instance);
        }
    }

    /**
     * Injector for DeviceListManagementActivity. It sets only the shared base-screen members, no
     * activity-specific ones.
     */
    private static final class DeviceListManagementActivityInjector implements DeviceListManagementActivitySubcomponent {
        private final DeviceListManagementActivityInjector self;
        private final AppComponentImpl component;

        /**
         * Keeps just the component. The activity is supplied again through injectMembers.
         */
        DeviceListManagementActivityInjector(AppComponentImpl component, DeviceListManagementActivity instance) {
            this.self = this;
            this.component = component;
        }

        /**
         * A non-DeviceListManagementActivity argument throws ClassCastException.
         */
        @Override
        public void injectMembers(Object instance) {
            inject((DeviceListManagementActivity) instance);
        }

        public void inject(DeviceListManagementActivity instance) {
            injectDeviceListManagementActivity(instance);
        }

        /**
         * Ten steps: the dependency provider, then nine base-screen fields, each read fresh from
         * its component provider.
         */
        private DeviceListManagementActivity injectDeviceListManagementActivity(DeviceListManagementActivity instance) {
            // The DependencyProvider goes in first, then the shared base-screen setters.
            // Screen-specific members, where there are any, come last. This keeps Dagger's order
            // of supertype members before subclass members.
            ActivityInjector.injectPresenter(instance, createMapFactory());
            // Each setter gets the value named in its cast. Setter names and provider field names
            // don't match the cast types, so wire a new field by type, not by name. For example,
            // setEventTracker takes the UserLocalStore from networkConfig.
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            // The ViewModelProvider.Factory comes from the viewModelFactory field here.
            // BaseMembersInjector instead calls provideViewModelFactory().
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        /**
         * Package-private and called once per inject. Each screen instance gets its own
         * DependencyProvider.
         */
        DependencyProvider createMapFactory() {
            // Builds a new DependencyProvider on every call from the component's class-to-provider
            // map plus a second map that is always empty.
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for PaymentJourneyActivity. It sets the base-screen members plus a broadcast helper
     * and a view-model factory of its own.
     */
    private static final class PaymentJourneyActivityInjector implements PaymentJourneyActivitySubcomponent {
        private final PaymentJourneyActivityInjector self;
        private final AppComponentImpl component;

        PaymentJourneyActivityInjector(AppComponentImpl component, PaymentJourneyActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((PaymentJourneyActivity) instance);
        }

        public void inject(PaymentJourneyActivity instance) {
            injectPaymentJourneyActivity(instance);
        }

        /**
         * Base-screen fields first, then the two PaymentJourneyActivityMembersInjector fields. The
         * last two repeat get() calls already made above.
         */
        private PaymentJourneyActivity injectPaymentJourneyActivity(PaymentJourneyActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // localBroadcastHelper.get() is called again rather than reusing the value given to
            // setLocalBroadcast. Whether both fields hold one object depends on how that provider
            // is scoped.
            PaymentJourneyActivityMembersInjector.injectBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // viewModelFactory.get() is also called a second time. The sharing of one factory
            // between setProcessLifecycle and this field follows the provider's scope, not this
            // code.
            PaymentJourneyActivityMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            return instance;
        }

        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for FreemiumSubscriptionActivity. It has the same shape as the payment-journey
     * injector.
     */
    private static final class FreemiumSubscriptionActivityInjector implements FreemiumSubscriptionActivitySubcomponent {
        private final FreemiumSubscriptionActivityInjector self;
        private final AppComponentImpl component;

        FreemiumSubscriptionActivityInjector(AppComponentImpl component, FreemiumSubscriptionActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((FreemiumSubscriptionActivity) instance);
        }

        public void inject(FreemiumSubscriptionActivity instance) {
            injectFreemiumSubscriptionActivity(instance);
        }

        /**
         * Sets nine base-screen fields, then two screen-specific ones, with localBroadcastHelper
         * and viewModelFactory each read twice.
         */
        private FreemiumSubscriptionActivity injectFreemiumSubscriptionActivity(FreemiumSubscriptionActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // Freemium-specific members come after the base-screen ones. Both the broadcast helper
            // and the factory are fetched again rather than reused.
            FreemiumSubscriptionActivityMembersInjector.injectBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            FreemiumSubscriptionActivityMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            return instance;
        }

        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for LicenseAgreementActivity. It sets base-screen members only.
     */
    private static final class LicenseAgreementActivityInjector implements LicenseActivitySubcomponent {
        private final LicenseAgreementActivityInjector self;
        private final AppComponentImpl component;

        LicenseAgreementActivityInjector(AppComponentImpl component, LicenseAgreementActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((LicenseAgreementActivity) instance);
        }

        public void inject(LicenseAgreementActivity instance) {
            injectLicenseAgreementActivity(instance);
        }

        private LicenseAgreementActivity injectLicenseAgreementActivity(LicenseAgreementActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for SwitchAccountActivity. It sets base-screen members only.
     */
    private static final class SwitchAccountActivityInjector implements SwitchAccountActivitySubcomponent {
        private final SwitchAccountActivityInjector self;
        private final AppComponentImpl component;

        SwitchAccountActivityInjector(AppComponentImpl component, SwitchAccountActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((SwitchAccountActivity) instance);
        }

        public void inject(SwitchAccountActivity instance) {
            injectSwitchAccountActivity(instance);
        }

        private SwitchAccountActivity injectSwitchAccountActivity(SwitchAccountActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for MarketingActivity. It sets base-screen members only.
     */
    private static final class MarketingActivityInjector implements MarketingActivitySubcomponent {
        private final MarketingActivityInjector self;
        private final AppComponentImpl component;

        MarketingActivityInjector(AppComponentImpl component, MarketingActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((MarketingActivity) instance);
        }

        public void inject(MarketingActivity instance) {
            injectMarketingActivity(instance);
        }

        private MarketingActivity injectMarketingActivity(MarketingActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for InAppBrowserActivity. It sets base-screen members only.
     */
    private static final class InAppBrowserActivityInjector implements InAppBrowserActivitySubcomponent {
        private final InAppBrowserActivityInjector self;
        private final AppComponentImpl component;

        InAppBrowserActivityInjector(AppComponentImpl component, InAppBrowserActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((InAppBrowserActivity) instance);
        }

        public void inject(InAppBrowserActivity instance) {
            injectInAppBrowserActivity(instance);
        }

        private InAppBrowserActivity injectInAppBrowserActivity(InAppBrowserActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for FSInstallationActivity. It sets base-screen members only.
     */
    private static final class FSInstallationActivityInjector implements FSInstallationActivitySubcomponent {
        private final FSInstallationActivityInjector self;
        private final AppComponentImpl component;

        FSInstallationActivityInjector(AppComponentImpl component, FSInstallationActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((FSInstallationActivity) instance);
        }

        public void inject(FSInstallationActivity instance) {
            injectFSInstallationActivity(instance);
        }

        private FSInstallationActivity injectFSInstallationActivity(FSInstallationActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for RechargeActivity. It sets the base-screen members plus a RechargeInjector
     * broadcast helper.
     */
    private static final class RechargeActivityInjector implements RechargeActivitySubcomponent {
        private final RechargeActivityInjector self;
        private final AppComponentImpl component;

        RechargeActivityInjector(AppComponentImpl component, RechargeActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((RechargeActivity) instance);
        }

        public void inject(RechargeActivity instance) {
            injectRechargeActivity(instance);
        }

        private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // The only Recharge-specific member is a second LocalBroadcastHelper. It is fetched
            // with its own get() call.
            RechargeInjector.injectBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for PlayerActivity. It sets base-screen members only.
     */
    private static final class PlayerActivityInjector implements PlayerActivitySubcomponent {
        private final PlayerActivityInjector self;
        private final AppComponentImpl component;

        PlayerActivityInjector(AppComponentImpl component, PlayerActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((PlayerActivity) instance);
        }

        public void inject(PlayerActivity instance) {
            injectPlayerActivity(instance);
        }

        private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * Injector for LandingActivity. It sets the most members: nine base-screen fields and seven of
     * its own.
     */
    private static final class LandingActivityInjector implements LandingActivitySubcomponent {
        private final LandingActivityInjector self;
        private final AppComponentImpl component;

        LandingActivityInjector(AppComponentImpl component, LandingActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((LandingActivity) instance);
        }

        public void inject(LandingActivity instance) {
            injectLandingActivity(instance);
        }

        private LandingActivity injectLandingActivity(LandingActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // LandingActivity-specific members are set after all shared base-screen fields. Each
            // again follows its cast type rather than its setter name. For example, injectTracker
            // gets a CoachMarkPresenter.
            LandingActivityMembersInjector.injectTracker(instance, (CoachMarkPresenter) component.coachMarkPresenter.get());
            // Unlike the other members, this value comes from a component method call,
            // provideWorkerDependencies(), not from a provider field's get().
            LandingActivityMembersInjector.injectAnalytics(instance, component.provideWorkerDependencies());
            LandingActivityMembersInjector.injectNavigator(instance, (AppleAnalyticsTracker) component.appleAnalytics.get());
            LandingActivityMembersInjector.injectConfig(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
            LandingActivityMembersInjector.injectSession(instance, (EventTracker) component.eventTracker.get());
            LandingActivityMembersInjector.injectRepository(instance, (SearchAnalyticsTracker) component.searchAnalyticsTracker.get());
            // A fresh get() on localBroadcastHelper, as in setLocalBroadcast above. Whether the
            // two calls return the same helper depends on that provider's scope.
            LandingActivityMembersInjector.injectBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        /**
         * As in every activity injector, each call returns a new DependencyProvider over the
         * component's class map and an empty second map.
         */
        DependencyProvider createMapFactory() {
            return DependencyProviderFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }
}
