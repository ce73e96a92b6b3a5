package app.injection3;

import app.ui.base.ActivityFieldInjector;
import app.ui.base.ServiceFieldInjector;
import app.ui.categories.CategoriesSheet;
import dialogs2.RatingSheetHelper;
import dialogs2.SwitchAccountDialogFragment;
import com.torlalin.binge.ui.features.details.EpisodeSeeAllFragment;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailEpisodeBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailMoreInfoBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.home.bottomsheet.select_language.SelectLanguageBottomSheetDialog;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestBAIDListingFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestLoginBottomDialogFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestLoginFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.SubscriberAccountListingFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.UsedRMNListingFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalPinSetupFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalPinSuccessFragment;
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlSettingsFragment;
import com.torlalin.binge.ui.features.sidemenunavdrawer.NavDrawerFragment;
import com.torlalin.binge.ui.features.sidemenunavdrawer.SettingsFragment;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.subscription.view.ConfirmationBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import dagger.internal.Preconditions;
import inject.Injector;
import language.LanguageSelectionHelper;
import app.login.GuestBaidHelper;
import app.login.GuestLoginBottomDialogHelper;
import app.login.GuestLoginHelper;
import app.login.SubscriberAccountHelper;
import app.login.UsedRmnHelper;
import parentalcontrol.ParentalControlHelper;
import app.parentalcontrol.ParentalPinSetupHelper;
import app.parentalcontrol.ParentalPinSuccessHelper;
import app.injection.SettingsFragmentInjector;
import app.injection3.AlternateBillingSubcomponent;
import app.di3.AppSplashInjector;
import subcomponents.BottomSheetInjector;
import app.di3.CancellationSheetInjector;
import app.di3.DetailEpisodeSheetInjector;
import app.di3.DetailMoreInfoSheetInjector;
import app.di3.DeviceListInjector;
import app.di3.EpisodeSeeAllInjector;
import app.di3.GuestBaidListingInjector;
import app.di3.GuestLoginBottomDialogInjector;
import app.di3.GuestLoginInjector;
import app.di3.NavDrawerInjector;
import app.di3.ParentalControlInjector;
import app.di3.ParentalPinSetupInjector;
import app.di3.ParentalPinSuccessInjector;
import app.di3.ProfileSettings;
import app.di3.SelectLanguageInjector;
import app.di3.SettingsInjector;
import app.di3.SubscriberAccountListingInjector;
import app.di3.SubscriptionInjector;
import app.di3.UsedRmnListingInjector;

// Members injectors and their factories for sheets, dialogs, fragments and activities.
public abstract class DaggerAppComponent {

    /**
     * Builds the injector for AppSplashActivity. Each create call returns a new injector sharing
     * the one component.
     */
    private static final class AppSplashSubcomponentFactory implements AppSplashInjector.Builder {
        private final AppComponentImpl component;

        private AppSplashSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object arg0) {
            // The cast runs before the null check, so a null argument passes the cast and is
            // rejected in createSubcomponent, while an object of any other type fails here with
            // ClassCastException.
            return createSubcomponent((AppSplashActivity) arg0);
        }

        public AppSplashInjector createSubcomponent(AppSplashActivity arg0) {
            // Rejects null with a NullPointerException before an injector is built, so a returned
            // injector is never made for a null activity.
            Preconditions.checkNotNull(arg0);
            return new AppSplashActivityInjector(component, arg0);
        }
    }

    /**
     * Members injector for EpisodeSeeAllFragment. It sets the presenter and the six shared base
     * fields and nothing type-specific.
     */
    private static final class EpisodeSeeAllMembersInjector implements EpisodeSeeAllInjector {
        private final EpisodeSeeAllMembersInjector self = this;

        private final AppComponentImpl component;

        /**
         * Only the component is kept, and every field value is drawn from it when inject runs.
         */
        EpisodeSeeAllMembersInjector(AppComponentImpl component, EpisodeSeeAllFragment arg0) {
            this.component = component;
        }

        public void inject(EpisodeSeeAllFragment fragment) {
            injectFields(fragment);
        }

        /**
         * Takes any object through the untyped interface. Anything that is not an
         * EpisodeSeeAllFragment fails the cast with ClassCastException, and null passes through to
         * injectFields.
         */
        @Override
        public void injectMembers(Object fragment) {
            inject((EpisodeSeeAllFragment) fragment);
        }

        /**
         * Every value is read from its provider when this runs, not when the injector was built.
         * If a get() throws, the setters before it have already written their fields and the
         * fragment is left partly filled.
         */
        private EpisodeSeeAllFragment injectFields(EpisodeSeeAllFragment fragment) {
            // The presenter is set first, then the six shared ActivityFieldInjector fields in a
            // fixed order. The same sequence opens every fragment injector in this class that uses
            // ActivityFieldInjector.
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            // Calling inject twice on one fragment overwrites each field with whatever the
            // providers return on the second call.
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());

            return fragment;
        }
    }

    /**
     * Members injector for NavDrawerFragment. It does the same presenter and base-field sequence
     * as EpisodeSeeAllMembersInjector.
     */
    private static final class NavDrawerMembersInjector implements NavDrawerInjector {
        private final NavDrawerMembersInjector self = this;

        private final AppComponentImpl component;

        NavDrawerMembersInjector(AppComponentImpl component, NavDrawerFragment arg0) {
            this.component = component;
        }

        public void inject(NavDrawerFragment fragment) {
            injectFields(fragment);
        }

        /**
         * A non-NavDrawerFragment argument fails the cast with ClassCastException.
         */
        @Override
        public void injectMembers(Object fragment) {
            inject((NavDrawerFragment) fragment);
        }

        private NavDrawerFragment injectFields(NavDrawerFragment fragment) {
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());

            return fragment;
        }
    }

    /**
     * Builds the members injector for GuestLoginBottomDialogFragment, a new one per create call.
     */
    private static final class GuestLoginBottomDialogBuilder implements GuestLoginBottomDialogInjector.Builder {
        private final AppComponentImpl component;

        private GuestLoginBottomDialogBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object arg0) {
            // Wrong types fail this cast, and null is then rejected by the check in
            // createInjector.
            return createInjector((GuestLoginBottomDialogFragment) arg0);
        }

        public GuestLoginBottomDialogInjector createInjector(GuestLoginBottomDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new GuestLoginBottomDialogMembersInjector(component, arg0);
        }
    }

    /**
     * The guest BAID listing gets the shared fragment fields plus two GuestBaidHelper fields, set
     * after the shared ones.
     */
    private static final class GuestBaidListingMembersInjector implements GuestBaidListingInjector {
        private final GuestBaidListingMembersInjector self = this;

        private final AppComponentImpl component;

        GuestBaidListingMembersInjector(AppComponentImpl component, GuestBAIDListingFragment arg0) {
            this.component = component;
        }

        public void inject(GuestBAIDListingFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((GuestBAIDListingFragment) fragment);
        }

        private GuestBAIDListingFragment injectFields(GuestBAIDListingFragment fragment) {
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());
            // lifecycleObserver is fetched again here rather than reusing the value set above. The
            // two fields hold one object only if that provider returns the same instance on every
            // call.
            GuestBaidHelper.injectLifecycleObserver(fragment, component.lifecycleObserver.get());
            GuestBaidHelper.injectDeviceAnalytics(fragment, component.deviceAnalytics.get());

            return fragment;
        }
    }

    /**
     * Injector for SwitchAccountDialogFragment registered under ProfileSettings. It uses
     * SupportFragmentInjector and RatingSheetHelper instead of the ActivityFieldInjector set.
     */
    private static final class DialogInjector implements ProfileSettings {
        private final DialogInjector self = this;

        private final AppComponentImpl component;

        DialogInjector(AppComponentImpl component, SwitchAccountDialogFragment arg0) {
            this.component = component;
        }

        public void inject(SwitchAccountDialogFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((SwitchAccountDialogFragment) fragment);
        }

        /**
         * Only two fields are written: the presenter and a lifecycle observer. None of the six
         * shared fragment setters run for this dialog.
         */
        private SwitchAccountDialogFragment injectFields(SwitchAccountDialogFragment fragment) {
            SupportFragmentInjector.injectPresenter(
                    fragment, component.provideViewModelFactory());
            RatingSheetHelper.injectLifecycleObserver(
                    fragment, component.lifecycleObserver.get());

            return fragment;
        }
    }

    /**
     * The guest login fragment gets the shared fields, then login tracking, device analytics and a
     * second lifecycle observer through GuestLoginHelper.
     */
    private static final class GuestLoginMembersInjector implements GuestLoginInjector {
        private final GuestLoginMembersInjector self = this;

        private final AppComponentImpl component;

        GuestLoginMembersInjector(AppComponentImpl component, GuestLoginFragment arg0) {
            this.component = component;
        }

        public void inject(GuestLoginFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((GuestLoginFragment) fragment);
        }

        private GuestLoginFragment injectFields(GuestLoginFragment fragment) {
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());
            GuestLoginHelper.injectLoginEventTracker(
                    fragment, component.loginEventTracker.get());
            GuestLoginHelper.injectDeviceAnalytics(fragment, component.deviceAnalytics.get());
            // A second lifecycleObserver fetch, as in the guest BAID listing. The helper field
            // matches the ActivityFieldInjector one only if the provider returns one shared
            // instance.
            GuestLoginHelper.injectLifecycleObserver(fragment, component.lifecycleObserver.get());

            return fragment;
        }
    }

    /**
     * Builds the injector for DeviceListFragmentLogin. The cast in create and the null check in
     * createSubcomponent work as in the splash factory.
     */
    private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceListInjector.DeviceLoginSubcomponentBuilder {
        private final AppComponentImpl component;

        private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object arg0) {
            return createSubcomponent((DeviceListFragmentLogin) arg0);
        }

        /**
         * Rejects null with a NullPointerException before constructing DeviceListLoginInjector.
         */
        public DeviceListInjector createSubcomponent(DeviceListFragmentLogin arg0) {
            Preconditions.checkNotNull(arg0);
            return new DeviceListLoginInjector(component, arg0);
        }
    }

    /**
     * Cancellation sheet injector. Like the other bottom sheets it only sets the three
     * ServiceFieldInjector fields.
     */
    private static final class CancellationConfirmationBottomSheetInjector implements CancellationSheetInjector {
        private final CancellationConfirmationBottomSheetInjector self = this;

        private final AppComponentImpl component;

        CancellationConfirmationBottomSheetInjector(AppComponentImpl component, CancellationConfirmationBottomSheet arg0) {
            this.component = component;
        }

        public void inject(CancellationConfirmationBottomSheet sheet) {
            injectFields(sheet);
        }

        @Override
        public void injectMembers(Object sheet) {
            inject((CancellationConfirmationBottomSheet) sheet);
        }

        /**
         * No presenter is injected here, and none of the ActivityFieldInjector setters run.
         */
        private CancellationConfirmationBottomSheet injectFields(CancellationConfirmationBottomSheet sheet) {
            ServiceFieldInjector.setServiceLifecycle(
                    sheet, component.lifecycleObserver.get());
            ServiceFieldInjector.setServiceNetworkMonitor(
                    sheet, component.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(
                    sheet, component.localBroadcastHelper.get());

            return sheet;
        }
    }

    /**
     * The guest login bottom dialog is filled only through GuestLoginBottomDialogHelper, with no
     * presenter and no shared fragment fields.
     */
    private static final class GuestLoginBottomDialogMembersInjector implements GuestLoginBottomDialogInjector {
        private final GuestLoginBottomDialogMembersInjector self = this;

        private final AppComponentImpl component;

        GuestLoginBottomDialogMembersInjector(AppComponentImpl component, GuestLoginBottomDialogFragment arg0) {
            this.component = component;
        }

        public void inject(GuestLoginBottomDialogFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((GuestLoginBottomDialogFragment) fragment);
        }

        /**
         * Six helper fields are set in this order. A provider that throws stops the sequence, and
         * the earlier ones stay set.
         */
        private GuestLoginBottomDialogFragment injectFields(GuestLoginBottomDialogFragment fragment) {
            GuestLoginBottomDialogHelper.injectAppsFlyerHelper(
                    fragment, component.catalogHelper.get());
            GuestLoginBottomDialogHelper.injectSubscriptionAnalytics(
                    fragment, component.subscriptionAnalytics.get());
            GuestLoginBottomDialogHelper.injectLoginEventTracker(
                    fragment, component.loginEventTracker.get());
            GuestLoginBottomDialogHelper.injectSessionStore(
                    fragment, component.analyticsProvider.get());
            GuestLoginBottomDialogHelper.injectLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            GuestLoginBottomDialogHelper.injectBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());

            return fragment;
        }
    }

    /**
     * Subscriber account listing gets the shared fields followed by three SubscriberAccountHelper
     * fields.
     */
    private static final class SubscriberAccountListingMembersInjector implements SubscriberAccountListingInjector {
        private final SubscriberAccountListingMembersInjector self = this;

        private final AppComponentImpl component;

        SubscriberAccountListingMembersInjector(AppComponentImpl component, SubscriberAccountListingFragment arg0) {
            this.component = component;
        }

        public void inject(SubscriberAccountListingFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((SubscriberAccountListingFragment) fragment);
        }

        private SubscriberAccountListingFragment injectFields(SubscriberAccountListingFragment fragment) {
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());
            // lifecycleObserver is read again for the helper field. Both fields end up equal only
            // when the provider gives the same instance each time.
            SubscriberAccountHelper.injectLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            SubscriberAccountHelper.injectLoginEventTracker(
                    fragment, component.loginEventTracker.get());
            SubscriberAccountHelper.injectDeviceAnalytics(
                    fragment, component.deviceAnalytics.get());

            return fragment;
        }
    }

    /**
     * The episode detail sheet receives only the three ServiceFieldInjector fields.
     */
    private static final class DetailEpisodeBottomSheetInjector implements DetailEpisodeSheetInjector {
        private final DetailEpisodeBottomSheetInjector self = this;

        private final AppComponentImpl component;

        DetailEpisodeBottomSheetInjector(AppComponentImpl component, DetailEpisodeBottomSheetDialogFragment arg0) {
            this.component = component;
        }

        public void inject(DetailEpisodeBottomSheetDialogFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((DetailEpisodeBottomSheetDialogFragment) fragment);
        }

        private DetailEpisodeBottomSheetDialogFragment injectFields(DetailEpisodeBottomSheetDialogFragment fragment) {
            ServiceFieldInjector.setServiceLifecycle(
                    fragment, component.lifecycleObserver.get());
            ServiceFieldInjector.setServiceNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());

            return fragment;
        }
    }

    /**
     * Parental control settings gets the shared fields plus help content through
     * ParentalControlHelper, set last.
     */
    private static final class ParentalControlMembersInjector implements ParentalControlInjector {
        private final ParentalControlMembersInjector self = this;

        private final AppComponentImpl component;

        ParentalControlMembersInjector(AppComponentImpl component, ParentalControlSettingsFragment arg0) {
            this.component = component;
        }

        public void inject(ParentalControlSettingsFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((ParentalControlSettingsFragment) fragment);
        }

        private ParentalControlSettingsFragment injectFields(ParentalControlSettingsFragment fragment) {
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());
            ParentalControlHelper.injectHelpContent(fragment, component.helpContent.get());

            return fragment;
        }
    }

    /**
     * The more-info detail sheet receives only the three ServiceFieldInjector fields, the same as
     * the episode sheet.
     */
    private static final class DetailMoreInfoSheetMembersInjector implements DetailMoreInfoSheetInjector {
        private final DetailMoreInfoSheetMembersInjector self = this;

        private final AppComponentImpl component;

        DetailMoreInfoSheetMembersInjector(AppComponentImpl component, DetailMoreInfoBottomSheetDialogFragment arg0) {
            this.component = component;
        }

        public void inject(DetailMoreInfoBottomSheetDialogFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((DetailMoreInfoBottomSheetDialogFragment) fragment);
        }

        private DetailMoreInfoBottomSheetDialogFragment injectFields(DetailMoreInfoBottomSheetDialogFragment fragment) {
            ServiceFieldInjector.setServiceLifecycle(
                    fragment, component.lifecycleObserver.get());
            ServiceFieldInjector.setServiceNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());

            return fragment;
        }
    }

    /**
     * The parental pin success screen gets the shared fields, then a helper lifecycle observer.
     */
    private static final class ParentalPinSuccessMembersInjector implements ParentalPinSuccessInjector {
        private final ParentalPinSuccessMembersInjector self = this;

        private final AppComponentImpl component;

        ParentalPinSuccessMembersInjector(AppComponentImpl component, ParentalPinSuccessFragment arg0) {
            this.component = component;
        }

        public void inject(ParentalPinSuccessFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((ParentalPinSuccessFragment) fragment);
        }

        private ParentalPinSuccessFragment injectFields(ParentalPinSuccessFragment fragment) {
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());
            // This helper field is filled from a fresh lifecycleObserver.get(), separate from the
            // one passed to ActivityFieldInjector above.
            ParentalPinSuccessHelper.injectLifecycleObserver(
                    fragment, component.lifecycleObserver.get());

            return fragment;
        }
    }

    /**
     * The used RMN listing gets the shared fields, then a login event tracker through
     * UsedRmnHelper.
     */
    private static final class UsedRMNListingMembersInjector implements UsedRmnListingInjector {
        private final UsedRMNListingMembersInjector self = this;

        private final AppComponentImpl component;

        UsedRMNListingMembersInjector(AppComponentImpl component, UsedRMNListingFragment arg0) {
            this.component = component;
        }

        public void inject(UsedRMNListingFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((UsedRMNListingFragment) fragment);
        }

        private UsedRMNListingFragment injectFields(UsedRMNListingFragment fragment) {
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());
            UsedRmnHelper.injectLoginEventTracker(fragment, component.loginEventTracker.get());

            return fragment;
        }
    }

    /**
     * The settings fragment gets the shared fields, then two SettingsFragmentInjector fields.
     */
    private static final class SettingsMembersInjector implements SettingsInjector {
        private final SettingsMembersInjector self = this;

        private final AppComponentImpl component;

        SettingsMembersInjector(AppComponentImpl component, SettingsFragment arg0) {
            this.component = component;
        }

        public void inject(SettingsFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((SettingsFragment) fragment);
        }

        private SettingsFragment injectFields(SettingsFragment fragment) {
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());
            // These two run after the shared fields, so they are the last writes to the fragment
            // on each injection.
            SettingsFragmentInjector.injectPresenter(
                    fragment, component.loginEventTracker.get());
            SettingsFragmentInjector.injectListener(fragment, component.helpContent.get());

            return fragment;
        }
    }

    /**
     * The parental pin setup screen gets the shared fields, then a lifecycle observer and a login
     * event tracker through ParentalPinSetupHelper.
     */
    private static final class ParentalPinSetupMembersInjector implements ParentalPinSetupInjector {
        private final ParentalPinSetupMembersInjector self = this;

        private final AppComponentImpl component;

        ParentalPinSetupMembersInjector(AppComponentImpl component, ParentalPinSetupFragment arg0) {
            this.component = component;
        }

        public void inject(ParentalPinSetupFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void injectMembers(Object fragment) {
            inject((ParentalPinSetupFragment) fragment);
        }

        private ParentalPinSetupFragment injectFields(ParentalPinSetupFragment fragment) {
            FragmentInjector2.injectPresenter(
                    fragment, component.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(
                    fragment, component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(
                    fragment, component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(
                    fragment, component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ActivityFieldInjector.setNetworkMonitor(
                    fragment, component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(
                    fragment, component.localBroadcastHelper.get());
            // This is a second lifecycleObserver fetch, like the other pin and login fragments.
            ParentalPinSetupHelper.injectLifecycleObserver(
                    fragment, component.lifecycleObserver.get());
            ParentalPinSetupHelper.injectLoginEventTracker(
                    fragment, component.loginEventTracker.get());

            return fragment;
        }
    }

    /**
     * The language selection dialog takes its presenter through SupportFragmentInjector and three
     * LanguageSelectionHelper fields.
     */
    private static final class SelectLanguageMembersInjector implements SelectLanguageInjector {
        private final SelectLanguageMembersInjector self = this;

        private final AppComponentImpl component;

        SelectLanguageMembersInjector(AppComponentImpl component, SelectLanguageBottomSheetDialog arg0) {
            this.component = component;
        }

        public void inject(SelectLanguageBottomSheetDialog dialog) {
            injectFields(dialog);
        }

        @Override
        public void injectMembers(Object dialog) {
            inject((SelectLanguageBottomSheetDialog) dialog);
        }

        /**
         * None of the ActivityFieldInjector setters run for this dialog. The presenter is set
         * first, then the three helper fields.
         */
        private SelectLanguageBottomSheetDialog injectFields(SelectLanguageBottomSheetDialog dialog) {
            SupportFragmentInjector.injectPresenter(
                    dialog, component.provideViewModelFactory());
            LanguageSelectionHelper.injectHomeAnalyticsTracker(
                    dialog, component.homeAnalyticsTracker.get());
            LanguageSelectionHelper.injectSessionStore(
                    dialog, component.analyticsProvider.get());
            LanguageSelectionHelper.injectLifecycleObserver(
                    dialog, component.lifecycleObserver.get());

            return dialog;
        }
    }

    /**
     * Builds AlternateBillingSubcomponentImpl for AlternateBillingFragment, a new instance on
     * every create call.
     */
    private static final class AlternateBillingSubcomponentFactory implements AlternateBillingSubcomponent.Builder {
        private final AppComponentImpl component;

        private AlternateBillingSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object arg0) {
            // Wrong types fail this cast, and null is rejected by the check in createSubcomponent.
            return createSubcomponent((AlternateBillingFragment) arg0);
        }

        public AlternateBillingSubcomponent createSubcomponent(AlternateBillingFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AlternateBillingSubcomponentImpl(component, arg0);
        }
    }

    /**
     * Builds a BottomSheetMembersInjector for CategoriesSheet instances.
     */
    private static final class BingeSubscriptionSubcomponentFactory implements BottomSheetInjector.Builder {
        private final AppComponentImpl component;

        private BingeSubscriptionSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object arg0) {
            // Any argument that is not a CategoriesSheet fails here with ClassCastException.
            return createInjector((CategoriesSheet) arg0);
        }

        public BottomSheetInjector createInjector(CategoriesSheet arg0) {
            Preconditions.checkNotNull(arg0);
            return new BottomSheetMembersInjector(component, arg0);
        }
    }

    /**
     * Builds SubscriptionSheetInjector for ConfirmationBottomSheetDialogFragment.
     */
    private static final class SubscriptionDetailBuilder implements SubscriptionInjector.Builder {
        private final AppComponentImpl component;

        private SubscriptionDetailBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object arg0) {
            return createInjector((ConfirmationBottomSheetDialogFragment) arg0);
        }

        /**
         * Rejects null with a NullPointerException before the injector is constructed.
         */
        public SubscriptionInjector createInjector(ConfirmationBottomSheetDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SubscriptionSheetInjector(component, arg0);
        }
    }

    /**
     * CategoriesSheet injector. It sets only the three ServiceFieldInjector fields, the same as
     * the detail and cancellation sheets.
     */
    private static final class BottomSheetMembersInjector implements BottomSheetInjector {
        private final BottomSheetMembersInjector self = this;

        private final AppComponentImpl component;

        BottomSheetMembersInjector(AppComponentImpl component, CategoriesSheet arg0) {
            this.component = component;
        }

        public void inject(CategoriesSheet sheet) {
            injectFields(sheet);
        }

        /**
         * A non-CategoriesSheet argument fails the cast with ClassCastException.
         */
        @Override
        public void injectMembers(Object sheet) {
            inject((CategoriesSheet) sheet);
        }

        private CategoriesSheet injectFields(CategoriesSheet sheet) {
            ServiceFieldInjector.setServiceLifecycle(
                    sheet, component.lifecycleObserver.get());
            ServiceFieldInjector.setServiceNetworkMonitor(
                    sheet, component.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(
                    sheet, component.localBroadcastHelper.get());

            return sheet;
        }
    }
}
