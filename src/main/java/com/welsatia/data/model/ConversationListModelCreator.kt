package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

class ConversationListModelCreator : Parcelable.Creator<ConversationListModel> {
    /**
     * Reads happen in write order. A nonzero flag means a nested model follows, and it must be
     * consumed before createdAt and new are read.
     */
    override fun createFromParcel(parcel: Parcel): ConversationListModel =
        ConversationListModel(
            parcel.readString(),
            if (parcel.readInt() != 0) {
                ConversationUserModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                ConversationLatestMessageModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            parcel.readString(),
            parcel.readString()
        )

    /**
     * Slots start null and are filled by the caller.
     */
    override fun newArray(size: Int): Array<ConversationListModel?> {
        return arrayOfNulls(size)
    }
}
