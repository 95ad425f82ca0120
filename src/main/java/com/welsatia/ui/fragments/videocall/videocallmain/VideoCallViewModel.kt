/*
 * Holds the state of the video-call main screen as LiveData and SingleLiveEvent streams that the
 * screen observes, filled by calls to MainRepo and by socket events. Each request method launches
 * a coroutine in viewModelScope with the inherited exceptionHandler; if that handler is null, no
 * request is made and an "Error" item goes to errorEvent instead. Several calls also write their
 * results into PreferencesStore (user type, credit, club data, match condition), so later reads of
 * localData see the newest server answer. Socket results only arrive after addSocketListeners has
 * run, and analysisSubscribe emits the request whose reply the subscribe listener parses.
 */
package com.welsatia.ui.fragments.videocall.videocallmain

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.welsatia.core.base.BaseViewModel
import com.welsatia.core.util.NewLocationManager
import com.welsatia.data.model.MainUserBody
import com.welsatia.data.model.MatchConditionModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager
import io.socket.emitter.Emitter
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.model.CreditModel
import org.json.JSONObject
import app.request.AnalysisSubscribeRequest
import app.request.UpdateMatchConditionRequest
import app.request.UtmSourceRequest
import app.network.response.AnalysisResponse
import app.network.response.AnalysisSubscribeResponse
import app.session.PreferencesStore
import app.ui3.AppStateUtils
import app.ui3.gson
import androidx.lifecycle.map

class VideoCallViewModel (
    locationManager: NewLocationManager,
    private val socketManager: SocketManager,
    private val localData: PreferencesStore
) : BaseViewModel<MainRepo>(MainRepo::class) {

    val userInfo = SingleLiveEvent<CreditModel>()

    val loginState = SingleLiveEvent<Boolean>()
    val matchCondition = SingleLiveEvent<MatchConditionModel>()


    val clubSubscription = SingleLiveEvent<Boolean>()
    val mainUsers = SingleLiveEvent<MainUserBody>()
    val matchConditionLive = SingleLiveEvent<MatchConditionModel>()
    val emailVerifiedLive = MutableLiveData<Boolean>()
    /**
     * Returns the same object as emailVerifiedLive, so observing either one sees the values set by
     * sendCode.
     */
    val emailVerifiedStatus: MutableLiveData<Boolean>
        get() = emailVerifiedLive

    val userProfileLive = SingleLiveEvent<UserProfileModel>()


    val analysis = MutableLiveData<AnalysisSubscribeResponse>()

    // Parses the socket payload of "analysis_subscribe_response"
    private val analysisSubscribeListener = Emitter.Listener { args ->
        Log.i("analysis_subscribe", args[0].toString())
        // The payload is the first event argument turned into text, so a JSONObject and a String
        // payload both parse the same way; an event with no arguments throws here.
        val json = args[0].toString()
        @Suppress("UNCHECKED_CAST")
        val type = object :
            TypeToken<AnalysisSubscribeResponse>() {}.rawType as Class<AnalysisSubscribeResponse>
        // postValue is used because socket callbacks run off the main thread; LiveData hands the
        // value to observers on the main thread.
        analysis.postValue(gson.fromJson(json, type))
    }
    val analysisResponseLive = MutableLiveData<AnalysisResponse>()

    // Parses the socket payload of "analysis_response"
    private val userProfileObserver = Emitter.Listener { args ->
        Log.i("analysis_response", args[0].toString())
        val json = args[0].toString()
        @Suppress("UNCHECKED_CAST")
        val type = object :
            TypeToken<AnalysisResponse>() {}.rawType as Class<AnalysisResponse>
        analysisResponseLive.postValue(gson.fromJson(json, type))
    }


    @SuppressLint("CheckResult")
    fun addSocketListeners() {
        socketManager.apply {
            // userProfileObserver is the parser for "analysis_response" even though its name says
            // otherwise; the same instances must be passed to removeSocketListeners to detach
            // them.
            addEventListener("analysis_response", userProfileObserver)
            addEventListener("analysis_subscribe_response", analysisSubscribeListener)
        }
    }


    fun removeSocketListeners() {
        socketManager.apply {
            removeEventListeners("analysis_subscribe")
            removeEventListener("analysis_response",userProfileObserver)
            removeEventListener("analysis_subscribe_response", analysisSubscribeListener)
        }
    }


    /**
     * The outcome is posted to clubSubscription: success true with a non-null userType stores that
     * type and posts true, success false posts false, and success true with a null userType or a
     * missing meta posts nothing.
     */
    fun applyPotentialAffiliate() {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    repository.applyMonetise().also {
                        it.meta?.success?.let { success ->
                            if (success)
                                it.body?.userType?.let {
                                    localData.userType = it
                                    clubSubscription.postValue(true)
                                }
                            else clubSubscription.postValue( false)
                        }
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }

    }

    fun isSocketConnected(): Boolean {
        return socketManager.isConnected()
    }

    fun connectSocket() {
        socketManager.reconnectIfInactive()
    }

    fun getAnalysis() {
        // The request runs in a second coroutine nested in the first, so only the inner one
        // carries the exception handler; when the handler is null the error is posted from the
        // outer coroutine.
        viewModelScope.launch {
            exceptionHandler?.let {
                viewModelScope.launch(it) {

                    repository.getAnalysis().also {
                        // A failed or missing success flag posts nothing to mainUsers.
                        it.meta?.success?.let { success ->
                            if (success)
                                it.body.let {
                                    mainUsers.postValue(it)
                                }

                        }
                    }

                }
            } ?: run {
                errorEvent.postValue(createErrorData("Error"))
            }
        }

    }


    fun getCurrentCredit() {
        viewModelScope.launch {
            exceptionHandler?.let {
                viewModelScope.launch(it) {
                    val response = repository.getCurrentCredit()
                    // A null meta counts as failure, so userInfo and the stored credit stay as
                    // they were.
                    if (response.meta?.success == true) {
                        val credit = response.body
                        // A missing body or currentCredit stores 0, while userInfo still receives
                        // the body as it came.
                        localData.credit = credit?.currentCredit ?: 0
                        userInfo.postValue(credit)
                    }
                }
            } ?: run {
                errorEvent.postValue(createErrorData("Error"))
            }
        }
    }

    fun loadClubData() {
        viewModelScope.launch {
            exceptionHandler?.let {
                viewModelScope.launch(it) {
                    // The club data is only saved in preferences; nothing is posted, so callers
                    // read it back from localData.
                    repository.getClubData(0).body?.let { profileClubData ->
                        localData.profileClubData = profileClubData
                    }
                }
            } ?: run {
                errorEvent.postValue(createErrorData("Error"))
            }
        }
    }


    fun getUserProfileWithId(userId:String){
        sendSocketRequest {
            val sub = AppStateUtils.getSubscriptionFlag(localData)
            userProfileLive.postValue(
                repository.getUserProfileWithId(userId,sub).body!!
            )
        }
    }

    fun sendCode(request: VerifyEmailRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    // Unlike the other requests this sets emailVerifiedLive.value directly, which
                    // LiveData only allows on the main thread; viewModelScope starts its
                    // coroutines on the main dispatcher.
                    repository.sendCode(request).also {
                        if (it.meta?.success == true) {
                            emailVerifiedLive.value = true
                        } else if (it.meta?.success == false) {
                            emailVerifiedLive.value = false
                        }
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun setUtmSource(utmRequest: UtmSourceRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    repository.setUtmSource(utmRequest).also {
                        // Same rules as applyPotentialAffiliate, but the result goes to
                        // loginState: only a success with a non-null userType posts true.
                        it.meta?.success?.let { success ->
                            if (success)
                                it.body?.userType?.let {
                                    localData.userType = it
                                    loginState.postValue(true)
                                }
                            else loginState.postValue( false)
                        }
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }




    fun updateSexualOrientation(request: UpdateMatchConditionRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                // No loading flag is set here, and a failed response posts nothing, so the screen
                // only ever sees successful updates.
                repository.updateSexualOrientation(request).also {
                    if (it.meta?.success == true){
                        it.body.let {
                            // The match condition is saved before it is posted, so an observer
                            // reading localData already finds the new value.
                            localData.setMatchConditionModel(it)
                            matchConditionLive.postValue(it)
                        }
                    }
                }
            }
        } ?: run {
            errorEvent.postValue(createErrorData("Error"))
        }
    }


    fun analysisSubscribe(request: AnalysisSubscribeRequest) {
        viewModelScope.launch {
            // The request is turned into JSON text by gson and wrapped in a JSONObject for the
            // socket; the answer comes back as "analysis_subscribe_response".
            socketManager.emitEvent(JSONObject(gson.toJson(request)), "analysis_subscribe")
        }
    }

    /** The waiting-pool count of each analysis response, as the home screen's counter shows it. */
    val poolState = analysisResponseLive.map { it.poolCount.toString() }

    /** The permission notice (true shows it, and the screen sets it back to false). */
    val alertState = MutableLiveData<Boolean>()
    /**
     * Returns alertState itself, so a write through either name reaches the same observers.
     */
    val alert get() = alertState
    val networkState = SingleLiveEvent<Any>()
    val notificationState = SingleLiveEvent<Any>()
    /**
     * The companion function passes its arguments to the same listener as the socket, so a call
     * from Java parses the payload and posts to analysisResponseLive just like a live event.
     */
    companion object {
        /* The "analysis_response" listener in the static form the Java socket glue calls it by
         * (com.welsatia.ui.dialogs.userprofile.SocketEventRouter). */
        @JvmStatic
        fun onAnalysisResponse(viewModel: VideoCallViewModel, args: Array<Any?>) = viewModel.userProfileObserver.call(*args)
    }
}
