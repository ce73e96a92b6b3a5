package app.injection3;

import static dagger.internal.Preconditions.checkNotNull;

import app.base2.SupportFragmentInjector;
import app.binge.userflow.ConfirmDialogFragment;
import app.di3.AddOnCancellationSheetSubcomponent;
import app.di3.CancellationRevokeSubcomponent;
import app.di3.ComparePlanSubcomponent;
import app.di3.ContactUsSubcomponent;
import app.di3.CurrentSubscriptionSubcomponent;
import app.di3.DetailEpisodeSheetInjector;
import app.di3.DeviceListInjector;
import app.di3.DeviceSettingsSubcomponent;
import app.di3.EditNotificationsSubcomponent;
import app.di3.EditProfileSubcomponent;
import app.di3.FaqSubcomponent;
import app.di3.FreemiumAccountSubcomponent;
import app.di3.LanguageGenreSubcomponent;
import app.di3.LargeScreenQrSubcomponent;
import app.di3.LicenseActivitySubcomponent;
import app.di3.LicenseFragmentSubcomponent;
import app.di3.LinkAccountsSubcomponent;
import app.di3.LinkOtpSubcomponent;
import app.di3.LinkSuccessSubcomponent;
import app.di3.MyAccountSubcomponent;
import app.di3.NavigationSubcomponent;
import app.di3.NotificationSettingsSubcomponent;
import app.di3.NotificationSubcomponent;
import app.di3.PlanDetailSubcomponent;
import app.di3.PrivacySubcomponent;
import app.di3.ProfileContact;
import app.di3.ProfileSubcomponent;
import app.di3.SeeAllSubcomponent;
import app.di3.SettingsSubcomponent;
import app.di3.SubHomeSubcomponent;
import app.di3.SubscriptionDetailSubcomponent;
import app.di3.SubscriptionDialogSubcomponent;
import app.di3.SubscriptionSubcomponent;
import app.di3.SwitchAccountSubcomponent;
import app.di3.TermsSubcomponent;
import app.di3.TransactionHistorySubcomponent;
import app.di3.TtnPlayerSubcomponent;
import app.di3.UpdatePasswordSubcomponent;
import app.di3.UserStatusSubcomponent;
import app.di3.VoiceRecognizerSubcomponent;
import app.inject.Injector;
import app.ui.base.ServiceFieldInjector;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailEpisodeBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentSettings;
import com.torlalin.binge.ui.features.dialog.CancellationRevokeDialog;
import com.torlalin.binge.ui.features.home.subpage.AppSeeAllFragment;
import com.torlalin.binge.ui.features.home.subpage.SeeAllFragment;
import com.torlalin.binge.ui.features.home.subpage.SubHomeFragment;
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsFragment;
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsOTPFragment;
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsSuccessfulFragment;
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
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.LargeScreenQRLoginFragment;
import com.torlalin.binge.ui.features.search.LanguageGenreFragment;
import com.torlalin.binge.ui.features.search.VoiceRecognizerDialogFragment;
import com.torlalin.binge.ui.features.subscription.view.ComparePlanFragment;
import com.torlalin.binge.ui.features.subscription.view.CurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription.view.KnowMoreBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription.view.SubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.AddOnCancellationBottomSheet;
import com.torlalin.binge.ui.features.transaction_history.TransactionHistoryFragment;
import com.torlalin.binge.ui.features.ttnplayer.TTNPlayerFragment;
import com.torlalin.binge.ui.features.update_password.UpdatePasswordFragment;
import com.torlalin.binge.ui.features.updateprofile.EditProfileFragment;
import confetti.dialog.BingeDialogFragment;
import confetti.dialog.ConfettiDialogFragment;
import dialogs2.CancelSubscriptionDialog;
import dialogs2.ListenerDialogFragment;
import dialogs2.SimpleDialogFragment;

// Nested injector and factory classes that wire fragments, dialogs and activities to their
// subcomponents.
public abstract class DaggerAppComponent {
  /**
   * Member injector for DetailEpisodeBottomSheetDialogFragment. All three dependencies come from
   * providers on the parent component. Apart from that reference the injector holds no state, so
   * it can inject more than one instance.
   */
  private static final class DetailEpisodeBottomSheetInjector implements DetailEpisodeSheetInjector {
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
      // Each dependency is pulled from the parent component's provider at the moment of injection,
      // so injecting the same fragment twice calls get() twice. Whether both calls return the same
      // object depends on how that provider is scoped in the parent component. The setter names
      // and the providers passed to them do not match word for word; keep these exact pairings if
      // the setters or providers are renamed.
      ServiceFieldInjector.setServiceLifecycle(instance, appComponentImpl.viewModelFactoryProvider.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, appComponentImpl.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, appComponentImpl.localBroadcastHelperProvider.get());
      return instance;
    }

    @Override
    public void injectMembers(Object arg0) {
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
  private static final class NavigationInjector implements NavigationSubcomponent {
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
    public void injectMembers(Object arg0) {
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
  private static final class ModalInjector implements ProfileSubcomponent {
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
    public void injectMembers(Object arg0) {
      // A non-CancelSubscriptionDialog argument throws ClassCastException before injection starts.
      inject((CancelSubscriptionDialog) arg0);
    }

    public void inject(CancelSubscriptionDialog cancelSubscriptionDialog) {
      injectCancelSubscriptionDialog(cancelSubscriptionDialog);
    }
  }

  /**
   * Each factory holds only the shared parent component and returns a new injector on every build
   * call. With no per-fragment state, one factory can serve any number of fragments, and none of
   * them affects another.
   */
  private static final class AddOnCancellationSubcomponentFactory implements AddOnCancellationSheetSubcomponent.AddOnCancellationSheetSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this factory.
     * That ties every injector it builds to the parent component passed in here.
     */
    private AddOnCancellationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public AddOnCancellationSheetSubcomponent build(
        AddOnCancellationBottomSheet addOnCancellationBottomSheet) {
      // Dagger's checkNotNull throws NullPointerException on null. A missing sheet therefore fails
      // when its subcomponent is built, not later during member injection.
      checkNotNull(addOnCancellationBottomSheet);
      return new AddOnCancellationBottomSheetInjector(appComponentImpl, addOnCancellationBottomSheet);
    }

    /**
     * This is the untyped entry reached through the Injector interface. Any change to the typed
     * build above must keep this delegation in place, or callers on this path lose the null check.
     */
    @Override
    public Injector build(Object arg0) {
      // Casting null succeeds in Java, so a null arg0 still reaches the typed overload and fails
      // there in checkNotNull with NullPointerException. An object of another type fails here with
      // ClassCastException instead. Every factory below follows the same two-step route.
      return build((AddOnCancellationBottomSheet) arg0);
    }
  }

  private static final class ComparePlanFactory implements ComparePlanSubcomponent.ComparePlanSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ComparePlanFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public ComparePlanSubcomponent build(
        ComparePlanFragment comparePlanFragmentInstance) {
      checkNotNull(comparePlanFragmentInstance);
      return new ComparePlanFragmentInjector(appComponentImpl, comparePlanFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((ComparePlanFragment) arg0);
    }
  }

  /**
   * DetailEpisodeSheetInjector is the subcomponent interface here. The concrete injector built is
   * DetailEpisodeBottomSheetInjector, defined above.
   */
  private static final class DetailEpisodeBottomSheetBuilder implements DetailEpisodeSheetInjector.DetailEpisodeSheetSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private DetailEpisodeBottomSheetBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public DetailEpisodeSheetInjector build(
        DetailEpisodeBottomSheetDialogFragment detailEpisodeBottomSheetDialogFragmentInstance) {
      checkNotNull(detailEpisodeBottomSheetDialogFragmentInstance);
      // Each call returns a fresh injector. Because the injector keeps only the parent reference,
      // it does not matter which fragment it was built for.
      return new DetailEpisodeBottomSheetInjector(appComponentImpl, detailEpisodeBottomSheetDialogFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((DetailEpisodeBottomSheetDialogFragment) arg0);
    }
  }

  /**
   * Builds SubscriptionDialogInjector for KnowMoreBottomSheetDialogFragment, not for a class named
   * after the subscription dialog.
   */
  private static final class SubscriptionDialogBuilder implements SubscriptionDialogSubcomponent.SubscriptionDialogSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionDialogBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public SubscriptionDialogSubcomponent build(
        KnowMoreBottomSheetDialogFragment knowMoreBottomSheetDialogFragmentInstance) {
      checkNotNull(knowMoreBottomSheetDialogFragmentInstance);
      return new SubscriptionDialogInjector(appComponentImpl, knowMoreBottomSheetDialogFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((KnowMoreBottomSheetDialogFragment) arg0);
    }
  }

  /**
   * Builds the injector for the QR login sheet. Like the other builders, it rejects null before
   * construction.
   */
  private static final class LargeScreenQRLoginFragmentSubcomponentBuilder implements LargeScreenQrSubcomponent.LargeScreenQrSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private LargeScreenQRLoginFragmentSubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public LargeScreenQrSubcomponent build(
        LargeScreenQRLoginFragment largeScreenQRLoginFragmentInstance) {
      checkNotNull(largeScreenQRLoginFragmentInstance);
      return new LargeScreenQRLoginFragmentInjector(appComponentImpl, largeScreenQRLoginFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((LargeScreenQRLoginFragment) arg0);
    }
  }

  /**
   * This factory takes an activity, while every other one in this file takes a fragment or dialog.
   * The same null check and cast rules apply.
   */
  private static final class LicenseActivityFactory implements LicenseActivitySubcomponent.LicenseActivitySubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private LicenseActivityFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public LicenseActivitySubcomponent build(
        LicenseAgreementActivity licenseAgreementActivityInstance) {
      checkNotNull(licenseAgreementActivityInstance);
      return new LicenseAgreementActivityInjector(appComponentImpl, licenseAgreementActivityInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((LicenseAgreementActivity) arg0);
    }
  }

  /**
   * Builds NavigationInjector for ListenerDialogFragment. The subcomponent name and the fragment
   * type differ, so look for this class by dialog type.
   */
  private static final class NavigationFactory implements NavigationSubcomponent.NavigationSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private NavigationFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public NavigationSubcomponent build(
        ListenerDialogFragment listenerDialogFragmentInstance) {
      // A null dialog fails here, before NavigationInjector is created.
      checkNotNull(listenerDialogFragmentInstance);
      return new NavigationInjector(appComponentImpl, listenerDialogFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((ListenerDialogFragment) arg0);
    }
  }

  private static final class LanguageGenreFactory implements LanguageGenreSubcomponent.LanguageGenreSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private LanguageGenreFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public LanguageGenreSubcomponent build(
        LanguageGenreFragment languageGenreFragmentInstance) {
      checkNotNull(languageGenreFragmentInstance);
      return new LanguageGenreInjector(appComponentImpl, languageGenreFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((LanguageGenreFragment) arg0);
    }
  }

  private static final class CurrentSubscriptionFactory implements CurrentSubscriptionSubcomponent.CurrentSubscriptionSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private CurrentSubscriptionFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public CurrentSubscriptionSubcomponent build(
        CurrentSubscriptionFragment currentSubscriptionFragmentInstance) {
      checkNotNull(currentSubscriptionFragmentInstance);
      return new CurrentSubscriptionInjector(appComponentImpl, currentSubscriptionFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((CurrentSubscriptionFragment) arg0);
    }
  }

  private static final class SubscriptionFactory implements SubscriptionSubcomponent.SubscriptionSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public SubscriptionSubcomponent build(
        SubscriptionFragment subscriptionFragmentInstance) {
      checkNotNull(subscriptionFragmentInstance);
      return new SubscriptionFragmentInjector(appComponentImpl, subscriptionFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((SubscriptionFragment) arg0);
    }
  }

  /**
   * Same build pattern as the other factories: a null check first, then a new injector that shares
   * the parent component.
   */
  private static final class FaqFactory implements FaqSubcomponent.FaqSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private FaqFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public FaqSubcomponent build(FaqFragment faqFragmentInstance) {
      checkNotNull(faqFragmentInstance);
      return new FaqFragmentInjector(appComponentImpl, faqFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((FaqFragment) arg0);
    }
  }

  private static final class VoiceRecognizerFactory implements VoiceRecognizerSubcomponent.VoiceRecognizerSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private VoiceRecognizerFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public VoiceRecognizerSubcomponent build(
        VoiceRecognizerDialogFragment dialogFragmentInstance) {
      checkNotNull(dialogFragmentInstance);
      return new VoiceRecognizerInjector(appComponentImpl, dialogFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((VoiceRecognizerDialogFragment) arg0);
    }
  }

  private static final class TtnPlayerFactory implements TtnPlayerSubcomponent.TtnPlayerSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private TtnPlayerFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public TtnPlayerSubcomponent build(
        TTNPlayerFragment ttnPlayerFragmentInstance) {
      checkNotNull(ttnPlayerFragmentInstance);
      return new TtnPlayerInjector(appComponentImpl, ttnPlayerFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((TTNPlayerFragment) arg0);
    }
  }

  private static final class SwitchAccountFactory implements SwitchAccountSubcomponent.SwitchAccountSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SwitchAccountFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public SwitchAccountSubcomponent build(
        SwitchAccountFragment switchAccountFragmentInstance) {
      checkNotNull(switchAccountFragmentInstance);
      return new SwitchAccountInjector(appComponentImpl, switchAccountFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((SwitchAccountFragment) arg0);
    }
  }

  /**
   * The dialog is checked for null before EditNotificationsInjector is created. A wrong type
   * passed to the untyped build fails with ClassCastException.
   */
  private static final class EditNotificationsFactory implements EditNotificationsSubcomponent.EditNotificationsSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private EditNotificationsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public EditNotificationsSubcomponent build(
        EditNotificationsDialog instanceInstance) {
      checkNotNull(instanceInstance);
      return new EditNotificationsInjector(appComponentImpl, instanceInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((EditNotificationsDialog) arg0);
    }
  }

  /**
   * Each NotificationFragment gets its own injector instance, but all of them read from the same
   * parent component.
   */
  private static final class NotificationFactory implements NotificationSubcomponent.NotificationSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private NotificationFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public NotificationSubcomponent build(
        NotificationFragment instanceInstance) {
      checkNotNull(instanceInstance);
      return new NotificationFragmentInjector(appComponentImpl, instanceInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((NotificationFragment) arg0);
    }
  }

  private static final class LinkSuccessFactory implements LinkSuccessSubcomponent.LinkSuccessSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private LinkSuccessFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public LinkSuccessSubcomponent build(
        LinkAccountsSuccessfulFragment linkAccountsSuccessfulFragmentInstance) {
      checkNotNull(linkAccountsSuccessfulFragmentInstance);
      return new LinkAccountsSuccessInjector(appComponentImpl, linkAccountsSuccessfulFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((LinkAccountsSuccessfulFragment) arg0);
    }
  }

  private static final class LinkOtpFactory implements LinkOtpSubcomponent.LinkOtpSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private LinkOtpFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public LinkOtpSubcomponent build(
        LinkAccountsOTPFragment linkAccountsOTPFragmentInstance) {
      checkNotNull(linkAccountsOTPFragmentInstance);
      return new LinkAccountsOtpInjector(appComponentImpl, linkAccountsOTPFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((LinkAccountsOTPFragment) arg0);
    }
  }

  private static final class LinkAccountsFactory implements LinkAccountsSubcomponent.LinkAccountsSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private LinkAccountsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public LinkAccountsSubcomponent build(
        LinkAccountsFragment linkAccountsFragmentInstance) {
      checkNotNull(linkAccountsFragmentInstance);
      return new LinkAccountsInjector(appComponentImpl, linkAccountsFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((LinkAccountsFragment) arg0);
    }
  }

  private static final class TransactionHistoryFactory implements TransactionHistorySubcomponent.TransactionHistorySubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private TransactionHistoryFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public TransactionHistorySubcomponent build(
        TransactionHistoryFragment instanceInstance) {
      checkNotNull(instanceInstance);
      return new TransactionHistoryInjector(appComponentImpl, instanceInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((TransactionHistoryFragment) arg0);
    }
  }

  /**
   * Handles only DeviceListFragmentSettings. The login variant of the device list has a separate
   * factory further down.
   */
  private static final class DeviceSettingsFactory implements DeviceSettingsSubcomponent.DeviceSettingsSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private DeviceSettingsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public DeviceSettingsSubcomponent build(
        DeviceListFragmentSettings deviceListFragmentSettingsInstance) {
      checkNotNull(deviceListFragmentSettingsInstance);
      return new DeviceListSettingsInjector(appComponentImpl, deviceListFragmentSettingsInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((DeviceListFragmentSettings) arg0);
    }
  }

  /**
   * Here DeviceListInjector is the subcomponent type, built for DeviceListFragmentLogin. The
   * settings screen, DeviceListFragmentSettings, goes through DeviceSettingsFactory instead, so
   * the two device-list fragments do not share an injector.
   */
  private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceListInjector.DeviceLoginSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public DeviceListInjector build(
        DeviceListFragmentLogin deviceListFragmentLoginInstance) {
      checkNotNull(deviceListFragmentLoginInstance);
      return new DeviceListLoginInjector(appComponentImpl, deviceListFragmentLoginInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((DeviceListFragmentLogin) arg0);
    }
  }

  /**
   * Implements ProfileContact.ProfileContactItem and returns a ProfileContact. The object it
   * builds is an AppSeeAllInjector for AppSeeAllFragment, so look for it by fragment type, not by
   * interface name.
   */
  private static final class AppSeeAllSubcomponentFactory implements ProfileContact.ProfileContactItem {
    private final AppComponentImpl appComponentImpl;

    private AppSeeAllSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Checks for null before creating AppSeeAllInjector, like every other typed build here.
     */
    public ProfileContact build(AppSeeAllFragment appSeeAllFragmentInstance) {
      checkNotNull(appSeeAllFragmentInstance);
      return new AppSeeAllInjector(appComponentImpl, appSeeAllFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((AppSeeAllFragment) arg0);
    }
  }

  private static final class UpdatePasswordFactory implements UpdatePasswordSubcomponent.UpdatePasswordSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private UpdatePasswordFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public UpdatePasswordSubcomponent build(
        UpdatePasswordFragment updatePasswordFragmentInstance) {
      checkNotNull(updatePasswordFragmentInstance);
      return new UpdatePasswordInjector(appComponentImpl, updatePasswordFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((UpdatePasswordFragment) arg0);
    }
  }

  private static final class EditProfileFactory implements EditProfileSubcomponent.EditProfileSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private EditProfileFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public EditProfileSubcomponent build(
        EditProfileFragment editProfileFragmentInstance) {
      checkNotNull(editProfileFragmentInstance);
      return new EditProfileInjector(appComponentImpl, editProfileFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((EditProfileFragment) arg0);
    }
  }

  /**
   * Builds FreemiumAccountInjector. MyAccountFragment has its own factory, so the two account
   * screens are injected separately.
   */
  private static final class FreemiumAccountBuilder implements FreemiumAccountSubcomponent.FreemiumAccountSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private FreemiumAccountBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public FreemiumAccountSubcomponent build(
        FreemiumAccountFragment freemiumAccountFragmentInstance) {
      checkNotNull(freemiumAccountFragmentInstance);
      return new FreemiumAccountInjector(appComponentImpl, freemiumAccountFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((FreemiumAccountFragment) arg0);
    }
  }

  private static final class MyAccountFactory implements MyAccountSubcomponent.MyAccountSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private MyAccountFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public MyAccountSubcomponent build(
        MyAccountFragment myAccountFragmentInstance) {
      checkNotNull(myAccountFragmentInstance);
      return new MyAccountInjector(appComponentImpl, myAccountFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((MyAccountFragment) arg0);
    }
  }

  /**
   * Pairs ProfileSubcomponent with CancelSubscriptionDialog and builds ModalInjector. None of
   * these names follows another, so keep all three in step when renaming.
   */
  private static final class ModelSubcomponentBuilder implements ProfileSubcomponent.ProfileSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ModelSubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public ProfileSubcomponent build(
        CancelSubscriptionDialog cancelSubscriptionDialogInstance) {
      checkNotNull(cancelSubscriptionDialogInstance);
      return new ModalInjector(appComponentImpl, cancelSubscriptionDialogInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((CancelSubscriptionDialog) arg0);
    }
  }

  /**
   * Pairs UserStatusSubcomponent with ConfirmDialogFragment and builds BaseMembersInjector.
   */
  private static final class GenericSheetBuilder implements UserStatusSubcomponent.UserStatusSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private GenericSheetBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public UserStatusSubcomponent build(
        ConfirmDialogFragment confirmDialogFragmentInstance) {
      checkNotNull(confirmDialogFragmentInstance);
      return new BaseMembersInjector(appComponentImpl, confirmDialogFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((ConfirmDialogFragment) arg0);
    }
  }

  /**
   * Pairs SettingsSubcomponent with SimpleDialogFragment and builds PaymentInfoInjector.
   */
  private static final class SettingsFactory implements SettingsSubcomponent.SettingsSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SettingsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public SettingsSubcomponent build(
        SimpleDialogFragment simpleDialogFragmentInstance) {
      checkNotNull(simpleDialogFragmentInstance);
      return new PaymentInfoInjector(appComponentImpl, simpleDialogFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((SimpleDialogFragment) arg0);
    }
  }

  /**
   * Builds the injector for CancellationRevokeDialog. A null dialog fails in checkNotNull before
   * any injector exists.
   */
  private static final class CancellationRevokeFactory implements CancellationRevokeSubcomponent.CancellationRevokeSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private CancellationRevokeFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public CancellationRevokeSubcomponent build(
        CancellationRevokeDialog cancellationRevokeDialogInstance) {
      checkNotNull(cancellationRevokeDialogInstance);
      return new CancellationRevokeDialogInjector(appComponentImpl, cancellationRevokeDialogInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((CancellationRevokeDialog) arg0);
    }
  }

  /**
   * Pairs SubscriptionDetailSubcomponent with BingeDialogFragment and builds
   * FeatureMembersInjector.
   */
  private static final class ContentSubcomponentBuilder implements SubscriptionDetailSubcomponent.SubscriptionDetailSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ContentSubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public SubscriptionDetailSubcomponent build(
        BingeDialogFragment bingeDialogFragmentInstance) {
      checkNotNull(bingeDialogFragmentInstance);
      return new FeatureMembersInjector(appComponentImpl, bingeDialogFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((BingeDialogFragment) arg0);
    }
  }

  /**
   * Pairs PlanDetailSubcomponent with ConfettiDialogFragment and builds SortDialogInjector.
   */
  private static final class InjectableSubcomponentBuilder implements PlanDetailSubcomponent.PlanDetailSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private InjectableSubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public PlanDetailSubcomponent build(
        ConfettiDialogFragment confettiDialogFragmentInstance) {
      checkNotNull(confettiDialogFragmentInstance);
      return new SortDialogInjector(appComponentImpl, confettiDialogFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((ConfettiDialogFragment) arg0);
    }
  }

  /**
   * Builds the injector for the license fragment. The activity variant goes through
   * LicenseActivityFactory.
   */
  private static final class LicenseFragmentFactory implements LicenseFragmentSubcomponent.LicenseFragmentSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private LicenseFragmentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public LicenseFragmentSubcomponent build(
        LicenseAgreementFragment licenseAgreementFragmentInstance) {
      checkNotNull(licenseAgreementFragmentInstance);
      return new LicenseAgreementInjector(appComponentImpl, licenseAgreementFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((LicenseAgreementFragment) arg0);
    }
  }

  private static final class TermsFactory implements TermsSubcomponent.TermsSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private TermsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public TermsSubcomponent build(
        TermsConditionFragment termsConditionFragmentInstance) {
      checkNotNull(termsConditionFragmentInstance);
      return new TermsConditionInjector(appComponentImpl, termsConditionFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((TermsConditionFragment) arg0);
    }
  }

  private static final class PrivacyFactory implements PrivacySubcomponent.PrivacySubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private PrivacyFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public PrivacySubcomponent build(
        PrivacyPolicyFragment privacyPolicyFragmentInstance) {
      checkNotNull(privacyPolicyFragmentInstance);
      return new PrivacyPolicyInjector(appComponentImpl, privacyPolicyFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((PrivacyPolicyFragment) arg0);
    }
  }

  private static final class NotificationSettingsFactory implements NotificationSettingsSubcomponent.NotificationSettingsSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private NotificationSettingsFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public NotificationSettingsSubcomponent build(
        NotificationSettingsFragment instanceInstance) {
      checkNotNull(instanceInstance);
      return new NotificationSettingsInjector(appComponentImpl, instanceInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((NotificationSettingsFragment) arg0);
    }
  }

  private static final class ContactUsBuilder implements ContactUsSubcomponent.ContactUsSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ContactUsBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public ContactUsSubcomponent build(
        ContactUsFragment contactUsFragmentInstance) {
      checkNotNull(contactUsFragmentInstance);
      return new ContactUsInjector(appComponentImpl, contactUsFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((ContactUsFragment) arg0);
    }
  }

  /**
   * Builds SubHomeInjector for SubHomeFragment. A null fragment fails in checkNotNull.
   */
  private static final class SubHomeFactory implements SubHomeSubcomponent.SubHomeSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SubHomeFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public SubHomeSubcomponent build(
        SubHomeFragment subHomeFragmentInstance) {
      checkNotNull(subHomeFragmentInstance);
      return new SubHomeInjector(appComponentImpl, subHomeFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((SubHomeFragment) arg0);
    }
  }

  /**
   * Builds SeeAllInjector for SeeAllFragment. AppSeeAllFragment is handled by
   * AppSeeAllSubcomponentFactory, not here.
   */
  private static final class SeeAllFactory implements SeeAllSubcomponent.SeeAllSubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SeeAllFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public SeeAllSubcomponent build(SeeAllFragment seeAllFragmentInstance) {
      checkNotNull(seeAllFragmentInstance);
      return new SeeAllInjector(appComponentImpl, seeAllFragmentInstance);
    }

    @Override
    public Injector build(Object arg0) {
      return build((SeeAllFragment) arg0);
    }
  }
}
