package chat

import android.os.Bundle
import androidx.navigation.NavArgs
import com.welsatia.data.model.ConversationInfoModel

/** The chat screen's navigation arguments: the conversation the openers put under "conversationInfoModel". */
data class ChatFragmentArgs(
        val conversationModel: ConversationInfoModel? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ChatFragmentArgs(bundle.getParcelable("conversationInfoModel") as ConversationInfoModel?)
        }
    }
}
