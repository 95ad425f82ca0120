package app.ui3

import androidx.lifecycle.B_2

object LiveDataHolder {
    /**
     * A single instance shared across the whole process.
     */
    @get:JvmName("liveDataValue")
    var liveData: B_2<String> = B_2()

    /** The shared LiveData, as the list screens ask for it. */
    fun getLiveData(): B_2<String> = liveData
}
