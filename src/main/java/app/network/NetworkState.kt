/*
 * Immutable snapshot of four connectivity flags, with data class equality and copy.
 */
package app.network

data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
)
