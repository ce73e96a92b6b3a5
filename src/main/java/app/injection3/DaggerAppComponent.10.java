package app.injection3;
import com.torlalin.binge.data.service.BingeNotificationService;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.appleTv.view.AppleInterstitialFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.dialog.CancellationRevokeDialog;
import com.torlalin.binge.ui.features.fsinstallation.FSInstalltionScheduleFragment;
import com.torlalin.binge.ui.features.home.subpage.SeeAllFragment;
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment;
import com.torlalin.binge.ui.features.more.ContactUsFragment;
import com.torlalin.binge.ui.features.more.NotificationSettingsFragment;
import com.torlalin.binge.ui.features.more.PrivacyPolicyFragment;
import com.torlalin.binge.ui.features.more.TermsConditionFragment;
import com.torlalin.binge.ui.features.myaccount.FreemiumAccountFragment;
import com.torlalin.binge.ui.features.myaccount.MyAccountFragment;
import com.torlalin.binge.ui.features.onboarding.LicenseAgreementFragment;
import com.torlalin.binge.ui.features.search.SearchFragment;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import com.torlalin.binge.ui.features.updateprofile.EditProfileFragment;

/**
 * Holds the per-screen injectors and the factories that build them. All of them draw their values
 * from one AppComponentImpl, and each nested type keeps only the component it was built with.
 */
public abstract class DaggerAppComponent {

    private static final class CancellationConfirmationBottomSheetInjector implements app.di3.CancellationSheetInjector {
        private final CancellationConfirmationBottomSheetInjector self = this;
        private final AppComponentImpl component;

        /**
         * Only the parent component is kept; the sheet passed in is not stored. Fields are filled
         * only on the instance later handed to inject or injectMembers, so a caller must pass that
         * same object there.
         */
        CancellationConfirmationBottomSheetInjector(AppComponentImpl component, CancellationConfirmationBottomSheet sheet) {
            this.component = component;
        }

        /**
         * Only the three BaseBottomSheet members are set. Unlike the fragment and dialog injectors
         * below, this sheet receives no android injector from getDependencies().
         */
        private CancellationConfirmationBottomSheet injectFields(CancellationConfirmationBottomSheet instance) {
            // Each provider is read when inject runs, not when this injector is built. Every value
            // is cast to the field's type, so a provider that yields another type fails here at
            // run time with ClassCastException, not at build time.
            base.BaseBottomSheet_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseBottomSheet_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseBottomSheet_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // The same instance comes back, not a copy, so a caller may chain on it.
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast means a caller passing any other type gets ClassCastException before a
            // single field is set. A partly injected instance cannot come from a wrong-type call.
            injectMembers((CancellationConfirmationBottomSheet) instance);
        }

        public void injectMembers(CancellationConfirmationBottomSheet instance) {
            // The value injectFields returns is ignored; fields are set in place on the instance
            // given.
            injectFields(instance);
        }
    }

    private static final class BottomSheetInjector implements subcomponent.InfoDialogInjector {
        private final BottomSheetInjector self = this;
        private final AppComponentImpl component;

        BottomSheetInjector(AppComponentImpl component, app.ui.common.InfoDialogFragment dialog) {
            this.component = component;
        }

        private app.ui.common.InfoDialogFragment injectFields(app.ui.common.InfoDialogFragment instance) {
            // The android injector from the DialogFragment supertype is set before the fragment's
            // own view model factory, in inheritance order.
            support.InjectableDialogFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            info.InfoDialogFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((app.ui.common.InfoDialogFragment) instance);
        }

        public void injectMembers(app.ui.common.InfoDialogFragment instance) {
            injectFields(instance);
        }
    }

    private static final class AlternateBillingSubcomponentFactory implements app.injection3.AlternateBillingSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public injector.Injector create(Object instance) {
            // The Object parameter serves the shared injector.Injector entry point. A wrong type
            // throws ClassCastException on this cast. A null passes the cast and is then rejected
            // by the null check in createSubcomponent.
            return createSubcomponent((AlternateBillingFragment) instance);
        }

        public app.injection3.AlternateBillingSubcomponent createSubcomponent(AlternateBillingFragment fragment) {
            // A null fragment throws NullPointerException here, so no subcomponent is ever built
            // around null.
            dagger.internal.Preconditions.checkNotNull(fragment);
            // A new subcomponent is made on every call, and all of them share the same parent
            // component.
            return new AlternateBillingSubcomponentImpl(component, fragment);
        }

        /**
         * The constructor is private, so only code inside DaggerAppComponent can create this
         * factory. Each factory is bound for life to the one component it is given.
         */
        private AlternateBillingSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class FSInstallationScheduleBuilder implements app.injection3.FSInstallationScheduleInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public injector.Injector create(Object instance) {
            return createSubcomponent((FSInstalltionScheduleFragment) instance);
        }

        /**
         * The fragment type named here must match the cast in create. A mismatch shows up only at
         * run time as ClassCastException.
         */
        public app.injection3.FSInstallationScheduleInjector createSubcomponent(FSInstalltionScheduleFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new FSInstallationScheduleInjectorImpl(component, fragment);
        }

        private FSInstallationScheduleBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DeviceListFragmentLoginSubcomponentFactory implements app.di3.DeviceListInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public injector.Injector create(Object instance) {
            return createSubcomponent((DeviceListFragmentLogin) instance);
        }

        /**
         * A null login fragment is rejected before a DeviceListInjectorImpl is made.
         */
        public app.di3.DeviceListInjector createSubcomponent(DeviceListFragmentLogin login) {
            dagger.internal.Preconditions.checkNotNull(login);
            return new DeviceListInjectorImpl(component, login);
        }

        private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ContactUsBuilder implements app.di3.ContactUsSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public injector.Injector create(Object instance) {
            return createSubcomponent((ContactUsFragment) instance);
        }

        public app.di3.ContactUsSubcomponent createSubcomponent(ContactUsFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            // This builder hands out ContactUsSubcomponentInjector, the injector defined further
            // down for ContactUsFragment. A new one is made per call, all sharing the one parent
            // component.
            return new ContactUsSubcomponentInjector(component, fragment);
        }

        private ContactUsBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class AppleInterstitialBuilder implements subcomponent.AppleInterstitialSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public injector.Injector create(Object instance) {
            return createSubcomponent((AppleInterstitialFragment) instance);
        }

        /**
         * A new AppleInterstitialSubcomponentImpl is created on every call; none is cached by this
         * builder.
         */
        public subcomponent.AppleInterstitialSubcomponent createSubcomponent(AppleInterstitialFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new AppleInterstitialSubcomponentImpl(component, fragment);
        }

        private AppleInterstitialBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class AppSplashSubcomponentFactory implements app.di3.AppSplashInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public injector.Injector create(Object instance) {
            // The activity is checked for null like the fragments. A non-AppSplashActivity
            // argument fails on the cast first.
            return createSubcomponent((AppSplashActivity) instance);
        }

        public app.di3.AppSplashInjector createSubcomponent(AppSplashActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AppSplashInjectorImpl(component, activity);
        }

        private AppSplashSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class BingeNotificationBuilder implements app.di2.FeatureComponent.Builder {
        private final AppComponentImpl component;

        @Override
        public injector.Injector create(Object instance) {
            // This service goes through the same null and cast checks as the fragment factories;
            // only the target type differs.
            return createSubcomponent((BingeNotificationService) instance);
        }

        public app.di2.FeatureComponent createSubcomponent(BingeNotificationService notificationService) {
            dagger.internal.Preconditions.checkNotNull(notificationService);
            // A FeatureComponentImpl is built per service instance passed in and is tied to this
            // factory's component.
            return new FeatureComponentImpl(component, notificationService);
        }

        private BingeNotificationBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class EditProfileInjector implements app.di3.EditProfileSubcomponent {
        private final EditProfileInjector self = this;
        private final AppComponentImpl component;

        EditProfileInjector(AppComponentImpl component, EditProfileFragment fragment) {
            this.component = component;
        }

        private EditProfileFragment injectFields(EditProfileFragment instance) {
            // Members go in from the most basic supertype outward: the InjectableFragment android
            // injector first, then the six BaseFragment members, then the fragment's own. Keep
            // that order when adding a member.
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            profile.EditProfileFragment_MembersInjector.injectProfileSyncRouter(instance, (analytics.bridge.ProfileSyncRouter) component.profileSyncRouter.get());
            profile.EditProfileFragment_MembersInjector.injectMainAnalyticsTracker(instance, (main.MainAnalyticsTracker) component.mainAnalyticsTracker.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((EditProfileFragment) instance);
        }

        public void injectMembers(EditProfileFragment instance) {
            injectFields(instance);
        }
    }

    private static final class FreemiumAccountInjector implements app.di3.FreemiumAccountSubcomponent {
        private final FreemiumAccountInjector self = this;
        private final AppComponentImpl component;

        FreemiumAccountInjector(AppComponentImpl component, FreemiumAccountFragment fragment) {
            this.component = component;
        }

        private FreemiumAccountFragment injectFields(FreemiumAccountFragment instance) {
            // The same base sequence as the other fragments, plus one DeviceAnalyticsFragment
            // member after the BaseFragment ones. That member must follow them to keep the
            // supertype order.
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            base.DeviceAnalyticsFragment_MembersInjector.injectDeviceAnalytics(instance, (app.devices.DeviceAnalytics) component.deviceAnalytics.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((FreemiumAccountFragment) instance);
        }

        public void injectMembers(FreemiumAccountFragment instance) {
            injectFields(instance);
        }
    }

    private static final class MyAccountInjector implements app.di3.MyAccountSubcomponent {
        private final MyAccountInjector self = this;
        private final AppComponentImpl component;

        MyAccountInjector(AppComponentImpl component, MyAccountFragment fragment) {
            this.component = component;
        }

        private MyAccountFragment injectFields(MyAccountFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            base.DeviceAnalyticsFragment_MembersInjector.injectDeviceAnalytics(instance, (app.devices.DeviceAnalytics) component.deviceAnalytics.get());
            // MyAccountFragment receives every member FreemiumAccountFragment does, in the same
            // order, plus the home analytics tracker as its own last member.
            account.MyAccountFragment_MembersInjector.injectHomeAnalyticsTracker(instance, (app.analytics8.HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((MyAccountFragment) instance);
        }

        public void injectMembers(MyAccountFragment instance) {
            injectFields(instance);
        }
    }

    private static final class ModalInjector implements app.di3.ProfileSubcomponent {
        private final ModalInjector self = this;
        private final AppComponentImpl component;

        ModalInjector(AppComponentImpl component, popup.ModalDialog dialog) {
            this.component = component;
        }

        private popup.ModalDialog injectFields(popup.ModalDialog instance) {
            // Only the android injector is supplied. This dialog gets no view model factory or
            // analytics members from this injector.
            support.InjectableDialogFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((popup.ModalDialog) instance);
        }

        public void injectMembers(popup.ModalDialog instance) {
            injectFields(instance);
        }
    }

    private static final class BaseMembersInjector implements app.di3.UserStatusSubcomponent {
        private final BaseMembersInjector self = this;
        private final AppComponentImpl component;

        BaseMembersInjector(AppComponentImpl component, status.UserStatusDialog dialog) {
            this.component = component;
        }

        private status.UserStatusDialog injectFields(status.UserStatusDialog instance) {
            // Like ModalDialog, this dialog receives nothing but the android injector.
            support.InjectableDialogFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((status.UserStatusDialog) instance);
        }

        public void injectMembers(status.UserStatusDialog instance) {
            injectFields(instance);
        }
    }

    private static final class SimpleDialogInjector implements app.di3.SettingsSubcomponent {
        private final SimpleDialogInjector self = this;
        private final AppComponentImpl component;

        SimpleDialogInjector(AppComponentImpl component, popup.SettingsDialog dialog) {
            this.component = component;
        }

        private popup.SettingsDialog injectFields(popup.SettingsDialog instance) {
            // Same single member as the other plain dialogs. Any further field on SettingsDialog
            // has to be added here to be filled.
            support.InjectableDialogFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((popup.SettingsDialog) instance);
        }

        public void injectMembers(popup.SettingsDialog instance) {
            injectFields(instance);
        }
    }

    private static final class CancellationRevokeDialogInjector implements app.di3.CancellationRevokeSubcomponent {
        private final CancellationRevokeDialogInjector self = this;
        private final AppComponentImpl component;

        CancellationRevokeDialogInjector(AppComponentImpl component, CancellationRevokeDialog dialog) {
            this.component = component;
        }

        private CancellationRevokeDialog injectFields(CancellationRevokeDialog instance) {
            // The same three BaseBottomSheet members as the cancellation confirmation sheet, with
            // no android injector.
            base.BaseBottomSheet_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseBottomSheet_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseBottomSheet_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((CancellationRevokeDialog) instance);
        }

        public void injectMembers(CancellationRevokeDialog instance) {
            injectFields(instance);
        }
    }

    private static final class FeatureMembersInjector implements app.di3.SubscriptionDetailSubcomponent {
        private final FeatureMembersInjector self = this;
        private final AppComponentImpl component;

        FeatureMembersInjector(AppComponentImpl component, subscription.SubscriptionDetailDialog dialog) {
            this.component = component;
        }

        private subscription.SubscriptionDetailDialog injectFields(subscription.SubscriptionDetailDialog instance) {
            // The android injector comes first, then the dialog's own view model factory,
            // following the supertype order.
            support.InjectableDialogFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            subscription.SubscriptionDetailDialog_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((subscription.SubscriptionDetailDialog) instance);
        }

        public void injectMembers(subscription.SubscriptionDetailDialog instance) {
            injectFields(instance);
        }
    }

    private static final class PlanDetailSubcomponentBuilder implements app.di3.PlanDetailSubcomponent {
        private final PlanDetailSubcomponentBuilder self = this;
        private final AppComponentImpl component;

        PlanDetailSubcomponentBuilder(AppComponentImpl component, subscription.PlanDetailDialog dialog) {
            this.component = component;
        }

        private subscription.PlanDetailDialog injectFields(subscription.PlanDetailDialog instance) {
            // Same two-step order as SubscriptionDetailDialog: the supertype's android injector,
            // then the class's own view model factory.
            support.InjectableDialogFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            subscription.PlanDetailDialog_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((subscription.PlanDetailDialog) instance);
        }

        public void injectMembers(subscription.PlanDetailDialog instance) {
            injectFields(instance);
        }
    }

    private static final class LicenseFragmentSubcomponent implements subcomponent.LicenseAgreementSubcomponent {
        private final LicenseFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        LicenseFragmentSubcomponent(AppComponentImpl component, LicenseAgreementFragment fragment) {
            this.component = component;
        }

        private LicenseAgreementFragment injectFields(LicenseAgreementFragment instance) {
            // Only the base fragment members are set here. LicenseAgreementFragment gets no extra
            // member of its own.
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((LicenseAgreementFragment) instance);
        }

        public void injectMembers(LicenseAgreementFragment instance) {
            injectFields(instance);
        }
    }

    private static final class TermsSubcomponentInjector implements app.di3.TermsSubcomponent {
        private final TermsSubcomponentInjector self = this;
        private final AppComponentImpl component;

        TermsSubcomponentInjector(AppComponentImpl component, TermsConditionFragment fragment) {
            this.component = component;
        }

        private TermsConditionFragment injectFields(TermsConditionFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // Terms and Privacy both read the helpContent provider. Whether they receive one
            // shared HelpContentManager or separate ones depends on that provider's scope, not on
            // this code.
            more.TermsConditionFragment_MembersInjector.injectHelpContentManager(instance, (help.HelpContentManager) component.helpContent.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((TermsConditionFragment) instance);
        }

        public void injectMembers(TermsConditionFragment instance) {
            injectFields(instance);
        }
    }

    private static final class PrivacySubcomponentInjector implements app.di3.PrivacySubcomponent {
        private final PrivacySubcomponentInjector self = this;
        private final AppComponentImpl component;

        PrivacySubcomponentInjector(AppComponentImpl component, PrivacyPolicyFragment fragment) {
            this.component = component;
        }

        private PrivacyPolicyFragment injectFields(PrivacyPolicyFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // Same helpContent provider as TermsConditionFragment, injected as the last step after
            // all base members.
            more.PrivacyPolicyFragment_MembersInjector.injectHelpContentManager(instance, (help.HelpContentManager) component.helpContent.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((PrivacyPolicyFragment) instance);
        }

        public void injectMembers(PrivacyPolicyFragment instance) {
            injectFields(instance);
        }
    }

    private static final class NotificationSettingsSubcomponentInjector implements app.di3.NotificationSettingsSubcomponent {
        private final NotificationSettingsSubcomponentInjector self = this;
        private final AppComponentImpl component;

        /**
         * The fragment passed in is not stored here either; only the component is kept.
         */
        NotificationSettingsSubcomponentInjector(AppComponentImpl component,
                NotificationSettingsFragment fragment) {
            this.component = component;
        }

        private NotificationSettingsFragment injectFields(NotificationSettingsFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // Two own members follow the base ones. The notificationSettingsAnalytics provider
            // also feeds ContactUsFragment.
            more.NotificationSettingsFragment_MembersInjector.injectNotificationPreferences(instance, (notification.NotificationPreferences) component.notificationPreferences.get());
            more.NotificationSettingsFragment_MembersInjector.injectNotificationSettingsAnalytics(instance, (app.form.NotificationSettingsAnalytics) component.notificationSettingsAnalytics.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((NotificationSettingsFragment) instance);
        }

        public void injectMembers(NotificationSettingsFragment instance) {
            injectFields(instance);
        }
    }

    private static final class ContactUsSubcomponentInjector implements app.di3.ContactUsSubcomponent {
        private final ContactUsSubcomponentInjector self = this;
        private final AppComponentImpl component;

        /**
         * As with the other injectors, the ContactUsFragment passed in is dropped. The builder
         * above creates this injector once per fragment.
         */
        ContactUsSubcomponentInjector(AppComponentImpl component, ContactUsFragment fragment) {
            this.component = component;
        }

        private ContactUsFragment injectFields(ContactUsFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // ContactUsFragment's only own member comes from the same provider
            // NotificationSettingsFragment uses.
            more.ContactUsFragment_MembersInjector.injectNotificationSettingsAnalytics(instance, (app.form.NotificationSettingsAnalytics) component.notificationSettingsAnalytics.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((ContactUsFragment) instance);
        }

        public void injectMembers(ContactUsFragment instance) {
            injectFields(instance);
        }
    }

    private static final class SubHomeSubcomponentInjector implements app.di3.SubHomeSubcomponent {
        private final SubHomeSubcomponentInjector self = this;
        private final AppComponentImpl component;

        SubHomeSubcomponentInjector(AppComponentImpl component, SubHomeFragment fragment) {
            this.component = component;
        }

        private SubHomeFragment injectFields(SubHomeFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // SubHomeFragment, like the account fragments, takes the DeviceAnalyticsFragment
            // member before its own apple analytics member.
            base.DeviceAnalyticsFragment_MembersInjector.injectDeviceAnalytics(instance, (app.devices.DeviceAnalytics) component.deviceAnalytics.get());
            subpage.SubHomeFragment_MembersInjector.injectAppleAnalytics(instance, (apple.AppleAnalytics) component.appleAnalytics.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((SubHomeFragment) instance);
        }

        public void injectMembers(SubHomeFragment instance) {
            injectFields(instance);
        }
    }

    private static final class SeeAllSubcomponentInjector implements app.di3.SeeAllSubcomponent {
        private final SeeAllSubcomponentInjector self = this;
        private final AppComponentImpl component;

        SeeAllSubcomponentInjector(AppComponentImpl component, SeeAllFragment fragment) {
            this.component = component;
        }

        private SeeAllFragment injectFields(SeeAllFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // The game click tracker is SeeAllFragment's single own member, set after all base
            // members.
            subpage.SeeAllFragment_MembersInjector.injectGameClickTracker(instance, (app.feature.args.GameClickTracker) component.gameClickTracker.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((SeeAllFragment) instance);
        }

        public void injectMembers(SeeAllFragment instance) {
            injectFields(instance);
        }
    }

    private static final class SearchSubcomponentInjector implements subcomponent.SearchSubcomponent {
        private final SearchSubcomponentInjector self = this;
        private final AppComponentImpl component;

        SearchSubcomponentInjector(AppComponentImpl component, SearchFragment fragment) {
            this.component = component;
        }

        private SearchFragment injectFields(SearchFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.getDependencies());
            base.BaseFragment_MembersInjector.injectAnalyticsTracker(instance, (tracking.AnalyticsTracker) component.analyticsTracker.get());
            base.BaseFragment_MembersInjector.injectCatalogHelper(instance, (catalog.CatalogHelper) component.catalogHelper.get());
            base.BaseFragment_MembersInjector.injectNetworkConfig(instance, (analytics.NetworkConfig) component.networkConfig.get());
            base.BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            base.BaseFragment_MembersInjector.injectAnalyticsProvider(instance, (analytics.AnalyticsProvider) component.analyticsProvider.get());
            base.BaseFragment_MembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // The value comes from the provider named coachMarkPresenter and is cast to
            // CoachMarkSettings. If that provider's binding changes type, this line throws
            // ClassCastException when the search screen is injected.
            search.SearchFragment_MembersInjector.injectCoachMarkSettings(instance, (coachmark.CoachMarkSettings) component.coachMarkPresenter.get());
            // Search takes four own members after the base ones, each read from its own provider
            // at injection time.
            search.SearchFragment_MembersInjector.injectSearchAnalyticsTracker(instance, (app.analytics.search.SearchAnalyticsTracker) component.searchAnalyticsTracker.get());
            search.SearchFragment_MembersInjector.injectGameAnalyticsTracker(instance, (games.GameAnalyticsTracker) component.gameAnalyticsTracker.get());
            search.SearchFragment_MembersInjector.injectEventTracker(instance, (analytics.events2.EventTracker) component.eventTracker.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((SearchFragment) instance);
        }

        public void injectMembers(SearchFragment instance) {
            injectFields(instance);
        }
    }
}
