/*
 * Declares the backend HTTP contract as a Retrofit interface. Retrofit builds one request per
 * suspend method from its annotations: it fills URL segments from @Path arguments, serializes the
 * @Body object through the configured converter, adds any @Header values, and decodes the response
 * into the declared type. The interface holds no state, and each call stands alone. Ids move
 * between calls only through callers; for example, the same orderId path parameter feeds order,
 * payment and invitation endpoints. Relative paths resolve under the base URL, paths with a
 * leading slash resolve from the host root, and the environment list uses a full URL that ignores
 * the base URL entirely.
 */
package app.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import com.app.tgtg.model.remote.AppSettings
import com.app.tgtg.model.remote.CharityPickupDocumentResponse
import com.app.tgtg.model.remote.EnvironmentListResult
import com.app.tgtg.model.remote.StoreLocationListResult
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.UserSettings
import com.app.tgtg.model.remote.badge.request.UserBadgeDetailsRequest
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.discover.request.DiscoverAllBucketsRequest
import com.app.tgtg.model.remote.discover.request.DiscoverSingleBucketRequest
import com.app.tgtg.model.remote.discover.response.DiscoverAllBucketsResponse
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse
import com.app.tgtg.model.remote.hiddenstores.request.RemoveHiddenStoreRequest
import com.app.tgtg.model.remote.hiddenstores.request.UnlockHiddenStoreRequest
import com.app.tgtg.model.remote.hiddenstores.response.RemoveHiddenStoreResponse
import com.app.tgtg.model.remote.hiddenstores.response.UnlockHiddenStoreResponse
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.invitation.requests.FulfillmentRequest
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.requests.ConsentScreenEventRequest
import com.app.tgtg.model.remote.item.requests.ExtendedPriceSpecificationsRequest
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import com.app.tgtg.model.remote.item.requests.RecommendationsListRequest
import com.app.tgtg.model.remote.item.requests.SetFavoriteRequest
import com.app.tgtg.model.remote.item.requests.TrackingEventsRequest
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ListItemResponse
import com.app.tgtg.model.remote.manufacturer.request.GetRecommendedManufacturerItemRequest
import com.app.tgtg.model.remote.manufacturer.request.ManufacturerItemsV2Request
import com.app.tgtg.model.remote.manufacturer.response.GetRecommendedManufacturerItemResponse
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response
import com.app.tgtg.model.remote.mapService.GeoLocation
import com.app.tgtg.model.remote.mapService.request.LocationRequest
import com.app.tgtg.model.remote.mapService.request.MapClustersRequest
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import com.app.tgtg.model.remote.mapService.response.ReverseLookupResponse
import com.app.tgtg.model.remote.mapService.response.SearchLocationResponse
import com.app.tgtg.model.remote.mystore.response.MyStoreOnboardingSettingsResponse
import com.app.tgtg.model.remote.order.AdditionalAuthRequest
import com.app.tgtg.model.remote.order.OrderListMonthlyResult
import com.app.tgtg.model.remote.order.OrderListResult
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.OrderResult
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.order.RedeemResponse
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import com.app.tgtg.model.remote.order.request.CreateMultiPaymentRequest
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import com.app.tgtg.model.remote.order.request.ListOrdersRequest
import com.app.tgtg.model.remote.order.request.OrderConfirmedEmailRequest
import com.app.tgtg.model.remote.order.request.WouldBuyAgainRequest
import com.app.tgtg.model.remote.order.response.AbortOrderResponse
import com.app.tgtg.model.remote.order.response.CancelOrderResponse
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.app.tgtg.model.remote.order.response.PaymentResponse
import com.app.tgtg.model.remote.payment.ExtendedPriceSpecification
import com.app.tgtg.model.remote.payment.SavedPaymentMethodsResponse
import com.app.tgtg.model.remote.payment.request.DeleteCardRequest
import com.app.tgtg.model.remote.payment.request.PaymentMethodsRequest
import com.app.tgtg.model.remote.payment.response.BiometricsResponse
import com.app.tgtg.model.remote.payment.response.DeleteCardResponse
import com.app.tgtg.model.remote.payment.response.PaymentMethodsResponse
import com.app.tgtg.model.remote.privacy.DeleteUserRequest
import com.app.tgtg.model.remote.privacy.ExportUserRequest
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.specialrewards.response.SpecialRewardsResponse
import com.app.tgtg.model.remote.store.requests.StoreRequest
import com.app.tgtg.model.remote.support.request.BusinessSupportRequest
import com.app.tgtg.model.remote.support.request.ConsumerSupportRequest
import com.app.tgtg.model.remote.support.response.ConsumerRefundChoiceRequest
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import com.app.tgtg.model.remote.support.response.RefundResponse
import com.app.tgtg.model.remote.support.response.SupportPictureUploadResponse
import com.app.tgtg.model.remote.token.PushToken
import com.app.tgtg.model.remote.user.requests.AuthByRequestPinRequest
import com.app.tgtg.model.remote.user.requests.AuthByRequestPollingIdRequest
import com.app.tgtg.model.remote.user.requests.AuthByRequestTokenRequest
import com.app.tgtg.model.remote.user.requests.DeliveryInfoRequest
import com.app.tgtg.model.remote.user.requests.DirectWebToAppLoginRequest
import com.app.tgtg.model.remote.user.requests.EmailAuthenticateRequest
import com.app.tgtg.model.remote.user.requests.EmailChangeRequest
import com.app.tgtg.model.remote.user.requests.GetAddressesRequest
import com.app.tgtg.model.remote.user.requests.LoginByThirdPartyRequest
import com.app.tgtg.model.remote.user.requests.RedeemOrderRequest
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import com.app.tgtg.model.remote.user.requests.SignUpByThirdPartyRequest
import com.app.tgtg.model.remote.user.requests.UpdateAddressRequest
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import com.app.tgtg.model.remote.user.requests.UserReferralUpdateAcceptanceStateRequest
import com.app.tgtg.model.remote.user.response.DranoNiaResponse
import com.app.tgtg.model.remote.user.response.DeliveryInfoResponse
import com.app.tgtg.model.remote.user.response.EmailAuthenticateResponse
import com.app.tgtg.model.remote.user.response.EmailSignupResponse
import com.app.tgtg.model.remote.user.response.EmailStatusResponse
import com.app.tgtg.model.remote.user.response.GetAddressesResponse
import com.app.tgtg.model.remote.user.response.LoginResponse
import com.app.tgtg.model.remote.user.response.MePageResponse
import com.app.tgtg.model.remote.user.response.TelvaRexResponse
import com.app.tgtg.model.remote.user.response.PushNotificationSettingsRequestResponse
import com.app.tgtg.model.remote.user.response.StartupResponse
import com.app.tgtg.model.remote.user.response.UpdateAddressResponse
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import com.app.tgtg.model.remote.user.response.charity.CharityHomeResponse
import com.app.tgtg.model.remote.voucher.request.AddVoucherRequest
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.BasicVoucherList
import com.app.tgtg.model.remote.voucher.response.VoucherDetailsResponse
import com.app.tgtg.model.remote.voucher.response.VoucherFilterResponse
import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit contract for the backend. Nearly every call is a POST, reads included, and almost all
 * return Result<T> (through CoroutineCallAdapterFactory), so a non-2xx status comes back as a
 * failure holding an HttpException rather than as a thrown exception. Path values marked encoded = true are inserted exactly as given, so callers
 * must percent-encode them first; a "/" or "?" inside such an id changes the URL. Paths without a
 * leading slash resolve under the base URL's path.
 */
interface ApiService {

    // 商品列表
    @POST("api/item/v8/")
    suspend fun listItems(
        @Body request: ListItemRequest,
        @retrofit2.http.Header("X-TimezoneOffset") timezoneOffset: String?,
        @retrofit2.http.Header("X-24HourFormat") timeFormat: String?
    ): Result<ListItemResponse>

    /**
     * Takes the same ListItemRequest as the listing call but targets the count/ sub-path, so one
     * filter can return just a total. The body must decode as a single Int. No timezone or
     * hour-format header parameters are declared here.
     */
    @POST("api/item/v8/count/")
    suspend fun countItems(
        @Body request: ListItemRequest,
    ): Result<Int>

    @POST("api/order/v8/active")
    suspend fun listActiveOrders(): Result<OrderListResult>

    /**
     * An empty orderId passed to getOrder leaves api/order/v8/ with its trailing slash, which is
     * this URL. That call would land here with no ListOrdersRequest body.
     */
    @POST("api/order/v8/")
    suspend fun listOrdersMonthly(
        @Body request: ListOrdersRequest
    ): Result<OrderListMonthlyResult>

    @POST("api/order/v8/{orderId}")
    suspend fun getOrder(
        @Path("orderId", encoded = true) orderId: String
    ): Result<OrderResult>

    /**
     * The item id travels in the path while the order details go in the CreateOrderRequestV8 body.
     * The result decodes as CreateOrderResponse, not as the OrderResult that getOrder returns.
     */
    @POST("api/order/v8/create/{itemId}")
    suspend fun createOrder(
        @Path("itemId", encoded = true) itemId: String,
        @Body createOrder: CreateOrderRequestV8
    ): Result<CreateOrderResponse>

    @POST("api/order/v8/{receiptId}/sendOrderConfirmedEmail")
    suspend fun sendOrderConfirmedEmail(
        @Path("receiptId", encoded = true) receiptId: String?,
        @Body data: OrderConfirmedEmailRequest
    ): Result<ResponseBody>



    @POST("api/order/v8/{orderId}/markNotCollected")
    suspend fun markOrderNotCollected(
        @retrofit2.http.Path("orderId", encoded = true) orderId: String
    ): Result<ResponseBody>

    /**
     * cancelOrder and abortOrder send the same CancelOrderRequest body type. They differ only in
     * the last path segment and in the response type they decode.
     */
    @POST("api/order/v8/{orderId}/cancel")
    suspend fun cancelOrder(
        @Path("orderId", encoded = true) orderId: String,
        @Body cancelOrderRequest: CancelOrderRequest
    ): Result<CancelOrderResponse>

    /**
     * Same body as cancelOrder; the abort segment selects a different route and AbortOrderResponse
     * as the decoded result.
     */
    @POST("api/order/v8/{orderId}/abort")
    suspend fun abortOrder(
        @Path("orderId", encoded = true) orderId: String,
        @Body cancelOrderRequest: CancelOrderRequest
    ): Result<AbortOrderResponse>

    /**
     * The annotation gives its arguments in the order encoded then value. Retrofit treats this
     * exactly like the positional form used on the other order routes.
     */
    @POST("api/order/v8/{orderId}/rate")
    suspend fun rateOrder(
        @Path(encoded = true, value = "orderId") orderId: String,
        @Body orderRating: OrderRatingItem
    ): Result<ResponseBody>

    /**
     * Needs both the order id in the path and a RedeemOrderRequest body; the response decodes as
     * RedeemResponse.
     */
    @POST("api/order/v8/{orderId}/redeem")
    suspend fun redeemOrder(
        @Path("orderId", encoded = true) orderId: String,
        @Body redeemOrderRequest: RedeemOrderRequest
    ): Result<RedeemResponse>

    /**
     * The answer itself travels in WouldBuyAgainRequest. Only the raw body comes back, so the
     * outcome is judged from the Result alone.
     */
    @POST("api/order/v8/{orderId}/wouldBuyAgain")
    suspend fun setWouldBuyAgain(
        @Path("orderId", encoded = true) orderId: String,
        @Body wouldBuyAgainRequest: WouldBuyAgainRequest
    ): Result<ResponseBody>

    /**
     * Decodes a CharityPickupDocumentResponse; no document bytes are returned by this call itself.
     */
    @POST("api/order/v8/{orderId}/charityPickupDocumentUrl")
    suspend fun getCharityPickupDocumentUrl(
        @Path("orderId", encoded = true) orderId: String
    ): Result<CharityPickupDocumentResponse>

    /**
     * Posts under the order id but decodes the same PaymentResponse type that getPaymentForOrder
     * returns.
     */
    @POST("api/order/v8/{orderId}/pay")
    suspend fun payOrder(
        @retrofit2.http.Path("orderId", encoded = true) orderId: String,
        @Body createPayment: CreateMultiPaymentRequest
    ): Result<PaymentResponse>

    /**
     * Because paymentId is encoded, a value such as "order/123" builds api/payment/v4/order/123,
     * which is exactly the URL of getPaymentForOrder("123"). A slash inside an id changes which
     * endpoint is hit.
     */
    @POST("api/payment/v4/{paymentId}")
    suspend fun getPayment(
        @retrofit2.http.Path("paymentId", encoded = true) paymentId: String
    ): Result<Payments>

    /**
     * Keyed by the order id instead of a payment id, under the extra order segment.
     */
    @POST("api/payment/v4/order/{orderId}")
    suspend fun getPaymentForOrder(
        @retrofit2.http.Path("orderId", encoded = true) orderId: String
    ): Result<PaymentResponse>

    /**
     * Reuses the payment id path of getPayment and decodes the same Payments type, with the extra
     * data carried in AdditionalAuthRequest.
     */
    @POST("api/payment/v4/{paymentId}/additionalAuthorization")
    suspend fun additionalAuthorization(
        @retrofit2.http.Path("paymentId", encoded = true) paymentId: String,
        @Body extraAuth: AdditionalAuthRequest
    ): Result<Payments>

    /**
     * The coordinates go in the body as a GeoLocation, not in the URL, so no encoding concerns
     * apply here.
     */
    @POST("api/location/v1/lookup")
    suspend fun reverseLookupLocation(@Body location: GeoLocation): Result<ReverseLookupResponse>

    /**
     * Shares the location/v1 prefix with reverseLookupLocation but takes a LocationRequest and
     * decodes SearchLocationResponse.
     */
    @POST("api/location/v1/search")
    suspend fun searchLocation(@Body locationRequest: LocationRequest): Result<SearchLocationResponse>

    /**
     * The request-based auth calls each post a different request type but all decode
     * LoginResponse, so one handler can process the result of any of them.
     */
    @POST("api/auth/v5/authByRequestPin")
    suspend fun authByRequestPin(@Body data: AuthByRequestPinRequest): Result<LoginResponse>

    /**
     * Same route family and LoginResponse result as authByRequestPin; only the request body type
     * differs.
     */
    @POST("api/auth/v5/authByRequestPollingId")
    suspend fun authByRequestPollingId(@Body data: AuthByRequestPollingIdRequest): Result<LoginResponse>

    /**
     * Another authByRequest route decoding LoginResponse, selected by its token request body.
     */
    @POST("api/auth/v5/authByRequestToken")
    suspend fun authByRequestToken(@Body data: AuthByRequestTokenRequest): Result<LoginResponse>

    /**
     * Also decodes LoginResponse, so a direct web-to-app login token yields the same result shape
     * as the other login routes.
     */
    @POST("api/auth/v5/loginByDirectWebToAppLoginToken")
    suspend fun loginByDirectWebToAppToken(@Body data: DirectWebToAppLoginRequest): Result<LoginResponse>

    /**
     * Third-party login decodes LoginResponse, unlike third-party sign-up's sibling email sign-up,
     * which decodes EmailSignupResponse.
     */
    @POST("api/auth/v5/loginByThirdParty")
    suspend fun loginByThirdParty(@Body data: LoginByThirdPartyRequest): Result<LoginResponse>

    /**
     * Decodes EmailAuthenticateResponse rather than LoginResponse, so email authentication yields
     * a different result shape from the login calls.
     */
    @POST("api/auth/v5/authByEmail")
    suspend fun authByEmail(@Body data: EmailAuthenticateRequest): Result<EmailAuthenticateResponse>

    /**
     * Declared without a Result return type, so the call completes with Unit. Its failures cannot
     * come back as a Result value the way the other methods' failures do.
     */
    @POST("api/auth/v5/logout")
    suspend fun logout()

    /**
     * Email sign-up decodes EmailSignupResponse, while signUpByThirdParty just below decodes
     * LoginResponse.
     */
    @POST("api/auth/v5/signUpByEmail")
    suspend fun signUpByEmail(@Body data: SignUpByEmailRequest): Result<EmailSignupResponse>

    @POST("api/auth/v5/signUpByThirdParty")
    suspend fun signUpByThirdParty(@Body date: SignUpByThirdPartyRequest): Result<LoginResponse>

    /**
     * The token goes into the URL unchanged because encoded = true. A token already
     * percent-encoded can be passed as is, while a raw token containing '/' would add a path
     * segment.
     */
    @POST("api/user/v2/confirmEmail/{token}")
    suspend fun confirmEmail(@retrofit2.http.Path("token", encoded = true) token: String): Result<ResponseBody>

    /**
     * The parameter is named itemId but carries a whole DeliveryInfoRequest, which is serialized
     * as the body.
     */
    @POST("api/user/v2/getDeliveryInfo")
    suspend fun getDeliveryInfo(@Body itemId: DeliveryInfoRequest): Result<DeliveryInfoResponse>

    /**
     * Takes no arguments, so it posts an empty body and decodes StartupResponse.
     */
    @POST("api/app/v1/onStartup")
    suspend fun getStartupInfo(): Result<StartupResponse>

    /**
     * Decodes the same type that updatePushNotificationSettings accepts.
     */
    @POST("api/user/v2/getPushNotificationSettings")
    suspend fun getPushNotificationSettings(): Result<PushNotificationSettingsRequestResponse>

    /**
     * The body type is written fully qualified instead of imported; the request it builds is the
     * same either way.
     */
    @POST("api/user/v2/updateNewsletter")
    suspend fun updateNewsletter(@Body data: com.app.tgtg.model.remote.user.requests.NewsletterRequest): Result<ResponseBody>

    /**
     * One type serves both directions, so settings read by getPushNotificationSettings can be
     * edited and posted back. The update decodes the same shape in return.
     */
    @POST("api/user/v2/updatePushNotificationSettings")
    suspend fun updatePushNotificationSettings(@Body data: PushNotificationSettingsRequestResponse): Result<PushNotificationSettingsRequestResponse>

    /**
     * No body and a raw ResponseBody result; only success or failure is meaningful.
     */
    @POST("api/user/v2/resendWelcomeEmail")
    suspend fun resendWelcomeEmail(): Result<ResponseBody>

    /**
     * The parameter name newEmail does not reach the request; the whole EmailChangeRequest is
     * serialized as the body.
     */
    @POST("api/user/v2/emailChangeRequest")
    suspend fun changeEmail(@Body newEmail: EmailChangeRequest): Result<ResponseBody>

    /**
     * Posts an empty body and decodes EmailStatusResponse.
     */
    @POST("api/user/v2/getEmailStatus")
    suspend fun getEmailStatus(): Result<EmailStatusResponse>

    /**
     * The path uses an underscore, user_settings, unlike the camelCase user/v2 routes. The URL
     * must match character for character.
     */
    @POST("api/app/v1/user_settings")
    suspend fun getUserSettings(): Result<UserSettings>

    /**
     * The parameter is named countryId but carries a whole GetAddressesRequest body.
     */
    @POST("api/user/v2/getAddresses")
    suspend fun getAddresses(
        @Body countryId: GetAddressesRequest
    ): Result<GetAddressesResponse>

    /**
     * Decodes UpdateAddressResponse, whereas deleteAddress at the end of the interface yields only
     * a raw body.
     */
    @POST("api/user/v2/updateAddress")
    suspend fun updateAddress(@Body updateAddressRequest: UpdateAddressRequest): Result<UpdateAddressResponse>

    /**
     * Posts an empty body to impact/v2/co2eSaved and decodes DranoNiaResponse.
     */
    @POST("api/user/impact/v2/co2eSaved")
    suspend fun getDranoNia(): Result<DranoNiaResponse>

    /**
     * Posts an empty body to impact/v2/moneySaved and decodes TelvaRexResponse.
     */
    @POST("api/user/impact/v2/moneySaved")
    suspend fun getTelvaRex(): Result<TelvaRexResponse>

    /**
     * Both header values are passed per call. If an argument is null, Retrofit omits that header
     * rather than sending an empty one, so either header can be left out on its own.
     */
    @POST("api/item/v8/recommendations")
    suspend fun getRecommendations(
        @Body request: RecommendationsListRequest,
        @retrofit2.http.Header("X-TimezoneOffset") timezoneOffset: String?,
        @retrofit2.http.Header("X-24HourFormat") timeFormat: String?
    ): Result<ListItemResponse>

    /**
     * The path keeps its trailing slash. Retrofit sends it exactly as written, so the server sees
     * api/manufactureritem/v2/ and not the form without the slash.
     */
    @POST("api/manufactureritem/v2/")
    suspend fun getManufacturerItems(@Body data: ManufacturerItemsV2Request): Result<ManufacturerItemsV2Response>

    /**
     * Also keeps a trailing slash after recommendation; it decodes a single
     * GetRecommendedManufacturerItemResponse.
     */
    @POST("api/manufactureritem/v2/recommendation/")
    suspend fun getRecommendedManufacturerItem(@Body data: GetRecommendedManufacturerItemRequest): Result<GetRecommendedManufacturerItemResponse>

    @POST("api/item/v8/{itemId}/getExtendedPriceSpecifications")
    suspend fun getExtendedPriceSpecifications(@Path("itemId", encoded = true) itemId: String?, @Body request: ExtendedPriceSpecificationsRequest): Result<ExtendedPriceSpecification>

    /**
     * An empty itemId collapses the URL to api/item/v8/, the listItems endpoint, which would then
     * receive an ItemRequest instead of a ListItemRequest.
     */
    @POST("api/item/v8/{itemId}")
    suspend fun getItem(
        @retrofit2.http.Path("itemId", encoded = true) itemId: String?,
        @Body request: ItemRequest,
        @retrofit2.http.Header("X-TimezoneOffset") timezoneOffset: String?,
        @retrofit2.http.Header("X-24HourFormat") timeFormat: String?
    ): Result<BasicItem>

    /**
     * Takes the map area in the MapClustersRequest body and decodes MapClustersResponse; it sends
     * no timezone headers.
     */
    @POST("api/itemmap/v1/clusters")
    suspend fun getMapClusters(@Body mapClustersRequest: MapClustersRequest): Result<MapClustersResponse>

    // 商品收藏/取消收藏
    @POST("api/user/favorite/v1/{itemId}/update")
    suspend fun setFavorite(
        @Path("itemId", encoded = true) itemId: String?,
        @Body data: SetFavoriteRequest
    ): Result<ResponseBody>

    // 发现页
    @POST("api/discover/v1/")
    suspend fun discoverAllBuckets(
        @Body data: DiscoverAllBucketsRequest,
        @retrofit2.http.Header("X-TimezoneOffset") timezoneOffset: String?,
        @retrofit2.http.Header("X-24HourFormat") timeFormat: String?
    ): Result<DiscoverAllBucketsResponse>

    /**
     * Same header pair as discoverAllBuckets; the body picks one bucket, and the response holds
     * only that bucket.
     */
    @POST("api/discover/v1/bucket")
    suspend fun discoverSingleBucket(
        @Body data: DiscoverSingleBucketRequest,
        @retrofit2.http.Header("X-TimezoneOffset") timezoneOffset: String?,
        @retrofit2.http.Header("X-24HourFormat") timeFormat: String?
    ): Result<DiscoverSingleBucketResponse>

    /**
     * Removal and unlock share the hiddenstore/v2 prefix, and each has its own request and
     * response types.
     */
    @POST("api/hiddenstore/v2/remove")
    suspend fun removeHiddenStore(
        @Body request: RemoveHiddenStoreRequest
    ): Result<RemoveHiddenStoreResponse>

    /**
     * Sends UnlockHiddenStoreRequest and decodes UnlockHiddenStoreResponse.
     */
    @POST("api/hiddenstore/v2/unlock")
    suspend fun unlockHiddenStore(
        @Body request: UnlockHiddenStoreRequest
    ): Result<UnlockHiddenStoreResponse>

    // Widget
    @POST("api/widget/v1/getfavorites")
    suspend fun getFavoriteWidgets(): Result<FavouriteWidgetResponse>

    // Account page
    @POST("api/user/v2/mePage")
    suspend fun getMePage(): Result<MePageResponse>

    /**
     * The item id in the path selects payment methods for one item, with extra options in
     * PaymentMethodsRequest.
     */
    @POST("api/paymentMethod/v2/item/{itemId}")
    suspend fun getItemPaymentMethods(
        @retrofit2.http.Path("itemId", encoded = true) itemId: String?,
        @Body data: PaymentMethodsRequest
    ): Result<PaymentMethodsResponse>

    /**
     * The bare paymentMethod/v2 route, with no id and an empty body, returns the user's saved
     * methods. getItemPaymentMethods adds item/{itemId} instead.
     */
    @POST("api/paymentMethod/v2")
    suspend fun getSavedPaymentMethods(): Result<SavedPaymentMethodsResponse>

    /**
     * The card to delete is named in the DeleteCardRequest body, not in the path, so no URL
     * encoding is involved.
     */
    @POST("api/paymentMethod/v2/savedpaymentmethod/delete")
    suspend fun deleteSavedCard(@Body deleteCardRequest: DeleteCardRequest): Result<DeleteCardResponse>

    /**
     * Hangs off the same payment id path as getPayment and additionalAuthorization.
     */
    @POST("api/payment/v4/{paymentId}/biometrics")
    suspend fun getBiometrics(
        @retrofit2.http.Path("paymentId", encoded = true) paymentId: String
    ): Result<BiometricsResponse>

    // ----- App -----
    @POST("api/app/v1/app_settings")
    @Headers("withoutAuthorization: true")
    suspend fun getAppSettings(): Result<AppSettings>

    /**
     * Unlike getAppSettings just above, this declares no withoutAuthorization header.
     */
    @POST("api/app/v1/myStoreOnboardingSettings")
    suspend fun getMyStoreOnboardingSettings(): Result<MyStoreOnboardingSettingsResponse>

    // ----- Profile -----
    @POST("api/user/v2/profileDetails")
    suspend fun getProfilePage(): Result<ProfilePageResponse>

    /**
     * Sends a UserData and decodes a UserData back in the same type.
     */
    @POST("api/user/v2/update")
    suspend fun updateUser(@Body data: UserData): Result<UserData>

    /**
     * The path has no version segment, unlike the neighbouring user/v2 routes.
     */
    @POST("api/user/demographics/update")
    suspend fun updateDemographics(@Body data: UserDemographicsUpdate): Result<ResponseBody>

    /**
     * Sends the PushToken as the body; only success or failure of the raw body result matters.
     */
    @POST("api/app/v1/savePushToken")
    suspend fun savePushToken(@Body pushToken: PushToken): Result<ResponseBody>

    // ----- Charity -----
    @POST("/api/charity/v1/home")
    suspend fun getCharityHome(): Result<CharityHomeResponse>

    @POST("/api/charity/v1/{itemId}/passOn")
    suspend fun passOnCharityItem(@Path("itemId") itemId: String): Result<ResponseBody>

    // ----- Special Rewards -----
    @POST("/api/user/rewards/v1")
    suspend fun getTorlaNia(): Result<SpecialRewardsResponse>

    /**
     * Leading slash and an unencoded orderId, as in the charity routes: the id is percent-encoded
     * into a single segment.
     */
    @POST("/api/user/rewards/v1/order/{orderId}/claim")
    suspend fun claimSpecialReward(@Path("orderId") orderId: String): Result<SpecialReward>

    /**
     * Same root-relative, unencoded-path pattern; the reward id is escaped by Retrofit before
     * sending.
     */
    @POST("/api/user/rewards/v1/{rewardId}/redeem")
    suspend fun redeemReward(@Path("rewardId") rewardId: String): Result<ResponseBody>

    // ----- Privacy -----
    @POST("api/gdpr/v1/{userId}/deleteUser")
    suspend fun deleteUser(
        @retrofit2.http.Path("userId", encoded = true) userId: String,
        @Body data: DeleteUserRequest
    ): Result<ResponseBody>

    /**
     * Shares the encoded userId path with deleteUser; the export options travel in
     * ExportUserRequest.
     */
    @POST("api/gdpr/v1/{userId}/exportUserData")
    suspend fun exportUserData(
        @retrofit2.http.Path("userId", encoded = true) userId: String,
        @Body data: ExportUserRequest
    ): Result<ResponseBody>

    // ----- Business -----
    @GET("/public-cache/map/v2/listAllBusinessLocationPicker")
    suspend fun listBusinessLocations(): Result<StoreLocationListResult>

    /**
     * storeId is nullable, which makes Retrofit fail before sending. The new store values go in
     * StoreRequest, and the stored result decodes as StoreInformation.
     */
    @POST("api/store/v4/{storeId}")
    suspend fun updateStore(
        @retrofit2.http.Path("storeId", encoded = true) storeId: String?,
        @Body request: StoreRequest
    ): Result<StoreInformation>

    // ----- Vouchers -----
    @POST("api/voucher/v4/active")
    suspend fun getActiveVouchers(): Result<BasicVoucherList>

    /**
     * Shares BasicVoucherList with getActiveVouchers; only the last segment differs.
     */
    @POST("api/voucher/v4/used")
    suspend fun getUsedVouchers(): Result<BasicVoucherList>

    /**
     * The voucher to add travels in AddVoucherRequest, not the path.
     */
    @POST("api/voucher/v4/add")
    suspend fun addVoucher(@Body request: AddVoucherRequest): Result<AddNewVoucherResponse>

    /**
     * getVoucherDetails("active") or ("used") builds the same URL as getActiveVouchers or
     * getUsedVouchers, because those segments sit at the same level as {voucherId}.
     */
    @POST("api/voucher/v4/{voucherId}")
    suspend fun getVoucherDetails(
        @retrofit2.http.Path("voucherId", encoded = true) voucherId: String?
    ): Result<VoucherDetailsResponse>

    /**
     * Adds storeFilterList after the encoded voucher id and decodes VoucherFilterResponse.
     */
    @POST("api/voucher/v4/{voucherId}/storeFilterList")
    suspend fun getVoucherStoreFilterList(
        @retrofit2.http.Path("voucherId", encoded = true) voucherId: String?
    ): Result<VoucherFilterResponse>

    // ----- Invitations -----
    @POST("api/invitation/v1/order/fromLink/{invitationExternalId}")
    suspend fun getInvitationFromDeeplink(
        @retrofit2.http.Path("invitationExternalId", encoded = true) invitationExternalId: String
    ): Result<InvitationFromDeeplinkResponse>

    /**
     * Uses the external id, the same one getInvitationFromDeeplink takes, rather than the
     * invitation id used by the routes below.
     */
    @POST("api/invitation/v1/{invitationExternalId}/accept")
    suspend fun acceptInvitation(
        @retrofit2.http.Path("invitationExternalId", encoded = true) invitationExternalId: String
    ): Result<Invitation>

    /**
     * Reached through the invitation id but decodes the same OrderResult type as getOrder.
     */
    @POST("api/invitation/v1/order/getOrder/{invitationId}")
    suspend fun getOrderByInvitation(@retrofit2.http.Path("invitationId", encoded = true) invitationId: String): Result<OrderResult>

    /**
     * The invitation counterpart of markOrderNotCollected, keyed by invitation id.
     */
    @POST("api/invitation/v1/order/markNotCollected/{invitationId}")
    suspend fun markInvitationNotCollected(@retrofit2.http.Path("invitationId", encoded = true) invitationId: String): Result<ResponseBody>

    /**
     * disableInvitation and regretInvitation differ only in the last segment, and both decode
     * Invitation.
     */
    @POST("api/invitation/v1/{invitationId}/disable")
    suspend fun disableInvitation(@retrofit2.http.Path("invitationId", encoded = true) invitationId: String): Result<Invitation>

    /**
     * Same shape as disableInvitation with the regret segment.
     */
    @POST("api/invitation/v1/{invitationId}/regret")
    suspend fun regretInvitation(@retrofit2.http.Path("invitationId", encoded = true) invitationId: String): Result<Invitation>

    /**
     * Keyed by order id under the invitation prefix, returning that order's Invitation.
     */
    @POST("api/invitation/v1/order/{orderId}")
    suspend fun getInvitationForOrder(@retrofit2.http.Path("orderId", encoded = true) orderId: String): Result<Invitation>

    /**
     * Also keyed by order id; a single route either creates the invitation or re-enables it, and
     * it decodes Invitation.
     */
    @POST("api/invitation/v1/order/{orderId}/createOrEnable")
    suspend fun createOrEnableInvitation(@retrofit2.http.Path("orderId", encoded = true) orderId: String): Result<Invitation>

    /**
     * The only invitation route with a body; the fulfilment details go in FulfillmentRequest.
     */
    @POST("api/invitation/v1/{invitationId}/fulfill")
    suspend fun fulfillInvitation(
        @retrofit2.http.Path("invitationId", encoded = true) invitationId: String,
        @Body fulfillReq: FulfillmentRequest
    ): Result<Invitation>

    // ----- Support -----
    @Multipart
    @POST("api/support/v2/uploading/files")
    suspend fun uploadSupportFiles(@Part imageFile: List<MultipartBody.Part>?): Result<SupportPictureUploadResponse>

    /**
     * uploadSupportFiles just above sends its parts as multipart form data. A null or empty list
     * adds no parts, and OkHttp's MultipartBody.Builder refuses to build a body with none.
     */
    @POST("api/support/v2/consumer/")
    suspend fun submitConsumerSupport(@Body request: ConsumerSupportRequest): Result<ConsumerSupportResponse>

    /**
     * supportRequestId is nullable, and a null fails in Retrofit before sending. The confirm
     * segment follows the encoded id.
     */
    @POST("api/support/v2/consumer/{supportRequestId}/confirm")
    suspend fun confirmSupportRequest(@retrofit2.http.Path("supportRequestId", encoded = true) supportRequestId: String?): Result<ResponseBody>

    /**
     * The request type comes from the support response package but is sent here as a body; it
     * decodes as RefundResponse.
     */
    @POST("api/support/v2/consumer/refund/choice")
    suspend fun submitRefundChoice(@Body request: ConsumerRefundChoiceRequest): Result<RefundResponse>

    /**
     * Business support is on the v1 route while consumer support is on v2; the two are separate
     * endpoints.
     */
    @POST("api/support/v1/business/")
    suspend fun submitBusinessSupport(@Body request: BusinessSupportRequest): Result<ResponseBody>

    // ----- Referrals -----
    @POST("api/user/v2/updateUserReferralAcceptanceState")
    suspend fun updateReferralAcceptanceState(@Body data: UserReferralUpdateAcceptanceStateRequest): Result<UserReferralResponse>

    // ----- User Badges -----
    @POST("api/user/badge")
    suspend fun getUserBadges(): Result<UserBadgesResponse>

    /**
     * Badge details are selected by the UserBadgeDetailsRequest body, not by a path id.
     */
    @POST("api/user/badge/getBadge")
    suspend fun getUserBadgeDetails(@Body data: UserBadgeDetailsRequest): Result<UserBadgeDetailsResponse>

    // ----- Environment -----
    @GET("https://meta.service.example/env/v1/list.json")
    suspend fun getEnvironmentList(): Result<EnvironmentListResult>

    // ----- Tracking -----
    @POST("api/tracking/v1/events")
    suspend fun trackEvents(@Body request: TrackingEventsRequest): Result<ResponseBody>

    /**
     * Adds the literal header withoutAuthorization: true, as getAppSettings does. trackEvents just
     * above declares no such header.
     */
    @retrofit2.http.Headers("withoutAuthorization: true")
    @POST("api/tracking/v1/anonymousEvents")
    suspend fun trackAnonymousEvents(@Body request: ConsentScreenEventRequest): Result<ResponseBody>

    // address delete
    @POST("api/user/v2/deleteAddress/{userAddressId}")
    suspend fun deleteAddress(
        @retrofit2.http.Path("userAddressId", encoded = true) userAddressId: String?
    ): Result<ResponseBody>
}
