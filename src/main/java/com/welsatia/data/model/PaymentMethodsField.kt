/*
 * Describes one input field of a payment method, filled by Gson from JSON keys, and carries it
 * between Android components as a Parcelable. Parcel values have no names and are read back purely
 * by position, so writeToParcel and the Parcel constructor must list the properties in the same
 * order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentMethodsField(
    @SerializedName("id")
    val id: String?,
    @SerializedName("field_id")
    val fieldId: String?,
    @SerializedName("field_type")
    val fieldType: String?,
    @SerializedName("field_is_required")
    val isFieldRequired: Boolean?,
    @SerializedName("field_label")
    val fieldLabel: String?,
    @SerializedName("field_description")
    val fieldDescription: String?,
    @SerializedName("field_datasource")
    val fieldDatasource: ArrayList<String>?,
) : BaseModel(), Parcelable {
    /**
     * Reads values back in the order writeToParcel wrote them; for isFieldRequired a leading 0
     * means null, otherwise a second int holds the value, so 1,0 becomes false and 1,1 becomes
     * true.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(fieldId)
        writeString(fieldType)
        // Presence flag followed by the boolean stored as an int
        if (isFieldRequired == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFieldRequired) 1 else 0)
        }
        writeString(fieldLabel)
        writeString(fieldDescription)
        // A null list is written so that createStringArrayList in the Parcel constructor returns
        // null, not an empty list.
        writeStringList(fieldDatasource)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodsField> =
            object : Parcelable.Creator<PaymentMethodsField> {
                override fun createFromParcel(source: Parcel): PaymentMethodsField =
                    PaymentMethodsField(source)

                override fun newArray(size: Int): Array<PaymentMethodsField?> = arrayOfNulls(size)
            }
    }
}
