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

import io.reactivex.t_2;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import profile.language.SaveLanguageBody;
import app.ads2.TrackingPixelRequest;
import app.lionsgate.LionsgateAnalyticsBody;
import app.playback.PlaybackAnalyticsRequest;

/**
 * Most calls return a t_2 value. Methods that take a kotlin Continuation and return Object are
 * suspend functions when called from Kotlin. When called from Java, their return may be the
 * coroutine suspension marker rather than a result. Many parameters share type String, so swapped
 * arguments still compile; pass them in the declared order.
 */
public interface BingeApi {
    t_2 searchEpisodes(EpisodeSearchRequest episodeSearchRequest);

    t_2 fetchByIdAndToken(String id, String token);

    t_2 fetchList();

    t_2 getByIdAndToken(String id, String token);

    /**
     * page and refresh are boxed types and may be null, unlike the primitive int paging in
     * loadPage and fetchPage.
     */
    Object fetchPagedById(String id, Integer page, Boolean refresh, String type, String token, Continuation continuation);

    t_2 updateContinueWatching(CWRequest cwRequest);

    t_2 fetchByFiveFields(String first, String second, String third, String fourth, String fifth);

    t_2 uploadFile(MultipartBody.Part file, String id, String token);

    t_2 fetchById(String id);

    t_2 fetchContentByIdAndType(ContentIdAndTypeRequest contentIdAndTypeRequest);

    t_2 loadByIdAndToken(String id, String token);

    t_2 loadById(String id);

    t_2 fetchHoichoiData(HoichoiRequest hoichoiRequest);

    /**
     * Thirteen positional arguments with the boolean placed between ninth and tenth. A shift on
     * either side of the flag still compiles, because all the neighbours are String.
     */
    t_2 submitFullForm(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, boolean flag,
            String tenth, Map params, String eleventh);

    t_2 saveLanguage(SaveLanguageBody saveLanguageBody, String token, boolean flag);

    t_2 downloadInvoice(InvoiceDownloadRequest invoiceDownloadRequest, String token);

    t_2 toggleFavourite(ToggleFavouriteRequest toggleFavouriteRequest, String token);

    t_2 search(SearchRequest searchRequest);

    Object fetchTaContent(TARequest taRequest, Continuation continuation);

    t_2 fetchByFourFields(String first, String second, String third, String fourth);

    t_2 fetchWithFlag(String first, String second, String third, String fourth, boolean flag, String fifth);

    t_2 fetchSeries(SeriesRequest seriesRequest);

    t_2 loadWithFlag(String first, String second, String third, String fourth, boolean flag, String fifth, String sixth);

    Object recoverPrimeAccount(PrimeAccountRecoveryRequest primeAccountRecoveryRequest, Continuation continuation);

    t_2 queryByIdAndToken(String id, String token);

    t_2 fetchPiPageVerbiage(PiPageVerbiageRequest piPageVerbiageRequest);

    t_2 checkWithFlag(String first, String second, String third, boolean flag);

    t_2 fetchSlots(SlotsRequest slotsRequest);

    /**
     * headers is a raw Map, so its key and value types are not checked at compile time. modifyPack
     * takes the same request and header shape.
     */
    t_2 addPack(AddPackRequest addPackRequest, Map headers);

    Object appLaunchCounterForBingeList(boolean flag, String id, Continuation continuation);

    t_2 loadList();

    t_2 checkByIdAndToken(String id, String token);

    Object sendTrackingPixel(TrackingPixelRequest trackingPixelRequest, Continuation continuation);

    t_2 fetchDetail(DetailRequest detailRequest);

    t_2 callWorkOrderFS(String id, WorkOrderRequest workOrderRequest);

    /**
     * token comes before the request here, while downloadInvoice, toggleFavourite, saveParentalPin
     * and removeDeviceListForSwitchAccount take it after.
     */
    t_2 changePassword(String token, ChangePasswordRequest changePasswordRequest);

    t_2 changeSetting(String key, String value);

    t_2 checkForGuestUserPlaybackEligibility();

    t_2 checkManagedAppEligibility();

    t_2 contentPlaybackExpiry(String contentId);

    t_2 createBingeAccount(String token);

    /**
     * A raw HashMap: callers must pass a HashMap instance, and its entries are not type-checked.
     */
    Object createCampaign(HashMap params, Continuation continuation);

    t_2 createNewBingeMobileUser(NewBingeUserRequest newBingeUserRequest);

    Object fetchByIdAsync(String id, Continuation continuation);

    t_2 postMapWithFlag(Map params, boolean flag);

    t_2 getList();

    Object loadPage(String id, int page, int size, Continuation continuation);

    t_2 editAliasName(String id, String aliasName);

    t_2 fetchProfile(FetchProfileRequest fetchProfileRequest);

    t_2 fetchBySixFields(String first, String second, String third, String fourth, String fifth, String sixth);

    t_2 fetchBalance(WalletBalanceRequest walletBalanceRequest);

    t_2 fetchBoxsetDetails(String id);

    t_2 fetchCampaign(String id);

    t_2 fetchCategories();

    t_2 fetchEligiblepackForNonLoggedIn();

    t_2 fetchLionsGateToken(LionsgateRequest lionsgateRequest);

    t_2 fetchMarketingResponse();

    t_2 fetchMixpanelUniqueId(String id);

    Object fetchOrAckGlobalConfig(String id, Continuation continuation);

    Object fetchPackVerbiages(String first, String second, String third, Continuation continuation);

    t_2 fetchPaymentStatus(PaymentStatusRequest paymentStatusRequest);

    t_2 fetchPubnubHistory(HashMap params);

    Object fetchQRCodeLoginDetails(String id, Continuation continuation);

    Object fetchUserAnalyticsData(String first, String second, String third, String fourth, String fifth, Continuation continuation);

    t_2 fetchUserPreferredLanguage(preferredLanguageBody body);

    t_2 fetchZee5Tag();

    t_2 freemiumRequestSubscriptionCancellation(FreemiumSubscriptionCancellationRequest freemiumSubscriptionCancellationRequest);

    t_2 updateWatchlist(WatchRequest watchRequest, boolean flag);

    t_2 checkContentByIdAndType(ContentIdAndTypeRequest contentIdAndTypeRequest);

    t_2 generateControlToken(ControlRequest controlRequest, String first, String second);

    t_2 generateOtpGuestLogin(String first, String second);

    t_2 generateDaltalinToken();

    t_2 getAgeRatings();

    t_2 getAppRatingEligibility(GetAppRatingRequest getAppRatingRequest);

    t_2 getAppleMusicActivateEntitlement(AppleMusicRedemptionRequest appleMusicRedemptionRequest, String token);

    Object getApplePrimeEntitlementStatus(String first, String second, String third, Continuation continuation);

    Object getChipEditorialContentList(String first, String second, Continuation continuation);

    t_2 getConfig();

    t_2 getDeviceList(String userId, boolean refresh);

    /**
     * refresh is a boxed Boolean and may be null, unlike the primitive refresh in getDeviceList.
     */
    t_2 getLiveChannelContentDetails(String channelId, String bingeToken, Boolean refresh);

    /**
     * Seven String parameters in fixed order, from authorization first to scopes last. Exchanging
     * any two compiles without error.
     */
    t_2 getManagedAppRefreshToken(String authorization, String clientId, String clientSecret, String refreshToken, String grantType, String assertion, String scopes);

    t_2 getPreviouslyUsedMobileNumbers();

    Object getPrimeEntitlementStatus(String first, String second, Continuation continuation);

    /**
     * page and size are primitive ints here, so they cannot be null.
     */
    Object getRelatedContents(String first, String second, String third, int page, int size, Continuation continuation);

    t_2 getSearchSuggestions(String query);

    t_2 getShemarooUrlData(String shemarooId);

    t_2 getTransactionHistory(TransactionHistoryRequest getTransactionHistoryRequest);

    t_2 getVootKidsPlaybackData(VootRequest vootRequest);

    t_2 getVootPlaybackData(VootRequest vootRequest);

    t_2 hamburger(TABestOfAppRequest tABestOfAppRequest);

    t_2 hamburger2(String id, boolean flag);

    /**
     * The target url is an argument, given before the body. planetMarathiAnalytics uses the
     * reverse order.
     */
    t_2 hitEpiconAnalytics(String url, PartnerContentAnalyticsRequest body);

    Object hitGenericCW(String url, CWRequestGeneric cWRequestGeneric, Continuation continuation);

    t_2 home(String showId, String deviceId);

    /**
     * Takes the same CWRequest type as updateContinueWatching and the suspending
     * fetchContinueWatching. Choose the call by name, not by argument type.
     */
    t_2 syncContinueWatching(CWRequest cwRequest);

    /**
     * A raw HashMap, like postParams and fetchPubnubHistory: entries are unchecked and a plain Map
     * is not accepted.
     */
    t_2 initiateJuspay(HashMap params);

    /**
     * Five String arguments in fixed order, mobileNumber first and bingeToken last.
     */
    t_2 initiateRecharge(String mobileNumber, String planId, String orderId, String action, String bingeToken);

    t_2 fetchPage(String id, int page, int size);

    t_2 getById(String id);

    t_2 getWithFlag(String first, String second, String third, String fourth, boolean flag);

    /**
     * The request comes first, followed by four positional Strings.
     */
    t_2 redeemApple(AppleRedemptionRequest appleRedemptionRequest, String first, String second, String third, String fourth);

    Object fetchTaRails(TARequest taRequest, Continuation continuation);

    t_2 fetchBySevenFields(String first, String second, String third, String fourth, String fifth, String sixth, String seventh);

    t_2 lionsgateAnalytics(LionsgateAnalyticsBody body);

    t_2 logout(String token);

    t_2 toggleFavouriteWithPack(ToggleFavouriteRequest toggleFavouriteRequest, PelteRel pelteRel);

    t_2 loadSlots(SlotsRequest slotsRequest);

    t_2 migrateUser();

    t_2 modifyPack(AddPackRequest addPackRequest, Map headers);

    t_2 postParams(HashMap params);

    Object fetchContinueWatching(CWRequest cwRequest, Continuation continuation);

    t_2 setFlagForId(boolean flag, String id);

    t_2 loadDetail(DetailRequest detailRequest);

    /**
     * flag is a boxed Boolean and may be null; the primitive-flag calls elsewhere cannot receive
     * null.
     */
    t_2 queryWithFlag(String id, Boolean flag, String first, String second);

    t_2 fetchByThreeFields(String first, String second, String third);

    t_2 packValidate(String first, String second);

    t_2 payByDTHBalance(PayByDTHBalanceRequest payByDTHBalanceRequest);

    /**
     * The body precedes url, the reverse of hitEpiconAnalytics and hitGenericCW. Keep this order
     * when calling.
     */
    t_2 planetMarathiAnalytics(PlanetMarathiAnalyticsRequest planetMarathiAnalyticsRequest, String url);

    t_2 proratedBalance(ProRatedBalanceRequest proRatedBalanceRequest);

    t_2 fetchWatchStatus(WatchRequest watchRequest);

    t_2 loadTaContent(TARequest taRequest);

    t_2 verifyParentalPin(ParentalPinRequest parentalPinRequest);

    t_2 fetchEpisodes(EpisodeRequest episodeRequest);

    t_2 removeDeviceList(DeviceRemovalRequest deviceRemovalRequest);

    t_2 removeDeviceListForSwitchAccount(DeviceRemovalRequest deviceRemovalRequest, String token);

    t_2 requestSubscriptionCancellation(SubscriptionCancellationRequest subscriptionCancellationRequest);

    t_2 requestSubscriptionRevokeCancellation(String id);

    Object revokeCancellation(CancellationRevokeRequest cancellationRevokeRequest, Continuation continuation);

    Object fetchByIdAndTokenAsync(String id, String token, Continuation continuation);

    Object updateWatchlistAsync(WatchRequest watchRequest, boolean flag, Continuation continuation);

    t_2 saveParentalPin(ParentalPinRequest parentalPinRequest, String token);

    t_2 setAppRatingEligibility(SetAppRatingRequest setAppRatingRequest);

    t_2 shemarooMeAnalytics(PlaybackAnalyticsRequest body);

    t_2 switchAccount(String first, String second, String third, String fourth);

    t_2 switchAccountAtv(String id);

    t_2 updateByIdAndToken(String id, String token);

    t_2 checkById(String id);

    Object trackDeviceLastActivity(String first, String second, Continuation continuation);

    Object loadByIdAndTokenAsync(String id, String token, Continuation continuation);

    /**
     * type comes before page here. queryPage takes the same kinds of arguments with type after
     * size.
     */
    t_2 getPage(String id, String type, int page, int size, String token);

    t_2 updateAgeRating(UpdateAgeRatingRequest updateAgeRatingRequest);

    t_2 updateEmail(UpdateEmailRequest updateEmailRequest);

    t_2 updateEmailAndName(UpdateEmailRequest updateEmailRequest, String token);

    /**
     * flag is a boxed Boolean, so null is a possible value distinct from true and false.
     */
    Object fetchWithFlagAsync(String first, String second, String third, Boolean flag, Continuation continuation);

    t_2 fetchTrailer(TrailerRequest trailerRequest, boolean flag);

    t_2 validateContentRating(ValidateContentRatingRequest validateContentRatingRequest);

    t_2 validateOtpGuestLogin(ValidateOtpGuestLoginRequest validateOtpGuestLoginRequest);

    Object validateQrLogin(String first, String second, String third, String fourth, String fifth, String sixth, Continuation continuation);

    /**
     * The boolean sits between second and third, and count is a primitive int at the end.
     */
    Object loadWithFlagAsync(String first, String second, boolean flag, String third, int count, Continuation continuation);

    /**
     * type follows size here, unlike getPage, where it precedes page. Same-typed neighbours make a
     * mix-up compile silently.
     */
    t_2 queryPage(String id, int page, int size, String type, String token);

    Object fetchWatchStatusAsync(WatchRequest watchRequest, Continuation continuation);

    /**
     * Takes a page but no size, unlike the other paged calls.
     */
    Object fetchPageAsync(String id, String type, int page, Continuation continuation);

    t_2 requestByIdAndToken(String id, String token);
}
