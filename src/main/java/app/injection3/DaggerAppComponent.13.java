package app.injection3;

import analytics.AppleAnalytics;
import analytics.ApplePopupTrackerInjector;
import analytics.AppsActivationTracker;
import analytics.subscription.SubscriptionAnalytics;
import app.analytics13.LoginEventTracker;
import app.analytics3.AnalyticsTracker;
import app.catalog.CatalogHelper;
import app.common.AnalyticsProvider;
import app.common.NetworkConfig;
import app.di3.AddOnCancellationBottomSheetSubcomponent;
import app.di3.AlternateBillingFragmentSubcomponent;
import app.di3.AppSeeAllFragmentSubcomponent;
import app.di3.AppSplashActivitySubcomponent;
import app.di3.AppSplashFragmentSubcomponent;
import app.di3.AppleInterstitialFragmentSubcomponent;
import app.di3.AppleMusicInterstitialFragmentSubcomponent;
import app.di3.ApplePrimeActivationPopupSubcomponent;
import app.di3.AppleTvHelpFragmentSubcomponent;
import app.di3.BingePlansDialogSubcomponent;
import app.di3.CancellationConfirmationBottomSheetSubcomponent;
import app.di3.CardScreenSubcomponent;
import app.di3.ComparePlanFragmentSubcomponent;
import app.di3.CurrentSubscriptionFragmentSubcomponent;
import app.di3.DeviceListFragmentLoginSubcomponent;
import app.di3.FreemiumCurrentSubscriptionFragmentSubcomponent;
import app.di3.FreemiumSubscriptionFragmentSubcomponent;
import app.di3.GamePlayerFragmentSubcomponent;
import app.di3.HostScreenSubcomponent;
import app.di3.LiveChannelDetailsFragmentSubcomponent;
import app.di3.LiveChannelPlayerFragmentSubcomponent;
import app.di3.LivePlayerFullscreenFragmentSubcomponent;
import app.di3.ManagedAppFragmentSubcomponent;
import app.di3.MyPlanOtherOptionsBottomSheetSubcomponent;
import app.di3.MyPlanTikTikFragmentSubcomponent;
import app.di3.PageScreenSubcomponent;
import app.di3.PanelScreenSubcomponent;
import app.di3.ParentalControlDialogOtpFragmentSubcomponent;
import app.di3.PrimeActivitySubcomponent;
import app.di3.SheetScreenSubcomponent;
import app.di3.SubscriptionBottomContainerFragmentSubcomponent;
import app.di3.SubscriptionStarterFragmentSubcomponent;
import app.di3.SubscriptionTenureBottomSheetDialogFragmentSubcomponent;
import app.di3.SubscriptionTypeSelectorFragmentSubcomponent;
import app.notification.NotificationHelper;
import app.prime.PrimeEventTracker;
import app.prime.activity.PrimeActivityMembersInjector;
import app.push.BingeNotificationInjector;
import app.push.SubscriptionNotifierInjector;
import app.services.BingeNotificationServiceSubcomponent;
import app.services.SubscriptionChangeNotifierServiceSubcomponent;
import app.ui.base.ScreenFieldInjector;
import app.ui.base.ServiceFieldInjector;
import app.ui.card.CardScreen;
import app.ui.host.HostScreen;
import app.ui.page.PageScreen;
import app.ui.panel.PanelScreen;
import app.ui.sheet.SheetScreen;
import com.google.common.collect.ImmutableMap;
import com.torlalin.binge.data.service.BingeNotificationService;
import com.torlalin.binge.data.service.SubscriptionChangeNotifierService;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.appleTv.view.AppleInterstitialFragment;
import com.torlalin.binge.ui.features.appleTv.view.ApplePrimeActivationPopup;
import com.torlalin.binge.ui.features.applemusic.view.AppleMusicInterstitialFragment;
import com.torlalin.binge.ui.features.details.appleTvHelp.AppleTvHelpFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.dialog.BingePlansDialog;
import com.torlalin.binge.ui.features.games.GamePlayerFragment;
import com.torlalin.binge.ui.features.home.liveplayback.LivePlayerFullscreenFragment;
import com.torlalin.binge.ui.features.home.subpage.AppSeeAllFragment;
import com.torlalin.binge.ui.features.live_channel.LiveChannelDetailsFragment;
import com.torlalin.binge.ui.features.live_channel.LiveChannelPlayerFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlDialogOtpFragment;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.splash.AppSplashFragment;
import com.torlalin.binge.ui.features.subscription.view.ComparePlanFragment;
import com.torlalin.binge.ui.features.subscription.view.CurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription.view.SubscriptionTenureBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.ManagedAppFragment;
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionBottomContainerFragment;
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionStarterFragment;
import com.torlalin.binge.ui.features.subscription_freemium.SubscriptionTypeSelectorFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.AddOnCancellationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumCurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanOtherOptionsBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment;
import dagger.internal.Preconditions;

/**
 * Holder for the per-screen and per-service injection classes; each nested class reaches shared
 * objects only through the AppComponentImpl it is given.
 */
public abstract class DaggerAppComponent {

  /**
   * Injects one ApplePrimeActivationPopup; only the parent component is kept, and all values come
   * from it.
   */
  private static final class ApplePrimeActivationPopupSubcomponentImpl implements ApplePrimeActivationPopupSubcomponent {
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
      ServiceFieldInjector.setServiceLifecycle(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      ServiceFieldInjector.setServiceNetworkMonitor(instance, (AnalyticsProvider) component.analyticsProvider.get());
      ServiceFieldInjector.setServiceBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      ApplePopupTrackerInjector.setAppsActivationTracker(instance, (AppsActivationTracker) component.appsActivationTracker.get());
      ApplePopupTrackerInjector.setAnalyticsTracker(instance, (AppleAnalytics) component.appleAnalytics.get());
      return instance;
    }

    @Override
    public void d(Object target) {
      inject((ApplePrimeActivationPopup) target);
    }

    public void inject(ApplePrimeActivationPopup instance) {
      injectApplePrimeActivationPopup(instance);
    }
  }

  /**
   * Injects one HostScreen using the parent component's android injector.
   */
  private static final class HostScreenSubcomponentImpl implements HostScreenSubcomponent {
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
      p9.f_2.a(instance, component.androidInjector());
      return instance;
    }

    @Override
    public void d(Object target) {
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
  private static final class CurrentSubscriptionFragmentSubcomponentFactory implements CurrentSubscriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      // The cast runs before the null check. A target of the wrong type fails here with
      // ClassCastException, while a null target passes the cast and is rejected in create.
      return create((CurrentSubscriptionFragment) target);
    }

    public CurrentSubscriptionFragmentSubcomponent create(CurrentSubscriptionFragment target) {
      // Rejects a null target with NullPointerException before anything is built, so no
      // subcomponent is ever made for a null screen.
      Preconditions.checkNotNull(target);
      return new CurrentSubscriptionFragmentSubcomponentImpl(component, target);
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
   * Same contract, for DeviceListFragmentLogin.
   */
  private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceListFragmentLoginSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((DeviceListFragmentLogin) target);
    }

    public DeviceListFragmentLoginSubcomponent create(DeviceListFragmentLogin target) {
      Preconditions.checkNotNull(target);
      return new DeviceListFragmentLoginSubcomponentImpl(component, target);
    }

    private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AppSeeAllFragment.
   */
  private static final class AppSeeAllFragmentSubcomponentFactory implements AppSeeAllFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((AppSeeAllFragment) target);
    }

    public AppSeeAllFragmentSubcomponent create(AppSeeAllFragment target) {
      Preconditions.checkNotNull(target);
      return new AppSeeAllFragmentSubcomponentImpl(component, target);
    }

    private AppSeeAllFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AppSplashFragment.
   */
  private static final class AppSplashFragmentSubcomponentFactory implements AppSplashFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((AppSplashFragment) target);
    }

    public AppSplashFragmentSubcomponent create(AppSplashFragment target) {
      Preconditions.checkNotNull(target);
      return new AppSplashFragmentSubcomponentImpl(component, target);
    }

    private AppSplashFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AppleMusicInterstitialFragment.
   */
  private static final class AppleMusicInterstitialFragmentSubcomponentFactory implements AppleMusicInterstitialFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((AppleMusicInterstitialFragment) target);
    }

    public AppleMusicInterstitialFragmentSubcomponent create(AppleMusicInterstitialFragment target) {
      Preconditions.checkNotNull(target);
      return new AppleMusicInterstitialFragmentSubcomponentImpl(component, target);
    }

    private AppleMusicInterstitialFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AppleInterstitialFragment.
   */
  private static final class AppleInterstitialFragmentSubcomponentFactory implements AppleInterstitialFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((AppleInterstitialFragment) target);
    }

    public AppleInterstitialFragmentSubcomponent create(AppleInterstitialFragment target) {
      Preconditions.checkNotNull(target);
      return new AppleInterstitialFragmentSubcomponentImpl(component, target);
    }

    private AppleInterstitialFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects one AppSplashActivity with the shared screen fields plus the dependencies() value.
   */
  private static final class AppSplashActivitySubcomponentImpl implements AppSplashActivitySubcomponent {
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
      p9.c_2.a(instance, dependencies());
      ScreenFieldInjector.setAuthManager(instance, (CatalogHelper) component.catalogHelper.get());
      ScreenFieldInjector.setEventTracker(instance, (NetworkConfig) component.networkConfig.get());
      ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
      ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
      ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ScreenFieldInjector.setAnalyticsReporter(instance, (AnalyticsProvider) component.analyticsProvider.get());
      ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
      ScreenFieldInjector.setProcessLifecycle(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void d(Object target) {
      inject((AppSplashActivity) target);
    }

    /**
     * Builds a new value on every call: buildClassProviderMap() runs each time and is paired with
     * an empty ImmutableMap, so nothing is cached between injections.
     */
    o9.e_2 dependencies() {
      return o9.f_2.a(component.buildClassProviderMap(), ImmutableMap.of());
    }

    public void inject(AppSplashActivity instance) {
      injectAppSplashActivity(instance);
    }
  }

  /**
   * Injects one PrimeActivity; it is a superset of the AppSplashActivity steps.
   */
  private static final class PrimeActivitySubcomponentImpl implements PrimeActivitySubcomponent {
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
      p9.c_2.a(instance, dependencies());
      ScreenFieldInjector.setAuthManager(instance, (CatalogHelper) component.catalogHelper.get());
      ScreenFieldInjector.setEventTracker(instance, (NetworkConfig) component.networkConfig.get());
      ScreenFieldInjector.setPreferences(instance, (LoginEventTracker) component.loginEventTracker.get());
      ScreenFieldInjector.setApiService(instance, (SubscriptionAnalytics) component.subscriptionAnalytics.get());
      ScreenFieldInjector.setContentRepository(instance, (AnalyticsTracker) component.analyticsTracker.get());
      ScreenFieldInjector.setAnalyticsReporter(instance, (AnalyticsProvider) component.analyticsProvider.get());
      ScreenFieldInjector.setPubnubHelper(instance, (PubnubHelper) component.pubnubHelper.get());
      ScreenFieldInjector.setProcessLifecycle(instance, (androidx.lifecycle.g0_2.c_2) component.viewModelFactory.get());
      ScreenFieldInjector.setLocalBroadcast(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      // These two run last. setLocalBroadcastHelper below and setLocalBroadcast above both take
      // component.localBroadcastHelper.get(), so that provider is asked twice for one activity.
      PrimeActivityMembersInjector.setEventTracker(instance, (PrimeEventTracker) component.primeEventTracker.get());
      PrimeActivityMembersInjector.setLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      return instance;
    }

    @Override
    public void d(Object target) {
      inject((PrimeActivity) target);
    }

    o9.e_2 dependencies() {
      return o9.f_2.a(component.buildClassProviderMap(), ImmutableMap.of());
    }

    public void inject(PrimeActivity instance) {
      injectPrimeActivity(instance);
    }
  }

  /**
   * Injects one SubscriptionChangeNotifierService; it receives only the broadcast helper.
   */
  private static final class SubscriptionChangeNotifierServiceSubcomponentImpl implements SubscriptionChangeNotifierServiceSubcomponent {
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
    public void d(Object target) {
      inject((SubscriptionChangeNotifierService) target);
    }

    public void inject(SubscriptionChangeNotifierService instance) {
      injectSubscriptionChangeNotifierService(instance);
    }
  }

  /**
   * Injects one BingeNotificationService with three fields from the parent component.
   */
  private static final class BingeNotificationServiceSubcomponentImpl implements BingeNotificationServiceSubcomponent {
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
      BingeNotificationInjector.setAnalyticsProvider(instance, (AnalyticsProvider) component.analyticsProvider.get());
      BingeNotificationInjector.setLocalBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelper.get());
      BingeNotificationInjector.setNotificationHelper(instance, (NotificationHelper) component.notificationHelper.get());
      return instance;
    }

    @Override
    public void d(Object target) {
      inject((BingeNotificationService) target);
    }

    public void inject(BingeNotificationService instance) {
      injectBingeNotificationService(instance);
    }
  }

  /**
   * Same contract, for LivePlayerFullscreenFragment.
   */
  private static final class LivePlayerFullscreenFragmentSubcomponentFactory implements LivePlayerFullscreenFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((LivePlayerFullscreenFragment) target);
    }

    public LivePlayerFullscreenFragmentSubcomponent create(LivePlayerFullscreenFragment target) {
      Preconditions.checkNotNull(target);
      return new LivePlayerFullscreenFragmentSubcomponentImpl(component, target);
    }

    private LivePlayerFullscreenFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AlternateBillingFragment.
   */
  private static final class AlternateBillingFragmentSubcomponentFactory implements AlternateBillingFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((AlternateBillingFragment) target);
    }

    public AlternateBillingFragmentSubcomponent create(AlternateBillingFragment target) {
      Preconditions.checkNotNull(target);
      return new AlternateBillingFragmentSubcomponentImpl(component, target);
    }

    private AlternateBillingFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for MyPlanTikTikFragment.
   */
  private static final class MyPlanTikTikFragmentSubcomponentFactory implements MyPlanTikTikFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((MyPlanTikTikFragment) target);
    }

    public MyPlanTikTikFragmentSubcomponent create(MyPlanTikTikFragment target) {
      Preconditions.checkNotNull(target);
      return new MyPlanTikTikFragmentSubcomponentImpl(component, target);
    }

    private MyPlanTikTikFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Creates the ApplePrimeActivationPopupSubcomponentImpl defined above, after rejecting a null
   * popup.
   */
  private static final class ApplePrimeActivationPopupSubcomponentFactory implements ApplePrimeActivationPopupSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((ApplePrimeActivationPopup) target);
    }

    public ApplePrimeActivationPopupSubcomponent create(ApplePrimeActivationPopup target) {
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
  private static final class AppleTvHelpFragmentSubcomponentFactory implements AppleTvHelpFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((AppleTvHelpFragment) target);
    }

    public AppleTvHelpFragmentSubcomponent create(AppleTvHelpFragment target) {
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
  private static final class BingePlansDialogSubcomponentFactory implements BingePlansDialogSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((BingePlansDialog) target);
    }

    public BingePlansDialogSubcomponent create(BingePlansDialog target) {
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
  private static final class LiveChannelPlayerFragmentSubcomponentFactory implements LiveChannelPlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((LiveChannelPlayerFragment) target);
    }

    public LiveChannelPlayerFragmentSubcomponent create(LiveChannelPlayerFragment target) {
      Preconditions.checkNotNull(target);
      return new LiveChannelPlayerFragmentSubcomponentImpl(component, target);
    }

    private LiveChannelPlayerFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for LiveChannelDetailsFragment.
   */
  private static final class LiveChannelDetailsFragmentSubcomponentFactory implements LiveChannelDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((LiveChannelDetailsFragment) target);
    }

    public LiveChannelDetailsFragmentSubcomponent create(LiveChannelDetailsFragment target) {
      Preconditions.checkNotNull(target);
      return new LiveChannelDetailsFragmentSubcomponentImpl(component, target);
    }

    private LiveChannelDetailsFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for PanelScreen.
   */
  private static final class PanelScreenSubcomponentFactory implements PanelScreenSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((PanelScreen) target);
    }

    public PanelScreenSubcomponent create(PanelScreen target) {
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
  private static final class GamePlayerFragmentSubcomponentFactory implements GamePlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((GamePlayerFragment) target);
    }

    public GamePlayerFragmentSubcomponent create(GamePlayerFragment target) {
      Preconditions.checkNotNull(target);
      return new GamePlayerFragmentSubcomponentImpl(component, target);
    }

    private GamePlayerFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for PageScreen.
   */
  private static final class PageScreenSubcomponentFactory implements PageScreenSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((PageScreen) target);
    }

    public PageScreenSubcomponent create(PageScreen target) {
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
  private static final class ManagedAppFragmentSubcomponentFactory implements ManagedAppFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((ManagedAppFragment) target);
    }

    public ManagedAppFragmentSubcomponent create(ManagedAppFragment target) {
      Preconditions.checkNotNull(target);
      return new ManagedAppFragmentSubcomponentImpl(component, target);
    }

    private ManagedAppFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for SubscriptionTypeSelectorFragment.
   */
  private static final class SubscriptionTypeSelectorFragmentSubcomponentFactory implements SubscriptionTypeSelectorFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((SubscriptionTypeSelectorFragment) target);
    }

    public SubscriptionTypeSelectorFragmentSubcomponent create(SubscriptionTypeSelectorFragment target) {
      Preconditions.checkNotNull(target);
      return new SubscriptionTypeSelectorFragmentSubcomponentImpl(component, target);
    }

    private SubscriptionTypeSelectorFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for SubscriptionBottomContainerFragment.
   */
  private static final class SubscriptionBottomContainerFragmentSubcomponentFactory implements SubscriptionBottomContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((SubscriptionBottomContainerFragment) target);
    }

    public SubscriptionBottomContainerFragmentSubcomponent create(SubscriptionBottomContainerFragment target) {
      Preconditions.checkNotNull(target);
      return new SubscriptionBottomContainerFragmentSubcomponentImpl(component, target);
    }

    private SubscriptionBottomContainerFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for SubscriptionStarterFragment.
   */
  private static final class SubscriptionStarterFragmentSubcomponentFactory implements SubscriptionStarterFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((SubscriptionStarterFragment) target);
    }

    public SubscriptionStarterFragmentSubcomponent create(SubscriptionStarterFragment target) {
      Preconditions.checkNotNull(target);
      return new SubscriptionStarterFragmentSubcomponentImpl(component, target);
    }

    private SubscriptionStarterFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for CardScreen.
   */
  private static final class CardScreenSubcomponentFactory implements CardScreenSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((CardScreen) target);
    }

    public CardScreenSubcomponent create(CardScreen target) {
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
  private static final class ParentalControlDialogOtpFragmentSubcomponentFactory implements ParentalControlDialogOtpFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((ParentalControlDialogOtpFragment) target);
    }

    public ParentalControlDialogOtpFragmentSubcomponent create(ParentalControlDialogOtpFragment target) {
      Preconditions.checkNotNull(target);
      return new ParentalControlDialogOtpFragmentSubcomponentImpl(component, target);
    }

    private ParentalControlDialogOtpFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for AddOnCancellationBottomSheet.
   */
  private static final class AddOnCancellationBottomSheetSubcomponentFactory implements AddOnCancellationBottomSheetSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((AddOnCancellationBottomSheet) target);
    }

    public AddOnCancellationBottomSheetSubcomponent create(AddOnCancellationBottomSheet target) {
      Preconditions.checkNotNull(target);
      return new AddOnCancellationBottomSheetSubcomponentImpl(component, target);
    }

    private AddOnCancellationBottomSheetSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for CancellationConfirmationBottomSheet.
   */
  private static final class CancellationConfirmationBottomSheetSubcomponentFactory implements CancellationConfirmationBottomSheetSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((CancellationConfirmationBottomSheet) target);
    }

    public CancellationConfirmationBottomSheetSubcomponent create(CancellationConfirmationBottomSheet target) {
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
  private static final class SheetScreenSubcomponentFactory implements SheetScreenSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((SheetScreen) target);
    }

    public SheetScreenSubcomponent create(SheetScreen target) {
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
  private static final class MyPlanOtherOptionsBottomSheetSubcomponentFactory implements MyPlanOtherOptionsBottomSheetSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((MyPlanOtherOptionsBottomSheet) target);
    }

    public MyPlanOtherOptionsBottomSheetSubcomponent create(MyPlanOtherOptionsBottomSheet target) {
      Preconditions.checkNotNull(target);
      return new MyPlanOtherOptionsBottomSheetSubcomponentImpl(component, target);
    }

    private MyPlanOtherOptionsBottomSheetSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for FreemiumSubscriptionFragment.
   */
  private static final class FreemiumSubscriptionFragmentSubcomponentFactory implements FreemiumSubscriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((FreemiumSubscriptionFragment) target);
    }

    public FreemiumSubscriptionFragmentSubcomponent create(FreemiumSubscriptionFragment target) {
      Preconditions.checkNotNull(target);
      return new FreemiumSubscriptionFragmentSubcomponentImpl(component, target);
    }

    private FreemiumSubscriptionFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for FreemiumCurrentSubscriptionFragment.
   */
  private static final class FreemiumCurrentSubscriptionFragmentSubcomponentFactory implements FreemiumCurrentSubscriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((FreemiumCurrentSubscriptionFragment) target);
    }

    public FreemiumCurrentSubscriptionFragmentSubcomponent create(FreemiumCurrentSubscriptionFragment target) {
      Preconditions.checkNotNull(target);
      return new FreemiumCurrentSubscriptionFragmentSubcomponentImpl(component, target);
    }

    private FreemiumCurrentSubscriptionFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for ComparePlanFragment.
   */
  private static final class ComparePlanFragmentSubcomponentFactory implements ComparePlanFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((ComparePlanFragment) target);
    }

    public ComparePlanFragmentSubcomponent create(ComparePlanFragment target) {
      Preconditions.checkNotNull(target);
      return new ComparePlanFragmentSubcomponentImpl(component, target);
    }

    private ComparePlanFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same contract, for SubscriptionTenureBottomSheetDialogFragment.
   */
  private static final class SubscriptionTenureBottomSheetDialogFragmentSubcomponentFactory implements SubscriptionTenureBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public o9.b_2 a(Object target) {
      return create((SubscriptionTenureBottomSheetDialogFragment) target);
    }

    public SubscriptionTenureBottomSheetDialogFragmentSubcomponent create(SubscriptionTenureBottomSheetDialogFragment target) {
      Preconditions.checkNotNull(target);
      return new SubscriptionTenureBottomSheetDialogFragmentSubcomponentImpl(component, target);
    }

    private SubscriptionTenureBottomSheetDialogFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }
}
