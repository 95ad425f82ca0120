/*
 * Carries two optional strings and an optional nested FaceBookDeepLinkDataModel as a Parcelable.
 * The strings use writeString and readString, which accept null, so they need no presence flag.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FacebookDeeplinkModel(
    val app: String? = null,
    val t: String? = null,
    val source: FaceBookDeepLinkDataModel?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else FaceBookDeepLinkDataModel.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(app)
        writeString(t)
        // The nested object is written inline after a 0/1 presence int. The constructor checks
        // that int and passes the same parcel to FaceBookDeepLinkDataModel.CREATOR, so that reader
        // must consume exactly the bytes this writeToParcel call produces.
        if (source == null) {
            writeInt(0)
        } else {
            writeInt(1)
            source.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookDeeplinkModel> =
            object : Parcelable.Creator<FacebookDeeplinkModel> {
                override fun createFromParcel(source: Parcel): FacebookDeeplinkModel =
                    FacebookDeeplinkModel(source)

                override fun newArray(size: Int): Array<FacebookDeeplinkModel?> =
                    arrayOfNulls(size)
            }
    }
}
