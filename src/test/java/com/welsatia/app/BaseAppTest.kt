package com.welsatia.app

import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.session.PreferencesStore
import com.welsatia.core.base.BaseActivity
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.network.ApiService
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import textapi.StringSource

@RunWith(RobolectricTestRunner::class)
class BaseAppTest {
    // Robolectric makes a new BaseApp for each test, but Koin's global context outlives it.
    @After
    fun stopKoinAfterTest() {
        stopKoin()
        System.clearProperty("welsatia.server")
        System.clearProperty("welsatia.socket")
    }

    @Test
    fun applicationStartsFromTheManifest() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        assertSame(app, BaseApp.context)
        assertNotNull(GlobalContext.getOrNull())
    }

    @Test
    fun theGraphBaseAppStartsResolvesTheDataLayerOnTheConfiguredAddresses() {
        System.setProperty("welsatia.server", "http://localhost:1/")
        System.setProperty("welsatia.socket", "http://localhost:2")
        val koin = GlobalContext.get()
        assertNotNull(koin.get<PreferencesStore>())
        assertNotNull(koin.get<MainRepo>())
        assertNotNull(koin.get<ApiService>(named("mainApiService")))
        assertNotNull(koin.get<SocketManager>())
        assertEquals("http://localhost:1/b2c/0.1/", koin.get<Retrofit>(named("mainRetrofit")).baseUrl().toString())
        assertEquals("http://localhost:2", koin.get<StringSource>().getTitle())
        assertEquals("http://localhost:1", koin.get<StringSource>().getButtonText())
    }

    @Test
    fun everyViewModelAScreenAsksForResolves() {
        val bases = listOf(BaseActivity::class.java, BaseBindingFragment::class.java,
            BaseDialogFragment::class.java, BaseBSDialogFragment::class.java)
        val loader = javaClass.classLoader!!
        val root = File(loader.getResource("com/welsatia/app/BaseApp.class")!!.toURI()).parentFile.parentFile.parentFile.parentFile
        val screens = root.walk().filter { it.extension == "class" && '$' !in it.name }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, loader) }
            .filter { type -> !Modifier.isAbstract(type.modifiers) && bases.any { it.isAssignableFrom(type) } }
            .toList()
        assertTrue(screens.size > 100)
        val koin = GlobalContext.get()
        val failures = screens.mapNotNull { screen ->
            val viewModel = viewModelClassOf(screen)
            runCatching { koin.get<Any>(viewModel.kotlin) }.exceptionOrNull()
                ?.let { "${screen.name} asks for ${viewModel.name}: $it" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** The view model type argument of the screen's nearest generic base. */
    private fun viewModelClassOf(screen: Class<*>): Class<*> {
        var type = screen.genericSuperclass
        while (true) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewModel::class.java.isAssignableFrom(it) }?.let { return it }
                type = (type.rawType as Class<*>).genericSuperclass
            } else type = (type as Class<*>).genericSuperclass
        }
    }
}
