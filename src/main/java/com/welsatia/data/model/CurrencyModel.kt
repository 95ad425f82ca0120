/*
 * Holds a currency's name and code, with empty-string defaults for Gson, and writes both strings
 * to a Parcel and reads them back in the same order.
 */
package com.welsatia.data.model

import app.model.BaseModel
import com.google.gson.annotations.SerializedName as JsonName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CurrencyModel(
    @JsonName("name")
    val name: String = "",
    @JsonName("code")
    val code: String = ""
): BaseModel(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyModel> {
        override fun createFromParcel(parcel: Parcel): CurrencyModel {
            // The non-null assertions hold for parcels produced by writeToParcel, since both
            // fields are non-null Strings and both are always written.
            return CurrencyModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrencyModel?> {
            return arrayOfNulls(size)
        }
    }

}
