/*
 * Fetches one high-accuracy fused location, turning the Play Services callbacks into a suspending
 * call. A non-null result is saved to preferences and then published to a state flow, which
 * getLocationFlowOut exposes. The flow emits nothing until a fetchLocation call has succeeded with
 * a location.
 */
package com.welsatia.core.util

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.welsatia.data.datasource.KotprefSharedPreferences
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class NewLocationManager(
    context: Context,
    private val preferences: KotprefSharedPreferences
) {


    private val locationClientLazy = lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * One token source is shared by every fetchLocation call.
     */
    private val cancellationTokenSource = CancellationTokenSource()

    private val locationState: MutableStateFlow<Location?> = MutableStateFlow(null)
    /**
     * The state starts as null, so filtering nulls keeps collectors waiting for the first real
     * location.
     */
    private val locationFlow: Flow<Location> = locationState.filterNotNull()

    suspend fun fetchLocation() {
        // A null location is not stored or published, while a failure or cancellation is rethrown
        // to the caller.
        suspendCoroutine<Location?> { continuation ->
            locationClientLazy.value.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token)
                .apply {
                    addOnSuccessListener {
                        continuation.resume(it)
                    }
                    addOnFailureListener {
                        continuation.resumeWithException(it)
                    }
                    addOnCanceledListener {
                        // On the JVM this is the exception type coroutines use for cancellation,
                        // so a caller's coroutine handling treats it as cancellation.
                        continuation.resumeWithException(CancellationException())
                    }
                }
        }?.also { location ->
            preferences.lastLocationLatitude = location.latitude.toFloat()
            // Coordinates are stored as Float, which keeps about seven significant digits, so
            // 51.5073509 is kept as about 51.50735.
            preferences.lastLocationLongitude = location.longitude.toFloat()
            preferences.lastLocationFetchDate = System.currentTimeMillis()
            // The region comes from the device locale, not from the fetched coordinates.
            preferences.lastRegion = Locale.getDefault().country
            // The flow is updated last, so collectors that read preferences see the new values.
            locationState.value = location
        }
    }

    fun getLocationFlowOut() = locationFlow
}
