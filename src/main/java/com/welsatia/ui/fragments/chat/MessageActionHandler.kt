/*
 * Reacts to an action on a chat message. Gift messages are ignored. The user's own messages open
 * the complaint dialog for own messages. Every other message gets a three-option dialog, and each
 * option's listener receives the fragment and the message.
 */
package com.welsatia.ui.fragments.chat

import androidx.lifecycle.lifecycleScope
import app.chat.ChatFragmentBindingFunction
import app.chat.ChatFragmentUpdateFunction
import app.chat.OptionOneListener
import com.welsatia.R
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalModel
import kotlinx.coroutines.launch
import app.model.MessageHistoryModel

/**
 * Function1 implementation for onMessageAction callback.
 */
private class MessageActionHandler(
    private val fragment: ChatFragment
) : Function1<MessageHistoryModel?, Unit> {

    override fun invoke(message: MessageHistoryModel?) {
        onMessageAction(message)
    }

    private fun onMessageAction(message: MessageHistoryModel?) {
        // Kotlin's nullable equals returns false for a null receiver, so a null message or null
        // type counts as non-gift and continues.
        if (!message?.type.equals("gift")) {
            // A null message fails this check and falls through to the option dialog with a null
            // message.
            if (message?.isMyMessage == true) {
                // Launched in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.showComplaintForMyDialog(message)
                }
            } else {
                // Labels are in the order delete, reply, complain, matching the option1 to option3
                // listeners attached below.
                val model = CustomOptionalModel(
                    ArrayList<String>().also {
                        it.add(fragment.getString(R.string.delete))
                        it.add(fragment.getString(R.string.reply))
                        it.add(fragment.getString(R.string.complain))
                    },
                    null,
                    null
                )
                CustomOptionalDialog.newInstance(model)
                    .option1Listener(OptionOneListener(fragment, message))
                    .option2Listener(ChatFragmentBindingFunction(fragment, message))
                    .option3Listener(ChatFragmentUpdateFunction(fragment, message))
                    .show(fragment.childFragmentManager)
            }
        }
    }
}
