/*
 * Describes a ban with its period, dates, reason, duration, device flag and optional live chat
 * details, and lets it travel through an Android Parcel. writeToParcel and createFromParcel walk
 * the seven properties in one fixed order. Changing either side alone misaligns every later read.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BanModel(
    val period: String?,
    val is_device_ban: Boolean?,
    val created_at: String?,
    val reason: String?,
    val duration: Int?,
    val expire: String?,
    val livechat: LiveChatModel?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker: 0 for null, 1 followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(period)
            if (is_device_ban == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The flag is a second int after the presence marker, so true writes 1 then 1 and
                // false writes 1 then 0.
                writeInt(if (is_device_ban) 1 else 0)
            }
            writeString(created_at)
            writeString(reason)
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(duration)
            }
            writeString(expire)
            if (livechat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The live chat data is written inline into the same parcel. The nested reader has
                // to consume exactly what this call wrote for the expire-after reads to line up.
                livechat.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BanModel> {
        override fun createFromParcel(parcel: Parcel): BanModel {
            return with(parcel) {
                BanModel(
                    period = readString(),
                    is_device_ban = if (readInt() == 0) null else readInt() != 0,
                    created_at = readString(),
                    reason = readString(),
                    duration = if (readInt() == 0) null else readInt(),
                    expire = readString(),
                    livechat = if (readInt() != 0) LiveChatModel.createFromParcel(this) else null
                )
            }
        }

        override fun newArray(size: Int): Array<BanModel?> {
            return arrayOfNulls(size)
        }
    }
}
