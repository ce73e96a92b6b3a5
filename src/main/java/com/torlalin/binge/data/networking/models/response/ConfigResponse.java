/*
 * Models the config payload as nested classes that Gson fills by reflection. Data holds a Config
 * of switches, counts and screen texts, an App block of partner lists and popups, and some OTP
 * texts. No field carries @SerializedName, so each JSON key must match a field name under the Gson
 * instance's naming policy; renaming a field changes the key it reads. Gson sets fields directly
 * and bypasses setters. Absent keys leave primitives at false or 0 and boxed fields at null. Only
 * getFilteredProviders and getLanguageVerbiage compute anything.
 */
package com.torlalin.binge.data.networking.models.response;

import java.util.List;
import java.util.Map;

/**
 * The app configuration: feature switches, popup frequencies and the texts of the screens, as
 * the config API returns them.
 */
public class ConfigResponse extends BaseResponse {
    /**
     * The whole config tree hangs off this object. A body without a "data" key leaves it null and
     * every nested block out of reach, so readers check it first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Most switches, counts and screen texts sit under config, while app carries the partner
         * lists and launch popups. Either one is null when its key is missing, independently of
         * the other.
         */
        private Config config;
        private App app;
        /**
         * Typed with another response's payload class, so this key is parsed with exactly the
         * fields of PiPageVerbiageDetailsResponse.Data. Changing that class changes what is read
         * here as well.
         */
        private PiPageVerbiageDetailsResponse.Data piPageVerbiages;
        private AmazonSubscriptionVerbiage amazonSubscriptionVerbiage;
        /**
         * These four OTP texts sit at the data level, beside config rather than inside it. Their
         * keys are therefore looked up one level above the OTP labels held in LoginScreen, and the
         * two sets are not linked.
         */
        private String enterOTP;
        private String resendOtpHeading;
        private String resendOtpInVerbiage;
        private String incorrectOtpVerbiage;

        public Config getConfig() {
            return config;
        }

        public void setConfig(Config config) {
            this.config = config;
        }

        public App getApp() {
            return app;
        }

        public void setApp(App app) {
            this.app = app;
        }

        public PiPageVerbiageDetailsResponse.Data getPiPageVerbiages() {
            return piPageVerbiages;
        }

        public void setPiPageVerbiages(PiPageVerbiageDetailsResponse.Data piPageVerbiages) {
            this.piPageVerbiages = piPageVerbiages;
        }

        public AmazonSubscriptionVerbiage getAmazonSubscriptionVerbiage() {
            return amazonSubscriptionVerbiage;
        }

        public void setAmazonSubscriptionVerbiage(AmazonSubscriptionVerbiage amazonSubscriptionVerbiage) {
            this.amazonSubscriptionVerbiage = amazonSubscriptionVerbiage;
        }

        public String getEnterOTP() {
            return enterOTP;
        }

        public void setEnterOTP(String enterOTP) {
            this.enterOTP = enterOTP;
        }

        public String getResendOtpHeading() {
            return resendOtpHeading;
        }

        public void setResendOtpHeading(String resendOtpHeading) {
            this.resendOtpHeading = resendOtpHeading;
        }

        public String getResendOtpInVerbiage() {
            return resendOtpInVerbiage;
        }

        public void setResendOtpInVerbiage(String resendOtpInVerbiage) {
            this.resendOtpInVerbiage = resendOtpInVerbiage;
        }

        public String getIncorrectOtpVerbiage() {
            return incorrectOtpVerbiage;
        }

        public void setIncorrectOtpVerbiage(String incorrectOtpVerbiage) {
            this.incorrectOtpVerbiage = incorrectOtpVerbiage;
        }
    }

    /**
     * Gathers the main switches, counts and texts. Fields declared between methods are still
     * ordinary fields of this class: Gson reads every non-static, non-transient field wherever it
     * is declared, so the interleaving has no effect on parsing.
     */
    public static class Config {
        /**
         * Primitive boolean, so an absent key leaves false and a missing switch reads the same as
         * one set off. {"enableFsPopup":true} gives true, and {} gives false.
         */
        private boolean enableFsPopup;

        public boolean getEnableFsPopup() {
            return enableFsPopup;
        }

        /**
         * Primitive like enableFsPopup and false when absent. Its setter lets code change the
         * switch after parsing without fetching a new config.
         */
        private boolean enableTickTickJourney;
        /**
         * mediaReady and url lead to nested image settings: mediaReady.bingeMobile holds a flag
         * and two strings, and url.image holds two account urls. Either chain can break with null
         * at any hop, so each step needs a check.
         */
        private MediaReady mediaReady;
        private Url url;

        public MediaReady getMediaReady() {
            return mediaReady;
        }

        public Url getUrl() {
            return url;
        }
        private BingeListVerbiage bingeListVerbiage;

        public BingeListVerbiage getBingeListVerbiage() {
            return bingeListVerbiage;
        }
        /**
         * Primitive, so each reads false when absent. The tablet and phone flags are separate
         * keys, and nothing here derives one from the other.
         */
        private boolean bingeTabletDrpEnabled;
        private boolean bingeAndroidDrpEnabled;
        /**
         * These boxed Booleans have three states: true, false, and null for an absent key. Gson's
         * Boolean adapter also accepts a quoted value, so "true" gives true and "yes" gives false.
         * Unboxing a null throws NullPointerException, so compare with Boolean.TRUE.equals.
         */
        private Boolean enableCrown;
        private Boolean enablePaymentSuccessAdvertisement;
        private Boolean webPaymentJourneyFlow;
        /**
         * Boxed Integer counts and frequencies: {"playbackRetryCount":3} gives 3, and so does "3",
         * because Gson reads quoted numbers. 3.5 makes the whole parse throw JsonSyntaxException,
         * and an absent key gives null. Passing null where an int is expected throws, so check it
         * first.
         */
        private Integer playbackRetryCount;
        /**
         * The key read is searchSuggestionThershold, exactly as the field is spelled. Renaming the
         * field changes the key it matches.
         */
        private Integer searchSuggestionThershold;
        private Integer newUserDelay;
        private Integer flexiAppSelectionPopupFrequency;
        private Integer deboardingPartnerPopupFrequency;
        private Integer regionalAppsNudgeFrequency;
        private Integer freeTrialPopupFrequency;
        private Integer bingeDayOfferPopupFrequency;
        private Integer subscriptionDrawer;
        /**
         * Plain String fields take whatever scalar the server sends: Gson's String adapter turns a
         * JSON number or boolean into its text, so 5 becomes "5".
         */
        private String choosePlanManagedApp;
        /**
         * Reuses ManagedAppDrawerResponse.TickTickExitDrawer, so this key is parsed with that
         * class's fields. Edits there change how this key is read.
         */
        private ManagedAppDrawerResponse.TickTickExitDrawer tickTickExitDrawer;
        private String refreshCTA;
        private String firstEpisodeFreeVerbiage;
        private String freeEpisodesAvailableVerbiage;
        private String freeTrialTitle;
        private String notNow;
        /**
         * String lists stay null when absent and come out empty for []. Gson builds an ArrayList
         * for a List field, and the getters return that list itself.
         */
        private List<String> drpPartnerPages;
        private List<String> cwEventProviders;
        private List<String> trailerApiProviders;
        /**
         * Each entry pairs a provider key with its display text. Nothing here indexes the list, so
         * finding one provider takes a linear scan, and two entries may name the same provider.
         */
        private List<ProviderDisplayName> providerDisplayNames;
        private PaymentProcessingVerbiages paymentProcessingVerbiages;
        /**
         * The key matched is the field name paymentErrorVerbiagesDTO, not the type name. A body
         * keyed paymentErrorVerbiages would leave this null.
         */
        private PaymentErrorVerbiages paymentErrorVerbiagesDTO;
        private PaymentGatewayInfo paymentGatewayInfo;
        private MyPlanVerbiages myPlanVerbiages;
        private JioCinemaVerbiage jioCinemaVerbiages;
        private TrailerCTAS trailerCtas;
        private Hamburger hamburger;
        private Device device;
        private BingePlansVerbiages bingePlansVerbiages;
        private LoginScreen loginScreen;
        private Parental parental;
        private Logout logout;
        private SwitchAccount switchAccount;
        private Search search;
        /**
         * The field is named primePopUpFrequency but typed PrimePopUp, a wrapper whose
         * primeAndroid holds the counts. The JSON key read is the field name.
         */
        private PrimePopUp primePopUpFrequency;
        private HotstarPopUp hotstarPopUp;
        private CmsConstants cmsConstants;
        private AmazonClaimNudge amazonClaimNudge;
        private FreemiumBackgroundPoster freemiumBackgroundPoster;
        private HeroBannerRotation heroBannerRotation;
        private MxUpsellInfo mxUpsellInfo;
        private PaymentCallbackArrayInfo paymentCallbackArrayInfo;
        private PrimeContentVerbiages primeContentVerbiages;
        private SmartTroubleShooting smartTroubleShooting;
        /**
         * Two keys share TickTickDrawerScreen, so the regular and fixed-plan drawers parse to the
         * same shape. They are told apart only by which getter is used.
         */
        private TickTickDrawerScreen tickTickDrawerScreen;
        private TickTickDrawerScreen tickTickFixedPlanDrawerScreen;
        private String accountRefresh;
        /**
         * The top-level upsell nudge. The same UpsellNudge class types the four nudges in
         * AndroidNudgesDetails, so each block fills only the keys it sends and leaves the rest
         * null.
         */
        private UpsellNudge upsellNudge;
        private FreeTrialStartupNudge freeTrialStartupNudge;
        /**
         * Update settings, typed by the top-level Android class below. Inside
         * RechargeJourneyVerbiages a nested class with the same simple name shadows it, so the two
         * are not interchangeable.
         */
        private Android android;
        private RechargeJourneyVerbiages rechargeJourneyVerbiages;
        private PaymentRedirectScreen paymentRedirectScreen;
        /**
         * Map keys come from the JSON object's member names: {"a":{...}} stores the parsed
         * AvailableProviders under "a". A missing key leaves the map null rather than empty.
         */
        private Map<String, AvailableProviders> availableProviders;
        private Map<String, Verbiages> languageVerbiages;
        /**
         * Parsed into ContentItem. It has a getter but no setter, so the list comes only from
         * parsing.
         */
        private List<ContentItem> languageOptions;

        /**
         * Named with a get prefix on a boolean, unlike isCloudinaryEnabledBingeMobileAndroid. Gson
         * ignores accessor names, so the prefix matters only to callers.
         */
        public boolean getEnableTickTickJourney() {
            return enableTickTickJourney;
        }

        public void setEnableTickTickJourney(boolean enableTickTickJourney) {
            this.enableTickTickJourney = enableTickTickJourney;
        }

        public boolean getBingeTabletDrpEnabled() {
            return bingeTabletDrpEnabled;
        }

        public void setBingeTabletDrpEnabled(boolean bingeTabletDrpEnabled) {
            this.bingeTabletDrpEnabled = bingeTabletDrpEnabled;
        }

        public boolean getBingeAndroidDrpEnabled() {
            return bingeAndroidDrpEnabled;
        }

        public void setBingeAndroidDrpEnabled(boolean bingeAndroidDrpEnabled) {
            this.bingeAndroidDrpEnabled = bingeAndroidDrpEnabled;
        }

        public Boolean getEnableCrown() {
            return enableCrown;
        }

        public void setEnableCrown(Boolean enableCrown) {
            this.enableCrown = enableCrown;
        }

        public Boolean getEnablePaymentSuccessAdvertisement() {
            return enablePaymentSuccessAdvertisement;
        }

        public void setEnablePaymentSuccessAdvertisement(Boolean enablePaymentSuccessAdvertisement) {
            this.enablePaymentSuccessAdvertisement = enablePaymentSuccessAdvertisement;
        }

        public Boolean getWebPaymentJourneyFlow() {
            return webPaymentJourneyFlow;
        }

        public void setWebPaymentJourneyFlow(Boolean webPaymentJourneyFlow) {
            this.webPaymentJourneyFlow = webPaymentJourneyFlow;
        }

        /**
         * Returns the boxed value as parsed. Null means the key was missing, which is not the same
         * as 0.
         */
        public Integer getPlaybackRetryCount() {
            return playbackRetryCount;
        }

        public void setPlaybackRetryCount(Integer playbackRetryCount) {
            this.playbackRetryCount = playbackRetryCount;
        }

        public Integer getSearchSuggestionThershold() {
            return searchSuggestionThershold;
        }

        public void setSearchSuggestionThershold(Integer searchSuggestionThershold) {
            this.searchSuggestionThershold = searchSuggestionThershold;
        }

        public Integer getNewUserDelay() {
            return newUserDelay;
        }

        public void setNewUserDelay(Integer newUserDelay) {
            this.newUserDelay = newUserDelay;
        }

        public Integer getFlexiAppSelectionPopupFrequency() {
            return flexiAppSelectionPopupFrequency;
        }

        public void setFlexiAppSelectionPopupFrequency(Integer flexiAppSelectionPopupFrequency) {
            this.flexiAppSelectionPopupFrequency = flexiAppSelectionPopupFrequency;
        }

        public Integer getDeboardingPartnerPopupFrequency() {
            return deboardingPartnerPopupFrequency;
        }

        public void setDeboardingPartnerPopupFrequency(Integer deboardingPartnerPopupFrequency) {
            this.deboardingPartnerPopupFrequency = deboardingPartnerPopupFrequency;
        }

        public Integer getRegionalAppsNudgeFrequency() {
            return regionalAppsNudgeFrequency;
        }

        public void setRegionalAppsNudgeFrequency(Integer regionalAppsNudgeFrequency) {
            this.regionalAppsNudgeFrequency = regionalAppsNudgeFrequency;
        }

        public Integer getFreeTrialPopupFrequency() {
            return freeTrialPopupFrequency;
        }

        public void setFreeTrialPopupFrequency(Integer freeTrialPopupFrequency) {
            this.freeTrialPopupFrequency = freeTrialPopupFrequency;
        }

        public Integer getBingeDayOfferPopupFrequency() {
            return bingeDayOfferPopupFrequency;
        }

        public void setBingeDayOfferPopupFrequency(Integer bingeDayOfferPopupFrequency) {
            this.bingeDayOfferPopupFrequency = bingeDayOfferPopupFrequency;
        }

        public Integer getSubscriptionDrawer() {
            return subscriptionDrawer;
        }

        public void setSubscriptionDrawer(Integer subscriptionDrawer) {
            this.subscriptionDrawer = subscriptionDrawer;
        }

        public String getChoosePlanManagedApp() {
            return choosePlanManagedApp;
        }

        public void setChoosePlanManagedApp(String choosePlanManagedApp) {
            this.choosePlanManagedApp = choosePlanManagedApp;
        }

        public ManagedAppDrawerResponse.TickTickExitDrawer getTickTickExitDrawer() {
            return tickTickExitDrawer;
        }

        public void setTickTickExitDrawer(ManagedAppDrawerResponse.TickTickExitDrawer tickTickExitDrawer) {
            this.tickTickExitDrawer = tickTickExitDrawer;
        }

        public String getRefreshCTA() {
            return refreshCTA;
        }

        public void setRefreshCTA(String refreshCTA) {
            this.refreshCTA = refreshCTA;
        }

        public String getFirstEpisodeFreeVerbiage() {
            return firstEpisodeFreeVerbiage;
        }

        public void setFirstEpisodeFreeVerbiage(String firstEpisodeFreeVerbiage) {
            this.firstEpisodeFreeVerbiage = firstEpisodeFreeVerbiage;
        }

        public String getFreeEpisodesAvailableVerbiage() {
            return freeEpisodesAvailableVerbiage;
        }

        public void setFreeEpisodesAvailableVerbiage(String freeEpisodesAvailableVerbiage) {
            this.freeEpisodesAvailableVerbiage = freeEpisodesAvailableVerbiage;
        }

        public String getFreeTrialTitle() {
            return freeTrialTitle;
        }

        public void setFreeTrialTitle(String freeTrialTitle) {
            this.freeTrialTitle = freeTrialTitle;
        }

        public String getNotNow() {
            return notNow;
        }

        public void setNotNow(String notNow) {
            this.notNow = notNow;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that edits it changes what every
         * later caller sees.
         */
        public List<String> getDrpPartnerPages() {
            return drpPartnerPages;
        }

        public void setDrpPartnerPages(List<String> drpPartnerPages) {
            this.drpPartnerPages = drpPartnerPages;
        }

        public List<String> getCwEventProviders() {
            return cwEventProviders;
        }

        /**
         * Has a getter but no setter, unlike cwEventProviders whose setter follows, so this list
         * comes only from parsing.
         */
        public List<String> getTrailerApiProviders() {
            return trailerApiProviders;
        }

        public void setCwEventProviders(List<String> cwEventProviders) {
            this.cwEventProviders = cwEventProviders;
        }

        /**
         * Private with no plain getter; the filtered view below is the only accessor this class
         * offers for it.
         */
        private List<PelteRel> providers;

        /** The partner packs whose logos the login screen shows, without those named in excluded. */
        public List<PelteRel> getFilteredProviders(List<String> excluded) {
            // A missing providers key returns null, not an empty list, so callers can tell no data
            // apart from everything being excluded. In that case excluded is never touched.
            if (providers == null) return null;
            // A fresh list on each call, so callers may sort or trim it without altering
            // providers. The PelteRel elements themselves are shared, not copied.
            List<PelteRel> filtered = new java.util.ArrayList<>();
            // Walks providers in their parsed order and keeps survivors in that order; duplicate
            // packs stay duplicated.
            for (PelteRel pack : providers) {
                // Matching goes through excluded.contains, so pack names must be equal by equals,
                // with case and spacing exact. Packs A, B, C with excluded [B] give [A, C], and
                // excluded [] gives all three. If providers has at least one pack, a null excluded
                // throws NullPointerException.
                if (!excluded.contains(pack.getPackName())) filtered.add(pack);
            }
            // An empty providers list, or one in which every name is excluded, returns an empty
            // list here, never null.
            return filtered;
        }

        public List<ProviderDisplayName> getProviderDisplayNames() {
            return providerDisplayNames;
        }

        public void setProviderDisplayNames(List<ProviderDisplayName> providerDisplayNames) {
            this.providerDisplayNames = providerDisplayNames;
        }

        public PaymentProcessingVerbiages getPaymentProcessingVerbiages() {
            return paymentProcessingVerbiages;
        }

        public void setPaymentProcessingVerbiages(PaymentProcessingVerbiages paymentProcessingVerbiages) {
            this.paymentProcessingVerbiages = paymentProcessingVerbiages;
        }

        public PaymentErrorVerbiages getPaymentErrorVerbiagesDTO() {
            return paymentErrorVerbiagesDTO;
        }

        public void setPaymentErrorVerbiagesDTO(PaymentErrorVerbiages paymentErrorVerbiagesDTO) {
            this.paymentErrorVerbiagesDTO = paymentErrorVerbiagesDTO;
        }

        public PaymentGatewayInfo getPaymentGatewayInfo() {
            return paymentGatewayInfo;
        }

        public void setPaymentGatewayInfo(PaymentGatewayInfo paymentGatewayInfo) {
            this.paymentGatewayInfo = paymentGatewayInfo;
        }

        public MyPlanVerbiages getMyPlanVerbiages() {
            return myPlanVerbiages;
        }

        public void setMyPlanVerbiages(MyPlanVerbiages myPlanVerbiages) {
            this.myPlanVerbiages = myPlanVerbiages;
        }

        public JioCinemaVerbiage getJioCinemaVerbiages() {
            return jioCinemaVerbiages;
        }

        public void setJioCinemaVerbiages(JioCinemaVerbiage jioCinemaVerbiages) {
            this.jioCinemaVerbiages = jioCinemaVerbiages;
        }

        public TrailerCTAS getTrailerCtas() {
            return trailerCtas;
        }

        public void setTrailerCtas(TrailerCTAS trailerCtas) {
            this.trailerCtas = trailerCtas;
        }

        public Hamburger getHamburger() {
            return hamburger;
        }

        public void setHamburger(Hamburger hamburger) {
            this.hamburger = hamburger;
        }

        public Device getDevice() {
            return device;
        }

        public void setDevice(Device device) {
            this.device = device;
        }

        public BingePlansVerbiages getBingePlansVerbiages() {
            return bingePlansVerbiages;
        }

        public void setBingePlansVerbiages(BingePlansVerbiages bingePlansVerbiages) {
            this.bingePlansVerbiages = bingePlansVerbiages;
        }

        public LoginScreen getLoginScreen() {
            return loginScreen;
        }

        public void setLoginScreen(LoginScreen loginScreen) {
            this.loginScreen = loginScreen;
        }

        public Parental getParental() {
            return parental;
        }

        public void setParental(Parental parental) {
            this.parental = parental;
        }

        public Logout getLogout() {
            return logout;
        }

        public void setLogout(Logout logout) {
            this.logout = logout;
        }

        public SwitchAccount getSwitchAccount() {
            return switchAccount;
        }

        public void setSwitchAccount(SwitchAccount switchAccount) {
            this.switchAccount = switchAccount;
        }

        public Search getSearch() {
            return search;
        }

        public void setSearch(Search search) {
            this.search = search;
        }

        public PrimePopUp getPrimePopUpFrequency() {
            return primePopUpFrequency;
        }

        public void setPrimePopUpFrequency(PrimePopUp primePopUpFrequency) {
            this.primePopUpFrequency = primePopUpFrequency;
        }

        public HotstarPopUp getHotstarPopUp() {
            return hotstarPopUp;
        }

        public void setHotstarPopUp(HotstarPopUp hotstarPopUp) {
            this.hotstarPopUp = hotstarPopUp;
        }

        public CmsConstants getCmsConstants() {
            return cmsConstants;
        }

        public void setCmsConstants(CmsConstants cmsConstants) {
            this.cmsConstants = cmsConstants;
        }

        public AmazonClaimNudge getAmazonClaimNudge() {
            return amazonClaimNudge;
        }

        public void setAmazonClaimNudge(AmazonClaimNudge amazonClaimNudge) {
            this.amazonClaimNudge = amazonClaimNudge;
        }

        public FreemiumBackgroundPoster getFreemiumBackgroundPoster() {
            return freemiumBackgroundPoster;
        }

        public void setFreemiumBackgroundPoster(FreemiumBackgroundPoster freemiumBackgroundPoster) {
            this.freemiumBackgroundPoster = freemiumBackgroundPoster;
        }

        public HeroBannerRotation getHeroBannerRotation() {
            return heroBannerRotation;
        }

        public void setHeroBannerRotation(HeroBannerRotation heroBannerRotation) {
            this.heroBannerRotation = heroBannerRotation;
        }

        public MxUpsellInfo getMxUpsellInfo() {
            return mxUpsellInfo;
        }

        public void setMxUpsellInfo(MxUpsellInfo mxUpsellInfo) {
            this.mxUpsellInfo = mxUpsellInfo;
        }

        public PaymentCallbackArrayInfo getPaymentCallbackArrayInfo() {
            return paymentCallbackArrayInfo;
        }

        public void setPaymentCallbackArrayInfo(PaymentCallbackArrayInfo paymentCallbackArrayInfo) {
            this.paymentCallbackArrayInfo = paymentCallbackArrayInfo;
        }

        public PrimeContentVerbiages getPrimeContentVerbiages() {
            return primeContentVerbiages;
        }

        public void setPrimeContentVerbiages(PrimeContentVerbiages primeContentVerbiages) {
            this.primeContentVerbiages = primeContentVerbiages;
        }

        public SmartTroubleShooting getSmartTroubleShooting() {
            return smartTroubleShooting;
        }

        public void setSmartTroubleShooting(SmartTroubleShooting smartTroubleShooting) {
            this.smartTroubleShooting = smartTroubleShooting;
        }

        public TickTickDrawerScreen getTickTickDrawerScreen() {
            return tickTickDrawerScreen;
        }

        public void setTickTickDrawerScreen(TickTickDrawerScreen tickTickDrawerScreen) {
            this.tickTickDrawerScreen = tickTickDrawerScreen;
        }

        public TickTickDrawerScreen getTickTickFixedPlanDrawerScreen() {
            return tickTickFixedPlanDrawerScreen;
        }

        public void setTickTickFixedPlanDrawerScreen(TickTickDrawerScreen tickTickFixedPlanDrawerScreen) {
            this.tickTickFixedPlanDrawerScreen = tickTickFixedPlanDrawerScreen;
        }

        public String getAccountRefresh() {
            return accountRefresh;
        }

        public void setAccountRefresh(String accountRefresh) {
            this.accountRefresh = accountRefresh;
        }

        public UpsellNudge getUpsellNudge() {
            return upsellNudge;
        }

        public void setUpsellNudge(UpsellNudge upsellNudge) {
            this.upsellNudge = upsellNudge;
        }

        public FreeTrialStartupNudge getFreeTrialStartupNudge() {
            return freeTrialStartupNudge;
        }

        public void setFreeTrialStartupNudge(FreeTrialStartupNudge freeTrialStartupNudge) {
            this.freeTrialStartupNudge = freeTrialStartupNudge;
        }

        public Android getAndroid() {
            return android;
        }

        public void setAndroid(Android android) {
            this.android = android;
        }

        public RechargeJourneyVerbiages getRechargeJourneyVerbiages() {
            return rechargeJourneyVerbiages;
        }

        public void setRechargeJourneyVerbiages(RechargeJourneyVerbiages rechargeJourneyVerbiages) {
            this.rechargeJourneyVerbiages = rechargeJourneyVerbiages;
        }

        public PaymentRedirectScreen getPaymentRedirectScreen() {
            return paymentRedirectScreen;
        }

        public void setPaymentRedirectScreen(PaymentRedirectScreen paymentRedirectScreen) {
            this.paymentRedirectScreen = paymentRedirectScreen;
        }

        /**
         * Returns the parsed map itself; changes a caller makes to it are seen by every later
         * reader of this config.
         */
        public Map<String, AvailableProviders> getAvailableProviders() {
            return availableProviders;
        }

        public void setAvailableProviders(Map<String, AvailableProviders> availableProviders) {
            this.availableProviders = availableProviders;
        }

        public List<ContentItem> getLanguageOptions() {
            return languageOptions;
        }

        /**
         * getLanguageVerbiage reads this same map, so changes made through the returned map show
         * up in its lookups.
         */
        public Map<String, Verbiages> getLanguageVerbiages() {
            return languageVerbiages;
        }

        /**
         * Replacing the map changes what getLanguageVerbiage returns, and passing null makes every
         * lookup return null.
         */
        public void setLanguageVerbiages(Map<String, Verbiages> languageVerbiages) {
            this.languageVerbiages = languageVerbiages;
        }

        /**
         * The verbiages of one language screen ("language-drawer", "language-setting"), or null.
         */
        public Verbiages getLanguageVerbiage(String category) {
            // A config without languageVerbiages and a category with no entry both give null, so
            // the caller cannot tell them apart. Map.get needs the category to match the JSON
            // member name exactly, including case.
            return languageVerbiages != null ? languageVerbiages.get(category) : null;
        }

        /**
         * Boxed Long with a getter only, so it comes from parsing alone and reads null when
         * absent. {"channelDetailRetry":"5"} still gives 5, because Gson reads quoted numbers.
         */
        private Long channelDetailRetry;
        private DigitalFeedDecryptionKey digitalFeedDecryptionKey;

        public Long getChannelDetailRetry() { return channelDetailRetry; }
        public DigitalFeedDecryptionKey getDigitalFeedDecryptionKey() { return digitalFeedDecryptionKey; }

        /**
         * Legal urls and the texts placed around them, all getter-only. Each is null when absent,
         * so the prefix and the link text need separate checks.
         */
        private String licenseAgreementUrl;
        private String privacyPolicyUrl;
        private String termsConditionUrl;
        private String termsPrefixText;
        private String termsLinkText;

        public String getLicenseAgreementUrl() { return licenseAgreementUrl; }
        public String getPrivacyPolicyUrl() { return privacyPolicyUrl; }
        public String getTermsConditionUrl() { return termsConditionUrl; }
        public String getTermsPrefixText() { return termsPrefixText; }
        public String getTermsLinkText() { return termsLinkText; }
    }

    /**
     * Carries two key strings exactly as delivered, one for each of the V1 and V2 getters. Nothing
     * here checks them, transforms them or picks between them, and each is null when absent.
     */
    public static class DigitalFeedDecryptionKey {
        private String aesEncryptionSecretKeyV1;
        private String aesEncryptionSecretKeyV2;

        public String getAesEncryptionSecretKeyV1() { return aesEncryptionSecretKeyV1; }
        public String getAesEncryptionSecretKeyV2() { return aesEncryptionSecretKeyV2; }
    }

    /**
     * App-level settings: partner lists, the launch popup, and app icon, game and nudge blocks.
     * Its fields sit in two groups around the nested FtvPopup classes, and Gson reads both groups
     * alike.
     */
    public static class App {
        private FtvPopup ftvPopup;
        /**
         * Three lists parsed independently. A partner named in one is not copied into another by
         * anything here, and each list is null when its key is absent.
         */
        private List<String> deboardedPartnersList;
        private List<String> searchDeboardedPartnersList;
        private List<String> marketingAssetPartnerList;

        public List<String> getDeboardedPartnersList() {
            return deboardedPartnersList;
        }

        public List<String> getSearchDeboardedPartnersList() {
            return searchDeboardedPartnersList;
        }

        public List<String> getMarketingAssetPartnerList() {
            return marketingAssetPartnerList;
        }

        public FtvPopup getFtvPopup() {
            return ftvPopup;
        }

        /**
         * A List<String>, the type Config.getFilteredProviders takes as excluded. Nothing here
         * passes one to the other, and the two sit in different blocks.
         */
        private List<String> excludePartnerLogosInGenericUI;

        public List<String> getExcludePartnerLogosInGenericUI() {
            return excludePartnerLogosInGenericUI;
        }

        /**
         * One more level of nesting: app.ftvPopup.ftvAndroid holds the counts, so each hop can be
         * null.
         */
        public static class FtvPopup {
            private FtvAndroid ftvAndroid;

            public FtvAndroid getFtvAndroid() {
                return ftvAndroid;
            }
        }

        public static class FtvAndroid {
            /**
             * Primitive ints, so absent keys read 0, which callers cannot tell apart from a server
             * value of 0. {"ftvLaunchFrequency":4} gives 4.
             */
            private int ftvLaunchFrequency;
            private int ftvPopupDismissFrequency;

            public int getFtvLaunchFrequency() {
                return ftvLaunchFrequency;
            }

            public int getFtvPopupDismissFrequency() {
                return ftvPopupDismissFrequency;
            }
        }

        /**
         * Each of these three blocks wraps per-platform data one level down: appIconEvent.android,
         * gameNudgePopUp.gameAndroid and nudgesDetails.androidNudgesDetails.
         */
        private AppIconEvent appIconEvent;
        private GameNudgePopUp gameNudgePopUp;
        private NudgesDetails nudgesDetails;

        public AppIconEvent getAppIconEvent() {
            return appIconEvent;
        }

        public void setAppIconEvent(AppIconEvent appIconEvent) {
            this.appIconEvent = appIconEvent;
        }

        public GameNudgePopUp getGameNudgePopUp() {
            return gameNudgePopUp;
        }

        public void setGameNudgePopUp(GameNudgePopUp gameNudgePopUp) {
            this.gameNudgePopUp = gameNudgePopUp;
        }

        public NudgesDetails getNudgesDetails() {
            return nudgesDetails;
        }

        public void setNudgesDetails(NudgesDetails nudgesDetails) {
            this.nudgesDetails = nudgesDetails;
        }
    }

    /**
     * A wrapper with a single field, read from the key android; AppIconEventAndroid then holds one
     * string value.
     */
    public static class AppIconEvent {
        private AppIconEventAndroid android;

        public AppIconEventAndroid getAndroid() {
            return android;
        }

        public void setAndroid(AppIconEventAndroid android) {
            this.android = android;
        }
    }

    public static class AppIconEventAndroid {
        private String appIconEventValue;

        public String getAppIconEventValue() {
            return appIconEventValue;
        }

        public void setAppIconEventValue(String appIconEventValue) {
            this.appIconEventValue = appIconEventValue;
        }
    }

    public static class GameNudgePopUp {
        private GameAndroid gameAndroid;

        public GameAndroid getGameAndroid() {
            return gameAndroid;
        }

        public void setGameAndroid(GameAndroid gameAndroid) {
            this.gameAndroid = gameAndroid;
        }
    }

    /**
     * Game nudge settings: two texts, two boxed flags and two boxed counts. nudgeVerbiage,
     * enableNudge and launchFrequency have setters. nudgeHeader, periodicFrequency and
     * popupEnabled are getter-only and come from parsing alone.
     */
    public static class GameAndroid {
        private String nudgeVerbiage;
        /**
         * enableNudge and popupEnabled are separate keys that nothing here combines, so each is
         * read on its own and each may be null.
         */
        private Boolean enableNudge;
        private Integer launchFrequency;

        public String getNudgeVerbiage() {
            return nudgeVerbiage;
        }

        public void setNudgeVerbiage(String nudgeVerbiage) {
            this.nudgeVerbiage = nudgeVerbiage;
        }

        public Boolean getEnableNudge() {
            return enableNudge;
        }

        public void setEnableNudge(Boolean enableNudge) {
            this.enableNudge = enableNudge;
        }

        public Integer getLaunchFrequency() {
            return launchFrequency;
        }

        public void setLaunchFrequency(Integer launchFrequency) {
            this.launchFrequency = launchFrequency;
        }

        private String nudgeHeader;
        private Integer periodicFrequency;
        private Boolean popupEnabled;

        public String getNudgeHeader() {
            return nudgeHeader;
        }

        public Integer getPeriodicFrequency() {
            return periodicFrequency;
        }

        public Boolean getPopupEnabled() {
            return popupEnabled;
        }
    }

    public static class NudgesDetails {
        private AndroidNudgesDetails androidNudgesDetails;

        public AndroidNudgesDetails getAndroidNudgesDetails() {
            return androidNudgesDetails;
        }

        public void setAndroidNudgesDetails(AndroidNudgesDetails androidNudgesDetails) {
            this.androidNudgesDetails = androidNudgesDetails;
        }
    }

    /**
     * Four nudges share the UpsellNudge shape. Each reads null when its key is absent, so a
     * missing nudge does not affect the other three.
     */
    public static class AndroidNudgesDetails {
        private UpsellNudge cartNudge;
        private UpsellNudge notificationNudge;
        private UpsellNudge renewNudgeActive;
        private UpsellNudge renewNudgeExpired;

        public UpsellNudge getCartNudge() {
            return cartNudge;
        }

        public UpsellNudge getNotificationNudge() {
            return notificationNudge;
        }

        public UpsellNudge getRenewNudgeActive() {
            return renewNudgeActive;
        }

        public UpsellNudge getRenewNudgeExpired() {
            return renewNudgeExpired;
        }
    }

    /**
     * Entries live in a list, so nothing stops two entries from naming the same provider. A lookup
     * that stops at the first match sees only that one.
     */
    public static class ProviderDisplayName {
        private String provider;
        private String providerDisplayName;

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getProviderDisplayName() {
            return providerDisplayName;
        }

        public void setProviderDisplayName(String providerDisplayName) {
            this.providerDisplayName = providerDisplayName;
        }
    }

    /**
     * Two texts and a boxed time value, all getter-only, so they come only from parsing. The time
     * reads null when absent.
     */
    public static class PaymentProcessingVerbiages {
        private String paymentProcessingTitle;
        private String paymentProcessingDesc;
        private Integer paymentProcessingTime;

        public String getPaymentProcessingTitle() {
            return paymentProcessingTitle;
        }

        public String getPaymentProcessingDesc() {
            return paymentProcessingDesc;
        }

        public Integer getPaymentProcessingTime() {
            return paymentProcessingTime;
        }
    }

    /**
     * Gateway identifiers kept as strings. paymentGateway, merchantId and clientId have setters,
     * while the two payment ids and the beta flag are read-only. paymentBetaAssets is boxed and
     * reads null when absent.
     */
    public static class PaymentGatewayInfo {
        private String paymentGateway;
        private String merchantId;
        private String clientId;
        private String paymentClientId;
        private String paymentServiceId;
        private Boolean paymentBetaAssets;

        public String getPaymentClientId() {
            return paymentClientId;
        }

        public String getPaymentServiceId() {
            return paymentServiceId;
        }

        public Boolean getPaymentBetaAssets() {
            return paymentBetaAssets;
        }

        public String getPaymentGateway() {
            return paymentGateway;
        }

        public void setPaymentGateway(String paymentGateway) {
            this.paymentGateway = paymentGateway;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }
    }

    /**
     * Plan screen texts. subText has only a getter, while the other four can be reset through
     * setters.
     */
    public static class MyPlanVerbiages {
        private String header;
        private String subHeader;
        private String changePlanText;
        private String cancelPlanText;
        private String subText;

        public String getSubText() {
            return subText;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getSubHeader() {
            return subHeader;
        }

        public void setSubHeader(String subHeader) {
            this.subHeader = subHeader;
        }

        public String getChangePlanText() {
            return changePlanText;
        }

        public void setChangePlanText(String changePlanText) {
            this.changePlanText = changePlanText;
        }

        public String getCancelPlanText() {
            return cancelPlanText;
        }

        public void setCancelPlanText(String cancelPlanText) {
            this.cancelPlanText = cancelPlanText;
        }
    }

    /**
     * Getter-only texts; all three stay null when the block or one of its keys is missing.
     */
    public static class BingeListVerbiage {
        private String bingeListEmpty;
        private String subHeader;
        private String cta;

        public String getBingeListEmpty() {
            return bingeListEmpty;
        }

        public String getSubHeader() {
            return subHeader;
        }

        public String getCta() {
            return cta;
        }
    }

    /**
     * Dialog texts with two button labels, cta1 and cta2, held as separate keys rather than a
     * list, so their order is fixed by name.
     */
    public static class JioCinemaVerbiage {
        private String header;
        private String body;
        private String cta1;
        private String cta2;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getCta1() {
            return cta1;
        }

        public void setCta1(String cta1) {
            this.cta1 = cta1;
        }

        public String getCta2() {
            return cta2;
        }

        public void setCta2(String cta2) {
            this.cta2 = cta2;
        }
    }

    /**
     * Button labels for trailer states. playTrailer and watchNow have setters; the pause, resume
     * and replay labels are getter-only.
     */
    public static class TrailerCTAS {
        private String playTrailer;
        private String watchNow;
        private String pauseTrailer;
        private String resumeTrailer;
        private String replayTrailer;

        public String getPauseTrailer() { return pauseTrailer; }
        public String getResumeTrailer() { return resumeTrailer; }
        public String getReplayTrailer() { return replayTrailer; }

        public String getPlayTrailer() {
            return playTrailer;
        }

        public void setPlayTrailer(String playTrailer) {
            this.playTrailer = playTrailer;
        }

        public String getWatchNow() {
            return watchNow;
        }

        public void setWatchNow(String watchNow) {
            this.watchNow = watchNow;
        }
    }

    /**
     * Menu labels, one String per key. subscribeNow is read-only and separate from subscribe, so
     * the two may hold different texts.
     */
    public static class Hamburger {
        private String settings;
        private String tataPlayBalance;
        private String notifications;
        private String appleMenuVerbiage;
        private String appleMusicMenuVerbiage;
        private String primeMenuVerbiage;
        private String bingeList;
        private String myPlan;
        private String help;
        private String subscribe;
        private String subscribeNow;

        public String getSubscribeNow() {
            return subscribeNow;
        }

        public String getSettings() {
            return settings;
        }

        public void setSettings(String settings) {
            this.settings = settings;
        }

        public String getTataPlayBalance() {
            return tataPlayBalance;
        }

        public void setTataPlayBalance(String tataPlayBalance) {
            this.tataPlayBalance = tataPlayBalance;
        }

        public String getNotifications() {
            return notifications;
        }

        public void setNotifications(String notifications) {
            this.notifications = notifications;
        }

        public String getAppleMenuVerbiage() {
            return appleMenuVerbiage;
        }

        public void setAppleMenuVerbiage(String appleMenuVerbiage) {
            this.appleMenuVerbiage = appleMenuVerbiage;
        }

        public String getAppleMusicMenuVerbiage() {
            return appleMusicMenuVerbiage;
        }

        public void setAppleMusicMenuVerbiage(String appleMusicMenuVerbiage) {
            this.appleMusicMenuVerbiage = appleMusicMenuVerbiage;
        }

        public String getPrimeMenuVerbiage() {
            return primeMenuVerbiage;
        }

        public void setPrimeMenuVerbiage(String primeMenuVerbiage) {
            this.primeMenuVerbiage = primeMenuVerbiage;
        }

        public String getBingeList() {
            return bingeList;
        }

        public void setBingeList(String bingeList) {
            this.bingeList = bingeList;
        }

        public String getMyPlan() {
            return myPlan;
        }

        public void setMyPlan(String myPlan) {
            this.myPlan = myPlan;
        }

        public String getHelp() {
            return help;
        }

        public void setHelp(String help) {
            this.help = help;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(String subscribe) {
            this.subscribe = subscribe;
        }
    }

    public static class Device {
        private String header;
        private String subHeader;
        private String review;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getSubHeader() {
            return subHeader;
        }

        public void setSubHeader(String subHeader) {
            this.subHeader = subHeader;
        }

        public String getReview() {
            return review;
        }

        public void setReview(String review) {
            this.review = review;
        }
    }

    /**
     * Dialog texts: two titles, a description, two extra lines and two button labels, each read
     * from its own key.
     */
    public static class BingePlansVerbiages {
        private String hamburgerTitle;
        private String dialogTitle;
        private String description;
        private String additionalText1;
        private String additionalText2;
        private String cta1;
        private String cta2;

        public String getHamburgerTitle() {
            return hamburgerTitle;
        }

        public void setHamburgerTitle(String hamburgerTitle) {
            this.hamburgerTitle = hamburgerTitle;
        }

        public String getDialogTitle() {
            return dialogTitle;
        }

        public void setDialogTitle(String dialogTitle) {
            this.dialogTitle = dialogTitle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAdditionalText1() {
            return additionalText1;
        }

        public void setAdditionalText1(String additionalText1) {
            this.additionalText1 = additionalText1;
        }

        public String getAdditionalText2() {
            return additionalText2;
        }

        public void setAdditionalText2(String additionalText2) {
            this.additionalText2 = additionalText2;
        }

        public String getCta1() {
            return cta1;
        }

        public void setCta1(String cta1) {
            this.cta1 = cta1;
        }

        public String getCta2() {
            return cta2;
        }

        public void setCta2(String cta2) {
            this.cta2 = cta2;
        }
    }

    /**
     * Login screen texts, including labels for getting and resending an OTP. The OTP texts at the
     * Data level use different keys and are not tied to these.
     */
    public static class LoginScreen {
        private String logo;
        private String login;
        private String subHeader1;
        private String subHeader2;
        private String planListingHeader;
        private String getOtp;
        private String resendOtp;
        private String cta;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLogin() {
            return login;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public String getSubHeader1() {
            return subHeader1;
        }

        public void setSubHeader1(String subHeader1) {
            this.subHeader1 = subHeader1;
        }

        public String getSubHeader2() {
            return subHeader2;
        }

        public void setSubHeader2(String subHeader2) {
            this.subHeader2 = subHeader2;
        }

        public String getPlanListingHeader() {
            return planListingHeader;
        }

        public void setPlanListingHeader(String planListingHeader) {
            this.planListingHeader = planListingHeader;
        }

        public String getGetOtp() {
            return getOtp;
        }

        public void setGetOtp(String getOtp) {
            this.getOtp = getOtp;
        }

        public String getResendOtp() {
            return resendOtp;
        }

        public void setResendOtp(String resendOtp) {
            this.resendOtp = resendOtp;
        }

        public String getCta() {
            return cta;
        }

        public void setCta(String cta) {
            this.cta = cta;
        }
    }

    /**
     * Parental screen texts. The field setView reads the JSON key setView, and its setter is
     * therefore named setSetView.
     */
    public static class Parental {
        private String setView;
        private String enter;
        private String enterDigit;
        private String forgot;

        public String getSetView() {
            return setView;
        }

        public void setSetView(String setView) {
            this.setView = setView;
        }

        public String getEnter() {
            return enter;
        }

        public void setEnter(String enter) {
            this.enter = enter;
        }

        public String getEnterDigit() {
            return enterDigit;
        }

        public void setEnterDigit(String enterDigit) {
            this.enterDigit = enterDigit;
        }

        public String getForgot() {
            return forgot;
        }

        public void setForgot(String forgot) {
            this.forgot = forgot;
        }
    }

    public static class Logout {
        private String header;
        private String subHeader;
        private String logout;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getSubHeader() {
            return subHeader;
        }

        public void setSubHeader(String subHeader) {
            this.subHeader = subHeader;
        }

        public String getLogout() {
            return logout;
        }

        public void setLogout(String logout) {
            this.logout = logout;
        }
    }

    /**
     * subText has no setter, unlike the other three texts. The fields are declared on both sides
     * of its getter but parse alike.
     */
    public static class SwitchAccount {
        private String subText;
        private String pageHeader;

        public String getSubText() {
            return subText;
        }
        private String header;
        private String cta;

        public String getPageHeader() {
            return pageHeader;
        }

        public void setPageHeader(String pageHeader) {
            this.pageHeader = pageHeader;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getCta() {
            return cta;
        }

        public void setCta(String cta) {
            this.cta = cta;
        }
    }

    public static class Search {
        private String noResults;
        private String recentSearch;
        private String allContent;
        private String free;
        private String filter;
        private String tapMicrophone;

        public String getNoResults() {
            return noResults;
        }

        public void setNoResults(String noResults) {
            this.noResults = noResults;
        }

        public String getRecentSearch() {
            return recentSearch;
        }

        public void setRecentSearch(String recentSearch) {
            this.recentSearch = recentSearch;
        }

        public String getAllContent() {
            return allContent;
        }

        public void setAllContent(String allContent) {
            this.allContent = allContent;
        }

        public String getFree() {
            return free;
        }

        public void setFree(String free) {
            this.free = free;
        }

        public String getFilter() {
            return filter;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public String getTapMicrophone() {
            return tapMicrophone;
        }

        public void setTapMicrophone(String tapMicrophone) {
            this.tapMicrophone = tapMicrophone;
        }
    }

    /**
     * Reached from Config through the primePopUpFrequency key; its single primeAndroid field holds
     * the two counts.
     */
    public static class PrimePopUp {
        private PrimePopUpAndroid primeAndroid;

        public PrimePopUpAndroid getPrimeAndroid() {
            return primeAndroid;
        }

        public void setPrimeAndroid(PrimePopUpAndroid primeAndroid) {
            this.primeAndroid = primeAndroid;
        }
    }

    /**
     * Two boxed counts, each null when absent. Only the launch count has a setter.
     */
    public static class PrimePopUpAndroid {
        private Integer primeLaunchFrequency;

        public Integer getPrimeLaunchFrequency() {
            return primeLaunchFrequency;
        }

        public void setPrimeLaunchFrequency(Integer primeLaunchFrequency) {
            this.primeLaunchFrequency = primeLaunchFrequency;
        }

        private Integer primeTryAgainFrequency;

        public Integer getPrimeTryAgainFrequency() {
            return primeTryAgainFrequency;
        }
    }

    public static class HotstarPopUp {
        private HotstarPopUpAndroid hotstarAndroid;

        public HotstarPopUpAndroid getHotstarAndroid() {
            return hotstarAndroid;
        }

        public void setHotstarAndroid(HotstarPopUpAndroid hotstarAndroid) {
            this.hotstarAndroid = hotstarAndroid;
        }
    }

    /**
     * Popup texts for two cases, app installed and not installed, plus a logo and two counts. The
     * installed texts and the counts are getter-only; the not-installed texts and the logo have
     * setters.
     */
    public static class HotstarPopUpAndroid {
        private String hotstarPopupLogo;
        private String appNotInstalledVerbiage;
        private String appNotInstalledVerbiageSubtext;
        private String appNotInstalledPrimaryCTA;
        private String appNotInstalledSecondaryCTA;
        private String appInstalledVerbiage;
        private String appInstalledSubtext;
        private String appInstalledPrimaryCTA;
        private String appInstalledSecondaryCTA;
        /**
         * Boxed counts, null when absent and without setters; {"downloadAppFrequency":2} gives 2.
         */
        private Integer downloadAppFrequency;
        private Integer hotstarLaunchFrequency;

        public String getAppInstalledVerbiage() { return appInstalledVerbiage; }
        public String getAppInstalledSubtext() { return appInstalledSubtext; }
        public String getAppInstalledPrimaryCTA() { return appInstalledPrimaryCTA; }
        public String getAppInstalledSecondaryCTA() { return appInstalledSecondaryCTA; }
        public Integer getDownloadAppFrequency() { return downloadAppFrequency; }
        public Integer getHotstarLaunchFrequency() { return hotstarLaunchFrequency; }

        public String getHotstarPopupLogo() {
            return hotstarPopupLogo;
        }

        public void setHotstarPopupLogo(String hotstarPopupLogo) {
            this.hotstarPopupLogo = hotstarPopupLogo;
        }

        public String getAppNotInstalledVerbiage() {
            return appNotInstalledVerbiage;
        }

        public void setAppNotInstalledVerbiage(String appNotInstalledVerbiage) {
            this.appNotInstalledVerbiage = appNotInstalledVerbiage;
        }

        public String getAppNotInstalledVerbiageSubtext() {
            return appNotInstalledVerbiageSubtext;
        }

        public void setAppNotInstalledVerbiageSubtext(String appNotInstalledVerbiageSubtext) {
            this.appNotInstalledVerbiageSubtext = appNotInstalledVerbiageSubtext;
        }

        public String getAppNotInstalledPrimaryCTA() {
            return appNotInstalledPrimaryCTA;
        }

        public void setAppNotInstalledPrimaryCTA(String appNotInstalledPrimaryCTA) {
            this.appNotInstalledPrimaryCTA = appNotInstalledPrimaryCTA;
        }

        public String getAppNotInstalledSecondaryCTA() {
            return appNotInstalledSecondaryCTA;
        }

        public void setAppNotInstalledSecondaryCTA(String appNotInstalledSecondaryCTA) {
            this.appNotInstalledSecondaryCTA = appNotInstalledSecondaryCTA;
        }
    }

    public static class CmsConstants {
        /**
         * Boxed flag whose key is isNewHeroBannerEnabled, prefix included, since the field name is
         * used as written.
         */
        private Boolean isNewHeroBannerEnabled;

        /**
         * This getter and isNewHeroBannerEnabled() below return the same field, so either name
         * works. Both return null when the key was absent, and unboxing that in an if throws.
         */
        public Boolean getIsNewHeroBannerEnabled() {
            return isNewHeroBannerEnabled;
        }

        public Boolean isNewHeroBannerEnabled() {
            return isNewHeroBannerEnabled;
        }

        public void setIsNewHeroBannerEnabled(Boolean isNewHeroBannerEnabled) {
            this.isNewHeroBannerEnabled = isNewHeroBannerEnabled;
        }
    }

    /**
     * Two url strings with a getter and setter each. Nothing here checks that either one is a
     * well-formed url.
     */
    public static class AmazonClaimNudge {
        private String amazonClaimNudgeUrl;
        private String amazonClaimNudgeUrlTab;

        public String getAmazonClaimNudgeUrl() {
            return amazonClaimNudgeUrl;
        }

        public void setAmazonClaimNudgeUrl(String amazonClaimNudgeUrl) {
            this.amazonClaimNudgeUrl = amazonClaimNudgeUrl;
        }

        public String getAmazonClaimNudgeUrlTab() {
            return amazonClaimNudgeUrlTab;
        }

        public void setAmazonClaimNudgeUrlTab(String amazonClaimNudgeUrlTab) {
            this.amazonClaimNudgeUrlTab = amazonClaimNudgeUrlTab;
        }
    }

    /**
     * Three levels deep: freemiumBackgroundPoster, then androidSubscriptionBackgroundPoster, then
     * two poster strings. Each level can be null.
     */
    public static class FreemiumBackgroundPoster {
        private Posters androidSubscriptionBackgroundPoster;

        public Posters getAndroidSubscriptionBackgroundPoster() {
            return androidSubscriptionBackgroundPoster;
        }

        public void setAndroidSubscriptionBackgroundPoster(Posters androidSubscriptionBackgroundPoster) {
            this.androidSubscriptionBackgroundPoster = androidSubscriptionBackgroundPoster;
        }

        /**
         * Static, so Gson can build it without an enclosing FreemiumBackgroundPoster instance. Its
         * two strings are getter-only.
         */
        public static class Posters {
            private String otherPackPoster;
            private String myPlanUpgradeBackground;

            public String getOtherPackPoster() {
                return otherPackPoster;
            }

            public String getMyPlanUpgradeBackground() {
                return myPlanUpgradeBackground;
            }
        }
    }

    public static class HeroBannerRotation {
        /**
         * A boxed value: {"heroBannerIncrementValue":2} gives 2, and absence gives null.
         */
        private Integer heroBannerIncrementValue;

        public Integer getHeroBannerIncrementValue() {
            return heroBannerIncrementValue;
        }

        public void setHeroBannerIncrementValue(Integer heroBannerIncrementValue) {
            this.heroBannerIncrementValue = heroBannerIncrementValue;
        }
    }

    /**
     * A banner url and a boxed popup flag. The flag reads null when absent, so test it with
     * Boolean.TRUE.equals.
     */
    public static class MxUpsellInfo {
        private String mxUpsellBannerUrl;
        private Boolean mxUpsellPopup;

        public String getMxUpsellBannerUrl() {
            return mxUpsellBannerUrl;
        }

        public void setMxUpsellBannerUrl(String mxUpsellBannerUrl) {
            this.mxUpsellBannerUrl = mxUpsellBannerUrl;
        }

        public Boolean getMxUpsellPopup() {
            return mxUpsellPopup;
        }

        public void setMxUpsellPopup(Boolean mxUpsellPopup) {
            this.mxUpsellPopup = mxUpsellPopup;
        }
    }

    public static class PaymentCallbackArrayInfo {
        /**
         * Long values kept in server order: {"paymentStatusApiArray":[5,10,20]} gives [5, 10, 20].
         * An element written as JSON null stays a null entry.
         */
        private List<Long> paymentStatusApiArray;

        /**
         * Returns the stored list. Null entries pass straight through, so unboxing each element to
         * a long needs a check.
         */
        public List<Long> getPaymentStatusApiArray() {
            return paymentStatusApiArray;
        }

        public void setPaymentStatusApiArray(List<Long> paymentStatusApiArray) {
            this.paymentStatusApiArray = paymentStatusApiArray;
        }
    }

    /**
     * Two texts, and only primeActivationVerbiage has a setter.
     */
    public static class PrimeContentVerbiages {
        private String primeActivationVerbiage;
        private String primeSubProcessMessage;

        public String getPrimeSubProcessMessage() {
            return primeSubProcessMessage;
        }

        public String getPrimeActivationVerbiage() {
            return primeActivationVerbiage;
        }

        public void setPrimeActivationVerbiage(String primeActivationVerbiage) {
            this.primeActivationVerbiage = primeActivationVerbiage;
        }
    }

    /**
     * Two boxed counts with setters, each null when absent.
     */
    public static class SmartTroubleShooting {
        private Integer refreshUserSubscription;
        private Integer trackMaTriggerFrequency;

        public Integer getRefreshUserSubscription() {
            return refreshUserSubscription;
        }

        public void setRefreshUserSubscription(Integer refreshUserSubscription) {
            this.refreshUserSubscription = refreshUserSubscription;
        }

        public Integer getTrackMaTriggerFrequency() {
            return trackMaTriggerFrequency;
        }

        public void setTrackMaTriggerFrequency(Integer trackMaTriggerFrequency) {
            this.trackMaTriggerFrequency = trackMaTriggerFrequency;
        }
    }

    /**
     * A boxed flag plus a url. A null openTickTickDrawer means the key was missing, which is not
     * the same as false.
     */
    public static class TickTickDrawerScreen {
        private Boolean openTickTickDrawer;
        private String redirectionUrl;

        public Boolean getOpenTickTickDrawer() {
            return openTickTickDrawer;
        }

        public void setOpenTickTickDrawer(Boolean openTickTickDrawer) {
            this.openTickTickDrawer = openTickTickDrawer;
        }

        public String getRedirectionUrl() {
            return redirectionUrl;
        }

        public void setRedirectionUrl(String redirectionUrl) {
            this.redirectionUrl = redirectionUrl;
        }
    }

    /**
     * A boxed enable flag and a boxed frequency, each with a setter; both read null until they are
     * set or parsed.
     */
    public static class AccountRefresh {
        private Boolean enable;
        private Integer frequency;

        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public Integer getFrequency() {
            return frequency;
        }

        public void setFrequency(Integer frequency) {
            this.frequency = frequency;
        }
    }

    /**
     * A shared shape for several nudges: texts, a boxed flag, and four boxed day and count values.
     * Only verbiage is getter-only. A block that sends only a title and a message leaves the flag
     * and the counts null.
     */
    public static class UpsellNudge {
        private String verbiage;
        private Boolean enableNudge;
        private String nudgeTitle;
        private String nudgeMessage;
        private String nudgeButton;
        private String nudgeAction;
        private Integer launchFrequency;
        private Integer timeFrequency;
        /**
         * The day values are kept as sent; nothing here compares currentDay with the before-expiry
         * or after-expiry day.
         */
        private Integer currentDay;
        private Integer nudgeToShowOnWhichDayAfterExpiry;
        private Integer nudgeToShowOnWhichDayBeforeExpiry;

        public String getVerbiage() {
            return verbiage;
        }

        public Boolean getEnableNudge() {
            return enableNudge;
        }

        public void setEnableNudge(Boolean enableNudge) {
            this.enableNudge = enableNudge;
        }

        public String getNudgeTitle() {
            return nudgeTitle;
        }

        public void setNudgeTitle(String nudgeTitle) {
            this.nudgeTitle = nudgeTitle;
        }

        public String getNudgeMessage() {
            return nudgeMessage;
        }

        public void setNudgeMessage(String nudgeMessage) {
            this.nudgeMessage = nudgeMessage;
        }

        public String getNudgeButton() {
            return nudgeButton;
        }

        public void setNudgeButton(String nudgeButton) {
            this.nudgeButton = nudgeButton;
        }

        public String getNudgeAction() {
            return nudgeAction;
        }

        public void setNudgeAction(String nudgeAction) {
            this.nudgeAction = nudgeAction;
        }

        public Integer getLaunchFrequency() {
            return launchFrequency;
        }

        public void setLaunchFrequency(Integer launchFrequency) {
            this.launchFrequency = launchFrequency;
        }

        public Integer getTimeFrequency() {
            return timeFrequency;
        }

        public void setTimeFrequency(Integer timeFrequency) {
            this.timeFrequency = timeFrequency;
        }

        public Integer getCurrentDay() {
            return currentDay;
        }

        public void setCurrentDay(Integer currentDay) {
            this.currentDay = currentDay;
        }

        public Integer getNudgeToShowOnWhichDayAfterExpiry() {
            return nudgeToShowOnWhichDayAfterExpiry;
        }

        public void setNudgeToShowOnWhichDayAfterExpiry(Integer nudgeToShowOnWhichDayAfterExpiry) {
            this.nudgeToShowOnWhichDayAfterExpiry = nudgeToShowOnWhichDayAfterExpiry;
        }

        public Integer getNudgeToShowOnWhichDayBeforeExpiry() {
            return nudgeToShowOnWhichDayBeforeExpiry;
        }

        public void setNudgeToShowOnWhichDayBeforeExpiry(Integer nudgeToShowOnWhichDayBeforeExpiry) {
            this.nudgeToShowOnWhichDayBeforeExpiry = nudgeToShowOnWhichDayBeforeExpiry;
        }
    }

    /**
     * A smaller nudge: an enable flag, three texts and a launch count, all with setters. It does
     * not extend UpsellNudge, so a change to one shape does not carry to the other.
     */
    public static class FreeTrialStartupNudge {
        private Boolean enableNudge;
        private String nudgeTitle;
        private String nudgeMessage;
        private String nudgeButton;
        private Integer launchFrequency;

        public Boolean getEnableNudge() {
            return enableNudge;
        }

        public void setEnableNudge(Boolean enableNudge) {
            this.enableNudge = enableNudge;
        }

        public String getNudgeTitle() {
            return nudgeTitle;
        }

        public void setNudgeTitle(String nudgeTitle) {
            this.nudgeTitle = nudgeTitle;
        }

        public String getNudgeMessage() {
            return nudgeMessage;
        }

        public void setNudgeMessage(String nudgeMessage) {
            this.nudgeMessage = nudgeMessage;
        }

        public String getNudgeButton() {
            return nudgeButton;
        }

        public void setNudgeButton(String nudgeButton) {
            this.nudgeButton = nudgeButton;
        }

        public Integer getLaunchFrequency() {
            return launchFrequency;
        }

        public void setLaunchFrequency(Integer launchFrequency) {
            this.launchFrequency = launchFrequency;
        }
    }

    /**
     * Version data kept as strings. Nothing here parses or compares them, and a plain string
     * comparison would order "10.0" before "9.0".
     */
    public static class Android {
        /**
         * A JSON number is accepted here too: {"minVersion":10} yields "10", because Gson's String
         * adapter reads numbers as text.
         */
        private String minVersion;
        private String partnerUpdateMessage;
        private String recommendedVersion;

        public String getPartnerUpdateMessage() { return partnerUpdateMessage; }
        public String getRecommendedVersion() { return recommendedVersion; }
        private String latestVersion;
        /**
         * Boxed flag, null when absent, and so not the same as false.
         */
        private Boolean forceUpdate;
        private String updateMessage;

        public String getMinVersion() {
            return minVersion;
        }

        public void setMinVersion(String minVersion) {
            this.minVersion = minVersion;
        }

        public String getLatestVersion() {
            return latestVersion;
        }

        public void setLatestVersion(String latestVersion) {
            this.latestVersion = latestVersion;
        }

        public Boolean getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(Boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getUpdateMessage() {
            return updateMessage;
        }

        public void setUpdateMessage(String updateMessage) {
            this.updateMessage = updateMessage;
        }
    }

    /**
     * Values of Config.availableProviders. The map key comes from the JSON member name, while
     * providerId is a separate field inside; nothing here checks that the two agree.
     */
    public static class AvailableProviders {
        private String providerId;
        private String providerName;
        private String displayName;
        private String iconUrl;

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    /**
     * Inside this class, Android names the nested class below, which shadows
     * ConfigResponse.Android. This field therefore holds popup texts, not version data.
     */
    public static class RechargeJourneyVerbiages {
        private Android android;

        public Android getAndroid() {
            return android;
        }

        public void setAndroid(Android android) {
            this.android = android;
        }

        /**
         * Five PopupResponse slots; rechargeInsufficient and rechargeFailed have getters but no
         * setters.
         */
        public static class Android {
            private PopupResponse paymentSuccess;
            private PopupResponse paymentFailure;
            private PopupResponse rechargeSuccess;
            private PopupResponse rechargeInsufficient;
            private PopupResponse rechargeFailed;

            public PopupResponse getRechargeInsufficient() {
                return rechargeInsufficient;
            }

            public PopupResponse getRechargeFailed() {
                return rechargeFailed;
            }

            public PopupResponse getPaymentSuccess() {
                return paymentSuccess;
            }

            public void setPaymentSuccess(PopupResponse paymentSuccess) {
                this.paymentSuccess = paymentSuccess;
            }

            public PopupResponse getPaymentFailure() {
                return paymentFailure;
            }

            public void setPaymentFailure(PopupResponse paymentFailure) {
                this.paymentFailure = paymentFailure;
            }

            public PopupResponse getRechargeSuccess() {
                return rechargeSuccess;
            }

            public void setRechargeSuccess(PopupResponse rechargeSuccess) {
                this.rechargeSuccess = rechargeSuccess;
            }

            /**
             * Declaring the three-argument constructor removes Java's implicit no-argument one, so
             * this empty constructor is written out. Gson uses a no-argument constructor when one
             * exists.
             */
            public Android() {
            }

            /**
             * Fills the payment success, payment failure and recharge success popups, and leaves
             * rechargeInsufficient and rechargeFailed null.
             */
            public Android(PopupResponse paymentSuccess, PopupResponse paymentFailure, PopupResponse rechargeSuccess) {
                this.paymentSuccess = paymentSuccess;
                this.paymentFailure = paymentFailure;
                this.rechargeSuccess = rechargeSuccess;
            }
        }
    }

    /**
     * Title, message and url for a redirect screen, all strings with setters and null when absent.
     */
    public static class PaymentRedirectScreen {
        private String title;
        private String message;
        private String redirectionUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getRedirectionUrl() {
            return redirectionUrl;
        }

        public void setRedirectionUrl(String redirectionUrl) {
            this.redirectionUrl = redirectionUrl;
        }
    }

    public static class MediaReady {
        private BingeMobile bingeMobile;

        public BingeMobile getBingeMobile() {
            return bingeMobile;
        }
    }

    public static class BingeMobile {
        /**
         * Primitive boolean, false when absent. Its getter uses the is prefix, unlike the other
         * two getters in this class.
         */
        private boolean cloudinaryEnabledBingeMobileAndroid;
        private String bingeMobileAndroid;
        private String uuid;

        public boolean isCloudinaryEnabledBingeMobileAndroid() {
            return cloudinaryEnabledBingeMobileAndroid;
        }

        public String getBingeMobileAndroid() {
            return bingeMobileAndroid;
        }

        public String getUuid() {
            return uuid;
        }
    }

    /**
     * Url wraps one Image holding two account url strings. url.image.cloudAccountUrl is three hops
     * from Config, and any hop can be null.
     */
    public static class Url {
        private Image image;

        public Image getImage() {
            return image;
        }
    }

    public static class Image {
        private String cloudAccountUrl;
        /**
         * A second url read from the key cloudAccountUrlMR. Nothing here picks between it and
         * cloudAccountUrl.
         */
        private String cloudAccountUrlMR;

        public String getCloudAccountUrl() {
            return cloudAccountUrl;
        }

        public String getCloudAccountUrlMR() {
            return cloudAccountUrlMR;
        }
    }
}
