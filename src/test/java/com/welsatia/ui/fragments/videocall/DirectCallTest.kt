package com.welsatia.ui.fragments.videocall

import com.welsatia.JobSetUp
import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.firebaseNotification.FirebaseMessagingService
import com.welsatia.helpers.SocketManager
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.tab
import com.welsatia.texts
import com.welsatia.ui.activities.incomingcall.IncomingCallActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.chat.listens
import com.welsatia.ui.fragments.chat.btnCall
import com.welsatia.openProfile
import com.welsatia.ui.dialogs.userprofile.btnCall
import com.welsatia.ui.fragments.lastmeet.LastMeetFragment
import com.welsatia.ui.fragments.videocall.videocallmain.btnWaitingForYou
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.messages.messagelist.messagesRv
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.videocall.incomingCall.IncomingCallFragment
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Direct calls: Anna (the app) and Léa, a seeded user for whom the stub server calls and answers. */
@RunWith(RobolectricTestRunner::class)
class DirectCallTest : JobSetUp() {
    /** Anna and Léa have the credit that a direct call asks of its caller. */
    @Before
    fun credit() {
        server.state().setCredit("u-anna", 120)
        server.state().setCredit("u-lea", 40)
    }

    /** Anna at the home screen, camera, microphone and notifications allowed. */
    private fun signedIn(): MainActivity {
        Device.setUp(app, online = true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        return StartApp.launch(app, "anna@example.org" to "anna-pass") ?: error("the main screen did not show")
    }

    /** Anna taps the chat's call button: the ringing screen once Léa's phone rings. */
    private fun callLea(main: MainActivity, chat: ChatFragment): DirectCallFragment {
        chat.binding.btnCall.performClick()
        return shown<DirectCallFragment>(main).also { Device.runUntil { server.state().call("u-lea") != null } }
    }

    /** The ringing screen shows the callee busy, then closes back to the chat with no call left on the server. */
    private fun endsBusy(main: MainActivity, ringing: DirectCallFragment) {
        val busy = ContextCompat.getColor(main, R.color.call_busy)
        Device.runUntil { ringing.binding.labelText.currentTextColor == busy }
        assertEquals(busy, ringing.binding.labelText.currentTextColor)
        shown<ChatFragment>(main)
        assertNull(server.state().call("u-anna"))
    }

    @Test
    fun job51_aCallFromTheChatIsDeclinedThenMissedThenAccepted() {
        val main = signedIn()
        tab(main, R.id.nav_match)
        val rows = shown<MessageListFragment>(main).binding.messagesRv
        Device.runUntil { texts(rows).any { "Léa" in it } }
        (0 until rows.childCount).map(rows::getChildAt).first { row -> texts(row).any { "Léa" in it } }.performClick()
        // The call button calls once the chat has its listen answer (whether calls are allowed).
        val chat = shown<ChatFragment>(main).also { Device.runUntil(2_000) { false }; Device.runUntil { listens(it) } }
        endsBusy(main, callLea(main, chat).also { server.answerCall("u-lea", false) })
        // Nobody answers for a minute: Léa finds a missed call in her activity log.
        val unanswered = callLea(main, chat)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        endsBusy(main, unanswered)
        assertEquals(1, server.state().accountSettings("u-lea")!!.getAsJsonArray("notifications").size())
        callLea(main, chat)
        server.answerCall("u-lea", true)
        shown<VideoChatFragment>(main)
        assertTrue(server.state().call("u-anna")!!.get("running").asBoolean)
    }

    @Test
    fun job51_theProfileSheetShowsAUserInACallBusyAndItsCallButtonCallsNobody() {
        server.callUser("u-lea", "u-tom")
        server.answerCall("u-tom", true)
        val main = signedIn()
        shown<VideoCallFragment>(main).binding.btnWaitingForYou.performClick()
        val sheet = openProfile(main, shown<LastMeetFragment>(main).binding.listView, "Tom")
        assertEquals(R.drawable.ic_video_call, shadowOf(sheet.binding.btnCall.drawable).createdFromResId)
        sheet.binding.btnCall.performClick()
        Device.runUntil(2_000) { false }
        assertNull(server.state().call("u-anna"))
    }

    @Test
    fun job52_anIncomingCallInTheAppIsAccepted() {
        val main = signedIn()
        shown<VideoCallFragment>(main)
        server.callUser("u-lea", "u-anna")
        val ringing = shown<IncomingCallFragment>(main)
        Device.runUntil { "Léa" in ringing.binding.labelText.text }
        ringing.binding.nextButton.performClick()
        shown<VideoChatFragment>(main)
        Device.runUntil { server.state().call("u-anna")?.get("running")?.asBoolean == true }
        assertEquals("u-lea", server.state().call("u-anna")!!.get("a").asString)
    }

    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)

    /** The caller calls Anna, whose app was killed: the call's push, and its full-screen intent opened as the system would. */
    private fun pushedCall(caller: String): IncomingCallActivity {
        val push = server.callUser(caller, "u-anna")
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("app").addData("type", push.get("type").asString).addData("caller", push.get("caller").asString).build()
        )
        Device.runUntil { notifications.allNotifications.isNotEmpty() }
        val fullScreen = shadowOf(notifications.allNotifications.last().fullScreenIntent).savedIntent
        return StartApp.open(IncomingCallActivity::class.java, fullScreen).get()
    }

    @Test
    fun job53_aPushOpensTheFullScreenCallAndItsDeclineReachesTheServer() {
        signedIn().finish()
        // The app was killed: its socket is gone, the call reaches the phone as a push.
        GlobalContext.get().get<SocketManager>().close()
        val ringing = pushedCall("u-lea")
        assertTrue(texts(ringing.window.decorView).any { "Léa" in it })
        ringing.findViewById<View>(R.id.id_0143)!!.performClick()
        Device.runUntil { server.state().call("u-anna") == null }
        assertNull(server.state().call("u-lea"))
        assertTrue(ringing.isFinishing)
    }

    @Test
    fun job53_afterADeclinedCallTheNextCallsFullScreenShowsTheNewCaller() {
        server.state().setCredit("u-tom", 40)
        signedIn().finish()
        GlobalContext.get().get<SocketManager>().close()
        // Anna declines Léa's call, then Tom calls: his call's screen shows him, not Léa.
        pushedCall("u-lea").findViewById<View>(R.id.id_0143)!!.performClick()
        Device.runUntil { server.state().call("u-anna") == null && notifications.allNotifications.isEmpty() }
        val shows = texts(pushedCall("u-tom").window.decorView)
        assertTrue(shows.toString(), shows.any { "Tom" in it })
    }

    @Test
    fun job54_aMissedCallInTheActivityLogCallsBack() {
        server.state().addNotification("u-anna", "missedCall", "u-lea")
        val main = signedIn()
        tab(main, R.id.navigation_profile)
        shown<ProfileFragment>(main).binding.imageFirst.performClick()
        val log = shown<ActivityLogFragment>(main)
        Device.runUntil { texts(log.binding.items).any { "Léa" in it } }
        log.binding.items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shown<DirectCallFragment>(main)
        Device.runUntil { server.state().call("u-lea") != null }
        assertEquals("u-anna", server.state().call("u-lea")!!.get("a").asString)
    }
}
