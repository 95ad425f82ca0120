/*
 * Carries a nullable id and text pair through Android Parcels; writeToParcel and CREATOR must
 * agree on the order of the two strings.
 */
package com.welsatia.data.model

import app.model.BaseModel
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IdTextModel(
    val id: String?,
    val text: String?
): BaseModel(), Parcelable{

    /**
     * Writes id before text, and createFromParcel reads them back in that order, so reordering
     * either side swaps the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdTextModel> {
        override fun createFromParcel(parcel: Parcel): IdTextModel {
            return IdTextModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IdTextModel?> {
            return arrayOfNulls(size)
        }
    }
}
