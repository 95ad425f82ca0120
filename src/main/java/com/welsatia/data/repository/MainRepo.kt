/*
 * Wraps the app's server calls as suspend functions, each handing its arguments to the injected
 * ApiService, either directly or through another function of this class, and returning what that
 * call returns. The class holds no state besides the ApiService reference, so calls need no
 * particular order and nothing is cached between them. Most functions use expression bodies, so
 * their return types are inferred from ApiService. A few unpack a request object into separate
 * arguments, and the block at the end gives existing functions a second name.
 */
package com.welsatia.data.repository

import app.network.request.BaseRepository
import app.network.response.BodyResponse
import app.network.response.PhotoResponse
import app.network.response.UserProfileResponse
import app.request.AccountFreezeRequest
import app.request.AddBankAccountRequest
import app.request.AddFavoritesRequest
import app.request.AdCampaignSyncRequest
import app.request.CallkitRejectRequest
import app.request.CheckCodeRequest
import app.request.CreateMultiCameraStoryRequest
import app.request.CreateVideoStoryRequest
import app.request.CreditRequest
import app.request.FeedbackRequest
import app.request.IsEmailUsedRequest
import app.request.LoginRequest
import app.request.LoginRequest2
import app.request.NotificationSettingsRequest
import app.request.OtherTypeMessageRequest
import app.request.PhoneVerificationRequest
import app.request.PhotoReOrderRequest
import app.request.PhotoUploadRequest
import app.request.PlayIntegrityRequest
import app.request.ProfileUpdateRequest
import app.request.RemoveFavoritesRequest
import app.request.RequestPaymentRequest
import app.request.ResetPasswordRequest
import app.request.SendComplaintRequest
import app.request.SendEmailRequest
import app.request.SendGiftRequest
import app.request.SignupRequest
import app.request.StoryActionRequest
import app.request.UnblockRequest
import app.request.UpdateMatchConditionRequest
import app.request.UtmSourceRequest
import app.request.VideoCallCheckStatusRequest
import app.request.VideoCallFirstFrameRequest

import com.welsatia.data.network.ApiService
import com.welsatia.data.network.request.FcmTokenRequest
import com.welsatia.data.network.request.MarkAsReadRequest
import com.welsatia.data.network.request.VerifyEmailCodeRequest
import com.welsatia.data.network.request.VerifyEmailRequest

/**
 * The only dependency is the ApiService passed in, and nothing is created here, so a test can pass
 * a fake ApiService and check what each function forwards.
 */
class MainRepo constructor(
    private val apiService: ApiService
) : BaseRepository() {

    /**
     * The return type is inferred from ApiService.getAuth, so changing that signature changes this
     * function's type, and its callers', with no edit here.
     */
    suspend fun fetchAuth() = apiService.getAuth()

    suspend fun analysis() = apiService.analysis()

    /**
     * The page here is a non-null Int, while the online variant below accepts null and passes it
     * on unchanged.
     */
    suspend fun getAffiliateUserByCredit(currentPage: Int) = apiService.getAffiliateUserByCredit(currentPage)

    suspend fun getAffiliateUserByOnline(currentPage: Int?) = apiService.getAffiliateUserByOnline(currentPage)

    suspend fun bankAccounts() = apiService.bankAccounts()

    suspend fun getNotificationSettings() = apiService.getNotificationSettings()

    suspend fun updateNotificationSettings(notificationSettingsRequest: NotificationSettingsRequest) = apiService.updateNotificationSettings(notificationSettingsRequest)

    suspend fun getClubSubscription(countryId: Int?) = apiService.getClubSubscription(countryId)

    suspend fun addFavorites(addFavoriteRequest: AddFavoritesRequest) = apiService.addFavorites(addFavoriteRequest)

    suspend fun getBadWords() = apiService.getBadWords()

    /**
     * The parameter is named for adding, but its type is RemoveFavoritesRequest and it goes to
     * ApiService.removeFavorites; the type decides what is sent.
     */
    suspend fun removeFavorites(addFavoriteRequest: RemoveFavoritesRequest) = apiService.removeFavorites(addFavoriteRequest)

    suspend fun adCampaignSync(adCampaignSyncRequest: AdCampaignSyncRequest) = apiService.adCampaignSync(adCampaignSyncRequest)

    suspend fun getClubPackages() = apiService.getClubPackages()

    suspend fun checkCode(checkCodeRequest: CheckCodeRequest) = apiService.checkCode(checkCodeRequest)

    suspend fun getComplaintsV2(page: Int) = apiService.getComplaintsV2(page)

    suspend fun getComplaintsWithType(type: String) = apiService.getComplaintsWithType(type)

    suspend fun getCountryForBankAccount() = apiService.getCountryForBankAccount()

    suspend fun getDailyReward() = apiService.getDailyReward()

    suspend fun getMyStories(page: Int) = apiService.getMyStories(page)

    suspend fun giveFeedback(feedbackRequest: FeedbackRequest) = apiService.giveFeedback(feedbackRequest)

    suspend fun getHistory() = apiService.getHistory()

    suspend fun getNotifications(page: Int) = apiService.getNotifications(page)

    suspend fun paymentForReadReceipt(orderId: String) = apiService.paymentForReadReceipt(orderId)

    /**
     * Both arguments are Strings passed by position, so swapping paymentMethod and currency still
     * compiles but sends each value in the other's place.
     */
    suspend fun getProducts(paymentMethod: String, currency: String) = apiService.getProducts(paymentMethod, currency)

    suspend fun getCountryListFromServer() = apiService.getCountryListFromServer()

    suspend fun getCurrentBalance() = apiService.getCurrentBalance()

    suspend fun getCurrentCredit() = apiService.getCurrentCredit()

    /**
     * Despite the get prefix, this calls ApiService.postDailyReward, not getDailyReward above; the
     * postDailyReward alias near the end also routes here.
     */
    suspend fun getDailyReward2() = apiService.postDailyReward()

    suspend fun getVisitorsUsers(page: Int) = apiService.getVisitorsUsers(page)

    suspend fun translation(message: String) = apiService.translation(message)

    suspend fun sendEmail(sendEmailRequest: SendEmailRequest) = apiService.sendEmail(sendEmailRequest)

    suspend fun setActionStory(storyId: String, actionRequest: StoryActionRequest) = apiService.setActionStory(storyId, actionRequest)

    suspend fun getUnreadCounts() = apiService.getUnreadCounts()

    suspend fun getLikesCount() = apiService.getLikesCount()

    suspend fun getConfig() = apiService.getConfig()

    /**
     * A null last_log_id is forwarded as it is; this class adds no default.
     */
    suspend fun getLiveChat(last_log_id: Int?) = apiService.getLiveChat(last_log_id)

    /**
     * Both values go positionally, the conversation id first and the page second.
     */
    suspend fun getMessageHistory(conversationId: String, page: Int) = apiService.getMessageHistory(conversationId, page)

    suspend fun getMyStoryLikes(storyId: String, page: Int) = apiService.getMyStoryLikes(storyId, page)

    suspend fun getNormalUserByOnline(page: Int?) = apiService.getNormalUserByOnline(page)

    suspend fun getOneStory(storyId: String) = apiService.getOneStory(storyId)

    /**
     * The order is sexualId (Int) then categoryId (String), so mixing them up is caught by the
     * compiler.
     */
    suspend fun getShowcase(sexualId: Int, categoryId: String) = apiService.getShowcase(sexualId,categoryId)

    suspend fun getSexualOrientationList() = apiService.getSexualOrientationList()

    suspend fun getStoriesWithUser(userId: String) = apiService.getStoriesWithUser(userId)

    suspend fun getShowcaseCategory() = apiService.getShowcaseCategory()

    suspend fun getTopStoriesV2() = apiService.getTopStoriesV2()

    suspend fun getFavoriteAndLikedMeUsers(profileId: Int, page: Int) = apiService.getFavoriteAndLikedMeUsers(profileId, page)

    suspend fun getConversationList(page: Int) = apiService.getConversationList(page)

    suspend fun getOnlineUsers(page: Int) = apiService.getOnlineUsers(page)

    /**
     * The explicit UserProfileResponse type pins this result, so if ApiService's return type
     * changes, the build fails here instead of the new type reaching callers.
     */
    suspend fun getUserProfileById(id: String, profileId: Int?): UserProfileResponse = apiService.getUserProfileById(id, profileId)

    suspend fun getBlockedUsersList(page: Int) = apiService.getBlockedUsersList(page)

    suspend fun getUserProfilePhotos() = apiService.getUserProfilePhotos()

    // The response is discarded; callers only wait for completion.
    suspend fun postFcmToken(fcmTokenRequest: FcmTokenRequest) {
        apiService.postFcmToken(fcmTokenRequest)
    }

    suspend fun getPaymentMethods(from: String) = apiService.getPaymentMethods(from)

    suspend fun getProfile() = apiService.getProfile()

    suspend fun currencies() = apiService.currencies()

    suspend fun getRemoteUserInfo(userId: String) = apiService.getRemoteUserInfo(userId)

    suspend fun bankAccountDetail(accountId: String) = apiService.getBankAccountDetail(accountId)

    /**
     * The map is passed on untouched, null values included; which keys it holds is up to the
     * caller, here and in findStories.
     */
    suspend fun findNearByPeople(map: Map<String, Any?>) = apiService.findNearByPeople(map)

    suspend fun findStories(hashMap: Map<String, Any?>) = apiService.findStories(hashMap)

    suspend fun transactions() = apiService.transactions()

    suspend fun clearAllNotifications() = apiService.clearAllNotifications()

    suspend fun deleteBankAccount(accountId: String) = apiService.deleteBankAccount(accountId)

    suspend fun deleteConversation(id: String) = apiService.deleteConversation(id)

    suspend fun deleteMessage(id: String) = apiService.deleteMessage(id)

    suspend fun deleteMessages() = apiService.deleteMessages()

    suspend fun markAllAsRead() = apiService.markAllAsRead()

    suspend fun deleteNotification(notificationId: String) = apiService.deleteNotification(notificationId)

    suspend fun deletePhoto(photoId: String) = apiService.deletePhoto(photoId)

    suspend fun deleteOrFrozeAccount(request: AccountFreezeRequest) = apiService.deleteOrFrozeAccount(request)

    suspend fun earnBalance() = apiService.earnBalance()

    suspend fun sendUtmSource(utmSource: UtmSourceRequest) = apiService.sendUtmSource(utmSource)

    suspend fun forgotPassword() = apiService.forgotPassword()

    suspend fun addBankAccount(addBankAccountRequest: AddBankAccountRequest) = apiService.addBankAccount(addBankAccountRequest)

    /**
     * Uses the same request type as addBankAccount; only the accountId argument marks this as a
     * change to an existing account.
     */
    suspend fun updateBankAccount(accountId: String, addBankAccountRequest: AddBankAccountRequest) = apiService.updateBankAccount(accountId, addBankAccountRequest)

    suspend fun unBlockUser(unblockRequest: UnblockRequest) = apiService.unBlockUser(unblockRequest)

    /**
     * Declared as BodyResponse<*>, so callers get the wrapper but no typed body.
     */
    suspend fun postCallkitReject(callkitRejectRequest: CallkitRejectRequest): BodyResponse<*> = apiService.postCallkitReject(callkitRejectRequest)

    /**
     * Takes the same UnblockRequest type as unBlockUser; only the ApiService function called
     * differs.
     */
    suspend fun blockUser(unblockRequest: UnblockRequest) = apiService.blockUser(unblockRequest)

    suspend fun postIsEmailIsUsed(isEmailUsedRequest: IsEmailUsedRequest) = apiService.postIsEmailIsUsed(isEmailUsedRequest)

    suspend fun postLoginRequest(loginRequest: LoginRequest) = apiService.postLoginRequest(loginRequest)

    /**
     * A second login path with its own request type, LoginRequest2, and a separate ApiService call
     * from postLoginRequest.
     */
    suspend fun postLoginRequestToken(loginRequest2: LoginRequest2) = apiService.postLoginRequestToken(loginRequest2)

    suspend fun postSignupRequest(signupRequest: SignupRequest) = apiService.postSignupRequest(signupRequest)

    suspend fun setCreditPurchase(creditRequest: CreditRequest) = apiService.setCreditPurchase(creditRequest)

    suspend fun removeMatches() = apiService.removeMatches()

    suspend fun removeStory(storyId: String) = apiService.removeStory(storyId)

    suspend fun reOrderPhotos(photoReOrder: PhotoReOrderRequest) = apiService.reOrderPhotos(photoReOrder)

    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest) = apiService.resetPassword(resetPasswordRequest)

    /**
     * The PhotoResponse type is stated, so callers see a fixed type whatever ApiService declares,
     * as long as it still compiles.
     */
    suspend fun uploadPhoto(@retrofit2.http.Body uploadRequest: PhotoUploadRequest): PhotoResponse = apiService.uploadPhoto(uploadRequest)

    /**
     * Shares the VerifyEmailRequest type with verifyEmailSendCode, so one request object can be
     * sent to either endpoint.
     */
    suspend fun verifyEmailChange(resetPasswordRequest: VerifyEmailRequest) = apiService.verifyEmailChange(resetPasswordRequest)

    suspend fun verifyEmailCheckCode(resetPasswordRequest: VerifyEmailCodeRequest) = apiService.verifyEmailCheckCode(resetPasswordRequest)

    suspend fun verifyEmailSendCode(sendCodeRequest: VerifyEmailRequest) = apiService.verifyEmailSendCode(sendCodeRequest)

    suspend fun postVerifyPhoneRequest(phoneVerificationRequest: PhoneVerificationRequest) = apiService.postVerifyPhoneRequest(phoneVerificationRequest)

    suspend fun requestPayment(requestPaymentRequest: RequestPaymentRequest) = apiService.requestPayment(requestPaymentRequest)

    suspend fun sendApply() = apiService.sendApply()

    suspend fun sendComplaint(sendComplaintRequest: SendComplaintRequest) = apiService.sendComplaint(sendComplaintRequest)

    suspend fun sendGift(sendGiftRequest: SendGiftRequest) = apiService.sendGift(sendGiftRequest)

    suspend fun sendPlayIntegrity(playIntegrityRequest: PlayIntegrityRequest) = apiService.sendPlayIntegrity(playIntegrityRequest)

    suspend fun setMarkAsRead(markAsReadRequest: MarkAsReadRequest) = apiService.setMarkAsRead(markAsReadRequest)

    /**
     * Unpacks the request into four arguments after conversationId. The separate conversationId
     * parameter and the request's own conversationId field are both sent, and nothing here checks
     * that they match.
     */
    suspend fun sendOtherTypeMessage(conversationId: String, otherTypeMessageRequest: OtherTypeMessageRequest) = apiService.sendOtherTypeMessage(
        conversationId,
        otherTypeMessageRequest.type,
        otherTypeMessageRequest.conversationId,
        otherTypeMessageRequest.mediaFile,
        otherTypeMessageRequest.mediaFileThumbnail
    )

    suspend fun setVideoCallCheckStatus(videoCallCheckStatusRequest: VideoCallCheckStatusRequest) = apiService.setVideoCallCheckStatus(videoCallCheckStatusRequest)

    suspend fun setVideoCallFirstFrame(videoCallFirstFrameRequest: VideoCallFirstFrameRequest) = apiService.setVideoCallFirstFrame(videoCallFirstFrameRequest)

    /**
     * Five fields go by position in ApiService's order: type, isTtl, isSnap, first, second.
     * Reordering them on one side only still compiles wherever neighbouring parameters share a
     * type, but sends values in the wrong slots.
     */
    suspend fun createMultiCameraStoryV2(multiCameraStoryRequest: CreateMultiCameraStoryRequest) = apiService.createMultiCameraStoryV2(
        multiCameraStoryRequest.type,
        multiCameraStoryRequest.isTtl,
        multiCameraStoryRequest.isSnap,
        multiCameraStoryRequest.first,
        multiCameraStoryRequest.second
    )

    /**
     * Same positional unpacking as the multi-camera story, with video and videoThumbnail in the
     * last two slots.
     */
    suspend fun createVideoStoryV2(videoStoryRequest: CreateVideoStoryRequest) = apiService.createVideoStoryV2(
        videoStoryRequest.type,
        videoStoryRequest.isTtl,
        videoStoryRequest.isSnap,
        videoStoryRequest.video,
        videoStoryRequest.videoThumbnail
    )

    /**
     * Takes an UpdateMatchConditionRequest, not a type named for sexual orientation.
     */
    suspend fun updateSexualOrientation(sexualOrientationRequest: UpdateMatchConditionRequest) = apiService.updateSexualOrientation(sexualOrientationRequest)

    /**
     * The whole ProfileUpdateRequest goes as one object, unlike the story and message calls above,
     * which split their requests.
     */
    suspend fun updateProfileData(profileData: ProfileUpdateRequest) = apiService.updateProfileData(profileData)

    // The calls above under the names the view models use.
    suspend fun getAuthData() = fetchAuth()
    /**
     * Aliases call this class's functions, not ApiService, so a change to a wrapped function
     * carries over to its alias.
     */
    suspend fun getAnalysis() = analysis()
    /**
     * countryId may be null and reaches getClubSubscription unchanged.
     */
    suspend fun getClubData(countryId: Int?) = getClubSubscription(countryId)
    suspend fun getComplaints(type: String) = getComplaintsWithType(type)
    suspend fun getCountries() = getCountryListFromServer()
    /**
     * The chain is postDailyReward to getDailyReward2 to ApiService.postDailyReward;
     * getDailyReward is a different endpoint.
     */
    suspend fun postDailyReward() = getDailyReward2()
    /**
     * Gives getLikesCount a second name; both reach ApiService.getLikesCount.
     */
    suspend fun getFavoritedCount() = getLikesCount()
    /**
     * Keeps the UserProfileResponse type fixed by getUserProfileById.
     */
    suspend fun getUserProfileWithId(id: String, profileId: Int?) = getUserProfileById(id, profileId)
    suspend fun getCurrencies() = currencies()
    suspend fun getBankAccountDetail(accountId: String) = bankAccountDetail(accountId)
    /**
     * This alias and the next both call deleteOrFrozeAccount, so they send the same request to the
     * same endpoint.
     */
    suspend fun setAccountState(request: AccountFreezeRequest) = deleteOrFrozeAccount(request)
    suspend fun setAccountFrozeOrDelete(request: AccountFreezeRequest) = deleteOrFrozeAccount(request)
    /**
     * Calls sendUtmSource, which goes to ApiService.sendUtmSource.
     */
    suspend fun setUtmSource(request: UtmSourceRequest) = sendUtmSource(request)
    /**
     * Calls verifyEmailCheckCode; the code check uses VerifyEmailCodeRequest, while sending a code
     * uses VerifyEmailRequest.
     */
    suspend fun verifyEmailCode(request: VerifyEmailCodeRequest) = verifyEmailCheckCode(request)
    /**
     * This alias and sendCode below both call verifyEmailSendCode, so a single code-sending
     * endpoint backs the two names.
     */
    suspend fun sendVerificationEmail(request: VerifyEmailRequest) = verifyEmailSendCode(request)
    suspend fun sendCode(request: VerifyEmailRequest) = verifyEmailSendCode(request)
    /**
     * Calls postVerifyPhoneRequest with the PhoneVerificationRequest unchanged.
     */
    suspend fun verifyPhone(request: PhoneVerificationRequest) = postVerifyPhoneRequest(request)
    /**
     * Calls sendApply, which takes no arguments, so the request carries nothing from the caller.
     */
    suspend fun applyMonetise() = sendApply()
}
