// Stand-in, under the name app.startup's merged copy uses, for media3's ListenerSet
// (androidx.media3.common.util). Event is ListenerSet.Event with a nullable listener, as the copy
// overrides it; the real Event's listener is non-null for Kotlin.
package listeners;

public final class ListenerNotifier {
    /** ListenerSet.Event. */
    public interface Event {
        void invoke(Object listener);
    }
}
