/*
 * Holds a title and a document URL that can travel through a Parcel, writing both strings in a
 * fixed order that createFromParcel reads back in the same order.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DocumentViewerContent(val appTitle: String, val documentUrl: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(appTitle)
        writeString(documentUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentViewerContent> {
        /**
         * The non-null assertions hold because both fields are non-null strings when written, so
         * each read finds a string.
         */
        override fun createFromParcel(parcel: Parcel): DocumentViewerContent = DocumentViewerContent(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<DocumentViewerContent?> = arrayOfNulls(size)
    }
}
