package app.injection3;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import bridge.SharedPreferencesModuleFields;
import com.torlalin.binge.customviews.CustomMediaChipView;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.reactNative.module.SharedPreferencesModule;
import com.torlalin.binge.ui.features.dialog.BingePlansDialog;
import com.torlalin.binge.ui.features.dialog.CancellationRevokeDialog;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import contributors.BingePlansDialogSubcomponent;
import contributors.CancellationConfirmationBottomSheetSubcomponent;
import contributors.CancellationRevokeDialogSubcomponent;
import contributors.ContributedSubcomponent03;
import contributors.ContributedSubcomponent04;
import contributors.ContributedSubcomponent05;
import contributors.ContributedSubcomponent06;
import contributors.ContributedSubcomponent07;
import contributors.ContributedSubcomponent08;
import contributors.ContributedSubcomponent09;
import contributors.ContributedSubcomponent10;
import contributors.ContributedSubcomponent11;
import contributors.ContributedSubcomponent12;
import contributors.ContributedSubcomponent13;
import contributors.ContributedSubcomponent14;
import contributors.ContributedSubcomponent15;
import contributors.ContributedSubcomponent16;
import contributors.ContributedSubcomponent17;
import contributors.ContributedSubcomponent18;
import contributors.ContributedSubcomponent19;
import contributors.ContributedSubcomponent20;
import contributors.ContributedSubcomponent21;
import contributors.ContributedSubcomponent22;
import contributors.ContributedSubcomponent23;
import contributors.ContributedSubcomponent24;
import contributors.ContributedSubcomponent25;
import contributors.FeatureModule;
import contributors.InjectableDialogSubcomponent;
import contributors.InjectableFragmentSubcomponent;
import contributors.InjectableScreenSubcomponent;
import app.di3.UseCaseModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dialogs.BingePlansDialogFields;
import dialogs.InjectableDialog;
import dialogs.InjectableDialogFields;
import fieldinjection.CancellationSheetFields;
import fieldinjection.DataViewModelFields;
import injector.InjectingApplicationFields;
import injector.Injector;
import injectorsupport.InjectingApplication;
import injectorsupport.InjectingFragmentFields;
import local.LocalRepository;
import mapping.DataMapper;
import app.di2.AnalyticsModule2;
import modules.AppModule;
import app.di2.AppRefreshModule;
import app.di2.BroadcastModule;
import app.di2.CoachMarkModule;
import modules.ContributedSubcomponent01;
import modules.ContributedSubcomponent02;
import app.di2.DataStoreModule;
import app.di2.DatabaseModule;
import app.di2.PubnubModule;
import app.di2.RepositoryModule;
import app.di2.SharedPrefsModule;
import prefs.AppPreferences;
import remote.RemoteRepository;
import screens.InjectableScreen;
import viewmodels.DataViewModel;
import widgets.CustomMediaChipViewFields;
import widgets.InjectableFragment;
import widgets.InjectableFragmentFields;

// Generated dependency graph: the builder entry point, the component implementation and its subcomponents.
public abstract class DaggerAppComponent {

    /**
     * Members injector for BingePlansDialog. It fills a dialog that was already created elsewhere
     * with its injector and view-model factory. It keeps only the parent component and reads every
     * dependency from the parent's providers at the moment of injection.
     */
    private static final class BingePlansDialogSubcomponentImpl implements BingePlansDialogSubcomponent {
        private final BingePlansDialogSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        BingePlansDialogSubcomponentImpl(AppComponentImpl appComponentImpl, BingePlansDialog dialog) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The injector is set before the view-model factory. Both values are fetched from the
         * parent on each call and are not held in this subcomponent, so each injected dialog
         * receives whatever the providers return at that time.
         */
        private BingePlansDialog injectBingePlansDialog(BingePlansDialog dialog) {
            InjectingFragmentFields.setInjector(dialog, appComponentImpl.dispatchingInjectorOfObject());
            // The provider is raw, so the result is cast here. A binding of another type fails
            // with ClassCastException during injection, not when the graph is built.
            BingePlansDialogFields.setViewModelFactory(dialog, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            return dialog;
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for any other type. This subcomponent must only
            // be given the dialog type it was created for.
            injectMembers((BingePlansDialog) instance);
        }

        public void injectMembers(BingePlansDialog dialog) {
            injectBingePlansDialog(dialog);
        }
    }

    /**
     * Members injector for the cancellation bottom sheet. Unlike the fragment-style injectors, it
     * sets no injector, only the three fields below.
     */
    private static final class CancellationConfirmationBottomSheetSubcomponentImpl implements CancellationConfirmationBottomSheetSubcomponent {
        private final CancellationConfirmationBottomSheetSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        CancellationConfirmationBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, CancellationConfirmationBottomSheet sheet) {
            this.appComponentImpl = appComponentImpl;
        }

        private CancellationConfirmationBottomSheet injectCancellationConfirmationBottomSheet(CancellationConfirmationBottomSheet sheet) {
            // The three setters each pull from a different parent provider. They share no state,
            // so their order has no effect on the values each one receives.
            CancellationSheetFields.setViewModelFactory(sheet, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            CancellationSheetFields.setAppPreferences(sheet, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            CancellationSheetFields.setLocalBroadcastHelper(sheet, (LocalBroadcastHelper) appComponentImpl.localBroadcastHelperProvider.get());
            return sheet;
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for any type other than the bottom sheet.
            injectMembers((CancellationConfirmationBottomSheet) instance);
        }

        public void injectMembers(CancellationConfirmationBottomSheet sheet) {
            injectCancellationConfirmationBottomSheet(sheet);
        }
    }

    /**
     * Members injector for InjectableFragment. It follows the same two-step pattern as the plans
     * dialog: first the injector, then the view-model factory.
     */
    private static final class InjectableFragmentSubcomponentImpl implements InjectableFragmentSubcomponent {
        private final InjectableFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        InjectableFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, InjectableFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        private InjectableFragment injectInjectableFragment(InjectableFragment fragment) {
            InjectingFragmentFields.setInjector(fragment, appComponentImpl.dispatchingInjectorOfObject());
            InjectableFragmentFields.setViewModelFactory(fragment, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for any type other than InjectableFragment.
            injectMembers((InjectableFragment) instance);
        }

        public void injectMembers(InjectableFragment fragment) {
            injectInjectableFragment(fragment);
        }
    }

    /**
     * Members injector for CancellationRevokeDialog. It uses the same CancellationSheetFields
     * setters as the bottom sheet, so those setters must accept both types. Changing a setter's
     * parameter type affects both injectors.
     */
    private static final class CancellationRevokeDialogSubcomponentImpl implements CancellationRevokeDialogSubcomponent {
        private final CancellationRevokeDialogSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        CancellationRevokeDialogSubcomponentImpl(AppComponentImpl appComponentImpl, CancellationRevokeDialog dialog) {
            this.appComponentImpl = appComponentImpl;
        }

        private CancellationRevokeDialog injectCancellationRevokeDialog(CancellationRevokeDialog dialog) {
            CancellationSheetFields.setViewModelFactory(dialog, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            CancellationSheetFields.setAppPreferences(dialog, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            CancellationSheetFields.setLocalBroadcastHelper(dialog, (LocalBroadcastHelper) appComponentImpl.localBroadcastHelperProvider.get());
            return dialog;
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for any type other than CancellationRevokeDialog.
            injectMembers((CancellationRevokeDialog) instance);
        }

        public void injectMembers(CancellationRevokeDialog dialog) {
            injectCancellationRevokeDialog(dialog);
        }
    }

    /**
     * Members injector for InjectableDialog. Its injector and view-model factory come from the
     * parent graph in the same order as for the fragment.
     */
    private static final class InjectableDialogSubcomponentImpl implements InjectableDialogSubcomponent {
        private final InjectableDialogSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        InjectableDialogSubcomponentImpl(AppComponentImpl appComponentImpl, InjectableDialog dialog) {
            this.appComponentImpl = appComponentImpl;
        }

        private InjectableDialog injectInjectableDialog(InjectableDialog dialog) {
            InjectingFragmentFields.setInjector(dialog, appComponentImpl.dispatchingInjectorOfObject());
            InjectableDialogFields.setViewModelFactory(dialog, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            return dialog;
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for any type other than InjectableDialog.
            injectMembers((InjectableDialog) instance);
        }

        public void injectMembers(InjectableDialog dialog) {
            injectInjectableDialog(dialog);
        }
    }

    /**
     * Factory for the screen subcomponent. Each create call builds a new subcomponent bound to the
     * same parent component.
     */
    private static final class InjectableScreenSubcomponentFactory implements InjectableScreenSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public Injector create(Object instance) {
            // The cast throws ClassCastException for any type other than InjectableScreen, and
            // this happens before the null check below runs.
            return createSubcomponent((InjectableScreen) instance);
        }

        public InjectableScreenSubcomponent createSubcomponent(InjectableScreen screen) {
            // A null screen fails here with NullPointerException, so no subcomponent is ever built
            // for null.
            Preconditions.checkNotNull(screen);
            return new InjectableScreenSubcomponentImpl(appComponentImpl, screen);
        }

        /**
         * Only code inside the enclosing class can create this factory, which ties every instance
         * to a component built by this graph.
         */
        private InjectableScreenSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
    /**
     * Each call returns a fresh builder. Nothing is shared between builders or between the graphs
     * they produce.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements AppComponent.Builder {
        private Application application;
        private AppModule appModule;

        @Override
        public AppComponent build() {
            // Both required inputs are checked here rather than in the setters. A missing one
            // throws IllegalStateException naming its class. The setters already reject null, so
            // this check only catches a setter that was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Only AppModule and the Application come from the caller. Every other module is a new
            // no-arg instance on each build, so calling build twice yields two independent graphs
            // with no shared module state.
            return new AppComponentImpl(new FeatureModule(), appModule, new RepositoryModule(), new UseCaseModule(), new SharedPrefsModule(), new DatabaseModule(), new AnalyticsModule2(),
                    new PubnubModule(), new BroadcastModule(), new DataStoreModule(), new CoachMarkModule(), new AppRefreshModule(), application);
        }

        @Override
        public Builder setApplication(Application application) {
            // Null is rejected at once with NullPointerException, so build never sees a null
            // application.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder setAppModule(AppModule appModule) {
            // Null is rejected at once with NullPointerException, so build never sees a null
            // AppModule.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * The concrete app graph. Its providers are raw, so every value is cast where it is read. A
     * binding of the wrong type therefore shows up as ClassCastException at injection time, not at
     * build time.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The provider fields are neither final nor private. The initializer methods assign them
         * after construction, and the nested subcomponent classes read them directly through their
         * parent reference. Declaration order has no effect; what matters is that a field is
         * assigned before its first get().
         */
        Provider contributedSubcomponent25FactoryProvider;
        Provider bindingProvider77;
        Provider bindingProvider129;
        Provider bindingProvider181;
        Provider bindingProvider26;
        Provider bindingProvider78;
        Provider bindingProvider130;
        Provider bindingProvider182;
        Provider bindingProvider27;
        Provider bindingProvider79;
        Provider bindingProvider131;
        Provider bindingProvider183;
        Provider bindingProvider28;
        Provider bindingProvider80;
        Provider dataMapperProvider;
        Provider bindingProvider184;
        Provider bindingProvider29;
        Provider bindingProvider81;
        Provider bindingProvider133;
        Provider bindingProvider185;
        Provider bindingProvider30;
        Provider bindingProvider82;
        Provider localBroadcastHelperProvider;
        Provider bindingProvider186;
        Provider bindingProvider31;
        Provider bindingProvider83;
        Provider bindingProvider135;
        Provider bindingProvider187;
        Provider bindingProvider32;
        Provider bindingProvider84;
        Provider bindingProvider136;
        Provider bindingProvider188;
        Provider bindingProvider33;
        Provider bindingProvider85;
        Provider bindingProvider137;
        Provider bindingProvider189;
        Provider bindingProvider34;
        Provider bindingProvider86;
        Provider bindingProvider138;
        Provider viewModelFactoryProvider;
        Provider bindingProvider35;
        Provider bindingProvider87;
        Provider bindingProvider139;
        Provider bindingProvider191;
        Provider bindingProvider36;
        Provider bindingProvider88;
        Provider bindingProvider140;
        Provider bindingProvider192;
        Provider bindingProvider37;
        Provider bindingProvider89;
        Provider bindingProvider141;
        Provider bindingProvider193;
        Provider bindingProvider38;
        Provider bindingProvider90;
        Provider bindingProvider142;
        Provider bindingProvider194;
        Provider bindingProvider39;
        Provider bindingProvider91;
        Provider bindingProvider143;
        Provider bindingProvider195;
        Provider bindingProvider40;
        Provider bindingProvider92;
        Provider localRepositoryProvider;
        Provider bindingProvider196;
        Provider bindingProvider41;
        Provider bindingProvider93;
        Provider bindingProvider145;
        Provider bindingProvider197;
        Provider bindingProvider42;
        Provider bindingProvider94;
        Provider bindingProvider146;
        Provider bindingProvider198;
        Provider bindingProvider43;
        Provider bindingProvider95;
        Provider bindingProvider147;
        Provider bindingProvider44;
        Provider bindingProvider96;
        Provider remoteRepositoryProvider;
        Provider bindingProvider45;
        Provider bindingProvider97;
        Provider bindingProvider149;
        Provider bindingProvider46;
        Provider bindingProvider98;
        Provider bindingProvider150;
        Provider bindingProvider47;
        Provider bindingProvider99;
        Provider bindingProvider151;
        Provider bindingProvider48;
        Provider bindingProvider100;
        Provider bindingProvider152;
        Provider bindingProvider49;
        Provider bindingProvider101;
        Provider bindingProvider153;
        Provider bindingProvider50;
        Provider bindingProvider102;
        Provider bindingProvider154;
        Provider bindingProvider51;
        Provider bindingProvider103;
        Provider bindingProvider155;
        Provider bindingProvider52;
        Provider bindingProvider104;
        Provider bindingProvider156;
        Provider contributedSubcomponent01FactoryProvider;
        Provider bindingProvider53;
        Provider bindingProvider105;
        Provider bindingProvider157;
        Provider contributedSubcomponent02FactoryProvider;
        Provider bindingProvider54;
        Provider bindingProvider106;
        Provider bindingProvider158;
        Provider contributedSubcomponent03FactoryProvider;
        Provider bindingProvider55;
        Provider bindingProvider107;
        Provider bindingProvider159;
        Provider contributedSubcomponent04FactoryProvider;
        Provider bindingProvider56;
        Provider bindingProvider108;
        Provider bindingProvider160;
        Provider contributedSubcomponent05FactoryProvider;
        Provider bindingProvider57;
        Provider bindingProvider109;
        Provider bindingProvider161;
        Provider contributedSubcomponent06FactoryProvider;
        Provider bindingProvider58;
        Provider bindingProvider110;
        Provider bindingProvider162;
        Provider contributedSubcomponent07FactoryProvider;
        Provider bindingProvider59;
        Provider bindingProvider111;
        Provider bindingProvider163;
        Provider contributedSubcomponent08FactoryProvider;
        Provider bindingProvider60;
        Provider bindingProvider112;
        Provider bindingProvider164;
        Provider contributedSubcomponent09FactoryProvider;
        Provider bindingProvider61;
        Provider bindingProvider113;
        Provider bindingProvider165;
        Provider contributedSubcomponent10FactoryProvider;
        Provider bindingProvider62;
        Provider bindingProvider114;
        Provider bindingProvider166;
        Provider contributedSubcomponent11FactoryProvider;
        Provider bindingProvider63;
        Provider bindingProvider115;
        Provider bindingProvider167;
        Provider contributedSubcomponent12FactoryProvider;
        Provider bindingProvider64;
        Provider bindingProvider116;
        Provider bindingProvider168;
        Provider contributedSubcomponent13FactoryProvider;
        Provider bindingProvider65;
        Provider bindingProvider117;
        Provider bindingProvider169;
        Provider contributedSubcomponent14FactoryProvider;
        Provider bindingProvider66;
        Provider bindingProvider118;
        Provider bindingProvider170;
        Provider contributedSubcomponent15FactoryProvider;
        Provider bindingProvider67;
        Provider bindingProvider119;
        Provider bindingProvider171;
        Provider contributedSubcomponent16FactoryProvider;
        Provider bindingProvider68;
        Provider bindingProvider120;
        Provider bindingProvider172;
        Provider contributedSubcomponent17FactoryProvider;
        Provider bindingProvider69;
        Provider bindingProvider121;
        Provider bindingProvider173;
        Provider contributedSubcomponent18FactoryProvider;
        Provider bindingProvider70;
        Provider bindingProvider122;
        Provider bindingProvider174;
        Provider contributedSubcomponent19FactoryProvider;
        Provider bindingProvider71;
        Provider bindingProvider123;
        Provider bindingProvider175;
        Provider contributedSubcomponent20FactoryProvider;
        Provider bindingProvider72;
        Provider bindingProvider124;
        Provider bindingProvider176;
        Provider contributedSubcomponent21FactoryProvider;
        Provider bindingProvider73;
        Provider appPreferencesProvider;
        Provider bindingProvider177;
        Provider contributedSubcomponent22FactoryProvider;
        Provider bindingProvider74;
        Provider bindingProvider126;
        Provider bindingProvider178;
        Provider contributedSubcomponent23FactoryProvider;
        Provider bindingProvider75;
        Provider bindingProvider127;
        Provider bindingProvider179;
        Provider contributedSubcomponent24FactoryProvider;
        Provider bindingProvider76;
        Provider bindingProvider128;
        Provider bindingProvider180;
        /**
         * This is the same object as this component. selfOf returns it to the factory providers
         * below.
         */
        private final AppComponentImpl self = this;
        /**
         * UseCaseModule is the only module kept after construction. The other modules are used
         * only while the initializer methods run.
         */
        private final UseCaseModule useCaseModule;

        AppComponentImpl(FeatureModule featureModule, AppModule appModule, RepositoryModule repositoryModule, UseCaseModule useCaseModule,
                SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule, AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule,
                BroadcastModule broadcastModule, DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application application) {
            this.useCaseModule = useCaseModule;
            // The initializers run in this fixed order and together assign the provider fields. A
            // field read before its initializer has run is still null. Any provider that reads
            // another provider during setup must therefore come in the same step or a later one.
            initialize(featureModule, appModule, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize2(featureModule, appModule, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize3(featureModule, appModule, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize4(featureModule, appModule, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize5(featureModule, appModule, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize6(featureModule, appModule, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize7(featureModule, appModule, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize8(featureModule, appModule, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
        }

        /**
         * Fills the AppPreferences member of a view created outside the graph and returns that
         * same instance.
         */
        private CustomMediaChipView injectMediaChip(CustomMediaChipView view) {
            CustomMediaChipViewFields.setAppPreferences(view, (AppPreferences) appPreferencesProvider.get());
            return view;
        }

        /**
         * Gives the application a dispatching injector, the same kind the fragment and dialog
         * injectors receive. Returns the same instance.
         */
        private InjectingApplication injectApplication(InjectingApplication application) {
            InjectingApplicationFields.setInjector(application, dispatchingInjectorOfObject());
            return application;
        }

        /**
         * Sets the remote repository, the local repository and the mapper on a view model created
         * elsewhere. Each value is fetched from its provider at call time. The three setters are
         * independent of one another.
         */
        private DataViewModel injectViewModel(DataViewModel viewModel) {
            DataViewModelFields.setRemoteRepository(viewModel, (RemoteRepository) remoteRepositoryProvider.get());
            DataViewModelFields.setLocalRepository(viewModel, (LocalRepository) localRepositoryProvider.get());
            DataViewModelFields.setDataMapper(viewModel, (DataMapper) dataMapperProvider.get());
            return viewModel;
        }

        /**
         * The module instance is created outside the graph. Only its AppPreferences member is
         * filled here, and the same instance is returned.
         */
        private SharedPreferencesModule injectPreferencesModule(SharedPreferencesModule module) {
            SharedPreferencesModuleFields.setAppPreferences(module, (AppPreferences) appPreferencesProvider.get());
            return module;
        }

        /**
         * Returns the component's self reference, which is always the same object as the argument.
         */
        static AppComponentImpl selfOf(AppComponentImpl appComponentImpl) {
            return appComponentImpl.self;
        }

        // Sets up the providers that hand out the subcomponent factories.
        private void initialize(FeatureModule featureModule, AppModule appModule, RepositoryModule repositoryModule, UseCaseModule useCaseModule,
                SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule, AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule,
                BroadcastModule broadcastModule, DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application application) {
            // Each get() builds a new factory bound to this component, and nothing is cached. Two
            // get() calls return two distinct factories that share the same parent. No factory is
            // allocated until get() is first called.
            contributedSubcomponent01FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent01.Factory get() {
                    // The factory receives the whole component, so it can reach any provider
                    // field. It may only use a field after the initializer that assigns it has
                    // run.
                    return new ContributedSubcomponent01Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent02FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent02.Factory get() {
                    return new ContributedSubcomponent02Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent03FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent03.Factory get() {
                    return new ContributedSubcomponent03Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent04FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent04.Factory get() {
                    return new ContributedSubcomponent04Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent05FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent05.Factory get() {
                    return new ContributedSubcomponent05Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent06FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent06.Factory get() {
                    return new ContributedSubcomponent06Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent07FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent07.Factory get() {
                    return new ContributedSubcomponent07Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent08FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent08.Factory get() {
                    return new ContributedSubcomponent08Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent09FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent09.Factory get() {
                    return new ContributedSubcomponent09Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent10FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent10.Factory get() {
                    return new ContributedSubcomponent10Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent11FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent11.Factory get() {
                    return new ContributedSubcomponent11Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent12FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent12.Factory get() {
                    return new ContributedSubcomponent12Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent13FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent13.Factory get() {
                    return new ContributedSubcomponent13Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent14FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent14.Factory get() {
                    return new ContributedSubcomponent14Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent15FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent15.Factory get() {
                    return new ContributedSubcomponent15Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent16FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent16.Factory get() {
                    return new ContributedSubcomponent16Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent17FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent17.Factory get() {
                    return new ContributedSubcomponent17Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent18FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent18.Factory get() {
                    return new ContributedSubcomponent18Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent19FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent19.Factory get() {
                    return new ContributedSubcomponent19Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent20FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent20.Factory get() {
                    return new ContributedSubcomponent20Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent21FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent21.Factory get() {
                    return new ContributedSubcomponent21Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent22FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent22.Factory get() {
                    return new ContributedSubcomponent22Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent23FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent23.Factory get() {
                    return new ContributedSubcomponent23Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent24FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent24.Factory get() {
                    return new ContributedSubcomponent24Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // This provider is assigned last even though its field is declared first. Only
            // assignment before first use matters, not the order of the field declarations.
            contributedSubcomponent25FactoryProvider = new Provider() {
                @Override
                public ContributedSubcomponent25.Factory get() {
                    return new ContributedSubcomponent25Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
        }
    }
}
