/*
 * Declares the backend's REST API as a Retrofit interface, so Retrofit builds the implementation
 * and each call suspends until the response body has been converted into the declared return type.
 * A non-2xx status makes these body-returning functions throw Retrofit's HttpException instead of
 * returning, so callers must catch it. Relative paths resolve against the base URL that the
 * Retrofit instance is built with. The interface holds no state, and the call order rules that
 * exist live in the server's flows: email verification and password reset each send a code before
 * checking it. Lists page either by `page` number or by a nullable `cursor`.
 */
package com.welsatia.data.network

import app.model.SendGiftLiveData
import app.model.ShowCaseCategoryLiveData
import app.network.response.OperationSuccessResponse as AccountDeleteResponse
import app.network.response.ActionSuccessResponse as ActionResponse
import app.network.response.AddBankAccountResponse
import app.network.response.CurrentBalanceResponse as AffiliateBalanceResponse
import app.network.response.AffiliateOnlineUsersResponse
import app.network.response.AffiliateUserByCreditListResponse
import app.network.response.LoginResponse as AuthResponse
import app.network.response.BalanceResponse
import app.network.response.BankAccountDetailResponse
import app.network.response.BankAccountListResponse
import app.network.response.BlockedUserResponse
import app.network.response.ClubPackagesListResponse
import app.network.response.ClubSubscriptionResponse
import app.network.response.ComplaintListResponse
import app.network.response.ComplaintsListResponse
import app.network.response.ConfigResponse
import app.network.response.RequestSuccessResponse as ConversationDeleteResponse
import app.network.response.ConversationListResponse
import app.network.response.CountryListResponse
import app.network.response.CreateStoryResponse
import app.network.response.CreditPurchaseResponse
import app.network.response.CreditResponse
import app.network.response.CurrencyListResponse
import app.network.response.DailyRewardResponse
import app.network.response.IsUsedEmailResponse as EmailUsedResponse
import app.network.response.NearByUserItemsResponse as FavoriteUsersResponse
import app.network.response.FavoritedCountResponse
import app.network.response.LiveChatResponse
import app.network.response.MainUserResponse
import app.network.response.MatchConditionResponse
import app.network.response.MessageHistoryListResponse as MessageHistoryResponse
import app.network.response.MyStoriesResponse
import app.network.response.MyStoryLikesResponse
import app.network.response.NearByUserItemsResponse as NearbyPeopleResponse
import app.network.response.RequestSuccessResponse as NotificationDeleteResponse
import app.network.response.NotificationListResponse
import app.network.response.NotificationSettingsResponse
import app.network.response.ObjectBodyResponse
import app.network.response.OneStoryResponse
import app.network.response.OnlineUsersResponse
import app.network.response.OtherMessageResponse
import app.network.response.PaymentMethodsResponse
import app.network.response.PhoneVerificationResponse
import app.network.response.PhotoListResponse
import app.network.response.PhotoResponse
import app.network.response.ProductListResponse
import app.network.response.ProfileListResponse
import app.network.response.ProfileResponse
import app.network.response.RemoteUserProfileResponse
import app.network.response.SexualOrientationListResponse
import app.network.response.ShowcaseResponse
import app.network.response.StatusResponse
import app.network.response.StoriesResponse
import app.network.response.TokenResponse
import app.network.response.TopStoriesResponse
import app.network.response.TransactionListResponse
import app.network.response.TranslationResponse
import app.network.response.UnreadCountResponse as UnreadCountsResponse
import app.network.response.UserProfileResponse
import app.network.response.VideoCallCheckStatusResponse as VideoCallStatusResponse
import app.network.response.NearByUserItemsResponse as VisitorsResponse
import app.request.AccountFreezeRequest
import app.request.AdCampaignSyncRequest
import app.request.AddBankAccountRequest
import app.request.AddFavoritesRequest
import app.request.CallkitRejectRequest
import app.request.CheckCodeRequest
import app.request.CreditRequest
import app.request.FeedbackRequest
import app.request.IsEmailUsedRequest
import app.request.LoginRequest
import app.request.LoginRequest2
import app.request.NotificationSettingsRequest
import app.request.PhoneVerificationRequest
import app.request.PhotoReOrderRequest
import app.request.PhotoUploadRequest
import app.request.PlayIntegrityRequest
import app.request.ProfileUpdateRequest
import app.request.RemoveFavoritesRequest
import app.request.ReportUserRequest
import app.request.RequestPaymentRequest
import app.request.ResetPasswordRequest
import app.request.SecurityReportRequest
import app.request.SendComplaintRequest
import app.request.SendEmailRequest
import app.request.SendGiftRequest
import app.request.SetStoriesViewRequest
import app.request.SignupRequest
import app.request.StoryActionRequest
import app.request.StoryReportRequest
import app.request.UnblockRequest
import app.request.UpdateMatchConditionRequest
import app.request.UtmSourceRequest
import app.request.VideoCallCheckStatusRequest
import app.request.VideoCallFirstFrameRequest
import app.request.ConversationStatusRequest

import com.welsatia.data.network.request.FcmTokenRequest
import com.welsatia.data.network.request.MarkAsReadRequest
import com.welsatia.data.network.request.VerifyEmailCodeRequest
import com.welsatia.data.network.request.VerifyEmailRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Remote API contract of the backend, as Retrofit `suspend` functions.
 */
interface ApiService {
    // ──────────────────────────────────────────────────────────────────────────
    // Auth
    // ──────────────────────────────────────────────────────────────────────────
    @POST("auth/signup")
    suspend fun postLoginRequest(@Body request: LoginRequest): AuthResponse

    /**
     * Posts to the same auth/signup path as postLoginRequest and returns the same AuthResponse, so
     * the two differ only in which body class gets serialized.
     */
    @POST("auth/signup")
    suspend fun postSignupRequest(@Body request: SignupRequest): AuthResponse

    /**
     * Unlike the other auth calls, this one yields a TokenResponse rather than AuthResponse, so
     * its result can't feed code that expects the auth/me shape.
     */
    @POST("auth/token")
    suspend fun postLoginRequestToken(@Body request: LoginRequest2): TokenResponse

    @POST("auth/is-used-email")
    suspend fun postIsEmailIsUsed(@Body request: IsEmailUsedRequest): EmailUsedResponse

    @GET("auth/me")
    suspend fun getAuth(): AuthResponse

    /**
     * A null `newSubscriber` makes Retrofit leave the query parameter out entirely, rather than
     * send an empty value.
     */
    @GET("auth/club-subscription")
    suspend fun getClubSubscription(@Query("new-subscriber") newSubscriber: Int?): ClubSubscriptionResponse

    @GET("club-packages")
    suspend fun getClubPackages(): ClubPackagesListResponse

    /**
     * With a return type of Any, the result's shape depends on the installed converter, so callers
     * must cast it themselves; updateSexualOrientation writes this same path with typed models.
     */
    @GET("me/match-condition")
    suspend fun getMatchConditions(): Any

    @HTTP(hasBody = true, method = "DELETE", path = "auth")
    suspend fun deleteOrFrozeAccount(@Body request: AccountFreezeRequest): AccountDeleteResponse

    /**
     * There is no return type, so the response body is thrown away; the call only throws on a
     * non-2xx status.
     */
    @POST("app-install")
    suspend fun postFcmToken(@Body request: FcmTokenRequest)

    // ──────────────────────────────────────────────────────────────────────────
    // Profile
    // ──────────────────────────────────────────────────────────────────────────
    @GET("me/profile")
    suspend fun getProfile(): ProfileResponse

    /**
     * Returns the profile after the PATCH, so the caller gets the server's updated copy from this
     * same round trip.
     */
    @PATCH("me/profile")
    suspend fun updateProfileData(@Body profileUpdateRequest: ProfileUpdateRequest): ProfileResponse

    /**
     * PATCHes the path that getMatchConditions reads, but gets back a typed MatchConditionResponse
     * where the read gives back Any.
     */
    @PATCH("me/match-condition")
    suspend fun updateSexualOrientation(@Body updateMatchConditionRequest: UpdateMatchConditionRequest): MatchConditionResponse

    @GET("me/photos")
    suspend fun getUserProfilePhotos(): PhotoListResponse

    /**
     * Pages are picked by the `page` query value; the response says nothing here about where
     * numbering starts.
     */
    @GET("me/notifications")
    suspend fun getNotifications(@Query("page") pageNumber: Int): NotificationListResponse

    @GET("me/notifications/unread-counts")
    suspend fun getUnreadCounts(): UnreadCountsResponse

    @POST("me/notifications/mark-as-read")
    suspend fun setMarkAsRead(@Body request: MarkAsReadRequest): ObjectBodyResponse

    /**
     * Retrofit URL-encodes the id before it replaces {notificationId}, so an id with a slash or
     * space stays one path segment.
     */
    @DELETE("me/notifications/{notificationId}")
    suspend fun deleteNotification(@Path("notificationId") notificationId: String): NotificationDeleteResponse

    /**
     * A DELETE on the whole collection with no id; its response shares the
     * NotificationDeleteResponse alias used for a single delete.
     */
    @DELETE("me/notifications")
    suspend fun clearAllNotifications(): NotificationDeleteResponse

    @PATCH("me/notification-setting")
    suspend fun updateNotificationSettings(@Body request: NotificationSettingsRequest): NotificationSettingsResponse

    @GET("me/notification-setting")
    suspend fun getNotificationSettings(): NotificationSettingsResponse

    /**
     * Starts the email check by sending a code; verifyEmailCheckCode then submits that code
     * through a separate request type.
     */
    @POST("me/email-verification/send-code")
    suspend fun verifyEmailSendCode(@Body request: VerifyEmailRequest): ActionResponse

    @POST("me/email-verification/check-code")
    suspend fun verifyEmailCheckCode(@Body request: VerifyEmailCodeRequest): ActionResponse

    /**
     * Takes the same VerifyEmailRequest as verifyEmailSendCode, so the path alone decides whether
     * a code is sent or the email gets changed.
     */
    @POST("me/email-verification/change-email")
    suspend fun verifyEmailChange(@Body request: VerifyEmailRequest): ActionResponse

    /**
     * Sends the photo inside a serialized request object, not as a multipart part like the
     * moderation and story uploads.
     */
    @POST("me/photos")
    suspend fun uploadPhoto(@Body uploadRequest: PhotoUploadRequest): PhotoResponse

    /**
     * Returns the full photo list after reordering, just as deletePhoto does, so the caller can
     * replace its list whole.
     */
    @PATCH("me/photos")
    suspend fun reOrderPhotos(@Body photoReOrderRequest: PhotoReOrderRequest): PhotoListResponse

    /**
     * Removes one photo by its encoded id and answers with the photo list that remains.
     */
    @DELETE("me/photos/{photoId}")
    suspend fun deletePhoto(@Path("photoId") photoId: String): PhotoListResponse

    // ──────────────────────────────────────────────────────────────────────────
    // Photo Moderation
    // ──────────────────────────────────────────────────────────────────────────
    @Multipart
    @POST("moderation")
    suspend fun setModerationPicture(
        @Part file: MultipartBody.Part,
        @Part("channelId") channelId: RequestBody,
        @Part("frame") frame: RequestBody,
        @Part("matchedUser") matchedUser: RequestBody,
    ): Any

    // ──────────────────────────────────────────────────────────────────────────
    // Analysis
    // ──────────────────────────────────────────────────────────────────────────
    @GET("analysis")
    suspend fun analysis(): MainUserResponse

    // ──────────────────────────────────────────────────────────────────────────
    // Search
    // ──────────────────────────────────────────────────────────────────────────
    @GET("me/associated-user/find-online-users")
    suspend fun getOnlineUsers(@Query("page") pageNumber: Int): OnlineUsersResponse

    /**
     * Match history comes back as one unpaged ProfileListResponse.
     */
    @GET("me/associated-user/match-history")
    suspend fun getHistory(): ProfileListResponse

    @HTTP(hasBody = false, method = "DELETE", path = "me/associated-user/match-history")
    suspend fun removeMatches(): StatusResponse

    @GET("peoples")
    suspend fun findNearByPeople(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): NearbyPeopleResponse

    // ──────────────────────────────────────────────────────────────────────────
    // Matching
    // ──────────────────────────────────────────────────────────────────────────
    @GET("me/associated-user/favorited-users")
    suspend fun getFavoriteUsers(@Query("page") pageNumber: Int): FavoriteUsersResponse

    /**
     * The `type` integer picks which list this path returns; the result is the same aliased
     * NearByUserItemsResponse that getFavoriteUsers and the nearby search also use.
     */
    @GET("me/associated-user/favorited-users/likes")
    suspend fun getFavoriteAndLikedMeUsers(
        @Query("page") pageNumber: Int,
        @Query("type") type: Int,
    ): FavoriteUsersResponse

    /**
     * Gives only the count, so a badge can show it without paging through
     * getFavoriteAndLikedMeUsers.
     */
    @GET("me/associated-user/favorited-users/likes/count")
    suspend fun getLikesCount(): FavoritedCountResponse

    @GET("me/associated-user/blocked-users")
    suspend fun getBlockedUsersList(@Query("page") pageNumber: Int): BlockedUserResponse

    @GET("me/associated-user/visitors")
    suspend fun getVisitorsUsers(@Query("page") pageNumber: Int): VisitorsResponse

    @POST("me/associated-user/favorited-users")
    suspend fun addFavorites(@Body request: AddFavoritesRequest): ActionResponse

    @HTTP(hasBody = true, method = "DELETE", path = "me/associated-user/favorited-users")
    suspend fun removeFavorites(@Body request: RemoveFavoritesRequest): ActionResponse

    /**
     * Block and unblock share both the UnblockRequest body and the path, so the HTTP method (POST
     * here, DELETE below) alone decides the action.
     */
    @POST("me/associated-user/blocked-users")
    suspend fun blockUser(@Body blockUserRequest: UnblockRequest): ActionResponse

    @HTTP(hasBody = true, method = "DELETE", path = "me/associated-user/blocked-users")
    suspend fun unBlockUser(@Body request: UnblockRequest): ActionResponse

    /**
     * Shares the security/report path with setSecurityReport; only the body type tells the two
     * reports apart.
     */
    @POST("security/report")
    suspend fun sendReportUserRequest(@Body request: ReportUserRequest): ActionResponse

    /**
     * Both the page and a non-null region are required on every call.
     */
    @GET("showcase")
    suspend fun getShowcase(
        @Query("page") pageNumber: Int,
        @Query("region") region: String,
    ): ShowcaseResponse

    /**
     * Decodes straight into a model class from app.model instead of a response wrapper.
     */
    @GET("showcase/category")
    suspend fun getShowcaseCategory(): ShowCaseCategoryLiveData

    // ──────────────────────────────────────────────────────────────────────────
    // Settings
    // ──────────────────────────────────────────────────────────────────────────
    @POST("security/forgot-passcode")
    suspend fun forgotPassword(): ActionResponse

    /**
     * Posts the same path as sendReportUserRequest, using a SecurityReportRequest body.
     */
    @POST("security/report")
    suspend fun setSecurityReport(@Body request: SecurityReportRequest): ActionResponse

    @GET("config")
    suspend fun getConfig(): ConfigResponse

    /**
     * This affiliate call answers with the AuthResponse shape, like sendApply.
     */
    @POST("affiliate-user/utm-source")
    suspend fun sendUtmSource(@Body request: UtmSourceRequest): AuthResponse

    /**
     * Has no body; the server works from the calling user alone and answers with AuthResponse.
     */
    @POST("affiliate-user/apply")
    suspend fun sendApply(): AuthResponse

    /**
     * Pages by cursor; a null cursor leaves the parameter out of the request.
     */
    @GET("affiliate-user/user-list/online")
    suspend fun getAffiliateUserByOnline(@Query("cursor") cursor: Int?): AffiliateOnlineUsersResponse

    /**
     * Has the same cursor paging and response type as getAffiliateUserByOnline, but reads the
     * general peoples/online list.
     */
    @GET("peoples/online")
    suspend fun getNormalUserByOnline(@Query("cursor") cursor: Int?): AffiliateOnlineUsersResponse

    /**
     * Pages by page number, unlike the cursor-paged online lists next to it.
     */
    @GET("affiliate-user/user-list/credit")
    suspend fun getAffiliateUserByCredit(@Query("page") pageNumber: Int): AffiliateUserByCreditListResponse

    @GET("affiliate-user/balance")
    suspend fun getCurrentBalance(): AffiliateBalanceResponse

    /**
     * GET reads the credit balance and POST on the same path buys credit, each with its own
     * response type.
     */
    @GET("credit")
    suspend fun getCurrentCredit(): CreditResponse

    @POST("credit")
    suspend fun setCreditPurchase(@Body request: CreditRequest): CreditPurchaseResponse

    /**
     * The nullable new-subscriber flag works as in getClubSubscription and is left out when null.
     */
    @GET("livechat")
    suspend fun getLiveChat(@Query("new-subscriber") newSubscriber: Int?): LiveChatResponse

    @POST("callkit/reject")
    suspend fun postCallkitReject(@Body request: CallkitRejectRequest): StatusResponse

    @POST("complaints/v2")
    suspend fun sendComplaint(@Body request: SendComplaintRequest): StatusResponse

    /**
     * Gives the same ComplaintsListResponse type as getComplaints, even though it reads a
     * different path.
     */
    @GET("complaints/v2")
    suspend fun getComplaintsV2(@Query("page") pageNumber: Int): ComplaintsListResponse

    /**
     * The `type` string fills one encoded path segment, and the result is the singular
     * ComplaintListResponse type.
     */
    @GET("complaints/v2/{type}")
    suspend fun getComplaintsWithType(@Path("type") type: String): ComplaintListResponse

    /**
     * Pages reported users with the same list type as getComplaintsV2.
     */
    @GET("me/associated-user/reported-users")
    suspend fun getComplaints(@Query("page") pageNumber: Int): ComplaintsListResponse

    @POST("give-feedback")
    suspend fun giveFeedback(@Body request: FeedbackRequest): StatusResponse

    /**
     * First step of a password reset: ask the server to email a code.
     */
    @POST("reset-password/send-email")
    suspend fun sendEmail(@Body request: SendEmailRequest): StatusResponse

    /**
     * Second step: check the emailed code before resetPassword is called.
     */
    @POST("reset-password/check-code")
    suspend fun checkCode(@Body request: CheckCodeRequest): StatusResponse

    /**
     * Last step; each reset step answers only with StatusResponse.
     */
    @POST("reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): StatusResponse

    @GET("me/daily-reward")
    suspend fun getDailyReward(): DailyRewardResponse

    /**
     * GET reads the reward state and POST claims it; both decode into DailyRewardResponse.
     */
    @POST("me/daily-reward")
    suspend fun postDailyReward(): DailyRewardResponse

    @POST("play-integrity")
    suspend fun sendPlayIntegrity(@Body request: PlayIntegrityRequest): StatusResponse

    @GET("data-warehouse/static/sexual-orientations")
    suspend fun getSexualOrientationList(): SexualOrientationListResponse

    @GET("data-warehouse/static/countries")
    suspend fun getCountryListFromServer(): CountryListResponse

    /**
     * Is sent through this backend's external-services path instead of going to a verification
     * provider directly.
     */
    @POST("external-services/phone-verification")
    suspend fun postVerifyPhoneRequest(@Body request: PhoneVerificationRequest): PhoneVerificationResponse

    @POST("ad-campaign-sync")
    suspend fun adCampaignSync(@Body request: AdCampaignSyncRequest): StatusResponse

    // ──────────────────────────────────────────────────────────────────────────
    // Video Call
    // ──────────────────────────────────────────────────────────────────────────
    @GET("video-call/remote-user/{userId}")
    suspend fun getRemoteUserInfo(@Path("userId") userId: String): RemoteUserProfileResponse

    /**
     * Both flags are Strings, so Retrofit sends whatever text the caller gives, with no conversion
     * from Boolean.
     */
    @GET("products")
    suspend fun getProducts(
        @Query("isSubscriber") isSubscriber: String,
        @Query("isUserInCall") isUserInCall: String,
    ): ProductListResponse

    @POST("video-call/check-status")
    suspend fun setVideoCallCheckStatus(@Body request: VideoCallCheckStatusRequest): VideoCallStatusResponse

    /**
     * Decodes the response straight into the SendGiftLiveData model.
     */
    @POST("gift/send")
    suspend fun sendGift(@Body request: SendGiftRequest): SendGiftLiveData

    /**
     * Reports the first video frame; only a status comes back.
     */
    @POST("video-call/first-frame")
    suspend fun setVideoCallFirstFrame(@Body request: VideoCallFirstFrameRequest): StatusResponse

    // ──────────────────────────────────────────────────────────────────────────
    // Conversations
    // ──────────────────────────────────────────────────────────────────────────
    @GET("conversation")
    suspend fun getConversationList(@Query("page") pageNumber: Int): ConversationListResponse

    /**
     * Returns Any, so the caller has to interpret the converted result itself.
     */
    @POST("conversation/conversation-status")
    suspend fun updateConversationStatus(@Body request: ConversationStatusRequest): Any

    /**
     * Although it is a payment, this is a GET carrying the conversation id as a query value, and
     * it answers with a CreditResponse.
     */
    @GET("conversation/payment-for-read-receipt")
    suspend fun paymentForReadReceipt(@Query("conversationId") conversationId: String): CreditResponse

    /**
     * The conversation id goes in the path and the page number in the query.
     */
    @GET("conversation/{conversationId}")
    suspend fun getMessageHistory(
        @Path("conversationId") conversationId: String,
        @Query("page") pageNumber: Int,
    ): MessageHistoryResponse

    @DELETE("conversation/{conversationId}")
    suspend fun deleteConversation(@Path("conversationId") conversationId: String): ConversationDeleteResponse

    /**
     * Hits the conversation collection with no id or body, which makes this a bulk delete, unlike
     * deleteConversation.
     */
    @HTTP(hasBody = false, method = "DELETE", path = "conversation")
    suspend fun deleteMessages(): StatusResponse

    /**
     * Single messages sit under the extra `m/` segment, which keeps a message id apart from a
     * conversation id on the same prefix.
     */
    @DELETE("conversation/m/{messageId}")
    suspend fun deleteMessage(@Path("messageId") messageId: String): ConversationDeleteResponse

    /**
     * Marks everything as read with a GET, not a POST.
     */
    @GET("conversation/mark-all-as-read")
    suspend fun markAllAsRead(): StatusResponse

    /**
     * Each RequestBody part goes out as-is under its annotation name, while each
     * MultipartBody.Part carries its own form name. Retrofit skips a null thumbnail part, so the
     * thumbnail can be left out. The conversation id is sent twice, in the path and as a part.
     */
    @Multipart
    @POST("conversation/{conversId}")
    suspend fun sendOtherTypeMessage(
        @Path("conversId") conversId: String,
        @Part("type") type: RequestBody,
        @Part("conversationId") conversationId: RequestBody,
        @Part mediaFile: MultipartBody.Part,
        @Part mediaFileThumbnail: MultipartBody.Part?,
    ): OtherMessageResponse

    // ──────────────────────────────────────────────────────────────────────────
    // Earn
    // ──────────────────────────────────────────────────────────────────────────
    @GET("earn/balance")
    suspend fun earnBalance(): BalanceResponse

    /**
     * Lists bank accounts through the v2 paths that the add, detail, update and delete calls also
     * use.
     */
    @GET("earn/bank-accounts/v2")
    suspend fun bankAccounts(): BankAccountListResponse

    @GET("earn/bank-accounts/currencies")
    suspend fun currencies(): CurrencyListResponse

    @GET("earn/bank-accounts/v2/countries")
    suspend fun getCountryForBankAccount(): CountryListResponse

    /**
     * The `country` query value picks the payment methods on offer, so it should come from
     * getCountryForBankAccount.
     */
    @GET("earn/bank-accounts/v2/find")
    suspend fun getPaymentMethods(@Query("country") country: String): PaymentMethodsResponse

    /**
     * Takes the same AddBankAccountRequest as updateBankAccount; POST creates an account, and
     * PATCH on an id path updates one.
     */
    @POST("earn/bank-accounts/v2")
    suspend fun addBankAccount(@Body request: AddBankAccountRequest): AddBankAccountResponse

    @POST("earn/payment-request")
    suspend fun requestPayment(@Body request: RequestPaymentRequest): StatusResponse

    @GET("earn/transactions")
    suspend fun transactions(): TransactionListResponse

    @GET("earn/bank-accounts/v2/{bankAccountID}")
    suspend fun getBankAccountDetail(@Path("bankAccountID") bankAccountID: String): BankAccountDetailResponse

    /**
     * An explicit DELETE with no body, addressed by the encoded account id.
     */
    @HTTP(hasBody = false, method = "DELETE", path = "earn/bank-accounts/v2/{bankAccountId}")
    suspend fun deleteBankAccount(@Path("bankAccountId") bankAccountId: String): StatusResponse

    @PATCH("earn/bank-accounts/v2/{bankAccountId}")
    suspend fun updateBankAccount(
        @Path("bankAccountId") bankId: String,
        @Body request: AddBankAccountRequest,
    ): AddBankAccountResponse

    // ──────────────────────────────────────────────────────────────────────────
    // Stories
    // ──────────────────────────────────────────────────────────────────────────
    @GET("stories/top-stories")
    suspend fun getTopStories(): Any

    @GET("stories/v2/find-stories")
    suspend fun findStories(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): StoriesResponse

    @GET("stories/v2/my-stories")
    suspend fun getMyStories(@Query("page") pageNumber: Int): MyStoriesResponse

    /**
     * The v2 top stories come back typed, while getTopStories returns Any.
     */
    @GET("stories/v2/top-stories")
    suspend fun getTopStoriesV2(): TopStoriesResponse

    /**
     * Decodes another user's stories into MyStoriesResponse, the same type as the caller's own
     * list.
     */
    @GET("stories/v2/view/{userId}")
    suspend fun getStoriesWithUser(@Path("userId") userId: String): MyStoriesResponse

    @GET("stories/v2/{storyId}")
    suspend fun getOneStory(@Path("storyId") storyId: String): OneStoryResponse

    /**
     * Pages the likers of one story, which is picked by its encoded id.
     */
    @GET("stories/v2/{storyId}/likers")
    suspend fun getMyStoryLikes(
        @Path("storyId") storyId: String,
        @Query("page") pageNumber: Int,
    ): MyStoryLikesResponse

    /**
     * PATCH on a story id, where the StoryActionRequest body says which action to apply.
     */
    @PATCH("stories/v2/{storyId}")
    suspend fun setActionStory(
        @Path("storyId") storyId: String,
        @Body request: StoryActionRequest,
    ): StatusResponse

    /**
     * Deletes through the v2 path; storyRemove deletes the same id through the path without v2.
     */
    @DELETE("stories/v2/{storyId}")
    suspend fun removeStory(@Path("storyId") storyId: String): StatusResponse

    @POST("stories/view")
    suspend fun setStoriesView(@Body request: SetStoriesViewRequest): StatusResponse

    /**
     * The two Boolean parts go through the request-body converter installed in Retrofit, while the
     * RequestBody `type` part goes out unchanged.
     */
    @Multipart
    @POST("stories/v2")
    suspend fun createVideoStoryV2(
        @Part("type") type: RequestBody,
        @Part("ttl") ttl: Boolean,
        @Part("snap") snap: Boolean,
        @Part video: MultipartBody.Part,
        @Part videoThumbnail: MultipartBody.Part,
    ): CreateStoryResponse

    /**
     * Same endpoint as createVideoStoryV2, but it sends two media parts instead of a video and its
     * thumbnail.
     */
    @Multipart
    @POST("stories/v2")
    suspend fun createMultiCameraStoryV2(
        @Part("type") type: RequestBody,
        @Part("ttl") ttl: Boolean,
        @Part("snap") snap: Boolean,
        @Part first: MultipartBody.Part,
        @Part second: MultipartBody.Part,
    ): CreateStoryResponse

    /**
     * Reports a story with a dedicated body type.
     */
    @POST("stories/report")
    suspend fun storiesReport(@Body request: StoryReportRequest): StatusResponse

    @DELETE("stories/{storyId}")
    suspend fun storyRemove(@Path("storyId") storyId: String): StatusResponse

    /**
     * Passes the user as a query value and leaves the result untyped as Any.
     */
    @GET("stories/view")
    suspend fun storiesView(@Query("user") user: String): Any

    /**
     * Multipart create on stories/create with no ttl part, returning Any.
     */
    @Multipart
    @POST("stories/create")
    suspend fun createStory(
        @Part media: MultipartBody.Part,
        @Part mediaThumbnail: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("snap") snap: Boolean,
    ): Any

    // ──────────────────────────────────────────────────────────────────────────
    // Translation / Misc
    // ──────────────────────────────────────────────────────────────────────────
    @GET("peoples/{userId}/translation")
    suspend fun translation(@Path("userId") userId: String): TranslationResponse

    /**
     * A path from the server's root, outside the API prefix (no address is written into the app).
     * The body must be a JSON array of strings.
     */
    @GET("/bad-words/bad-word.json")
    suspend fun getBadWords(): ArrayList<String>

    /**
     * The user id fills the path, and a null newSubscriber leaves that query parameter out.
     */
    @GET("peoples/{userId}")
    suspend fun getUserProfileById(
        @Path("userId") userId: String,
        @Query("new-subscriber") newSubscriber: Int?,
    ): UserProfileResponse
}
