package app.ban

import androidx.navigation.fragment.NavHostFragment
import com.welsatia.R

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && activeOwner === owner) activeOwner = null
        })
        openedFromBan = fromBan
    }

    companion object {
        private var banModel: BanModel? = null
        private var activeOwner: FragmentActivity? = null
        private var openedFromBan = false

        fun setBanModel(model: BanModel?) {
            banModel = model
        }

        private var chatVisible = false

        /** Kept by the live-chat screen while it shows. */
        fun setChatVisible(visible: Boolean) {
            chatVisible = visible
        }

        /** A chat was started and the activity that started it is still alive. */
        fun isActive() = activeOwner?.isFinishing == false

        /** Brings a started chat back: the live-chat screen opens again. */
        fun reopen(activity: FragmentActivity) {
            if (!chatVisible) (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
                ?.navController?.navigate(R.id.liveChatFragment)
        }
    }

    /** Starts the chat for owner and opens the live-chat screen. */
    fun open(owner: FragmentActivity, fromBan: Boolean) {
        initializeChat(owner, fromBan)
        // The ban's support chat is the one the live-chat screen configures.
        banModel?.livechat?.let { localData.liveChatModel = it }
        reopen(owner)
    }
}
