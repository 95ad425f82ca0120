/*
 * Holds one transaction, filled by Gson from the snake_case JSON keys and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. Nullable non-string fields are written after a 0/1 presence flag.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName as JsonKey
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class TransactionModel(
    @field:JsonKey("type")
    val type: String?,
    @field:JsonKey("amount")
    val amount: Float?,
    @field:JsonKey("gift")
    val gift: String?,
    @field:JsonKey("payment_request_id")
    val paymentRequestID: String?,
    @field:JsonKey("user")
    val user: ProfileModel?,
    @field:JsonKey("payment_note")
    val paymentNote: String?,
    @field:JsonKey("created_at")
    val createdAt: String? = null
) : BaseModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        // A Float can't be written as null, so a flag comes first. For example, a null amount
        // writes only 0, and an amount of 12.5 writes 1 and then 12.5.
        if (amount == null) writeInt(0)
        else {
            writeInt(1)
            writeFloat(amount)
        }
        writeString(gift)
        writeString(paymentRequestID)
        // The profile is written inline, so its bytes sit between paymentRequestID and
        // paymentNote. ProfileModel.CREATOR must read them at exactly that point.
        if (user == null) writeInt(0)
        else {
            writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        writeString(paymentNote)
        writeString(createdAt)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<TransactionModel> {
        /**
         * Reads run in write order, so moving a field on either side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = TransactionModel(
            type = parcel.readString(),
            amount = parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
            gift = parcel.readString(),
            paymentRequestID = parcel.readString(),
            user = parcel.readInt().let { if (it == 0) null else ProfileModel.CREATOR.createFromParcel(parcel) },
            paymentNote = parcel.readString(),
            createdAt = parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<TransactionModel>(size)
    }
}
