// Obfuscated name of media3's ListenerSet (androidx.media3.common.util); its Event hands on to the
// real one.
package b1;

import androidx.media3.common.util.ListenerSet;

public final class k_2 {
    /** ListenerSet.Event. */
    public interface a_2<T> extends ListenerSet.Event<T> {
    }
}
