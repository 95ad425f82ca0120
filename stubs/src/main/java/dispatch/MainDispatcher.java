// Renamed kotlinx.coroutines.internal.MainDispatcherLoader (dispatcher = the main-thread dispatcher, Dispatchers.Main);
// hands on to the real one.
package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MainDispatcher {
    public static final MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;

    private MainDispatcher() {
    }
}
