package app.ban

import androidx.fragment.app.FragmentActivity
import app.session.PreferencesStore
import com.welsatia.data.model.BanModel
import textapi.StringSource

/**
 * The support chat a banned user is sent to. Holds the ban that sent the user there; opening the
 * chat window belongs to the live-chat screen.
 */
class LiveChatManager(private val localData: PreferencesStore, private val config: StringSource) {

    /** Marks the chat as started for owner; fromBan says the ban dialog sent the user. */
    fun initializeChat(owner: FragmentActivity, fromBan: Boolean) {
        activeOwner = owner
        openedFromBan = fromBan
    }

    companion object {
        private var banModel: BanModel? = null
        private var activeOwner: FragmentActivity? = null
        private var openedFromBan = false

        fun setBanModel(model: BanModel?) {
            banModel = model
        }
    }
}
