/*
 * Rebuilds a ConversationUserModel by reading values in the exact order writeToParcel wrote them.
 * Kotlin evaluates constructor arguments left to right, so argument order is read order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

class ConversationUserModelCreator : Parcelable.Creator<ConversationUserModel> {
    override fun createFromParcel(parcel: Parcel): ConversationUserModel =
        ConversationUserModel(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // Runs only after a nonzero flag, so the photo's own fields are consumed before
                // the hidden flag is read.
                PhotoModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            parcel.readString(),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<ConversationUserModel?> {
        return arrayOfNulls(size)
    }
}
