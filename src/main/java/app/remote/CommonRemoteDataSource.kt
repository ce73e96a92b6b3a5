/*
 * Wraps one BingeApi instance and gives the app a single place to reach its endpoints, with most
 * methods calling exactly one API member and returning its result unchanged. A few add their own
 * logic: fetchEditorialRailData and fetchSearchLanding pick an endpoint path from a flag,
 * initiateRecharge picks between two recharge calls, createCampaign turns a deep link into a
 * header map, initiateJuspayPayment converts map keys to strings, and fetchChannelShows unpacks
 * its request into separate arguments. Many methods are second names for the same API member,
 * often with nullable parameters. The only state is the injected API and a log tag, and no method
 * here depends on another having been called first. Suspend methods must be called from a
 * coroutine; the rest return the API's result directly.
 */
package app.remote

import android.net.Uri
import app.account.BingeApi
import app.ads2.TrackingPixelRequest
import app.lionsgate.LionsgateAnalyticsBody
import app.network.ApiResult
import app.playback.PlaybackAnalyticsRequest
import app.util.logVerbose
import app.util.logWarning
import com.torlalin.binge.data.networking.models.requests.AddPackRequest
import com.torlalin.binge.data.networking.models.requests.AppleMusicRedemptionRequest
import com.torlalin.binge.data.networking.models.requests.AppleRedemptionRequest
import com.torlalin.binge.data.networking.models.requests.CWRequest
import com.torlalin.binge.data.networking.models.requests.CWRequestGeneric
import com.torlalin.binge.data.networking.models.requests.CancellationRevokeRequest
import com.torlalin.binge.data.networking.models.requests.ChangePasswordRequest
import com.torlalin.binge.data.networking.models.requests.ChannelShowsListRequest
import com.torlalin.binge.data.networking.models.requests.ContentIdAndTypeRequest
import com.torlalin.binge.data.networking.models.requests.ControlRequest
import com.torlalin.binge.data.networking.models.requests.DetailRequest
import com.torlalin.binge.data.networking.models.requests.DeviceRemovalRequest
import com.torlalin.binge.data.networking.models.requests.EpisodeRequest
import com.torlalin.binge.data.networking.models.requests.EpisodeSearchRequest
import com.torlalin.binge.data.networking.models.requests.FetchProfileRequest
import com.torlalin.binge.data.networking.models.requests.FreemiumSubscriptionCancellationRequest
import com.torlalin.binge.data.networking.models.requests.GetAppRatingRequest
import com.torlalin.binge.data.networking.models.requests.HoichoiRequest
import com.torlalin.binge.data.networking.models.requests.InvoiceDownloadRequest
import com.torlalin.binge.data.networking.models.requests.LionsgateRequest
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.requests.ParentalPinRequest
import com.torlalin.binge.data.networking.models.requests.PartnerContentAnalyticsRequest
import com.torlalin.binge.data.networking.models.requests.PayByDTHBalanceRequest
import com.torlalin.binge.data.networking.models.requests.PaymentStatusRequest
import com.torlalin.binge.data.networking.models.requests.PiPageVerbiageRequest
import com.torlalin.binge.data.networking.models.requests.PlanetMarathiAnalyticsRequest
import com.torlalin.binge.data.networking.models.requests.ProRatedBalanceRequest
import com.torlalin.binge.data.networking.models.requests.SearchRequest
import com.torlalin.binge.data.networking.models.requests.SeriesRequest
import com.torlalin.binge.data.networking.models.requests.SetAppRatingRequest
import com.torlalin.binge.data.networking.models.requests.SlotsRequest
import com.torlalin.binge.data.networking.models.requests.SubscriptionCancellationRequest
import com.torlalin.binge.data.networking.models.requests.TABestOfAppRequest
import com.torlalin.binge.data.networking.models.requests.TARequest
import com.torlalin.binge.data.networking.models.requests.ToggleFavouriteRequest
import com.torlalin.binge.data.networking.models.requests.TrailerRequest
import com.torlalin.binge.data.networking.models.requests.TransactionHistoryRequest
import com.torlalin.binge.data.networking.models.requests.UpdateAgeRatingRequest
import com.torlalin.binge.data.networking.models.requests.UpdateEmailRequest
import com.torlalin.binge.data.networking.models.requests.ValidateContentRatingRequest
import com.torlalin.binge.data.networking.models.requests.ValidateOtpGuestLoginRequest
import com.torlalin.binge.data.networking.models.requests.WalletBalanceRequest
import com.torlalin.binge.data.networking.models.requests.WatchRequest
import com.torlalin.binge.data.networking.models.requests.WorkOrderRequest
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PrimeAccountRecoveryRequest
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model.preferredLanguageBody
import com.torlalin.binge.voot.model.VootRequest
import okhttp3.MultipartBody
import profile.language.SaveLanguageBody

/**
 * Thin pass-through to BingeApi. Only fetchEditorialRailData, fetchSearchLanding, initiateRecharge,
 * createCampaign and initiateJuspayPayment add any logic. Every other method forwards its arguments unchanged and
 * returns whatever the API returns. No null checks, retries or error mapping are done here, so
 * nullable requests reach the API as null.
 */
open class CommonRemoteDataSource(private val commonRepository: BingeApi) {

    /**
     * Read from the runtime class, so an instance of a subclass logs under the subclass's simple
     * name. Only createCampaign uses it.
     */
    private val tag = this::class.java.simpleName

    /**
     * Sends the request to fetchTaHeroBanner. fetchTaContent and fetchTaDetails take the same
     * request type but call other members.
     */
    fun fetchTA(parameter: TARequest) = commonRepository.fetchTaHeroBanner(parameter)

    /**
     * Continue-watching data goes through three different API members here: this one uses
     * getContinueWatchingDataNew, submitCw uses getContinueWatchingData, and fetchCw uses
     * getContinueWatchingList.
     */
    fun fetchContinueWatching(cwRequest: CWRequest) = commonRepository.getContinueWatchingDataNew(cwRequest)

    /**
     * fetchProratedBalance further down makes the identical call.
     */
    fun proratedBalance(proRatedBalanceRequest: ProRatedBalanceRequest) =
        commonRepository.proratedBalance(proRatedBalanceRequest)

    /**
     * Suspends. A null request is sent to getTARecommendations as null.
     */
    suspend fun fetchTaContent(request: TARequest?) = commonRepository.getTARecommendations(request)

    /**
     * Unpacks the request into separate values for fetchLiveChannelStream, so a new field on
     * ChannelShowsListRequest is not sent unless added here.
     */
    fun fetchChannelShows(channelShowsListRequest: ChannelShowsListRequest) =
        commonRepository.fetchLiveChannelStream(
            channelShowsListRequest.channelId,
            channelShowsListRequest.limit,
            channelShowsListRequest.offset,
            channelShowsListRequest.platform,
            channelShowsListRequest.deviceType
        )

    /**
     * checkUserStatus also calls refreshAccount, with nullable arguments.
     */
    fun fetchAccountDetails(baId: String, dthStatus: String) =
        commonRepository.refreshAccount(baId, dthStatus)

    /**
     * The account id goes first and the work-order body second, in the order callWorkOrderFS
     * declares.
     */
    fun submitWorkOrder(baid: String, workOrderRequest: WorkOrderRequest) =
        commonRepository.callWorkOrderFS(baid, workOrderRequest)

    /**
     * getPlaybackDetails has the same two-string shape but calls getPlanetMarathiPlayUrl, so the
     * two are not interchangeable.
     */
    fun fetchContentInfo(contenId: String, contentType: String) =
        commonRepository.getChaupalUrlData(contenId, contentType)

    /**
     * Calls removeAllDevices with the sid. deregisterDevice makes the same call and accepts a
     * nullable sid.
     */
    fun refreshSession(sid: String) = commonRepository.removeAllDevices(sid)

    /**
     * Calls generateAid with no arguments. generateAnonymousId makes the same call.
     */
    fun fetchHomeFeed() = commonRepository.generateAid()

    /**
     * Suspends. Both ids are nullable and are forwarded even when null.
     */
    suspend fun getChipEditorialContentList(chipId: String?, chipType: String?) =
        commonRepository.getChipEditorialContentList(chipId, chipType)

    /**
     * Sends the content id and type to fetchLastWatchEpisodes.
     */
    fun fetchContentStatus(request: ContentIdAndTypeRequest) = commonRepository.fetchLastWatchEpisodes(request)

    /**
     * getWalletBalance makes the same fetchBalance call.
     */
    fun fetchWalletBalance(walletBalanceRequest: WalletBalanceRequest) =
        commonRepository.fetchBalance(walletBalanceRequest)

    /**
     * The mobile number and TV flag go through by position. fetchDeviceList calls the same member
     * with a nullable id.
     */
    fun getDeviceList(rmn: String, isTv: Boolean) = commonRepository.getDeviceList(rmn, isTv)

    /**
     * removeDevices makes the same removeDeviceList call.
     */
    fun removeDeviceList(request: DeviceRemovalRequest) = commonRepository.removeDeviceList(request)

    /**
     * Suspends. Passes the caller's url and postData straight to fetchUserSessions, so this class
     * adds nothing to the url.
     */
    suspend fun fetchItems(url: String?, postData: String?) = commonRepository.fetchUserSessions(url, postData)

    /**
     * Calls getEpisodeSearchResponse with the request as given.
     */
    fun searchEpisodes(episodeSearchRequest: EpisodeSearchRequest) =
        commonRepository.getEpisodeSearchResponse(episodeSearchRequest)

    /**
     * The target DTH status is the second argument of removeDeviceListForSwitchAccount.
     * removeDevicesForUser calls the same member with a nullable status.
     */
    fun removeDeviceListForSideMenu(request: DeviceRemovalRequest, targetDthStatus: String) =
        commonRepository.removeDeviceListForSwitchAccount(request, targetDthStatus)

    /**
     * Calls fetchBoxsetDetails with the VOD id.
     */
    fun fetchBoxsetDetails(vodId: String) = commonRepository.fetchBoxsetDetails(vodId)

    /**
     * Calls fetchFreemiumEligibility with three strings by position. fetchAccountStatus,
     * fetchCurrentSubscription, fetchCurrentSubscriptionStatus and getCurrentSubscription call the
     * same member under other parameter names.
     */
    fun fetchFreemiumStatus(baId: String, accountId: String, freemiumUserType: String) =
        commonRepository.fetchFreemiumEligibility(baId, accountId, freemiumUserType)

    /**
     * Calls removeImage with the sid first and the profile id second.
     */
    fun removeProfile(sid: String, profileId: String) = commonRepository.removeImage(sid, profileId)

    /**
     * Calls fetchCampaign with only the account id. createCampaign below uses a different API
     * member and a header map.
     */
    fun fetchCampaign(baId: String) = commonRepository.fetchCampaign(baId)

    /**
     * Calls fetchSubscriberAddress and takes no arguments.
     */
    fun getGenres() = commonRepository.fetchSubscriberAddress()

    /**
     * freemiumRequestSubscriptionCancellation near the end takes a different request type and
     * calls a different member.
     */
    fun requestSubscriptionCancellation(subscriptionCreationRequest: SubscriptionCancellationRequest) =
        commonRepository.requestSubscriptionCancellation(subscriptionCreationRequest)

    /**
     * fetchLeftMenu makes the same fetchCategories call.
     */
    fun fetchCategories() = commonRepository.fetchCategories()

    /**
     * Calls getHoichoiPlaybackData with the request unchanged.
     */
    fun fetchHoichoiContent(request: HoichoiRequest) = commonRepository.getHoichoiPlaybackData(request)

    /**
     * Takes only the account id. revokeCancellation below sends a full CancellationRevokeRequest
     * to another member.
     */
    fun requestSubscriptionRevokeCancellation(baId: String) =
        commonRepository.requestSubscriptionRevokeCancellation(baId)

    // The public ("pub") rail path is used unless isLoggedIn is true
    suspend fun fetchEditorialRailData(
        railId: String?,
        page: Int?,
        isLoggedIn: Boolean? = null,
        profileId: String? = null
    ) = if (isLoggedIn == true) {
        // Reached only when isLoggedIn is exactly true. The path is the same as the other branch
        // except that it has no "pub" segment.
        commonRepository.getRailDataWithFilter(railId, page, isLoggedIn, profileId, "homescreen-client/api/v3/rail")
    } else {
        // Covers both false and null, including the default, because a Boolean? compared with ==
        // true fails for null. isLoggedIn is still forwarded as it is. For example, a call with no
        // flag sends null plus the pub path.
        commonRepository.getRailDataWithFilter(railId, page, isLoggedIn, profileId, "homescreen-client/pub/api/v3/rail")
    }

    /**
     * Calls initiateIntent with the intent string.
     */
    fun fetchByIntent(intent: String) = commonRepository.initiateIntent(intent)

    /**
     * Suspends. A null request is passed to the API as null.
     */
    suspend fun revokeCancellation(request: CancellationRevokeRequest?) =
        commonRepository.revokeCancellation(request)

    /**
     * Calls removeFromBingeList with the content id and type.
     */
    fun fetchContentAvailability(request: ContentIdAndTypeRequest) =
        commonRepository.removeFromBingeList(request)

    /**
     * The body, the nullable profile id and the TV flag go through by position.
     */
    fun saveLanguages(saveLanguagesBody: SaveLanguageBody, profileId: String?, isTv: Boolean) =
        commonRepository.saveLanguages(saveLanguagesBody, profileId, isTv)

    /**
     * fetchSubscriptionPlans(baId, subscriptionType) makes the same fetchEligiblePack call.
     */
    fun fetchEligiblePacks(baId: String, subscriptionType: String) =
        commonRepository.fetchEligiblePack(baId, subscriptionType)

    /**
     * packList and override may be null and are forwarded as null.
     */
    fun getLiveChannelContentDetails(contentId: String, packList: String?, override: Boolean?) =
        commonRepository.getLiveChannelContentDetails(contentId, packList, override)

    /**
     * The auth token travels as its own argument next to the request. verifyParentalPin sends only
     * the request, to validateParentalPin.
     */
    fun saveParentalPin(parentalPinRequest: ParentalPinRequest, authToken: String) =
        commonRepository.saveParentalPin(parentalPinRequest, authToken)

    /**
     * fetchAnonymousEligiblePacks makes the same call.
     */
    fun fetchEligiblePacksForGuest() = commonRepository.fetchEligiblepackForNonLoggedIn()

    /**
     * Seven strings reach getManagedAppRefreshToken by position, so their order here must match
     * the API's. fetchJourneyToken makes the same call with nullable types.
     */
    fun fetchManagedAppRefreshToken(
        baid: String,
        currentJourneyRef: String,
        currentJourneyRefKey: String,
        mixpanelId: String,
        cartId: String,
        appsFlyerId: String,
        appVersionName: String
    ) = commonRepository.getManagedAppRefreshToken(
        baid,
        currentJourneyRef,
        currentJourneyRefKey,
        mixpanelId,
        cartId,
        appsFlyerId,
        appVersionName
    )

    /**
     * Suspends. Sends these four values to sendTransactionIdOfGooglePlayBilling.
     * sendGooglePlayTransactionId fills the same four slots with a transaction id, pack id, cart
     * id and a recurring flag.
     */
    suspend fun sendUserActivity(baId: String?, profileId: String?, deviceId: String?, isTv: Boolean?) =
        commonRepository.sendTransactionIdOfGooglePlayBilling(baId, profileId, deviceId, isTv)

    /**
     * isTv defaults to false. This non-suspend method calls fetchFavouritesList, while the suspend
     * fetchGameFavsOrCwNew calls the API member named fetchGameFavsOrCw.
     */
    fun fetchGameFavsOrCw(request: WatchRequest, isTv: Boolean = false) =
        commonRepository.fetchFavouritesList(request, isTv)

    /**
     * Has the same seven parameters in the same order as fetchManagedAppRefreshToken but calls
     * fetchManagedAppSummaryUrl.
     */
    fun fetchManagedAppAccessToken(
        baid: String,
        currentJourneyRef: String,
        currentJourneyRefKey: String,
        mixpanelId: String,
        cartId: String,
        appsFlyerId: String,
        appVersionName: String
    ) = commonRepository.fetchManagedAppSummaryUrl(
        baid,
        currentJourneyRef,
        currentJourneyRefKey,
        mixpanelId,
        cartId,
        appsFlyerId,
        appVersionName
    )

    /**
     * getAppRatingEligibility near the end reads the setting, using a different request type.
     */
    fun setAppRatingEligibility(requestBody: SetAppRatingRequest) =
        commonRepository.setAppRatingEligibility(requestBody)

    /**
     * Asks for the managed-app access info. The thirteen parameters go across by position, so
     * reordering here or in the API must be done in both places.
     */
    fun fetchWithHeaders(
        baid: String,
        currentJourneyRef: String?,
        currentJourneyRefKey: String?,
        mixpanelId: String,
        source: String,
        rmn: String,
        origin: String,
        appsFlyerId: String,
        appVersionName: String,
        isTv: Boolean,
        cartId: String?,
        additionalHeaders: Map<String, String>,
        context: String?
    ) = commonRepository.fetchAccessInfo(
        baid,
        currentJourneyRef,
        currentJourneyRefKey,
        mixpanelId,
        source,
        rmn,
        origin,
        appsFlyerId,
        appVersionName,
        isTv,
        cartId,
        additionalHeaders,
        context
    )

    /**
     * Calls shemarooMeAnalytics with the playback analytics body.
     */
    fun sendShemarooAnalytics(body: PlaybackAnalyticsRequest) = commonRepository.shemarooMeAnalytics(body)

    /**
     * Suspends. Accepts a null request, unlike the non-suspend fetchGameFavsOrCw above.
     */
    suspend fun fetchGameFavsOrCwNew(request: WatchRequest?, isTv: Boolean = false) =
        commonRepository.fetchGameFavsOrCw(request, isTv)

    /**
     * Calls fetchPiPageCtaVerbiages with the request.
     */
    fun fetchPiPageVerbiage(piPageVerbiageRequest: PiPageVerbiageRequest) =
        commonRepository.fetchPiPageCtaVerbiages(piPageVerbiageRequest)

    /**
     * This four-argument overload calls switchAccount. The one-argument switchAccount near the end
     * calls switchAccountAtv instead, and Kotlin picks between them by argument count.
     */
    fun switchAccount(baId: String, sid: String?, targetBaId: String, targetSid: String?) =
        commonRepository.switchAccount(baId, sid, targetBaId, targetSid)

    /**
     * Calls getPlanetMarathiPlayUrl with the content id and type.
     */
    fun getPlaybackDetails(contenId: String, contentType: String) =
        commonRepository.getPlanetMarathiPlayUrl(contenId, contentType)

    /**
     * Calls switchAccountAtv with the session id alone.
     */
    fun switchAccountAtv(sId: String) = commonRepository.switchAccountAtv(sId)

    /**
     * isTv defaults to false and rmn has a default, so callers may pass only the first four
     * values. contentId is nullable.
     */
    fun fetchGenericPartnerDRMAPI(
        contentId: String?,
        provider: String,
        contentTypeId: String,
        contentType: String,
        isTv: Boolean = false,
        rmn: String = ""
    ) = commonRepository.fetchPartnerDeeplink(contentId, provider, contentTypeId, contentType, isTv, rmn)

    /**
     * Calls getPlansByType with the flag first and the type second.
     */
    fun getPreferences(isTv: Boolean, type: String) = commonRepository.getPlansByType(isTv, type)

    /**
     * The reference id is passed after the request.
     */
    fun toggleFavourite(toggleFavouriteRequest: ToggleFavouriteRequest, referenceId: String) =
        commonRepository.toggleFavourite(toggleFavouriteRequest, referenceId)

    /**
     * fetchPreviouslyUsedMobileNumbers and fetchPreviouslyUsedNumbers make this same call.
     */
    fun getPreviouslyUsedMobileNumbers() = commonRepository.getPreviouslyUsedMobileNumbers()

    /**
     * Suspends. The device id comes first and the rmn second. updateDeviceId fills the second slot
     * with a sid.
     */
    suspend fun trackDeviceActivity(deviceId: String?, rmn: String?) =
        commonRepository.trackDeviceLastActivity(deviceId, rmn)

    /**
     * The request comes first and the account id second, as getInvoice takes them.
     */
    fun downloadInvoice(invoiceDownloadRequest: InvoiceDownloadRequest, baId: String) =
        commonRepository.getInvoice(invoiceDownloadRequest, baId)

    /**
     * Suspends. A null request is forwarded to callAccountRecoveryApi.
     */
    suspend fun recoverPrimeAccount(request: PrimeAccountRecoveryRequest?) =
        commonRepository.callAccountRecoveryApi(request)

    /**
     * Calls updateAgeRating with the request.
     */
    fun updateAgeRating(updateAgeRatingRequest: UpdateAgeRatingRequest) =
        commonRepository.updateAgeRating(updateAgeRatingRequest)

    /**
     * Calls fetchLastWatchDetails with a ToggleFavouriteRequest and the nullable PelteRel.
     */
    fun syncPelteRel(lastWatchRequest: ToggleFavouriteRequest, packs: PelteRel?) =
        commonRepository.fetchLastWatchDetails(lastWatchRequest, packs)

    /**
     * Suspends. fetchEntitlementDetails calls the same getPrimeEntitlementStatus member with an
     * access token and a profile id.
     */
    suspend fun fetchPrimeEntitlementStatus(ba: String?, rmn: String?) =
        commonRepository.getPrimeEntitlementStatus(ba, rmn)

    /**
     * updateEmailAndName takes the same request type plus a calledFrom string and calls another
     * member.
     */
    fun updateEmail(updateEmailRequest: UpdateEmailRequest) = commonRepository.updateEmail(updateEmailRequest)

    /**
     * Calls fetchLionsGateToken with the request.
     */
    fun fetchLionsGateToken(request: LionsgateRequest) = commonRepository.fetchLionsGateToken(request)

    /**
     * Suspends. Calls getPrimeNudgeStatus with the nullable account id.
     */
    suspend fun getProfileList(baId: String?) = commonRepository.getPrimeNudgeStatus(baId)

    /**
     * calledFrom goes through as the second argument.
     */
    fun updateEmailAndName(updateEmailRequest: UpdateEmailRequest, calledFrom: String) =
        commonRepository.updateEmailAndName(updateEmailRequest, calledFrom)

    /**
     * Takes no arguments.
     */
    fun fetchMarketingResponse() = commonRepository.fetchMarketingResponse()

    /**
     * Suspends. Calls fetchPrefLangGenre. The API member named getProfileDetails is reached
     * through fetchUserProfile instead.
     */
    suspend fun getProfileDetails(baId: String?, profileId: String?) =
        commonRepository.fetchPrefLangGenre(baId, profileId)

    /**
     * The caller builds the multipart image part. It is forwarded with the two ids.
     */
    fun uploadProfileImage(image: MultipartBody.Part, baId: String, profileId: String) =
        commonRepository.uploadImage(image, baId, profileId)

    /**
     * getMixpanelUniqueId makes the same call with a nullable reference id.
     */
    fun fetchMixpanelId(referenceId: String) = commonRepository.fetchMixpanelUniqueId(referenceId)

    /**
     * fetchSubscriberProfile makes the same call.
     */
    fun fetchUserProfile(request: FetchProfileRequest) = commonRepository.getProfileDetails(request)

    /**
     * Calls validateContentRating with the request.
     */
    fun validateContentRating(validateContentRatingRequest: ValidateContentRatingRequest) =
        commonRepository.validateContentRating(validateContentRatingRequest)

    /**
     * fetchEpisode makes the same fetchNextEpisode call.
     */
    fun fetchEpisodes(episodeRequest: EpisodeRequest) = commonRepository.fetchNextEpisode(episodeRequest)

    /**
     * Suspends. The three ids may be null, but the page number and page size are non-null Ints.
     */
    suspend fun fetchRelatedContents(
        firstLevelId: String?,
        secondLevelId: String?,
        contentName: String?,
        activePage: Int,
        seeAllPageSize: Int
    ) = commonRepository.getRelatedContents(
        firstLevelId,
        secondLevelId,
        contentName,
        activePage,
        seeAllPageSize
    )

    /**
     * validateGuestLoginOtp makes the same call.
     */
    fun validateOtpGuestLogin(validateOtpGuestLoginRequest: ValidateOtpGuestLoginRequest) =
        commonRepository.validateOtpGuestLogin(validateOtpGuestLoginRequest)

    /**
     * Suspends. A null device id is forwarded as null.
     */
    suspend fun fetchGlobalConfig(deviceId: String?) = commonRepository.fetchOrAckGlobalConfig(deviceId)

    /**
     * Chooses the path from isTv, not from login state, so both null and false select the pub
     * path. Both paths begin with "/" and carry platform=BINGE as a query, unlike the rail paths
     * above.
     */
    fun fetchSearchLanding(apiVersion: String?, isTv: Boolean?, rail: String?) =
        commonRepository.getSearchRails(
            apiVersion,
            isTv,
            rail,
            if (isTv == true) "/homescreen-client/api/v3/search/landing/?platform=BINGE" else "/homescreen-client/pub/api/v3/search/landing/?platform=BINGE"
        )

    /**
     * Unlike saveParentalPin, no auth token is passed.
     */
    fun verifyParentalPin(parentalPinRequest: ParentalPinRequest) =
        commonRepository.validateParentalPin(parentalPinRequest)

    /**
     * The five values reach addGameToFavOrCw in this order.
     */
    fun addFavourite(profileId: String, sid: String, contentId: String, contentType: String, isTv: Boolean) =
        commonRepository.addGameToFavOrCw(profileId, sid, contentId, contentType, isTv)

    /**
     * fetchLoginStatus calls the same fetchPackList member with a source and a subscriber id.
     */
    fun fetchStatusInfo(platform: String?, baId: String) = commonRepository.fetchPackList(platform, baId)

    /**
     * Calls getSearchSuggestions with the raw query string.
     */
    fun getSearchSuggestions(queryString: String) = commonRepository.getSearchSuggestions(queryString)

    /**
     * Suspends. Six nullable strings go to validateQrLogin by position. approveQrCodeLogin and
     * authorizeQrCode below call the same member.
     */
    suspend fun validateQrLogin(
        baid: String?,
        mobileNumber: String?,
        deviceInfo: String?,
        eventType: String?,
        logoutFromAll: String?,
        qrUrl: String?
    ) = commonRepository.validateQrLogin(baid, mobileNumber, deviceInfo, eventType, logoutFromAll, qrUrl)

    /**
     * The extra headers are passed beside the body. modifyPack has the same shape.
     */
    fun addPack(addPackRequest: AddPackRequest, additionalHeaders: Map<String, String>) =
        commonRepository.addPack(addPackRequest, additionalHeaders)

    /**
     * Suspends. packType defaults to null but comes before baid, so callers must name baid or also
     * give packType. The API receives baid second and packType third, not in this signature's
     * order.
     */
    suspend fun fetchPackVerbiages(packId: String?, packType: String? = null, baid: String?) =
        commonRepository.fetchPackVerbiages(packId, baid, packType)

    /**
     * Calls getSearchV2 with the search request.
     */
    fun searchContent(searchRequest: SearchRequest) = commonRepository.getSearchV2(searchRequest)

    /**
     * The five strings reach callFavouriteLearnAction in this order.
     */
    fun addToBingeList(contentType: String, id: String, showType: String, provider: String, refUsecase: String) =
        commonRepository.callFavouriteLearnAction(contentType, id, showType, provider, refUsecase)

    /**
     * The parameter is a plain String, despite its name, and goes to getShemarooUrlData.
     */
    fun fetchShemarooUrlData(cwRequest: String) = commonRepository.getShemarooUrlData(cwRequest)

    /**
     * The TV flag is the fifth of seven positional arguments to callLearnAction.
     */
    fun addToBingeListWithLearnAction(
        contentType: String,
        id: String,
        showType: String,
        provider: String,
        isTv: Boolean,
        learnActionType: String,
        refUsecase: String
    ) = commonRepository.callLearnAction(
        contentType,
        id,
        showType,
        provider,
        isTv,
        learnActionType,
        refUsecase
    )

    /**
     * Calls fetchTrailer with the request and the TV flag.
     */
    fun fetchTrailer(data: TrailerRequest, isTv: Boolean) = commonRepository.fetchTrailer(data, isTv)

    /**
     * fetchSubscriberDetails calls the same lookupSubscriberId member, passing a DTH flag in the
     * second slot.
     */
    fun fetchSubscriptionStatus(registeredMobileNumber: String, is4KContent: Boolean) =
        commonRepository.lookupSubscriberId(registeredMobileNumber, is4KContent)

    /**
     * Four strings go to callWatchViewAction by position.
     */
    fun checkBingeListStatus(contentType: String, id: String, subscriberId: String, profileId: String) =
        commonRepository.callWatchViewAction(contentType, id, subscriberId, profileId)

    /**
     * Calls fetchPaymentStatus with the request.
     */
    fun fetchPaymentStatus(paymentStatusRequest: PaymentStatusRequest) =
        commonRepository.fetchPaymentStatus(paymentStatusRequest)

    /**
     * Calls getTABestOfApps with the request.
     */
    fun fetchTaBestOfApp(request: TABestOfAppRequest) = commonRepository.getTABestOfApps(request)

    /**
     * The sid comes before the request body.
     */
    fun changePassword(sid: String, changePasswordRequest: ChangePasswordRequest) =
        commonRepository.changePassword(sid, changePasswordRequest)

    /**
     * contentId, contentType and provider may be null. isTv may not.
     */
    fun fetchPlaybackUrl(contentId: String?, contentType: String?, provider: String?, isTv: Boolean) =
        commonRepository.fetchPlaybackUrls(contentId, contentType, provider, isTv)

    /**
     * fetchTransactionHistory makes the same call.
     */
    fun getTransactionHistory(transactionHistoryRequest: TransactionHistoryRequest) =
        commonRepository.getTransactionHistory(transactionHistoryRequest)

    /**
     * Calls changeSetting with the account id and the setting type.
     */
    fun changeSetting(baid: String, settingType: String) = commonRepository.changeSetting(baid, settingType)

    /**
     * The map is passed as given. Its contents are set by the caller.
     */
    fun fetchPubnubHistory(pubnubHistoryRequest: HashMap<String, String>) =
        commonRepository.fetchPubnubHistory(pubnubHistoryRequest)

    /**
     * Calls getPurchaseListData. fetchPagedData calls getPurchaseListDataNew, which suspends and
     * takes a level instead of a sid.
     */
    fun getWatchHistory(sid: String, page: Int, limit: Int) = commonRepository.getPurchaseListData(sid, page, limit)

    /**
     * checkGuestPlaybackEligibility and checkPlaybackEligibility make this same call.
     */
    fun checkForGuestUserPlaybackEligibility() = commonRepository.checkForGuestUserPlaybackEligibility()

    /**
     * Suspends. fetchQrCodeLoginDetails makes the same call with a parameter named authKey.
     */
    suspend fun fetchQrLoginDetails(baid: String?) = commonRepository.fetchQRCodeLoginDetails(baid)

    /**
     * Suspends. level may be null, but page and limit may not.
     */
    suspend fun fetchPagedData(level: String?, page: Int, limit: Int) =
        commonRepository.getPurchaseListDataNew(level, page, limit)

    /**
     * fetchUserPlaybackEligibility makes the same call.
     */
    fun checkManagedAppEligibility() = commonRepository.checkManagedAppEligibility()

    /**
     * Reads slots through fetchSlots. setSlots sends the same request type to confirmSlot.
     */
    fun getSlots(slotsRequest: SlotsRequest) = commonRepository.fetchSlots(slotsRequest)

    /**
     * getVootPlaybackData takes the same VootRequest but calls another member.
     */
    fun getVootKidsPlaybackData(request: VootRequest) = commonRepository.getVootKidsPlaybackData(request)

    /**
     * Calls confirmSlot with the slot request.
     */
    fun setSlots(slotsRequest: SlotsRequest) = commonRepository.confirmSlot(slotsRequest)

    /**
     * Suspends. id, type and language code may be null. isTv and page may not.
     */
    suspend fun fetchRelatedRail(id: String?, type: String?, isTv: Boolean, userLanguageCode: String?, page: Int) =
        commonRepository.fetchHierarchy(id, type, isTv, userLanguageCode, page)

    /**
     * Calls getVootPlaybackData with the request.
     */
    fun getVootPlaybackData(request: VootRequest) = commonRepository.getVootPlaybackData(request)

    /**
     * fetchPlaybackExpiry makes the same call with a nullable id.
     */
    fun contentPlaybackExpiry(contentId: String) = commonRepository.contentPlaybackExpiry(contentId)

    /**
     * Suspends. Five nullable strings go to fetchUserAnalyticsData by position. The method of that
     * name below fills the same slots with other values.
     */
    suspend fun syncUserAnalytics(
        baid: String?,
        month: String?,
        year: String?,
        deviceType: String?,
        profileId: String?
    ) = commonRepository.fetchUserAnalyticsData(baid, month, year, deviceType, profileId)

    /**
     * Suspends. fetchAppLaunchCounter and updateAppLaunchCounter make this same call.
     */
    suspend fun updateAppLaunchCounterForBingeList(isTv: Boolean, profileId: String?) =
        commonRepository.appLaunchCounterForBingeList(isTv, profileId)

    /**
     * createNewBingeUser(sid) and registerDevice make the same createBingeAccount call.
     */
    fun createBingeAccount(sid: String) = commonRepository.createBingeAccount(sid)

    /**
     * Calls fetchUserPreferredLanguage with the body.
     */
    fun fetchUserPreferredLanguage(body: preferredLanguageBody) = commonRepository.fetchUserPreferredLanguage(body)

    /**
     * Has a block body, so it returns Unit and drops the API's result. sendCampaignData makes the
     * same call but returns the result.
     */
    suspend fun hitAppAnalytics(event: TrackingPixelRequest?) {
        commonRepository.hitDistroTrackingPixels(event)
    }

    /**
     * Returns the API's result, or null when there is no deep link or the API returns null.
     */
    suspend fun createCampaign(
        anonymousId: String?,
        mediaSource: String?,
        accountId: String?,
        rmn: String?,
        deepLinkUrl: String?
    ): ApiResult<*>? {
        // Stops before any parsing or network call, so a missing link never reaches createCampaign
        // on the API.
        if (deepLinkUrl == null) {
            logWarning(tag, "createCampaign :: No deep link found")
            return null
        }

        // '#' is percent-encoded before parsing so that it is not read as a URL fragment
        val decodedDeepLinkUrl = deepLinkUrl
        // The link is decoded only once, by getQueryParameter. For example, "action=buy%23pack"
        // and "action=buy#pack" both yield the action "buy#pack".
        val deCodedMixPanelURL = Uri.parse(decodedDeepLinkUrl.replace("#", "%23"))

        // Extract parameters
        val action = deCodedMixPanelURL.getQueryParameter("action")?.ifBlank { null }
        // This value is sent exactly as parsed.
        val journeySourceRefId =
            deCodedMixPanelURL.getQueryParameter("journeySourceRefId") // This is the packId
        // mediaSource is always a key, even when null, because the map's values are String?. Each
        // other key is added only when its value is non-null. For example, with no anonymousId,
        // action "buy" and the rest null, the map holds mediaSource and action.
        val headers = hashMapOf<String, String?>("mediaSource" to mediaSource)

        // A null id leaves the key out entirely rather than sending it as null.
        if (anonymousId != null) {
            headers["anonymousId"] = anonymousId
        }

        // A blank action was already turned into null, so "action=" in the link adds no action
        // header.
        if (action != null) {
            headers["action"] = action
        }

        // The value goes under the key "packIds". Unlike action, it is not filtered for blanks.
        if (journeySourceRefId != null) {
            headers["packIds"] = journeySourceRefId
        }

        // Added only when the caller has an account id.
        if (accountId != null) {
            headers["accountId"] = accountId
        }

        // Added only when a mobile number was given.
        if (rmn != null) {
            headers["rmn"] = rmn
        }

        // Logs the whole map, values included, at verbose level.
        logVerbose(tag, "createCampaign with Headers $headers")

        // Suspends on the API call. The map may hold a null mediaSource.
        val response = commonRepository.createCampaign(headers)

        // A non-null result is returned as it is, without further checks.
        if (response != null) {
            return response
        }

        // Uses the same message as the missing-link case, and both paths return null.
        logWarning(tag, "createCampaign :: No deep link found")
        return null
    }

    /**
     * Suspends. Calls fetchRailContent with the page number.
     */
    suspend fun fetchWatchlist(baId: String?, profileId: String?, page: Int) =
        commonRepository.fetchRailContent(baId, profileId, page)

    /**
     * The device id comes before the analytics body.
     */
    fun hitEpiconAnalytics(deviceId: String, body: PartnerContentAnalyticsRequest) =
        commonRepository.hitEpiconAnalytics(deviceId, body)

    /**
     * createNewBingeUser, createOrUpdateBingeUser and createOrUpdateUser make this same call.
     */
    fun createNewBingeMobileUser(newBingeUserRequest: NewBingeUserRequest) =
        commonRepository.createNewBingeMobileUser(newBingeUserRequest)

    /**
     * Takes no arguments.
     */
    fun fetchZee5Tag() = commonRepository.fetchZee5Tag()

    /**
     * Calls hitFtvWO. checkPaymentStatus makes the same call with nullable ids.
     */
    fun capturePayment(cartId: String, paymentTransactionId: String) =
        commonRepository.hitFtvWO(cartId, paymentTransactionId)

    /**
     * updateAliasName makes the same call with nullable values.
     */
    fun editAliasName(baId: String, aliasName: String) = commonRepository.editAliasName(baId, aliasName)

    /**
     * cancelFreemiumSubscription makes the same call.
     */
    fun freemiumRequestSubscriptionCancellation(subscriptionCreationRequest: FreemiumSubscriptionCancellationRequest) =
        commonRepository.freemiumRequestSubscriptionCancellation(subscriptionCreationRequest)

    /**
     * Suspends. postContinueWatching passes its eventType in the url position of this same member.
     */
    suspend fun hitGenericCw(url: String?, generic: CWRequestGeneric?) = commonRepository.hitGenericCW(url, generic)

    /**
     * fetchShowDetails takes the same DetailRequest but calls getRecommendation.
     */
    fun fetchContentDetails(parameter: DetailRequest) = commonRepository.getContentDetail(parameter)

    /**
     * Calls fetchHelpCenterUrl. The no-argument fetchSubscriptionPlans makes the same call.
     */
    fun fetchTopLevel() = commonRepository.fetchHelpCenterUrl()

    /**
     * The map must already have String keys. initiateJuspayPayment converts keys before making
     * this call.
     */
    fun initiateJuspay(map: HashMap<String, Any?>?) = commonRepository.initiateJuspay(map)

    /**
     * Calls getContinueWatchingData.
     */
    fun submitCw(parameter: CWRequest) = commonRepository.getContinueWatchingData(parameter)

    /**
     * The request comes first, then the content id and type.
     */
    fun generateControlToken(controlRequest: ControlRequest, contentId: String, contentType: String) =
        commonRepository.generateControlToken(controlRequest, contentId, contentType)

    /**
     * When rechargeData is non-null it is sent through initiateRechargeWithPlan; when it is null
     * the plain initiateRecharge is used without it. Because this is let plus elvis,
     * initiateRecharge also runs if the first call yields null, not only when rechargeData is
     * null.
     */
    fun initiateRecharge(
        sid: String,
        rechargeData: String?,
        baId: String,
        dthStatus: String,
        source: String,
        appsFlyerData: String?
    ) = rechargeData?.let {
        // it is the non-null rechargeData, placed second. The other five arguments are the same in
        // both branches.
        commonRepository.initiateRechargeWithPlan(sid, it, baId, dthStatus, source, appsFlyerData)
    } ?: commonRepository.initiateRecharge(sid, baId, dthStatus, source, appsFlyerData)

    /**
     * Suspends. A null request is forwarded as null.
     */
    suspend fun fetchCw(request: CWRequest?) = commonRepository.getContinueWatchingList(request)

    /**
     * generateGuestLoginOtp makes the same call with nullable values.
     */
    fun generateOtpGuestLogin(mobileNumber: String, otpType: String) =
        commonRepository.generateOtpGuestLogin(mobileNumber, otpType)

    /**
     * Calls lionsgateAnalytics with the body.
     */
    fun sendLionsgateAnalytics(body: LionsgateAnalyticsBody) = commonRepository.lionsgateAnalytics(body)

    /**
     * fetchConfig makes the same call.
     */
    fun getConfig() = commonRepository.getConfig()

    /**
     * Takes no arguments.
     */
    fun generateDaltalinToken() = commonRepository.generateDaltalinToken()

    /**
     * The error fields map and the user flag go through by position.
     */
    fun reportErrorBody(errorBody: Map<String, String>, isJazzUser: Boolean) =
        commonRepository.logError(errorBody, isJazzUser)

    /**
     * Calls getFavouritesList. fetchPlayback calls getFavouritesListForceFully with a nullable
     * request.
     */
    fun fetchWatchInfo(request: WatchRequest) = commonRepository.getFavouritesList(request)

    /**
     * fetchCustomRequest sends a map with nullable values to the same generateToken member.
     */
    fun generatePartnerToken(request: HashMap<String, String>) = commonRepository.generateToken(request)

    /**
     * unlinkAccount makes the same call with a nullable id.
     */
    fun logout(baid: String) = commonRepository.logout(baid)

    /**
     * Suspends. Calls getFavouritesListForceFully.
     */
    suspend fun fetchPlayback(request: WatchRequest?) = commonRepository.getFavouritesListForceFully(request)

    /**
     * Takes no arguments.
     */
    fun getAgeRatings() = commonRepository.getAgeRatings()

    /**
     * Takes no arguments. fetchCartDetails calls the separate migrateUserInfo.
     */
    fun migrateUser() = commonRepository.migrateUser()

    /**
     * Calls fetchDeviceDetails with the device type.
     */
    fun fetchDeviceConfig(deviceType: String) = commonRepository.fetchDeviceDetails(deviceType)

    /**
     * Calls getAppRatingEligibility with the request.
     */
    fun getAppRatingEligibility(requestBody: GetAppRatingRequest) =
        commonRepository.getAppRatingEligibility(requestBody)

    /**
     * Calls migrateUserInfo with the cart id first.
     */
    fun fetchCartDetails(cartId: String, baId: String) = commonRepository.migrateUserInfo(cartId, baId)

    /**
     * railId may not be null, while type and source may.
     */
    fun fetchPaginatedList(railId: String, type: String?, page: Int, limit: Int, source: String?) =
        commonRepository.getRailContents(railId, type, page, limit, source)

    /**
     * activateAppleMusic below makes the same call with the same types.
     */
    fun getAppleMusicActivateEntitlement(request: AppleMusicRedemptionRequest, analyticsSource: String) =
        commonRepository.getAppleMusicActivateEntitlement(request, analyticsSource)

    /**
     * Calls modifyPack with the same request type and headers as addPack.
     */
    fun modifyPack(addPackRequest: AddPackRequest, additionalHeaders: Map<String, String>) =
        commonRepository.modifyPack(addPackRequest, additionalHeaders)

    /**
     * Calls getRecommendation with the detail request.
     */
    fun fetchShowDetails(parameter: DetailRequest) = commonRepository.getRecommendation(parameter)

    /**
     * Suspends. All three values may be null.
     */
    suspend fun getApplePrimeEntitlementStatus(receiptId: String?, baid: String?, rmn: String?) =
        commonRepository.getApplePrimeEntitlementStatus(receiptId, baid, rmn)

    /**
     * validatePack makes the same call with nullable ids.
     */
    fun packValidate(baId: String, packId: String) = commonRepository.packValidate(baId, packId)

    /**
     * Calls getSeriesList with the request.
     */
    fun fetchSeries(parameter: SeriesRequest) = commonRepository.getSeriesList(parameter)

    /**
     * redeemAppleSubscription calls the same member and passes a partnerId in the third slot.
     */
    fun redeemAppleOffer(
        request: AppleRedemptionRequest,
        originalSubscriberId: String,
        baId: String?,
        source: String,
        interstitialPage: String
    ) = commonRepository.getAppleRedemptionUrl(request, originalSubscriberId, baId, source, interstitialPage)

    /**
     * Calls payByDTHBalance with the request.
     */
    fun payByDTHBalance(payByDTHBalanceRequest: PayByDTHBalanceRequest) =
        commonRepository.payByDTHBalance(payByDTHBalanceRequest)

    /**
     * Suspends. Calls fetchTaContentByType with the nullable request.
     */
    suspend fun fetchTaDetails(request: TARequest?) = commonRepository.fetchTaContentByType(request)

    /**
     * getBaIdList makes the same call with a nullable sid.
     */
    fun getBingeAccountDetails(sid: String) = commonRepository.baIdLookup(sid)

    /**
     * The content type is passed after the body.
     */
    fun sendPlanetMarathiAnalytics(requestBody: PlanetMarathiAnalyticsRequest, contentType: String) =
        commonRepository.planetMarathiAnalytics(requestBody, contentType)

    // The calls below are the names the view models use; each forwards to the BingeApi member
    // with the same arguments.

    fun activateAppleMusic(request: AppleMusicRedemptionRequest, analyticsSource: String) =
        commonRepository.getAppleMusicActivateEntitlement(request, analyticsSource)

    /**
     * Suspends. Fills validateQrLogin's six slots in the order written, and the API receives them
     * by position, not by name.
     */
    suspend fun approveQrCodeLogin(
        deviceId: String?,
        userToken: String?,
        qrCodeId: String?,
        redirectCode: String?,
        subscriberId: String?,
        primarySubscriberId: String?
    ) = commonRepository.validateQrLogin(deviceId, userToken, qrCodeId, redirectCode, subscriberId, primarySubscriberId)

    /**
     * The argument order differs from the parameter order: the API gets rmn, qrCodeId, profileId,
     * sid, redirectCode, selectedSid.
     */
    suspend fun authorizeQrCode(
        rmn: String?,
        profileId: String?,
        qrCodeId: String?,
        redirectCode: String?,
        sid: String?,
        selectedSid: String?
    ) = commonRepository.validateQrLogin(rmn, qrCodeId, profileId, sid, redirectCode, selectedSid)

    /**
     * Calls freemiumRequestSubscriptionCancellation, the same as
     * freemiumRequestSubscriptionCancellation above.
     */
    fun cancelFreemiumSubscription(request: FreemiumSubscriptionCancellationRequest) =
        commonRepository.freemiumRequestSubscriptionCancellation(request)

    /**
     * Calls checkForGuestUserPlaybackEligibility.
     */
    fun checkGuestPlaybackEligibility() = commonRepository.checkForGuestUserPlaybackEligibility()

    /**
     * Both ids may be null here but not in capturePayment.
     */
    fun checkPaymentStatus(cartId: String?, paymentTransactionId: String?) =
        commonRepository.hitFtvWO(cartId, paymentTransactionId)

    /**
     * Calls checkForGuestUserPlaybackEligibility.
     */
    fun checkPlaybackEligibility() = commonRepository.checkForGuestUserPlaybackEligibility()

    /**
     * Calls refreshAccount with both values nullable.
     */
    fun checkUserStatus(baId: String?, userType: String?) = commonRepository.refreshAccount(baId, userType)

    /**
     * Takes a request object. A null argument picks the String? overload below, since the request
     * type is non-null.
     */
    fun createNewBingeUser(request: NewBingeUserRequest) = commonRepository.createNewBingeMobileUser(request)

    /**
     * Calls createBingeAccount, like createBingeAccount and registerDevice.
     */
    fun createNewBingeUser(sid: String?) = commonRepository.createBingeAccount(sid)

    /**
     * Calls createNewBingeMobileUser with the request.
     */
    fun createOrUpdateBingeUser(request: NewBingeUserRequest) = commonRepository.createNewBingeMobileUser(request)

    /**
     * Calls createNewBingeMobileUser with the request.
     */
    fun createOrUpdateUser(request: NewBingeUserRequest) = commonRepository.createNewBingeMobileUser(request)

    /**
     * Calls removeAllDevices, like refreshSession.
     */
    fun deregisterDevice(sid: String?) = commonRepository.removeAllDevices(sid)

    /**
     * Calls fetchFreemiumEligibility by position.
     */
    fun fetchAccountStatus(subscriberId: String?, accountId: String?, channelId: String?) =
        commonRepository.fetchFreemiumEligibility(subscriberId, accountId, channelId)

    /**
     * Calls fetchEligiblepackForNonLoggedIn.
     */
    fun fetchAnonymousEligiblePacks() = commonRepository.fetchEligiblepackForNonLoggedIn()

    /**
     * Suspends. Calls appLaunchCounterForBingeList.
     */
    suspend fun fetchAppLaunchCounter(isTv: Boolean, profileId: String?) =
        commonRepository.appLaunchCounterForBingeList(isTv, profileId)

    /**
     * Suspends. This is the only method that calls fetchBingeDayOffer.
     */
    suspend fun fetchBingeDayOffer(profileId: String?, subscriberId: String?) =
        commonRepository.fetchBingeDayOffer(profileId, subscriberId)

    /**
     * Calls getConfig.
     */
    fun fetchConfig() = commonRepository.getConfig()

    /**
     * The sid fills the first slot of fetchFreemiumEligibility.
     */
    fun fetchCurrentSubscription(sid: String?, subscriberId: String?, dthStatus: String?) =
        commonRepository.fetchFreemiumEligibility(sid, subscriberId, dthStatus)

    /**
     * Calls fetchFreemiumEligibility with three nullable strings.
     */
    fun fetchCurrentSubscriptionStatus(baId: String?, customerId: String?, subscriptionId: String?) =
        commonRepository.fetchFreemiumEligibility(baId, customerId, subscriptionId)

    /**
     * Calls fetchFreemiumEligibility by position.
     */
    fun getCurrentSubscription(subscriberId: String?, profileId: String?, accountType: String?) =
        commonRepository.fetchFreemiumEligibility(subscriberId, profileId, accountType)

    /**
     * The map's values may be null.
     */
    fun fetchCustomRequest(data: HashMap<String, String?>) = commonRepository.generateToken(data)

    /**
     * Calls getDeviceList with the id and a DTH flag.
     */
    fun fetchDeviceList(subscriberId: String?, isDthUser: Boolean) = commonRepository.getDeviceList(subscriberId, isDthUser)

    /**
     * Suspends. Calls getPrimeEntitlementStatus.
     */
    suspend fun fetchEntitlementDetails(accessToken: String?, profileId: String?) =
        commonRepository.getPrimeEntitlementStatus(accessToken, profileId)

    /**
     * Calls fetchNextEpisode.
     */
    fun fetchEpisode(request: EpisodeRequest) = commonRepository.fetchNextEpisode(request)

    /**
     * Seven nullable strings go to getManagedAppRefreshToken in the same order as
     * fetchManagedAppRefreshToken.
     */
    fun fetchJourneyToken(
        baid: String?,
        currentJourneyRef: String?,
        currentJourneyRefKey: String?,
        mixpanelId: String?,
        cartId: String?,
        appsFlyerId: String?,
        appVersionName: String?
    ) = commonRepository.getManagedAppRefreshToken(
        baid, currentJourneyRef, currentJourneyRefKey, mixpanelId, cartId, appsFlyerId, appVersionName
    )

    /**
     * Calls fetchCategories.
     */
    fun fetchLeftMenu() = commonRepository.fetchCategories()

    /**
     * Calls fetchPackList with the source in the platform slot.
     */
    fun fetchLoginStatus(source: String?, subscriberId: String?) = commonRepository.fetchPackList(source, subscriberId)

    /**
     * Calls contentPlaybackExpiry with a nullable id.
     */
    fun fetchPlaybackExpiry(contentId: String?) = commonRepository.contentPlaybackExpiry(contentId)

    /**
     * Calls getPreviouslyUsedMobileNumbers.
     */
    fun fetchPreviouslyUsedMobileNumbers() = commonRepository.getPreviouslyUsedMobileNumbers()

    /**
     * Calls getPreviouslyUsedMobileNumbers.
     */
    fun fetchPreviouslyUsedNumbers() = commonRepository.getPreviouslyUsedMobileNumbers()

    /**
     * Calls proratedBalance.
     */
    fun fetchProratedBalance(request: ProRatedBalanceRequest) = commonRepository.proratedBalance(request)

    /**
     * Suspends. Calls fetchQRCodeLoginDetails.
     */
    suspend fun fetchQrCodeLoginDetails(authKey: String?) = commonRepository.fetchQRCodeLoginDetails(authKey)

    /**
     * Calls lookupSubscriberId.
     */
    fun fetchSubscriberDetails(rmn: String?, isDthUser: Boolean) = commonRepository.lookupSubscriberId(rmn, isDthUser)

    /**
     * Calls getProfileDetails.
     */
    fun fetchSubscriberProfile(request: FetchProfileRequest) = commonRepository.getProfileDetails(request)

    /**
     * This two-argument overload calls fetchEligiblePack. The no-argument one below calls another
     * member.
     */
    fun fetchSubscriptionPlans(baId: String?, subscriptionType: String?) =
        commonRepository.fetchEligiblePack(baId, subscriptionType)

    /**
     * Calls fetchHelpCenterUrl.
     */
    fun fetchSubscriptionPlans() = commonRepository.fetchHelpCenterUrl()

    /**
     * Calls getTransactionHistory.
     */
    fun fetchTransactionHistory(request: TransactionHistoryRequest) = commonRepository.getTransactionHistory(request)

    /**
     * Suspends. Five nullable strings go to fetchUserAnalyticsData by position.
     */
    suspend fun fetchUserAnalyticsData(
        subscriberId: String?,
        rmn: String?,
        profileId: String?,
        sid: String?,
        cartId: String?
    ) = commonRepository.fetchUserAnalyticsData(subscriberId, rmn, profileId, sid, cartId)

    /**
     * Suspends. Calls fetchPrefLangGenre.
     */
    suspend fun fetchUserDetails(sid: String?, profileId: String?) = commonRepository.fetchPrefLangGenre(sid, profileId)

    /**
     * Calls checkManagedAppEligibility.
     */
    fun fetchUserPlaybackEligibility() = commonRepository.checkManagedAppEligibility()

    /**
     * Calls generateAid.
     */
    fun generateAnonymousId() = commonRepository.generateAid()

    /**
     * Calls generateOtpGuestLogin.
     */
    fun generateGuestLoginOtp(mobileNumber: String?, otpChannel: String?) =
        commonRepository.generateOtpGuestLogin(mobileNumber, otpChannel)

    /**
     * Calls baIdLookup.
     */
    fun getBaIdList(sid: String?) = commonRepository.baIdLookup(sid)

    /**
     * Calls fetchMixpanelUniqueId.
     */
    fun getMixpanelUniqueId(referenceId: String?) = commonRepository.fetchMixpanelUniqueId(referenceId)

    /**
     * Calls fetchBalance.
     */
    fun getWalletBalance(request: WalletBalanceRequest) = commonRepository.fetchBalance(request)

    /**
     * The keys are sent as their string form.
     */
    fun initiateJuspayPayment(request: HashMap<Any, Any>?) =
        commonRepository.initiateJuspay(request?.let { map -> HashMap<String, Any?>(map.mapKeys { it.key.toString() }) })

    /**
     * Suspends. The event type fills the first slot of hitGenericCW.
     */
    suspend fun postContinueWatching(eventType: String?, request: CWRequestGeneric?) =
        commonRepository.hitGenericCW(eventType, request)

    /**
     * Calls initiateRechargeWithPlan with planId second and null as the last argument.
     */
    fun recharge(
        sid: String?,
        planId: String?,
        baId: String?,
        dthStatus: String?,
        source: String?,
        couponCode: String?
    ) = commonRepository.initiateRechargeWithPlan(sid, planId, baId, dthStatus, source, null)

    /**
     * Calls getAppleRedemptionUrl with nullable values.
     */
    fun redeemAppleSubscription(
        request: AppleRedemptionRequest,
        originalSubscriberId: String?,
        partnerId: String?,
        source: String?,
        interstitialPage: String?
    ) = commonRepository.getAppleRedemptionUrl(request, originalSubscriberId, partnerId, source, interstitialPage)

    /**
     * Calls createBingeAccount.
     */
    fun registerDevice(sid: String?) = commonRepository.createBingeAccount(sid)

    /**
     * Calls removeDeviceList.
     */
    fun removeDevices(request: DeviceRemovalRequest) = commonRepository.removeDeviceList(request)

    /**
     * Calls removeDeviceListForSwitchAccount.
     */
    fun removeDevicesForUser(request: DeviceRemovalRequest, userType: String?) =
        commonRepository.removeDeviceListForSwitchAccount(request, userType)

    /**
     * Calls requestSubscriptionRevokeCancellation.
     */
    fun revokeSubscriptionCancellation(subscriberId: String?) =
        commonRepository.requestSubscriptionRevokeCancellation(subscriberId)

    /**
     * Suspends and returns the API's result.
     */
    suspend fun sendCampaignData(request: TrackingPixelRequest?) = commonRepository.hitDistroTrackingPixels(request)

    /**
     * Suspends. All four values may be null.
     */
    suspend fun sendGooglePlayTransactionId(
        transactionId: String?,
        packId: String?,
        cartId: String?,
        isRecurring: Boolean?
    ) = commonRepository.sendTransactionIdOfGooglePlayBilling(transactionId, packId, cartId, isRecurring)

    /**
     * Calls initiateRechargeWithPlan by position, with planId second and amount last.
     */
    fun startRecharge(
        sid: String?,
        amount: String?,
        baId: String?,
        dthStatus: String?,
        source: String?,
        planId: String?
    ) = commonRepository.initiateRechargeWithPlan(sid, planId, baId, dthStatus, source, amount)

    /**
     * The one-argument switchAccount overload calls switchAccountAtv.
     */
    fun switchAccount(baId: String?) = commonRepository.switchAccountAtv(baId)

    /**
     * Calls logout.
     */
    fun unlinkAccount(baId: String?) = commonRepository.logout(baId)

    /**
     * Calls editAliasName.
     */
    fun updateAliasName(baId: String?, aliasName: String?) = commonRepository.editAliasName(baId, aliasName)

    /**
     * Suspends. Calls appLaunchCounterForBingeList.
     */
    suspend fun updateAppLaunchCounter(isTv: Boolean, profileId: String?) =
        commonRepository.appLaunchCounterForBingeList(isTv, profileId)

    /**
     * Suspends. The device id is passed first and the sid second.
     */
    suspend fun updateDeviceId(sid: String?, deviceId: String?) = commonRepository.trackDeviceLastActivity(deviceId, sid)

    /**
     * Calls validateOtpGuestLogin.
     */
    fun validateGuestLoginOtp(request: ValidateOtpGuestLoginRequest) = commonRepository.validateOtpGuestLogin(request)

    /**
     * Calls packValidate with nullable ids.
     */
    fun validatePack(baId: String?, packId: String?) = commonRepository.packValidate(baId, packId)
}
