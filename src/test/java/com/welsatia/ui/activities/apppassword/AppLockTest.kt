package com.welsatia.ui.activities.apppassword

import com.welsatia.JobSetUp
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.session.PreferencesStore
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.activities.splash.SplashActivity
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import com.welsatia.ui.fragments.privacySettings.PrivacySettingsFragment
import com.welsatia.ui.fragments.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app lock (jobs 6-9, and 4's notice on it): a seeded user signs in, sets, clears or forgets the passcode, and starts the app again. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest : JobSetUp() {
    /** Anna set the passcode 1357 earlier and starts the app again: the lock screen. */
    private fun locked(): AppPasswordActivity {
        signIn()
        server.state().passCode("u-anna", "1357")
        return startAgain(app, AppPasswordActivity::class.java)
    }

    /** The privacy settings' passcode entry, from the settings screen. */
    private fun passcodeSettings(main: MainActivity): AppPasswordActivity {
        main.navController.navigate(R.id.nav_settings)
        shown<SettingsFragment>(main).binding.iconTwo.performClick()
        shown<PrivacySettingsFragment>(main).binding.titleText.performClick()
        return StartApp.open(AppPasswordActivity::class.java, shadowOf(app).nextStartedActivity).get()
    }

    @Test
    fun job4_theLockScreenShowsTheNoInternetNoticeWhenTheNetworkGoes() {
        val lock = locked()
        Device.goOffline(app)
        shown<NoInternetDialog>(lock)
    }

    @Test
    fun job6_aWrongPasscodeIsRefusedAndTheRightOneOpensTheMainScreen() {
        val lock = locked()
        type(lock, "2468")
        assertTrue(alert(lock).contains(lock.getString(R.string.app_password_incorrect_attempts)))
        type(lock, "1357")
        Device.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun job7_aPasscodeSetTwiceInThePrivacySettingsReachesTheServer() {
        val lock = passcodeSettings(signIn())
        type(lock, "1357")
        type(lock, "1357")
        alert(lock)
        assertEquals("1357", server.state().account("u-anna").get("passCode").asString)
        assertEquals("1357", store().getPassCode())
    }

    @Test
    fun job8_theOldPasscodeClearsItSoTheNextStartIsNotLocked() {
        val main = signIn()
        server.state().passCode("u-anna", "1357")
        main.localData.setPassCode("1357")
        val lock = passcodeSettings(main)
        lock.binding.backButton.performClick()
        type(lock, "1357")
        alert(lock)
        // The app stores the cleared code once the server's answer arrives, after the server holds it.
        Device.runUntil { server.state().account("u-anna").get("passCode").isJsonNull && store().getPassCode() == null }
        assertTrue(server.state().account("u-anna").get("passCode").isJsonNull)
        assertNull(store().getPassCode())
        assertEquals(View.GONE, lock.binding.backButton.visibility)
        startAgain(app, MainActivity::class.java)
    }

    @Test
    fun job9_aForgottenPasscodeIsMailedToTheUser() {
        val lock = locked()
        lock.binding.titleText.performClick()
        assertTrue(alert(lock).contains(lock.getString(R.string.email_sent_for_verification)))
        assertEquals("1357", server.state().lastMail("anna@example.org"))
    }

    private fun store() = GlobalContext.get().get<PreferencesStore>()

    /** The user taps the code's digits on the keypad. */
    private fun type(lock: AppPasswordActivity, code: String) = with(lock.binding) {
        val keys = listOf(footerText, resendText, titleLabel, messageText, errorText, hintText, digitLabel, codeLabel, subtitleText, timerText)
        for (digit in code) {
            keys[digit - '0'].performClick()
            Device.runUntil(700) { false }
        }
    }

    /** The texts of the alert that shows; the user confirms it. */
    private fun alert(lock: AppPasswordActivity): String {
        val dialog = shown(lock, DynamicAlertDialog::class.java)
        val text = texts(dialog.binding.root).joinToString(" | ")
        dialog.binding.endLabel.performClick()
        Device.runUntil(1_000) { false }
        return text
    }
}

/** The user starts the app again (the launcher, or a link's intent): each activity it starts opens until one of type T shows. */
internal fun <T : Activity> startAgain(app: Application, type: Class<T>, intent: Intent? = null): T {
    while (shadowOf(app).nextStartedActivity != null) continue
    var next: Intent? = intent ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, SplashActivity::class.java.name)
    while (next != null) {
        @Suppress("UNCHECKED_CAST")
        val activity = StartApp.open(Class.forName(next.component!!.className) as Class<Activity>, next).get()
        Device.deliverNetwork(app)
        if (type.isInstance(activity)) return type.cast(activity)!!
        Device.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        next = shadowOf(app).nextStartedActivity
    }
    error("${type.simpleName} did not show")
}
