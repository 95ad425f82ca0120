package app.ban

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.session.PreferencesStore
import com.welsatia.data.network.ApiService
import com.welsatia.data.repository.MainRepo
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import viewmodel.DialogViewModel

/**
 * The screens get their view models from the Koin graph through app.ban's delegates: an activity's
 * dialogs share the activity's instance, another activity gets its own.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelDelegatesTest {
    @After
    fun stopGraph() = stopKoin()

    @Test
    fun dialogsShareTheirActivitysViewModel() {
        // Every view model resolves MainRepo at construction; nothing here calls the server.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build().create(ApiService::class.java)
        loadKoinModules(module {
            single { PreferencesStore(ApplicationProvider.getApplicationContext()) }
            single { MainRepo(api) }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = Fragment()
        activity.supportFragmentManager.beginTransaction().add(dialog, "dialog").commitNow()

        val own = activity.viewModel(DialogViewModel::class).value
        assertSame(own, dialog.activityViewModels(DialogViewModel::class).value)

        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertNotSame(own, other.viewModel(DialogViewModel::class).value)
    }
}
