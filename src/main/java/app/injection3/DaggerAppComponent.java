package app.injection3;

import dialogs.InjectableDialog;
import dialogs.InjectableDialogFields;
import fieldinjection.CancellationSheetFields;
import fieldinjection.DataViewModelFields;
import injectorsupport.InjectingFragmentFields;
import local.LocalRepository;
import mapping.DataMapper;
import fragmentbase.FragmentInjector2_MembersInjector;
import app.base2.ActivityInjector;
import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import com.torlalin.binge.customviews.CustomMediaChipView;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.reactNative.module.SharedPreferencesModule;
import com.torlalin.binge.ui.features.dialog.BingePlansDialog;
import com.torlalin.binge.ui.features.dialog.CancellationRevokeDialog;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import contributors.FeatureModule;
import app.di3.UseCaseModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dialogs.BingePlansDialogFields;
import app.base2.InjectingApplicationFields;
import app.di2.AnalyticsModule2;
import app.di2.AppRefreshModule;
import app.di2.BroadcastModule;
import app.di2.CoachMarkModule;
import app.di2.DataStoreModule;
import app.di2.DatabaseModule;
import app.di2.PubnubModule;
import app.di2.RepositoryModule;
import app.di2.SharedPrefsModule;
import remote.RemoteRepository;
import screens.InjectableScreen;
import viewmodels.DataViewModel;
import widgets.CustomMediaChipViewFields;
import widgets.InjectableFragment;
import widgets.InjectableFragmentFields;
import dialogs2.RatingSheetHelper;
import dialogs2.SwitchAccountDialogFragment;
import app.base2.SupportFragmentInjector;
import app.ui.base.ServiceFieldInjector;
import confetti.dialog.BingeDialogFragment;
import dialogs.BingeDialogFragmentMembersInjector;
import app.ui.common.InfoDialogFragment;
import app.di2.BaseCelebrationBinding;
import app.account.SessionStore;
import app.di3.ProfileContact;
import app.di3.ProfileSettings;
import app.actiontext.ActionTextViewModel;
import app.actiontext.ActionTextViewModel_Factory;
import app.apple.AppleRedemptionViewModel;
import app.apple.AppleViewModel_Factory;
import app.analytics3.AppStartViewModel;
import app.analytics3.AppStartViewModel_Factory;
import app.basedialog.BaseDialogFragment_MembersInjector;
import app.bridge.BridgeViewModel;
import app.bridge.BridgeViewModel_Factory;
import app.binge.viewmodel.PaymentSuccessViewModel;
import app.binge.viewmodel.PaymentSuccessViewModel_Factory;
import app.binge.viewmodel.SubscriptionCheckoutViewModel_Factory;
import app.binge.viewmodel.TickTickViewModel;
import app.binge.viewmodel.TickTickViewModel_Factory;
import app.di.ContentLanguageViewModel;
import app.di.PlayerControllerFactory;
import app.parental.ParentalControlViewModel;
import app.parental.ParentalControlViewModel_Factory;
import analytics.events2.DetailViewModel;
import analytics.events2.DetailViewModel_Factory;
import app.di2.NetworkClientFactory;
import app.di2.StoreConfigFactory;
import app.di2.ImageLoaderFactory;
import app.di2.SearchRepositoryFactory;
import app.di2.TokenStoreFactory;
import app.di2.InterceptorListFactory;
import app.di2.ApiServiceFactory;
import app.di2.RetrofitFactory;
import app.di2.PubnubClientFactory;
import app.di2.PubnubRepositoryFactory;
import app.di2.BroadcastHelperFactory;
import app.di2.LocalStoreFactory;
import app.di2.PreferenceStoreFactory;
import app.di2.DatabaseFactory;
import app.di2.LocalRepositoryFactory;
import app.di2.PubnubHelperFactory;
import app.di2.AuthRepositoryFactory;
import app.di2.CacheFactory;
import app.di3.AppModule;
import app.di3.AppModule_ProvideContextFactory;
import app.di3.UseCaseModule_ProvideUseCaseFactory;
import confetti.dialog.ConfettiDialogStateViewModel;
import confetti.dialog.ConfettiDialogStateViewModel_Factory;
import confetti.dialog.ConfettiDialogViewModel;
import confetti.dialog.ConfettiDialogViewModel_Factory;
import games.GameFavouriteViewModel;
import games.GameFavouriteViewModel_Factory;
import app.home.HomeViewModel;
import app.home.HomeViewModel_Factory;
import app.state.InstallationViewModel;
import app.state.InstallationViewModel_Factory;
import app.watchlist.tracking.ItemListViewModel;
import app.watchlist.tracking.ItemListViewModel_Factory;
import ui.linkaccounts.LinkAccountsViewModel;
import ui.linkaccounts.LinkAccountsViewModel_Factory;
import app.livechannel.LiveChannelViewModel;
import app.livechannel.LiveChannelViewModel_Factory;
import app.livechannellist.LiveChannelListViewModel;
import app.livechannellist.LiveChannelListViewModel_Factory;
import app.analytics13.LoginViewModel;
import app.analytics13.LoginViewModel_Factory;
import app.di.factory.MarketingViewModel;
import app.di.factory.ServiceFactory;
import app.onboarding.OnboardingViewModel;
import app.onboarding.OnboardingViewModel_Factory;
import app.login.OtpLoginViewModel;
import app.login.OtpLoginViewModel_Factory;
import app.playback.PlaybackViewModel;
import app.playback.PlaybackViewModel_Factory;
import analytics.events.PlayerViewModel;
import analytics.events.PlayerViewModel_Factory;
import app.ui.prime.PrimeViewModel;
import app.ui.prime.PrimeViewModel_Factory;
import app.injection2.ProfileViewModel;
import app.injection2.SessionRepositoryFactory;
import app.section.SectionViewModel;
import app.section.SectionViewModel_Factory;
import app.form.SettingsViewModel;
import app.form.AppRepositoryFactory;
import app.binge.viewmodel.SubscriptionViewModel;
import app.binge.userflow.SubscriptionViewModel_Factory;
import app.subscription.viewmodel.SubscriptionPlansViewModel_Factory;
import billing.history.TransactionHistoryViewModel;
import billing.history.TransactionHistoryViewModel_Factory;
import app.ui.common.InfoDialogFragment_MembersInjector;
import app.viewmodel.ViewModelFactory_Factory;
import com.torlalin.binge.reactNative.module.AnalyticsModule;
import com.torlalin.binge.ui.features.details.appleTvHelp.AppleTvHelpFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import app.account.UserLocalStore;
import appsflyer.AppsFlyerHelper;
import app.base2.BaseAppComponent;
import app.ui.categories.CategoriesSheet;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.torlalin.binge.data.database.AppDatabase;
import com.torlalin.binge.data.service.BingeNotificationService;
import com.torlalin.binge.data.service.SubscriptionChangeNotifierService;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.appleTv.view.AppleInterstitialFragment;
import com.torlalin.binge.ui.features.appleTv.view.ApplePrimeActivationPopup;
import com.torlalin.binge.ui.features.applemusic.view.AppleMusicInterstitialFragment;
import com.torlalin.binge.ui.features.details.DetailsFragment;
import com.torlalin.binge.ui.features.details.EpisodeSeeAllFragment;
import com.torlalin.binge.ui.features.details.EpisodeSeeAllVoiceSearchDialogFragment;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailEpisodeBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailMoreInfoBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentSettings;
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity;
import com.torlalin.binge.ui.features.fsinstallation.FSConfirmAddressFragment;
import com.torlalin.binge.ui.features.fsinstallation.FSInstallationActivity;
import com.torlalin.binge.ui.features.fsinstallation.FSInstallationMethodFragment;
import com.torlalin.binge.ui.features.fsinstallation.FSInstalltionScheduleFragment;
import com.torlalin.binge.ui.features.games.GamePlayerActivity;
import com.torlalin.binge.ui.features.games.GamePlayerFragment;
import com.torlalin.binge.ui.features.home.LandingActivity;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.BingeOfferFragment;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.FreeTrialPopup;
import com.torlalin.binge.ui.features.home.bottomsheet.select_language.SelectLanguageBottomSheetDialog;
import com.torlalin.binge.ui.features.home.liveplayback.LivePlayerFullscreenFragment;
import com.torlalin.binge.ui.features.home.sub.SubFragment;
import com.torlalin.binge.ui.features.home.subpage.AppSeeAllFragment;
import com.torlalin.binge.ui.features.home.subpage.SeeAllFragment;
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment;
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsFragment;
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsOTPFragment;
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsSuccessfulFragment;
import com.torlalin.binge.ui.features.live_channel.LiveChannelDetailsFragment;
import com.torlalin.binge.ui.features.live_channel.LiveChannelPlayerFragment;
import com.torlalin.binge.ui.features.more.ContactUsFragment;
import com.torlalin.binge.ui.features.more.FaqFragment;
import com.torlalin.binge.ui.features.more.NotificationSettingsFragment;
import com.torlalin.binge.ui.features.more.PrivacyPolicyFragment;
import com.torlalin.binge.ui.features.more.TermsConditionFragment;
import com.torlalin.binge.ui.features.myaccount.FreemiumAccountFragment;
import com.torlalin.binge.ui.features.myaccount.MyAccountFragment;
import com.torlalin.binge.ui.features.myaccount.profiles.SwitchAccountFragment;
import com.torlalin.binge.ui.features.notifications.EditNotificationsDialog;
import com.torlalin.binge.ui.features.notifications.NotificationFragment;
import com.torlalin.binge.ui.features.onboarding.LicenseAgreementActivity;
import com.torlalin.binge.ui.features.onboarding.LicenseAgreementFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestBAIDListingFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestLoginBottomDialogFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestLoginFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.LargeScreenQRLoginFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.SubscriberAccountListingFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.UsedRMNListingFragment;
import com.torlalin.binge.ui.features.onboarding.marketing.MarketingActivity;
import com.torlalin.binge.ui.features.onboarding.marketing.MarketingFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomDialogFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlDialogOtpFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlVerificationFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalPinSetupFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalPinSuccessFragment;
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlRatingFragment;
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlSettingsFragment;
import com.torlalin.binge.ui.features.player.ValtetiaPlayerFragment;
import com.torlalin.binge.ui.features.player.PlayerActivity;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivationFragment;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeInterstitialFragment;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeRedirectionPopup;
import com.torlalin.binge.ui.features.recharge.RechargeActivity;
import com.torlalin.binge.ui.features.search.LanguageGenreFragment;
import com.torlalin.binge.ui.features.search.SearchFragment;
import com.torlalin.binge.ui.features.search.VoiceRecognizerDialogFragment;
import com.torlalin.binge.ui.features.sidemenunavdrawer.NavDrawerFragment;
import com.torlalin.binge.ui.features.sidemenunavdrawer.SettingsFragment;
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.ContentLanguageFragment;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.splash.AppSplashFragment;
import com.torlalin.binge.ui.features.subscription.view.ComparePlanFragment;
import com.torlalin.binge.ui.features.subscription.view.ConfirmationBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription.view.CurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription.view.KnowMoreBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription.view.SubscriptionFragment;
import com.torlalin.binge.ui.features.subscription.view.SubscriptionTenureBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription.view.TrialCurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity;
import com.torlalin.binge.ui.features.subscription_freemium.ManagedAppFragment;
import com.torlalin.binge.ui.features.subscription_freemium.PaymentJourneyActivity;
import com.torlalin.binge.ui.features.subscription_freemium.PaymentProcessFragment;
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionBottomContainerFragment;
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionStarterFragment;
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionTypeSelectorFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.AddOnCancellationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumCurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.MYOPAppSelectionPopup;
import com.torlalin.binge.ui.features.subscription_freemium.view.MYOPDeboardingPartnerPopup;
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanOtherOptionsBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment;
import com.torlalin.binge.ui.features.switchaccount.SwitchAccountActivity;
import com.torlalin.binge.ui.features.transaction_history.TransactionHistoryFragment;
import com.torlalin.binge.ui.features.ttnplayer.TTNPlayerFragment;
import com.torlalin.binge.ui.features.update_password.UpdatePasswordFragment;
import com.torlalin.binge.ui.features.updateprofile.EditProfileFragment;
import com.torlalin.binge.ui.features.watchlist.WatchlistFragment;
import com.torlalin.binge.ui.features.zee5.InAppBrowserActivity;
import confetti.dialog.ConfettiDialogFragment;
import dialogs2.ActionDialogFragment;
import dialogs2.CallbackDialogFragment;
import dialogs2.CancelSubscriptionDialog;
import dialogs2.ListenerDialogFragment;
import dialogs2.SimpleDialogFragment;
import moengage.MoEngageHelper;
import app.navigation.SubscriptionNavFragment;
import app.parentalcontrol.ParentalControlDialogFragment;
import app.pelterel.PelteRelBottomSheet;
import app.binge.userflow.ConfirmDialogFragment;
import java.util.Map;
import app.account.BingeApi;
import app.analytics3.AnalyticsTracker;
import analytics.AppsActivationTracker;
import appletv.AppleTvHelpFieldInjector;
import base.DialogFieldInjector;
import base.FragmentFieldInjector;
import analytics.events.ContentAnalyticsTracker;
import app.devices.DeviceAnalytics;
import app.di3.ProfileAddress;
import app.di3.ProfileDetail;
import app.di3.ProfileStatus;
import app.di3.ProfileSummary;
import app.analytics2.EventTracker;
import games.GameAnalyticsTracker;
import games.GamePlayerFieldInjector;
import dagger.android.AndroidInjector;
import app.livechannel.LiveChannelDetailsInjector;
import app.navigation.AlternateBillingFragmentInjector;
import app.navigation.ManagedAppFragmentInjector;
import app.navigation.SubscriptionStarterFragmentInjector;
import app.navigation.SubscriptionTypeSelectorFragmentInjector;
import plans.MyPlanTikTikFieldInjector;
import player.PlayerSheet;
import player.PlayerSheetFieldInjector;
import app.remote.CommonRemoteDataSource;
import analytics.subscription.SubscriptionAnalytics;
import app.ui.base.ActivityFieldInjector;
import app.ui.base.ViewFieldInjector;
import app.analytics13.LoginEventTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.base2.FragmentInjector2;
import app.injection.HelpContent;
import app.language.ContentLanguageArgsInjector;
import app.offer.args.OfferArgsInjector;
import app.parentalcontrol.ParentalControlArgsInjector;
import app.parentalcontrol.ParentalControlDialogInjector;
import app.parentalcontrol.ParentalControlVerificationInjector;
import app.parentalcontrol.sidemenu.ParentalControlRatingArgsInjector;
import app.popup.args.FreemiumCurrentArgsInjector;
import app.popup.args.MyPlanOptionsArgsInjector;
import dialogs2.SubscriptionTenureDialogInjector;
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
import content.ContentHelper;
import dialogs.ActionDialogFieldInjector;
import dialogs.CurrentSubscriptionFieldInjector;
import dialogs.ListenerDialogFieldInjector;
import dialogs.MessageDialogFragment;
import dialogs.NoticeDialogFragment;
import dialogs.SubscriptionFieldInjector;
import fragmentbase.SupportFragmentInjector_MembersInjector;
import fsinstall.ScheduleFieldInjector;
import genres.GenreRepository;
import callbacks.PlayerController;
import player.PlayerFieldInjector;
import playerconfig.PlayerConfig;
import playerdata.PlayerRepository;
import playerstate.PlayerStateManager;
import playertracking.PlayerEventTracker;
import search.LanguageGenreFieldInjector;
import search.LanguageGenreHelper;
import app.di2.FeatureComponent;
import subscription.SubscriptionManager;
import analytics.bridge.ProfileSyncRouter;
import analytics.events2.TtnPlayerEventInjector;
import app.analytics.search.SearchAnalyticsTracker;
import app.analytics.search.VoiceSearchInjector;
import app.devices.DeviceListFieldInjector;
import app.form.FaqFragmentInjector;
import app.watchlist.tracking.WatchlistTracker;
import billing.history.TransactionHistoryFieldInjector;
import notifications.EditNotificationsFieldInjector;
import notifications.NotificationFieldInjector;
import app.notifications.NotificationPreferences;
import app.api.ApiClient;
import password.UpdatePasswordFieldInjector;
import switchaccount.SwitchAccountFieldInjector;
import apple.AppleInterstitialFragmentMembersInjector;
import apple.ApplePrimeActivationPopupMembersInjector;
import applemusic.AppleMusicInterstitialFragmentMembersInjector;
import base.BaseActivityMembersInjector;
import base.BaseDetailFragmentMembersInjector;
import language.LanguageSelectionHelper;
import details.DetailsFragmentMembersInjector;
import injectable.InjectableActivityMembersInjector;
import injectable.InjectableFragmentMembersInjector;
import myop.MYOPDeboardingPartnerPopupMembersInjector;
import offer.BingeOfferFragmentMembersInjector;
import app.navigation.PaymentProcessFragmentInjector;
import prime.PrimeInterstitialFragmentMembersInjector;
import prime.PrimeRedirectionPopupMembersInjector;
import app.prime.PrimeEventTracker;
import splash.AppAnalyticsTracker;
import splash.AppSplashFragmentMembersInjector;
import watchlist.WatchlistFragmentMembersInjector;
import app.analytics8.LandingActivityInjector;
import app.di3.ProfileContact.ProfileContactItem;
import app.ui.base.ScreenFieldInjector;
import coachmark.CoachMarkPresenter;
import recharge.RechargeInjector;
import app.notification.NotificationHelper;
import app.prime.activity.PrimeActivityMembersInjector;
import app.push.BingeNotificationInjector;
import app.push.SubscriptionNotifierInjector;
import app.ui.card.CardScreen;
import app.ui.host.HostScreen;
import app.ui.page.PageScreen;
import app.ui.panel.PanelScreen;
import app.ui.sheet.SheetScreen;
import app.parentalcontrol.ParentalControlFieldInjector;
import static dagger.internal.Preconditions.checkNotNull;
import app.di2.ScreenComponent;
import app.login.LoginEventInjector;
import app.popup.args.PopupArgsInjector;

// Generated dependency graph: the builder entry point, the component implementation and its subcomponents.
public abstract class DaggerAppComponent {

    /**
     * Members injector for BingePlansDialog. It fills a dialog that was already created elsewhere
     * with its injector and view-model factory. It keeps only the parent component and reads every
     * dependency from the parent's providers at the moment of injection.
     */
    private static final class BingePlansDialogSubcomponentImpl implements AndroidInjector {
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
    private static final class CancellationConfirmationBottomSheetSubcomponentImpl implements AndroidInjector {
        private final CancellationConfirmationBottomSheetSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        CancellationConfirmationBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, CancellationConfirmationBottomSheet sheet) {
            this.appComponentImpl = appComponentImpl;
        }

        private CancellationConfirmationBottomSheet injectCancellationConfirmationBottomSheet(CancellationConfirmationBottomSheet sheet) {
            // The three setters each pull from a different parent provider. They share no state,
            // so their order has no effect on the values each one receives.
            CancellationSheetFields.setViewModelFactory(sheet, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            CancellationSheetFields.setAppPreferences(sheet, (SessionStore) appComponentImpl.appPreferencesProvider.get());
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
    private static final class InjectableFragmentSubcomponentImpl implements AndroidInjector {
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
    private static final class CancellationRevokeDialogSubcomponentImpl implements AndroidInjector {
        private final CancellationRevokeDialogSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        CancellationRevokeDialogSubcomponentImpl(AppComponentImpl appComponentImpl, CancellationRevokeDialog dialog) {
            this.appComponentImpl = appComponentImpl;
        }

        private CancellationRevokeDialog injectCancellationRevokeDialog(CancellationRevokeDialog dialog) {
            CancellationSheetFields.setViewModelFactory(dialog, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            CancellationSheetFields.setAppPreferences(dialog, (SessionStore) appComponentImpl.appPreferencesProvider.get());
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
    private static final class InjectableDialogSubcomponentImpl implements AndroidInjector {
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
    private static final class InjectableScreenSubcomponentFactory implements AndroidInjector.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AndroidInjector create(Object instance) {
            // The cast throws ClassCastException for any type other than InjectableScreen, and
            // this happens before the null check below runs.
            return createSubcomponent((InjectableScreen) instance);
        }

        public AndroidInjector createSubcomponent(InjectableScreen screen) {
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
        Provider<LocalBroadcastHelper> localBroadcastHelperProvider;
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
        Provider actionTextAnalyticsProvider;
        Provider actionTextViewModelProvider;
        Provider<SubscriptionAnalytics> analyticsHelperProvider;
        Provider<app.analytics6.AnalyticsTracker> analyticsManagerProvider;
        Provider apiConfigProvider;
        Provider apiServiceProvider;
        Provider appRefreshHelperProvider;
        Provider appRefreshManagerProvider;
        Provider appSettingsAnalyticsProvider;
        Provider appStartViewModelProvider;
        Provider appleAnalyticsProvider;
        Provider appleViewModelProvider;
        Provider billingAnalyticsProvider;
        Provider bridgeViewModelProvider;
        Provider coachMarkAnalyticsProvider;
        Provider coachMarkHelperProvider;
        Provider confettiDialogViewModelProvider;
        Provider contentAnalyticsProvider;
        Provider contentLanguageViewModelProvider;
        Provider customerProfileViewModelProvider;
        Provider databaseProvider;
        Provider detailViewModelProvider;
        Provider detailsAnalyticsProvider;
        Provider dialogAnalyticsProvider;
        Provider downloadAnalyticsProvider;
        Provider<MoEngageHelper> eventTrackerProvider;
        Provider gameFavouriteViewModelProvider;
        Provider gamesAnalyticsProvider;
        Provider<HomeAnalyticsTracker> homeAnalyticsProvider;
        Provider homeViewModelProvider;
        Provider httpClientProvider;
        Provider installationViewModelProvider;
        Provider itemListViewModelProvider;
        Provider linkAccountsViewModelProvider;
        Provider liveChannelListViewModelProvider;
        Provider liveChannelViewModelProvider;
        Provider localContentRepositoryProvider;
        Provider<LoginEventTracker> loginAnalyticsProvider;
        Provider loginViewModelProvider;
        Provider marketingViewModelProvider;
        Provider notificationAnalyticsProvider;
        Provider onboardingAnalyticsProvider;
        Provider onboardingViewModelProvider;
        Provider otpLoginViewModelProvider;
        Provider paymentSuccessViewModelProvider;
        Provider playbackAnalyticsProvider;
        Provider playbackViewModelProvider;
        Provider playerAnalyticsProvider;
        Provider playerViewModelProvider;
        Provider primeAnalyticsProvider;
        Provider primeViewModelProvider;
        Provider profileAnalyticsProvider;
        Provider profileViewModelProvider;
        Provider pubnubHelperProvider;
        Provider repositoryProvider;
        Provider searchAnalyticsProvider;
        Provider sectionAnalyticsProvider;
        Provider sectionViewModelProvider;
        Provider settingsAnalyticsProvider;
        Provider settingsViewModelProvider;
        Provider subscriptionCheckoutViewModelProvider;
        Provider subscriptionPlansViewModelProvider;
        Provider subscriptionViewModelProvider;
        Provider tickTickViewModelProvider;
        Provider transactionHistoryViewModelProvider;
        Provider useCaseProvider;
        Provider<app.analytics5.AnalyticsTracker> userTrackerProvider;
        Provider viewModelMapProvider;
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

        AppComponentImpl(AppModule appModule, BaseCelebrationBinding apiClientFactory2, RepositoryModule repositoryModule, UseCaseModule useCaseModule,
                SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule, AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule,
                BroadcastModule broadcastModule, DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application application) {
            this.useCaseModule = useCaseModule;
            this.appModule = useCaseModule;
            // The initializers run in this fixed order and together assign the provider fields. A
            // field read before its initializer has run is still null. Any provider that reads
            // another provider during setup must therefore come in the same step or a later one.
            initialize(appModule, apiClientFactory2, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initializeFactoriesA(appModule, apiClientFactory2, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initializeFactoriesB(appModule, apiClientFactory2, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initializeFactoriesC(appModule, apiClientFactory2, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize2(appModule, apiClientFactory2, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize3(appModule, apiClientFactory2, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
            initialize4(appModule, apiClientFactory2, repositoryModule, useCaseModule, sharedPrefsModule, databaseModule, analyticsModule2, pubnubModule, broadcastModule, dataStoreModule, coachMarkModule, appRefreshModule, application);
        }

        /**
         * The view has no injected members; returns the same instance.
         */
        private CustomMediaChipView injectMediaChip(CustomMediaChipView view) {
            CustomMediaChipViewFields.setAppPreferences(view, (SessionStore) appPreferencesProvider.get());
            return view;
        }

        /**
         * Gives the application a dispatching injector, the same kind the fragment and dialog
         * injectors receive. Returns the same instance.
         */
        private BaseAppComponent injectApplication(BaseAppComponent application) {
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
         * The module instance is created outside the graph. Only its SessionStore member is
         * filled here, and the same instance is returned.
         */
        private SharedPreferencesModule injectPreferencesModule(SharedPreferencesModule module) {
            app.analytics15.SharedPreferencesModuleInjector.injectPrefsRepo(module, (SessionStore) appPreferencesProvider.get());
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
                public AndroidInjector.Factory get() {
                    // The factory receives the whole component, so it can reach any provider
                    // field. It may only use a field after the initializer that assigns it has
                    // run.
                    return new ContributedSubcomponent01Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent02FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent02Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent03FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent03Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent04FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent04Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent05FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent05Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent06FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent06Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent07FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent07Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent08FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent08Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent09FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent09Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent10FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent10Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent11FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent11Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent12FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent12Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent13FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent13Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent14FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent14Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent15FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent15Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent16FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent16Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent17FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent17Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent18FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent18Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent19FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent19Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent20FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent20Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent21FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent21Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent22FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent22Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent23FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent23Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contributedSubcomponent24FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent24Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // This provider is assigned last even though its field is declared first. Only
            // assignment before first use matters, not the order of the field declarations.
            contributedSubcomponent25FactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContributedSubcomponent25Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
        }

    /**
     * Owns one provider per screen subcomponent. The fields are package-private and stay null
     * until the initializer method that assigns them has run. A screen whose provider is still
     * null cannot obtain its subcomponent builder.
     */
        /**
         * Field names do not always match what they supply. This field yields the
         * AndroidInjector builder, so go by each get() return type rather than by the
         * field name.
         */
        dagger.internal.Provider largeScreenQRLoginFragment;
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
        dagger.internal.Provider simpleDialogFragment;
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
        private void initializeFactoriesA(AppModule appModule, BaseCelebrationBinding apiClientFactory,
                RepositoryModule repositoryModule, UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule,
                DatabaseModule databaseModule, AnalyticsModule2 analyticsModule, PubnubModule pubnubModule,
                BroadcastModule broadcastModule, DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule,
                AppRefreshModule appRefreshModule, Application application) {
            // Because the field is a raw Provider, the narrowed return type of get() is only
            // visible here. Callers reading the field receive Object and must cast it to the
            // builder type.
            largeScreenQRLoginFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    // AppComponentImpl.this is needed because a bare this inside the anonymous
                    // provider would refer to the provider itself, not to the component.
                    return new LargeScreenQRLoginFragmentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            appSplashFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new AppSplashFragmentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            paymentProcessFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new PaymentProcessFragmentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            detailsFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new DetailsFragmentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            watchlistFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new WatchlistFragmentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            searchFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SearchFragmentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            seeAllFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SeeAllFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            subHomeFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubHomeFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contactUsFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContactUsBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            notificationSettingsFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new NotificationSettingsFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            privacyPolicyFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new PrivacyFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            termsConditionFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new TermsFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            licenseAgreementFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LicenseFragmentFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            planDetailFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    // planDetailFragment is served by InjectableSubcomponentBuilder, which is not
                    // a builder named after plan detail.
                    return new InjectableSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            subscriptionDetailFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    // subscriptionDetailFragment is served by ContentSubcomponentBuilder.
                    return new ContentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            cancellationRevokeDialog = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new CancellationRevokeFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            simpleDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SettingsFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            userStatusFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    // userStatusFragment is served by GenericSheetBuilder.
                    return new GenericSheetBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            profileFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    // profileFragment is served by ModelSubcomponentBuilder.
                    return new ModelSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            myAccountFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new MyAccountFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            freemiumAccountFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new FreemiumAccountBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            editProfileFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new EditProfileFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            updatePasswordFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new UpdatePasswordFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // Despite the see-all name, this field yields a ProfileContact.ProfileContactItem,
            // built by AppSeeAllSubcomponentFactory.
            appSeeAllFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new AppSeeAllFragmentSubcomponentFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            deviceListFragmentLogin = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
        }

        /**
         * This second batch only creates providers, like the first. No provider calls another
         * during setup, so the three batches do not depend on each other's order. All of them must
         * still run before a screen whose provider they assign is injected.
         */
        private void initializeFactoriesB(AppModule appModule, BaseCelebrationBinding apiClientFactory,
                RepositoryModule repositoryModule, UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule,
                DatabaseModule databaseModule, AnalyticsModule2 analyticsModule, PubnubModule pubnubModule,
                BroadcastModule broadcastModule, DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule,
                AppRefreshModule appRefreshModule, Application application) {
            deviceListFragmentSettings = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new DeviceSettingsFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            transactionHistoryFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new TransactionHistoryFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            linkAccountsFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LinkAccountsFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            linkAccountsOtpFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LinkOtpFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            linkAccountsSuccessfulFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LinkSuccessFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            notificationFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new NotificationFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            editNotificationsDialog = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new EditNotificationsFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            switchAccountFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SwitchAccountFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            ttnPlayerFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new TtnPlayerFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            voiceRecognizerDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new VoiceRecognizerFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            faqFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new FaqFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            subscriptionFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriptionFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            currentSubscriptionFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new CurrentSubscriptionFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            languageGenreFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LanguageGenreFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            listenerDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new NavigationFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // confirmationBottomSheetDialogFragment yields AndroidInjector.Factory, built by
            // SubscriptionDetailBuilder.
            confirmationBottomSheetDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriptionDetailBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            fsInstalltionScheduleFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new FSInstallationScheduleBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            fsInstallationMethodFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new FSInstallationMethodBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            fsConfirmAddressFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new FSConfirmAddressBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            callbackDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new HomeSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            actionDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    // actionDialogFragment is served by SearchSubcomponentBuilder, not by the
                    // builder the plain search field uses.
                    return new SearchSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            knowMoreBottomSheetDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriptionDialogBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            valtetiaPlayerFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ValtetiaPlayerBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // switchAccountDialogFragment yields ProfileSettings.ProfileSettingsItem, built by
            // PlanDetailSubcomponentFactory.
            switchAccountDialogFragment = new dagger.internal.Provider() {
                @Override
                public ProfileSettings.ProfileSettingsItem get() {
                    return new PlanDetailSubcomponentFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            marketingFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new MarketingBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
        }

        /**
         * The third batch follows the same rule as the others. Each get() only constructs a
         * builder around this component, so nothing here runs screen code or touches the module
         * arguments.
         */
        private void initializeFactoriesC(AppModule appModule, BaseCelebrationBinding apiClientFactory,
                RepositoryModule repositoryModule, UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule,
                DatabaseModule databaseModule, AnalyticsModule2 analyticsModule, PubnubModule pubnubModule,
                BroadcastModule broadcastModule, DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule,
                AppRefreshModule appRefreshModule, Application application) {
            trialCurrentSubscriptionFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new TrialCurrentSubscriptionBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            subFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubFragmentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            selectLanguageBottomSheetDialog = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SelectLanguageBottomSheetBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            guestLoginBottomDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new GuestLoginBottomDialogBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            guestLoginFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new GuestLoginBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            guestBaidListingFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new GuestBAIDListingFragmentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            subscriberAccountListingFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriberAccountListingBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            usedRmnListingFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new UsedRmnListingBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            parentalPinSetupFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ParentalPinSetupBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            parentalPinSuccessFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ParentalPinSuccessBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            parentalControlSettingsFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ParentalControlSettingsBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            settingsFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SettingsBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            navDrawerFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new NavDrawerBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            detailMoreInfoBottomSheetDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new DetailMoreInfoBottomSheetBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // This one returns a DetailEpisodeSheetSubcomponentBuilder rather than a Factory like
            // its neighbours, so callers must cast to that builder type.
            detailEpisodeBottomSheetDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new DetailEpisodeBottomSheetBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            episodeSeeAllFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new EpisodeSeeAllBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            episodeSeeAllVoiceSearchDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new EpisodeSeeAllVoiceSearchBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            parentalControlRatingFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ParentalControlRatingBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            parentalControlBottomDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ParentalControlBottomSheetBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            parentalControlDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ParentalControlDialogBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            parentalControlVerificationFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ParentalControlVerificationBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            contentLanguageFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ContentLanguageBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            subscriptionTenureBottomSheetDialogFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriptionTenureBottomSheetDialogFragmentSubcomponentFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // ComparePlan likewise exposes a SubcomponentBuilder type, not a Factory.
            comparePlanFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ComparePlanFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            freemiumCurrentSubscriptionFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new FreemiumCurrentSubscriptionBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // Factories for the registered screens that no other initializer assigns.
            primeActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new PrimeActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            landingActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LandingActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            playerActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new PlayerActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            rechargeActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new RechargeActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            fsInstallationActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new FSInstallationActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            inAppBrowserActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new InAppBrowserActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            marketingActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new MarketingActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            switchAccountActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SwitchAccountActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            licenseAgreementActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LicenseActivityFactory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            freemiumSubscriptionActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new FreemiumSubscriptionActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            paymentJourneyActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new PaymentJourneyActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            deviceListManagementActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new DeviceListManagementActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            gamePlayerActivity = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new GamePlayerActivitySubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            primeRedirectionPopup = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new PrimeRedirectionPopupSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            primeInterstitialFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new PrimeInterstitialFragmentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            primeActivationFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new PrimeActivationFragmentSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            myopDeboardingPartnerPopup = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new MYOPDeboardingPartnerPopupSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            bingeOfferFragment = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new BingeOfferBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            myopAppSelectionPopup = new dagger.internal.Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new MYOPAppSelectionPopupSubcomponentBuilder(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
        }

    /**
     * The application-wide component. It holds one provider per binding. Providers wrapped in
     * DoubleCheck yield one instance for the component's life; the others create a new object on
     * each get(). The fields are filled by initialize through initialize4, in that order. Provider
     * is a raw type, so each value from get() is cast to its bound type where it is used.
     */
        Provider<app.analytics4.EventTracker> deviceTrackerProvider;
        Provider dataStoreProvider;
        Provider<AppsFlyerHelper> analyticsDispatcherProvider;
        Provider freemiumSubscriptionFragment;
        Provider myPlanOtherOptionsBottomSheet;
        Provider infoDialogFragment;
        Provider cancellationConfirmationBottomSheet;
        Provider addOnCancellationBottomSheet;
        Provider freeTrialPopup;
        Provider categoriesSheet;
        Provider subscriptionStarterFragment;
        Provider subscriptionBottomContainerFragment;
        Provider subscriptionTypeSelectorFragment;
        Provider managedAppFragment;
        Provider subscriptionStepSubcomponentBuilderProvider;
        Provider gamePlayerFragment;
        Provider subscriptionTenureDialogSubcomponentBuilderProvider;
        Provider lazyBindingProvider;
        Provider liveChannelDetailsFragment;
        Provider liveChannelPlayerFragment;
        Provider bingePlansDialog;
        Provider appleTvHelpFragment;
        Provider applePrimeActivationPopup;
        Provider myPlanTikTikFragment;
        Provider alternateBillingFragment;
        Provider livePlayerFullscreenFragment;
        Provider sharedBindingProvider;
        Provider applicationProvider;
        Provider<android.content.Context> contextProvider;
        Provider preferenceHelperProvider;
        /**
         * Self-reference so anonymous providers and subcomponent builders can hand this component
         * on through one field.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Registers one provider per fragment or dialog subcomponent builder, then the
         * application, context and preference-helper providers. Must run before initialize2,
         * initialize3 and initialize4. None of the builder providers is wrapped in DoubleCheck, so
         * each get() returns a new builder bound to this component.
         */
        private void initialize(AppModule appModule, BaseCelebrationBinding apiClientFactory2, RepositoryModule repositoryModule,
                UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule,
                AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule, BroadcastModule broadcastModule,
                DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application applicationParam) {
            // Builders for the subcomponents that inject fragments and dialogs.
            freemiumSubscriptionFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    // AppComponentImpl.this.appComponentImpl is this component itself. Passing it
                    // lets the resulting subcomponent read the parent's singleton providers.
                    return new FreemiumSubscriptionFragmentSubcomponentBuilder(AppComponentImpl.this.appComponentImpl);
                }
            };
            myPlanOtherOptionsBottomSheet = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new MyPlanOtherOptionsBottomSheetSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            infoDialogFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new InfoDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            cancellationConfirmationBottomSheet = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new CancellationConfirmationBottomSheetSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            addOnCancellationBottomSheet = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new AddOnCancellationSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            freeTrialPopup = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new FreeTrialPopupBuilder(AppComponentImpl.this.appComponentImpl);
                }
            };
            categoriesSheet = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new BingeSubscriptionSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionStarterFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriptionStarterFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionBottomContainerFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriptionBottomContainerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionTypeSelectorFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriptionTypeSelectorFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            managedAppFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ManagedAppFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionStepSubcomponentBuilderProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriptionStarterFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            gamePlayerFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new GamePlayerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionTenureDialogSubcomponentBuilderProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new SubscriptionTenureBottomSheetDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            liveChannelDetailsFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LiveChannelDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            liveChannelPlayerFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LiveChannelPlayerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            bingePlansDialog = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new BingePlansDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            appleTvHelpFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new AppleTvHelpFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            applePrimeActivationPopup = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new ApplePrimeActivationPopupSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            myPlanTikTikFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new MyPlanTikTikFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            alternateBillingFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new AlternateBillingSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            livePlayerFullscreenFragment = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return new LivePlayerFullscreenFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // The three providers are assigned inside the argument expressions, innermost first.
            // applicationProvider wraps the Application given to the builder, contextProvider is
            // derived from it, and preferenceHelperProvider from that. All three must be set here
            // because initialize2 reads these fields, and a field read before it is assigned would
            // be passed on as null.
            preferenceHelperProvider = DoubleCheck.provider(CacheFactory.create(sharedPrefsModule,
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
        private void initialize2(AppModule appModule, BaseCelebrationBinding apiClientFactory2, RepositoryModule repositoryModule,
                UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule,
                AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule, BroadcastModule broadcastModule,
                DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application applicationParam) {
            analyticsManagerProvider = DoubleCheck.provider(() -> analyticsModule2.provideMixpanelHelper(contextProvider.get()));
            Provider eventTracker = eventTrackerProvider = DoubleCheck.provider(() -> analyticsModule2.provideMoEngageHelper(contextProvider.get()));
            userTrackerProvider = DoubleCheck.provider(TokenStoreFactory.create(analyticsModule2, contextProvider, eventTracker));
            deviceTrackerProvider = DoubleCheck.provider(ImageLoaderFactory.create(analyticsModule2, contextProvider));
            Provider dataStore = dataStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(dataStoreModule, contextProvider));
            Provider analyticsDispatcher = analyticsDispatcherProvider = DoubleCheck.provider(NetworkClientFactory.create(
                    analyticsModule2, contextProvider, preferenceHelperProvider, analyticsManagerProvider, dataStore));
            analyticsHelperProvider = DoubleCheck.provider(() -> analyticsModule2.provideSubscriptionAnalytics(analyticsManagerProvider.get(), eventTrackerProvider.get(), userTrackerProvider.get(), deviceTrackerProvider.get(), analyticsDispatcherProvider.get()));
            databaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModule, applicationProvider));
            localBroadcastHelperProvider = DoubleCheck.provider(BroadcastHelperFactory.create(broadcastModule, contextProvider));
            // This chain runs from the innermost call outward: API config, then HTTP client, API
            // service, repository and finally the use-case provider. Each field is assigned just
            // before the enclosing create call reads it. The HTTP client also takes
            // localBroadcastHelperProvider and dataStoreProvider, so their lines must stay above
            // this one. The use-case provider is not wrapped in DoubleCheck, so each get() goes
            // back to the module instead of returning a cached instance.
            UseCaseModule_ProvideUseCaseFactory useCaseFactory = (UseCaseModule_ProvideUseCaseFactory) (useCaseProvider = UseCaseModule_ProvideUseCaseFactory.create(useCaseModule,
                    repositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(repositoryModule,
                    apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(apiClientFactory2,
                    httpClientProvider = DoubleCheck.provider(RetrofitFactory.create(apiClientFactory2,
                            apiConfigProvider = DoubleCheck.provider(InterceptorListFactory.create(apiClientFactory2)),
                            preferenceHelperProvider, applicationProvider, localBroadcastHelperProvider, dataStoreProvider))))))));
            // useCaseFactory is the same object as useCaseProvider; the local only keeps the
            // concrete factory type from the cast above.
            Provider pubnubHelper = pubnubHelperProvider = DoubleCheck.provider(PubnubHelperFactory.create(pubnubModule,
                    contextProvider, preferenceHelperProvider, analyticsManagerProvider, analyticsHelperProvider,
                    localBroadcastHelperProvider, useCaseFactory, dataStoreProvider, databaseProvider));
            // The refresh helper is assigned inside the manager's arguments and takes
            // pubnubHelper, so this line must follow the PubNub provider above.
            appRefreshManagerProvider = DoubleCheck.provider(PubnubRepositoryFactory.create(appRefreshModule,
                    appRefreshHelperProvider = DoubleCheck.provider(PubnubClientFactory.create(appRefreshModule,
                            useCaseProvider, pubnubHelper, preferenceHelperProvider))));
            loginAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideLoginEventTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), userTrackerProvider.get(), deviceTrackerProvider.get(), analyticsDispatcherProvider.get()));
            Provider contentAnalytics = contentAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideCombinedAnalyticsTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get(), userTrackerProvider.get(), deviceTrackerProvider.get()));
            // ViewModel factories are left unwrapped, so each get() builds a new ViewModel; only
            // the helpers and analytics passed in are shared. contentAnalytics is the provider
            // assigned on the line above.
            subscriptionViewModelProvider = SubscriptionViewModel_Factory.create(useCaseProvider, eventTrackerProvider, databaseProvider,
                    analyticsHelperProvider, contentAnalytics, pubnubHelperProvider, preferenceHelperProvider, dataStoreProvider,
                    analyticsDispatcherProvider);
            appStartViewModelProvider = AppStartViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, pubnubHelperProvider,
                    analyticsDispatcherProvider, dataStoreProvider, appRefreshManagerProvider);
            localContentRepositoryProvider = DoubleCheck.provider(LocalRepositoryFactory.create(databaseModule,
                    contextProvider, databaseProvider, preferenceHelperProvider, useCaseProvider));
            Provider playbackAnalytics = playbackAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideProfileSyncRouter(analyticsManagerProvider.get(), eventTrackerProvider.get()));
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
        private void initialize3(AppModule appModule, BaseCelebrationBinding apiClientFactory2, RepositoryModule repositoryModule,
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
                    () -> analyticsModule2.providePlansAnalytics(analyticsManagerProvider.get(), eventTrackerProvider.get())),
                    preferenceHelperProvider, useCaseProvider);
            Provider actionTextAnalytics = actionTextAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideSearchAnalyticsTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get()));
            actionTextViewModelProvider = ActionTextViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, dataStoreProvider, actionTextAnalytics);
            profileAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideAnalyticsEventTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get(), userTrackerProvider.get(), deviceTrackerProvider.get()));
            appSettingsAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideDeviceAnalytics(analyticsManagerProvider.get(), eventTrackerProvider.get()));
            Provider settingsAnalytics = settingsAnalyticsProvider = DoubleCheck.provider(() -> new app.form.NotificationSettingsAnalytics(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get()));
            settingsViewModelProvider = AppRepositoryFactory.create(eventTrackerProvider, useCaseProvider, preferenceHelperProvider,
                    dataStoreProvider, databaseProvider, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider,
                    profileAnalyticsProvider, appSettingsAnalyticsProvider, loginAnalyticsProvider, settingsAnalytics);
            profileViewModelProvider = SessionRepositoryFactory.create(eventTrackerProvider, useCaseProvider, preferenceHelperProvider,
                    dataStoreProvider, databaseProvider, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider,
                    profileAnalyticsProvider, appSettingsAnalyticsProvider);
            bridgeViewModelProvider = BridgeViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
            Provider onboardingAnalytics = onboardingAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideApiClient(analyticsManagerProvider.get(), eventTrackerProvider.get()));
            onboardingViewModelProvider = OnboardingViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, onboardingAnalytics);
            homeAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideHomeAnalyticsTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get(), userTrackerProvider.get(), deviceTrackerProvider.get()));
            detailsAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideEventTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get()));
            Provider primeAnalytics = primeAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideContentAnalyticsTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get(), userTrackerProvider.get(), deviceTrackerProvider.get()));
            // HomeViewModel also takes apiServiceProvider directly, not only through the use
            // cases, so it depends on the network chain built in initialize2.
            homeViewModelProvider = HomeViewModel_Factory.create(useCaseProvider, apiServiceProvider, preferenceHelperProvider,
                    homeAnalyticsProvider, profileAnalyticsProvider, dataStoreProvider, databaseProvider, detailsAnalyticsProvider,
                    primeAnalytics, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider);
            transactionHistoryViewModelProvider = TransactionHistoryViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
            linkAccountsViewModelProvider = LinkAccountsViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
            Provider sectionAnalytics = sectionAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideHomeAnalyticsTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get(), userTrackerProvider.get(), deviceTrackerProvider.get()));
            sectionViewModelProvider = SectionViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, profileAnalyticsProvider, sectionAnalytics);
            subscriptionPlansViewModelProvider = SubscriptionPlansViewModel_Factory.create(preferenceHelperProvider, useCaseProvider,
                    databaseProvider, dataStoreProvider, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider);
            liveChannelViewModelProvider = LiveChannelViewModel_Factory.create(useCaseProvider, databaseProvider, preferenceHelperProvider,
                    localContentRepositoryProvider, dataStoreProvider, playbackAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider);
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
        private void initialize4(AppModule appModule, BaseCelebrationBinding apiClientFactory2, RepositoryModule repositoryModule,
                UseCaseModule useCaseModule, SharedPrefsModule sharedPrefsModule, DatabaseModule databaseModule,
                AnalyticsModule2 analyticsModule2, PubnubModule pubnubModule, BroadcastModule broadcastModule,
                DataStoreModule dataStoreModule, CoachMarkModule coachMarkModule, AppRefreshModule appRefreshModule,
                Application applicationParam) {
            installationViewModelProvider = InstallationViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
            marketingViewModelProvider = ServiceFactory.create(useCaseProvider);
            primeViewModelProvider = PrimeViewModel_Factory.create(preferenceHelperProvider, useCaseProvider, primeEventTracker = DoubleCheck.provider(
                    () -> analyticsModule2.providePrimeEventTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get())));
            Provider appleAnalytics = appleAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideAnalyticsTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get()));
            appleViewModelProvider = AppleViewModel_Factory.create(preferenceHelperProvider, useCaseProvider, appleAnalytics);
            contentLanguageViewModelProvider = PlayerControllerFactory.create(useCaseProvider, preferenceHelperProvider, analyticsDispatcherProvider);
            otpLoginViewModelProvider = OtpLoginViewModel_Factory.create(useCaseProvider, preferenceHelperProvider, pubnubHelperProvider,
                    dataStoreProvider, loginAnalyticsProvider, contentAnalyticsProvider, analyticsHelperProvider);
            customerProfileViewModelProvider = ParentalControlViewModel_Factory.create(useCaseProvider, preferenceHelperProvider);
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
                    .put(app.binge.userflow.SubscriptionViewModel.class, subscriptionViewModelProvider).put(AppStartViewModel.class, appStartViewModelProvider)
                    .put(DetailViewModel.class, detailViewModelProvider).put(LoginViewModel.class, loginViewModelProvider)
                    .put(ItemListViewModel.class, itemListViewModelProvider).put(PlayerViewModel.class, playerViewModelProvider)
                    .put(PlaybackViewModel.class, playbackViewModelProvider).put(ConfettiDialogViewModel.class, confettiDialogViewModelProvider)
                    .put(ActionTextViewModel.class, actionTextViewModelProvider).put(SettingsViewModel.class, settingsViewModelProvider)
                    .put(ProfileViewModel.class, profileViewModelProvider).put(BridgeViewModel.class, bridgeViewModelProvider)
                    .put(OnboardingViewModel.class, onboardingViewModelProvider).put(HomeViewModel.class, homeViewModelProvider)
                    .put(TransactionHistoryViewModel.class, transactionHistoryViewModelProvider)
                    .put(LinkAccountsViewModel.class, linkAccountsViewModelProvider).put(SectionViewModel.class, sectionViewModelProvider)
                    .put(app.subscription.viewmodel.SubscriptionViewModel.class, subscriptionPlansViewModelProvider)
                    .put(LiveChannelViewModel.class, liveChannelViewModelProvider)
                    .put(InstallationViewModel.class, installationViewModelProvider).put(MarketingViewModel.class, marketingViewModelProvider)
                    .put(PrimeViewModel.class, primeViewModelProvider).put(AppleRedemptionViewModel.class, appleViewModelProvider)
                    .put(ContentLanguageViewModel.class, contentLanguageViewModelProvider)
                    .put(OtpLoginViewModel.class, otpLoginViewModelProvider).put(ParentalControlViewModel.class, customerProfileViewModelProvider)
                    .put(SubscriptionViewModel.class, subscriptionCheckoutViewModelProvider)
                    .put(ConfettiDialogStateViewModel.class, ConfettiDialogStateViewModel_Factory.create())
                    .put(TickTickViewModel.class, tickTickViewModelProvider).put(GameFavouriteViewModel.class, gameFavouriteViewModelProvider)
                    .put(LiveChannelListViewModel.class, liveChannelListViewModelProvider)
                    .put(PaymentSuccessViewModel.class, paymentSuccessViewModelProvider).build()));
            playerAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideUsageAnalyticsTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get()));
            // Coach-mark analytics is assigned inside the helper's arguments, so it exists before
            // the helper's factory reads it.
            coachMarkHelperProvider = DoubleCheck.provider(LocalStoreFactory.create(coachMarkModule,
                    coachMarkAnalyticsProvider = DoubleCheck.provider(StoreConfigFactory.create(analyticsModule2,
                            analyticsManagerProvider))));
            searchAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideSearchAnalyticsTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get()));
            downloadAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideCoreAnalyticsTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get()));
            gamesAnalyticsProvider = DoubleCheck.provider(SearchRepositoryFactory.create(analyticsModule2,
                    analyticsManagerProvider, eventTrackerProvider, analyticsDispatcherProvider));
            notificationAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideHelpContent(analyticsDispatcherProvider.get(), analyticsManagerProvider.get()));
            billingAnalyticsProvider = DoubleCheck.provider(() -> analyticsModule2.provideAppsActivationTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get()));
            // Bindings read by the member injectors under the names they use.
            analyticsTracker = accountAnalyticsTracker = analyticsTrackerProvider = contentAnalyticsProvider;
            lifecycleObserver = viewModelFactoryProvider;
            deviceAnalytics = appSettingsAnalyticsProvider;
            eventTracker = appEventTracker = profileAnalyticsProvider;
            helpContent = notificationAnalyticsProvider;
            contentAnalyticsTracker = primeAnalyticsProvider;
            appleAnalyticsTracker = this.appleAnalytics = appleAnalyticsProvider;
            watchlistTracker = downloadAnalyticsProvider;
            appsActivationTracker = billingAnalyticsProvider;
            searchAnalyticsTracker = searchAnalyticsProvider;
            profileSyncRouter = playbackAnalyticsProvider;
            notificationSettingsAnalytics = settingsAnalyticsProvider;
            gameAnalyticsTracker = gamesAnalyticsProvider;
            coachMarkPresenter = coachMarkHelperProvider;
            loginEventTrackerProvider = loginAnalyticsProvider;
            homeAnalyticsTrackerProvider = homeAnalyticsProvider;
            detailsEventTracker = detailsAnalyticsProvider;
            appPreferencesProvider = preferenceHelperProvider;
            contentHelperProvider = DoubleCheck.provider(ContentHelper::new);
            subscriptionManagerProvider = DoubleCheck.provider(SubscriptionManager::new);
            playerRepositoryProvider = DoubleCheck.provider(PlayerRepository::new);
            playerStateManagerProvider = DoubleCheck.provider(PlayerStateManager::new);
            playerEventTrackerProvider = DoubleCheck.provider(PlayerEventTracker::new);
            playerConfigProvider = DoubleCheck.provider(PlayerConfig::new);
            playerControllerProvider = () -> null;
            languageGenreHelperProvider = DoubleCheck.provider(LanguageGenreHelper::new);
            genreRepositoryProvider = DoubleCheck.provider(GenreRepository::new);
            appAnalyticsTracker = DoubleCheck.provider(AppAnalyticsTracker::new);
            mainAnalyticsTracker = DoubleCheck.provider(main.MainAnalyticsTracker::new);
            notificationHelper = DoubleCheck.provider(NotificationHelper::new);
            dataHelper = eventTrackerProvider;
            notificationPreferences = DoubleCheck.provider(() -> analyticsModule2.provideNotificationPreferences(analyticsManagerProvider.get(), eventTrackerProvider.get()));
            gameClickTracker = DoubleCheck.provider(() -> analyticsModule2.provideGameClickTracker(analyticsManagerProvider.get(), eventTrackerProvider.get(), analyticsDispatcherProvider.get()));
            apiClient = DoubleCheck.provider(() -> analyticsModule2.provideApiClient(analyticsManagerProvider.get(), eventTrackerProvider.get()));
            networkConfig = dataStoreProvider;
            catalogHelper = analyticsDispatcherProvider;
            analyticsProvider = preferenceHelperProvider;
            localBroadcastHelper = localBroadcastHelperProvider;
            appDatabase = databaseProvider;
            pubnubHelper = pubnubHelperProvider;
            tokenProvider = repositoryProvider;
            apiService = apiServiceProvider;
            remoteConfigProvider = analyticsManagerProvider;
            appSplashActivity = () -> new AppSplashActivitySubcomponentFactory(this);
            bingeNotificationService = () -> new BingeNotificationBuilder(this);
            subscriptionChangeNotifierService = () -> new SubscriptionChangeNotifierServiceSubcomponentBuilder(this);
            appleInterstitialFragment = () -> new AppleInterstitialFragmentSubcomponentFactory(this);
            appleMusicInterstitialFragment = () -> new AppleMusicInterstitialFragmentSubcomponentFactory(this);
            confettiDialogFragment = () -> new InjectableSubcomponentBuilder(this);
            bingeDialogFragment = () -> new ContentSubcomponentBuilder(this);
            confirmDialogFragment = () -> new GenericSheetBuilder(this);
            cancelSubscriptionDialog = () -> new ModelSubcomponentBuilder(this);
            parentalControlDialogOtpFragment = () -> new ParentalControlDialogOtpFragmentSubcomponentFactory(this);
            subscriptionNavFragment = () -> (AndroidInjector.Factory<Object>) instance -> new SheetInjector2(this, (SubscriptionNavFragment) instance);
            pelteRelBottomSheet = () -> (AndroidInjector.Factory<Object>) instance -> sheet -> ((PelteRelBottomSheet) sheet).setSharedPrefs((SessionStore) analyticsProvider.get());
        }

        Provider<AnalyticsTracker> analyticsTracker;
        Provider<ViewModelProvider.Factory> lifecycleObserver;
        Provider<DeviceAnalytics> deviceAnalytics;
        Provider<HelpContent> helpContent;
        Provider accountAnalyticsTracker, analyticsTrackerProvider, eventTracker, appEventTracker, contentAnalyticsTracker, appleAnalyticsTracker,
                appleAnalytics, watchlistTracker, appsActivationTracker, searchAnalyticsTracker, profileSyncRouter, notificationSettingsAnalytics,
                gameAnalyticsTracker, coachMarkPresenter, loginEventTrackerProvider, homeAnalyticsTrackerProvider, detailsEventTracker, dataHelper,
                notificationPreferences, gameClickTracker, apiClient, primeEventTracker;
        Provider contentHelperProvider, subscriptionManagerProvider, playerRepositoryProvider, playerStateManagerProvider, playerEventTrackerProvider,
                playerConfigProvider, playerControllerProvider, languageGenreHelperProvider, genreRepositoryProvider, appAnalyticsTracker,
                mainAnalyticsTracker, notificationHelper;

/**
 * Holds the Dagger component implementation for the app. Every injection and lookup below goes
 * through AppComponentImpl.
 */

  /**
   * Implements AppComponent by holding one raw Provider per injectable class or shared helper.
   * Each accessor calls get() on a provider and casts the result to the declared return type.
   * Because the fields are raw, that cast is checked only at run time, so a provider yielding
   * another type fails with ClassCastException in the accessor, not at wiring time.
   */
    /**
     * All 125 provider fields must be assigned before buildClassProviderMap() or any accessor
     * runs. A null here makes ImmutableMap.Builder.put throw NullPointerException, and makes get()
     * fail in the accessors.
     */
    Provider myopAppSelectionPopup;
    Provider subFragment;
    Provider selectLanguageBottomSheetDialog;
    Provider guestLoginBottomDialogFragment;
    Provider guestLoginFragment;
    Provider guestBaidListingFragment;
    /**
     * appDatabase, localBroadcastHelper and pubnubHelper are the only fields here that are never
     * put into the class map. They are reached only through their own getters below.
     */
    Provider appDatabase;
    Provider subscriberAccountListingFragment;
    Provider<LocalBroadcastHelper> localBroadcastHelper;
    Provider usedRmnListingFragment;
    Provider parentalPinSetupFragment;
    Provider parentalPinSuccessFragment;
    Provider parentalControlSettingsFragment;
    Provider settingsFragment;
    Provider navDrawerFragment;
    Provider pubnubHelper;
    Provider detailMoreInfoBottomSheetDialogFragment;
    Provider detailEpisodeBottomSheetDialogFragment;
    Provider confettiDialogFragment;
    Provider episodeSeeAllFragment;
    Provider bingeDialogFragment;
    Provider episodeSeeAllVoiceSearchDialogFragment;
    Provider parentalControlRatingFragment;
    Provider parentalControlBottomDialogFragment;
    Provider confirmDialogFragment;
    Provider parentalControlDialogFragment;
    Provider cancelSubscriptionDialog;
    Provider parentalControlVerificationFragment;
    Provider contentLanguageFragment;
    Provider subscriptionTenureBottomSheetDialogFragment;
    Provider comparePlanFragment;
    Provider freemiumCurrentSubscriptionFragment;
    Provider deviceListFragmentSettings;
    Provider transactionHistoryFragment;
    Provider bingeNotificationService;
    Provider linkAccountsFragment;
    Provider subscriptionChangeNotifierService;
    Provider linkAccountsOtpFragment;
    Provider parentalControlDialogOtpFragment;
    Provider primeActivity;
    Provider linkAccountsSuccessfulFragment;
    Provider appSplashActivity;
    Provider notificationFragment;
    Provider landingActivity;
    Provider editNotificationsDialog;
    Provider playerActivity;
    Provider switchAccountFragment;
    Provider rechargeActivity;
    Provider ttnPlayerFragment;
    Provider fsInstallationActivity;
    Provider voiceRecognizerDialogFragment;
    Provider subscriptionNavFragment;
    Provider inAppBrowserActivity;
    Provider faqFragment;
    Provider marketingActivity;
    Provider subscriptionFragment;
    Provider pelteRelBottomSheet;
    Provider switchAccountActivity;
    Provider currentSubscriptionFragment;
    Provider licenseAgreementActivity;
    Provider languageGenreFragment;
    Provider freemiumSubscriptionActivity;
    Provider listenerDialogFragment;
    Provider paymentJourneyActivity;
    Provider confirmationBottomSheetDialogFragment;
    Provider deviceListManagementActivity;
    Provider fsInstalltionScheduleFragment;
    Provider gamePlayerActivity;
    Provider fsInstallationMethodFragment;
    Provider primeRedirectionPopup;
    Provider fsConfirmAddressFragment;
    Provider primeInterstitialFragment;
    Provider callbackDialogFragment;
    Provider appleInterstitialFragment;
    Provider actionDialogFragment;
    Provider appleMusicInterstitialFragment;
    Provider knowMoreBottomSheetDialogFragment;
    Provider primeActivationFragment;
    Provider valtetiaPlayerFragment;
    Provider myopDeboardingPartnerPopup;
    Provider switchAccountDialogFragment;
    Provider bingeOfferFragment;
    Provider marketingFragment;
    Provider trialCurrentSubscriptionFragment;

    /**
     * Final, so it is assigned exactly once while the component is constructed. It keeps the same
     * value for the component's lifetime.
     */
    private final UseCaseModule appModule;

    // Maps each injectable class to the provider registered for it.
    /**
     * A new dispatching injector over the class map on every call; nothing is cached.
     */
    DispatchingAndroidInjector<Object> dispatchingInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(buildClassProviderMap(), ImmutableMap.of());
    }

    Map buildClassProviderMap() {
      // The 122 passed as the expected size matches the entries put below: 125 provider fields
      // minus appDatabase, localBroadcastHelper and pubnubHelper. The size is only a capacity
      // hint, so a wrong count still builds, but keeping it equal avoids resizing. build() throws
      // IllegalArgumentException if the same class is put twice, and NullPointerException if any
      // provider is null. The built map is immutable and iterates in insertion order: services,
      // then activities, then fragments and dialogs as listed.
      return ImmutableMap.builderWithExpectedSize(122).put(BingeNotificationService.class, bingeNotificationService).put(SubscriptionChangeNotifierService.class, subscriptionChangeNotifierService).put(PrimeActivity.class, primeActivity).put(AppSplashActivity.class, appSplashActivity).put(LandingActivity.class, landingActivity).put(PlayerActivity.class, playerActivity).put(RechargeActivity.class, rechargeActivity).put(FSInstallationActivity.class, fsInstallationActivity).put(InAppBrowserActivity.class, inAppBrowserActivity).put(MarketingActivity.class, marketingActivity).put(SwitchAccountActivity.class, switchAccountActivity).put(LicenseAgreementActivity.class, licenseAgreementActivity).put(FreemiumSubscriptionActivity.class, freemiumSubscriptionActivity).put(PaymentJourneyActivity.class, paymentJourneyActivity).put(DeviceListManagementActivity.class, deviceListManagementActivity).put(GamePlayerActivity.class, gamePlayerActivity).put(PrimeRedirectionPopup.class, primeRedirectionPopup).put(PrimeInterstitialFragment.class, primeInterstitialFragment).put(AppleInterstitialFragment.class, appleInterstitialFragment).put(AppleMusicInterstitialFragment.class, appleMusicInterstitialFragment).put(PrimeActivationFragment.class, primeActivationFragment).put(MYOPDeboardingPartnerPopup.class, myopDeboardingPartnerPopup).put(BingeOfferFragment.class, bingeOfferFragment).put(FreeTrialPopup.class, freeTrialPopup).put(MYOPAppSelectionPopup.class, myopAppSelectionPopup).put(LargeScreenQRLoginFragment.class, largeScreenQRLoginFragment).put(AppSplashFragment.class, appSplashFragment).put(PaymentProcessFragment.class, paymentProcessFragment).put(DetailsFragment.class, detailsFragment).put(WatchlistFragment.class, watchlistFragment).put(SearchFragment.class, searchFragment).put(SeeAllFragment.class, seeAllFragment).put(SubHomeFragment.class, subHomeFragment).put(ContactUsFragment.class, contactUsFragment).put(NotificationSettingsFragment.class, notificationSettingsFragment).put(PrivacyPolicyFragment.class, privacyPolicyFragment).put(TermsConditionFragment.class, termsConditionFragment).put(LicenseAgreementFragment.class, licenseAgreementFragment).put(ConfettiDialogFragment.class, confettiDialogFragment).put(BingeDialogFragment.class, bingeDialogFragment).put(CancellationRevokeDialog.class, cancellationRevokeDialog).put(SimpleDialogFragment.class, simpleDialogFragment).put(ConfirmDialogFragment.class, confirmDialogFragment).put(CancelSubscriptionDialog.class, cancelSubscriptionDialog).put(MyAccountFragment.class, myAccountFragment).put(FreemiumAccountFragment.class, freemiumAccountFragment).put(EditProfileFragment.class, editProfileFragment).put(UpdatePasswordFragment.class, updatePasswordFragment).put(AppSeeAllFragment.class, appSeeAllFragment).put(DeviceListFragmentLogin.class, deviceListFragmentLogin).put(DeviceListFragmentSettings.class, deviceListFragmentSettings).put(TransactionHistoryFragment.class, transactionHistoryFragment).put(LinkAccountsFragment.class, linkAccountsFragment).put(LinkAccountsOTPFragment.class, linkAccountsOtpFragment).put(LinkAccountsSuccessfulFragment.class, linkAccountsSuccessfulFragment).put(NotificationFragment.class, notificationFragment).put(EditNotificationsDialog.class, editNotificationsDialog).put(SwitchAccountFragment.class, switchAccountFragment).put(TTNPlayerFragment.class, ttnPlayerFragment).put(VoiceRecognizerDialogFragment.class, voiceRecognizerDialogFragment).put(FaqFragment.class, faqFragment).put(SubscriptionFragment.class, subscriptionFragment).put(CurrentSubscriptionFragment.class, currentSubscriptionFragment).put(LanguageGenreFragment.class, languageGenreFragment).put(ListenerDialogFragment.class, listenerDialogFragment).put(ConfirmationBottomSheetDialogFragment.class, confirmationBottomSheetDialogFragment).put(FSInstalltionScheduleFragment.class, fsInstalltionScheduleFragment).put(FSInstallationMethodFragment.class, fsInstallationMethodFragment).put(FSConfirmAddressFragment.class, fsConfirmAddressFragment).put(CallbackDialogFragment.class, callbackDialogFragment).put(ActionDialogFragment.class, actionDialogFragment).put(KnowMoreBottomSheetDialogFragment.class, knowMoreBottomSheetDialogFragment).put(ValtetiaPlayerFragment.class, valtetiaPlayerFragment).put(SwitchAccountDialogFragment.class, switchAccountDialogFragment).put(MarketingFragment.class, marketingFragment).put(TrialCurrentSubscriptionFragment.class, trialCurrentSubscriptionFragment).put(SubFragment.class, subFragment).put(SelectLanguageBottomSheetDialog.class, selectLanguageBottomSheetDialog).put(GuestLoginBottomDialogFragment.class, guestLoginBottomDialogFragment).put(GuestLoginFragment.class, guestLoginFragment).put(GuestBAIDListingFragment.class, guestBaidListingFragment).put(SubscriberAccountListingFragment.class, subscriberAccountListingFragment).put(UsedRMNListingFragment.class, usedRmnListingFragment).put(ParentalPinSetupFragment.class, parentalPinSetupFragment).put(ParentalPinSuccessFragment.class, parentalPinSuccessFragment).put(ParentalControlSettingsFragment.class, parentalControlSettingsFragment).put(SettingsFragment.class, settingsFragment).put(NavDrawerFragment.class, navDrawerFragment).put(DetailMoreInfoBottomSheetDialogFragment.class, detailMoreInfoBottomSheetDialogFragment).put(DetailEpisodeBottomSheetDialogFragment.class, detailEpisodeBottomSheetDialogFragment).put(EpisodeSeeAllFragment.class, episodeSeeAllFragment).put(EpisodeSeeAllVoiceSearchDialogFragment.class, episodeSeeAllVoiceSearchDialogFragment).put(ParentalControlRatingFragment.class, parentalControlRatingFragment).put(ParentalControlBottomDialogFragment.class, parentalControlBottomDialogFragment).put(ParentalControlDialogFragment.class, parentalControlDialogFragment).put(ParentalControlVerificationFragment.class, parentalControlVerificationFragment).put(ContentLanguageFragment.class, contentLanguageFragment).put(SubscriptionTenureBottomSheetDialogFragment.class, subscriptionTenureBottomSheetDialogFragment).put(ComparePlanFragment.class, comparePlanFragment).put(FreemiumCurrentSubscriptionFragment.class, freemiumCurrentSubscriptionFragment).put(FreemiumSubscriptionFragment.class, freemiumSubscriptionFragment).put(MyPlanOtherOptionsBottomSheet.class, myPlanOtherOptionsBottomSheet).put(InfoDialogFragment.class, infoDialogFragment).put(CancellationConfirmationBottomSheet.class, cancellationConfirmationBottomSheet).put(AddOnCancellationBottomSheet.class, addOnCancellationBottomSheet).put(ParentalControlDialogOtpFragment.class, parentalControlDialogOtpFragment).put(CategoriesSheet.class, categoriesSheet).put(SubscriptionStarterFragment.class, subscriptionStarterFragment).put(SubscriptionBottomContainerFragment.class, subscriptionBottomContainerFragment).put(SubscriptionTypeSelectorFragment.class, subscriptionTypeSelectorFragment).put(ManagedAppFragment.class, managedAppFragment).put(SubscriptionNavFragment.class, subscriptionNavFragment).put(GamePlayerFragment.class, gamePlayerFragment).put(PelteRelBottomSheet.class, pelteRelBottomSheet).put(LiveChannelDetailsFragment.class, liveChannelDetailsFragment).put(LiveChannelPlayerFragment.class, liveChannelPlayerFragment).put(BingePlansDialog.class, bingePlansDialog).put(AppleTvHelpFragment.class, appleTvHelpFragment).put(ApplePrimeActivationPopup.class, applePrimeActivationPopup).put(MyPlanTikTikFragment.class, myPlanTikTikFragment).put(AlternateBillingFragment.class, alternateBillingFragment).put(LivePlayerFullscreenFragment.class, livePlayerFullscreenFragment).build();
    }

    /**
     * Entry point for the application object itself.
     */
    @Override
    public void inject(Object instance) {
      injectApplication((BaseAppComponent) instance);
    }

    /**
     * Lets the AnalyticsModule, which is created outside the injector, receive its dependencies
     * after construction.
     */
    @Override
    public void injectAnalyticsModule(AnalyticsModule module) {
      // Pure delegation. The member-injection logic lives in injectAnalyticsModule2.
      injectAnalyticsModule2(module);
    }

    /**
     * Sets the Mixpanel tracker (the analytics manager) and the subscription analytics (the
     * analytics helper) on an AnalyticsModule the caller already created, then returns that same
     * instance. Both values come from DoubleCheck providers, so every module injected here shares
     * one manager and one helper with the rest of the component.
     * Relies on initialize2 having assigned both providers.
     */
    private AnalyticsModule injectAnalyticsModule2(AnalyticsModule module) {
      module.setMixpanelHelper((app.analytics6.AnalyticsTracker) analyticsManagerProvider.get());
      module.setSubscriptionAnalytics((SubscriptionAnalytics) analyticsHelperProvider.get());
      return module;
    }

    /**
     * Exposes the PubnubHelper for callers that cannot use field injection. It is not reachable
     * through the class map.
     */
    @Override
    public PubnubHelper getPubnubHelper() {
      // Calls get() on every invocation. Whether callers share one instance depends on how
      // pubnubHelper was bound, not on this getter.
      return (PubnubHelper) pubnubHelper.get();
    }

    @Override
    public app.analytics3.AnalyticsTracker getCombinedAnalyticsTracker() {
      return (app.analytics3.AnalyticsTracker) analyticsTrackerProvider.get();
    }

    /**
     * Like getPubnubHelper, this is the only way to reach LocalBroadcastHelper from the component.
     * It is not keyed in the class map.
     */
    @Override
    public LocalBroadcastHelper getLocalBroadcastHelper() {
      // Cast is unchecked against the raw Provider. A binding of another type fails here.
      return (LocalBroadcastHelper) localBroadcastHelper.get();
    }

    /**
     * For the SharedPreferencesModule, which is built outside the injector and filled in
     * afterwards.
     */
    @Override
    public void injectSharedPreferences(SharedPreferencesModule module) {
      // Delegates to injectPreferencesModule. The instance passed in is the one that gets its
      // fields set.
      injectPreferencesModule(module);
    }

    /**
     * Custom views are inflated by the framework, not by the injector, so they are injected
     * explicitly through this call.
     */
    @Override
    public void injectMediaChipView(CustomMediaChipView view) {
      // Delegates to injectMediaChip for the given view instance.
      injectMediaChip(view);
    }

    /**
     * Returns a UserLocalStore even though the method is named for a session repository. Callers
     * should rely on the return type, not the name.
     */
    @Override
    public UserLocalStore getSessionRepository() {
      // The value comes from the networkConfig provider. Rebinding networkConfig to another type
      // breaks this cast at run time.
      return (UserLocalStore) networkConfig.get();
    }

    /**
     * Returns a SessionStore despite the playback-oriented method name.
     */
    @Override
    public SessionStore getPlaybackRepository() {
      // Backed by the analyticsProvider provider. Its binding must produce a SessionStore, or this
      // cast throws ClassCastException.
      return (SessionStore) analyticsProvider.get();
    }

    /**
     * Exposes the AppDatabase for code that cannot take it by injection. appDatabase is not in the
     * class map.
     */
    @Override
    public AppDatabase getAppDatabase() {
      // Each call asks the provider again. Sharing one database instance depends on the provider's
      // scope, not on this method.
      return (AppDatabase) appDatabase.get();
    }

    /**
     * Returns a MoEngageHelper even though the method is named for a content manager.
     */
    @Override
    public MoEngageHelper getContentManager() {
      // Backed by the dataHelper provider, whose binding must yield a MoEngageHelper.
      return (MoEngageHelper) dataHelper.get();
    }

    /**
     * Returns an AppsFlyerHelper through the analytics-tracker accessor name.
     */
    @Override
    public AppsFlyerHelper getAnalyticsTracker() {
      // Backed by the catalogHelper provider. If that binding changes type, this cast fails at run
      // time rather than at wiring time.
      return (AppsFlyerHelper) catalogHelper.get();
    }

    /**
     * Root component that owns the Provider fields the nested injectors read. The fields are raw
     * Providers, so every consumer casts the result of get(). A provider bound to a different type
     * surfaces as ClassCastException only at the moment it is used.
     */
        Provider<UserLocalStore> networkConfig;

        Provider<AppsFlyerHelper> catalogHelper;

        Provider tokenProvider;

        Provider apiService;

        Provider<SessionStore> analyticsProvider;

        Provider remoteConfigProvider;

        /**
         * Member injection for the application-level object. It delegates to
         * injectBaseAppComponent and does nothing else.
         */
        public void inject(BaseAppComponent d_) {
            injectApplication(d_);
        }

        /**
         * The subscription view model LandingActivity holds: the one of the view model map, a new
         * one on each call.
         */
        app.binge.userflow.SubscriptionViewModel provideWorkerDependencies() {
            return (app.binge.userflow.SubscriptionViewModel) subscriptionViewModelProvider.get();
        }

        /**
         * Not cached. Each call asks the module for a new data source built around the current
         * BingeApi from tokenProvider.
         */
        CommonRemoteDataSource provideSessionRepository() {
            return UseCaseModule_ProvideUseCaseFactory.provideUseCase(this.useCaseModule, (BingeApi) this.tokenProvider.get());
        }

        /**
         * The value comes from remoteConfigProvider, not from the networkConfig field. That field
         * is read as UserLocalStore elsewhere in this class, so the two are not interchangeable.
         */
        @Override
        public app.analytics6.AnalyticsTracker getNetworkConfig() {
            return (app.analytics6.AnalyticsTracker) this.remoteConfigProvider.get();
        }

        /**
         * Builds a DependencyProvider from the injector factory map and an empty second map. With
         * ImmutableMap.of() the second lookup has no entries, so only types that have a factory in
         * injectorFactoryMap() can be resolved.
         */
        DispatchingAndroidInjector provideViewModelFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(buildClassProviderMap(), ImmutableMap.of());
        }
    }

/**
 * Holds the app's Dagger graph: per-screen member injectors that each read shared bindings from
 * one AppComponentImpl, plus that component.
 */

    /**
     * Bound as AndroidInjector, yet its target type is BingeDialogFragment. A cast
     * in injectMembers rejects anything else.
     */
    private static final class FeatureMembersInjector implements AndroidInjector {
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
        public void inject(Object instance) {
            inject((BingeDialogFragment) instance);
        }

        public void inject(BingeDialogFragment feature) {
            injectFeature(feature);
        }
    }

/**
 * Holds the component builder, the subcomponents that inject single fragments and dialogs, and the
 * component implementation they all draw from.
 */

    /**
     * Collects the two values the component cannot create itself. Every other module is created
     * with its no-argument constructor in build().
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;
        private BaseCelebrationBinding apiClientFactory2;

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application(...) was never called. The next line
            // does the same for apiClientFactory2.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(apiClientFactory2, BaseCelebrationBinding.class);
            // Only application and apiClientFactory2 come from the caller; the other eleven
            // modules are new instances on every build(). Calling build() twice therefore gives
            // two components with separate singletons but the same BaseCelebrationBinding.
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
        public Builder apiClientFactory(BaseCelebrationBinding apiClientFactory2) {
            // A null factory fails here with NullPointerException, not at build time.
            this.apiClientFactory2 = (BaseCelebrationBinding) Preconditions.checkNotNull(apiClientFactory2);
            return this;
        }
    }

    /**
     * Injects AppleTvHelpFragment using only the parent component's providers; it holds no
     * bindings of its own.
     */
    private static final class AppleTvHelpFragmentSubcomponentImpl implements AndroidInjector {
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
            ServiceFieldInjector.setServiceLifecycle(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            ServiceFieldInjector.setServiceNetworkMonitor(fragment,
                    (SessionStore) appComponentImpl.preferenceHelperProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(fragment,
                    (LocalBroadcastHelper) appComponentImpl.localBroadcastHelperProvider.get());
            AppleTvHelpFieldInjector.setEventTracker(fragment, (analytics.events2.EventTracker) appComponentImpl.detailsAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(Object fragment) {
            injectAppleTvHelpFragment((AppleTvHelpFragment) fragment);
        }
    }

    /**
     * Injects InfoDialogFragment from the parent component's providers.
     */
    private static final class InfoDialogSubcomponentImpl implements AndroidInjector {
        private final InfoDialogSubcomponentImpl infoDialogSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        InfoDialogSubcomponentImpl(AppComponentImpl appComponentImpl, InfoDialogFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        private InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment fragment) {
            // Base dialog member first, then the shared ViewModel factory, in the same order as
            // for BingePlansDialog.
            BaseDialogFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjectorOfObject());
            InfoDialogFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(Object fragment) {
            injectInfoDialogFragment((InfoDialogFragment) fragment);
        }
    }

/**
 * Holds the nested factories and per-screen injectors that wire a screen's fields from one shared
 * AppComponentImpl. Each injector keeps only a reference to that component and reads its bindings
 * on every injection.
 */

    /**
     * AndroidInjector for AlternateBillingFragment. The constructor takes the fragment but does not store
     * it, so one subcomponent can inject any AlternateBillingFragment passed to inject.
     */
    private static final class AlternateBillingSubcomponent implements AndroidInjector {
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
            ActivityFieldInjector.setSessionManager(fragment, (AppsFlyerHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            // This subscription-analytics field is the only one that differs from the shared base
            // set, so dropping it leaves the fragment with just the common fields.
            AlternateBillingFragmentInjector.injectViewModelFactory(fragment, (SubscriptionAnalytics) this.appComponent.analyticsHelperProvider.get());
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
     * AndroidInjector for LivePlayerFullscreenFragment. It sets the common full-screen fragment fields
     * plus a DeviceAnalytics value through ViewFieldInjector.
     */
    private static final class LivePlayerInjector implements AndroidInjector {
        private final AppComponentImpl appComponent;

        private final LivePlayerInjector livePlayerInjector;

        LivePlayerInjector(AppComponentImpl component, LivePlayerFullscreenFragment fragment) {
            this.livePlayerInjector = this;
            this.appComponent = component;
        }

        /**
         * Keep the shared AndroidInjector and ActivityFieldInjector calls matching the other
         * full-screen injectors. Only the final call is specific to this fragment.
         */
        private LivePlayerFullscreenFragment injectFields(LivePlayerFullscreenFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (AppsFlyerHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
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
     * AndroidInjector for LiveChannelDetailsFragment. Besides the common fields it sets the view-level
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
            ActivityFieldInjector.setSessionManager(fragment, (AppsFlyerHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            ViewFieldInjector.setViewModelFactory(fragment, (DeviceAnalytics) this.appComponent.deviceAnalytics.get());
            // These three setters run after the common fields. The same three are repeated for
            // LiveChannelPlayerFragment, so a change here usually needs the same change in
            // LiveChannelPlayerSubcomponent.
            LiveChannelDetailsInjector.setChannelPresenter(fragment, (ContentAnalyticsTracker) this.appComponent.contentAnalyticsTracker.get());
            LiveChannelDetailsInjector.setPlaybackPresenter(fragment, (EventTracker) this.appComponent.appEventTracker.get());
            LiveChannelDetailsInjector.setCastController(fragment, (analytics.events2.EventTracker) this.appComponent.detailsEventTracker.get());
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
     * AndroidInjector for LiveChannelPlayerFragment. It performs exactly the same steps as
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
            ActivityFieldInjector.setSessionManager(fragment, (AppsFlyerHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            ViewFieldInjector.setViewModelFactory(fragment, (DeviceAnalytics) this.appComponent.deviceAnalytics.get());
            LiveChannelDetailsInjector.setChannelPresenter(fragment, (ContentAnalyticsTracker) this.appComponent.contentAnalyticsTracker.get());
            LiveChannelDetailsInjector.setPlaybackPresenter(fragment, (EventTracker) this.appComponent.appEventTracker.get());
            LiveChannelDetailsInjector.setCastController(fragment, (analytics.events2.EventTracker) this.appComponent.detailsEventTracker.get());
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
     * AndroidInjector for GamePlayerFragment. It sets the common full-screen fields and then the
     * game-specific analytics tracker.
     */
    private static final class GamePlayerSubcomponent implements AndroidInjector {
        private final AppComponentImpl appComponent;

        private final GamePlayerSubcomponent gamePlayerSubcomponent;

        GamePlayerSubcomponent(AppComponentImpl component, GamePlayerFragment fragment) {
            this.gamePlayerSubcomponent = this;
            this.appComponent = component;
        }

        private GamePlayerFragment injectFields(GamePlayerFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (AppsFlyerHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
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
     * AndroidInjector for SubscriptionNavFragment. It sets only the common full-screen fragment fields
     * and adds nothing of its own.
     */
    private static final class SheetInjector2 implements AndroidInjector {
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
            ActivityFieldInjector.setSessionManager(e_, (AppsFlyerHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(e_, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(e_, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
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
     * AndroidInjector for PlayerSheet. Dialog-style targets receive their DependencyProvider through
     * AndroidInjector instead of AndroidInjector, and none of the ActivityFieldInjector
     * fields.
     */
    private static final class PlayerSheetInjector implements AndroidInjector {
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
     * AndroidInjector for SubscriptionTypeSelectorFragment. It sets the service-style fields plus
     * subscription analytics.
     */
    private static final class SubscriptionTypeSelectorSubcomponent implements AndroidInjector {
        private final AppComponentImpl appComponent;

        private final SubscriptionTypeSelectorSubcomponent subscriptionTypeSelectorSubcomponent;

        SubscriptionTypeSelectorSubcomponent(AppComponentImpl component, SubscriptionTypeSelectorFragment fragment) {
            this.subscriptionTypeSelectorSubcomponent = this;
            this.appComponent = component;
        }

        private SubscriptionTypeSelectorFragment injectFields(SubscriptionTypeSelectorFragment fragment) {
            ServiceFieldInjector.setServiceLifecycle(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
            ServiceFieldInjector.setServiceNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            SubscriptionTypeSelectorFragmentInjector.injectViewModelFactory(fragment, (SubscriptionAnalytics) this.appComponent.analyticsHelperProvider.get());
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
     * AndroidInjector for MyPlanTikTikFragment. It sets the common full-screen fields and then
     * subscription analytics through MyPlanTikTikFieldInjector.
     */
    private static final class MyPlanTikTikSubcomponent implements AndroidInjector {
        private final AppComponentImpl appComponent;

        private final MyPlanTikTikSubcomponent myPlanTikTikSubcomponent;

        MyPlanTikTikSubcomponent(AppComponentImpl component, MyPlanTikTikFragment fragment) {
            this.myPlanTikTikSubcomponent = this;
            this.appComponent = component;
        }

        private MyPlanTikTikFragment injectFields(MyPlanTikTikFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (AppsFlyerHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            MyPlanTikTikFieldInjector.setSubscriptionAnalytics(fragment, (SubscriptionAnalytics) this.appComponent.analyticsHelperProvider.get());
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
     * AndroidInjector for BingePlansDialog. It follows the same two-step dialog pattern as
     * BaseBottomSheet, using the dialog's own field injector for the second step.
     */
    private static final class BingePlansDialogInjector implements AndroidInjector {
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
            BingePlansDialogFields.setViewModelFactory(dialog, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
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
     * AndroidInjector for SubscriptionStarterFragment. It sets the common full-screen fields and then
     * subscription analytics through SubscriptionStarterFragmentInjector.
     */
    private static final class SubscriptionStarterSubcomponent implements AndroidInjector {
        private final AppComponentImpl appComponent;

        private final SubscriptionStarterSubcomponent subscriptionStarterSubcomponent;

        SubscriptionStarterSubcomponent(AppComponentImpl component, SubscriptionStarterFragment fragment) {
            this.subscriptionStarterSubcomponent = this;
            this.appComponent = component;
        }

        private SubscriptionStarterFragment injectFields(SubscriptionStarterFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (AppsFlyerHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            SubscriptionStarterFragmentInjector.injectViewModelFactory(fragment, (SubscriptionAnalytics) this.appComponent.analyticsHelperProvider.get());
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
     * AndroidInjector for AppleTvHelpFragment. It sets the service-style fields and then an EventTracker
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
            ServiceFieldInjector.setServiceLifecycle(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
            ServiceFieldInjector.setServiceNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            AppleTvHelpFieldInjector.setEventTracker(fragment, (analytics.events2.EventTracker) this.appComponent.detailsEventTracker.get());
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
     * AndroidInjector for ManagedAppFragment. It has two fragment-specific steps after the common fields,
     * which is the most of any full-screen injector here.
     */
    private static final class ManagedAppSubcomponent implements AndroidInjector {
        private final AppComponentImpl appComponent;

        private final ManagedAppSubcomponent managedAppSubcomponent;

        ManagedAppSubcomponent(AppComponentImpl component, ManagedAppFragment fragment) {
            this.managedAppSubcomponent = this;
            this.appComponent = component;
        }

        private ManagedAppFragment injectFields(ManagedAppFragment fragment) {
            FragmentFieldInjector.setDependencyProvider(fragment, this.appComponent.provideViewModelFactory());
            ActivityFieldInjector.setPlaybackController(fragment, (AnalyticsTracker) this.appComponent.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(fragment, (AppsFlyerHelper) this.appComponent.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(fragment, (UserLocalStore) this.appComponent.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(fragment, (SessionStore) this.appComponent.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(fragment, (LocalBroadcastHelper) this.appComponent.localBroadcastHelper.get());
            ManagedAppFragmentInjector.injectViewModelFactory(fragment, (SubscriptionAnalytics) this.appComponent.analyticsHelperProvider.get());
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
     * AndroidInjector for SubscriptionBottomContainerFragment. It sets only the three service-style
     * fields and has no subscription-specific step.
     */
    private static final class SubscriptionBottomContainerSubcomponent implements AndroidInjector {
        private final AppComponentImpl appComponent;

        private final SubscriptionBottomContainerSubcomponent subscriptionBottomContainerSubcomponent;

        SubscriptionBottomContainerSubcomponent(AppComponentImpl component, SubscriptionBottomContainerFragment fragment) {
            this.subscriptionBottomContainerSubcomponent = this;
            this.appComponent = component;
        }

        private SubscriptionBottomContainerFragment injectFields(SubscriptionBottomContainerFragment fragment) {
            ServiceFieldInjector.setServiceLifecycle(fragment, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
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

/**
 * Holds the per-screen member injectors and the factories that build them. Every nested class
 * reaches shared bindings only through the AppComponentImpl reference it was given, so all fields
 * come from that one component's providers.
 */

  /**
   * Member injector for FreeTrialPopup. The constructor does not keep the popup it receives. Only
   * the component is stored, so an injector holds no reference to the screen it was created for.
   */
  private static final class FreeTrialPopupInjector implements AndroidInjector {
    private final FreeTrialPopupInjector self = this;

    private final AppComponentImpl component;

    FreeTrialPopupInjector(AppComponentImpl component, FreeTrialPopup freeTrialPopup) {
      this.component = component;
    }

    /**
     * Sets the three service-level fields first, then the offer tracker. Each provider is queried
     * when this runs, so a second inject call fetches again and does not reuse earlier values.
     */
    private FreeTrialPopup injectMembers(FreeTrialPopup instance) {
      // Each cast is checked when injection runs, not when the injector is built. If a binding
      // starts returning another type, this line throws ClassCastException the first time a screen
      // is injected.
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      OfferArgsInjector.injectAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      // This cast routes the call to the typed overload. Without it the call would resolve back to
      // inject(Object) and recurse until the stack overflows. Passing an object of another type
      // throws ClassCastException here.
      inject((FreeTrialPopup) instance);
    }

    /**
     * injectMembers' return value is dropped because the fields are set on the passed object
     * itself.
     */
    public void inject(FreeTrialPopup freeTrialPopup) {
      injectMembers(freeTrialPopup);
    }
  }

  /**
   * Factory for AlternateBillingFragment. Every create call builds a new
   * AlternateBillingSubcomponent for the given fragment, and nothing is cached between calls.
   */
  private static final class AlternateBillingSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    /**
     * A seed of any other type fails the cast with ClassCastException. A null seed passes the cast
     * and is rejected by the null check below.
     */
    @Override
    public AndroidInjector create(Object seedInstance) {
      return createSubcomponent((AlternateBillingFragment) seedInstance);
    }

    public AndroidInjector createSubcomponent(AlternateBillingFragment alternateBillingFragment) {
      // Throws NullPointerException for a null fragment, so no injector is built without a target.
      Preconditions.checkNotNull(alternateBillingFragment);
      return new AlternateBillingSubcomponent(component, alternateBillingFragment);
    }

    /**
     * Private, so only DaggerAppComponent can create this factory.
     */
    private AlternateBillingSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Accepts only SwitchAccountDialogFragment seeds and returns a DialogInjector typed as
   * ProfileSettings.
   */
  private static final class PlanDetailSubcomponentFactory implements ProfileSettings.ProfileSettingsItem {
    private final AppComponentImpl component;

    @Override
    public AndroidInjector create(Object seedInstance) {
      // Any other seed type throws ClassCastException. A null seed reaches the null check in
      // createInjector.
      return createInjector((SwitchAccountDialogFragment) seedInstance);
    }

    public ProfileSettings createInjector(SwitchAccountDialogFragment switchAccountDialogFragment) {
      // A null dialog fails here with NullPointerException, before any injector exists.
      Preconditions.checkNotNull(switchAccountDialogFragment);
      return new DialogInjector(component, switchAccountDialogFragment);
    }

    private PlanDetailSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Factory for CancellationRevokeDialog. It uses the same cast and null checks, and builds a
   * fresh CancellationRevokeDialogInjector per call.
   */
  private static final class CancellationRevokeFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public AndroidInjector create(Object seedInstance) {
      return createSubcomponent((CancellationRevokeDialog) seedInstance);
    }

    public AndroidInjector createSubcomponent(CancellationRevokeDialog cancellationRevokeDialog) {
      Preconditions.checkNotNull(cancellationRevokeDialog);
      return new CancellationRevokeDialogInjector(component, cancellationRevokeDialog);
    }

    private CancellationRevokeFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Gets the full activity-level set, then the two parental-control fields: a presenter, six
   * ActivityFieldInjector fields, and a factory plus the login tracker.
   */
  private static final class ParentalControlDialogOtpFragmentInjector implements AndroidInjector {
    private final ParentalControlDialogOtpFragmentInjector self = this;

    private final AppComponentImpl component;

    ParentalControlDialogOtpFragmentInjector(AppComponentImpl component, ParentalControlDialogOtpFragment parentalControlDialogOtpFragment) {
      this.component = component;
    }

    /**
     * The presenter is read through component.provideViewModelFactory(). The later factory fields
     * read the viewModelFactory provider instead, so the two go through different accessors.
     */
    private ParentalControlDialogOtpFragment injectMembers(ParentalControlDialogOtpFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setPlaybackController(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      // viewModelFactory is fetched a second time here. Whether this field and the lifecycle
      // observer share one object depends on how that provider is scoped.
      ParentalControlDialogInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ParentalControlDialogInjector.injectLoginEventTracker(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ParentalControlDialogOtpFragment) instance);
    }

    public void inject(ParentalControlDialogOtpFragment parentalControlDialogOtpFragment) {
      injectMembers(parentalControlDialogOtpFragment);
    }
  }

  /**
   * The add-on cancellation sheet gets only the three service-level fields and no screen-specific
   * extras.
   */
  private static final class AddOnCancellationBottomSheetInjector implements AndroidInjector {
    private final AddOnCancellationBottomSheetInjector self = this;

    private final AppComponentImpl component;

    AddOnCancellationBottomSheetInjector(AppComponentImpl component, AddOnCancellationBottomSheet addOnCancellationBottomSheet) {
      this.component = component;
    }

    private AddOnCancellationBottomSheet injectMembers(AddOnCancellationBottomSheet instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((AddOnCancellationBottomSheet) instance);
    }

    public void inject(AddOnCancellationBottomSheet addOnCancellationBottomSheet) {
      injectMembers(addOnCancellationBottomSheet);
    }
  }

  /**
   * InfoDialogFragment is injected through AndroidInjector and AndroidInjector,
   * not the ActivityFieldInjector set. It receives only a presenter and a factory.
   */
  private static final class BottomSheetInjector implements AndroidInjector {
    private final BottomSheetInjector self = this;

    private final AppComponentImpl component;

    BottomSheetInjector(AppComponentImpl component, InfoDialogFragment infoDialogFragment) {
      this.component = component;
    }

    private InfoDialogFragment injectFields(InfoDialogFragment instance) {
      SupportFragmentInjector.injectPresenter(instance, component.provideViewModelFactory());
      InfoDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((InfoDialogFragment) instance);
    }

    public void inject(InfoDialogFragment infoDialogFragment) {
      injectFields(infoDialogFragment);
    }
  }

  /**
   * This sheet gets no service-level or activity-level setters. It takes its factory and
   * SessionStore only through MyPlanOptionsArgsInjector.
   */
  private static final class MyPlanOtherOptionsBottomSheetInjector implements AndroidInjector {
    private final MyPlanOtherOptionsBottomSheetInjector self = this;

    private final AppComponentImpl component;

    MyPlanOtherOptionsBottomSheetInjector(AppComponentImpl component, MyPlanOtherOptionsBottomSheet myPlanOtherOptionsBottomSheet) {
      this.component = component;
    }

    private MyPlanOtherOptionsBottomSheet injectMembers(MyPlanOtherOptionsBottomSheet instance) {
      MyPlanOptionsArgsInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      // SessionStore is read from the analyticsProvider binding, the same source the
      // network-monitor fields of other screens use.
      MyPlanOptionsArgsInjector.injectSessionStore(instance, (SessionStore) component.analyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((MyPlanOtherOptionsBottomSheet) instance);
    }

    public void inject(MyPlanOtherOptionsBottomSheet myPlanOtherOptionsBottomSheet) {
      injectMembers(myPlanOtherOptionsBottomSheet);
    }
  }

  /**
   * Activity-level field set only, with no screen-specific extras. It matches
   * ComparePlanFragmentInjector and EpisodeSeeAllVoiceSearchDialogFragmentInjector.
   */
  private static final class FreemiumSubscriptionFragmentInjector implements AndroidInjector {
    private final FreemiumSubscriptionFragmentInjector self = this;

    private final AppComponentImpl component;

    FreemiumSubscriptionFragmentInjector(AppComponentImpl component, FreemiumSubscriptionFragment freemiumSubscriptionFragment) {
      this.component = component;
    }

    private FreemiumSubscriptionFragment injectMembers(FreemiumSubscriptionFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setPlaybackController(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((FreemiumSubscriptionFragment) instance);
    }

    public void inject(FreemiumSubscriptionFragment freemiumSubscriptionFragment) {
      injectMembers(freemiumSubscriptionFragment);
    }
  }

  /**
   * Same as FreemiumSubscriptionFragmentInjector, plus SubscriptionAnalytics, which is set last
   * after all shared fields.
   */
  private static final class FreemiumCurrentSubscriptionFragmentInjector implements AndroidInjector {
    private final FreemiumCurrentSubscriptionFragmentInjector self = this;

    private final AppComponentImpl component;

    FreemiumCurrentSubscriptionFragmentInjector(AppComponentImpl component, FreemiumCurrentSubscriptionFragment freemiumCurrentSubscriptionFragment) {
      this.component = component;
    }

    private FreemiumCurrentSubscriptionFragment injectMembers(FreemiumCurrentSubscriptionFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setPlaybackController(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      FreemiumCurrentArgsInjector.injectSubscriptionAnalytics(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((FreemiumCurrentSubscriptionFragment) instance);
    }

    public void inject(FreemiumCurrentSubscriptionFragment freemiumCurrentSubscriptionFragment) {
      injectMembers(freemiumCurrentSubscriptionFragment);
    }
  }

  /**
   * Same field set as FreemiumSubscriptionFragmentInjector, with nothing screen-specific.
   */
  private static final class ComparePlanFragmentInjector implements AndroidInjector {
    private final ComparePlanFragmentInjector self = this;

    private final AppComponentImpl component;

    ComparePlanFragmentInjector(AppComponentImpl component,
        ComparePlanFragment comparePlanFragment) {
      this.component = component;
    }

    private ComparePlanFragment injectMembers(ComparePlanFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setPlaybackController(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ComparePlanFragment) instance);
    }

    public void inject(ComparePlanFragment comparePlanFragment) {
      injectMembers(comparePlanFragment);
    }
  }

  /**
   * Service-level fields first, then subscription analytics and a second read of viewModelFactory
   * through SubscriptionTenureDialogInjector.
   */
  private static final class SubscriptionTenureBottomSheetInjector implements AndroidInjector {
    private final SubscriptionTenureBottomSheetInjector self = this;

    private final AppComponentImpl component;

    SubscriptionTenureBottomSheetInjector(AppComponentImpl component,
        SubscriptionTenureBottomSheetDialogFragment subscriptionTenureBottomSheetDialogFragment) {
      this.component = component;
    }

    private SubscriptionTenureBottomSheetDialogFragment injectMembers(SubscriptionTenureBottomSheetDialogFragment instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      SubscriptionTenureDialogInjector.injectSubscriptionAnalytics(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
      // Second viewModelFactory lookup in this method. The first feeds the service lifecycle
      // field, this one the dialog's own factory field.
      SubscriptionTenureDialogInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SubscriptionTenureBottomSheetDialogFragment) instance);
    }

    public void inject(SubscriptionTenureBottomSheetDialogFragment subscriptionTenureBottomSheetDialogFragment) {
      injectMembers(subscriptionTenureBottomSheetDialogFragment);
    }
  }

  /**
   * Activity-level fields plus HelpContent and the home analytics tracker, which are set after the
   * shared fields.
   */
  private static final class ContentLanguageFragmentInjector implements AndroidInjector {
    private final ContentLanguageFragmentInjector self = this;

    private final AppComponentImpl component;

    ContentLanguageFragmentInjector(AppComponentImpl component, ContentLanguageFragment contentLanguageFragment) {
      this.component = component;
    }

    private ContentLanguageFragment injectMembers(ContentLanguageFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setPlaybackController(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ContentLanguageArgsInjector.injectHelpContent(instance, (HelpContent) component.helpContent.get());
      ContentLanguageArgsInjector.injectAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ContentLanguageFragment) instance);
    }

    public void inject(ContentLanguageFragment contentLanguageFragment) {
      injectMembers(contentLanguageFragment);
    }
  }

  /**
   * Activity-level fields plus the login tracker and a factory. The tracker is set before the
   * factory here, the reverse of the order in ParentalControlDialogOtpFragmentInjector.
   */
  private static final class ParentalControlVerificationFragmentInjector implements AndroidInjector {
    private final ParentalControlVerificationFragmentInjector self = this;

    private final AppComponentImpl component;

    ParentalControlVerificationFragmentInjector(AppComponentImpl component, ParentalControlVerificationFragment parentalControlVerificationFragment) {
      this.component = component;
    }

    private ParentalControlVerificationFragment injectMembers(ParentalControlVerificationFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setPlaybackController(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ParentalControlVerificationInjector.injectLoginEventTracker(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
      ParentalControlVerificationInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ParentalControlVerificationFragment) instance);
    }

    public void inject(ParentalControlVerificationFragment parentalControlVerificationFragment) {
      injectMembers(parentalControlVerificationFragment);
    }
  }

  /**
   * Injects ParentalControlDialogFragment. It gets the activity-level fields plus one more factory
   * field through ParentalControlArgsInjector.
   */
  private static final class ParentalControlFragmentInjector implements AndroidInjector {
    private final ParentalControlFragmentInjector self = this;

    private final AppComponentImpl component;

    ParentalControlFragmentInjector(AppComponentImpl component, ParentalControlDialogFragment parentalControlDialogFragment) {
      this.component = component;
    }

    private ParentalControlDialogFragment injectMembers(ParentalControlDialogFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setPlaybackController(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ParentalControlArgsInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ParentalControlDialogFragment) instance);
    }

    public void inject(ParentalControlDialogFragment parentalControlDialogFragment) {
      injectMembers(parentalControlDialogFragment);
    }
  }

  /**
   * Activity-level fields, then the factory and the login tracker through
   * ParentalControlRatingArgsInjector.
   */
  private static final class ParentalControlRatingFragmentInjector implements AndroidInjector {
    private final ParentalControlRatingFragmentInjector self = this;

    private final AppComponentImpl component;

    ParentalControlRatingFragmentInjector(AppComponentImpl component, ParentalControlRatingFragment parentalControlRatingFragment) {
      this.component = component;
    }

    private ParentalControlRatingFragment injectMembers(ParentalControlRatingFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setPlaybackController(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ParentalControlRatingArgsInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ParentalControlRatingArgsInjector.injectLoginEventTracker(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ParentalControlRatingFragment) instance);
    }

    public void inject(ParentalControlRatingFragment parentalControlRatingFragment) {
      injectMembers(parentalControlRatingFragment);
    }
  }

  /**
   * Activity-level field set only, with no screen-specific extras.
   */
  private static final class EpisodeSeeAllVoiceSearchDialogFragmentInjector implements AndroidInjector {
    private final EpisodeSeeAllVoiceSearchDialogFragmentInjector self = this;

    private final AppComponentImpl component;

    EpisodeSeeAllVoiceSearchDialogFragmentInjector(AppComponentImpl component, EpisodeSeeAllVoiceSearchDialogFragment episodeSeeAllVoiceSearchDialogFragment) {
      this.component = component;
    }

    private EpisodeSeeAllVoiceSearchDialogFragment injectMembers(EpisodeSeeAllVoiceSearchDialogFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((EpisodeSeeAllVoiceSearchDialogFragment) instance);
    }

    public void inject(EpisodeSeeAllVoiceSearchDialogFragment episodeSeeAllVoiceSearchDialogFragment) {
      injectMembers(episodeSeeAllVoiceSearchDialogFragment);
    }
  }

// Members injectors and their factories for sheets, dialogs, fragments and activities.

    /**
     * Builds the injector for AppSplashActivity. Each create call returns a new injector sharing
     * the one component.
     */
    private static final class AppSplashSubcomponentFactory implements AndroidInjector.Factory {
        private final AppComponentImpl component;

        private AppSplashSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // The cast runs before the null check, so a null argument passes the cast and is
            // rejected in createSubcomponent, while an object of any other type fails here with
            // ClassCastException.
            return createSubcomponent((AppSplashActivity) arg0);
        }

        public AndroidInjector createSubcomponent(AppSplashActivity arg0) {
            // Rejects null with a NullPointerException before an injector is built, so a returned
            // injector is never made for a null activity.
            Preconditions.checkNotNull(arg0);
            return new AppSplashActivitySubcomponentImpl(component, arg0);
        }
    }

    /**
     * Members injector for EpisodeSeeAllFragment. It sets the presenter and the six shared base
     * fields and nothing type-specific.
     */
    private static final class EpisodeSeeAllMembersInjector implements AndroidInjector {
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
        public void inject(Object fragment) {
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
    private static final class NavDrawerMembersInjector implements AndroidInjector {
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
        public void inject(Object fragment) {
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
     * The guest BAID listing gets the shared fragment fields plus two GuestBaidHelper fields, set
     * after the shared ones.
     */
    private static final class GuestBaidListingMembersInjector implements AndroidInjector {
        private final GuestBaidListingMembersInjector self = this;

        private final AppComponentImpl component;

        GuestBaidListingMembersInjector(AppComponentImpl component, GuestBAIDListingFragment arg0) {
            this.component = component;
        }

        public void inject(GuestBAIDListingFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
     * The guest login fragment gets the shared fields, then login tracking, device analytics and a
     * second lifecycle observer through GuestLoginHelper.
     */
    private static final class GuestLoginMembersInjector implements AndroidInjector {
        private final GuestLoginMembersInjector self = this;

        private final AppComponentImpl component;

        GuestLoginMembersInjector(AppComponentImpl component, GuestLoginFragment arg0) {
            this.component = component;
        }

        public void inject(GuestLoginFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
                    fragment, component.loginAnalyticsProvider.get());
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
    private static final class DeviceListFragmentLoginSubcomponentFactory implements AndroidInjector.Factory {
        private final AppComponentImpl component;

        private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            return createSubcomponent((DeviceListFragmentLogin) arg0);
        }

        /**
         * Rejects null with a NullPointerException before constructing DeviceListLoginInjector.
         */
        public AndroidInjector createSubcomponent(DeviceListFragmentLogin arg0) {
            Preconditions.checkNotNull(arg0);
            return new DeviceListLoginInjector(component, arg0);
        }
    }

    /**
     * The guest login bottom dialog is filled only through GuestLoginBottomDialogHelper, with no
     * presenter and no shared fragment fields.
     */
    private static final class GuestLoginBottomDialogMembersInjector implements AndroidInjector {
        private final GuestLoginBottomDialogMembersInjector self = this;

        private final AppComponentImpl component;

        GuestLoginBottomDialogMembersInjector(AppComponentImpl component, GuestLoginBottomDialogFragment arg0) {
            this.component = component;
        }

        public void inject(GuestLoginBottomDialogFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
                    fragment, component.analyticsHelperProvider.get());
            GuestLoginBottomDialogHelper.injectLoginEventTracker(
                    fragment, component.loginAnalyticsProvider.get());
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
    private static final class SubscriberAccountListingMembersInjector implements AndroidInjector {
        private final SubscriberAccountListingMembersInjector self = this;

        private final AppComponentImpl component;

        SubscriberAccountListingMembersInjector(AppComponentImpl component, SubscriberAccountListingFragment arg0) {
            this.component = component;
        }

        public void inject(SubscriberAccountListingFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
                    fragment, component.loginAnalyticsProvider.get());
            SubscriberAccountHelper.injectDeviceAnalytics(
                    fragment, component.deviceAnalytics.get());

            return fragment;
        }
    }

    /**
     * Parental control settings gets the shared fields plus help content through
     * ParentalControlHelper, set last.
     */
    private static final class ParentalControlMembersInjector implements AndroidInjector {
        private final ParentalControlMembersInjector self = this;

        private final AppComponentImpl component;

        ParentalControlMembersInjector(AppComponentImpl component, ParentalControlSettingsFragment arg0) {
            this.component = component;
        }

        public void inject(ParentalControlSettingsFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
    private static final class DetailMoreInfoSheetMembersInjector implements AndroidInjector {
        private final DetailMoreInfoSheetMembersInjector self = this;

        private final AppComponentImpl component;

        DetailMoreInfoSheetMembersInjector(AppComponentImpl component, DetailMoreInfoBottomSheetDialogFragment arg0) {
            this.component = component;
        }

        public void inject(DetailMoreInfoBottomSheetDialogFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
    private static final class ParentalPinSuccessMembersInjector implements AndroidInjector {
        private final ParentalPinSuccessMembersInjector self = this;

        private final AppComponentImpl component;

        ParentalPinSuccessMembersInjector(AppComponentImpl component, ParentalPinSuccessFragment arg0) {
            this.component = component;
        }

        public void inject(ParentalPinSuccessFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
    private static final class UsedRMNListingMembersInjector implements AndroidInjector {
        private final UsedRMNListingMembersInjector self = this;

        private final AppComponentImpl component;

        UsedRMNListingMembersInjector(AppComponentImpl component, UsedRMNListingFragment arg0) {
            this.component = component;
        }

        public void inject(UsedRMNListingFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
            UsedRmnHelper.injectLoginEventTracker(fragment, component.loginAnalyticsProvider.get());

            return fragment;
        }
    }

    /**
     * The settings fragment gets the shared fields, then two SettingsFragmentInjector fields.
     */
    private static final class SettingsMembersInjector implements AndroidInjector {
        private final SettingsMembersInjector self = this;

        private final AppComponentImpl component;

        SettingsMembersInjector(AppComponentImpl component, SettingsFragment arg0) {
            this.component = component;
        }

        public void inject(SettingsFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
                    fragment, component.loginAnalyticsProvider.get());
            SettingsFragmentInjector.injectListener(fragment, component.helpContent.get());

            return fragment;
        }
    }

    /**
     * The parental pin setup screen gets the shared fields, then a lifecycle observer and a login
     * event tracker through ParentalPinSetupHelper.
     */
    private static final class ParentalPinSetupMembersInjector implements AndroidInjector {
        private final ParentalPinSetupMembersInjector self = this;

        private final AppComponentImpl component;

        ParentalPinSetupMembersInjector(AppComponentImpl component, ParentalPinSetupFragment arg0) {
            this.component = component;
        }

        public void inject(ParentalPinSetupFragment fragment) {
            injectFields(fragment);
        }

        @Override
        public void inject(Object fragment) {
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
                    fragment, component.loginAnalyticsProvider.get());

            return fragment;
        }
    }

    /**
     * The language selection dialog takes its presenter through AndroidInjector and three
     * LanguageSelectionHelper fields.
     */
    private static final class SelectLanguageMembersInjector implements AndroidInjector {
        private final SelectLanguageMembersInjector self = this;

        private final AppComponentImpl component;

        SelectLanguageMembersInjector(AppComponentImpl component, SelectLanguageBottomSheetDialog arg0) {
            this.component = component;
        }

        public void inject(SelectLanguageBottomSheetDialog dialog) {
            injectFields(dialog);
        }

        @Override
        public void inject(Object dialog) {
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
                    dialog, component.homeAnalyticsProvider.get());
            LanguageSelectionHelper.injectSessionStore(
                    dialog, component.analyticsProvider.get());
            LanguageSelectionHelper.injectLifecycleObserver(
                    dialog, component.lifecycleObserver.get());

            return dialog;
        }
    }

    /**
     * CategoriesSheet injector. It sets only the three ServiceFieldInjector fields, the same as
     * the detail and cancellation sheets.
     */
    private static final class BottomSheetMembersInjector implements AndroidInjector {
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
        public void inject(Object sheet) {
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

/**
 * Holds one injector class per screen, dialog or service, plus the factories that build them.
 * Every injector reads its values from the AppComponentImpl it is given. It calls each provider at
 * the moment inject runs, not when the injector is built.
 */

  /**
   * Injects CancellationConfirmationBottomSheet with three values, all through
   * ServiceFieldInjector. No dispatching injector is set on this sheet, unlike the other sheets
   * and dialogs here.
   */
  private static final class CancellationConfirmationBottomSheetInjector implements AndroidInjector {
    private final CancellationConfirmationBottomSheetInjector cancellationSheetInjector = this;

    private final AppComponentImpl component;

    /**
     * Only the component is kept. The sheet passed in is not stored, so the injector holds no
     * reference to it after construction.
     */
    CancellationConfirmationBottomSheetInjector(AppComponentImpl component,
        CancellationConfirmationBottomSheet instance) {
      this.component = component;
    }

    /**
     * The values are set on an already-built sheet, and the same object is returned. Any field
     * read before inject runs is still unset. Each get() is a separate provider call, so three
     * setters mean three lookups.
     */
    private CancellationConfirmationBottomSheet injectCancellationConfirmationBottomSheet(CancellationConfirmationBottomSheet instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      return instance;
    }

    /**
     * Entry point used through the AndroidInjector interface. An argument of any other
     * type throws ClassCastException at the cast. A null argument passes the cast, and this path
     * makes no null check of its own.
     */
    @Override
    public void inject(Object instance) {
      inject((CancellationConfirmationBottomSheet) instance);
    }

    /**
     * Typed entry point, so callers that already hold the sheet type skip the cast.
     */
    public void inject(CancellationConfirmationBottomSheet instance) {
      injectCancellationConfirmationBottomSheet(instance);
    }
  }

  /**
   * Injects CallbackDialogFragment with the dispatching injector only; nothing else is set on it.
   */
  private static final class CallbackDialogInjectorImpl implements AndroidInjector {
    private final CallbackDialogInjectorImpl callbackDialogInjectorImpl = this;

    private final AppComponentImpl component;

    CallbackDialogInjectorImpl(AppComponentImpl component, CallbackDialogFragment instance) {
      this.component = component;
    }

    private CallbackDialogFragment injectCallbackDialogFragment(CallbackDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((CallbackDialogFragment) instance);
    }

    public void inject(CallbackDialogFragment instance) {
      injectCallbackDialogFragment(instance);
    }
  }

  /**
   * Builds a GuestLoginMembersInjector for each GuestLoginFragment passed in. A null fragment is
   * rejected before construction.
   */
  private static final class GuestLoginSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public AndroidInjector create(Object arg$1) {
      return createSubcomponent((GuestLoginFragment) arg$1);
    }

    public AndroidInjector createSubcomponent(GuestLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GuestLoginMembersInjector(component, instance);
    }

    private GuestLoginSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builds an injector for AppSplashActivity, an activity rather than a fragment. It keeps the
   * same null check and per-call construction as the fragment factories.
   */
  private static final class AppSplashActivitySubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public AndroidInjector create(Object arg$1) {
      return createSubcomponent((AppSplashActivity) arg$1);
    }

    public AndroidInjector createSubcomponent(AppSplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppSplashActivitySubcomponentImpl(component, instance);
    }

    private AppSplashActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builds the FeatureComponent for BingeNotificationService, a service. A null service is
   * rejected by checkNotNull before any injector exists.
   */
  private static final class BingeNotificationBuilder implements FeatureComponent.Builder {
    private final AppComponentImpl component;

    @Override
    public AndroidInjector create(Object arg$1) {
      return createSubcomponent((BingeNotificationService) arg$1);
    }

    public FeatureComponent createSubcomponent(BingeNotificationService instance) {
      Preconditions.checkNotNull(instance);
      return new BingeNotificationServiceSubcomponentImpl(component, instance);
    }

    private BingeNotificationBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects SubFragment. It gets the six ActivityFieldInjector values, then an AnalyticsTracker
   * through HomeFieldInjector.
   */
  private static final class SubFragmentSubcomponentImpl implements AndroidInjector {
    private final SubFragmentSubcomponentImpl subFragmentSubcomponentImpl = this;

    private final AppComponentImpl component;

    SubFragmentSubcomponentImpl(AppComponentImpl component, SubFragment instance) {
      this.component = component;
    }

    /**
     * The dispatching injector is set before the ActivityFieldInjector block, and
     * AndroidInjector runs last. Several fragment injectors below repeat the same six
     * ActivityFieldInjector calls in the same order. A field added to that block has to be added
     * to each of them.
     */
    private SubFragment injectSubFragment(SubFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SubFragment) instance);
    }

    public void inject(SubFragment instance) {
      injectSubFragment(instance);
    }
  }

  /**
   * Injects TrialCurrentSubscriptionFragment. It gets the shared ActivityFieldInjector set plus a
   * ContentHelper through ViewFieldInjector.
   */
  private static final class TrialCurrentSubscriptionSubcomponentImpl implements AndroidInjector {
    private final TrialCurrentSubscriptionSubcomponentImpl trialCurrentSubscriptionSubcomponentImpl = this;

    private final AppComponentImpl component;

    TrialCurrentSubscriptionSubcomponentImpl(AppComponentImpl component,
        TrialCurrentSubscriptionFragment instance) {
      this.component = component;
    }

    /**
     * ContentHelper is set after the shared block. This injector sets no subscription manager,
     * unlike CurrentSubscriptionSubcomponentImpl and SubscriptionSubcomponentImpl.
     */
    private TrialCurrentSubscriptionFragment injectTrialCurrentSubscriptionFragment(TrialCurrentSubscriptionFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      ViewFieldInjector.setContentHelper(instance, (ContentHelper) component.contentHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((TrialCurrentSubscriptionFragment) instance);
    }

    public void inject(TrialCurrentSubscriptionFragment instance) {
      injectTrialCurrentSubscriptionFragment(instance);
    }
  }

  /**
   * Injects MarketingFragment with the dispatching injector and the six shared
   * ActivityFieldInjector values, nothing more.
   */
  private static final class MarketingSubcomponentImpl implements AndroidInjector {
    private final MarketingSubcomponentImpl marketingSubcomponentImpl = this;

    private final AppComponentImpl component;

    MarketingSubcomponentImpl(AppComponentImpl component, MarketingFragment instance) {
      this.component = component;
    }

    private MarketingFragment injectMarketingFragment(MarketingFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((MarketingFragment) instance);
    }

    public void inject(MarketingFragment instance) {
      injectMarketingFragment(instance);
    }
  }

  /**
   * Injects ActionDialogFragment. The dispatching injector comes first, then the view model
   * factory through ActionDialogFieldInjector.
   */
  private static final class ActionDialogInjectorImpl implements AndroidInjector {
    private final ActionDialogInjectorImpl actionDialogInjectorImpl = this;

    private final AppComponentImpl component;

    ActionDialogInjectorImpl(AppComponentImpl component, ActionDialogFragment instance) {
      this.component = component;
    }

    private ActionDialogFragment injectActionDialogFragment(ActionDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActionDialogFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ActionDialogFragment) instance);
    }

    public void inject(ActionDialogFragment instance) {
      injectActionDialogFragment(instance);
    }
  }

  /**
   * Injects ValtetiaPlayerFragment, which receives the most values of any injector here. It gets
   * the shared block, a ContentHelper, and seven player values through PlayerFieldInjector.
   */
  private static final class ValtetiaPlayerSubcomponentImpl implements AndroidInjector {
    private final ValtetiaPlayerSubcomponentImpl valtetiaPlayerSubcomponentImpl = this;

    private final AppComponentImpl component;

    ValtetiaPlayerSubcomponentImpl(AppComponentImpl component, ValtetiaPlayerFragment instance) {
      this.component = component;
    }

    /**
     * The player setters run after the shared block and ContentHelper. analyticsTrackerProvider is
     * the same provider SubFragment reads. Whether both fragments get one tracker object depends
     * on that provider, not on this code.
     */
    private ValtetiaPlayerFragment injectValtetiaPlayerFragment(ValtetiaPlayerFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      ViewFieldInjector.setContentHelper(instance, (ContentHelper) component.contentHelperProvider.get());
      PlayerFieldInjector.setPlayerRepository(instance, (PlayerRepository) component.playerRepositoryProvider.get());
      PlayerFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
      PlayerFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelperProvider.get());
      PlayerFieldInjector.setPlayerStateManager(instance, (PlayerStateManager) component.playerStateManagerProvider.get());
      PlayerFieldInjector.setPlayerEventTracker(instance, (PlayerEventTracker) component.playerEventTrackerProvider.get());
      PlayerFieldInjector.setPlayerConfig(instance, (PlayerConfig) component.playerConfigProvider.get());
      PlayerFieldInjector.setPlayerController(instance, (PlayerController) component.playerControllerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ValtetiaPlayerFragment) instance);
    }

    public void inject(ValtetiaPlayerFragment instance) {
      injectValtetiaPlayerFragment(instance);
    }
  }

  /**
   * Injects KnowMoreBottomSheetDialogFragment with the dispatching injector only.
   */
  private static final class KnowMoreSheetInjector implements AndroidInjector {
    private final KnowMoreSheetInjector knowMoreSheetInjector = this;

    private final AppComponentImpl component;

    KnowMoreSheetInjector(AppComponentImpl component, KnowMoreBottomSheetDialogFragment instance) {
      this.component = component;
    }

    private KnowMoreBottomSheetDialogFragment injectKnowMoreBottomSheetDialogFragment(KnowMoreBottomSheetDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((KnowMoreBottomSheetDialogFragment) instance);
    }

    public void inject(KnowMoreBottomSheetDialogFragment instance) {
      injectKnowMoreBottomSheetDialogFragment(instance);
    }
  }

  /**
   * Injects ListenerDialogFragment. The dispatching injector comes first, then the view model
   * factory through ListenerDialogFieldInjector.
   */
  private static final class ListenerDialogInjectorImpl implements AndroidInjector {
    private final ListenerDialogInjectorImpl listenerDialogInjectorImpl = this;

    private final AppComponentImpl component;

    ListenerDialogInjectorImpl(AppComponentImpl component, ListenerDialogFragment instance) {
      this.component = component;
    }

    private ListenerDialogFragment injectListenerDialogFragment(ListenerDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ListenerDialogFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ListenerDialogFragment) instance);
    }

    public void inject(ListenerDialogFragment instance) {
      injectListenerDialogFragment(instance);
    }
  }

  /**
   * Injects MessageDialogFragment with the dispatching injector only.
   */
  private static final class MessageDialogInjectorImpl implements AndroidInjector {
    private final MessageDialogInjectorImpl messageDialogInjectorImpl = this;

    private final AppComponentImpl component;

    MessageDialogInjectorImpl(AppComponentImpl component, MessageDialogFragment instance) {
      this.component = component;
    }

    private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((MessageDialogFragment) instance);
    }

    public void inject(MessageDialogFragment instance) {
      injectMessageDialogFragment(instance);
    }
  }

  /**
   * Injects FSConfirmAddressFragment with the dispatching injector and the six shared
   * ActivityFieldInjector values.
   */
  private static final class FSConfirmAddressSubcomponentImpl implements AndroidInjector {
    private final FSConfirmAddressSubcomponentImpl fsConfirmAddressSubcomponentImpl = this;

    private final AppComponentImpl component;

    FSConfirmAddressSubcomponentImpl(AppComponentImpl component, FSConfirmAddressFragment instance) {
      this.component = component;
    }

    private FSConfirmAddressFragment injectFSConfirmAddressFragment(FSConfirmAddressFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((FSConfirmAddressFragment) instance);
    }

    public void inject(FSConfirmAddressFragment instance) {
      injectFSConfirmAddressFragment(instance);
    }
  }

  /**
   * Injects FSInstallationMethodFragment with exactly the same set as
   * FSConfirmAddressSubcomponentImpl.
   */
  private static final class FSInstallationMethodSubcomponentImpl implements AndroidInjector {
    private final FSInstallationMethodSubcomponentImpl fsInstallationMethodSubcomponentImpl = this;

    private final AppComponentImpl component;

    FSInstallationMethodSubcomponentImpl(AppComponentImpl component,
        FSInstallationMethodFragment instance) {
      this.component = component;
    }

    private FSInstallationMethodFragment injectFSInstallationMethodFragment(FSInstallationMethodFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((FSInstallationMethodFragment) instance);
    }

    public void inject(FSInstallationMethodFragment instance) {
      injectFSInstallationMethodFragment(instance);
    }
  }

  /**
   * Injects FSInstalltionScheduleFragment. It gets the shared block, then a second view model
   * factory and a SubscriptionManager through ScheduleFieldInjector.
   */
  private static final class FSInstallationScheduleSubcomponentImpl implements AndroidInjector {
    private final FSInstallationScheduleSubcomponentImpl fsInstallationScheduleSubcomponentImpl = this;

    private final AppComponentImpl component;

    FSInstallationScheduleSubcomponentImpl(AppComponentImpl component,
        FSInstalltionScheduleFragment instance) {
      this.component = component;
    }

    /**
     * viewModelFactoryProvider.get() is called twice here, once for ActivityFieldInjector and once
     * for ScheduleFieldInjector. If that provider makes a new object per call, the two setters
     * hold two different factories. Keep AndroidInjector after the shared block so that
     * order stays the same.
     */
    private FSInstalltionScheduleFragment injectFSInstalltionScheduleFragment(FSInstalltionScheduleFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      ScheduleFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ScheduleFieldInjector.setSubscriptionManager(instance, (SubscriptionManager) component.subscriptionManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((FSInstalltionScheduleFragment) instance);
    }

    public void inject(FSInstalltionScheduleFragment instance) {
      injectFSInstalltionScheduleFragment(instance);
    }
  }

  /**
   * Injects ConfirmationBottomSheetDialogFragment with the dispatching injector only.
   */
  private static final class ConfirmationSheetInjector implements AndroidInjector {
    private final ConfirmationSheetInjector confirmationSheetInjector = this;

    private final AppComponentImpl component;

    ConfirmationSheetInjector(AppComponentImpl component,
        ConfirmationBottomSheetDialogFragment instance) {
      this.component = component;
    }

    private ConfirmationBottomSheetDialogFragment injectConfirmationBottomSheetDialogFragment(ConfirmationBottomSheetDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ConfirmationBottomSheetDialogFragment) instance);
    }

    public void inject(ConfirmationBottomSheetDialogFragment instance) {
      injectConfirmationBottomSheetDialogFragment(instance);
    }
  }

  /**
   * Injects NoticeDialogFragment with the dispatching injector only.
   */
  private static final class NoticeDialogInjectorImpl implements AndroidInjector {
    private final NoticeDialogInjectorImpl noticeDialogInjectorImpl = this;

    private final AppComponentImpl component;

    NoticeDialogInjectorImpl(AppComponentImpl component, NoticeDialogFragment instance) {
      this.component = component;
    }

    private NoticeDialogFragment injectNoticeDialogFragment(NoticeDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((NoticeDialogFragment) instance);
    }

    public void inject(NoticeDialogFragment instance) {
      injectNoticeDialogFragment(instance);
    }
  }

  /**
   * Injects LanguageGenreFragment. It gets the shared block, then a LanguageGenreHelper and a
   * GenreRepository through LanguageGenreFieldInjector.
   */
  private static final class LanguageGenreSubcomponentImpl implements AndroidInjector {
    private final LanguageGenreSubcomponentImpl languageGenreSubcomponentImpl = this;

    private final AppComponentImpl component;

    LanguageGenreSubcomponentImpl(AppComponentImpl component, LanguageGenreFragment instance) {
      this.component = component;
    }

    /**
     * The two AndroidInjector setters run after the shared block, the helper before the
     * repository.
     */
    private LanguageGenreFragment injectLanguageGenreFragment(LanguageGenreFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      LanguageGenreFieldInjector.setLanguageGenreHelper(instance, (LanguageGenreHelper) component.languageGenreHelperProvider.get());
      LanguageGenreFieldInjector.setGenreRepository(instance, (GenreRepository) component.genreRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((LanguageGenreFragment) instance);
    }

    public void inject(LanguageGenreFragment instance) {
      injectLanguageGenreFragment(instance);
    }
  }

  /**
   * Injects CurrentSubscriptionFragment. It gets the shared block, a ContentHelper, then a
   * SubscriptionManager through CurrentSubscriptionFieldInjector.
   */
  private static final class CurrentSubscriptionSubcomponentImpl implements AndroidInjector {
    private final CurrentSubscriptionSubcomponentImpl currentSubscriptionSubcomponentImpl = this;

    private final AppComponentImpl component;

    CurrentSubscriptionSubcomponentImpl(AppComponentImpl component,
        CurrentSubscriptionFragment instance) {
      this.component = component;
    }

    /**
     * subscriptionManagerProvider is also read by the schedule and subscription injectors. Each
     * inject call asks it again rather than reusing an earlier result.
     */
    private CurrentSubscriptionFragment injectCurrentSubscriptionFragment(CurrentSubscriptionFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      ViewFieldInjector.setContentHelper(instance, (ContentHelper) component.contentHelperProvider.get());
      CurrentSubscriptionFieldInjector.setSubscriptionManager(instance, (SubscriptionManager) component.subscriptionManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((CurrentSubscriptionFragment) instance);
    }

    public void inject(CurrentSubscriptionFragment instance) {
      injectCurrentSubscriptionFragment(instance);
    }
  }

  /**
   * Injects SubscriptionFragment. It gets the same set as CurrentSubscriptionSubcomponentImpl, but
   * the SubscriptionManager goes through AndroidInjector instead.
   */
  private static final class SubscriptionSubcomponentImpl implements AndroidInjector {
    private final SubscriptionSubcomponentImpl subscriptionSubcomponentImpl = this;

    private final AppComponentImpl component;

    SubscriptionSubcomponentImpl(AppComponentImpl component, SubscriptionFragment instance) {
      this.component = component;
    }

    /**
     * ContentHelper is set before the SubscriptionManager, matching the order in
     * CurrentSubscriptionSubcomponentImpl.
     */
    private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.analyticsDispatcherProvider.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.dataStoreProvider.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.preferenceHelperProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      ViewFieldInjector.setContentHelper(instance, (ContentHelper) component.contentHelperProvider.get());
      SubscriptionFieldInjector.setSubscriptionManager(instance, (SubscriptionManager) component.subscriptionManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((SubscriptionFragment) instance);
    }

    public void inject(SubscriptionFragment instance) {
      injectSubscriptionFragment(instance);
    }
  }

// This part of the generated component holds member injectors and subcomponent factories
// for screens, dialogs and sheets. Each injector reads its dependencies from the component;
// the component's providers are declared in the other parts.

    /**
     * AndroidInjector for SwitchAccountDialogFragment, exposed as ProfileSettings. It sets only the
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
            RatingSheetHelper.injectHelper(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
     * AndroidInjector for ConfirmDialogFragment, exposed as UserStatusSubcomponent. The presenter is the
     * only field it sets.
     */
    private static final class BaseMembersInjector implements AndroidInjector {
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
     * AndroidInjector is backed by BaseMembersInjector. A ConfirmDialogFragment built
     * through this factory therefore gets only its presenter.
     */
    private static final class UserStatusSubcomponentFactory implements AndroidInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed that is not a ConfirmDialogFragment fails on this cast.
            return createSubcomponent((ConfirmDialogFragment) seedInstance);
        }

        public AndroidInjector createSubcomponent(ConfirmDialogFragment fragment) {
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
    private static final class AppleMusicInterstitialBuilder implements AndroidInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createSubcomponent((AppleMusicInterstitialFragment) seedInstance);
        }

        public AndroidInjector createSubcomponent(AppleMusicInterstitialFragment fragment) {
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
    private static final class LicenseActivityFactory implements AndroidInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object seedInstance) {
            return createSubcomponent((LicenseAgreementActivity) seedInstance);
        }

        public AndroidInjector createSubcomponent(LicenseAgreementActivity activity) {
            // A null activity is rejected before its injector is created.
            Preconditions.checkNotNull(activity);
            return new LicenseAgreementActivityInjector(this.component, activity);
        }

        private LicenseActivityFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * AndroidInjector for VoiceRecognizerDialogFragment. It adds the search tracker after the shared base
     * fields.
     */
    private static final class VoiceRecognizerInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
     * DeviceAnalytics through ViewFieldInjector, then seven AndroidInjector fields.
     */
    private static final class TtnPlayerInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
            TtnPlayerEventInjector.injectAnalyticsTracker(instance, (analytics.AnalyticsTracker) this.component.appleAnalyticsTracker.get());
            TtnPlayerEventInjector.injectPubnubHelper(instance, (PubnubHelper) this.component.pubnubHelper.get());
            TtnPlayerEventInjector.injectWatchlistTracker(instance, (WatchlistTracker) this.component.watchlistTracker.get());
            TtnPlayerEventInjector.injectHomeTracker(instance, (HomeAnalyticsTracker) this.component.homeAnalyticsProvider.get());
            TtnPlayerEventInjector.injectAppTracker(instance, (EventTracker) this.component.appEventTracker.get());
            // In the same way, analytics.events2.EventTracker is a different type from the
            // imported EventTracker that injectAppTracker receives on the line before. Each comes
            // from its own provider, appEventTracker or detailsEventTracker.
            TtnPlayerEventInjector.injectEventTracker(instance, (analytics.events2.EventTracker) this.component.detailsEventTracker.get());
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
     * AndroidInjector for SwitchAccountFragment. It adds the profile router and the Pubnub helper to the
     * base fields.
     */
    private static final class SwitchAccountInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
    private static final class EditNotificationsInjector implements AndroidInjector {
        private final EditNotificationsInjector self = this;
        private final AppComponentImpl component;

        EditNotificationsInjector(AppComponentImpl component, EditNotificationsDialog instance) {
            this.component = component;
        }

        private EditNotificationsDialog injectEditNotificationsDialog(EditNotificationsDialog instance) {
            // The factory comes from viewModelFactory.get(), not from provideViewModelFactory().
            EditNotificationsFieldInjector.injectFactory(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
     * AndroidInjector for NotificationFragment. It adds notification preferences after the shared base
     * fields.
     */
    private static final class NotificationFragmentInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
    private static final class LinkAccountsSuccessInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
    private static final class LinkAccountsOtpInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
    private static final class LinkAccountsInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
     * AndroidInjector for TransactionHistoryFragment. It adds the profile router after the base fields.
     */
    private static final class TransactionHistoryInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
    private static final class DeviceListSettingsInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
    private static final class DeviceListLoginInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
     * AndroidInjector for AppSeeAllFragment, exposed as ProfileContact. It sets base fields only.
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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
     * AndroidInjector for UpdatePasswordFragment. It adds the ApiClient after the shared base fields.
     */
    private static final class UpdatePasswordInjector implements AndroidInjector {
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
            ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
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

/**
 * Holds the per-screen injectors and the factories that build them. All of them draw their values
 * from one AppComponentImpl, and each nested type keeps only the component it was built with.
 */

    private static final class ContactUsBuilder implements AndroidInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((ContactUsFragment) instance);
        }

        public AndroidInjector createSubcomponent(ContactUsFragment fragment) {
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

    private static final class EditProfileInjector implements AndroidInjector {
        private final EditProfileInjector self = this;
        private final AppComponentImpl component;

        EditProfileInjector(AppComponentImpl component, EditProfileFragment fragment) {
            this.component = component;
        }

        private EditProfileFragment injectFields(EditProfileFragment instance) {
            // Members go in from the most basic supertype outward: the InjectableFragment android
            // injector first, then the six BaseFragment members, then the fragment's own. Keep
            // that order when adding a member.
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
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

    private static final class FreemiumAccountInjector implements AndroidInjector {
        private final FreemiumAccountInjector self = this;
        private final AppComponentImpl component;

        FreemiumAccountInjector(AppComponentImpl component, FreemiumAccountFragment fragment) {
            this.component = component;
        }

        private FreemiumAccountFragment injectFields(FreemiumAccountFragment instance) {
            // The same base sequence as the other fragments, plus one DeviceAnalyticsFragment
            // member after the BaseFragment ones. That member must follow them to keep the
            // supertype order.
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            base.DeviceAnalyticsFragment_MembersInjector.injectDeviceAnalytics(instance, (app.devices.DeviceAnalytics) component.deviceAnalytics.get());
            ViewFieldInjector.setViewModelFactory(instance, (DeviceAnalytics) component.deviceAnalytics.get());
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

    private static final class MyAccountInjector implements AndroidInjector {
        private final MyAccountInjector self = this;
        private final AppComponentImpl component;

        MyAccountInjector(AppComponentImpl component, MyAccountFragment fragment) {
            this.component = component;
        }

        private MyAccountFragment injectFields(MyAccountFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            base.DeviceAnalyticsFragment_MembersInjector.injectDeviceAnalytics(instance, (app.devices.DeviceAnalytics) component.deviceAnalytics.get());
            app.injection2.MyAccountFragmentInjector.injectDelegate(instance, (app.analytics8.HomeAnalyticsTracker) component.homeAnalyticsProvider.get());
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

    private static final class CardScreenSubcomponentImpl implements AndroidInjector {
        CardScreenSubcomponentImpl(AppComponentImpl component, CardScreen screen) {
        }

        @Override
        public void inject(Object instance) {
        }
    }

    private static final class PageScreenSubcomponentImpl implements AndroidInjector {
        PageScreenSubcomponentImpl(AppComponentImpl component, PageScreen screen) {
        }

        @Override
        public void inject(Object instance) {
        }
    }

    private static final class PanelScreenSubcomponentImpl implements AndroidInjector {
        PanelScreenSubcomponentImpl(AppComponentImpl component, PanelScreen screen) {
        }

        @Override
        public void inject(Object instance) {
        }
    }

    private static final class SheetScreenSubcomponentImpl implements AndroidInjector {
        SheetScreenSubcomponentImpl(AppComponentImpl component, SheetScreen screen) {
        }

        @Override
        public void inject(Object instance) {
        }
    }

    private static final class InjectableScreenSubcomponentImpl implements AndroidInjector {
        InjectableScreenSubcomponentImpl(AppComponentImpl component, InjectableScreen screen) {
        }

        @Override
        public void inject(Object instance) {
        }
    }

    private static final class SortDialogInjector implements AndroidInjector {
        private final AppComponentImpl component;

        SortDialogInjector(AppComponentImpl component, ConfettiDialogFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            ((ConfettiDialogFragment) instance).viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        }
    }

    private static final class SimpleDialogInjector implements AndroidInjector {
        private final SimpleDialogInjector self = this;
        private final AppComponentImpl component;

        SimpleDialogInjector(AppComponentImpl component, SimpleDialogFragment dialog) {
            this.component = component;
        }

        private SimpleDialogFragment injectFields(SimpleDialogFragment instance) {
            support.InjectableDialogFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectMembers((SimpleDialogFragment) instance);
        }

        public void injectMembers(SimpleDialogFragment instance) {
            injectFields(instance);
        }
    }

    private static final class CancellationRevokeDialogInjector implements AndroidInjector {
        private final CancellationRevokeDialogInjector self = this;
        private final AppComponentImpl component;

        CancellationRevokeDialogInjector(AppComponentImpl component, CancellationRevokeDialog dialog) {
            this.component = component;
        }

        private CancellationRevokeDialog injectFields(CancellationRevokeDialog instance) {
            // The same three BaseBottomSheet members as the cancellation confirmation sheet, with
            // no android injector.
            ServiceFieldInjector.setServiceLifecycle(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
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

    private static final class PlanDetailSubcomponentBuilder implements AndroidInjector {
        private final PlanDetailSubcomponentBuilder self = this;
        private final AppComponentImpl component;

        PlanDetailSubcomponentBuilder(AppComponentImpl component, subscription.PlanDetailDialog dialog) {
            this.component = component;
        }

        private subscription.PlanDetailDialog injectFields(subscription.PlanDetailDialog instance) {
            // Same two-step order as SubscriptionDetailDialog: the supertype's android injector,
            // then the class's own view model factory.
            support.InjectableDialogFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            subscription.PlanDetailDialog_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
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

    private static final class LicenseFragmentSubcomponent implements AndroidInjector {
        private final LicenseFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        LicenseFragmentSubcomponent(AppComponentImpl component, LicenseAgreementFragment fragment) {
            this.component = component;
        }

        private LicenseAgreementFragment injectFields(LicenseAgreementFragment instance) {
            // Only the base fragment members are set here. LicenseAgreementFragment gets no extra
            // member of its own.
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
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

    private static final class TermsSubcomponentInjector implements AndroidInjector {
        private final TermsSubcomponentInjector self = this;
        private final AppComponentImpl component;

        TermsSubcomponentInjector(AppComponentImpl component, TermsConditionFragment fragment) {
            this.component = component;
        }

        private TermsConditionFragment injectFields(TermsConditionFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            app.form.TermsConditionFragmentInjector.injectHelpContent(instance, component.helpContent.get());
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

    private static final class PrivacySubcomponentInjector implements AndroidInjector {
        private final PrivacySubcomponentInjector self = this;
        private final AppComponentImpl component;

        PrivacySubcomponentInjector(AppComponentImpl component, PrivacyPolicyFragment fragment) {
            this.component = component;
        }

        private PrivacyPolicyFragment injectFields(PrivacyPolicyFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            app.form.PrivacyPolicyFragmentInjector.injectHelpContent(instance, component.helpContent.get());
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

    private static final class FaqFragmentSubcomponentImpl implements AndroidInjector {
        private final AppComponentImpl component;

        FaqFragmentSubcomponentImpl(AppComponentImpl component, FaqFragment fragment) {
            this.component = component;
        }

        private FaqFragment injectFields(FaqFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            FaqFragmentInjector.injectFaqContent(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            FaqFragmentInjector.injectHelpContent(instance, component.helpContent.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectFields((FaqFragment) instance);
        }
    }

    private static final class NotificationSettingsSubcomponentInjector implements AndroidInjector {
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
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            app.form.NotificationSettingsFragmentInjector.injectNotificationPreferences(instance, (app.notifications.NotificationPreferences) component.notificationPreferences.get());
            app.form.NotificationSettingsFragmentInjector.injectViewModelFactory(instance, (app.form.NotificationSettingsAnalytics) component.notificationSettingsAnalytics.get());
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

    private static final class ContactUsSubcomponentInjector implements AndroidInjector {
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
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            app.form.ContactUsFragmentInjector.injectViewModelFactory(instance, (app.form.NotificationSettingsAnalytics) component.notificationSettingsAnalytics.get());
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

    private static final class SubHomeSubcomponentInjector implements AndroidInjector {
        private final SubHomeSubcomponentInjector self = this;
        private final AppComponentImpl component;

        SubHomeSubcomponentInjector(AppComponentImpl component, SubHomeFragment fragment) {
            this.component = component;
        }

        private SubHomeFragment injectFields(SubHomeFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // SubHomeFragment, like the account fragments, takes the DeviceAnalyticsFragment
            // member before its own apple analytics member.
            base.DeviceAnalyticsFragment_MembersInjector.injectDeviceAnalytics(instance, (app.devices.DeviceAnalytics) component.deviceAnalytics.get());
            subpage.SubHomeFragment_MembersInjector.injectAppleAnalytics(instance, (analytics.AnalyticsTracker) component.appleAnalytics.get());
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

    private static final class SeeAllSubcomponentInjector implements AndroidInjector {
        private final SeeAllSubcomponentInjector self = this;
        private final AppComponentImpl component;

        SeeAllSubcomponentInjector(AppComponentImpl component, SeeAllFragment fragment) {
            this.component = component;
        }

        private SeeAllFragment injectFields(SeeAllFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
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

    private static final class SearchSubcomponentInjector implements AndroidInjector {
        private final SearchSubcomponentInjector self = this;
        private final AppComponentImpl component;

        SearchSubcomponentInjector(AppComponentImpl component, SearchFragment fragment) {
            this.component = component;
        }

        private SearchFragment injectFields(SearchFragment instance) {
            support.InjectableFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
            ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
            ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
            ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // The value comes from the provider named coachMarkPresenter and is cast to
            // CoachMarkSettings. If that provider's binding changes type, this line throws
            // ClassCastException when the search screen is injected.
            search.SearchFragment_MembersInjector.injectCoachMarkSettings(instance, (coachmark.CoachMarkPresenter) component.coachMarkPresenter.get());
            // Search takes four own members after the base ones, each read from its own provider
            // at injection time.
            search.SearchFragment_MembersInjector.injectSearchAnalyticsTracker(instance, (app.analytics.search.SearchAnalyticsTracker) component.searchAnalyticsTracker.get());
            search.SearchFragment_MembersInjector.injectGameAnalyticsTracker(instance, (games.GameAnalyticsTracker) component.gameAnalyticsTracker.get());
            search.SearchFragment_MembersInjector.injectEventTracker(instance, (analytics.events2.EventTracker) component.detailsEventTracker.get());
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

/**
 * Holds the per-target injectors and subcomponent factories. Each keeps only a reference to the
 * shared AppComponentImpl and reads every dependency from it at injection time, so a target's
 * members are whatever the component's providers return when inject runs.
 */

  /**
   * Sets the members of an ApplePrimeActivationPopup from the shared component.
   */
  private static final class ApplePrimeActivationPopupInjector implements AndroidInjector {
    private final ApplePrimeActivationPopupInjector self = this;
    private final AppComponentImpl component;

    ApplePrimeActivationPopupInjector(AppComponentImpl component, ApplePrimeActivationPopup instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((ApplePrimeActivationPopup) instance);
    }

    public void inject(ApplePrimeActivationPopup instance) {
      injectMembers(instance);
    }

    /**
     * No dispatching injector is set for this popup, unlike BottomSheetInjector and
     * BaseMembersInjector. The three BaseDialog members come first and the popup's own trackers
     * after them.
     */
    private ApplePrimeActivationPopup injectMembers(ApplePrimeActivationPopup instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ApplePrimeActivationPopupMembersInjector.injectAppsActivationTracker(instance, (AppsActivationTracker) component.appsActivationTracker.get());
      ApplePrimeActivationPopupMembersInjector.injectAppleAnalyticsTracker(instance, (analytics.AnalyticsTracker) component.appleAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of an AppSplashFragment from the shared component.
   */
  private static final class AppSplashFragmentInjector implements AndroidInjector {
    private final AppSplashFragmentInjector self = this;
    private final AppComponentImpl component;

    AppSplashFragmentInjector(AppComponentImpl component, AppSplashFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((AppSplashFragment) instance);
    }

    public void inject(AppSplashFragment instance) {
      injectMembers(instance);
    }

    /**
     * Fragment injectors keep one order: the dispatching injector, then the six BaseFragment
     * members, then the fragment's own members. Later calls can overwrite earlier ones on the same
     * field, so calls for the fragment's own members belong last.
     */
    private AppSplashFragment injectMembers(AppSplashFragment instance) {
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      // Runs after the BaseFragment catalog helper call. If both set the same member, the value
      // from this line is the one kept.
      AppSplashFragmentMembersInjector.injectCatalogHelper(instance, (AppsFlyerHelper) component.catalogHelper.get());
      // These splash-specific trackers are not among the BaseFragment members, so they come only
      // from the calls here.
      AppSplashFragmentMembersInjector.injectAppAnalyticsTracker(instance, (AppAnalyticsTracker) component.appAnalyticsTracker.get());
      AppSplashFragmentMembersInjector.injectSubscriptionAnalytics(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
      return instance;
    }
  }

  /**
   * Sets the members of an AppleInterstitialFragment from the shared component.
   */
  private static final class AppleInterstitialFragmentInjector implements AndroidInjector {
    private final AppleInterstitialFragmentInjector self = this;
    private final AppComponentImpl component;

    AppleInterstitialFragmentInjector(AppComponentImpl component, AppleInterstitialFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((AppleInterstitialFragment) instance);
    }

    public void inject(AppleInterstitialFragment instance) {
      injectMembers(instance);
    }

    /**
     * Follows the fragment order: dispatching injector, BaseFragment members, then this fragment's
     * view-model factory and Apple analytics tracker.
     */
    private AppleInterstitialFragment injectMembers(AppleInterstitialFragment instance) {
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      // This subclass call runs after the BaseFragment calls. If both write the same view-model
      // factory member, the value from this line is the one left on the fragment; moving it above
      // the base calls would reverse that.
      AppleInterstitialFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      AppleInterstitialFragmentMembersInjector.injectAppleAnalyticsTracker(instance, (analytics.AnalyticsTracker) component.appleAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of an AppleMusicInterstitialFragment from the shared component.
   */
  private static final class AppleMusicInterstitialFragmentInjector implements AndroidInjector {
    private final AppleMusicInterstitialFragmentInjector self = this;
    private final AppComponentImpl component;

    AppleMusicInterstitialFragmentInjector(AppComponentImpl component, AppleMusicInterstitialFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((AppleMusicInterstitialFragment) instance);
    }

    public void inject(AppleMusicInterstitialFragment instance) {
      injectMembers(instance);
    }

    /**
     * Adds only the Apple analytics tracker after the BaseFragment members; it does not repeat the
     * view-model factory call that AppleInterstitialFragmentInjector makes.
     */
    private AppleMusicInterstitialFragment injectMembers(AppleMusicInterstitialFragment instance) {
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      AppleMusicInterstitialFragmentMembersInjector.injectAppleAnalyticsTracker(instance, (analytics.AnalyticsTracker) component.appleAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a BingeOfferFragment from the shared component.
   */
  private static final class BingeOfferFragmentInjector implements AndroidInjector {
    private final BingeOfferFragmentInjector self = this;
    private final AppComponentImpl component;

    BingeOfferFragmentInjector(AppComponentImpl component, BingeOfferFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((BingeOfferFragment) instance);
    }

    public void inject(BingeOfferFragment instance) {
      injectMembers(instance);
    }

    /**
     * A BaseDialog-based target: no dispatching injector is set, and the three BaseDialog members
     * precede the home analytics tracker.
     */
    private BingeOfferFragment injectMembers(BingeOfferFragment instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      BingeOfferFragmentMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Sets the members of a DetailsFragment from the shared component.
   */
  private static final class DetailsFragmentInjector implements AndroidInjector {
    private final DetailsFragmentInjector self = this;
    private final AppComponentImpl component;

    DetailsFragmentInjector(AppComponentImpl component, DetailsFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((DetailsFragment) instance);
    }

    public void inject(DetailsFragment instance) {
      injectMembers(instance);
    }

    /**
     * Has the longest chain: dispatching injector, BaseFragment members, one BaseDetailFragment
     * member, then seven DetailsFragment members. The BaseDetailFragment step sits between the
     * BaseFragment and DetailsFragment steps.
     */
    private DetailsFragment injectMembers(DetailsFragment instance) {
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      BaseDetailFragmentMembersInjector.injectDeviceAnalytics(instance, (DeviceAnalytics) component.deviceAnalytics.get());
      // Each tracker and helper below is fetched with its own provider get call; a
      // ClassCastException on any of them leaves every member above it already set.
      DetailsFragmentMembersInjector.injectViewModelFactory(instance, (app.viewmodel.ViewModelFactory) component.viewModelFactoryProvider.get());
      DetailsFragmentMembersInjector.injectContentAnalyticsTracker(instance, (ContentAnalyticsTracker) component.contentAnalyticsTracker.get());
      DetailsFragmentMembersInjector.injectAppleAnalyticsTracker(instance, (analytics.AnalyticsTracker) component.appleAnalyticsTracker.get());
      DetailsFragmentMembersInjector.injectPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
      DetailsFragmentMembersInjector.injectWatchlistTracker(instance, (WatchlistTracker) component.watchlistTracker.get());
      DetailsFragmentMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsProvider.get());
      DetailsFragmentMembersInjector.injectEventTracker(instance, (EventTracker) component.eventTracker.get());
      DetailsFragmentMembersInjector.injectDetailsEventTracker(instance, (analytics.events2.EventTracker) component.detailsEventTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a GamePlayerActivity. The dispatching injector is built here rather than
   * taken from the component.
   */
  private static final class GamePlayerActivityInjector implements AndroidInjector {
    private final GamePlayerActivityInjector self = this;
    private final AppComponentImpl component;

    GamePlayerActivityInjector(AppComponentImpl component, GamePlayerActivity instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((GamePlayerActivity) instance);
    }

    // Builds an injector that dispatches over the component's injector factories.
    AndroidInjector androidInjector() {
      // A new injector and a fresh call to buildClassProviderMap happen on every invocation;
      // nothing is cached in this class.
      return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
    }

    /**
     * Delegates to injectMembers; the returned instance is the one passed in.
     */
    public void inject(GamePlayerActivity instance) {
      injectMembers(instance);
    }

    /**
     * Activities use AndroidInjector, whose member set differs from the fragment one:
     * it adds login, subscription, app analytics and pubnub members and has no analytics tracker.
     */
    private GamePlayerActivity injectMembers(GamePlayerActivity instance) {
      // Unlike the fragment and dialog injectors, this activity gets its dispatching injector from
      // androidInjector() rather than component.dispatchingInjectorOfObject(), so each injection builds a
      // new one.
      InjectableActivityMembersInjector.injectDispatchingInjector(instance, androidInjector());
      ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
      ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
      ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
      BaseActivityMembersInjector.injectAppAnalyticsTracker(instance, (AppAnalyticsTracker) component.appAnalyticsTracker.get());
      ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
      ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
      ScreenFieldInjector.setProcessLifecycle(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }
  }

  /**
   * Sets the members of a MYOPDeboardingPartnerPopup from the shared component.
   */
  private static final class MYOPDeboardingPartnerPopupInjector implements AndroidInjector {
    private final MYOPDeboardingPartnerPopupInjector self = this;
    private final AppComponentImpl component;

    MYOPDeboardingPartnerPopupInjector(AppComponentImpl component, MYOPDeboardingPartnerPopup instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((MYOPDeboardingPartnerPopup) instance);
    }

    public void inject(MYOPDeboardingPartnerPopup instance) {
      injectMembers(instance);
    }

    /**
     * A BaseDialog-based target: the three BaseDialog members first, then the home analytics
     * tracker.
     */
    private MYOPDeboardingPartnerPopup injectMembers(MYOPDeboardingPartnerPopup instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      MYOPDeboardingPartnerPopupMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Sets the members of a PaymentProcessFragment from the shared component.
   */
  private static final class PaymentProcessFragmentInjector implements AndroidInjector {
    private final PaymentProcessFragmentInjector self = this;
    private final AppComponentImpl component;

    PaymentProcessFragmentInjector(AppComponentImpl component, PaymentProcessFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((PaymentProcessFragment) instance);
    }

    public void inject(PaymentProcessFragment instance) {
      injectMembers(instance);
    }

    /**
     * Follows the fragment order and adds only the subscription analytics member after the
     * BaseFragment members.
     */
    private PaymentProcessFragment injectMembers(PaymentProcessFragment instance) {
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      app.navigation.PaymentProcessFragmentInjector.injectViewModelFactory(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
      return instance;
    }
  }

  /**
   * Sets the members of a PrimeActivationFragment from the shared component.
   */
  private static final class PrimeActivationFragmentInjector implements AndroidInjector {
    private final PrimeActivationFragmentInjector self = this;
    private final AppComponentImpl component;

    PrimeActivationFragmentInjector(AppComponentImpl component, PrimeActivationFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((PrimeActivationFragment) instance);
    }

    public void inject(PrimeActivationFragment instance) {
      injectMembers(instance);
    }

    /**
     * Only the dispatching injector and the six BaseFragment members are set; this fragment has no
     * members of its own injected here.
     */
    private PrimeActivationFragment injectMembers(PrimeActivationFragment instance) {
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }
  }

  /**
   * Sets the members of a PrimeInterstitialFragment from the shared component.
   */
  private static final class PrimeInterstitialFragmentInjector implements AndroidInjector {
    private final PrimeInterstitialFragmentInjector self = this;
    private final AppComponentImpl component;

    PrimeInterstitialFragmentInjector(AppComponentImpl component, PrimeInterstitialFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((PrimeInterstitialFragment) instance);
    }

    public void inject(PrimeInterstitialFragment instance) {
      injectMembers(instance);
    }

    /**
     * Follows the fragment order and adds the prime event tracker after the BaseFragment members.
     */
    private PrimeInterstitialFragment injectMembers(PrimeInterstitialFragment instance) {
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      PrimeInterstitialFragmentMembersInjector.injectPrimeEventTracker(instance, (PrimeEventTracker) component.primeEventTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a PrimeRedirectionPopup from the shared component.
   */
  private static final class PrimeRedirectionPopupInjector implements AndroidInjector {
    private final PrimeRedirectionPopupInjector self = this;
    private final AppComponentImpl component;

    PrimeRedirectionPopupInjector(AppComponentImpl component, PrimeRedirectionPopup instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((PrimeRedirectionPopup) instance);
    }

    public void inject(PrimeRedirectionPopup instance) {
      injectMembers(instance);
    }

    /**
     * A BaseDialog-based target: the three BaseDialog members come first, then the prime event
     * tracker and a second view-model factory call.
     */
    private PrimeRedirectionPopup injectMembers(PrimeRedirectionPopup instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      PrimeRedirectionPopupMembersInjector.injectPrimeEventTracker(instance, (PrimeEventTracker) component.primeEventTracker.get());
      // Runs after the BaseDialog view-model factory call. If both set the same member, this later
      // write is the one kept.
      PrimeRedirectionPopupMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets the members of a WatchlistFragment from the shared component.
   */
  private static final class WatchlistFragmentInjector implements AndroidInjector {
    private final WatchlistFragmentInjector self = this;
    private final AppComponentImpl component;

    WatchlistFragmentInjector(AppComponentImpl component, WatchlistFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((WatchlistFragment) instance);
    }

    public void inject(WatchlistFragment instance) {
      injectMembers(instance);
    }

    /**
     * Follows the fragment order, then sets the watchlist tracker and the home analytics tracker.
     */
    private WatchlistFragment injectMembers(WatchlistFragment instance) {
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjectorOfObject());
      ActivityFieldInjector.setPlaybackController(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      WatchlistFragmentMembersInjector.injectWatchlistTracker(instance, (WatchlistTracker) component.watchlistTracker.get());
      WatchlistFragmentMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsProvider.get());
      return instance;
    }
  }

// Generated injector: nested factories and injectors that wire the app's activities,
// fragments and sheets to the component.

    /**
     * Builder keyed to InfoDialogFragment.
     */
    private static final class InfoDialogSubcomponentFactory implements AndroidInjector.Factory {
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
        public AndroidInjector build(InfoDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            // The result is a BottomSheetInjector, returned under the AndroidInjector type.
            return new BottomSheetInjector(component, instance);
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
    private static final class GenericSheetBuilder implements AndroidInjector.Factory {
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
        public AndroidInjector build(ConfirmDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BaseMembersInjector(component, instance);
        }
    }

    /**
     * Builder for BingeDialogFragment injectors, exposed as SubscriptionDetailSubcomponentBuilder.
     */
    private static final class SubscriptionDetailSubcomponentFactory implements AndroidInjector.Factory {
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
        public AndroidInjector build(BingeDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new FeatureMembersInjector(component, instance);
        }
    }

    /**
     * Builds AppSplashFragment injectors.
     */
    private static final class AppSplashFragmentSubcomponentFactory implements AndroidInjector.Factory {
        private final AppComponentImpl component;

        private AppSplashFragmentSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((AppSplashFragment) instance);
        }

        public AndroidInjector build(AppSplashFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AppSplashFragmentInjector(component, instance);
        }
    }

    /**
     * Builds AppleInterstitialFragment injectors.
     */
    private static final class AppleInterstitialAppleInterstitialFragmentBuilder implements AndroidInjector.Factory {
        private final AppComponentImpl component;

        private AppleInterstitialAppleInterstitialFragmentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((AppleInterstitialFragment) instance);
        }

        public AndroidInjector build(AppleInterstitialFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AppleInterstitialFragmentInjector(component, instance);
        }
    }

    /**
     * Builder for the AppSplashActivity injector. It is the only activity builder in this class,
     * and its injector is created from the same component.
     */
    private static final class AppSplashAppSplashActivityBuilder implements AndroidInjector.Factory {
        private final AppComponentImpl component;

        private AppSplashAppSplashActivityBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return build((AppSplashActivity) instance);
        }

        public AndroidInjector build(AppSplashActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AppSplashActivitySubcomponentImpl(component, instance);
        }
    }

    /**
     * AndroidInjector for DeviceListManagementActivity. It sets only the shared base-screen members, no
     * activity-specific ones.
     */
    private static final class DeviceListManagementActivityInjector implements AndroidInjector {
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
        public void inject(Object instance) {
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
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            // The ViewModelProvider.Factory comes from the viewModelFactory field here.
            // BaseMembersInjector instead calls provideViewModelFactory().
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        /**
         * Package-private and called once per inject. Each screen instance gets its own
         * DependencyProvider.
         */
        DispatchingAndroidInjector createMapFactory() {
            // Builds a new DependencyProvider on every call from the component's class-to-provider
            // map plus a second map that is always empty.
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for PaymentJourneyActivity. It sets the base-screen members plus a broadcast helper
     * and a view-model factory of its own.
     */
    private static final class PaymentJourneyActivityInjector implements AndroidInjector {
        private final PaymentJourneyActivityInjector self;
        private final AppComponentImpl component;

        PaymentJourneyActivityInjector(AppComponentImpl component, PaymentJourneyActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            inject((PaymentJourneyActivity) instance);
        }

        public void inject(PaymentJourneyActivity instance) {
            injectPaymentJourneyActivity(instance);
        }

        /**
         * Base-screen fields first, then the two AndroidInjector fields. The
         * last two repeat get() calls already made above.
         */
        private PaymentJourneyActivity injectPaymentJourneyActivity(PaymentJourneyActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            app.navigation.PaymentJourneyActivityInjector.injectBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            app.navigation.PaymentJourneyActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            return instance;
        }

        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for FreemiumSubscriptionActivity. It has the same shape as the payment-journey
     * injector.
     */
    private static final class FreemiumSubscriptionActivityInjector implements AndroidInjector {
        private final FreemiumSubscriptionActivityInjector self;
        private final AppComponentImpl component;

        FreemiumSubscriptionActivityInjector(AppComponentImpl component, FreemiumSubscriptionActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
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
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            app.navigation.FreemiumSubscriptionActivityInjector.injectBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            app.navigation.FreemiumSubscriptionActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            return instance;
        }

        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for LicenseAgreementActivity. It sets base-screen members only.
     */
    private static final class LicenseAgreementActivityInjector implements AndroidInjector {
        private final LicenseAgreementActivityInjector self;
        private final AppComponentImpl component;

        LicenseAgreementActivityInjector(AppComponentImpl component, LicenseAgreementActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            inject((LicenseAgreementActivity) instance);
        }

        public void inject(LicenseAgreementActivity instance) {
            injectLicenseAgreementActivity(instance);
        }

        private LicenseAgreementActivity injectLicenseAgreementActivity(LicenseAgreementActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for SwitchAccountActivity. It sets base-screen members only.
     */
    private static final class SwitchAccountActivityInjector implements AndroidInjector {
        private final SwitchAccountActivityInjector self;
        private final AppComponentImpl component;

        SwitchAccountActivityInjector(AppComponentImpl component, SwitchAccountActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            inject((SwitchAccountActivity) instance);
        }

        public void inject(SwitchAccountActivity instance) {
            injectSwitchAccountActivity(instance);
        }

        private SwitchAccountActivity injectSwitchAccountActivity(SwitchAccountActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for MarketingActivity. It sets base-screen members only.
     */
    private static final class MarketingActivityInjector implements AndroidInjector {
        private final MarketingActivityInjector self;
        private final AppComponentImpl component;

        MarketingActivityInjector(AppComponentImpl component, MarketingActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            inject((MarketingActivity) instance);
        }

        public void inject(MarketingActivity instance) {
            injectMarketingActivity(instance);
        }

        private MarketingActivity injectMarketingActivity(MarketingActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for InAppBrowserActivity. It sets base-screen members only.
     */
    private static final class InAppBrowserActivityInjector implements AndroidInjector {
        private final InAppBrowserActivityInjector self;
        private final AppComponentImpl component;

        InAppBrowserActivityInjector(AppComponentImpl component, InAppBrowserActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            inject((InAppBrowserActivity) instance);
        }

        public void inject(InAppBrowserActivity instance) {
            injectInAppBrowserActivity(instance);
        }

        private InAppBrowserActivity injectInAppBrowserActivity(InAppBrowserActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for FSInstallationActivity. It sets base-screen members only.
     */
    private static final class FSInstallationActivityInjector implements AndroidInjector {
        private final FSInstallationActivityInjector self;
        private final AppComponentImpl component;

        FSInstallationActivityInjector(AppComponentImpl component, FSInstallationActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            inject((FSInstallationActivity) instance);
        }

        public void inject(FSInstallationActivity instance) {
            injectFSInstallationActivity(instance);
        }

        private FSInstallationActivity injectFSInstallationActivity(FSInstallationActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for RechargeActivity. It sets the base-screen members plus a AndroidInjector
     * broadcast helper.
     */
    private static final class RechargeActivityInjector implements AndroidInjector {
        private final RechargeActivityInjector self;
        private final AppComponentImpl component;

        RechargeActivityInjector(AppComponentImpl component, RechargeActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            inject((RechargeActivity) instance);
        }

        public void inject(RechargeActivity instance) {
            injectRechargeActivity(instance);
        }

        private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            // The only Recharge-specific member is a second LocalBroadcastHelper. It is fetched
            // with its own get() call.
            RechargeInjector.injectBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for PlayerActivity. It sets base-screen members only.
     */
    private static final class PlayerActivityInjector implements AndroidInjector {
        private final PlayerActivityInjector self;
        private final AppComponentImpl component;

        PlayerActivityInjector(AppComponentImpl component, PlayerActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            inject((PlayerActivity) instance);
        }

        public void inject(PlayerActivity instance) {
            injectPlayerActivity(instance);
        }

        private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

    /**
     * AndroidInjector for LandingActivity. It sets the most members: nine base-screen fields and seven of
     * its own.
     */
    private static final class LandingActivityInjectorImpl implements AndroidInjector {
        private final LandingActivityInjectorImpl self;
        private final AppComponentImpl component;

        LandingActivityInjectorImpl(AppComponentImpl component, LandingActivity instance) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            inject((LandingActivity) instance);
        }

        public void inject(LandingActivity instance) {
            injectLandingActivity(instance);
        }

        private LandingActivity injectLandingActivity(LandingActivity instance) {
            ActivityInjector.injectPresenter(instance, createMapFactory());
            ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
            ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
            ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
            ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
            ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
            ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
            ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
            ScreenFieldInjector.setProcessLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            LandingActivityInjector.injectTracker(instance, (CoachMarkPresenter) component.coachMarkPresenter.get());
            LandingActivityInjector.injectAnalytics(instance, component.provideWorkerDependencies());
            LandingActivityInjector.injectNavigator(instance, (analytics.AnalyticsTracker) component.appleAnalytics.get());
            LandingActivityInjector.injectConfig(instance, (HomeAnalyticsTracker) component.homeAnalyticsProvider.get());
            LandingActivityInjector.injectSession(instance, (EventTracker) component.eventTracker.get());
            LandingActivityInjector.injectRepository(instance, (SearchAnalyticsTracker) component.searchAnalyticsTracker.get());
            LandingActivityInjector.injectBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
            return instance;
        }

        /**
         * As in every activity injector, each call returns a new DependencyProvider over the
         * component's class map and an empty second map.
         */
        DispatchingAndroidInjector createMapFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
        }
    }

/**
 * Holder for the per-screen and per-service injection classes; each nested class reaches shared
 * objects only through the AppComponentImpl it is given.
 */

  /**
   * Injects one ApplePrimeActivationPopup; only the parent component is kept, and all values come
   * from it.
   */
  private static final class ApplePrimeActivationPopupSubcomponentImpl implements AndroidInjector {
    private final ApplePrimeActivationPopupSubcomponentImpl applePrimeActivationPopupSubcomponentImpl = this;
    private final AppComponentImpl component;

    ApplePrimeActivationPopupSubcomponentImpl(AppComponentImpl component, ApplePrimeActivationPopup target) {
      this.component = component;
    }

    /**
     * Values are fetched from the parent's providers when injection runs, not when the
     * subcomponent is built. The service-style fields go in first, then the two tracker fields.
     */
    private ApplePrimeActivationPopup injectApplePrimeActivationPopup(ApplePrimeActivationPopup instance) {
      // Each get() result is cast to the setter's parameter type. A provider yielding any other
      // type throws ClassCastException here, and the fields after it stay unset.
      ServiceFieldInjector.setServiceLifecycle(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ApplePrimeActivationPopupMembersInjector.injectAppsActivationTracker(instance, (AppsActivationTracker) component.appsActivationTracker.get());
      ApplePrimeActivationPopupMembersInjector.injectAppleAnalyticsTracker(instance, (analytics.AnalyticsTracker) component.appleAnalytics.get());
      return instance;
    }

    @Override
    public void inject(Object target) {
      inject((ApplePrimeActivationPopup) target);
    }

    public void inject(ApplePrimeActivationPopup instance) {
      injectApplePrimeActivationPopup(instance);
    }
  }

  /**
   * Injects one HostScreen using the parent component's android injector.
   */
  private static final class HostScreenSubcomponentImpl implements AndroidInjector {
    private final HostScreenSubcomponentImpl hostScreenSubcomponentImpl = this;
    private final AppComponentImpl component;

    HostScreenSubcomponentImpl(AppComponentImpl component, HostScreen target) {
      this.component = component;
    }

    /**
     * Only the parent's androidInjector() is handed on; no per-field providers are read for this
     * screen.
     */
    private HostScreen injectHostScreen(HostScreen instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(Object target) {
      inject((HostScreen) target);
    }

    public void inject(HostScreen instance) {
      injectHostScreen(instance);
    }
  }

  /**
   * Builds one subcomponent per CurrentSubscriptionFragment; the other factories below follow the
   * same cast, then null check, then construct contract.
   */
  private static final class CurrentSubscriptionFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      // The cast runs before the null check. A target of the wrong type fails here with
      // ClassCastException, while a null target passes the cast and is rejected in create.
      return create((CurrentSubscriptionFragment) target);
    }

    public AndroidInjector create(CurrentSubscriptionFragment target) {
      // Rejects a null target with NullPointerException before anything is built, so no
      // subcomponent is ever made for a null screen.
      Preconditions.checkNotNull(target);
      return new CurrentSubscriptionSubcomponentImpl(component, target);
    }

    /**
     * Private, so only code inside DaggerAppComponent can make this factory; the component kept
     * here is the one every subcomponent it creates will read from.
     */
    private CurrentSubscriptionFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AppSeeAllFragment.
   */
  private static final class AppSeeAllFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((AppSeeAllFragment) target);
    }

    public AndroidInjector create(AppSeeAllFragment target) {
      Preconditions.checkNotNull(target);
      return new AppSeeAllInjector(component, target);
    }

    private AppSeeAllFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AppleMusicInterstitialFragment.
   */
  private static final class AppleMusicInterstitialFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((AppleMusicInterstitialFragment) target);
    }

    public AndroidInjector create(AppleMusicInterstitialFragment target) {
      Preconditions.checkNotNull(target);
      return new AppleMusicInterstitialFragmentInjector(component, target);
    }

    private AppleMusicInterstitialFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AppleInterstitialFragment.
   */
  private static final class AppleInterstitialFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((AppleInterstitialFragment) target);
    }

    public AndroidInjector create(AppleInterstitialFragment target) {
      Preconditions.checkNotNull(target);
      return new AppleInterstitialFragmentInjector(component, target);
    }

    private AppleInterstitialFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects one AppSplashActivity with the shared screen fields plus the dependencies() value.
   */
  private static final class AppSplashActivitySubcomponentImpl implements AndroidInjector {
    private final AppSplashActivitySubcomponentImpl appSplashActivitySubcomponentImpl = this;
    private final AppComponentImpl component;

    AppSplashActivitySubcomponentImpl(AppComponentImpl component, AppSplashActivity target) {
      this.component = component;
    }

    /**
     * The call with dependencies() runs before the nine shared screen fields are set.
     * PrimeActivity runs the same ten steps in the same order, so edits here should be matched
     * there.
     */
    private AppSplashActivity injectAppSplashActivity(AppSplashActivity instance) {
      ActivityInjector.injectPresenter(instance, dependencies());
      ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
      ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
      ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
      ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
      ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
      ScreenFieldInjector.setProcessLifecycle(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void inject(Object target) {
      inject((AppSplashActivity) target);
    }

    /**
     * Builds a new value on every call: buildClassProviderMap() runs each time and is paired with
     * an empty ImmutableMap, so nothing is cached between injections.
     */
    dagger.android.DispatchingAndroidInjector dependencies() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
    }

    public void inject(AppSplashActivity instance) {
      injectAppSplashActivity(instance);
    }
  }

  /**
   * Injects one PrimeActivity; it is a superset of the AppSplashActivity steps.
   */
  private static final class PrimeActivitySubcomponentImpl implements AndroidInjector {
    private final PrimeActivitySubcomponentImpl primeActivitySubcomponentImpl = this;
    private final AppComponentImpl component;

    PrimeActivitySubcomponentImpl(AppComponentImpl component, PrimeActivity target) {
      this.component = component;
    }

    /**
     * Same first ten steps as AppSplashActivity, followed by two fields that only PrimeActivity
     * receives.
     */
    private PrimeActivity injectPrimeActivity(PrimeActivity instance) {
      ActivityInjector.injectPresenter(instance, dependencies());
      ScreenFieldInjector.setAuthManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ScreenFieldInjector.setEventTracker(instance, (UserLocalStore) component.networkConfig.get());
      ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginAnalyticsProvider.get());
      ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.analyticsHelperProvider.get());
      ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ScreenFieldInjector.setAnalyticsReporter(instance, (SessionStore) component.analyticsProvider.get());
      ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
      ScreenFieldInjector.setProcessLifecycle(instance, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      // These two run last. setLocalBroadcastHelper below and setLocalBroadcast above both take
      // component.localBroadcastHelper.get(), so that provider is asked twice for one activity.
      PrimeActivityMembersInjector.setEventTracker(instance, (PrimeEventTracker) component.primeEventTracker.get());
      PrimeActivityMembersInjector.setLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void inject(Object target) {
      inject((PrimeActivity) target);
    }

    dagger.android.DispatchingAndroidInjector dependencies() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(component.buildClassProviderMap(), ImmutableMap.of());
    }

    public void inject(PrimeActivity instance) {
      injectPrimeActivity(instance);
    }
  }

  /**
   * Injects one SubscriptionChangeNotifierService; it receives only the broadcast helper.
   */
  private static final class SubscriptionChangeNotifierServiceSubcomponentImpl implements ScreenComponent {
    private final SubscriptionChangeNotifierServiceSubcomponentImpl subscriptionChangeNotifierServiceSubcomponentImpl = this;
    private final AppComponentImpl component;

    SubscriptionChangeNotifierServiceSubcomponentImpl(AppComponentImpl component, SubscriptionChangeNotifierService target) {
      this.component = component;
    }

    /**
     * A single field, read from the parent provider each time injection runs.
     */
    private SubscriptionChangeNotifierService injectSubscriptionChangeNotifierService(SubscriptionChangeNotifierService instance) {
      SubscriptionNotifierInjector.setLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void inject(Object target) {
      inject((SubscriptionChangeNotifierService) target);
    }

    public void inject(SubscriptionChangeNotifierService instance) {
      injectSubscriptionChangeNotifierService(instance);
    }
  }

  /**
   * Injects one BingeNotificationService with three fields from the parent component.
   */
  private static final class BingeNotificationServiceSubcomponentImpl implements FeatureComponent {
    private final BingeNotificationServiceSubcomponentImpl bingeNotificationServiceSubcomponentImpl = this;
    private final AppComponentImpl component;

    BingeNotificationServiceSubcomponentImpl(AppComponentImpl component, BingeNotificationService target) {
      this.component = component;
    }

    /**
     * Analytics provider, broadcast helper and notification helper, in that order; a failing cast
     * stops the later ones from being set.
     */
    private BingeNotificationService injectBingeNotificationService(BingeNotificationService instance) {
      BingeNotificationInjector.setAnalyticsProvider(instance, (SessionStore) component.analyticsProvider.get());
      BingeNotificationInjector.setLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      BingeNotificationInjector.setNotificationHelper(instance, (NotificationHelper) component.notificationHelper.get());
      return instance;
    }

    @Override
    public void inject(Object target) {
      inject((BingeNotificationService) target);
    }

    public void inject(BingeNotificationService instance) {
      injectBingeNotificationService(instance);
    }
  }

  /**
   * Same contract, for LivePlayerFullscreenFragment.
   */
  private static final class LivePlayerFullscreenFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((LivePlayerFullscreenFragment) target);
    }

    public AndroidInjector create(LivePlayerFullscreenFragment target) {
      Preconditions.checkNotNull(target);
      return new LivePlayerInjector(component, target);
    }

    private LivePlayerFullscreenFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AlternateBillingFragment.
   */
  private static final class AlternateBillingFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((AlternateBillingFragment) target);
    }

    public AndroidInjector create(AlternateBillingFragment target) {
      Preconditions.checkNotNull(target);
      return new AlternateBillingSubcomponent(component, target);
    }

    private AlternateBillingFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for MyPlanTikTikFragment.
   */
  private static final class MyPlanTikTikFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((MyPlanTikTikFragment) target);
    }

    public AndroidInjector create(MyPlanTikTikFragment target) {
      Preconditions.checkNotNull(target);
      return new MyPlanTikTikSubcomponent(component, target);
    }

    private MyPlanTikTikFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Creates the ApplePrimeActivationPopupSubcomponentImpl defined above, after rejecting a null
   * popup.
   */
  private static final class ApplePrimeActivationPopupSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((ApplePrimeActivationPopup) target);
    }

    public AndroidInjector create(ApplePrimeActivationPopup target) {
      Preconditions.checkNotNull(target);
      return new ApplePrimeActivationPopupSubcomponentImpl(component, target);
    }

    private ApplePrimeActivationPopupSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AppleTvHelpFragment.
   */
  private static final class AppleTvHelpFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((AppleTvHelpFragment) target);
    }

    public AndroidInjector create(AppleTvHelpFragment target) {
      Preconditions.checkNotNull(target);
      return new AppleTvHelpFragmentSubcomponentImpl(component, target);
    }

    private AppleTvHelpFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for BingePlansDialog.
   */
  private static final class BingePlansDialogSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((BingePlansDialog) target);
    }

    public AndroidInjector create(BingePlansDialog target) {
      Preconditions.checkNotNull(target);
      return new BingePlansDialogSubcomponentImpl(component, target);
    }

    private BingePlansDialogSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for LiveChannelPlayerFragment.
   */
  private static final class LiveChannelPlayerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((LiveChannelPlayerFragment) target);
    }

    public AndroidInjector create(LiveChannelPlayerFragment target) {
      Preconditions.checkNotNull(target);
      return new LiveChannelPlayerSubcomponent(component, target);
    }

    private LiveChannelPlayerFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for LiveChannelDetailsFragment.
   */
  private static final class LiveChannelDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((LiveChannelDetailsFragment) target);
    }

    public AndroidInjector create(LiveChannelDetailsFragment target) {
      Preconditions.checkNotNull(target);
      return new LiveChannelDetailsSubcomponent(component, target);
    }

    private LiveChannelDetailsFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for PanelScreen.
   */
  private static final class PanelScreenSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((PanelScreen) target);
    }

    public AndroidInjector create(PanelScreen target) {
      Preconditions.checkNotNull(target);
      return new PanelScreenSubcomponentImpl(component, target);
    }

    private PanelScreenSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for GamePlayerFragment.
   */
  private static final class GamePlayerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((GamePlayerFragment) target);
    }

    public AndroidInjector create(GamePlayerFragment target) {
      Preconditions.checkNotNull(target);
      return new GamePlayerSubcomponent(component, target);
    }

    private GamePlayerFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for PageScreen.
   */
  private static final class PageScreenSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((PageScreen) target);
    }

    public AndroidInjector create(PageScreen target) {
      Preconditions.checkNotNull(target);
      return new PageScreenSubcomponentImpl(component, target);
    }

    private PageScreenSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for ManagedAppFragment.
   */
  private static final class ManagedAppFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((ManagedAppFragment) target);
    }

    public AndroidInjector create(ManagedAppFragment target) {
      Preconditions.checkNotNull(target);
      return new ManagedAppSubcomponent(component, target);
    }

    private ManagedAppFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for SubscriptionTypeSelectorFragment.
   */
  private static final class SubscriptionTypeSelectorFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((SubscriptionTypeSelectorFragment) target);
    }

    public AndroidInjector create(SubscriptionTypeSelectorFragment target) {
      Preconditions.checkNotNull(target);
      return new SubscriptionTypeSelectorSubcomponent(component, target);
    }

    private SubscriptionTypeSelectorFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for SubscriptionBottomContainerFragment.
   */
  private static final class SubscriptionBottomContainerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((SubscriptionBottomContainerFragment) target);
    }

    public AndroidInjector create(SubscriptionBottomContainerFragment target) {
      Preconditions.checkNotNull(target);
      return new SubscriptionBottomContainerSubcomponent(component, target);
    }

    private SubscriptionBottomContainerFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for SubscriptionStarterFragment.
   */
  private static final class SubscriptionStarterFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((SubscriptionStarterFragment) target);
    }

    public AndroidInjector create(SubscriptionStarterFragment target) {
      Preconditions.checkNotNull(target);
      return new SubscriptionStarterSubcomponent(component, target);
    }

    private SubscriptionStarterFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for CardScreen.
   */
  private static final class CardScreenSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((CardScreen) target);
    }

    public AndroidInjector create(CardScreen target) {
      Preconditions.checkNotNull(target);
      return new CardScreenSubcomponentImpl(component, target);
    }

    private CardScreenSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for ParentalControlDialogOtpFragment.
   */
  private static final class ParentalControlDialogOtpFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((ParentalControlDialogOtpFragment) target);
    }

    public AndroidInjector create(ParentalControlDialogOtpFragment target) {
      Preconditions.checkNotNull(target);
      return new ParentalControlDialogOtpFragmentInjector(component, target);
    }

    private ParentalControlDialogOtpFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AddOnCancellationBottomSheet.
   */
  private static final class AddOnCancellationBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((AddOnCancellationBottomSheet) target);
    }

    public AndroidInjector create(AddOnCancellationBottomSheet target) {
      Preconditions.checkNotNull(target);
      return new AddOnCancellationBottomSheetInjector(component, target);
    }

    private AddOnCancellationBottomSheetSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for CancellationConfirmationBottomSheet.
   */
  private static final class CancellationConfirmationBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((CancellationConfirmationBottomSheet) target);
    }

    public AndroidInjector create(CancellationConfirmationBottomSheet target) {
      Preconditions.checkNotNull(target);
      return new CancellationConfirmationBottomSheetSubcomponentImpl(component, target);
    }

    private CancellationConfirmationBottomSheetSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for SheetScreen.
   */
  private static final class SheetScreenSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((SheetScreen) target);
    }

    public AndroidInjector create(SheetScreen target) {
      Preconditions.checkNotNull(target);
      return new SheetScreenSubcomponentImpl(component, target);
    }

    private SheetScreenSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for MyPlanOtherOptionsBottomSheet.
   */
  private static final class MyPlanOtherOptionsBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((MyPlanOtherOptionsBottomSheet) target);
    }

    public AndroidInjector create(MyPlanOtherOptionsBottomSheet target) {
      Preconditions.checkNotNull(target);
      return new MyPlanOtherOptionsBottomSheetInjector(component, target);
    }

    private MyPlanOtherOptionsBottomSheetSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for FreemiumSubscriptionFragment.
   */
  private static final class FreemiumSubscriptionFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((FreemiumSubscriptionFragment) target);
    }

    public AndroidInjector create(FreemiumSubscriptionFragment target) {
      Preconditions.checkNotNull(target);
      return new FreemiumSubscriptionFragmentInjector(component, target);
    }

    private FreemiumSubscriptionFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for FreemiumCurrentSubscriptionFragment.
   */
  private static final class FreemiumCurrentSubscriptionFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((FreemiumCurrentSubscriptionFragment) target);
    }

    public AndroidInjector create(FreemiumCurrentSubscriptionFragment target) {
      Preconditions.checkNotNull(target);
      return new FreemiumCurrentSubscriptionFragmentInjector(component, target);
    }

    private FreemiumCurrentSubscriptionFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for ComparePlanFragment.
   */
  private static final class ComparePlanFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((ComparePlanFragment) target);
    }

    public AndroidInjector create(ComparePlanFragment target) {
      Preconditions.checkNotNull(target);
      return new ComparePlanFragmentInjector(component, target);
    }

    private ComparePlanFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for SubscriptionTenureBottomSheetDialogFragment.
   */
  private static final class SubscriptionTenureBottomSheetDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    @Override
    public dagger.android.AndroidInjector create(Object target) {
      return create((SubscriptionTenureBottomSheetDialogFragment) target);
    }

    public AndroidInjector create(SubscriptionTenureBottomSheetDialogFragment target) {
      Preconditions.checkNotNull(target);
      return new SubscriptionTenureBottomSheetInjector(component, target);
    }

    private SubscriptionTenureBottomSheetDialogFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

/**
 * Holds the per-screen builders and the member injectors they return. Every builder keeps only the
 * shared AppComponentImpl, so every injector built from it takes its bindings from the same
 * providers.
 */

    /**
     * Member injector for ParentalControlBottomDialogFragment. It sets two fields through
     * AndroidInjector and keeps no state beyond the parent component.
     */
    private static final class ParentalControlBottomDialogFragmentInjector implements AndroidInjector
    {

        private final ParentalControlBottomDialogFragmentInjector self;
        private final AppComponentImpl component;

        /**
         * The fragment passed here is not stored. The instance that gets populated is the one
         * later handed to inject, which need not be the same object.
         */
        ParentalControlBottomDialogFragmentInjector(AppComponentImpl appcomponentimpl, ParentalControlBottomDialogFragment parentalcontrolbottomdialogfragment)
        {
            self = this;
            component = appcomponentimpl;
        }

        /**
         * Each call asks the providers again. Whether two fragments share a SessionStore or a
         * factory depends on how those providers are scoped, not on this class. Returns the same
         * fragment it was given.
         */
        private ParentalControlBottomDialogFragment injectFields(ParentalControlBottomDialogFragment parentalcontrolbottomdialogfragment)
        {
            // The value from analyticsProvider is cast to SessionStore. If that provider yields
            // another type, this throws ClassCastException before any field is set.
            ParentalControlFieldInjector.setSessionStore(parentalcontrolbottomdialogfragment, (SessionStore)component.analyticsProvider.get());
            // Runs after the session store is set. A failing cast here leaves the fragment with
            // the store set but no factory.
            ParentalControlFieldInjector.setViewModelFactory(parentalcontrolbottomdialogfragment, (ViewModelProvider.Factory)component.viewModelFactoryProvider.get());
            return parentalcontrolbottomdialogfragment;
        }

        /**
         * Entry point reached through the untyped AndroidInjector interface. Any object that is
         * not a ParentalControlBottomDialogFragment fails here with ClassCastException.
         */
        @Override
        public void inject(Object obj)
        {
            inject((ParentalControlBottomDialogFragment)obj);
        }

        /**
         * Can be called more than once on the same fragment. Each call runs both setters again
         * with fresh provider results.
         */
        public void inject(ParentalControlBottomDialogFragment parentalcontrolbottomdialogfragment)
        {
            injectFields(parentalcontrolbottomdialogfragment);
        }
    }

    /**
     * Builder that takes a CategoriesSheet and returns a BottomSheetMembersInjector typed as
     * BottomSheetInjector.
     */
    private static final class BingeSubscriptionSubcomponentFactory implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        /**
         * Casting null never fails in Java, so a null argument gets past this cast and is rejected
         * by the check in createInjector. A non-null object of another type fails here with
         * ClassCastException.
         */
        @Override
        public AndroidInjector create(Object obj)
        {
            return createInjector((CategoriesSheet)obj);
        }

        public AndroidInjector createInjector(CategoriesSheet categoriessheet)
        {
            // Throws NullPointerException for a null sheet, so no injector is built without a
            // target.
            Preconditions.checkNotNull(categoriessheet);
            // Builds a new injector on every call and caches nothing. Two calls for the same sheet
            // give two separate injectors sharing one component.
            return new BottomSheetMembersInjector(component, categoriessheet);
        }

        /**
         * Private, so only code inside DaggerAppComponent creates these builders and supplies the
         * component.
         */
        private BingeSubscriptionSubcomponentFactory(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps FreemiumCurrentSubscriptionFragment to a new
     * FreemiumCurrentSubscriptionFragmentInjector on every call.
     */
    private static final class FreemiumCurrentSubscriptionBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return createSubcomponent((FreemiumCurrentSubscriptionFragment)obj);
        }

        public AndroidInjector createSubcomponent(FreemiumCurrentSubscriptionFragment freemiumcurrentsubscriptionfragment)
        {
            Preconditions.checkNotNull(freemiumcurrentsubscriptionfragment);
            return new FreemiumCurrentSubscriptionFragmentInjector(component, freemiumcurrentsubscriptionfragment);
        }

        private FreemiumCurrentSubscriptionBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps FreeTrialPopup to a new FreeTrialPopupInjector on every call.
     */
    private static final class FreeTrialPopupBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((FreeTrialPopup)obj);
        }

        public AndroidInjector newSubcomponent(FreeTrialPopup freetrialpopup)
        {
            Preconditions.checkNotNull(freetrialpopup);
            return new FreeTrialPopupInjector(component, freetrialpopup);
        }

        private FreeTrialPopupBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps BingeOfferFragment to a new BingeOfferFragmentInjector on every call.
     */
    private static final class BingeOfferBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((BingeOfferFragment)obj);
        }

        public AndroidInjector newSubcomponent(BingeOfferFragment bingeofferfragment)
        {
            Preconditions.checkNotNull(bingeofferfragment);
            return new BingeOfferFragmentInjector(component, bingeofferfragment);
        }

        private BingeOfferBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ContentLanguageFragment to a new ContentLanguageFragmentInjector on every call.
     */
    private static final class ContentLanguageBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ContentLanguageFragment)obj);
        }

        public AndroidInjector newSubcomponent(ContentLanguageFragment contentlanguagefragment)
        {
            Preconditions.checkNotNull(contentlanguagefragment);
            return new ContentLanguageFragmentInjector(component, contentlanguagefragment);
        }

        private ContentLanguageBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ParentalControlVerificationFragment to a new
     * ParentalControlVerificationFragmentInjector on every call.
     */
    private static final class ParentalControlVerificationBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlVerificationFragment)obj);
        }

        public AndroidInjector newSubcomponent(ParentalControlVerificationFragment parentalcontrolverificationfragment)
        {
            Preconditions.checkNotNull(parentalcontrolverificationfragment);
            return new ParentalControlVerificationFragmentInjector(component, parentalcontrolverificationfragment);
        }

        private ParentalControlVerificationBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ParentalControlDialogFragment to a ParentalControlFragmentInjector returned as
     * ParentalControlDialogSubcomponent.
     */
    private static final class ParentalControlDialogBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlDialogFragment)obj);
        }

        public AndroidInjector newSubcomponent(ParentalControlDialogFragment parentalcontroldialogfragment)
        {
            Preconditions.checkNotNull(parentalcontroldialogfragment);
            return new ParentalControlFragmentInjector(component, parentalcontroldialogfragment);
        }

        private ParentalControlDialogBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Produces the ParentalControlBottomDialogFragmentInjector defined above. The fragment checked
     * here is not kept by that injector, so it must still be passed to inject.
     */
    private static final class ParentalControlBottomSheetBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlBottomDialogFragment)obj);
        }

        public AndroidInjector newSubcomponent(ParentalControlBottomDialogFragment parentalcontrolbottomdialogfragment)
        {
            // Rejecting null here is the only null check on this path. The injector's own
            // constructor does not look at the fragment.
            Preconditions.checkNotNull(parentalcontrolbottomdialogfragment);
            return new ParentalControlBottomDialogFragmentInjector(component, parentalcontrolbottomdialogfragment);
        }

        private ParentalControlBottomSheetBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ParentalControlRatingFragment to a new ParentalControlRatingFragmentInjector on every
     * call.
     */
    private static final class ParentalControlRatingBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlRatingFragment)obj);
        }

        public AndroidInjector newSubcomponent(ParentalControlRatingFragment parentalcontrolratingfragment)
        {
            Preconditions.checkNotNull(parentalcontrolratingfragment);
            return new ParentalControlRatingFragmentInjector(component, parentalcontrolratingfragment);
        }

        private ParentalControlRatingBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps EpisodeSeeAllVoiceSearchDialogFragment to a new
     * EpisodeSeeAllVoiceSearchDialogFragmentInjector on every call.
     */
    private static final class EpisodeSeeAllVoiceSearchBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((EpisodeSeeAllVoiceSearchDialogFragment)obj);
        }

        public AndroidInjector newSubcomponent(EpisodeSeeAllVoiceSearchDialogFragment episodeseeallvoicesearchdialogfragment)
        {
            Preconditions.checkNotNull(episodeseeallvoicesearchdialogfragment);
            return new EpisodeSeeAllVoiceSearchDialogFragmentInjector(component, episodeseeallvoicesearchdialogfragment);
        }

        private EpisodeSeeAllVoiceSearchBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps EpisodeSeeAllFragment to an EpisodeSeeAllMembersInjector returned as
     * EpisodeSeeAllInjector.
     */
    private static final class EpisodeSeeAllBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((EpisodeSeeAllFragment)obj);
        }

        public AndroidInjector newSubcomponent(EpisodeSeeAllFragment episodeseeallfragment)
        {
            Preconditions.checkNotNull(episodeseeallfragment);
            return new EpisodeSeeAllMembersInjector(component, episodeseeallfragment);
        }

        private EpisodeSeeAllBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Implements AndroidInjector.Factory rather than a
     * nested Builder. It produces the DetailEpisodeBottomSheetInjector defined above.
     */
    private static final class DetailEpisodeBottomSheetBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((DetailEpisodeBottomSheetDialogFragment)obj);
        }

        public AndroidInjector newSubcomponent(DetailEpisodeBottomSheetDialogFragment detailepisodebottomsheetdialogfragment)
        {
            Preconditions.checkNotNull(detailepisodebottomsheetdialogfragment);
            // The fragment checked here is not stored by the injector. Fields are set only when
            // inject is later called with a fragment.
            return new DetailEpisodeBottomSheetInjector(component, detailepisodebottomsheetdialogfragment);
        }

        private DetailEpisodeBottomSheetBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps DetailMoreInfoBottomSheetDialogFragment to a DetailMoreInfoSheetMembersInjector
     * returned as DetailMoreInfoSheetInjector.
     */
    private static final class DetailMoreInfoBottomSheetBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((DetailMoreInfoBottomSheetDialogFragment)obj);
        }

        public AndroidInjector newSubcomponent(DetailMoreInfoBottomSheetDialogFragment detailmoreinfobottomsheetdialogfragment)
        {
            Preconditions.checkNotNull(detailmoreinfobottomsheetdialogfragment);
            return new DetailMoreInfoSheetMembersInjector(component, detailmoreinfobottomsheetdialogfragment);
        }

        private DetailMoreInfoBottomSheetBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps NavDrawerFragment to a new NavDrawerMembersInjector on every call.
     */
    private static final class NavDrawerBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((NavDrawerFragment)obj);
        }

        public AndroidInjector newSubcomponent(NavDrawerFragment navdrawerfragment)
        {
            Preconditions.checkNotNull(navdrawerfragment);
            return new NavDrawerMembersInjector(component, navdrawerfragment);
        }

        private NavDrawerBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps SettingsFragment to a new SettingsMembersInjector on every call.
     */
    private static final class SettingsBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((SettingsFragment)obj);
        }

        public AndroidInjector newSubcomponent(SettingsFragment settingsfragment)
        {
            Preconditions.checkNotNull(settingsfragment);
            return new SettingsMembersInjector(component, settingsfragment);
        }

        private SettingsBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ParentalControlSettingsFragment to a ParentalControlMembersInjector returned as
     * ParentalControlInjector.
     */
    private static final class ParentalControlSettingsBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlSettingsFragment)obj);
        }

        public AndroidInjector newSubcomponent(ParentalControlSettingsFragment parentalcontrolsettingsfragment)
        {
            Preconditions.checkNotNull(parentalcontrolsettingsfragment);
            return new ParentalControlMembersInjector(component, parentalcontrolsettingsfragment);
        }

        private ParentalControlSettingsBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ParentalPinSuccessFragment to a new ParentalPinSuccessMembersInjector on every call.
     */
    private static final class ParentalPinSuccessBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ParentalPinSuccessFragment)obj);
        }

        public AndroidInjector newSubcomponent(ParentalPinSuccessFragment parentalpinsuccessfragment)
        {
            Preconditions.checkNotNull(parentalpinsuccessfragment);
            return new ParentalPinSuccessMembersInjector(component, parentalpinsuccessfragment);
        }

        private ParentalPinSuccessBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ParentalPinSetupFragment to a new ParentalPinSetupMembersInjector on every call.
     */
    private static final class ParentalPinSetupBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ParentalPinSetupFragment)obj);
        }

        public AndroidInjector newSubcomponent(ParentalPinSetupFragment parentalpinsetupfragment)
        {
            Preconditions.checkNotNull(parentalpinsetupfragment);
            return new ParentalPinSetupMembersInjector(component, parentalpinsetupfragment);
        }

        private ParentalPinSetupBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps UsedRMNListingFragment to a UsedRMNListingMembersInjector. The fragment and injector
     * names differ in letter case, so search for both spellings.
     */
    private static final class UsedRmnListingBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((UsedRMNListingFragment)obj);
        }

        public AndroidInjector newSubcomponent(UsedRMNListingFragment usedrmnlistingfragment)
        {
            Preconditions.checkNotNull(usedrmnlistingfragment);
            return new UsedRMNListingMembersInjector(component, usedrmnlistingfragment);
        }

        private UsedRmnListingBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps SubscriberAccountListingFragment to a new SubscriberAccountListingMembersInjector on
     * every call.
     */
    private static final class SubscriberAccountListingBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((SubscriberAccountListingFragment)obj);
        }

        public AndroidInjector newSubcomponent(SubscriberAccountListingFragment subscriberaccountlistingfragment)
        {
            Preconditions.checkNotNull(subscriberaccountlistingfragment);
            return new SubscriberAccountListingMembersInjector(component, subscriberaccountlistingfragment);
        }

        private SubscriberAccountListingBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps GuestBAIDListingFragment to a GuestBaidListingMembersInjector returned as
     * GuestBaidListingInjector.
     */
    private static final class GuestBAIDListingFragmentSubcomponentBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((GuestBAIDListingFragment)obj);
        }

        public AndroidInjector newSubcomponent(GuestBAIDListingFragment guestbaidlistingfragment)
        {
            Preconditions.checkNotNull(guestbaidlistingfragment);
            return new GuestBaidListingMembersInjector(component, guestbaidlistingfragment);
        }

        private GuestBAIDListingFragmentSubcomponentBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps GuestLoginFragment to a new GuestLoginMembersInjector. Its typed method is
     * createSubcomponent, not newSubcomponent.
     */
    private static final class GuestLoginBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return createSubcomponent((GuestLoginFragment)obj);
        }

        public AndroidInjector createSubcomponent(GuestLoginFragment guestloginfragment)
        {
            Preconditions.checkNotNull(guestloginfragment);
            return new GuestLoginMembersInjector(component, guestloginfragment);
        }

        private GuestLoginBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps GuestLoginBottomDialogFragment to a new GuestLoginBottomDialogMembersInjector. Its
     * typed method is createInjector.
     */
    private static final class GuestLoginBottomDialogBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return createInjector((GuestLoginBottomDialogFragment)obj);
        }

        public AndroidInjector createInjector(GuestLoginBottomDialogFragment guestloginbottomdialogfragment)
        {
            Preconditions.checkNotNull(guestloginbottomdialogfragment);
            return new GuestLoginBottomDialogMembersInjector(component, guestloginbottomdialogfragment);
        }

        private GuestLoginBottomDialogBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps SelectLanguageBottomSheetDialog to a new SelectLanguageMembersInjector on every call.
     */
    private static final class SelectLanguageBottomSheetBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((SelectLanguageBottomSheetDialog)obj);
        }

        public AndroidInjector newSubcomponent(SelectLanguageBottomSheetDialog selectlanguagebottomsheetdialog)
        {
            Preconditions.checkNotNull(selectlanguagebottomsheetdialog);
            return new SelectLanguageMembersInjector(component, selectlanguagebottomsheetdialog);
        }

        private SelectLanguageBottomSheetBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps SubFragment to a new SubFragmentSubcomponentImpl on every call.
     */
    private static final class SubFragmentBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((SubFragment)obj);
        }

        public AndroidInjector newSubcomponent(SubFragment subfragment)
        {
            Preconditions.checkNotNull(subfragment);
            return new SubFragmentSubcomponentImpl(component, subfragment);
        }

        private SubFragmentBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps TrialCurrentSubscriptionFragment to a new TrialCurrentSubscriptionInjector on every
     * call.
     */
    private static final class TrialCurrentSubscriptionBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((TrialCurrentSubscriptionFragment)obj);
        }

        public AndroidInjector newSubcomponent(TrialCurrentSubscriptionFragment trialcurrentsubscriptionfragment)
        {
            Preconditions.checkNotNull(trialcurrentsubscriptionfragment);
            return new TrialCurrentSubscriptionSubcomponentImpl(component, trialcurrentsubscriptionfragment);
        }

        private TrialCurrentSubscriptionBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps MarketingFragment to a new MarketingSubcomponentImpl on every call.
     */
    private static final class MarketingBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((MarketingFragment)obj);
        }

        public AndroidInjector newSubcomponent(MarketingFragment marketingfragment)
        {
            Preconditions.checkNotNull(marketingfragment);
            return new MarketingSubcomponentImpl(component, marketingfragment);
        }

        private MarketingBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ValtetiaPlayerFragment to a new ValtetiaPlayerSubcomponentImpl on every call.
     */
    private static final class ValtetiaPlayerBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ValtetiaPlayerFragment)obj);
        }

        public AndroidInjector newSubcomponent(ValtetiaPlayerFragment erosnowplayerfragment)
        {
            Preconditions.checkNotNull(erosnowplayerfragment);
            return new ValtetiaPlayerSubcomponentImpl(component, erosnowplayerfragment);
        }

        private ValtetiaPlayerBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ActionDialogFragment to a ContentSheetInjector returned as ContentSheetSubcomponent.
     */
    private static final class SearchSubcomponentBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((ActionDialogFragment)obj);
        }

        public AndroidInjector newSubcomponent(ActionDialogFragment actiondialogfragment)
        {
            Preconditions.checkNotNull(actiondialogfragment);
            return new ActionDialogInjectorImpl(component, actiondialogfragment);
        }

        private SearchSubcomponentBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps CallbackDialogFragment to a SheetInjector returned as HomeSubcomponent.
     */
    private static final class HomeSubcomponentBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((CallbackDialogFragment)obj);
        }

        public AndroidInjector newSubcomponent(CallbackDialogFragment callbackdialogfragment)
        {
            Preconditions.checkNotNull(callbackdialogfragment);
            return new CallbackDialogInjectorImpl(component, callbackdialogfragment);
        }

        private HomeSubcomponentBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps FSConfirmAddressFragment to a new FSConfirmAddressSubcomponentImpl on every call.
     */
    private static final class FSConfirmAddressBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((FSConfirmAddressFragment)obj);
        }

        public AndroidInjector newSubcomponent(FSConfirmAddressFragment fsconfirmaddressfragment)
        {
            Preconditions.checkNotNull(fsconfirmaddressfragment);
            return new FSConfirmAddressSubcomponentImpl(component, fsconfirmaddressfragment);
        }

        private FSConfirmAddressBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps FSInstallationMethodFragment to a new FSInstallationMethodInjector on every call.
     */
    private static final class FSInstallationMethodBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((FSInstallationMethodFragment)obj);
        }

        public AndroidInjector newSubcomponent(FSInstallationMethodFragment fsinstallationmethodfragment)
        {
            Preconditions.checkNotNull(fsinstallationmethodfragment);
            return new FSInstallationMethodSubcomponentImpl(component, fsinstallationmethodfragment);
        }

        private FSInstallationMethodBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Accepts FSInstalltionScheduleFragment, spelled as that class is, and returns a new
     * FSInstallationScheduleInjector.
     */
    private static final class FSInstallationScheduleBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return newSubcomponent((FSInstalltionScheduleFragment)obj);
        }

        public AndroidInjector newSubcomponent(FSInstalltionScheduleFragment fsinstalltionschedulefragment)
        {
            Preconditions.checkNotNull(fsinstalltionschedulefragment);
            return new FSInstallationScheduleSubcomponentImpl(component, fsinstalltionschedulefragment);
        }

        private FSInstallationScheduleBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ConfirmationBottomSheetDialogFragment to a SubscriptionSheetInjector returned as
     * SubscriptionInjector.
     */
    private static final class SubscriptionDetailBuilder implements AndroidInjector.Factory
    {

        private final AppComponentImpl component;

        @Override
        public AndroidInjector create(Object obj)
        {
            return createInjector((ConfirmationBottomSheetDialogFragment)obj);
        }

        public AndroidInjector createInjector(ConfirmationBottomSheetDialogFragment confirmationbottomsheetdialogfragment)
        {
            Preconditions.checkNotNull(confirmationbottomsheetdialogfragment);
            return new ConfirmationSheetInjector(component, confirmationbottomsheetdialogfragment);
        }

        private SubscriptionDetailBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

// Nested injector and factory classes that wire fragments, dialogs and activities to their
// subcomponents.
  /**
   * Member injector for DetailEpisodeBottomSheetDialogFragment. All three dependencies come from
   * providers on the parent component. Apart from that reference the injector holds no state, so
   * it can inject more than one instance.
   */
  private static final class DetailEpisodeBottomSheetInjector implements AndroidInjector {
    private final DetailEpisodeBottomSheetInjector detailEpisodeBottomSheetInjector = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * DetailEpisodeBottomSheetBuilder checks the fragment for null before calling here. The
     * constructor itself does not repeat that check.
     */
    DetailEpisodeBottomSheetInjector(AppComponentImpl appComponentImpl,
        DetailEpisodeBottomSheetDialogFragment detailEpisodeBottomSheetDialogFragmentArg0) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Returns the instance it was given so calls can be chained. inject ignores the returned
     * value.
     */
    private DetailEpisodeBottomSheetDialogFragment injectDetailEpisodeBottomSheetDialogFragment(
        DetailEpisodeBottomSheetDialogFragment instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, appComponentImpl.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, appComponentImpl.localBroadcastHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(Object arg0) {
      // The cast is not checked at compile time. Passing anything other than a
      // DetailEpisodeBottomSheetDialogFragment throws ClassCastException before any field is set,
      // so a wrong object leaves nothing half-injected. A null passes the cast and reaches the
      // setters as is.
      inject((DetailEpisodeBottomSheetDialogFragment) arg0);
    }

    /**
     * Typed entry point. injectMembers casts its Object argument and forwards here, so both paths
     * run the same three setters in the same order.
     */
    public void inject(DetailEpisodeBottomSheetDialogFragment detailEpisodeBottomSheetDialogFragment) {
      injectDetailEpisodeBottomSheetDialogFragment(detailEpisodeBottomSheetDialogFragment);
    }
  }

  /**
   * Despite its name, this injector serves ListenerDialogFragment under NavigationSubcomponent.
   * NavigationFactory creates it.
   */
  private static final class NavigationInjector implements AndroidInjector {
    private final NavigationInjector navigationInjector = this;

    private final AppComponentImpl appComponentImpl;

    NavigationInjector(AppComponentImpl appComponentImpl,
        ListenerDialogFragment listenerDialogFragmentArg0) {
      this.appComponentImpl = appComponentImpl;
    }

    private ListenerDialogFragment injectListenerDialogFragment(ListenerDialogFragment instance) {
      // provideViewModelFactory is called on the parent component at every injection. This differs
      // from the bottom sheet injector above, which reads provider fields. Each inject therefore
      // asks the parent anew for the factory.
      SupportFragmentInjector.injectPresenter(instance, appComponentImpl.provideViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object arg0) {
      // A non-ListenerDialogFragment argument throws ClassCastException here, and injectPresenter
      // is never reached.
      inject((ListenerDialogFragment) arg0);
    }

    public void inject(ListenerDialogFragment listenerDialogFragment) {
      injectListenerDialogFragment(listenerDialogFragment);
    }
  }

  /**
   * Serves CancelSubscriptionDialog under ProfileSubcomponent. ModelSubcomponentBuilder creates
   * it, and the class name does not follow the dialog type.
   */
  private static final class ModalInjector implements AndroidInjector {
    private final ModalInjector modalInjector = this;

    private final AppComponentImpl appComponentImpl;

    ModalInjector(AppComponentImpl appComponentImpl,
        CancelSubscriptionDialog cancelSubscriptionDialogArg0) {
      this.appComponentImpl = appComponentImpl;
    }

    private CancelSubscriptionDialog injectCancelSubscriptionDialog(
        CancelSubscriptionDialog instance) {
      // As in NavigationInjector, the view-model factory comes from a method call on the parent
      // component, made once per injection.
      SupportFragmentInjector.injectPresenter(instance, appComponentImpl.provideViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object arg0) {
      // A non-CancelSubscriptionDialog argument throws ClassCastException before injection starts.
      inject((CancelSubscriptionDialog) arg0);
    }

    public void inject(CancelSubscriptionDialog cancelSubscriptionDialog) {
      injectCancelSubscriptionDialog(cancelSubscriptionDialog);
    }
  }

  private static final class ComparePlanFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private ComparePlanFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        ComparePlanFragment comparePlanFragmentInstance) {
      checkNotNull(comparePlanFragmentInstance);
      return new ComparePlanFragmentInjector(appComponentImpl, comparePlanFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((ComparePlanFragment) arg0);
    }
  }

  /**
   * Builds SubscriptionDialogInjector for KnowMoreBottomSheetDialogFragment, not for a class named
   * after the subscription dialog.
   */
  private static final class SubscriptionDialogBuilder implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionDialogBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        KnowMoreBottomSheetDialogFragment knowMoreBottomSheetDialogFragmentInstance) {
      checkNotNull(knowMoreBottomSheetDialogFragmentInstance);
      return new KnowMoreSheetInjector(appComponentImpl, knowMoreBottomSheetDialogFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((KnowMoreBottomSheetDialogFragment) arg0);
    }
  }

  /**
   * Builds NavigationInjector for ListenerDialogFragment. The subcomponent name and the fragment
   * type differ, so look for this class by dialog type.
   */
  private static final class NavigationFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private NavigationFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        ListenerDialogFragment listenerDialogFragmentInstance) {
      // A null dialog fails here, before NavigationInjector is created.
      checkNotNull(listenerDialogFragmentInstance);
      return new NavigationInjector(appComponentImpl, listenerDialogFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((ListenerDialogFragment) arg0);
    }
  }

  private static final class LanguageGenreFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private LanguageGenreFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        LanguageGenreFragment languageGenreFragmentInstance) {
      checkNotNull(languageGenreFragmentInstance);
      return new LanguageGenreSubcomponentImpl(appComponentImpl, languageGenreFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((LanguageGenreFragment) arg0);
    }
  }

  private static final class CurrentSubscriptionFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private CurrentSubscriptionFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        CurrentSubscriptionFragment currentSubscriptionFragmentInstance) {
      checkNotNull(currentSubscriptionFragmentInstance);
      return new CurrentSubscriptionSubcomponentImpl(appComponentImpl, currentSubscriptionFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((CurrentSubscriptionFragment) arg0);
    }
  }

  private static final class SubscriptionFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        SubscriptionFragment subscriptionFragmentInstance) {
      checkNotNull(subscriptionFragmentInstance);
      return new SubscriptionSubcomponentImpl(appComponentImpl, subscriptionFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((SubscriptionFragment) arg0);
    }
  }

  private static final class VoiceRecognizerFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private VoiceRecognizerFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        VoiceRecognizerDialogFragment dialogFragmentInstance) {
      checkNotNull(dialogFragmentInstance);
      return new VoiceRecognizerInjector(appComponentImpl, dialogFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((VoiceRecognizerDialogFragment) arg0);
    }
  }

  private static final class TtnPlayerFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private TtnPlayerFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        TTNPlayerFragment ttnPlayerFragmentInstance) {
      checkNotNull(ttnPlayerFragmentInstance);
      return new TtnPlayerInjector(appComponentImpl, ttnPlayerFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((TTNPlayerFragment) arg0);
    }
  }

  private static final class SwitchAccountFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private SwitchAccountFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        SwitchAccountFragment switchAccountFragmentInstance) {
      checkNotNull(switchAccountFragmentInstance);
      return new SwitchAccountInjector(appComponentImpl, switchAccountFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((SwitchAccountFragment) arg0);
    }
  }

  /**
   * The dialog is checked for null before EditNotificationsInjector is created. A wrong type
   * passed to the untyped build fails with ClassCastException.
   */
  private static final class EditNotificationsFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditNotificationsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        EditNotificationsDialog instanceInstance) {
      checkNotNull(instanceInstance);
      return new EditNotificationsInjector(appComponentImpl, instanceInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((EditNotificationsDialog) arg0);
    }
  }

  /**
   * Each NotificationFragment gets its own injector instance, but all of them read from the same
   * parent component.
   */
  private static final class NotificationFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        NotificationFragment instanceInstance) {
      checkNotNull(instanceInstance);
      return new NotificationFragmentInjector(appComponentImpl, instanceInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((NotificationFragment) arg0);
    }
  }

  private static final class LinkSuccessFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private LinkSuccessFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        LinkAccountsSuccessfulFragment linkAccountsSuccessfulFragmentInstance) {
      checkNotNull(linkAccountsSuccessfulFragmentInstance);
      return new LinkAccountsSuccessInjector(appComponentImpl, linkAccountsSuccessfulFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((LinkAccountsSuccessfulFragment) arg0);
    }
  }

  private static final class LinkOtpFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private LinkOtpFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        LinkAccountsOTPFragment linkAccountsOTPFragmentInstance) {
      checkNotNull(linkAccountsOTPFragmentInstance);
      return new LinkAccountsOtpInjector(appComponentImpl, linkAccountsOTPFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((LinkAccountsOTPFragment) arg0);
    }
  }

  private static final class LinkAccountsFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private LinkAccountsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        LinkAccountsFragment linkAccountsFragmentInstance) {
      checkNotNull(linkAccountsFragmentInstance);
      return new LinkAccountsInjector(appComponentImpl, linkAccountsFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((LinkAccountsFragment) arg0);
    }
  }

  private static final class TransactionHistoryFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransactionHistoryFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        TransactionHistoryFragment instanceInstance) {
      checkNotNull(instanceInstance);
      return new TransactionHistoryInjector(appComponentImpl, instanceInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((TransactionHistoryFragment) arg0);
    }
  }

  /**
   * Handles only DeviceListFragmentSettings. The login variant of the device list has a separate
   * factory further down.
   */
  private static final class DeviceSettingsFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceSettingsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        DeviceListFragmentSettings deviceListFragmentSettingsInstance) {
      checkNotNull(deviceListFragmentSettingsInstance);
      return new DeviceListSettingsInjector(appComponentImpl, deviceListFragmentSettingsInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((DeviceListFragmentSettings) arg0);
    }
  }

  private static final class UpdatePasswordFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdatePasswordFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        UpdatePasswordFragment updatePasswordFragmentInstance) {
      checkNotNull(updatePasswordFragmentInstance);
      return new UpdatePasswordInjector(appComponentImpl, updatePasswordFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((UpdatePasswordFragment) arg0);
    }
  }

  private static final class EditProfileFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditProfileFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        EditProfileFragment editProfileFragmentInstance) {
      checkNotNull(editProfileFragmentInstance);
      return new EditProfileInjector(appComponentImpl, editProfileFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((EditProfileFragment) arg0);
    }
  }

  /**
   * Builds FreemiumAccountInjector. MyAccountFragment has its own factory, so the two account
   * screens are injected separately.
   */
  private static final class FreemiumAccountBuilder implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreemiumAccountBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        FreemiumAccountFragment freemiumAccountFragmentInstance) {
      checkNotNull(freemiumAccountFragmentInstance);
      return new FreemiumAccountInjector(appComponentImpl, freemiumAccountFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((FreemiumAccountFragment) arg0);
    }
  }

  private static final class MyAccountFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyAccountFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        MyAccountFragment myAccountFragmentInstance) {
      checkNotNull(myAccountFragmentInstance);
      return new MyAccountInjector(appComponentImpl, myAccountFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((MyAccountFragment) arg0);
    }
  }

  /**
   * Pairs AndroidInjector with CancelSubscriptionDialog and builds ModalInjector. None of
   * these names follows another, so keep all three in step when renaming.
   */
  private static final class ModelSubcomponentBuilder implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private ModelSubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        CancelSubscriptionDialog cancelSubscriptionDialogInstance) {
      checkNotNull(cancelSubscriptionDialogInstance);
      return new ModalInjector(appComponentImpl, cancelSubscriptionDialogInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((CancelSubscriptionDialog) arg0);
    }
  }

  /**
   * Pairs AndroidInjector with SimpleDialogFragment and builds PaymentInfoInjector.
   */
  private static final class SettingsFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        SimpleDialogFragment simpleDialogFragmentInstance) {
      checkNotNull(simpleDialogFragmentInstance);
      return new SimpleDialogInjector(appComponentImpl, simpleDialogFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((SimpleDialogFragment) arg0);
    }
  }

  /**
   * Pairs AndroidInjector with BingeDialogFragment and builds
   * FeatureMembersInjector.
   */
  private static final class ContentSubcomponentBuilder implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContentSubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        BingeDialogFragment bingeDialogFragmentInstance) {
      checkNotNull(bingeDialogFragmentInstance);
      return new FeatureMembersInjector(appComponentImpl, bingeDialogFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((BingeDialogFragment) arg0);
    }
  }

  /**
   * Builds the injector for the license fragment. The activity variant goes through
   * LicenseActivityFactory.
   */
  private static final class LicenseFragmentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private LicenseFragmentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        LicenseAgreementFragment licenseAgreementFragmentInstance) {
      checkNotNull(licenseAgreementFragmentInstance);
      return new LicenseFragmentSubcomponent(appComponentImpl, licenseAgreementFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((LicenseAgreementFragment) arg0);
    }
  }

  private static final class TermsFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private TermsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        TermsConditionFragment termsConditionFragmentInstance) {
      checkNotNull(termsConditionFragmentInstance);
      return new TermsSubcomponentInjector(appComponentImpl, termsConditionFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((TermsConditionFragment) arg0);
    }
  }

  private static final class PrivacyFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrivacyFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        PrivacyPolicyFragment privacyPolicyFragmentInstance) {
      checkNotNull(privacyPolicyFragmentInstance);
      return new PrivacySubcomponentInjector(appComponentImpl, privacyPolicyFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((PrivacyPolicyFragment) arg0);
    }
  }

  private static final class NotificationSettingsFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationSettingsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        NotificationSettingsFragment instanceInstance) {
      checkNotNull(instanceInstance);
      return new NotificationSettingsSubcomponentInjector(appComponentImpl, instanceInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((NotificationSettingsFragment) arg0);
    }
  }

  /**
   * Builds SubHomeSubcomponentInjector for SubHomeFragment. A null fragment fails in checkNotNull.
   */
  private static final class SubHomeFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubHomeFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(
        SubHomeFragment subHomeFragmentInstance) {
      checkNotNull(subHomeFragmentInstance);
      return new SubHomeSubcomponentInjector(appComponentImpl, subHomeFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((SubHomeFragment) arg0);
    }
  }

  /**
   * Builds SeeAllSubcomponentInjector for SeeAllFragment. AppSeeAllFragment is handled by
   * AppSeeAllSubcomponentFactory, not here.
   */
  private static final class SeeAllFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    private SeeAllFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AndroidInjector build(SeeAllFragment seeAllFragmentInstance) {
      checkNotNull(seeAllFragmentInstance);
      return new SeeAllSubcomponentInjector(appComponentImpl, seeAllFragmentInstance);
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return build((SeeAllFragment) arg0);
    }
  }

// Nested injectors and factories that wire fragments, activities and services
// to their subcomponents.

    /**
     * AndroidInjector for LargeScreenQRLoginFragment. It keeps only the component, not the fragment given
     * to its constructor, so the fields it sets depend only on the instance later passed to
     * inject.
     */
    private static final class LargeScreenQRLoginFragmentInjector implements AndroidInjector {
		private final LargeScreenQRLoginFragmentInjector self = this;
		private final AppComponentImpl component;

		LargeScreenQRLoginFragmentInjector(AppComponentImpl component, LargeScreenQRLoginFragment fragment) {
			this.component = component;
		}

		/**
		 * This is the AndroidInjector entry point. The cast throws ClassCastException if anything
		 * other than a LargeScreenQRLoginFragment is passed in.
		 */
		@Override
		public void inject(Object instance) {
			injectInstance((LargeScreenQRLoginFragment) instance);
		}

		public void injectInstance(LargeScreenQRLoginFragment fragment) {
			injectFinish(fragment);
		}

		/**
		 * The three shared base fields are set first and the login tracker last. Each provider is
		 * read only here, at injection time, so nothing is resolved until a fragment is actually
		 * injected. A cast throws ClassCastException if a provider yields a different type.
		 */
		private LargeScreenQRLoginFragment injectFinish(LargeScreenQRLoginFragment instance) {
			ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
			ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
			ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
			// This is the only step specific to this screen. The other injectors share the three
			// lines above it.
			LoginEventInjector.injectLoginEventTracker(instance, (LoginEventTracker) component.loginEventTrackerProvider.get());
			// injectInstance ignores the return value; returning the instance only allows the call
			// to be chained.
			return instance;
			}
		}

    /**
     * AndroidInjector for MYOPAppSelectionPopup. Like the injector above, it keeps only the component and
     * resolves everything when inject runs.
     */
    private static final class MYOPAppSelectionPopupInjector implements AndroidInjector {
		private final MYOPAppSelectionPopupInjector self = this;
		private final AppComponentImpl component;

		MYOPAppSelectionPopupInjector(AppComponentImpl component, MYOPAppSelectionPopup popup) {
			this.component = component;
		}

		/**
		 * The cast throws ClassCastException unless the instance is a MYOPAppSelectionPopup.
		 */
		@Override
		public void inject(Object instance) {
			injectInstance((MYOPAppSelectionPopup) instance);
		}

		public void injectInstance(MYOPAppSelectionPopup fragment) {
			injectFinish(fragment);
		}

		/**
		 * The shared base fields are set in the same order as for the QR login fragment, followed
		 * by the home analytics tracker instead of the login tracker.
		 */
		private MYOPAppSelectionPopup injectFinish(MYOPAppSelectionPopup instance) {
			ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
			ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
			ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
			PopupArgsInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTrackerProvider.get());
			return instance;
			}
		}

    /**
     * Factory for AddOnCancellationBottomSheet injectors. Every factory below follows the same
     * rules. create(Object) casts to the one screen type it serves. createSubcomponent rejects
     * null. Each call returns a new injector that holds the shared component.
     */
    private static final class AddOnCancellationSubcomponentFactory implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		/**
		 * The instance type decides which factory must receive it, because the cast throws
		 * ClassCastException for any other class.
		 */
		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((AddOnCancellationBottomSheet) instance);
		}

		public AndroidInjector createSubcomponent(AddOnCancellationBottomSheet seedInstance) {
			// checkNotNull throws NullPointerException here, so a null screen fails when its
			// injector is built rather than later, inside inject.
			Preconditions.checkNotNull(seedInstance);
			return new AddOnCancellationBottomSheetInjector(component, seedInstance);
		}

		/**
		 * The constructor is private, so only DaggerAppComponent can create these factories. They
		 * share its component rather than holding bindings of their own.
		 */
		private AddOnCancellationSubcomponentFactory(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for FreemiumSubscriptionFragment. It returns a fresh
     * FreemiumSubscriptionFragmentInjector per call.
     */
    private static final class FreemiumSubscriptionFragmentSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((FreemiumSubscriptionFragment) instance);
		}

		public AndroidInjector createSubcomponent(FreemiumSubscriptionFragment freemiumSubscriptionFragment) {
			Preconditions.checkNotNull(freemiumSubscriptionFragment);
			return new FreemiumSubscriptionFragmentInjector(component, freemiumSubscriptionFragment);
		}

		private FreemiumSubscriptionFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for FaqFragment. It returns a FaqFragmentInjector typed as FaqSubcomponent.
     */
    private static final class FaqFactory implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((FaqFragment) instance);
		}

		public AndroidInjector createSubcomponent(FaqFragment faqFragment) {
			Preconditions.checkNotNull(faqFragment);
			return new FaqFragmentSubcomponentImpl(component, faqFragment);
		}

		private FaqFactory(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Although this factory implements the AndroidInjector builder, it accepts
     * ConfettiDialogFragment. Only ConfettiDialogFragment instances may be routed here; any other
     * type fails the cast in create.
     */
    private static final class InjectableSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((ConfettiDialogFragment) instance);
		}

		public AndroidInjector createSubcomponent(ConfettiDialogFragment fragment) {
			Preconditions.checkNotNull(fragment);
			// The injector type returned is SortDialogInjector, typed as PlanDetailSubcomponent.
			return new SortDialogInjector(component, fragment);
		}

		private InjectableSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for SearchFragment. It returns a new SearchSubcomponentInjector per call.
     */
    private static final class SearchFragmentSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((SearchFragment) instance);
		}

		public AndroidInjector createSubcomponent(SearchFragment fragment) {
			Preconditions.checkNotNull(fragment);
			return new SearchSubcomponentInjector(component, fragment);
		}

		private SearchFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for WatchlistFragment. It returns a new WatchlistFragmentInjector per call.
     */
    private static final class WatchlistFragmentSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((WatchlistFragment) instance);
		}

		public AndroidInjector createSubcomponent(WatchlistFragment fragment) {
			Preconditions.checkNotNull(fragment);
			return new WatchlistFragmentInjector(component, fragment);
		}

		private WatchlistFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for DetailsFragment. It returns a new DetailsFragmentInjector per call.
     */
    private static final class DetailsFragmentSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((DetailsFragment) instance);
		}

		public AndroidInjector createSubcomponent(DetailsFragment detailsFragment) {
			Preconditions.checkNotNull(detailsFragment);
			return new DetailsFragmentInjector(component, detailsFragment);
		}

		private DetailsFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for PaymentProcessFragment. It returns a new PaymentProcessFragmentInjector per
     * call.
     */
    private static final class PaymentProcessFragmentSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PaymentProcessFragment) instance);
		}

		public AndroidInjector createSubcomponent(PaymentProcessFragment fragment) {
			Preconditions.checkNotNull(fragment);
			return new PaymentProcessFragmentInjector(component, fragment);
		}

		private PaymentProcessFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for AppSplashFragment. The splash activity has its own factory,
     * AppSplashSubcomponentFactory, further down.
     */
    private static final class AppSplashFragmentSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((AppSplashFragment) instance);
		}

		public AndroidInjector createSubcomponent(AppSplashFragment fragment) {
			Preconditions.checkNotNull(fragment);
			return new AppSplashFragmentInjector(component, fragment);
		}

		private AppSplashFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Builder for the LargeScreenQRLoginFragmentInjector defined at the top of this class. Each
     * call yields a separate injector, but all of them read the same component providers.
     */
    private static final class LargeScreenQRLoginFragmentSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((LargeScreenQRLoginFragment) instance);
		}

		public AndroidInjector createSubcomponent(LargeScreenQRLoginFragment fragment) {
			Preconditions.checkNotNull(fragment);
			return new LargeScreenQRLoginFragmentInjector(component, fragment);
		}

		private LargeScreenQRLoginFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Builder for the MYOPAppSelectionPopupInjector defined near the top. A null popup is rejected
     * before that injector is constructed.
     */
    private static final class MYOPAppSelectionPopupSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((MYOPAppSelectionPopup) instance);
		}

		public AndroidInjector createSubcomponent(MYOPAppSelectionPopup myopAppSelectionPopup) {
			Preconditions.checkNotNull(myopAppSelectionPopup);
			return new MYOPAppSelectionPopupInjector(component, myopAppSelectionPopup);
		}

		private MYOPAppSelectionPopupSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for MYOPDeboardingPartnerPopup. This is separate from the app selection popup
     * factory because each one casts to its own popup class.
     */
    private static final class MYOPDeboardingPartnerPopupSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((MYOPDeboardingPartnerPopup) instance);
		}

		public AndroidInjector createSubcomponent(MYOPDeboardingPartnerPopup myopDeboardingPartnerPopup) {
			Preconditions.checkNotNull(myopDeboardingPartnerPopup);
			return new MYOPDeboardingPartnerPopupInjector(component, myopDeboardingPartnerPopup);
		}

		private MYOPDeboardingPartnerPopupSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for PrimeActivationFragment. It returns a new PrimeActivationFragmentInjector per
     * call.
     */
    private static final class PrimeActivationFragmentSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PrimeActivationFragment) instance);
		}

		public AndroidInjector createSubcomponent(PrimeActivationFragment primeActivationFragment) {
			Preconditions.checkNotNull(primeActivationFragment);
			return new PrimeActivationFragmentInjector(component, primeActivationFragment);
		}

		private PrimeActivationFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for AppleInterstitialFragment. It returns a new AppleInterstitialFragmentInjector
     * per call.
     */
    private static final class AppleInterstitialBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((AppleInterstitialFragment) instance);
		}

		public AndroidInjector createSubcomponent(AppleInterstitialFragment appleInterstitialFragment) {
			Preconditions.checkNotNull(appleInterstitialFragment);
			return new AppleInterstitialFragmentInjector(component, appleInterstitialFragment);
		}

		private AppleInterstitialBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for PrimeInterstitialFragment. It returns a new PrimeInterstitialFragmentInjector
     * per call.
     */
    private static final class PrimeInterstitialFragmentSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PrimeInterstitialFragment) instance);
		}

		public AndroidInjector createSubcomponent(PrimeInterstitialFragment primeInterstitialFragment) {
			Preconditions.checkNotNull(primeInterstitialFragment);
			return new PrimeInterstitialFragmentInjector(component, primeInterstitialFragment);
		}

		private PrimeInterstitialFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for PrimeRedirectionPopup. It returns a new PrimeRedirectionPopupInjector per call.
     */
    private static final class PrimeRedirectionPopupSubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PrimeRedirectionPopup) instance);
		}

		public AndroidInjector createSubcomponent(PrimeRedirectionPopup primeRedirectionPopup) {
			Preconditions.checkNotNull(primeRedirectionPopup);
			return new PrimeRedirectionPopupInjector(component, primeRedirectionPopup);
		}

		private PrimeRedirectionPopupSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for GamePlayerActivity. This is the first of the activity factories, which follow
     * the same cast-then-null-check rules as the fragment factories.
     */
    private static final class GamePlayerActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((GamePlayerActivity) instance);
		}

		public AndroidInjector createSubcomponent(GamePlayerActivity activity) {
			Preconditions.checkNotNull(activity);
			return new GamePlayerActivityInjector(component, activity);
		}

		private GamePlayerActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Although this factory implements AndroidInjector.Factory, it accepts
     * DeviceListManagementActivity. Passing any other activity to create throws
     * ClassCastException.
     */
    private static final class DeviceListManagementActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((DeviceListManagementActivity) instance);
		}

		/**
		 * The injector built here is a DeviceListManagementActivityInjector, exposed as
		 * PlayerControls.
		 */
		public AndroidInjector createSubcomponent(DeviceListManagementActivity activity) {
			Preconditions.checkNotNull(activity);
			return new DeviceListManagementActivityInjector(component, activity);
		}

		private DeviceListManagementActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for PaymentJourneyActivity. It returns a new PaymentJourneyActivityInjector per
     * call.
     */
    private static final class PaymentJourneyActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PaymentJourneyActivity) instance);
		}

		public AndroidInjector createSubcomponent(PaymentJourneyActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PaymentJourneyActivityInjector(component, activity);
		}

		private PaymentJourneyActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for FreemiumSubscriptionActivity. This is distinct from the
     * FreemiumSubscriptionFragment factory above.
     */
    private static final class FreemiumSubscriptionActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((FreemiumSubscriptionActivity) instance);
		}

		public AndroidInjector createSubcomponent(FreemiumSubscriptionActivity activity) {
			Preconditions.checkNotNull(activity);
			return new FreemiumSubscriptionActivityInjector(component, activity);
		}

		private FreemiumSubscriptionActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for SwitchAccountActivity. It returns a new SwitchAccountActivityInjector per call.
     */
    private static final class SwitchAccountActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((SwitchAccountActivity) instance);
		}

		public AndroidInjector createSubcomponent(SwitchAccountActivity activity) {
			Preconditions.checkNotNull(activity);
			return new SwitchAccountActivityInjector(component, activity);
		}

		private SwitchAccountActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for MarketingActivity. It returns a new MarketingActivityInjector per call.
     */
    private static final class MarketingActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((MarketingActivity) instance);
		}

		public AndroidInjector createSubcomponent(MarketingActivity activity) {
			Preconditions.checkNotNull(activity);
			return new MarketingActivityInjector(component, activity);
		}

		private MarketingActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for InAppBrowserActivity. It returns a new InAppBrowserActivityInjector per call.
     */
    private static final class InAppBrowserActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((InAppBrowserActivity) instance);
		}

		public AndroidInjector createSubcomponent(InAppBrowserActivity activity) {
			Preconditions.checkNotNull(activity);
			return new InAppBrowserActivityInjector(component, activity);
		}

		private InAppBrowserActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for FSInstallationActivity. It returns a new FSInstallationActivityInjector per
     * call.
     */
    private static final class FSInstallationActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((FSInstallationActivity) instance);
		}

		public AndroidInjector createSubcomponent(FSInstallationActivity activity) {
			Preconditions.checkNotNull(activity);
			return new FSInstallationActivityInjector(component, activity);
		}

		private FSInstallationActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for RechargeActivity. It returns a new RechargeActivityInjector per call.
     */
    private static final class RechargeActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((RechargeActivity) instance);
		}

		public AndroidInjector createSubcomponent(RechargeActivity activity) {
			Preconditions.checkNotNull(activity);
			return new RechargeActivityInjector(component, activity);
		}

		private RechargeActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for PlayerActivity. It returns a new PlayerActivityInjector per call.
     */
    private static final class PlayerActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PlayerActivity) instance);
		}

		public AndroidInjector createSubcomponent(PlayerActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PlayerActivityInjector(component, activity);
		}

		private PlayerActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for LandingActivity. It returns a new LandingActivityInjectorImpl per call.
     */
    private static final class LandingActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((LandingActivity) instance);
		}

		public AndroidInjector createSubcomponent(LandingActivity activity) {
			Preconditions.checkNotNull(activity);
			return new LandingActivityInjectorImpl(component, activity);
		}

		private LandingActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for PrimeActivity. It returns a new PrimeActivitySubcomponentImpl per call.
     */
    private static final class PrimeActivitySubcomponentBuilder implements AndroidInjector.Factory {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PrimeActivity) instance);
		}

		public AndroidInjector createSubcomponent(PrimeActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PrimeActivitySubcomponentImpl(component, activity);
		}

		private PrimeActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for SubscriptionChangeNotifierService. The same pattern applies to services: the
     * result is typed as ScreenComponent, and only this service class passes the cast.
     */
    private static final class SubscriptionChangeNotifierServiceSubcomponentBuilder implements ScreenComponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((SubscriptionChangeNotifierService) instance);
		}

		public ScreenComponent createSubcomponent(SubscriptionChangeNotifierService subscriptionChangeNotifierService) {
			Preconditions.checkNotNull(subscriptionChangeNotifierService);
			return new SubscriptionChangeNotifierServiceSubcomponentImpl(component, subscriptionChangeNotifierService);
		}

		private SubscriptionChangeNotifierServiceSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

  /**
   * Factory of a contributed screen injector. Each injector it creates is the component's
   * dispatching injector, which injects an instance with the factory registered for its class.
   */
  private static class ContributedSubcomponent01Factory implements AndroidInjector.Factory {
    private final AppComponentImpl component;

    ContributedSubcomponent01Factory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return component.dispatchingInjectorOfObject();
    }
  }

  private static final class ContributedSubcomponent02Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent02Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent03Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent03Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent04Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent04Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent05Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent05Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent06Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent06Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent07Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent07Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent08Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent08Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent09Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent09Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent10Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent10Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent11Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent11Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent12Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent12Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent13Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent13Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent14Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent14Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent15Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent15Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent16Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent16Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent17Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent17Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent18Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent18Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent19Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent19Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent20Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent20Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent21Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent21Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent22Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent22Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent23Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent23Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent24Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent24Factory(AppComponentImpl c) { super(c); } }
  private static final class ContributedSubcomponent25Factory extends ContributedSubcomponent01Factory { ContributedSubcomponent25Factory(AppComponentImpl c) { super(c); } }
}
