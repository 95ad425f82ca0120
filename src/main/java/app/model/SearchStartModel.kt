/*
 * Carries a started search; every field except targetRegion is non-null and has no default, so all
 * must be supplied.
 */
package app.model

import com.welsatia.data.model.LocationModel

data class SearchStartModel(
    val success: Boolean,
    val timestamp: String,
    val targetRegion: String?,
    val userId: String,
    val region: String,
    val gender: String,
    val targetGender: String,
    val requestId: String,
    val location: LocationModel
)
