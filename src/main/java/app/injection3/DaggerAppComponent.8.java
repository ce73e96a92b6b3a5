package app.injection3;

import app.account.SessionStore;
import app.account.UserLocalStore;
import analytics.AnalyticsTracker;
import androidinjection.Injector;
import androidx.lifecycle.ViewModelProvider;
import app.ui.base.ActivityFieldInjector;
import app.ui.base.ServiceFieldInjector;
import app.ui.base.ViewFieldInjector;
import com.torlalin.binge.data.service.BingeNotificationService;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.fsinstallation.FSConfirmAddressFragment;
import com.torlalin.binge.ui.features.fsinstallation.FSInstallationMethodFragment;
import com.torlalin.binge.ui.features.fsinstallation.FSInstalltionScheduleFragment;
import com.torlalin.binge.ui.features.home.sub.SubFragment;
import com.torlalin.binge.ui.features.home.subpage.AppSeeAllFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestLoginFragment;
import com.torlalin.binge.ui.features.onboarding.marketing.MarketingFragment;
import com.torlalin.binge.ui.features.player.ValtetiaPlayerFragment;
import com.torlalin.binge.ui.features.search.LanguageGenreFragment;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.subscription.view.ConfirmationBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription.view.CurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription.view.KnowMoreBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription.view.SubscriptionFragment;
import com.torlalin.binge.ui.features.subscription.view.TrialCurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.AlternateBillingFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.AddOnCancellationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.CancellationConfirmationBottomSheet;
import common.InfoDialogFieldInjector;
import app.ui.common.InfoDialogFragment;
import content.ContentHelper;
import dagger.internal.Preconditions;
import di.ActionDialogInjector;
import app.di3.AddOnCancellationSheetSubcomponent;
import di.AlternateBillingComponent;
import app.di3.AppSplashInjector;
import di.CallbackDialogInjector;
import app.di3.CancellationSheetInjector;
import di.ConfirmationSheetSubcomponent;
import app.di3.CurrentSubscriptionSubcomponent;
import app.di3.DeviceListInjector;
import di.ValtetiaPlayerSubcomponent;
import di.FSConfirmAddressSubcomponent;
import di.FSInstallationMethodSubcomponent;
import di.FSInstallationScheduleSubcomponent;
import app.di3.GuestLoginInjector;
import di.InfoDialogInjector;
import di.KnowMoreSheetSubcomponent;
import app.di3.LanguageGenreSubcomponent;
import di.ListenerDialogInjector;
import di.MarketingSubcomponent;
import di.MessageDialogInjector;
import di.NoticeDialogInjector;
import app.di3.ProfileContact;
import di.SubFragmentSubcomponent;
import app.di3.SubscriptionSubcomponent;
import di.TrialCurrentSubscriptionSubcomponent;
import dialogs.ActionDialogFieldInjector;
import dialogs2.ActionDialogFragment;
import dialogs2.CallbackDialogFragment;
import dialogs.CurrentSubscriptionFieldInjector;
import dialogs.ListenerDialogFieldInjector;
import dialogs2.ListenerDialogFragment;
import dialogs.MessageDialogFragment;
import dialogs.NoticeDialogFragment;
import dialogs.SubscriptionFieldInjector;
import fragmentbase.FragmentInjector2_MembersInjector;
import fragmentbase.SupportFragmentInjector_MembersInjector;
import fsinstall.ScheduleFieldInjector;
import genres.GenreRepository;
import home.HomeFieldInjector;
import playback.PlaybackController;
import player.PlayerController;
import player.PlayerFieldInjector;
import playerconfig.PlayerConfig;
import playerdata.PlayerRepository;
import playerstate.PlayerStateManager;
import playertracking.PlayerEventTracker;
import search.LanguageGenreFieldInjector;
import search.LanguageGenreHelper;
import app.di2.FeatureComponent;
import session.SessionManager;
import subscription.SubscriptionManager;

/**
 * Holds one injector class per screen, dialog or service, plus the factories that build them.
 * Every injector reads its values from the AppComponentImpl it is given. It calls each provider at
 * the moment inject runs, not when the injector is built.
 */
public abstract class DaggerAppComponent {

  /**
   * Injects CancellationConfirmationBottomSheet with three values, all through
   * ServiceFieldInjector. No dispatching injector is set on this sheet, unlike the other sheets
   * and dialogs here.
   */
  private static final class CancellationConfirmationBottomSheetInjector implements CancellationSheetInjector {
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
      ServiceFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ServiceFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
      ServiceFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      return instance;
    }

    /**
     * Entry point used through the CancellationSheetInjector interface. An argument of any other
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
   * Injects InfoDialogFragment. The dispatching injector is set first, then the view model factory
   * through InfoDialogFieldInjector.
   */
  private static final class BottomSheetInjector implements InfoDialogInjector {
    private final BottomSheetInjector bottomSheetInjector = this;

    private final AppComponentImpl component;

    BottomSheetInjector(AppComponentImpl component, InfoDialogFragment instance) {
      this.component = component;
    }

    /**
     * Two steps: the dispatching injector from the component, then a factory fetched from
     * viewModelFactoryProvider at this call.
     */
    private InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      InfoDialogFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((InfoDialogFragment) instance);
    }

    public void inject(InfoDialogFragment instance) {
      injectInfoDialogFragment(instance);
    }
  }

  /**
   * Injects CallbackDialogFragment with the dispatching injector only; nothing else is set on it.
   */
  private static final class CallbackDialogInjectorImpl implements CallbackDialogInjector {
    private final CallbackDialogInjectorImpl callbackDialogInjectorImpl = this;

    private final AppComponentImpl component;

    CallbackDialogInjectorImpl(AppComponentImpl component, CallbackDialogFragment instance) {
      this.component = component;
    }

    private CallbackDialogFragment injectCallbackDialogFragment(CallbackDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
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
   * Builds AlternateBillingSubcomponent for an AlternateBillingFragment. create(Object) casts
   * first, so a wrong type fails with ClassCastException before the null check is reached.
   */
  private static final class AlternateBillingSubcomponentFactory implements AlternateBillingComponent.AlternateBillingComponentBuilder {
    private final AppComponentImpl component;

    @Override
    public Injector create(Object arg$1) {
      return createSubcomponent((AlternateBillingFragment) arg$1);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so no subcomponent is ever
     * built around a null fragment. Every call returns a new object: two calls with the same
     * fragment give two distinct subcomponents.
     */
    public AlternateBillingComponent createSubcomponent(AlternateBillingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlternateBillingSubcomponent(component, instance);
    }

    /**
     * Private, so only code inside DaggerAppComponent can create this factory.
     */
    private AlternateBillingSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same create, null-check and construct sequence as the other factories. The result is an
   * AddOnCancellationBottomSheetInjector bound to this factory's component.
   */
  private static final class AddOnCancellationSubcomponentFactory implements AddOnCancellationSheetSubcomponent.AddOnCancellationSheetSubcomponentBuilder {
    private final AppComponentImpl component;

    @Override
    public Injector create(Object arg$1) {
      return createSubcomponent((AddOnCancellationBottomSheet) arg$1);
    }

    public AddOnCancellationSheetSubcomponent createSubcomponent(AddOnCancellationBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new AddOnCancellationBottomSheetInjector(component, instance);
    }

    private AddOnCancellationSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builds a GuestLoginMembersInjector for each GuestLoginFragment passed in. A null fragment is
   * rejected before construction.
   */
  private static final class GuestLoginSubcomponentFactory implements GuestLoginInjector.Builder {
    private final AppComponentImpl component;

    @Override
    public Injector create(Object arg$1) {
      return createSubcomponent((GuestLoginFragment) arg$1);
    }

    public GuestLoginInjector createSubcomponent(GuestLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GuestLoginMembersInjector(component, instance);
    }

    private GuestLoginSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builds a DeviceListLoginInjector for each DeviceListFragmentLogin. It is returned as the
   * DeviceListInjector interface type.
   */
  private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceListInjector.DeviceLoginSubcomponentBuilder {
    private final AppComponentImpl component;

    @Override
    public Injector create(Object arg$1) {
      return createSubcomponent((DeviceListFragmentLogin) arg$1);
    }

    public DeviceListInjector createSubcomponent(DeviceListFragmentLogin instance) {
      Preconditions.checkNotNull(instance);
      return new DeviceListLoginInjector(component, instance);
    }

    private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Implements ProfileContact.ProfileContactItem but takes an AppSeeAllFragment. The cast in
   * create means any other argument type fails with ClassCastException.
   */
  private static final class AppSeeAllSubcomponentFactory implements ProfileContact.ProfileContactItem {
    private final AppComponentImpl component;

    @Override
    public Injector create(Object arg$1) {
      return createSubcomponent((AppSeeAllFragment) arg$1);
    }

    public ProfileContact createSubcomponent(AppSeeAllFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AppSeeAllInjector(component, instance);
    }

    private AppSeeAllSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builds an injector for AppSplashActivity, an activity rather than a fragment. It keeps the
   * same null check and per-call construction as the fragment factories.
   */
  private static final class AppSplashActivitySubcomponentFactory implements AppSplashInjector.Builder {
    private final AppComponentImpl component;

    @Override
    public Injector create(Object arg$1) {
      return createSubcomponent((AppSplashActivity) arg$1);
    }

    public AppSplashInjector createSubcomponent(AppSplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppSplashActivityInjector(component, instance);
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
    public Injector create(Object arg$1) {
      return createSubcomponent((BingeNotificationService) arg$1);
    }

    public FeatureComponent createSubcomponent(BingeNotificationService instance) {
      Preconditions.checkNotNull(instance);
      return new BingeNotificationServiceInjector(component, instance);
    }

    private BingeNotificationBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects SubFragment. It gets the six ActivityFieldInjector values, then an AnalyticsTracker
   * through HomeFieldInjector.
   */
  private static final class SubFragmentSubcomponentImpl implements SubFragmentSubcomponent {
    private final SubFragmentSubcomponentImpl subFragmentSubcomponentImpl = this;

    private final AppComponentImpl component;

    SubFragmentSubcomponentImpl(AppComponentImpl component, SubFragment instance) {
      this.component = component;
    }

    /**
     * The dispatching injector is set before the ActivityFieldInjector block, and
     * HomeFieldInjector runs last. Several fragment injectors below repeat the same six
     * ActivityFieldInjector calls in the same order. A field added to that block has to be added
     * to each of them.
     */
    private SubFragment injectSubFragment(SubFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
      ActivityFieldInjector.setBroadcastHelper(instance, (LocalBroadcastHelper) component.localBroadcastHelperProvider.get());
      HomeFieldInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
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
  private static final class TrialCurrentSubscriptionSubcomponentImpl implements TrialCurrentSubscriptionSubcomponent {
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
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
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
  private static final class MarketingSubcomponentImpl implements MarketingSubcomponent {
    private final MarketingSubcomponentImpl marketingSubcomponentImpl = this;

    private final AppComponentImpl component;

    MarketingSubcomponentImpl(AppComponentImpl component, MarketingFragment instance) {
      this.component = component;
    }

    private MarketingFragment injectMarketingFragment(MarketingFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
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
  private static final class ActionDialogInjectorImpl implements ActionDialogInjector {
    private final ActionDialogInjectorImpl actionDialogInjectorImpl = this;

    private final AppComponentImpl component;

    ActionDialogInjectorImpl(AppComponentImpl component, ActionDialogFragment instance) {
      this.component = component;
    }

    private ActionDialogFragment injectActionDialogFragment(ActionDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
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
  private static final class ValtetiaPlayerSubcomponentImpl implements ValtetiaPlayerSubcomponent {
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
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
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
  private static final class KnowMoreSheetInjector implements KnowMoreSheetSubcomponent {
    private final KnowMoreSheetInjector knowMoreSheetInjector = this;

    private final AppComponentImpl component;

    KnowMoreSheetInjector(AppComponentImpl component, KnowMoreBottomSheetDialogFragment instance) {
      this.component = component;
    }

    private KnowMoreBottomSheetDialogFragment injectKnowMoreBottomSheetDialogFragment(KnowMoreBottomSheetDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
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
  private static final class ListenerDialogInjectorImpl implements ListenerDialogInjector {
    private final ListenerDialogInjectorImpl listenerDialogInjectorImpl = this;

    private final AppComponentImpl component;

    ListenerDialogInjectorImpl(AppComponentImpl component, ListenerDialogFragment instance) {
      this.component = component;
    }

    private ListenerDialogFragment injectListenerDialogFragment(ListenerDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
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
  private static final class MessageDialogInjectorImpl implements MessageDialogInjector {
    private final MessageDialogInjectorImpl messageDialogInjectorImpl = this;

    private final AppComponentImpl component;

    MessageDialogInjectorImpl(AppComponentImpl component, MessageDialogFragment instance) {
      this.component = component;
    }

    private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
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
  private static final class FSConfirmAddressSubcomponentImpl implements FSConfirmAddressSubcomponent {
    private final FSConfirmAddressSubcomponentImpl fsConfirmAddressSubcomponentImpl = this;

    private final AppComponentImpl component;

    FSConfirmAddressSubcomponentImpl(AppComponentImpl component, FSConfirmAddressFragment instance) {
      this.component = component;
    }

    private FSConfirmAddressFragment injectFSConfirmAddressFragment(FSConfirmAddressFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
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
  private static final class FSInstallationMethodSubcomponentImpl implements FSInstallationMethodSubcomponent {
    private final FSInstallationMethodSubcomponentImpl fsInstallationMethodSubcomponentImpl = this;

    private final AppComponentImpl component;

    FSInstallationMethodSubcomponentImpl(AppComponentImpl component,
        FSInstallationMethodFragment instance) {
      this.component = component;
    }

    private FSInstallationMethodFragment injectFSInstallationMethodFragment(FSInstallationMethodFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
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
  private static final class FSInstallationScheduleSubcomponentImpl implements FSInstallationScheduleSubcomponent {
    private final FSInstallationScheduleSubcomponentImpl fsInstallationScheduleSubcomponentImpl = this;

    private final AppComponentImpl component;

    FSInstallationScheduleSubcomponentImpl(AppComponentImpl component,
        FSInstalltionScheduleFragment instance) {
      this.component = component;
    }

    /**
     * viewModelFactoryProvider.get() is called twice here, once for ActivityFieldInjector and once
     * for ScheduleFieldInjector. If that provider makes a new object per call, the two setters
     * hold two different factories. Keep ScheduleFieldInjector after the shared block so that
     * order stays the same.
     */
    private FSInstalltionScheduleFragment injectFSInstalltionScheduleFragment(FSInstalltionScheduleFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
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
  private static final class ConfirmationSheetInjector implements ConfirmationSheetSubcomponent {
    private final ConfirmationSheetInjector confirmationSheetInjector = this;

    private final AppComponentImpl component;

    ConfirmationSheetInjector(AppComponentImpl component,
        ConfirmationBottomSheetDialogFragment instance) {
      this.component = component;
    }

    private ConfirmationBottomSheetDialogFragment injectConfirmationBottomSheetDialogFragment(ConfirmationBottomSheetDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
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
  private static final class NoticeDialogInjectorImpl implements NoticeDialogInjector {
    private final NoticeDialogInjectorImpl noticeDialogInjectorImpl = this;

    private final AppComponentImpl component;

    NoticeDialogInjectorImpl(AppComponentImpl component, NoticeDialogFragment instance) {
      this.component = component;
    }

    private NoticeDialogFragment injectNoticeDialogFragment(NoticeDialogFragment instance) {
      SupportFragmentInjector_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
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
  private static final class LanguageGenreSubcomponentImpl implements LanguageGenreSubcomponent {
    private final LanguageGenreSubcomponentImpl languageGenreSubcomponentImpl = this;

    private final AppComponentImpl component;

    LanguageGenreSubcomponentImpl(AppComponentImpl component, LanguageGenreFragment instance) {
      this.component = component;
    }

    /**
     * The two LanguageGenreFieldInjector setters run after the shared block, the helper before the
     * repository.
     */
    private LanguageGenreFragment injectLanguageGenreFragment(LanguageGenreFragment instance) {
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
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
  private static final class CurrentSubscriptionSubcomponentImpl implements CurrentSubscriptionSubcomponent {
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
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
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
   * the SubscriptionManager goes through SubscriptionFieldInjector instead.
   */
  private static final class SubscriptionSubcomponentImpl implements SubscriptionSubcomponent {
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
      FragmentInjector2_MembersInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      ActivityFieldInjector.setPlaybackController(instance, (PlaybackController) component.playbackControllerProvider.get());
      ActivityFieldInjector.setSessionManager(instance, (SessionManager) component.sessionManagerProvider.get());
      ActivityFieldInjector.setUserLocalStore(instance, (UserLocalStore) component.userLocalStoreProvider.get());
      ActivityFieldInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ActivityFieldInjector.setSessionStore(instance, (SessionStore) component.sessionStoreProvider.get());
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
}
