package com.welsatia.ui.fragments.settings

import com.welsatia.JobSetUp
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import java.io.File
import java.net.URL
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.firebaseNotification.FirebaseMessagingService
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.tab
import com.welsatia.openProfile
import com.welsatia.tap
import com.welsatia.texts
import com.welsatia.ui.activities.apppassword.AppPasswordActivity
import com.welsatia.ui.activities.login.LoginActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.activitieschose.ActivitiesSelectionDialog
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment
import com.welsatia.ui.fragments.activityLog.NotificationSwipeCallback
import com.welsatia.ui.fragments.blockedUsers.BlockedUsers
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.ui.fragments.complaints.ComplaintsFragment
import com.welsatia.ui.fragments.deleteAccount.actionButton
import com.welsatia.ui.fragments.deleteAccount.captionView
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import com.welsatia.ui.fragments.deleteAccount.deleteAccount.DeleteAccountFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountChoice.DeleteAccountChoiceFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountDelete.DeleteAccountDeleteFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountFroze.DeleteAccountFrozeFragment
import com.welsatia.ui.fragments.notificationSettings.NotificationSettingsFragment
import com.welsatia.ui.fragments.privacySettings.PrivacySettingsFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.dialogs.survey.SurveyDialog
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The activity log, the push taps and the settings screens' jobs, from the launcher with a seeded user signed in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : JobSetUp() {
    private fun profile(main: MainActivity): ProfileFragment {
        tab(main, R.id.navigation_profile)
        return shown(main)
    }

    private fun settings(main: MainActivity): SettingsFragment {
        profile(main).binding.cardSecond.performClick()
        return shown(main)
    }

    private fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { text in it }

    private fun anna(): JsonObject? = server.state().accountSettings("u-anna")

    @Test
    fun job131_aVisitShowsInTheActivityLogAndSwipeAndClearAllDeleteOnTheServer() {
        val visit = server.state().addNotification("u-anna", "profileVisit", "u-lea")
        val main = signIn()
        profile(main).binding.imageFirst.performClick()
        val log = shown<ActivityLogFragment>(main)
        Device.runUntil { shows(main, "Léa") }
        assertTrue(shows(main, "Léa"))
        // The newest first: the visit is the list's first row; the user swipes it away.
        val items = log.binding.items
        assertEquals(visit, log.mAdapter.items[0].id)
        NotificationSwipeCallback(main, log).onSwiped(items.findViewHolderForAdapterPosition(0)!!, 0)
        Device.runUntil { log.mAdapter.items.none { it.id == visit } }
        assertFalse(anna()!!.getAsJsonArray("notifications").any { it.asString == visit })
        // Clear all asks in its selection dialog first.
        log.binding.badge.performClick()
        shown<ActivitiesSelectionDialog>(main).binding.contentLayout.performClick()
        Device.runUntil { anna()!!.getAsJsonArray("notifications").isEmpty }
        assertTrue(anna()!!.getAsJsonArray("notifications").isEmpty)
    }

    @Test
    fun job133_aTappedPushOpensItsScreen() {
        val main = signIn()
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("app").addData("type", "profileVisit").addData("title", "A visit").build()
        )
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
        main.finish()
        // The user allowed what the app asked for at the first start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)
        // The tap opens Splash, which hands the push on to the main screen.
        var next: Intent? = tap
        var opened: Activity? = null
        while (next != null && opened !is MainActivity) {
            @Suppress("UNCHECKED_CAST")
            opened = StartApp.open(Class.forName(next.component!!.className) as Class<Activity>, next).get()
            Device.deliverNetwork(app)
            Device.runUntil { shadowOf(app).peekNextStartedActivity() != null }
            next = shadowOf(app).nextStartedActivity
        }
        shown<ActivityLogFragment>(opened as FragmentActivity)
    }

    @Test
    fun job134_switchingANotificationOffIsStoredOnTheServer() {
        val main = signIn()
        settings(main).binding.captionTwo.performClick()
        val screen = shown<NotificationSettingsFragment>(main).binding
        Device.runUntil { screen.syncSwitch.isChecked }
        assertEquals(main.getString(R.string.profile_visit), screen.syncSwitch.text)
        screen.syncSwitch.performClick()
        screen.autoSaveSwitch.performClick()
        val stored = { server.state().account("u-anna").getAsJsonObject("notificationSetting") }
        // Each switch sends its own request: they can arrive in either order.
        Device.runUntil { !stored().get("direct_call").asBoolean && !stored().get("profile_visit").asBoolean }
        assertFalse(stored().get("profile_visit").asBoolean)
        assertFalse(stored().get("direct_call").asBoolean)
        assertTrue(stored().get("favorite_online").asBoolean)
    }

    @Test
    fun job140_unblockingRemovesTheBlockOnTheServer() {
        server.state().block("u-anna", "u-marc")
        val main = signIn()
        settings(main).binding.imageOne.performClick()
        val blocked = shown<BlockedUsers>(main)
        val list = blocked.binding.recyclerView
        Device.runUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        assertTrue(tap(list.getChildAt(0)))
        blocked.binding.headerLayout.performClick()
        Device.runUntil { anna()!!.getAsJsonArray("blocked").isEmpty }
        assertTrue(anna()!!.getAsJsonArray("blocked").isEmpty)
    }

    @Test
    fun job144_loggingOutAfterTheConfirmationReturnsToLogin() {
        val main = signIn()
        settings(main).binding.valueOne.performClick()
        shown<DynamicAlertDialog>(main).onOkClick(View(main))
        var next = shadowOf(app).nextStartedActivity
        var opened: Activity? = null
        while (next != null && opened !is LoginActivity) {
            @Suppress("UNCHECKED_CAST")
            opened = StartApp.open(Class.forName(next.component!!.className) as Class<Activity>, next).get()
            Device.deliverNetwork(app)
            Device.runUntil { shadowOf(app).peekNextStartedActivity() != null }
            next = shadowOf(app).nextStartedActivity
        }
        assertTrue(opened is LoginActivity)
        assertTrue(main.isFinishing)
    }

    @Test
    fun job145_deletingTheAccountEndsTheSessionAndTheServerRefusesTheNextSignIn() {
        val main = signIn()
        settings(main).binding.imageTwo.performClick()
        shown<DeleteAccountFragment>(main).binding.actionButton.performClick()
        val reasons = shown<DeleteAccountChoiceFragment>(main).binding.listView
        Device.runUntil { reasons.childCount > 0 }
        reasons.getChildAt(0).performClick()
        shown<DeleteAccountDeleteFragment>(main).binding.confirmButton.performClick()
        Device.runUntil { anna() == null }
        assertNull(anna())
        Device.runUntil { main.isFinishing }
        assertTrue(main.isFinishing)
        // The next start finds no session, and the server refuses the account's sign-in.
        assertNull(StartApp.launch(app, "anna@example.org" to "anna-pass"))
    }

    @Test
    fun job146_freezingTheAccountHidesItOnTheServer() {
        val main = signIn()
        settings(main).binding.imageTwo.performClick()
        shown<DeleteAccountFragment>(main).requireView().findViewById<View>(R.id.freezeButton)!!.performClick()
        shown<DeleteAccountFrozeFragment>(main).binding.actionButton.performClick()
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Device.runUntil { anna()!!.get("hidden").asBoolean }
        assertTrue(anna()!!.get("hidden").asBoolean)
    }

    @Test
    fun job141_myComplaintsListTheUsersIReported() {
        val main = signIn()
        settings(main).binding.rowThree.performClick()
        shown<ComplaintsFragment>(main)
        Device.runUntil { shows(main, "Marc") }
        assertTrue(shows(main, "Marc"))
    }

    @Test
    fun job147_theCommunityGuidelinesOpenFromTheAccountScreen() {
        val main = signIn()
        settings(main).binding.imageTwo.performClick()
        shown<DeleteAccountFragment>(main).binding.captionView.performClick()
        val page = shown<DocumentViewerDialog>(main).requireArguments().getParcelable<DocumentViewerContent>("data")!!
        assertTrue(page.documentUrl.startsWith(server.restUrl() + "/community-guidelines.html?"))
    }

    @Test
    fun job142_anAppPasscodeSetInThePrivacySettingsIsStoredOnTheServer() {
        val main = signIn()
        settings(main).binding.iconTwo.performClick()
        shown<PrivacySettingsFragment>(main).binding.titleText.performClick()
        val lock = StartApp.open(AppPasswordActivity::class.java, shadowOf(app).nextStartedActivity).get()
        // The keypad's 1, 2, 3 and 4, then the same again to confirm.
        repeat(2) {
            with(lock.binding) { listOf(resendText, titleLabel, messageText, errorText) }.forEach { it.performClick() }
            Device.runUntil(1_000) { false }
        }
        Device.runUntil { anna()!!.get("passCode")?.takeIf { !it.isJsonNull }?.asString == "1234" }
        assertEquals("1234", anna()!!.get("passCode").asString)
    }

    @Test
    fun job136_aLegalDocumentOpensTheServersPage() {
        val main = signIn()
        settings(main).binding.subtitleText.performClick()
        val page = shown<DocumentViewerDialog>(main).requireArguments().getParcelable<DocumentViewerContent>("data")!!
        assertTrue(page.documentUrl.startsWith(server.restUrl() + "/privacy.html?"))
        assertTrue("Privacy policy" in URL(page.documentUrl).readText())
    }

    @Test
    fun job137_theLanguageRowOpensTheSystemsLanguageSettings() {
        val main = signIn()
        settings(main).binding.labelTwo.performClick()
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun job138_clearingTheCacheEmptiesItAndShowsItsSize() {
        val main = signIn()
        val screen = settings(main)
        val cached = File(main.cacheDir, "cached.bin").apply { writeBytes(ByteArray(1024 * 1024)) }
        screen.binding.captionOne.performClick()
        assertFalse(cached.exists())
        assertEquals("0,0 MB", screen.binding.summaryText.text.toString())
    }

    @Test
    fun job138_theCacheSizeShowsTenthsOfAMegabyte() {
        val main = signIn()
        // 5 MB and 5 KB: less than a tenth of a MB over 5 MB.
        File(main.cacheDir, "video.bin").writeBytes(ByteArray(5 * 1024 * 1024))
        File(main.cacheDir, "thumb.bin").writeBytes(ByteArray(5 * 1024))
        assertEquals("5,0 MB", settings(main).binding.summaryText.text.toString())
    }

    @Test
    fun job148_afterAShowcaseProfileTheSurveySendsItsRateAndText() {
        member()
        val main = signIn()
        tab(main, R.id.id_0578)
        // The user closes the profile with the back key; the survey follows.
        openProfile(main, shown<MtcpubPlusFragment>(main).binding.tagsList, "Tom").dialog!!.onBackPressed()
        val survey = shown<SurveyDialog>(main).binding
        survey.leftArrow.performClick()
        survey.text2.setText("More people nearby")
        survey.okButton.performClick()
        Device.runUntil { anna()!!.getAsJsonArray("feedback").size() > 0 }
        val sent = anna()!!.getAsJsonArray("feedback")[0].asJsonObject
        assertEquals(1, sent.get("rate").asInt)
        assertEquals("More people nearby", sent.get("message").asString)
    }

    @Test
    fun job135_theSettingsShowTheEarnedBalance() {
        Device.setUp(app, online = true)
        val main = StartApp.launch(app, "marc@example.org" to "marc-pass") ?: error("the main screen did not show")
        val note = settings(main).binding.noteText
        Device.runUntil { note.text.isNotEmpty() }
        assertEquals("$" + server.state().earnings("u-marc").get("earnedAmount").asFloat, note.text.toString())
    }
}
