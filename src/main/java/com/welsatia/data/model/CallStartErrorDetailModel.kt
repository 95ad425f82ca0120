/*
 * Carries the details of a failed call start through an Android Parcel: a type, an event, an
 * optional error of any type and an optional stack text. writeToParcel and the creator must use
 * the same field order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CallStartErrorDetailModel(val type: String, val event: String, val error: Any? = null, val stack: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(event)
        // writeValue stores a type tag before the value, so error must be a type Parcel can write
        // or the call throws. readValue uses the class loader to rebuild it.
        dest.writeValue(error)
        dest.writeString(stack)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CallStartErrorDetailParcelCreator : Parcelable.Creator<CallStartErrorDetailModel> {
        /**
         * type and event are non-null, so the !! makes a missing string throw a
         * NullPointerException instead of producing a model with null fields.
         */
        override fun createFromParcel(parcel: Parcel) =  CallStartErrorDetailModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readValue(CallStartErrorDetailModel::class.java.classLoader),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<CallStartErrorDetailModel?> = arrayOfNulls(size)
    }

    companion object {
        /** Parcelable.Creator that instantiates program objects from a Parcel.  */
        @JvmField
        val CREATOR: Parcelable.Creator<CallStartErrorDetailModel> = CallStartErrorDetailParcelCreator()
    }
}
