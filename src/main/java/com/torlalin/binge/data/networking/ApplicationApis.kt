/*
 * Each server call is an annotated method that Retrofit turns into an HTTP request. The annotation
 * picks the verb and path, @Query arguments become query pairs, @Body is serialized by the
 * configured converter, and @HeaderMap entries become headers. @Url or @Path replaces or fills the
 * path. Single members start their request only when subscribed and report a non-2xx reply as an
 * HttpException error, while suspend members return the decoded body or throw. The interface keeps
 * no state, so calls do not depend on one another.
 */
package com.torlalin.binge.data.networking

import app.ads2.TrackingPixelRequest
import app.lionsgate.LionsgateAnalyticsBody
import app.playback.PlaybackAnalyticsRequest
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
import com.torlalin.binge.data.networking.models.response.AddPackResponse
import com.torlalin.binge.data.networking.models.response.PackValidationResponse
import com.torlalin.binge.data.networking.models.response.GenreListResponse
import com.torlalin.binge.data.networking.models.response.PiPageVerbiageDetailsResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.SeriesListResponse
import com.torlalin.binge.data.networking.models.response.AddressResponse
import com.torlalin.binge.data.networking.models.response.FtvCampaignResponse
import com.torlalin.binge.data.networking.models.response.AppRatingResponse
import com.torlalin.binge.data.networking.models.response.AppleMusicRedemptionRes
import com.torlalin.binge.data.networking.models.response.AppleRedemptionResponse
import com.torlalin.binge.data.networking.models.response.BAIdListResponse
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.GameFavResponse
import com.torlalin.binge.data.networking.models.response.NextPreviousEpisodeResponse
import com.torlalin.binge.data.networking.models.response.PlaybackExpiryResponse
import com.torlalin.binge.data.networking.models.response.SlotsResponse
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import com.torlalin.binge.data.networking.models.response.TransactionHistoryResponse
import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.PaymentStatusResponse
import com.torlalin.binge.data.networking.models.response.CancellationResponse
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.DeviceListResponse
import com.torlalin.binge.data.networking.models.response.EligiblePackResponse
import com.torlalin.binge.data.networking.models.response.FreemiumCancellationResponse
import com.torlalin.binge.data.networking.models.response.GetOtpGuestLoginResponse
import com.torlalin.binge.data.networking.models.response.GlobalConfigResponse
import com.torlalin.binge.data.networking.models.response.AgeRatingsResponse
import com.torlalin.binge.data.networking.models.response.HelpCenterResponse
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.data.networking.models.response.IsFavouriteResponse
import com.torlalin.binge.data.networking.models.response.LeftMenuResponse
import com.torlalin.binge.data.networking.models.response.LionsGateResponse
import com.torlalin.binge.data.networking.models.response.ManagedAppResponse
import com.torlalin.binge.data.networking.models.response.MigrateUserResponse
import com.torlalin.binge.data.networking.models.response.UserAnalyticsData
import com.torlalin.binge.data.networking.models.response.BingeDayOfferResponse
import com.torlalin.binge.data.networking.models.response.RevokeCancellationResponse
import com.torlalin.binge.data.networking.models.response.InvoiceDownloadResponse
import com.torlalin.binge.data.networking.models.response.MigrateUserTickTickResponse
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.data.networking.models.response.PackListResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PreviouslyUsedMobileNumbersResponse
import com.torlalin.binge.data.networking.models.response.PrimeAccountRecoveryRequest
import com.torlalin.binge.data.networking.models.response.amazon_prime_response.ApvEntitlementStatusResponse
import com.torlalin.binge.data.networking.models.response.ProRatedResponse
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import com.torlalin.binge.data.networking.models.response.RechargeResponse
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse
import com.torlalin.binge.data.networking.models.response.SwitchAccountResponse
import com.torlalin.binge.data.networking.models.response.UserPlaybackEligibilityResponse
import com.torlalin.binge.data.networking.models.response.ValidateOTPResponse
import com.torlalin.binge.data.networking.models.response.VootPwaResponse
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model.preferredLanguageBody
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model.UserPreferredLanguage
import com.torlalin.binge.voot.model.VootRequest
import io.reactivex.Single
import okhttp3.MultipartBody
import profile.language.SaveLanguageBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's REST service, created by Retrofit in BaseCelebrationBinding.createApiService and
 * wrapped by BingeRepository. One member per BingeApi call. Paths the app's code names (callback
 * end points, url arguments) are used as given; the others are "api/" plus the member name.
 * Non-suspend members emit on the caller's scheduler through the RxJava2 call adapter.
 */
interface ApplicationApis {

    /**
     * The request object is serialized into the POST body, and the reply stays untyped (Any), so
     * the caller has to work out its shape.
     */
    @POST("api/getEpisodeSearchResponse")
    fun getEpisodeSearchResponse(
        @Body episodeSearchRequest: EpisodeSearchRequest
    ): Single<Any>

    /**
     * Both ids are query parameters of a GET, so they are part of the request URL, and the reply
     * is decoded as ManagedAppResponse.
     */
    @GET("api/hitFtvWO")
    fun hitFtvWO(
        @Query("cartId") cartId: String,
        @Query("paymentTransactionId") paymentTransactionId: String
    ): Single<ManagedAppResponse>

    /**
     * A GET with no arguments whose reply is decoded into HelpCenterResponse.
     */
    @GET("api/fetchHelpCenterUrl")
    fun fetchHelpCenterUrl(): Single<HelpCenterResponse>

    /**
     * Sends the content id under the query key contenId, the same key getPlanetMarathiPlayUrl
     * uses, together with contentType.
     */
    @GET("api/getChaupalUrlData")
    fun getChaupalUrlData(
        @Query("contenId") contenId: String,
        @Query("contentType") contentType: String
    ): Single<Any>

    /**
     * pageName is the request URL itself and is resolved against the base URL when relative;
     * Retrofit throws if it is null. A null railId, page, isPortrait or tabName is left out of the
     * query.
     */
    @GET
    suspend fun getRailDataWithFilter(
        @Url pageName: String?,
        @Query("railId") railId: String?,
        @Query("page") page: Int?,
        @Query("isPortrait") isPortrait: Boolean?,
        @Query("tabName") tabName: String?
    ): RecommendationResponse

    /**
     * Posts a CWRequest, the same body type that getContinueWatchingDataNew and
     * getContinueWatchingList post to their own paths.
     */
    @POST("api/getContinueWatchingData")
    fun getContinueWatchingData(
        @Body cwRequest: CWRequest
    ): Single<Any>

    /**
     * All five values are required query strings; callLearnAction sends the same ones plus
     * appStart and learnActionType.
     */
    @GET("api/callFavouriteLearnAction")
    fun callFavouriteLearnAction(
        @Query("contentType") contentType: String,
        @Query("id") id: String,
        @Query("showType") showType: String,
        @Query("provider") provider: String,
        @Query("refUsecase") refUsecase: String
    ): Single<Any>

    @Multipart
    @POST("api/uploadImage")
    fun uploadImage(
        @Part image: MultipartBody.Part,
        @Query("baId") baId: String,
        @Query("profileId") profileId: String
    ): Single<Any>

    /**
     * Retrofit percent-encodes the intent string before placing it in the query.
     */
    @GET("api/initiateIntent")
    fun initiateIntent(
        @Query("intent") intent: String
    ): Single<Any>

    /**
     * Uses the same ContentIdAndTypeRequest body as fetchLastWatchEpisodes.
     */
    @POST("api/removeFromBingeList")
    fun removeFromBingeList(
        @Body request: ContentIdAndTypeRequest
    ): Single<Any>

    /**
     * Same query shape as getChaupalUrlData: contenId and contentType.
     */
    @GET("api/getPlanetMarathiPlayUrl")
    fun getPlanetMarathiPlayUrl(
        @Query("contenId") contenId: String,
        @Query("contentType") contentType: String
    ): Single<Any>

    /**
     * Details are requested for the single deviceType query value, and the reply stays untyped.
     */
    @GET("api/fetchDeviceDetails")
    fun fetchDeviceDetails(
        @Query("deviceType") deviceType: String
    ): Single<Any>

    /**
     * Posts the HoichoiRequest body; the decoded reply is left as Any.
     */
    @POST("api/getHoichoiPlaybackData")
    fun getHoichoiPlaybackData(
        @Body request: HoichoiRequest
    ): Single<Any>

    /**
     * A null subscriberId, baId, otp, loginMode or campaignId is dropped from the query, while the
     * other values are always sent and isNewUser goes as true or false. Each additionalHeaders
     * entry becomes a header on this request only.
     */
    @GET("api/getNewToken")
    fun getNewToken(
        @Query("subscriberId") subscriberId: String?,
        @Query("baId") baId: String?,
        @Query("otp") otp: String?,
        @Query("mixpanelId") mixpanelId: String,
        @Query("source") source: String,
        @Query("rmn") rmn: String,
        @Query("origin") origin: String,
        @Query("appsFlyerId") appsFlyerId: String,
        @Query("appVersionName") appVersionName: String,
        @Query("isNewUser") isNewUser: Boolean,
        @Query("loginMode") loginMode: String?,
        @HeaderMap additionalHeaders: Map<String, String>,
        @Query("campaignId") campaignId: String?
    ): Single<Any>

    /**
     * The language body is posted while source and isSkipped travel in the query; a null source is
     * left out.
     */
    @POST("api/saveLanguages")
    fun saveLanguages(
        @Body saveLanguagesBody: SaveLanguageBody,
        @Query("source") source: String?,
        @Query("isSkipped") isSkipped: Boolean
    ): Single<Any>

    /**
     * The invoice request goes in the body, baId goes in the query, and the reply is decoded into
     * InvoiceDownloadResponse.
     */
    @POST("api/getInvoice")
    fun getInvoice(
        @Body invoiceDownloadRequest: InvoiceDownloadRequest,
        @Query("baId") baId: String
    ): Single<InvoiceDownloadResponse>

    /**
     * Decodes into IsFavouriteResponse, the same type fetchLastWatchDetails returns, with
     * referenceId sent as a query value.
     */
    @POST("api/toggleFavourite")
    fun toggleFavourite(
        @Body toggleFavouriteRequest: ToggleFavouriteRequest,
        @Query("referenceId") referenceId: String
    ): Single<IsFavouriteResponse>

    /**
     * Search is a POST of SearchRequest decoded into RecommendationResponse, the type the rail
     * calls also return.
     */
    @POST("api/getSearchV2")
    fun getSearchV2(
        @Body searchRequest: SearchRequest
    ): Single<RecommendationResponse>

    @POST("api/getTARecommendations")
    suspend fun getTARecommendations(
        @Body request: TARequest?
    ): Any

    /**
     * Four required query strings, including both subscriberId and profileId.
     */
    @GET("api/callWatchViewAction")
    fun callWatchViewAction(
        @Query("contentType") contentType: String,
        @Query("id") id: String,
        @Query("subscriberId") subscriberId: String,
        @Query("profileId") profileId: String
    ): Single<Any>

    /**
     * A null baId is left out of the query, and isLive is sent as true or false.
     */
    @GET("api/fetchPartnerDeeplink")
    fun fetchPartnerDeeplink(
        @Query("baId") baId: String?,
        @Query("provider") provider: String,
        @Query("contentTypeId") contentTypeId: String,
        @Query("contentType") contentType: String,
        @Query("isLive") isLive: Boolean,
        @Query("rmn") rmn: String
    ): Single<Any>

    /**
     * Posts SeriesRequest and decodes the reply as SeriesListResponse.
     */
    @POST("api/getSeriesList")
    fun getSeriesList(
        @Body parameter: SeriesRequest
    ): Single<SeriesListResponse>

    /**
     * appStart is sent as true or false alongside the learnActionType string.
     */
    @GET("api/callLearnAction")
    fun callLearnAction(
        @Query("contentType") contentType: String,
        @Query("id") id: String,
        @Query("showType") showType: String,
        @Query("provider") provider: String,
        @Query("appStart") appStart: Boolean,
        @Query("learnActionType") learnActionType: String,
        @Query("refUsecase") refUsecase: String
    ): Single<Any>

    /**
     * Same null-body rule as getTARecommendations; the decoded reply is untyped.
     */
    @POST("api/callAccountRecoveryApi")
    suspend fun callAccountRecoveryApi(
        @Body request: PrimeAccountRecoveryRequest?
    ): Any

    /**
     * The query carries cartId and baId, and the reply is decoded as MigrateUserTickTickResponse.
     */
    @GET("binge-mobile-services/pub/api/v1/subscription/migrate/user/info")
    fun migrateUserInfo(
        @Query("cartId") cartId: String,
        @Query("baId") baId: String
    ): Single<MigrateUserTickTickResponse>

    /**
     * Posts PiPageVerbiageRequest and decodes the reply as PiPageVerbiageDetailsResponse.
     */
    @POST("api/fetchPiPageCtaVerbiages")
    fun fetchPiPageCtaVerbiages(
        @Body piPageVerbiageRequest: PiPageVerbiageRequest
    ): Single<PiPageVerbiageDetailsResponse>

    /**
     * mobileNumber, subscriberId and regCode are dropped when null, while dthRegistered is always
     * sent as true or false.
     */
    @GET("api/fetchPlaybackUrls")
    fun fetchPlaybackUrls(
        @Query("mobileNumber") mobileNumber: String?,
        @Query("subscriberId") subscriberId: String?,
        @Query("regCode") regCode: String?,
        @Query("dthRegistered") dthRegistered: Boolean
    ): Single<Any>

    /**
     * Uses the same SlotsRequest body type as confirmSlot.
     */
    @POST("api/fetchSlots")
    fun fetchSlots(
        @Body slotsRequest: SlotsRequest
    ): Single<SlotsResponse>

    /**
     * Same body, header map and response type as modifyPack; the two differ only in path.
     */
    @POST("binge-mobile-services/api/v1/subscription/add/pack")
    fun addPack(
        @Body addPackRequest: AddPackRequest,
        @HeaderMap additionalHeaders: Map<String, String>
    ): Single<AddPackResponse>

    /**
     * increment is always sent as true or false, and a null profileId is left out.
     */
    @GET("api/appLaunchCounterForBingeList")
    suspend fun appLaunchCounterForBingeList(
        @Query("increment") increment: Boolean,
        @Query("profileId") profileId: String?
    ): com.torlalin.binge.data.networking.models.response.AppLaunchCounterResponse

    /**
     * A GET with no arguments whose reply stays untyped.
     */
    @GET("api/generateAid")
    fun generateAid(): Single<Any>

    /**
     * Both baId and dthStatus are required query strings, and the reply is read as BaseResponse.
     */
    @GET("api/refreshAccount")
    fun refreshAccount(
        @Query("baId") baId: String,
        @Query("dthStatus") dthStatus: String
    ): Single<BaseResponse>

    /**
     * Retrofit rejects a null request, since a body value must not be null.
     */
    @POST("api/hitDistroTrackingPixels")
    suspend fun hitDistroTrackingPixels(
        @Body request: TrackingPixelRequest?
    ): Any

    /**
     * DetailRequest is also the body of getRecommendation, which leaves its reply untyped.
     */
    @POST("api/getContentDetail")
    fun getContentDetail(
        @Body request: DetailRequest
    ): Single<DetailsResponse>

    /**
     * baId is listed before the body, but Retrofit builds the request from the annotations, not
     * from the parameter order.
     */
    @POST("api/callWorkOrderFS")
    fun callWorkOrderFS(
        @Query("baId") baId: String,
        @Body workOrderRequest: WorkOrderRequest
    ): Single<BaseResponse>

    /**
     * sid goes in the query, while the ChangePasswordRequest fields go in the body and stay out of
     * the URL.
     */
    @POST("api/changePassword")
    fun changePassword(
        @Query("sid") sid: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Single<Any>

    /**
     * The query key here is the lowercase baid, and the server receives exactly the key written in
     * the annotation.
     */
    @GET("api/changeSetting")
    fun changeSetting(
        @Query("baid") baid: String,
        @Query("settingType") settingType: String
    ): Single<BaseResponse>

    /**
     * Returns the same UserPlaybackEligibilityResponse type as checkManagedAppEligibility.
     */
    @GET("binge-mobile-services/pub/api/v1/user/guest/playback/check-eligibility")
    fun checkForGuestUserPlaybackEligibility(): Single<UserPlaybackEligibilityResponse>

    @GET("api/checkManagedAppEligibility")
    fun checkManagedAppEligibility(): Single<UserPlaybackEligibilityResponse>

    /**
     * Asks about a single vodId passed as a query value.
     */
    @GET("api/contentPlaybackExpiry")
    fun contentPlaybackExpiry(
        @Query("vodId") vodId: String
    ): Single<PlaybackExpiryResponse>

    /**
     * Decodes into NewBingeUserResponse, the same type createNewBingeMobileUser returns.
     */
    @GET("api/createBingeAccount")
    fun createBingeAccount(
        @Query("sid") sid: String
    ): Single<NewBingeUserResponse>

    /**
     * The map is posted as the body; Retrofit throws if the map is null.
     */
    @POST("api/createCampaign")
    suspend fun createCampaign(
        @Body body: HashMap<String, String>?
    ): Any

    @POST("binge-mobile-services/api/v3/create/new/user")
    fun createNewBingeMobileUser(
        @Body newBingeUserRequest: NewBingeUserRequest
    ): Single<NewBingeUserResponse>

    /**
     * A null value is left out of the query.
     */
    @GET("api/getPrimeNudgeStatus")
    suspend fun getPrimeNudgeStatus(
        @Query("value") value: String?
    ): Any

    /**
     * The error map becomes the body, and isFatal is sent in the query as true or false.
     */
    @POST("api/logError")
    fun logError(
        @Body errorBody: Map<String, String>,
        @Query("isFatal") isFatal: Boolean
    ): Single<BaseResponse>

    @GET("api/fetchSubscriberAddress")
    fun fetchSubscriberAddress(): Single<AddressResponse>

    /**
     * Compare getPurchaseListData, which sends its id under the key sId; here the key is id and is
     * dropped when null.
     */
    @GET("api/getPurchaseListDataNew")
    suspend fun getPurchaseListDataNew(
        @Query("id") id: String?,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): RecommendationResponse

    /**
     * The alias name is percent-encoded into the URL query.
     */
    @GET("api/editAliasName")
    fun editAliasName(
        @Query("baId") baId: String,
        @Query("aliasName") aliasName: String
    ): Single<BaseResponse>

    @POST("api/getProfileDetails")
    fun getProfileDetails(
        @Body request: FetchProfileRequest
    ): Single<SubscriberProfileListModel>

    /**
     * planId and amount are dropped when null; initiateRecharge sends the same other keys without
     * planId.
     */
    @GET("api/initiateRechargeWithPlan")
    fun initiateRechargeWithPlan(
        @Query("sid") sid: String,
        @Query("planId") planId: String?,
        @Query("baId") baId: String,
        @Query("dthStatus") dthStatus: String,
        @Query("source") source: String,
        @Query("amount") amount: String?
    ): Single<RechargeResponse>

    /**
     * Posts WalletBalanceRequest and decodes the reply as WalletBalanceResponse.
     */
    @POST("api/fetchBalance")
    fun fetchBalance(
        @Body walletBalanceRequest: WalletBalanceRequest
    ): Single<WalletBalanceResponse>

    @GET("api/fetchBoxsetDetails")
    fun fetchBoxsetDetails(
        @Query("vodId") vodId: String
    ): Single<Any>

    /**
     * The single baId query value selects the campaign, and the reply is decoded as
     * FtvCampaignResponse.
     */
    @GET("api/fetchCampaign")
    fun fetchCampaign(
        @Query("baId") baId: String
    ): Single<FtvCampaignResponse>

    @GET("api/fetchCategories")
    fun fetchCategories(): Single<LeftMenuResponse>

    /**
     * Shares EligiblePackResponse with fetchEligiblePack, which also sends baId and
     * subscriptionType.
     */
    @GET("api/fetchEligiblepackForNonLoggedIn")
    fun fetchEligiblepackForNonLoggedIn(): Single<EligiblePackResponse>

    /**
     * Posts LionsgateRequest and decodes the reply as LionsGateResponse.
     */
    @POST("api/fetchLionsGateToken")
    fun fetchLionsGateToken(
        @Body request: LionsgateRequest
    ): Single<LionsGateResponse>

    @GET("api/fetchMarketingResponse")
    fun fetchMarketingResponse(): Single<Any>

    /**
     * referenceId is a required query value.
     */
    @GET("api/fetchMixpanelUniqueId")
    fun fetchMixpanelUniqueId(
        @Query("referenceId") referenceId: String
    ): Single<Any>

    /**
     * When tags is null, no tags parameter is sent.
     */
    @GET("api/fetchOrAckGlobalConfig")
    suspend fun fetchOrAckGlobalConfig(
        @Query("tags") tags: String?
    ): GlobalConfigResponse

    /**
     * The keys are sid, baid and pageName, and each one is dropped from the query when null.
     */
    @GET("api/fetchPackVerbiages")
    suspend fun fetchPackVerbiages(
        @Query("sid") sid: String?,
        @Query("baid") baid: String?,
        @Query("pageName") pageName: String?
    ): PackVerbiageResponse

    @POST("api/fetchPaymentStatus")
    fun fetchPaymentStatus(
        @Body paymentStatusRequest: PaymentStatusRequest
    ): Single<PaymentStatusResponse>

    /**
     * The body is a plain string map, so its keys are not checked at compile time.
     */
    @POST("api/fetchPubnubHistory")
    fun fetchPubnubHistory(
        @Body pubnubHistoryRequest: HashMap<String, String>
    ): Single<Any>

    @GET("api/fetchQRCodeLoginDetails")
    suspend fun fetchQRCodeLoginDetails(
        @Query("sessionId") sessionId: String?
    ): QRCodeLoginDetailsResponse

    /**
     * All five query values are optional, and each null one is left out.
     */
    @GET("api/fetchUserAnalyticsData")
    suspend fun fetchUserAnalyticsData(
        @Query("subscriberId") subscriberId: String?,
        @Query("baId") baId: String?,
        @Query("profileId") profileId: String?,
        @Query("deviceId") deviceId: String?,
        @Query("platform") platform: String?
    ): UserAnalyticsData

    /**
     * Posts preferredLanguageBody and decodes the reply as UserPreferredLanguage.
     */
    @POST("api/fetchUserPreferredLanguage")
    fun fetchUserPreferredLanguage(
        @Body body: preferredLanguageBody
    ): Single<UserPreferredLanguage>

    @GET("api/fetchZee5Tag")
    fun fetchZee5Tag(): Single<com.torlalin.binge.data.networking.models.response.Zee5TagResponse>

    /**
     * Freemium cancellation uses its own request and response types, apart from
     * requestSubscriptionCancellation.
     */
    @POST("api/freemiumRequestSubscriptionCancellation")
    fun freemiumRequestSubscriptionCancellation(
        @Body subscriptionCreationRequest: FreemiumSubscriptionCancellationRequest
    ): Single<FreemiumCancellationResponse>

    /**
     * dthStatus is a Boolean here, while other calls send dthStatus as a String.
     */
    @POST("api/fetchFavouritesList")
    fun fetchFavouritesList(
        @Body request: WatchRequest,
        @Query("dthStatus") dthStatus: Boolean
    ): Single<Any>

    @POST("api/fetchLastWatchEpisodes")
    fun fetchLastWatchEpisodes(
        @Body request: ContentIdAndTypeRequest
    ): Single<Any>

    /**
     * The ControlRequest body is sent together with contentId and contentType as query values.
     */
    @POST("api/generateControlToken")
    fun generateControlToken(
        @Body controlRequest: ControlRequest,
        @Query("contentId") contentId: String,
        @Query("contentType") contentType: String
    ): Single<Any>

    /**
     * mobileNumber and otpType go in the GET query; validateOtpGuestLogin posts the matching
     * validation body.
     */
    @GET("binge-mobile-services/pub/api/v1/user/authentication/generateOTP")
    fun generateOtpGuestLogin(
        @Query("mobileNumber") mobileNumber: String,
        @Query("otpType") otpType: String
    ): Single<GetOtpGuestLoginResponse>

    @GET("api/generateDaltalinToken")
    fun generateDaltalinToken(): Single<Any>

    @GET("api/getAgeRatings")
    fun getAgeRatings(): Single<AgeRatingsResponse>

    /**
     * Shares AppRatingResponse with setAppRatingEligibility.
     */
    @POST("api/getAppRatingEligibility")
    fun getAppRatingEligibility(
        @Body requestBody: GetAppRatingRequest
    ): Single<AppRatingResponse>

    /**
     * analyticsSource is a required query value, and the reply is decoded as
     * AppleMusicRedemptionRes.
     */
    @POST("stream-mobile-services/api/v1/appleMusic/stream/entitlement/activate")
    fun getAppleMusicActivateEntitlement(
        @Body request: AppleMusicRedemptionRequest,
        @Query("analyticsSource") analyticsSource: String
    ): Single<AppleMusicRedemptionRes>

    /**
     * Each of the three optional values is left out of the query when null.
     */
    @GET("api/getApplePrimeEntitlementStatus")
    suspend fun getApplePrimeEntitlementStatus(
        @Query("loginPassword") loginPassword: String?,
        @Query("applicationId") applicationId: String?,
        @Query("platform") platform: String?
    ): Any

    /**
     * railId and chipName are optional and dropped when null.
     */
    @GET("api/getChipEditorialContentList")
    suspend fun getChipEditorialContentList(
        @Query("railId") railId: String?,
        @Query("chipName") chipName: String?
    ): Any

    @GET("api/getConfig")
    fun getConfig(): Single<ConfigResponse>

    /**
     * dthRegistered is sent as true or false next to the required baId.
     */
    @GET("api/getDeviceList")
    fun getDeviceList(
        @Query("baId") baId: String,
        @Query("dthRegistered") dthRegistered: Boolean
    ): Single<DeviceListResponse>

    /**
     * channelId is required, while epgTime and needRef are dropped when null.
     */
    @GET("api/getLiveChannelContentDetails")
    fun getLiveChannelContentDetails(
        @Query("channelId") channelId: String,
        @Query("epgTime") epgTime: String?,
        @Query("needRef") needRef: Boolean?
    ): Single<LiveChannelDetailsResponse>

    /**
     * Uses the same query keys as fetchManagedAppSummaryUrl, with lowercase baid; a null sid or
     * dthStatus is left out.
     */
    @GET("binge-mobile-services/pub/api/v1/subscription/refresh/token")
    fun getManagedAppRefreshToken(
        @Query("baid") baid: String,
        @Query("sid") sid: String?,
        @Query("dthStatus") dthStatus: String?,
        @Query("mixpanelId") mixpanelId: String,
        @Query("cartId") cartId: String,
        @Query("appsFlyerId") appsFlyerId: String,
        @Query("appVersionName") appVersionName: String
    ): Single<ManagedAppResponse>

    @GET("binge-mobile-services/pub/api/v1/user/login/rmn")
    fun getPreviouslyUsedMobileNumbers(): Single<PreviouslyUsedMobileNumbersResponse>

    /**
     * Its reply is decoded as ApvEntitlementStatusResponse, unlike getApplePrimeEntitlementStatus,
     * which stays untyped.
     */
    @GET("api/getPrimeEntitlementStatus")
    suspend fun getPrimeEntitlementStatus(
        @Query("applicationId") applicationId: String?,
        @Query("platform") platform: String?
    ): ApvEntitlementStatusResponse

    /**
     * page and pageSize are always sent, and the three strings are dropped when null.
     */
    @GET("api/getRelatedContents")
    suspend fun getRelatedContents(
        @Query("contentId") contentId: String?,
        @Query("contentType") contentType: String?,
        @Query("provider") provider: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Any

    /**
     * The query string is percent-encoded, so spaces and symbols in user input are carried as
     * text.
     */
    @GET("api/getSearchSuggestions")
    fun getSearchSuggestions(
        @Query("queryString") queryString: String
    ): Single<Any>

    /**
     * Retrofit percent-encodes the url value, so characters such as & or = in it cannot split it
     * into separate query parameters.
     */
    @GET("api/getShemarooUrlData")
    fun getShemarooUrlData(
        @Query("url") url: String
    ): Single<com.torlalin.binge.shemaroo.modal.ShemarooSafeUrlResponse>

    /**
     * Posts TransactionHistoryRequest and decodes the reply as TransactionHistoryResponse.
     */
    @POST("api/getTransactionHistory")
    fun getTransactionHistory(
        @Body transactionHistoryRequest: TransactionHistoryRequest
    ): Single<TransactionHistoryResponse>

    /**
     * Same VootRequest body and response type as getVootPlaybackData; only the path differs.
     */
    @POST("api/getVootKidsPlaybackData")
    fun getVootKidsPlaybackData(
        @Body request: VootRequest
    ): Single<com.torlalin.binge.voot.model.VootPlayebackResponse>

    @POST("api/getVootPlaybackData")
    fun getVootPlaybackData(
        @Body request: VootRequest
    ): Single<com.torlalin.binge.voot.model.VootPlayebackResponse>

    /**
     * Posts TABestOfAppRequest and leaves the reply untyped.
     */
    @POST("api/getTABestOfApps")
    fun getTABestOfApps(
        @Body request: TABestOfAppRequest
    ): Single<Any>

    /**
     * rmn and postPaid go in the query, with postPaid sent as true or false.
     */
    @GET("binge-mobile-services/api/v4/subscriber/details")
    fun lookupSubscriberId(
        @Query("rmn") rmn: String,
        @Query("postPaid") postPaid: Boolean
    ): Single<SubscriberIdListResponse>

    @POST
    fun hitEpiconAnalytics(
        @Url deviceId: String,
        @Body body: PartnerContentAnalyticsRequest
    ): Single<Any>

    @POST
    suspend fun hitGenericCW(
        @Url url: String?,
        @Body generic: CWRequestGeneric?
    ): Any

    /**
     * A null id is left out, while baId is always sent.
     */
    @GET("api/fetchPackList")
    fun fetchPackList(
        @Query("id") id: String?,
        @Query("baId") baId: String
    ): Single<PackListResponse>

    @POST("api/getContinueWatchingDataNew")
    fun getContinueWatchingDataNew(
        @Body request: CWRequest
    ): Single<Any>

    /**
     * The body is a map whose values may be null, so how those entries are written depends on the
     * converter.
     */
    @POST("api/initiateJuspay")
    fun initiateJuspay(
        @Body map: HashMap<String, Any?>?
    ): Single<Any>

    @GET("api/initiateRecharge")
    fun initiateRecharge(
        @Query("sid") sid: String,
        @Query("baId") baId: String,
        @Query("dthStatus") dthStatus: String,
        @Query("source") source: String,
        @Query("amount") amount: String?
    ): Single<Any>

    /**
     * The query key here is sId, with paging given by page and perPage.
     */
    @GET("api/getPurchaseListData")
    fun getPurchaseListData(
        @Query("sId") sId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): Single<Any>

    @GET("api/removeAllDevices")
    fun removeAllDevices(
        @Query("sid") sid: String
    ): Single<Any>

    /**
     * isFavourite is sent as true or false together with four required ids.
     */
    @GET("api/addGameToFavOrCw")
    fun addGameToFavOrCw(
        @Query("profileId") profileId: String,
        @Query("sid") sid: String,
        @Query("contentId") contentId: String,
        @Query("contentType") contentType: String,
        @Query("isFavourite") isFavourite: Boolean
    ): Single<GameFavResponse>

    /**
     * partnerId is dropped when null, while the other query values are always sent.
     */
    @POST("stream-mobile-services/api/v1/appletv/activate")
    fun getAppleRedemptionUrl(
        @Body request: AppleRedemptionRequest,
        @Query("originalSubscriberId") originalSubscriberId: String,
        @Query("partnerId") partnerId: String?,
        @Query("source") source: String,
        @Query("interstitialPage") interstitialPage: String
    ): Single<AppleRedemptionResponse>

    /**
     * Same null-body rule as the other suspend posts that take a TARequest.
     */
    @POST("api/fetchTaContentByType")
    suspend fun fetchTaContentByType(
        @Body request: TARequest?
    ): Any

    @GET("api/fetchManagedAppSummaryUrl")
    fun fetchManagedAppSummaryUrl(
        @Query("baid") baid: String,
        @Query("sid") sid: String?,
        @Query("dthStatus") dthStatus: String?,
        @Query("mixpanelId") mixpanelId: String,
        @Query("cartId") cartId: String,
        @Query("appsFlyerId") appsFlyerId: String,
        @Query("appVersionName") appVersionName: String
    ): Single<Any>

    /**
     * Posts LionsgateAnalyticsBody and leaves the reply untyped.
     */
    @POST("api/lionsgateAnalytics")
    fun lionsgateAnalytics(
        @Body body: LionsgateAnalyticsBody
    ): Single<Any>

    /**
     * The auth token travels as a query value of the GET.
     */
    @GET("api/logout")
    fun logout(
        @Query("authToken") authToken: String
    ): Single<BaseResponse>

    /**
     * packs is an object used as a query value, so Retrofit turns it into a string through its
     * string converter, by default toString(), and leaves it out when null.
     */
    @POST("api/fetchLastWatchDetails")
    fun fetchLastWatchDetails(
        @Body lastWatchRequest: ToggleFavouriteRequest,
        @Query("packs") packs: PelteRel?
    ): Single<IsFavouriteResponse>

    @POST("api/confirmSlot")
    fun confirmSlot(
        @Body slotsRequest: SlotsRequest
    ): Single<Any>

    @GET("api/migrateUser")
    fun migrateUser(): Single<MigrateUserResponse>

    /**
     * Same parameters as addPack.
     */
    @POST("binge-mobile-services/api/v1/subscription/modify/pack")
    fun modifyPack(
        @Body addPackRequest: AddPackRequest,
        @HeaderMap additionalHeaders: Map<String, String>
    ): Single<AddPackResponse>

    /**
     * The body is a plain string map posted under a path outside the api/ prefix.
     */
    @POST("voot-select-playback-api/voot/freemium/fetch/token")
    fun generateToken(
        @Body request: HashMap<String, String>
    ): Single<VootPwaResponse>

    @POST("api/getContinueWatchingList")
    suspend fun getContinueWatchingList(
        @Body request: CWRequest?
    ): Any

    /**
     * forceRefresh is sent as true or false together with the type string.
     */
    @GET("api/getPlansByType")
    fun getPlansByType(
        @Query("forceRefresh") forceRefresh: Boolean,
        @Query("type") type: String
    ): Single<GenreListResponse>

    @POST("api/getRecommendation")
    fun getRecommendation(
        @Body parameter: DetailRequest
    ): Single<Any>

    /**
     * url is the full request URL, and the optional entitlementId, refresh and dthEntitlementId
     * are appended to it, each dropped when null.
     */
    @GET
    fun getSearchRails(
        @Url url: String,
        @Query("entitlementId") entitlementId: String?,
        @Query("refresh") refresh: Boolean?,
        @Query("dthEntitlementId") dthEntitlementId: String?
    ): Single<Any>

    /**
     * All three query values are required, and the reply is decoded as PurchasePackResponse.
     */
    @GET("binge-mobile-services/api/v2/subscription/current")
    fun fetchFreemiumEligibility(
        @Query("baId") baId: String,
        @Query("accountId") accountId: String,
        @Query("freemiumUserType") freemiumUserType: String
    ): Single<PurchasePackResponse>

    /**
     * baId and packId fill {baId} and {productId} and are percent-encoded, so a slash stays inside
     * its segment. Example: baId 12 and packId P1 give .../validation/12/P1.
     */
    @GET("binge-mobile-services/api/v1/pack/validation/{baId}/{productId}")
    fun packValidate(
        @Path("baId") baId: String,
        @Path("productId") packId: String
    ): Single<PackValidationResponse>

    @POST("api/payByDTHBalance")
    fun payByDTHBalance(
        @Body payByDTHBalanceRequest: PayByDTHBalanceRequest
    ): Single<BaseResponse>

    @POST
    fun planetMarathiAnalytics(
        @Url contentType: String,
        @Body requestBody: PlanetMarathiAnalyticsRequest
    ): Single<Any>

    @POST("api/proratedBalance")
    fun proratedBalance(
        @Body proRatedBalanceRequest: ProRatedBalanceRequest
    ): Single<ProRatedResponse>

    @POST("api/getFavouritesList")
    fun getFavouritesList(
        @Body request: WatchRequest
    ): Single<RecommendationResponse>

    @POST("api/fetchTaHeroBanner")
    fun fetchTaHeroBanner(
        @Body request: TARequest
    ): Single<Any>

    /**
     * Uses the same ParentalPinRequest body as saveParentalPin, which also sends authToken.
     */
    @POST("api/validateParentalPin")
    fun validateParentalPin(
        @Body parentalPinRequest: ParentalPinRequest
    ): Single<BaseResponse>

    /**
     * Posts EpisodeRequest and decodes the reply as NextPreviousEpisodeResponse.
     */
    @POST("api/fetchNextEpisode")
    fun fetchNextEpisode(
        @Body episodeRequest: EpisodeRequest
    ): Single<NextPreviousEpisodeResponse>

    @POST("binge-mobile-services/api/v3/remove/devices")
    fun removeDeviceList(
        @Body request: DeviceRemovalRequest
    ): Single<BaseResponse>

    /**
     * Same DeviceRemovalRequest body as removeDeviceList, plus targetDthStatus in the query.
     */
    @POST("api/removeDeviceListForSwitchAccount")
    fun removeDeviceListForSwitchAccount(
        @Body request: DeviceRemovalRequest,
        @Query("targetDthStatus") targetDthStatus: String
    ): Single<Any>

    @POST("api/requestSubscriptionCancellation")
    fun requestSubscriptionCancellation(
        @Body subscriptionCreationRequest: SubscriptionCancellationRequest
    ): Single<CancellationResponse>

    /**
     * Only baId is sent, and the reply uses the same CancellationResponse type as
     * requestSubscriptionCancellation.
     */
    @GET("api/requestSubscriptionRevokeCancellation")
    fun requestSubscriptionRevokeCancellation(
        @Query("baId") baId: String
    ): Single<CancellationResponse>

    /**
     * Its reply is decoded as RevokeCancellationResponse, and a null request is refused by
     * Retrofit.
     */
    @POST("api/revokeCancellation")
    suspend fun revokeCancellation(
        @Body request: CancellationRevokeRequest?
    ): RevokeCancellationResponse

    @GET("api/fetchUserSessions")
    suspend fun fetchUserSessions(
        @Query("authToken") authToken: String?,
        @Query("platform") platform: String?
    ): Any

    /**
     * dthStatus is a Boolean query value, and the request body must not be null.
     */
    @POST("api/fetchGameFavsOrCw")
    suspend fun fetchGameFavsOrCw(
        @Body request: WatchRequest?,
        @Query("dthStatus") dthStatus: Boolean
    ): Any

    @POST("api/saveParentalPin")
    fun saveParentalPin(
        @Body parentalPinRequest: ParentalPinRequest,
        @Query("authToken") authToken: String
    ): Single<BaseResponse>

    @POST("api/setAppRatingEligibility")
    fun setAppRatingEligibility(
        @Body requestBody: SetAppRatingRequest
    ): Single<AppRatingResponse>

    @POST("api/shemarooMeAnalytics")
    fun shemarooMeAnalytics(
        @Body body: PlaybackAnalyticsRequest
    ): Single<Any>

    /**
     * baId and targetBaId are required, while a null subscriberId or targetSubscriberId is left
     * out.
     */
    @GET("api/switchAccount")
    fun switchAccount(
        @Query("baId") baId: String,
        @Query("subscriberId") subscriberId: String?,
        @Query("targetBaId") targetBaId: String,
        @Query("targetSubscriberId") targetSubscriberId: String?
    ): Single<SwitchAccountResponse>

    @GET("api/switchAccountAtv")
    fun switchAccountAtv(
        @Query("baId") baId: String
    ): Single<SwitchAccountResponse>

    @GET("api/removeImage")
    fun removeImage(
        @Query("sid") sid: String,
        @Query("profileId") profileId: String
    ): Single<Any>

    @GET("api/baIdLookup")
    fun baIdLookup(
        @Query("sid") sid: String
    ): Single<BAIdListResponse>

    /**
     * Both ids are optional and are dropped when null.
     */
    @GET("api/trackDeviceLastActivity")
    suspend fun trackDeviceLastActivity(
        @Query("baId") baId: String?,
        @Query("deviceId") deviceId: String?
    ): Any

    @GET("api/fetchPrefLangGenre")
    suspend fun fetchPrefLangGenre(
        @Query("baId") baId: String?,
        @Query("profileId") profileId: String?
    ): Any

    /**
     * page and pageSize are always sent, while a null pageType or layout is left out.
     */
    @GET("api/getRailContents")
    fun getRailContents(
        @Query("railId") railId: String,
        @Query("pageType") pageType: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("layout") layout: String?
    ): Single<com.torlalin.binge.data.networking.models.response.RecommendationResponse>

    @POST("api/updateAgeRating")
    fun updateAgeRating(
        @Body updateAgeRatingRequest: UpdateAgeRatingRequest
    ): Single<BaseResponse>

    @POST("api/updateEmail")
    fun updateEmail(
        @Body updateEmailRequest: UpdateEmailRequest
    ): Single<Any>

    /**
     * Same UpdateEmailRequest body as updateEmail, with a required calledFrom query value.
     */
    @POST("api/updateEmailAndName")
    fun updateEmailAndName(
        @Body updateEmailRequest: UpdateEmailRequest,
        @Query("calledFrom") calledFrom: String
    ): Single<Any>

    /**
     * isRecurring is sent as true or false unless it is null, in which case it is left out.
     */
    @GET("api/sendTransactionIdOfGooglePlayBilling")
    suspend fun sendTransactionIdOfGooglePlayBilling(
        @Query("transactionId") transactionId: String?,
        @Query("packId") packId: String?,
        @Query("cartId") cartId: String?,
        @Query("isRecurring") isRecurring: Boolean?
    ): Any

    /**
     * autoPlay is always sent as true or false next to the posted TrailerRequest.
     */
    @POST("api/fetchTrailer")
    fun fetchTrailer(
        @Body data: TrailerRequest,
        @Query("autoPlay") autoPlay: Boolean
    ): Single<Any>

    @POST("api/validateContentRating")
    fun validateContentRating(
        @Body validateContentRatingRequest: ValidateContentRatingRequest
    ): Single<Any>

    /**
     * Posts the OTP validation body and decodes the reply as ValidateOTPResponse.
     */
    @POST("binge-mobile-services/pub/api/v1/user/authentication/validateOTP")
    fun validateOtpGuestLogin(
        @Body validateOtpGuestLoginRequest: ValidateOtpGuestLoginRequest
    ): Single<ValidateOTPResponse>

    /**
     * All six values are optional query strings, and the reply is read as BaseResponse.
     */
    @GET("api/validateQrLogin")
    suspend fun validateQrLogin(
        @Query("authToken") authToken: String?,
        @Query("sessionId") sessionId: String?,
        @Query("analyticsData") analyticsData: String?,
        @Query("subscriberId") subscriberId: String?,
        @Query("dthStatus") dthStatus: String?,
        @Query("platform") platform: String?
    ): BaseResponse

    /**
     * addDevice and height are always sent, while priId, baId and platform are dropped when null.
     */
    @GET("api/fetchHierarchy")
    suspend fun fetchHierarchy(
        @Query("priId") priId: String?,
        @Query("baId") baId: String?,
        @Query("addDevice") addDevice: Boolean,
        @Query("platform") platform: String?,
        @Query("height") height: Int
    ): com.torlalin.binge.data.networking.models.response.HierarchyResponse

    /**
     * offset and limit are Int values that are always sent, along with the required platform and
     * deviceType.
     */
    @GET("api/fetchLiveChannelStream")
    fun fetchLiveChannelStream(
        @Query("channelId") channelId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("platform") platform: String,
        @Query("deviceType") deviceType: String
    ): Single<Any>

    @POST("api/getFavouritesListForceFully")
    suspend fun getFavouritesListForceFully(
        @Body request: WatchRequest?
    ): Any

    @GET("api/fetchRailContent")
    suspend fun fetchRailContent(
        @Query("id") id: String?,
        @Query("platforms") platforms: String?,
        @Query("page") page: Int
    ): Any

    /**
     * Both baId and subscriptionType are required query values.
     */
    @GET("api/fetchEligiblePack")
    fun fetchEligiblePack(
        @Query("baId") baId: String,
        @Query("subscriptionType") subscriptionType: String
    ): Single<EligiblePackResponse>

    /**
     * Takes the same arguments as fetchAccessInfoPub, whose path differs only by its pub segment.
     * cartId, journeySource, journeySourceRefId and transactionId are dropped when null.
     */
    @GET("binge-mobile-services/api/v2/account/access/info")
    fun fetchAccessInfo(
        @Query("baId") baId: String,
        @Query("journeySource") journeySource: String?,
        @Query("journeySourceRefId") journeySourceRefId: String?,
        @Query("subscriberId") subscriberId: String,
        @Query("source") source: String,
        @Query("deviceId") deviceId: String,
        @Query("journey") journey: String,
        @Query("appsFlyerId") appsFlyerId: String,
        @Query("appVersionName") appVersionName: String,
        @Query("cartId") cartId: String?,
        @HeaderMap additionalHeaders: Map<String, String>,
        @Query("transactionId") transactionId: String?
    ): Single<ManagedAppResponse>

    @GET("binge-mobile-services/pub/api/v2/account/access/info")
    fun fetchAccessInfoPub(
        @Query("baId") baId: String,
        @Query("journeySource") journeySource: String?,
        @Query("journeySourceRefId") journeySourceRefId: String?,
        @Query("subscriberId") subscriberId: String,
        @Query("source") source: String,
        @Query("deviceId") deviceId: String,
        @Query("journey") journey: String,
        @Query("appsFlyerId") appsFlyerId: String,
        @Query("appVersionName") appVersionName: String,
        @Query("cartId") cartId: String?,
        @HeaderMap additionalHeaders: Map<String, String>,
        @Query("transactionId") transactionId: String?
    ): Single<ManagedAppResponse>

    /**
     * Both ids are optional; the reply is decoded into BingeDayOfferResponse or the call throws.
     */
    @GET("api/fetchBingeDayOffer")
    suspend fun fetchBingeDayOffer(
        @Query("profileId") profileId: String?,
        @Query("subscriberId") subscriberId: String?
    ): BingeDayOfferResponse
}
