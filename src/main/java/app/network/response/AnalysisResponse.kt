/*
 * Holds two plain counts, online and pool, with no metadata wrapper.
 */
package app.network.response

data class AnalysisResponse(
    val onlineCount: Int,
    val poolCount: Int
)
