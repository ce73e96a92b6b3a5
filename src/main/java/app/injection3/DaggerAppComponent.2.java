package app.injection3;

import dialogs2.RatingSheetHelper;
import dialogs2.SwitchAccountDialogFragment;
import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import app.base2.SupportFragmentInjector;
import app.ui.base.ServiceFieldInjector;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.dialog.BingePlansDialog;
import com.torlalin.binge.ui.features.dialog.CancellationRevokeDialog;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import confetti.dialog.BingeDialogFragment;
import dialogs.BingeDialogFragmentMembersInjector;
import dialogs.BingePlansDialogMembersInjector;
import app.ui.common.InfoDialogFragment;
import info.InfoDialogFragmentMembersInjector;
import app.di2.AnalyticsModule2;
import app.di2.ApiClientFactory2;
import app.di2.AppRefreshModule;
import app.di2.BroadcastModule;
import app.di2.CoachMarkModule;
import app.di2.DataStoreModule;
import app.di2.DatabaseModule;
import app.di2.PubnubModule;
import app.di2.RepositoryModule;
import app.di2.SharedPrefsModule;
import app.account.SessionStore;
import subcomponents.AppModule;
import subcomponents.AppSplashSubcomponent;
import subcomponents.BingePlansDialogSubcomponent;
import app.di3.CancellationRevokeSubcomponent;
import app.di3.CancellationSheetInjector;
import app.di3.ComparePlanSubcomponent;
import app.di3.ContactUsSubcomponent;
import subcomponents.ContentLanguageSubcomponent;
import app.di3.CurrentSubscriptionSubcomponent;
import app.di3.DetailEpisodeSheetInjector;
import app.di3.DetailMoreInfoSheetInjector;
import subcomponents.DetailsSubcomponent;
import app.di3.DeviceListInjector;
import app.di3.DeviceSettingsSubcomponent;
import app.di3.EditNotificationsSubcomponent;
import app.di3.EditProfileSubcomponent;
import app.di3.EpisodeSeeAllInjector;
import subcomponents.EpisodeSeeAllVoiceSearchSubcomponent;
import subcomponents.ErosnowPlayerSubcomponent;
import app.di3.FaqSubcomponent;
import app.di3.FreemiumAccountSubcomponent;
import subcomponents.FreemiumCurrentSubscriptionSubcomponent;
import subcomponents.FsConfirmAddressSubcomponent;
import subcomponents.FsInstallationMethodSubcomponent;
import subcomponents.FsInstallationScheduleSubcomponent;
import subcomponents.GuestBaidListingSubcomponent;
import subcomponents.GuestLoginBottomDialogSubcomponent;
import subcomponents.GuestLoginSubcomponent;
import subcomponents.HomeSubcomponent;
import subcomponents.InfoDialogSubcomponent;
import app.di3.LanguageGenreSubcomponent;
import app.di3.LargeScreenQrSubcomponent;
import app.di3.LicenseFragmentSubcomponent;
import app.di3.LinkAccountsSubcomponent;
import app.di3.LinkOtpSubcomponent;
import app.di3.LinkSuccessSubcomponent;
import subcomponents.MarketingSubcomponent;
import app.di3.MyAccountSubcomponent;
import app.di3.NavDrawerInjector;
import app.di3.NavigationSubcomponent;
import app.di3.NotificationSettingsSubcomponent;
import app.di3.NotificationSubcomponent;
import subcomponents.ParentalControlBottomSheetSubcomponent;
import subcomponents.ParentalControlDialogSubcomponent;
import app.di3.ParentalControlInjector;
import subcomponents.ParentalControlRatingSubcomponent;
import subcomponents.ParentalControlVerificationSubcomponent;
import app.di3.ParentalPinSetupInjector;
import app.di3.ParentalPinSuccessInjector;
import subcomponents.PaymentProcessSubcomponent;
import app.di3.PlanDetailSubcomponent;
import app.di3.PrivacySubcomponent;
import app.di3.ProfileContact;
import app.di3.ProfileSettings;
import app.di3.ProfileSubcomponent;
import subcomponents.SearchResultsSubcomponent;
import subcomponents.SearchSubcomponent;
import app.di3.SeeAllSubcomponent;
import subcomponents.SelectLanguageSubcomponent;
import app.di3.SettingsInjector;
import app.di3.SettingsSubcomponent;
import subcomponents.SubFragmentSubcomponent;
import app.di3.SubHomeSubcomponent;
import subcomponents.SubscriberAccountListingSubcomponent;
import app.di3.SubscriptionDetailSubcomponent;
import app.di3.SubscriptionDialogSubcomponent;
import app.di3.SubscriptionInjector;
import app.di3.SubscriptionSubcomponent;
import subcomponents.SubscriptionTenureSubcomponent;
import app.di3.SwitchAccountSubcomponent;
import app.di3.TermsSubcomponent;
import app.di3.TransactionHistorySubcomponent;
import subcomponents.TrialCurrentSubscriptionSubcomponent;
import app.di3.TtnPlayerSubcomponent;
import app.di3.UpdatePasswordSubcomponent;
import app.di3.UseCaseModule;
import subcomponents.UsedRmnListingSubcomponent;
import app.di3.UserStatusSubcomponent;
import app.di3.VoiceRecognizerSubcomponent;
import subcomponents.WatchlistSubcomponent;

/**
 * Holds the app's Dagger graph: per-screen member injectors that each read shared bindings from
 * one AppComponentImpl, plus that component.
 */
public abstract class DaggerAppComponent {

    /**
     * Injects BingePlansDialog instances. The dialog passed to the constructor is not kept,
     * because the target arrives again through inject. One injector can therefore serve any
     * BingePlansDialog.
     */
    private static final class BingePlansDialogInjector implements BingePlansDialogSubcomponent {
        private final BingePlansDialogInjector self = this;
        private final AppComponentImpl component;

        BingePlansDialogInjector(AppComponentImpl component, BingePlansDialog dialog) {
            this.component = component;
        }

        /**
         * The presenter-side factory is set first, through the shared fragment injector, and the
         * dialog's own view model factory second. Both values are read from the component when
         * this runs, so a second injection asks the providers again.
         */
        private BingePlansDialog injectDialog(BingePlansDialog dialog) {
            SupportFragmentInjector.injectPresenter(dialog, component.provideViewModelFactory());
            // The provider field is a raw type, so get() yields Object and this cast is what lets
            // the call compile. A binding of any other type fails here with ClassCastException
            // while the dialog is being injected.
            BingePlansDialogMembersInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            return dialog;
        }

        /**
         * The incoming Object is cast without a check, so an instance of any other type throws
         * ClassCastException before any field is set.
         */
        @Override
        public void injectMembers(Object instance) {
            inject((BingePlansDialog) instance);
        }

        public void inject(BingePlansDialog dialog) {
            injectDialog(dialog);
        }
    }

    /**
     * Injects CancellationConfirmationBottomSheet through the CancellationSheetInjector binding.
     * Only the component is kept, and the sheet given to the constructor is not stored.
     */
    private static final class CancellationConfirmationBottomSheetInjector implements CancellationSheetInjector {
        private final CancellationConfirmationBottomSheetInjector self = this;
        private final AppComponentImpl component;

        CancellationConfirmationBottomSheetInjector(AppComponentImpl component, CancellationConfirmationBottomSheet sheet) {
            this.component = component;
        }

        /**
         * Three services are set in a fixed order, each fetched from a component provider at
         * injection time rather than when this injector was built. If one cast fails, the setters
         * after it are not reached.
         */
        private CancellationConfirmationBottomSheet injectFields(CancellationConfirmationBottomSheet sheet) {
            ServiceFieldInjector.setServiceLifecycle(sheet, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            // The value from analyticsProvider is cast to SessionStore. Any other runtime type
            // throws ClassCastException here, which leaves the broadcast helper unset.
            ServiceFieldInjector.setServiceNetworkMonitor(sheet, (SessionStore) component.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(sheet, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return sheet;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((CancellationConfirmationBottomSheet) instance);
        }

        public void inject(CancellationConfirmationBottomSheet sheet) {
            injectFields(sheet);
        }
    }

    /**
     * Serves the InfoDialogSubcomponent binding, and its target type is InfoDialogFragment. Go by
     * that type rather than by the class name.
     */
    private static final class BottomSheetInjector implements InfoDialogSubcomponent {
        private final BottomSheetInjector self = this;
        private final AppComponentImpl component;

        BottomSheetInjector(AppComponentImpl component, InfoDialogFragment fragment) {
            this.component = component;
        }

        /**
         * The presenter factory comes first, then the fragment's own view model factory through
         * its members injector.
         */
        private InfoDialogFragment injectFields(InfoDialogFragment fragment) {
            SupportFragmentInjector.injectPresenter(fragment, component.provideViewModelFactory());
            InfoDialogFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((InfoDialogFragment) instance);
        }

        public void inject(InfoDialogFragment fragment) {
            injectFields(fragment);
        }
    }

    /**
     * Registered as the ProfileSettings injector, but injectMembers only accepts
     * SwitchAccountDialogFragment.
     */
    private static final class DialogInjector implements ProfileSettings {
        private final DialogInjector self = this;
        private final AppComponentImpl component;

        DialogInjector(AppComponentImpl component, SwitchAccountDialogFragment dialog) {
            this.component = component;
        }

        /**
         * The presenter factory is set first. The dialog's view model factory is then set through
         * RatingSheetHelper, not through a members injector of the dialog's own type.
         */
        private SwitchAccountDialogFragment injectFields(SwitchAccountDialogFragment dialog) {
            SupportFragmentInjector.injectPresenter(dialog, component.provideViewModelFactory());
            RatingSheetHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            return dialog;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((SwitchAccountDialogFragment) instance);
        }

        public void inject(SwitchAccountDialogFragment dialog) {
            injectFields(dialog);
        }
    }

    /**
     * Injects CancellationRevokeDialog with the same three services, in the same order, as the
     * cancellation confirmation sheet.
     */
    private static final class CancellationRevokeDialogInjector implements CancellationRevokeSubcomponent {
        private final CancellationRevokeDialogInjector self = this;
        private final AppComponentImpl component;

        CancellationRevokeDialogInjector(AppComponentImpl component, CancellationRevokeDialog dialog) {
            this.component = component;
        }

        private CancellationRevokeDialog injectCancellationRevokeDialog(CancellationRevokeDialog dialog) {
            ServiceFieldInjector.setServiceLifecycle(dialog, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            // The analyticsProvider value must be a SessionStore at runtime, or this cast throws
            // before the broadcast helper is set.
            ServiceFieldInjector.setServiceNetworkMonitor(dialog, (SessionStore) component.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(dialog, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return dialog;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((CancellationRevokeDialog) instance);
        }

        public void inject(CancellationRevokeDialog dialog) {
            injectCancellationRevokeDialog(dialog);
        }
    }

    /**
     * Bound as SubscriptionDetailSubcomponent, yet its target type is BingeDialogFragment. A cast
     * in injectMembers rejects anything else.
     */
    private static final class FeatureMembersInjector implements SubscriptionDetailSubcomponent {
        private final FeatureMembersInjector self = this;
        private final AppComponentImpl component;

        FeatureMembersInjector(AppComponentImpl component, BingeDialogFragment feature) {
            this.component = component;
        }

        /**
         * The order matches the other dialog injectors: the presenter factory first, then the
         * dialog's view model factory.
         */
        private BingeDialogFragment injectFeature(BingeDialogFragment feature) {
            SupportFragmentInjector.injectPresenter(feature, component.provideViewModelFactory());
            BingeDialogFragmentMembersInjector.injectViewModelFactory(feature, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            return feature;
        }

        @Override
        public void injectMembers(Object instance) {
            inject((BingeDialogFragment) instance);
        }

        public void inject(BingeDialogFragment feature) {
            injectFeature(feature);
        }
    }

    /**
     * Owns one provider per screen subcomponent. The fields are package-private and stay null
     * until the initializer method that assigns them has run. A screen whose provider is still
     * null cannot obtain its subcomponent builder.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Field names do not always match what they supply. This field yields the
         * LargeScreenQrSubcomponent builder, so go by each get() return type rather than by the
         * field name.
         */
        dagger.internal.Provider analyticsSessionTracker;
        dagger.internal.Provider appSplashFragment;
        dagger.internal.Provider paymentProcessFragment;
        dagger.internal.Provider detailsFragment;
        dagger.internal.Provider watchlistFragment;
        dagger.internal.Provider searchFragment;
        dagger.internal.Provider seeAllFragment;
        dagger.internal.Provider subHomeFragment;
        dagger.internal.Provider contactUsFragment;
        dagger.internal.Provider notificationSettingsFragment;
        dagger.internal.Provider privacyPolicyFragment;
        dagger.internal.Provider termsConditionFragment;
        dagger.internal.Provider licenseAgreementFragment;
        dagger.internal.Provider planDetailFragment;
        dagger.internal.Provider subscriptionDetailFragment;
        dagger.internal.Provider cancellationRevokeDialog;
        dagger.internal.Provider settingsBuilder;
        dagger.internal.Provider userStatusFragment;
        dagger.internal.Provider profileFragment;
        dagger.internal.Provider myAccountFragment;
        dagger.internal.Provider freemiumAccountFragment;
        dagger.internal.Provider editProfileFragment;
        dagger.internal.Provider updatePasswordFragment;
        dagger.internal.Provider appSeeAllFragment;
        dagger.internal.Provider deviceListFragmentLogin;
        dagger.internal.Provider factoryProvider;
        dagger.internal.Provider bindingProvider;

        // Each provider hands out a fresh subcomponent factory bound to this component.
        private void initializeFactoriesA(AppModule appModule, ApiClientFactory2 apiClientFactory,
                RepositoryModule repositoryModule, UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule,
                DatabaseModule databaseModule, AnalyticsModule2 analyticsModule, PubnubModule pubnubModule,
                BroadcastModule broadcastModule, DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule,
                AppRefreshModule appRefreshModule, Application application) {
            // Because the field is a raw Provider, the narrowed return type of get() is only
            // visible here. Callers reading the field receive Object and must cast it to the
            // builder type.
            analyticsSessionTracker = new dagger.internal.Provider() {
                @Override
                public LargeScreenQrSubcomponent.LargeScreenQrSubcomponentBuilder get() {
                    // AppComponentImpl.this is needed because a bare this inside the anonymous
                    // provider would refer to the provider itself, not to the component.
                    return new LargeScreenQRLoginFragmentSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            appSplashFragment = new dagger.internal.Provider() {
                @Override
                public AppSplashSubcomponent.Factory get() {
                    return new AppSplashFragmentSubComponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            paymentProcessFragment = new dagger.internal.Provider() {
                @Override
                public PaymentProcessSubcomponent.Factory get() {
                    return new PaymentProcessFragmentSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            detailsFragment = new dagger.internal.Provider() {
                @Override
                public DetailsSubcomponent.Factory get() {
                    return new DetailsFragmentSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            watchlistFragment = new dagger.internal.Provider() {
                @Override
                public WatchlistSubcomponent.Factory get() {
                    return new WatchlistFragmentSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            searchFragment = new dagger.internal.Provider() {
                @Override
                public SearchSubcomponent.Factory get() {
                    return new SearchFragmentSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            seeAllFragment = new dagger.internal.Provider() {
                @Override
                public SeeAllSubcomponent.SeeAllSubcomponentBuilder get() {
                    return new SeeAllFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            subHomeFragment = new dagger.internal.Provider() {
                @Override
                public SubHomeSubcomponent.SubHomeSubcomponentBuilder get() {
                    return new SubHomeFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            contactUsFragment = new dagger.internal.Provider() {
                @Override
                public ContactUsSubcomponent.ContactUsSubcomponentBuilder get() {
                    return new ContactUsBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            notificationSettingsFragment = new dagger.internal.Provider() {
                @Override
                public NotificationSettingsSubcomponent.NotificationSettingsSubcomponentBuilder get() {
                    return new NotificationSettingsFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            privacyPolicyFragment = new dagger.internal.Provider() {
                @Override
                public PrivacySubcomponent.PrivacySubcomponentBuilder get() {
                    return new PrivacyFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            termsConditionFragment = new dagger.internal.Provider() {
                @Override
                public TermsSubcomponent.TermsSubcomponentBuilder get() {
                    return new TermsFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            licenseAgreementFragment = new dagger.internal.Provider() {
                @Override
                public LicenseFragmentSubcomponent.LicenseFragmentSubcomponentBuilder get() {
                    return new LicenseFragmentFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            planDetailFragment = new dagger.internal.Provider() {
                @Override
                public PlanDetailSubcomponent.PlanDetailSubcomponentBuilder get() {
                    // planDetailFragment is served by InjectableSubcomponentBuilder, which is not
                    // a builder named after plan detail.
                    return new InjectableSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            subscriptionDetailFragment = new dagger.internal.Provider() {
                @Override
                public SubscriptionDetailSubcomponent.SubscriptionDetailSubcomponentBuilder get() {
                    // subscriptionDetailFragment is served by ContentSubcomponentBuilder.
                    return new ContentSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            cancellationRevokeDialog = new dagger.internal.Provider() {
                @Override
                public CancellationRevokeSubcomponent.CancellationRevokeSubcomponentBuilder get() {
                    return new CancellationRevokeFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            settingsBuilder = new dagger.internal.Provider() {
                @Override
                public SettingsSubcomponent.SettingsSubcomponentBuilder get() {
                    return new SettingsFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            userStatusFragment = new dagger.internal.Provider() {
                @Override
                public UserStatusSubcomponent.UserStatusSubcomponentBuilder get() {
                    // userStatusFragment is served by GenericSheetBuilder.
                    return new GenericSheetBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            profileFragment = new dagger.internal.Provider() {
                @Override
                public ProfileSubcomponent.ProfileSubcomponentBuilder get() {
                    // profileFragment is served by ModelSubcomponentBuilder.
                    return new ModelSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            myAccountFragment = new dagger.internal.Provider() {
                @Override
                public MyAccountSubcomponent.MyAccountSubcomponentBuilder get() {
                    return new MyAccountFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            freemiumAccountFragment = new dagger.internal.Provider() {
                @Override
                public FreemiumAccountSubcomponent.FreemiumAccountSubcomponentBuilder get() {
                    return new FreemiumAccountBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            editProfileFragment = new dagger.internal.Provider() {
                @Override
                public EditProfileSubcomponent.EditProfileSubcomponentBuilder get() {
                    return new EditProfileFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            updatePasswordFragment = new dagger.internal.Provider() {
                @Override
                public UpdatePasswordSubcomponent.UpdatePasswordSubcomponentBuilder get() {
                    return new UpdatePasswordFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            // Despite the see-all name, this field yields a ProfileContact.ProfileContactItem,
            // built by AppSeeAllSubcomponentFactory.
            appSeeAllFragment = new dagger.internal.Provider() {
                @Override
                public ProfileContact.ProfileContactItem get() {
                    return new AppSeeAllSubcomponentFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            deviceListFragmentLogin = new dagger.internal.Provider() {
                @Override
                public DeviceListInjector.DeviceLoginSubcomponentBuilder get() {
                    return new DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
        }

        /**
         * This second batch only creates providers, like the first. No provider calls another
         * during setup, so the three batches do not depend on each other's order. All of them must
         * still run before a screen whose provider they assign is injected.
         */
        private void initializeFactoriesB(AppModule appModule, ApiClientFactory2 apiClientFactory,
                RepositoryModule repositoryModule, UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule,
                DatabaseModule databaseModule, AnalyticsModule2 analyticsModule, PubnubModule pubnubModule,
                BroadcastModule broadcastModule, DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule,
                AppRefreshModule appRefreshModule, Application application) {
            deviceListFragmentSettings = new dagger.internal.Provider() {
                @Override
                public DeviceSettingsSubcomponent.DeviceSettingsSubcomponentBuilder get() {
                    return new DeviceSettingsFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            transactionHistoryFragment = new dagger.internal.Provider() {
                @Override
                public TransactionHistorySubcomponent.TransactionHistorySubcomponentBuilder get() {
                    return new TransactionHistoryFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            linkAccountsFragment = new dagger.internal.Provider() {
                @Override
                public LinkAccountsSubcomponent.LinkAccountsSubcomponentBuilder get() {
                    return new LinkAccountsFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            linkAccountsOtpFragment = new dagger.internal.Provider() {
                @Override
                public LinkOtpSubcomponent.LinkOtpSubcomponentBuilder get() {
                    return new LinkOtpFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            linkAccountsSuccessfulFragment = new dagger.internal.Provider() {
                @Override
                public LinkSuccessSubcomponent.LinkSuccessSubcomponentBuilder get() {
                    return new LinkSuccessFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            notificationFragment = new dagger.internal.Provider() {
                @Override
                public NotificationSubcomponent.NotificationSubcomponentBuilder get() {
                    return new NotificationFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            editNotificationsDialog = new dagger.internal.Provider() {
                @Override
                public EditNotificationsSubcomponent.EditNotificationsSubcomponentBuilder get() {
                    return new EditNotificationsFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            switchAccountFragment = new dagger.internal.Provider() {
                @Override
                public SwitchAccountSubcomponent.SwitchAccountSubcomponentBuilder get() {
                    return new SwitchAccountFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            ttnPlayerFragment = new dagger.internal.Provider() {
                @Override
                public TtnPlayerSubcomponent.TtnPlayerSubcomponentBuilder get() {
                    return new TtnPlayerFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            voiceRecognizerDialogFragment = new dagger.internal.Provider() {
                @Override
                public VoiceRecognizerSubcomponent.VoiceRecognizerSubcomponentBuilder get() {
                    return new VoiceRecognizerFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            faqFragment = new dagger.internal.Provider() {
                @Override
                public FaqSubcomponent.FaqSubcomponentBuilder get() {
                    return new FaqFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            subscriptionFragment = new dagger.internal.Provider() {
                @Override
                public SubscriptionSubcomponent.SubscriptionSubcomponentBuilder get() {
                    return new SubscriptionFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            currentSubscriptionFragment = new dagger.internal.Provider() {
                @Override
                public CurrentSubscriptionSubcomponent.CurrentSubscriptionSubcomponentBuilder get() {
                    return new CurrentSubscriptionFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            languageGenreFragment = new dagger.internal.Provider() {
                @Override
                public LanguageGenreSubcomponent.LanguageGenreSubcomponentBuilder get() {
                    return new LanguageGenreFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            navigationFragment = new dagger.internal.Provider() {
                @Override
                public NavigationSubcomponent.NavigationSubcomponentBuilder get() {
                    return new NavigationFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            // subscriptionInfoFragment yields SubscriptionInjector.Factory, built by
            // SubscriptionDetailBuilder.
            subscriptionInfoFragment = new dagger.internal.Provider() {
                @Override
                public SubscriptionInjector.Factory get() {
                    return new SubscriptionDetailBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            fsInstalltionScheduleFragment = new dagger.internal.Provider() {
                @Override
                public FsInstallationScheduleSubcomponent.Factory get() {
                    return new FSInstallationScheduleBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            fsInstallationMethodFragment = new dagger.internal.Provider() {
                @Override
                public FsInstallationMethodSubcomponent.Factory get() {
                    return new FSInstallationMethodBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            fsConfirmAddressFragment = new dagger.internal.Provider() {
                @Override
                public FsConfirmAddressSubcomponent.Factory get() {
                    return new FSConfirmAddressBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            homeFragment = new dagger.internal.Provider() {
                @Override
                public HomeSubcomponent.Factory get() {
                    return new HomeSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            searchResultsFragment = new dagger.internal.Provider() {
                @Override
                public SearchResultsSubcomponent.Factory get() {
                    // searchResultsFragment is served by SearchSubcomponentBuilder, not by the
                    // builder the plain search field uses.
                    return new SearchSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            subscriptionDialogFragment = new dagger.internal.Provider() {
                @Override
                public SubscriptionDialogSubcomponent.SubscriptionDialogSubcomponentBuilder get() {
                    return new SubscriptionDialogBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            valtetiaPlayerFragment = new dagger.internal.Provider() {
                @Override
                public ErosnowPlayerSubcomponent.Factory get() {
                    return new ValtetiaPlayerBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            // profileSettingsFragment yields ProfileSettings.ProfileSettingsItem, built by
            // PlanDetailSubcomponentFactory.
            profileSettingsFragment = new dagger.internal.Provider() {
                @Override
                public ProfileSettings.ProfileSettingsItem get() {
                    return new PlanDetailSubcomponentFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            marketingFragment = new dagger.internal.Provider() {
                @Override
                public MarketingSubcomponent.Factory get() {
                    return new MarketingBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
        }

        /**
         * The third batch follows the same rule as the others. Each get() only constructs a
         * builder around this component, so nothing here runs screen code or touches the module
         * arguments.
         */
        private void initializeFactoriesC(AppModule appModule, ApiClientFactory2 apiClientFactory,
                RepositoryModule repositoryModule, UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule,
                DatabaseModule databaseModule, AnalyticsModule2 analyticsModule, PubnubModule pubnubModule,
                BroadcastModule broadcastModule, DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule,
                AppRefreshModule appRefreshModule, Application application) {
            trialCurrentSubscriptionFragment = new dagger.internal.Provider() {
                @Override
                public TrialCurrentSubscriptionSubcomponent.Factory get() {
                    return new TrialCurrentSubscriptionBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            subFragment = new dagger.internal.Provider() {
                @Override
                public SubFragmentSubcomponent.Factory get() {
                    return new SubFragmentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            selectLanguageBottomSheetDialog = new dagger.internal.Provider() {
                @Override
                public SelectLanguageSubcomponent.Factory get() {
                    return new SelectLanguageBottomSheetBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            guestLoginBottomDialogFragment = new dagger.internal.Provider() {
                @Override
                public GuestLoginBottomDialogSubcomponent.Factory get() {
                    return new GuestLoginBottomDialogBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            guestLoginFragment = new dagger.internal.Provider() {
                @Override
                public GuestLoginSubcomponent.Factory get() {
                    return new GuestLoginBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            guestBaidListingFragment = new dagger.internal.Provider() {
                @Override
                public GuestBaidListingSubcomponent.Factory get() {
                    return new GuestBAIDListingFragmentSubcomponentBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            subscriberAccountListingFragment = new dagger.internal.Provider() {
                @Override
                public SubscriberAccountListingSubcomponent.Factory get() {
                    return new SubscriberAccountListingBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            usedRmnListingFragment = new dagger.internal.Provider() {
                @Override
                public UsedRmnListingSubcomponent.Factory get() {
                    return new UsedRmnListingBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            parentalPinSetupFragment = new dagger.internal.Provider() {
                @Override
                public ParentalPinSetupInjector.Factory get() {
                    return new ParentalPinSetupBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            parentalPinSuccessFragment = new dagger.internal.Provider() {
                @Override
                public ParentalPinSuccessInjector.Factory get() {
                    return new ParentalPinSuccessBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            parentalControlSettingsFragment = new dagger.internal.Provider() {
                @Override
                public ParentalControlInjector.Factory get() {
                    return new ParentalControlSettingsBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            settingsFragment = new dagger.internal.Provider() {
                @Override
                public SettingsInjector.Factory get() {
                    return new SettingsBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            navDrawerFragment = new dagger.internal.Provider() {
                @Override
                public NavDrawerInjector.Factory get() {
                    return new NavDrawerBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            detailMoreInfoBottomSheetDialogFragment = new dagger.internal.Provider() {
                @Override
                public DetailMoreInfoSheetInjector.Factory get() {
                    return new DetailMoreInfoBottomSheetBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            // This one returns a DetailEpisodeSheetSubcomponentBuilder rather than a Factory like
            // its neighbours, so callers must cast to that builder type.
            detailEpisodeBottomSheetDialogFragment = new dagger.internal.Provider() {
                @Override
                public DetailEpisodeSheetInjector.DetailEpisodeSheetSubcomponentBuilder get() {
                    return new DetailEpisodeBottomSheetBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            episodeSeeAllFragment = new dagger.internal.Provider() {
                @Override
                public EpisodeSeeAllInjector.Factory get() {
                    return new EpisodeSeeAllBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            episodeSeeAllVoiceSearchDialogFragment = new dagger.internal.Provider() {
                @Override
                public EpisodeSeeAllVoiceSearchSubcomponent.Factory get() {
                    return new EpisodeSeeAllVoiceSearchBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            parentalControlRatingFragment = new dagger.internal.Provider() {
                @Override
                public ParentalControlRatingSubcomponent.Factory get() {
                    return new ParentalControlRatingBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            parentalControlBottomDialogFragment = new dagger.internal.Provider() {
                @Override
                public ParentalControlBottomSheetSubcomponent.Factory get() {
                    return new ParentalControlBottomSheetBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            parentalControlDialogFragment = new dagger.internal.Provider() {
                @Override
                public ParentalControlDialogSubcomponent.Factory get() {
                    return new ParentalControlDialogBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            parentalControlVerificationFragment = new dagger.internal.Provider() {
                @Override
                public ParentalControlVerificationSubcomponent.Factory get() {
                    return new ParentalControlVerificationBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            contentLanguageFragment = new dagger.internal.Provider() {
                @Override
                public ContentLanguageSubcomponent.Factory get() {
                    return new ContentLanguageBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            subscriptionTenureBottomSheetDialogFragment = new dagger.internal.Provider() {
                @Override
                public SubscriptionTenureSubcomponent.Factory get() {
                    return new SubscriptionTenureBottomSheetSubcomponentFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            // ComparePlan likewise exposes a SubcomponentBuilder type, not a Factory.
            comparePlanFragment = new dagger.internal.Provider() {
                @Override
                public ComparePlanSubcomponent.ComparePlanSubcomponentBuilder get() {
                    return new ComparePlanFactory(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
            freemiumCurrentSubscriptionFragment = new dagger.internal.Provider() {
                @Override
                public FreemiumCurrentSubscriptionSubcomponent.Factory get() {
                    return new FreemiumCurrentSubscriptionBuilder(AppComponentImpl.access(AppComponentImpl.this));
                }
            };
        }
    }
}
