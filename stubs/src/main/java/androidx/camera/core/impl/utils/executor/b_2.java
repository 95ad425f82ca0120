// Obfuscated name of CameraX's CameraXExecutors: b = directExecutor; it hands on to the real class.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class b_2 {
    public static Executor b() {
        return CameraXExecutors.directExecutor();
    }
}
