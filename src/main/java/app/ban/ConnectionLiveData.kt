/*
 * Publishes a ConnectionStates value to its observers each time a connectivity-change broadcast
 * arrives. The receiver is registered only in onActive and removed in onInactive, so updates flow
 * only while someone observes. Each broadcast reads the active network's bandwidth and connected
 * flag, classifies them, and posts the result.
 */
package app.ban

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.LiveData
import com.welsatia.core.util.ConnectionStates

class ConnectionLiveData(private val context: Context) : LiveData<ConnectionStates>() {

    private lateinit var networkState: ConnectionStates

    /**
     * update when new network appears on the device
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager = ( context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val downSpeed = nc?.linkDownstreamBandwidthKbps
            val upSpeed = nc?.linkUpstreamBandwidthKbps

            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork = cm?.activeNetworkInfo
            val isConnected = activeNetwork?.isConnected == true

            // Connected needs both speeds above their limits to count as Available: for example,
            // 5000 kbps down with 500 kbps up gives Bad. Not connected gives Unavailable when
            // capabilities exist, and AirPlaneMode when they are null.
            networkState = when {
                isConnected -> {
                    if (downSpeed != null && downSpeed > 1000) {
                        when {
                            upSpeed != null && upSpeed > 800 -> {
                                ConnectionStates.Available
                            }

                            else -> ConnectionStates.Bad
                        }
                    }else{
                        ConnectionStates.Bad
                    }
                }

                else -> {
                    if (downSpeed!=null && upSpeed!=null) {
                        ConnectionStates.Unavailable
                    }else{
                        ConnectionStates.AirPlaneMode
                    }
                }
            }
            // A receiver registered without a Handler runs on the main thread, so setting value
            // directly is allowed here.
            value = networkState
        }
    }

    override fun onActive() {
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(connectivityReceiver, filter)
    }

    override fun onInactive() {
        // unregisterReceiver throws if the receiver is not registered, so the failure is logged
        // instead of crashing.
        try {
            context.unregisterReceiver(connectivityReceiver)
        }catch (e:Exception){
            Log.e("NetworkOnInActiveError:",e.message.toString())
        }
    }
}
