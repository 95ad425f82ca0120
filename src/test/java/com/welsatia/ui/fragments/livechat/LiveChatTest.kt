package com.welsatia.ui.fragments.livechat

import com.welsatia.JobSetUp
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.tab
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.messages.messagelist.messagesRv
import app.ban.AppUtils
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.btnActivities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The support chat from home, from messages and after a ban (LiveChat, whose window the stand-in shows with the configuration the server gave) and the ban that leads to it. */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest : JobSetUp() {
    /** Anna at the main screen, once it has the support chat's configuration. */
    private fun signedIn(): MainActivity {
        Device.setUp(app, online = true)
        val main = StartApp.launch(app, "anna@example.org" to "anna-pass") ?: error("the main screen did not show")
        Device.runUntil { main.localData.liveChatModel != null }
        return main
    }

    /** The chat window shows the server's support group and the user's e-mail. */
    private fun assertChatShows(main: MainActivity) {
        val window = texts(shown<LiveChatFragment>(main).binding.chatView).joinToString("\n")
        assertTrue(window, window.contains("Support chat, group 1") && window.contains("<anna@example.org>"))
    }

    @Test
    fun job13_aBannedUserSeesTheCountdownAndContinuesToTheSupportChat() {
        member()
        val main = signedIn()
        server.state().ban("u-anna", "hour", 2, "SCAMMERS")
        main.refreshUnread()
        Device.runUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnContinue) != null }
        val ban = ShadowDialog.getLatestDialog()!!
        Device.runUntil(1_500) { false }
        assertTrue(ban.findViewById<TextView>(R.id.txtCountdownTimer)!!.text.isNotBlank())
        assertEquals(main.getString(R.string.rule_scammers), ban.findViewById<TextView>(R.id.txtReason)!!.text.toString())
        ban.findViewById<View>(R.id.btnContinue)!!.performClick()
        assertChatShows(main)
    }

    @Test
    fun job46_theHomeScreensActivitiesButtonOpensTheSupportChat() {
        val main = signedIn()
        shown<VideoCallFragment>(main).binding.btnActivities.performClick()
        assertChatShows(main)
    }

    @Test
    fun job149_theMessagesSupportRowOpensTheSupportChat() {
        member()
        val main = signedIn()
        tab(main, R.id.nav_match)
        val support = main.getString(R.string.support_both, AppUtils.getAppName())
        fun row() = shown<MessageListFragment>(main).binding.messagesRv.let { list ->
            (0 until list.childCount).map(list::getChildAt).firstOrNull { v -> texts(v).any { support in it } }
        }
        // The tab replaces its list once the conversations arrive.
        Device.runUntil(3_000) { false }
        Device.runUntil { row() != null }
        row()!!.performClick()
        assertChatShows(main)
    }
}
