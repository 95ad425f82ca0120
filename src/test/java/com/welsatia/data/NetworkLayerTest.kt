package com.welsatia.data

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.livedata.HeaderInterceptor
import app.model.NearByUserModel
import app.model.TokenModel
import app.session.PreferencesStore
import com.welsatia.data.model.CountryModel
import com.welsatia.data.model.PhotoModel
import com.welsatia.data.model.PhotoTypeModel
import com.welsatia.data.model.PhotoUrlModel
import com.welsatia.data.room.NearByUserRepository
import filter.ProfanityFilter
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import textapi.StringSource

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stopGraph() = stopKoin()

    private val config = object : StringSource {
        override fun getTitle() = "http://127.0.0.1:1"
        override fun getSubtitle() = "http://127.0.0.1:1"
        override fun getMessage() = "http://127.0.0.1:1/mono-verify/"
        override fun getButtonText() = "http://127.0.0.1:1"
        override fun getFooter() = "b2c/0.1"
        override val googleAuthApi = "googleapis.com"
        override val apiBaseUrl = "http://127.0.0.1:1/b2c/0.1/"
        override val apiBaseUrlV3 = apiBaseUrl
    }

    /** Sends url through the interceptor and returns the request that would reach the server. */
    private fun sent(store: PreferencesStore, url: String): Request {
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context, store, config))
            .addInterceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body("{}".toResponseBody()).build()
            }.build()
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return seen!!
    }

    @Test
    fun headerInterceptorSendsTheStoredTokenAndLocale() {
        // A device always has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val store = PreferencesStore(context)
        assertNull(sent(store, "http://127.0.0.1:1/b2c/0.1/config").header("Authorization"))

        store.setTokenData(TokenModel("abc", "r", "2099-01-01T00:00:00Z", null))
        val request = sent(store, "http://127.0.0.1:1/b2c/0.1/auth/me")
        assertEquals("Bearer abc", request.header("Authorization"))
        assertEquals("en", request.header("locale"))
        assertEquals("en-US", request.header("Accept-Language"))
        assertEquals("device-1", request.header("deviceId"))

        assertNull(sent(store, "https://oauth2.googleapis.com/token").header("Authorization"))
    }

    @Test
    fun nearbyUsersSurviveInTheDatabase() = runBlocking {
        val repository = NearByUserRepository(context)
        val photo = PhotoModel("p1", PhotoUrlModel(PhotoTypeModel(10, 20, "l"), null, PhotoTypeModel(1, 2, "s")))
        val users = listOf(
            NearByUserModel("u1", "Ann", CountryModel("Turkey", "TR"), photo, "2000-01-01", "female", false, "classic"),
            NearByUserModel("u2", null, null, null, null, null, true, null)
        )
        repository.saveNearByUsers(users)
        repository.saveNearByUsers(listOf(users[1]))
        val stored = repository.getNearByUsers().sortedBy { it.uuid }
        assertEquals(listOf("u1", "u2"), stored.map { it.uuid })
        assertEquals("TR", stored[0].country?.alpha2)
        assertEquals(users[0].profilePhoto, stored[0].profilePhoto)
        assertEquals(users[1].toString(), stored[1].toString())
        repository.clearNearByUsers()
        assertTrue(repository.getNearByUsers().isEmpty())
    }

    @Test
    fun badWordFilterMatchesShortWordsOnlyAlone() {
        ProfanityFilter.setWords(arrayListOf("ass", "idiot"))
        assertTrue(ProfanityFilter.containsBadWord("you idiotic"))
        assertTrue(ProfanityFilter.containsBadWord("kick ass now"))
        assertTrue(ProfanityFilter.containsBadWord("ass"))
        assertFalse(ProfanityFilter.containsBadWord("classic"))
        ProfanityFilter.setWords(null)
        assertFalse(ProfanityFilter.containsBadWord("idiot"))
    }
}
