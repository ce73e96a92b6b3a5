package app.injection3;

import apple.AppleAnalyticsTracker;
import apple.AppleInterstitialFragmentMembersInjector;
import apple.ApplePrimeActivationPopupMembersInjector;
import analytics.AppsActivationTracker;
import applemusic.AppleMusicInterstitialFragmentMembersInjector;
import base.BaseActivityMembersInjector;
import base.BaseDetailFragmentMembersInjector;
import base.BaseDialogMembersInjector;
import base.BaseFragmentMembersInjector;
import catalog.CatalogHelper;
import com.google.common.collect.ImmutableMap;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.appleTv.view.AppleInterstitialFragment;
import com.torlalin.binge.ui.features.appleTv.view.ApplePrimeActivationPopup;
import com.torlalin.binge.ui.features.applemusic.view.AppleMusicInterstitialFragment;
import com.torlalin.binge.ui.features.details.DetailsFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.games.GamePlayerActivity;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.BingeOfferFragment;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.FreeTrialPopup;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.LargeScreenQRLoginFragment;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivationFragment;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeInterstitialFragment;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeRedirectionPopup;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.splash.AppSplashFragment;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.PaymentProcessFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.MYOPAppSelectionPopup;
import com.torlalin.binge.ui.features.subscription_freemium.view.MYOPDeboardingPartnerPopup;
import com.torlalin.binge.ui.features.watchlist.WatchlistFragment;
import app.binge.userflow.ConfirmDialogFragment;
import analytics.events.ContentAnalyticsTracker;
import core.AnalyticsProvider;
import core.NetworkConfig;
import dagger.internal.Preconditions;
import details.DetailsEventTracker;
import details.DetailsFragmentMembersInjector;
import app.devices.DeviceAnalytics;
import events.EventTracker;
import app.analytics8.HomeAnalyticsTracker;
import injectable.InjectableActivityMembersInjector;
import injectable.InjectableDialogMembersInjector;
import injectable.InjectableFragmentMembersInjector;
import injector.DispatchingInjector;
import injector.DispatchingInjectorFactory;
import injector.Injector;
import app.analytics13.LoginEventTracker;
import myop.MYOPAppSelectionPopupMembersInjector;
import myop.MYOPDeboardingPartnerPopupMembersInjector;
import offer.BingeOfferFragmentMembersInjector;
import offer.FreeTrialPopupMembersInjector;
import payment.PaymentProcessFragmentMembersInjector;
import prime.PrimeInterstitialFragmentMembersInjector;
import prime.PrimeRedirectionPopupMembersInjector;
import app.prime.PrimeEventTracker;
import qrlogin.LargeScreenQRLoginFragmentMembersInjector;
import sheet.BaseBottomSheet;
import sheet.BaseBottomSheetMembersInjector;
import splash.AppAnalyticsTracker;
import splash.AppSplashFragmentMembersInjector;
import subcomponent.AlternateBillingFragmentSubcomponent;
import subcomponent.AppSplashActivitySubcomponent;
import subcomponent.AppSplashFragmentSubcomponent;
import subcomponent.AppleInterstitialFragmentSubcomponent;
import subcomponent.AppleMusicInterstitialFragmentSubcomponent;
import subcomponent.ApplePrimeActivationPopupSubcomponent;
import subcomponent.BaseBottomSheetSubcomponent;
import subcomponent.BingeOfferFragmentSubcomponent;
import subcomponent.CancellationConfirmationBottomSheetSubcomponent;
import subcomponent.ConfirmDialogFragmentSubcomponent;
import subcomponent.DetailsFragmentSubcomponent;
import subcomponent.DeviceListFragmentLoginSubcomponent;
import subcomponent.FreeTrialPopupSubcomponent;
import subcomponent.GamePlayerActivitySubcomponent;
import subcomponent.LargeScreenQRLoginFragmentSubcomponent;
import subcomponent.MYOPAppSelectionPopupSubcomponent;
import subcomponent.MYOPDeboardingPartnerPopupSubcomponent;
import subcomponent.PaymentProcessFragmentSubcomponent;
import subcomponent.PrimeActivationFragmentSubcomponent;
import subcomponent.PrimeInterstitialFragmentSubcomponent;
import subcomponent.PrimeRedirectionPopupSubcomponent;
import subcomponent.WatchlistFragmentSubcomponent;
import tracking.AnalyticsTracker;
import watchlist.WatchlistFragmentMembersInjector;
import app.watchlist.tracking.WatchlistTracker;

/**
 * Holds the per-target injectors and subcomponent factories. Each keeps only a reference to the
 * shared AppComponentImpl and reads every dependency from it at injection time, so a target's
 * members are whatever the component's providers return when inject runs.
 */
public abstract class DaggerAppComponent {

  /**
   * Sets the members of a BaseBottomSheet from the shared component.
   */
  private static final class BottomSheetInjector implements BaseBottomSheetSubcomponent {
    private final BottomSheetInjector self = this;
    private final AppComponentImpl component;

    /**
     * Only the component is stored; the target given here is not kept, so the same target must be
     * passed to inject afterwards.
     */
    BottomSheetInjector(AppComponentImpl component, BaseBottomSheet instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      // The cast is unchecked at compile time. An object of any other class throws
      // ClassCastException here, before any member is set.
      inject((BaseBottomSheet) instance);
    }

    public void inject(BaseBottomSheet instance) {
      injectMembers(instance);
    }

    /**
     * Sets the dispatching injector first, then the bottom-sheet view-model factory, and returns
     * the same instance it received.
     */
    private BaseBottomSheet injectMembers(BaseBottomSheet instance) {
      InjectableDialogMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      // A provider value of another type throws ClassCastException here. The dispatching injector
      // set on the line above stays set, so the target is left partly injected.
      BaseBottomSheetMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      return instance;
    }
  }

  /**
   * Sets the members of a ConfirmDialogFragment from the shared component.
   */
  private static final class BaseMembersInjector implements ConfirmDialogFragmentSubcomponent {
    private final BaseMembersInjector self = this;
    private final AppComponentImpl component;

    BaseMembersInjector(AppComponentImpl component, ConfirmDialogFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((ConfirmDialogFragment) instance);
    }

    public void inject(ConfirmDialogFragment instance) {
      injectMembers(instance);
    }

    /**
     * Only the dispatching injector is set. ConfirmDialogFragment gets none of the view-model,
     * analytics or broadcast members that the BaseDialog-based injectors below provide.
     */
    private ConfirmDialogFragment injectMembers(ConfirmDialogFragment instance) {
      InjectableDialogMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      return instance;
    }
  }

  /**
   * Keeps only the component and returns a new injector for each target passed to create.
   */
  private static final class AlternateBillingSubcomponentFactory implements AlternateBillingFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private AlternateBillingSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    public AlternateBillingFragmentSubcomponent createSubcomponent(AlternateBillingFragment instance) {
      // Rejects a null target with NullPointerException, so an injector is never created for null.
      Preconditions.checkNotNull(instance);
      return new AlternateBillingFragmentInjector(component, instance);
    }

    @Override
    public Injector create(Object instance) {
      // The cast runs before the null check in createSubcomponent. Casting null succeeds in Java,
      // so a null target still reaches Preconditions.checkNotNull and fails there with
      // NullPointerException. A target of any other class fails here with ClassCastException,
      // before any injector is built.
      return createSubcomponent((AlternateBillingFragment) instance);
    }
  }

  /**
   * Sets the members of an ApplePrimeActivationPopup from the shared component.
   */
  private static final class ApplePrimeActivationPopupInjector implements ApplePrimeActivationPopupSubcomponent {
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
      BaseDialogMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseDialogMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseDialogMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ApplePrimeActivationPopupMembersInjector.injectAppsActivationTracker(instance, (AppsActivationTracker) component.appsActivationTracker.get());
      ApplePrimeActivationPopupMembersInjector.injectAppleAnalyticsTracker(instance, (AppleAnalyticsTracker) component.appleAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Keeps only the component and returns a new activity injector for each target passed to create.
   */
  private static final class AppSplashSubcomponentFactory implements AppSplashActivitySubcomponent.Factory {
    private final AppComponentImpl component;

    private AppSplashSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    /**
     * A null activity fails here with NullPointerException before an injector is built.
     */
    public AppSplashActivitySubcomponent createSubcomponent(AppSplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppSplashActivityInjector(component, instance);
    }

    @Override
    public Injector create(Object instance) {
      return createSubcomponent((AppSplashActivity) instance);
    }
  }

  /**
   * Sets the members of an AppSplashFragment from the shared component.
   */
  private static final class AppSplashFragmentInjector implements AppSplashFragmentSubcomponent {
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
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      BaseFragmentMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      BaseFragmentMembersInjector.injectNetworkConfig(instance, (NetworkConfig) component.networkConfig.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseFragmentMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseFragmentMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      // Runs after the BaseFragment catalog helper call. If both set the same member, the value
      // from this line is the one kept.
      AppSplashFragmentMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      // These splash-specific trackers are not among the BaseFragment members, so they come only
      // from the calls here.
      AppSplashFragmentMembersInjector.injectAppAnalyticsTracker(instance, (AppAnalyticsTracker) component.appAnalyticsTracker.get());
      AppSplashFragmentMembersInjector.injectSubscriptionAnalytics(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
      return instance;
    }
  }

  /**
   * Sets the members of an AppleInterstitialFragment from the shared component.
   */
  private static final class AppleInterstitialFragmentInjector implements AppleInterstitialFragmentSubcomponent {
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
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      BaseFragmentMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      BaseFragmentMembersInjector.injectNetworkConfig(instance, (NetworkConfig) component.networkConfig.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseFragmentMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseFragmentMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      // This subclass call runs after the BaseFragment calls. If both write the same view-model
      // factory member, the value from this line is the one left on the fragment; moving it above
      // the base calls would reverse that.
      AppleInterstitialFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      AppleInterstitialFragmentMembersInjector.injectAppleAnalyticsTracker(instance, (AppleAnalyticsTracker) component.appleAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of an AppleMusicInterstitialFragment from the shared component.
   */
  private static final class AppleMusicInterstitialFragmentInjector implements AppleMusicInterstitialFragmentSubcomponent {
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
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      BaseFragmentMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      BaseFragmentMembersInjector.injectNetworkConfig(instance, (NetworkConfig) component.networkConfig.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseFragmentMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseFragmentMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      AppleMusicInterstitialFragmentMembersInjector.injectAppleAnalyticsTracker(instance, (AppleAnalyticsTracker) component.appleAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a BingeOfferFragment from the shared component.
   */
  private static final class BingeOfferFragmentInjector implements BingeOfferFragmentSubcomponent {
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
      BaseDialogMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseDialogMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseDialogMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      BingeOfferFragmentMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a CancellationConfirmationBottomSheet from the shared component.
   */
  private static final class CancellationConfirmationBottomSheetInjector implements CancellationConfirmationBottomSheetSubcomponent {
    private final CancellationConfirmationBottomSheetInjector self = this;
    private final AppComponentImpl component;

    CancellationConfirmationBottomSheetInjector(AppComponentImpl component, CancellationConfirmationBottomSheet instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((CancellationConfirmationBottomSheet) instance);
    }

    public void inject(CancellationConfirmationBottomSheet instance) {
      injectMembers(instance);
    }

    /**
     * Only the three BaseDialog members are set; this target has no members of its own injected
     * here.
     */
    private CancellationConfirmationBottomSheet injectMembers(CancellationConfirmationBottomSheet instance) {
      BaseDialogMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseDialogMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseDialogMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }
  }

  /**
   * Sets the members of a DetailsFragment from the shared component.
   */
  private static final class DetailsFragmentInjector implements DetailsFragmentSubcomponent {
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
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      BaseFragmentMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      BaseFragmentMembersInjector.injectNetworkConfig(instance, (NetworkConfig) component.networkConfig.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseFragmentMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseFragmentMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      BaseDetailFragmentMembersInjector.injectDeviceAnalytics(instance, (DeviceAnalytics) component.deviceAnalytics.get());
      // Each tracker and helper below is fetched with its own provider get call; a
      // ClassCastException on any of them leaves every member above it already set.
      DetailsFragmentMembersInjector.injectContentAnalyticsTracker(instance, (ContentAnalyticsTracker) component.contentAnalyticsTracker.get());
      DetailsFragmentMembersInjector.injectAppleAnalyticsTracker(instance, (AppleAnalyticsTracker) component.appleAnalyticsTracker.get());
      DetailsFragmentMembersInjector.injectPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
      DetailsFragmentMembersInjector.injectWatchlistTracker(instance, (WatchlistTracker) component.watchlistTracker.get());
      DetailsFragmentMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
      DetailsFragmentMembersInjector.injectEventTracker(instance, (EventTracker) component.eventTracker.get());
      DetailsFragmentMembersInjector.injectDetailsEventTracker(instance, (DetailsEventTracker) component.detailsEventTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a GamePlayerActivity. The dispatching injector is built here rather than
   * taken from the component.
   */
  private static final class GamePlayerActivityInjector implements GamePlayerActivitySubcomponent {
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
    DispatchingInjector androidInjector() {
      // A new injector and a fresh call to buildClassProviderMap happen on every invocation;
      // nothing is cached in this class.
      return DispatchingInjectorFactory.create(component.buildClassProviderMap(), ImmutableMap.of());
    }

    /**
     * Delegates to injectMembers; the returned instance is the one passed in.
     */
    public void inject(GamePlayerActivity instance) {
      injectMembers(instance);
    }

    /**
     * Activities use BaseActivityMembersInjector, whose member set differs from the fragment one:
     * it adds login, subscription, app analytics and pubnub members and has no analytics tracker.
     */
    private GamePlayerActivity injectMembers(GamePlayerActivity instance) {
      // Unlike the fragment and dialog injectors, this activity gets its dispatching injector from
      // androidInjector() rather than component.dispatchingInjector(), so each injection builds a
      // new one.
      InjectableActivityMembersInjector.injectDispatchingInjector(instance, androidInjector());
      BaseActivityMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      BaseActivityMembersInjector.injectNetworkConfig(instance, (NetworkConfig) component.networkConfig.get());
      BaseActivityMembersInjector.injectLoginEventTracker(instance, (LoginEventTracker) component.loginEventTracker.get());
      BaseActivityMembersInjector.injectSubscriptionAnalytics(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
      BaseActivityMembersInjector.injectAppAnalyticsTracker(instance, (AppAnalyticsTracker) component.appAnalyticsTracker.get());
      BaseActivityMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseActivityMembersInjector.injectPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
      BaseActivityMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseActivityMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }
  }

  /**
   * Keeps only the component and returns a new DeviceListLoginInjector for each target passed to
   * create.
   */
  private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceListFragmentLoginSubcomponent.Factory {
    private final AppComponentImpl component;

    private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    /**
     * A null fragment fails here with NullPointerException before the injector is built.
     */
    public DeviceListFragmentLoginSubcomponent createSubcomponent(DeviceListFragmentLogin instance) {
      Preconditions.checkNotNull(instance);
      return new DeviceListLoginInjector(component, instance);
    }

    @Override
    public Injector create(Object instance) {
      return createSubcomponent((DeviceListFragmentLogin) instance);
    }
  }

  /**
   * Sets the members of a FreeTrialPopup from the shared component.
   */
  private static final class FreeTrialPopupInjector implements FreeTrialPopupSubcomponent {
    private final FreeTrialPopupInjector self = this;
    private final AppComponentImpl component;

    FreeTrialPopupInjector(AppComponentImpl component, FreeTrialPopup instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((FreeTrialPopup) instance);
    }

    public void inject(FreeTrialPopup instance) {
      injectMembers(instance);
    }

    /**
     * A BaseDialog-based target: the three BaseDialog members first, then the home analytics
     * tracker.
     */
    private FreeTrialPopup injectMembers(FreeTrialPopup instance) {
      BaseDialogMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseDialogMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseDialogMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      FreeTrialPopupMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a LargeScreenQRLoginFragment from the shared component.
   */
  private static final class LargeScreenQRLoginFragmentInjector implements LargeScreenQRLoginFragmentSubcomponent {
    private final LargeScreenQRLoginFragmentInjector self = this;
    private final AppComponentImpl component;

    LargeScreenQRLoginFragmentInjector(AppComponentImpl component, LargeScreenQRLoginFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((LargeScreenQRLoginFragment) instance);
    }

    public void inject(LargeScreenQRLoginFragment instance) {
      injectMembers(instance);
    }

    /**
     * Although named as a fragment, this target is injected through BaseDialogMembersInjector,
     * with no dispatching injector, followed by the login event tracker.
     */
    private LargeScreenQRLoginFragment injectMembers(LargeScreenQRLoginFragment instance) {
      BaseDialogMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseDialogMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseDialogMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      LargeScreenQRLoginFragmentMembersInjector.injectLoginEventTracker(instance, (LoginEventTracker) component.loginEventTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a MYOPAppSelectionPopup from the shared component.
   */
  private static final class MYOPAppSelectionPopupInjector implements MYOPAppSelectionPopupSubcomponent {
    private final MYOPAppSelectionPopupInjector self = this;
    private final AppComponentImpl component;

    MYOPAppSelectionPopupInjector(AppComponentImpl component, MYOPAppSelectionPopup instance) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      inject((MYOPAppSelectionPopup) instance);
    }

    public void inject(MYOPAppSelectionPopup instance) {
      injectMembers(instance);
    }

    /**
     * A BaseDialog-based target: the three BaseDialog members first, then the home analytics
     * tracker.
     */
    private MYOPAppSelectionPopup injectMembers(MYOPAppSelectionPopup instance) {
      BaseDialogMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseDialogMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseDialogMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      MYOPAppSelectionPopupMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a MYOPDeboardingPartnerPopup from the shared component.
   */
  private static final class MYOPDeboardingPartnerPopupInjector implements MYOPDeboardingPartnerPopupSubcomponent {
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
      BaseDialogMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseDialogMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseDialogMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      MYOPDeboardingPartnerPopupMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a PaymentProcessFragment from the shared component.
   */
  private static final class PaymentProcessFragmentInjector implements PaymentProcessFragmentSubcomponent {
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
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      BaseFragmentMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      BaseFragmentMembersInjector.injectNetworkConfig(instance, (NetworkConfig) component.networkConfig.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseFragmentMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseFragmentMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      PaymentProcessFragmentMembersInjector.injectSubscriptionAnalytics(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
      return instance;
    }
  }

  /**
   * Sets the members of a PrimeActivationFragment from the shared component.
   */
  private static final class PrimeActivationFragmentInjector implements PrimeActivationFragmentSubcomponent {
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
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      BaseFragmentMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      BaseFragmentMembersInjector.injectNetworkConfig(instance, (NetworkConfig) component.networkConfig.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseFragmentMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseFragmentMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }
  }

  /**
   * Sets the members of a PrimeInterstitialFragment from the shared component.
   */
  private static final class PrimeInterstitialFragmentInjector implements PrimeInterstitialFragmentSubcomponent {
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
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      BaseFragmentMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      BaseFragmentMembersInjector.injectNetworkConfig(instance, (NetworkConfig) component.networkConfig.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseFragmentMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseFragmentMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      PrimeInterstitialFragmentMembersInjector.injectPrimeEventTracker(instance, (PrimeEventTracker) component.primeEventTracker.get());
      return instance;
    }
  }

  /**
   * Sets the members of a PrimeRedirectionPopup from the shared component.
   */
  private static final class PrimeRedirectionPopupInjector implements PrimeRedirectionPopupSubcomponent {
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
      BaseDialogMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseDialogMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseDialogMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      PrimeRedirectionPopupMembersInjector.injectPrimeEventTracker(instance, (PrimeEventTracker) component.primeEventTracker.get());
      // Runs after the BaseDialog view-model factory call. If both set the same member, this later
      // write is the one kept.
      PrimeRedirectionPopupMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      return instance;
    }
  }

  /**
   * Sets the members of a WatchlistFragment from the shared component.
   */
  private static final class WatchlistFragmentInjector implements WatchlistFragmentSubcomponent {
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
      InjectableFragmentMembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseFragmentMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTracker.get());
      BaseFragmentMembersInjector.injectCatalogHelper(instance, (CatalogHelper) component.catalogHelper.get());
      BaseFragmentMembersInjector.injectNetworkConfig(instance, (NetworkConfig) component.networkConfig.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      BaseFragmentMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BaseFragmentMembersInjector.injectLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      WatchlistFragmentMembersInjector.injectWatchlistTracker(instance, (WatchlistTracker) component.watchlistTracker.get());
      WatchlistFragmentMembersInjector.injectHomeAnalyticsTracker(instance, (HomeAnalyticsTracker) component.homeAnalyticsTracker.get());
      return instance;
    }
  }
}
