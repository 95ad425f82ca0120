package app.ondevice

import android.app.Application
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnDeviceBundleBuilderTest {
    @Test
    fun installEventCarriesTypeAndAppId() {
        val bundle = OnDeviceBundleBuilder.buildBundle(RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL, "1234", emptyList())!!
        assertEquals("MOBILE_APP_INSTALL", bundle.getString("event"))
        assertEquals("1234", bundle.getString("app_id"))
    }
}
