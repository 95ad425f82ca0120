package app.ui3

import androidx.lifecycle.B_2

object LiveDataHolder {
    /**
     * A single instance shared across the whole process.
     */
    @get:JvmName("liveDataValue")
    var liveData: B_2<String> = B_2()

    /** The shared LiveData, as the screens ask for it. */
    fun getLiveData(): B_2<String> = liveData

    /** Read by StringObserver when a value arrives; nothing else uses it. */
    @JvmField
    val value: Int = 0
}
