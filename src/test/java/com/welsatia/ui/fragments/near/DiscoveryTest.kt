package com.welsatia.ui.fragments.near

import com.welsatia.JobSetUp
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.StartApp.SignIn.touch
import com.welsatia.field
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.tab
import com.welsatia.openProfile
import com.welsatia.tap
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.messagechoose.ChatChooseDialog
import com.welsatia.ui.dialogs.messagechoose.lytBlockUser
import com.welsatia.ui.dialogs.nearbyfilters.NearByFilterDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.ui.dialogs.userprofile.lytTranslate
import com.welsatia.ui.dialogs.userprofile.txtTranslate
import com.welsatia.ui.dialogs.userprofile.btnFavorite
import com.welsatia.ui.dialogs.userprofile.btnMore
import com.welsatia.ui.dialogs.userprofile.btnShareProfile
import com.welsatia.ui.dialogs.userprofile.sendMessage
import com.welsatia.ui.fragments.bestCredit.BestCreditFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.lastmeet.LastMeetFragment
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.messages.messagemain.llMatches
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.mtcpubplus.lytRefresh
import com.welsatia.ui.fragments.premium.PremiumFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.settings.SettingsFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.btnWaitingForYou
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Discovery (jobs 81-96), from the launcher with a seeded user signed in, against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTest : JobSetUp() {

    @Before
    fun placeTheUsers() {
        // Léa lives in Potsdam for these tests: near Anna (Berlin), nearer than Tom (Hamburg).
        server.state().locate("u-lea", 52.39, 13.06)
        server.state().block("u-anna", "u-marc")
    }


    /** The names a list shows, row by row. */
    private fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }

    /** The Messages tab's matches row opens nearby; its list once it shows a row. */
    private fun nearby(main: MainActivity): RecyclerView {
        tab(main, R.id.nav_match)
        touch(shown<MessageFragment>(main).binding.llMatches)
        val list = shown<NearByFragment>(main).binding.recyclerView
        Device.runUntil { rows(list).any { "Tom" in it } }
        return list
    }

    @Test
    fun job81_job82_nearbyListsTheNearestFirstAndTheFilterNarrowsThem() {
        server.state().clubConfig("android_normal_users_can_choose_nearby_filter", true)
        val main = signIn()
        val list = nearby(main)
        Device.runUntil { rows(list).size == 2 }
        // Léa (about 25 km) before Tom (about 255 km); Anna blocked Marc.
        assertEquals(listOf(true, true), listOf("Léa" in rows(list)[0], "Tom" in rows(list)[1]))
        touch(shown<NearByFragment>(main).binding.btnFilter)
        val filter = shown<NearByFilterDialog>(main)
        filter.binding.optionRadioC.performClick()
        filter.binding.applyButton.performClick()
        Device.runUntil { rows(list).size == 1 }
        assertEquals(1, rows(list).size)
        assertTrue(rows(list).toString(), "Tom" in rows(list)[0])
    }

    @Test
    fun job83_allowingLocationSendsTheDevicesFixToTheServer() {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.14; longitude = 11.58; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        val main = signIn()
        nearby(main)
        touch(shown<NearByFragment>(main).binding.lytPermission)
        // The host's permission dialog: the user allows it.
        val request = shadowOf(main).lastRequestedPermission ?: error("no permission asked for")
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // The app keeps the fix as floats.
        Device.runUntil { Math.abs(server.state().matchCondition("u-anna")["latitude"].asDouble - 48.14) < 0.001 }
        assertEquals(48.14, server.state().matchCondition("u-anna")["latitude"].asDouble, 0.001)
        assertEquals(11.58, server.state().matchCondition("u-anna")["longitude"].asDouble, 0.001)
    }

    @Test
    fun job84_job90_theShowcaseListsTheRegionsUsersAndOpensAProfile() {
        member()
        val main = signIn()
        tab(main, R.id.id_0578)
        val list = shown<MtcpubPlusFragment>(main).binding.tagsList
        val sheet = openProfile(main, list, "Tom")
        assertTrue(texts(sheet.view).toString(), texts(sheet.view).any { "Tom" in it })
    }

    @Test
    fun job84_aPullToRefreshKeepsTheRegionsUsers() {
        member()
        val main = signIn()
        tab(main, R.id.id_0578)
        val showcase = shown<MtcpubPlusFragment>(main)
        val list = showcase.binding.tagsList
        Device.runUntil { rows(list).any { "Tom" in it } }
        // The user pulls the grid down: the layout hands the pull to the screen's refresh listener.
        (showcase.binding.lytRefresh.field("mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Device.runUntil { showcase.field("isListFetched") == true }
        Device.runUntil(1_000) { false }
        assertTrue(rows(list).toString(), rows(list).any { "Tom" in it })
    }

    @Test
    fun job85_aNonSubscriberOnTheShowcaseGetsThePremiumPage() {
        // The configured probability sends her to the premium page, not the trial offer.
        server.state().clubConfig("android_trial_probability", 0)
        val main = signIn("lea")
        tab(main, R.id.id_0578)
        shown<PremiumFragment>(main)
    }

    @Test
    fun job88_theUsersRankedByCreditOpenAProfile() {
        server.state().setCredit("u-lea", 40)
        server.state().setCredit("u-tom", 15)
        val main = signIn()
        tab(main, R.id.navigation_profile)
        shown<ProfileFragment>(main).binding.cardSecond.performClick()
        shown<SettingsFragment>(main).binding.footerText.performClick()
        val list = shown<BestCreditFragment>(main).binding.list
        // Léa (40 credits) above Tom (15); Anna blocked Marc.
        Device.runUntil { rows(list).size == 2 }
        assertTrue(rows(list).toString(), "Léa" in rows(list)[0] && "Tom" in rows(list)[1])
        openProfile(main, list, "Tom")
    }

    @Test
    fun job89_waitingForYouOpensTheLastMeetsAndAProfile() {
        val main = signIn()
        shown<VideoCallFragment>(main).binding.btnWaitingForYou.performClick()
        val list = shown<LastMeetFragment>(main).binding.listView
        openProfile(main, list, "Tom")
    }

    @Test
    fun job90_job91_aProfileFromNearbyIsLikedAndUnliked() {
        val main = signIn()
        val sheet = openProfile(main, nearby(main), "Tom")
        touch(sheet.binding.btnFavorite)
        Device.runUntil { "u-anna" in server.state().likedBy("u-tom") }
        assertTrue("u-anna" in server.state().likedBy("u-tom"))
        touch(sheet.binding.btnFavorite)
        Device.runUntil { "u-anna" !in server.state().likedBy("u-tom") }
        assertFalse("u-anna" in server.state().likedBy("u-tom"))
    }

    @Test
    fun job92_messageFromAProfileOpensTheChatWithThatUser() {
        val main = signIn()
        touch(openProfile(main, nearby(main), "Léa").binding.sendMessage)
        val chat = shown<ChatFragment>(main)
        Device.runUntil { texts(chat.view).any { "Léa" in it } }
        assertTrue(texts(chat.view).any { "Léa" in it })
    }

    @Test
    fun job93_blockThenUnblockFromAProfile() {
        val main = signIn()
        val sheet = openProfile(main, nearby(main), "Tom")
        touch(sheet.binding.btnMore)
        shown<ChatChooseDialog>(main).binding.lytBlockUser.performClick()
        Device.runUntil { server.state().blocked("u-anna", "u-tom") }
        assertTrue(server.state().blocked("u-anna", "u-tom"))
        shown<DynamicAlertDialog>(main).binding.endLabel.performClick()
        // Now the sheet offers to unblock Tom, after asking.
        touch(sheet.binding.btnMore)
        shown<ChatChooseDialog>(main).binding.lytBlockUser.performClick()
        shown<DynamicAlertDialog>(main).binding.endLabel.performClick()
        Device.runUntil { !server.state().blocked("u-anna", "u-tom") }
        assertFalse(server.state().blocked("u-anna", "u-tom"))
    }

    @Test
    fun job94_theProfilesTextsAreTranslated() {
        server.state().profileTranslation(true)
        val main = signIn()
        val sheet = openProfile(main, nearby(main), "Tom")
        Device.runUntil { sheet.binding.lytTranslate.visibility == View.VISIBLE }
        touch(sheet.binding.lytTranslate)
        // The stub server has no translation service: the texts come back as they are, and the chip offers the original.
        Device.runUntil { sheet.binding.txtTranslate.text.toString() == main.getString(R.string.translate_profile_text) }
        assertEquals(main.getString(R.string.translate_profile_text), sheet.binding.txtTranslate.text.toString())
    }

    @Test
    fun job95_shareSendsTheProfilesLink() {
        val main = signIn()
        touch(openProfile(main, nearby(main), "Tom").binding.btnShareProfile)
        Device.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(server.restUrl() + "/u/u-tom"))
    }

    @Test
    fun job96_pastTheProfileViewLimitTheUpsellOpens() {
        server.state().limitDailyProfileViews(0)
        val main = signIn()
        val list = nearby(main)
        var opened = false
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                opened = opened || f is UserLimitDialog
            }
        }, true)
        tap((0 until list.childCount).map(list::getChildAt).first { v -> texts(v).any { "Tom" in it } })
        Device.runUntil { opened }
        assertTrue(opened)
    }
}
