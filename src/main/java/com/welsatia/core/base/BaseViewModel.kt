/*
 * Serves as the base for view models bound to one repository type, which is fetched from Koin's
 * global context when the view model is built, so Koin must already be started. Work is launched
 * in viewModelScope under an inner CoroutineExceptionHandler. HTTP failures become ErrorDataModel
 * values posted on errorEvent, while connection and I/O failures are only logged through a remote
 * logger found by reflection and through Logcat. A loading LiveData is switched on and off around
 * each request, and createErrorData builds local errors in the server's error shape.
 */
package com.welsatia.core.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.model.ErrorDataModel
import com.welsatia.data.model.ErrorModel
import com.welsatia.data.model.MetaDataModel
import com.welsatia.data.model.ProfileModel
import app.model.TokenModel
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
     * GlobalContext.get() throws IllegalStateException when Koin has not been started; the two
     * nulls ask for no qualifier and no parameters.
     */
    val repository: REPO = GlobalContext.get().get(repoType, null, null)
    val errorEvent = SingleLiveEvent<ErrorDataModel>()
    val isLoading = MutableLiveData<Boolean>()
    val loading get() = isLoading
    /**
     * Subclassing TypeToken keeps the ErrorDataModel type argument available at runtime for Gson.
     */
    class ErrorTypeToken : TypeReference<ErrorDataModel>()

    /**
     * Secondary logging via RemoteLogger, looked up by reflection.
     */
    fun logRemotely(message: String) {
        try {
            // RemoteLogger is looked up by name at runtime, and a Kotlin object exposes its
            // instance in the static INSTANCE field. A missing class, field or method, or an
            // exception thrown inside log (wrapped in InvocationTargetException), is caught and
            // written to Logcat.
            val clazz = Class.forName("com.welsatia.helpers.RemoteLogger")
            val instance = clazz.getField("INSTANCE").get(null)
            val method = clazz.getDeclaredMethod("log", String::class.java, String::class.java)
            method.invoke(instance, "BaseViewModel", message)
        } catch (e: Exception) {
            Log.e("BaseViewModel", "RemoteLogger not accessible from core module: ${e.message}")
        }
    }

    /**
     * Declared inner so that it can post to this view model's errorEvent and call logRemotely.
     */
    inner class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // On the JVM, coroutine cancellation is a java.util.concurrent.CancellationException,
            // so cancelled requests are dropped silently here.
            if (exception is CancellationException) return
            when {
                exception is HttpException -> {
                    // A 502 skips the response body entirely and posts a fixed message.
                    if (exception.code() == 502) {
                        val errorData = BaseViewModel.createErrorData("An error occurred. Please try again later.")
                        errorEvent.postValue(errorData)
                    } else {
                        val errorJson = try {
                            // Reading the error body consumes it; a read failure yields null,
                            // which leads to the "Server error" event below.
                            exception.response()?.errorBody()?.string()
                        } catch (e: Exception) {
                            null
                        }
                        if (errorJson != null) {
                            val errorTypeToken = ErrorTypeToken().type
                            val errorModel: ErrorDataModel? = try {
                                Gson().fromJson<ErrorDataModel>(
                                    errorJson, errorTypeToken
                                )
                            } catch (e: Exception) {
                                null
                            }
                            errorModel?.let {
                                // The priority is: a server error object is posted as it stands,
                                // then message, then body.reason, then "Error". For example,
                                // {"message":"Bad input"} has no error field, so
                                // createErrorData("Bad input") is posted.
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
                                // Reached when the body could not be parsed as ErrorDataModel
                                // JSON.
                                errorEvent.postValue(BaseViewModel.createErrorData("Server error"))
                            }
                        } else {
                            errorEvent.postValue(BaseViewModel.createErrorData("Server error"))
                        }
                    }
                }

                // Branch order matters here. SSLHandshakeException extends SSLException,
                // ConnectException extends SocketException, and every type down to
                // InterruptedIOException extends IOException, so the specific cases must come
                // first. None of these branches posts an error event, so observers of errorEvent
                // hear nothing.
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
            // Every exception that is not a cancellation, the HTTP ones included, is also written
            // to Logcat with its stack trace.
            Log.e("Error", exception.message.toString(), exception)
        }
    }

    /**
     * If building the handler throws, it is null, and every request helper then posts a generic
     * "Error" event instead of launching.
     */
    val exceptionHandler: BaseViewModel<REPO>.CoroutineErrorHandler? =
        try {
            CoroutineErrorHandler(CoroutineExceptionHandler.Key)
        } catch (e: Exception) {
            Log.e("ERROR_CoroutineExceptionHandler:", e.message.toString())
            null
        }

    // The same handler, error event, loading flag and repository under the names the view models use.
    val requestContext = exceptionHandler
    val coroutineExceptionHandler = exceptionHandler
    val errorLiveData = errorEvent
    val errorState = errorEvent
    val loadingLiveData = isLoading
    val repo = repository

    fun getProfile(localData: PreferencesStore): ProfileModel? = localData.profileData

    fun getToken(localData: PreferencesStore): TokenModel? = localData.tokenData
    /** The loading flag under the name the send-request helpers use. */
    fun loadingDialog() = isLoading

    /** The members below under the other names the view models use for them. */
    val loadingData get() = isLoading
    val errorData get() = errorEvent
    val error get() = errorEvent

    companion object {

        fun getProfile(localData: PreferencesStore): ProfileModel? {
            return localData.profileData
        }
        fun createError(msg: String) = createErrorData(msg)
        fun createErrorModel(msg: String) = createErrorData(msg)
        fun errorModel(msg: String) = createErrorData(msg)

        /**
         * Every locally built error carries an empty requestId, success false, status code 403 and
         * the base error code; the 502 case above, for example, still reports 403.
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

        fun buildErrorModel(msg: String): ErrorDataModel = createErrorData(msg)
    }

    // The names some view models and screens read these under.
    val dispatcher get() = exceptionHandler
    val loadingVisibility get() = isLoading
    @JvmName("repositoryOf") fun getRepository() = repository

    /**
     * Runs a repository call in viewModelScope under the error handler, with the loading flag on
     * meanwhile; without a handler an error event is posted instead.
     */
    fun sendSocketRequest(block: suspend (REPO) -> Unit) = runRepositoryRequest(true, block)
    fun sendRequestWithoutLoading(block: suspend (REPO) -> Unit) = runRepositoryRequest(false, block)

    /**
     * viewModelScope runs on the main dispatcher, so isLoading.value can be set directly. The
     * finally clears the flag on success, failure or cancellation, before the handler sees any
     * exception.
     */
    private fun runRepositoryRequest(showLoading: Boolean, block: suspend (REPO) -> Unit) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                if (showLoading) isLoading.value = true
                try {
                    block(repository)
                } finally {
                    if (showLoading) isLoading.value = false
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    /** Runs block on the view model's scope under its error handler, with the loading state on meanwhile. */
    fun sendRequest(block: suspend (REPO) -> Unit) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                // Unlike runRepositoryRequest, this method posts the flag. postValue queues the
                // update to the main thread, so if both posts land before it runs, observers see
                // only false.
                loading.postValue(true)
                try {
                    block(repository)
                } finally {
                    loading.postValue(false)
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

}

/** A local error in the server's error shape (BaseViewModel.createErrorData). */
fun createErrorModel(msg: String): ErrorDataModel = BaseViewModel.createErrorData(msg)
