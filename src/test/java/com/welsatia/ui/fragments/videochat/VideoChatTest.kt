package com.welsatia.ui.fragments.videochat

import com.welsatia.JobSetUp
import android.Manifest
import android.app.Application
import com.welsatia.ui.dialogs.gifts.GiftsDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.welsatia.R
import com.welsatia.StartApp.Device
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import app.adapter.GiftAdapter2
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.callEndSurvey.CallEndSurveyDialog
import com.welsatia.ui.dialogs.creditRunOut.CreditRunOutDialog
import com.welsatia.ui.dialogs.regionSelect.SelectRegionDialog
import app.adapter.CountrySelectViewHolder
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
import java.time.Duration

/** Home and random video chat: Anna (the app) and Tom, a seeded partner the server puts in the search pool. */
@RunWith(RobolectricTestRunner::class)
class VideoChatTest : JobSetUp() {
    /** Anna at the home screen with credit to spend, camera and microphone allowed. */
    private fun signedIn(credit: Int = 120): MainActivity {
        server.state().setCredit("u-anna", credit)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        return signIn(home = true)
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
        // The online count and the credit come in other answers than the waiting count.
        Device.runUntil {
            home.binding.tvWaitingyou.text.toString() == waiting && home.binding.lytCredit.tvCredit.text.toString() == "120" &&
                home.binding.tvOnlineUser.text.toString() == main.getString(R.string.video_call_available_space, "1")
        }
        assertEquals(waiting, home.binding.tvWaitingyou.text.toString())
        assertEquals(main.getString(R.string.video_call_available_space, "1"), home.binding.tvOnlineUser.text.toString())
        assertEquals("120", home.binding.lytCredit.tvCredit.text.toString())
    }

    @Test
    fun job36_theRegionChosenForTheSearchIsStoredAndGlobalClearsIt() {
        val main = signedIn()
        shown<VideoCallFragment>(main).binding.btnStartMatching.performClick()
        val search = shown<RandomSearchFragment>(main)
        val country = { server.state().account("u-anna").getAsJsonObject("matchCondition").get("country") }
        search.binding.followingText.performClick()
        chooseRegion(main, 1)
        // The search shows the region once the server's answer arrives, after the server holds it.
        Device.runUntil { country()?.asJsonObject?.get("alpha2")?.asString == "US" && search.binding.followingText.text.toString() == main.getString(R.string.search_region, "United States") }
        assertEquals(main.getString(R.string.search_region, "United States"), search.binding.followingText.text.toString())
        search.binding.followingText.performClick()
        chooseRegion(main, 0)
        Device.runUntil { country() == null && search.binding.followingText.text.toString() == main.getString(R.string.search_region, "-") }
        assertEquals(main.getString(R.string.search_region, "-"), search.binding.followingText.text.toString())
    }

    /** Taps a row of the region dialog: 0 global, 1 the device's country. */
    private fun chooseRegion(main: MainActivity, position: Int) {
        val list = shown<SelectRegionDialog>(main).binding.itemList
        Device.runUntil { (list.adapter?.itemCount ?: 0) > position }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(position) as CountrySelectViewHolder).viewBinding.rootLayout.performClick()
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
    fun job41_aCallThatAsksForTheFaceCheckSendsTheCheckedFrameThenAPeriodicOne() {
        server.state().callFaceCheck(true)
        inCallWithTom(signedIn())
        val frame = { type: String -> server.state().frames().map { it.asJsonObject }.firstOrNull { it["screenshotType"].asString == type } }
        Device.runUntil { frame("face_detect") != null && frame("periodic") != null }
        assertEquals("u-anna", frame("face_detect")!!["from"].asString)
        assertEquals("u-anna", frame("periodic")!!["from"].asString)
        // At the second the seed's callScreenshotSeconds names.
        assertEquals(3, frame("periodic")!!["screenshotPeriod"].asInt)
    }

    @Test
    fun job42_messagesTypedInTheCallReachThePartnerAndHisAnswerShowsTranslated() {
        server.state().chatTranslation(true)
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
        // Auto-translate is on: his message comes back translated (the stub server has no translation service).
        val translated = { (call.binding.eventsList.adapter as GiftAdapter2).currentList.last().translatedText }
        Device.runUntil { translated() != null }
        assertEquals("Hi Anna", translated())
    }

    @Test
    fun job43_aGiftSentInTheCallIsPaidAndShowsInTheChat() {
        val main = signedIn()
        val call = inCallWithTom(main)
        val credit = { server.state().account("u-anna").get("credit").asInt }
        Device.runUntil { credit() == 110 }
        call.binding.iconImage.performClick()
        val gifts = shown<GiftsDialog>(main)
        val rose = { (0 until gifts.binding.recyclerView.childCount).map(gifts.binding.recyclerView::getChildAt).first { "Rose" in texts(it) } }
        Device.runUntil { gifts.binding.recyclerView.childCount > 0 }
        rose().performClick()
        deliverDownloads()
        rose().performClick()
        gifts.binding.confirmButton.performClick()
        val rows = { (call.binding.eventsList.adapter as GiftAdapter2).currentList }
        Device.runUntil { rows().any { it.type == "gift" } }
        assertEquals("g-rose", rows().single { it.type == "gift" }.message)
        assertEquals(100, credit())
        assertEquals("gift", server.state().messages("u-anna", "u-tom").last().asJsonObject["type"].asString)
    }

    @Test
    fun job44_thePartnersPictureOpensHisProfile() {
        val main = signedIn()
        inCallWithTom(main).binding.avatarImage.performClick()
        val profile = shown<UserProfileFragment>(main)
        Device.runUntil { texts(profile.view).any { "Tom" in it } }
        assertTrue(texts(profile.view).any { "Tom" in it })
    }

    @Test
    fun job35_theChosenPartnerGenderIsStoredOnTheServer() {
        val main = signedIn()
        shown<VideoCallFragment>(main).binding.btnGenderFemale.performClick()
        val preference = { server.state().account("u-anna").getAsJsonObject("matchCondition").get("gender_preference").asString }
        Device.runUntil { preference() == "female" }
        assertEquals("female", preference())
    }

    @Test
    fun job38_withoutCoinsTheSearchOffersCoins() {
        val main = signedIn(credit = 0)
        shown<VideoCallFragment>(main).binding.btnStartMatching.performClick()
        val runOut = shown<CreditRunOutDialog>(main)
        runOut.binding.actionButton.performClick()
        shown<BuyCoinDialog>(main)
        assertTrue(!server.state().searching("u-anna"))
    }

    @Test
    fun job39_skippingAMatchRejectsItAndTheNextMatchShows() {
        val main = signedIn()
        val card = matchedWithTom(main)
        card.binding.relativeFirst.performClick()
        Device.runUntil { !card.isResumed }
        assertNotSame(card, shown<VideoCallUserFragment>(main))
        assertTrue(server.state().call("u-anna")?.get("running")?.asBoolean != true)
    }

    @Test
    fun job39_theMatchCardWaitsItsTenSecondsBeforeAcceptingForTheUser() {
        val main = signedIn()
        val card = matchedWithTom(main)
        // About 6 s of the device's clock, the server answering as it goes.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The card still offers the accept button: nothing has accepted for Anna.
        assertEquals("the card's accept button", View.VISIBLE, card.binding.buttonSecond.visibility)
        assertEquals(false, server.state().call("u-anna")!!.get("running").asBoolean)
    }

    @Test
    fun job40_theCallSpendsCreditAndThePartnerLeavingSearchesAgain() {
        val main = signedIn()
        val call = inCallWithTom(main)
        Device.runUntil { call.elapsedSeconds >= 1 && server.state().account("u-anna").get("credit").asInt == 110 }
        assertEquals(110, server.state().account("u-anna").get("credit").asInt)
        server.endCall("u-tom")
        shown<RandomSearchFragment>(main)
        Device.runUntil { server.state().searching("u-anna") }
        assertTrue(server.state().searching("u-anna"))
    }

    @Test
    fun job45_leavingAShortCallAsksWhyAndFilesTheComplaint() {
        val main = signedIn()
        val call = inCallWithTom(main)
        // Left just before the call's 10 s status check, which must not close the survey of a call that is over.
        Device.runUntil { call.elapsedSeconds >= 9 }
        call.binding.closeIcon.performClick()
        val survey = shown<CallEndSurveyDialog>(main)
        // The survey closes itself after 10 s of the device's clock: hold it while the reasons load.
        Device.runUntil(step = 1) { survey.binding.linearLayout.childCount == 3 }
        // The user reads the reasons for a few seconds, past the call's next 10 s mark.
        Device.runUntil(1_000) { false }
        assertTrue(survey.isResumed)
        survey.binding.linearLayout.getChildAt(0).performClick()
        val complaint = { server.state().complaints("u-anna").map { it.asJsonObject }.firstOrNull { it.get("complainedAgainst").asString == "u-tom" } }
        Device.runUntil { complaint() != null }
        assertEquals("r-call-nude", complaint()!!.get("complaintId").asString)
    }

    @Test
    fun job47_aPotentialAffiliateAppliesAsHost() {
        server.state().verifyPhone("u-anna")
        server.changeUserType("u-anna", 2)
        val main = signedIn()
        val home = shown<VideoCallFragment>(main)
        Device.runUntil { home.binding.lytPotentialAffiliate.root.visibility == View.VISIBLE }
        home.binding.lytPotentialAffiliate.switchMonetization.isChecked = true
        home.binding.lytPotentialAffiliate.btnEnableMonetization.performClick()
        Device.runUntil { home.binding.lytWaitingApproval.root.visibility == View.VISIBLE }
        assertEquals(3, server.state().account("u-anna").get("userType").asInt)
    }

    @Test
    fun job48_theEmailBannerSendsACodeAndOpensItsScreen() {
        server.state().emailVerified("u-anna", false)
        val main = signedIn()
        val home = shown<VideoCallFragment>(main)
        Device.runUntil { home.binding.lytVerifyEmail.visibility == View.VISIBLE }
        home.binding.lytVerifyEmail.performClick()
        shown<EmailVerifyCodeFragment>(main)
        Device.runUntil { server.state().lastMail("anna@example.org") != null }
        assertTrue(server.state().lastMail("anna@example.org")!!.matches(Regex("\\d{6}")))
    }

    @Test
    fun job49_theTimeButtonOpensTheShop() {
        member()
        val main = signedIn()
        shown<VideoCallFragment>(main).binding.btnMainTime.performClick()
        shown<MtcpubPlusFragment>(main)
    }

}
