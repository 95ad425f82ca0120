package viewmodel.config

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.session.PreferencesStore
import com.welsatia.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Splash's requests through ConfigViewModel (its Blocks) and MainRepo against the in-process stub
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigViewModelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @After
    fun stopGraph() = stopKoin()

    private val store by lazy { GlobalContext.get().get<PreferencesStore>() }

    /** The view model as BaseActivity gets it: from the Koin graph BaseApp starts. */
    private fun viewModel(): ConfigViewModel {
        // A device always has an ANDROID_ID, which the header interceptor sends; Robolectric's settings start without one.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        return GlobalContext.get().get()
    }

    private fun <T> awaitValue(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value arrived")
    }

    @Test
    fun configurationIsStoredBeforeItIsPublished() {
        val viewModel = viewModel()
        viewModel.getConfiguration()
        val config = awaitValue { viewModel.configData.value }
        assertFalse(config.forceUpdate)
        assertNotNull(store.configurationData)
    }

    @Test
    fun aNewUserWithoutTokenIsSentToLogin() {
        val viewModel = viewModel()
        viewModel.loadProfileData()
        assertEquals(false, awaitValue { viewModel.flagState.value })
    }
}
