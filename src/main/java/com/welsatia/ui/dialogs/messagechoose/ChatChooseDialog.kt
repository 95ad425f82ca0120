/*
 * Presents a full-screen bottom sheet of chat actions for one user: report, block or unblock,
 * delete conversation, and cancel. newInstance stores the user id in the arguments and sets the
 * chat-page and blocked flags through FragmentArgument delegates. onViewCreated then wires the row
 * clicks and adapts the rows to those flags. Callers register result callbacks with the chained
 * setters before showing the sheet; each action row hands its callback a Boolean and dismisses the
 * sheet. The companion's static functions let outside click listeners reach the private handlers.
 */
package com.welsatia.ui.dialogs.messagechoose

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import app.binding.PanelBinding
import app.ban.FragmentArgument
import app.ui3.setVisible
import kotlin.reflect.KClass

class ChatChooseDialog : BaseBSDialogFragment<PanelBinding, ChatChooseViewModel>() {

    override val layoutId: Int = R.layout.dialog_chat_choose
    override val viewModelClass: KClass<ChatChooseViewModel> = ChatChooseViewModel::class
    /**
     * newInstance writes the id into the arguments under the key "userId", the same name as this
     * property.
     */
    private val userId: String? by FragmentArgument()
    /**
     * When either flag is null, initObservers skips the matching view setup; a null userIsBlocked
     * also makes block clicks do nothing.
     */
    private var isFromChatPage: Boolean? by FragmentArgument()
    private var userIsBlocked: Boolean? by FragmentArgument()
    /**
     * A null callback means the click only dismisses the sheet.
     */
    private var userOnReportListener: ((Boolean) -> Unit)? = null
    private var userOnBlockListener: ((Boolean) -> Unit)? = null
    private var userDeleteConversationListener: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * Null flags leave the delete row's visibility and the block label as the layout defines
         * them.
         */
        fun newInstance(isFromChatPage: Boolean?, uuid: String, userIsBlocked: Boolean?): ChatChooseDialog {
            val arg = Bundle()
            val fragment = ChatChooseDialog()
            arg.putString("userId", uuid)
            fragment.arguments = arg
            fragment.isFromChatPage = isFromChatPage
            fragment.userIsBlocked = userIsBlocked
            return fragment
        }

        /* The rows' clicks in the static form the shared click listeners call them by. */
        @JvmStatic
        fun onDeleteClick(dialog: ChatChooseDialog, view: View) = dialog.onDeleteClick(view)

        @JvmStatic
        fun `onViewCreated$lambda$0`(dialog: ChatChooseDialog, view: View) = dialog.onReportClick(view)

        @JvmStatic
        fun `onViewCreated$lambda$1`(dialog: ChatChooseDialog, view: View) = dialog.onBlockClick(view)
    }

    override fun onStart() {
        super.onStart()

        // Stretches the window to the whole screen, dims the activity behind to 20%, and requests
        // a blur; being in onStart, this is reapplied each time the dialog starts.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        val windowParams = dialog?.window?.attributes
        windowParams?.dimAmount = 0.2f
        dialog?.window?.attributes = windowParams
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

        dialog?.window?.setWindowAnimations(R.style.ChatChooseDialogAnimation)
        // The cast throws unless dialog is a BottomSheetDialog.
        with(dialog as BottomSheetDialog) {
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            // design_bottom_sheet is the Material sheet container; making it MATCH_PARENT and
            // EXPANDED opens the sheet at full height, and disableShapeAnimations stops its shape
            // morphing as the state changes.
            val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.disableShapeAnimations()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        with(binding) {
            lytReportUser.setOnClickListener(::onReportClick)
            lytBlockUser.setOnClickListener(::onBlockClick)
            lytDeleteConversation.setOnClickListener(::onDeleteClick)
            lytCancel.setOnClickListener(::onCancelClick)
        }
    }

    private fun initObservers() {
        // The delete row's visibility follows the chat-page flag.
        isFromChatPage?.let {
            binding.lytDeleteConversation.setVisible(it)
        }
        userIsBlocked?.let {
            checkView(it)
        }
    }

    /**
     * Each setter returns this so calls chain, e.g. newInstance(...).onReportListener
     * {...}.onBlockListener {...}.
     */
    fun onReportListener(function: (Boolean) -> Unit): ChatChooseDialog {
        userOnReportListener = function
        return this
    }

    fun onBlockListener(function: (Boolean) -> Unit): ChatChooseDialog {
        userOnBlockListener = function
        return this
    }

    fun deleteConversationListener(function: (Boolean) -> Unit): ChatChooseDialog {
        userDeleteConversationListener = function
        return this
    }

    /**
     * The label reflects the current state: a blocked user gets the unblock label, otherwise the
     * block label.
     */
    private fun checkView(userIsBlocked: Boolean) {
        if (userIsBlocked) {
            binding.lblBlockUser.text = getString(R.string.unblock_user_label)
        } else {
            binding.lblBlockUser.text = getString(R.string.block_user_label)
        }
    }

    /**
     * Invokes the callback with true, then dismisses in a way that does not throw if the state was
     * already saved.
     */
    private fun onReportClick(view: View) {
        userOnReportListener?.invoke(true)
        dismissAllowingStateLoss()
    }

    /**
     * Passes the current blocked state to the callback, e.g. true for a user who is already
     * blocked; unlike report and delete, it dismisses before invoking. With a null state neither
     * step runs and the sheet stays open.
     */
    private fun onBlockClick(view: View) {
        if (userIsBlocked == true) {
            dismissAllowingStateLoss()
            userOnBlockListener?.invoke(true)
        } else if (userIsBlocked == false) {
            dismissAllowingStateLoss()
            userOnBlockListener?.invoke(false)
        }
    }

    private fun onDeleteClick(view: View) {
        userDeleteConversationListener?.invoke(true)
        dismissAllowingStateLoss()
    }

    fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }
}
