/*
 * Describes a bank account entry with primary and action-required flags, a country, an optional
 * BankAccountDetailForm and an optional list of KeyValueModel pairs, mapped from JSON and passed
 * through an Android Parcel. Each nullable boolean, the form and the list are preceded by a
 * presence marker, and the list also carries its size. createFromParcel reads the seven properties
 * in exactly the order writeToParcel writes them. The nested form and pairs read their own data
 * inline from the same parcel.
 */
package com.welsatia.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.BaseModel

@Keep
data class BankAccountDetailModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_primary")
    val isPrimary: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_action_required")
    val isActionRequired: Boolean?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("form")
    val form: BankAccountDetailForm?,
    @SerializedName("payload")
    val payload: ArrayList<KeyValueModel>?,
) : BaseModel(), Parcelable {

    // Nullable values are preceded by a marker: 0 for null, 1 followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (isPrimary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, isPrimary = false writes 1 then 0, while null writes a single 0.
            dest.writeInt(if (isPrimary) 1 else 0)
        }
        dest.writeString(name)
        if (isActionRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isActionRequired) 1 else 0)
        }
        dest.writeString(country)
        if (form == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            form.writeToParcel(dest, flags)
        }
        if (payload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the marker, so an empty list writes 1 then 0 and reads back as an
            // empty list rather than null.
            dest.writeInt(payload.size)
            payload.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccountDetailModel> {
        override fun createFromParcel(parcel: Parcel): BankAccountDetailModel {
            return BankAccountDetailModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else BankAccountDetailForm.createFromParcel(parcel),
                parcel.run {
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        arrayListOf<KeyValueModel>().apply {
                            for (i in 0 until size) {
                                add(KeyValueModel.createFromParcel(this@run))
                            }
                        }
                    } else
                        null
                }
            )
        }

        override fun newArray(size: Int): Array<BankAccountDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
