// Obfuscated name of media3's DrmSessionEventListener.
package androidx.media3.exoplayer.drm;

public interface f_2 extends DrmSessionEventListener {
}
