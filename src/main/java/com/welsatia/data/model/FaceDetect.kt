/*
 * Holds face-detection settings (an active flag plus four optional integer settings) and passes
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor are a
 * matched pair that handle the same five fields in the same order. CREATOR is how the framework
 * calls that constructor on the receiving side. Adding or reordering a field in only one place
 * shifts every later read to the wrong slot.
 */
package com.welsatia.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class FaceDetect(
    val active: Boolean,
    val controlInterval: Int? = 0,
    val bufferInterval: Int? = 0,
    val processInterval: Int? = 1,
    val blurRate: Int? = 1,
) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    /**
     * A null becomes the single int 0, and a value becomes 1 followed by the value, so null and 0
     * stay distinct: controlInterval = 0 writes 1, 0, while null writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (active) 1 else 0))
        if (controlInterval == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(controlInterval)
        }
        if (bufferInterval == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bufferInterval)
        }
        if (processInterval == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(processInterval)
        }
        if (blurRate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(blurRate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceDetect> = object : Parcelable.Creator<FaceDetect> {
            override fun createFromParcel(source: Parcel) = FaceDetect(source)
            override fun newArray(size: Int) = arrayOfNulls<FaceDetect>(size)
        }
    }
}
