package com.welsatia.core.util

/**
 * What ConnectionLiveData makes of the connectivity broadcast: usable, connected but slow, not
 * connected, or no network at all.
 */
enum class ConnectionStates { Available, Bad, Unavailable, AirPlaneMode }
