/*
 * Carries the settings of one video call, such as user ids, channel, token, face detection,
 * screenshot intervals and TURN credentials, through an Android Parcel so they can pass between
 * components. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order straight into the constructor. Adding, removing or reordering
 * a field therefore means changing both methods together. FaceDetect and TurnCredentials are
 * written and read by their own Parcelable code.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideoChatCallModel(
    val matchedUserId: String? = null,
    val providerToken: String? = null,
    val channelId: String? = null,
    val conversationId: String? = null,
    val remoteUserRtmUid: String? = null,
    val localUserRtmUid: String? = null,
    val caller: String? = null,
    val called: String? = null,
    val scenario: String? = null,
    val callIsNotification: Boolean? = false,
    val faceDetect: FaceDetect? = null,
    val screenshotIntervals: ArrayList<Int>? = null,
    val provider: String? = null,
    val turnCredentials: TurnCredentials? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nine strings go through writeString, which records null itself, so they get no
        // separate flag.
        dest.writeString(matchedUserId)
        dest.writeString(providerToken)
        dest.writeString(channelId)
        dest.writeString(conversationId)
        dest.writeString(remoteUserRtmUid)
        dest.writeString(localUserRtmUid)
        dest.writeString(caller)
        dest.writeString(called)
        dest.writeString(scenario)
        // A present Boolean costs two ints: true writes 1, 1 and false writes 1, 0, while null
        // writes a single 0.
        if (callIsNotification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (callIsNotification) 1 else 0)
        }
        if (faceDetect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            faceDetect.writeToParcel(dest, flags)
        }
        if (screenshotIntervals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many to take; [5, 10] is
            // written as 1, 2, 5, 10.
            dest.writeInt(screenshotIntervals.size)
            screenshotIntervals.forEach { interval ->
                dest.writeInt(interval)
            }
        }
        dest.writeString(provider)
        if (turnCredentials == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            turnCredentials.writeToParcel(dest, flags)
        }
    }

    /**
     * Constructor arguments are positional, so their order here must match the write order in
     * writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<VideoChatCallModel> {
        override fun createFromParcel(parcel: Parcel): VideoChatCallModel {
            return VideoChatCallModel(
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
                parcel.readInt().takeIf { it != 0 }?.let { FaceDetect.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() != 0) {
                    // The list is sized to the count read here, then exactly that many ints are
                    // read.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
                } else null,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { TurnCredentials.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<VideoChatCallModel?> {
            return arrayOfNulls(size)
        }
    }
}
