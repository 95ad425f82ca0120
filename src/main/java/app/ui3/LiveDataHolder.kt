package app.ui3

import androidx.lifecycle.MutableLiveData

object LiveDataHolder {
    /**
     * A single instance shared across the whole process.
     */
    @get:JvmName("liveDataValue")
    var liveData: MutableLiveData<String> = MutableLiveData()

    /** The shared LiveData, as the screens ask for it. */
    fun getLiveData(): MutableLiveData<String> = liveData

    /** Read by StringObserver when a value arrives; nothing else uses it. */
    @JvmField
    val value: Int = 0
}
