/*
 * Declares the contract through which callers read and write account, identity, token,
 * subscription-pack, config, payment, notification, nudge and player state, with no behaviour of
 * its own beyond one default method. Callers depend on this type rather than on a concrete store;
 * the factory in this document takes a SessionStore from a Dagger provider and passes it to the
 * ProfileViewModel constructor. Values go in through set, save and apply methods and come back
 * through get, is and has methods, while clear and reset methods drop groups of them. The
 * interface fixes no order of calls and does not say which getter reads back which setter's value,
 * so that pairing lives in the implementation.
 */
package app.account;

import analytics.subscription.SubscriptionAnalytics;

import com.torlalin.binge.data.networking.models.response.AddPackResponse;
import com.torlalin.binge.data.networking.models.response.AgeRatingsResponse;
import com.torlalin.binge.data.networking.models.response.BingeDayOfferResponse;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.HelpCenterResponse;
import com.torlalin.binge.data.networking.models.response.HierarchyResponse;
import com.torlalin.binge.data.networking.models.response.LoginResponse;
import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.PartnerUniqueInfo;
import com.torlalin.binge.data.networking.models.response.PrimePack;
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse;
import com.torlalin.binge.data.networking.models.response.ProviderInfo;
import com.torlalin.binge.data.networking.models.response.ProviderLogo;
import com.torlalin.binge.data.networking.models.response.RrmSessionInfo;
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse;
import com.torlalin.binge.data.networking.models.response.TaHeroBanner;
import com.torlalin.binge.data.networking.models.response.UserAnalyticsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every method here except the no-argument getPartnerUniqueId is abstract, so a new method needs a
 * body in each implementing class, or a default body here, before those classes compile again.
 * Many names differ by a single word (getSubscriberId and getSelectedSid, setPaymentEnabled and
 * setEnableGooglePlayPayment), so check the exact member a caller uses before editing one.
 */
public interface SessionStore {
    void setAppRatingPending(boolean value);
    String getRegionCode();
    boolean isFreeTrialEligible();
    /**
     * The free-trial nudge, Hotstar popup, recharge verbiages, trailer CTAs and Android block are
     * each set as a separate ConfigResponse part beside setConfigResponse for the whole response.
     * The interface does not say that setting a part changes what getConfigResponse returns, or
     * the reverse.
     */
    void setFreeTrialStartupNudge(ConfigResponse.FreeTrialStartupNudge value);
    void setHotstarPopupShown(boolean value);
    void setBannerVersion(int value);
    void setHotstarPopUp(ConfigResponse.HotstarPopUpAndroid value);
    void setDeviceModel(String value);
    void setCountryCode(String value);
    String getLastPlanName();
    void setLastSyncTime(long value);
    /**
     * clearLoginState, clearLogin, resetSession, clearSession, clearAll and the other clear and
     * reset methods exist side by side with no declared overlap. Which fields each one empties is
     * decided by the implementation, so read it before swapping one for another in a logout or
     * reset path.
     */
    void clearLoginState();
    int getAppVersionCode();
    int getCarouselIndex();
    /**
     * getBingeSubscription, getSubscriptionDetails, getSubscriptionState and
     * getSavedBingeSubscription all return LoginResponse.BingeSubscription. Their signatures do
     * not tie them to one stored object, nor to setBingeSubscription or saveBingeSubscription.
     */
    LoginResponse.BingeSubscription getBingeSubscription();
    void setOperatorId(String value);
    String getOperatorName();
    void setSubscriberId(String value);
    void resetPendingFlags();
    boolean isNotificationsAllowed();
    ConfigResponse.Android getAndroidConfig();
    boolean isLoggedIn();
    boolean isGuestUser();
    /**
     * This parameter is a raw ArrayList, so the compiler checks no element type for what is
     * stored. A caller reading it back through a raw List getter gets Object elements and must
     * cast them; a wrong element type shows up only as a ClassCastException where it is cast. The
     * same holds for the other raw List, Set, Map and HashMap members.
     */
    void setRecentSearchList(ArrayList value);
    void setInboxEnabled(boolean value);
    /**
     * getAwaitingSubscription and getSubscriptionAwaitingDetails both return
     * PelteRel.SubscriptionAwaitingDetails. clearAwaitingSubscription takes nothing and
     * setSubscriptionAwaiting takes only a boolean, so no method in this interface takes a
     * SubscriptionAwaitingDetails argument.
     */
    PelteRel.SubscriptionAwaitingDetails getAwaitingSubscription();
    void clearAwaitingSubscription();
    void setPlaybackToken(String value);
    String getMobileNumber();
    void setEmail(String value);
    void setWalletRefreshTime(long value);
    void setProfileName(String value);
    String getProfileImage();
    /**
     * The key is a free String, so a misspelt key still compiles. The return type is String, which
     * the language lets be null, and the signature does not say what an absent key yields, so
     * callers should handle a null result.
     */
    String getMappedValue(String key);
    void setSessionStartTime(long value);
    void setLanguageCode(String value);
    boolean isDthUser();
    void setNudgeDismissed(boolean value);
    boolean isParentalPinSet();
    boolean isPlayerMuted();
    void setMaxRetries(int value);
    void setTutorialShown(boolean value);
    List getFavouriteIds();
    void setPrimePack(PrimePack value);
    boolean hasPrimeAccess();
    String getPrimeStatus();
    boolean isSubscriptionActive();
    void setPrimeExpiry(long value);
    String getUserGroup();
    String getGuestToken();
    boolean isOnboardingComplete();
    void setSelectedCity(String value);
    void setDeviceToken(String value);
    int getRetryCount();
    void setLastError(String value);
    boolean isTrialEligible();
    String getPartnerCode();
    long getLastLoginTime();
    void clearCacheFlags();
    void setCacheTimestamp(long value);
    List getPackList();
    void setDarkModeActive(boolean value);
    void setMuted(boolean value);
    void refreshSession();
    void setSessionId(String value);
    String getSessionId();
    void clearRecentSearches();
    void setBingeSubscription(LoginResponse.BingeSubscription value);
    void resetSession();
    void setRechargeCount(int value);
    void setPendingUrl(String value);
    List getSelectedLanguages();
    void setDeviceAdded(boolean value);
    void setSubscribed(boolean value);
    String getSubscriberType();
    boolean isPlaybackAllowed();
    boolean isUpgradeAvailable();
    void setOnboardingShown(boolean value);
    String getAccountStatus();
    long getLaunchTime();
    void setLaunchCounter(int value);
    PrimePack getPrimePack();
    void setRetryLimit(int value);
    List getLanguageOptions();
    void setAnalyticsSent(boolean value);
    String getProviderName();
    LoginResponse.BingeSubscription getSubscriptionDetails();
    String getPlanId();
    boolean isBingeUser();
    void setTabIndex(int value);
    PelteRel.PrimeMixpanelInfo getPrimeMixpanelInfo();
    String getUserName();
    void clearSubscriptionFlags();
    void setUserId(String value);
    boolean isPinVerified();
    long getExpiryTime();
    void setNotificationsFlag(boolean value);
    String getLocale();
    void setScrollPosition(int value);
    void clearUserCache();
    int getPageNumber();
    void setCategory(String value);
    int getVisitCount();
    int getErrorCount();
    void setRatingDone(boolean value);
    boolean isRatingDone();
    void setPlayCount(int value);
    void setDeviceName(String value);
    void setReferrer(String value);
    List getPendingItems();
    boolean isFirstLaunch();
    void setHeaders(Map value);
    int getSelectedIndex();
    String getSearchQuery();
    void setSearchQuery(String value);
    Set getRecentSearchSet();
    void setPreviousScreen(String value);
    void setNextScreen(String value);
    int getSequenceNumber();
    String getTrailerUrl();
    void setPinCode(String value);
    void setTokenValue(String value);
    void setAutoPlay(boolean value);
    String getSecureToken();
    void setSlotIndex(int value);
    void setSubtitleEnabled(boolean value);
    void clearPlayerState();
    boolean isSetupComplete();
    String getCurrentLanguage();
    int getDeviceCount();
    void setSubscriberOnly(boolean value);
    void clearSubscriptionState();
    void setStreamEnabled(boolean value);
    void setVolumeLevel(int value);
    /**
     * This setter stores one value, while getRechargeVerbiages and getRechargeJourneyVerbiages
     * both return the same nested type. Which of the two reads back what is set here is not fixed
     * by the interface.
     */
    void setRechargeVerbiages(ConfigResponse.RechargeJourneyVerbiages.Android value);
    ConfigResponse.HotstarPopUpAndroid getHotstarPopup();
    /**
     * The permission is a plain String, so a misspelt name compiles, and the answer then depends
     * on how the implementation treats names it does not know.
     */
    boolean hasPermission(String permission);
    ConfigResponse.RechargeJourneyVerbiages.Android getRechargeVerbiages();
    boolean isRechargeAvailable();
    void setPageSize(int value);
    boolean isDeviceRegistered();
    void setLoginRequired(boolean value);
    void setTimeout(int value);
    String getDeviceGroup();
    void setDeviceOs(String value);
    int getMaxDevices();
    int getCurrentDevices();
    /**
     * getNudgeDetails, getNudgeInfo and getSecondaryNudgeDetails all return PelteRel.NudgeDetails
     * and take no argument. No method here accepts a NudgeDetails, so these values reach the store
     * only through other data the implementation handles.
     */
    PelteRel.NudgeDetails getNudgeDetails();
    boolean isOffline();
    /**
     * Two getter and setter pairs carry BingeDayOfferResponse: getBingeDayOffer with
     * setBingeDayOffer, and getBingeDayOfferResponse with setBingeDayOfferResponse. Nothing in the
     * signatures links one pair to the other.
     */
    BingeDayOfferResponse getBingeDayOffer();
    int getPendingCount();
    void setPartnerList(List value);
    void clearPartnerList();
    void setAppVersion(String value);
    void setDeviceLabel(String value);
    String getCampaignId();
    void setRetryInterval(int value);
    void setOtpVerified(boolean value);
    int getAttemptCount();
    boolean isDeviceLinked();
    String getUserToken();
    void setAutoRenew(boolean value);
    boolean isPrimeActive();
    void setPinVerified(boolean value);
    boolean isGuest();
    void setDthLinked(boolean value);
    void setPageIndex(int value);
    void setPrivacyAccepted(boolean value);
    boolean isRemindLater();
    void setLanguage(String value);
    void setRegion(String value);
    int getSortOrder();
    String getPlanName();
    void setPlanIndex(int value);
    void setConfigResponse(ConfigResponse value);
    void setCountry(String value);
    void setOnboardingFinished(boolean value);
    void setAlias(String value);
    String getAlias();
    void setVerificationEmail(String value);
    String getCurrentPlan();
    void setBingeDayOffer(BingeDayOfferResponse value);
    long getWatchTime();
    /**
     * setCustomParams and getCustomParams use the concrete raw HashMap rather than Map. Callers
     * must pass a HashMap or one of its subclasses such as LinkedHashMap, and they get Object keys
     * and values back.
     */
    void setCustomParams(HashMap value);
    String getSelectedCity();
    void setUpdateTime(long value);
    void clearPendingState();
    String getCurrentSection();
    void setCurrentSection(String value);
    boolean isSessionValid();
    long getSessionDuration();
    void setDeviceId(String value);
    void setRegistered(boolean value);
    void setAndroidConfig(ConfigResponse.Android value);
    /**
     * saveHierarchy stores a HierarchyResponse under a String key, and getHierarchy,
     * getCachedHierarchy and getHierarchyFor each take a key and return that type. The interface
     * does not say how keys are compared or what a key with nothing saved returns.
     */
    void saveHierarchy(String key, HierarchyResponse hierarchy);
    void setHierarchyId(String value);
    void setSkipEnabled(boolean value);
    String getHierarchyId();
    void setDeviceType(String value);
    void clearAll();
    void setCouponCount(int value);
    int getCouponCount();
    void setPromoVisible(boolean value);
    void setUserAnalytics(UserAnalyticsData value);
    boolean isAnalyticsReady();
    boolean isBannerShown();
    boolean isLocationSet();
    void setSyncEnabled(boolean value);
    boolean isSyncEnabled();
    List getDownloadedIds();
    boolean isProfileComplete();
    /**
     * getPelteRel, getPartnerPackSnapshot and setPelteRel share one type. The interface
     * does not say whether a snapshot is a separate copy.
     */
    PelteRel getPelteRel();
    void setPartnerRefreshed(boolean value);
    int getBannerIndex();
    HashMap getCustomParams();
    ConfigResponse getConfigResponse();
    String getEmail();
    void setOtp(String value);
    String getOtp();
    boolean isTnCAccepted();
    void clearOtp();
    void setAppLaunchToken(String value);
    String getReferralCode();
    boolean isReferred();
    void setInboxCount(int value);
    PelteRel.NudgeDetails getNudgeInfo();
    String getPlaybackUrl();
    String getPreviousScreen();
    String getNextScreen();
    AddPackResponse getAddPackResponse();
    boolean isOtpRequired();
    boolean isAdultContentAllowed();
    String getCountryName();
    void setAppLaunchCount(int value);
    int getPlanCount();
    String getLoginMethod();
    boolean hasSubscription();
    long getSubscriptionExpiry();
    /**
     * A caller needs both the provider id and a ProviderInfo before it can ask for this. That
     * differs from getPartnerUniqueId, which takes one partner id or none.
     */
    PartnerUniqueInfo getPartnerUniqueInfo(String providerId, ProviderInfo providerInfo);
    boolean isDownloadAllowed();
    List getWatchlist();
    boolean isUpdateRequired();
    void setPlanSource(String value);
    String getFcmToken();
    void clearFcmToken();
    String getLogoUrl();
    void setLogoUrl(String value);
    boolean isCoachMarkShown();
    void setWebViewUrl(String value);
    void setSubscriberIdList(SubscriberIdListResponse value);
    int getLoginCount();
    boolean isTermsAccepted();
    void setLastScreen(String value);
    UserAnalyticsData getUserAnalytics();
    String getCurrentScreen();
    int getRating();
    String getUpdateUrl();
    long getLastActiveTime();
    void setAccessToken(String value);
    void setTrailerCta(ConfigResponse.TrailerCTAS value);
    void setMarketingOptIn(boolean value);
    Set getSeenIds();
    void setSeenCount(int value);
    void setDisplayMode(int value);
    void clearDisplayState();
    void setAvatarId(String value);
    void clearDeviceData();
    void setFavouriteList(ArrayList value);
    void setFavouriteSynced(boolean value);
    void setDownloadedList(List value);
    String getAvatarUrl();
    void setKidsMode(boolean value);
    String getDisplayName();
    int getRechargeCount();
    void setRechargeUrl(String value);
    void setRechargeTime(long value);
    void setLoginToken(String value);
    /**
     * This takes the same PelteRel and SubscriptionAnalytics pair as savePartnerSubscriptions and
     * savePelteRel, whereas setPelteRel takes the pack alone. Only these three hand the
     * implementation a SubscriptionAnalytics to use while storing the pack.
     */
    void applyPelteRel(PelteRel pelteRel, SubscriptionAnalytics subscriptionAnalytics);
    void setNudgeCount(int value);
    boolean isSubscriptionPending();
    void setLastRechargeTime(long value);
    void clearAppState();
    void setCurrentPage(int value);
    List getDevices();
    String getPackId();
    void setHelpCenterData(HelpCenterResponse.Data value);
    void setRefreshCount(int value);
    /**
     * Unlike the other int setters, this takes a boxed Integer, so null is a legal argument. An
     * implementation that unboxes it would throw NullPointerException for null.
     */
    void setCachedCount(Integer value);
    void setPackName(String value);
    void setLoggedIn(boolean value);
    int getRechargeAttempts();
    String getPaymentMethod();
    String getPaymentStatus();
    AgeRatingsResponse.AgeRatings getAgeRatings();
    void setAgeRatingCode(String value);
    void setGuestMode(boolean value);
    void clearLogin();
    HierarchyResponse getHierarchy(String key);
    void setFreeTrialFlag(boolean value);
    boolean isEmailVerified();
    String getPaymentToken();
    String getDeviceLanguage();
    void clearDeviceLanguage();
    String getUserId();
    void setPinRequired(boolean value);
    ConfigResponse.TrailerCTAS getTrailerCta();
    void setLastPlayedId(String value);
    String getLastPlayedId();
    boolean isLanguageSelected();
    void setDownloadEnabled(boolean value);
    void setFirstLaunch(boolean value);
    HelpCenterResponse.Data getHelpCenterData();
    void setPinAttempts(int value);
    void setPremiumUser(boolean value);
    boolean isPremiumUser();
    boolean isKidsProfile();
    void setPlaybackQuality(int value);
    String getAppIdValue();
    int getViewCount();
    void setAppId(String value);
    String getDeviceKey();
    long getTimestamp();
    void setAdsEnabled(boolean value);
    /**
     * This writes a String under a caller-chosen key. The interface does not tie it to
     * getMappedValue, so check the implementation before relying on a write here being read back
     * there.
     */
    void setKeyValue(String key, String value);
    void setLastUpdate(long value);
    void setSecondaryToken(String value);
    long getLastUpdate();
    boolean isOnline();
    void setAgeRatings(AgeRatingsResponse.AgeRatings value);
    void setCountryId(String value);
    long getBootTime();
    void setUserAgent(String value);
    void setSelectedIds(List value);
    void setPelteRel(PelteRel value);
    String getUserAgent();
    void setSelectedTab(int value);
    int getSelectedTab();
    String getUserGroupId();
    void setDebugMode(boolean value);
    String getEnvironment();
    boolean isDebugMode();
    void setRetentionDays(int value);
    PelteRel getPartnerPackSnapshot();
    void setRegionId(String value);
    void clearRegion();
    boolean isVerified();
    boolean isSynced();
    void setExpiryValue(long value);
    ProviderLogo getProviderLogo();
    void setAccepted(boolean value);
    int getStreak();
    boolean isActive();
    String getRegisteredDeviceName();
    int getQueueSize();
    LoginResponse.BingeSubscription getSubscriptionState();
    void setDeviceModelName(String value);
    void setSignedIn(boolean value);
    void setProgressShown(boolean value);
    void setDisplayScale(int value);
    String getBaseUrl();
    void setFrameCount(int value);
    int getScreenIndex();
    boolean isSearchEnabled();
    boolean isCarouselEnabled();
    SubscriberIdListResponse getSubscriberIdList();
    String getLocaleCode();
    void setLastSeen(long value);
    /**
     * getRrmSession and getRrmSessionInfo both return RrmSessionInfo, and no method in this
     * interface takes one as an argument.
     */
    RrmSessionInfo getRrmSession();
    void setSource(String value);
    void setMedium(String value);
    void setTimeoutMs(int value);
    void setVersionName(String value);
    void setCacheEnabled(boolean value);
    boolean isValid();
    int getSlotCount();
    void setSlotList(ArrayList value);
    int getStartIndex();
    List getSlots();
    void resetSlots();
    int getMaxRetryAttempts();
    /**
     * From here to getDsn, the identity, token and device getters all return String, which the
     * language lets be null. None of them takes an argument, so which stored value each returns is
     * fixed entirely by the implementation.
     */
    String getSubscriberId();
    /**
     * Requests carry the sid beside the subscriber id as a field of its own, so getSid is not
     * another name for getSubscriberId.
     */
    String getSid();
    String getSelectedSid();
    String getPrimarySubscriberId();
    String getOriginalSubscriberId();
    String getGuestSubscriberId();
    String getDthSubscriberId();
    String getCustomerId();
    String getProfileId();
    void setProfileId(String value);
    /**
     * setProfileId and saveProfileId both take a String. Set and save pairs like this recur for
     * the auth token, anonymous id, Mixpanel id, wallet balance and prime pack details, and the
     * interface does not say how a save differs from a set.
     */
    void saveProfileId(String value);
    String getDefaultProfileId();
    String getGuestProfileId();
    String getProfileName();
    String getBaId();
    void setBaId(String value);
    String getCurrentBaId();
    String getPreviousBaId();
    void setPreviousBaId(String value);
    void setBaIdCount(int value);
    boolean hasMultipleAccounts();
    String getAccountId();
    String getAccountLabel();
    String getAccountType();
    String getLoggedInUserId();
    String getPreviousUserId();
    void setPreviousUserId(String value);
    String getUserIdentifier();
    String getUserType();
    String getDthUserType();
    String getBingeId();
    void setBingeSubscriberId(String value);
    void setSaId(String value);
    /**
     * Phone numbers come from several getters: getRmn, getSavedRmn, getRegisteredMobile,
     * getMobileNumber, getUserMobile and getPhone. setRmn is the only setter among them, and the
     * others are not declared in terms of it.
     */
    String getRmn();
    void setRmn(String value);
    String getSavedRmn();
    String getRegisteredMobile();
    String getVcNumber();
    boolean isMobileLogin();
    String getUserMobile();
    String getPhone();
    String getFirstName();
    String getLastName();
    String getSubscriberName();
    String getLoginId();
    String getSubscriptionId();
    void setSubscriptionId(String value);
    String getSubscriptionType();
    void setSubscriptionType(String value);
    void setAccountSubStatus(String value);
    String getDthStatus();
    String getDthStatusOrNull();
    void setDthStatus(String value);
    void setDthAccountStatus(String value);
    void setDelinkedUser(boolean value);
    void setFsTaken(boolean value);
    boolean isFreeTrialTaken();
    void setFirstTimeUser(boolean value);
    boolean isPastBingeUser();
    boolean isPrepaidUser();
    boolean isBingeUserActive();
    void setBingeUserLoggedIn(boolean value);
    boolean isUserLoggedIn();
    boolean isSignedIn();
    boolean isRegisteredUser();
    boolean isGuestSession();
    boolean isJazzUser();
    boolean isManagedAppUser();
    boolean isSubscribed();
    boolean isPremium();
    boolean isPrimeUser();
    void setLoggedOut(boolean value);
    void setLogoutCount(int value);
    void setNewUserFlow(boolean value);
    boolean isNewUserFlow();
    /**
     * Called once the login data has been stored. What it records is up to the implementation.
     */
    void onLoginCompleted();
    /**
     * Each token getter is a separate member with no shared key. Swapping one for another, such as
     * getAuthToken for getAccessToken or getLoginAccessToken, may send a different stored value on
     * a request.
     */
    String getAuthToken();
    void setAuthToken(String value);
    void saveAuthToken(String value);
    String getAccessToken();
    String getAuthorizationToken();
    String getLoginAccessToken();
    String getSessionKey();
    String getSessionToken();
    String getPlaybackToken();
    String getGAuthToken();
    void setGAuthToken(String value);
    String getDeviceToken();
    String getGuestDeviceToken();
    String getLoginDeviceToken();
    String getStoredDeviceToken();
    void setActiveDeviceToken(String value);
    String getLoginUserToken();
    void setUserToken(String value);
    void setLegacyUserToken(String value);
    void setUserAuthenticateToken(String value);
    void setDeviceAuthenticateToken(String value);
    String getDeviceId();
    String getDeviceType();
    String getDeviceModel();
    String getAppVersion();
    void setDeviceSerialNumber(String value);
    String getDsn();
    String getPartnerUniqueId(String partnerId);
    /**
     * The no-argument form passes null as the partner id. Every implementation of
     * getPartnerUniqueId(String) must therefore accept null without throwing and treat it as the
     * case where no partner is named. Changing this default affects every caller of the short
     * form.
     */
    default String getPartnerUniqueId() { return getPartnerUniqueId(null); }
    String getAnonymousId();
    void setAnonymousId(String value);
    void saveAnonymousId(String value);
    void setMixpanelId(String value);
    void saveMixpanelId(String value);
    void setReferenceId(String value);
    String getPartnerReference();
    String getChannelId();
    String getContentId();
    String getSourceType();
    String getSource();
    String getPlatform();
    void setPlatform(String value);
    String getOtpChannel();
    /**
     * This returns a primitive boolean and sits beside isLoggedIn, isUserLoggedIn, isSignedIn and
     * isBingeUserActive. None of these is declared in terms of another.
     */
    boolean getLoginStatus();
    /**
     * This takes a String while getLastLoginTime returns long, so a value written here comes back
     * through that getter only after the implementation converts it. The interface defines no
     * result for text that is not a number.
     */
    void setLastLoginTime(String value);
    /**
     * This writes the subscriber id and DTH status in one call, beside the separate
     * setSubscriberId and setDthStatus. The interface does not say whether either path changes
     * what the other's getters return.
     */
    void saveSubscriberInfo(String subscriberId, String dthStatus);
    /**
     * saveSubscriberProfile and saveSubscriberProfileJson both take JSON as a plain String, and
     * getSubscriberProfileJson returns one. Nothing in these signatures checks that the text is
     * valid JSON.
     */
    void saveSubscriberProfile(String json);
    void saveSubscriberProfileJson(String json);
    String getSubscriberProfileJson();
    SubscriberIdListResponse getSubscriberIdResponse();
    /**
     * The subscription is also kept in string form by getBingeSubscriptionJson and
     * setBingeSubscriptionJson, next to the typed saveBingeSubscription and
     * getSavedBingeSubscription. Whether the two forms stay in step is left to the implementation.
     */
    String getBingeSubscriptionJson();
    void setBingeSubscriptionJson(String value);
    void setBingeUserJson(String value);
    void saveBingeSubscription(LoginResponse.BingeSubscription value);
    LoginResponse.BingeSubscription getSavedBingeSubscription();
    void saveSilentLoginTimestamp(String value);
    void setUserAnalyticsData(UserAnalyticsData value);
    /**
     * savePartnerSubscriptions and savePelteRel take the same pair. A null pack may be passed.
     */
    void savePartnerSubscriptions(PelteRel pelteRel, SubscriptionAnalytics subscriptionAnalytics);
    void savePelteRel(PelteRel pelteRel, SubscriptionAnalytics subscriptionAnalytics);
    /**
     * saveSubscriptionDetails, setCurrentSubscription and saveSubscription take a purchase result,
     * PurchasePackResponse.Data, together with SubscriptionAnalytics, rather than a PelteRel. The
     * interface does not say how they differ from one another.
     */
    void saveSubscriptionDetails(PurchasePackResponse.Data data, SubscriptionAnalytics subscriptionAnalytics);
    void setCurrentSubscription(PurchasePackResponse.Data data, SubscriptionAnalytics subscriptionAnalytics);
    void saveSubscription(PurchasePackResponse.Data data, SubscriptionAnalytics subscriptionAnalytics);
    /**
     * getSelectedPack, getSelectedPelteRel, getSubscribedPack, getPreviousPelteRel, getPackInfo,
     * getPelteRel and getPartnerPackSnapshot all return PelteRel. A caller has to pick the member
     * that matches the pack it means.
     */
    PelteRel getSelectedPack();
    PelteRel getSelectedPelteRel();
    PelteRel getSubscribedPack();
    String getSubscriptionPlan();
    boolean hasActiveSubscription();
    PelteRel.SubscriptionAwaitingDetails getSubscriptionAwaitingDetails();
    void setSubscriptionAwaiting(boolean value);
    void setPrimePackDetails(PrimePack value);
    void savePrimePackDetails(PrimePack value);
    void setContentPlayBackHybrid(boolean value);
    String getPackName();
    String getPartnerName();
    String getCartId();
    String getCurrentPackId();
    /**
     * The add-pack flow is split across setAddPackCartId, setAddPackResponseJson,
     * setLastPendingTxnCartId, the getPendingPackResponse and setPendingPackResponse pair, and
     * getAddPackResponse. Only the pending pair is declared as a typed getter and setter of the
     * same value type.
     */
    void setAddPackCartId(String value);
    void setAddPackResponseJson(String value);
    AddPackResponse getPendingPackResponse();
    void setPendingPackResponse(AddPackResponse value);
    void setLastPendingTxnCartId(String value);
    String getTransactionRef();
    String getPendingJourneySource();
    void setPendingJourneySource(String value);
    void setPaymentPending(boolean value);
    boolean isPaymentEnabled();
    void setPaymentEnabled(boolean value);
    /**
     * setEnableGooglePlayPayment and setGooglePlayPaymentEnabled both take a boolean, and no
     * getter for either is declared here. setWebPaymentFlow likewise sits beside the separate
     * isWebPaymentJourneyFlow and setWebPaymentJourneyFlow pair.
     */
    void setEnableGooglePlayPayment(boolean value);
    void setGooglePlayPaymentEnabled(boolean value);
    boolean isJuspayRequestEnabled();
    boolean isManageAppEnabled();
    void setManageAppEnabled(boolean value);
    boolean isWebPaymentJourneyFlow();
    void setWebPaymentJourneyFlow(boolean value);
    void setWebPaymentFlow(boolean value);
    boolean isRechargeEligible();
    ConfigResponse.RechargeJourneyVerbiages.Android getRechargeJourneyVerbiages();
    /**
     * The wallet balance has one reader here and four writers: setWalletBalanceJson,
     * setWalletBalance, saveWalletBalance and saveWalletBalanceJson, all taking a String. The
     * interface does not say which of them this getter reflects.
     */
    String getWalletBalanceJson();
    void setWalletBalanceJson(String value);
    void setWalletBalance(String json);
    void saveWalletBalance(String json);
    void saveWalletBalanceJson(String json);
    void setDeregistrationInProgress(boolean value);
    /**
     * Set by the billing client when a purchase flow is launched and when purchases are updated.
     */
    void setBillingFlowLaunched(boolean value);
    void setPurchasesUpdated(boolean value);
    BingeDayOfferResponse getBingeDayOfferResponse();
    void setBingeDayOfferResponse(BingeDayOfferResponse value);
    void setFtvPopupShown(boolean value);
    void setSplashShown(boolean value);
    int getFsPopupCount();
    void setSkipFlag(boolean value);
    /**
     * getConfig, loadConfig and getCachedConfig hand back the stored config, the one
     * getConfigResponse returns.
     */
    ConfigResponse getConfig();
    ConfigResponse loadConfig();
    ConfigResponse getCachedConfig();
    HierarchyResponse getCachedHierarchy(String key);
    HierarchyResponse getHierarchyFor(String key);
    List<TaHeroBanner> getTaHeroBanners();
    boolean isTaEligible();
    boolean isTaEnabled();
    RrmSessionInfo getRrmSessionInfo();
    /**
     * From here the partner, channel and pack lists are typed List<String>, so, unlike the raw
     * lists above, the compiler checks their elements. Pairs such as getPartnerIds and
     * getPartnerIdsList, or getSubscribedPartnerIds and getSubscribedPartners, are still separate
     * members.
     */
    List<String> getPartnerIds();
    List<String> getPartnerIdsList();
    List<String> getTrailerApiProviders();
    List<String> getSavedChannelIds();
    List<String> getSubscribedPartnerIds();
    List<String> getSubscribedPartners();
    List<String> getSubscribedPacks();
    List<String> getSubscribedChannelIds();
    List<String> getDeboardedPartnerList();
    /**
     * Values come back as Object, so a caller casts each one to the type it expects, and a
     * mismatch fails only at run time.
     */
    HashMap<String, Object> getDeboardedPartnerMap();
    List<String> getContentDeboardedPartners();
    List<String> getSearchDeboardedPartners();
    String getImageBaseUrl();
    String getImageResizerUrl();
    String getPlayerConfigC1();
    String getCloudinaryBaseUrl();
    String getPartnerLogoUrl();
    void setCloudinaryUrl(String value);
    void setCloudAccountUrl(String value);
    void setCloudAccountUrlMR(String value);
    String getPrivacyPolicyUrl();
    String getTermsConditionUrl();
    String getLicenseAgreementUrl();
    void setDeviceAliases(String value);
    String getSelectedLanguage();
    String getLanguageCode();
    String getAppLanguage();
    /**
     * These take List<String>, but getSelectedLanguages returns a raw List. Anything read back
     * through that getter arrives as Object and needs a cast to String.
     */
    void setSelectedLanguages(List<String> value);
    void saveLanguageList(List<String> value);
    void saveLanguages(List<String> value);
    String getSelectedCategory();
    boolean isAppLaunch();
    void setAppLaunch(boolean value);
    /**
     * Among the launch counters, only the app and prime counts have getters here. The guest,
     * logged-in and plain launch counts, and setLaunchCounter, can only be written through this
     * interface.
     */
    int getAppLaunchCount();
    int getPrimeLaunchCount();
    void setPrimeLaunchCount(int value);
    void setLaunchCount(int value);
    void setGuestLaunchCount(int value);
    void setLoggedInLaunchCount(int value);
    boolean isFirstTimeLandingOpen();
    boolean isFirstTimeLandingOpening();
    boolean isContentTracked();
    /**
     * markContentTracked, setFreeContentPlayTracked and setPremiumContentPlayTracked take no
     * argument, and their is-methods read the flags. No method here passes false for them, so
     * whether a clear or reset method turns them back off is up to the implementation.
     */
    void markContentTracked();
    int getRatingCount();
    boolean isAllowRating();
    void setAllowRating(boolean value);
    void setRatingAllowed(boolean value);
    boolean isErrorDialogEnabled();
    String getPendingErrorLog();
    void setPendingErrorLog(String value);
    int getRateLimit();
    String getRateLimitMessage();
    boolean isNewApiEnabled();
    void setRetryCount(int value);
    String getEnv();
    String getTimeStampEnv();
    String getCodePushVersion();
    void setCodePushVersion(String value);
    /**
     * The timeouts and delays below are read as long values. getNetworkTimeout is used in seconds;
     * the Millis getters name their unit.
     */
    long getConnectionTimeout();
    long getNetworkTimeout();
    long getSessionTimeoutMillis();
    long getLoaderDelayMillis();
    long getProgressDelayMillis();
    long getBannerDelay();
    boolean isLoading();
    void setLoading(boolean value);
    /**
     * setParentalLock takes a String, while isParentalLockEnabled answers a boolean. The interface
     * does not say which strings count as enabled.
     */
    void setParentalLock(String value);
    boolean isParentalLockEnabled();
    void setParentalPinExist(boolean value);
    void setTrailerAutoPlay(boolean value);
    boolean isAutoPlayTrailer();
    void setTrailerPlayed(boolean value);
    /**
     * isNotificationsEnabled has no setter of its own name; setNotificationsFlag and
     * isNotificationsAllowed are separate members. By contrast, the transactional, watch, title,
     * side, header and footer toggles below each come as a matched is and set pair.
     */
    boolean isNotificationsEnabled();
    boolean isTransactionalNotificationEnabled();
    void setTransactionalNotificationEnabled(boolean value);
    boolean isWatchNotificationEnabled();
    void setWatchNotificationEnabled(boolean value);
    boolean isTitleNotificationEnabled();
    void setTitleNotificationEnabled(boolean value);
    boolean isSideNotificationEnabled();
    void setSideNotificationEnabled(boolean value);
    boolean isHeaderNotificationEnabled();
    void setHeaderNotificationEnabled(boolean value);
    boolean isFooterNotificationEnabled();
    void setFooterNotificationEnabled(boolean value);
    boolean isInboxMessageRead(String messageId);
    void setAnalyticsEnabled(boolean value);
    void setNudgeShownTime(long value);
    /**
     * This raises a count without an argument, beside setNudgeCount and the two getters
     * getNudgeCount and getNudgeShownCount. The interface does not say which of those getters sees
     * the increment.
     */
    void incrementNudgeCount();
    int getNudgeShownCount();
    boolean isRegionalNudgeAllowed();
    void markFirestickNudgeShown();
    void setGameNudgeShown(boolean value);
    /**
     * The Apple music status and entitlement start date travel as Strings, so any date parsing and
     * its format belong to the caller. clearAppleEntitlement takes no argument.
     */
    String getActivateAppleMusicStatus();
    void setActivateAppleMusicStatus(String value);
    String getAppleEntitlementStartDate();
    void setAppleEntitlementStartDate(String value);
    void clearAppleEntitlement();
    void initialize();
    void clearSession();
    void clearCachedProfile();
    void clearCachedContent();
    void clearCachedPreferences();
    void clearCachedSettings();
    /**
     * The stored config's two image hosts (the Cloudinary account's and the media-ready one);
     * applyPrefToggle stores one of them as the Cloudinary URL through setPrefValue.
     */
    String getEnabledValue();
    String getDisabledValue();
    void setPrefValue(String value);
    /**
     * Three long members cover nudge timing under different names: setNudgeShownTime, this getter,
     * and setLastNudgeShown. Only the last is named here as a counterpart, and the interface does
     * not link them.
     */
    long getLastNudgeTime();
    void setLastNudgeShown(long value);
    int getNudgeCount();
    int getPopupShownCount();
    void setPopupShownCount(int value);
    PelteRel.NudgeDetails getSecondaryNudgeDetails();
    boolean hasSeenLandingIntro();
    void setLandingIntroSeen(boolean value);
    boolean isAppleNudgeEnabled();
    boolean isNudgeEnabled();
    boolean isPinRequired();
    void resetDeboardingState();
    long getAfterExpiryNudgeTime();
    void setAfterExpiryNudgeTime(long value);
    long getBeforeExpiryNudgeTime();
    void setBeforeExpiryNudgeTime(long value);
    void setPackMenuOpened(boolean value);
    void setPlanScreenOpenedAt(long value);
    boolean isFirestickRequestPending();
    int getGameNudgeOpenCount();
    void setGameNudgeOpenCount(int value);
    long getGameNudgeTime();
    void setPastBingeUser(boolean value);
    void setFsPopupCount(int value);
    void setShowSearchCoachMark(boolean value);
    String getPlanType();
    PelteRel getPreviousPelteRel();
    List<String> getLocalDeboardedPartners();
    List<String> getLiveDeboardedPartners();
    String getPlanStatus();
    boolean isPlanActive();
    /**
     * SubscriberProfileListModel.Data is named by its full package because the file does not
     * import it, and getTaRelatedRails does the same for TaRelatedRail. Moving or renaming either
     * type means updating the full path here.
     */
    com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel.Data getProfileInfo();
    PelteRel getPackInfo();
    void setGameNudgeTime(long value);
    boolean isCompactOtpEnabled();
    int getMaxOtpResendCount();
    String getTermsPrefixText();
    String getTermsLinkText();
    void setParentalControlUpdated(boolean value);
    void setParentalLockRequired(boolean value);
    boolean isInPip();
    int getFallbackLimit();
    int getPlaybackPosition();
    String getSourceText();
    /**
     * This raises the popup count with no argument, beside setPopupShownCount and
     * getPopupShownCount, which set and read a count directly.
     */
    void incrementPopupCount();
    long getLastPlayed();
    void setStartTime(long value);
    void setResumed(boolean value);
    int getSubscriptionRefreshCount();
    void setSubscriptionRefreshCount(int value);
    boolean isMxUpsellDismissed();
    void setMxUpsellDismissed(boolean value);
    String getSourceOverride();
    boolean isTrailerAllowed();
    boolean isPlayerInitialized();
    String getSearchSource();
    void setPlayStarted(boolean value);
    void setLastSearchQuery(String value);
    boolean isFreeContentPlayTracked();
    void setFreeContentPlayTracked();
    boolean isPremiumContentPlayTracked();
    void setPremiumContentPlayTracked();
    String getCpId();
    String getReferralSource();
    boolean isContentRetained();
    void setRetainedContentId(String value);
    boolean isViewCountEnabled();
    void setViewCount(int value);
    boolean isPlaybackRetained();
    /**
     * This returns Object, so every caller casts it to the type the implementation actually
     * returns, and a mismatch fails only at run time with a ClassCastException.
     */
    Object getPlayerPreferences();
    java.util.List<com.torlalin.binge.data.networking.models.response.TaRelatedRail> getTaRelatedRails();
    String getPartnerLoginToken();
    boolean shouldDimTrailer();
    /**
     * checkSubscription, isSubscribedFlag, isSubscribed, hasSubscription, hasActiveSubscription
     * and isSubscriptionActive all answer a boolean about subscription. None is declared in terms
     * of another, so the implementation decides how they agree.
     */
    boolean checkSubscription();
    String getSubscriptionStatus();
    boolean isSubscribedFlag();
}
