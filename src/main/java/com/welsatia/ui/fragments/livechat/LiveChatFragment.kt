package com.welsatia.ui.fragments.livechat

import viewmodel.DialogViewModel as LiveChatViewModel
import app.ban.LiveChatManager
import app.binding.ChatWindowBinding
import app.ui3.setBottomNavVisible
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowEventsListener
import com.livechatinc.inappchat.models.NewMessageModel
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.ui.activities.main.MainActivity
import kotlin.reflect.KClass

class LiveChatFragment : BaseBindingFragment<ChatWindowBinding, LiveChatViewModel>(), ChatWindowEventsListener {

    override val viewModelClass: KClass<LiveChatViewModel> = LiveChatViewModel::class
    override fun getLayoutId(): Int {
        return R.layout.fragment_live_chat;
    }

    override fun initListeners() {
        binding.appBar.backButton.setOnClickListener(View.OnClickListener {
            requireActivity().onBackPressed()
        })
    }

    override fun initView() {
        val mainActivity = (requireActivity() as MainActivity)
        val navController = mainActivity.navController
        val liveChatModel = localData.liveChatModel
        // With no stored live chat model the chat window is never configured or shown.
        liveChatModel?.let {chatModel ->
            val userProfile = localData.profileData
            val groupId = "${chatModel.groupId}"
            val customerName = userProfile?.fullName
            val customerEmail = chatModel.userEmailIdentifier
            val customParams = HashMap<String, String>()
            chatModel.metadata?.let {
                // Metadata entries become custom chat parameters; a repeated key keeps its last
                // value.
                it.forEach {
                    customParams[it.key] = it.value
                }
            }
            val config = ChatWindowConfiguration("YOUR_LICENSE_ID", groupId, customerName, customerEmail, customParams)
            // Configuration and listener are attached before initialize(), so the window starts
            // with these settings and its callbacks reach this fragment.
            binding.chatView.setConfiguration(config)
            binding.chatView.setEventsListener(LiveChatFragment@ this)
            // Initialize ChatWindowView with current settings
            binding.chatView.initialize()
            binding.chatView.showChatWindow()
        }

    }

    override fun initObservers() {
        val viewModel = this.viewModel


    }

    private var logTag = "LiveChatManager"

    /**
     * A method invoked when the chat window visibility changes to/from visible or hidden.
     */
    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        Log.i(logTag, "onChatWindowVisibilityChanged")
        // Hiding the chat window also leaves this screen.
        if (!visible) {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LiveChatManager.setChatVisible(false)
    }

    /**
     * A method invoked when the chat window receives a new message
     * @param windowDetails The visible chat window details
     */
    override fun onNewMessage(windowDetails: NewMessageModel, unreadMessageCount: Boolean) {
        Log.i(logTag, "onNewMessage")
    }

    /**
     * @param uri URI opened by a chat window
     * @return whether had handled the URI
     */
    override fun handleUri(uri: Uri): Boolean {
        Log.i(logTag, "handleUri")
        // No URI is reported as handled, so the chat view opens it itself.
        return false
    }

    override fun onWindowInitialized() {
         Log.i(logTag, "onWindowInitialized")
    }

    /**
     * Notifies that an error has occurred during loading chat window.
     * @param errorType: the type of error that has occurred
     * @param errorCode: the error code
     * @param errorMessage: a message explaining the error
     */
    override fun onError(errorType: ChatWindowErrorType, errorCode: Int, errorMessage: String?): Boolean {
        Log.e(logTag, "onError")
        return true
    }

    /**
     * @param permissions Permissions that need to be requested
     * @param code Request code
     */
    override fun onRequestAudioPermissions(permissions: Array<String>, code: Int) {
        Log.i(logTag, "onRequestAudioPermissions")
    }

    override fun onStartFilePickerActivity(intent: Intent?, requestCode: Int) {
        Log.i(logTag, "onStartFilePickerActivity")
        // A null intent is ignored; a picker result returns through onActivityResult with the same
        // request code.
        if (intent != null) {
            startActivityForResult(intent, requestCode)
        }
    }


    override fun onResume() {
        super.onResume()

        // The chat-visible flag is set on every resume and cleared only when the view is
        // destroyed, not on pause.
        LiveChatManager.setChatVisible(true)
        setBottomNavVisible(requireActivity(), false)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i(logTag, "onActivityResult")
        // The result is forwarded to the chat view so a file picked through
        // onStartFilePickerActivity reaches the chat window.
        binding.chatView.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
