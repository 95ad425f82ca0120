/*
 * Holds the main screen's state and sends its work to three places: location, a socket, and the
 * repository. Location fixes come from NewLocationManager. Each emission of its flow reads the
 * stored coordinates back from KotprefSharedPreferences and sends them as an
 * UpdateMatchConditionRequest. Socket callers connect, register listeners, and receive connect and
 * direct-call-reject events as posted LiveData values. Repository and request calls run in
 * viewModelScope under the inherited exceptionHandler; when that handler is null, the guarded
 * entry points post an error event instead of launching.
 */
package com.welsatia.ui.activities.main

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.model.LoginModel
import app.model.NotificationSettingsModel
import app.model.UnreadCountModel
import app.network.response.CreditResponse
import app.network.response.LiveChatResponse
import app.network.response.CreditPurchaseResponse
import app.request.DirectCallRejectRequest
import app.request.CreditRequest
import app.request.NotificationSettingsRequest
import app.request.PlayIntegrityRequest
import app.request.UpdateMatchConditionRequest
import app.session.PreferencesStore
import app.ui3.gson
import com.google.gson.reflect.TypeToken
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseViewModel
import com.welsatia.core.util.NewLocationManager
import com.welsatia.data.datasource.KotprefSharedPreferences
import com.welsatia.data.model.ConfigModel
import com.welsatia.data.model.DirectCallRejectModel
import com.welsatia.data.model.FilterModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.network.request.NearByRequest
import com.welsatia.data.repository.MainRepo
import com.welsatia.data.room.NearByUserRepository
import com.welsatia.helpers.SocketManager
import io.socket.emitter.Emitter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Silences lint's missing-permission check for the whole class, including the location calls in
 * init and fetchLastKnownLocation.
 */
@SuppressLint("MissingPermission")
class MainViewModel(
    private val locationManager: NewLocationManager,
    private val sharedPreferences: KotprefSharedPreferences,
    private val socketManager: SocketManager,
    val localData: PreferencesStore,
    private val localRepo: NearByUserRepository
) : BaseViewModel<MainRepo>(MainRepo::class) {


        val adCampaign= SingleLiveEvent<UnreadCountModel>()
    val configLiveData= MutableLiveData<ConfigModel>()
    val nearbyLiveData = MutableLiveData<LoginModel>()
    val nearbyUsers = SingleLiveEvent<CreditPurchaseResponse>()

    val currentCredit = SingleLiveEvent<CreditResponse>()
    val liveChatMessages= SingleLiveEvent<LiveChatResponse>()
    val userProfile = SingleLiveEvent<UserProfileModel>()
    val profileLiveData = MutableLiveData<NotificationSettingsModel>()
    val socketConnected = SingleLiveEvent<Boolean>()
    /**
     * Kept in a field so one instance is registered, but unregisterSocketListeners removes connect
     * listeners by event name rather than by this reference.
     */
    private val connectListener = Emitter.Listener { onSocketConnected() }


    val directCallRejectLiveData = SingleLiveEvent<DirectCallRejectModel>()
    /**
     * The same instance is passed to removeEventListener in unregisterSocketListeners, so it has
     * to stay this field rather than become a new lambda.
     */
    private val directCallRejectListener = Emitter.Listener { args -> onDirectCallReject(args) }

    private val connectErrorListener = Emitter.Listener { Log.e("Socket", "Connect error") }


    init {
        // Requests a fix once at construction and drops any failure through runCatching; because
        // it runs in GlobalScope, clearing the view model does not cancel it.
        GlobalScope.launch {
            runCatching {
                locationManager.fetchLocation()
            }
        }


        // Resend the stored location whenever a new location arrives
        viewModelScope.launch {
            // collectLatest cancels a still-running block when a newer location arrives, and
            // runCatching keeps one failed send from ending the collection.
            locationManager.getLocationFlowOut().collectLatest {
                runCatching {
                    sendLastKnownLocation()
                }

            }
        }
    }
  /**
   * Sends what was last stored, not the value from the flow, so it is only as fresh as whatever
   * last wrote lastLocationLatitude, lastLocationLongitude and lastRegion.
   */
  fun  sendLastKnownLocation(){
    val lat = sharedPreferences.lastLocationLatitude.toDouble()
    val lng = sharedPreferences.lastLocationLongitude.toDouble()
    val state= sharedPreferences.lastRegion
    val request = UpdateMatchConditionRequest(
        latitude =lat,
        longitude=lng,
        state = state
    )
    if (exceptionHandler != null) {
        viewModelScope.launch(exceptionHandler) {
            // A bare this here would be the CoroutineScope, so this@MainViewModel is written out;
            // the view model is passed twice and the built object is invoked at once.
            SendLastKnownLocationRequest(this@MainViewModel, this@MainViewModel, request)()
        }
    } else {
        errorEvent.postValue(createErrorData("Error"))
    }

}

private fun onSocketConnected() {
    Log.i("Socket", "Connected")
    socketConnected.postValue(true)
}

    private fun onDirectCallReject(args: Array<out Any>) {
        Log.i("direct_call_reject", args[0].toString())
        // Needs at least one argument; its string form is parsed as JSON, and only a model whose
        // success flag is true reaches directCallRejectLiveData.
        val jsonString = args[0].toString()
        val type = object : TypeToken<DirectCallRejectModel>() {}.rawType
        val model = gson.fromJson(jsonString, type) as DirectCallRejectModel

        if(model.success) {
            directCallRejectLiveData.postValue(model)
        }
    }

    fun buildNearbyRequest(): NearByRequest {
        val request = NearByRequest(seed = localData.seed)
        // Precedence is the app-wide filter, then the config's nearBy defaults, then
        // FilterModel(). For example, with no app filter and defaults of distance 50 and ages 18
        // to 40, the request gets ageMin 18, ageMax 40 and distanceValue 50.
        val filterModel = BaseApp.filterModel ?: localData.configurationData?.defaultFilters?.nearBy?.let{
            FilterModel(it.distance, it.gender, it.show, it.age.min, it.age.max, it.onlyPhoto)
        }?: FilterModel()
        request.also {
            it.ageMax = filterModel?.ageMax
            it.ageMin = filterModel?.ageMin
            it.gender = filterModel?.gender
            it.distanceValue = filterModel?.distance
            it.onlyPhoto = filterModel?.onlyPhoto
            it.type = filterModel?.show
        }
        return request
    }

    fun connectSocket() {
        socketManager.connect()
    }

    fun sendDirectCallReject(directCallRejectRequest: DirectCallRejectRequest) {
        // Gson serialises the request to a string, which is wrapped in a JSONObject so the socket
        // emits an object under direct_call_reject.
        val jsonObject = JSONObject(gson.toJson(directCallRejectRequest))
        socketManager.emitEvent(jsonObject, "direct_call_reject")

    }
    fun reconnectSocket(){
        socketManager.reconnectIfInactive()
    }
    /**
     * Unlike the init call, this suspends the caller until the fetch finishes, and errors are
     * dropped.
     */
    suspend fun fetchLastKnownLocation() {
        runCatching {
            locationManager.fetchLocation()
        }
    }

    fun getCurrentCredit() {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                // The repository result is posted unchanged once the suspend call returns.
                currentCredit.postValue(getRepo().getCurrentCredit()) }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }


    fun getLikesCount(){
        // Runs without exceptionHandler or a null-handler check, and its result is not kept.
        viewModelScope.launch {
            getRepo().getLikesCount()
        }
    }

    fun getLiveChat() {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                getLiveChatRequest(null) }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }


    fun getUserProfileWithId(userId: String) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                fetchUserProfileWithId(userId)
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun loadProfileData() {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                // Only the body of the notification-settings response is posted.
                profileLiveData.postValue(getRepo().getNotificationSettings().body)
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun disconnectSocket() {
        socketManager.close()
    }

    /**
     * Each call adds the listeners again. The error listener is a new lambda each time, so it can
     * only be removed by event name.
     */
    fun registerSocketListeners() {
        socketManager.addEventListener("connect", connectListener)
        socketManager.addEventListener("connect_error", connectErrorListener)
        socketManager.addEventListener("error", Emitter.Listener { Log.e("Socket", "Error") })

        socketManager.addEventListener("direct_call_reject_response", directCallRejectListener)
    }

    fun unregisterSocketListeners() {
        socketManager.removeEventListeners("connect")
        socketManager.removeEventListeners("connect_error")
        socketManager.removeEventListeners("error")
        // Removed by reference, so only this view model's listener for that event goes, while the
        // other three events are cleared by name.
        socketManager.removeEventListener("direct_call_reject_response", directCallRejectListener)

    }
 fun  sendAdCampaignSync(campaign:String){
     if (exceptionHandler != null) {
         viewModelScope.launch(exceptionHandler) {
             syncAdCampaign(campaign)
         }
     } else {
         errorEvent.postValue(createErrorData("Error"))
     }
 }
 fun sendFcmToken(request:NotificationSettingsRequest){
     if (exceptionHandler != null) {
         viewModelScope.launch(exceptionHandler) {
             SendFcmTokenRequest(this@MainViewModel, this@MainViewModel, request)()
         }
     } else {
         errorEvent.postValue(createErrorData("Error"))
     }
 }
    fun isSocketConnected(): Boolean {
        return socketManager.isConnected()
    }
    /**
     * Clears the local nearby-user store in viewModelScope, with no handler check.
     */
    fun deleteNearbyUsers() {
        viewModelScope.launch {
            localRepo.clearNearByUsers()
        }
    }
    /**
     * Exposes the repository inherited from BaseViewModel, which the request methods above call
     * through.
     */
    fun getRepo() = repository
    fun getLocalDataOf() = localData
    fun getLocalRepoOf() = localRepo
    fun getNearbyLiveDataOf() = nearbyLiveData
    fun getNearbyUsersOf() = nearbyUsers
    fun getUserProfileOf() = userProfile
    fun getCurrentCreditOf() = currentCredit
    fun getLiveChatMessagesOf() = liveChatMessages
    fun getConfigLiveDataOf() = configLiveData
    fun getProfileLiveDataOf() = profileLiveData
    fun getAdCampaignOf() = adCampaign

    /** Launches a piece of this view model in its scope; without a handler an error event is posted. */
    private fun launchRequest(request: suspend () -> Unit) {
        // A shortened form of the guarded pattern above: a null handler means nothing launches and
        // an error event is posted.
        exceptionHandler?.let { viewModelScope.launch(it) { request() } }
            ?: errorEvent.postValue(createErrorData("Error"))
    }

    /**
     * Inside these lambdas this is the view model, since the lambda has no receiver; the explicit
     * launches above need this@MainViewModel instead.
     */
    fun loadProfile() = launchRequest { fetchProfile(this) }
    fun setCreditPurchase(data: CreditRequest) = launchRequest { SetCreditPurchaseRequest(this, this, data)() }
    fun sendPlayIntegrityToken(request: PlayIntegrityRequest) = launchRequest { SendPlayIntegrityTokenRequest(this, request)() }
    fun launchUnreadNotificationsCount() = launchRequest { unreadNotificationsCountRequest(this) }

    companion object {
        /**
         * Lets static-style callers, such as Java code, reach the private handler for a given view
         * model.
         */
        @JvmStatic fun onDirectCallReject(viewModel: MainViewModel, args: Array<out Any>) = viewModel.onDirectCallReject(args)
    }

    /** True while the activity runs a call taken from the call notification; the call screen clears it on closing. */
    val shouldClearNavigation = MutableLiveData(false)
    /**
     * postValue lets this be called from any thread, but the false is applied later on the main
     * thread, so a read right after may still see true.
     */
    fun clearShouldClearNavigation() = shouldClearNavigation.postValue(false)
    /** The activity's loading state (BaseActivity shows isLoading), cleared when that call closes. */
    fun clearMainActivityLoading() = isLoading.postValue(false)
}
