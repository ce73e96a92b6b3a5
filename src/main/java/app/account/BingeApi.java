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

import kotlin.coroutines.Continuation;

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
    Single searchEpisodes(EpisodeSearchRequest episodeSearchRequest);

    Single fetchByIdAndToken(String id, String token);

    Single fetchList();

    Single getByIdAndToken(String id, String token);

    /**
     * page and refresh are boxed types and may be null, unlike the primitive int paging in
     * loadPage and fetchPage.
     */
    Object fetchPagedById(String id, Integer page, Boolean refresh, String type, String token, Continuation continuation);

    Single updateContinueWatching(CWRequest cwRequest);

    Single fetchByFiveFields(String first, String second, String third, String fourth, String fifth);

    Single uploadFile(MultipartBody.Part file, String id, String token);

    Single fetchById(String id);

    Single fetchContentByIdAndType(ContentIdAndTypeRequest contentIdAndTypeRequest);

    Single loadByIdAndToken(String id, String token);

    Single loadById(String id);

    Single fetchHoichoiData(HoichoiRequest hoichoiRequest);

    /**
     * Thirteen positional arguments with the boolean placed between ninth and tenth. A shift on
     * either side of the flag still compiles, because all the neighbours are String.
     */
    Single submitFullForm(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, boolean flag,
            String tenth, Map params, String eleventh);

    Single saveLanguage(SaveLanguageBody saveLanguageBody, String token, boolean flag);

    Single downloadInvoice(InvoiceDownloadRequest invoiceDownloadRequest, String token);

    Single toggleFavourite(ToggleFavouriteRequest toggleFavouriteRequest, String token);

    Single search(SearchRequest searchRequest);

    Object fetchTaContent(TARequest taRequest, Continuation continuation);

    Single fetchByFourFields(String first, String second, String third, String fourth);

    Single fetchWithFlag(String first, String second, String third, String fourth, boolean flag, String fifth);

    Single fetchSeries(SeriesRequest seriesRequest);

    Single loadWithFlag(String first, String second, String third, String fourth, boolean flag, String fifth, String sixth);

    Object recoverPrimeAccount(PrimeAccountRecoveryRequest primeAccountRecoveryRequest, Continuation continuation);

    Single queryByIdAndToken(String id, String token);

    Single fetchPiPageVerbiage(PiPageVerbiageRequest piPageVerbiageRequest);

    Single checkWithFlag(String first, String second, String third, boolean flag);

    Single fetchSlots(SlotsRequest slotsRequest);

    /**
     * headers is a raw Map, so its key and value types are not checked at compile time. modifyPack
     * takes the same request and header shape.
     */
    Single addPack(AddPackRequest addPackRequest, Map headers);

    Object appLaunchCounterForBingeList(boolean flag, String id, Continuation continuation);

    Single loadList();

    Single checkByIdAndToken(String id, String token);

    Object sendTrackingPixel(TrackingPixelRequest trackingPixelRequest, Continuation continuation);

    Single fetchDetail(DetailRequest detailRequest);

    Single callWorkOrderFS(String id, WorkOrderRequest workOrderRequest);

    /**
     * token comes before the request here, while downloadInvoice, toggleFavourite, saveParentalPin
     * and removeDeviceListForSwitchAccount take it after.
     */
    Single changePassword(String token, ChangePasswordRequest changePasswordRequest);

    Single changeSetting(String key, String value);

    Single checkForGuestUserPlaybackEligibility();

    Single checkManagedAppEligibility();

    Single contentPlaybackExpiry(String contentId);

    Single createBingeAccount(String token);

    /**
     * A raw HashMap: callers must pass a HashMap instance, and its entries are not type-checked.
     */
    Object createCampaign(HashMap params, Continuation continuation);

    Single createNewBingeMobileUser(NewBingeUserRequest newBingeUserRequest);

    Object fetchByIdAsync(String id, Continuation continuation);

    Single postMapWithFlag(Map params, boolean flag);

    Single getList();

    Object loadPage(String id, int page, int size, Continuation continuation);

    Single editAliasName(String id, String aliasName);

    Single fetchProfile(FetchProfileRequest fetchProfileRequest);

    Single fetchBySixFields(String first, String second, String third, String fourth, String fifth, String sixth);

    Single fetchBalance(WalletBalanceRequest walletBalanceRequest);

    Single fetchBoxsetDetails(String id);

    Single fetchCampaign(String id);

    Single fetchCategories();

    Single fetchEligiblepackForNonLoggedIn();

    Single fetchLionsGateToken(LionsgateRequest lionsgateRequest);

    Single fetchMarketingResponse();

    Single fetchMixpanelUniqueId(String id);

    Object fetchOrAckGlobalConfig(String id, Continuation continuation);

    Object fetchPackVerbiages(String first, String second, String third, Continuation continuation);

    Single fetchPaymentStatus(PaymentStatusRequest paymentStatusRequest);

    Single fetchPubnubHistory(HashMap params);

    Object fetchQRCodeLoginDetails(String id, Continuation continuation);

    Object fetchUserAnalyticsData(String first, String second, String third, String fourth, String fifth, Continuation continuation);

    Single fetchUserPreferredLanguage(preferredLanguageBody body);

    Single fetchZee5Tag();

    Single freemiumRequestSubscriptionCancellation(FreemiumSubscriptionCancellationRequest freemiumSubscriptionCancellationRequest);

    Single updateWatchlist(WatchRequest watchRequest, boolean flag);

    Single checkContentByIdAndType(ContentIdAndTypeRequest contentIdAndTypeRequest);

    Single generateControlToken(ControlRequest controlRequest, String first, String second);

    Single generateOtpGuestLogin(String first, String second);

    Single generateDaltalinToken();

    Single getAgeRatings();

    Single getAppRatingEligibility(GetAppRatingRequest getAppRatingRequest);

    Single getAppleMusicActivateEntitlement(AppleMusicRedemptionRequest appleMusicRedemptionRequest, String token);

    Object getApplePrimeEntitlementStatus(String first, String second, String third, Continuation continuation);

    Object getChipEditorialContentList(String first, String second, Continuation continuation);

    Single getConfig();

    Single getDeviceList(String userId, boolean refresh);

    /**
     * refresh is a boxed Boolean and may be null, unlike the primitive refresh in getDeviceList.
     */
    Single getLiveChannelContentDetails(String channelId, String bingeToken, Boolean refresh);

    /**
     * Seven String parameters in fixed order, from authorization first to scopes last. Exchanging
     * any two compiles without error.
     */
    Single getManagedAppRefreshToken(String authorization, String clientId, String clientSecret, String refreshToken, String grantType, String assertion, String scopes);

    Single getPreviouslyUsedMobileNumbers();

    Object getPrimeEntitlementStatus(String first, String second, Continuation continuation);

    /**
     * page and size are primitive ints here, so they cannot be null.
     */
    Object getRelatedContents(String first, String second, String third, int page, int size, Continuation continuation);

    Single getSearchSuggestions(String query);

    Single getShemarooUrlData(String shemarooId);

    Single getTransactionHistory(TransactionHistoryRequest getTransactionHistoryRequest);

    Single getVootKidsPlaybackData(VootRequest vootRequest);

    Single getVootPlaybackData(VootRequest vootRequest);

    Single hamburger(TABestOfAppRequest tABestOfAppRequest);

    Single hamburger2(String id, boolean flag);

    /**
     * The target url is an argument, given before the body. planetMarathiAnalytics uses the
     * reverse order.
     */
    Single hitEpiconAnalytics(String url, PartnerContentAnalyticsRequest body);

    Object hitGenericCW(String url, CWRequestGeneric cWRequestGeneric, Continuation continuation);

    Single home(String showId, String deviceId);

    /**
     * Takes the same CWRequest type as updateContinueWatching and the suspending
     * fetchContinueWatching. Choose the call by name, not by argument type.
     */
    Single syncContinueWatching(CWRequest cwRequest);

    /**
     * A raw HashMap, like postParams and fetchPubnubHistory: entries are unchecked and a plain Map
     * is not accepted.
     */
    Single initiateJuspay(HashMap params);

    /**
     * Five String arguments in fixed order, mobileNumber first and bingeToken last.
     */
    Single initiateRecharge(String mobileNumber, String planId, String orderId, String action, String bingeToken);

    Single fetchPage(String id, int page, int size);

    Single getById(String id);

    Single getWithFlag(String first, String second, String third, String fourth, boolean flag);

    /**
     * The request comes first, followed by four positional Strings.
     */
    Single redeemApple(AppleRedemptionRequest appleRedemptionRequest, String first, String second, String third, String fourth);

    Object fetchTaRails(TARequest taRequest, Continuation continuation);

    Single fetchBySevenFields(String first, String second, String third, String fourth, String fifth, String sixth, String seventh);

    Single lionsgateAnalytics(LionsgateAnalyticsBody body);

    Single logout(String token);

    Single toggleFavouriteWithPack(ToggleFavouriteRequest toggleFavouriteRequest, PelteRel pelteRel);

    Single loadSlots(SlotsRequest slotsRequest);

    Single migrateUser();

    Single modifyPack(AddPackRequest addPackRequest, Map headers);

    Single postParams(HashMap params);

    Object fetchContinueWatching(CWRequest cwRequest, Continuation continuation);

    Single setFlagForId(boolean flag, String id);

    Single loadDetail(DetailRequest detailRequest);

    /**
     * flag is a boxed Boolean and may be null; the primitive-flag calls elsewhere cannot receive
     * null.
     */
    Single queryWithFlag(String id, Boolean flag, String first, String second);

    Single fetchByThreeFields(String first, String second, String third);

    Single packValidate(String first, String second);

    Single payByDTHBalance(PayByDTHBalanceRequest payByDTHBalanceRequest);

    /**
     * The body precedes url, the reverse of hitEpiconAnalytics and hitGenericCW. Keep this order
     * when calling.
     */
    Single planetMarathiAnalytics(PlanetMarathiAnalyticsRequest planetMarathiAnalyticsRequest, String url);

    Single proratedBalance(ProRatedBalanceRequest proRatedBalanceRequest);

    Single fetchWatchStatus(WatchRequest watchRequest);

    Single loadTaContent(TARequest taRequest);

    Single verifyParentalPin(ParentalPinRequest parentalPinRequest);

    Single fetchEpisodes(EpisodeRequest episodeRequest);

    Single removeDeviceList(DeviceRemovalRequest deviceRemovalRequest);

    Single removeDeviceListForSwitchAccount(DeviceRemovalRequest deviceRemovalRequest, String token);

    Single requestSubscriptionCancellation(SubscriptionCancellationRequest subscriptionCancellationRequest);

    Single requestSubscriptionRevokeCancellation(String id);

    Object revokeCancellation(CancellationRevokeRequest cancellationRevokeRequest, Continuation continuation);

    Object fetchByIdAndTokenAsync(String id, String token, Continuation continuation);

    Object updateWatchlistAsync(WatchRequest watchRequest, boolean flag, Continuation continuation);

    Single saveParentalPin(ParentalPinRequest parentalPinRequest, String token);

    Single setAppRatingEligibility(SetAppRatingRequest setAppRatingRequest);

    Single shemarooMeAnalytics(PlaybackAnalyticsRequest body);

    Single switchAccount(String first, String second, String third, String fourth);

    Single switchAccountAtv(String id);

    Single updateByIdAndToken(String id, String token);

    Single checkById(String id);

    Object trackDeviceLastActivity(String first, String second, Continuation continuation);

    Object loadByIdAndTokenAsync(String id, String token, Continuation continuation);

    /**
     * type comes before page here. queryPage takes the same kinds of arguments with type after
     * size.
     */
    Single getPage(String id, String type, int page, int size, String token);

    Single updateAgeRating(UpdateAgeRatingRequest updateAgeRatingRequest);

    Single updateEmail(UpdateEmailRequest updateEmailRequest);

    Single updateEmailAndName(UpdateEmailRequest updateEmailRequest, String token);

    /**
     * flag is a boxed Boolean, so null is a possible value distinct from true and false.
     */
    Object fetchWithFlagAsync(String first, String second, String third, Boolean flag, Continuation continuation);

    Single fetchTrailer(TrailerRequest trailerRequest, boolean flag);

    Single validateContentRating(ValidateContentRatingRequest validateContentRatingRequest);

    Single validateOtpGuestLogin(ValidateOtpGuestLoginRequest validateOtpGuestLoginRequest);

    Object validateQrLogin(String first, String second, String third, String fourth, String fifth, String sixth, Continuation continuation);

    /**
     * The boolean sits between second and third, and count is a primitive int at the end.
     */
    Object loadWithFlagAsync(String first, String second, boolean flag, String third, int count, Continuation continuation);

    /**
     * type follows size here, unlike getPage, where it precedes page. Same-typed neighbours make a
     * mix-up compile silently.
     */
    Single queryPage(String id, int page, int size, String type, String token);

    Object fetchWatchStatusAsync(WatchRequest watchRequest, Continuation continuation);

    /**
     * Takes a page but no size, unlike the other paged calls.
     */
    Object fetchPageAsync(String id, String type, int page, Continuation continuation);

    Single requestByIdAndToken(String id, String token);
}
