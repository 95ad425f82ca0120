/*
 * Holds a payment method's id, name and list of input fields as filled by Gson. It parcels the
 * whole tree by handing each field to PaymentMethodsField's own writer and CREATOR, and the Parcel
 * constructor consumes values in the order writeToParcel produced them.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentMethodsModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("fields")
    val fields: ArrayList<PaymentMethodsField>
) : BaseModel(), Parcelable {
    /**
     * Reads the count first, then builds exactly that many fields, each consuming its own run of
     * the parcel; a count of 0 yields an empty list.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt().let { size ->
            ArrayList<PaymentMethodsField>(size).apply {
                repeat(size) { add(PaymentMethodsField.CREATOR.createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        // Element count followed by each field written inline
        writeInt(fields.size)
        // Fields are written back to back with no per-item presence flag, matching the reader's
        // repeat loop.
        for (field in fields) {
            field.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodsModel> =
            object : Parcelable.Creator<PaymentMethodsModel> {
                override fun createFromParcel(source: Parcel): PaymentMethodsModel =
                    PaymentMethodsModel(source)

                override fun newArray(size: Int): Array<PaymentMethodsModel?> =
                    arrayOfNulls(size)
            }
    }
}
