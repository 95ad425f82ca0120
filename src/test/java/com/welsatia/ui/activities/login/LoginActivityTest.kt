package com.welsatia.ui.activities.login

import com.welsatia.JobSetUp
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.StartApp.SignIn
import com.welsatia.server.StubServer
import com.welsatia.host.ShadowCredentialManager
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.Base64
import com.welsatia.shown
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.activities.splash.SplashActivity
import com.welsatia.ui.dialogs.accountdelete.AccountDeleteDialog
import com.welsatia.ui.fragments.deleteAccount.deleteAccountDelete.DeleteAccountDeleteFragment
import com.welsatia.ui.fragments.login.LoginFragment
import com.welsatia.ui.fragments.loginEmail.LoginEmailFragment
import com.welsatia.ui.fragments.loginPassword.LoginPasswordFragment
import com.welsatia.ui.fragments.logincheckemail.LoginCheckEmailFragment
import com.welsatia.ui.fragments.loginnewpassword.LoginNewPasswordFragment
import com.welsatia.ui.fragments.setname.SetNameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Sign-in with Google or e-mail, sign-up, the terms, password reset and the deleted account's notice (jobs 14-21), from the launcher through the Login screens. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : JobSetUp() {
    @Test
    fun job14_theGoogleAccountPickedSignsUpAndTheProfileStepsBegin() {
        val login = login(app)
        // The user picks a Google account; its ID token (a JWT, signed by Google) names it.
        val claims = listOf("{\"alg\":\"RS256\"}", "{\"sub\":\"g-1001\",\"email\":\"nora@example.org\"}")
        val idToken = claims.joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) } + ".signature"
        ShadowCredentialManager.account = GoogleIdTokenCredential.Builder().setId("nora@example.org").setIdToken(idToken).build()
        try {
            SignIn.touch(shown<LoginFragment>(login).binding.secondaryButton)
            shown<SetNameFragment>(next(app, CompleteProfileActivity::class.java))
        } finally {
            ShadowCredentialManager.account = null
        }
        assertNotNull(server.state().profile("nora@example.org"))
    }

    @Test
    fun job20_theTermsTextsLinksOpenTheTermsAndThePrivacyPolicy() {
        val login = login(app)
        val terms = shown<LoginFragment>(login).binding.description
        val links = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        for ((link, page) in links.zip(listOf("terms.html", "privacy.html"))) {
            // The user taps the link (the text view's link movement hands the tap to its span).
            link.onClick(terms)
            val viewer = shown<DocumentViewerDialog>(login)
            val url = shadowOf(viewer.binding.webView).lastLoadedUrl
            assertTrue(url, url.contains("/$page?layoutMode="))
            viewer.dismissNow()
        }
    }

    @Test
    fun job15_aKnownEmailAsksForThePasswordWithTheResetLink() {
        val password = email(login(app), "anna@example.org")
        assertEquals(View.VISIBLE, password.binding.hintView.visibility)
    }

    @Test
    fun job16_theRightPasswordSignsIn_aWrongOneShowsTheServersError() {
        val login = login(app)
        val password = email(login, "anna@example.org")
        password.binding.apply { inputField.setText("not-annas"); SignIn.touch(submitButton) }
        alert(login.getString(R.string.wrong_password_description))
        password.binding.apply { inputField.setText("anna-pass"); SignIn.touch(submitButton) }
        next(app, CompleteProfileActivity::class.java)
        next(app, MainActivity::class.java)
    }

    @Test
    fun job17_aNewEmailSignsUpAndTheProfileStepsBegin() {
        val login = login(app)
        val password = email(login, "nina@example.org")
        assertEquals(View.INVISIBLE, password.binding.hintView.visibility)
        password.binding.apply { inputField.setText("nina-pass"); SignIn.touch(submitButton) }
        shown<SetNameFragment>(next(app, CompleteProfileActivity::class.java))
    }

    @Test
    fun job18and19_theMailedCodeSetsANewPasswordThatSignsIn_aWrongCodeIsRefused() {
        val login = login(app)
        SignIn.touch(email(login, "lea@example.org").binding.hintView)
        val check = shown<LoginCheckEmailFragment>(login)
        Device.runUntil { server.state().lastMail("lea@example.org") != null }
        val code = server.state().lastMail("lea@example.org")!!
        check.binding.apply { inputText.setText("9$code"); actionButton.performClick() }
        alert("the code is wrong")
        check.binding.apply { inputText.setText(code); actionButton.performClick() }
        shown<LoginNewPasswordFragment>(login).binding.apply { inputField.setText("lea-new-pass"); submitButton.performClick() }
        next(app, CompleteProfileActivity::class.java)
        next(app, MainActivity::class.java)
    }

    @Test
    fun job21_aDeletedAccountsNoticeShowsAtTheNextLogin() {
        Device.setUp(app, online = true)
        val main = StartApp.launch(app, "tom@example.org" to "tom-pass")!!
        main.navController.navigate(R.id.deleteAccountDeleteFragment, bundleOf("reason" to "moving"))
        shown<DeleteAccountDeleteFragment>(main).binding.confirmButton.performClick()
        shown<AccountDeleteDialog>(next(app, LoginActivity::class.java))
        assertTrue(runCatching { server.state().account("u-tom") }.isFailure)
    }
}

/** The launcher's start for a user with no session: Splash opens Login. */
internal fun login(app: Application): LoginActivity {
    Device.setUp(app, online = true)
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashActivity::class.java.name)
    StartApp.open(SplashActivity::class.java, launcher)
    Device.deliverNetwork(app)
    return next(app, LoginActivity::class.java)
}

/** The activity of this type that the app starts next, created as Android does. */
internal fun <T : Activity> next(app: Application, type: Class<T>): T = started(app, type).get()

internal fun <T : Activity> started(app: Application, type: Class<T>): ActivityController<T> {
    var intent: Intent? = null
    Device.runUntil {
        while (intent == null) intent = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.component?.className == type.name }
        intent != null
    }
    return StartApp.open(type, intent ?: error("${type.simpleName} did not start")).also { Device.deliverNetwork(app) }
}

/** The e-mail typed at Login's e-mail screen: the password screen that follows. */
internal fun email(login: LoginActivity, address: String): LoginPasswordFragment {
    SignIn.touch(shown<LoginFragment>(login).binding.primaryButton)
    shown<LoginEmailFragment>(login).binding.apply { inputField.setText(address); SignIn.touch(submitButton) }
    return shown(login)
}

internal fun alert(message: String): AlertDialog {
    fun find() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && shadowOf(it).message == message }
    Device.runUntil { find() != null }
    return find() ?: error("no alert shows: $message")
}
