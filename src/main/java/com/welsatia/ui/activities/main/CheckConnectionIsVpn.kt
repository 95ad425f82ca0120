/*
 * Shows a VPN warning to affiliate users. It first checks whether the active network reports VPN
 * transport. Only if it does not, it scans for any network interface that is up and named with a
 * "tun" prefix. Either finding shows an alert after a short pause.
 */
package com.welsatia.ui.activities.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.welsatia.R
import com.welsatia.core.base.ActivityRouter
import com.welsatia.data.enums.UserType
import java.net.NetworkInterface
import kotlinx.coroutines.delay
import app.ban.AppUtils

suspend fun MainActivity.checkConnectionIsVpn() {
    if (isReadyState()) {
        return
    }

    if (getLocalData().userType != UserType.AFFILIATE) {
        return
    }

    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A missing active network or missing capabilities both count as no VPN, so the result is
    // false rather than null.
    val isVpnConnection = connectivityManager.activeNetwork?.let {
        connectivityManager.getNetworkCapabilities(it)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    } ?: false

    // Fallback: Check if any tunnel interface is up
    val isTunPresent = if (!isVpnConnection) {
        NetworkInterface.getNetworkInterfaces().asSequence().any {
            it.isUp && it.name.startsWith("tun")
        }
    } else {
        false
    }

    if (isVpnConnection || isTunPresent) {
        // This suspends the coroutine rather than blocking the thread, so the alert appears half a
        // second later.
        delay(500)
        AppUtils.showAlert(
            this,
            getString(R.string.warning),
            getString(R.string.text_vpn_usage, AppUtils.getAppName()),
            ActivityRouter(1, this)
        )
    }
}
