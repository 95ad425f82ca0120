package app.playback

import android.app.Application
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.google.crypto.tink.prf.AesCmacPrfKey
import com.google.crypto.tink.prf.AesCmacPrfParameters
import com.google.crypto.tink.util.SecretBytes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The merged media3/Tink/Koin copy that the app's Koin definitions call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackHandlerTest {
    @Test
    fun kotlinClassIsResolvedOnlyWithScopeAndParameters() {
        val scope = Koin().createScope("test", named("test"))
        val params = parametersOf()
        assertEquals(String::class, PlaybackHandler.getKotlinClass(scope, "scope", params, "params", String::class.java))
        assertThrows(NullPointerException::class.java) {
            PlaybackHandler.getKotlinClass(null, "scope", params, "params", String::class.java)
        }
    }

    @Test
    fun timeoutErrorReachesThePlayerListener() {
        var seen: PlaybackException? = null
        PlaybackHandler(5).invoke(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                seen = error
            }
        })
        assertEquals(1003, seen!!.errorCode)
    }

    @Test
    fun cmacPrimitiveIsBuiltOutsideFipsMode() {
        val key = AesCmacPrfKey.create(AesCmacPrfParameters.create(32), SecretBytes.randomBytes(32))
        assertNotNull(PlaybackHandler(0).e(CmacParameters(key)))
    }
}
