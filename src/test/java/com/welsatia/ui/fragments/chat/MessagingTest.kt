package com.welsatia.ui.fragments.chat

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import java.io.File
import java.net.URL
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.StartApp.SignIn.touch
import com.welsatia.enums.ChatStatus
import app.adapter.MessageAdapter
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.limitmessage.LimitMessageDialog
import com.welsatia.ui.dialogs.messagechoose.ChatChooseDialog
import com.welsatia.ui.dialogs.messagechoose.lytBlockUser
import com.welsatia.ui.dialogs.messagechoose.lytDeleteConversation
import com.welsatia.ui.dialogs.messagechoose.lytReportUser
import com.welsatia.ui.dialogs.reportuser.ReportUserDialog
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageDialog
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallFragment
import com.welsatia.ui.dialogs.phonewarning.PhoneWarningDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.dialogs.userprofile.sendMessage
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.messages.messagelist.messagesRv
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.messages.messagemain.ivCamera
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.fragments.premium.PremiumFragment
import com.welsatia.ui.fragments.messages.messagemain.llUpgradeSubscription
import com.welsatia.ui.fragments.messages.onlineusers.OnlineUsersFragment
import com.welsatia.ui.fragments.messages.onlineusers.onlineUsersRv
import com.welsatia.ui.fragments.near.NearByFragment
import com.welsatia.ui.dialogs.photoVideoDetail.PhotoVideoDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The messages tab and the chat (jobs 55-80), from the launcher with Anna signed in, against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: StubServer
    private lateinit var main: MainActivity

    @Before
    fun startServer() {
        server = StubServer.start()
    }

    @After
    fun stopGraph() = StartApp.tearDown()

    /** Anna signs in and opens the Messages tab; its list once her conversations show. */
    private fun messages(signIn: Pair<String, String> = "anna@example.org" to "anna-pass", shows: String = "Tom") {
        Device.setUp(app, online = true)
        main = StartApp.launch(app, signIn) ?: error("the main screen did not show")
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_match
        // The tab replaces its list once the match history arrives.
        Device.runUntil { listTexts().any { shows in it } }
        Device.runUntil(1_500) { false }
        Device.runUntil { listTexts().any { shows in it } }
    }

    /** The resumed fragment of this type, if one is. */
    private fun <T : Fragment> current(type: Class<T>): T? {
        fun find(fm: FragmentManager): T? =
            fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast) ?: find(f.childFragmentManager) }
        return find(main.supportFragmentManager)
    }

    private fun list() = shown(main, MessageListFragment::class.java)

    private fun listTexts() = current(MessageListFragment::class.java)?.let { texts(it.binding.messagesRv) }.orEmpty()

    private fun textView(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The child of parent that shows text. */
    private fun row(parent: android.view.ViewGroup, text: String): View =
        (0 until parent.childCount).map(parent::getChildAt).firstOrNull { v -> texts(v).any { text in it } } ?: error("no row shows $text")

    /** A tap on the first view under view that acts on clicks. */
    private fun tap(view: View): Boolean = view.hasOnClickListeners() && view.performClick() ||
        view is android.view.ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }

    /** A user opens the chat with name from the list; the chat once its history shows and it listens. */
    private fun chat(name: String, signIn: Pair<String, String> = "anna@example.org" to "anna-pass"): ChatFragment {
        messages(signIn, name)
        row(list().binding.messagesRv, name).performClick()
        val chat = shown(main, ChatFragment::class.java)
        Device.runUntil { chat.rows.isNotEmpty() }
        Device.runUntil(2_000) { false }
        return chat
    }

    /** The rows the chat shows. */
    private val ChatFragment.rows get() = (binding.rvChat.adapter as MessageAdapter).getMessages()

    private fun send(chat: ChatFragment, text: String) {
        chat.binding.etMessage.setText(text)
        touch(chat.binding.btnSend)
        Device.runUntil(2_000) { false }
    }

    private fun shows(chat: ChatFragment, text: String) = texts(chat.binding.rvChat).any { text in it }

    private fun alert(): AlertDialog {
        Device.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun annaAndLea() = server.state().messages("u-anna", "u-lea")

    @Test
    fun job59_theToolbarsDeleteIconDeletesEveryConversation() {
        messages()
        touch(shown(main, MessageFragment::class.java).binding.toolbarBinding.ivCamera)
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.runUntil { annaAndLea() == null }
        assertNull(annaAndLea())
        assertNull(server.state().messages("u-anna", "u-tom"))
        Device.runUntil { texts(shown(main, MessageListFragment::class.java).binding.messagesRv).none { "Tom" in it } }
        assertTrue(texts(shown(main, MessageListFragment::class.java).binding.messagesRv).none { "Tom" in it })
    }
}
