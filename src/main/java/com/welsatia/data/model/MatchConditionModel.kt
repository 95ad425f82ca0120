/*
 * Carries matching criteria (country, gender preference, coordinates) with a missing-data flag and
 * timestamps, read from snake_case JSON keys.
 */
package com.welsatia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only country and genderPreference are var, so they can be changed after parsing.
 */
@Keep
data class MatchConditionModel(
    @SerializedName("is_any_missing")
    val isAnyMissing: Boolean?,
    @SerializedName("match_condition_id")
    val matchConditionId: String?,
    var country:CountryModel?,
    @SerializedName("gender_preference")
    var genderPreference: String?,
    val latitude: Double?,
    val longitude: Double?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
)
