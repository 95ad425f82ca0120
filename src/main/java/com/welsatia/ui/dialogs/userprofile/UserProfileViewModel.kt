/*
 * Connects a user profile sheet to REST calls on MainRepo and to socket events through
 * SocketManager, and hands every result back through one-shot SingleLiveEvent fields. REST actions
 * run in viewModelScope under the base class's exceptionHandler. Socket replies arrive through
 * three Emitter listeners that parse the first event argument with Gson. Call
 * registerSocketListeners before sending find_conversation or showcase_subscribe so their replies
 * have a receiver, and call removeSocketListeners with the same listener instances to detach them.
 * The companion functions let outside code feed raw event arguments into those same listeners.
 */
package com.welsatia.ui.dialogs.userprofile

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui3.getGson
import app.livedata.SingleLiveEvent
import app.model.FindConversationModel
import app.model.StatusModel
import app.model.TranslationModel
import app.request.AddFavoritesRequest
import app.request.FindConversationRequest
import app.request.RemoveFavoritesRequest
import app.request.SnowCaseSubscribeRequest
import app.request.UnblockRequest
import com.google.gson.reflect.TypeToken
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.MyStoryUserModel
import com.welsatia.data.model.ShowCaseSubscribeModel
import com.welsatia.data.model.ShowCaseUserStatusModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager
import io.socket.emitter.Emitter
import kotlinx.coroutines.launch
import org.json.JSONObject

class UserProfileViewModel(
    val socketManager: SocketManager
) : BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * REST results are posted from coroutines and socket results from the socket's listener
     * thread, so every field is written with postValue rather than setValue.
     */
    val userProfile = SingleLiveEvent<UserProfileModel>()
    val addFavoriteResult = SingleLiveEvent<StatusModel>()
    val removeFavoriteResult = SingleLiveEvent<StatusModel>()
    val storyUser = SingleLiveEvent<MyStoryUserModel>()
    val unblockResult = SingleLiveEvent<Boolean>()
    val blockResult = SingleLiveEvent<Boolean>()
    val translation = SingleLiveEvent<TranslationModel>()
    val findConversationResult = SingleLiveEvent<FindConversationModel>()
    val showCaseSubscribe = SingleLiveEvent<ShowCaseSubscribeModel>()
    val showCaseUserStatus = SingleLiveEvent<ShowCaseUserStatusModel>()

    /**
     * it[0] is the first argument of the event; toString gives its JSON text, which Gson turns
     * into a FindConversationModel, and the raw payload is logged after posting.
     */
    private val findConversationListener = Emitter.Listener {
        findConversationResult.postValue(
            getGson().fromJson(it[0].toString(), FindConversationResponseType().rawType) as FindConversationModel
        )
        Log.i("lstn_fnd_cnvrstn_rspns", it[0].toString())
    }

    private val showCaseSubscribeListener = Emitter.Listener {
        Log.i("show_case_subscribe", it[0].toString())
        showCaseSubscribe.postValue(
            getGson().fromJson(it[0].toString(), ShowCaseSubscribeType().rawType) as ShowCaseSubscribeModel
        )
    }

    private val userStatusListener = Emitter.Listener {
        Log.i("user_status", it[0].toString())
        showCaseUserStatus.postValue(
            getGson().fromJson(it[0].toString(), ShowCaseUserStatusType().rawType) as ShowCaseUserStatusModel
        )
    }

    /**
     * These TypeToken subclasses exist only for rawType; because each model type is not generic,
     * rawType is the model class itself, so fromJson returns that class and the casts in the
     * listeners hold.
     */
    class FindConversationResponseType : TypeToken<FindConversationModel?>()

    class ShowCaseSubscribeType : TypeToken<ShowCaseSubscribeModel?>()

    class ShowCaseUserStatusType : TypeToken<ShowCaseUserStatusModel?>()

    /**
     * The same listener objects must be passed to removeSocketListeners, because removal matches
     * these exact instances.
     */
    fun registerSocketListeners() {
        socketManager.addEventListener("find_conversation_response", findConversationListener)
        socketManager.addEventListener("showcase_subscribe_response", showCaseSubscribeListener)
        socketManager.addEventListener("user_status_response", userStatusListener)
    }

    fun removeSocketListeners() {
        socketManager.removeEventListener("find_conversation_response", findConversationListener)
        socketManager.removeEventListener("showcase_subscribe_response", showCaseSubscribeListener)
        socketManager.removeEventListener("user_status_response", userStatusListener)
    }

    fun connectSocket() {
        socketManager.reconnectIfInactive()
    }

    fun isSocketConnected(): Boolean = socketManager.isConnected()

    /**
     * A null body posts nothing. If exceptionHandler is null, no request is made and errorEvent
     * receives the "Error" data instead, which is the same fallback every launcher here uses.
     */
    fun translation(uuid: String) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                repository.translation(uuid).body?.let { translationModel ->
                    translation.postValue(translationModel)
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    /**
     * The success flag is posted whether it is true or false. A missing body makes body!! throw
     * inside the coroutine, so exceptionHandler gets the failure and addFavoriteResult gets no
     * event.
     */
    fun addUserToFavorites(addFavoritesRequest: AddFavoritesRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                repository.addFavorites(addFavoritesRequest).let {
                    addFavoriteResult.postValue(StatusModel(it.body!!.success))
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    fun removeUserToFavorites(removeFavoritesRequest: RemoveFavoritesRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                repository.removeFavorites(removeFavoritesRequest).let {
                    removeFavoriteResult.postValue(StatusModel(it.body!!.success))
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    /**
     * isLoading is reset in finally, so the loading state clears even when the request throws. The
     * user is posted only when metaData.success is true and body.user is non-null.
     */
    fun getStoriesWithUser(storyId: String) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                isLoading.postValue(true)
                try {
                    repository.getStoriesWithUser(storyId).run {
                        if (metaData?.success == true)
                            body?.user?.let { storyUser.postValue(it) }
                    }
                } finally {
                    isLoading.postValue(false)
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    /**
     * Only a true status produces an event; a false status or a null body leaves unblockResult
     * silent, and observers cannot tell that from no reply.
     */
    fun unBlockUser(requestedId: String) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                isLoading.postValue(true)
                try {
                    repository.unBlockUser(UnblockRequest(requestedId)).let {
                        it.body?.let {status->
                            if (status.status){
                                unblockResult.postValue(true)
                            }

                        }

                    }
                } finally {
                    isLoading.postValue(false)
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }
    /**
     * The block call takes an UnblockRequest as its payload and follows the same loading and
     * posting rules as unBlockUser.
     */
    fun blockUser(blockRequest: UnblockRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                isLoading.postValue(true)
                try {
                    repository.blockUser(blockRequest).let {
                        it.body?.let {status->
                            if (status.status){
                                blockResult.postValue(true)
                            }

                        }

                    }
                } finally {
                    isLoading.postValue(false)
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    /**
     * The request goes through Gson to a JSON string and then to a JSONObject for the socket. This
     * runs on the caller's thread with no exceptionHandler check, so serialization errors reach
     * the caller. The reply comes back on findConversationListener.
     */
    fun sendFindConversationRequest(findConversationRequest: FindConversationRequest) {
        val json = getGson().toJson(findConversationRequest)
        val jsonObject = JSONObject(json)
        socketManager.emitEvent(jsonObject , "find_conversation")
    }

    /**
     * Unlike sendFindConversationRequest, the emit runs inside a coroutine, so a failure while
     * building or sending the JSON goes to exceptionHandler. The reply arrives on
     * showCaseSubscribeListener.
     */
    fun subscribeShowCase(showCaseSubscribeRequest: SnowCaseSubscribeRequest) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                socketManager.emitEvent(JSONObject(getGson().toJson(showCaseSubscribeRequest)) , "showcase_subscribe")
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    /* The calls above under the names the profile sheet uses. */
    fun onScreenOpened() = registerSocketListeners()

    /**
     * Pair each onScreenOpened call with this one, or the listeners stay attached to the shared
     * socketManager after the sheet closes.
     */
    fun onScreenClosed() = removeSocketListeners()

    fun requestFindConversation(request: FindConversationRequest) = sendFindConversationRequest(request)

    fun requestTranslation(uuid: String) = translation(uuid)
    /**
     * call(*args) spreads the array into the listener's varargs, so args[0] must be the JSON
     * payload that the listener parses.
     */
    companion object {
        /* The socket listeners in the static form the Java socket glue calls them by (SocketEventRouter,
         * SocketStatusListener, SocketMessageListener in this package). */
        @JvmStatic
        fun onFindConversationResponse(viewModel: UserProfileViewModel, args: Array<Any?>) = viewModel.findConversationListener.call(*args)

        @JvmStatic
        fun onShowCaseSubscribeResponse(viewModel: UserProfileViewModel, args: Array<Any?>) = viewModel.showCaseSubscribeListener.call(*args)

        @JvmStatic
        fun onUserStatusResponse(viewModel: UserProfileViewModel, args: Array<Any?>) = viewModel.userStatusListener.call(*args)
    }
}
