package app.json

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ui3.getGson
import java.lang.reflect.Type

/**
 * Parses a socket payload into a model with the shared Gson and posts it to live data. A payload
 * that doesn't parse is logged under label and dropped, leaving the live data unchanged.
 */
object JsonLiveDataSetter {
    fun <T> parseInto(json: String, type: Type, label: String, liveData: MutableLiveData<T>) {
        val model: T = try {
            getGson().fromJson(json, type)
        } catch (e: Exception) {
            Log.e("JsonLiveDataSetter", "$label: ${e.message}")
            return
        }
        liveData.postValue(model)
    }
}

/** The shared Gson in the form the socket listeners call it, the model class first. */
object JsonParser {
    fun <T> fromJson(classOfT: Class<T>, json: String): T = getGson().fromJson(json, classOfT)
}

fun getJsonParser() = JsonParser
