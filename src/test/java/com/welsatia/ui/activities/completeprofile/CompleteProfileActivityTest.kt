package com.welsatia.ui.activities.completeprofile

import com.welsatia.JobSetUp
import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ban.AppUtils
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.StartApp.SignIn
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.ui.activities.login.alert
import com.welsatia.ui.activities.login.email
import com.welsatia.ui.activities.login.login
import com.welsatia.ui.activities.login.next
import com.welsatia.ui.activities.login.started
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.photoSelection.PhotoChoiceDialog
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.editprofile.btnVerifyPhone
import com.welsatia.ui.fragments.enterotp.OtpFragment
import com.welsatia.ui.fragments.phonenumber.PhoneNumberFragment
import com.welsatia.ui.fragments.verification.VerificationFragment
import com.welsatia.ui.fragments.verifysuccess.VerifySuccessFragment
import com.welsatia.ui.fragments.notificationpermission.NotificationPermissionFragment
import com.welsatia.ui.fragments.permissions.PermissionFragment
import com.welsatia.ui.fragments.photoupload.PhotoUploadFragment
import com.welsatia.ui.fragments.setbirthday.BirthdayFragment
import com.welsatia.ui.fragments.setgender.SetGenderFragment
import com.welsatia.ui.fragments.setname.SetNameFragment
import com.welsatia.ui.fragments.welcome.WelcomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/** A new user's profile steps (jobs 22-27, 33), signed up at Login, and a signed-in user's phone verification (jobs 28-32), from the launcher through the real screens. */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileActivityTest : JobSetUp() {
    @Test
    fun job22_withNotificationsOffTheyAreAskedForFirst() {
        val profile = signUp(notificationsOn = false)
        shown<NotificationPermissionFragment>(profile).binding.actionButton.performClick()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        allow(profile)
        shown<SetNameFragment>(profile)
    }

    @Test
    fun job24_theNameIsSaved() {
        name(signUp())
        assertEquals("Nina", profile().get("full_name").asString)
    }

    @Test
    fun job25_anAdultsBirthdayIsSaved_anUnder18OneIsRefused() {
        val profile = signUp()
        val birthday = name(profile)
        // Tomorrow's date 18 years ago: under 18 (the year picker shows no later year).
        val tomorrow = LocalDate.now().plusDays(1)
        birthday.binding.apply { secondsPicker.value = tomorrow.year - 18; hoursPicker.value = tomorrow.monthValue; minutesPicker.value = tomorrow.dayOfMonth; applyButton.performClick() }
        alert(app.getString(R.string.you_only_can_use_app, AppUtils.getAppName()))
        birthday(profile, birthday)
        assertEquals("1990-07-05", profile().get("birth_day").asString)
    }

    @Test
    fun job26_theGenderIsSaved() {
        val profile = signUp()
        birthday(profile)
        gender(profile)
        assertEquals("female", profile().get("gender").asString)
    }

    // The camera app's photo is decoded for real (ImageDecoder, the compressor).
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun job27_aCameraPhotoIsCompressedAndUploaded() {
        val profile = signUp()
        birthday(profile)
        gender(profile)
        photo(profile)
        assertEquals(1, profile().getAsJsonArray("photos").size())
    }

    // The photo step comes first (as in job 27).
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun job23and33_theMicrophoneAndLocationAllowed_theWelcomeScreenOpensTheMainScreen() {
        val started = signUpStarted()
        val profile = started.get()
        birthday(profile)
        gender(profile)
        photo(profile)
        for (row in shown<PermissionFragment>(profile).binding.let { listOf(it.row2, it.row3) }) {
            row.performClick()
            allow(profile)
            // The host's permission dialog covered the screen, which resumes once it closes.
            started.pause().resume()
        }
        shown<WelcomeFragment>(profile).binding.overlayButton!!.performClick()
        next(app, MainActivity::class.java)
    }

    @Test
    fun job28and29and32_theSmsCodeTheServerSentVerifiesThePhone_thenHomeOpens() {
        val profile = phoneStep().get()
        val otp = code(profile)
        otp.binding.apply { pinInput.setText(server.state().lastCode(NUMBER)); submitButton.performClick() }
        shown<VerifySuccessFragment>(profile)
        next(app, MainActivity::class.java)
        assertTrue(server.state().profile("anna@example.org").get("is_phone_number_verified").asBoolean)
    }

    @Test
    fun job30_aResentCodeVerifies() {
        val profile = phoneStep().get()
        val otp = code(profile)
        val first = server.state().lastCode(NUMBER)
        otp.binding.hintText.performClick()
        Device.runUntil { server.state().lastCode(NUMBER) != first }
        otp.binding.apply { pinInput.setText(server.state().lastCode(NUMBER)); submitButton.performClick() }
        shown<VerifySuccessFragment>(profile)
    }

    @Test
    fun job31_theTelegramBotsLinkBringsTheUserBackVerified() {
        val started = phoneStep()
        val profile = started.get()
        shown<VerificationFragment>(profile).binding.verifyWithTelegram.performClick()
        var bot: Intent? = null
        Device.runUntil { shadowOf(app).nextStartedActivity?.also { bot = it } != null }
        // In Telegram the user confirms; the bot answers with the app's link.
        server.state().confirmLink(Uri.parse(bot!!.dataString).getQueryParameter("start"), NUMBER)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("welsatia://app/verify"))
        assertTrue(app.packageManager.queryIntentActivities(link, 0).any { it.activityInfo.name == CompleteProfileActivity::class.java.name })
        started.newIntent(link)
        shown<DynamicAlertDialog>(profile).binding.endLabel.performClick()
        next(app, MainActivity::class.java)
        assertTrue(server.state().profile("anna@example.org").get("is_phone_number_verified").asBoolean)
    }

    /** Anna, signed in, asks in the profile editor to verify her phone: the verification step, showing the methods the server offers. */
    private fun phoneStep(): ActivityController<CompleteProfileActivity> {
        Device.setUp(app, online = true)
        val main = StartApp.launch(app, "anna@example.org" to "anna-pass")!!
        main.navController.navigate(R.id.editProfileFragment)
        shown<EditProfileFragment>(main).binding.btnVerifyPhone.performClick()
        val started = started(app, CompleteProfileActivity::class.java)
        val methods = shown<VerificationFragment>(started.get()).binding
        Device.runUntil { methods.verifyWithSms.visibility == View.VISIBLE }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(methods.verifyWithSms, methods.verifyWithTelegram, methods.verifyWithWhatsApp).map { it.visibility })
        return started
    }

    /** By SMS: the number typed, the code screen. */
    private fun code(profile: CompleteProfileActivity): OtpFragment {
        shown<VerificationFragment>(profile).binding.verifyWithSms.performClick()
        shown<PhoneNumberFragment>(profile).binding.apply { countryPicker.setCountryForNameCode("DE"); phoneInput.setText("15123456789"); codeButton.performClick() }
        return shown(profile)
    }

    /** A new user signs up at Login: the profile steps' screen. */
    private fun signUp(notificationsOn: Boolean = true): CompleteProfileActivity = signUpStarted(notificationsOn).get()

    private fun signUpStarted(notificationsOn: Boolean = true): ActivityController<CompleteProfileActivity> {
        val login = login(app)
        if (!notificationsOn) {
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
            shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        }
        email(login, "nina@example.org").binding.apply { inputField.setText("nina-pass"); SignIn.touch(submitButton) }
        return started(app, CompleteProfileActivity::class.java)
    }

    private fun name(profile: CompleteProfileActivity): BirthdayFragment {
        shown<SetNameFragment>(profile).binding.apply { inputField.setText("Nina"); submitButton.performClick() }
        return shown(profile)
    }

    private fun birthday(profile: CompleteProfileActivity, screen: BirthdayFragment = name(profile)) {
        screen.binding.apply { secondsPicker.value = 1990; hoursPicker.value = 7; minutesPicker.value = 5; applyButton.performClick() }
        shown<SetGenderFragment>(profile)
    }

    private fun gender(profile: CompleteProfileActivity) {
        shown<SetGenderFragment>(profile).binding.apply { firstRow.performClick(); saveButton.performClick() }
        shown<PhotoUploadFragment>(profile)
    }

    /** The user allows the camera, takes a photo with the camera app and uploads it. */
    private fun photo(profile: CompleteProfileActivity) {
        val upload = shown<PhotoUploadFragment>(profile)
        upload.binding.btnAddPhoto.performClick()
        allow(profile)
        shown<PhotoChoiceDialog>(profile).binding.leftPanel.performClick()
        // The camera app's part: the photo, written where the app asked, then RESULT_OK.
        val capture = shadowOf(profile).nextStartedActivityForResult
        val file = profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxBy { it.lastModified() }
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(profile).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        Device.runUntil(30_000) { upload.binding.imageLoaded.drawable != null }
        upload.binding.btnUpload.performClick()
        shown<PermissionFragment>(profile)
    }

    /** The host's permission dialog: the user allows what the app asked for. */
    private fun allow(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission asked for")
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        Device.runUntil(1_000) { false }
    }

    private companion object {
        const val NUMBER = "+4915123456789"
    }

    /** The profile the server holds for the new user. */
    private fun profile() = server.state().profile("nina@example.org")
}
