package app.injection3;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import app.actiontext.ActionTextViewModel;
import app.actiontext.ActionTextViewModel_Factory;
import app.analytics.AnalyticsManager;
import app.apple.AppleViewModel;
import app.apple.AppleViewModel_Factory;
import app.analytics3.AppStartViewModel;
import app.appstart.AppStartViewModel_Factory;
import app.base.BaseFragment_MembersInjector;
import app.basedialog.BaseDialogFragment_MembersInjector;
import app.bridge.BridgeViewModel;
import app.bridge.BridgeViewModel_Factory;
import app.binge.viewmodel.PaymentSuccessViewModel;
import app.checkout.PaymentSuccessViewModel_Factory;
import app.checkout.SubscriptionCheckoutViewModel;
import app.checkout.SubscriptionCheckoutViewModel_Factory;
import app.binge.viewmodel.TickTickViewModel;
import app.checkout.TickTickViewModel_Factory;
import app.di.ContentLanguageViewModel;
import app.contentlanguage.ContentLanguageViewModel_Factory;
import app.customerprofile.CustomerProfileViewModel;
import app.customerprofile.CustomerProfileViewModel_Factory;
import analytics.events2.DetailViewModel;
import app.details.DetailViewModel_Factory;
import app.details.DetailsAnalytics;
import app.di2.AnalyticsModule2;
import app.di2.AnalyticsModule2_ProvideActionTextAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideAnalyticsDispatcherFactory;
import app.di2.AnalyticsModule2_ProvideAnalyticsHelperFactory;
import app.di2.AnalyticsModule2_ProvideAnalyticsManagerFactory;
import app.di2.AnalyticsModule2_ProvideAppSettingsAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideAppleAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideBillingAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideCoachMarkAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideContentAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideDetailsAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideDeviceTrackerFactory;
import app.di2.AnalyticsModule2_ProvideDialogAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideDownloadAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideEventTrackerFactory;
import app.di2.AnalyticsModule2_ProvideGamesAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideHomeAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideLoginAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideNotificationAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideOnboardingAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvidePlaybackAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvidePlayerAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvidePrimeAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideProfileAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideSearchAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideSectionAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideSettingsAnalyticsFactory;
import app.di2.AnalyticsModule2_ProvideUserTrackerFactory;
import app.di2.ApiClientFactory2;
import app.di2.ApiClientFactory2_ProvideApiConfigFactory;
import app.di2.ApiClientFactory2_ProvideApiServiceFactory;
import app.di2.ApiClientFactory2_ProvideHttpClientFactory;
import app.di2.AppRefreshModule;
import app.di2.AppRefreshModule_ProvideAppRefreshHelperFactory;
import app.di2.AppRefreshModule_ProvideAppRefreshManagerFactory;
import app.di2.BroadcastModule;
import app.di2.BroadcastModule_ProvideLocalBroadcastHelperFactory;
import app.di2.CoachMarkModule;
import app.di2.CoachMarkModule_ProvideCoachMarkHelperFactory;
import app.di2.DataStoreModule;
import app.di2.DataStoreModule_ProvideDataStoreFactory;
import app.di2.DatabaseModule;
import app.di2.DatabaseModule_ProvideDatabaseFactory;
import app.di2.DatabaseModule_ProvideLocalContentRepositoryFactory;
import app.di2.PubnubModule;
import app.di2.PubnubModule_ProvidePubnubHelperFactory;
import app.di2.RepositoryModule;
import app.di2.RepositoryModule_ProvideRepositoryFactory;
import app.di2.SharedPrefsModule;
import app.di2.SharedPrefsModule_ProvidePreferenceHelperFactory;
import app.di3.AddOnCancellationSheetSubcomponent;
import app.injection3.AlternateBillingSubcomponent;
import app.di3.AppModule;
import app.di3.AppModule_ProvideContextFactory;
import app.di3.ApplePrimeActivationPopupSubcomponent;
import app.di3.AppleTvHelpFragmentSubcomponent;
import app.di3.BingePlansDialogSubcomponent;
import app.di3.BottomSheetInjector;
import app.di3.CancellationSheetInjector;
import app.di3.FreeTrialPopupSubcomponent;
import app.di3.FreemiumSubscriptionFragmentSubcomponent;
import app.di3.GamePlayerFragmentSubcomponent;
import app.di3.InfoDialogSubcomponent;
import app.di3.LiveChannelDetailsFragmentSubcomponent;
import app.di3.LiveChannelPlayerFragmentSubcomponent;
import app.di3.LivePlayerFullscreenFragmentSubcomponent;
import app.di3.ManagedAppFragmentSubcomponent;
import app.di3.MyPlanOtherOptionsBottomSheetSubcomponent;
import app.di3.MyPlanTikTikFragmentSubcomponent;
import app.di3.SubscriptionBottomContainerFragmentSubcomponent;
import app.di3.SubscriptionStarterFragmentSubcomponent;
import app.di3.SubscriptionStepSubcomponent;
import app.di3.SubscriptionTenureDialogSubcomponent;
import app.di3.SubscriptionTypeSelectorFragmentSubcomponent;
import app.di3.UseCaseModule;
import app.di3.UseCaseModule_ProvideUseCaseFactory;
import app.dialog.BingePlansDialog_MembersInjector;
import confetti.dialog.ConfettiDialogStateViewModel;
import app.dialog.ConfettiDialogStateViewModel_Factory;
import confetti.dialog.ConfettiDialogViewModel;
import app.dialog.ConfettiDialogViewModel_Factory;
import games.GameFavouriteViewModel;
import app.games.GameFavouriteViewModel_Factory;
import app.help.HelpFragment_MembersInjector;
import app.home.HomeViewModel;
import app.home.HomeViewModel_Factory;
import app.state.InstallationViewModel;
import app.installation.InstallationViewModel_Factory;
import app.watchlist.tracking.ItemListViewModel;
import app.itemlist.ItemListViewModel_Factory;
import ui.linkaccounts.LinkAccountsViewModel;
import app.linkaccounts.LinkAccountsViewModel_Factory;
import app.livechannel.LiveChannelViewModel;
import app.livechannel.LiveChannelViewModel_Factory;
import app.livechannellist.LiveChannelListViewModel;
import app.livechannellist.LiveChannelListViewModel_Factory;
import app.analytics13.LoginViewModel;
import app.login.LoginViewModel_Factory;
import app.di.factory.MarketingViewModel;
import app.marketing.MarketingViewModel_Factory;
import app.onboarding.OnboardingViewModel;
import app.onboarding.OnboardingViewModel_Factory;
import app.login.OtpLoginViewModel;
import app.otplogin.OtpLoginViewModel_Factory;
import app.playback.PlaybackViewModel;
import app.playback.PlaybackViewModel_Factory;
import app.player.PlayerViewModel;
import app.player.PlayerViewModel_Factory;
import app.prefs.PreferenceHelper;
import app.ui.prime.PrimeViewModel;
import app.prime.PrimeViewModel_Factory;
import app.injection2.ProfileViewModel;
import app.profile.ProfileViewModel_Factory;
import app.reactnative.AnalyticsModule_MembersInjector;
import app.section.SectionViewModel;
import app.section.SectionViewModel_Factory;
import app.form.SettingsViewModel;
import app.settings.SettingsViewModel_Factory;
import app.subscription.SubscriptionViewModel;
import app.subscription.SubscriptionViewModel_Factory;
import app.subscriptionplans.SubscriptionPlansViewModel;
import app.subscriptionplans.SubscriptionPlansViewModel_Factory;
import app.tracking.AnalyticsHelper;
import billing.history.TransactionHistoryViewModel;
import app.transactions.TransactionHistoryViewModel_Factory;
import app.ui.common.InfoDialogFragment;
import app.ui.common.InfoDialogFragment_MembersInjector;
import app.viewmodel.ViewModelFactory_Factory;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.reactNative.module.AnalyticsModule;
import com.torlalin.binge.ui.features.details.appleTvHelp.AppleTvHelpFragment;
import com.torlalin.binge.ui.features.dialog.BingePlansDialog;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the component builder, the subcomponents that inject single fragments and dialogs, and the
 * component implementation they all draw from.
 */
public abstract class DaggerAppComponent {

    /**
     * Collects the two values the component cannot create itself. Every other module is created
     * with its no-argument constructor in build().
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;
        private ApiClientFactory2 apiClientFactory2;

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application(...) was never called. The next line
            // does the same for apiClientFactory2.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(apiClientFactory2, ApiClientFactory2.class);
            // Only application and apiClientFactory2 come from the caller; the other eleven
            // modules are new instances on every build(). Calling build() twice therefore gives
            // two components with separate singletons but the same ApiClientFactory2.
            return new AppComponentImpl(new AppModule(), apiClientFactory2, new RepositoryModule(), new UseCaseModule(),
                    new SharedPrefsModule(), new DatabaseModule(), new AnalyticsModule2(), new PubnubModule(),
                    new BroadcastModule(), new DataStoreModule(), new CoachMarkModule(), new AppRefreshModule(), application);
        }

        @Override
        public Builder application(Application application) {
            // A null Application fails here with NullPointerException, not later at build time.
            // Returns this so setter calls can be chained.
            this.application = (Application) Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder apiClientFactory2(ApiClientFactory2 apiClientFactory2) {
            // A null factory fails here with NullPointerException, not at build time.
            this.apiClientFactory2 = (ApiClientFactory2) Preconditions.checkNotNull(apiClientFactory2);
            return this;
        }
    }

    /**
     * Injects AppleTvHelpFragment using only the parent component's providers; it holds no
     * bindings of its own.
     */
    private static final class AppleTvHelpFragmentSubcomponentImpl implements AppleTvHelpFragmentSubcomponent {
        private final AppleTvHelpFragmentSubcomponentImpl appleTvHelpFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        AppleTvHelpFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AppleTvHelpFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Base-fragment members are set first, then the HelpFragment analytics. Every value comes
         * from a DoubleCheck provider, so the fragment receives the component-wide ViewModel
         * factory, preference helper, broadcast helper and details analytics, not fresh copies.
         */
        private AppleTvHelpFragment injectAppleTvHelpFragment(AppleTvHelpFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectPreferenceHelper(fragment,
                    (PreferenceHelper) appComponentImpl.preferenceHelperProvider.get());
            BaseFragment_MembersInjector.injectLocalBroadcastHelper(fragment,
                    (LocalBroadcastHelper) appComponentImpl.localBroadcastHelperProvider.get());
            HelpFragment_MembersInjector.injectDetailsAnalytics(fragment,
                    (DetailsAnalytics) appComponentImpl.detailsAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(AppleTvHelpFragment fragment) {
            injectAppleTvHelpFragment(fragment);
        }
    }

    /**
     * Injects BingePlansDialog from the parent component's providers.
     */
    private static final class BingePlansDialogSubcomponentImpl implements BingePlansDialogSubcomponent {
        private final BingePlansDialogSubcomponentImpl bingePlansDialogSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        BingePlansDialogSubcomponentImpl(AppComponentImpl appComponentImpl, BingePlansDialog dialog) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The parent's androidInjector() is set through the base dialog's injector before the
         * dialog's own ViewModel factory. The factory is the shared DoubleCheck instance.
         */
        private BingePlansDialog injectBingePlansDialog(BingePlansDialog dialog) {
            BaseDialogFragment_MembersInjector.injectAndroidInjector(dialog, appComponentImpl.androidInjector());
            BingePlansDialog_MembersInjector.injectViewModelFactory(dialog,
                    (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            return dialog;
        }

        @Override
        public void inject(BingePlansDialog dialog) {
            injectBingePlansDialog(dialog);
        }
    }

    /**
     * Injects CancellationConfirmationBottomSheet. Only the three base-fragment members are set,
     * all of them component-wide singletons.
     */
    private static final class CancellationConfirmationBottomSheetSubcomponentImpl implements CancellationSheetInjector {
        private final CancellationConfirmationBottomSheetSubcomponentImpl cancellationConfirmationBottomSheetSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        CancellationConfirmationBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
                CancellationConfirmationBottomSheet sheet) {
            this.appComponentImpl = appComponentImpl;
        }

        private CancellationConfirmationBottomSheet injectCancellationConfirmationBottomSheet(
                CancellationConfirmationBottomSheet sheet) {
            BaseFragment_MembersInjector.injectViewModelFactory(sheet,
                    (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectPreferenceHelper(sheet,
                    (PreferenceHelper) appComponentImpl.preferenceHelperProvider.get());
            BaseFragment_MembersInjector.injectLocalBroadcastHelper(sheet,
                    (LocalBroadcastHelper) appComponentImpl.localBroadcastHelperProvider.get());
            return sheet;
        }

        @Override
        public void inject(CancellationConfirmationBottomSheet sheet) {
            injectCancellationConfirmationBottomSheet(sheet);
        }
    }

    /**
     * Injects InfoDialogFragment from the parent component's providers.
     */
    private static final class InfoDialogSubcomponentImpl implements InfoDialogSubcomponent {
        private final InfoDialogSubcomponentImpl infoDialogSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        InfoDialogSubcomponentImpl(AppComponentImpl appComponentImpl, InfoDialogFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        private InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment fragment) {
            // Base dialog member first, then the shared ViewModel factory, in the same order as
            // for BingePlansDialog.
            BaseDialogFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.androidInjector());
            InfoDialogFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(InfoDialogFragment fragment) {
            injectInfoDialogFragment(fragment);
        }
    }

    /**
     * The application-wide component. It holds one provider per binding. Providers wrapped in
     * DoubleCheck yield one instance for the component's life; the others create a new object on
     * each get(). The fields are filled by initialize through initialize4, in that order. Provider
     * is a raw type, so each value from get() is cast to its bound type where it is used.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider deviceTrackerProvider;
        Provider dataStoreProvider;
        Provider analyticsDispatcherProvider;
        Provider freemiumSubscriptionFragmentSubcomponentBuilderProvider;
        Provider myPlanOtherOptionsBottomSheetSubcomponentFactoryProvider;
        Provider infoDialogSubcomponentBuilderProvider;
        Provider cancellationSheetInjectorBuilderProvider;
        Provider addOnCancellationSheetSubcomponentBuilderProvider;
        Provider freeTrialPopupSubcomponentBuilderProvider;
        Provider bottomSheetInjectorBuilderProvider;
        Provider subscriptionStarterFragmentSubcomponentBuilderProvider;
        Provider subscriptionBottomContainerFragmentSubcomponentBuilderProvider;
        Provider subscriptionTypeSelectorFragmentSubcomponentBuilderProvider;
        Provider managedAppFragmentSubcomponentBuilderProvider;
        Provider subscriptionStepSubcomponentBuilderProvider;
        Provider gamePlayerFragmentSubcomponentBuilderProvider;
        Provider subscriptionTenureDialogSubcomponentBuilderProvider;
        Provider lazyBindingProvider;
        Provider liveChannelDetailsFragmentSubcomponentBuilderProvider;
        Provider liveChannelPlayerFragmentSubcomponentBuilderProvider;
        Provider bingePlansDialogSubcomponentBuilderProvider;
        Provider appleTvHelpFragmentSubcomponentBuilderProvider;
        Provider applePrimeActivationPopupSubcomponentBuilderProvider;
        Provider myPlanTikTikFragmentSubcomponentBuilderProvider;
        Provider alternateBillingSubcomponentBuilderProvider;
        Provider livePlayerFullscreenFragmentSubcomponentBuilderProvider;
        Provider sharedBindingProvider;
        Provider applicationProvider;
        Provider contextProvider;
        Provider preferenceHelperProvider;
        /**
         * Self-reference so anonymous providers and subcomponent builders can hand this component
         * on through one field.
         */
        private final AppComponentImpl appComponentImpl = this;
        private final UseCaseModule useCaseModule;

        /**
         * Registers one provider per fragment or dialog subcomponent builder, then the
         * application, context and preference-helper providers. Must run before initialize2,
         * initialize3 and initialize4. None of the builder providers is wrapped in DoubleCheck, so
         * each get() returns a new builder bound to this component.
         */
        private void initialize(AppModule appModule, ApiClientFactory2 apiClientFactory2, RepositoryModule repositoryModule,
                UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule,
                AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule, BroadcastModule broadcastModule,
                DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application applicationParam) {
            // Builders for the subcomponents that inject fragments and dialogs.
            freemiumSubscriptionFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public FreemiumSubscriptionFragmentSubcomponent.Builder get() {
                    // AppComponentImpl.this.appComponentImpl is this component itself. Passing it
                    // lets the resulting subcomponent read the parent's singleton providers.
                    return new FreemiumSubscriptionFragmentSubcomponentBuilder(AppComponentImpl.this.appComponentImpl);
                }
            };
            myPlanOtherOptionsBottomSheetSubcomponentFactoryProvider = new Provider() {
                @Override
                public MyPlanOtherOptionsBottomSheetSubcomponent.Builder get() {
                    return new MyPlanOtherOptionsBottomSheetSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            infoDialogSubcomponentBuilderProvider = new Provider() {
                @Override
                public InfoDialogSubcomponent.Builder get() {
                    return new GenericSubcomponentBuilder(AppComponentImpl.this.appComponentImpl);
                }
            };
            cancellationSheetInjectorBuilderProvider = new Provider() {
                @Override
                public CancellationSheetInjector.Builder get() {
                    return new CancellationConfirmationBottomSheetSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            addOnCancellationSheetSubcomponentBuilderProvider = new Provider() {
                @Override
                public AddOnCancellationSheetSubcomponent.AddOnCancellationSheetSubcomponentBuilder get() {
                    return new AddOnCancellationSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            freeTrialPopupSubcomponentBuilderProvider = new Provider() {
                @Override
                public FreeTrialPopupSubcomponent.Builder get() {
                    return new ParentalControlDialogOtpFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            bottomSheetInjectorBuilderProvider = new Provider() {
                @Override
                public BottomSheetInjector.Builder get() {
                    return new BingeSubscriptionSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionStarterFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public SubscriptionStarterFragmentSubcomponent.Builder get() {
                    return new SubscriptionStarterFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionBottomContainerFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public SubscriptionBottomContainerFragmentSubcomponent.Builder get() {
                    return new SubscriptionBottomContainerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionTypeSelectorFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public SubscriptionTypeSelectorFragmentSubcomponent.Builder get() {
                    return new SubscriptionTypeSelectorFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            managedAppFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public ManagedAppFragmentSubcomponent.Builder get() {
                    return new ManagedAppFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionStepSubcomponentBuilderProvider = new Provider() {
                @Override
                public SubscriptionStepSubcomponent.Builder get() {
                    return new SubscriptionStepSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            gamePlayerFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public GamePlayerFragmentSubcomponent.Builder get() {
                    return new GamePlayerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionTenureDialogSubcomponentBuilderProvider = new Provider() {
                @Override
                public SubscriptionTenureDialogSubcomponent.Builder get() {
                    return new SubscriptionTenureDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            liveChannelDetailsFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public LiveChannelDetailsFragmentSubcomponent.Builder get() {
                    return new LiveChannelDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            liveChannelPlayerFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public LiveChannelPlayerFragmentSubcomponent.Builder get() {
                    return new LiveChannelPlayerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            bingePlansDialogSubcomponentBuilderProvider = new Provider() {
                @Override
                public BingePlansDialogSubcomponent.Builder get() {
                    return new BingePlansDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            appleTvHelpFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public AppleTvHelpFragmentSubcomponent.Builder get() {
                    return new AppleTvHelpFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            applePrimeActivationPopupSubcomponentBuilderProvider = new Provider() {
                @Override
                public ApplePrimeActivationPopupSubcomponent.Builder get() {
                    return new ApplePrimeActivationPopupSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            myPlanTikTikFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public MyPlanTikTikFragmentSubcomponent.Builder get() {
                    return new MyPlanTikTikFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            alternateBillingSubcomponentBuilderProvider = new Provider() {
                @Override
                public AlternateBillingSubcomponent.Builder get() {
                    return new AlternateBillingSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            livePlayerFullscreenFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public LivePlayerFullscreenFragmentSubcomponent.Builder get() {
                    return new LivePlayerFullscreenFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // The three providers are assigned inside the argument expressions, innermost first.
            // applicationProvider wraps the Application given to the builder, contextProvider is
            // derived from it, and preferenceHelperProvider from that. All three must be set here
            // because initialize2 reads these fields, and a field read before it is assigned would
            // be passed on as null.
            preferenceHelperProvider = DoubleCheck.provider(SharedPrefsModule_ProvidePreferenceHelperFactory.create(sharedPrefsModule,
                    contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule,
                            applicationProvider = InstanceFactory.create(applicationParam)))));
        }

        /**
         * Builds the shared analytics, storage, network and messaging singletons and the first
         * ViewModel factories. Must run after initialize, because contextProvider,
         * preferenceHelperProvider and applicationProvider are read here. Each create call
         * receives the field values as they are when it is evaluated. A provider therefore has to
         * be assigned on an earlier line, or in an inner argument, before any line that passes it.
         */
        private void initialize2(AppModule appModule, ApiClientFactory2 apiClientFactory2, RepositoryModule repositoryModule,
                UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule,
                AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule, BroadcastModule broadcastModule,
                DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application applicationParam) {
            // Every DoubleCheck.provider creates its value on the first get() and returns that
            // same instance afterwards. So each wrapped binding here is a single instance for the
            // life of this component.
            analyticsManagerProvider = DoubleCheck.provider(AnalyticsModule2_ProvideAnalyticsManagerFactory.create(analyticsModule2, contextProvider));
            // The local and eventTrackerProvider hold the same provider, so the user tracker below
            // shares the one event-tracker singleton.
            Provider eventTracker = eventTrackerProvider = DoubleCheck.provider(AnalyticsModule2_ProvideEventTrackerFactory.create(analyticsModule2, contextProvider));
            userTrackerProvider = DoubleCheck.provider(AnalyticsModule2_ProvideUserTrackerFactory.create(analyticsModule2, contextProvider, eventTracker));
            deviceTrackerProvider = DoubleCheck.provider(AnalyticsModule2_ProvideDeviceTrackerFactory.create(analyticsModule2, contextProvider));
            Provider dataStore = dataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideDataStoreFactory.create(dataStoreModule, contextProvider));
            Provider analyticsDispatcher = analyticsDispatcherProvider = DoubleCheck.provider(AnalyticsModule2_ProvideAnalyticsDispatcherFactory.create(
                    analyticsModule2, contextProvider, preferenceHelperProvider, analyticsManagerProvider, dataStore));
            analyticsHelperProvider = DoubleCheck.provider(AnalyticsModule2_ProvideAnalyticsHelperFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, userTrackerProvider, deviceTrackerProvider, analyticsDispatcher));
            databaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModule, applicationProvider));
            localBroadcastHelperProvider = DoubleCheck.provider(BroadcastModule_ProvideLocalBroadcastHelperFactory.create(broadcastModule, contextProvider));
            // This chain runs from the innermost call outward: API config, then HTTP client, API
            // service, repository and finally the use-case provider. Each field is assigned just
            // before the enclosing create call reads it. The HTTP client also takes
            // localBroadcastHelperProvider and dataStoreProvider, so their lines must stay above
            // this one. The use-case provider is not wrapped in DoubleCheck, so each get() goes
            // back to the module instead of returning a cached instance.
            UseCaseModule_ProvideUseCaseFactory useCaseFactory = (UseCaseModule_ProvideUseCaseFactory) (useCaseProvider = UseCaseModule_ProvideUseCaseFactory.create(useCaseModule,
                    repositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoryFactory.create(repositoryModule,
                    apiServiceProvider = DoubleCheck.provider(ApiClientFactory2_ProvideApiServiceFactory.create(apiClientFactory2,
                    httpClientProvider = DoubleCheck.provider(ApiClientFactory2_ProvideHttpClientFactory.create(apiClientFactory2,
                            apiConfigProvider = DoubleCheck.provider(ApiClientFactory2_ProvideApiConfigFactory.create(apiClientFactory2)),
                            preferenceHelperProvider, applicationProvider, localBroadcastHelperProvider, dataStoreProvider))))))));
            // useCaseFactory is the same object as useCaseProvider; the local only keeps the
            // concrete factory type from the cast above.
            Provider pubnubHelper = pubnubHelperProvider = DoubleCheck.provider(PubnubModule_ProvidePubnubHelperFactory.create(pubnubModule,
                    contextProvider, preferenceHelperProvider, analyticsManagerProvider, analyticsHelperProvider,
                    localBroadcastHelperProvider, useCaseFactory, dataStoreProvider, databaseProvider));
            // The refresh helper is assigned inside the manager's arguments and takes
            // pubnubHelper, so this line must follow the PubNub provider above.
            appRefreshManagerProvider = DoubleCheck.provider(AppRefreshModule_ProvideAppRefreshManagerFactory.create(appRefreshModule,
                    appRefreshHelperProvider = DoubleCheck.provider(AppRefreshModule_ProvideAppRefreshHelperFactory.create(appRefreshModule,
                            useCaseProvider, pubnubHelper, preferenceHelperProvider))));
            loginAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideLoginAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, userTrackerProvider, deviceTrackerProvider, analyticsDispatcherProvider));
            Provider contentAnalytics = contentAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideContentAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider, userTrackerProvider, deviceTrackerProvider));
            // ViewModel factories are left unwrapped, so each get() builds a new ViewModel; only
            // the helpers and analytics passed in are shared. contentAnalytics is the provider
            // assigned on the line above.
            subscriptionViewModelProvider = SubscriptionViewModel_Factory.create(useCaseProvider, eventTrackerProvider, databaseProvider,
                    analyticsHelperProvider, contentAnalytics, pubnubHelperProvider, preferenceHelperProvider, dataStoreProvider,
                    analyticsDispatcherProvider);
            appStartViewModelProvider = AppStartViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, pubnubHelperProvider,
                    analyticsDispatcherProvider, dataStoreProvider, appRefreshManagerProvider);
            localContentRepositoryProvider = DoubleCheck.provider(DatabaseModule_ProvideLocalContentRepositoryFactory.create(databaseModule,
                    contextProvider, databaseProvider, preferenceHelperProvider, useCaseProvider));
            Provider playbackAnalytics = playbackAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvidePlaybackAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider));
            detailViewModelProvider = DetailViewModel_Factory.create(useCaseProvider, databaseProvider, preferenceHelperProvider,
                    localContentRepositoryProvider, dataStoreProvider, playbackAnalytics, contentAnalyticsProvider, analyticsHelperProvider);
            loginViewModelProvider = LoginViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, pubnubHelperProvider,
                    dataStoreProvider, loginAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider);
        }

        /**
         * Creates most ViewModel factories and the analytics singletons they need. Must run after
         * initialize2, because its playback, content, login, PubNub and analytics-helper providers
         * are read here. Each analytics provider in this method is assigned on a line above, or
         * inside the argument list of, the first factory that takes it.
         */
        private void initialize3(AppModule appModule, ApiClientFactory2 apiClientFactory2, RepositoryModule repositoryModule,
                UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule,
                AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule, BroadcastModule broadcastModule,
                DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application applicationParam) {
            itemListViewModelProvider = ItemListViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, databaseProvider);
            playerViewModelProvider = PlayerViewModel_Factory.create(useCaseProvider, databaseProvider, preferenceHelperProvider,
                    localContentRepositoryProvider, dataStoreProvider, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider);
            playbackViewModelProvider = PlaybackViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, databaseProvider);
            // The dialog analytics provider is assigned inside the first argument, so it is set
            // before the ViewModel factory receives it.
            confettiDialogViewModelProvider = ConfettiDialogViewModel_Factory.create(dialogAnalyticsProvider = DoubleCheck.provider(
                    AnalyticsModule2_ProvideDialogAnalyticsFactory.create(analyticsModule2, analyticsManagerProvider, eventTrackerProvider)),
                    preferenceHelperProvider, useCaseProvider);
            Provider actionTextAnalytics = actionTextAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideActionTextAnalyticsFactory.create(
                    analyticsModule2, analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
            actionTextViewModelProvider = ActionTextViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, dataStoreProvider, actionTextAnalytics);
            profileAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideProfileAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider, userTrackerProvider, deviceTrackerProvider));
            appSettingsAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideAppSettingsAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider));
            Provider settingsAnalytics = settingsAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideSettingsAnalyticsFactory.create(
                    analyticsModule2, analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
            settingsViewModelProvider = SettingsViewModel_Factory.create(eventTrackerProvider, useCaseProvider, preferenceHelperProvider,
                    dataStoreProvider, databaseProvider, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider,
                    profileAnalyticsProvider, appSettingsAnalyticsProvider, loginAnalyticsProvider, settingsAnalytics);
            profileViewModelProvider = ProfileViewModel_Factory.create(eventTrackerProvider, useCaseProvider, preferenceHelperProvider,
                    dataStoreProvider, databaseProvider, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider,
                    profileAnalyticsProvider, appSettingsAnalyticsProvider);
            bridgeViewModelProvider = BridgeViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
            Provider onboardingAnalytics = onboardingAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideOnboardingAnalyticsFactory.create(
                    analyticsModule2, analyticsManagerProvider, eventTrackerProvider));
            onboardingViewModelProvider = OnboardingViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, onboardingAnalytics);
            homeAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideHomeAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider, userTrackerProvider, deviceTrackerProvider));
            detailsAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideDetailsAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
            Provider primeAnalytics = primeAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvidePrimeAnalyticsFactory.create(
                    analyticsModule2, analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider, userTrackerProvider,
                    deviceTrackerProvider));
            // HomeViewModel also takes apiServiceProvider directly, not only through the use
            // cases, so it depends on the network chain built in initialize2.
            homeViewModelProvider = HomeViewModel_Factory.create(useCaseProvider, apiServiceProvider, preferenceHelperProvider,
                    homeAnalyticsProvider, profileAnalyticsProvider, dataStoreProvider, databaseProvider, detailsAnalyticsProvider,
                    primeAnalytics, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider);
            transactionHistoryViewModelProvider = TransactionHistoryViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
            linkAccountsViewModelProvider = LinkAccountsViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
            Provider sectionAnalytics = sectionAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideSectionAnalyticsFactory.create(
                    analyticsModule2, analyticsManagerProvider, eventTrackerProvider));
            sectionViewModelProvider = SectionViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, eventTrackerProvider, sectionAnalytics);
            subscriptionPlansViewModelProvider = SubscriptionPlansViewModel_Factory.create(preferenceHelperProvider, useCaseProvider,
                    databaseProvider, dataStoreProvider, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider);
            liveChannelViewModelProvider = LiveChannelViewModel_Factory.create(preferenceHelperProvider, useCaseProvider);
        }

        /**
         * Must run last of the four initializers. The ViewModel map below reads the providers set
         * in initialize2, initialize3 and above, and a field read before it is assigned would go
         * into the map as null. The 32 passed to MapProviderFactory.builder matches the 32 put
         * calls, so adding or removing a ViewModel means changing both.
         * ConfettiDialogStateViewModel has no dependencies, so its factory is created inline and
         * kept in no field. One DoubleCheck holds the ViewModelFactory built over the map, so
         * every fragment and dialog receives the same factory instance.
         */
        private void initialize4(AppModule appModule, ApiClientFactory2 apiClientFactory2, RepositoryModule repositoryModule,
                UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule,
                AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule, BroadcastModule broadcastModule,
                DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application applicationParam) {
            installationViewModelProvider = InstallationViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
            marketingViewModelProvider = MarketingViewModel_Factory.create(useCaseProvider);
            primeViewModelProvider = PrimeViewModel_Factory.create(preferenceHelperProvider, useCaseProvider, primeAnalyticsProvider);
            Provider appleAnalytics = appleAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideAppleAnalyticsFactory.create(
                    analyticsModule2, analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
            appleViewModelProvider = AppleViewModel_Factory.create(preferenceHelperProvider, useCaseProvider, appleAnalytics);
            contentLanguageViewModelProvider = ContentLanguageViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, analyticsDispatcherProvider);
            otpLoginViewModelProvider = OtpLoginViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, pubnubHelperProvider,
                    dataStoreProvider, loginAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider);
            customerProfileViewModelProvider = CustomerProfileViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
            subscriptionCheckoutViewModelProvider = SubscriptionCheckoutViewModel_Factory.create(preferenceHelperProvider, useCaseProvider,
                    analyticsDispatcherProvider, dataStoreProvider, databaseProvider, playbackAnalyticsProvider, contentAnalyticsProvider,
                    analyticsHelperProvider);
            tickTickViewModelProvider = TickTickViewModel_Factory.create(preferenceHelperProvider, useCaseProvider,
                    analyticsDispatcherProvider, dataStoreProvider, databaseProvider, playbackAnalyticsProvider, contentAnalyticsProvider,
                    analyticsHelperProvider);
            gameFavouriteViewModelProvider = GameFavouriteViewModel_Factory.create(preferenceHelperProvider, useCaseProvider);
            liveChannelListViewModelProvider = LiveChannelListViewModel_Factory.create(useCaseProvider, databaseProvider,
                    preferenceHelperProvider, localContentRepositoryProvider, dataStoreProvider, playbackAnalyticsProvider,
                    contentAnalyticsProvider, analyticsHelperProvider);
            paymentSuccessViewModelProvider = PaymentSuccessViewModel_Factory.create(useCaseProvider, eventTrackerProvider,
                    databaseProvider, analyticsHelperProvider, contentAnalyticsProvider, pubnubHelperProvider, preferenceHelperProvider,
                    dataStoreProvider, analyticsDispatcherProvider);
            // Maps each ViewModel class to its provider for the shared ViewModel factory.
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider = MapProviderFactory.builder(32)
                    .put(SubscriptionViewModel.class, subscriptionViewModelProvider).put(AppStartViewModel.class, appStartViewModelProvider)
                    .put(DetailViewModel.class, detailViewModelProvider).put(LoginViewModel.class, loginViewModelProvider)
                    .put(ItemListViewModel.class, itemListViewModelProvider).put(PlayerViewModel.class, playerViewModelProvider)
                    .put(PlaybackViewModel.class, playbackViewModelProvider).put(ConfettiDialogViewModel.class, confettiDialogViewModelProvider)
                    .put(ActionTextViewModel.class, actionTextViewModelProvider).put(SettingsViewModel.class, settingsViewModelProvider)
                    .put(ProfileViewModel.class, profileViewModelProvider).put(BridgeViewModel.class, bridgeViewModelProvider)
                    .put(OnboardingViewModel.class, onboardingViewModelProvider).put(HomeViewModel.class, homeViewModelProvider)
                    .put(TransactionHistoryViewModel.class, transactionHistoryViewModelProvider)
                    .put(LinkAccountsViewModel.class, linkAccountsViewModelProvider).put(SectionViewModel.class, sectionViewModelProvider)
                    .put(SubscriptionPlansViewModel.class, subscriptionPlansViewModelProvider)
                    .put(LiveChannelViewModel.class, liveChannelViewModelProvider)
                    .put(InstallationViewModel.class, installationViewModelProvider).put(MarketingViewModel.class, marketingViewModelProvider)
                    .put(PrimeViewModel.class, primeViewModelProvider).put(AppleViewModel.class, appleViewModelProvider)
                    .put(ContentLanguageViewModel.class, contentLanguageViewModelProvider)
                    .put(OtpLoginViewModel.class, otpLoginViewModelProvider).put(CustomerProfileViewModel.class, customerProfileViewModelProvider)
                    .put(SubscriptionCheckoutViewModel.class, subscriptionCheckoutViewModelProvider)
                    .put(ConfettiDialogStateViewModel.class, ConfettiDialogStateViewModel_Factory.create())
                    .put(TickTickViewModel.class, tickTickViewModelProvider).put(GameFavouriteViewModel.class, gameFavouriteViewModelProvider)
                    .put(LiveChannelListViewModel.class, liveChannelListViewModelProvider)
                    .put(PaymentSuccessViewModel.class, paymentSuccessViewModelProvider).build()));
            // The analytics providers from here on are not in the ViewModel map, so they may be
            // set after it. They only need the manager, event-tracker and dispatcher providers
            // from initialize2.
            playerAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvidePlayerAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
            // Coach-mark analytics is assigned inside the helper's arguments, so it exists before
            // the helper's factory reads it.
            coachMarkHelperProvider = DoubleCheck.provider(CoachMarkModule_ProvideCoachMarkHelperFactory.create(coachMarkModule,
                    coachMarkAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideCoachMarkAnalyticsFactory.create(analyticsModule2,
                            analyticsManagerProvider))));
            searchAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideSearchAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
            downloadAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideDownloadAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
            gamesAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideGamesAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
            // Arguments are matched by position to the factory's create parameters. Here the
            // dispatcher comes before the manager, unlike the neighbouring analytics lines, so the
            // order must follow the factory's signature, not the pattern of the other lines.
            notificationAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideNotificationAnalyticsFactory.create(analyticsModule2,
                    analyticsDispatcherProvider, analyticsManagerProvider));
            billingAnalyticsProvider = DoubleCheck.provider(AnalyticsModule2_ProvideBillingAnalyticsFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
        }

        /**
         * Sets the analytics manager and helper on an AnalyticsModule the caller already created,
         * then returns that same instance. Both values come from DoubleCheck providers, so every
         * module injected here shares one manager and one helper with the rest of the component.
         * Relies on initialize2 having assigned both providers.
         */
        private AnalyticsModule injectAnalyticsModule(AnalyticsModule module) {
            AnalyticsModule_MembersInjector.injectAnalyticsManager(module, (AnalyticsManager) analyticsManagerProvider.get());
            AnalyticsModule_MembersInjector.injectAnalyticsHelper(module, (AnalyticsHelper) analyticsHelperProvider.get());
            return module;
        }
    }
}
