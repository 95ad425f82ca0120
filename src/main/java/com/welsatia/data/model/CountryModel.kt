/*
 * Pairs a country name with its alpha2 code and parcels the two strings in name-then-alpha2 order,
 * which CountryModelCreator reads back by position. As a plain class it gets no generated equals
 * or copy.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
class CountryModel(

    val name: String?,

    val alpha2: String?

) : BaseModel(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeString(alpha2)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryModel> = CountryModelCreator()
    }
}
