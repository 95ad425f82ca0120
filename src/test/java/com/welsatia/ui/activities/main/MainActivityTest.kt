package com.welsatia.ui.activities.main

import com.welsatia.JobSetUp
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import app.ban.AppUtils
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.firebaseNotification.FirebaseMessagingService
import com.welsatia.host.ShadowFirebaseMessaging
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.texts
import com.welsatia.ui.dialogs.changeusername.ChangeUserNameDialog
import com.welsatia.ui.dialogs.gendererror.GenderErrorDialog
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.stories.AllStoriesFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The main screen's own jobs, from the launcher with a seeded user signing in, against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : JobSetUp() {

    @Before
    fun noPushToken() {
        ShadowFirebaseMessaging.token = null
    }

    private fun shows(main: MainActivity, text: String) = texts(main.window.decorView).any { text in it }

    @Test
    fun job1_aSignedInUserReachesTheMainScreenWhoseTabsOpenTheirScreens() {
        member()
        val main = signIn()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        for ((tab, screen) in listOf(
            R.id.id_0578 to MtcpubPlusFragment::class.java, R.id.id_057b to AllStoriesFragment::class.java,
            R.id.nav_match to MessageFragment::class.java, R.id.navigation_profile to ProfileFragment::class.java,
            R.id.home_tab to VideoCallFragment::class.java
        )) {
            tabs.selectedItemId = tab
            shown(main, screen)
            assertEquals(tab, main.navController.currentDestination!!.parent!!.id)
        }
    }

    @Test
    fun job2_aVersionTheServerNoLongerServesMustUpdateFromTheMainScreen() {
        signIn()
        server.state().release("2.0", "2.0")
        val main = StartApp.open(MainActivity::class.java).get()
        val dialog = alert(main.getString(R.string.force_update_text))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        assertTrue(main.isFinishing)
    }

    @Test
    fun job4_theMainScreenTellsWhenTheNetworkIsLost() {
        val main = signIn()
        Device.goOffline(app)
        Device.runUntil { main.supportFragmentManager.fragments.any { it is NoInternetDialog } }
        assertTrue(main.supportFragmentManager.fragments.any { it is NoInternetDialog })
    }

    @Test
    fun job10_theDevicesPushTokenReachesTheServer() {
        signIn()
        val token = ShadowFirebaseMessaging.token!!
        // Login posts the install on its own, beside the sign-in's requests.
        Device.runUntil { server.state().installed(token) }
        // Login registers the install; the main screen hands the token to the user's notification settings.
        assertTrue(server.state().installed(token))
        Device.runUntil { account().getAsJsonObject("notificationSetting").get("fcm_token")?.takeIf { !it.isJsonNull }?.asString == token }
        assertEquals(token, account().getAsJsonObject("notificationSetting").get("fcm_token").asString)
    }

    @Test
    fun job11_theAppsIntegrityTokenReachesTheServer() {
        signIn()
        Device.runUntil { !account().get("integrityToken").isJsonNull }
        assertEquals(app.packageName, account().get("integrityPackage").asString)
    }

    @Test
    fun job12_anAffiliateOnAVpnIsWarned() {
        Device.setUp(app, online = true)
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val vpn = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, vpn)
        val main = StartApp.launch(app, "marc@example.org" to "marc-pass")!!
        val dialog = alert(main.getString(R.string.text_vpn_usage, AppUtils.getAppName()))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isReadyState())
    }

    @Test
    fun job117and118_pushesAskForANewNameAndGender() {
        val main = signIn()
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app").addData("type", "fullName").build())
        shown(main, ChangeUserNameDialog::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app").addData("type", "gender").build())
        shown(main, GenderErrorDialog::class.java)
    }

    @Test
    fun job125_freeCreditAndChatRewardsAreAnnounced() {
        val main = signIn()
        server.grantFreeCredit("u-anna", 50)
        Device.runUntil { shows(main, main.getString(R.string.free_credit_received)) }
        assertTrue(shows(main, main.getString(R.string.free_credit_received)))
        server.rewardMessages("u-anna", 5, 10)
        val reward = main.getString(R.string.message_reward_count, "5", "10")
        Device.runUntil { shows(main, reward) }
        assertTrue(shows(main, reward))
    }

    @Test
    fun job132_theBadgesShowTheUnreadMessagesAndTheLikes() {
        val main = signIn()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        Device.runUntil { tabs.getBadge(R.id.nav_match) != null }
        assertEquals(1, tabs.getBadge(R.id.nav_match)!!.number)
        server.state().addNotification("u-anna", "message", "u-tom")
        main.refreshUnread()
        // The likes count comes in its own answer, asked for when the main screen starts.
        Device.runUntil { tabs.getBadge(R.id.nav_match)!!.number == 2 && main.localData.getFavoritedCountModel()?.count == 2 }
        assertEquals(2, tabs.getBadge(R.id.nav_match)!!.number)
        assertEquals(2, main.localData.getFavoritedCountModel()!!.count)
    }

    /** The alert dialog showing message, once it shows. */
    private fun alert(message: String): AlertDialog {
        fun find() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && shadowOf(it).message == message }
        Device.runUntil { find() != null }
        return find() ?: error("no alert shows: $message")
    }

    private fun account() = server.state().account("u-anna")
}
