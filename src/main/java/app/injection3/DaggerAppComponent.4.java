package app.injection3;

import app.account.SessionStore;
import app.account.UserLocalStore;
import attribution.AppsFlyerHelper;
import app.base2.BaseAppComponent;
import app.ui.categories.CategoriesSheet;
import com.google.common.collect.ImmutableMap;
import com.torlalin.binge.customviews.CustomMediaChipView;
import com.torlalin.binge.data.database.AppDatabase;
import com.torlalin.binge.data.service.BingeNotificationService;
import com.torlalin.binge.data.service.SubscriptionChangeNotifierService;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.reactNative.module.AnalyticsModule;
import com.torlalin.binge.reactNative.module.SharedPreferencesModule;
import com.torlalin.binge.ui.features.appleTv.view.AppleInterstitialFragment;
import com.torlalin.binge.ui.features.appleTv.view.ApplePrimeActivationPopup;
import com.torlalin.binge.ui.features.applemusic.view.AppleMusicInterstitialFragment;
import com.torlalin.binge.ui.features.details.DetailsFragment;
import com.torlalin.binge.ui.features.details.EpisodeSeeAllFragment;
import com.torlalin.binge.ui.features.details.EpisodeSeeAllVoiceSearchDialogFragment;
import com.torlalin.binge.ui.features.details.appleTvHelp.AppleTvHelpFragment;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailEpisodeBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailMoreInfoBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentSettings;
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity;
import com.torlalin.binge.ui.features.dialog.BingePlansDialog;
import com.torlalin.binge.ui.features.dialog.CancellationRevokeDialog;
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
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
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
import app.ui.common.InfoDialogFragment;
import confetti.dialog.BingeDialogFragment;
import confetti.dialog.ConfettiDialogFragment;
import dagger.internal.Provider;
import app.di3.UseCaseModule;
import dialogs2.ActionDialogFragment;
import dialogs2.CallbackDialogFragment;
import dialogs2.CancelSubscriptionDialog;
import dialogs2.ListenerDialogFragment;
import dialogs2.SimpleDialogFragment;
import dialogs2.SwitchAccountDialogFragment;
import engagement.MoEngageHelper;
import app.navigation.SubscriptionNavFragment;
import app.parentalcontrol.ParentalControlDialogFragment;
import app.pelterel.PelteRelBottomSheet;
import app.binge.userflow.ConfirmDialogFragment;

import java.util.Map;

/**
 * Holds the Dagger component implementation for the app. Every injection and lookup below goes
 * through AppComponentImpl.
 */
public abstract class DaggerAppComponent {

  /**
   * Implements AppComponent by holding one raw Provider per injectable class or shared helper.
   * Each accessor calls get() on a provider and casts the result to the declared return type.
   * Because the fields are raw, that cast is checked only at run time, so a provider yielding
   * another type fails with ClassCastException in the accessor, not at wiring time.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * All 125 provider fields must be assigned before buildClassProviderMap() or any accessor
     * runs. A null here makes ImmutableMap.Builder.put throw NullPointerException, and makes get()
     * fail in the accessors.
     */
    Provider myopAppSelectionPopup;
    Provider subFragment;
    Provider largeScreenQRLoginFragment;
    Provider selectLanguageBottomSheetDialog;
    Provider appSplashFragment;
    Provider guestLoginBottomDialogFragment;
    Provider paymentProcessFragment;
    Provider guestLoginFragment;
    Provider detailsFragment;
    Provider guestBaidListingFragment;
    /**
     * appDatabase, localBroadcastHelper and pubnubHelper are the only fields here that are never
     * put into the class map. They are reached only through their own getters below.
     */
    Provider appDatabase;
    Provider watchlistFragment;
    Provider subscriberAccountListingFragment;
    Provider localBroadcastHelper;
    Provider searchFragment;
    Provider usedRmnListingFragment;
    Provider seeAllFragment;
    Provider parentalPinSetupFragment;
    Provider subHomeFragment;
    Provider parentalPinSuccessFragment;
    Provider contactUsFragment;
    Provider parentalControlSettingsFragment;
    Provider notificationSettingsFragment;
    Provider settingsFragment;
    Provider privacyPolicyFragment;
    Provider navDrawerFragment;
    Provider pubnubHelper;
    Provider termsConditionFragment;
    Provider detailMoreInfoBottomSheetDialogFragment;
    Provider licenseAgreementFragment;
    Provider detailEpisodeBottomSheetDialogFragment;
    Provider confettiDialogFragment;
    Provider episodeSeeAllFragment;
    Provider bingeDialogFragment;
    Provider episodeSeeAllVoiceSearchDialogFragment;
    Provider cancellationRevokeDialog;
    Provider parentalControlRatingFragment;
    Provider simpleDialogFragment;
    Provider parentalControlBottomDialogFragment;
    Provider confirmDialogFragment;
    Provider parentalControlDialogFragment;
    Provider cancelSubscriptionDialog;
    Provider parentalControlVerificationFragment;
    Provider myAccountFragment;
    Provider contentLanguageFragment;
    Provider freemiumAccountFragment;
    Provider subscriptionTenureBottomSheetDialogFragment;
    Provider editProfileFragment;
    Provider comparePlanFragment;
    Provider updatePasswordFragment;
    Provider freemiumCurrentSubscriptionFragment;
    Provider appSeeAllFragment;
    Provider freemiumSubscriptionFragment;
    Provider deviceListFragmentLogin;
    Provider myPlanOtherOptionsBottomSheet;
    Provider deviceListFragmentSettings;
    Provider infoDialogFragment;
    Provider transactionHistoryFragment;
    Provider cancellationConfirmationBottomSheet;
    Provider bingeNotificationService;
    Provider linkAccountsFragment;
    Provider addOnCancellationBottomSheet;
    Provider subscriptionChangeNotifierService;
    Provider linkAccountsOtpFragment;
    Provider parentalControlDialogOtpFragment;
    Provider primeActivity;
    Provider linkAccountsSuccessfulFragment;
    Provider categoriesSheet;
    Provider appSplashActivity;
    Provider notificationFragment;
    Provider subscriptionStarterFragment;
    Provider landingActivity;
    Provider editNotificationsDialog;
    Provider subscriptionBottomContainerFragment;
    Provider playerActivity;
    Provider switchAccountFragment;
    Provider subscriptionTypeSelectorFragment;
    Provider rechargeActivity;
    Provider ttnPlayerFragment;
    Provider managedAppFragment;
    Provider fsInstallationActivity;
    Provider voiceRecognizerDialogFragment;
    Provider subscriptionNavFragment;
    Provider inAppBrowserActivity;
    Provider faqFragment;
    Provider gamePlayerFragment;
    Provider marketingActivity;
    Provider subscriptionFragment;
    Provider pelteRelBottomSheet;
    Provider switchAccountActivity;
    Provider currentSubscriptionFragment;
    Provider liveChannelDetailsFragment;
    Provider licenseAgreementActivity;
    Provider languageGenreFragment;
    Provider liveChannelPlayerFragment;
    Provider freemiumSubscriptionActivity;
    Provider listenerDialogFragment;
    Provider bingePlansDialog;
    Provider paymentJourneyActivity;
    Provider confirmationBottomSheetDialogFragment;
    Provider appleTvHelpFragment;
    Provider deviceListManagementActivity;
    Provider fsInstalltionScheduleFragment;
    Provider applePrimeActivationPopup;
    Provider gamePlayerActivity;
    Provider fsInstallationMethodFragment;
    Provider myPlanTikTikFragment;
    Provider primeRedirectionPopup;
    Provider fsConfirmAddressFragment;
    Provider alternateBillingFragment;
    Provider primeInterstitialFragment;
    Provider callbackDialogFragment;
    Provider livePlayerFullscreenFragment;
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
    Provider freeTrialPopup;
    Provider trialCurrentSubscriptionFragment;

    /**
     * Always the same object as this. Being final, it cannot be pointed at another component.
     */
    private final AppComponentImpl self = this;

    /**
     * Final, so it is assigned exactly once while the component is constructed. It keeps the same
     * value for the component's lifetime.
     */
    private final UseCaseModule appModule;

    // Maps each injectable class to the provider registered for it.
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
      // The argument is cast to BaseAppComponent before injection. Any other type throws
      // ClassCastException here, before any field is set.
      injectBingeApp((BaseAppComponent) instance);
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
     * Exposes the PubnubHelper for callers that cannot use field injection. It is not reachable
     * through the class map.
     */
    @Override
    public PubnubHelper getPubnubHelper() {
      // Calls get() on every invocation. Whether callers share one instance depends on how
      // pubnubHelper was bound, not on this getter.
      return (PubnubHelper) pubnubHelper.get();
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
  }
}
