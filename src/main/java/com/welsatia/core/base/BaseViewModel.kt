package com.welsatia.core.base

import android.util.Log
import androidx.lifecycle.B_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.ErrorDataModel
import com.welsatia.data.model.ErrorModel
import com.welsatia.data.model.MetaDataModel
import com.welsatia.data.model.ProfileModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import app.livedata.SingleLiveEvent
import org.koin.core.context.GlobalContext
import app.network.request.BaseRepository
import retrofit2.HttpException
import app.session.PreferencesStore
import com.google.gson.reflect.TypeToken as TypeReference

abstract class BaseViewModel<REPO : BaseRepository>(repoType: KClass<REPO>) : ViewModel() {

    /**
     * Resolved from Koin at construction. This throws if Koin is not started or REPO is not
     * registered.
     */
    val repository: REPO = GlobalContext.get().get(repoType, null, null)
    val errorEvent = SingleLiveEvent<ErrorDataModel>()
    val isLoading = B_2<Boolean>()
    val loading get() = isLoading
    /**
     * Its type is handed to Gson so error bodies parse as ErrorDataModel.
     */
    class ErrorTypeToken : TypeReference<ErrorDataModel>()

    /**
     * Secondary logging via RemoteLogger, looked up by reflection.
     */
    fun logRemotely(message: String) {
        // Looked up by reflection so this module needs no compile-time reference to RemoteLogger.
        // A missing class, INSTANCE field or log(String, String) method is logged locally and
        // ignored.
        try {
            val clazz = Class.forName("com.welsatia.helpers.RemoteLogger")
            val instance = clazz.getField("INSTANCE").get(null)
            val method = clazz.getDeclaredMethod("log", String::class.java, String::class.java)
            method.invoke(instance, "BaseViewModel", message)
        } catch (e: Exception) {
            Log.e("BaseViewModel", "RemoteLogger not accessible from core module: ${e.message}")
        }
    }

    inner class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancelled coroutines are not failures, so nothing is posted or logged.
            if (exception is CancellationException) return
            when {
                exception is HttpException -> {
                    // A 502 gets a fixed message without reading the response body.
                    if (exception.code() == 502) {
                        val errorData = BaseViewModel.createErrorData("An error occurred. Please try again later.")
                        errorEvent.postValue(errorData)
                    } else {
                        // If reading the body throws, it counts as no body and yields "Server
                        // error".
                        val errorJson = try {
                            exception.response()?.errorBody()?.string()
                        } catch (e: Exception) {
                            null
                        }
                        if (errorJson != null) {
                            val errorTypeToken = ErrorTypeToken().type
                            val errorModel: ErrorDataModel? = Gson().fromJson(
                                errorJson, errorTypeToken
                            )
                            // Priority: an error object is posted as is, then the top-level
                            // message, then body.reason, else "Error".
                            errorModel?.let {
                                if (it.error != null) {
                                    errorEvent.postValue(it)
                                } else {
                                    if (it.message != null) {
                                        val errorData = BaseViewModel.createErrorData(it.message ?: "")
                                        errorEvent.postValue(errorData)
                                    } else if (it.body != null) {
                                        val errorData = BaseViewModel.createErrorData(it.body?.reason ?: "")
                                        errorEvent.postValue(errorData)
                                    } else {
                                        val errorData = BaseViewModel.createErrorData("Error")
                                        errorEvent.postValue(errorData)
                                    }
                                }
                            } ?: run {
                                // Gson yields null for an empty body, which lands here.
                                errorEvent.postValue(BaseViewModel.createErrorData("Server error"))
                            }
                        } else {
                            errorEvent.postValue(BaseViewModel.createErrorData("Server error"))
                        }
                    }
                }

                // Order matters. SSLHandshakeException extends SSLException, ConnectException
                // extends SocketException, and all of these extend IOException, so moving a
                // broader type up would hide the narrower branches. These failures are only logged
                // and are never posted to errorEvent.
                exception is javax.net.ssl.SSLHandshakeException -> {
                    logRemotely("SSLHandshakeException: ${exception.message}")
                }

                exception is javax.net.ssl.SSLException -> {
                    logRemotely("SSLException: ${exception.message}")
                }

                exception is java.net.ConnectException -> {
                    logRemotely("ConnectException: ${exception.message}")
                }

                exception is java.net.UnknownHostException -> {
                    logRemotely("UnknownHostException: ${exception.message}")
                }

                exception is java.net.SocketException -> {
                    logRemotely("SocketException: ${exception.message}")
                }

                exception is java.io.InterruptedIOException -> {
                    logRemotely("InterruptedIOException: ${exception.message}")
                }

                exception is java.io.IOException -> {
                    logRemotely("IOException: ${exception.message}")
                }

                else -> {
                    logRemotely("Unhandled Exception: ${exception.message}")
                }
            }
            // Every exception except cancellation also reaches the local log.
            Log.e("Error", exception.message.toString(), exception)
        }
    }

    /**
     * Null if building the handler throws, so users must cope with a missing handler.
     */
    val exceptionHandler: BaseViewModel<REPO>.CoroutineErrorHandler? =
        try {
            CoroutineErrorHandler(CoroutineExceptionHandler.Key)
        } catch (e: Exception) {
            Log.e("ERROR_CoroutineExceptionHandler:", e.message.toString())
            null
        }

    companion object {

        fun getProfile(localData: PreferencesStore): ProfileModel? {
            return localData.profileData
        }
        /**
         * Wraps a local message in the same shape as a server error, with error set, so observers
         * read error.message either way.
         */
        fun createErrorData(msg: String): ErrorDataModel {
            val errorModel = ErrorModel(
                message = msg,
                detail = emptyList(),
                ban = null
            )

            val metaData = MetaDataModel(
                requestId = "",
                success = false,
                statusCode = 403,
                errorCode = ErrorCodes.BASE_ERROR_CODE.text
            )
            return ErrorDataModel(
                meta = metaData,
                error = errorModel,
                message = null,
                body = null
            )
        }
    }

    /** The repository under the name the view models' request blocks read it by. */
    val repo: REPO get() = repository

    /** Runs block on the view model's scope under its error handler, with the loading state on meanwhile. */
    fun sendRequest(block: suspend (REPO) -> Unit) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                loading.postValue(true)
                try {
                    block(repository)
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    /** Runs block on the view model's scope under its error handler, leaving the loading state alone. */
    fun sendRequestWithoutLoading(block: suspend (REPO) -> Unit) {
        exceptionHandler?.let { viewModelScope.launch(it) { block(repository) } }
            ?: errorEvent.postValue(createErrorData("Error"))
    }

    /** The error event and its factory under the other names the view models use. */
    val errorLiveData get() = errorEvent

    fun errorModel(msg: String) = createErrorData(msg)

    fun createError(msg: String) = createErrorData(msg)
}
