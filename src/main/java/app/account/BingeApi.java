/*
 * Declares the account layer's remote calls in two styles. Most return a raw RxJava Single, whose
 * emitted value reaches subscribers as Object and must be cast; the rest take a kotlin
 * Continuation over ApiResult and are awaited from Kotlin. Inputs arrive either as request model
 * objects or as positional String, int and boolean arguments, often with a separate token, URL or
 * header map beside the body. The interface holds no state, so what each call sends and how it
 * fails is set by whichever implementation is bound to it.
 */
package app.account;

import com.torlalin.binge.data.networking.models.requests.AddPackRequest;
import com.torlalin.binge.data.networking.models.requests.AppleMusicRedemptionRequest;
import com.torlalin.binge.data.networking.models.requests.AppleRedemptionRequest;
import com.torlalin.binge.data.networking.models.requests.CWRequest;
import com.torlalin.binge.data.networking.models.requests.CWRequestGeneric;
import com.torlalin.binge.data.networking.models.requests.CancellationRevokeRequest;
import com.torlalin.binge.data.networking.models.requests.ChangePasswordRequest;
import com.torlalin.binge.data.networking.models.requests.ContentIdAndTypeRequest;
import com.torlalin.binge.data.networking.models.requests.ControlRequest;
import com.torlalin.binge.data.networking.models.requests.DetailRequest;
import com.torlalin.binge.data.networking.models.requests.DeviceRemovalRequest;
import com.torlalin.binge.data.networking.models.requests.EpisodeRequest;
import com.torlalin.binge.data.networking.models.requests.EpisodeSearchRequest;
import com.torlalin.binge.data.networking.models.requests.FetchProfileRequest;
import com.torlalin.binge.data.networking.models.requests.FreemiumSubscriptionCancellationRequest;
import com.torlalin.binge.data.networking.models.requests.GetAppRatingRequest;
import com.torlalin.binge.data.networking.models.requests.HoichoiRequest;
import com.torlalin.binge.data.networking.models.requests.InvoiceDownloadRequest;
import com.torlalin.binge.data.networking.models.requests.LionsgateRequest;
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest;
import com.torlalin.binge.data.networking.models.requests.ParentalPinRequest;
import com.torlalin.binge.data.networking.models.requests.PartnerContentAnalyticsRequest;
import com.torlalin.binge.data.networking.models.requests.PayByDTHBalanceRequest;
import com.torlalin.binge.data.networking.models.requests.PaymentStatusRequest;
import com.torlalin.binge.data.networking.models.requests.PiPageVerbiageRequest;
import com.torlalin.binge.data.networking.models.requests.PlanetMarathiAnalyticsRequest;
import com.torlalin.binge.data.networking.models.requests.ProRatedBalanceRequest;
import com.torlalin.binge.data.networking.models.requests.SearchRequest;
import com.torlalin.binge.data.networking.models.requests.SeriesRequest;
import com.torlalin.binge.data.networking.models.requests.SetAppRatingRequest;
import com.torlalin.binge.data.networking.models.requests.SlotsRequest;
import com.torlalin.binge.data.networking.models.requests.SubscriptionCancellationRequest;
import com.torlalin.binge.data.networking.models.requests.TABestOfAppRequest;
import com.torlalin.binge.data.networking.models.requests.TARequest;
import com.torlalin.binge.data.networking.models.requests.ToggleFavouriteRequest;
import com.torlalin.binge.data.networking.models.requests.TrailerRequest;
import com.torlalin.binge.data.networking.models.requests.TransactionHistoryRequest;
import com.torlalin.binge.data.networking.models.requests.UpdateAgeRatingRequest;
import com.torlalin.binge.data.networking.models.requests.UpdateEmailRequest;
import com.torlalin.binge.data.networking.models.requests.ValidateContentRatingRequest;
import com.torlalin.binge.data.networking.models.requests.ValidateOtpGuestLoginRequest;
import com.torlalin.binge.data.networking.models.requests.WalletBalanceRequest;
import com.torlalin.binge.data.networking.models.requests.WatchRequest;
import com.torlalin.binge.data.networking.models.requests.WorkOrderRequest;
import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.PrimeAccountRecoveryRequest;
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model.preferredLanguageBody;
import com.torlalin.binge.voot.model.VootRequest;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.network.ApiResult;

import okhttp3.MultipartBody;

import profile.language.SaveLanguageBody;
import app.ads2.TrackingPixelRequest;
import app.lionsgate.LionsgateAnalyticsBody;
import app.playback.PlaybackAnalyticsRequest;

/**
 * Most calls return a Single value. Methods that take a kotlin Continuation and return Object are
 * suspend functions when called from Kotlin. When called from Java, their return may be the
 * coroutine suspension marker rather than a result. Many parameters share type String, so swapped
 * arguments still compile; pass them in the declared order.
 */
public interface BingeApi {
    Single getEpisodeSearchResponse(EpisodeSearchRequest episodeSearchRequest);

    /**
     * The id, token order of these two Strings is shared by getChaupalUrlData,
     * getPlanetMarathiPlayUrl, migrateUserInfo, refreshAccount, uploadImage, removeImage and
     * fetchEligiblePack, and each of them still compiles if the pair is passed reversed.
     */
    Single hitFtvWO(String id, String token);

    /**
     * Takes no arguments, so the caller passes no user, token or content data, the same as
     * generateAid, getConfig, fetchCategories and the other parameterless calls.
     */
    Single fetchHelpCenterUrl();

    Single getChaupalUrlData(String id, String token);

    /**
     * page and refresh are boxed types and may be null, unlike the primitive int paging in
     * getPurchaseListDataNew and getPurchaseListData.
     */
    Object getRailDataWithFilter(String id, Integer page, Boolean refresh, String type, String token, Continuation<? super ApiResult<?>> continuation);

    Single getContinueWatchingData(CWRequest cwRequest);

    /**
     * Five positional Strings with nothing between them to break the type sequence, so a single
     * shifted argument compiles and puts every later value in the wrong slot.
     */
    Single callFavouriteLearnAction(String first, String second, String third, String fourth, String fifth);

    /**
     * The file goes as one okhttp3 multipart part, with id and token as plain Strings beside it in
     * the same order that removeImage takes without the part.
     */
    Single uploadImage(MultipartBody.Part file, String id, String token);

    Single initiateIntent(String id);

    Single removeFromBingeList(ContentIdAndTypeRequest contentIdAndTypeRequest);

    Single getPlanetMarathiPlayUrl(String id, String token);

    Single fetchDeviceDetails(String id);

    Single getHoichoiPlaybackData(HoichoiRequest hoichoiRequest);

    /**
     * Thirteen parameters: nine Strings, a primitive boolean, a String, a String map and a final
     * String, the same shape as fetchAccessInfo. Only the boolean and the map break the String
     * runs, so a misplaced String within a run compiles unnoticed.
     */
    Single getNewToken(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, boolean flag,
            String tenth, Map<String, String> params, String eleventh);

    /**
     * The flag is a primitive boolean, so it must always be given and cannot be null, unlike the
     * boxed Boolean of getLiveChannelContentDetails or getSearchRails.
     */
    Single saveLanguages(SaveLanguageBody saveLanguageBody, String token, boolean flag);

    Single getInvoice(InvoiceDownloadRequest invoiceDownloadRequest, String token);

    Single toggleFavourite(ToggleFavouriteRequest toggleFavouriteRequest, String token);

    Single getSearchV2(SearchRequest searchRequest);

    /**
     * One of three calls taking TARequest: this one and fetchTaContentByType suspend and resume
     * with an ApiResult, while fetchTaHeroBanner returns a Single, so the same request type serves
     * both styles.
     */
    Object getTARecommendations(TARequest taRequest, Continuation<? super ApiResult<?>> continuation);

    Single callWatchViewAction(String first, String second, String third, String fourth);

    /**
     * The boolean sits fifth of six, between String runs of four and one, so only that position is
     * checked by type.
     */
    Single fetchPartnerDeeplink(String first, String second, String third, String fourth, boolean flag, String fifth);

    Single getSeriesList(SeriesRequest seriesRequest);

    /**
     * Seven arguments with the boolean fifth, which splits the Strings into runs of four and two;
     * callFavouriteLearnAction takes five Strings and no boolean at all.
     */
    Single callLearnAction(String first, String second, String third, String fourth, boolean flag, String fifth, String sixth);

    Object callAccountRecoveryApi(PrimeAccountRecoveryRequest primeAccountRecoveryRequest, Continuation<? super ApiResult<?>> continuation);

    Single migrateUserInfo(String id, String token);

    Single fetchPiPageCtaVerbiages(PiPageVerbiageRequest piPageVerbiageRequest);

    /**
     * Three Strings, then a primitive boolean last; there is no request object, so each value is
     * placed only by its position.
     */
    Single fetchPlaybackUrls(String first, String second, String third, boolean flag);

    /**
     * fetchSlots and confirmSlot both take a SlotsRequest, so a request built for one can be
     * passed to the other.
     */
    Single fetchSlots(SlotsRequest slotsRequest);

    /**
     * headers are sent as request headers. modifyPack takes the same request and header shape.
     */
    Single addPack(AddPackRequest addPackRequest, Map<String, String> headers);

    /**
     * The boolean comes before the String here, as in getPlansByType, while lookupSubscriberId and
     * getDeviceList put the String first; because the two types differ, a swap does not compile.
     */
    Object appLaunchCounterForBingeList(boolean flag, String id, Continuation<? super ApiResult<?>> continuation);

    Single generateAid();

    Single refreshAccount(String id, String token);

    /**
     * Resumes with Unit instead of an ApiResult, so a Kotlin caller gets no result value back and
     * sees a failure only if the call throws.
     */
    Object hitDistroTrackingPixels(TrackingPixelRequest trackingPixelRequest, Continuation<? super Unit> continuation);

    Single getContentDetail(DetailRequest detailRequest);

    /**
     * The String comes before the body here, as in changePassword, hitEpiconAnalytics and
     * hitGenericCW, while most calls that pair a body with Strings put the body first.
     */
    Single callWorkOrderFS(String id, WorkOrderRequest workOrderRequest);

    /**
     * token comes before the request here, while getInvoice, toggleFavourite, saveParentalPin
     * and removeDeviceListForSwitchAccount take it after.
     */
    Single changePassword(String token, ChangePasswordRequest changePasswordRequest);

    /**
     * Key and value are both Strings, so passing them reversed still compiles.
     */
    Single changeSetting(String key, String value);

    Single checkForGuestUserPlaybackEligibility();

    Single checkManagedAppEligibility();

    Single contentPlaybackExpiry(String contentId);

    Single createBingeAccount(String token);

    /**
     * Callers must pass a HashMap instance.
     */
    Object createCampaign(HashMap<String, String> params, Continuation<? super ApiResult<?>> continuation);

    Single createNewBingeMobileUser(NewBingeUserRequest newBingeUserRequest);

    Object getPrimeNudgeStatus(String id, Continuation<? super ApiResult<?>> continuation);

    /**
     * Takes a String map plus a required primitive flag. The map is typed as the Map interface, so
     * any Map implementation is accepted, unlike the HashMap-only calls.
     */
    Single logError(Map<String, String> params, boolean flag);

    Single fetchSubscriberAddress();

    /**
     * Uses the same id, page, size order as getPurchaseListData, which returns a Single instead.
     * page and size are primitive ints, so they cannot be null and must be set on every call.
     */
    Object getPurchaseListDataNew(String id, int page, int size, Continuation<? super ApiResult<?>> continuation);

    Single editAliasName(String id, String aliasName);

    Single getProfileDetails(FetchProfileRequest fetchProfileRequest);

    /**
     * Six Strings with no other type between them, one more than initiateRecharge, so each value
     * lands only by its position.
     */
    Single initiateRechargeWithPlan(String first, String second, String third, String fourth, String fifth, String sixth);

    Single fetchBalance(WalletBalanceRequest walletBalanceRequest);

    Single fetchBoxsetDetails(String id);

    Single fetchCampaign(String id);

    Single fetchCategories();

    Single fetchEligiblepackForNonLoggedIn();

    Single fetchLionsGateToken(LionsgateRequest lionsgateRequest);

    Single fetchMarketingResponse();

    Single fetchMixpanelUniqueId(String id);

    Object fetchOrAckGlobalConfig(String id, Continuation<? super ApiResult<?>> continuation);

    Object fetchPackVerbiages(String first, String second, String third, Continuation<? super ApiResult<?>> continuation);

    Single fetchPaymentStatus(PaymentStatusRequest paymentStatusRequest);

    /**
     * Takes a HashMap of String to String, so a plain Map, or a map with non-String values, must
     * be copied into one first.
     */
    Single fetchPubnubHistory(HashMap<String, String> params);

    Object fetchQRCodeLoginDetails(String id, Continuation<? super ApiResult<?>> continuation);

    Object fetchUserAnalyticsData(String first, String second, String third, String fourth, String fifth, Continuation<? super ApiResult<?>> continuation);

    Single fetchUserPreferredLanguage(preferredLanguageBody body);

    Single fetchZee5Tag();

    Single freemiumRequestSubscriptionCancellation(FreemiumSubscriptionCancellationRequest freemiumSubscriptionCancellationRequest);

    /**
     * Four calls take WatchRequest. This one and fetchGameFavsOrCw add a boolean,
     * getFavouritesList takes the request alone, and getFavouritesListForceFully suspends. The
     * boolean here is primitive and must always be supplied.
     */
    Single fetchFavouritesList(WatchRequest watchRequest, boolean flag);

    Single fetchLastWatchEpisodes(ContentIdAndTypeRequest contentIdAndTypeRequest);

    /**
     * The request body comes first, then two Strings whose order the compiler cannot check.
     */
    Single generateControlToken(ControlRequest controlRequest, String first, String second);

    Single generateOtpGuestLogin(String first, String second);

    Single generateDaltalinToken();

    Single getAgeRatings();

    Single getAppRatingEligibility(GetAppRatingRequest getAppRatingRequest);

    Single getAppleMusicActivateEntitlement(AppleMusicRedemptionRequest appleMusicRedemptionRequest, String token);

    Object getApplePrimeEntitlementStatus(String first, String second, String third, Continuation<? super ApiResult<?>> continuation);

    Object getChipEditorialContentList(String first, String second, Continuation<? super ApiResult<?>> continuation);

    Single getConfig();

    /**
     * refresh is a primitive boolean here and must be given, while the next call's refresh is a
     * Boolean that may be null.
     */
    Single getDeviceList(String userId, boolean refresh);

    Single getLiveChannelContentDetails(String channelId, String bingeToken, Boolean refresh);

    /**
     * Seven String parameters in a row with nothing to check their order by type, so build the
     * call from the named variables to keep each value in place.
     */
    Single getManagedAppRefreshToken(String authorization, String clientId, String clientSecret, String refreshToken, String grantType, String assertion, String scopes);

    Single getPreviouslyUsedMobileNumbers();

    Object getPrimeEntitlementStatus(String first, String second, Continuation<? super ApiResult<?>> continuation);

    /**
     * Three Strings, then page and size as primitive ints, in the same page-before-size order as
     * getPurchaseListData and getRailContents.
     */
    Object getRelatedContents(String first, String second, String third, int page, int size, Continuation<? super ApiResult<?>> continuation);

    Single getSearchSuggestions(String query);

    Single getShemarooUrlData(String shemarooId);

    Single getTransactionHistory(TransactionHistoryRequest getTransactionHistoryRequest);

    Single getVootKidsPlaybackData(VootRequest vootRequest);

    Single getVootPlaybackData(VootRequest vootRequest);

    Single getTABestOfApps(TABestOfAppRequest tABestOfAppRequest);

    Single lookupSubscriberId(String id, boolean flag);

    /**
     * The URL comes before the body here and in hitGenericCW, but after it in
     * planetMarathiAnalytics, so the URL's position differs between these calls.
     */
    Single hitEpiconAnalytics(String url, PartnerContentAnalyticsRequest body);

    Object hitGenericCW(String url, CWRequestGeneric cWRequestGeneric, Continuation<? super ApiResult<?>> continuation);

    /**
     * showId comes first, then deviceId; the two are both Strings, so swapping them still
     * compiles.
     */
    Single fetchPackList(String showId, String deviceId);

    /**
     * Takes the same CWRequest type as getContinueWatchingData and the suspending
     * getContinueWatchingList. Choose the call by name, not by argument type.
     */
    Single getContinueWatchingDataNew(CWRequest cwRequest);

    /**
     * Values may be of any type, unlike generateToken and fetchPubnubHistory, which take String
     * values. A plain Map is not accepted.
     */
    Single initiateJuspay(HashMap<String, Object> params);

    /**
     * Five named Strings ending in bingeToken, while initiateRechargeWithPlan takes six unnamed
     * ones, so argument lists cannot be copied between the two.
     */
    Single initiateRecharge(String mobileNumber, String planId, String orderId, String action, String bingeToken);

    Single getPurchaseListData(String id, int page, int size);

    Single removeAllDevices(String id);

    /**
     * Four Strings, then the boolean last, so the flag is the only argument the compiler checks by
     * type.
     */
    Single addGameToFavOrCw(String first, String second, String third, String fourth, boolean flag);

    /**
     * The body comes first, then four Strings that the compiler cannot tell apart.
     */
    Single getAppleRedemptionUrl(AppleRedemptionRequest appleRedemptionRequest, String first, String second, String third, String fourth);

    Object fetchTaContentByType(TARequest taRequest, Continuation<? super ApiResult<?>> continuation);

    /**
     * Seven positional Strings, like getManagedAppRefreshToken but without names that show the
     * order.
     */
    Single fetchManagedAppSummaryUrl(String first, String second, String third, String fourth, String fifth, String sixth, String seventh);

    Single lionsgateAnalytics(LionsgateAnalyticsBody body);

    Single logout(String token);

    /**
     * Takes the same ToggleFavouriteRequest type that toggleFavourite sends, plus a PelteRel, the
     * type UserLocalStore stores through savePartnerPack.
     */
    Single fetchLastWatchDetails(ToggleFavouriteRequest toggleFavouriteRequest, PelteRel pelteRel);

    Single confirmSlot(SlotsRequest slotsRequest);

    Single migrateUser();

    Single modifyPack(AddPackRequest addPackRequest, Map<String, String> headers);

    Single generateToken(HashMap<String, String> params);

    Object getContinueWatchingList(CWRequest cwRequest, Continuation<? super ApiResult<?>> continuation);

    Single getPlansByType(boolean flag, String id);

    Single getRecommendation(DetailRequest detailRequest);

    /**
     * The Boolean is boxed and may be null. It sits between id and two further Strings, so those
     * last two can still be swapped unnoticed.
     */
    Single getSearchRails(String id, Boolean flag, String first, String second);

    Single fetchFreemiumEligibility(String first, String second, String third);

    Single packValidate(String first, String second);

    Single payByDTHBalance(PayByDTHBalanceRequest payByDTHBalanceRequest);

    Single planetMarathiAnalytics(PlanetMarathiAnalyticsRequest planetMarathiAnalyticsRequest, String url);

    Single proratedBalance(ProRatedBalanceRequest proRatedBalanceRequest);

    Single getFavouritesList(WatchRequest watchRequest);

    Single fetchTaHeroBanner(TARequest taRequest);

    /**
     * Takes only the body, while saveParentalPin sends the same ParentalPinRequest type with a
     * separate token.
     */
    Single validateParentalPin(ParentalPinRequest parentalPinRequest);

    Single fetchNextEpisode(EpisodeRequest episodeRequest);

    /**
     * Has no token parameter, while removeDeviceListForSwitchAccount takes the same
     * DeviceRemovalRequest with a token after it.
     */
    Single removeDeviceList(DeviceRemovalRequest deviceRemovalRequest);

    Single removeDeviceListForSwitchAccount(DeviceRemovalRequest deviceRemovalRequest, String token);

    Single requestSubscriptionCancellation(SubscriptionCancellationRequest subscriptionCancellationRequest);

    /**
     * Takes a bare id and returns a Single, while revokeCancellation takes a
     * CancellationRevokeRequest and suspends, so the two cannot stand in for each other.
     */
    Single requestSubscriptionRevokeCancellation(String id);

    Object revokeCancellation(CancellationRevokeRequest cancellationRevokeRequest, Continuation<? super ApiResult<?>> continuation);

    Object fetchUserSessions(String id, String token, Continuation<? super ApiResult<?>> continuation);

    Object fetchGameFavsOrCw(WatchRequest watchRequest, boolean flag, Continuation<? super ApiResult<?>> continuation);

    Single saveParentalPin(ParentalPinRequest parentalPinRequest, String token);

    Single setAppRatingEligibility(SetAppRatingRequest setAppRatingRequest);

    Single shemarooMeAnalytics(PlaybackAnalyticsRequest body);

    /**
     * Four positional Strings, while switchAccountAtv takes a single id instead.
     */
    Single switchAccount(String first, String second, String third, String fourth);

    Single switchAccountAtv(String id);

    Single removeImage(String id, String token);

    Single baIdLookup(String id);

    Object trackDeviceLastActivity(String first, String second, Continuation<? super ApiResult<?>> continuation);

    Object fetchPrefLangGenre(String id, String token, Continuation<? super ApiResult<?>> continuation);

    /**
     * type comes before page here. fetchLiveChannelStream takes the same kinds of arguments with type after
     * size.
     */
    Single getRailContents(String id, String type, int page, int size, String token);

    Single updateAgeRating(UpdateAgeRatingRequest updateAgeRatingRequest);

    Single updateEmail(UpdateEmailRequest updateEmailRequest);

    /**
     * Takes the same UpdateEmailRequest type as updateEmail, plus a token after it.
     */
    Single updateEmailAndName(UpdateEmailRequest updateEmailRequest, String token);

    /**
     * Three Strings, then a boxed Boolean that may be null, unlike the primitive flags of most
     * calls here.
     */
    Object sendTransactionIdOfGooglePlayBilling(String first, String second, String third, Boolean flag, Continuation<? super ApiResult<?>> continuation);

    Single fetchTrailer(TrailerRequest trailerRequest, boolean flag);

    Single validateContentRating(ValidateContentRatingRequest validateContentRatingRequest);

    Single validateOtpGuestLogin(ValidateOtpGuestLoginRequest validateOtpGuestLoginRequest);

    /**
     * Six Strings before the Continuation, all placed by position, so a swap among them compiles.
     */
    Object validateQrLogin(String first, String second, String third, String fourth, String fifth, String sixth, Continuation<? super ApiResult<?>> continuation);

    /**
     * Takes two Strings, a primitive boolean, a String and an int count, and the int cannot be
     * null.
     */
    Object fetchHierarchy(String first, String second, boolean flag, String third, int count, Continuation<? super ApiResult<?>> continuation);

    /**
     * type follows size here, unlike getRailContents, where it precedes page. Same-typed neighbours make a
     * mix-up compile silently.
     */
    Single fetchLiveChannelStream(String id, int page, int size, String type, String token);

    Object getFavouritesListForceFully(WatchRequest watchRequest, Continuation<? super ApiResult<?>> continuation);

    /**
     * As in getRailContents, type comes before page, but there is no size or token parameter and
     * the call suspends instead of returning a Single.
     */
    Object fetchRailContent(String id, String type, int page, Continuation<? super ApiResult<?>> continuation);

    /**
     * Takes id and token, while fetchEligiblepackForNonLoggedIn takes no arguments at all.
     */
    Single fetchEligiblePack(String id, String token);

    /**
     * Has the same parameter shape as getNewToken. The map sits second to last, and isNewApi is a
     * primitive boolean that must always be given.
     */
    Single fetchAccessInfo(String baId, String journeySource, String journeySourceRefId, String subscriberId, String source, String deviceId, String journey, String appsFlyerId, String appVersionName, boolean isNewApi, String cartId, Map<String, String> additionalHeaders, String transactionId);

    /**
     * profileId comes first, then subscriberId; the two are both Strings, so reversing them still
     * compiles.
     */
    Object fetchBingeDayOffer(String profileId, String subscriberId, Continuation<? super ApiResult<?>> continuation);
}
