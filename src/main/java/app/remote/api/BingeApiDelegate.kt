/*
 * Implements the BingeApi contract by forwarding each call to the BingeRepository given at
 * construction, with no logic of its own. Each override hands its arguments to the repository
 * method of the same name and returns that result. There are two exceptions:
 * hitDistroTrackingPixels discards the result, and switchAccount reorders its arguments. Reactive
 * overrides return the repository's Single<*> as received, so subscription, threading and error
 * handling stay with the caller. Suspend overrides written as expression bodies take their return
 * types from the repository by inference. The class holds no state beyond the repository
 * reference, so its calls need no particular order.
 */
package app.remote.api

import app.account.BingeApi
import app.ads2.TrackingPixelRequest
import app.repository.BingeRepository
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
import app.lionsgate.LionsgateAnalyticsBody
import okhttp3.MultipartBody
import profile.language.SaveLanguageBody
import app.playback.PlaybackAnalyticsRequest

/**
 * The repository is the only collaborator and the property is a private val, so it cannot be
 * replaced after construction. Passing a different BingeRepository implementation redirects every
 * call at once, because no override reaches any other object.
 */
class BingeApiDelegate(private val service: BingeRepository) : BingeApi {

    /**
     * Single<*> is star-projected, so callers learn the emitted type only by casting. The value is
     * never inspected or converted here, so a change in what the repository emits shows up at the
     * caller's cast, not in this class.
     */
    override fun getEpisodeSearchResponse(episodeSearchRequest: EpisodeSearchRequest): Single<*> {
        return service.getEpisodeSearchResponse(episodeSearchRequest)
    }

    /**
     * Both ids are Strings and are forwarded in the order received. Swapping them at a call site
     * still compiles and would send the payment transaction id in the cart id's place.
     */
    override fun hitFtvWO(cartId: String, paymentTransactionId: String): Single<*> {
        return service.hitFtvWO(cartId, paymentTransactionId)
    }

    override fun fetchHelpCenterUrl(): Single<*> {
        return service.fetchHelpCenterUrl()
    }

    /**
     * Both Strings are required here and go out in the same order, content id first and content
     * type second.
     */
    override fun getChaupalUrlData(contenId: String, contentType: String): Single<*> {
        return service.getChaupalUrlData(contenId, contentType)
    }

    /**
     * This is an expression body with no declared type, so the override's return type is whatever
     * the repository's suspend function returns. Changing that type in the repository changes it
     * here, and it must still match the BingeApi signature. All five arguments may be null, and
     * they reach the repository unchecked.
     */
    override suspend fun getRailDataWithFilter(
        railId: String?,
        page: Int?,
        isPortrait: Boolean?,
        tabName: String?,
        pageName: String?
    ) = service.getRailDataWithFilter(railId, page, isPortrait, tabName, pageName)

    override fun getContinueWatchingData(cwRequest: CWRequest): Single<*> {
        return service.getContinueWatchingData(cwRequest)
    }

    /**
     * The five String arguments are forwarded positionally. The compiler cannot catch a swap
     * between same-typed values, so the order must match the repository's parameter order exactly.
     */
    override fun callFavouriteLearnAction(
        contentType: String,
        id: String,
        showType: String,
        provider: String,
        refUsecase: String
    ): Single<*> {
        return service.callFavouriteLearnAction(contentType, id, showType, provider, refUsecase)
    }

    /**
     * The caller builds the multipart part and it is forwarded as is. No file name, media type or
     * size limit is attached in this class.
     */
    override fun uploadImage(
        image: MultipartBody.Part,
        baId: String,
        profileId: String
    ): Single<*> {
        return service.uploadImage(image, baId, profileId)
    }

    /**
     * The intent string is forwarded without validation, so an empty string reaches the repository
     * unchanged.
     */
    override fun initiateIntent(intent: String): Single<*> {
        return service.initiateIntent(intent)
    }

    override fun removeFromBingeList(request: ContentIdAndTypeRequest): Single<*> {
        return service.removeFromBingeList(request)
    }

    override fun getPlanetMarathiPlayUrl(contenId: String, contentType: String): Single<*> {
        return service.getPlanetMarathiPlayUrl(contenId, contentType)
    }

    override fun fetchDeviceDetails(deviceType: String): Single<*> {
        return service.fetchDeviceDetails(deviceType)
    }

    /**
     * The request object passes through by reference and is not copied or altered before the
     * repository sees it.
     */
    override fun getHoichoiPlaybackData(request: HoichoiRequest): Single<*> {
        return service.getHoichoiPlaybackData(request)
    }

    /**
     * Thirteen arguments, five of them nullable (subscriberId, baId, otp, loginMode and
     * campaignId), are forwarded positionally in the declared order. The additionalHeaders map is
     * handed on by reference, not copied or merged, so the request carries whatever entries the
     * caller put in it.
     */
    override fun getNewToken(
        subscriberId: String?,
        baId: String?,
        otp: String?,
        mixpanelId: String,
        source: String,
        rmn: String,
        origin: String,
        appsFlyerId: String,
        appVersionName: String,
        isNewUser: Boolean,
        loginMode: String?,
        additionalHeaders: Map<String, String>,
        campaignId: String?
    ): Single<*> {
        return service.getNewToken(
            subscriberId, baId, otp, mixpanelId, source, rmn, origin, appsFlyerId, appVersionName,
            isNewUser, loginMode, additionalHeaders, campaignId
        )
    }

    /**
     * source may be null while isSkipped is required. Both reach the repository unchanged, and no
     * default is filled in for a missing source.
     */
    override fun saveLanguages(saveLanguagesBody: SaveLanguageBody, source: String?, isSkipped: Boolean): Single<*> {
        return service.saveLanguages(saveLanguagesBody, source, isSkipped)
    }

    /**
     * The request body comes first and baId second, the same order the repository call uses.
     */
    override fun getInvoice(invoiceDownloadRequest: InvoiceDownloadRequest, baId: String): Single<*> {
        return service.getInvoice(invoiceDownloadRequest, baId)
    }

    /**
     * The request object and the separate referenceId String are kept in the same two positions
     * for the repository call.
     */
    override fun toggleFavourite(
        toggleFavouriteRequest: ToggleFavouriteRequest,
        referenceId: String
    ): Single<*> {
        return service.toggleFavourite(toggleFavouriteRequest, referenceId)
    }

    override fun getSearchV2(searchRequest: SearchRequest): Single<*> {
        return service.getSearchV2(searchRequest)
    }

    /**
     * A null request is accepted and forwarded. Nothing here catches exceptions, so anything the
     * repository's suspend function throws propagates straight to the caller.
     */
    override suspend fun getTARecommendations(request: TARequest?) = service.getTARecommendations(request)

    /**
     * subscriberId and profileId are both required Strings and come last. Reordering them at a
     * call site compiles silently.
     */
    override fun callWatchViewAction(
        contentType: String,
        id: String,
        subscriberId: String,
        profileId: String
    ): Single<*> {
        return service.callWatchViewAction(contentType, id, subscriberId, profileId)
    }

    /**
     * baId is the only nullable argument. isLive and rmn follow the three content Strings, and
     * that order is kept exactly for the repository call.
     */
    override fun fetchPartnerDeeplink(
        baId: String?,
        provider: String,
        contentTypeId: String,
        contentType: String,
        isLive: Boolean,
        rmn: String
    ): Single<*> {
        return service.fetchPartnerDeeplink(baId, provider, contentTypeId, contentType, isLive, rmn)
    }

    override fun getSeriesList(parameter: SeriesRequest): Single<*> {
        return service.getSeriesList(parameter)
    }

    /**
     * There are seven arguments, with the two non-String ones (appStart and learnActionType's
     * Boolean neighbour) in the middle. Any new parameter must go into the same position in the
     * repository call, because most neighbours are Strings and a shift would still compile.
     */
    override fun callLearnAction(
        contentType: String,
        id: String,
        showType: String,
        provider: String,
        appStart: Boolean,
        learnActionType: String,
        refUsecase: String
    ): Single<*> {
        return service.callLearnAction(contentType, id, showType, provider, appStart, learnActionType, refUsecase)
    }

    /**
     * The result type is inferred from the repository, and a null request is passed through.
     */
    override suspend fun callAccountRecoveryApi(request: PrimeAccountRecoveryRequest?) =
        service.callAccountRecoveryApi(request)

    override fun migrateUserInfo(cartId: String, baId: String): Single<*> {
        return service.migrateUserInfo(cartId, baId)
    }

    override fun fetchPiPageCtaVerbiages(piPageVerbiageRequest: PiPageVerbiageRequest): Single<*> {
        return service.fetchPiPageCtaVerbiages(piPageVerbiageRequest)
    }

    /**
     * dthRegistered is the only required argument. The three identifiers may each be null and are
     * not checked here.
     */
    override fun fetchPlaybackUrls(
        mobileNumber: String?,
        subscriberId: String?,
        regCode: String?,
        dthRegistered: Boolean
    ): Single<*> {
        return service.fetchPlaybackUrls(mobileNumber, subscriberId, regCode, dthRegistered)
    }

    /**
     * fetchSlots and confirmSlot both take a SlotsRequest and differ only in the repository method
     * they reach.
     */
    override fun fetchSlots(slotsRequest: SlotsRequest): Single<*> {
        return service.fetchSlots(slotsRequest)
    }

    override fun addPack(addPackRequest: AddPackRequest, additionalHeaders: Map<String, String>): Single<*> {
        return service.addPack(addPackRequest, additionalHeaders)
    }

    /**
     * The increment flag and the nullable profileId are forwarded in order, and the result type
     * comes from the repository by inference.
     */
    override suspend fun appLaunchCounterForBingeList(increment: Boolean, profileId: String?) =
        service.appLaunchCounterForBingeList(increment, profileId)

    override fun generateAid(): Single<*> {
        return service.generateAid()
    }

    override fun refreshAccount(baId: String, dthStatus: String): Single<*> {
        return service.refreshAccount(baId, dthStatus)
    }

    /**
     * This block body has no return, so the repository's result is discarded and the override
     * returns Unit. Callers learn only whether the call completed or threw. Rewriting it as an
     * expression body would make its return type follow the repository's instead.
     */
    override suspend fun hitDistroTrackingPixels(request: TrackingPixelRequest?) {
        service.hitDistroTrackingPixels(request)
    }

    override fun getContentDetail(request: DetailRequest): Single<*> {
        return service.getContentDetail(request)
    }

    override fun callWorkOrderFS(baId: String, workOrderRequest: WorkOrderRequest): Single<*> {
        return service.callWorkOrderFS(baId, workOrderRequest)
    }

    /**
     * sid comes before the request body both here and in the repository call.
     */
    override fun changePassword(sid: String, changePasswordRequest: ChangePasswordRequest): Single<*> {
        return service.changePassword(sid, changePasswordRequest)
    }

    override fun changeSetting(baid: String, settingType: String): Single<*> {
        return service.changeSetting(baid, settingType)
    }

    override fun checkForGuestUserPlaybackEligibility(): Single<*> {
        return service.checkForGuestUserPlaybackEligibility()
    }

    override fun checkManagedAppEligibility(): Single<*> {
        return service.checkManagedAppEligibility()
    }

    override fun contentPlaybackExpiry(vodId: String): Single<*> {
        return service.contentPlaybackExpiry(vodId)
    }

    override fun createBingeAccount(sid: String): Single<*> {
        return service.createBingeAccount(sid)
    }

    /**
     * The map may be null and is forwarded without being copied.
     */
    override suspend fun createCampaign(body: HashMap<String, String>?) = service.createCampaign(body)

    override fun createNewBingeMobileUser(newBingeUserRequest: NewBingeUserRequest): Single<*> {
        return service.createNewBingeMobileUser(newBingeUserRequest)
    }

    override suspend fun getPrimeNudgeStatus(value: String?) = service.getPrimeNudgeStatus(value)

    /**
     * Nothing is recorded locally. The error map and the isFatal flag are only handed to the
     * repository, which decides what becomes of them.
     */
    override fun logError(errorBody: Map<String, String>, isFatal: Boolean): Single<*> {
        return service.logError(errorBody, isFatal)
    }

    override fun fetchSubscriberAddress(): Single<*> {
        return service.fetchSubscriberAddress()
    }

    /**
     * This is the suspend counterpart of getPurchaseListData. Here the id may be null, whereas
     * getPurchaseListData requires a non-null sId and returns a Single. page and perPage are not
     * range-checked in either.
     */
    override suspend fun getPurchaseListDataNew(id: String?, page: Int, perPage: Int) =
        service.getPurchaseListDataNew(id, page, perPage)

    override fun editAliasName(baId: String, aliasName: String): Single<*> {
        return service.editAliasName(baId, aliasName)
    }

    override fun getProfileDetails(request: FetchProfileRequest): Single<*> {
        return service.getProfileDetails(request)
    }

    /**
     * planId and amount may be null, and the other four Strings are required. The only difference
     * from initiateRecharge is planId, which is inserted as the second argument, so keep the two
     * in step when editing either.
     */
    override fun initiateRechargeWithPlan(
        sid: String,
        planId: String?,
        baId: String,
        dthStatus: String,
        source: String,
        amount: String?
    ): Single<*> {
        return service.initiateRechargeWithPlan(sid, planId, baId, dthStatus, source, amount)
    }

    override fun fetchBalance(walletBalanceRequest: WalletBalanceRequest): Single<*> {
        return service.fetchBalance(walletBalanceRequest)
    }

    override fun fetchBoxsetDetails(vodId: String): Single<*> {
        return service.fetchBoxsetDetails(vodId)
    }

    override fun fetchCampaign(baId: String): Single<*> {
        return service.fetchCampaign(baId)
    }

    override fun fetchCategories(): Single<*> {
        return service.fetchCategories()
    }

    override fun fetchEligiblepackForNonLoggedIn(): Single<*> {
        return service.fetchEligiblepackForNonLoggedIn()
    }

    override fun fetchLionsGateToken(request: LionsgateRequest): Single<*> {
        return service.fetchLionsGateToken(request)
    }

    override fun fetchMarketingResponse(): Single<*> {
        return service.fetchMarketingResponse()
    }

    override fun fetchMixpanelUniqueId(referenceId: String): Single<*> {
        return service.fetchMixpanelUniqueId(referenceId)
    }

    /**
     * tags may be null, and the repository receives it unchanged.
     */
    override suspend fun fetchOrAckGlobalConfig(tags: String?) = service.fetchOrAckGlobalConfig(tags)

    override suspend fun fetchPackVerbiages(sid: String?, baid: String?, pageName: String?) =
        service.fetchPackVerbiages(sid, baid, pageName)

    override fun fetchPaymentStatus(paymentStatusRequest: PaymentStatusRequest): Single<*> {
        return service.fetchPaymentStatus(paymentStatusRequest)
    }

    /**
     * The request is a mutable HashMap passed by reference, so later changes to it by the caller
     * remain visible through the same object.
     */
    override fun fetchPubnubHistory(pubnubHistoryRequest: HashMap<String, String>): Single<*> {
        return service.fetchPubnubHistory(pubnubHistoryRequest)
    }

    override suspend fun fetchQRCodeLoginDetails(sessionId: String?) = service.fetchQRCodeLoginDetails(sessionId)

    /**
     * All five identifiers are nullable and forwarded as given. No fallback values are supplied
     * here.
     */
    override suspend fun fetchUserAnalyticsData(
        subscriberId: String?,
        baId: String?,
        profileId: String?,
        deviceId: String?,
        platform: String?
    ) = service.fetchUserAnalyticsData(subscriberId, baId, profileId, deviceId, platform)

    override fun fetchUserPreferredLanguage(body: preferredLanguageBody): Single<*> {
        return service.fetchUserPreferredLanguage(body)
    }

    override fun fetchZee5Tag(): Single<*> {
        return service.fetchZee5Tag()
    }

    override fun freemiumRequestSubscriptionCancellation(
        subscriptionCreationRequest: FreemiumSubscriptionCancellationRequest
    ): Single<*> {
        return service.freemiumRequestSubscriptionCancellation(subscriptionCreationRequest)
    }

    /**
     * Unlike getFavouritesList and getFavouritesListForceFully, this variant adds a dthStatus
     * flag. The caller picks the variant, as nothing here chooses between them.
     */
    override fun fetchFavouritesList(request: WatchRequest, dthStatus: Boolean): Single<*> {
        return service.fetchFavouritesList(request, dthStatus)
    }

    override fun fetchLastWatchEpisodes(request: ContentIdAndTypeRequest): Single<*> {
        return service.fetchLastWatchEpisodes(request)
    }

    /**
     * The order is request object, then content id, then content type, matching the repository
     * call.
     */
    override fun generateControlToken(
        controlRequest: ControlRequest,
        contentId: String,
        contentType: String
    ): Single<*> {
        return service.generateControlToken(controlRequest, contentId, contentType)
    }

    /**
     * mobileNumber and otpType are both required Strings. A swap at a call site compiles, so
     * callers must keep the mobile number first.
     */
    override fun generateOtpGuestLogin(mobileNumber: String, otpType: String): Single<*> {
        return service.generateOtpGuestLogin(mobileNumber, otpType)
    }

    override fun generateDaltalinToken(): Single<*> {
        return service.generateDaltalinToken()
    }

    override fun getAgeRatings(): Single<*> {
        return service.getAgeRatings()
    }

    override fun getAppRatingEligibility(requestBody: GetAppRatingRequest): Single<*> {
        return service.getAppRatingEligibility(requestBody)
    }

    /**
     * analyticsSource is forwarded alongside the request and not read here.
     */
    override fun getAppleMusicActivateEntitlement(
        request: AppleMusicRedemptionRequest,
        analyticsSource: String
    ): Single<*> {
        return service.getAppleMusicActivateEntitlement(request, analyticsSource)
    }

    /**
     * All three values are nullable, and they reach the repository in the declared order.
     */
    override suspend fun getApplePrimeEntitlementStatus(
        loginPassword: String?,
        applicationId: String?,
        platform: String?
    ) = service.getApplePrimeEntitlementStatus(loginPassword, applicationId, platform)

    override suspend fun getChipEditorialContentList(railId: String?, chipName: String?) =
        service.getChipEditorialContentList(railId, chipName)

    override fun getConfig(): Single<*> {
        return service.getConfig()
    }

    override fun getDeviceList(baId: String, dthRegistered: Boolean): Single<*> {
        return service.getDeviceList(baId, dthRegistered)
    }

    /**
     * epgTime and needRef are both nullable. When a caller passes null for either, the repository
     * receives null rather than a default.
     */
    override fun getLiveChannelContentDetails(
        channelId: String,
        epgTime: String?,
        needRef: Boolean?
    ): Single<*> {
        return service.getLiveChannelContentDetails(channelId, epgTime, needRef)
    }

    /**
     * The parameter list is identical to fetchManagedAppSummaryUrl: seven arguments in the same
     * order, with sid and dthStatus nullable. The two methods differ only in which repository
     * method they reach.
     */
    override fun getManagedAppRefreshToken(
        baid: String,
        sid: String?,
        dthStatus: String?,
        mixpanelId: String,
        cartId: String,
        appsFlyerId: String,
        appVersionName: String
    ): Single<*> {
        return service.getManagedAppRefreshToken(baid, sid, dthStatus, mixpanelId, cartId, appsFlyerId, appVersionName)
    }

    override fun getPreviouslyUsedMobileNumbers(): Single<*> {
        return service.getPreviouslyUsedMobileNumbers()
    }

    override suspend fun getPrimeEntitlementStatus(applicationId: String?, platform: String?) =
        service.getPrimeEntitlementStatus(applicationId, platform)

    /**
     * The identifiers are nullable, but page and pageSize are plain Ints. They are not
     * range-checked, so zero or negative values reach the repository.
     */
    override suspend fun getRelatedContents(
        contentId: String?,
        contentType: String?,
        provider: String?,
        page: Int,
        pageSize: Int
    ) = service.getRelatedContents(contentId, contentType, provider, page, pageSize)

    override fun getSearchSuggestions(queryString: String): Single<*> {
        return service.getSearchSuggestions(queryString)
    }

    override fun getShemarooUrlData(url: String): Single<*> {
        return service.getShemarooUrlData(url)
    }

    override fun getTransactionHistory(transactionHistoryRequest: TransactionHistoryRequest): Single<*> {
        return service.getTransactionHistory(transactionHistoryRequest)
    }

    override fun getVootKidsPlaybackData(request: VootRequest): Single<*> {
        return service.getVootKidsPlaybackData(request)
    }

    override fun getVootPlaybackData(request: VootRequest): Single<*> {
        return service.getVootPlaybackData(request)
    }

    override fun getTABestOfApps(request: TABestOfAppRequest): Single<*> {
        return service.getTABestOfApps(request)
    }

    /**
     * The postPaid flag is forwarded with the number and is not interpreted here.
     */
    override fun lookupSubscriberId(rmn: String, postPaid: Boolean): Single<*> {
        return service.lookupSubscriberId(rmn, postPaid)
    }

    override fun hitEpiconAnalytics(deviceId: String, body: PartnerContentAnalyticsRequest): Single<*> {
        return service.hitEpiconAnalytics(deviceId, body)
    }

    /**
     * Both the url and the body may be null. Neither is checked before the suspend call.
     */
    override suspend fun hitGenericCW(url: String?, generic: CWRequestGeneric?) = service.hitGenericCW(url, generic)

    override fun fetchPackList(id: String?, baId: String): Single<*> {
        return service.fetchPackList(id, baId)
    }

    /**
     * This and getContinueWatchingData both take a non-null CWRequest and return a Single.
     * getContinueWatchingList accepts a nullable request and suspends instead.
     */
    override fun getContinueWatchingDataNew(request: CWRequest): Single<*> {
        return service.getContinueWatchingDataNew(request)
    }

    /**
     * Both the map and its values may be null. Because the values are Any?, the repository
     * receives whatever types the caller inserted.
     */
    override fun initiateJuspay(map: HashMap<String, Any?>?): Single<*> {
        return service.initiateJuspay(map)
    }

    override fun initiateRecharge(
        sid: String,
        baId: String,
        dthStatus: String,
        source: String,
        amount: String?
    ): Single<*> {
        return service.initiateRecharge(sid, baId, dthStatus, source, amount)
    }

    /**
     * No bounds check is made on page or perPage, so zero or negative values are forwarded.
     */
    override fun getPurchaseListData(sId: String, page: Int, perPage: Int): Single<*> {
        return service.getPurchaseListData(sId, page, perPage)
    }

    override fun removeAllDevices(sid: String): Single<*> {
        return service.removeAllDevices(sid)
    }

    /**
     * isFavourite is forwarded as the last argument and is never read in this class. The four
     * String identifiers before it must stay in order.
     */
    override fun addGameToFavOrCw(
        profileId: String,
        sid: String,
        contentId: String,
        contentType: String,
        isFavourite: Boolean
    ): Single<*> {
        return service.addGameToFavOrCw(profileId, sid, contentId, contentType, isFavourite)
    }

    /**
     * originalSubscriberId is second in both signatures, and partnerId is the only nullable
     * argument.
     */
    override fun getAppleRedemptionUrl(
        request: AppleRedemptionRequest,
        originalSubscriberId: String,
        partnerId: String?,
        source: String,
        interstitialPage: String
    ): Single<*> {
        return service.getAppleRedemptionUrl(request, originalSubscriberId, partnerId, source, interstitialPage)
    }

    override suspend fun fetchTaContentByType(request: TARequest?) = service.fetchTaContentByType(request)

    override fun fetchManagedAppSummaryUrl(
        baid: String,
        sid: String?,
        dthStatus: String?,
        mixpanelId: String,
        cartId: String,
        appsFlyerId: String,
        appVersionName: String
    ): Single<*> {
        return service.fetchManagedAppSummaryUrl(baid, sid, dthStatus, mixpanelId, cartId, appsFlyerId, appVersionName)
    }

    override fun lionsgateAnalytics(body: LionsgateAnalyticsBody): Single<*> {
        return service.lionsgateAnalytics(body)
    }

    override fun logout(baId: String): Single<*> {
        return service.logout(baId)
    }

    /**
     * packs may be null and is passed through as the second argument.
     */
    override fun fetchLastWatchDetails(lastWatchRequest: ToggleFavouriteRequest, packs: PelteRel?): Single<*> {
        return service.fetchLastWatchDetails(lastWatchRequest, packs)
    }

    override fun confirmSlot(slotsRequest: SlotsRequest): Single<*> {
        return service.confirmSlot(slotsRequest)
    }

    override fun migrateUser(): Single<*> {
        return service.migrateUser()
    }

    /**
     * This has exactly the same signature as addPack, so a caller using the wrong one still
     * compiles. The headers map is forwarded without changes.
     */
    override fun modifyPack(addPackRequest: AddPackRequest, additionalHeaders: Map<String, String>): Single<*> {
        return service.modifyPack(addPackRequest, additionalHeaders)
    }

    /**
     * The HashMap is forwarded by reference without being copied.
     */
    override fun generateToken(request: HashMap<String, String>): Single<*> {
        return service.generateToken(request)
    }

    override suspend fun getContinueWatchingList(request: CWRequest?) = service.getContinueWatchingList(request)

    /**
     * forceRefresh is only forwarded. Any caching it controls lives in the repository, not here.
     */
    override fun getPlansByType(forceRefresh: Boolean, type: String): Single<*> {
        return service.getPlansByType(forceRefresh, type)
    }

    override fun getRecommendation(parameter: DetailRequest): Single<*> {
        return service.getRecommendation(parameter)
    }

    /**
     * The url comes last, after the three entitlement-related values, two of which may be null.
     */
    override fun getSearchRails(
        entitlementId: String?,
        refresh: Boolean?,
        dthEntitlementId: String?,
        url: String
    ): Single<*> {
        return service.getSearchRails(entitlementId, refresh, dthEntitlementId, url)
    }

    override fun fetchFreemiumEligibility(baId: String, accountId: String, freemiumUserType: String): Single<*> {
        return service.fetchFreemiumEligibility(baId, accountId, freemiumUserType)
    }

    /**
     * baId and packId are both required Strings, forwarded in that order.
     */
    override fun packValidate(baId: String, packId: String): Single<*> {
        return service.packValidate(baId, packId)
    }

    override fun payByDTHBalance(payByDTHBalanceRequest: PayByDTHBalanceRequest): Single<*> {
        return service.payByDTHBalance(payByDTHBalanceRequest)
    }

    override fun planetMarathiAnalytics(
        requestBody: PlanetMarathiAnalyticsRequest,
        contentType: String
    ): Single<*> {
        return service.planetMarathiAnalytics(requestBody, contentType)
    }

    override fun proratedBalance(proRatedBalanceRequest: ProRatedBalanceRequest): Single<*> {
        return service.proratedBalance(proRatedBalanceRequest)
    }

    override fun getFavouritesList(request: WatchRequest): Single<*> {
        return service.getFavouritesList(request)
    }

    override fun fetchTaHeroBanner(request: TARequest): Single<*> {
        return service.fetchTaHeroBanner(request)
    }

    override fun validateParentalPin(parentalPinRequest: ParentalPinRequest): Single<*> {
        return service.validateParentalPin(parentalPinRequest)
    }

    override fun fetchNextEpisode(episodeRequest: EpisodeRequest): Single<*> {
        return service.fetchNextEpisode(episodeRequest)
    }

    override fun removeDeviceList(request: DeviceRemovalRequest): Single<*> {
        return service.removeDeviceList(request)
    }

    /**
     * The only difference from removeDeviceList is targetDthStatus, which is forwarded as the
     * second argument.
     */
    override fun removeDeviceListForSwitchAccount(
        request: DeviceRemovalRequest,
        targetDthStatus: String
    ): Single<*> {
        return service.removeDeviceListForSwitchAccount(request, targetDthStatus)
    }

    override fun requestSubscriptionCancellation(
        subscriptionCreationRequest: SubscriptionCancellationRequest
    ): Single<*> {
        return service.requestSubscriptionCancellation(subscriptionCreationRequest)
    }

    override fun requestSubscriptionRevokeCancellation(baId: String): Single<*> {
        return service.requestSubscriptionRevokeCancellation(baId)
    }

    /**
     * This is a suspend variant taking a nullable request object, whereas
     * requestSubscriptionRevokeCancellation takes only a baId and returns a Single.
     */
    override suspend fun revokeCancellation(request: CancellationRevokeRequest?) = service.revokeCancellation(request)

    override suspend fun fetchUserSessions(authToken: String?, platform: String?) =
        service.fetchUserSessions(authToken, platform)

    override suspend fun fetchGameFavsOrCw(request: WatchRequest?, dthStatus: Boolean) =
        service.fetchGameFavsOrCw(request, dthStatus)

    /**
     * The authToken travels as its own argument beside the request, in the same position for the
     * repository call.
     */
    override fun saveParentalPin(parentalPinRequest: ParentalPinRequest, authToken: String): Single<*> {
        return service.saveParentalPin(parentalPinRequest, authToken)
    }

    override fun setAppRatingEligibility(requestBody: SetAppRatingRequest): Single<*> {
        return service.setAppRatingEligibility(requestBody)
    }

    override fun shemarooMeAnalytics(body: PlaybackAnalyticsRequest): Single<*> {
        return service.shemarooMeAnalytics(body)
    }

    /**
     * Only the two baId values trade places: subscriberId stays second and targetSubscriberId
     * stays fourth. For example, switching from account A to account B calls the repository with
     * (B, current subscriber, A, target subscriber). Lining these positions up with this
     * override's own parameter order would reverse the switch.
     */
    override fun switchAccount(
        baId: String,
        subscriberId: String?,
        targetBaId: String,
        targetSubscriberId: String?
    ): Single<*> {
        // The service takes the target account id first and the current one third.
        return service.switchAccount(targetBaId, subscriberId, baId, targetSubscriberId)
    }

    override fun switchAccountAtv(baId: String): Single<*> {
        return service.switchAccountAtv(baId)
    }

    override fun removeImage(sid: String, profileId: String): Single<*> {
        return service.removeImage(sid, profileId)
    }

    override fun baIdLookup(sid: String): Single<*> {
        return service.baIdLookup(sid)
    }

    override suspend fun trackDeviceLastActivity(baId: String?, deviceId: String?) =
        service.trackDeviceLastActivity(baId, deviceId)

    override suspend fun fetchPrefLangGenre(baId: String?, profileId: String?) =
        service.fetchPrefLangGenre(baId, profileId)

    /**
     * railId, page and pageSize are required, while pageType and layout may be null. No check is
     * made on page values.
     */
    override fun getRailContents(
        railId: String,
        pageType: String?,
        page: Int,
        pageSize: Int,
        layout: String?
    ): Single<*> {
        return service.getRailContents(railId, pageType, page, pageSize, layout)
    }

    override fun updateAgeRating(updateAgeRatingRequest: UpdateAgeRatingRequest): Single<*> {
        return service.updateAgeRating(updateAgeRatingRequest)
    }

    override fun updateEmail(updateEmailRequest: UpdateEmailRequest): Single<*> {
        return service.updateEmail(updateEmailRequest)
    }

    /**
     * This uses the same request type as updateEmail and adds calledFrom, which is forwarded as
     * the second argument.
     */
    override fun updateEmailAndName(updateEmailRequest: UpdateEmailRequest, calledFrom: String): Single<*> {
        return service.updateEmailAndName(updateEmailRequest, calledFrom)
    }

    /**
     * All four values are nullable. isRecurring is a Boolean?, so the repository can receive true,
     * false or null.
     */
    override suspend fun sendTransactionIdOfGooglePlayBilling(
        transactionId: String?,
        packId: String?,
        cartId: String?,
        isRecurring: Boolean?
    ) = service.sendTransactionIdOfGooglePlayBilling(transactionId, packId, cartId, isRecurring)

    override fun fetchTrailer(data: TrailerRequest, autoPlay: Boolean): Single<*> {
        return service.fetchTrailer(data, autoPlay)
    }

    override fun validateContentRating(validateContentRatingRequest: ValidateContentRatingRequest): Single<*> {
        return service.validateContentRating(validateContentRatingRequest)
    }

    override fun validateOtpGuestLogin(validateOtpGuestLoginRequest: ValidateOtpGuestLoginRequest): Single<*> {
        return service.validateOtpGuestLogin(validateOtpGuestLoginRequest)
    }

    /**
     * All six arguments may be null, and they are forwarded in order. Nothing here validates the
     * token or session id before the suspend call.
     */
    override suspend fun validateQrLogin(
        authToken: String?,
        sessionId: String?,
        analyticsData: String?,
        subscriberId: String?,
        dthStatus: String?,
        platform: String?
    ) = service.validateQrLogin(authToken, sessionId, analyticsData, subscriberId, dthStatus, platform)

    /**
     * addDevice and height are required, and the three identifiers may be null. height is not
     * range-checked.
     */
    override suspend fun fetchHierarchy(
        priId: String?,
        baId: String?,
        addDevice: Boolean,
        platform: String?,
        height: Int
    ) = service.fetchHierarchy(priId, baId, addDevice, platform, height)

    /**
     * offset and limit are plain Ints that are forwarded without bounds checks, so zero or
     * negative values reach the repository.
     */
    override fun fetchLiveChannelStream(
        channelId: String,
        offset: Int,
        limit: Int,
        platform: String,
        deviceType: String
    ): Single<*> {
        return service.fetchLiveChannelStream(channelId, offset, limit, platform, deviceType)
    }

    override suspend fun getFavouritesListForceFully(request: WatchRequest?) =
        service.getFavouritesListForceFully(request)

    override suspend fun fetchRailContent(id: String?, platforms: String?, page: Int) =
        service.fetchRailContent(id, platforms, page)

    override fun fetchEligiblePack(baId: String, subscriptionType: String): Single<*> {
        return service.fetchEligiblePack(baId, subscriptionType)
    }

    /**
     * This expression body has an explicit Single<*> type over thirteen arguments. The repository
     * call repeats the same order, so a new parameter must be inserted at the matching position in
     * both lists. Four values are nullable: journeySource, journeySourceRefId, cartId and
     * transactionId.
     */
    override fun fetchAccessInfo(
        baId: String, journeySource: String?, journeySourceRefId: String?, subscriberId: String, source: String, deviceId: String,
        journey: String, appsFlyerId: String, appVersionName: String, isNewApi: Boolean, cartId: String?,
        additionalHeaders: Map<String, String>, transactionId: String?
    ): Single<*> = service.fetchAccessInfo(
        baId, journeySource, journeySourceRefId, subscriberId, source, deviceId, journey, appsFlyerId, appVersionName, isNewApi, cartId,
        additionalHeaders, transactionId
    )

    /**
     * Both ids may be null, and the result type is inferred from the repository's suspend
     * function.
     */
    override suspend fun fetchBingeDayOffer(profileId: String?, subscriberId: String?) = service.fetchBingeDayOffer(profileId, subscriberId)
}
