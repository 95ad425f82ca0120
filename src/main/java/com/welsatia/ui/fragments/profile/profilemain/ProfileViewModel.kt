/*
 * Loads the data for a user's profile screen from MainRepo and publishes each result into a
 * LiveData holder that the screen observes. Every loader launches a coroutine in viewModelScope
 * with the base exceptionHandler as its context and assigns the response body to its holder. When
 * no handler exists, it posts an error to errorEvent instead of making a request. A failed balance
 * call triggers a fresh auth fetch, which rewrites the session values in PreferencesStore and
 * updates the profile holder.
 */
package com.welsatia.ui.fragments.profile.profilemain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.model.CurrentBalanceModel
import app.model.LoginModel
import app.model.NearByUserModel
import app.session.PreferencesStore
import app.ui3.AppStateUtils
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

class ProfileViewModel constructor(private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * The JvmName getters keep each property's generated getter from clashing on the JVM with the
     * explicit getX() function of the same name below.
     */
    @get:JvmName("balanceData") val balance = SingleLiveEvent<CurrentBalanceModel>()
    @get:JvmName("profileData") val profile = MutableLiveData<LoginModel>()
    @get:JvmName("clubSubscribedData") val clubSubscribed = MutableLiveData<Boolean>()
    @get:JvmName("visitorsData") val visitors = MutableLiveData<List<NearByUserModel>>()
    @get:JvmName("favoritesData") val favorites = MutableLiveData<List<NearByUserModel>>()
    @get:JvmName("likedMeData") val likedMe = MutableLiveData<List<NearByUserModel>>()
    @get:JvmName("userProfileData") val userProfile = SingleLiveEvent<UserProfileModel>()

    fun getUserProfile(): SingleLiveEvent<UserProfileModel> = userProfile

    fun getProfile(): MutableLiveData<LoginModel> = profile
    fun getBalance(): SingleLiveEvent<CurrentBalanceModel> = balance

    fun getFavorites(): MutableLiveData<List<NearByUserModel>> = favorites

    fun getLikedMe(): MutableLiveData<List<NearByUserModel>> = likedMe

    fun getClubSubscribed(): MutableLiveData<Boolean> = clubSubscribed

    fun getVisitors(): MutableLiveData<List<NearByUserModel>> = visitors

    fun getVisitorsUsers(page: Int) {
        // When exceptionHandler is set, the run block launches the request with the handler as
        // coroutine context and yields Unit, so the elvis branch runs only when exceptionHandler
        // is null and no request is made.
        exceptionHandler?.run {
            viewModelScope.launch(this) {
                val response =
                    repository.getVisitorsUsers(page)
                // A null body throws here inside the coroutine, so the holder keeps its previous
                // list.
                visitors.value = response.body!!
            }
            Unit
        } ?: apply {
            errorEvent.value = createErrorData("Error")
        }
    }

    fun getFavoriteUsers(page: Int) {
        exceptionHandler?.run {
            viewModelScope.launch(this) {
                // list type 0: favorites
                val response =
                    repository.getFavoriteAndLikedMeUsers(page, 0)
                favorites.value = response.body!!
            }
            Unit
        } ?: apply {
            errorEvent.value = createErrorData("Error")
        }
    }

    fun getLikedMeUsers(page: Int) {
        exceptionHandler?.run {
            viewModelScope.launch(this) {
                // list type 1: users who liked me
                val response =
                    repository.getFavoriteAndLikedMeUsers(page, 1)
                likedMe.value = response.body!!
            }
            Unit
        } ?: apply {
            errorEvent.value = createErrorData("Error")
        }
    }

    fun getCurrentBalance() {
        exceptionHandler?.run {
            viewModelScope.launch(this) {
                val response = repository.getCurrentBalance()
                // There are three outcomes: success true posts the body, success false re-fetches
                // auth data and posts null, and a missing metaData or success flag posts nothing.
                if (response.metaData?.success == true) {
                    balance.value =
                        response.body!!
                } else if (response.metaData?.success == false) {
                    loadProfileData()
                    balance.value = null
                }
            }
            Unit
        } ?: apply {
            errorEvent.value = createErrorData("Error")
        }
    }

    private fun loadProfileData() {
        exceptionHandler?.run {
            viewModelScope.launch(this) {
                val response = repository.fetchAuth()
                // Each session value is stored only when present, so a field missing from the
                // response leaves the stored value unchanged.
                response.body?.uuid?.run { localData.setUserId(this) }
                response.body?.profile?.run { localData.setProfileData(this) }
                response.body?.matchCondition?.run { localData.setMatchConditionModel(this) }
                response.body?.token?.run { localData.setTokenData(this) }
                response.body?.userType?.run { localData.setUserType(this) }
                response.body?.provider?.run { localData.setUserProvider(this) }
                response.body?.isLocked?.run { localData.setUserLocked(this) }
                response.body?.adCampaign?.run { localData.setAdCampaign(this) }
                // The pass code is written even when it is null, unlike the fields above.
                localData.setPassCode(response.body?.pasCode)
                // The profile holder is updated only after all the preference writes above have
                // been issued.
                profile.value = response.body!!
            }
            Unit
        } ?: apply {
            errorEvent.value = createErrorData("Error")
        }
    }

    fun getUserProfileWithId(id: String) {
        exceptionHandler?.run {
            viewModelScope.launch(this) {
                val response =
                    repository.getUserProfileById(
                        id,
                        AppStateUtils.getSubscriptionFlag(localData)
                    )
                userProfile.value = response.body!!
            }
            Unit
        } ?: apply {
            errorEvent.value = createErrorData("Error")
        }
    }

    fun loadClubData(
    ) {
        // The outer coroutine only wraps the same handler-or-error choice, so here errorEvent is
        // set from inside a coroutine rather than directly.
        viewModelScope.launch {
            exceptionHandler?.run {
                viewModelScope.launch(this) {
                    val response =
                        repository.getClubSubscription(0)
                    val clubData = response.body
                    // clubSubscribed becomes true only when a body arrives, and nothing in this
                    // class ever sets it back to false.
                    if (clubData != null) {
                        localData.setProfileClubData(clubData)
                        getClubSubscribed().value = true
                    }
                }
                Unit
            } ?: apply {
                errorEvent.value = createErrorData("Error")
            }
        }
    }

    /* The page loaders above under the names the profile screen calls. */
    fun loadVisitorsUsers(page: Int) = getVisitorsUsers(page)

    fun loadFavoriteUsers(page: Int) = getFavoriteUsers(page)

    fun loadLikedMeUsers(page: Int) = getLikedMeUsers(page)
}
