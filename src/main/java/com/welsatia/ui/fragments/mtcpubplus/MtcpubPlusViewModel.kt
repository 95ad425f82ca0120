/*
 * Fetches showcase users, top stories, a user profile and showcase countries from MainRepo inside
 * viewModelScope, and pushes each successful result into its own SingleLiveEvent for the screen to
 * observe. Each public property exposes its matching private event. All requests except the
 * profile one run only while exceptionHandler is non-null. Otherwise they post a generic error to
 * errorEvent and make no repository call.
 */
package com.welsatia.ui.fragments.mtcpubplus

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.model.MtcpubPlusCountryModel
import app.model.MtcpubPlusUserModel
import app.session.PreferencesStore
import app.ui3.AppStateUtils
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.StoriesModelV2
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo

class MtcpubPlusViewModel(private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {

    private val users = SingleLiveEvent<List<MtcpubPlusUserModel>>()
    val usersLiveData get() = users

    private val userProfile = SingleLiveEvent<UserProfileModel>()
    val userProfileLiveData get() = userProfile

    private val countries = SingleLiveEvent<List<MtcpubPlusCountryModel>>()
    val countriesLiveData get() = countries

    private val topStories = SingleLiveEvent<StoriesModelV2>()
    val topStoriesLiveData get() = topStories


    /**
     * Each page's result replaces the last emitted list rather than being appended to it. A null
     * code is sent as an empty string, and a response whose success flag is not true emits
     * nothing.
     */
    fun loadUsers(page: Int, code: String?) {
        exceptionHandler?.let { eHandler ->
            viewModelScope.launch(eHandler) {
                getRepository().getShowcase(page, code.orEmpty()).let {
                    if (it.metaData?.success == true) users.value = it.body!!
                }
            }
        } ?: run {
            val errorDataModel = BaseViewModel.buildErrorModel("Error")
            errorEvent.value = errorDataModel
        }
    }

    fun getTopStoriesListV2() {
        exceptionHandler?.let { eHandler ->
            viewModelScope.launch(eHandler) {
                // Top stories are published only when the call succeeds and the body is present.
                getRepository().getTopStoriesV2().let {
                    if (it.metaData?.success == true) {
                        it.body?.let { data ->
                            topStories.value = data
                        }
                    }
                }
            }
        } ?: run {
            val errorDataModel = BaseViewModel.buildErrorModel("Error")
            errorEvent.value = errorDataModel
        }
    }

    fun getUserProfileWithId(userId: String) {
        // The request goes through the base class's sendSocketRequest, together with the
        // subscription flag read from localData.
        sendSocketRequest {
            getRepository().getUserProfileById(
                userId, AppStateUtils.getSubscriptionFlag(localData)
            ).let {
                userProfile.value = it.body!!

            }
        }
    }


    fun mtcPubPLusCountries() {
        exceptionHandler?.let { eHandler ->
            viewModelScope.launch(eHandler) {
                getRepository().getShowcaseCategory().let {
                    if (it.metaData?.success == true) {
                        // Null entries are dropped before indexing, so ids are consecutive
                        // positions in the filtered list and only the first country starts
                        // selected. For example, [A, null, B] becomes A with id 0 (selected) and B
                        // with id 1.
                        it.body?.filterNotNull()?.mapIndexed { index, country ->
                            MtcpubPlusCountryModel(
                                id = index,
                                title = country.name,
                                code = country.code,
                                isSelect = index == 0,
                                online = country.online
                            )
                        }?.let {
                            countries.value = it
                        }
                    }

                }
            }
        } ?: run {
            val errorDataModel = BaseViewModel.buildErrorModel("Error")
            errorEvent.value = errorDataModel
        }
    }

}
