// Stand-in, under the name the merged copies (util.collections, report.upload) use, for media3's
// ListenerSet (androidx.media3.common.util). ConsentListener is ListenerSet.Event with a nullable
// listener, as the copies override it; the real Event's listener is non-null for Kotlin.
package b1;

public final class Consent {
    /** ListenerSet.Event. */
    public interface ConsentListener<T> {
        void invoke(T listener);
    }
}
