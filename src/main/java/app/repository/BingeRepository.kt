/*
 * Wraps the ApplicationApis interface one method per endpoint, forwarding arguments by name so a
 * wrapper's parameter order may differ from the interface's. Two styles sit side by side: plain
 * functions return the api's Single, which the caller must subscribe to and whose failures arrive
 * in onError, while suspend functions run the api call inside call and hand failures back as
 * values. Both use star-projected result types, so callers cast the success value to the response
 * type they expect. The class keeps no state besides api, so its members may be called in any
 * order.
 */
package app.repository

import app.ads2.TrackingPixelRequest
import app.lionsgate.LionsgateAnalyticsBody
import app.network.ApiResult
import app.playback.PlaybackAnalyticsRequest
import com.google.gson.JsonParseException
import com.torlalin.binge.data.networking.ApplicationApis
import com.torlalin.binge.data.networking.models.requests.AddPackRequest
import com.torlalin.binge.data.networking.models.requests.AppleMusicRedemptionRequest
import com.torlalin.binge.data.networking.models.requests.AppleRedemptionRequest
import com.torlalin.binge.data.networking.models.requests.CWRequest
import com.torlalin.binge.data.networking.models.requests.CWRequestGeneric
import com.torlalin.binge.data.networking.models.requests.CancellationRevokeRequest
import com.torlalin.binge.data.networking.models.requests.ChangePasswordRequest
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
import io.reactivex.Single
import java.io.IOException
import okhttp3.MultipartBody
import profile.language.SaveLanguageBody
import retrofit2.HttpException

/**
 * Calls the app's REST service. Non-suspend members hand back Retrofit's Single unchanged;
 * suspend members return ApiResult.ApiSuccess with the parsed body, or ApiResult.ApiError with
 * the failure's message (and HTTP code when there is one) for HTTP, network and parse failures.
 */
class BingeRepository(private val api: ApplicationApis) {

    /**
     * Runs block and maps its outcome: a returned value becomes ApiSuccess and three exception
     * types become ApiError. Anything else is rethrown, including a coroutine
     * CancellationException, which is an IllegalStateException rather than an IOException, so
     * cancelling the calling coroutine propagates instead of being reported as an error.
     */
    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> {
        // The try is an expression whose value is whichever branch completes, so each catch must
        // itself produce an ApiResult.
        return try {
            // The value of block() is wrapped as is; if the api call returns null, ApiSuccess
            // carries null.
            ApiResult.ApiSuccess(block())
        } catch (e: HttpException) {
            // Retrofit's HttpException carries the response status, e.g. a 404 response gives
            // ApiError(code = 404, message = the HTTP reason phrase).
            ApiResult.ApiError(code = e.code(), message = e.message())
        } catch (e: IOException) {
            // Timeouts and lost connections arrive as IOExceptions; no code is passed, so ApiError
            // keeps its default code, and message may be null because Throwable.message is
            // nullable.
            ApiResult.ApiError(message = e.message)
        } catch (e: JsonParseException) {
            // Gson's JsonSyntaxException extends JsonParseException, so a body that cannot be
            // mapped to the response type is caught here, again with no code.
            ApiResult.ApiError(message = e.message)
        }
    }

    /**
     * Like every non-suspend member, it returns the api's Single without subscribing; nothing is
     * requested until a caller subscribes.
     */
    fun getEpisodeSearchResponse(episodeSearchRequest: EpisodeSearchRequest): Single<*> = api.getEpisodeSearchResponse(episodeSearchRequest = episodeSearchRequest)

    /**
     * Both ids are non-null Strings; a Java caller passing null gets a NullPointerException from
     * Kotlin's parameter check before the api is reached.
     */
    fun hitFtvWO(cartId: String, paymentTransactionId: String): Single<*> = api.hitFtvWO(cartId = cartId, paymentTransactionId = paymentTransactionId)

    fun fetchHelpCenterUrl(): Single<*> = api.fetchHelpCenterUrl()

    /**
     * The parameter is spelled contenId here and in the api; a named argument must match the api's
     * parameter name exactly or this line stops compiling.
     */
    fun getChaupalUrlData(contenId: String, contentType: String): Single<*> = api.getChaupalUrlData(contenId = contenId, contentType = contentType)

    /**
     * Forwarded in a different order from the wrapper's parameters, pageName first; named
     * arguments make that harmless. All five values may be null and are passed through.
     */
    suspend fun getRailDataWithFilter(railId: String?, page: Int?, isPortrait: Boolean?, tabName: String?, pageName: String?): ApiResult<*> = call { api.getRailDataWithFilter(pageName = pageName, railId = railId, page = page, isPortrait = isPortrait, tabName = tabName) }

    /**
     * One of three continue-watching calls: this one and getContinueWatchingDataNew return Singles
     * and need a non-null CWRequest, while getContinueWatchingList is suspend and accepts null.
     */
    fun getContinueWatchingData(cwRequest: CWRequest): Single<*> = api.getContinueWatchingData(cwRequest = cwRequest)

    fun callFavouriteLearnAction(contentType: String, id: String, showType: String, provider: String, refUsecase: String): Single<*> = api.callFavouriteLearnAction(contentType = contentType, id = id, showType = showType, provider = provider, refUsecase = refUsecase)

    /**
     * The multipart part is built by the caller, so its part name and media type are the caller's
     * choice; this only pairs it with the two ids.
     */
    fun uploadImage(image: MultipartBody.Part, baId: String, profileId: String): Single<*> = api.uploadImage(image = image, baId = baId, profileId = profileId)

    fun initiateIntent(intent: String): Single<*> = api.initiateIntent(intent = intent)

    fun removeFromBingeList(request: ContentIdAndTypeRequest): Single<*> = api.removeFromBingeList(request = request)

    /**
     * Takes the same contenId and contentType pair as getChaupalUrlData but calls a different api
     * method.
     */
    fun getPlanetMarathiPlayUrl(contenId: String, contentType: String): Single<*> = api.getPlanetMarathiPlayUrl(contenId = contenId, contentType = contentType)

    fun fetchDeviceDetails(deviceType: String): Single<*> = api.fetchDeviceDetails(deviceType = deviceType)

    fun getHoichoiPlaybackData(request: HoichoiRequest): Single<*> = api.getHoichoiPlaybackData(request = request)

    /**
     * Thirteen values are forwarded by name; subscriberId, baId, otp, loginMode and campaignId may
     * be null, the other eight must not be. additionalHeaders is handed over whole.
     */
    fun getNewToken(subscriberId: String?, baId: String?, otp: String?, mixpanelId: String, source: String, rmn: String, origin: String, appsFlyerId: String, appVersionName: String, isNewUser: Boolean, loginMode: String?, additionalHeaders: Map<String, String>, campaignId: String?): Single<*> = api.getNewToken(subscriberId = subscriberId, baId = baId, otp = otp, mixpanelId = mixpanelId, source = source, rmn = rmn, origin = origin, appsFlyerId = appsFlyerId, appVersionName = appVersionName, isNewUser = isNewUser, loginMode = loginMode, additionalHeaders = additionalHeaders, campaignId = campaignId)

    /**
     * source may be null while isSkipped is required; all three values are forwarded
     * unconditionally, so a true isSkipped still passes the body along.
     */
    fun saveLanguages(saveLanguagesBody: SaveLanguageBody, source: String?, isSkipped: Boolean): Single<*> = api.saveLanguages(saveLanguagesBody = saveLanguagesBody, source = source, isSkipped = isSkipped)

    fun getInvoice(invoiceDownloadRequest: InvoiceDownloadRequest, baId: String): Single<*> = api.getInvoice(invoiceDownloadRequest = invoiceDownloadRequest, baId = baId)

    fun toggleFavourite(toggleFavouriteRequest: ToggleFavouriteRequest, referenceId: String): Single<*> = api.toggleFavourite(toggleFavouriteRequest = toggleFavouriteRequest, referenceId = referenceId)

    fun getSearchV2(searchRequest: SearchRequest): Single<*> = api.getSearchV2(searchRequest = searchRequest)

    /**
     * The nullable request is forwarded as is; a failure returns ApiError, so callers branch on
     * the result type instead of catching.
     */
    suspend fun getTARecommendations(request: TARequest?): ApiResult<*> = call { api.getTARecommendations(request = request) }

    fun callWatchViewAction(contentType: String, id: String, subscriberId: String, profileId: String): Single<*> = api.callWatchViewAction(contentType = contentType, id = id, subscriberId = subscriberId, profileId = profileId)

    /**
     * baId is the only nullable input; isLive is forwarded by name like the rest.
     */
    fun fetchPartnerDeeplink(baId: String?, provider: String, contentTypeId: String, contentType: String, isLive: Boolean, rmn: String): Single<*> = api.fetchPartnerDeeplink(baId = baId, provider = provider, contentTypeId = contentTypeId, contentType = contentType, isLive = isLive, rmn = rmn)

    fun getSeriesList(parameter: SeriesRequest): Single<*> = api.getSeriesList(parameter = parameter)

    /**
     * Takes the values of callFavouriteLearnAction plus appStart and learnActionType.
     */
    fun callLearnAction(contentType: String, id: String, showType: String, provider: String, appStart: Boolean, learnActionType: String, refUsecase: String): Single<*> = api.callLearnAction(contentType = contentType, id = id, showType = showType, provider = provider, appStart = appStart, learnActionType = learnActionType, refUsecase = refUsecase)

    suspend fun callAccountRecoveryApi(request: PrimeAccountRecoveryRequest?): ApiResult<*> = call { api.callAccountRecoveryApi(request = request) }

    fun migrateUserInfo(cartId: String, baId: String): Single<*> = api.migrateUserInfo(cartId = cartId, baId = baId)

    fun fetchPiPageCtaVerbiages(piPageVerbiageRequest: PiPageVerbiageRequest): Single<*> = api.fetchPiPageCtaVerbiages(piPageVerbiageRequest = piPageVerbiageRequest)

    /**
     * Three nullable identifiers plus a required dthRegistered flag; no combination is rejected
     * here, so even three nulls reach the api.
     */
    fun fetchPlaybackUrls(mobileNumber: String?, subscriberId: String?, regCode: String?, dthRegistered: Boolean): Single<*> = api.fetchPlaybackUrls(mobileNumber = mobileNumber, subscriberId = subscriberId, regCode = regCode, dthRegistered = dthRegistered)

    fun fetchSlots(slotsRequest: SlotsRequest): Single<*> = api.fetchSlots(slotsRequest = slotsRequest)

    /**
     * addPack and modifyPack take identical arguments and differ only in the api method called.
     */
    fun addPack(addPackRequest: AddPackRequest, additionalHeaders: Map<String, String>): Single<*> = api.addPack(addPackRequest = addPackRequest, additionalHeaders = additionalHeaders)

    /**
     * Runs through call, so a network error yields ApiError rather than an exception reaching the
     * caller.
     */
    suspend fun appLaunchCounterForBingeList(increment: Boolean, profileId: String?): ApiResult<*> = call { api.appLaunchCounterForBingeList(increment = increment, profileId = profileId) }

    fun generateAid(): Single<*> = api.generateAid()

    fun refreshAccount(baId: String, dthStatus: String): Single<*> = api.refreshAccount(baId = baId, dthStatus = dthStatus)

    /**
     * A null request is passed on, not filtered; the api's outcome becomes ApiSuccess or ApiError
     * through call.
     */
    suspend fun hitDistroTrackingPixels(request: TrackingPixelRequest?): ApiResult<*> = call { api.hitDistroTrackingPixels(request = request) }

    /**
     * getContentDetail and getRecommendation both take a DetailRequest and differ only in the api
     * method called.
     */
    fun getContentDetail(request: DetailRequest): Single<*> = api.getContentDetail(request = request)

    fun callWorkOrderFS(baId: String, workOrderRequest: WorkOrderRequest): Single<*> = api.callWorkOrderFS(baId = baId, workOrderRequest = workOrderRequest)

    fun changePassword(sid: String, changePasswordRequest: ChangePasswordRequest): Single<*> = api.changePassword(sid = sid, changePasswordRequest = changePasswordRequest)

    fun changeSetting(baid: String, settingType: String): Single<*> = api.changeSetting(baid = baid, settingType = settingType)

    fun checkForGuestUserPlaybackEligibility(): Single<*> = api.checkForGuestUserPlaybackEligibility()

    fun checkManagedAppEligibility(): Single<*> = api.checkManagedAppEligibility()

    fun contentPlaybackExpiry(vodId: String): Single<*> = api.contentPlaybackExpiry(vodId = vodId)

    fun createBingeAccount(sid: String): Single<*> = api.createBingeAccount(sid = sid)

    /**
     * The nullable map is forwarded as the same reference, null included; the wrapper neither
     * checks nor changes it.
     */
    suspend fun createCampaign(body: HashMap<String, String>?): ApiResult<*> = call { api.createCampaign(body = body) }

    fun createNewBingeMobileUser(newBingeUserRequest: NewBingeUserRequest): Single<*> = api.createNewBingeMobileUser(newBingeUserRequest = newBingeUserRequest)

    suspend fun getPrimeNudgeStatus(value: String?): ApiResult<*> = call { api.getPrimeNudgeStatus(value = value) }

    /**
     * errorBody is a Map<String, String>, so callers turn every value into a String before
     * calling; isFatal is forwarded alongside it.
     */
    fun logError(errorBody: Map<String, String>, isFatal: Boolean): Single<*> = api.logError(errorBody = errorBody, isFatal = isFatal)

    fun fetchSubscriberAddress(): Single<*> = api.fetchSubscriberAddress()

    /**
     * page and perPage are plain Ints with no range check, e.g. page 0 or a negative perPage
     * reaches the api unchanged. Unlike getPurchaseListData, id may be null and the result is an
     * ApiResult.
     */
    suspend fun getPurchaseListDataNew(id: String?, page: Int, perPage: Int): ApiResult<*> = call { api.getPurchaseListDataNew(id = id, page = page, perPage = perPage) }

    fun editAliasName(baId: String, aliasName: String): Single<*> = api.editAliasName(baId = baId, aliasName = aliasName)

    fun getProfileDetails(request: FetchProfileRequest): Single<*> = api.getProfileDetails(request = request)

    /**
     * planId and amount may be null; the other four values must be non-null. initiateRecharge
     * takes the same values without planId.
     */
    fun initiateRechargeWithPlan(sid: String, planId: String?, baId: String, dthStatus: String, source: String, amount: String?): Single<*> = api.initiateRechargeWithPlan(sid = sid, planId = planId, baId = baId, dthStatus = dthStatus, source = source, amount = amount)

    fun fetchBalance(walletBalanceRequest: WalletBalanceRequest): Single<*> = api.fetchBalance(walletBalanceRequest = walletBalanceRequest)

    fun fetchBoxsetDetails(vodId: String): Single<*> = api.fetchBoxsetDetails(vodId = vodId)

    fun fetchCampaign(baId: String): Single<*> = api.fetchCampaign(baId = baId)

    fun fetchCategories(): Single<*> = api.fetchCategories()

    fun fetchEligiblepackForNonLoggedIn(): Single<*> = api.fetchEligiblepackForNonLoggedIn()

    fun fetchLionsGateToken(request: LionsgateRequest): Single<*> = api.fetchLionsGateToken(request = request)

    fun fetchMarketingResponse(): Single<*> = api.fetchMarketingResponse()

    fun fetchMixpanelUniqueId(referenceId: String): Single<*> = api.fetchMixpanelUniqueId(referenceId = referenceId)

    /**
     * tags is the only input and may be null.
     */
    suspend fun fetchOrAckGlobalConfig(tags: String?): ApiResult<*> = call { api.fetchOrAckGlobalConfig(tags = tags) }

    suspend fun fetchPackVerbiages(sid: String?, baid: String?, pageName: String?): ApiResult<*> = call { api.fetchPackVerbiages(sid = sid, baid = baid, pageName = pageName) }

    fun fetchPaymentStatus(paymentStatusRequest: PaymentStatusRequest): Single<*> = api.fetchPaymentStatus(paymentStatusRequest = paymentStatusRequest)

    /**
     * The request map is a non-null HashMap<String, String>, unlike createCampaign's nullable map.
     */
    fun fetchPubnubHistory(pubnubHistoryRequest: HashMap<String, String>): Single<*> = api.fetchPubnubHistory(pubnubHistoryRequest = pubnubHistoryRequest)

    suspend fun fetchQRCodeLoginDetails(sessionId: String?): ApiResult<*> = call { api.fetchQRCodeLoginDetails(sessionId = sessionId) }

    /**
     * All five identifiers are nullable and forwarded even when null, so the api side decides how
     * missing ones are handled.
     */
    suspend fun fetchUserAnalyticsData(subscriberId: String?, baId: String?, profileId: String?, deviceId: String?, platform: String?): ApiResult<*> = call { api.fetchUserAnalyticsData(subscriberId = subscriberId, baId = baId, profileId = profileId, deviceId = deviceId, platform = platform) }

    fun fetchUserPreferredLanguage(body: preferredLanguageBody): Single<*> = api.fetchUserPreferredLanguage(body = body)

    fun fetchZee5Tag(): Single<*> = api.fetchZee5Tag()

    /**
     * Counterpart of requestSubscriptionCancellation, which takes a
     * SubscriptionCancellationRequest instead.
     */
    fun freemiumRequestSubscriptionCancellation(subscriptionCreationRequest: FreemiumSubscriptionCancellationRequest): Single<*> = api.freemiumRequestSubscriptionCancellation(subscriptionCreationRequest = subscriptionCreationRequest)

    /**
     * Unlike getFavouritesList this also forwards dthStatus as a Boolean;
     * getFavouritesListForceFully is the suspend variant.
     */
    fun fetchFavouritesList(request: WatchRequest, dthStatus: Boolean): Single<*> = api.fetchFavouritesList(request = request, dthStatus = dthStatus)

    fun fetchLastWatchEpisodes(request: ContentIdAndTypeRequest): Single<*> = api.fetchLastWatchEpisodes(request = request)

    /**
     * contentId and contentType are forwarded as separate values beside the control request.
     */
    fun generateControlToken(controlRequest: ControlRequest, contentId: String, contentType: String): Single<*> = api.generateControlToken(controlRequest = controlRequest, contentId = contentId, contentType = contentType)

    fun generateOtpGuestLogin(mobileNumber: String, otpType: String): Single<*> = api.generateOtpGuestLogin(mobileNumber = mobileNumber, otpType = otpType)

    fun generateDaltalinToken(): Single<*> = api.generateDaltalinToken()

    fun getAgeRatings(): Single<*> = api.getAgeRatings()

    fun getAppRatingEligibility(requestBody: GetAppRatingRequest): Single<*> = api.getAppRatingEligibility(requestBody = requestBody)

    fun getAppleMusicActivateEntitlement(request: AppleMusicRedemptionRequest, analyticsSource: String): Single<*> = api.getAppleMusicActivateEntitlement(request = request, analyticsSource = analyticsSource)

    /**
     * All three inputs are nullable, e.g. a null loginPassword is forwarded, and any HTTP, I/O or
     * parse failure comes back as ApiError.
     */
    suspend fun getApplePrimeEntitlementStatus(loginPassword: String?, applicationId: String?, platform: String?): ApiResult<*> = call { api.getApplePrimeEntitlementStatus(loginPassword = loginPassword, applicationId = applicationId, platform = platform) }

    suspend fun getChipEditorialContentList(railId: String?, chipName: String?): ApiResult<*> = call { api.getChipEditorialContentList(railId = railId, chipName = chipName) }

    /**
     * Takes no arguments; the Single's element type is star-projected, so callers cast the emitted
     * value.
     */
    fun getConfig(): Single<*> = api.getConfig()

    fun getDeviceList(baId: String, dthRegistered: Boolean): Single<*> = api.getDeviceList(baId = baId, dthRegistered = dthRegistered)

    /**
     * epgTime and needRef are optional; channelId must be non-null.
     */
    fun getLiveChannelContentDetails(channelId: String, epgTime: String?, needRef: Boolean?): Single<*> = api.getLiveChannelContentDetails(channelId = channelId, epgTime = epgTime, needRef = needRef)

    /**
     * getManagedAppRefreshToken and fetchManagedAppSummaryUrl take the same seven values in the
     * same order and differ only in the api method called; sid and dthStatus may be null.
     */
    fun getManagedAppRefreshToken(baid: String, sid: String?, dthStatus: String?, mixpanelId: String, cartId: String, appsFlyerId: String, appVersionName: String): Single<*> = api.getManagedAppRefreshToken(baid = baid, sid = sid, dthStatus = dthStatus, mixpanelId = mixpanelId, cartId = cartId, appsFlyerId = appsFlyerId, appVersionName = appVersionName)

    fun getPreviouslyUsedMobileNumbers(): Single<*> = api.getPreviouslyUsedMobileNumbers()

    suspend fun getPrimeEntitlementStatus(applicationId: String?, platform: String?): ApiResult<*> = call { api.getPrimeEntitlementStatus(applicationId = applicationId, platform = platform) }

    /**
     * page and pageSize are forwarded without bounds checks; a caller paging through results
     * advances page itself.
     */
    suspend fun getRelatedContents(contentId: String?, contentType: String?, provider: String?, page: Int, pageSize: Int): ApiResult<*> = call { api.getRelatedContents(contentId = contentId, contentType = contentType, provider = provider, page = page, pageSize = pageSize) }

    fun getSearchSuggestions(queryString: String): Single<*> = api.getSearchSuggestions(queryString = queryString)

    fun getShemarooUrlData(url: String): Single<*> = api.getShemarooUrlData(url = url)

    fun getTransactionHistory(transactionHistoryRequest: TransactionHistoryRequest): Single<*> = api.getTransactionHistory(transactionHistoryRequest = transactionHistoryRequest)

    /**
     * getVootKidsPlaybackData and getVootPlaybackData take the same VootRequest; which method is
     * called decides the api method used.
     */
    fun getVootKidsPlaybackData(request: VootRequest): Single<*> = api.getVootKidsPlaybackData(request = request)

    fun getVootPlaybackData(request: VootRequest): Single<*> = api.getVootPlaybackData(request = request)

    fun getTABestOfApps(request: TABestOfAppRequest): Single<*> = api.getTABestOfApps(request = request)

    fun lookupSubscriberId(rmn: String, postPaid: Boolean): Single<*> = api.lookupSubscriberId(rmn = rmn, postPaid = postPaid)

    /**
     * deviceId is forwarded beside the body rather than inside it.
     */
    fun hitEpiconAnalytics(deviceId: String, body: PartnerContentAnalyticsRequest): Single<*> = api.hitEpiconAnalytics(deviceId = deviceId, body = body)

    /**
     * The URL is chosen by the caller and may be null, as may the body; both go to the api
     * unchanged.
     */
    suspend fun hitGenericCW(url: String?, generic: CWRequestGeneric?): ApiResult<*> = call { api.hitGenericCW(url = url, generic = generic) }

    fun fetchPackList(id: String?, baId: String): Single<*> = api.fetchPackList(id = id, baId = baId)

    fun getContinueWatchingDataNew(request: CWRequest): Single<*> = api.getContinueWatchingDataNew(request = request)

    /**
     * The map may be null and may hold null values, as its type is HashMap<String, Any?>?; it is
     * forwarded unchanged.
     */
    fun initiateJuspay(map: HashMap<String, Any?>?): Single<*> = api.initiateJuspay(map = map)

    fun initiateRecharge(sid: String, baId: String, dthStatus: String, source: String, amount: String?): Single<*> = api.initiateRecharge(sid = sid, baId = baId, dthStatus = dthStatus, source = source, amount = amount)

    fun getPurchaseListData(sId: String, page: Int, perPage: Int): Single<*> = api.getPurchaseListData(sId = sId, page = page, perPage = perPage)

    fun removeAllDevices(sid: String): Single<*> = api.removeAllDevices(sid = sid)

    /**
     * One api method serves both cases; isFavourite is forwarded and the wrapper does not branch
     * on it.
     */
    fun addGameToFavOrCw(profileId: String, sid: String, contentId: String, contentType: String, isFavourite: Boolean): Single<*> = api.addGameToFavOrCw(profileId = profileId, sid = sid, contentId = contentId, contentType = contentType, isFavourite = isFavourite)

    /**
     * Five values forwarded by name; only partnerId may be null.
     */
    fun getAppleRedemptionUrl(request: AppleRedemptionRequest, originalSubscriberId: String, partnerId: String?, source: String, interstitialPage: String): Single<*> = api.getAppleRedemptionUrl(request = request, originalSubscriberId = originalSubscriberId, partnerId = partnerId, source = source, interstitialPage = interstitialPage)

    suspend fun fetchTaContentByType(request: TARequest?): ApiResult<*> = call { api.fetchTaContentByType(request = request) }

    fun fetchManagedAppSummaryUrl(baid: String, sid: String?, dthStatus: String?, mixpanelId: String, cartId: String, appsFlyerId: String, appVersionName: String): Single<*> = api.fetchManagedAppSummaryUrl(baid = baid, sid = sid, dthStatus = dthStatus, mixpanelId = mixpanelId, cartId = cartId, appsFlyerId = appsFlyerId, appVersionName = appVersionName)

    fun lionsgateAnalytics(body: LionsgateAnalyticsBody): Single<*> = api.lionsgateAnalytics(body = body)

    /**
     * authToken is passed in explicitly because the repository keeps no session state of its own.
     */
    fun logout(authToken: String): Single<*> = api.logout(authToken = authToken)

    /**
     * packs may be null; the request type is ToggleFavouriteRequest, the same one toggleFavourite
     * takes.
     */
    fun fetchLastWatchDetails(lastWatchRequest: ToggleFavouriteRequest, packs: PelteRel?): Single<*> = api.fetchLastWatchDetails(lastWatchRequest = lastWatchRequest, packs = packs)

    /**
     * fetchSlots and confirmSlot take the same SlotsRequest type; only the api method differs.
     */
    fun confirmSlot(slotsRequest: SlotsRequest): Single<*> = api.confirmSlot(slotsRequest = slotsRequest)

    fun migrateUser(): Single<*> = api.migrateUser()

    fun modifyPack(addPackRequest: AddPackRequest, additionalHeaders: Map<String, String>): Single<*> = api.modifyPack(addPackRequest = addPackRequest, additionalHeaders = additionalHeaders)

    fun generateToken(request: HashMap<String, String>): Single<*> = api.generateToken(request = request)

    /**
     * The suspend member of the continue-watching family; a null request reaches the api and
     * failures come back as ApiError.
     */
    suspend fun getContinueWatchingList(request: CWRequest?): ApiResult<*> = call { api.getContinueWatchingList(request = request) }

    /**
     * The repository keeps no cache, so forceRefresh only matters to the api side.
     */
    fun getPlansByType(forceRefresh: Boolean, type: String): Single<*> = api.getPlansByType(forceRefresh = forceRefresh, type = type)

    fun getRecommendation(parameter: DetailRequest): Single<*> = api.getRecommendation(parameter = parameter)

    /**
     * url comes last here but is named first in the call; named arguments keep each value in its
     * own parameter. entitlementId, refresh and dthEntitlementId may be null.
     */
    fun getSearchRails(entitlementId: String?, refresh: Boolean?, dthEntitlementId: String?, url: String): Single<*> = api.getSearchRails(url = url, entitlementId = entitlementId, refresh = refresh, dthEntitlementId = dthEntitlementId)

    fun fetchFreemiumEligibility(baId: String, accountId: String, freemiumUserType: String): Single<*> = api.fetchFreemiumEligibility(baId = baId, accountId = accountId, freemiumUserType = freemiumUserType)

    fun packValidate(baId: String, packId: String): Single<*> = api.packValidate(baId = baId, packId = packId)

    fun payByDTHBalance(payByDTHBalanceRequest: PayByDTHBalanceRequest): Single<*> = api.payByDTHBalance(payByDTHBalanceRequest = payByDTHBalanceRequest)

    /**
     * The wrapper takes the body first and contentType second, while the call names contentType
     * first, which named arguments make harmless.
     */
    fun planetMarathiAnalytics(requestBody: PlanetMarathiAnalyticsRequest, contentType: String): Single<*> = api.planetMarathiAnalytics(contentType = contentType, requestBody = requestBody)

    fun proratedBalance(proRatedBalanceRequest: ProRatedBalanceRequest): Single<*> = api.proratedBalance(proRatedBalanceRequest = proRatedBalanceRequest)

    fun getFavouritesList(request: WatchRequest): Single<*> = api.getFavouritesList(request = request)

    /**
     * Takes a non-null TARequest, unlike the suspend TA calls, which accept null.
     */
    fun fetchTaHeroBanner(request: TARequest): Single<*> = api.fetchTaHeroBanner(request = request)

    /**
     * validateParentalPin and saveParentalPin share ParentalPinRequest; only saving also needs
     * authToken.
     */
    fun validateParentalPin(parentalPinRequest: ParentalPinRequest): Single<*> = api.validateParentalPin(parentalPinRequest = parentalPinRequest)

    fun fetchNextEpisode(episodeRequest: EpisodeRequest): Single<*> = api.fetchNextEpisode(episodeRequest = episodeRequest)

    fun removeDeviceList(request: DeviceRemovalRequest): Single<*> = api.removeDeviceList(request = request)

    /**
     * Takes the same DeviceRemovalRequest as removeDeviceList plus the target's DTH status as a
     * String.
     */
    fun removeDeviceListForSwitchAccount(request: DeviceRemovalRequest, targetDthStatus: String): Single<*> = api.removeDeviceListForSwitchAccount(request = request, targetDthStatus = targetDthStatus)

    fun requestSubscriptionCancellation(subscriptionCreationRequest: SubscriptionCancellationRequest): Single<*> = api.requestSubscriptionCancellation(subscriptionCreationRequest = subscriptionCreationRequest)

    fun requestSubscriptionRevokeCancellation(baId: String): Single<*> = api.requestSubscriptionRevokeCancellation(baId = baId)

    suspend fun revokeCancellation(request: CancellationRevokeRequest?): ApiResult<*> = call { api.revokeCancellation(request = request) }

    /**
     * Both inputs are nullable; failing to reach the server gives ApiError without a code.
     */
    suspend fun fetchUserSessions(authToken: String?, platform: String?): ApiResult<*> = call { api.fetchUserSessions(authToken = authToken, platform = platform) }

    /**
     * dthStatus is a Boolean here, whereas refreshAccount and others take DTH status as a String.
     */
    suspend fun fetchGameFavsOrCw(request: WatchRequest?, dthStatus: Boolean): ApiResult<*> = call { api.fetchGameFavsOrCw(request = request, dthStatus = dthStatus) }

    fun saveParentalPin(parentalPinRequest: ParentalPinRequest, authToken: String): Single<*> = api.saveParentalPin(parentalPinRequest = parentalPinRequest, authToken = authToken)

    fun setAppRatingEligibility(requestBody: SetAppRatingRequest): Single<*> = api.setAppRatingEligibility(requestBody = requestBody)

    /**
     * The body is a PlaybackAnalyticsRequest, whose fourteen constructor values are all required,
     * though stream_url and package_id may be null.
     */
    fun shemarooMeAnalytics(body: PlaybackAnalyticsRequest): Single<*> = api.shemarooMeAnalytics(body = body)

    /**
     * Parameters arrive as targetBaId, subscriberId, baId, targetSubscriberId but are forwarded by
     * name, so switchAccount("B", null, "A", null) sends baId = A and targetBaId = B.
     */
    fun switchAccount(targetBaId: String, subscriberId: String?, baId: String, targetSubscriberId: String?): Single<*> = api.switchAccount(baId = baId, subscriberId = subscriberId, targetBaId = targetBaId, targetSubscriberId = targetSubscriberId)

    fun switchAccountAtv(baId: String): Single<*> = api.switchAccountAtv(baId = baId)

    fun removeImage(sid: String, profileId: String): Single<*> = api.removeImage(sid = sid, profileId = profileId)

    fun baIdLookup(sid: String): Single<*> = api.baIdLookup(sid = sid)

    suspend fun trackDeviceLastActivity(baId: String?, deviceId: String?): ApiResult<*> = call { api.trackDeviceLastActivity(baId = baId, deviceId = deviceId) }

    suspend fun fetchPrefLangGenre(baId: String?, profileId: String?): ApiResult<*> = call { api.fetchPrefLangGenre(baId = baId, profileId = profileId) }

    /**
     * railId, page and pageSize are required; pageType and layout may be null.
     */
    fun getRailContents(railId: String, pageType: String?, page: Int, pageSize: Int, layout: String?): Single<*> = api.getRailContents(railId = railId, pageType = pageType, page = page, pageSize = pageSize, layout = layout)

    fun updateAgeRating(updateAgeRatingRequest: UpdateAgeRatingRequest): Single<*> = api.updateAgeRating(updateAgeRatingRequest = updateAgeRatingRequest)

    fun updateEmail(updateEmailRequest: UpdateEmailRequest): Single<*> = api.updateEmail(updateEmailRequest = updateEmailRequest)

    /**
     * Reuses UpdateEmailRequest and adds calledFrom; updateEmail forwards only the request.
     */
    fun updateEmailAndName(updateEmailRequest: UpdateEmailRequest, calledFrom: String): Single<*> = api.updateEmailAndName(updateEmailRequest = updateEmailRequest, calledFrom = calledFrom)

    /**
     * All four values, including the isRecurring flag, are nullable and forwarded; the outcome
     * arrives as an ApiResult.
     */
    suspend fun sendTransactionIdOfGooglePlayBilling(transactionId: String?, packId: String?, cartId: String?, isRecurring: Boolean?): ApiResult<*> = call { api.sendTransactionIdOfGooglePlayBilling(transactionId = transactionId, packId = packId, cartId = cartId, isRecurring = isRecurring) }

    fun fetchTrailer(data: TrailerRequest, autoPlay: Boolean): Single<*> = api.fetchTrailer(data = data, autoPlay = autoPlay)

    fun validateContentRating(validateContentRatingRequest: ValidateContentRatingRequest): Single<*> = api.validateContentRating(validateContentRatingRequest = validateContentRatingRequest)

    fun validateOtpGuestLogin(validateOtpGuestLoginRequest: ValidateOtpGuestLoginRequest): Single<*> = api.validateOtpGuestLogin(validateOtpGuestLoginRequest = validateOtpGuestLoginRequest)

    /**
     * Six nullable values forwarded by name; none is checked here.
     */
    suspend fun validateQrLogin(authToken: String?, sessionId: String?, analyticsData: String?, subscriberId: String?, dthStatus: String?, platform: String?): ApiResult<*> = call { api.validateQrLogin(authToken = authToken, sessionId = sessionId, analyticsData = analyticsData, subscriberId = subscriberId, dthStatus = dthStatus, platform = platform) }

    /**
     * height and addDevice are required; height is forwarded as given with no unit conversion.
     */
    suspend fun fetchHierarchy(priId: String?, baId: String?, addDevice: Boolean, platform: String?, height: Int): ApiResult<*> = call { api.fetchHierarchy(priId = priId, baId = baId, addDevice = addDevice, platform = platform, height = height) }

    /**
     * offset and limit are forwarded without validation; platform and deviceType must be non-null.
     */
    fun fetchLiveChannelStream(channelId: String, offset: Int, limit: Int, platform: String, deviceType: String): Single<*> = api.fetchLiveChannelStream(channelId = channelId, offset = offset, limit = limit, platform = platform, deviceType = deviceType)

    /**
     * Suspend twin of getFavouritesList: it accepts a null request and returns an ApiResult
     * instead of a Single.
     */
    suspend fun getFavouritesListForceFully(request: WatchRequest?): ApiResult<*> = call { api.getFavouritesListForceFully(request = request) }

    suspend fun fetchRailContent(id: String?, platforms: String?, page: Int): ApiResult<*> = call { api.fetchRailContent(id = id, platforms = platforms, page = page) }

    fun fetchEligiblePack(baId: String, subscriptionType: String): Single<*> = api.fetchEligiblePack(baId = baId, subscriptionType = subscriptionType)

    /**
     * isNewApi only picks the api method, e.g. true calls fetchAccessInfo and false calls
     * fetchAccessInfoPub; it is not itself forwarded. Both receive the same twelve values
     * positionally, unlike every other member here, so both api methods must declare their
     * parameters in exactly this order, starting baId, journeySource, journeySourceRefId and
     * ending cartId, additionalHeaders, transactionId.
     */
    fun fetchAccessInfo(baId: String, journeySource: String?, journeySourceRefId: String?, subscriberId: String, source: String, deviceId: String, journey: String, appsFlyerId: String, appVersionName: String, isNewApi: Boolean, cartId: String?, additionalHeaders: Map<String, String>, transactionId: String?): Single<*> =
        if (isNewApi) api.fetchAccessInfo(baId, journeySource, journeySourceRefId, subscriberId, source, deviceId, journey, appsFlyerId, appVersionName, cartId, additionalHeaders, transactionId)
        else api.fetchAccessInfoPub(baId, journeySource, journeySourceRefId, subscriberId, source, deviceId, journey, appsFlyerId, appVersionName, cartId, additionalHeaders, transactionId)

    /**
     * Like the other suspend members, its nullable ids are forwarded even when null and failures
     * come back as ApiError.
     */
    suspend fun fetchBingeDayOffer(profileId: String?, subscriberId: String?): ApiResult<*> = call { api.fetchBingeDayOffer(profileId = profileId, subscriberId = subscriberId) }
}
