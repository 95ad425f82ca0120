/*
 * Holds a club's config plus up to three tier models, read from the JSON keys config, classic,
 * elite and elite-plus, and lets Android pass them between components as a Parcelable.
 * writeToParcel flattens each non-null part inline after a presence int. Creator.createFromParcel
 * reads the same sequence back and hands each part to that part's own CREATOR. The parcel carries
 * no field names or lengths, so the nested writers and readers must stay in step.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubModel(
        @SerializedName("config")
        val config: ClubConfigModel?,
        @SerializedName("classic")
        val classic: ClubTypeModel?,
        @SerializedName("elite")
        val elite: ClubTypeModel?,
        @SerializedName("elite-plus")
        val elitePlus: ClubTypeModel?) : BaseModel(), android.os.Parcelable {

    /**
     * The order is config, classic, elite, elitePlus, and it must match the constructor argument
     * order in Creator; for example, with only elite set this writes 0, 0, 1, then elite's own
     * ints, then 0.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        if (config != null) {
            parcel.writeInt(1)
            config.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (classic != null) {
            parcel.writeInt(1)
            classic.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (elite != null) {
            parcel.writeInt(1)
            elite.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (elitePlus != null) {
            parcel.writeInt(1)
            elitePlus.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClubModel> {
        // Each nested model is preceded by a flag: 0 for null, otherwise present
        override fun createFromParcel(parcel: Parcel): ClubModel {
            return ClubModel(
                    if (parcel.readInt() == 0) null else ClubConfigModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ClubTypeModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ClubTypeModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ClubTypeModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ClubModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubModel> = Creator()
    }
}
