package com.welsatia.ui.activities.splash

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.server.StubServer
import com.welsatia.ui.activities.login.LoginActivity
import com.welsatia.ui.dialogs.forceupdate.ForceUpdateDialog
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start, from the launcher intent, against the in-process stub server. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Robolectric makes a new BaseApp for each test, but Koin's global context outlives it.
    @After
    fun stopGraph() {
        StartApp.tearDown()
        StubServer.running()!!.state().release("1.0", "1.0")
    }

    /** Starts the activity the manifest names for the launcher intent and lets the start run until it shows T. */
    private inline fun <reified T> launch(online: Boolean): SplashActivity {
        Device.setUp(app, online)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        assertEquals(SplashActivity::class.java.name, name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher.setClassName(app, name)).setup().get()
        Device.deliverNetwork(app)
        Device.runUntil { (splash.supportFragmentManager.fragments + shadowOf(app).peekNextStartedActivity()).any { it is T } }
        return splash
    }

    @Test
    fun aNewUserLandsOnLogin() {
        val splash = launch<Intent>(online = true)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aVersionTheServerNoLongerServesMustUpdate() {
        StubServer.running()!!.state().release("2.0", "2.0")
        val splash = launch<ForceUpdateDialog>(online = true)
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<ForceUpdateDialog>().single()
        assertTrue(dialog.isForce)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withTheNetworkDownTheNoInternetDialogShows() {
        val splash = launch<NoInternetDialog>(online = false)
        assertTrue(splash.supportFragmentManager.fragments.any { it is NoInternetDialog })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
