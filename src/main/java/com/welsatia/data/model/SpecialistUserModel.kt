/*
 * Maps a JSON user record whose userId key lands in uuid. Every field is nullable, club carries no
 * explicit key and defaults to null, and status is the only mutable field.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.model.BaseModel
import androidx.annotation.Keep

@Keep
data class SpecialistUserModel(
  @JsonKey("userId") val uuid: String?,
  @JsonKey("fullName") val fullName: String?,
  @JsonKey("birthday") val birthday: String?,
  @JsonKey("country") val country: String?,
  @JsonKey("status") var status: String?,
  @JsonKey("profilePhoto") val profilePhoto: PhotoModel?,
  @JsonKey("gender") val gender: String?,
  val club: String? = null
) : BaseModel()
