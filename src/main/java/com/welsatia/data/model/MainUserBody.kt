/*
 * Three JSON arrays, "online", "pool" and "map", each deserialize into a separate list of
 * MainUserModel.
 */
package com.welsatia.data.model

import app.model.BaseModel
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeping the class preserves the fields that Gson reads by reflection.
 */
@Keep
data class MainUserBody(
    @SerializedName("online")
    val onlineList:ArrayList<MainUserModel>,
    @SerializedName("pool")
    val poolList:ArrayList<MainUserModel>,
    @SerializedName("map")
    val mapList:ArrayList<MainUserModel>): BaseModel()
