package app.injection3;

import androidx.lifecycle.ViewModelProvider;
import app.account.UserLocalStore;
import app.account2.AnalyticsTracker;
import app.account.SessionStore;
import app.analytics.AppsFlyerHelper;
import app.analytics13.LoginEventTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.base.AndroidInjector;
import app.base2.FragmentInjector2;
import app.base2.SupportFragmentInjector;
import app.di3.AddOnCancellationSheetSubcomponent;
import app.di3.AlternateBillingInjector;
import app.injection3.AppSeeAllInjector;
import app.di3.AppSplashInjector;
import app.di3.BingeOfferFragmentSubcomponent;
import app.di3.CancellationRevokeSubcomponent;
import app.di3.CancellationSheetInjector;
import app.di3.ComparePlanSubcomponent;
import app.di3.ContentLanguageFragmentSubcomponent;
import app.di3.DeviceListInjector;
import app.di3.EpisodeSeeAllVoiceSearchSubcomponent;
import app.di3.FreeTrialPopupSubcomponent;
import app.di3.FreemiumCurrentSubscriptionFragmentSubcomponent;
import app.di3.FreemiumSubscriptionFragmentSubcomponent;
import app.di3.InfoDialogSubcomponent;
import app.di3.MyPlanOtherOptionsSubcomponent;
import app.di3.ParentalControlBottomDialogSubcomponent;
import app.di3.ParentalControlDialogOtpSubcomponent;
import app.di3.ParentalControlFragmentSubcomponent;
import app.di3.ParentalControlRatingSubcomponent;
import app.di3.ParentalControlVerificationSubcomponent;
import app.di3.ProfileSettings;
import app.di3.SubscriptionTenureBottomSheetSubcomponent;
import app.injection.HelpContent;
import app.language.ContentLanguageArgsInjector;
import app.offer.args.BingeOfferArgsInjector;
import app.offer.args.OfferArgsInjector;
import app.parentalcontrol.ParentalControlArgsInjector;
import app.parentalcontrol.ParentalControlBottomInjector;
import app.parentalcontrol.ParentalControlDialogFragment;
import app.parentalcontrol.ParentalControlDialogInjector;
import app.parentalcontrol.ParentalControlVerificationInjector;
import app.parentalcontrol.sidemenu.ParentalControlRatingArgsInjector;
import app.popup.args.FreemiumCurrentArgsInjector;
import app.popup.args.MyPlanOptionsArgsInjector;
import analytics.subscription.SubscriptionAnalytics;
import app.ui.base.ActivityFieldInjector;
import app.ui.base.ServiceFieldInjector;
import app.ui.common.BaseDialogFragmentInjector;
import app.ui.common.InfoDialogFragment;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.details.EpisodeSeeAllVoiceSearchDialogFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.dialog.CancellationRevokeDialog;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.BingeOfferFragment;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.FreeTrialPopup;
import com.torlalin.binge.ui.features.home.subpage.AppSeeAllFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomDialogFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlDialogOtpFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlVerificationFragment;
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlRatingFragment;
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.ContentLanguageFragment;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.subscription.view.ComparePlanFragment;
import com.torlalin.binge.ui.features.subscription.view.SubscriptionTenureBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.AddOnCancellationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumCurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanOtherOptionsBottomSheet;
import dagger.internal.Preconditions;
import dialogs2.SubscriptionTenureDialogInjector;
import dialogs2.SwitchAccountDialogFragment;

/**
 * Holds the per-screen member injectors and the factories that build them. Every nested class
 * reaches shared bindings only through the AppComponentImpl reference it was given, so all fields
 * come from that one component's providers.
 */
public abstract class DaggerAppComponent {

  /**
   * Member injector for FreeTrialPopup. The constructor does not keep the popup it receives. Only
   * the component is stored, so an injector holds no reference to the screen it was created for.
   */
  private static final class FreeTrialPopupInjector implements FreeTrialPopupSubcomponent {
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
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      OfferArgsInjector.injectAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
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
   * Same shape as FreeTrialPopupInjector. The tracker goes through BingeOfferArgsInjector here,
   * while FreeTrialPopup uses OfferArgsInjector, even though both read homeAnalyticsTracker.
   */
  private static final class BingeOfferFragmentInjector implements BingeOfferFragmentSubcomponent {
    private final BingeOfferFragmentInjector self = this;

    private final AppComponentImpl component;

    BingeOfferFragmentInjector(AppComponentImpl component, BingeOfferFragment bingeOfferFragment) {
      this.component = component;
    }

    private BingeOfferFragment injectMembers(BingeOfferFragment instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      BingeOfferArgsInjector.injectAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      // Without this cast the call would bind to inject(Object) again and never return.
      inject((BingeOfferFragment) instance);
    }

    public void inject(BingeOfferFragment bingeOfferFragment) {
      injectMembers(bingeOfferFragment);
    }
  }

  /**
   * Factory for AlternateBillingFragment. Every create call builds a new
   * AlternateBillingSubcomponent for the given fragment, and nothing is cached between calls.
   */
  private static final class AlternateBillingSubcomponentFactory implements AlternateBillingInjector.Builder {
    private final AppComponentImpl component;

    /**
     * A seed of any other type fails the cast with ClassCastException. A null seed passes the cast
     * and is rejected by the null check below.
     */
    @Override
    public AndroidInjector create(Object seedInstance) {
      return createSubcomponent((AlternateBillingFragment) seedInstance);
    }

    public AlternateBillingInjector createSubcomponent(AlternateBillingFragment alternateBillingFragment) {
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
   * Factory for DeviceListFragmentLogin. Each call builds a new DeviceListLoginInjector bound to
   * this component. It follows the same null and type rules as
   * AlternateBillingSubcomponentFactory.
   */
  private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceListInjector.DeviceLoginSubcomponentBuilder {
    private final AppComponentImpl component;

    @Override
    public AndroidInjector create(Object seedInstance) {
      return createSubcomponent((DeviceListFragmentLogin) seedInstance);
    }

    public DeviceListInjector createSubcomponent(DeviceListFragmentLogin deviceListFragmentLogin) {
      Preconditions.checkNotNull(deviceListFragmentLogin);
      return new DeviceListLoginInjector(component, deviceListFragmentLogin);
    }

    private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Factory for AppSeeAllFragment. It uses the same cast and null checks, and builds a fresh
   * AppSeeAllFragmentInjector per call.
   */
  private static final class AppSeeAllSubcomponentFactory implements AppSeeAllInjector.Builder {
    private final AppComponentImpl component;

    @Override
    public AndroidInjector create(Object seedInstance) {
      return createSubcomponent((AppSeeAllFragment) seedInstance);
    }

    public AppSeeAllInjector createSubcomponent(AppSeeAllFragment appSeeAllFragment) {
      Preconditions.checkNotNull(appSeeAllFragment);
      return new AppSeeAllFragmentInjector(component, appSeeAllFragment);
    }

    private AppSeeAllSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Factory for CancellationRevokeDialog. It uses the same cast and null checks, and builds a
   * fresh CancellationRevokeDialogInjector per call.
   */
  private static final class CancellationRevokeFactory implements CancellationRevokeSubcomponent.CancellationRevokeSubcomponentBuilder {
    private final AppComponentImpl component;

    @Override
    public AndroidInjector create(Object seedInstance) {
      return createSubcomponent((CancellationRevokeDialog) seedInstance);
    }

    public CancellationRevokeSubcomponent createSubcomponent(CancellationRevokeDialog cancellationRevokeDialog) {
      Preconditions.checkNotNull(cancellationRevokeDialog);
      return new CancellationRevokeDialogInjector(component, cancellationRevokeDialog);
    }

    private CancellationRevokeFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Factory for AppSplashActivity, with the same null check as the fragment factories above.
   */
  private static final class AppSplashSubcomponentFactory implements AppSplashInjector.Builder {
    private final AppComponentImpl component;

    @Override
    public AndroidInjector create(Object seedInstance) {
      return createSubcomponent((AppSplashActivity) seedInstance);
    }

    public AppSplashInjector createSubcomponent(AppSplashActivity appSplashActivity) {
      Preconditions.checkNotNull(appSplashActivity);
      return new AppSplashActivityInjector(component, appSplashActivity);
    }

    private AppSplashSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Gets the full activity-level set, then the two parental-control fields: a presenter, six
   * ActivityFieldInjector fields, and a factory plus the login tracker.
   */
  private static final class ParentalControlDialogOtpFragmentInjector implements ParentalControlDialogOtpSubcomponent {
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
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      // viewModelFactory is fetched a second time here. Whether this field and the lifecycle
      // observer share one object depends on how that provider is scoped.
      ParentalControlDialogInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ParentalControlDialogInjector.injectLoginEventTracker(instance, (LoginEventTracker) component.loginEventTracker.get());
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
  private static final class AddOnCancellationBottomSheetInjector implements AddOnCancellationSheetSubcomponent {
    private final AddOnCancellationBottomSheetInjector self = this;

    private final AppComponentImpl component;

    AddOnCancellationBottomSheetInjector(AppComponentImpl component, AddOnCancellationBottomSheet addOnCancellationBottomSheet) {
      this.component = component;
    }

    private AddOnCancellationBottomSheet injectMembers(AddOnCancellationBottomSheet instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
   * Same field set as AddOnCancellationBottomSheetInjector. The private method is named
   * injectFields here but does the same work.
   */
  private static final class CancellationConfirmationBottomSheetInjector implements CancellationSheetInjector {
    private final CancellationConfirmationBottomSheetInjector self = this;

    private final AppComponentImpl component;

    CancellationConfirmationBottomSheetInjector(AppComponentImpl component, CancellationConfirmationBottomSheet cancellationConfirmationBottomSheet) {
      this.component = component;
    }

    private CancellationConfirmationBottomSheet injectFields(CancellationConfirmationBottomSheet instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((CancellationConfirmationBottomSheet) instance);
    }

    public void inject(CancellationConfirmationBottomSheet cancellationConfirmationBottomSheet) {
      injectFields(cancellationConfirmationBottomSheet);
    }
  }

  /**
   * InfoDialogFragment is injected through SupportFragmentInjector and BaseDialogFragmentInjector,
   * not the ActivityFieldInjector set. It receives only a presenter and a factory.
   */
  private static final class BottomSheetInjector implements InfoDialogSubcomponent {
    private final BottomSheetInjector self = this;

    private final AppComponentImpl component;

    BottomSheetInjector(AppComponentImpl component, InfoDialogFragment infoDialogFragment) {
      this.component = component;
    }

    private InfoDialogFragment injectFields(InfoDialogFragment instance) {
      // The presenter again comes from provideViewModelFactory(), while the next field reads the
      // viewModelFactory provider.
      SupportFragmentInjector.injectPresenter(instance, component.provideViewModelFactory());
      BaseDialogFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
  private static final class MyPlanOtherOptionsBottomSheetInjector implements MyPlanOtherOptionsSubcomponent {
    private final MyPlanOtherOptionsBottomSheetInjector self = this;

    private final AppComponentImpl component;

    MyPlanOtherOptionsBottomSheetInjector(AppComponentImpl component, MyPlanOtherOptionsBottomSheet myPlanOtherOptionsBottomSheet) {
      this.component = component;
    }

    private MyPlanOtherOptionsBottomSheet injectMembers(MyPlanOtherOptionsBottomSheet instance) {
      MyPlanOptionsArgsInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
  private static final class FreemiumSubscriptionFragmentInjector implements FreemiumSubscriptionFragmentSubcomponent {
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
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
  private static final class FreemiumCurrentSubscriptionFragmentInjector implements FreemiumCurrentSubscriptionFragmentSubcomponent {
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
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      FreemiumCurrentArgsInjector.injectSubscriptionAnalytics(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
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
  private static final class ComparePlanFragmentInjector implements ComparePlanSubcomponent {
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
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
  private static final class SubscriptionTenureBottomSheetInjector implements SubscriptionTenureBottomSheetSubcomponent {
    private final SubscriptionTenureBottomSheetInjector self = this;

    private final AppComponentImpl component;

    SubscriptionTenureBottomSheetInjector(AppComponentImpl component,
        SubscriptionTenureBottomSheetDialogFragment subscriptionTenureBottomSheetDialogFragment) {
      this.component = component;
    }

    private SubscriptionTenureBottomSheetDialogFragment injectMembers(SubscriptionTenureBottomSheetDialogFragment instance) {
      ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      SubscriptionTenureDialogInjector.injectSubscriptionAnalytics(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
      // Second viewModelFactory lookup in this method. The first feeds the service lifecycle
      // field, this one the dialog's own factory field.
      SubscriptionTenureDialogInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
  private static final class ContentLanguageFragmentInjector implements ContentLanguageFragmentSubcomponent {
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
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ContentLanguageArgsInjector.injectHelpContent(instance, (HelpContent) component.helpContent.get());
      ContentLanguageArgsInjector.injectAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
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
  private static final class ParentalControlVerificationFragmentInjector implements ParentalControlVerificationSubcomponent {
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
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ParentalControlVerificationInjector.injectLoginEventTracker(instance, (LoginEventTracker) component.loginEventTracker.get());
      ParentalControlVerificationInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
  private static final class ParentalControlFragmentInjector implements ParentalControlFragmentSubcomponent {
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
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ParentalControlArgsInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
   * Like the My Plan sheet, it gets no service-level or activity-level setters, only SessionStore
   * and the factory through ParentalControlBottomInjector.
   */
  private static final class ParentalControlBottomDialogFragmentInjector implements ParentalControlBottomDialogSubcomponent {
    private final ParentalControlBottomDialogFragmentInjector self = this;

    private final AppComponentImpl component;

    ParentalControlBottomDialogFragmentInjector(AppComponentImpl component, ParentalControlBottomDialogFragment parentalControlBottomDialogFragment) {
      this.component = component;
    }

    private ParentalControlBottomDialogFragment injectFields(ParentalControlBottomDialogFragment instance) {
      ParentalControlBottomInjector.injectSessionStore(instance, (SessionStore) component.analyticsProvider.get());
      ParentalControlBottomInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((ParentalControlBottomDialogFragment) instance);
    }

    public void inject(ParentalControlBottomDialogFragment parentalControlBottomDialogFragment) {
      injectFields(parentalControlBottomDialogFragment);
    }
  }

  /**
   * Activity-level fields, then the factory and the login tracker through
   * ParentalControlRatingArgsInjector.
   */
  private static final class ParentalControlRatingFragmentInjector implements ParentalControlRatingSubcomponent {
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
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ParentalControlRatingArgsInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ParentalControlRatingArgsInjector.injectLoginEventTracker(instance, (LoginEventTracker) component.loginEventTracker.get());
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
  private static final class EpisodeSeeAllVoiceSearchDialogFragmentInjector implements EpisodeSeeAllVoiceSearchSubcomponent {
    private final EpisodeSeeAllVoiceSearchDialogFragmentInjector self = this;

    private final AppComponentImpl component;

    EpisodeSeeAllVoiceSearchDialogFragmentInjector(AppComponentImpl component, EpisodeSeeAllVoiceSearchDialogFragment episodeSeeAllVoiceSearchDialogFragment) {
      this.component = component;
    }

    private EpisodeSeeAllVoiceSearchDialogFragment injectMembers(EpisodeSeeAllVoiceSearchDialogFragment instance) {
      FragmentInjector2.injectPresenter(instance, component.provideViewModelFactory());
      ActivityFieldInjector.setSessionManager(instance, (AppsFlyerHelper) component.catalogHelper.get());
      ActivityFieldInjector.setPlaybackController(instance, (UserLocalStore) component.networkConfig.get());
      ActivityFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ActivityFieldInjector.setLifecycleObserver(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
      ActivityFieldInjector.setNetworkMonitor(instance, (SessionStore) component.analyticsProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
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
}
