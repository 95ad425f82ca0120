// Obfuscated name of CameraX's Logger, as the CameraX copy in app/util calls it: h = isDebugEnabled
// for that copy's tag (CameraOrientationUtil), a = d; it hands on to the real
// androidx.camera.core.Logger.
package androidx.camera.core;

public final class p_2 {
    public static boolean h() {
        return Logger.isDebugEnabled("CameraOrientationUtil");
    }

    public static void a(String tag, String message) {
        Logger.d(tag, message);
    }
}
