/*
 * Shares ban flags across the process. BanDialog raises bannedEvent and clears isBanShown.
 */
package app.ban

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent

class BanState {

    companion object {
        val bannedState = MutableLiveData<Boolean?>(null)
        val bannedEvent = SingleLiveEvent<Boolean?>(null)
        var isBanShown = false
    }

}
