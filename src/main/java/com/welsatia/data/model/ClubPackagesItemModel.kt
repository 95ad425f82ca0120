/*
 * Pairs a product string with its optional attributes for a club package, read from JSON and made
 * Parcelable. The product string is written first and the attributes follow inline after a
 * presence int. createFromParcel reads them back in that order through
 * ClubPackagesAttributesModel.CREATOR.
 */
package com.welsatia.data.model

import app.model.BaseModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubPackagesItemModel(
        @SerializedName("product")
        val product: String?,
        @SerializedName("attributes")
        val attributes: ClubPackagesAttributesModel?) : BaseModel(), android.os.Parcelable {

    /**
     * writeString accepts null, so product needs no flag of its own. The attributes' ints follow
     * directly, so their reader must consume exactly what their writer wrote, or every later read
     * would shift.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(product)
        if (attributes != null) {
            parcel.writeInt(1)
            attributes.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClubPackagesItemModel> {
        // The attributes are preceded by a flag: 0 for null, otherwise present
        override fun createFromParcel(parcel: Parcel): ClubPackagesItemModel {
            return ClubPackagesItemModel(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ClubPackagesAttributesModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ClubPackagesItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubPackagesItemModel> = Creator()
    }
}
