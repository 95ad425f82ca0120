/*
 * Holds one complaint entry parsed from the JSON keys "id" and "text", and flattens it into a
 * Parcel so it can pass between Android components. writeToParcel and the creator must keep the
 * same field order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class ComplaintItemModel(

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("text")
    val text: String

) : BaseModel(), Parcelable {

    class ComplaintItemModelCreator : Parcelable.Creator<ComplaintItemModel> {
        override fun createFromParcel(parcel: Parcel) = ComplaintItemModel(
            parcel.readString(),
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<ComplaintItemModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintItemModel> = ComplaintItemModelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }
}
