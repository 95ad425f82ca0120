/*
 * Holds one bank account record that Gson fills from the JSON keys named in @SerializedName, and
 * lets it be passed through an Android Parcel. writeToParcel and
 * BankAccountParcelCreator.createFromParcel must handle the fields in the same order: the ten
 * strings first in constructor order, then the two nullable flags. Each flag is a presence int,
 * followed by a value int only when present. CREATOR connects the creator to Android's Parcelable
 * lookup.
 */
package com.welsatia.data.model

import app.model.BaseModel
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankAccountModel(
    @SerializedName("id")
    val ID: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("account_holder_name")
    val accountHolderName: String?,
    @SerializedName("account_holder_surname")
    val accountHolderSurname: String?,
    @SerializedName("account_number")
    val accountNumber: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("swift")
    val swift: String?,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("is_primary")
    val primary: Boolean?,
    @SerializedName("is_action_required")
    val isActionRequired: Boolean?
) : BaseModel(), Parcelable {
    /**
     * Each write here is matched by position with a read in createFromParcel. Adding, removing or
     * reordering a field on only one side shifts every later read and corrupts the rebuilt object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ID)
        dest.writeString(name)
        dest.writeString(country)
        dest.writeString(bankName)
        dest.writeString(accountHolderName)
        dest.writeString(accountHolderSurname)
        dest.writeString(accountNumber)
        dest.writeString(currency)
        dest.writeString(swift)
        dest.writeString(iban)
        // A nullable Boolean is written as 0 for null, otherwise as a presence flag followed by the value
        val primary = this.primary
        if (primary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1); dest.writeInt(if (primary) 1 else 0)
        }
        val isActionRequired = this.isActionRequired
        if (isActionRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1); dest.writeInt(if (isActionRequired) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class BankAccountParcelCreator : Parcelable.Creator<BankAccountModel> {
        /**
         * Arguments are evaluated left to right, so each readString lands on the matching
         * constructor parameter. For each flag, the first readInt is the presence marker. True is
         * written as 1 then 1 and reads back as true. Null is written as a single 0, so the value
         * int is read only when the marker is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) =  BankAccountModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BankAccountModel?> = arrayOfNulls(size)
    }

    companion object {
        /** Parcelable.Creator that instantiates program objects from a Parcel.  */
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountModel> = BankAccountParcelCreator()
    }
}
