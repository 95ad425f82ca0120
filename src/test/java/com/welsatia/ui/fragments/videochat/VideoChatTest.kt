package com.welsatia.ui.fragments.videochat

import android.Manifest
import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import app.adapter.GiftAdapter2
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.callEndSurvey.CallEndSurveyDialog
import com.welsatia.ui.dialogs.creditRunOut.CreditRunOutDialog
import com.welsatia.ui.fragments.emailverify.code.EmailVerifyCodeFragment
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.search.RandomSearchFragment
import com.welsatia.ui.fragments.videocall.videocallmain.btnGenderFemale
import com.welsatia.ui.fragments.videocall.videocallmain.btnMainTime
import com.welsatia.ui.fragments.videocall.videocallmain.btnEnableMonetization
import com.welsatia.ui.fragments.videocall.videocallmain.lytPotentialAffiliate
import com.welsatia.ui.fragments.videocall.videocallmain.lytVerifyEmail
import com.welsatia.ui.fragments.videocall.videocallmain.lytWaitingApproval
import com.welsatia.ui.fragments.videocall.videocallmain.switchMonetization
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.btnStartMatching
import com.welsatia.ui.fragments.videocall.videocallmain.lytCredit
import com.welsatia.ui.fragments.videocall.videocallmain.tvCredit
import com.welsatia.ui.fragments.videocall.videocallmain.tvOnlineUser
import com.welsatia.ui.fragments.videocall.videocallmain.tvWaitingyou
import com.welsatia.ui.fragments.videoselection.VideoCallUserFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home and random video chat: Anna (the app) and Tom, a seeded partner the server puts in the search pool. */
@RunWith(RobolectricTestRunner::class)
class VideoChatTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
    }

    @After
    fun stopGraph() = StartApp.tearDown()

    /** Anna at the home screen, camera and microphone allowed. */
    private fun signedIn(): MainActivity {
        Device.setUp(app, online = true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        return StartApp.launch(app, "anna@example.org" to "anna-pass") ?: error("the main screen did not show")
    }

    /** Anna starts the search from home, Tom waiting in the pool: his match card shows. */
    private fun matchedWithTom(main: MainActivity): VideoCallUserFragment {
        server.waitForMatch("u-tom", true)
        shown<VideoCallFragment>(main).binding.btnStartMatching.performClick()
        return shown<VideoCallUserFragment>(main).also { card ->
            Device.runUntil { card.binding.textSecond.text.contains("Tom") }
        }
    }

    /** Anna accepts Tom's card (he accepts too): the call screen once the call runs. */
    private fun inCallWithTom(main: MainActivity): VideoChatFragment {
        matchedWithTom(main).binding.buttonSecond.performClick()
        Device.runUntil { server.state().call("u-anna")?.get("running")?.asBoolean == true }
        return shown<VideoChatFragment>(main).also { Device.runUntil(2_000) { false } }
    }

    @Test
    fun job34_theHomeDashboardShowsTheCreditAndTheOnlineAndWaitingCounts() {
        val main = signedIn()
        val home = shown<VideoCallFragment>(main)
        Device.runUntil(1_500) { false }
        server.waitForMatch("u-tom", true)
        val waiting = main.getString(R.string.video_call_waiting_space, "1")
        Device.runUntil { home.binding.tvWaitingyou.text.toString() == waiting }
        assertEquals(waiting, home.binding.tvWaitingyou.text.toString())
        assertEquals(main.getString(R.string.video_call_available_space, "1"), home.binding.tvOnlineUser.text.toString())
        assertEquals("120", home.binding.lytCredit.tvCredit.text.toString())
    }

    @Test
    fun job37_startingTheSearchPutsTheUserInThePool() {
        val main = signedIn()
        shown<VideoCallFragment>(main).binding.btnStartMatching.performClick()
        val search = shown<RandomSearchFragment>(main)
        Device.runUntil { server.state().searching("u-anna") }
        assertTrue(server.state().searching("u-anna"))
        assertTrue(texts(search.view).contains(main.getString(R.string.search_waiting)))
    }

    @Test
    fun job42_messagesTypedInTheCallReachThePartnerAndHisAnswerShows() {
        val main = signedIn()
        val call = inCallWithTom(main)
        call.binding.nestedBinding.input.setText("Hello Tom")
        call.binding.nestedBinding.icon.performClick()
        Device.runUntil { server.state().messages("u-anna", "u-tom").toString().contains("Hello Tom") }
        server.sendMessage("u-tom", "u-anna", "text", "Hi Anna")
        val rows = { (call.binding.eventsList.adapter as GiftAdapter2).currentList.map { it.message } }
        Device.runUntil { rows().contains("Hi Anna") }
        assertEquals(listOf("Hello Tom", "Hi Anna"), rows())
        assertEquals("", call.binding.nestedBinding.input.text.toString())
    }
}
