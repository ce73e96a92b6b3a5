package app.injection3;

import androidx.lifecycle.ViewModelProvider;
import app.account.SessionStore;
import app.di3.AddOnCancellationSheetSubcomponent;
import app.di3.BingeOfferSubcomponent;
import app.di3.BottomSheetInjector;
import app.di3.ContentLanguageSubcomponent;
import app.di3.ContentSheetSubcomponent;
import app.di3.DetailEpisodeSheetInjector;
import app.di3.DetailMoreInfoSheetInjector;
import app.di3.EpisodeSeeAllInjector;
import app.di3.EpisodeSeeAllVoiceSearchSubcomponent;
import app.di3.ValtetiaPlayerSubcomponent;
import app.di3.FSConfirmAddressSubcomponent;
import app.di3.FSInstallationMethodSubcomponent;
import app.di3.FSInstallationScheduleSubcomponent;
import app.di3.FreeTrialPopupSubcomponent;
import app.di3.FreemiumAccountSubcomponent;
import app.di3.FreemiumCurrentSubscriptionSubcomponent;
import app.di3.GuestBaidListingInjector;
import app.di3.GuestLoginBottomDialogInjector;
import app.di3.GuestLoginInjector;
import app.di3.HomeSubcomponent;
import app.di3.MarketingSubcomponent;
import app.di3.NavDrawerInjector;
import app.di3.ParentalControlBottomSheetInjector;
import app.di3.ParentalControlDialogSubcomponent;
import app.di3.ParentalControlInjector;
import app.di3.ParentalControlRatingSubcomponent;
import app.di3.ParentalControlVerificationSubcomponent;
import app.di3.ParentalPinSetupInjector;
import app.di3.ParentalPinSuccessInjector;
import app.di3.ProfileSettings;
import app.di3.ProfileSubcomponent;
import app.di3.SelectLanguageInjector;
import app.di3.SettingsInjector;
import app.di3.SubFragmentSubcomponent;
import app.di3.SubscriberAccountListingInjector;
import app.di3.SubscriptionDialogSubcomponent;
import app.di3.SubscriptionInjector;
import app.di3.TrialCurrentSubscriptionSubcomponent;
import app.di3.UsedRmnListingInjector;
import app.injector.InstanceInjector;
import app.parentalcontrol.ParentalControlDialogFragment;
import app.parentalcontrol.ParentalControlFieldInjector;
import app.ui.base.ServiceFieldInjector;
import app.ui.categories.CategoriesSheet;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.details.EpisodeSeeAllFragment;
import com.torlalin.binge.ui.features.details.EpisodeSeeAllVoiceSearchDialogFragment;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailEpisodeBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.details.bottomsheet.DetailMoreInfoBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.fsinstallation.FSConfirmAddressFragment;
import com.torlalin.binge.ui.features.fsinstallation.FSInstallationMethodFragment;
import com.torlalin.binge.ui.features.fsinstallation.FSInstalltionScheduleFragment;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.BingeOfferFragment;
import com.torlalin.binge.ui.features.home.bottomsheet.binge_offer.FreeTrialPopup;
import com.torlalin.binge.ui.features.home.bottomsheet.select_language.SelectLanguageBottomSheetDialog;
import com.torlalin.binge.ui.features.home.sub.SubFragment;
import com.torlalin.binge.ui.features.myaccount.FreemiumAccountFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestBAIDListingFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestLoginBottomDialogFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestLoginFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.SubscriberAccountListingFragment;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.UsedRMNListingFragment;
import com.torlalin.binge.ui.features.onboarding.marketing.MarketingFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomDialogFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlVerificationFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalPinSetupFragment;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalPinSuccessFragment;
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlRatingFragment;
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlSettingsFragment;
import com.torlalin.binge.ui.features.player.ValtetiaPlayerFragment;
import com.torlalin.binge.ui.features.sidemenunavdrawer.NavDrawerFragment;
import com.torlalin.binge.ui.features.sidemenunavdrawer.SettingsFragment;
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.ContentLanguageFragment;
import com.torlalin.binge.ui.features.subscription.view.ConfirmationBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription.view.KnowMoreBottomSheetDialogFragment;
import com.torlalin.binge.ui.features.subscription.view.TrialCurrentSubscriptionFragment;
import com.torlalin.binge.ui.features.subscription_freemium.view.AddOnCancellationBottomSheet;
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumCurrentSubscriptionFragment;
import dagger.internal.Preconditions;
import dialogs2.ActionDialogFragment;
import dialogs2.CallbackDialogFragment;
import dialogs2.CancelSubscriptionDialog;
import dialogs2.SwitchAccountDialogFragment;

/**
 * Holds the per-screen builders and the member injectors they return. Every builder keeps only the
 * shared AppComponentImpl, so every injector built from it takes its bindings from the same
 * providers.
 */
public abstract class DaggerAppComponent
{

    /**
     * Member injector for ParentalControlBottomDialogFragment. It sets two fields through
     * ParentalControlFieldInjector and keeps no state beyond the parent component.
     */
    private static final class ParentalControlBottomDialogFragmentInjector implements ParentalControlBottomSheetInjector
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
            ParentalControlFieldInjector.setViewModelFactory(parentalcontrolbottomdialogfragment, (ViewModelProvider.Factory)component.viewModelFactory.get());
            return parentalcontrolbottomdialogfragment;
        }

        /**
         * Entry point reached through the untyped InstanceInjector interface. Any object that is
         * not a ParentalControlBottomDialogFragment fails here with ClassCastException.
         */
        @Override
        public void injectInstance(Object obj)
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
     * Member injector for DetailEpisodeBottomSheetDialogFragment. It sets three fields through
     * ServiceFieldInjector and keeps only the parent component.
     */
    private static final class DetailEpisodeBottomSheetInjector implements DetailEpisodeSheetInjector
    {

        private final DetailEpisodeBottomSheetInjector self;
        private final AppComponentImpl component;

        /**
         * As with the other injectors, the fragment argument is not kept. Only the object passed
         * to inject is populated.
         */
        DetailEpisodeBottomSheetInjector(AppComponentImpl appcomponentimpl, DetailEpisodeBottomSheetDialogFragment detailepisodebottomsheetdialogfragment)
        {
            self = this;
            component = appcomponentimpl;
        }

        /**
         * Go by the pairings here, not by the setter names. setServiceLifecycle receives the
         * ViewModelProvider.Factory, setServiceNetworkMonitor receives the SessionStore, and
         * setServiceBroadcastHelper receives the LocalBroadcastHelper.
         */
        private DetailEpisodeBottomSheetDialogFragment injectFields(DetailEpisodeBottomSheetDialogFragment detailepisodebottomsheetdialogfragment)
        {
            ServiceFieldInjector.setServiceLifecycle(detailepisodebottomsheetdialogfragment, (ViewModelProvider.Factory)component.viewModelFactory.get());
            ServiceFieldInjector.setServiceNetworkMonitor(detailepisodebottomsheetdialogfragment, (SessionStore)component.analyticsProvider.get());
            // Third provider read in a fixed order. A ClassCastException here leaves the first two
            // fields already set.
            ServiceFieldInjector.setServiceBroadcastHelper(detailepisodebottomsheetdialogfragment, (LocalBroadcastHelper)component.localBroadcastHelper.get());
            return detailepisodebottomsheetdialogfragment;
        }

        /**
         * A wrong argument type throws ClassCastException before any provider is read.
         */
        @Override
        public void injectInstance(Object obj)
        {
            inject((DetailEpisodeBottomSheetDialogFragment)obj);
        }

        public void inject(DetailEpisodeBottomSheetDialogFragment detailepisodebottomsheetdialogfragment)
        {
            injectFields(detailepisodebottomsheetdialogfragment);
        }
    }

    /**
     * Builder that takes a CategoriesSheet and returns a BottomSheetMembersInjector typed as
     * BottomSheetInjector.
     */
    private static final class BingeSubscriptionSubcomponentFactory implements BottomSheetInjector.Builder
    {

        private final AppComponentImpl component;

        /**
         * Casting null never fails in Java, so a null argument gets past this cast and is rejected
         * by the check in createInjector. A non-null object of another type fails here with
         * ClassCastException.
         */
        @Override
        public InstanceInjector create(Object obj)
        {
            return createInjector((CategoriesSheet)obj);
        }

        public BottomSheetInjector createInjector(CategoriesSheet categoriessheet)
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
     * Same contract as the builder above. create casts the argument, the typed method rejects
     * null, and each call returns a new AddOnCancellationBottomSheetInjector.
     */
    private static final class AddOnCancellationSubcomponentFactory implements AddOnCancellationSheetSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return createSubcomponent((AddOnCancellationBottomSheet)obj);
        }

        /**
         * Returns the injector typed as AddOnCancellationSheetSubcomponent. Callers holding only
         * InstanceInjector reach it through create.
         */
        public AddOnCancellationSheetSubcomponent createSubcomponent(AddOnCancellationBottomSheet addoncancellationbottomsheet)
        {
            Preconditions.checkNotNull(addoncancellationbottomsheet);
            return new AddOnCancellationBottomSheetInjector(component, addoncancellationbottomsheet);
        }

        private AddOnCancellationSubcomponentFactory(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps FreemiumCurrentSubscriptionFragment to a new
     * FreemiumCurrentSubscriptionFragmentInjector on every call.
     */
    private static final class FreemiumCurrentSubscriptionBuilder implements FreemiumCurrentSubscriptionSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return createSubcomponent((FreemiumCurrentSubscriptionFragment)obj);
        }

        public FreemiumCurrentSubscriptionSubcomponent createSubcomponent(FreemiumCurrentSubscriptionFragment freemiumcurrentsubscriptionfragment)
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
     * Maps FreemiumAccountFragment to a new FreemiumAccountInjector. A null fragment fails the
     * check in newSubcomponent, not the cast in create.
     */
    private static final class FreemiumAccountBuilder implements FreemiumAccountSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((FreemiumAccountFragment)obj);
        }

        public FreemiumAccountSubcomponent newSubcomponent(FreemiumAccountFragment freemiumaccountfragment)
        {
            Preconditions.checkNotNull(freemiumaccountfragment);
            return new FreemiumAccountInjector(component, freemiumaccountfragment);
        }

        private FreemiumAccountBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps CancelSubscriptionDialog to a ModalInjector returned as ProfileSubcomponent. The dialog
     * type, not the interface name, decides which screens this builder serves.
     */
    private static final class ModelSubcomponentBuilder implements ProfileSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((CancelSubscriptionDialog)obj);
        }

        public ProfileSubcomponent newSubcomponent(CancelSubscriptionDialog cancelsubscriptiondialog)
        {
            Preconditions.checkNotNull(cancelsubscriptiondialog);
            return new ModalInjector(component, cancelsubscriptiondialog);
        }

        private ModelSubcomponentBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps FreeTrialPopup to a new FreeTrialPopupInjector on every call.
     */
    private static final class FreeTrialPopupBuilder implements FreeTrialPopupSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((FreeTrialPopup)obj);
        }

        public FreeTrialPopupSubcomponent newSubcomponent(FreeTrialPopup freetrialpopup)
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
    private static final class BingeOfferBuilder implements BingeOfferSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((BingeOfferFragment)obj);
        }

        public BingeOfferSubcomponent newSubcomponent(BingeOfferFragment bingeofferfragment)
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
    private static final class ContentLanguageBuilder implements ContentLanguageSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ContentLanguageFragment)obj);
        }

        public ContentLanguageSubcomponent newSubcomponent(ContentLanguageFragment contentlanguagefragment)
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
    private static final class ParentalControlVerificationBuilder implements ParentalControlVerificationSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlVerificationFragment)obj);
        }

        public ParentalControlVerificationSubcomponent newSubcomponent(ParentalControlVerificationFragment parentalcontrolverificationfragment)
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
    private static final class ParentalControlDialogBuilder implements ParentalControlDialogSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlDialogFragment)obj);
        }

        public ParentalControlDialogSubcomponent newSubcomponent(ParentalControlDialogFragment parentalcontroldialogfragment)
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
    private static final class ParentalControlBottomSheetBuilder implements ParentalControlBottomSheetInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlBottomDialogFragment)obj);
        }

        public ParentalControlBottomSheetInjector newSubcomponent(ParentalControlBottomDialogFragment parentalcontrolbottomdialogfragment)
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
    private static final class ParentalControlRatingBuilder implements ParentalControlRatingSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlRatingFragment)obj);
        }

        public ParentalControlRatingSubcomponent newSubcomponent(ParentalControlRatingFragment parentalcontrolratingfragment)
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
    private static final class EpisodeSeeAllVoiceSearchBuilder implements EpisodeSeeAllVoiceSearchSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((EpisodeSeeAllVoiceSearchDialogFragment)obj);
        }

        public EpisodeSeeAllVoiceSearchSubcomponent newSubcomponent(EpisodeSeeAllVoiceSearchDialogFragment episodeseeallvoicesearchdialogfragment)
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
    private static final class EpisodeSeeAllBuilder implements EpisodeSeeAllInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((EpisodeSeeAllFragment)obj);
        }

        public EpisodeSeeAllInjector newSubcomponent(EpisodeSeeAllFragment episodeseeallfragment)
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
     * Implements DetailEpisodeSheetInjector.DetailEpisodeSheetSubcomponentBuilder rather than a
     * nested Builder. It produces the DetailEpisodeBottomSheetInjector defined above.
     */
    private static final class DetailEpisodeBottomSheetBuilder implements DetailEpisodeSheetInjector.DetailEpisodeSheetSubcomponentBuilder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((DetailEpisodeBottomSheetDialogFragment)obj);
        }

        public DetailEpisodeSheetInjector newSubcomponent(DetailEpisodeBottomSheetDialogFragment detailepisodebottomsheetdialogfragment)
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
    private static final class DetailMoreInfoBottomSheetBuilder implements DetailMoreInfoSheetInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((DetailMoreInfoBottomSheetDialogFragment)obj);
        }

        public DetailMoreInfoSheetInjector newSubcomponent(DetailMoreInfoBottomSheetDialogFragment detailmoreinfobottomsheetdialogfragment)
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
    private static final class NavDrawerBuilder implements NavDrawerInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((NavDrawerFragment)obj);
        }

        public NavDrawerInjector newSubcomponent(NavDrawerFragment navdrawerfragment)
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
    private static final class SettingsBuilder implements SettingsInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((SettingsFragment)obj);
        }

        public SettingsInjector newSubcomponent(SettingsFragment settingsfragment)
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
    private static final class ParentalControlSettingsBuilder implements ParentalControlInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ParentalControlSettingsFragment)obj);
        }

        public ParentalControlInjector newSubcomponent(ParentalControlSettingsFragment parentalcontrolsettingsfragment)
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
    private static final class ParentalPinSuccessBuilder implements ParentalPinSuccessInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ParentalPinSuccessFragment)obj);
        }

        public ParentalPinSuccessInjector newSubcomponent(ParentalPinSuccessFragment parentalpinsuccessfragment)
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
    private static final class ParentalPinSetupBuilder implements ParentalPinSetupInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ParentalPinSetupFragment)obj);
        }

        public ParentalPinSetupInjector newSubcomponent(ParentalPinSetupFragment parentalpinsetupfragment)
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
     * Maps UsedRMNListingFragment to a UsedRmnListingMembersInjector. The fragment and injector
     * names differ in letter case, so search for both spellings.
     */
    private static final class UsedRmnListingBuilder implements UsedRmnListingInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((UsedRMNListingFragment)obj);
        }

        public UsedRmnListingInjector newSubcomponent(UsedRMNListingFragment usedrmnlistingfragment)
        {
            Preconditions.checkNotNull(usedrmnlistingfragment);
            return new UsedRmnListingMembersInjector(component, usedrmnlistingfragment);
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
    private static final class SubscriberAccountListingBuilder implements SubscriberAccountListingInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((SubscriberAccountListingFragment)obj);
        }

        public SubscriberAccountListingInjector newSubcomponent(SubscriberAccountListingFragment subscriberaccountlistingfragment)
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
    private static final class GuestBAIDListingFragmentSubcomponentBuilder implements GuestBaidListingInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((GuestBAIDListingFragment)obj);
        }

        public GuestBaidListingInjector newSubcomponent(GuestBAIDListingFragment guestbaidlistingfragment)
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
    private static final class GuestLoginBuilder implements GuestLoginInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return createSubcomponent((GuestLoginFragment)obj);
        }

        public GuestLoginInjector createSubcomponent(GuestLoginFragment guestloginfragment)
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
    private static final class GuestLoginBottomDialogBuilder implements GuestLoginBottomDialogInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return createInjector((GuestLoginBottomDialogFragment)obj);
        }

        public GuestLoginBottomDialogInjector createInjector(GuestLoginBottomDialogFragment guestloginbottomdialogfragment)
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
    private static final class SelectLanguageBottomSheetBuilder implements SelectLanguageInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((SelectLanguageBottomSheetDialog)obj);
        }

        public SelectLanguageInjector newSubcomponent(SelectLanguageBottomSheetDialog selectlanguagebottomsheetdialog)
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
     * Maps SubFragment to a new SubFragmentInjector on every call.
     */
    private static final class SubFragmentBuilder implements SubFragmentSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((SubFragment)obj);
        }

        public SubFragmentSubcomponent newSubcomponent(SubFragment subfragment)
        {
            Preconditions.checkNotNull(subfragment);
            return new SubFragmentInjector(component, subfragment);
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
    private static final class TrialCurrentSubscriptionBuilder implements TrialCurrentSubscriptionSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((TrialCurrentSubscriptionFragment)obj);
        }

        public TrialCurrentSubscriptionSubcomponent newSubcomponent(TrialCurrentSubscriptionFragment trialcurrentsubscriptionfragment)
        {
            Preconditions.checkNotNull(trialcurrentsubscriptionfragment);
            return new TrialCurrentSubscriptionInjector(component, trialcurrentsubscriptionfragment);
        }

        private TrialCurrentSubscriptionBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps MarketingFragment to a new MarketingInjector on every call.
     */
    private static final class MarketingBuilder implements MarketingSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((MarketingFragment)obj);
        }

        public MarketingSubcomponent newSubcomponent(MarketingFragment marketingfragment)
        {
            Preconditions.checkNotNull(marketingfragment);
            return new MarketingInjector(component, marketingfragment);
        }

        private MarketingBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps SwitchAccountDialogFragment to a DialogInjector returned as ProfileSettings. The
     * accepted type is the dialog class, whatever the builder's name suggests.
     */
    private static final class PlanDetailSubcomponentFactory implements ProfileSettings.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return createInjector((SwitchAccountDialogFragment)obj);
        }

        public ProfileSettings createInjector(SwitchAccountDialogFragment switchaccountdialogfragment)
        {
            Preconditions.checkNotNull(switchaccountdialogfragment);
            return new DialogInjector(component, switchaccountdialogfragment);
        }

        private PlanDetailSubcomponentFactory(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ValtetiaPlayerFragment to a new ValtetiaPlayerInjector on every call.
     */
    private static final class ValtetiaPlayerBuilder implements ValtetiaPlayerSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ValtetiaPlayerFragment)obj);
        }

        public ValtetiaPlayerSubcomponent newSubcomponent(ValtetiaPlayerFragment erosnowplayerfragment)
        {
            Preconditions.checkNotNull(erosnowplayerfragment);
            return new ValtetiaPlayerInjector(component, erosnowplayerfragment);
        }

        private ValtetiaPlayerBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps KnowMoreBottomSheetDialogFragment to a SubscriptionDialogInjector returned as
     * SubscriptionDialogSubcomponent.
     */
    private static final class SubscriptionDialogBuilder implements SubscriptionDialogSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((KnowMoreBottomSheetDialogFragment)obj);
        }

        public SubscriptionDialogSubcomponent newSubcomponent(KnowMoreBottomSheetDialogFragment knowmorebottomsheetdialogfragment)
        {
            Preconditions.checkNotNull(knowmorebottomsheetdialogfragment);
            return new SubscriptionDialogInjector(component, knowmorebottomsheetdialogfragment);
        }

        private SubscriptionDialogBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps ActionDialogFragment to a ContentSheetInjector returned as ContentSheetSubcomponent.
     */
    private static final class SearchSubcomponentBuilder implements ContentSheetSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((ActionDialogFragment)obj);
        }

        public ContentSheetSubcomponent newSubcomponent(ActionDialogFragment actiondialogfragment)
        {
            Preconditions.checkNotNull(actiondialogfragment);
            return new ContentSheetInjector(component, actiondialogfragment);
        }

        private SearchSubcomponentBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps CallbackDialogFragment to a SheetInjector returned as HomeSubcomponent.
     */
    private static final class HomeSubcomponentBuilder implements HomeSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((CallbackDialogFragment)obj);
        }

        public HomeSubcomponent newSubcomponent(CallbackDialogFragment callbackdialogfragment)
        {
            Preconditions.checkNotNull(callbackdialogfragment);
            return new SheetInjector(component, callbackdialogfragment);
        }

        private HomeSubcomponentBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps FSConfirmAddressFragment to a new FSConfirmAddressInjector on every call.
     */
    private static final class FSConfirmAddressBuilder implements FSConfirmAddressSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((FSConfirmAddressFragment)obj);
        }

        public FSConfirmAddressSubcomponent newSubcomponent(FSConfirmAddressFragment fsconfirmaddressfragment)
        {
            Preconditions.checkNotNull(fsconfirmaddressfragment);
            return new FSConfirmAddressInjector(component, fsconfirmaddressfragment);
        }

        private FSConfirmAddressBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

    /**
     * Maps FSInstallationMethodFragment to a new FSInstallationMethodInjector on every call.
     */
    private static final class FSInstallationMethodBuilder implements FSInstallationMethodSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((FSInstallationMethodFragment)obj);
        }

        public FSInstallationMethodSubcomponent newSubcomponent(FSInstallationMethodFragment fsinstallationmethodfragment)
        {
            Preconditions.checkNotNull(fsinstallationmethodfragment);
            return new FSInstallationMethodInjector(component, fsinstallationmethodfragment);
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
    private static final class FSInstallationScheduleBuilder implements FSInstallationScheduleSubcomponent.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return newSubcomponent((FSInstalltionScheduleFragment)obj);
        }

        public FSInstallationScheduleSubcomponent newSubcomponent(FSInstalltionScheduleFragment fsinstalltionschedulefragment)
        {
            Preconditions.checkNotNull(fsinstalltionschedulefragment);
            return new FSInstallationScheduleInjector(component, fsinstalltionschedulefragment);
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
    private static final class SubscriptionDetailBuilder implements SubscriptionInjector.Builder
    {

        private final AppComponentImpl component;

        @Override
        public InstanceInjector create(Object obj)
        {
            return createInjector((ConfirmationBottomSheetDialogFragment)obj);
        }

        public SubscriptionInjector createInjector(ConfirmationBottomSheetDialogFragment confirmationbottomsheetdialogfragment)
        {
            Preconditions.checkNotNull(confirmationbottomsheetdialogfragment);
            return new SubscriptionSheetInjector(component, confirmationbottomsheetdialogfragment);
        }

        private SubscriptionDetailBuilder(AppComponentImpl appcomponentimpl)
        {
            component = appcomponentimpl;
        }

    }

}
