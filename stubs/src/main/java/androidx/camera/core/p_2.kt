// CameraX's Logger under the obfuscated name androidx.camera.core.p_2: h() = isDebugEnabled,
// a(tag, message) = d. Hands on to the real androidx.camera.core.Logger.
package androidx.camera.core

object p_2 {
    @JvmStatic
    fun h(): Boolean = Logger.isDebugEnabled("CameraX")

    @JvmStatic
    fun a(tag: String, message: String) = Logger.d(tag, message)
}
