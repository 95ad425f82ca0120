/*
 * Holds one bank account's details as a Gson-mapped model that can be passed in an Android Parcel.
 * writeToParcel and the parcel constructor must use the same field order: seven strings, then
 * primary as an int.
 */
package com.welsatia.data.model

import app.model.BaseModel

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AddBankAccountModel(


    @SerializedName("id")
    val ID: String,
    @SerializedName("bank_name")
    val bankName: String,

    @SerializedName("account_holder_name")
    val accountHolderName: String,

    @SerializedName("account_holder_surname")
    val accountHolderSurname: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("swift")
    val swift: String,

    @SerializedName("iban")
    val iban: String,

    @SerializedName("primary")
    val primary: Boolean

    ): BaseModel(), Parcelable {

    /**
     * Reads fields back in the order writeToParcel writes them; the !! throws if a string was
     * written as null, and any nonzero int becomes primary true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )


    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ID)
        dest.writeString(bankName)
        dest.writeString(accountHolderName)
        dest.writeString(accountHolderSurname)
        dest.writeString(currency)
        dest.writeString(swift)
        dest.writeString(iban)
        // Booleans are written as 1 or 0, and the readInt check decodes them.
        dest.writeInt(if (primary) 1 else 0)
    }

    /**
     * Android uses this CREATOR to rebuild instances, and newArray returns an array of nulls to be
     * filled.
     */
    companion object CREATOR : Parcelable.Creator<AddBankAccountModel> {
        override fun createFromParcel(parcel: Parcel): AddBankAccountModel {
            return AddBankAccountModel(parcel)
        }

        override fun newArray(size: Int): Array<AddBankAccountModel?> {
            return arrayOfNulls(size)
        }
    }

}
