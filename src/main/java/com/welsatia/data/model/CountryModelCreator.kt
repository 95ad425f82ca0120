/*
 * Reads the two strings in the order CountryModel writes them; swapping the readString calls would
 * quietly exchange name and alpha2, since both are strings.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

class CountryModelCreator : Parcelable.Creator<CountryModel> {
    override fun createFromParcel(parcel: Parcel): CountryModel =
        with(parcel) {
            CountryModel(
                readString(),
                readString()
            )
        }

    override fun newArray(size: Int): Array<CountryModel?> {
        return arrayOfNulls(size)
    }

}
