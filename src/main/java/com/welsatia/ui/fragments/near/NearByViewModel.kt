/*
 * Serves a nearby-people screen from a local user cache and from network calls made through the
 * base view model's repo. findNearByPeople posts each fetched page to nearbyUsersLiveData, and
 * getNearbyUsers later reads the cached list back into the same event. getUserProfileWithId
 * fetches one profile using the subscription flag read from preferences.
 */
package com.welsatia.ui.fragments.near

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.network.request.NearByRequest
import com.welsatia.data.repository.MainRepo
import com.welsatia.data.room.NearByUserRepository
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.model.NearByUserModel
import app.network.response.UserProfileResponse
import app.session.PreferencesStore
import app.ui3.StringMap
import app.ui3.AppStateUtils.getSubscriptionFlag
import app.ui3.gson

class NearByViewModel(
    private val localData: PreferencesStore,
    private val localRepo: NearByUserRepository
    ) : BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * Fed by both cache reads and network pages, so observers cannot tell which source a list came
     * from.
     */
    val nearbyUsersLiveData = SingleLiveEvent<List<NearByUserModel>>()
    val userProfileLiveData = SingleLiveEvent<UserProfileModel>()

    suspend fun isNearByUsersEmpty(): Boolean {
        val users = localRepo.getNearByUsers()
        return users.isEmpty()
    }

    fun getNearbyUsers() {
        viewModelScope.launch {
            val nearByData = localRepo.getNearByUsers()
            nearbyUsersLiveData.value = nearByData
        }
    }

    fun getUserProfileWithId(userId: String) {
        sendSocketRequest { repo ->
            val subscriptionFlag = getSubscriptionFlag(localData)
            val response = repo.getUserProfileById(userId, subscriptionFlag)
            // Throws if the response is not a UserProfileResponse or its body is null.
            userProfileLiveData.value = (response as UserProfileResponse).body!!
        }
    }

    fun findNearByPeople(request: NearByRequest) {
        sendRequestWithoutLoading { repo ->
            val requestBody = gson.toJson(request)
            // A JSON round trip turns the request's fields into a map keyed by their serialized
            // names.
            val requestMap: Map<String, Any> = gson.fromJson(
                requestBody,
                StringMap().type
            )
            val response = repo.findNearByPeople(requestMap)
            // A null body posts nothing and leaves the cache unchanged.
            response.body?.let { nearByUsers ->
                // The first page replaces the locally cached users
                if (request.page == 1) {
                    deleteNearbyUsers()
                    insertNearbyUsers(nearByUsers)
                }
                // Pages after the first are posted but never cached, so the cache only ever holds
                // page 1.
                nearbyUsersLiveData.value = nearByUsers
            }
        }
    }

    fun deleteNearbyUsers() {
        viewModelScope.launch {
            localRepo.clearNearByUsers()
        }
    }

    fun insertNearbyUsers(nearByUsers: List<NearByUserModel>) {
        viewModelScope.launch {
            localRepo.saveNearByUsers(nearByUsers)
        }
    }
}
