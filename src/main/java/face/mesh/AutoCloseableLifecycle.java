/*
 * Lets a closeable object observe a lifecycle, so that close runs on ON_DESTROY, with no checked
 * exception declared.
 */
package face.mesh;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface AutoCloseableLifecycle extends Closeable, LifecycleObserver {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
