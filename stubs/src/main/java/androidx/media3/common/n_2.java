// Obfuscated name of media3's Player; its Listener (c_2) maps the obfuscated callbacks the code
// calls onto the real ones: o = onMetadata, k = onPlayerError.
package androidx.media3.common;

public interface n_2 extends Player {
    interface c_2 extends Player.Listener {
        default void o(Metadata metadata) {
            onMetadata(metadata);
        }

        default void k(PlaybackException error) {
            onPlayerError(error);
        }
    }
}
