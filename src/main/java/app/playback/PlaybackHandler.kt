package app.playback

import android.os.Bundle
import androidx.media3.common.Bundleable
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.mp3.Mp3Extractor
import app.audio.util.AesCmacFipsGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.security.GeneralSecurityException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Several small callbacks kept in one class; [kind] selects what [invoke] does.
 */
class PlaybackHandler(
    @JvmField val kind: Int,
) : M6.p_2.a_2<CmacParameters, AesCmacFipsGuard>,
    Bundleable.Creator<Bundleable>,
    ExtractorsFactory,
    Continuation<Any?, Any?>,
    androidx.media3.common.util.ListenerSet.Event<Any?> {

    /**
     * The event time is not kept; this constructor only selects kind 7.
     */
    constructor(eventTime: g1.b_2.a_2) : this(7)

    /**
     * None of the arguments are kept; this constructor only selects kind 6.
     */
    constructor(eventTime: g1.b_2.a_2, name: String, timestampMs: Long, durationMs: Long) : this(6)

    /**
     * For any kind other than 5, a listener that is not a g1.b_2 throws ClassCastException.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            // Kind 5 builds a fresh unexpected-error exception on every call and hands it to the
            // listener.
            5 -> (listener as androidx.media3.common.Player.Listener).onPlayerError(
                ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003)
            )
            // The analytics listener only has to be non-null here; nothing is dispatched to it.
            6 -> (listener as g1.b_2).javaClass
            else -> (listener as g1.b_2).javaClass
        }
    }

    /**
     * Returns 403 whatever the task holds; the task is never read.
     */
    override fun then(task: Task<Any?>): Any = 403

    /**
     * Delegates restoring from the bundle to j_2.f_2.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return androidx.media3.common.j_2.f_2.a(bundle)
    }

    /**
     * A new AesCmacFipsGuard is built per key and may throw GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun e(key: CmacParameters): AesCmacFipsGuard = AesCmacFipsGuard(key)

    /**
     * Returns a new one-element array on each call.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(Mp3Extractor())

    companion object {
        /**
         * Checks both values for null under the given parameter names, then returns the Kotlin class of [type].
         */
        @JvmStatic
        fun getKotlinClass(
            receiver: Scope?,
            receiverName: String,
            argument: ParametersHolder?,
            argumentName: String,
            type: Class<*>,
        ): KClass<*> {
            // Both null checks run before the reflection lookup; the reported name is the
            // caller-supplied string.
            Intrinsics.checkNotNullParameter(receiver, receiverName)
            Intrinsics.checkNotNullParameter(argument, argumentName)
            // This is reached only when receiver and argument are both non-null.
            return Reflection.getOrCreateKotlinClass(type)
        }
    }
}
