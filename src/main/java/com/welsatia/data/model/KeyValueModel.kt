/*
 * Holds a field id and its value, which Gson maps from the JSON keys field_id and value, and
 * flattens them into a Parcel as two strings in a fixed order.
 */
package com.welsatia.data.model

import app.model.BaseModel
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class KeyValueModel(
    @SerializedName("field_id")
    val fieldId: String,
    @SerializedName("value")
    val value: String
): BaseModel(), Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldId)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValueModel> {
        override fun createFromParcel(parcel: Parcel): KeyValueModel {
            // Both properties are non-null, so a null string read from the parcel throws at the !!
            // rather than building a model.
            return KeyValueModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KeyValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
