package viewmodel.config

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.session.PreferencesStore
import com.welsatia.app.BaseApp
import com.welsatia.data.network.ApiService
import com.welsatia.data.repository.MainRepo
import com.welsatia.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Splash's requests through ConfigViewModel (its Blocks) and MainRepo against the in-process stub
 * server. The network module is not in BaseApp's graph yet, so the test hands MainRepo a plain
 * Retrofit ApiService on the server's address.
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

    private val store by lazy { PreferencesStore(ApplicationProvider.getApplicationContext<BaseApp>()) }

    /** The view model as BaseActivity gets it: from the Koin graph BaseApp starts. */
    private fun viewModel(): ConfigViewModel {
        val api = Retrofit.Builder().baseUrl(System.getProperty("welsatia.server") + "/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        loadKoinModules(module {
            single { store }
            single { MainRepo(api) }
        })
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
