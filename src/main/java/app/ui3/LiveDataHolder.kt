package app.ui3

import androidx.lifecycle.B_2

object LiveDataHolder {
    /**
     * A single instance shared across the whole process.
     */
    var liveData: B_2<String> = B_2()
}
