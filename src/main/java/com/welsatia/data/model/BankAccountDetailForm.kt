/*
 * Represents a form with an id, a name and a list of PaymentMethodsField entries, mapped from JSON
 * and sent through an Android Parcel. The list is written as a count followed by each field's own
 * parcel data. CREATOR rebuilds the list by reading the count and then calling
 * PaymentMethodsField's creator that many times.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class BankAccountDetailForm(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("fields")
    val fields: ArrayList<PaymentMethodsField>,
) : BaseModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The count tells the reader how many fields follow. An empty list writes only 0.
        dest.writeInt(fields.size)
        fields.forEach { field ->
            field.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccountDetailForm> {
        override fun createFromParcel(parcel: Parcel): BankAccountDetailForm {
            return BankAccountDetailForm(
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    val size = readInt()
                    arrayListOf<PaymentMethodsField>().apply {
                        for (i in 0 until size) {
                            // The call reads from the parcel through this@run, because inside
                            // apply the receiver is the list being filled.
                            add(PaymentMethodsField.CREATOR.createFromParcel(this@run))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<BankAccountDetailForm?> {
            return arrayOfNulls(size)
        }
    }
}
