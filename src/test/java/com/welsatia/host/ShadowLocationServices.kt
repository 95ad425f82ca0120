package com.welsatia.host

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * The host's part for Play Services' fused location provider (Google Play services, which a device
 * has and the JVM doesn't): with the location permission granted, the fix is the device's last
 * known GPS location, which a test sets on Robolectric's LocationManager.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(context.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val fix = if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) else null
                when (method.name) {
                    "getCurrentLocation", "getLastLocation" -> fix?.let { Tasks.forResult(it) } ?: Tasks.forException(SecurityException("no location fix"))
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as FusedLocationProviderClient
    }
}
