// The Facebook SDK's CrashShieldHandler under its obfuscated name y4.a_2: c = isObjectCrashing,
// b = handleThrowable; hands on to the real one.
package y4

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object a_2 {
    @JvmStatic
    fun c(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun b(o: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, o)
}
