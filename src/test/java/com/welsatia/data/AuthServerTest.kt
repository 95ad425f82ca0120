package com.welsatia.data

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.request.LoginRequest2
import app.request.SignupRequest
import app.session.PreferencesStore
import com.google.gson.Gson
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.ErrorDataModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Sign-up and sign-in through the app's MainRepo against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class AuthServerTest {
    companion object {
        // Before the application: the Remote Config stand-in serves the server's address from it.
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store by lazy { GlobalContext.get().get<PreferencesStore>() }

    @After
    fun stopGraph() = stopKoin()

    /** MainRepo as the screens get it: from the Koin graph BaseApp starts (app/di2's network module). */
    private fun mainRepo(): MainRepo {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        return GlobalContext.get().get()
    }

    /** The error body of a refused call, parsed as the app's error handlers parse it. */
    private fun refusal(call: suspend () -> Any): ErrorDataModel {
        try {
            runBlocking { call() }
        } catch (e: HttpException) {
            return Gson().fromJson(e.response()!!.errorBody()!!.string(), ErrorDataModel::class.java)
        }
        fail("the server accepted the call")
        throw AssertionError()
    }

    @Test
    fun signUpThenAuthMeReturnsTheNewUser() = runBlocking {
        val repo = mainRepo()
        val signup = repo.postSignupRequest(SignupRequest(email = "New@Example.org", password = "secret-1"))
        assertTrue(signup.metaData!!.success)
        val account = signup.body!!
        store.setTokenData(account.token)

        val me = repo.fetchAuth().body!!
        assertEquals(account.uuid, me.uuid)
        assertEquals("new@example.org", me.profile!!.email)
        assertEquals(UserType.NORMAL, me.userType)
        assertNotNull(me.matchCondition)
        assertEquals("password", me.provider)
    }

    @Test
    fun wrongPasswordAndMissingTokenAreRefused() {
        val repo = mainRepo()
        val wrong = refusal { repo.postLoginRequestToken(LoginRequest2(email = "anna@example.org", password = "nope")) }
        assertEquals(ErrorCodes.WRONG_PASSWORD.text, wrong.meta.errorCode)
        assertEquals(false, wrong.meta.success)
        assertNotNull(wrong.error!!.message)

        store.setTokenData(null)
        assertEquals(ErrorCodes.ACCESS_TOKEN_CODE.text, refusal { repo.fetchAuth() }.meta.errorCode)

        val token = runBlocking { repo.postLoginRequestToken(LoginRequest2(email = "anna@example.org", password = "anna-pass")) }
        store.setTokenData(token.body)
        assertEquals("u-anna", runBlocking { repo.fetchAuth() }.body!!.uuid)
    }
}
