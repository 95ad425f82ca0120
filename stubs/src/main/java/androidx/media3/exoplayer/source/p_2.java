// Obfuscated name of media3's MediaSourceEventListener.
package androidx.media3.exoplayer.source;

public interface p_2 extends MediaSourceEventListener {
}
