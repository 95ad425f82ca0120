package com.welsatia.helpers

import kotlinx.coroutines.delay

// Polls the connected state once per second, up to 20 times.
internal suspend fun startUpdatesLoop(networkManager: NetworkManager) {
    for (attempt in 1..20) {
        // A null state counts as not connected.
        if (NetworkManager.getConnectedState().e() == true) break
        delay(1000L)
    }

    // Still not connected after about 20 seconds, so the state is forced to false.
    if (NetworkManager.getConnectedState().e() != true) {
        NetworkManager.updateConnectedState(networkManager, false)
        NetworkManager.getConnectedState().l(false)
    }
}
