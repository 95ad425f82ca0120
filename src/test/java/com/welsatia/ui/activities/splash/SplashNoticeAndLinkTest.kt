package com.welsatia.ui.activities.splash

import com.welsatia.JobSetUp
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.session.PreferencesStore
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.app.BaseApp
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.ui.activities.apppassword.startAgain
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.maintenance.MaintenanceDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** What the start shows or takes from a link, for a seeded user who signed in and starts the app again. */
@RunWith(RobolectricTestRunner::class)
class SplashNoticeAndLinkTest : JobSetUp() {

    @Before
    fun signedIn() {
        signIn()
    }

    @Test
    fun job3_theServersMaintenanceModeShowsItsNotice() {
        server.state().maintenance(true)
        shown<MaintenanceDialog>(startAgain(app, SplashActivity::class.java))
    }

    @Test
    fun job5_aLinksSessionIdAndPathAreKeptAndATokenTheKeyCantReadStopsNothing() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("welsatia://open/verify?u=bm90LWEtdG9rZW4%3D&s=s-lea-1"))
            .setClassName(app, SplashActivity::class.java.name)
        // The start goes on past the splash screen; the main screen opens the link's story.
        startAgain(app, CompleteProfileActivity::class.java, link)
        assertEquals("s-lea-1", BaseApp.sessionId)
        assertNull(BaseApp.sessionToken)
        assertEquals("/verify", GlobalContext.get().get<PreferencesStore>().getVerificationDeepLinkPath())
    }

    @Test
    fun job5_anAdjustCampaignLinksAdGroupReachesTheServerAsTheUtmSource() {
        // Adjust's part: the install's deferred deep link, handed to the listener the app gave it.
        (app as BaseApp).deferredDeeplinkListener.launchReceivedDeeplink(
            Uri.parse("welsatia://open?adj_t=1r3vgran_1rykgaww&adj_campaign=monooffers&adj_adgroup=spring-sale"))
        startAgain(app, MainActivity::class.java)
        Device.runUntil { !server.state().account("u-anna").get("utmSource").isJsonNull }
        assertEquals("spring-sale", server.state().account("u-anna").get("utmSource").asString)
    }
}
