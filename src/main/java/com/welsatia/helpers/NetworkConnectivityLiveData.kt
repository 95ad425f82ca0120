package com.welsatia.helpers

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Reports connectivity both as this object's own value and through the process-wide connectedState
 * shared by all instances.
 */
class NetworkConnectivityLiveData(
    private val connectivityManager: ConnectivityManager
) : LiveData<Boolean>() {

    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )

    // NetworkCallback is triggered by Android whenever network state changes.
    // onAvailable() → triggered when internet becomes available.
    // onLost() → triggered when internet is lost.
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        // Called when a network becomes available (WiFi / Mobile data)
        override fun onAvailable(network: Network) {

            // Availability is reported at once, and a poll started by onLost is stopped here.
            super.onAvailable(network)
            updateJob?.cancel()
            updateJob = null

            // Update LiveData value to true (internet connected)
            updateConnectedState(true)

        }

        // Called when network is lost
        override fun onLost(network: Network) {
            super.onLost(network)
            // No false is pushed here. The state changes only at the first poll, one second later,
            // and only if checkIfConnected reports it.
            networkManagerStartUpdates()
        }
    }

    // This method is called automatically when LiveData becomes active/observed.
    // We register the NetworkCallback here so Android starts notifying
    // about network changes.
    override fun onActive() {
        // NetworkRequest with the default capabilities
        val networkRequest = NetworkRequest.Builder().build()
        // Registering the same callback object twice throws, so this must stay paired with the
        // unregister below.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        // A poll paused while there were no observers starts again.
        if (updateJob != null) networkManagerStartUpdates()
    }

    // This method is called automatically when LiveData has no observers.
    // We unregister the network callback here.
    override fun onInactive() {
        // The polling job is paused here and resumed when observers return.
        updateJob?.cancel()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    constructor(application: Application) : this(
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    private var updateJob: Job? = null

    companion object {
        /**
         * Shared by every instance; the last writer wins.
         */
        private val connectedState =
            MutableLiveData(false)

        fun getConnectedState(): MutableLiveData<Boolean> {
            return connectedState
        }

    }

    /**
     * Cancels any earlier loop, so one instance runs at most one poll. The loop only ends when its
     * job is cancelled.
     */
    private fun networkManagerStartUpdates() {
        updateJob?.cancel()
        updateJob = null
        updateJob = scope.launch {
            while (isActive) {
                delay(1000)
                updateConnectedState(
                    checkIfConnected(
                        this@NetworkConnectivityLiveData.connectivityManager
                    )
                )
            }
        }
    }

    // Connected means the active network offers internet access.
    private fun checkIfConnected(manager: ConnectivityManager): Boolean {
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun updateConnectedState(connected: Boolean) {

        // Update LiveData value
        // true → internet available
        // false → no internet
        postValue(connected)
        // Both values are set in the same call, so they stay equal for this instance.
        connectedState.postValue(connected)
    }

}
