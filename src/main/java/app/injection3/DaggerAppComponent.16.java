package app.injection3;

import androidx.lifecycle.ViewModelProvider;
import app.account.SessionStore;
import app.analytics13.LoginEventTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.di2.FeatureComponent;
import app.di2.ScreenComponent;
import app.di3.AddOnCancellationSheetSubcomponent;
import app.di3.AppSplashFragmentSubcomponent;
import app.di3.AppSplashInjector;
import app.di3.AppleInterstitialFragmentSubcomponent;
import app.di3.AppleMusicInterstitialFragmentSubcomponent;
import app.di3.BingeOfferFragmentSubcomponent;
import app.di3.DeviceListInjector;
import app.di3.DetailsFragmentSubcomponent;
import app.di3.EpisodeSeeAllInjector;
import app.di3.FSInstallationActivitySubcomponent;
import app.di3.FaqSubcomponent;
import app.di3.FreeTrialPopupSubcomponent;
import app.di3.FreemiumSubscriptionActivitySubcomponent;
import app.di3.FreemiumSubscriptionFragmentSubcomponent;
import app.di3.GamePlayerActivitySubcomponent;
import app.di3.GuestBaidListingInjector;
import app.di3.InAppBrowserActivitySubcomponent;
import app.di3.LandingActivitySubcomponent;
import app.di3.LargeScreenQrSubcomponent;
import app.di3.LicenseActivitySubcomponent;
import app.di3.MYOPAppSelectionPopupSubcomponent;
import app.di3.MYOPDeboardingPartnerPopupSubcomponent;
import app.di3.MarketingActivitySubcomponent;
import app.di3.PaymentJourneyActivitySubcomponent;
import app.di3.PaymentProcessFragmentSubcomponent;
import app.di3.PlanDetailSubcomponent;
import app.di3.PlayerActivitySubcomponent;
import app.di3.PlayerControls;
import app.di3.PrimeActivationFragmentSubcomponent;
import app.di3.PrimeActivitySubcomponent;
import app.di3.PrimeInterstitialFragmentSubcomponent;
import app.di3.PrimeRedirectionPopupSubcomponent;
import app.di3.RechargeActivitySubcomponent;
import app.di3.SearchSubcomponent;
import app.di3.SwitchAccountActivitySubcomponent;
import app.di3.WatchlistFragmentSubcomponent;
import app.login.LoginEventInjector;
import app.popup.args.PopupArgsInjector;
import app.ui.base.ServiceFieldInjector;
import com.torlalin.binge.data.service.BingeNotificationService;
import com.torlalin.binge.data.service.SubscriptionChangeNotifierService;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.appleTv.view.AppleInterstitialFragment;
import com.torlalin.binge.ui.features.applemusic.view.AppleMusicInterstitialFragment;
import com.torlalin.binge.ui.features.details.DetailsFragment;
import com.torlalin.binge.ui.features.details.EpisodeSeeAllFragment;
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentLogin;
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity;
import com.torlalin.binge.ui.features.fsinstallation.FSInstallationActivity;
import com.torlalin.binge.ui.features.games.GamePlayerActivity;
import com.torlalin.binge.ui.features.home.LandingActivity;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.BingeOfferFragment;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.FreeTrialPopup;
import com.torlalin.binge.ui.features.more.FaqFragment;
import com.torlalin.binge.ui.features.onboarding.LicenseAgreementActivity;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestBAIDListingFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.LargeScreenQRLoginFragment;
import com.torlalin.binge.ui.features.onboarding.marketing.MarketingActivity;
import com.torlalin.binge.ui.features.player.PlayerActivity;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivationFragment;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeInterstitialFragment;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeRedirectionPopup;
import com.torlalin.binge.ui.features.recharge.RechargeActivity;
import com.torlalin.binge.ui.features.search.SearchFragment;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;
import com.torlalin.binge.ui.features.splash.AppSplashFragment;
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity;
import com.torlalin.binge.ui.features.subscription_freemium.PaymentJourneyActivity;
import com.torlalin.binge.ui.features.subscription_freemium.PaymentProcessFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.AddOnCancellationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.MYOPAppSelectionPopup;
import com.torlalin.binge.ui.features.subscription_freemium.view.MYOPDeboardingPartnerPopup;
import com.torlalin.binge.ui.features.switchaccount.SwitchAccountActivity;
import com.torlalin.binge.ui.features.watchlist.WatchlistFragment;
import com.torlalin.binge.ui.features.zee5.InAppBrowserActivity;
import confetti.dialog.ConfettiDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

// Nested injectors and factories that wire fragments, activities and services
// to their subcomponents.
public abstract class DaggerAppComponent {

    /**
     * Injector for LargeScreenQRLoginFragment. It keeps only the component, not the fragment given
     * to its constructor, so the fields it sets depend only on the instance later passed to
     * inject.
     */
    private static final class LargeScreenQRLoginFragmentInjector implements LargeScreenQrSubcomponent {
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
			ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
     * Injector for MYOPAppSelectionPopup. Like the injector above, it keeps only the component and
     * resolves everything when inject runs.
     */
    private static final class MYOPAppSelectionPopupInjector implements MYOPAppSelectionPopupSubcomponent {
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
			ServiceFieldInjector.setServiceLifecycle(instance, (ViewModelProvider.Factory) component.viewModelFactory.get());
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
    private static final class AddOnCancellationSubcomponentFactory implements AddOnCancellationSheetSubcomponent.AddOnCancellationSheetSubcomponentBuilder {
		private final AppComponentImpl component;

		/**
		 * The instance type decides which factory must receive it, because the cast throws
		 * ClassCastException for any other class.
		 */
		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((AddOnCancellationBottomSheet) instance);
		}

		public AddOnCancellationSheetSubcomponent createSubcomponent(AddOnCancellationBottomSheet seedInstance) {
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
    private static final class FreemiumSubscriptionFragmentSubcomponentBuilder implements FreemiumSubscriptionFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((FreemiumSubscriptionFragment) instance);
		}

		public FreemiumSubscriptionFragmentSubcomponent createSubcomponent(FreemiumSubscriptionFragment freemiumSubscriptionFragment) {
			Preconditions.checkNotNull(freemiumSubscriptionFragment);
			return new FreemiumSubscriptionFragmentInjector(component, freemiumSubscriptionFragment);
		}

		private FreemiumSubscriptionFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for EpisodeSeeAllFragment. The injector it returns is an
     * EpisodeSeeAllMembersInjector typed as EpisodeSeeAllInjector.
     */
    private static final class EpisodeSeeAllBuilder implements EpisodeSeeAllInjector.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((EpisodeSeeAllFragment) instance);
		}

		public EpisodeSeeAllInjector createSubcomponent(EpisodeSeeAllFragment instance) {
			Preconditions.checkNotNull(instance);
			return new EpisodeSeeAllMembersInjector(component, instance);
		}

		private EpisodeSeeAllBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for GuestBAIDListingFragment. It returns a GuestBaidListingMembersInjector typed as
     * GuestBaidListingInjector.
     */
    private static final class GuestBAIDListingFragmentSubcomponentBuilder implements GuestBaidListingInjector.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((GuestBAIDListingFragment) instance);
		}

		public GuestBaidListingInjector createSubcomponent(GuestBAIDListingFragment instance) {
			Preconditions.checkNotNull(instance);
			return new GuestBaidListingMembersInjector(component, instance);
		}

		private GuestBAIDListingFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for FaqFragment. It returns a FaqFragmentInjector typed as FaqSubcomponent.
     */
    private static final class FaqFactory implements FaqSubcomponent.FaqSubcomponentBuilder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((FaqFragment) instance);
		}

		public FaqSubcomponent createSubcomponent(FaqFragment faqFragment) {
			Preconditions.checkNotNull(faqFragment);
			return new FaqFragmentInjector(component, faqFragment);
		}

		private FaqFactory(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for DeviceListFragmentLogin. It returns a DeviceListLoginInjector typed as
     * DeviceListInjector.
     */
    private static final class DeviceListFragmentLoginSubcomponentFactory implements DeviceListInjector.DeviceLoginSubcomponentBuilder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((DeviceListFragmentLogin) instance);
		}

		public DeviceListInjector createSubcomponent(DeviceListFragmentLogin seedInstance) {
			Preconditions.checkNotNull(seedInstance);
			return new DeviceListLoginInjector(component, seedInstance);
		}

		private DeviceListFragmentLoginSubcomponentFactory(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Although this factory implements the PlanDetailSubcomponent builder, it accepts
     * ConfettiDialogFragment. Only ConfettiDialogFragment instances may be routed here; any other
     * type fails the cast in create.
     */
    private static final class InjectableSubcomponentBuilder implements PlanDetailSubcomponent.PlanDetailSubcomponentBuilder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((ConfettiDialogFragment) instance);
		}

		public PlanDetailSubcomponent createSubcomponent(ConfettiDialogFragment fragment) {
			Preconditions.checkNotNull(fragment);
			// The injector type returned is SortDialogInjector, typed as PlanDetailSubcomponent.
			return new SortDialogInjector(component, fragment);
		}

		private InjectableSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for SearchFragment. It returns a new SearchInjector per call.
     */
    private static final class SearchFragmentSubcomponentBuilder implements SearchSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((SearchFragment) instance);
		}

		public SearchSubcomponent createSubcomponent(SearchFragment fragment) {
			Preconditions.checkNotNull(fragment);
			return new SearchInjector(component, fragment);
		}

		private SearchFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for WatchlistFragment. It returns a new WatchlistFragmentInjector per call.
     */
    private static final class WatchlistFragmentSubcomponentBuilder implements WatchlistFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((WatchlistFragment) instance);
		}

		public WatchlistFragmentSubcomponent createSubcomponent(WatchlistFragment fragment) {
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
    private static final class DetailsFragmentSubcomponentBuilder implements DetailsFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((DetailsFragment) instance);
		}

		public DetailsFragmentSubcomponent createSubcomponent(DetailsFragment detailsFragment) {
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
    private static final class PaymentProcessFragmentSubcomponentBuilder implements PaymentProcessFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PaymentProcessFragment) instance);
		}

		public PaymentProcessFragmentSubcomponent createSubcomponent(PaymentProcessFragment fragment) {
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
    private static final class AppSplashFragmentSubcomponentBuilder implements AppSplashFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((AppSplashFragment) instance);
		}

		public AppSplashFragmentSubcomponent createSubcomponent(AppSplashFragment fragment) {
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
    private static final class LargeScreenQRLoginFragmentSubcomponentBuilder implements LargeScreenQrSubcomponent.LargeScreenQrSubcomponentBuilder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((LargeScreenQRLoginFragment) instance);
		}

		public LargeScreenQrSubcomponent createSubcomponent(LargeScreenQRLoginFragment fragment) {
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
    private static final class MYOPAppSelectionPopupSubcomponentBuilder implements MYOPAppSelectionPopupSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((MYOPAppSelectionPopup) instance);
		}

		public MYOPAppSelectionPopupSubcomponent createSubcomponent(MYOPAppSelectionPopup myopAppSelectionPopup) {
			Preconditions.checkNotNull(myopAppSelectionPopup);
			return new MYOPAppSelectionPopupInjector(component, myopAppSelectionPopup);
		}

		private MYOPAppSelectionPopupSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for FreeTrialPopup. It returns a new FreeTrialPopupInjector per call.
     */
    private static final class FreeTrialPopupBuilder implements FreeTrialPopupSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((FreeTrialPopup) instance);
		}

		public FreeTrialPopupSubcomponent createSubcomponent(FreeTrialPopup freeTrialPopup) {
			Preconditions.checkNotNull(freeTrialPopup);
			return new FreeTrialPopupInjector(component, freeTrialPopup);
		}

		private FreeTrialPopupBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for BingeOfferFragment. It returns a new BingeOfferFragmentInjector per call.
     */
    private static final class BingeOfferBuilder implements BingeOfferFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((BingeOfferFragment) instance);
		}

		public BingeOfferFragmentSubcomponent createSubcomponent(BingeOfferFragment bingeOfferFragment) {
			Preconditions.checkNotNull(bingeOfferFragment);
			return new BingeOfferFragmentInjector(component, bingeOfferFragment);
		}

		private BingeOfferBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for MYOPDeboardingPartnerPopup. This is separate from the app selection popup
     * factory because each one casts to its own popup class.
     */
    private static final class MYOPDeboardingPartnerPopupSubcomponentBuilder implements MYOPDeboardingPartnerPopupSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((MYOPDeboardingPartnerPopup) instance);
		}

		public MYOPDeboardingPartnerPopupSubcomponent createSubcomponent(MYOPDeboardingPartnerPopup myopDeboardingPartnerPopup) {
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
    private static final class PrimeActivationFragmentSubcomponentBuilder implements PrimeActivationFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PrimeActivationFragment) instance);
		}

		public PrimeActivationFragmentSubcomponent createSubcomponent(PrimeActivationFragment primeActivationFragment) {
			Preconditions.checkNotNull(primeActivationFragment);
			return new PrimeActivationFragmentInjector(component, primeActivationFragment);
		}

		private PrimeActivationFragmentSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for AppleMusicInterstitialFragment. This is distinct from AppleInterstitialBuilder
     * below, and each one accepts only its own fragment class.
     */
    private static final class AppleMusicInterstitialBuilder implements AppleMusicInterstitialFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((AppleMusicInterstitialFragment) instance);
		}

		public AppleMusicInterstitialFragmentSubcomponent createSubcomponent(AppleMusicInterstitialFragment appleMusicInterstitialFragment) {
			Preconditions.checkNotNull(appleMusicInterstitialFragment);
			return new AppleMusicInterstitialFragmentInjector(component, appleMusicInterstitialFragment);
		}

		private AppleMusicInterstitialBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for AppleInterstitialFragment. It returns a new AppleInterstitialFragmentInjector
     * per call.
     */
    private static final class AppleInterstitialBuilder implements AppleInterstitialFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((AppleInterstitialFragment) instance);
		}

		public AppleInterstitialFragmentSubcomponent createSubcomponent(AppleInterstitialFragment appleInterstitialFragment) {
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
    private static final class PrimeInterstitialFragmentSubcomponentBuilder implements PrimeInterstitialFragmentSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PrimeInterstitialFragment) instance);
		}

		public PrimeInterstitialFragmentSubcomponent createSubcomponent(PrimeInterstitialFragment primeInterstitialFragment) {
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
    private static final class PrimeRedirectionPopupSubcomponentBuilder implements PrimeRedirectionPopupSubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PrimeRedirectionPopup) instance);
		}

		public PrimeRedirectionPopupSubcomponent createSubcomponent(PrimeRedirectionPopup primeRedirectionPopup) {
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
    private static final class GamePlayerActivitySubcomponentBuilder implements GamePlayerActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((GamePlayerActivity) instance);
		}

		public GamePlayerActivitySubcomponent createSubcomponent(GamePlayerActivity activity) {
			Preconditions.checkNotNull(activity);
			return new GamePlayerActivityInjector(component, activity);
		}

		private GamePlayerActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Although this factory implements PlayerControls.Builder, it accepts
     * DeviceListManagementActivity. Passing any other activity to create throws
     * ClassCastException.
     */
    private static final class DeviceListManagementActivitySubcomponentBuilder implements PlayerControls.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((DeviceListManagementActivity) instance);
		}

		/**
		 * The injector built here is a DeviceListManagementActivityInjector, exposed as
		 * PlayerControls.
		 */
		public PlayerControls createSubcomponent(DeviceListManagementActivity activity) {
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
    private static final class PaymentJourneyActivitySubcomponentBuilder implements PaymentJourneyActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PaymentJourneyActivity) instance);
		}

		public PaymentJourneyActivitySubcomponent createSubcomponent(PaymentJourneyActivity activity) {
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
    private static final class FreemiumSubscriptionActivitySubcomponentBuilder implements FreemiumSubscriptionActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((FreemiumSubscriptionActivity) instance);
		}

		public FreemiumSubscriptionActivitySubcomponent createSubcomponent(FreemiumSubscriptionActivity activity) {
			Preconditions.checkNotNull(activity);
			return new FreemiumSubscriptionActivityInjector(component, activity);
		}

		private FreemiumSubscriptionActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for LicenseAgreementActivity. It returns an injector typed as
     * LicenseActivitySubcomponent.
     */
    private static final class LicenseActivityFactory implements LicenseActivitySubcomponent.LicenseActivitySubcomponentBuilder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((LicenseAgreementActivity) instance);
		}

		public LicenseActivitySubcomponent createSubcomponent(LicenseAgreementActivity activity) {
			Preconditions.checkNotNull(activity);
			return new LicenseAgreementActivityInjector(component, activity);
		}

		private LicenseActivityFactory(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for SwitchAccountActivity. It returns a new SwitchAccountActivityInjector per call.
     */
    private static final class SwitchAccountActivitySubcomponentBuilder implements SwitchAccountActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((SwitchAccountActivity) instance);
		}

		public SwitchAccountActivitySubcomponent createSubcomponent(SwitchAccountActivity activity) {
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
    private static final class MarketingActivitySubcomponentBuilder implements MarketingActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((MarketingActivity) instance);
		}

		public MarketingActivitySubcomponent createSubcomponent(MarketingActivity activity) {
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
    private static final class InAppBrowserActivitySubcomponentBuilder implements InAppBrowserActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((InAppBrowserActivity) instance);
		}

		public InAppBrowserActivitySubcomponent createSubcomponent(InAppBrowserActivity activity) {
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
    private static final class FSInstallationActivitySubcomponentBuilder implements FSInstallationActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((FSInstallationActivity) instance);
		}

		public FSInstallationActivitySubcomponent createSubcomponent(FSInstallationActivity activity) {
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
    private static final class RechargeActivitySubcomponentBuilder implements RechargeActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((RechargeActivity) instance);
		}

		public RechargeActivitySubcomponent createSubcomponent(RechargeActivity activity) {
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
    private static final class PlayerActivitySubcomponentBuilder implements PlayerActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PlayerActivity) instance);
		}

		public PlayerActivitySubcomponent createSubcomponent(PlayerActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PlayerActivityInjector(component, activity);
		}

		private PlayerActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for LandingActivity. It returns a new LandingActivityInjector per call.
     */
    private static final class LandingActivitySubcomponentBuilder implements LandingActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((LandingActivity) instance);
		}

		public LandingActivitySubcomponent createSubcomponent(LandingActivity activity) {
			Preconditions.checkNotNull(activity);
			return new LandingActivityInjector(component, activity);
		}

		private LandingActivitySubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for AppSplashActivity. It returns an AppSplashActivityInjector typed as
     * AppSplashInjector.
     */
    private static final class AppSplashSubcomponentFactory implements AppSplashInjector.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((AppSplashActivity) instance);
		}

		public AppSplashInjector createSubcomponent(AppSplashActivity seedInstance) {
			Preconditions.checkNotNull(seedInstance);
			return new AppSplashActivityInjector(component, seedInstance);
		}

		private AppSplashSubcomponentFactory(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for PrimeActivity. It returns a new PrimeActivityInjector per call.
     */
    private static final class PrimeActivitySubcomponentBuilder implements PrimeActivitySubcomponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((PrimeActivity) instance);
		}

		public PrimeActivitySubcomponent createSubcomponent(PrimeActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PrimeActivityInjector(component, activity);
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
			return new SubscriptionChangeNotifierServiceInjector(component, subscriptionChangeNotifierService);
		}

		private SubscriptionChangeNotifierServiceSubcomponentBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}

    /**
     * Factory for BingeNotificationService. The result is typed as FeatureComponent, and a null
     * service is rejected before the injector is built.
     */
    private static final class BingeNotificationBuilder implements FeatureComponent.Builder {
		private final AppComponentImpl component;

		@Override
		public AndroidInjector create(Object instance) {
			return createSubcomponent((BingeNotificationService) instance);
		}

		public FeatureComponent createSubcomponent(BingeNotificationService bingeNotificationService) {
			Preconditions.checkNotNull(bingeNotificationService);
			return new BingeNotificationServiceInjector(component, bingeNotificationService);
		}

		private BingeNotificationBuilder(AppComponentImpl component) {
			this.component = component;
		}
	}
}
